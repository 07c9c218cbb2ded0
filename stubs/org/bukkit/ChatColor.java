// Stand-in for Bukkit's chat colours.
package org.bukkit;

public enum ChatColor {
    BLUE, RED, YELLOW;

    @Override
    public String toString() { return "\u00a7" + "9ce".charAt(ordinal()); }

    public static String translateAlternateColorCodes(char alt, String text) {
        // Only lowercase codes are replaced here, while Bukkit also accepts uppercase ones.
        return text.replaceAll("\\Q" + alt + "\\E(?=[0-9a-fk-or])", "\u00a7");
    }
}
