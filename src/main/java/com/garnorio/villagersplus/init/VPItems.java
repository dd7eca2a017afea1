/*
 * Registers the table's block item and three food items. Each is exposed through a supplier that
 * resolves its id in the item registry on every get(). The suppliers can exist before registration
 * because they look up lazily, but they only find an item once register() has run.
 */
package com.garnorio.villagersplus.init;

import com.garnorio.villagersplus.VillagersPlus;
import java.util.function.Supplier;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class VPItems {
    public static final Supplier<class_1792> OCEANOGRAPHER_TABLE = registered("oceanographer_table");
    public static final Supplier<class_1792> FISH_FOOD = registered("fish_food");
    public static final Supplier<class_1792> DIET_FOOD = registered("diet_food");
    public static final Supplier<class_1792> CALM_FOOD = registered("calm_food");

    public static void register() {
        register("oceanographer_table", new class_1747(VPBlocks.OCEANOGRAPHER_TABLE, new class_1792.class_1793()));
        // The foods are bare items with no behaviour of their own.
        for (String food : new String[]{"fish_food", "diet_food", "calm_food"}) {
            register(food, new class_1792(new class_1792.class_1793()));
        }
    }

    private static void register(String path, class_1792 item) {
        class_2378.method_10230(class_7923.field_41178, VillagersPlus.id(path), item);
    }

    /**
     * The id is built once, so each get() is only a registry lookup.
     */
    private static Supplier<class_1792> registered(String path) {
        class_2960 id = VillagersPlus.id(path);
        return () -> class_7923.field_41178.method_10223(id);
    }
}
