// Stand-in for DataFixerUpper's Type: the data-fixer type a block entity type may name; nothing is fixed here.
package com.mojang.datafixers.types;

public abstract class Type<A> {
}
