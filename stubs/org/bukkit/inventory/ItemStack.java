// Bukkit API stand-in
package org.bukkit.inventory;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.EnchantmentStorageMeta;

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
	public void removeEnchantment(Enchantment ench)
	{
		enchantments.remove(ench);
	}
	/**
	 * Writes straight into this item; Bukkit gives a copy applied via setItemMeta, which is empty
	 * here.
	 */
	public EnchantmentStorageMeta getItemMeta()
	{
		return (ench, level, ignoreLevelRestriction) ->
		{
			enchantments.put(ench, level);
			return true;
		};
	}
	public void setItemMeta(EnchantmentStorageMeta meta)
	{
	}
	@Override
	public String toString()
	{
		return type + "" + enchantments;
	}
}
