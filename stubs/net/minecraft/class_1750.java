// Stand-in for Minecraft's BlockPlaceContext.
package net.minecraft;

public record class_1750(class_1937 method_8045, class_1657 method_8036, class_2338 method_8037) {
    public class_2350 method_8042() {
        return method_8036 == null ? class_2350.field_11043 : method_8036.facing;
    }
}
