// Stand-in for Minecraft's BlockItem.
package net.minecraft;

public class class_1747 extends class_1792 {
    private final class_2248 block;

    public class_1747(class_2248 block, class_1793 properties) {
        super(properties);
        this.block = block;
    }

    /**
     * Skips Minecraft's placement checks and its placed-by hook.
     */
    public boolean place(class_1750 context) {
        class_2680 state = block.method_9605(context);
        return state != null && context.method_8045().method_8652(context.method_8037(), state, 11);
    }
}
