// Bukkit API stand-in
package org.bukkit.plugin.java;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin
{
	Path dataFolder;
	FileConfiguration config;
	/**
	 * Loads only the file; Bukkit also attaches the jar's config.yml as defaults.
	 */
	public FileConfiguration getConfig()
	{
		if (config == null)
		{
			config = new FileConfiguration();
			try
			{
				Map<String, Object> map = new Yaml().load(Files.readString(dataFolder.resolve("config.yml")));
				if (map != null)
				{
					config.putAll(map);
				}
			}
			catch (IOException e)
			{
				// a missing file leaves it empty
			}
		}
		return config;
	}
	public void saveConfig()
	{
		try
		{
			Files.createDirectories(dataFolder);
			Files.writeString(dataFolder.resolve("config.yml"), new Yaml().dumpAsMap(config));
		}
		catch (IOException e)
		{
			throw new UncheckedIOException(e);
		}
	}
	/**
	 * Abstract here, though Bukkit gives these empty bodies.
	 */
	public abstract void onEnable();
	public abstract void onDisable();
	public abstract boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
