// Stand-in for Minecraft's Containers: drops go to the world's list.
package net.minecraft;

public class class_1264 {
    public static void method_5451(class_1937 level, class_2338 pos, class_1263 container) {
        for (int slot = 0; slot < container.method_5439(); slot++) {
            method_5449(level, pos.method_10263(), pos.method_10264(), pos.method_10260(), container.method_5438(slot));
        }
    }

    /**
     * The coordinates are ignored here; Minecraft spawns item entities at them.
     */
    public static void method_5449(class_1937 level, double x, double y, double z, class_1799 stack) {
        if (!stack.method_7960()) {
            level.drops.add(stack.method_7971(stack.method_7947()));
        }
    }
}
