// Stand-in for Minecraft (stubs/): one holder's score in one objective.
package net.minecraft.world.scores;

public class Score {
	private int score;

	public int getScore() {
		return score;
	}

	public void setScore(int score) {
		this.score = score;
	}

	public void m_83402_(int score) {
		setScore(score);
	}
}
