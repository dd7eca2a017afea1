// Stand-in for Minecraft's BlockPos.
package net.minecraft;

public record class_2338(int x, int y, int z) {
    public class_2338 method_10093(class_2350 direction) {
        return new class_2338(x + direction.x, y + direction.y, z + direction.z);
    }

    public class_2338 method_10084() {
        return method_10093(class_2350.field_11036);
    }

    public int method_10263() {
        return x;
    }

    public int method_10264() {
        return y;
    }

    public int method_10260() {
        return z;
    }

    /**
     * Prints "x y z", unlike Minecraft's BlockPos{x=…} form.
     */
    @Override
    public String toString() {
        return x + " " + y + " " + z;
    }
}
