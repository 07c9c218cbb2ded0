// Stand-in for the Bukkit server: enables the plugin, then reads console lines.
package org.bukkit;

import static org.bukkit.event.player.PlayerLoginEvent.Result.*;

import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {
    static Bukkit server;
    public final Set<String> whitelist = new HashSet<>();
    final Map<String, Player> online = new HashMap<>();
    Listener listener;

    public static Bukkit getServer() { return server; }
    public static Bukkit getPluginManager() { return server; }
    public static Player getOfflinePlayer(String name) { return new Player(name, false); }
    public static Collection<Player> getOnlinePlayers() { return server.online.values(); }
    /**
     * The whitelist is on unless the nowhitelist system property is set, unlike Bukkit, which
     * reads the server's own setting.
     */
    public boolean hasWhitelist() { return !Boolean.getBoolean("nowhitelist"); }
    public void registerEvents(Listener l, JavaPlugin plugin) { listener = l; }

    public static void main(String[] args) throws Exception {
        server = new Bukkit();
        Map<String, String> yml = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName(yml.get("main")).getConstructor().newInstance();
        plugin.onEnable();
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) {
            String[] w = in.nextLine().split(" ");
            if (w.length < 2) continue;
            Player p = new Player(w[1], w[0].equals("op"));
            if (p.isOp() || w[0].equals("login")) {
                boolean kick = server.hasWhitelist() && !p.isOp() && !server.whitelist.contains(w[1]);
                PlayerLoginEvent e = new PlayerLoginEvent(p, kick ? KICK_WHITELIST : ALLOWED);
                // Every @EventHandler method of the listener is called with the login event,
                // whatever its parameter type, unlike Bukkit, which dispatches by event type.
                for (Method m : server.listener.getClass().getMethods())
                    if (m.isAnnotationPresent(EventHandler.class)) m.invoke(server.listener, e);
                if (kick) System.out.println(w[1] + " kicked: " + e.getKickMessage());
                else server.online.put(w[1], p);
            } else if (server.online.containsKey(w[0])) {
                String label = w[1].substring(1);
                if (!plugin.onCommand(p = server.online.get(w[0]), () -> label, label, Arrays.copyOfRange(w, 2, w.length)))
                    p.sendMessage("/" + label);
            }
        }
    }
}
