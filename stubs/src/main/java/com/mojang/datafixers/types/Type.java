// Stand-in of DataFixerUpper's com.mojang.datafixers.types.Type, only as the (always null) data type argument of BlockEntityType.Builder.build.
package com.mojang.datafixers.types;

public abstract class Type<A> {
}
