// Stand-in for Minecraft's SoundEvents, named by field.
package net.minecraft;

public class class_3417 {
    /**
     * Names are field names, not sound ids.
     */
    public static final class_3414 field_33433 = new class_3414("field_33433");
    public static final class_3414 field_14975 = new class_3414("field_14975");
    public static final class_3414 field_15087 = new class_3414("field_15087");
    public static final class_3414 field_14834 = new class_3414("field_14834");
    public static final class_3414 field_14568 = new class_3414("field_14568");
}
