package com.renbeto.shared.network;

import serialization.KSerializer;

public final class NetworkCompanion {

    /**
     * Always returns the one shared UpdateInfoDtoSerializer instance.
     */
    public final KSerializer serializer() {
        return UpdateInfoDtoSerializer.INSTANCE;
    }
}
