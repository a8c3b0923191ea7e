// Stand-in for Minecraft's RandomSource.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
	boolean m_188499_();

	double m_188500_();

	int m_188503_(int bound);

	static RandomSource create() {
		Random random = new Random();
		return new RandomSource() {
			public boolean m_188499_() {
				return random.nextBoolean();
			}

			public double m_188500_() {
				return random.nextDouble();
			}

			public int m_188503_(int bound) {
				return random.nextInt(bound);
			}
		};
	}
}
