// Stand-in for Minecraft's ItemUtils.
package net.minecraft;

public class class_5328 {
    public static class_1799 method_30012(class_1799 held, class_1657 player, class_1799 result) {
        if (!player.method_31549().field_7477) {
            held.method_7934(1);
            if (held.method_7960()) {
                return result;
            }
        }
        // Adds even in creative when already held; Minecraft skips that and drops what does not
        // fit.
        player.inventory.add(result);
        return held;
    }
}
