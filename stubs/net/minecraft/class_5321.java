// Stand-in for Minecraft's ResourceKey of a registry.
package net.minecraft;

public record class_5321<T>(class_2960 location) {}
