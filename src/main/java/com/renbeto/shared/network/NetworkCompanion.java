/*
 * Hands out UpdateService.UpdateInfoDto's serializer by delegating to that class's own Companion.
 */
package com.renbeto.shared.network;

import kotlinx.serialization.KSerializer;

public final class NetworkCompanion {

    public final KSerializer serializer() {
        return UpdateService.UpdateInfoDto.Companion.serializer();
    }
}
