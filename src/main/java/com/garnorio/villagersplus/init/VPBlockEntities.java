/*
 * Registers the table's block entity type under villagersplus:oceanographer_table. The builder
 * binds OceanographerTableBlockEntity's constructor to the table block. The supplier looks the
 * type up in the registry on every get(), so it only finds the type after register() has run.
 */
package com.garnorio.villagersplus.init;

import com.garnorio.villagersplus.VillagersPlus;
import com.garnorio.villagersplus.blockentities.OceanographerTableBlockEntity;
import java.util.function.Supplier;
import net.fabricmc.fabric.api.object.builder.v1.block.entity.FabricBlockEntityTypeBuilder;
import net.minecraft.class_2378;
import net.minecraft.class_2591;
import net.minecraft.class_7923;

public class VPBlockEntities {
    @SuppressWarnings("unchecked")
    public static final Supplier<class_2591<OceanographerTableBlockEntity>> OCEANOGRAPHER_TABLE_BLOCK_ENTITY =
            () -> (class_2591<OceanographerTableBlockEntity>) class_7923.field_41181.method_10223(VillagersPlus.id("oceanographer_table"));

    public static void register() {
        class_2378.method_10230(class_7923.field_41181, VillagersPlus.id("oceanographer_table"),
                FabricBlockEntityTypeBuilder.create(OceanographerTableBlockEntity::new, VPBlocks.OCEANOGRAPHER_TABLE).build());
    }
}
