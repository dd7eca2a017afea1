// Stand-in for Minecraft's Entity.
package net.minecraft;

public class class_1297 {
    public boolean shiftKeyDown;

    public boolean method_5715() {
        return shiftKeyDown;
    }
}
