// Bukkit API stand-in
package org.bukkit.inventory.meta;

import org.bukkit.enchantments.Enchantment;

/**
 * Unlike Bukkit's, this stub does not extend ItemMeta.
 */
public interface EnchantmentStorageMeta
{
	boolean addStoredEnchant(Enchantment ench, int level, boolean ignoreLevelRestriction);
}
