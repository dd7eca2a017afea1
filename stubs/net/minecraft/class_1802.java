// Stand-in for Minecraft's Items.
package net.minecraft;

public class class_1802 {
    public static final class_1792 field_8324 = get("bone_meal");
    public static final class_1792 field_8868 = get("shears");
    public static final class_1792 field_8550 = get("bucket");
    public static final class_1792 field_8705 = get("water_bucket");

    /**
     * Looks items up rather than registering them as Minecraft's Items does.
     */
    private static class_1792 get(String id) {
        return class_7923.field_41178.method_10223(class_2960.method_60654(id));
    }
}
