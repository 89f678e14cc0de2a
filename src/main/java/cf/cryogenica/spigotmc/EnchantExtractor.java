/*
 * Moves or removes the enchantments on the item in a player's hand, driven by two commands.
 * onEnable fills in missing config defaults and saves them, and onCommand reads those values on
 * each call. "ebook" puts the enchantments into enchanted books, either one book per enchantment
 * or one combined book, unless a random roll deletes them instead. "exenchant" deletes them
 * outright. Books that don't fit in the inventory are dropped at the player's feet.
 */
package cf.cryogenica.spigotmc;

import java.util.Map;
import java.util.Map.Entry;
import java.util.Random;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.EnchantmentStorageMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class EnchantExtractor extends JavaPlugin{
	/**
	 * Set in onEnable, so onCommand relies on the plugin having been enabled first.
	 */
	FileConfiguration config;
	@Override
	public void onEnable()
	{
		config = this.getConfig();
		// Defaults are only written when a key is missing, so values an admin has set survive a
		// restart.
		if (!config.contains("split-enchantments"))
		{
			config.set("split-enchantments", false);
		}
		if (!config.contains("lose-enchantments-percent"))
		{
			config.set("lose-enchantments-percent", 0.0);
		}
		this.saveConfig();
	}
	@Override
	public void onDisable()
	{
		
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		try
		{
			if (sender instanceof Player)
			{
				Player playerSender = (Player) sender;
				if(cmd.getName().equalsIgnoreCase("ebook")){
					ItemStack item = playerSender.getItemInHand();
					double chanceToLose = config.getDouble("lose-enchantments-percent");
					// The chance is a percent from 0 to 100, and the roll is nextDouble scaled to
					// 0–100. With 25, a roll of 0.30 gives 30 > 25, so the enchantments are kept.
					// The != 0.0 test matters because nextDouble can return 0.0, which would
					// otherwise pass 0.0 <= 0.0.
					boolean loseEnchantments = chanceToLose != 0.0 && (new Random().nextDouble() * 100) <= chanceToLose;
					Map<Enchantment, Integer> map = item.getEnchantments();
					if (!loseEnchantments)
					{
						if (config.getBoolean("split-enchantments"))
						{							
							for (Entry<Enchantment, Integer> entry : map.entrySet())
							{
								// Split mode makes one book per entry, so Sharpness 5 plus
								// Unbreaking 3 yields two books.
								ItemStack ebook = new ItemStack(Material.ENCHANTED_BOOK,1);                                                                     
                                EnchantmentStorageMeta bmeta = (EnchantmentStorageMeta) ebook.getItemMeta();                                                                                          
                                // Passing true ignores level limits, so levels above the usual
                                // maximum carry over unchanged.
                                bmeta.addStoredEnchant(entry.getKey(),entry.getValue(), true);
                                item.removeEnchantment(entry.getKey());
                                ebook.setItemMeta(bmeta);
								// addItem returns the stacks that did not fit, and dropping them
								// keeps a full inventory from losing the book.
								playerSender.getInventory().addItem(ebook).values().forEach(left -> playerSender.getWorld().dropItem(playerSender.getLocation(), left));
							}
						}
						else
						{
							ItemStack ebook = new ItemStack(Material.ENCHANTED_BOOK,1);                                                                     
                            EnchantmentStorageMeta bmeta = (EnchantmentStorageMeta) ebook.getItemMeta();      
                            for (Entry<Enchantment, Integer> entry : map.entrySet())
							{
								bmeta.addStoredEnchant(entry.getKey(),entry.getValue(), true);
								item.removeEnchantment(entry.getKey());
							}
                            ebook.setItemMeta(bmeta);
                            playerSender.getInventory().addItem(ebook).values().forEach(left -> playerSender.getWorld().dropItem(playerSender.getLocation(), left));
						}
                        sender.sendMessage("You have put your item's enchantments into a book!");
                        return true;
					}
					else
					{
						// On the unlucky path the enchantments are removed and no book is made.
						for (Entry<Enchantment, Integer> entry : map.entrySet())
						{
							item.removeEnchantment(entry.getKey());
						}
						sender.sendMessage("You got unlucky and lost your item's enchantments!");
                        return true;
					}
				}
				else if(cmd.getName().equalsIgnoreCase("exenchant")){
					// Ignores both config values and always strips every enchantment.
					ItemStack item = playerSender.getItemInHand();
					Map<Enchantment, Integer> map = item.getEnchantments();
					for (Entry<Enchantment, Integer> entry : map.entrySet())
					{
						item.removeEnchantment(entry.getKey());
					}
					sender.sendMessage("You have removed your item's enchantments!");
                    return true;
				}
			}
			else
			sender.sendMessage("Only players can use the EnchantExtractor plugin!");
			// Every path returns true, including the error path, so Bukkit never shows the
			// command's usage text.
			return true;
		}
		catch(Exception e)
		{
			// Errors only reach the server log, and the sender gets no message.
			e.printStackTrace();
			return true;
		}
	}
}
