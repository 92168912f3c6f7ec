// Stand-in for a Bukkit server: loads one plug-in and enables it, passes one player's commands and
// chat and the console's commands to it, and disables it at the end.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class StandInServer implements Server, PluginManager {
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private final List<ChatHandler> chatHandlers = new ArrayList<>();
	private final PrintStream out;
	/**
	 * The console holds no node here, and a node counts only if it is listed; in Bukkit the
	 * console is an operator, and plugin.yml permission defaults apply.
	 */
	private final Sender console = new Sender("CONSOLE", Set.of());
	private final OnlinePlayer player;
	private JavaPlugin plugin;

	private record ChatHandler(Listener listener, Method method) {
	}

	/**
	 * Prints everything to out; the one online player holds the given permission nodes.
	 */
	public StandInServer(PrintStream out, String... nodes) {
		this.out = out;
		this.player = new OnlinePlayer("Steve", Set.of(nodes));
	}

	/**
	 * Usage: java -jar stubs.jar <plug-in jar or classes folder> [permission node ...]
	 */
	public static void main(String[] args) throws Exception {
		StandInServer server = new StandInServer(new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8), Arrays.copyOfRange(args, 1, args.length));
		server.enable(new File(args[0]), new File("."));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line = in.readLine(); line != null && !line.equals(">stop"); line = in.readLine()) {
			server.input(line);
		}
		server.disable();
	}

	/**
	 * Loads the plug-in from its jar or classes folder, with its data folder in
	 * workingDirectory/plugins/<name>/, and enables it.
	 */
	public void enable(File pluginPath, File workingDirectory) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] { pluginPath.toURI().toURL() }, getClass().getClassLoader());
		PluginDescriptionFile description;
		try (InputStream stream = loader.findResource("plugin.yml").openStream()) {
			description = new PluginDescriptionFile(stream);
		}
		// Only command names are registered; Bukkit also registers the aliases and permission that
		// plugin.yml declares for a command.
		description.getCommands().forEach((name, entry) -> commands.put(name.toLowerCase(), new PluginCommand(name, (String) entry.get("usage"))));
		plugin = (JavaPlugin) loader.loadClass(description.getMain()).getDeclaredConstructor().newInstance();
		plugin.init(this, description, new File(workingDirectory, "plugins/" + description.getName()), logger(description.getName()));
		plugin.onEnable();
	}

	public void disable() {
		plugin.onDisable();
	}

	/**
	 * One line of input: "/command" from the player, ">command" from the console, else the player's chat.
	 */
	public void input(String line) throws Exception {
		if (line.startsWith("/")) {
			dispatch(player, line.substring(1));
		} else if (line.startsWith(">")) {
			dispatch(console, line.substring(1));
		} else {
			AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(player, line);
			for (ChatHandler handler : chatHandlers) {
				handler.method.invoke(handler.listener, event);
			}
			out.println("<" + player.name + "> " + event.getMessage());
		}
	}

	private void dispatch(CommandSender sender, String commandLine) {
		String[] words = commandLine.split(" ");
		PluginCommand command = getPluginCommand(words[0]);
		if (command == null) {
			sender.sendMessage("Unknown command.");
		} else {
			command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
		}
	}

	@Override
	public PluginManager getPluginManager() {
		return this;
	}

	@Override
	public PluginCommand getPluginCommand(String name) {
		return commands.get(name.toLowerCase());
	}

	/**
	 * Registers each @EventHandler method of the listener; chat goes through them LOWEST first.
	 */
	@Override
	public void registerEvents(Listener listener, Plugin plugin) {
		// Only public methods are found, and each one is called for chat whatever event it takes;
		// Bukkit also registers non-public handlers and calls a handler only for events of its
		// parameter type.
		for (Method method : listener.getClass().getMethods()) {
			if (method.isAnnotationPresent(EventHandler.class)) {
				chatHandlers.add(new ChatHandler(listener, method));
			}
		}
		chatHandlers.sort(Comparator.comparing(handler -> handler.method.getAnnotation(EventHandler.class).priority()));
	}

	private Logger logger(String name) {
		Logger logger = Logger.getAnonymousLogger();
		logger.setUseParentHandlers(false);
		logger.addHandler(new Handler() {
			@Override
			public void publish(LogRecord record) {
				out.println("[" + record.getLevel() + "] [" + name + "] " + record.getMessage());
			}

			@Override
			public void flush() {
			}

			@Override
			public void close() {
			}
		});
		return logger;
	}

	private class Sender implements CommandSender {
		final String name;
		final Set<String> nodes;

		Sender(String name, Set<String> nodes) {
			this.name = name;
			this.nodes = nodes;
		}

		@Override
		public void sendMessage(String message) {
			out.println("[to " + name + "] " + message);
		}

		@Override
		public boolean hasPermission(String node) {
			return nodes.contains(node);
		}
	}

	private class OnlinePlayer extends Sender implements Player {
		OnlinePlayer(String name, Set<String> nodes) {
			super(name, nodes);
		}
	}
}
