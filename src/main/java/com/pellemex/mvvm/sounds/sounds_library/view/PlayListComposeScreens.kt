package com.pellemex.mvvm.sounds.sounds_library.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.pellemex.Application.App
import com.pellemex.R
import com.pellemex.mvvm.sounds.sounds_library.model.PlayListItem
import com.pellemex.mvvm.sounds.sounds_library.viewModel.CreatePlayListViewmodel
import com.pellemex.mvvm.sounds.sounds_library.viewModel.PlayListAddSwoarFragmentViewModel
import com.pellemex.mvvm.sounds.sounds_library.viewModel.PlayListOptionsViewmodel
import com.pellemex.ui.soundsLibraryMain

/** Font of the audio-library texts (the app's bundled font). */
object ArbFontFamily {
    val frutigerNextLt: FontFamily = FontFamily(Font(R.font.quran_font))
}

/** Day colours of the audio-library screens. */
object LayoutColor {
    val FONT_APP_COLOR = Color(0xFF1B1B1B)
    val OUTGOING_BUBBLE_BACKGROUND = Color(0xFF2E7D5B)
}

/** Night colours of the audio-library screens. */
object LayoutColorNight {
    val FONT_APP_COLOR = Color(0xFFF2F2F2)
    val OUTGOING_BUBBLE_BACKGROUND = Color(0xFF3FA57A)
}

/** Text colours of the sheets. */
object EvlavioColorPlus {
    val text = TextColors(primary = Color(0xFF2E7D5B), secondary = Color(0xFF6B6B6B))

    class TextColors(val primary: Color, val secondary: Color)
}

/** The status-bar colour a sheet asks for; set() returns the colour to use. */
object DefaultStatusBarColor {
    var color: Color = Color.Unspecified
        private set

    fun set(color: Color): Color {
        this.color = color
        return color
    }
}

/** Material theme of the audio library, dark or light. */
@Composable
fun SawtyaatTheme(darkTheme: Boolean, statusBarColor: Color, content: @Composable () -> Unit) {
    MaterialTheme(
        colorScheme = if (darkTheme) darkColorScheme(primary = statusBarColor)
        else lightColorScheme(primary = statusBarColor),
        content = content
    )
}

/** The app's theme for the library screens, dark when night mode is on. */
@Composable
fun EvlavioTheme(content: @Composable () -> Unit) {
    SawtyaatTheme(App.IS_NIGHT, EvlavioColorPlus.text.primary, content)
}

/** The playlists list of SoundsLibraryFragment. */
@Composable
internal fun soundsLibraryPlayLists() {
    soundsLibraryMain()
}

/** The create/rename sheet with the values createPlayListBottomSheet was opened with. */
@Composable
fun CreatePlaylistScreen() {
    CreatePlaylistScreen(
        createPlayListBottomSheet.isEdit, createPlayListBottomSheet.addAllSwoar,
        createPlayListBottomSheet.readerName, createPlayListBottomSheet.oldPlayListName
    )
}

/**
 * A name field with confirm and cancel. Confirming hands a new PlayListItem with that name to the
 * view model and raises the state the sheet fragment acts on: rename, all surahs of a reader, or a
 * new playlist.
 */
@Composable
fun CreatePlaylistScreen(isEdit: Boolean, addAllSwoar: Boolean, readerName: String, oldPlayListName: String) {
    val viewModel: CreatePlayListViewmodel = viewModel()
    val name = remember { mutableStateOf(if (isEdit) oldPlayListName else readerName) }
    val textColor = if (App.IS_NIGHT) LayoutColorNight.FONT_APP_COLOR else LayoutColor.FONT_APP_COLOR
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Text(text = stringResource(R.string.create_list), color = textColor)
        OutlinedTextField(
            value = name.value,
            onValueChange = { name.value = it },
            singleLine = true,
            modifier = Modifier.fillMaxWidth()
        )
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp), modifier = Modifier.padding(top = 8.dp)) {
            Button(
                enabled = name.value.isNotBlank(),
                onClick = {
                    viewModel.playListName = name.value.trim()
                    viewModel.playList = PlayListItem(viewModel.playListName, 0)
                    when {
                        isEdit -> viewModel.editPlayList()
                        addAllSwoar -> viewModel.createPlayListAllSwoar()
                        else -> viewModel.createPlayList()
                    }
                }
            ) { Text(stringResource(R.string.save)) }
            TextButton(onClick = { viewModel.hideCreateBottomSheet() }) {
                Text(stringResource(R.string.cancel), color = textColor)
            }
        }
    }
}

/** Rename, add, delete (or, for the library, delete all) and close, as PlayListOptionsViewmodel states. */
@Composable
fun PlayListOptionsScreen(showAddOption: Boolean, iconColor: Color, isFromMain: Boolean, isDeleteAll: Boolean) {
    val viewModel: PlayListOptionsViewmodel = viewModel()
    val textColor = if (App.IS_NIGHT) LayoutColorNight.FONT_APP_COLOR else LayoutColor.FONT_APP_COLOR
    Column(modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        @Composable
        fun option(label: String, onClick: () -> Unit) = Text(
            text = label,
            color = textColor,
            modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp)
        )
        if (isDeleteAll) {
            option(stringResource(R.string.delete_all_playlists)) { viewModel.deletePlayList() }
        } else {
            option(stringResource(R.string.edit_playlist_name)) { viewModel.editPlayListName() }
            if (showAddOption) option(stringResource(R.string.add_to_list)) { viewModel.addToPlayList() }
            option(stringResource(R.string.delete_playlist)) { viewModel.deletePlayList() }
        }
        option(stringResource(R.string.cancel)) { viewModel.hideBottomSheet() }
    }
}

/**
 * The surahs of PlayListAddSwoarFragment with a tick each; ticking adds the surah to the playlist
 * and unticking removes it (the fragment stores the change).
 */
@Composable
fun AddSwarItem() {
    val viewModel: PlayListAddSwoarFragmentViewModel = viewModel()
    val textColor = if (App.IS_NIGHT) LayoutColorNight.FONT_APP_COLOR else LayoutColor.FONT_APP_COLOR
    LazyColumn {
        items(count = viewModel.swoar_.size) { index ->
            val surah = viewModel.swoar_[index]
            val checked = remember(surah) { mutableStateOf(surah.checked == true) }
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.Transparent)
                    .padding(horizontal = 16.dp)
            ) {
                Checkbox(checked = checked.value, onCheckedChange = { isChecked ->
                    checked.value = isChecked
                    surah.setChecked(isChecked)
                    if (isChecked) viewModel.addSurahToPlayList(index)
                    else viewModel.removeSurahFromPlayList(index)
                })
                Text(text = surah.arabicName ?: "", color = textColor)
            }
        }
    }
}
