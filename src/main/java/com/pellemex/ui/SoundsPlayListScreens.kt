package com.pellemex.ui

import android.content.Context
import androidx.compose.material3.Checkbox
import com.pellemex.mvvm.sounds.sounds_library.model.PlayListItem
import com.pellemex.mvvm.sounds.sounds_library.viewModel.PlayListAddSwoarFragmentViewModel
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import com.pellemex.Application.App
import com.pellemex.R
import com.pellemex.mvvm.listeners.ThemesHandler
import com.pellemex.control_pellemex.SharedPrefrencesMethods
import com.pellemex.control_pellemex.ThemesControl
import com.pellemex.mvvm.data.model.Reader
import com.pellemex.mvvm.data.model.SurahAudio
import com.pellemex.mvvm.sounds.sounds_library.model.PlayListItemData
import com.pellemex.mvvm.sounds.sounds_library.view.AddSwarItem
import com.pellemex.mvvm.sounds.sounds_library.view.CreatePlaylistScreen
import com.pellemex.mvvm.sounds.sounds_library.view.EvlavioColorPlus
import com.pellemex.mvvm.sounds.sounds_library.view.PlayListOptionsScreen
import com.pellemex.mvvm.sounds.sounds_library.viewModel.PlayListOptionsForReaderViewModel
import com.pellemex.mvvm.sounds.sounds_library.viewModel.SinglePlayListViewModel
import com.pellemex.mvvm.sounds.sounds_library.viewModel.SoundLibraryViewModel
import androidx.compose.runtime.snapshots.SnapshotStateList

/**
 * Compose screens of the audio library that the fragments and their composable singletons call:
 * the playlist list, one playlist (drag to reorder), the surah picker, the create sheet and the
 * options sheets.
 */

/** The library's main content: one card a playlist, newest first. */
@Composable
fun soundsLibraryMain() {
    val context = LocalContext.current
    val viewModel: SoundLibraryViewModel = viewModel()
    val isNightMode = SharedPrefrencesMethods.loadSavedPreferencesBoolean(context, "isNightModePref")
    val content = PlayListItemsContent(viewModel.playLists, isNightMode, context, viewModel, viewModel.playLists as SnapshotStateList<Any?>)
    val createButton = remember { CreateListButtonContent(context, TextStyle(fontSize = 16.sp)) }
    Column {
        // The "create list" bar opens the library's create sheet (the render's showBottomSheet);
        // with playlists listed, "Options" opens the library's menu (delete all).
        Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.fillMaxWidth()) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.weight(1f).clickable { viewModel.showCreateBottomSheet() }.padding(16.dp)
            ) { createButton(this) }
            if (viewModel.playLists.isNotEmpty()) Text(
                context.getString(R.string.library_options),
                modifier = Modifier.clickable { viewModel.showOptions() }.padding(16.dp),
                color = ThemesHandler.getComposeColorWithThemes(context, "theme_txt_color"),
                style = TextStyle(fontSize = 16.sp)
            )
        }
        LazyColumn {
            items(count = viewModel.playLists.size) { index -> content(this, index) }
        }
    }
}

/** One playlist: its surahs in stored order, reorderable by a long-press drag. */
@Composable
fun playListSingleScreen() {
    ComposableSingletons.SoundsLibraryKt.playListsContent()
}

/** The surah picker of PlayListAddSwoarFragment. */
@Composable
fun SwoarList() {
    AddSwarItem()
}

/** The create/rename sheet with the values the sheet fragment was opened with. */
@Composable
fun createPlayList(isEdit: Boolean, addAllSwoar: Boolean, readerName: String, oldPlayListName: String) {
    CreatePlaylistScreen(isEdit, addAllSwoar, readerName, oldPlayListName)
}

/** The options sheet of a playlist (or, with isDeleteAll, of the whole library). */
@Composable
fun PlayListListOptions(isDeleteAll: Boolean, showAddOption: Boolean) {
    PlayListOptionsScreen(
        showAddOption = showAddOption,
        iconColor = EvlavioColorPlus.text.primary,
        isFromMain = isDeleteAll,
        isDeleteAll = isDeleteAll
    )
}

/**
 * Ticks the playlists that a reader's surah (or, with no surah, all of the reader's surahs) goes
 * into, offers a new playlist, and saves.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PlayListListOptionsForReader(surahAudio: SurahAudio?, reader: Reader, isLandscape: Boolean) {
    val context = LocalContext.current
    val viewModel: PlayListOptionsForReaderViewModel = viewModel()
    val isNightMode = App.IS_NIGHT
    val scope = rememberCoroutineScope()
    val sheetState = rememberModalBottomSheetState()
    val column = remember { PlayListOptionsColumn(isNightMode, viewModel, false) }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(if (isNightMode) colorResource(R.color.color_2d2c2b) else colorResource(R.color.white))
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    if (surahAudio == null) viewModel.createNewPlayListAllSwoar()
                    else viewModel.createNewPlayList(reader.toPlayListItemData(surahAudio))
                }
                .padding(16.dp)
        ) {
            Text(
                text = context.getString(R.string.create_list),
                color = ThemesHandler.getComposeColorWithThemes(context, "theme_txt_color")
            )
        }
        column()
        PlayListOptionsContent(
            viewModel, column.enabledButton || !isLandscape, context, isNightMode, scope,
            surahAudio, reader, sheetState
        )
    }
}

private fun Reader.toPlayListItemData(surahAudio: SurahAudio) = PlayListItemData(
    surahAudio.id, surahAudio.name, 0, 0, surahAudio.ayatNumber, id, readerWebId,
    readerArName, readerEngName, readerIndoName, imageUrl, downloadedAyatNumber, position = 0
)

/**
 * The playlist's items with long-press drag reordering; each move goes through
 * movePlayListItem, which the screen then stores.
 */
@Composable
fun DraggableLazyColumn(
    isNightMode: Boolean,
    themeNumber: Int,
    viewModel: SinglePlayListViewModel
) {
    val lazyListState = rememberLazyListState()
    val draggingItem: MutableState<LazyListItemInfo?> = remember { mutableStateOf(null) }
    val draggedItemIndex: MutableState<Int?> = remember { mutableStateOf(null) }
    val delta = remember { mutableFloatStateOf(0f) }
    LazyColumn(
        state = lazyListState,
        modifier = Modifier.pointerInput(
            Unit,
            draggablePointerInput(lazyListState, viewModel, draggingItem, draggedItemIndex, delta) { from, to ->
                viewModel.movePlayListItem(from, to)
            }
        )
    ) {
        items(
            count = viewModel.playListsData.size,
            contentType = { index -> viewModel.playListsData[index] }
        ) { index ->
            DraggableItemContent(
                index, viewModel.playListsData, viewModel.playListsData, isNightMode,
                themeNumber, viewModel, draggedItemIndex, delta
            )
        }
    }
}

/**
 * Moves the item at [from] to [to] in the playlist and gives the two swapped rows each other's
 * id (the stored order is by id, newest first), then asks the screen to store the moved row.
 */
fun SinglePlayListViewModel.movePlayListItem(from: Int, to: Int) {
    if (from == to || from !in playListsData.indices || to !in playListsData.indices) return
    val moved = playListsData[from]
    val other = playListsData[to]
    val movedId = moved.id
    moved.id = other.id
    other.id = movedId
    playListsData[from] = other
    playListsData[to] = moved
    playListsSuraPlayer = mappingPlayerSurahObject(playListsData)
    position = to
    changeOrder()
}

/** One surah row of a playlist: reader image, surah and reader names, play and options. */
@Composable
fun DraggableItem(
    item: PlayListItemData,
    modifier: Modifier,
    isNightModeEnabled: Boolean,
    themeNumber: Int,
    viewModel: SinglePlayListViewModel,
    index: Int
) {
    val context = LocalContext.current
    val textColor = if (isNightModeEnabled) colorResource(R.color.white) else colorResource(R.color.black)
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp)
    ) {
        ImageListItem(item.readerImg, isNightModeEnabled, 1, index)
        Column(modifier = Modifier.weight(1f)) {
            Text(text = item.surahName, color = textColor)
            Text(text = item.readerArName, color = textColor)
        }
        Text(
            text = context.getString(if (item.isPlaying) R.string.pause else R.string.play),
            color = ThemesHandler.getComposeColorWithThemes(context, "theme_txt_color"),
            modifier = Modifier.clickable {
                viewModel.position = index
                viewModel.processIntent(SinglePlayListViewModel.PlayListIntent.playPauseAudioForItem)
            }.padding(8.dp)
        )
        Text(
            text = "⋮",
            color = textColor,
            modifier = Modifier.clickable {
                viewModel.position = index
                viewModel.processIntent(SinglePlayListViewModel.PlayListIntent.PlayListItemOptions)
            }.padding(8.dp)
        )
    }
}

/** A reader's round picture (the default playlist image while loading, on error or when blank). */
@Composable
fun ImageListItem(image: String, isNightModeEnabled: Boolean, width: Int, height: Int) {
    val request = ImageRequest.Builder(LocalContext.current)
        .data(image)
        .transformations(CircleCropTransformation())
        .placeholder(R.drawable.playlist_default_image)
        .error(R.drawable.playlist_default_image)
        .build()
    Image(
        painter = rememberAsyncImagePainter(request),
        contentDescription = "reader",
        modifier = Modifier.size(if (width < 2) 26.dp else 45.dp)
    )
}

/** A playlist card: tapping it opens the playlist; its rows come from PlayListItemCardContent. */
@Composable
fun PlayListItemUi(
    item: PlayListItem,
    openSingleList: (PlayListItem) -> Unit,
    isNightModeEnabled: Boolean,
    context: Context,
    themeNumber: Int,
    viewModel: SoundLibraryViewModel,
    position: Int
) {
    val card = PlayListItemCardContent(item, isNightModeEnabled, viewModel, context, themeNumber, position)
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { openSingleList(item) }
            .padding(horizontal = 16.dp, vertical = 8.dp)
    ) {
        card(this)
    }
}

/** One surah of the picker: its name and a tick that adds it to, or removes it from, the playlist. */
@Composable
fun ListItem(
    surahName: String?,
    index: Int,
    themeNumber: Int,
    isNightModeEnabled: Boolean,
    viewModel: PlayListAddSwoarFragmentViewModel,
    checkedState: Int
) {
    val surah = viewModel.swoar_[checkedState]
    val checked = remember(surah) { mutableStateOf(surah.checked == true) }
    Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        Checkbox(checked = checked.value, onCheckedChange = { isChecked ->
            checked.value = isChecked
            surah.setChecked(isChecked)
            if (isChecked) viewModel.addSurahToPlayList(index) else viewModel.removeSurahFromPlayList(index)
        })
        Text(
            text = surahName ?: "",
            color = if (isNightModeEnabled) colorResource(R.color.white) else colorResource(R.color.black)
        )
    }
}

/** The playing animation of a playlist card (the app's one bundled animation). */
@Composable
fun LoadLottie(isNightModeEnabled: Boolean, themeNumber: Int, modifier: Modifier) {
    LoadLottie(modifier)
}
