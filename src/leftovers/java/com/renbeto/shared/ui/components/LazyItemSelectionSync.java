/*
 * Maps an Offset onto the list's current layout info. The sum of layoutInfo.h and Offset.e of the
 * offset's a field is tested against each visible item's range from m to m + n, and the first item
 * whose range contains it is chosen. If no item matches, invoke returns without writing any state.
 * Otherwise it writes the spacing and the chosen item's identity and position into the shared
 * holders, and sets hasVisibleItem last.
 */
package com.renbeto.shared.ui.components;

import androidx.compose.runtime.h0_2;

import java.util.List;

// Selects the visible lazy item under the given position and records its key, index, offset and the item spacing.
public final class LazyItemSelectionSync implements functions.ValueCallback2 {
    public final androidx.compose.foundation.lazy.F_2 listState;
    public final float defaultSpacing;
    public final h0_2 hasVisibleItem;
    public final h0_2 spacing;
    public final h0_2 selectedKey;
    public final h0_2 selectedIndex;
    public final h0_2 visibleIndex;
    public final h0_2 selectedOffset;
    public final h0_2 selectedScrollOffset;

    public LazyItemSelectionSync(
            androidx.compose.foundation.lazy.F_2 listState,
            float defaultSpacing,
            h0_2 hasVisibleItem,
            h0_2 spacing,
            h0_2 selectedKey,
            h0_2 selectedIndex,
            h0_2 visibleIndex,
            h0_2 selectedOffset,
            h0_2 selectedScrollOffset
    ) {
        this.listState = listState;
        this.defaultSpacing = defaultSpacing;
        this.hasVisibleItem = hasVisibleItem;
        this.spacing = spacing;
        this.selectedKey = selectedKey;
        this.selectedIndex = selectedIndex;
        this.visibleIndex = visibleIndex;
        this.selectedOffset = selectedOffset;
        this.selectedScrollOffset = selectedScrollOffset;
    }

    @Override
    public final Object invoke(Object positionArg) {
        geometry.Offset pitchPosition = (geometry.Offset) positionArg;
        androidx.compose.foundation.lazy.v_2 layoutInfo = listState.g();
        float pitch = layoutInfo.h + geometry.Offset.e(pitchPosition.a);
        androidx.compose.foundation.lazy.w_2 item = null;
        List visibleItems = layoutInfo.g;
        // Items are scanned in list order and the first match wins, so on a shared boundary the
        // earlier item is chosen: with pitch 140, an item at m 100 and n 40 beats the next item at
        // m 140.
        for (Object candidate : visibleItems) {
            androidx.compose.foundation.lazy.w_2 visibleItem = (androidx.compose.foundation.lazy.w_2) candidate;
            boolean containsPitch = pitch >= (float) visibleItem.m && pitch <= (float) (visibleItem.m + visibleItem.n);
            if (containsPitch) {
                item = visibleItem;
                break;
            }
        }
        // No match, including the case of an empty visible list, leaves every holder untouched.
        if (item == null) {
            return core.Unit.INSTANCE;
        }

        // With fewer than two visible items defaultSpacing is used. Otherwise the spacing is the
        // difference between the first two items' m values, for example 160 - 100 = 60, whichever
        // item matched.
        float itemSpacing = defaultSpacing;
        if (visibleItems.size() >= 2) {
            androidx.compose.foundation.lazy.w_2 firstItem = (androidx.compose.foundation.lazy.w_2) visibleItems.get(0);
            androidx.compose.foundation.lazy.w_2 secondItem = (androidx.compose.foundation.lazy.w_2) visibleItems.get(1);
            itemSpacing = (float) (secondItem.m - firstItem.m);
        }
        spacing.setValue(itemSpacing);
        selectedKey.setValue(item.j);
        // selectedIndex and visibleIndex both receive the same item.a value here.
        selectedIndex.setValue(item.a);
        visibleIndex.setValue(item.a);
        selectedOffset.setValue((float) item.m);
        // selectedScrollOffset goes back to 0 on every successful match.
        selectedScrollOffset.setValue(0.0f);
        // The flag is written after every other holder has been updated.
        hasVisibleItem.setValue(true);
        return core.Unit.INSTANCE;
    }
}
