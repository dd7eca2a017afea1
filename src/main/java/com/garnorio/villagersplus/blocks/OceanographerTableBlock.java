/*
 * Block for a table that stores up to four corals and one fish and joins with neighbouring tables
 * into tanks of at most 48 blocks. Each of the six directions has its own link property, set at
 * placement and on neighbour updates. Two tables link only when neither is standalone, and a new
 * link is made only if collectTank's walk over the existing links shows the merged group stays
 * within 48. Right-clicking with certain items changes the fish or coral scale, toggles the fish,
 * plants corals, or moves a fish between a bucket and slot 4 of the block entity. State changes
 * happen off the client and sounds on it, and the CORALS and FISH properties mirror the block
 * entity's contents.
 */
package com.garnorio.villagersplus.blocks;

import com.garnorio.villagersplus.blockentities.OceanographerTableBlockEntity;
import com.garnorio.villagersplus.init.VPBlockEntities;
import com.garnorio.villagersplus.init.VPItems;
import com.garnorio.villagersplus.init.VPParticles;
import com.garnorio.villagersplus.init.VPTags;
import com.mojang.serialization.MapCodec;

import java.util.ArrayDeque;
import java.util.HashSet;
import java.util.Set;

import net.minecraft.class_1264;
import net.minecraft.class_1268;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1785;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_2415;
import net.minecraft.class_2470;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_2753;
import net.minecraft.class_2758;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3965;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5328;
import net.minecraft.class_5558;
import net.minecraft.class_5712;
import net.minecraft.class_5819;
import net.minecraft.class_9062;

import org.jetbrains.annotations.Nullable;

public class OceanographerTableBlock extends WorkstationBlock {
    /**
     * Count of planted corals, 0 to 4. It doubles as the next free coral slot index passed to
     * insertCoral, so corals fill slots 0 to 3 in order.
     */
    public static final class_2758 CORALS = class_2758.method_11867("corals", 0, 4);
    /**
     * Set to 1 while slot 4 of the block entity holds a fish. The food and bucket-extraction
     * branches require it to be 1, and the mob bucket branch requires it to be 0.
     */
    public static final class_2758 FISH = class_2758.method_11867("fish", 0, 1);
    public static final class_2746 IS_FILLED = class_2746.method_11825("is_filled");
    public static final class_2753 FACING = class_2383.field_11177;
    // Aquarium connection booleans
    public static final class_2746 NORTH = class_2741.field_12489;
    public static final class_2746 EAST = class_2741.field_12487;
    public static final class_2746 SOUTH = class_2741.field_12540;
    public static final class_2746 WEST = class_2741.field_12527;
    public static final class_2746 UP = class_2741.field_12519;
    public static final class_2746 DOWN = class_2741.field_12546;
    /**
     * Set when placed while sneaking. A standalone table never links, and collectTank started from
     * it returns only its own position.
     */
    public static final class_2746 STANDALONE = class_2746.method_11825("standalone");
    public static final MapCodec<OceanographerTableBlock> CODEC = method_54094(OceanographerTableBlock::new);

    @Override
    protected MapCodec<? extends OceanographerTableBlock> method_53969() {
        return CODEC;
    }

    public OceanographerTableBlock(class_4970.class_2251 settings) {
        super(settings);
        // Default state is empty, facing north, with no links and not standalone. Placement then
        // overwrites FACING, STANDALONE and all six links.
        this.method_9590(this.field_10647.method_11664()
                .method_11657(CORALS, 0).method_11657(FISH, 0).method_11657(IS_FILLED, false).method_11657(FACING, class_2350.field_11043)
                .method_11657(NORTH, false).method_11657(EAST, false).method_11657(SOUTH, false)
                .method_11657(WEST, false).method_11657(UP, false).method_11657(DOWN, false)
                .method_11657(STANDALONE, false));
    }

    /**
     * Maps a direction to its neighbor connection boolean property.
     */
    public static class_2746 connectionProperty(class_2350 direction) {
        // This switch expression has no default, so Java requires it to cover every constant of
        // the direction enum. Each direction gets its own property, which lets rotate and mirror
        // swap links by swapping properties.
        return switch (direction) {
            case field_11043 -> NORTH;
            case field_11034 -> EAST;
            case field_11035 -> SOUTH;
            case field_11039 -> WEST;
            case field_11036 -> UP;
            case field_11033 -> DOWN;
        };
    }

    /** Two tables connect only if neither of them is standalone. */
    private boolean connectsTo(class_2680 state, class_2680 neighborState) {
        // method_27852(this) limits links to this same block. The existing link flag is not read
        // here, so callers apply the size limit themselves.
        return !state.method_11654(STANDALONE) && neighborState.method_27852(this) && !neighborState.method_11654(STANDALONE);
    }

    /**
     * Collects the tank of a connected-block group (tables joined through their connection
     * properties, excluding standalone blocks) reachable from {@code start}. Stops expanding
     * once the group grows past {@code budget} blocks.
     */
    public Set<class_2338> collectTank(class_4538 world, class_2338 start, int budget) {
        // The start position is added before any check, so the result is never empty: a standalone
        // or non-table start gives a set of size 1.
        Set<class_2338> tank = new HashSet<>();
        tank.add(start);
        class_2680 startState = world.method_8320(start);
        if (!startState.method_27852(this) || startState.method_11654(STANDALONE)) {
            return tank;
        }
        ArrayDeque<class_2338> queue = new ArrayDeque<>();
        queue.add(start);
        // The size check runs before each poll, and one poll can add up to six blocks. The result
        // can therefore exceed budget by up to six: with budget 48, a set of 48 expands once more
        // and may reach 54. Callers compare the size with > limit, so this overshoot is still
        // refused.
        while (!queue.isEmpty() && tank.size() <= budget) {
            class_2338 current = queue.poll();
            class_2680 currentState = world.method_8320(current);
            for (class_2350 direction : class_2350.values()) {
                // Only links recorded in the current block's own properties are followed, not
                // plain adjacency. The walk therefore sees the tank as placement and updates built
                // it.
                if (!currentState.method_11654(connectionProperty(direction))) {
                    continue;
                }
                class_2338 next = current.method_10093(direction);
                class_2680 nextState = world.method_8320(next);
                // A linked neighbour is also rechecked as a non-standalone table. tank.add returns
                // false for visited positions, so each block is queued at most once and looped
                // tanks do not cycle.
                if (nextState.method_27852(this) && !nextState.method_11654(STANDALONE) && tank.add(next)) {
                    queue.add(next);
                }
            }
        }
        return tank;
    }

    /** Whether the two joining tanks combine to at most 48 blocks. */
    private boolean joinStaysWithinLimit(class_4538 world, class_2338 pos, class_2338 neighborPos) {
        final int limit = 48;
        Set<class_2338> tank = collectTank(world, pos, limit);
        if (tank.contains(neighborPos)) {
            // Joining would just reconnect two sides of the same existing tank, not add a block.
            return true;
        }
        // This is a set union, so blocks shared by both walks count once. For example, tanks of 30
        // and 20 give 50 > 48 and the join is refused, while 30 and 18 give exactly 48 and it is
        // allowed.
        tank.addAll(collectTank(world, neighborPos, limit));
        return tank.size() <= limit;
    }

    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        // One block entity per table. It holds the coral slots 0 to 3 and the fish in slot 4, as
        // the slot indices below show.
        return new OceanographerTableBlockEntity(pos, state);
    }

    /**
     * Ticks the block entity on the client only.
     */
    @Nullable
    @Override
    public <T extends class_2586> class_5558<T> method_31645(class_1937 world, class_2680 state, class_2591<T> type) {
        if (!world.field_9236) {
            return null;
        }
        return method_31618(type, VPBlockEntities.OCEANOGRAPHER_TABLE_BLOCK_ENTITY.get(), OceanographerTableBlockEntity::clientTick);
    }

    @Override
    public void method_9496(class_2680 state, class_1937 world, class_2338 pos, class_5819 random) {
        // Emits a bubble about half the time, with a tiny upward velocity.
        if (random.method_43056()) {
            // Simplifies to pos.x + 0.1 + 0.8 * r for the random factor r from method_43058. With
            // pos.x = 10 and r = 0.5, x is 10.5; z is computed the same way.
            double x = pos.method_10263() + 0.1D + (pos.method_10263() + 0.9D - (pos.method_10263() + 0.1D)) * random.method_43058();
            // Height uses 0.1 + 0.3 * r, so bubbles start low in the block: r = 0.5 gives pos.y +
            // 0.25.
            double y = pos.method_10264() + 0.1D + (pos.method_10264() + 0.4D - (pos.method_10264() + 0.1D)) * random.method_43058();
            double z = pos.method_10260() + 0.1D + (pos.method_10260() + 0.9D - (pos.method_10260() + 0.1D)) * random.method_43058();
            world.method_8406(VPParticles.BUBBLE_PARTICLE, x, y, z, 0.0D, 1.0E-6D, 0.0D);
        }
    }

    @Override
    protected class_9062 method_55765(class_1799 itemStack, class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        // Fish-Food grows the fish, Diet-Food shrinks it.
        if (world.method_8321(pos) instanceof OceanographerTableBlockEntity blockEntity) {
            // The branches below are tested in order and each one returns, so an item matching
            // several rules is handled only by the first. A bucket item is tried as a class_1785
            // before the extraction branch.
            boolean isFishFood = itemStack.method_31574(VPItems.FISH_FOOD.get());
            boolean isDietFood = itemStack.method_31574(VPItems.DIET_FOOD.get());
            if ((isFishFood || isDietFood) && state.method_11654(FISH) >= 1) {
                if (!world.method_8608()) {
                    float delta = isFishFood ? 0.25F : -0.25F;
                    // When adjustFishScale returns false, no item is used and no game event is
                    // emitted, but the branch still returns the handled result. Each use moves the
                    // scale by a quarter.
                    if (blockEntity.adjustFishScale(delta)) {
                        // The item is kept when the player's abilities flag field_7477 is set. The
                        // same check guards the other consumed items.
                        if (!player.method_31549().field_7477) {
                            itemStack.method_7934(1);
                        }
                        world.method_33596(player, class_5712.field_28733, pos);
                    }
                } else {
                    // The client plays the sound locally, higher pitched (1.2) for growing than
                    // for shrinking (0.6).
                    world.method_45446(pos, class_3417.field_33433, class_3419.field_15245, 1.0F,
                            isFishFood ? 1.2F : 0.6F, false);
                }
                return class_9062.method_55644(world.field_9236);
            }

            // Bone Meal grows the corals; Shears trim them, damaging the held shears.
            boolean isBoneMeal = itemStack.method_31574(class_1802.field_8324);
            boolean isShears = itemStack.method_31574(class_1802.field_8868);
            if ((isBoneMeal || isShears) && state.method_11654(CORALS) >= 1) {
                if (!world.method_8608()) {
                    float delta = isBoneMeal ? 0.25F : -0.25F;
                    if (blockEntity.adjustCoralScale(delta)) {
                        if (isBoneMeal) {
                            if (!player.method_31549().field_7477) {
                                itemStack.method_7934(1);
                            }
                        } else {
                            // Shears are damaged by 1 instead of shrunk, and this happens even
                            // when field_7477 is set. method_56079 is given the hand that was
                            // used.
                            itemStack.method_7970(1, player, class_1309.method_56079(hand));
                        }
                        world.method_33596(player, class_5712.field_28733, pos);
                    }
                } else {
                    // Bone meal reuses the fish-food sound, while shears use field_14975. Both
                    // play at pitch 1.0.
                    world.method_45446(pos,
                            isBoneMeal ? class_3417.field_33433 : class_3417.field_14975,
                            class_3419.field_15245, 1.0F, 1.0F, false);
                }
                return class_9062.method_55644(world.field_9236);
            }

            // Toggle the fish between moving and stationary with Calm-Food.
            if (itemStack.method_31574(VPItems.CALM_FOOD.get()) && state.method_11654(FISH) >= 1) {
                if (!world.method_8608()) {
                    // toggleStationary reports no result, so once a fish is present the food is
                    // always consumed (unless field_7477 is set) and the event always fires.
                    blockEntity.toggleStationary();
                    if (!player.method_31549().field_7477) {
                        itemStack.method_7934(1);
                    }
                    world.method_33596(player, class_5712.field_28733, pos);
                } else {
                    world.method_45446(pos, class_3417.field_33433, class_3419.field_15245, 1.0F, 0.9F, false);
                }
                return class_9062.method_55644(world.field_9236);
            }

            // Plant an item from the plantable tag into the next free coral slot, only while
            // nothing is connected below.
            if (itemStack.method_31573(VPTags.AQUARIUM_PLANTABLE_ITEMS) && state.method_11654(CORALS) < 4
                    && !state.method_11654(DOWN)) {
                // CORALS is both the count and the target slot: with two corals planted, the item
                // goes to slot 2 and CORALS becomes 3. insertCoral runs on both sides before the
                // side check; a false result returns the default result with no state change.
                if (!blockEntity.insertCoral(itemStack, state.method_11654(CORALS))) {
                    return class_9062.field_47731;
                }
                if (!world.method_8608()) {
                    // Only the server increments CORALS, keeping it equal to the number of filled
                    // coral slots.
                    world.method_8652(pos, state.method_11657(CORALS, state.method_11654(CORALS) + 1), 3);
                    world.method_33596(player, class_5712.field_28733, pos);
                }
                if (world.field_9236) {
                    world.method_45446(pos, class_3417.field_15087, class_3419.field_15245, 1.0F, 1.0F, false);
                }
                return class_9062.method_55644(world.field_9236);
            }

            // Deposit the contents of a mob bucket into the fish slot.
            if (itemStack.method_7909() instanceof class_1785 && state.method_11654(FISH) < 1) {
                // A copy of the held stack is stored in slot 4 as the fish. The held stack itself
                // is then swapped for a new class_1802.field_8550 stack through
                // class_5328.method_30012.
                if (!blockEntity.insertCoral(itemStack.method_7972(), 4)) {
                    return class_9062.field_47731;
                }
                if (!world.method_8608()) {
                    world.method_8652(pos, state.method_11657(FISH, state.method_11654(FISH) + 1), 3);
                    player.method_6122(hand, class_5328.method_30012(itemStack, player, new class_1799(class_1802.field_8550)));
                    world.method_33596(player, class_5712.field_28733, pos);
                }
                if (world.field_9236) {
                    player.method_17356(class_3417.field_14834, class_3419.field_15245, 1.0F, 1.0F);
                }
                return class_9062.method_55644(world.field_9236);
            }

            // Extract the fish into an (empty, or water) bucket.
            if ((itemStack.method_31574(class_1802.field_8705) || itemStack.method_31574(class_1802.field_8550)) && state.method_11654(FISH) >= 1) {
                // Slot 4 is read directly. If it is empty while FISH is 1, the branch does nothing
                // and control falls to the default result.
                class_1799 fish = blockEntity.method_5438(4);
                if (!fish.method_7960()) {
                    if (!world.method_8608()) {
                        // extractFish supplies the stack given to the player in exchange for the
                        // held bucket, and FISH is then reset to 0.
                        class_1799 fishBucket = blockEntity.extractFish();
                        player.method_6122(hand, class_5328.method_30012(itemStack, player, fishBucket));
                        world.method_8652(pos, state.method_11657(FISH, 0), 3);
                        world.method_33596(player, class_5712.field_28733, pos);
                    } else {
                        player.method_17356(class_3417.field_14568, class_3419.field_15245, 1.0F, 1.0F);
                    }
                    return class_9062.method_55644(world.field_9236);
                }
            }
        }

        // Returned for any other item, when a branch's FISH or CORALS condition fails, or when the
        // position holds no oceanographer block entity.
        return class_9062.field_47731;
    }

    @Override
    public void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean moved) {
        // Only a change to a different block hands the block entity to class_1264.method_5451 and
        // runs the parent logic. Property-only changes, such as a CORALS or link update, skip
        // both.
        if (!state.method_27852(newState.method_26204())) {
            if (world.method_8321(pos) instanceof OceanographerTableBlockEntity blockEntity) {
                class_1264.method_5451(world, pos, blockEntity);
            }
            super.method_9536(state, world, pos, newState, moved);
        }
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // Every property set in the constructor and at placement must be registered here, or
        // setting it would fail.
        builder.method_11667(CORALS, FISH, IS_FILLED, FACING, NORTH, EAST, SOUTH, WEST, UP, DOWN, STANDALONE);
    }

    @Override
    public class_2680 method_9605(class_1750 ctx) {
        // Sneak-placing keeps this table a standalone single tank instead of joining a group.
        boolean standalone = ctx.method_8036() != null && ctx.method_8036().method_5715();
        // FACING is the opposite of the direction returned by method_8042. For example, if that
        // direction is north, the table faces south.
        class_2680 state = this.method_9564().method_11657(FACING, ctx.method_8042().method_10153())
                .method_11657(STANDALONE, standalone);
        class_4538 world = ctx.method_8045();
        class_2338 pos = ctx.method_8037();
        // Join each adjacent tank only while the combined group stays within 48 blocks.
        int limit = 48;
        Set<class_2338> tank = new HashSet<>();
        tank.add(pos);
        // Directions are visited in enum order, so earlier neighbours claim the budget first. With
        // neighbour tanks of 40 and 10, the 40 joins (41 in total) and the 10 is refused, since 41
        // + 10 > 48.
        for (class_2350 direction : class_2350.values()) {
            class_2338 neighborPos = pos.method_10093(direction);
            boolean connect = connectsTo(state, world.method_8320(neighborPos));
            // A neighbour already in the tank gets a link without being counted again, so two
            // faces touching one group do not double its size.
            if (connect && !tank.contains(neighborPos)) {
                Set<class_2338> branch = collectTank(world, neighborPos, limit);
                if (tank.size() + branch.size() > limit) {
                    connect = false;
                } else {
                    tank.addAll(branch);
                }
            }
            // All six links are written, false included, so none of the default values carry over.
            state = state.method_11657(connectionProperty(direction), connect);
        }
        return state;
    }

    @Override
    public class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 world, class_2338 pos, class_2338 neighborPos) {
        // Grow the tank toward a new neighbor only while the combined tank stays within the
        // size limit; an already-established link stays.
        boolean connect = connectsTo(state, neighborState)
                && (state.method_11654(connectionProperty(direction))
                || joinStaysWithinLimit(world, pos, neighborPos));
        if (world.method_8608() && world.method_8321(pos) instanceof OceanographerTableBlockEntity blockEntity) {
            // On the client, ask the block entity to rescan its tank.
            blockEntity.requestTankRescan();
        }
        // An existing link is kept without rechecking the size, so only new links cost two
        // collectTank walks. A neighbour that stopped being a table or became standalone clears
        // the link through connectsTo.
        return state.method_11657(connectionProperty(direction), connect);
    }

    @Override
    public void method_9615(class_2680 state, class_1937 world, class_2338 pos, class_2680 oldState, boolean notify) {
        if (world.field_9236 || !state.method_11654(UP)) {
            return;
        }
        // When connected to a table above, that table's corals are ejected and its coral count cleared.
        class_2338 above = pos.method_10084();
        class_2680 aboveState = world.method_8320(above);
        // The table above keeps its own state, so its CORALS is reset separately after
        // ejectCorals. Together with the DOWN check at planting, this keeps corals on the lowest
        // table of a linked column.
        if (aboveState.method_27852(this) && aboveState.method_11654(CORALS) > 0
                && world.method_8321(above) instanceof OceanographerTableBlockEntity blockEntity) {
            blockEntity.ejectCorals();
            world.method_8652(above, aboveState.method_11657(CORALS, 0), 3);
        }
    }

    @Override
    public class_2680 method_9598(class_2680 state, class_2470 rotation) {
        // FACING turns with the rotation and the four side links are permuted to match; UP and
        // DOWN never change. field_11464 swaps opposite sides, the other two cases shift each side
        // link one step in opposite directions, and the default leaves all links as they were.
        class_2680 result = state.method_11657(FACING, rotation.method_10503(state.method_11654(FACING)));
        return switch (rotation) {
            case field_11464 -> result
                    .method_11657(NORTH, state.method_11654(SOUTH))
                    .method_11657(EAST, state.method_11654(WEST))
                    .method_11657(SOUTH, state.method_11654(NORTH))
                    .method_11657(WEST, state.method_11654(EAST));
            case field_11465 -> result
                    .method_11657(NORTH, state.method_11654(EAST))
                    .method_11657(EAST, state.method_11654(SOUTH))
                    .method_11657(SOUTH, state.method_11654(WEST))
                    .method_11657(WEST, state.method_11654(NORTH));
            case field_11463 -> result
                    .method_11657(NORTH, state.method_11654(WEST))
                    .method_11657(EAST, state.method_11654(NORTH))
                    .method_11657(SOUTH, state.method_11654(EAST))
                    .method_11657(WEST, state.method_11654(SOUTH));
            default -> result;
        };
    }

    @Override
    public class_2680 method_9569(class_2680 state, class_2415 mirror) {
        class_2350 facing = state.method_11654(FACING);
        return switch (mirror) {
            // Each mirror case flips FACING only when it lies on that case's axis and swaps the
            // matching pair of links. field_11300 swaps NORTH and SOUTH, and field_11301 swaps
            // EAST and WEST.
            case field_11300 -> state
                    .method_11657(FACING, facing.method_10166() == class_2350.class_2351.field_11051 ? facing.method_10153() : facing)
                    .method_11657(NORTH, state.method_11654(SOUTH))
                    .method_11657(SOUTH, state.method_11654(NORTH));
            case field_11301 -> state
                    .method_11657(FACING, facing.method_10166() == class_2350.class_2351.field_11048 ? facing.method_10153() : facing)
                    .method_11657(EAST, state.method_11654(WEST))
                    .method_11657(WEST, state.method_11654(EAST));
            default -> state;
        };
    }

    @Override
    public boolean method_9498(class_2680 state) {
        return true;
    }

    @Override
    public int method_9572(class_2680 state, class_1937 world, class_2338 pos) {
        // Sum of FISH and CORALS, from 0 to 5. For example, one fish and three corals give 4.
        return state.method_11654(FISH) + state.method_11654(CORALS);
    }
}
