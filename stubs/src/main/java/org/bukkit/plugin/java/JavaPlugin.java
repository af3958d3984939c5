// Stand-in for Bukkit.
package org.bukkit.plugin.java;

import java.io.*;
import java.net.URL;
import java.nio.file.Files;
import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
	private File file, dataFolder;
	private FileConfiguration config;

	public void init(File file, File dataFolder) {
		this.file = file;
		this.dataFolder = dataFolder;
	}

	public static byte[] read(File file, String name) {
		try (InputStream in = new URL(file.isFile() ? "jar:" + file.toURI() + "!/" + name : new File(file, name).toURI().toString()).openStream()) {
			return in.readAllBytes();
		} catch (FileNotFoundException e) {
			return new byte[0];
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	private void write(byte[] config) {
		try {
			dataFolder.mkdirs();
			Files.write(new File(dataFolder, "config.yml").toPath(), config);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public Server getServer() {
		return Bukkit.getServer();
	}

	public FileConfiguration getConfig() {
		if (config == null) {
			byte[] saved = read(dataFolder, "config.yml");
			config = new FileConfiguration();
			// Uses the jar's config only when the saved file is missing or empty, without Bukkit's
			// fallback defaults for absent keys.
			config.loadFromString(new String(saved.length > 0 ? saved : read(file, "config.yml")));
		}
		return config;
	}

	public void saveDefaultConfig() {
		if (!new File(dataFolder, "config.yml").exists())
			write(read(file, "config.yml"));
	}

	public void saveConfig() {
		write(getConfig().saveToString().getBytes());
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		return false;
	}
}
