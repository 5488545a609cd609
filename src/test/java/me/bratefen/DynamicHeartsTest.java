/*
 * Runs the stub launcher with given arguments and checks its captured console output; tests share
 * the config file and the keepInventory system property.
 */
package me.bratefen;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import net.fabricmc.loader.Knot;
import org.junit.jupiter.api.Test;

class DynamicHeartsTest {
	/**
	 * Swaps System.out for a UTF-8 buffer and restores it in finally, so a failed launch never
	 * leaves output redirected.
	 */
	private static String run(String... args) {
		PrintStream out = System.out;
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		System.setOut(new PrintStream(bytes, true, StandardCharsets.UTF_8));
		try {
			Knot.main(args);
		} finally {
			System.setOut(out);
		}
		return bytes.toString(StandardCharsets.UTF_8);
	}

	@Test
	void maxHealthFollowsLevelUpToTheLimit() {
		assertTrue(run("en_us", "0", "9", "100").contains("level 9: max health 22.0\nlevel 100: max health 40.0"));
	}

	@Test
	void deathDropsAllExperience() {
		assertTrue(run("en_us", "123").contains("death drops 123 experience"));
		System.setProperty("keepInventory", "true");
		assertTrue(run("en_us", "123").contains("death drops 0 experience"));
		System.clearProperty("keepInventory");
	}

	@Test
	void playerIsThankedOnceInRussian() {
		// Resets the file so hasThankedPlayer starts false whatever earlier runs wrote.
		ModConfig.save(new ModConfig());
		String out = run("ru_ru", "0", "1", "2", "3");
		// Split with limit -1 keeps trailing empty pieces, so pieces minus one counts occurrences.
		assertEquals(1, out.split("Спасибо", -1).length - 1);
		assertTrue(ModConfig.load().hasThankedPlayer);
		assertFalse(run("en_us", "0", "1").contains("Thank"));
	}

	@Test
	void dataGenerationCreatesOnePack() {
		assertTrue(run("en_us", "0").contains("data generation: 1 pack(s)"));
	}
}
