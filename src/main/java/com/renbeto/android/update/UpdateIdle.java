/*
 * A field-free UpdateState subclass, used through a shared INSTANCE.
 */
package com.renbeto.android.update;

public final class UpdateIdle extends UpdateState {

    public static final UpdateIdle INSTANCE = new UpdateIdle();
}
