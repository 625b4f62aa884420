/*
 * An empty abstract base type; UpdateIdle in this package extends it.
 */
package com.renbeto.android.update;

public abstract class UpdateState {}
