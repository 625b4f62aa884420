/*
 * Resume record for UpdateService.fetchLatestInfo. invokeSuspend stores the delivered result, sets
 * the high bit of label, and calls fetchLatestInfo again with this same object so it continues
 * from its saved label.
 */
package com.renbeto.shared.network;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class NetworkContinuation extends ContinuationImpl {
    int label;
    Object result;
    final UpdateService service;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return service.fetchLatestInfo(this);
    }

    public NetworkContinuation(UpdateService service, Continuation continuation) {
        super(continuation);
        this.service = service;
    }
}
