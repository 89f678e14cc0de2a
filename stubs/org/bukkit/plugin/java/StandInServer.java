// Minecraft server stand-in: runs the plug-in's command as its one player, whose inventory is full so items drop, or the console.
// Arguments: <player|console> <command> [ENCHANTMENT=level ...]
package org.bukkit.plugin.java;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

import cf.cryogenica.spigotmc.EnchantExtractor;

public class StandInServer implements Player, PlayerInventory
{
	public ItemStack hand = new ItemStack(Material.DIAMOND_SWORD, 1);
	public List<String> messages = new ArrayList<>();
	public List<ItemStack> items = new ArrayList<>();
	public StandInServer(Path folder, String... args)
	{
		for (int i = 2; i < args.length; i++)
		{
			String[] enchantment = args[i].split("=");
			hand.addUnsafeEnchantment(Enchantment.valueOf(enchantment[0]), Integer.parseInt(enchantment[1]));
		}
		JavaPlugin plugin = new EnchantExtractor();
		plugin.dataFolder = folder;
		plugin.onEnable();
		CommandSender sender = args[0].equals("console") ? messages::add : this;
		plugin.onCommand(sender, () -> args[1], args[1], new String[0]);
	}
	public void sendMessage(String message)
	{
		messages.add(message);
	}
	public ItemStack getItemInHand()
	{
		return hand;
	}
	public PlayerInventory getInventory()
	{
		return this;
	}
	public HashMap<Integer, ItemStack> addItem(ItemStack... items)
	{
		HashMap<Integer, ItemStack> left = new HashMap<>();
		for (int i = 0; i < items.length; i++)
		{
			left.put(i, items[i]);
		}
		return left;
	}
	public World getWorld()
	{
		// dropItem only records the item, where Bukkit spawns an entity and returns it.
		return (location, item) -> items.add(item);
	}
	public Location getLocation()
	{
		// A fresh empty Location each call; Bukkit's holds the player's world and coordinates.
		return new Location();
	}
	public static void main(String[] args)
	{
		StandInServer server = new StandInServer(Path.of("plugins/EnchantExtractor"), args);
		System.out.println(server.messages + " " + server.hand + " " + server.items);
	}
}
