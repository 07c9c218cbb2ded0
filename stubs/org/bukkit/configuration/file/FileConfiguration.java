// Stand-in for Bukkit's YAML configuration: each path is one key.
package org.bukkit.configuration.file;

import java.util.*;

public class FileConfiguration extends LinkedHashMap<String, Object> {
    public String getString(String path) { return Objects.toString(get(path), null); }
    public int getInt(String path) { return get(path) instanceof Number n ? n.intValue() : 0; }
    public void set(String path, Object value) { put(path, value); }
}
