/*
 * Abstract base whose overrides return fixed values whatever the state, world or position.
 * Subclasses such as the oceanographer table inherit these values unless they override them again,
 * as that table does for method_9498.
 */
package com.garnorio.villagersplus.blocks;

import net.minecraft.class_10;
import net.minecraft.class_1922;
import net.minecraft.class_2237;
import net.minecraft.class_2338;
import net.minecraft.class_2464;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3726;
import net.minecraft.class_4970;

// Shared workstation behavior: model-rendered, not pathfindable, fully lit block with a
// full-cube outline shape.
public abstract class WorkstationBlock extends class_2237 {

    protected WorkstationBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    protected class_2464 method_9604(class_2680 state) {
        return class_2464.field_11458;
    }

    protected boolean method_9516(class_2680 state, class_10 type) {
        return false;
    }

    protected float method_9575(class_2680 state, class_1922 world, class_2338 pos) {
        return 1.0F;
    }

    protected boolean method_9498(class_2680 state) {
        return true;
    }

    protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return SHAPE;
    }

    /**
     * Spans 0 to 16 on each axis, a whole block. It is built once and returned by method_9530 for
     * every state.
     */
    protected static final class_265 SHAPE = method_9541(0d, 0d, 0d, 16d, 16d, 16d);
}
