// Stand-in for Minecraft's RandomSource.
package net.minecraft;

import java.util.Random;

/**
 * Minecraft's version is an interface.
 */
public class class_5819 extends Random {
    public class_5819(long seed) {
        super(seed);
    }

    public boolean method_43056() {
        return nextBoolean();
    }

    public double method_43058() {
        return nextDouble();
    }
}
