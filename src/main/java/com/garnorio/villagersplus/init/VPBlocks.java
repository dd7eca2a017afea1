/*
 * Holds the single OceanographerTableBlock, made with default settings when the class loads, and
 * registers it under villagersplus:oceanographer_table. The block item and the block entity type
 * both refer to this same object.
 */
package com.garnorio.villagersplus.init;

import com.garnorio.villagersplus.VillagersPlus;
import com.garnorio.villagersplus.blocks.OceanographerTableBlock;
import net.minecraft.class_2378;
import net.minecraft.class_4970;
import net.minecraft.class_7923;

public class VPBlocks {
    public static final OceanographerTableBlock OCEANOGRAPHER_TABLE = new OceanographerTableBlock(class_4970.class_2251.method_9637());

    public static void register() {
        class_2378.method_10230(class_7923.field_41175, VillagersPlus.id("oceanographer_table"), OCEANOGRAPHER_TABLE);
    }
}
