// Stand-in for Minecraft's PathComputationType.
package net.minecraft;

public enum class_10 {}
