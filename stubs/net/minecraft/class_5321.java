// Stand-in for Minecraft's ResourceKey, here only a registry's name.
package net.minecraft;

public record class_5321<T>(class_2960 location) {}
