/*
 * Renders a card with a title, a tappable list of options and a trailing text button. Each option
 * is a value/label pair. The row whose value equals selected is highlighted and marked with a
 * check, and tapping a row passes its value to onSelect. No state is kept here, so the caller must
 * update selected for the highlight to move.
 */
package com.renbeto.shared.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.LocalAppColors
import theme.AccentColor

@Composable
private fun OptionListSection(
    title: String,
    options: List<Pair<String, String>>,
    selected: String,
    onSelect: (String) -> Unit,
    onButtonClick: () -> Unit,
) {
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 32.dp),
        shape = RoundedCornerShape(26.dp),
        color = LocalAppColors.current.card,
    ) {
        Column(
            modifier = Modifier.padding(vertical = 18.dp),
        ) {
            Text(
                text = title,
                fontWeight = FontWeight.SemiBold,
                fontSize = 17.sp,
                color = LocalAppColors.current.textPrimary,
                modifier = Modifier.padding(horizontal = 24.dp, vertical = 8.dp),
            )
            Spacer(modifier = Modifier.height(6.dp))

            for ((value, label) in options) {
                // Matching is by value, not label. If no value equals selected, no row is
                // highlighted, and rows sharing that value are all highlighted.
                val isSelected = value == selected
                // Modifier order matters: the outer padding leaves a 3.dp gap around each row, and
                // clip comes before background and clickable so both the tint and the touch ripple
                // stay within the 14.dp rounded shape. The inner padding sits inside the tappable
                // area.
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 12.dp, vertical = 3.dp)
                        .clip(RoundedCornerShape(14.dp))
                        .background(
                            if (isSelected) AccentColor.copy(alpha = 0.12f) else Color.Transparent
                        )
                        .clickable { onSelect(value) }
                        .padding(horizontal = 16.dp, vertical = 14.dp),
                ) {
                    // Weight 1f lets the label take all leftover width, pushing the check mark to
                    // the row's right edge.
                    Text(
                        text = label,
                        modifier = Modifier.weight(1f),
                        fontSize = 15.sp,
                        fontWeight = if (isSelected) FontWeight.SemiBold else FontWeight.Light,
                        color = if (isSelected) AccentColor else LocalAppColors.current.textPrimary,
                    )
                    if (isSelected) {
                        Text(
                            text = "✓",
                            fontSize = 17.sp,
                            color = AccentColor,
                            fontWeight = FontWeight.SemiBold,
                        )
                    }
                }
            }

            Spacer(modifier = Modifier.height(6.dp))
            // Aligned to the end of the Column, its label comes from TextButtonLabel and clicks go
            // straight to onButtonClick, whatever the selection.
            androidx.compose.material3.TextButton(
                onClick = onButtonClick,
                modifier = Modifier
                    .align(Alignment.End)
                    .padding(horizontal = 20.dp),
            ) {
                TextButtonLabel()
            }
        }
    }
}
