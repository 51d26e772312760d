/*
 * Shows one campaign's details with Jetpack Compose. campaignDetailsScreen gets
 * CampaignDetailsViewModel and sends it CampaignIntent.LoadCampaignDetails with the campaign id
 * once. It then recomposes from the collected state and shows a loading row, an error view whose
 * retry sends the same intent, or campaignDetailsScreenData once a campaign is present. That
 * composable stacks a right-to-left scrolling column (the image Pager, stat tiles, text and cards)
 * under a bottom bar whose pledge and question actions call back with the whole Campaign. Colors
 * follow the boolean "isNightModePref" read from shared preferences, and roundedBottomBorder is a
 * separate drawing modifier.
 */
package com.pellemex.mvi.good_basket.view

import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.paint
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.google.accompanist.drawablepainter.rememberDrawablePainter
import com.pellemex.R
import com.pellemex.control_pellemex.SharedPrefrencesMethods
import com.pellemex.mvi.good_basket.CampaignIntent
import com.pellemex.mvi.good_basket.model.Campaign
import com.pellemex.mvi.good_basket.viewModel.CampaignDetailsViewModel
import com.pellemex.mvvm.listeners.ThemesHandler
import com.pellemex.ui.CustomFontTexViewBold
import com.pellemex.ui.CustomFontTexViewRegular
import com.pellemex.ui.Loading

/**
 * Shows a swipeable image strip with page dots and a status badge over its top end corner. The
 * caller passes image strings. Pages past the end of that list are filled with a placeholder
 * drawable, and that is how the extra video page is drawn here.
 */
@Composable
fun Pager(images: List<String>, videoCode:String,isNightModePref: Boolean,campaign: Campaign){
   // Top-centered full-size column whose only child is the overlay Box below.
   Column(
       modifier= Modifier.fillMaxSize(),
       verticalArrangement = Arrangement.Top,
       horizontalAlignment = Alignment.CenterHorizontally,
   )
   {
      // Both badge checks below also require this flag to be false. It starts false and is
      // remembered across recompositions.
      var isNull by remember { mutableStateOf(false) }
      // The video, when present, takes one extra page
      var videoPages = 0
      // Any non-empty videoCode adds exactly one page, and nothing else here reads its content.
      if (videoCode.isNotEmpty()) {
         videoPages = 1
      }
      // Example: 3 images plus a video code gives 4 pages with indices 0 to 3, and index 3 has no
      // entry in images.
      val pageCount = images.size + videoPages
      // The pager reads its page count through this lambda.
      val pagerState = rememberPagerState(pageCount = {pageCount  })
      // Scroll state for the dot row below. It is remembered, so the row keeps its scroll position
      // across recompositions.
      val lazyListState = rememberLazyListState()
      val context=LocalContext.current
      val drawable = AppCompatResources.getDrawable(LocalContext.current, R.drawable.gradient_line)
      // Children of this Box overlap. The pager row is drawn first, then the dots and the badge,
      // each aligned inside the Box on top of the images.
      Box(modifier= Modifier.fillMaxSize(),
         contentAlignment = Alignment.TopCenter
         )
      {
         // While this is false, the LaunchedEffect below is part of the composition. If it turned
         // true, the effect would leave the composition and its collection would be cancelled.
         var isPaused by remember { mutableStateOf(false) }
         if (!isPaused){
            // Keyed on pagerState, so the effect starts once and restarts only if a new pager
            // state is created. snapshotFlow emits the current page at start and again each time
            // currentPage changes to a different value.
            LaunchedEffect(pagerState) {
               // Collect from a snapshotFlow reading the currentPage
               snapshotFlow { pagerState.currentPage  }.collect { page ->

               }
            }
         }
         // The pager sits in a Row because Modifier.weight is only available in a Row or Column
         // scope. weight(1f) makes the pager take the whole row width.
         Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
         ) {

         // Every page is fixed at 200dp tall, whatever the image size.
         HorizontalPager(
            state =pagerState,
            modifier = Modifier
               .height(200.dp)
               .weight(1f)
         )
         { page->
            val image=images.getOrNull(page)?: AppCompatResources.getDrawable(LocalContext.current, if(isNightModePref) R.drawable.product_placeholder_rtl_dark else R.drawable.product_placeholder_rtl)
            // Centers each image in its page, both ways.
            Box(  modifier = Modifier
               .fillMaxSize()
               .wrapContentHeight(),
               contentAlignment = Alignment.Center)
            {
                  MyImageViewer(image)

            }
         }
         }
         // A single page, for example one image and no video, shows no dots.
         if (pageCount > 1) {

            // The dots sit at the bottom end of the Box, 12dp up and 8dp in from the end edge.
            // When called from campaignDetailsScreenData, the right-to-left provider makes end the
            // left side.
            LazyRow(
               modifier = Modifier
                  .align(Alignment.BottomEnd)
                  .padding(bottom = 12.dp)
                  .padding(end = 8.dp)
                  .wrapContentSize(),
               state = lazyListState,
               horizontalArrangement = Arrangement.Start,
               verticalAlignment = Alignment.CenterVertically,
            ) {
               // One 8dp box per page, keyed "item0", "item1" and so on, so keys stay unique
               // within the row.
               repeat(pageCount) { index ->
                  item(key = "item$index") {
                     Box(
                        modifier = Modifier.size(8.dp)
                     )
                  }
               }
            }
         }
         // The completed badge takes precedence over the finished one. A completed campaign with 5
         // days left shows completed_hamla, an open one with 0 days shows finished_hamla, and an
         // open one with 3 days shows no badge.
         if (campaign.isCompleted &&!isNull) {
            Image(
               painter = painterResource(id = R.drawable.completed_hamla),
               contentDescription = "Right Icon",
               modifier = Modifier
                  .align(Alignment.TopEnd)
                  .padding(8.dp) // Add some padding from the edges
            )
         }else if (campaign.noOfRemaningDays==0&&!isNull){
            Image(
               painter = painterResource(id = R.drawable.finished_hamla),
               contentDescription = "Right Icon",
               modifier = Modifier
                  .align(Alignment.TopEnd)
                  .padding(8.dp) // Add some padding from the edges
            )
         }
      }
   }
}
/**
 * Loads one campaign by id and shows a loading, error or details view. goToPledge and gotogood
 * default to doing nothing and are passed unchanged to the details layout.
 */
@Composable
@Preview
fun campaignDetailsScreen(campaignId:Int,goToPledge: (Campaign) -> Unit = {},gotogood: (Campaign) -> Unit = {}) {
   val context= LocalContext.current
   // A plain read from shared preferences, not observable state. A changed preference only shows
   // when this composable recomposes for another reason.
   val isNightModePref =
      SharedPrefrencesMethods.loadSavedPreferencesBoolean(context, "isNightModePref")


  // viewModel() returns the instance scoped to the nearest ViewModelStoreOwner, so the same view
  // model and its state survive recomposition.
  val viewmodel: CampaignDetailsViewModel = viewModel()
   // Each new value emitted by state triggers recomposition, which re-runs the branches below.
   val state = viewmodel.state.collectAsState()
   // Keyed only on the view model, so the load is sent once for that instance. A different
   // campaignId on its own does not restart it.
   LaunchedEffect(viewmodel) {
      viewmodel.handleIntent(CampaignIntent.LoadCampaignDetails,campaignId)
   }
            // Order matters here. Loading is checked before error, so while loading is true the
            // error view is hidden even if error is also set.
            if (state.value.loading) {
               Row(
            Modifier
               .fillMaxSize()
               .padding(horizontal = 16.dp),
            Arrangement.SpaceEvenly, Alignment.CenterVertically
                     ) {
                  Loading()
               }
            } else if (state.value.error != null) {

               // Error view: an illustration, a message and a retry button, centered on the full
               // screen.
               Column(
                  modifier = Modifier
                     .padding(horizontal = 16.dp)
                     .fillMaxSize(),
                  verticalArrangement = Arrangement.Center,
                  horizontalAlignment = Alignment.CenterHorizontally
               )   {
                  Image(painter = painterResource(id = R.drawable.connection_error),
                     contentDescription = "Right Icon",
                     modifier = Modifier
                  )
                  CustomFontTexViewRegular(text = stringResource(id = R.string.connection_erorr), Modifier.padding(top = 12.dp), color = if(isNightModePref) colorResource(
                     id = R.color.color_CBCBCB
                  ) else  colorResource(
                     id = R.color.color_5f5f5f
                  )
                  , size = 18.sp, textAlignment = TextAlign.Center)
                  // Retry sends the same LoadCampaignDetails intent with the same campaignId as
                  // the first load, and the result again arrives through state.
                  Button(
                     onClick = {
                        viewmodel.handleIntent(CampaignIntent.LoadCampaignDetails,campaignId) },
                     modifier= Modifier
                        .padding(vertical = 10.dp)
                        .padding(end = 16.dp)
                        .height(40.dp),
                     colors = ButtonDefaults.buttonColors(
                        containerColor =  if(isNightModePref) colorResource(
                           id = R.color.night_mode_theme_txt_color
                        ) else ThemesHandler.getComposeColorWithThemes(
                           context,
                           "theme_txt_color"),
                        contentColor = if(isNightModePref) Color.White else Color.White,
                        disabledContainerColor = ThemesHandler.getComposeColorWithThemes(
                           context,
                           "theme_txt_color_20")
                     ),
                     shape = RoundedCornerShape(8.dp),
                  )  {
                     CustomFontTexViewRegular(
                        text = context.getString(R.string.try_again)
                        , Modifier.padding(end = 8.dp),
                        color = if(isNightModePref) colorResource(id = R.color.white) else colorResource(
                           id = R.color.white
                        ),
                        size = 16.sp)
                     Icon(
                        painter = painterResource(R.drawable.retry),
                        contentDescription ="retry",
                        modifier = Modifier)
                  }
               }
            } else {
               // With loading false, no error and no campaign yet, nothing is drawn. The !! below
               // relies on this check of the same state value.
               if (state.value.campaign != null) {
                  campaignDetailsScreenData(state.value.campaign!!,
                     goToPledge,gotogood)
               }
            }
       }
/**
 * Lays out a loaded campaign in a Box with two layers. First comes a scrolling right-to-left
 * column of content. Drawn after it and aligned to the bottom is an opaque action bar.
 */
@Composable
fun campaignDetailsScreenData(campaign: Campaign, goToPledge: (Campaign) -> Unit = {}, gotogood: (Campaign) -> Unit = {}) {
   val context= LocalContext.current
   val isNightModePref =
      SharedPrefrencesMethods.loadSavedPreferencesBoolean(context, "isNightModePref")

   // Box children are drawn in order, so the action bar declared later covers the scrolling column
   // where they overlap.
   Box(modifier  = Modifier
      , contentAlignment = Alignment.TopStart)
   {
      // Everything inside lays out right to left: a Row's first child sits on the right, Start
      // means the right edge, and the pager's swipe direction is mirrored. The bottom bar is
      // outside this provider and keeps the surrounding direction.
      CompositionLocalProvider(
         LocalLayoutDirection provides LayoutDirection.Rtl
      ) {
         var isNull by remember {mutableStateOf(false)}
         // Modifier order matters. The padding before verticalScroll insets the viewport, while
         // background and the last padding come after it, so they apply to the scrolled content
         // and move with it. The bottom-padding condition matches the one that shows the pledge
         // button, so keep them in step. For example, an open campaign with 3 days gets 110dp, and
         // a completed one or one with 0 days gets 40dp.
         Column(
            modifier = Modifier
               .padding(horizontal = 0.5.dp)
               .padding(top = 0.5.dp)
               // Leave room for the bottom bar, which is taller while the campaign is still open
               .padding(bottom = if (!campaign.isCompleted && campaign.noOfRemaningDays != 0) 110.dp else 40.dp)
               .fillMaxSize()
               .verticalScroll(rememberScrollState())
               .background(Color(ThemesHandler.getColorWithThemes(context, "pellemex_background", isNightModePref)))
               .clickable { }
               .fillMaxWidth()
               .padding(top = 12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
         )
         {

            // offset moves the pager 8dp down when it is drawn, without changing its measured
            // size, so it can overlap the block below.
            Row(modifier = Modifier.offset(y = 8.dp))
            {
               // Puts the home image at index 0 so the pager shows it as the first page. The pager
               // gets a copy made once per campaign, so campaign.images stays as served.
               val pagerImages = remember(campaign) { ArrayList(campaign.images).apply { add(0,campaign.homeImage) } }
               Box(modifier = Modifier.fillMaxWidth())  {
                   // The pager gets the home image first and then campaign.images. Example: 2
                   // images plus a video code gives 4 pages: home, the two images, then a
                   // placeholder page at index 3.
                   Pager( pagerImages,campaign.videoCode,isNightModePref,campaign)
               }
            }
            // Background drawable for the stats block, chosen by night mode.
            val drawable = if (isNightModePref)
               AppCompatResources.getDrawable(LocalContext.current, R.drawable.bottom_round_bg_12_dp_2d2c2b)
            else
               AppCompatResources.getDrawable(LocalContext.current, R.drawable.bottom_round_bg_12_dp_white)
            // paint draws the drawable behind this column's content, scaled with Fit. The padding
            // comes after it, so the painted area includes the 12dp below the content.
            Column(
               modifier = Modifier
                  .wrapContentHeight()
                  .padding(horizontal = 0.dp)
                  .paint(rememberDrawablePainter(drawable), contentScale = ContentScale.Fit)
                  .padding(bottom = 12.dp)
            )
            {
               // A stats row of up to three tiles separated by divider icons. With targets, the
               // weights sum to 1 + 0.3 + 1 + 0.3 + 1 = 3.6, so each tile gets about 28% of the
               // width. Without targets they sum to 1 + 0.3 + 1 = 2.3, so each of the two tiles
               // gets about 43%. Under right-to-left, the remaining-time tile is on the right.
               Row(
                  modifier = Modifier
                     .fillMaxWidth()
                     .padding(top = 12.dp)
               ) {
                  Row(
                     modifier = Modifier.weight(1f),
                     horizontalArrangement = Arrangement.Center,
                     verticalAlignment = Alignment.Top
                  ) {
                     Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        // Horizontal padding grows from 8dp to 35dp when there is no beneficiary
                        // tile, widening the bordered icon box to suit the wider tile. border
                        // comes before padding, so the outline surrounds the padded area.
                        Icon(
                           painter = painterResource(R.drawable.time_past),
                           contentDescription = "remaining time Icon",
                           modifier = Modifier
                              .border(
                                 1.dp,
                                 if (isNightModePref) colorResource(id = R.color.color_5f5f5f) else colorResource(id = R.color.divider),
                                 RoundedCornerShape(8.dp)
                              )
                              .padding(
                                 horizontal = if (campaign.numberOfTargets > 0) 8.dp else 35.dp,
                                 vertical = 8.dp
                              ),
                           tint = if (isNightModePref) colorResource(id = R.color.white) else colorResource(id = R.color.liver2)
                        )
                        CustomFontTexViewRegular(
                           text = stringResource(id = R.string.remaining_),
                           color = if (isNightModePref) colorResource(id = R.color.color_CBCBCB) else colorResource(id = R.color.black),
                           size = 11.sp,
                           modifier = Modifier
                              .height(20.dp)
                              .padding(horizontal = 4.dp)
                        )
                        // Example: 5 days on an open campaign shows "5", a tab and the days
                        // string. 0 days, a negative count or a completed campaign shows the
                        // finished string.
                        CustomFontTexViewBold(
                           text = if (campaign.noOfRemaningDays > 0 && !campaign.isCompleted)
                              campaign.noOfRemaningDays.toString() + "\t" + stringResource(id = R.string.days)
                           else
                              stringResource(id = R.string.finished),
                           color = if (isNightModePref) colorResource(id = R.color.white) else colorResource(id = R.color.black),
                           size = 14.sp,
                           modifier = Modifier
                              .height(20.dp)
                              .padding(horizontal = 4.dp)
                        )
                     }
                  }
                  // The beneficiary tile and the divider before it both appear only when
                  // numberOfTargets is above 0.
                  if (campaign.numberOfTargets > 0) {
                     Icon(
                        painter = painterResource(R.drawable.line21),
                        contentDescription = "remaining time Icon",
                        modifier = Modifier
                           .weight(0.3f)
                           .height(25.dp)
                           .align(Alignment.CenterVertically),
                        tint = if (isNightModePref) colorResource(id = R.color.color_5f5f5f) else colorResource(id = R.color.divider)
                     )
                  }
                  if (campaign.numberOfTargets > 0) {
                     Row(
                        modifier = Modifier.weight(1f),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                     ) {
                        Column(horizontalAlignment = Alignment.CenterHorizontally) {
                           Icon(
                              painter = painterResource(R.drawable.people),
                              contentDescription = "remaining time Icon",
                              modifier = Modifier
                                 .border(
                                    1.dp,
                                    if (isNightModePref) colorResource(id = R.color.color_5f5f5f) else colorResource(id = R.color.divider),
                                    RoundedCornerShape(8.dp)
                                 )
                                 .padding(8.dp),
                              tint = if (isNightModePref) colorResource(id = R.color.white) else colorResource(id = R.color.liver2)
                           )
                           CustomFontTexViewRegular(
                              text = stringResource(id = R.string.beneficiary),
                              color = if (isNightModePref) colorResource(id = R.color.color_CBCBCB) else colorResource(id = R.color.black),
                              size = 11.sp,
                              modifier = Modifier
                                 .height(20.dp)
                                 .padding(horizontal = 4.dp)
                           )
                           CustomFontTexViewBold(
                              text = campaign.numberOfTargets.toString(),
                              color = if (isNightModePref) colorResource(id = R.color.white) else colorResource(id = R.color.black),
                              size = 14.sp,
                              modifier = Modifier
                                 .height(20.dp)
                                 .padding(horizontal = 4.dp)
                           )
                        }
                     }
                  }
                  // This divider is always shown. It sits between the targets tile and whichever
                  // tile precedes it, the beneficiary tile if present or else the remaining-time
                  // tile.
                  Icon(
                     painter = painterResource(R.drawable.line21),
                     contentDescription = "remaining time Icon",
                     modifier = Modifier
                        .weight(0.3f)
                        .align(Alignment.CenterVertically)
                        .height(25.dp),
                     tint = if (isNightModePref) colorResource(id = R.color.color_5f5f5f) else colorResource(id = R.color.divider)
                  )
                  Row(
                     modifier = Modifier.weight(1f),
                     horizontalArrangement = Arrangement.Center,
                     verticalAlignment = Alignment.CenterVertically
                  ) {
                     Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        // Uses the same 8dp or 35dp padding rule as the remaining-time icon, so
                        // both tiles match.
                        Icon(
                           painter = painterResource(R.drawable.target),
                           contentDescription = "remaining time Icon",
                           modifier = Modifier
                              .border(
                                 1.dp,
                                 if (isNightModePref) colorResource(id = R.color.color_5f5f5f) else colorResource(id = R.color.divider),
                                 RoundedCornerShape(8.dp)
                              )
                              .padding(
                                 horizontal = if (campaign.numberOfTargets > 0) 8.dp else 35.dp,
                                 vertical = 8.dp
                              ),
                           tint = if (isNightModePref) colorResource(id = R.color.white) else colorResource(id = R.color.liver2)
                        )
                        CustomFontTexViewRegular(
                           text = stringResource(id = R.string.targets),
                           Modifier
                              .height(20.dp)
                              .padding(horizontal = 4.dp),
                           size = 11.sp,
                           color = if (isNightModePref) colorResource(id = R.color.color_CBCBCB) else colorResource(id = R.color.black)
                        )
                        // targetWho appears here with maxLines set to 2, and again in the first
                        // card below.
                        AutoResizeEllipsizeText(
                           text = campaign.targetWho.toString(),
                           modifier = Modifier.padding(horizontal = 4.dp),
                           maxLines = 2,
                           color = if (isNightModePref) colorResource(id = R.color.white) else colorResource(id = R.color.black)
                        )
                     }
                  }
               }
               Spacer(Modifier.height(8.dp))
               // Inner details text inside the painted block. The same text is repeated in the
               // last card.
               CustomFontTexViewRegular(
                  text = campaign.campaignInnerDetails,
                  Modifier
                     .padding(horizontal = 16.dp)
                     .padding(vertical = 8.dp),
                  size = 14.sp,
                  color = if (isNightModePref) colorResource(id = R.color.white) else colorResource(id = R.color.black),
                  textAlignment = TextAlign.Start
               )
            }
            // The border modifier uses the same 12dp corner as the card shape, so the outline
            // follows the card's edge. Zero elevation leaves the border as the only edge.
            Card(
               modifier = Modifier
                  .padding(horizontal = 8.dp, vertical = 0.dp)
                  .padding(top = 12.dp)
                  .border(
                     1.dp,
                     if (isNightModePref) colorResource(id = R.color.color_5f5f5f) else colorResource(id = R.color.color_E8EBF0),
                     RoundedCornerShape(12.dp)
                  )
                  .wrapContentHeight(),
               shape = RoundedCornerShape(12.dp),
               colors = CardDefaults.cardColors(
                  containerColor = if (isNightModePref) colorResource(id = R.color.color_2d2c2b) else Color.White
               ),
               elevation = CardDefaults.cardElevation(defaultElevation = 0.dp)
            ) {
               CustomFontTexViewBold(
                  text = campaign.targetWho.toString(),
                  Modifier.padding(12.dp),
                  size = 14.sp,
                  color = if (isNightModePref) Color.White else ThemesHandler.getComposeColorWithThemes(
                     context,
                     "theme_txt_color")
               )
            }
            // Second card, with the same border and colors as the first, holding the inner
            // details.
            Card(
               modifier = Modifier
                  .padding(horizontal = 8.dp, vertical = 12.dp)
                  .border(
                     1.dp,
                     if (isNightModePref) colorResource(id = R.color.color_5f5f5f) else colorResource(id = R.color.color_E8EBF0),
                     RoundedCornerShape(12.dp)
                  ),
               shape = RoundedCornerShape(12.dp),
               colors = CardDefaults.cardColors(
                  containerColor = if (isNightModePref) colorResource(id = R.color.color_2d2c2b) else Color.White
               ),
               elevation = CardDefaults.cardElevation(defaultElevation = 0.dp)
            ) {
               CustomFontTexViewRegular(
                  text = campaign.campaignInnerDetails,
                  Modifier.padding(12.dp),
                  size = 14.sp,
                  color = if (isNightModePref) Color.White else Color.Black
               )
            }
         }
      }
      Spacer(Modifier.height(8.dp))
      // Action bar: an opaque full-width column aligned to the Box's bottom. It sits outside the
      // right-to-left provider, so it uses the surrounding layout direction.
      Column(
         modifier = Modifier
            .fillMaxWidth()
            .align(Alignment.BottomCenter)
            .padding()
            .background(if (isNightModePref) colorResource(id = R.color.black) else colorResource(id = R.color.white))
      )
      {
         Spacer(Modifier.height(8.dp))
         // The pledge button appears only for a campaign that is not completed and whose remaining
         // days are not 0. This mirrors the 110dp or 40dp bottom padding on the scrolling column.
         if (!campaign.isCompleted && campaign.noOfRemaningDays != 0) {
            Row(
               modifier = Modifier.fillMaxWidth(),
               horizontalArrangement = Arrangement.Center,
               verticalAlignment = Alignment.CenterVertically
            ) {
               // Passes the whole campaign to the caller's goToPledge.
               Button(
                  onClick = { goToPledge(campaign) },
                  modifier = Modifier
                     .padding(10.dp)
                     .height(40.dp)
                     .fillMaxWidth(),
                  colors = ButtonDefaults.buttonColors(
                     containerColor = ThemesHandler.getComposeColorWithThemes(
                        context,
                        "theme_txt_color"),
                     contentColor = if (isNightModePref) Color.Black else Color.White,
                     disabledContainerColor = ThemesHandler.getComposeColorWithThemes(
                        context,
                        "theme_txt_color_20")
                  ),
                  shape = RoundedCornerShape(5.dp),
               ) {
                  CustomFontTexViewBold(
                     text = context.getString(R.string.pledge),
                     Modifier,
                     size = 16.sp,
                     color = if (isNightModePref) Color.Black else Color.White
                  )
               }
            }
         }
         // The whole row, text and icon together, is one tap target that calls gotogood with the
         // campaign.
         Row(
            modifier = Modifier
               .fillMaxWidth()
               .padding(bottom = 16.dp)
               // Click without a ripple
               .composed {
                  // composed gives this modifier a composition context, so remember here keeps one
                  // MutableInteractionSource per use. indication = null removes the visual press
                  // feedback.
                  clickable(
                     interactionSource = remember { MutableInteractionSource() },
                     indication = null
                  ) { gotogood(campaign) }
               },
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
         ) {
            CustomFontTexViewRegular(
               text = context.getString(R.string.send_question),
               Modifier.padding(end = 8.dp),
               size = 16.sp,
               color = if (isNightModePref) colorResource(id = R.color.white) else ThemesHandler.getComposeColorWithThemes(
                  context,
                  "theme_txt_color")
            )
            Icon(
               painter = painterResource(R.drawable.send_right),
               contentDescription = "remaining time Icon",
               modifier = Modifier,
               tint = if (isNightModePref) colorResource(id = R.color.white) else ThemesHandler.getComposeColorWithThemes(
                  context,
                  "theme_txt_color")
            )
         }
      }
   }
}
/**
 * Draws a rounded-rectangle outline along the bottom edge, behind the content it is attached to.
 * then() appends it after any modifiers already in the chain.
 */
fun Modifier.roundedBottomBorder(color: Color, strokeWidth: Dp, cornerRadius: Dp) = this.then(
   Modifier.drawBehind {
      // Dp values convert through the draw scope's density. Example: strokeWidth 2.dp at density 3
      // is 6px, so on a 100px tall element the rectangle starts at y = 94, is 6px tall, spans the
      // full width, and is outlined with that same 6px stroke.
      val strokePx = strokeWidth.toPx()
      // One radius is used for both axes, which gives circular corners.
      val cornerRadiusPx = cornerRadius.toPx()

      // Place the stroke on the bottom edge, inset by the stroke width
      val adjustedHeight = size.height - strokePx

      // Draw the rounded bottom border
      drawRoundRect(
         color = color,
         topLeft = Offset(0f, adjustedHeight),
         size = Size(size.width, strokePx),
         cornerRadius = CornerRadius(cornerRadiusPx, cornerRadiusPx),
         style = Stroke(strokePx)
      )}
)
