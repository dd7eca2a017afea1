// Stand-in for Minecraft's Player.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1657 extends class_1309 {
    private final class_1656 abilities = new class_1656();
    private final class_1799[] hands = {class_1799.field_8037, class_1799.field_8037};
    public final List<class_1799> inventory = new ArrayList<>();
    public class_2350 facing = class_2350.field_11043;

    public class_1656 method_31549() {
        return abilities;
    }

    public class_1799 getItemInHand(class_1268 hand) {
        return hands[hand.ordinal()];
    }

    public void method_6122(class_1268 hand, class_1799 stack) {
        hands[hand.ordinal()] = stack;
    }

    /**
     * Only prints; Minecraft plays the sound to this player.
     */
    public void method_17356(class_3414 sound, class_3419 source, float volume, float pitch) {
        System.out.println("sound " + sound.name() + " for the player, pitch " + pitch);
    }
}
