// Stand-in.
package net.minecraft.nbt;

import java.util.HashMap;

public class CompoundTag extends HashMap<String, Object> {
	public boolean contains(String key) { return containsKey(key); }

	public void putString(String key, String value) { put(key, value); }

	public String getString(String key) { return get(key) instanceof String value ? value : ""; }

	public CompoundTag getCompound(String key) { return get(key) instanceof CompoundTag value ? value : new CompoundTag(); }

	/**
	 * Shallow; Minecraft's copy is deep.
	 */
	public CompoundTag copy() { return (CompoundTag) clone(); }
}
