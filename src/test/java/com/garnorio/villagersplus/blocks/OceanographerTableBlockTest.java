/*
 * JUnit tests that drive the table through the stub world. A static block runs the mod initializer
 * once so the registries are filled before any test. Each test then places tables with the block
 * item and uses items on the table at the origin through the helpers. Assertions read back block
 * state properties, the block entity, the player's hand, and the world's drops and log.
 */
package com.garnorio.villagersplus.blocks;

import static com.garnorio.villagersplus.blocks.OceanographerTableBlock.*;
import static net.minecraft.class_2350.*;
import static net.minecraft.class_9062.*;
import static org.junit.jupiter.api.Assertions.*;

import com.garnorio.villagersplus.VillagersPlus;
import com.garnorio.villagersplus.blockentities.OceanographerTableBlockEntity;
import com.garnorio.villagersplus.init.*;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class OceanographerTableBlockTest {
    static final OceanographerTableBlock TABLE = VPBlocks.OCEANOGRAPHER_TABLE;
    static final class_2338 ORIGIN = new class_2338(0, 0, 0);
    /**
     * Server-side, so place and remove hooks run. JUnit makes a new instance for each test, so
     * every test starts with an empty world.
     */
    class_1937 world = new class_1937(false);
    final class_1657 player = new class_1657();

    static {
        // Runs once when the class loads, before any test, so the table, its entity type, the
        // items and the particle are already registered.
        new VillagersPlus().onInitialize();
    }

    /**
     * Places through the block item so that placement rules and neighbour updates apply. Returns a
     * snapshot of the state read right afterwards; later placements do not change that snapshot.
     */
    class_2680 place(int x, int y, int z) {
        ((class_1747) VPItems.OCEANOGRAPHER_TABLE.get()).place(new class_1750(world, player, new class_2338(x, y, z)));
        return world.method_8320(new class_2338(x, y, z));
    }

    class_2680 origin() {
        return world.method_8320(ORIGIN);
    }

    /**
     * Always acts on the table at the origin, with a fresh stack of count items in the main hand.
     * Returns the interaction result.
     */
    class_9062 use(String id, int count) {
        player.method_6122(class_1268.field_5808, new class_1799(class_7923.field_41178.method_10223(class_2960.method_60654(id)), count));
        return origin().useItemOn(hand(), world, player, class_1268.field_5808, new class_3965(ORIGIN));
    }

    class_1799 hand() {
        return player.getItemInHand(class_1268.field_5808);
    }

    OceanographerTableBlockEntity table() {
        return (OceanographerTableBlockEntity) world.method_8321(ORIGIN);
    }

    @Test
    void startRegistersTheTableThatPlacingFacesToThePlayerAndLinks() {
        assertSame(TABLE, class_7923.field_41175.method_10223(VillagersPlus.id("oceanographer_table")));
        assertNotNull(class_7923.field_41180.method_10221(VPParticles.BUBBLE_PARTICLE));
        player.facing = field_11034;
        place(0, 0, 0);
        // This second placement updates the origin through the world's neighbour loop, which is
        // how the origin gains its EAST link.
        class_2680 placed = place(1, 0, 0);
        assertEquals(field_11039, placed.method_11654(FACING));
        assertTrue(placed.method_11654(WEST) && origin().method_11654(EAST));
    }

    @Test
    void sneakPlacedTableStandsAloneAndEndsTheTank() {
        place(0, 0, 0);
        // Only the middle table is placed while sneaking. Shift is released afterwards so that the
        // third table is placed normally.
        player.shiftKeyDown = true;
        class_2680 placed = place(1, 0, 0);
        player.shiftKeyDown = false;
        place(2, 0, 0);
        assertTrue(placed.method_11654(STANDALONE));
        assertFalse(placed.method_11654(WEST) || placed.method_11654(EAST) || origin().method_11654(EAST));
        // The standalone table cuts the tank, so a scan from the origin finds only the origin
        // itself.
        assertEquals(1, TABLE.collectTank(world, ORIGIN, 48).size());
    }

    @Test
    void tankNeverGrowsPast48Blocks() {
        // (i + 2) / 3 gives 1,1,1,2,… up to 10 at i = 30, so the west arm covers x = -1 to -10
        // with each spot placed three times. The south arm stops at z = 20. The arms only meet
        // diagonally, so they stay three separate tanks until the centre is placed.
        for (int i = 1; i <= 30; i++) {
            place(0, 0, -i);
            place(-(i + 2) / 3, 0, 0);
            place(0, 0, Math.min(i, 20));
        }
        // NORTH (30) joins, SOUTH (20) would make 51, WEST (10) joins.
        class_2680 center = place(0, 0, 0);
        assertTrue(center.method_11654(NORTH) && center.method_11654(WEST));
        // The refusal holds on both sides: the table at z = 1 does not link NORTH back.
        assertFalse(center.method_11654(SOUTH) || world.method_8320(new class_2338(0, 0, 1)).method_11654(NORTH));
        assertEquals(41, TABLE.collectTank(world, ORIGIN, 48).size());
    }

    @Test
    void plantingFillsTheNextSlotUntilRefused() {
        place(0, 0, 0);
        assertEquals(field_47731, use("stone", 1));
        // Each use holds two corals and plants one, so one stays in hand and CORALS counts from 1
        // to 4.
        for (int corals = 1; corals <= 4; corals++) {
            assertEquals(field_47729, use("tube_coral", 2));
            assertEquals(1, hand().method_7947());
            assertEquals(corals, origin().method_11654(CORALS));
        }
        assertEquals(field_47731, use("tube_coral", 1));
        // A new world is needed because the origin is full. The helpers read this field, so they
        // follow the new world. With a table placed under it, even an empty origin refuses a
        // coral.
        world = new class_1937(false);
        place(0, 0, 0);
        place(0, -1, 0);
        assertEquals(field_47731, use("fire_coral", 1));
    }

    @Test
    void fishGoesInWithItsBucketAndOutWithAnEmptyOrWaterBucket() {
        place(0, 0, 0);
        // Runs once with an empty bucket and once with a water bucket, refilling the tank between
        // the two runs.
        for (String bucket : new String[]{"bucket", "water_bucket"}) {
            use("tropical_fish_bucket", 1);
            assertEquals("1 minecraft:bucket", hand() + "");
            assertEquals(1, origin().method_11654(FISH));
            use(bucket, 1);
            assertEquals("1 minecraft:tropical_fish_bucket", hand() + "");
            assertEquals(0, origin().method_11654(FISH));
        }
    }

    @Test
    void foodResizesTheFishOnlyWithinBoundsAndCalmFoodStopsItsSwim() {
        place(0, 0, 0);
        assertEquals(field_47731, use("villagersplus:fish_food", 1));
        use("tropical_fish_bucket", 1);
        // The first four fish foods are eaten and the fifth is left in hand.
        for (int size = 0; size < 5; size++) {
            use("villagersplus:fish_food", 1);
            assertEquals(size < 4, hand().method_7960());
        }
        use("villagersplus:diet_food", 1);
        assertTrue(hand().method_7960());
        // With field_7477 set, diet food leaves the stack in hand. The flag is cleared again
        // before the calm food.
        player.method_31549().field_7477 = true;
        use("villagersplus:diet_food", 1);
        assertFalse(hand().method_7960());
        player.method_31549().field_7477 = false;
        // Each calm food flips swimming. After the first, a tick leaves swimTicks at 0; after the
        // second, it rises to 1. clientTick is called directly because a server world gives no
        // ticker.
        for (int swim = 0; swim < 2; swim++) {
            use("villagersplus:calm_food", 1);
            assertTrue(hand().method_7960());
            OceanographerTableBlockEntity.clientTick(world, ORIGIN, origin(), table());
            assertEquals(swim, table().getSwimTicks());
        }
    }

    @Test
    void boneMealAndShearsChangeTheCorals() {
        place(0, 0, 0);
        assertEquals(field_47731, use("bone_meal", 1));
        use("brain_coral", 1);
        use("bone_meal", 1);
        assertTrue(hand().method_7960());
        // Shears are not used up, but the stack takes 1 damage.
        use("shears", 1);
        assertEquals(1, hand().damage);
        player.method_31549().field_7477 = true;
        use("bone_meal", 1);
        assertFalse(hand().method_7960());
    }

    @Test
    void tablePlacedBelowEjectsTheCoralsAbove() {
        place(0, 0, 0);
        use("bubble_coral", 1);
        // Placing a table under the origin sends the origin a neighbour update. The new table
        // links UP, and the origin spills its coral into world.drops, leaving slot 0 empty.
        assertTrue(place(0, -1, 0).method_11654(UP));
        assertEquals(0, origin().method_11654(CORALS));
        assertEquals("[1 minecraft:bubble_coral] empty", world.drops + " " + table().method_5438(0));
    }

    @Test
    void breakingSpillsCoralsAndFishThatTheComparatorCounts() {
        place(0, 0, 0);
        use("tube_coral", 1);
        use("tropical_fish_bucket", 1);
        assertEquals(2, origin().getAnalogOutputSignal(world, ORIGIN));
        assertTrue(world.drops.isEmpty());
        // Replacing the table in this server world runs its remove hook. The hook spills the coral
        // and then the fish, in slot order.
        world.method_8652(ORIGIN, class_2246.field_10124.method_9564(), 3);
        assertEquals("[1 minecraft:tube_coral, 1 minecraft:tropical_fish_bucket]", world.drops + "");
    }

    @Test
    void rotateAndMirrorTurnFacingAndSideLinks() {
        for (class_2470 turn : class_2470.values()) {
            // Turning field_11043 by each rotation yields every horizontal side once.
            class_2350 side = turn.method_10503(field_11043);
            class_2680 state = TABLE.method_9564().method_11657(FACING, side).method_11657(connectionProperty(side), true).method_11657(UP, true);
            for (class_2470 rotation : class_2470.values()) {
                assertTurned(TABLE.method_9598(state, rotation), rotation.method_10503(side));
            }
            // Mirror field_11300 swaps sides on the Z axis and keeps X-axis sides; field_11301
            // does the opposite.
            boolean onZ = side.method_10166() == class_2351.field_11051;
            assertTurned(TABLE.method_9569(state, class_2415.field_11300), onZ ? side.method_10153() : side);
            assertTurned(TABLE.method_9569(state, class_2415.field_11301), onZ ? side : side.method_10153());
        }
    }

    /**
     * Requires exactly two links: side and field_11036. Since UP was the only other link set,
     * field_11036's link must be UP.
     */
    static void assertTurned(class_2680 turned, class_2350 side) {
        assertEquals(side, turned.method_11654(FACING));
        for (class_2350 direction : class_2350.values()) {
            assertEquals(direction == side || direction == field_11036, turned.method_11654(connectionProperty(direction)));
        }
    }

    @Test
    void clientTicksRescanAfterNeighbourUpdatesAndShowBubbles() {
        var type = VPBlockEntities.OCEANOGRAPHER_TABLE_BLOCK_ENTITY.get();
        assertNull(TABLE.method_31645(world, place(0, 0, 0), type));
        world = new class_1937(true);
        var ticker = TABLE.method_31645(world, place(0, 0, 0), type);
        // The first tick scans the tank and clears the request. The second tick rescans only if
        // the placement at z = 1 requested it, and the size of 2 shows that it did.
        ticker.method_31663(world, ORIGIN, origin(), table());
        place(0, 0, 1);
        ticker.method_31663(world, ORIGIN, origin(), table());
        assertEquals(2, table().getTank().size());
        // On the client world the coral enters slot 0 and a sound is logged, yet CORALS stays 0.
        assertEquals(field_47728, use("tube_coral", 1));
        assertEquals(0, origin().method_11654(CORALS));
        assertEquals("1 minecraft:tube_coral [sound field_15087 at 0 0 0, pitch 1.0]", table().method_5438(0) + " " + world.log);
        world.log.clear();
        class_5819 random = new class_5819(1);
        for (int i = 0; i < 200; i++) {
            TABLE.method_9496(origin(), world, ORIGIN, random);
        }
        // Only the count of log lines from 200 display ticks is checked.
        assertTrue(world.log.size() > 70 && world.log.size() < 130);
    }

    @Test
    void workstationIsAFullLitModelThatMobsDoNotPathThrough() {
        // These calls are made with null arguments, so their answers must not depend on world,
        // position or state. The shape is the full 0 to 1 cube.
        assertEquals(class_2464.field_11458, TABLE.method_9604(null));
        assertFalse(TABLE.method_9516(null, null));
        assertEquals(new class_265(0, 0, 0, 1, 1, 1), TABLE.method_9530(null, null, null, null));
        assertEquals(1.0F, TABLE.method_9575(null, null, null));
    }
}
