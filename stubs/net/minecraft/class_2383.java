// Stand-in for Minecraft's HorizontalDirectionalBlock's FACING.
package net.minecraft;

public class class_2383 {
    /**
     * Accepts any direction, unlike Minecraft's horizontal-only facing property.
     */
    public static final class_2753 field_11177 = new class_2753("facing");
}
