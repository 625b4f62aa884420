/*
 * Computes one of three values from its owner, chosen by the kind fixed at construction; owner
 * fields are read at each compute call, not when the supplier is built.
 */
package app.loader;

import descriptor.Descriptor;

import function.Action;

public final class LazyValueSupplier implements Action {
    public final int kind;
    public final GeneratedDescriptor owner;

    /** 0 = nested array, 1 = compacted list, otherwise combined descriptors */
    public LazyValueSupplier(GeneratedDescriptor owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override public final Object compute() {
        switch (kind) {
            case 0: {
                NestedAnnotationArray nested = owner.nestedArray;
                return nested != null ? nested.getNested() : LoaderUtils.EMPTY;
            }
            case 1:
                // Only whether nestedArray is null matters here: non-null passes a fresh empty
                // list to compact, null passes null.
                return LoaderUtils.compact(owner.nestedArray != null ? new java.util.ArrayList<Object>(0) : null);
            default: {
                GeneratedDescriptor holder = owner;
                return LoaderUtils.combine(holder, (Descriptor[]) holder.lazyDescriptors.getValue());
            }
        }
    }
}
