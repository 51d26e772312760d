/*
 * Draws the save button of a sheet that adds audio to a playlist, shown only when the view model
 * holds at least one playlist. A tap launches the sheet hide in the caller's scope and, without
 * waiting for it, either builds one PlayListItemData from the given surah and reader, or, when no
 * surah is given, passes the view model's selectedPlayLists to addToPlayListAllSwoar. Colours come
 * from ThemesHandler theme keys and the night mode flag.
 */
package com.pellemex.ui

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pellemex.R
import com.pellemex.mvvm.data.model.Reader
import com.pellemex.mvvm.data.model.SurahAudio
import com.pellemex.mvvm.listeners.ThemesHandler
import com.pellemex.mvvm.sounds.sounds_library.model.PlayListItemData
import com.pellemex.mvvm.sounds.sounds_library.viewModel.PlayListOptionsForReaderViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * enabledButton only toggles the button; when it is false the button shows the
 * disabledContainerColor read from the theme_txt_color_20 key.
 */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
fun PlayListOptionsContent(
    viewModel: PlayListOptionsForReaderViewModel,
    enabledButton: Boolean,
    context: Context,
    isNightModeEnabled: Boolean,
    scope: CoroutineScope,
    surahAudio: SurahAudio?,
    reader: Reader,
    modalSheetState: SheetState
){
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        // With no playlists nothing is drawn inside the Box, so the save action and its playLists
        // lookup cannot be reached.
        if (viewModel.playLists.isNotEmpty()) {
            Row(
                modifier = Modifier.padding(8.dp, 8.dp, 8.dp, 30.dp),
                horizontalArrangement = Arrangement.SpaceBetween, //space when multiple text item
                verticalAlignment = Alignment.Top
            ) {

                Button(
                    onClick = {
                        scope.launch { modalSheetState.hide() }
                        if (surahAudio != null) {
                            // The hide launched above is not awaited, so this runs while the sheet
                            // is still animating out. The playlist id is read from playLists at
                            // the view model's position, which throws if position is outside the
                            // list; reader fields are copied in as they stand at click time.
                            val playListItem = PlayListItemData(
                                surahAudio.id,
                                surahAudio.name,
                                0,
                                viewModel.playLists[viewModel.position].id,
                                surahAudio.ayatNumber,
                                reader.id,
                                reader.readerWebId,
                                reader.readerArName,
                                reader.readerEngName,
                                reader.readerIndoName,
                                reader.imageUrl,
                                reader.downloadedAyatNumber,
                                isDownloadingReader = reader.isDownloaded
                            )
                            // addedPlayList is passed next to the item, so the item's playlist id
                            // and this argument come from two separate view model fields.
                            viewModel.addToPlayList(viewModel.addedPlayList, playListItem)
                        } else {
                            // With no surahAudio no item is built; the view model's
                            // selectedPlayLists go to addToPlayListAllSwoar instead.
                            viewModel.addToPlayListAllSwoar(viewModel.selectedPlayLists)
                        }


                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(10.dp, 10.dp, 10.dp, 55.dp)
                        .height(40.dp),
                    enabled = enabledButton,
                    shape = RoundedCornerShape(5.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = ThemesHandler.getComposeColorWithThemes(
                            context,
                            "theme_txt_color"
                        ),

                        // below line is use to set the color of our content.
                        contentColor = if (isNightModeEnabled) {
                            // Night mode gives black content and day mode gives white; the Text
                            // below applies the same rule from colour resources, and its style
                            // colour takes precedence.
                            Color.Black
                        } else {
                            Color.White
                        },
                        // we are specifying the container color
                        // of our button when it is disabled.
                        disabledContainerColor = ThemesHandler.getComposeColorWithThemes(
                            context,
                            "theme_txt_color_20"
                        )

                    )
                ) {
                    // Text for the button
                    Text(
                        text = context.getString(R.string.save),
                        style = TextStyle(
                            color = if (isNightModeEnabled) {
                                // These colours come from colour resources rather than Compose
                                // constants, so they follow the app's resource definitions.
                                colorResource(id = R.color.black) // Night mode text color
                            } else {
                                colorResource(id = R.color.white) // Light mode text color
                            }, // Set the color
                            fontSize = 16.sp
                        )
                    )
                }
            }
        }
    }
}
