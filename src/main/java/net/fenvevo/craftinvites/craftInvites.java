/*
 * Lets whitelisted players invite others onto a server's whitelist, using a per-player invite
 * count kept in config.yml. onEnable loads the kick message and the starting count. onLogin gives
 * each new UUID that count. onCommand reads the count, takes one off for each /invite and
 * whitelists the named player. The config is saved to disk after every change.
 */
package net.fenvevo.craftinvites;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.plugin.java.JavaPlugin;

// essentially this whole class just handles commands and links into config.yml to give info from memory which is saved on disk when it gets changed
public class craftInvites extends JavaPlugin implements Listener {
    String whitelistKickMessage;
    /**
     * Replaced in onEnable by the configured "invitesperplayer" value.
     */
    int invitesPerPlayer = 2; // default is 2

    @Override
    public void onEnable() {
        if (!Bukkit.getServer().hasWhitelist()) {
            getLogger().info("You must enable whitelisting for this plugin to work.");
        }
        // Writes the bundled config only when none exists, so the reads below can find their keys.
        this.saveDefaultConfig();
        // register events
        Bukkit.getPluginManager().registerEvents(this, this);
        // Turns '&' codes into colours, so "&cClosed" shows as red "Closed".
        whitelistKickMessage = ChatColor.translateAlternateColorCodes('&',
                this.getConfig().getString("whitelistmessage"));
        invitesPerPlayer = this.getConfig().getInt("invitesperplayer");
    }

    @EventHandler
    public void onLogin(PlayerLoginEvent e) {
        if (e.getResult() == PlayerLoginEvent.Result.KICK_WHITELIST) e.setKickMessage(whitelistKickMessage);
        // The dotted path nests each player's UUID under the "invites" section.
        Object userData = this.getConfig().get("invites." + e.getPlayer().getUniqueId());
        // Runs on every login attempt, even one the whitelist rejects. Such players get a count
        // too, and an existing count is never reset.
        if (userData == null) {
            // register player
            this.getConfig().set("invites." + e.getPlayer().getUniqueId(), invitesPerPlayer);
            this.saveConfig();
        }
    }

    @Override
    public boolean onCommand(CommandSender s, Command command, String commandLabel, String args[]) {
        if (s instanceof Player) {
            Player p = (Player) s;
            // A UUID with no entry reads as 0, so that sender is treated as having no invites.
            int invitesLeft = this.getConfig().getInt("invites." + p.getUniqueId());
            if (command.getLabel().equalsIgnoreCase("invite")) {
                if (args.length == 0) {
                    p.sendMessage(ChatColor.RED + "Usage: /invite <playername>."); // length 0
                    p.sendMessage(ChatColor.RED + "You have " + invitesLeft + " invites remaining.");
                } else if (args.length == 1) {
                    if (invitesLeft != 0) { // args.length 1
                        // For example, a count of 2 is stored as 1, and it is saved before the
                        // target is whitelisted.
                        this.getConfig().set("invites." + p.getUniqueId(), invitesLeft - 1);
                        this.saveConfig();
                        // Looks the target up by name, so they need not have joined before.
                        Bukkit.getOfflinePlayer(args[0]).setWhitelisted(true);
                        p.sendMessage(ChatColor.YELLOW + "You have invited " + args[0] + "!");
                        // friendly logging
                        getLogger().info(p.getName() + " invited " + args[0] + ".");
                        // notify online operators
                        for (Player pl : Bukkit.getOnlinePlayers()) {
                            if (pl.isOp()) {
                                pl.sendMessage(ChatColor.BLUE + p.getName() + " invited " + args[0] + ".");
                            }
                        }
                        return true;
                    } else p.sendMessage(ChatColor.RED + "You don't have any invites left!");
                } else {
                    p.sendMessage(ChatColor.RED + "Usage: /invite <playername>."); // length > 1
                    if (invitesLeft == 1)
                        p.sendMessage(ChatColor.RED + "You have " + invitesLeft + " invite left.");
                    else p.sendMessage(ChatColor.RED + "You have " + invitesLeft + " invites left.");
                }
            } else if (command.getLabel().equalsIgnoreCase("invitesLeft")) {
                if (invitesLeft == 1) p.sendMessage(ChatColor.RED + "You have " + invitesLeft + " invite left.");
                else p.sendMessage(ChatColor.RED + "You have " + invitesLeft + " invites left.");
            }
        }
        // Every path returns true, so Bukkit never prints its own usage text, and non-player
        // senders get no reply at all.
        return true;
    }
}
