// Bukkit API stand-in
package org.bukkit.inventory;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.EnchantmentStorageMeta;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack
{
	Material type;
	Map<Enchantment, Integer> enchantments = new LinkedHashMap<>();
	public ItemStack(Material type, int amount)
	{
		this.type = type;
	}
	public void addUnsafeEnchantment(Enchantment ench, int level)
	{
		enchantments.put(ench, level);
	}
	public Map<Enchantment, Integer> getEnchantments()
	{
		return new LinkedHashMap<>(enchantments);
	}
	public int removeEnchantment(Enchantment ench)
	{
		return enchantments.remove(ench);
	}
	public ItemMeta getItemMeta()
	{
		return (EnchantmentStorageMeta) (ench, level, ignoreLevelRestriction) ->
		{
			enchantments.put(ench, level);
			return true;
		};
	}
	public boolean setItemMeta(ItemMeta meta)
	{
		return true;
	}
	@Override
	public String toString()
	{
		return type + "" + enchantments;
	}
}
