/*
 * Tests the EmojiIcons plug-in end to end by loading its compiled classes into StandInServer,
 * whose one player, Steve, holds only the nodes passed to start, and comparing what the server
 * prints. start builds a server that prints into the shared output buffer and enables the plug-in
 * with the temporary folder as working directory. run clears that buffer, feeds one input line and
 * returns only what that line printed. A line starting with "/" is a player command, one starting
 * with ">" is a console command, and anything else is chat.
 */
package com.ixvavik.emojiicons;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ixvavik.emojiicons.listeners.PlayerListener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.event.EventHandler;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.StandInServer;

/**
 * Each test loads the plug-in from its classes folder into the stand-in server, as a server loads it.
 */
class EmojiIconsTest {

	@TempDir
	File dir;

	/**
	 * start's server prints here, so run must reset it first, or earlier lines such as the enable
	 * log would end up in its result.
	 */
	ByteArrayOutputStream output = new ByteArrayOutputStream();

	StandInServer start(String... nodes) throws Exception {
		StandInServer server = new StandInServer(new PrintStream(output, true, StandardCharsets.UTF_8), nodes);
		// The data folder becomes dir/plugins/EmojiIcons, so each test starts with a fresh
		// config.yml; target/classes must already hold the built plug-in and its plugin.yml.
		server.enable(new File("target/classes"), dir);
		return server;
	}

	/**
	 * What the server prints for one line of input.
	 */
	String run(StandInServer server, String line) throws Exception {
		output.reset();
		server.input(line);
		return output.toString(StandardCharsets.UTF_8);
	}

	@Test
	void enableWritesTheConfigAndLogsAndDisableLogs() throws Exception {
		StandInServer server = start();
		assertTrue(new File(dir, "plugins/EmojiIcons/config.yml").isFile());
		assertEquals("[INFO] [EmojiIcons] EmojiIcons has been enabled (v. 1.0)\n", output.toString(StandardCharsets.UTF_8));
		output.reset();
		server.disable();
		assertEquals("[INFO] [EmojiIcons] EmojiIcons has been disabled (v. 1.0)\n", output.toString(StandardCharsets.UTF_8));
	}

	@Test
	void helpNeedsItsNode() throws Exception {
		assertEquals("[to Steve] §e§l§nEmojiIcons Commands:§a\n\n/emojiicons reload§e\n- Reloads EmojiIcons.\n", run(start("emojiicons.help"), "/emojiicons"));
		assertEquals("[to Steve] §cYou require the permission: §4(emojiicons.help) §cto run this command!\n", run(start("emojiicons.reload"), "/emojiicons"));
	}

	@Test
	void reloadRereadsTheConfigAndTranslatesItsColourCodes() throws Exception {
		StandInServer server = start("emojiicons.reload", "emojiicons.icon.happy_1");
		// Overwrites the config.yml written at enable; "&z" should survive translation because z
		// is not a colour or format code.
		Files.writeString(new File(dir, "plugins/EmojiIcons/config.yml").toPath(), "HAPPY_1: '&bX &zY'\n");
		assertEquals("[to Steve] §a~ EmojiIcons has been reloaded! _(^_^')/\n", run(server, "/emojiicons reload"));
		assertEquals("<Steve> §bX &zY§r\n", run(server, ":)"));
	}

	@Test
	void reloadWithoutItsNodeRereadsNothing() throws Exception {
		StandInServer server = start("emojiicons.help", "emojiicons.icon.happy_1");
		Files.writeString(new File(dir, "plugins/EmojiIcons/config.yml").toPath(), "HAPPY_1: 'X'\n");
		assertEquals("[to Steve] §cYou require the permission: §4(emojiicons.reload) §cto run this command!\n", run(server, "/emojiicons reload"));
		// Still the bundled icon, so the refused reload read nothing.
		assertEquals("<Steve> §e☺§r\n", run(server, ":)"));
	}

	@Test
	void anyOtherArgumentIsAnInvalidOperationBehindTheHelpNode() throws Exception {
		assertEquals("[to Steve] §cInvalid operation!\n", run(start("emojiicons.help"), "/emojiicons foo"));
		assertEquals("[to Steve] §cYou require the permission: §4(emojiicons.help) §cto run this command!\n", run(start("emojiicons.reload"), "/emojiicons foo"));
	}

	@Test
	void consoleIsRefusedAndGetsTheUsage() throws Exception {
		// The executor returns false for the console, so PluginCommand also sends the plugin.yml
		// usage with <command> replaced by the label.
		assertEquals("[to CONSOLE] §cYou must be a player to run this command!\n[to CONSOLE] /emojiicons [reload]\n", run(start(), ">emojiicons reload"));
	}

	@Test
	void chatSwapsEachTokenWhoseNodeThePlayerHolds() throws Exception {
		// Only :) and <3 have their nodes, so ;) stays as typed, while both :) tokens are swapped.
		assertEquals("<Steve> hi §e☺§r §c❤§r ;) §e☺§r\n", run(start("emojiicons.icon.happy_1", "emojiicons.icon.heart"), "hi :) <3 ;) :)"));
	}

	@Test
	void everyIconThatAHandlerReadsIsConfigured() throws Exception {
		List<String> nodes = new ArrayList<>();
		StringBuilder line = new StringBuilder(":) ;) =) :( :} o.o o_o _(o.o)_ _(o_o)_ -> <- <3");
		for (Method method : PlayerListener.class.getDeclaredMethods()) {
			if (method.isAnnotationPresent(EventHandler.class)) {
				nodes.add("emojiicons.icon." + method.getName().toLowerCase());
				// Each handler's lower-cased method name gives both its node and a ~name~ token,
				// so this one chat line reaches every handler.
				line.append(" ~").append(method.getName().toLowerCase()).append('~');
			}
		}
		// Pins the handler count, so adding or removing a handler means updating this number.
		assertEquals(71, nodes.size());
		String chat = run(start(nodes.toArray(new String[0])), line.toString());
		assertFalse(chat.contains("null"), chat);
	}
}
