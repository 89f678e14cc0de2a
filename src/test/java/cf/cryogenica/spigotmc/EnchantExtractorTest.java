/*
 * Runs the plug-in end to end: each case writes target/config.yml, builds a StandInServer whose
 * sword carries SHARPNESS 7 and MENDING 1, runs one command, and compares the sword with the
 * dropped items.
 */
package cf.cryogenica.spigotmc;

import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.plugin.java.StandInServer;

public class EnchantExtractorTest
{
	Path config = Path.of("target/config.yml");
	StandInServer server;

	String run(String yaml, String sender, String command) throws Exception
	{
		// The file must exist before the server is built, because the constructor enables the
		// plug-in and runs the command at once.
		Files.writeString(config, yaml);
		server = new StandInServer(Path.of("target"), sender, command, "SHARPNESS=7", "MENDING=1");
		return server.hand + " " + server.items;
	}

	public void testEnableAddsOnlyMissingDefaults() throws Exception
	{
		run("lose-enchantments-percent: 25\n", "player", "exenchant");
		assert Files.readString(config).equals("lose-enchantments-percent: 25\nsplit-enchantments: false\n");
	}

	public void testEbook() throws Exception
	{
		assert run("", "player", "ebook").equals("DIAMOND_SWORD{} [ENCHANTED_BOOK{SHARPNESS=7, MENDING=1}]");
		assert run("split-enchantments: true", "player", "ebook").equals("DIAMOND_SWORD{} [ENCHANTED_BOOK{SHARPNESS=7}, ENCHANTED_BOOK{MENDING=1}]");
		assert run("lose-enchantments-percent: 100", "player", "ebook").equals("DIAMOND_SWORD{} []");
		assert run("", "console", "ebook").equals("DIAMOND_SWORD{SHARPNESS=7, MENDING=1} []");
		// server holds only the last run, the console one, whose message went into this list.
		assert server.messages.toString().equals("[Only players can use the EnchantExtractor plugin!]");
	}

	public void testExenchantStripsTheItem() throws Exception
	{
		assert run("", "player", "exenchant").equals("DIAMOND_SWORD{} []");
	}
}
