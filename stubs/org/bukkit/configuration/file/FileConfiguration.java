// Bukkit API stand-in
package org.bukkit.configuration.file;

import java.util.LinkedHashMap;

public class FileConfiguration extends LinkedHashMap<String, Object>
{
	public boolean contains(String path)
	{
		return containsKey(path);
	}
	public void set(String path, Object value)
	{
		put(path, value);
	}
	/**
	 * A missing key throws here, where Bukkit returns 0.
	 */
	public double getDouble(String path)
	{
		return ((Number) get(path)).doubleValue();
	}
	public boolean getBoolean(String path)
	{
		return (Boolean) get(path);
	}
}
