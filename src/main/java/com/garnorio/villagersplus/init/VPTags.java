/*
 * Declares the item tag key villagersplus:aquarium_plantable_items. Only the key is made here; the
 * items the tag holds come from data.
 */
package com.garnorio.villagersplus.init;

import com.garnorio.villagersplus.VillagersPlus;
import net.minecraft.class_1792;
import net.minecraft.class_6862;
import net.minecraft.class_7924;

public class VPTags {
    public static final class_6862<class_1792> AQUARIUM_PLANTABLE_ITEMS =
            class_6862.method_40092(class_7924.field_41197, VillagersPlus.id("aquarium_plantable_items"));
}
