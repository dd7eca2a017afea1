// Stand-in for Minecraft's ItemInteractionResult.
package net.minecraft;

public enum class_9062 {
    field_47728("SUCCESS"), field_47729("CONSUME"), field_47731("PASS_TO_DEFAULT_BLOCK_INTERACTION");

    private final String name;

    class_9062(String name) {
        this.name = name;
    }

    public static class_9062 method_55644(boolean clientSide) {
        return clientSide ? field_47728 : field_47729;
    }

    @Override
    public String toString() {
        return name;
    }
}
