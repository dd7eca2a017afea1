// Stand-in for Minecraft's BlockEntity.
package net.minecraft;

public class class_2586 {
    private final class_2338 pos;
    class_1937 level;

    /**
     * Ignores type and state, which Minecraft's BlockEntity keeps.
     */
    public class_2586(class_2591<?> type, class_2338 pos, class_2680 state) {
        this.pos = pos;
    }

    public class_2338 method_11016() {
        return pos;
    }

    public class_1937 method_10997() {
        return level;
    }
}
