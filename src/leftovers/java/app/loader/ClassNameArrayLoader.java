/*
 * Builds, on each compute call, a new array of count ENTRY descriptors, each named className plus
 * a dot plus the matching typeRef name and given an empty child array.
 */
package app.loader;

import builder.Descriptors;

import descriptor.Descriptor;
import descriptor.Kind;

import function.Action;

public final class ClassNameArrayLoader implements Action {
    public final int count;
    public final String className;
    public final NamedEntries typeRef;

    public ClassNameArrayLoader(int count, String className, NamedEntries typeRef) {
        this.count = count;
        this.className = className;
        this.typeRef = typeRef;
    }

    @Override public final Object compute() {
        Descriptor[] ks = new Descriptor[count];
        for (int i = 0; i < count; i++) {
            // typeRef.names must hold at least count entries, or this throws
            // ArrayIndexOutOfBoundsException; className "A" with names {"x"} gives "A.x".
            ks[i] = Descriptors.build(className + "." + typeRef.names[i],
                    Kind.ENTRY, new Descriptor[0]);
        }
        return ks;
    }
}
