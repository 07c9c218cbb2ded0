// Stand-in for a Bukkit command.
package org.bukkit.command;

public interface Command {
    String getLabel();
}
