// Stand-in for Minecraft 1.8.8's NBT compound.
package net.minecraft.server.v1_8_R3;

import java.util.TreeMap;

public class NBTTagCompound extends TreeMap<String, Object> {
    public void setString(String key, String value) { put(key, value); }
    public void setInt(String key, int value) { put(key, value); }
    public String getString(String key) { return get(key) instanceof String ? (String) get(key) : ""; }
    public int getInt(String key) { return get(key) instanceof Integer ? (Integer) get(key) : 0; }
    public boolean hasKey(String key) { return containsKey(key); }
}
