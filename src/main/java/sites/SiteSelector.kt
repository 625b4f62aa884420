/*
 * Lays out the site tabs in a lazy horizontal row, in the order of sites. TabItemContent is built
 * once from the sites, the selected key and onSelect, and then draws the item at each index. Item
 * keys and content types come from mappers over the same list, and each tab is keyed by its site
 * key.
 */
package sites

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.sites.AiSite
import com.renbeto.shared.ui.components.ContentKeyMapper
import com.renbeto.shared.ui.components.ContentTypeMapper
import com.renbeto.shared.ui.components.TabItemContent

/** The row of site tabs, in the given order; a tap selects that site. */
@Composable
fun SiteSelector(sites: List<AiSite>, selectedKey: String?, onSelect: (AiSite) -> Unit, modifier: Modifier) {
    val content = TabItemContent(sites, selectedKey, onSelect)
    LazyRow(modifier = modifier, contentPadding = PaddingValues(horizontal = 8.dp)) {
        items(sites.size, key = ContentKeyMapper({ it.key }, sites), contentType = ContentTypeMapper(sites)) { index ->
            content(this, index)
        }
    }
}
