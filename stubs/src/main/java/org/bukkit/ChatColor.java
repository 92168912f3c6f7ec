// Stand-in for the Bukkit API: the chat colours and formats that EmojiIcons uses.
package org.bukkit;

public enum ChatColor {
	RED('c'), DARK_RED('4'), YELLOW('e'), BOLD('l'), UNDERLINE('n'), GREEN('a'), RESET('r');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00A7" + code;
	}

	/**
	 * Turns altColorChar into the section sign wherever a colour or format code character follows it.
	 */
	public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
		char[] chars = textToTranslate.toCharArray();
		for (int i = 0; i < chars.length - 1; i++) {
			if (chars[i] == altColorChar && "0123456789AaBbCcDdEeFfKkLlMmNnOoRr".indexOf(chars[i + 1]) > -1) {
				chars[i] = '\u00A7';
			}
		}
		return new String(chars);
	}
}
