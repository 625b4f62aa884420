package com.renbeto.shared.ui;

/**
 * Constant order fixes the ordinals, so reordering changes any mapping based on them.
 */
public enum VisibilityMode {
    DEFAULT,
    FORCE_SHOW,
    FORCE_HIDE;

    VisibilityMode() {}
}
