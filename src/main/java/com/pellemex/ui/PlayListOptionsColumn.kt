/*
 * Renders a checkable list of playlists and turns each tap into edits on the shared view model's
 * selection lists. Calling an instance as a composable builds a lazy column in which every row
 * shows a check box, the playlist name in right-to-left text and up to three overlapping circular
 * cover images, with thin dividers between rows. Tapping a row moves the playlist between the
 * selected, added and removed lists, checking it against the original selection so the view model
 * can tell what changed. Colours switch between a dark and a light palette on the night-mode flag
 * given at construction.
 */
package com.pellemex.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation

import com.pellemex.R
import com.pellemex.mvvm.listeners.ThemesHandler
import com.pellemex.mvvm.sounds.sounds_library.viewModel.PlayListOptionsForReaderViewModel

/**
 * The constructor arguments are copied into fields. The view model is the one store shared by all
 * rows, and its lists are read again on every composition, so a redraw needs no new instance.
 */
class PlayListOptionsColumn(isNightModeEnabled: Boolean,viewModel: PlayListOptionsForReaderViewModel,enabled : Boolean) {
    val viewModel = viewModel
    private val isNightModeEnabled= isNightModeEnabled
    /**
     * Starts with the constructor's enabled value and is set to true whenever a row is checked; no
     * code here sets it back to false.
     */
    var enabledButton = enabled
    /**
     * Emits composables, so it must be called inside a composition. It reads
     * viewModel.playLists.size and the selection lists at that time.
     */
    @Composable
    operator fun invoke(){
        LazyColumn(modifier = Modifier.background(if (isNightModeEnabled) colorResource(id = R.color.color_2d2c2b) else colorResource(
            id = R.color.white
        ))){
            // Rows are keyed by position, so a playlist's key changes if the list is reordered or
            // shrinks. The remembered isSelected is overwritten on each composition from
            // selectedPlayLists, so the view model's list decides the check mark and the local
            // state only gives an immediate redraw after a tap.
            this.items(count=viewModel.playLists.size, key = { index -> index}, itemContent = { index ->
                val playList = viewModel.playLists[index]
                val isSelected = remember { mutableStateOf(false) }
                isSelected.value = viewModel.selectedPlayLists.contains(viewModel.playLists[index])
                Row(
                    modifier = Modifier
                        .fillMaxWidth().background(
                            if (isNightModeEnabled) colorResource(R.color.color_2d2c2b) else colorResource(R.color.white))
                        .clickable {
                            // Deselect path. Example: with original selection {A}, unchecking A
                            // puts A in removedList. Checking it again in the branch below takes
                            // it back out, so A ends in neither list.
                            if (isSelected.value){
                                isSelected.value = false
                                // Only playlists that were selected at the start are recorded as
                                // removed. A playlist that was added and then unchecked is taken
                                // out of the added list instead.
                                if(viewModel.selectedPlayListsOiginal.contains(viewModel.playLists[index])){
                                   viewModel.removedList.add(viewModel.playLists[index])
                                }
                                else{
                                   viewModel.addedPlayList.remove(viewModel.playLists[index])
                                }
                                viewModel.selectedPlayLists.remove(viewModel.playLists[index])
                                // Both branches record the index of the last toggled row here.
                                viewModel.position = index
                            }
                            else{
                                // Select path, mirroring the one above: a playlist from the
                                // original selection only cancels its pending removal, while any
                                // other is recorded as added. Example: with original {A}, checking
                                // B adds B to addedPlayList and selectedPlayLists, and unchecking
                                // B again removes it from both.
                                enabledButton = true
                                isSelected.value = true
                                 if(viewModel.selectedPlayListsOiginal.contains(viewModel.playLists[index]))
                                    viewModel.removedList.remove(viewModel.playLists[index])
                                viewModel.position = index
                                if(!viewModel.selectedPlayListsOiginal.contains(viewModel.playLists[index]))
                                viewModel.addedPlayList.add(viewModel.playLists[index])
                                viewModel.selectedPlayLists.add((viewModel.playLists[index]))

                            }
                        }
                        .padding(horizontal = 8.dp, vertical = 8.dp),

                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    // Unchecked rows use the plain checkbox drawable. Checked rows use a check_box
                    // drawable that ThemesHandler resolves for the current night-mode setting.
                    val iconImage = if(!isSelected.value) painterResource(id = R.drawable.checkbox) else painterResource(
                        id = ThemesHandler.getImageResourceInNightModeWithThemes(
                            LocalContext.current, "check_box", isNightModeEnabled
                        )
                    )
                    // The unnamed last argument is the tint: white for an unchecked box at night,
                    // otherwise Color.Unspecified so the drawable keeps its own colours.
                    Icon(
                        painter = iconImage,
                        contentDescription = "Image description",
                        modifier = Modifier
                            .size(24.dp)
                            .align(alignment = Alignment.CenterVertically).fillMaxHeight(),
                            if (isNightModeEnabled && !isSelected.value) colorResource(R.color.white) else Color.Unspecified
                    )

                    // weight(1f) gives the name all the width left over by the check box and the
                    // image row.
                    Text(
                        text = playList.name,
                        modifier = Modifier
                            .align(Alignment.CenterVertically)
                            .padding(horizontal = 12.dp, vertical = 0.dp)
                            .weight(1f),

                        color = if (isNightModeEnabled) colorResource(R.color.white) else colorResource(
                            R.color.black
                        ),
                        style = TextStyle(
                            textAlign =  TextAlign.Right,
                            textDirection = TextDirection.Rtl
                        )

                    )
                    // Right-to-left layout is forced for the image row only, not for the whole
                    // row.
                    androidx.compose.runtime.CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
                        // Used as negative spacing below, so neighbouring 45dp circles overlap by
                        // 18dp.
                        val newOffset= 18.dp
                        // Pad the image list so the row always shows three slots
                        if(playList.images.isNotEmpty()){
                            if(playList.images.count()<3){
                                // Padding changes the playlist's own images list and inserts
                                // blanks at the front, which keeps real links last. Example: [a]
                                // becomes ["", a] and then ["", "", a]; [a, b] becomes ["", a, b].
                                // Lists with three or more entries are left as they are, so later
                                // compositions add nothing more.
                                playList.images.add(0,"")
                                if(playList.images.count()<3){
                                    playList.images.add(1,"")

                                }
                            }
                            LazyRow(
                                reverseLayout = true,
                                horizontalArrangement = Arrangement.spacedBy(-newOffset)
                            ) {
                                // Only the first three entries are shown. Each is loaded through
                                // Coil and cropped to a circle, with the default playlist image
                                // shown while loading and if the load fails.
                                itemsIndexed(playList.images.take(3)) { _, link ->
                                    val painter = ImageRequest.Builder(LocalContext.current)
                                        .data(data = link).apply<ImageRequest.Builder>(
                                            block = fun ImageRequest.Builder.() {
                                                transformations(CircleCropTransformation())
                                                placeholder(R.drawable.playlist_default_image)
                                                error(R.drawable.playlist_default_image)
                                            }).build()
                                    Image(
                                        painter = rememberAsyncImagePainter(painter),
                                        contentDescription = "playing sound",
                                        modifier = Modifier
                                            .padding(end = if(playList.images.count()<2)8.dp else 0.dp)
                                            .size(if(playList.images.count()<2)26.dp else 45.dp),
                                    )

                                }

                            }
                        }
                        else{
                            // An empty list gets three blanks appended. This makes it non-empty,
                            // so later compositions take the branch above, where a list of three
                            // adds nothing.
                            playList.images.add("")
                            playList.images.add("")
                            playList.images.add("")
                            LazyRow(
                                reverseLayout = true,
                                horizontalArrangement = Arrangement.spacedBy(-newOffset)
                            ) {
                                itemsIndexed(playList.images.take(3)) { _, link ->
                                    val painter = ImageRequest.Builder(LocalContext.current).data(data = link).apply<ImageRequest.Builder>(block = fun ImageRequest.Builder.() {
                                        transformations(CircleCropTransformation())
                                        placeholder( R.drawable.playlist_default_image)
                                        error(R.drawable.playlist_default_image)
                                    }).build()
                                    Image(
                                        painter = rememberAsyncImagePainter(painter),
                                        contentDescription = "playing sound",
                                        modifier = Modifier
                                            .padding(end = if(playList.images.count()<2)8.dp else 0.dp)
                                            .size(if(playList.images.count()<2)26.dp else 45.dp),
                                    )
                                }

                            }
                        }
                    }
                }
                if(index < viewModel.playLists.size - 1) {
                    // Drawn after every row except the last. With three playlists, dividers follow
                    // rows 0 and 1 only.
                    HorizontalDivider(
                        modifier = Modifier.padding(16.dp),
                        thickness = 0.5.dp,
                        color = if (isNightModeEnabled) colorResource(R.color.liver2) else colorResource(
                            R.color.color_E8EBF0
                        )
                    )
                }
            })
        }
    }
}
