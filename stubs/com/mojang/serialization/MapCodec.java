// Stand-in for DataFixerUpper's MapCodec: the mod only names its type.
package com.mojang.serialization;

public class MapCodec<A> {}
