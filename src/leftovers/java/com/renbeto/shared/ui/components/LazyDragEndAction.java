/*
 * On invoke, reads the start and target indices from shared holders. If a move is pending and both
 * indices are valid and different, it hands them to the callback held in moveCallback and may
 * launch a DragPitchScrollJob in the given scope. The pending move, both indices and the drag
 * offset are then reset.
 */
package com.renbeto.shared.ui.components;

import androidx.compose.runtime.ParcelableSnapshotMutableIntState;
import androidx.compose.runtime.g1_2;
import androidx.compose.runtime.h0_2;

// Finishes a drag by reporting the move to the callback and resetting the drag state.
public final class LazyDragEndAction implements functions.Action {
    public final androidx.compose.foundation.lazy.F_2 listState;
    public final coroutines.CoroutineScope scope;
    public final h0_2 lastIndex;
    public final h0_2 targetIndex;
    public final h0_2 pendingMove;
    public final g1_2 moveCallback;
    public final h0_2 scrollRequest;
    public final h0_2 dragOffset;

    public LazyDragEndAction(
            androidx.compose.foundation.lazy.F_2 listState,
            coroutines.CoroutineScope scope,
            h0_2 lastIndex,
            h0_2 targetIndex,
            h0_2 pendingMove,
            g1_2 moveCallback,
            h0_2 scrollRequest,
            h0_2 dragOffset
    ) {
        this.listState = listState;
        this.scope = scope;
        this.lastIndex = lastIndex;
        this.targetIndex = targetIndex;
        this.pendingMove = pendingMove;
        this.moveCallback = moveCallback;
        this.scrollRequest = scrollRequest;
        this.dragOffset = dragOffset;
    }

    @Override
    public final Object invoke() {
        h0_2 lastIndexState = lastIndex;
        int last = ui.support.ComposeSupport.unwrapIntState(lastIndexState);
        h0_2 targetIndexState = targetIndex;
        int target = ((Number) targetIndexState.getValue()).intValue();
        androidx.compose.foundation.lazy.F_2 listState = this.listState;
        // This int from the list state is compared with both indices below to decide whether a
        // scroll job is launched.
        int visible = ((ParcelableSnapshotMutableIntState) listState.c.b).q();
        h0_2 pending = pendingMove;
        // All four checks must hold. With last 2 and target 2, or with either index at -1, nothing
        // is reported.
        if (pending.getValue() != null && last >= 0 && target >= 0 && target != last) {
            ((functions.ComposableContent) moveCallback.getValue()).invoke(Integer.valueOf(last), Integer.valueOf(target));
            // A scroll job starts only when the move goes from below this value to at or above it.
            // With visible 5, a move from 3 to 7 launches it and a move from 7 to 3 does not.
            if (last < visible && target >= visible) {
                DragPitchScrollJob job = new DragPitchScrollJob(listState, scrollRequest, null);
                coroutines.CoroutinesKt.launch(scope, null, null, job, 3);
            }
        }
        // The reset sits outside the if, so drags that fail the checks are cleared too. If the
        // callback throws, the reset is skipped.
        pending.setValue(null);
        lastIndexState.setValue(Integer.valueOf(-1));
        targetIndexState.setValue(Integer.valueOf(-1));
        dragOffset.setValue(0.0f);
        return core.Unit.INSTANCE;
    }
}
