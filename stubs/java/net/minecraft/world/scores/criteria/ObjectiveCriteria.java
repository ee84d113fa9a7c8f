// Stand-in for Minecraft (stubs/): what a scoreboard objective counts; f_83588_ is the plain "dummy" one.
package net.minecraft.world.scores.criteria;

public record ObjectiveCriteria(String name) {
	public static final ObjectiveCriteria f_83588_ = new ObjectiveCriteria("dummy");

	public enum RenderType {
		INTEGER, HEARTS
	}
}
