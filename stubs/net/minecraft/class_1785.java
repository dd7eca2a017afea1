// Stand-in for Minecraft's MobBucketItem.
package net.minecraft;

public class class_1785 extends class_1792 {
    public class_1785(class_1793 properties) {
        super(properties);
    }
}
