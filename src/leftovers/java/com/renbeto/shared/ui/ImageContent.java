/*
 * Calls one of three resource-based composables, picked by variant, which each constructor fixes:
 * 0 calls ResourceLabelRow, 1 calls ResourceIconButton and 2 calls a_2.f with a modifier. The
 * content field holds an Action for variants 0 and 1 and a modifier for variant 2, so it is typed
 * Object and cast in the branch. Every branch drops the incoming change flags and passes the
 * stored flags with bit 0 set through s_2.R.
 */
package com.renbeto.shared.ui;

import androidx.compose.runtime.Composer;
import base.Unit;
import functions.Action;
import functions.ComposableContent;

public final class ImageContent implements ComposableContent {

    // Selects which composable this lambda renders.
    public final int variant;
    public final org.jetbrains.compose.resources.c_2 resource;
    public final long size;
    public final String label;
    public final Object content;
    public final int flags;

    /**
     * Variant 0. It differs from the variant 1 constructor only in taking size before label, so
     * swapping those two arguments at a call site selects the other composable.
     */
    public ImageContent(org.jetbrains.compose.resources.c_2 resource, long size, String label, Action content, int flags) {
        variant = 0;
        this.resource = resource;
        this.size = size;
        this.label = label;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    int changed = androidx.compose.runtime.s_2.R(flags | 1);
                    org.jetbrains.compose.resources.c_2 resource = this.resource;
                    long size = this.size;
                    String label = this.label;
                    // ResourceLabelRow takes the flags first and the composer before label and
                    // resource, unlike the field order.
                    SharedComposablesKt.ResourceLabelRow(changed, size, (Action) this.content, composer, label, resource);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    int changed = androidx.compose.runtime.s_2.R(flags | 1);
                    org.jetbrains.compose.resources.c_2 resource = this.resource;
                    String label = this.label;
                    SharedComposablesKt.ResourceIconButton(changed, this.size, (Action) this.content, composer, label, resource);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int changed = androidx.compose.runtime.s_2.R(flags | 1);
                    androidx.compose.ui.p modifier = (androidx.compose.ui.p) this.content;
                    long size = this.size;
                    org.jetbrains.compose.resources.a_2.f(this.resource, this.label, modifier, size, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }

    public ImageContent(org.jetbrains.compose.resources.c_2 resource, String label, long size, Action content, int flags) {
        variant = 1;
        this.resource = resource;
        this.label = label;
        this.size = size;
        this.content = content;
        this.flags = flags;
    }

    /**
     * Variant 2: the third argument is a modifier rather than an Action, and size comes fourth,
     * which separates it from the other two overloads.
     */
    public ImageContent(org.jetbrains.compose.resources.c_2 resource, String label, androidx.compose.ui.p content, long size, int flags) {
        variant = 2;
        this.resource = resource;
        this.label = label;
        this.content = content;
        this.size = size;
        this.flags = flags;
    }
}
