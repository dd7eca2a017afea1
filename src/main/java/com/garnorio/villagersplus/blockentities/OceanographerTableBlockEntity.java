/*
 * Stores one table's aquarium and how it is shown: five item stacks, fish and coral scales kept
 * between 0.5 and 2.0, a stationary flag and the cached set of tank positions. Callers move items
 * with insertCoral, extractFish and ejectCorals. The adjust methods resize, and their boolean says
 * whether anything changed. clientTick rebuilds the tank only after requestTankRescan, and it
 * advances swimTicks unless the fish is stationary.
 */
package com.garnorio.villagersplus.blockentities;

import com.garnorio.villagersplus.init.VPBlockEntities;
import com.garnorio.villagersplus.init.VPBlocks;

import java.util.Arrays;
import java.util.Set;

import net.minecraft.class_1263;
import net.minecraft.class_1264;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2680;

// The aquarium of an Oceanographer Table: slots 0 to 3 hold corals and slot 4 holds the fish bucket.
public class OceanographerTableBlockEntity extends class_2586 implements class_1263 {
    private static final int FISH_SLOT = 4;
    /**
     * Never holds null. The constructor fills every slot with the shared empty stack, and emptied
     * slots get that stack back.
     */
    private final class_1799[] items = new class_1799[5];
    private float fishScale = 1.0F;
    private float coralScale = 1.0F;
    private boolean stationary;
    /**
     * Starts true so that the first client tick builds the tank.
     */
    private boolean tankRescanRequested = true;
    private Set<class_2338> tank = Set.of();
    private int swimTicks;

    public OceanographerTableBlockEntity(class_2338 pos, class_2680 state) {
        // The type is looked up in the registry through the supplier, so VPBlockEntities.register
        // must have run before any table entity is made.
        super(VPBlockEntities.OCEANOGRAPHER_TABLE_BLOCK_ENTITY.get(), pos, state);
        Arrays.fill(items, class_1799.field_8037);
    }

    @Override
    public int method_5439() {
        return items.length;
    }

    @Override
    public class_1799 method_5438(int slot) {
        return items[slot];
    }

    /**
     * Takes exactly one item from the caller's stack, so a stack of 2 corals leaves 1 in hand. An
     * occupied slot returns false and leaves the stack whole.
     */
    public boolean insertCoral(class_1799 stack, int slot) {
        if (!items[slot].method_7960()) {
            return false;
        }
        items[slot] = stack.method_7971(1);
        return true;
    }

    /**
     * Returns the fish slot's stack, which is the empty stack when there is no fish. It also
     * resets the scale to 1.0 and the flag to swimming, so the next fish starts fresh.
     */
    public class_1799 extractFish() {
        class_1799 fish = items[FISH_SLOT];
        items[FISH_SLOT] = class_1799.field_8037;
        fishScale = 1.0F;
        stationary = false;
        return fish;
    }

    /**
     * Drops every coral slot at the table's position and then empties it. The block entity's level
     * must already be set.
     */
    public void ejectCorals() {
        class_2338 pos = method_11016();
        for (int slot = 0; slot < FISH_SLOT; slot++) {
            class_1264.method_5449(method_10997(), pos.method_10263(), pos.method_10264(), pos.method_10260(), items[slot]);
            items[slot] = class_1799.field_8037;
        }
        coralScale = 1.0F;
    }

    /**
     * Reports whether the clamped value moved. For example, at 2.0 a delta of 0.25 clamps back to
     * 2.0 and returns false.
     */
    public boolean adjustFishScale(float delta) {
        float scale = clampScale(fishScale + delta);
        boolean changed = scale != fishScale;
        fishScale = scale;
        return changed;
    }

    public boolean adjustCoralScale(float delta) {
        float scale = clampScale(coralScale + delta);
        boolean changed = scale != coralScale;
        coralScale = scale;
        return changed;
    }

    private static float clampScale(float scale) {
        return Math.max(0.5F, Math.min(2.0F, scale));
    }

    public void toggleStationary() {
        stationary = !stationary;
    }

    public void requestTankRescan() {
        tankRescanRequested = true;
    }

    public Set<class_2338> getTank() {
        return tank;
    }

    public int getSwimTicks() {
        return swimTicks;
    }

    public static void clientTick(class_1937 level, class_2338 pos, class_2680 state, OceanographerTableBlockEntity blockEntity) {
        // Rescans at most once per request. The flag stays down until requestTankRescan raises it
        // again.
        if (blockEntity.tankRescanRequested) {
            // 48 is the block's tank limit.
            blockEntity.tank = VPBlocks.OCEANOGRAPHER_TABLE.collectTank(level, pos, 48);
            blockEntity.tankRescanRequested = false;
        }
        if (!blockEntity.stationary) {
            blockEntity.swimTicks++;
        }
    }
}
