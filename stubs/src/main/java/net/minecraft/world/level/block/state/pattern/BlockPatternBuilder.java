// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.world.level.block.state.pattern;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/** Builds a BlockPattern from aisles (front to back) of rows (top to bottom) of characters. */
public class BlockPatternBuilder {
	private final List<String[]> pattern = new ArrayList<>();
	private final Map<Character, Predicate<BlockInWorld>> lookup = new HashMap<>();

	private BlockPatternBuilder() {
		lookup.put(' ', block -> true);
	}

	/** start */
	public static BlockPatternBuilder m_61243_() {
		return new BlockPatternBuilder();
	}

	/** aisle */
	public BlockPatternBuilder m_61247_(String... rows) {
		// No size check: the game's aisle throws on an empty aisle or rows of unequal length.
		pattern.add(rows);
		return this;
	}

	/** where */
	public BlockPatternBuilder m_61244_(char symbol, Predicate<BlockInWorld> predicate) {
		lookup.put(symbol, predicate);
		return this;
	}

	/** build: fails when a character has no predicate */
	@SuppressWarnings("unchecked")
	public BlockPattern m_61249_() {
		Predicate<BlockInWorld>[][][] predicates = new Predicate[pattern.size()][][];
		for (int z = 0; z < pattern.size(); z++) {
			String[] rows = pattern.get(z);
			predicates[z] = new Predicate[rows.length][];
			for (int y = 0; y < rows.length; y++) {
				predicates[z][y] = new Predicate[rows[y].length()];
				for (int x = 0; x < rows[y].length(); x++) {
					char c = rows[y].charAt(x);
					if (!lookup.containsKey(c)) {
						throw new IllegalStateException("Predicates for character(s) " + c + " are missing");
					}
					predicates[z][y][x] = lookup.get(c);
				}
			}
		}
		return new BlockPattern(predicates);
	}
}
