// Stand-in for Minecraft's Level, server or client side.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_1937 implements class_1936 {
    public final boolean field_9236;
    private final Map<class_2338, class_2680> states = new HashMap<>();
    private final Map<class_2338, class_2586> blockEntities = new HashMap<>();
    public final List<class_1799> drops = new ArrayList<>();
    public final List<String> log = new ArrayList<>();

    public class_1937(boolean clientSide) {
        field_9236 = clientSide;
    }

    public boolean method_8608() {
        return field_9236;
    }

    public class_2680 method_8320(class_2338 pos) {
        return states.getOrDefault(pos, class_2246.field_10124.method_9564());
    }

    public class_2586 method_8321(class_2338 pos) {
        return blockEntities.get(pos);
    }

    /**
     * Ignores flags. Every change updates all six neighbours' shapes and recurses into any that
     * change, whereas Minecraft's flags can skip or limit these updates.
     */
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        class_2680 old = method_8320(pos);
        if (old.equals(state)) {
            return false;
        }
        if (!field_9236) {
            old.method_26204().method_9536(old, this, pos, state, false);
        }
        if (!old.method_27852(state.method_26204())) {
            blockEntities.remove(pos);
        }
        states.put(pos, state);
        if (!field_9236) {
            state.method_26204().method_9615(state, this, pos, old, false);
        }
        if (state.method_26204() instanceof class_2237 block && !blockEntities.containsKey(pos)) {
            class_2586 blockEntity = block.method_10123(pos, state);
            blockEntity.level = this;
            blockEntities.put(pos, blockEntity);
        }
        for (class_2350 direction : class_2350.values()) {
            class_2338 neighborPos = pos.method_10093(direction);
            class_2680 neighbor = method_8320(neighborPos);
            class_2680 updated = neighbor.method_26204().method_9559(neighbor, direction.method_10153(),
                    method_8320(pos), this, neighborPos, pos);
            if (!updated.equals(neighbor)) {
                method_8652(neighborPos, updated, flags);
            }
        }
        return true;
    }

    /**
     * Particles, sounds and game events only go to log and stdout, unlike Minecraft, which shows
     * them.
     */
    public void method_8406(class_2394 particle, double x, double y, double z, double dx, double dy, double dz) {
        print("particle " + class_7923.field_41180.method_10221(particle) + " at " + x + " " + y + " " + z);
    }

    public void method_33596(class_1297 entity, class_5712 event, class_2338 pos) {
        print("game event " + event.name() + " at " + pos);
    }

    public void method_45446(class_2338 pos, class_3414 sound, class_3419 source, float volume, float pitch, boolean distanceDelay) {
        print("sound " + sound.name() + " at " + pos + ", pitch " + pitch);
    }

    void print(String line) {
        log.add(line);
        System.out.println(line);
    }
}
