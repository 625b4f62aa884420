/*
 * An interface with no members, so implementing it adds only a type and no behaviour.
 */
package com.renbeto.shared.ui;

public interface UiMarker {}
