// Stand-in for the Paper API: only the colour code translation.
package org.bukkit;

import java.util.regex.Pattern;

public final class ChatColor {
    public static String translateAlternateColorCodes(char altChar, String text) { return Pattern.compile(altChar + "([0-9a-fk-orx])", Pattern.CASE_INSENSITIVE).matcher(text).replaceAll(match -> "§" + match.group(1).toLowerCase()); }
}
