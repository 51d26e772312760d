/*
 * Compose UI for duaa screens: a two-column grid of duaa types, a scrolling list of duaa with a
 * count header and a scroll-progress bar, and the cards that fill them. Each composable reads the
 * night-mode flag from saved preferences and the Ramadan flag from a view model, and picks its
 * colors from those two flags. User actions are not handled here. The cards only write values into
 * view-model fields (`sharedDuaa`, `duaaTypeId`), and whatever observes those fields reacts. Both
 * list screens force a right-to-left layout; only the progress bar inside them is switched back to
 * left-to-right.
 */
package com.pellemex.mvvm.duaa.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.pellemex.R
import com.pellemex.control_pellemex.SharedPrefrencesMethods
import com.pellemex.control_pellemex.ThemesControl
import com.pellemex.mvvm.data.model.Duaa
import com.pellemex.mvvm.data.model.DuaaType
import com.pellemex.mvvm.duaa.viewmodels.DuaaDetailsViewModel
import com.pellemex.mvvm.duaa.viewmodels.DuaaViewModel
import com.pellemex.mvvm.listeners.ThemesHandler

/**
 * Draws a rounded bar of fixed 16dp height whose filled part spans `progress` as a fraction of the
 * full width. For example, 0.25 fills a quarter of the width and 1f fills all of it.
 */
@Composable
fun CustomLinearProgressIndicator(
    progress: Float,
    backgroundColor: Color,
    progressColor: Color,
    shape: RoundedCornerShape = RoundedCornerShape(16.dp)
) {
    // The outer box is the track. The inner box is clipped with the same shape, so the filled part
    // keeps rounded ends at any width.
    Box(
        modifier = Modifier
            .clip(shape)
            .background(color = backgroundColor)
            .height(16.dp)
            .fillMaxWidth()
    ) {
        // Progress indicator
        Box(
            modifier = Modifier
                .clip(shape)
                .background(progressColor)
                .height(16.dp)
                .fillMaxWidth(progress)
        )
    }
}

/**
 * Card for one duaa: its text, an optional extra text below it, a share button and the item's
 * one-based number. The text size follows the view model's `notifyTextSize`, and the colors follow
 * night mode and the Ramadan flag.
 */
@Composable
fun DuaaCard(
    duaa: Duaa,
    index: Int,
    isLastItem: Boolean,
) {
    val context = LocalContext.current
    // `viewModel()` returns the instance scoped to the nearest ViewModelStore owner, so every card
    // in one list shares the same view model and writes to the same `sharedDuaa`.
    val duaaDetailsViewModel: DuaaDetailsViewModel = viewModel()
    val isNightMode = SharedPrefrencesMethods.loadSavedPreferencesBoolean(context, "isNightModePref")
    ThemesControl.getThemeNumber(context)

    // Only the last card gets 80dp of bottom padding; every other card gets 6dp, top and bottom.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = 12.dp,
                top = 6.dp,
                end = 12.dp,
                bottom = if (isLastItem) 80.dp else 6.dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val dividerColor =
            if (isNightMode) {
                colorResource(id = R.color.divider_night_mode)
            } else {
                colorResource(id = R.color.divider)
            }
        // Night mode is checked before Ramadan here, while the text colors below check Ramadan
        // first. With both flags on, the card takes the night background.
        val backgroundColor =
            if (isNightMode) {
                colorResource(id = R.color.color_2d2c2b)
            } else if(duaaDetailsViewModel.isRamadan) {
                Color(0x33000000)
            } else {
                colorResource(id = R.color.white)
            }
        // During Ramadan the border width drops to 0dp, so only the filled rounded background
        // remains visible.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .border(
                    if (duaaDetailsViewModel.isRamadan) 0.dp else 1.dp,
                    color = dividerColor,
                    RoundedCornerShape(12.dp)
                )
                .background(
                    color = backgroundColor,
                    shape = RoundedCornerShape(12.dp)
                ),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,

                ) {
                Row(
                    modifier = Modifier.padding(
                        start = 0.dp,
                        top = 10.dp,
                        end = 0.dp,
                        bottom = 5.dp
                    ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    val title = duaa.duaaText
                    // Sizes come from the observed `notifyTextSize` value. A value of 72 gives a
                    // 18.sp font and a 24.sp line height (72/4 and 72/3). Before any value
                    // arrives, the fallbacks 18.sp and 30.sp apply.
                    Text(
                        text = title,
                        modifier = Modifier.padding(
                            horizontal = 10.dp,
                            vertical = 0.dp
                        ),
                        color =
                        if (duaaDetailsViewModel.isRamadan) {
                            Color(0xFFFFFFFF)
                        } else if (isNightMode) {
                            Color(0xFFFFFFFF)
                        } else {
                            colorResource(id = R.color.black)
                        }
                        ,
                        fontSize = (duaaDetailsViewModel.notifyTextSize.observeAsState().value?.div(
                            4
                        ))?.sp
                            ?: 18.sp,
                        fontWeight = FontWeight.Bold,
                        lineHeight = (duaaDetailsViewModel.notifyTextSize.observeAsState().value?.div(
                            3
                        ))?.sp
                            ?: 30.sp
                    )

                }
                Row(
                    modifier = Modifier
                        .padding(5.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // This row is left empty when `fadlText` is null, so a card without it shows
                    // only the padded row.
                    duaa.fadlText?.let { text ->
                        Text(
                            text = text,
                            modifier = Modifier.padding(
                                horizontal = 10.dp,
                                vertical = 0.dp
                            ),
                            color =
                            if (duaaDetailsViewModel.isRamadan) {
                                colorResource(R.color.white_80)
                            } else if (isNightMode) {
                                colorResource(R.color.white_80)
                            } else {
                                colorResource(R.color.color_5f5f5f)
                            }
                            ,
                            fontSize = (duaaDetailsViewModel.notifyTextSize.observeAsState().value?.div(
                                5
                            ))?.sp
                                ?: 18.sp,
                            lineHeight = (duaaDetailsViewModel.notifyTextSize.observeAsState().value?.div(
                                4
                            ))?.sp
                                ?: 18.sp
                        )
                    }
                }
                // `SpaceBetween` pushes the share button and the number badge to opposite ends of
                // the row.
                Row(
                    modifier = Modifier
                        .padding(5.dp)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top,
                ) {
                    Box(
                        modifier = Modifier
                            .height(47.dp)
                            .width(47.dp)
                            .padding(8.dp)
                        ,
                        contentAlignment = Alignment.Center
                    ) {
                        // The share icon sits on a circular fill. The fill is white in Ramadan or
                        // night mode, and otherwise the theme color looked up by the key
                        // "translate_tv_bg".
                        Image(
                            painter = painterResource(R.drawable.share_dua),
                            contentDescription = "image",
                            modifier = Modifier
                                .background(
                                    if (duaaDetailsViewModel.isRamadan) {
                                        Color(0xFFFFFFFF)
                                    } else if (isNightMode) {
                                        Color(0xFFFFFFFF)
                                    } else {
                                        ThemesHandler.getComposeColorWithThemes(LocalContext.current, "translate_tv_bg")
                                    },
                                    shape = CircleShape
                                )
                                .padding(2.dp)
                                .clickable {
                                    // Clicking only stores this duaa in the shared view model's
                                    // `sharedDuaa`; the card does nothing else on its own.
                                    duaaDetailsViewModel.sharedDuaa.value = duaa
                                }
                        )

                    }
                    Box (modifier = Modifier
                        .height(45.dp)
                        .width(45.dp)
                        .padding(8.dp)
                        ,
                        contentAlignment = Alignment.Center){
                        // The badge background drawable is chosen by `ThemesHandler` from the key
                        // "dua_num_bg" and the night-mode flag. The number text is then drawn
                        // centered on top of it.
                        Image(
                            painter = painterResource(
                                ThemesHandler.getImageResourceInNightModeWithThemes(
                                    LocalContext.current,
                                    "dua_num_bg",
                                    isNightMode
                                )
                            ),
                            contentDescription = "",
                            contentScale = ContentScale.Crop,
                            modifier = Modifier
                                .fillMaxSize()
                                .size(30.dp)
                        )
                        // `index` is zero-based, so the first card shows 1.
                        Text(text = (index+1).toString(), color = if(isNightMode) { colorResource(id = R.color.white) } else { colorResource(id = R.color.black) })

                    }
                }
            }



        }
    }
}

/**
 * Shows the duaa types in a fixed two-column grid. Each cell gets its index, the shared image
 * array and the whole list, and builds its own item through `DuaaImageItem`.
 */
@Composable
fun RecyclerView(
    duaaList: List<DuaaType>
) {
    val context = LocalContext.current
    // The image array is read once while this grid is in composition and handed to each grid cell
    // together with the cell's index.
    val duaaImgs = remember(context) { context.resources.obtainTypedArray(R.array.duaa_imgs) }
    // Keyed on the same array, so when it leaves composition or is replaced, `onDispose` recycles
    // the old one. Cells must not use the array after that.
    DisposableEffect(duaaImgs) {
        onDispose { duaaImgs.recycle() }
    }

    val isNightMode = SharedPrefrencesMethods.loadSavedPreferencesBoolean(context, "isNightModePref")



    // Right-to-left layout makes the first grid cell appear on the right and the padding `start`
    // apply on the right side.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            LazyVerticalGrid(
                columns = GridCells.Fixed(2),
                contentPadding = PaddingValues(
                    start = 12.dp,
                    top = 16.dp,
                    end = 12.dp,
                    bottom = 16.dp
                )
            ) {
                // The item count comes from `duaaList.size`, so an empty list produces an empty
                // grid.
                items(duaaList.size) {index ->
                    DuaaImageItem(index, duaaImgs, duaaList, isNightMode)
                }
            }
        }
    }
}
/**
 * Shows the duaa of one type. It has a header with the count, a progress bar driven by how far the
 * list has scrolled, and the list of items built by `DuaaItem`.
 */
@Composable
fun RecyclerViewDuaas(duaaList: List<Duaa>) {
    val context = LocalContext.current
    // Reading `firstVisibleItemIndex` and `layoutInfo` during composition makes this function
    // recompose on every scroll, which keeps the progress value current.
    val listState = rememberLazyListState()
    // Calculate the progress percentage
    val currentIndex = listState.firstVisibleItemIndex+1
    val totalItems = duaaList.size
    val extra = listState.layoutInfo.visibleItemsInfo.size-1
    // The denominator subtracts the visible items beyond the first, so the ratio reaches 1 when
    // the list's end comes into view. For example, with 10 items and 3 visible: at the top,
    // 1/(10-2) = 0.125 (12.5 percent); with the first visible index at 7, 8/8 = 1 (100 percent).
    val progress = currentIndex.toFloat() / (totalItems-extra)
    // `DuaaProgress` receives this 0–100 value, not the 0–1 fraction.
    val percentage = progress * 100

    val isNightMode = SharedPrefrencesMethods.loadSavedPreferencesBoolean(context, "isNightModePref")

    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // This is the same view-model type the cards use. Called here, in the same owner
            // scope, it should yield the instance whose Ramadan flag the cards also read.
            val duaaDetailsViewModel: DuaaDetailsViewModel = viewModel()
            Row(modifier = Modifier.padding(
                start = 5.dp,
                top = 0.dp,
                end = 5.dp,
                bottom = 5.dp
            ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The header is the count followed by two spaces and the localized word from
                // `R.string.duaa_single`. For example, a list of 12 gives "12  " plus that word.
                val title = "${duaaList.size}  ${context.resources.getText(R.string.duaa_single)}"
                Text(text = title , modifier = Modifier.padding(
                    horizontal = 12.dp,
                    vertical = 0.dp
                ), color =
                if (duaaDetailsViewModel.isRamadan) {
                    colorResource(R.color.white)
                } else if (isNightMode) {
                    colorResource(R.color.white)
                } else {
                    colorResource(R.color.color_5f5f5f)
                }
                , fontSize = 14.sp)
            }
            // The progress bar alone is switched back to left-to-right, so it fills from the left
            // even though the surrounding screen is right-to-left.
            CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                DuaaProgress(
                    progress = percentage,
                    duaaViewModel = duaaDetailsViewModel,
                    isNightMode
                )

            }
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The list must use the same `listState` that the progress values above were
                // computed from. A separate state would leave the bar stuck at its initial value.
                LazyColumn(
                    modifier = Modifier,
                    state = listState,
                    contentPadding = PaddingValues(
                        start = 6.dp,
                        top = 0.dp,
                        end = 6.dp,
                        bottom = 16.dp
                    )
                ) {
                    items(duaaList.size) { index ->
                        DuaaItem(index, duaaList)
                    }
                }
            }
        }

    }
}

/**
 * Grid cell for one duaa type: an icon in a colored circle above its name, inside a bordered box
 * of fixed 140dp height. Tapping anywhere on the cell selects the type.
 */
@Composable
fun UserCard(
    imageResource: Int,
    name: String,
    typeId: Int,
    isNightMode: Boolean,
    isLastItem: Boolean,
) {
    // The view model comes from the nearest ViewModelStore owner, so each cell writes to the same
    // `duaaTypeId`.
    val duaaViewModel: DuaaViewModel = viewModel()
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = 8.dp,
                top = 6.dp,
                end = 6.dp,
                bottom = if (isLastItem) 80.dp else 6.dp
            )
            .clickable {
                // Selecting only writes `typeId` into `duaaTypeId`; the reaction to that change
                // happens wherever the field is observed.
                duaaViewModel.duaaTypeId.value = typeId
            },
        verticalArrangement = Arrangement.SpaceEvenly,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Ramadan and night mode both give a white border. Otherwise the color comes from the
        // theme key "theme_txt_color".
        val borderColor =
            if (duaaViewModel.isRamadan) {
                Color(0xFFFFFFFF)
            } else if (isNightMode) {
                Color(0xFFFFFFFF)
            } else {
                ThemesHandler.getComposeColorWithThemes(LocalContext.current, "theme_txt_color")
            }

        // The background checks night mode before Ramadan, the reverse of the border and text
        // order, so night mode wins when both flags are set.
        val backgroundColor =
            if (isNightMode) {
                colorResource(id = R.color.color_2d2c2b)
            } else if(duaaViewModel.isRamadan) {
                Color(0x33000000)
            } else {
                colorResource(id = R.color.white)
            }
        // The border is applied before the background, and both use the same 12dp rounded shape,
        // so the fill and its outline line up.
        Box(
            modifier = Modifier
                .border(1.dp, color = borderColor, RoundedCornerShape(12.dp))
                .fillMaxWidth(1f)
                .height(140.dp)
                .background(
                    color = backgroundColor,
                    shape = RoundedCornerShape(12.dp)
                ),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,

                ) {
                Row(
                    modifier = Modifier
                        .padding(1.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Padding is applied twice: the outer 12dp spaces the circle from its
                    // neighbors, and the inner 12dp is inset inside the circular fill around the
                    // icon.
                    Image(
                        painter = painterResource(imageResource),
                        contentDescription = "image",
                        modifier = Modifier
                            .padding(start = 12.dp, end = 12.dp, bottom = 0.dp)
                            .background(
                                if (duaaViewModel.isRamadan) {
                                    Color(0xFFFFFFFF)
                                } else if (isNightMode) {
                                    Color(0xFFFFFFFF)
                                } else {
                                    ThemesHandler.getComposeColorWithThemes(LocalContext.current, "shade2")
                                },
                                shape = CircleShape
                            )
                            .padding(12.dp)
                    )

                }

                Row(
                    modifier = Modifier.padding(5.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // The name is white in Ramadan or night mode and black otherwise, following
                    // the same order of checks as the border.
                    Text(
                        text = name, modifier = Modifier.padding(start = 12.dp, top = 0.dp, end = 12.dp), color = if (duaaViewModel.isRamadan) {
                            Color(0xFFFFFFFF)
                        } else if (isNightMode) {
                            Color(0xFFFFFFFF)
                        } else {
                            colorResource(id = R.color.black)
                        }
                    )
                }
            }



        }
    }
}
/**
 * Tells whether the item at `index` is currently laid out in the list tied to `state`. With no
 * items at all it returns false.
 */
@Composable
private fun containItem(
    state: LazyListState,
    index: Int,
): Boolean {
    // `derivedStateOf` recomputes only when the visible-items info changes. It is remembered per
    // `state`, so a new list state gets a new derived value.
    return remember(state) {
        derivedStateOf {
            val visibleItemsInfo = state.layoutInfo.visibleItemsInfo
            if (state.layoutInfo.totalItemsCount == 0) {
                false
            } else {
                // The check is by item index, not by key. After items are inserted or removed, the
                // same index can refer to a different item.
                visibleItemsInfo
                    .toMutableList()
                    .map {
                        it.index
                    }
                    .contains(index)
            }
        }
    }.value
}
