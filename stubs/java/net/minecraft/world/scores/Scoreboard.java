// Stand-in for Minecraft (stubs/): objectives, and the scores of each holder (an entity's scoreboard name) in them.
package net.minecraft.world.scores;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.network.chat.Component;
import net.minecraft.world.scores.criteria.ObjectiveCriteria;

public class Scoreboard {
	private final Map<String, Objective> objectives = new HashMap<>();
	private final Map<String, Map<Objective, Score>> scores = new HashMap<>();

	public Objective getObjective(String name) {
		return objectives.get(name);
	}

	public Objective m_83477_(String name) {
		return getObjective(name);
	}

	/**
	 * Adding an objective here only records it; the game's Scoreboard also tells its listeners,
	 * which on a server sends it to clients.
	 */
	public Objective addObjective(String name, ObjectiveCriteria criteria, Component displayName, ObjectiveCriteria.RenderType renderType) {
		if (objectives.containsKey(name))
			throw new IllegalArgumentException("An objective with the name '" + name + "' already exists!");
		Objective objective = new Objective(name, criteria, displayName, renderType);
		objectives.put(name, objective);
		return objective;
	}

	public Objective m_83436_(String name, ObjectiveCriteria criteria, Component displayName, ObjectiveCriteria.RenderType renderType) {
		return addObjective(name, criteria, displayName, renderType);
	}

	public Score getOrCreatePlayerScore(String holder, Objective objective) {
		return scores.computeIfAbsent(holder, h -> new HashMap<>()).computeIfAbsent(objective, o -> new Score());
	}

	public Score m_83471_(String holder, Objective objective) {
		return getOrCreatePlayerScore(holder, objective);
	}
}
