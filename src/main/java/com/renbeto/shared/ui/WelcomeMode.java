package com.renbeto.shared.ui;

/**
 * Constant order fixes the ordinals, so reordering changes any mapping based on them.
 *
 * When the welcome dialog shows: DEFAULT until it is confirmed once, ALWAYS on every start, NEVER.
 */
public enum WelcomeMode {
    DEFAULT,
    ALWAYS,
    NEVER
}
