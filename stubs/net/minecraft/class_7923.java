// Stand-in for Minecraft's BuiltInRegistries, with the vanilla items the jobs use.
package net.minecraft;

public class class_7923 {
    /**
     * Block, block-entity and particle registries start empty here, whereas Minecraft's hold every
     * vanilla entry.
     */
    public static final class_2378<class_2248> field_41175 = new class_2378<>();
    public static final class_2378<class_1792> field_41178 = new class_2378<>();
    public static final class_2378<class_2591<?>> field_41181 = new class_2378<>();
    public static final class_2378<class_2394> field_41180 = new class_2378<>();

    static {
        for (String id : new String[]{"bone_meal", "shears", "bucket", "water_bucket", "stone",
                "tube_coral", "brain_coral", "bubble_coral", "fire_coral", "horn_coral"}) {
            class_2378.method_10230(field_41178, class_2960.method_60654(id), new class_1792(new class_1792.class_1793()));
        }
        class_2378.method_10230(field_41178, class_2960.method_60654("tropical_fish_bucket"), new class_1785(new class_1792.class_1793()));
    }
}
