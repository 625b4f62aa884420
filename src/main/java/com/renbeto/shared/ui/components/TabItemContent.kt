/*
 * Draws one site tab per list index as an AiSiteTab, marking it selected when its key equals
 * selectedKey and reporting the site itself when it is selected.
 */
package com.renbeto.shared.ui.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.renbeto.shared.ui.localizedSiteName
import app.sites.AiSite
import tabs.AiSiteTab

/**
 * Item content for the site tab row: one tab per site, selected when its key is [selectedKey].
 */
class TabItemContent(
    private val items: List<AiSite>,
    private val selectedKey: String?,
    private val onTabSelected: (AiSite) -> Unit,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(lazyItem: LazyItemScope, index: Int) {
        val item = items[index]
        // The selection callback is remembered per onTabSelected and item, so a tab gets a new
        // lambda only when either changes.
        AiSiteTab(
            key = item.key,
            name = localizedSiteName(item),
            selected = item.key == selectedKey,
            onSelected = remember(onTabSelected, item) {
                { onTabSelected(item) }
            },
        )
    }
}
