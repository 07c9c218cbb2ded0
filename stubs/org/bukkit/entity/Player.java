// Stand-in for a Bukkit player: messages sent to it are printed.
package org.bukkit.entity;

import java.util.UUID;
import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
    final String name;
    final boolean op;

    public Player(String name, boolean op) { this.name = name; this.op = op; }

    public String getName() { return name; }
    public UUID getUniqueId() { return UUID.nameUUIDFromBytes(name.getBytes()); }
    public boolean isOp() { return op; }

    /**
     * Passing false does nothing here, whereas Bukkit removes the player from the whitelist.
     */
    public void setWhitelisted(boolean on) { if (on) Bukkit.getServer().whitelist.add(name); }

    public void sendMessage(String message) { System.out.println(name + " <- " + message); }
}
