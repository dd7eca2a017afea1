/*
 * Entry point for the mod. onInitialize registers blocks, items, the block entity type and
 * particles, in that order. id() puts every registry key in the villagersplus namespace.
 */
package com.garnorio.villagersplus;

import com.garnorio.villagersplus.init.VPBlockEntities;
import com.garnorio.villagersplus.init.VPBlocks;
import com.garnorio.villagersplus.init.VPItems;
import com.garnorio.villagersplus.init.VPParticles;
import net.fabricmc.api.ModInitializer;
import net.minecraft.class_2960;

public class VillagersPlus implements ModInitializer {
    public static final String MOD_ID = "villagersplus";

    /**
     * For example, id("bubble") gives villagersplus:bubble.
     */
    public static class_2960 id(String path) {
        return class_2960.method_60655(MOD_ID, path);
    }

    @Override
    public void onInitialize() {
        VPBlocks.register();
        VPItems.register();
        VPBlockEntities.register();
        VPParticles.register();
    }
}
