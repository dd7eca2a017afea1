// Stand-in for Minecraft's Property.
package net.minecraft;

/**
 * Uses identity equality, unlike Minecraft's properties, which compare name and class.
 */
public abstract class class_2769<T extends Comparable<T>> {
    private final String name;
    final T first;

    protected class_2769(String name, T first) {
        this.name = name;
        this.first = first;
    }

    @Override
    public String toString() {
        return name;
    }
}
