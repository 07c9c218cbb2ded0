// Stand-in for Bukkit's plugin class: config.yml is in plugins/<class name>/.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.*;
import java.util.logging.Logger;
import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
    final Path file = Paths.get("plugins", getClass().getSimpleName(), "config.yml");
    final FileConfiguration config = new FileConfiguration();

    public void onEnable() {}
    public boolean onCommand(CommandSender s, Command command, String label, String[] args) { return false; }
    public Logger getLogger() { return Logger.getLogger(getClass().getSimpleName()); }

    public void saveDefaultConfig() {
        try {
            Files.createDirectories(file.getParent());
            if (Files.notExists(file)) Files.copy(getClass().getResourceAsStream("/config.yml"), file);
            config.putAll(new Yaml().load(Files.readString(file)));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * This returns only what saveDefaultConfig has loaded, so it is empty before that call, unlike
     * Bukkit, whose getConfig loads the file on first use.
     */
    public FileConfiguration getConfig() { return config; }

    public void saveConfig() {
        try {
            Files.writeString(file, new Yaml().dump(config));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
