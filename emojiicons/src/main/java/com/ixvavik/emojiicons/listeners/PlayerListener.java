/*
 * Rewrites chat text before it is shown. When a player sends a chat message, each handler in
 * PlayerListener looks for one fixed token, such as ":)" or "~king~". If the sender holds that
 * token's emojiicons.icon permission, the handler replaces every occurrence with a string read
 * from the plugin's config, turning & color codes into section-sign codes and adding a reset code
 * at the end. The constructor registers the listener with the plugin manager, so building the
 * object is all it takes to switch it on. Every handler reads the event's current message and
 * writes its result back, so each one sees the edits made by handlers that ran before it. All
 * handlers share LOWEST priority, and the shown code sets no order among them.
 */
package com.ixvavik.emojiicons.listeners;

import com.ixvavik.emojiicons.EmojiIcons;

import org.bukkit.ChatColor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

/**
 * Keeps no state besides the plugin reference. Every handler is independent and repeats the same
 * steps on the shared event message: check a permission, read the message, replace one token,
 * write the message back.
 */
public class PlayerListener implements Listener {
	/**
	 * Gives access to getConfig. Handlers call getConfig on every message instead of caching
	 * values, so the icon strings used are whatever the config holds when each chat line arrives.
	 */
	EmojiIcons plugin;

	/**
	 * Registration happens inside the constructor. A second instance would register a second full
	 * set of handlers, and every handler would then run twice per message.
	 */
	public PlayerListener(EmojiIcons passedPlugin) {
		this.plugin = passedPlugin;
		// The plugin passed here becomes the owner of these handlers. Bukkit's registerEvents
		// rejects a plugin that is not enabled, so this listener has to be created during or after
		// the plugin's enable step.
		this.plugin.getServer().getPluginManager().registerEvents(this, this.plugin);		
	}
	/**
	 * LOWEST priority makes these edits run before handlers at higher priorities, including other
	 * plugins' handlers, so those later handlers see icons instead of typed tokens.
	 * ignoreCancelled keeps its default of false, so the replacement still runs on a message
	 * another handler has already cancelled.
	 */
	@EventHandler(priority = EventPriority.LOWEST)
	public void HAPPY_1(AsyncPlayerChatEvent event) {
		// This is the permission gate. Without emojiicons.icon.happy_1 the message passes through
		// unchanged and the config is not read at all.
		if (event.getPlayer().hasPermission("emojiicons.icon.happy_1")) {
			String message = event.getMessage();
			// String.replace matches literally and replaces every occurrence, not only the first.
			// RESET is added before translation, and translateAlternateColorCodes converts only &
			// codes, so the reset survives and stops the icon's color from spreading into the
			// following text. Example: with HAPPY_1 set to &eX, "hi :) :)" becomes "hi §eX§r
			// §eX§r". If getString returns null, string concatenation produces the literal text
			// null followed by the reset code.
			message = message.replace(":)", ChatColor.translateAlternateColorCodes('&',this.plugin.getConfig().getString("HAPPY_1") + ChatColor.RESET));
			// Writing the message back is what passes the change on. Handlers that run after this
			// one read the new text, not what the player typed.
			event.setMessage(message);
		}
	}
	/**
	 * Same steps as HAPPY_1, for the winking token. If a config value contains another handler's
	 * token, such as ":)", that text may be replaced again when that handler runs later.
	 */
	@EventHandler(priority = EventPriority.LOWEST)
	public void HAPPY_2(AsyncPlayerChatEvent event) {
		if (event.getPlayer().hasPermission("emojiicons.icon.happy_2")) {
			String message = event.getMessage();
			message = message.replace(";)", ChatColor.translateAlternateColorCodes('&',this.plugin.getConfig().getString("HAPPY_2") + ChatColor.RESET));
			event.setMessage(message);		}
	}
	/**
	 * Each token has its own permission node. A player may hold emojiicons.icon.happy_1 without
	 * happy_3, in which case ":)" turns into an icon while "=)" stays as typed in the same
	 * message.
	 */
	@EventHandler(priority = EventPriority.LOWEST)
	public void HAPPY_3(AsyncPlayerChatEvent event){
		if (event.getPlayer().hasPermission("emojiicons.icon.happy_3")) {
			String message = event.getMessage();
			message = message.replace("=)", ChatColor.translateAlternateColorCodes('&', this.plugin.getConfig().getString("HAPPY_3") + ChatColor.RESET));
			event.setMessage(message);		}
	}
	/**
	 * ":(" is plain punctuation, so it is also replaced inside ordinary text, for example a typed
	 * expression such as "f:(x)" is rewritten too.
	 */
	@EventHandler(priority = EventPriority.LOWEST)
	public void SAD(AsyncPlayerChatEvent event) {
		if (event.getPlayer().hasPermission("emojiicons.icon.sad")) {
			String message = event.getMessage();
			message = message.replace(":(", ChatColor.translateAlternateColorCodes('&', this.plugin.getConfig().getString("SAD") + ChatColor.RESET));
			event.setMessage(message);		}
	}
	/**
	 * This handler follows the same pattern for the ":}" token.
	 */
	@EventHandler(priority = EventPriority.LOWEST)
	public void SMIRK(AsyncPlayerChatEvent event) {
		if (event.getPlayer().hasPermission("emojiicons.icon.smirk")) {
			String message = event.getMessage();
			message = message.replace(":}", ChatColor.translateAlternateColorCodes('&',this.plugin.getConfig().getString("SMIRK") + ChatColor.RESET));
			event.setMessage(message);
		}
	}
	
	/**
	 * "o.o" is matched literally, so the dot is not a wildcard, and the token also appears inside
	 * the SURPRISED_3 token "_(o.o)_". If this handler runs first, the middle of "_(o.o)_" is
	 * replaced and SURPRISED_3 no longer finds its token. The shown code sets no order between the
	 * two handlers.
	 */
	@EventHandler(priority = EventPriority.LOWEST)
	public void SURPRISED_1(AsyncPlayerChatEvent event){
		if (event.getPlayer().hasPermission("emojiicons.icon.surprised_1")) {
			String message = event.getMessage();
			message = message.replace("o.o", ChatColor.translateAlternateColorCodes('&',this.plugin.getConfig().getString("SURPRISED_1") + ChatColor.RESET));
			event.setMessage(message);
		}
	}
	/**
	 * "o_o" relates to "_(o_o)_" in the same way. Whichever of this handler and SURPRISED_4 runs
	 * first decides whether the longer token survives intact.
	 */
	@EventHandler(priority = EventPriority.LOWEST)
	public void SURPRISED_2(AsyncPlayerChatEvent event){
		if (event.getPlayer().hasPermission("emojiicons.icon.surprised_2")) {
			String message = event.getMessage();
			message = message.replace("o_o", ChatColor.translateAlternateColorCodes('&',this.plugin.getConfig().getString("SURPRISED_2") + ChatColor.RESET));
			event.setMessage(message);
		}
	}
	/**
	 * The parentheses are matched as literal characters. This replacement only happens if
	 * "_(o.o)_" is still whole when this handler reads the message, see SURPRISED_1.
	 */
	@EventHandler(priority = EventPriority.LOWEST)
	public void SURPRISED_3(AsyncPlayerChatEvent event){
		if (event.getPlayer().hasPermission("emojiicons.icon.surprised_3")) {
			String message = event.getMessage();
			message = message.replace("_(o.o)_", ChatColor.translateAlternateColorCodes('&',this.plugin.getConfig().getString("SURPRISED_3") + ChatColor.RESET));
			event.setMessage(message);
		}
	}
	/**
	 * This handler matches only the full "_(o_o)_" token. Its outcome depends on whether
	 * SURPRISED_2 has already rewritten the inner "o_o".
	 */
	@EventHandler(priority = EventPriority.LOWEST)
	public void SURPRISED_4(AsyncPlayerChatEvent event){
		if (event.getPlayer().hasPermission("emojiicons.icon.surprised_4")) {
			String message = event.getMessage();
			message = message.replace("_(o_o)_", ChatColor.translateAlternateColorCodes('&',this.plugin.getConfig().getString("SURPRISED_4") + ChatColor.RESET));
			event.setMessage(message);
		}
	}
	/**
	 * "->" overlaps "<-" in the text "<->". Whichever handler runs first consumes the shared dash.
	 * If RIGHT_ARROW runs first, "<->" becomes "<" followed by the RIGHT_ARROW icon, and
	 * LEFT_ARROW then finds no match.
	 */
	@EventHandler(priority = EventPriority.LOWEST)
	public void RIGHT_ARROW(AsyncPlayerChatEvent event){
		if (event.getPlayer().hasPermission("emojiicons.icon.right_arrow")) {
			String message = event.getMessage();
			message = message.replace("->", ChatColor.translateAlternateColorCodes('&',this.plugin.getConfig().getString("RIGHT_ARROW") + ChatColor.RESET));
			event.setMessage(message);
		}
	}
	/**
	 * In the mirror case of RIGHT_ARROW, running first turns "<->" into the LEFT_ARROW icon
	 * followed by ">".
	 */
	@EventHandler(priority = EventPriority.LOWEST)
	public void LEFT_ARROW(AsyncPlayerChatEvent event){
		if (event.getPlayer().hasPermission("emojiicons.icon.left_arrow")) {
			String message = event.getMessage();
			message = message.replace("<-", ChatColor.translateAlternateColorCodes('&',this.plugin.getConfig().getString("LEFT_ARROW") + ChatColor.RESET));
			event.setMessage(message);
		}
	}
	/**
	 * The tokens from here on are wrapped in tildes. They only match when a player types the whole
	 * word between tildes, so ordinary chat is much less likely to be changed than by the short
	 * emoticons above.
	 */
	@EventHandler(priority = EventPriority.LOWEST)
	public void UP_ARROW(AsyncPlayerChatEvent event){
		if (event.getPlayer().hasPermission("emojiicons.icon.up_arrow")) {
			String message = event.getMessage();
			message = message.replace("~up_arrow~", ChatColor.translateAlternateColorCodes('&',this.plugin.getConfig().getString("UP_ARROW") + ChatColor.RESET));
			event.setMessage(message);
		}
	}
	/**
	 * Same pattern as UP_ARROW. The different word inside the tildes keeps the two arrow tokens
	 * from ever matching each other.
	 */
	@EventHandler(priority = EventPriority.LOWEST)
	public void DOWN_ARROW(AsyncPlayerChatEvent event){
		if (event.getPlayer().hasPermission("emojiicons.icon.down_arrow")) {
			String message = event.getMessage();
			message = message.replace("~down_arrow~", ChatColor.translateAlternateColorCodes('&',this.plugin.getConfig().getString("DOWN_ARROW") + ChatColor.RESET));
			event.setMessage(message);
		}
	}
	/**
	 * "<3" is short and unwrapped, so it is replaced anywhere it appears. For example, "x<3" typed
	 * as a comparison also gets the icon.
	 */
	@EventHandler(priority = EventPriority.LOWEST)
	public void HEART(AsyncPlayerChatEvent event){
		if (event.getPlayer().hasPermission("emojiicons.icon.heart")) {
			String message = event.getMessage();
			message = message.replace("<3", ChatColor.translateAlternateColorCodes('&',this.plugin.getConfig().getString("HEART") + ChatColor.RESET));
			event.setMessage(message);
		}
	}
	/**
	 * Each numbered heart variant has its own permission node, token and config key. Granting
	 * emojiicons.icon.fancy_heart_1 enables only this variant.
	 */
	@EventHandler(priority = EventPriority.LOWEST)
	public void FANCY_HEART_1(AsyncPlayerChatEvent event){
		if (event.getPlayer().hasPermission("emojiicons.icon.fancy_heart_1")) {
			String message = event.getMessage();
			message = message.replace("~fancy_heart_1~", ChatColor.translateAlternateColorCodes('&',this.plugin.getConfig().getString("FANCY_HEART_1") + ChatColor.RESET));
			event.setMessage(message);
		}
	}
	/**
	 * The closing tilde after the digit keeps "~fancy_heart_2~" separate from the other numbered
	 * variants.
	 */
	@EventHandler(priority = EventPriority.LOWEST)
	public void FANCY_HEART_2(AsyncPlayerChatEvent event){
		if (event.getPlayer().hasPermission("emojiicons.icon.fancy_heart_2")) {
			String message = event.getMessage();
			message = message.replace("~fancy_heart_2~", ChatColor.translateAlternateColorCodes('&',this.plugin.getConfig().getString("FANCY_HEART_2") + ChatColor.RESET));
			event.setMessage(message);
		}
	}
	/**
	 * This handler follows the same numbered pattern for variant 3.
	 */
	@EventHandler(priority = EventPriority.LOWEST)
	public void FANCY_HEART_3(AsyncPlayerChatEvent event){
		if (event.getPlayer().hasPermission("emojiicons.icon.fancy_heart_3")) {
			String message = event.getMessage();
			message = message.replace("~fancy_heart_3~", ChatColor.translateAlternateColorCodes('&',this.plugin.getConfig().getString("FANCY_HEART_3") + ChatColor.RESET));
			event.setMessage(message);
		}
	}
	/**
	 * This handler follows the same numbered pattern for variant 4.
	 */
	@EventHandler(priority = EventPriority.LOWEST)
	public void FANCY_HEART_4(AsyncPlayerChatEvent event){
		if (event.getPlayer().hasPermission("emojiicons.icon.fancy_heart_4")) {
			String message = event.getMessage();
			message = message.replace("~fancy_heart_4~", ChatColor.translateAlternateColorCodes('&',this.plugin.getConfig().getString("FANCY_HEART_4") + ChatColor.RESET));
			event.setMessage(message);
		}
	}
	/**
	 * This is the last numbered heart variant the shown code handles. "~fancy_heart_6~" or any
	 * higher number is left as typed.
	 */
	@EventHandler(priority = EventPriority.LOWEST)
	public void FANCY_HEART_5(AsyncPlayerChatEvent event){
		if (event.getPlayer().hasPermission("emojiicons.icon.fancy_heart_5")) {
			String message = event.getMessage();
			message = message.replace("~fancy_heart_5~", ChatColor.translateAlternateColorCodes('&',this.plugin.getConfig().getString("FANCY_HEART_5") + ChatColor.RESET));
			event.setMessage(message);
		}
	}
	/**
	 * The "~cross~" token follows the tilde-wrapped pattern. A message without the exact token,
	 * including the case of the letters, is returned unchanged, because String.replace is
	 * case-sensitive.
	 */
	@EventHandler(priority = EventPriority.LOWEST)
	public void CROSS(AsyncPlayerChatEvent event){
		if (event.getPlayer().hasPermission("emojiicons.icon.cross")) {
			String message = event.getMessage();
			message = message.replace("~cross~", ChatColor.translateAlternateColorCodes('&',this.plugin.getConfig().getString("CROSS") + ChatColor.RESET));
			event.setMessage(message);
		}
	}
	/**
	 * "~king~" and "~queen~" are handled separately, so a player may be able to use one and not
	 * the other.
	 */
	@EventHandler(priority = EventPriority.LOWEST)
	public void KING(AsyncPlayerChatEvent event){
		if (event.getPlayer().hasPermission("emojiicons.icon.king")) {
			String message = event.getMessage();
			message = message.replace("~king~", ChatColor.translateAlternateColorCodes('&',this.plugin.getConfig().getString("KING") + ChatColor.RESET));
			event.setMessage(message);
		}
	}
	@EventHandler(priority = EventPriority.LOWEST)
	public void QUEEN(AsyncPlayerChatEvent event){
		if (event.getPlayer().hasPermission("emojiicons.icon.queen")) {
			String message = event.getMessage();
			message = message.replace("~queen~", ChatColor.translateAlternateColorCodes('&',this.plugin.getConfig().getString("QUEEN") + ChatColor.RESET));
			event.setMessage(message);
		}
	}
	/**
	 * "~male~" does not match inside "~female~", because there the word is preceded by "e" rather
	 * than a tilde. MALE and FEMALE therefore never compete for the same text.
	 */
	@EventHandler(priority = EventPriority.LOWEST)
	public void MALE(AsyncPlayerChatEvent event){
		if (event.getPlayer().hasPermission("emojiicons.icon.male")) {
			String message = event.getMessage();
			message = message.replace("~male~", ChatColor.translateAlternateColorCodes('&',this.plugin.getConfig().getString("MALE") + ChatColor.RESET));
			event.setMessage(message);
		}
	}
	/**
	 * "~female~" is a distinct token, see MALE, so this handler is independent of the order in
	 * which the two run.
	 */
	@EventHandler(priority = EventPriority.LOWEST)
	public void FEMALE(AsyncPlayerChatEvent event){
		if (event.getPlayer().hasPermission("emojiicons.icon.female")) {
			String message = event.getMessage();
			message = message.replace("~female~", ChatColor.translateAlternateColorCodes('&',this.plugin.getConfig().getString("FEMALE") + ChatColor.RESET));
			event.setMessage(message);
		}
	}
	/**
	 * This handler follows the same pattern for the "~mail~" token.
	 */
	@EventHandler(priority = EventPriority.LOWEST)
	public void MAIL(AsyncPlayerChatEvent event){
		if (event.getPlayer().hasPermission("emojiicons.icon.mail")) {
			String message = event.getMessage();
			message = message.replace("~mail~", ChatColor.translateAlternateColorCodes('&',this.plugin.getConfig().getString("MAIL") + ChatColor.RESET));
			event.setMessage(message);
		}
	}
	/**
	 * This handler follows the same pattern for the "~waves~" token.
	 */
	@EventHandler(priority = EventPriority.LOWEST)
	public void WAVES(AsyncPlayerChatEvent event){
		if (event.getPlayer().hasPermission("emojiicons.icon.waves")) {
			String message = event.getMessage();
			message = message.replace("~waves~", ChatColor.translateAlternateColorCodes('&',this.plugin.getConfig().getString("WAVES") + ChatColor.RESET));
			event.setMessage(message);
		}
	}
	/**
	 * The tilde delimiters keep "~diamond_1~" apart from "~card_diamonds~". Neither token is a
	 * substring of the other, so the diamond and card handlers never interfere.
	 */
	@EventHandler(priority = EventPriority.LOWEST)
	public void DIAMOND_1(AsyncPlayerChatEvent event){
		if (event.getPlayer().hasPermission("emojiicons.icon.diamond_1")) {
			String message = event.getMessage();
			message = message.replace("~diamond_1~", ChatColor.translateAlternateColorCodes('&',this.plugin.getConfig().getString("DIAMOND_1") + ChatColor.RESET));
			event.setMessage(message);
		}
	}
	/**
	 * This handler follows the same numbered pattern for diamond variant 2.
	 */
	@EventHandler(priority = EventPriority.LOWEST)
	public void DIAMOND_2(AsyncPlayerChatEvent event){
		if (event.getPlayer().hasPermission("emojiicons.icon.diamond_2")) {
			String message = event.getMessage();
			message = message.replace("~diamond_2~", ChatColor.translateAlternateColorCodes('&',this.plugin.getConfig().getString("DIAMOND_2") + ChatColor.RESET));
			event.setMessage(message);
		}
	}
	/**
	 * This handler follows the same numbered pattern for diamond variant 3.
	 */
	@EventHandler(priority = EventPriority.LOWEST)
	public void DIAMOND_3(AsyncPlayerChatEvent event){
		if (event.getPlayer().hasPermission("emojiicons.icon.diamond_3")) {
			String message = event.getMessage();
			message = message.replace("~diamond_3~", ChatColor.translateAlternateColorCodes('&',this.plugin.getConfig().getString("DIAMOND_3") + ChatColor.RESET));
			event.setMessage(message);
		}
	}
	/**
	 * Check marks and x marks come in two numbered variants each. Each variant is checked against
	 * its own permission node.
	 */
	@EventHandler(priority = EventPriority.LOWEST)
	public void CHECK_MARK_1(AsyncPlayerChatEvent event){
		if (event.getPlayer().hasPermission("emojiicons.icon.check_mark_1")) {
			String message = event.getMessage();
			message = message.replace("~check_mark_1~", ChatColor.translateAlternateColorCodes('&',this.plugin.getConfig().getString("CHECK_MARK_1") + ChatColor.RESET));
			event.setMessage(message);
		}
	}
	/**
	 * This handler follows the same pattern for check mark variant 2.
	 */
	@EventHandler(priority = EventPriority.LOWEST)
	public void CHECK_MARK_2(AsyncPlayerChatEvent event){
		if (event.getPlayer().hasPermission("emojiicons.icon.check_mark_2")) {
			String message = event.getMessage();
			message = message.replace("~check_mark_2~", ChatColor.translateAlternateColorCodes('&',this.plugin.getConfig().getString("CHECK_MARK_2") + ChatColor.RESET));
			event.setMessage(message);
		}
	}
	/**
	 * This handler follows the same pattern for x mark variant 1.
	 */
	@EventHandler(priority = EventPriority.LOWEST)
	public void X_MARK_1(AsyncPlayerChatEvent event){
		if (event.getPlayer().hasPermission("emojiicons.icon.x_mark_1")) {
			String message = event.getMessage();
			message = message.replace("~x_mark_1~", ChatColor.translateAlternateColorCodes('&',this.plugin.getConfig().getString("X_MARK_1") + ChatColor.RESET));
			event.setMessage(message);
		}
	}
	/**
	 * This handler follows the same pattern for x mark variant 2.
	 */
	@EventHandler(priority = EventPriority.LOWEST)
	public void X_MARK_2(AsyncPlayerChatEvent event){
		if (event.getPlayer().hasPermission("emojiicons.icon.x_mark_2")) {
			String message = event.getMessage();
			message = message.replace("~x_mark_2~", ChatColor.translateAlternateColorCodes('&',this.plugin.getConfig().getString("X_MARK_2") + ChatColor.RESET));
			event.setMessage(message);
		}
	}
	/**
	 * This handler follows the same pattern for the "~recycle~" token.
	 */
	@EventHandler(priority = EventPriority.LOWEST)
	public void RECYCLE(AsyncPlayerChatEvent event){
		if (event.getPlayer().hasPermission("emojiicons.icon.recycle")) {
			String message = event.getMessage();
			message = message.replace("~recycle~", ChatColor.translateAlternateColorCodes('&',this.plugin.getConfig().getString("RECYCLE") + ChatColor.RESET));
			event.setMessage(message);
		}
	}
	@EventHandler(priority = EventPriority.LOWEST)
	public void COPYRIGHT(AsyncPlayerChatEvent event){
		if (event.getPlayer().hasPermission("emojiicons.icon.copyright")) {
			String message = event.getMessage();
			message = message.replace("~copyright~", ChatColor.translateAlternateColorCodes('&',this.plugin.getConfig().getString("COPYRIGHT") + ChatColor.RESET));
			event.setMessage(message);
		}
	}
	@EventHandler(priority = EventPriority.LOWEST)
	public void TRADEMARK(AsyncPlayerChatEvent event){
		if (event.getPlayer().hasPermission("emojiicons.icon.trademark")) {
			String message = event.getMessage();
			message = message.replace("~trademark~", ChatColor.translateAlternateColorCodes('&',this.plugin.getConfig().getString("TRADEMARK") + ChatColor.RESET));
			event.setMessage(message);
		}
	}
	/**
	 * The two temperature tokens share the "~degrees_" prefix but differ before the closing tilde,
	 * so neither matches the other.
	 */
	@EventHandler(priority = EventPriority.LOWEST)
	public void DEGREES_CELSIUS(AsyncPlayerChatEvent event){
		if (event.getPlayer().hasPermission("emojiicons.icon.degrees_celsius")) {
			String message = event.getMessage();
			message = message.replace("~degrees_celsius~", ChatColor.translateAlternateColorCodes('&',this.plugin.getConfig().getString("DEGREES_CELSIUS") + ChatColor.RESET));
			event.setMessage(message);
		}
	}
	@EventHandler(priority = EventPriority.LOWEST)
	public void DEGREES_FAHRENHEIT(AsyncPlayerChatEvent event){
		if (event.getPlayer().hasPermission("emojiicons.icon.degrees_fahrenheit")) {
			String message = event.getMessage();
			message = message.replace("~degrees_fahrenheit~", ChatColor.translateAlternateColorCodes('&',this.plugin.getConfig().getString("DEGREES_FAHRENHEIT") + ChatColor.RESET));
			event.setMessage(message);
		}
	}
	/**
	 * The four card suit tokens are independent. Holding one suit permission does not enable the
	 * others.
	 */
	@EventHandler(priority = EventPriority.LOWEST)
	public void CARD_DIAMONDS(AsyncPlayerChatEvent event){
		if (event.getPlayer().hasPermission("emojiicons.icon.card_diamonds")) {
			String message = event.getMessage();
			message = message.replace("~card_diamonds~", ChatColor.translateAlternateColorCodes('&',this.plugin.getConfig().getString("CARD_DIAMONDS") + ChatColor.RESET));
			event.setMessage(message);
		}
	}
	/**
	 * This handler follows the same pattern for the clubs suit.
	 */
	@EventHandler(priority = EventPriority.LOWEST)
	public void CARD_CLUBS(AsyncPlayerChatEvent event){
		if (event.getPlayer().hasPermission("emojiicons.icon.card_clubs")) {
			String message = event.getMessage();
			message = message.replace("~card_clubs~", ChatColor.translateAlternateColorCodes('&',this.plugin.getConfig().getString("CARD_CLUBS") + ChatColor.RESET));
			event.setMessage(message);
		}
	}
	/**
	 * This handler follows the same pattern for the spades suit.
	 */
	@EventHandler(priority = EventPriority.LOWEST)
	public void CARD_SPADES(AsyncPlayerChatEvent event){
		if (event.getPlayer().hasPermission("emojiicons.icon.card_spades")) {
			String message = event.getMessage();
			message = message.replace("~card_spades~", ChatColor.translateAlternateColorCodes('&',this.plugin.getConfig().getString("CARD_SPADES") + ChatColor.RESET));
			event.setMessage(message);
		}
	}
	/**
	 * This handler follows the same pattern for the "~card_dots~" token.
	 */
	@EventHandler(priority = EventPriority.LOWEST)
	public void CARD_DOTS(AsyncPlayerChatEvent event){
		if (event.getPlayer().hasPermission("emojiicons.icon.card_dots")) {
			String message = event.getMessage();
			message = message.replace("~card_dots~", ChatColor.translateAlternateColorCodes('&',this.plugin.getConfig().getString("CARD_DOTS") + ChatColor.RESET));
			event.setMessage(message);
		}
	}
	/**
	 * The music tokens run from here through SHARP_NOTE, and each one has its own node under
	 * emojiicons.icon.
	 */
	@EventHandler(priority = EventPriority.LOWEST)
	public void QUARTER_NOTE(AsyncPlayerChatEvent event){
		if (event.getPlayer().hasPermission("emojiicons.icon.quarter_note")) {
			String message = event.getMessage();
			message = message.replace("~quarter_note~", ChatColor.translateAlternateColorCodes('&',this.plugin.getConfig().getString("QUARTER_NOTE") + ChatColor.RESET));
			event.setMessage(message);
		}
	}
	@EventHandler(priority = EventPriority.LOWEST)
	public void EIGHTH_NOTE(AsyncPlayerChatEvent event){
		if (event.getPlayer().hasPermission("emojiicons.icon.eighth_note")) {
			String message = event.getMessage();
			message = message.replace("~eighth_note~", ChatColor.translateAlternateColorCodes('&',this.plugin.getConfig().getString("EIGTH_NOTE") + ChatColor.RESET));
			event.setMessage(message);
		}
	}
	/**
	 * "~single_bar_note~" and "~double_bar_note~" differ in their first word, so neither is
	 * contained in the other.
	 */
	@EventHandler(priority = EventPriority.LOWEST)
	public void SINGLE_BAR_NOTE(AsyncPlayerChatEvent event){
		if (event.getPlayer().hasPermission("emojiicons.icon.single_bar_note")) {
			String message = event.getMessage();
			message = message.replace("~single_bar_note~", ChatColor.translateAlternateColorCodes('&',this.plugin.getConfig().getString("SINGLE_BAR_NOTE") + ChatColor.RESET));
			event.setMessage(message);
		}
	}
	@EventHandler(priority = EventPriority.LOWEST)
	public void DOUBLE_BAR_NOTE(AsyncPlayerChatEvent event){
		if (event.getPlayer().hasPermission("emojiicons.icon.double_bar_note")) {
			String message = event.getMessage();
			message = message.replace("~double_bar_note~", ChatColor.translateAlternateColorCodes('&',this.plugin.getConfig().getString("DOUBLE_BAR_NOTE") + ChatColor.RESET));
			event.setMessage(message);
		}
	}
	/**
	 * The flat, natural and sharp tokens are replaced independently of each other.
	 */
	@EventHandler(priority = EventPriority.LOWEST)
	public void FLAT_NOTE(AsyncPlayerChatEvent event){
		if (event.getPlayer().hasPermission("emojiicons.icon.flat_note")) {
			String message = event.getMessage();
			message = message.replace("~flat_note~", ChatColor.translateAlternateColorCodes('&',this.plugin.getConfig().getString("FLAT_NOTE") + ChatColor.RESET));
			event.setMessage(message);
		}
	}
	@EventHandler(priority = EventPriority.LOWEST)
	public void NATURAL_NOTE(AsyncPlayerChatEvent event){
		if (event.getPlayer().hasPermission("emojiicons.icon.natural_note")) {
			String message = event.getMessage();
			message = message.replace("~natural_note~", ChatColor.translateAlternateColorCodes('&',this.plugin.getConfig().getString("NATURAL_NOTE") + ChatColor.RESET));
			event.setMessage(message);
		}
	}
	/**
	 * This handler follows the same pattern for the "~sharp_note~" token.
	 */
	@EventHandler(priority = EventPriority.LOWEST)
	public void SHARP_NOTE(AsyncPlayerChatEvent event){
		if (event.getPlayer().hasPermission("emojiicons.icon.sharp_note")) {
			String message = event.getMessage();
			message = message.replace("~sharp_note~", ChatColor.translateAlternateColorCodes('&',this.plugin.getConfig().getString("SHARP_NOTE") + ChatColor.RESET));
			event.setMessage(message);
		}
	}
	/**
	 * The weather tokens run from here through UMBRELLA_RAINING. Each is a single word between
	 * tildes.
	 */
	@EventHandler(priority = EventPriority.LOWEST)
	public void SNOWFLAKE(AsyncPlayerChatEvent event){
		if (event.getPlayer().hasPermission("emojiicons.icon.snowflake")) {
			String message = event.getMessage();
			message = message.replace("~snowflake~", ChatColor.translateAlternateColorCodes('&',this.plugin.getConfig().getString("SNOWFLAKE") + ChatColor.RESET));
			event.setMessage(message);
		}
	}
	@EventHandler(priority = EventPriority.LOWEST)
	public void SNOWMAN(AsyncPlayerChatEvent event){
		if (event.getPlayer().hasPermission("emojiicons.icon.snowman")) {
			String message = event.getMessage();
			message = message.replace("~snowman~", ChatColor.translateAlternateColorCodes('&',this.plugin.getConfig().getString("SNOWMAN") + ChatColor.RESET));
			event.setMessage(message);
		}
	}
	/**
	 * "~sun~" does not match inside "~umbrella_sunny~", because there "sun" is preceded by an
	 * underscore, not a tilde.
	 */
	@EventHandler(priority = EventPriority.LOWEST)
	public void SUN(AsyncPlayerChatEvent event){
		if (event.getPlayer().hasPermission("emojiicons.icon.sun")) {
			String message = event.getMessage();
			message = message.replace("~sun~", ChatColor.translateAlternateColorCodes('&',this.plugin.getConfig().getString("SUN") + ChatColor.RESET));
			event.setMessage(message);
		}
	}
	@EventHandler(priority = EventPriority.LOWEST)
	public void MOON(AsyncPlayerChatEvent event){
		if (event.getPlayer().hasPermission("emojiicons.icon.moon")) {
			String message = event.getMessage();
			message = message.replace("~moon~", ChatColor.translateAlternateColorCodes('&',this.plugin.getConfig().getString("MOON") + ChatColor.RESET));
			event.setMessage(message);
		}
	}
	@EventHandler(priority = EventPriority.LOWEST)
	public void CLOUD(AsyncPlayerChatEvent event){
		if (event.getPlayer().hasPermission("emojiicons.icon.cloud")) {
			String message = event.getMessage();
			message = message.replace("~cloud~", ChatColor.translateAlternateColorCodes('&',this.plugin.getConfig().getString("CLOUD") + ChatColor.RESET));
			event.setMessage(message);
		}
	}
	@EventHandler(priority = EventPriority.LOWEST)
	public void LIGHTNING(AsyncPlayerChatEvent event){
		if (event.getPlayer().hasPermission("emojiicons.icon.lightning")) {
			String message = event.getMessage();
			message = message.replace("~lightning~", ChatColor.translateAlternateColorCodes('&',this.plugin.getConfig().getString("LIGHTNING") + ChatColor.RESET));
			event.setMessage(message);
		}
	}
	/**
	 * Both umbrella tokens start with "~umbrella_", but the closing tilde requires the whole
	 * suffix to match.
	 */
	@EventHandler(priority = EventPriority.LOWEST)
	public void UMBRELLA_SUNNY(AsyncPlayerChatEvent event){
		if (event.getPlayer().hasPermission("emojiicons.icon.umbrella_sunny")) {
			String message = event.getMessage();
			message = message.replace("~umbrella_sunny~", ChatColor.translateAlternateColorCodes('&',this.plugin.getConfig().getString("UMBRELLA_SUNNY") + ChatColor.RESET));
			event.setMessage(message);
		}
	}
	@EventHandler(priority = EventPriority.LOWEST)
	public void UMBRELLA_RAINING(AsyncPlayerChatEvent event){
		if (event.getPlayer().hasPermission("emojiicons.icon.umbrella_raining")) {
			String message = event.getMessage();
			message = message.replace("~umbrella_raining~", ChatColor.translateAlternateColorCodes('&',this.plugin.getConfig().getString("UMBRELLA_RAINING") + ChatColor.RESET));
			event.setMessage(message);
		}
	}
	/**
	 * "~arrow~" does not match inside "~up_arrow~" or "~down_arrow~", because there the word is
	 * preceded by an underscore rather than a tilde. So ARROW never competes with the two
	 * directional arrow handlers.
	 */
	@EventHandler(priority = EventPriority.LOWEST)
	public void ARROW(AsyncPlayerChatEvent event){
		if (event.getPlayer().hasPermission("emojiicons.icon.arrow")) {
			String message = event.getMessage();
			message = message.replace("~arrow~", ChatColor.translateAlternateColorCodes('&',this.plugin.getConfig().getString("ARROW") + ChatColor.RESET));
			event.setMessage(message);
		}
	}
	/**
	 * This handler follows the same pattern for the "~comet~" token.
	 */
	@EventHandler(priority = EventPriority.LOWEST)
	public void COMET(AsyncPlayerChatEvent event){
		if (event.getPlayer().hasPermission("emojiicons.icon.comet")) {
			String message = event.getMessage();
			message = message.replace("~comet~", ChatColor.translateAlternateColorCodes('&',this.plugin.getConfig().getString("COMET") + ChatColor.RESET));
			event.setMessage(message);
		}
	}
	/**
	 * The two stick figure variants are numbered like the hearts. Each has its own permission node
	 * and config key.
	 */
	@EventHandler(priority = EventPriority.LOWEST)
	public void STICK_FIGURE_1(AsyncPlayerChatEvent event){
		if (event.getPlayer().hasPermission("emojiicons.icon.stick_figure_1")) {
			String message = event.getMessage();
			message = message.replace("~stick_figure_1~", ChatColor.translateAlternateColorCodes('&',this.plugin.getConfig().getString("STICK_FIGURE_1") + ChatColor.RESET));
			event.setMessage(message);
		}
	}
	@EventHandler(priority = EventPriority.LOWEST)
	public void STICK_FIGURE_2(AsyncPlayerChatEvent event){
		if (event.getPlayer().hasPermission("emojiicons.icon.stick_figure_2")) {
			String message = event.getMessage();
			message = message.replace("~stick_figure_2~", ChatColor.translateAlternateColorCodes('&',this.plugin.getConfig().getString("STICK_FIGURE_2") + ChatColor.RESET));
			event.setMessage(message);
		}
	}
	/**
	 * AsyncPlayerChatEvent may be fired off the main server thread. Like every handler here, this
	 * one calls hasPermission and getConfig on whichever thread delivers the event.
	 */
	@EventHandler(priority = EventPriority.LOWEST)
	public void TELEPHONE(AsyncPlayerChatEvent event){
		if (event.getPlayer().hasPermission("emojiicons.icon.telephone")) {
			String message = event.getMessage();
			message = message.replace("~telephone~", ChatColor.translateAlternateColorCodes('&',this.plugin.getConfig().getString("TELEPHONE") + ChatColor.RESET));
			event.setMessage(message);
		}
	}
	@EventHandler(priority = EventPriority.LOWEST)
	public void AIRPLANE(AsyncPlayerChatEvent event){
		if (event.getPlayer().hasPermission("emojiicons.icon.airplane")) {
			String message = event.getMessage();
			message = message.replace("~airplane~", ChatColor.translateAlternateColorCodes('&',this.plugin.getConfig().getString("AIRPLANE") + ChatColor.RESET));
			event.setMessage(message);
		}
	}
	/**
	 * This handler follows the same pattern for the "~watch~" token.
	 */
	@EventHandler(priority = EventPriority.LOWEST)
	public void WATCH(AsyncPlayerChatEvent event){
		if (event.getPlayer().hasPermission("emojiicons.icon.watch")) {
			String message = event.getMessage();
			message = message.replace("~watch~", ChatColor.translateAlternateColorCodes('&',this.plugin.getConfig().getString("WATCH") + ChatColor.RESET));
			event.setMessage(message);
		}
	}
	/**
	 * This handler follows the same pattern for the "~hourglass~" token.
	 */
	@EventHandler(priority = EventPriority.LOWEST)
	public void HOURGLASS(AsyncPlayerChatEvent event){
		if (event.getPlayer().hasPermission("emojiicons.icon.hourglass")) {
			String message = event.getMessage();
			message = message.replace("~hourglass~", ChatColor.translateAlternateColorCodes('&',this.plugin.getConfig().getString("HOURGLASS") + ChatColor.RESET));
			event.setMessage(message);
		}
	}
	/**
	 * "~pencil~" and "~writing~" are separate tokens with separate permission nodes.
	 */
	@EventHandler(priority = EventPriority.LOWEST)
	public void PENCIL(AsyncPlayerChatEvent event){
		if (event.getPlayer().hasPermission("emojiicons.icon.pencil")) {
			String message = event.getMessage();
			message = message.replace("~pencil~", ChatColor.translateAlternateColorCodes('&',this.plugin.getConfig().getString("PENCIL") + ChatColor.RESET));
			event.setMessage(message);
		}
	}
	@EventHandler(priority = EventPriority.LOWEST)
	public void WRITING(AsyncPlayerChatEvent event){
		if (event.getPlayer().hasPermission("emojiicons.icon.writing")) {
			String message = event.getMessage();
			message = message.replace("~writing~", ChatColor.translateAlternateColorCodes('&',this.plugin.getConfig().getString("WRITING") + ChatColor.RESET));
			event.setMessage(message);
		}
	}
	/**
	 * The token and permission node use the singular "scissor". A player typing "~scissors~" gets
	 * no replacement.
	 */
	@EventHandler(priority = EventPriority.LOWEST)
	public void SCISSOR(AsyncPlayerChatEvent event){
		if (event.getPlayer().hasPermission("emojiicons.icon.scissor")) {
			String message = event.getMessage();
			message = message.replace("~scissor~", ChatColor.translateAlternateColorCodes('&',this.plugin.getConfig().getString("SCISSOR") + ChatColor.RESET));
			event.setMessage(message);
		}
	}
	/**
	 * This handler follows the same pattern for the "~radioactive~" token.
	 */
	@EventHandler(priority = EventPriority.LOWEST)
	public void RADIOACTIVE(AsyncPlayerChatEvent event){
		if (event.getPlayer().hasPermission("emojiicons.icon.radioactive")) {
			String message = event.getMessage();
			message = message.replace("~radioactive~", ChatColor.translateAlternateColorCodes('&',this.plugin.getConfig().getString("RADIOACTIVE") + ChatColor.RESET));
			event.setMessage(message);
		}
	}
	/**
	 * This handler follows the same pattern for the "~biohazard~" token.
	 */
	@EventHandler(priority = EventPriority.LOWEST)
	public void BIOHAZARD(AsyncPlayerChatEvent event){
		if (event.getPlayer().hasPermission("emojiicons.icon.biohazard")) {
			String message = event.getMessage();
			message = message.replace("~biohazard~", ChatColor.translateAlternateColorCodes('&',this.plugin.getConfig().getString("BIOHAZARD") + ChatColor.RESET));
			event.setMessage(message);
		}
	}
	/**
	 * This is the last handler. To add an icon, copy this pattern with a new token, permission
	 * node and config key. Bukkit calls a method only if it is annotated with EventHandler and
	 * takes the event as its single parameter.
	 */
	@EventHandler(priority = EventPriority.LOWEST)
	public void FLOWER(AsyncPlayerChatEvent event){
		if (event.getPlayer().hasPermission("emojiicons.icon.flower")) {
			String message = event.getMessage();
			message = message.replace("~flower~", ChatColor.translateAlternateColorCodes('&',this.plugin.getConfig().getString("FLOWER") + ChatColor.RESET));
			event.setMessage(message);
		}
	}	
}
