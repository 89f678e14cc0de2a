// Bukkit API stand-in
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

/**
 * Unlike Bukkit's Player, this stub does not extend HumanEntity.
 */
public interface Player extends CommandSender
{
	ItemStack getItemInHand();
	PlayerInventory getInventory();
	World getWorld();
	Location getLocation();
}
