/*
 * Lays out a scrollable list of countries as dropdown menu rows. Each row shows flag, name and
 * dial code in one text line and passes the tapped country to onItemClick. Being a ColumnScope
 * extension, it can only be called inside a Column-style content block, such as a menu body.
 */
package com.pellemex.mvi.good_basket.view

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.sp
import com.pellemex.mvi.good_basket.model.Country

@Composable
fun ColumnScope.CountriesList(
    countries: List<Country>,
    onItemClick: (Country) -> Unit,
    textColor: Color
) {
    LazyColumn {
        // Each row is forced into right-to-left layout direction, which mirrors the menu item's
        // layout and makes TextAlign.End resolve to the left edge of the row.
        items(countries) { country ->
            CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
                DropdownMenuItem(
                    text = {
                        Text(
                            text = "${country.flag} ${country.name} (${country.dialCode})",
                            color = textColor,
                            fontSize = 12.sp,
                            textAlign = TextAlign.End
                        )
                    },
                    onClick = { onItemClick(country) }
                )
            }
        }
    }
}
