package cf.cryogenica.spigotmc;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.bukkit.plugin.java.StandInServer;
import org.junit.Test;

public class EnchantExtractorTest
{
	Path config = Paths.get("target/config.yml");
	StandInServer server;

	String run(String yaml, String sender, String command) throws IOException
	{
		Files.writeString(config, yaml);
		server = new StandInServer(new File("target"), sender, command, "SHARPNESS=7", "MENDING=1");
		return server.hand + " " + server.items;
	}

	@Test
	public void enableAddsOnlyMissingDefaults() throws IOException
	{
		run("lose-enchantments-percent: 25\n", "player", "exenchant");
		assertEquals("lose-enchantments-percent: 25\nsplit-enchantments: false\n", Files.readString(config));
	}

	@Test
	public void ebook() throws IOException
	{
		assertEquals("DIAMOND_SWORD{} [ENCHANTED_BOOK{SHARPNESS=7, MENDING=1}]", run("", "player", "ebook"));
		assertEquals("DIAMOND_SWORD{} [ENCHANTED_BOOK{SHARPNESS=7}, ENCHANTED_BOOK{MENDING=1}]", run("split-enchantments: true", "player", "ebook"));
		assertEquals("DIAMOND_SWORD{} []", run("lose-enchantments-percent: 100", "player", "ebook"));
		assertEquals("DIAMOND_SWORD{SHARPNESS=7, MENDING=1} []", run("", "console", "ebook"));
		assertEquals("[Only players can use the EnchantExtractor plugin!]", server.messages.toString());
	}

	@Test
	public void exenchantStripsTheItem() throws IOException
	{
		assertEquals("DIAMOND_SWORD{} []", run("", "player", "exenchant"));
	}
}
