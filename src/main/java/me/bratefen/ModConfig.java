/*
 * Keeps the mod's settings in a JSON file under the working directory; load falls back to
 * defaults, and writes them to disk, when reading or parsing fails.
 */
package me.bratefen;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.*;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Settings of the mod, kept as JSON in config/dynamic_hearts.json.
 */
public class ModConfig {
	private static final Path FILE = Path.of("config", "dynamic_hearts.json");
	private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

	/**
	 * Field initializers act as defaults: Gson builds the object with the no-argument constructor,
	 * so keys missing from the file keep these values.
	 */
	public float baseHealth = 20;
	public int levelsPerHeart = 5;
	public int heartsPerStep = 1;
	public float maxHealthLimit = 40;
	public float xpDropPercent = 1;
	public boolean hasThankedPlayer = false;

	public static ModConfig load() {
		try (Reader reader = Files.newBufferedReader(FILE)) {
			return GSON.fromJson(reader, ModConfig.class);
		} catch (Exception e) {
			// Any failure, such as a missing file or malformed JSON, ends with the file
			// overwritten by defaults.
			ModConfig config = new ModConfig();
			save(config);
			return config;
		}
	}

	public static void save(ModConfig config) {
		try {
			Files.createDirectories(FILE.getParent());
			try (Writer writer = Files.newBufferedWriter(FILE)) {
				GSON.toJson(config, writer);
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
