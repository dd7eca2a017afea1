/*
 * Creates one simple particle type when the class loads and registers it as villagersplus:bubble.
 * BUBBLE_PARTICLE keeps the same object, so code can pass it on without a registry lookup.
 */
package com.garnorio.villagersplus.init;

import com.garnorio.villagersplus.VillagersPlus;
import net.fabricmc.fabric.api.particle.v1.FabricParticleTypes;
import net.minecraft.class_2378;
import net.minecraft.class_2400;
import net.minecraft.class_7923;

public class VPParticles {
    public static final class_2400 BUBBLE_PARTICLE = FabricParticleTypes.simple();

    public static void register() {
        class_2378.method_10230(class_7923.field_41180, VillagersPlus.id("bubble"), BUBBLE_PARTICLE);
    }
}
