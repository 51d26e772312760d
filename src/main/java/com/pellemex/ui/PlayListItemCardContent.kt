/*
 * Draws the body of one playlist card as three rows inside a column the caller supplies. The first
 * row holds overlapping cover images and an options icon, the second the playlist name with an
 * animation while it plays, and the third the item count with a play/pause button. Colors come
 * from night-mode resources when night mode is on, and otherwise from ThemesHandler theme colors
 * or fixed resources. Taps do no work here: the options icon passes the item to
 * soundLibraryViewModel.showOptionsForItem, and the play button stores this card's position in the
 * view model and then calls playAudio.
 */
package com.pellemex.ui

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pellemex.R
import com.pellemex.control_pellemex.UtilitiesKt
import com.pellemex.mvvm.listeners.ThemesHandler
import com.pellemex.mvvm.sounds.sounds_library.model.PlayListItem
import com.pellemex.mvvm.sounds.sounds_library.viewModel.SoundLibraryViewModel

/**
 * Holds everything a single card needs to render; position is this card's index, which the play
 * button uses to look up soundLibraryViewModel.playLists and to write back to the view model.
 */
class PlayListItemCardContent(
    private val playListItem: PlayListItem,
    private val isNightModeEnabled: Boolean,
    private val soundLibraryViewModel: SoundLibraryViewModel,
    private val context: Context,
    private val themeNumber: Int,
    val position: Int
) {
    /**
     * As an operator invoke, an instance can be called like a function, passing the ColumnScope of
     * the Column it is drawn in.
     */
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        // Makes the caller's ColumnScope the receiver for the three rows emitted below.
        with(columnScope) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp, vertical = 8.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {

                // With images present, reverseLayout lays them out right to left, and the negative
                // 18dp spacing makes each neighbour overlap by 18dp; a list of five images still
                // shows only the first three.
                if (playListItem.images.isNotEmpty()) {
                    LazyRow(
                        reverseLayout = true,
                        horizontalArrangement = Arrangement.spacedBy((-18).dp)
                    ) {
                        // Shows at most the first three images, overlapping each other
                        itemsIndexed(playListItem.images.take(3)) { _, itemImage ->
                            ImageListItem(
                                image = itemImage,
                                isNightModeEnabled = isNightModeEnabled,
                                width = 0,
                                height = 0,
                            )
                        }
                    }
                } else {
                    // An empty image list still emits one ImageListItem, with an empty image
                    // string, so the row always starts with an image slot.
                    ImageListItem(
                        image = "",
                        isNightModeEnabled = isNightModeEnabled,
                        width = 0,
                        height = 0,
                    )
                }
                // Takes the remaining width of the row and aligns its content to the end, which
                // pins the options icon to the right edge.
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.End
                ) {

                    Icon(
                        painter = painterResource(R.drawable.more_vertical_dots),
                        contentDescription = "Image Description",
                        modifier = Modifier
                            .padding(horizontal = 12.dp, vertical = 8.dp)
                            .clickable {
                                // Passes the whole PlayListItem to the view model rather than the
                                // card's position.
                                soundLibraryViewModel.showOptionsForItem(playListItem)
                            },
                        tint = if (isNightModeEnabled) colorResource(id = R.color.white) else Color.Unspecified
                    )

                }
            }

            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // Shows the name in bold at 18sp; its color marks whether this playlist is the one
                // playing.
                Text(
                    text = playListItem.name,
                    modifier = Modifier
                        .padding(start = 10.dp, top = 0.dp, end = 0.dp, bottom = 0.dp)
                        .height(30.dp),
                    color = if (playListItem.isPlaying) {
                        // While playing, night mode uses a fixed resource color and day mode uses
                        // the theme color looked up by the key theme_txt_color; when not playing
                        // the text is plain white or black.
                        if (isNightModeEnabled) colorResource(id = R.color.night_mode_theme_txt_color) else ThemesHandler.getComposeColorWithThemes(
                            context,
                            "theme_txt_color"
                        )
                    } else {
                        if (isNightModeEnabled) colorResource(id = R.color.white) else colorResource(
                            id = R.color.black
                        )
                    },
                    fontSize = 18.sp,
                    textAlign = TextAlign.Start,
                    style = TextStyle(
                        fontWeight = FontWeight.Bold),
                )
                // Computed but not applied to any element
                Modifier
                    .weight(1f)
                    .align(Alignment.Top)


                // The animation appears only when the item is flagged as playing and also has at
                // least one item, so an empty playlist never shows it.
                if (playListItem.isPlaying && playListItem.items.isNotEmpty()) {
                    LoadLottie(isNightModeEnabled=isNightModeEnabled,themeNumber=themeNumber,modifier=Modifier)
                }

            }
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,

            ) {
                // Builds the count line as the number, a space, then the word from
                // UtilitiesKt.getSwoarCountText for that number; for 4 items it reads "4 "
                // followed by whatever that call returns for 4.
                Text(
                    text = "${playListItem.items.size} ${UtilitiesKt.getSwoarCountText(context, playListItem.items.size)}",
                    modifier = Modifier
                        .padding(horizontal = 10.dp)
                        .align(Alignment.CenterVertically),
                    color = if (isNightModeEnabled) colorResource(id = R.color.color_CBCBCB) else colorResource(
                        id = R.color.liver2
                    ),
                    fontSize = 14.sp,
                    style = TextStyle(fontWeight = FontWeight.Normal)
                )
                // The column dims to 30% opacity when the playlist has no items, matching the
                // click guard below that ignores taps in that case.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .alpha(if (playListItem.items.isNotEmpty()) 1f else 0.3f) // Apply transparency
                        .padding(
                            start = 0.dp,
                            top = 0.dp,
                            end = 10.dp,
                            bottom = 10.dp
                        ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.End
                ) {
                    // Wrap the Icon with a circular background


                    Icon(
                        painter = painterResource(id = if (playListItem.isPlaying) R.drawable.ic_pause else R.drawable.ic_play),
                        contentDescription = "Image Description",
                        modifier = Modifier
                            .size(32.dp)
                            .background(
                                if(isNightModeEnabled) colorResource(id= R.color.shade2_night_mode) else  ThemesHandler.getComposeColorWithThemes(
                                context,
                                "select_aya_color"
                            ),
                                shape = CircleShape
                            ) // Set circle shape and background color
                            .padding(10.dp) // Padding inside the circle
                            .clickable {
                                // The check reads playLists at this card's position, so position
                                // must be a valid index there or the list access throws. Because
                                // clickable comes after padding(10.dp), only the inner 12dp of the
                                // 32dp circle responds to taps. The position is written to the
                                // view model before playAudio is called.
                                if (soundLibraryViewModel.playLists[position].items.isNotEmpty()) {
                                    soundLibraryViewModel.position = position
                                    soundLibraryViewModel.playAudio()
                                }
                            },
                        tint = if (isNightModeEnabled) colorResource(id = R.color.white) else Color.Unspecified
                    )


                }
            }
        }
    }
}
