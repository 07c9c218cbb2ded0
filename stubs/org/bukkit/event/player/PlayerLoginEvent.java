// Stand-in for Bukkit's login event.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerLoginEvent {
    /**
     * Only two results here, unlike Bukkit, whose Result also has KICK_FULL, KICK_BANNED and
     * KICK_OTHER.
     */
    public enum Result { ALLOWED, KICK_WHITELIST }

    Player player;
    Result result;
    String kickMessage;

    public PlayerLoginEvent(Player player, Result result) { this.player = player; this.result = result; }

    public Player getPlayer() { return player; }
    public Result getResult() { return result; }
    public void setKickMessage(String message) { kickMessage = message; }
    public String getKickMessage() { return kickMessage; }
}
