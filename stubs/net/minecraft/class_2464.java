// Stand-in for Minecraft's RenderShape.
package net.minecraft;

public enum class_2464 { field_11458 }
