/*
 * Holds composable lambdas for a sounds library screen, kept as vals in nested singleton objects
 * so each lambda is created once and reused. Three of them draw the same short rounded grey bar
 * inside a vertically padded row. playListsContent reads the context, a SinglePlayListViewModel
 * and saved theme settings, then picks a layout by whether playListsData is empty. An empty list
 * gets an image, a message and a button that asks the view model to show its create bottom sheet,
 * while a filled list goes to DraggableLazyColumn. Night mode and theme number are read from
 * stored preferences each time the lambda runs.
 */
package com.pellemex.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.pellemex.R
import com.pellemex.control_pellemex.SharedPrefrencesMethods
import com.pellemex.control_pellemex.ThemesControl
import com.pellemex.mvvm.listeners.ThemesHandler
import com.pellemex.mvvm.sounds.sounds_library.viewModel.SinglePlayListViewModel

/**
 * Top-level holder; callers reach the lambdas as ComposableSingletons.SoundsLibraryKt followed by
 * the lambda name.
 */
object ComposableSingletons {

    object SoundsLibraryKt {

        /**
         * Draws a 70 by 4.5 dp bar with 2 dp rounded corners in grey_dark_50, with 20 dp above and
         * below from the row padding and none at the sides. lambda_3 and lambda_4 draw the same
         * bar, so a change to its look has to be made in all three.
         */
        internal val lambda_1: @Composable () -> Unit = {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
                modifier = Modifier
                    .padding(horizontal = 0.dp, vertical = 20.dp)
            ) {
                // The Box has no content, so its width, height and background alone make the bar
                // visible; without a width or height it would measure zero in that direction and
                // draw nothing.
                Box(
                    modifier = Modifier
                        .width(70.dp)
                        .height(4.5f.dp)
                        .background(
                            colorResource(R.color.grey_dark_50),
                            RoundedCornerShape(2.dp)
                        )
                )
            }
        }

        /**
         * Chooses between the empty and filled play list layouts from playListsData. viewModel()
         * returns the instance held by the nearest ViewModelStoreOwner, so the button here and
         * DraggableLazyColumn act on the same view model that other callers in that owner get.
         * themeNumber is only used in the filled branch but is read either way.
         */
        internal val playListsContent: @Composable () -> Unit = {

            val context = LocalContext.current
            val playListViewModel: SinglePlayListViewModel = viewModel()

            val themeNumber = ThemesControl.getThemeNumber(context)
            val isNightMode = SharedPrefrencesMethods.loadSavedPreferencesBoolean(
                context,
                "isNightModePref"
            )

            /** PLAY LIST FOR EMPTY*/
            if (playListViewModel.playListsData.isEmpty()) {
                // rememberScrollState keeps the scroll position across recompositions, where a
                // plain ScrollState made here would start again at the top each time.
                val scrollState = rememberScrollState() // Create a ScrollState

                // The bottom padding comes before verticalScroll, so the 50 dp space sits outside
                // the scrolled area and stays in place while the image, message and button scroll.
                Column(
                    modifier = Modifier
                        .fillMaxSize() // Fill the entire screen
                        .padding(bottom = 50.dp) // Adjust the bottom padding as needed
                        .verticalScroll(scrollState), // Enable vertical scrolling

                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally

                ) {

                    //region IMAGE --------------------

                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Center
                    ) {

                        // The 1 dp padding is applied outside the size, so the image takes 222 by
                        // 162 dp of layout for a 220 by 160 dp picture.
                        Image(
                            painter = painterResource(id = R.drawable.add_your_talwat),
                            contentDescription = "content description",
                            modifier = Modifier
                                .padding(1.dp)
                                .width(220.dp)
                                .height(160.dp)
                        )
                    }
                    //endregion

                    Spacer(modifier = Modifier.height(16.dp))


                    //region TEXT   ---------------------------------------------------------------

                    val text_base = 18.sp
                    // The message color depends only on the stored isNightModePref flag, not on
                    // the theme: true gives color_CBCBCB and false gives color_5f5f5f, while the
                    // button below takes its color from the theme instead.
                    val text_color = if (isNightMode) {
                        colorResource(R.color.color_CBCBCB) //color text when view and night mode if true
                    } else {
                        colorResource(R.color.color_5f5f5f) //color text when view
                    }

                    // The text spans the full width so TextAlign.Center centres every line across
                    // the column; with its own wrapped width the alignment would only affect lines
                    // shorter than the longest one.
                    Text(
                        text = context.getString(R.string.add_to_empty_play_list),
                        modifier = Modifier.fillMaxWidth(),
                        color = text_color,
                        textAlign = TextAlign.Center,
                        style = TextStyle(
                            fontSize = text_base
                        )
                    )

                    // 20 dp gap between the message and the button, against 16 dp between the
                    // image and the message.
                    Spacer(modifier = Modifier.height(20.dp))

                    //endregion -------------------------------------------------------------------

                    //region BUTTON ADD LIST  -----------------------------------------------------
                    val border_shape = RoundedCornerShape(8.dp)
                    // The border, icon tint and button text all look up the same theme_txt_color
                    // key, so they stay one color; changing the key in only one place would split
                    // them.
                    val border = BorderStroke(
                        1.dp, ThemesHandler.getComposeColorWithThemes(
                            context,
                            "theme_txt_color"
                        )
                    )

                    // A click only asks the view model to show its create bottom sheet, which is
                    // not drawn here. The 40 dp height is fixed, so the 24 dp icon and 18 sp text
                    // have to fit inside it.
                    OutlinedButton(
                        onClick = {
                            playListViewModel.showCreateBottomSheet()
                        },
                        modifier = Modifier.height(40.dp),
                        shape = border_shape,
                        border = border
                    ) {

                        //region ICON
                        Icon(
                            painter = painterResource(id = R.drawable.plus_square),
                            contentDescription = "Image Description",
                            modifier = Modifier.size(24.dp),
                            tint = ThemesHandler.getComposeColorWithThemes(
                                context,
                                "theme_txt_color"
                            )
                        )
                        //endregion

                        //region TEXT   -----------------------------------------------------------
                        Text(
                            text = context.getString(R.string.add_to_list),
                            modifier = Modifier.padding(horizontal = 8.dp, vertical = 0.dp),
                            color = ThemesHandler.getComposeColorWithThemes(
                                context,
                                "theme_txt_color"
                            ),
                            textAlign = TextAlign.Center,
                            style = TextStyle(
                                fontSize = text_base
                            )
                        )
                        //endregion
                    }
                    //endregion
                }
            } else {
                /** PLAY LIST FOR NOT EMPTY*/
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 0.dp, vertical = 8.dp)
                ) {

                    // Reached only when playListsData has items; the list gets the night mode
                    // flag, the theme number and the same view model instance the empty branch
                    // uses.
                    DraggableLazyColumn(
                        isNightMode,
                        themeNumber,
                        playListViewModel
                    )
                }
            }
        }

        /**
         * Same bar as lambda_1: 70 by 4.5 dp, grey_dark_50, 2 dp corners, 20 dp vertical padding.
         */
        internal val lambda_3: @Composable () -> Unit = {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
                modifier = Modifier
                    .padding(horizontal = 0.dp, vertical = 20.dp)
            ) {
                Box(
                    modifier = Modifier
                        .width(70.dp)
                        .height(4.5f.dp)
                        .background(
                            colorResource(R.color.grey_dark_50),
                            RoundedCornerShape(2.dp)
                        )
                )
            }
        }

        /**
         * Same bar as lambda_1 and lambda_3, so it needs the same edits whenever their size or
         * color changes.
         */
        internal val lambda_4: @Composable () -> Unit = {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
                modifier = Modifier
                    .padding(horizontal = 0.dp, vertical = 20.dp)
            ) {
                // Like the other two Boxes, this one has no content and shows only through its
                // fixed size and background.
                Box(
                    modifier = Modifier
                        .width(70.dp)
                        .height(4.5f.dp)
                        .background(
                            colorResource(R.color.grey_dark_50),
                            RoundedCornerShape(2.dp)
                        )
                )
            }
        }

    }
}
