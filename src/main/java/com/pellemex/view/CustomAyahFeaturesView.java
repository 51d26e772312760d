/*
 * Shows a popup of actions for one ayah (translate, tafsir, bookmark toggle, audio and share) and
 * hands each action off as a broadcast limited to the app's own package. The layout holds a
 * portrait root and a landscape root, and each root has its own copy of every control.
 * Construction themes both roots and wires all listeners through setupViews; only after that is
 * the root for the current orientation made visible. Callers can then read the popup's size with
 * getPopupHeight and getPopupWidth, place the arrow with setArrowPos and fill text with
 * setMeaning. Night mode comes from a saved preference, and the meaning flag hides the action
 * rows.
 */
package com.pellemex.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.pellemex.R;
import com.pellemex.control_pellemex.QuranControl;
import com.pellemex.control_pellemex.SharedPrefrencesMethods;
import com.pellemex.control_pellemex.quran.BookmarksControl;
import com.pellemex.database.quran.Ayah;
import com.pellemex.databinding.PopupAyahFeatureBinding;
import com.pellemex.media.Utilities;
import com.pellemex.mvvm.controls.pellemex.PellemexVoiceControl;
import com.pellemex.mvvm.data.model.AudioPlayerAyah;
import com.pellemex.mvvm.extentions.CommonExtentionsKt;
import com.pellemex.mvvm.utils.ScreenUtils;
import com.pellemex.mvvm.viewmodels.quran.AyahOptionViewModel;

public class CustomAyahFeaturesView extends LinearLayout {
    /**
     * Extra keys for the broadcasts; within this class only PAGE_ID_EXTRA, AYA_NO_EXTRA and
     * AYA_ID_EXTRA are written, and the other keys are not used here.
     */
    public static String PAGE_ID_EXTRA = "pageIdExtra";
    public static String AYA_ID_EXTRA = "ayaIdExtra";
    public static String TAFSEER_ID_EXTRA = "tafseerIdExtra";
    public static String TO_AYA_ID_EXTRA = "to_ayaIdExtra";
    public static String AYAH_AUDIO_ID_KEY ="AyahAudioIdKey";
    public static String SURAH_ID_KEY="surahIdKey";
    public static String SURAH_LENGTH_KEY="SurahLengthKey";
    public static String AYAH_VERSE_KEY = "ayaVerseKey";
    public static String AYA_NO_EXTRA = "ayaNoExtra";
    /**
     * The ayah every listener reads at click time; it stays null when the view is built from XML,
     * since only the three-argument constructor assigns it.
     */
    private Ayah ayah;

    /**
     * Read from the saved "isNightModePref" preference in both constructors; setupViews uses it to
     * choose between themed and color_5f5f5f backgrounds.
     */
    private Boolean isNightMode = false;
    /**
     * Assigned after setupViews in both constructors; getPopupHeight, getPopupWidth and setMeaning
     * use it to pick the portrait or landscape views.
     */
    private Boolean isLandScape = false;
    /**
     * When true, setupViews hides the featuresContent rows of both roots.
     */
    private Boolean isMeaning_ = false;
    private PopupAyahFeatureBinding binding;
    private AyahOptionViewModel ayahOptionViewModel;

    /**
     * Builds the popup for one ayah; isMeaning is stored before setupViews runs because that
     * method reads it to decide which rows to hide.
     */
    public CustomAyahFeaturesView(Context context, boolean isMeaning, Ayah ayah ) {
        super(context, null);
        this.ayah = ayah;
        // Inflating with attachToRoot true adds the layout as this LinearLayout's child, so the
        // binding fields refer to views that are actually in the hierarchy.
        binding = PopupAyahFeatureBinding.inflate(LayoutInflater.from(context), this, true);
        ayahOptionViewModel = new AyahOptionViewModel();
        ayahOptionViewModel.initNightModeAndTheme(context);
        // Here only the portrait root is animated; startAnimation animates both roots.
        binding.parent.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.meaning_zoom_in));
        this.isNightMode = SharedPrefrencesMethods.loadSavedPreferencesBoolean(getContext(), "isNightModePref");
        binding.setViewModel(ayahOptionViewModel);
        this.isMeaning_ = isMeaning;
        new BookmarksControl(getContext());
        new QuranControl(getContext());
        // setupViews reads ayah, isMeaning_ and isNightMode, so all three have already been
        // assigned before this call.
        setupViews();
        this.isLandScape = QuranControl.isLandscape(context);
        // Exactly one of the two roots is made visible here; the other keeps whatever visibility
        // the layout gives it.
        if (this.isLandScape){
            binding.parentLand.setVisibility(View.VISIBLE);
        }else {
            binding.parent.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Used for inflation from XML: no ayah is supplied and isMeaning_ keeps false, so the action
     * rows stay shown and the bookmark buttons start in the unbookmarked state.
     */
    public CustomAyahFeaturesView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        binding = PopupAyahFeatureBinding.inflate(LayoutInflater.from(context), this, true);
        ayahOptionViewModel = new AyahOptionViewModel();
        ayahOptionViewModel.initNightModeAndTheme(context);
        binding.setViewModel(ayahOptionViewModel);

        this.isNightMode = SharedPrefrencesMethods.loadSavedPreferencesBoolean(getContext(), "isNightModePref");
        setupViews();

        this.isLandScape = QuranControl.isLandscape(context);

        if (this.isLandScape){
            binding.parentLand.setVisibility(View.VISIBLE);
        }else {
            binding.parent.setVisibility(View.VISIBLE);

        }
    }

    private void handleBottomDistance(){
        int bottomOfCustomAyahFeature = binding.parent.getTop();


        int[] pts = {0, 0};
        binding.parent.getLocationOnScreen(pts); // Find the screen coordinates of the Custom Ayah Features
        int screenWidth = ScreenUtils.getScreenWidth(getContext());
        int height = binding.parent.getHeight();

    }

    /**
     * Tints every non-null compound drawable (left, top, right, bottom) with one color, resolved
     * first through Utilities.getMColor; SRC_IN keeps each icon's shape from its alpha and
     * replaces its colors.
     */
    private void setTextViewDrawableColor(TextView textView, int color) {
        for (Drawable drawable : textView.getCompoundDrawables()) {
            if (drawable != null) {
                drawable.setColorFilter(new PorterDuffColorFilter(Utilities.getMColor(getContext(), color), PorterDuff.Mode.SRC_IN));
            }
        }
    }

    /**
     * Themes icons and backgrounds, hides rows according to the audio feature and the meaning
     * flag, and attaches a click listener to each action in both orientations. It then sets the
     * initial bookmark state; every listener reads the ayah field when clicked, not when attached.
     */
    private void setupViews() {


        // Supplies the themed "theme_txt_color" used below for icon tints and day-mode background
        // tints.
        QuranControl quranControl = new QuranControl(getContext());

        // Both "already bookmarked" buttons, landscape first and then portrait, get their icons
        // tinted with the themed text color.
        TextView textView = binding.bookmarkedTvLand;

        // Retrieve the compound drawables of the TextView
        Drawable[] compoundDrawables = textView.getCompoundDrawables();

        // Iterate through the compound drawables
        for (Drawable drawable : compoundDrawables) {
            // getCompoundDrawables returns null for any side that has no icon, hence the check.
            if (drawable != null) {
                // Create a ColorFilter with the color you want to apply to the drawable
                PorterDuffColorFilter colorFilter = new PorterDuffColorFilter(
                        quranControl.getColorWithThemes("theme_txt_color", false),
                        PorterDuff.Mode.SRC_IN);

                // Apply the color filter to the drawable
                drawable.setColorFilter(colorFilter);
            }
        }

        textView = binding.bookmarkedTv;

        // Retrieve the compound drawables of the TextView
        compoundDrawables = textView.getCompoundDrawables();

        // Iterate through the compound drawables
        for (Drawable drawable : compoundDrawables) {
            if (drawable != null) {
                // Create a ColorFilter with the color you want to apply to the drawable
                PorterDuffColorFilter colorFilter = new PorterDuffColorFilter(
                        quranControl.getColorWithThemes("theme_txt_color", false),
                        PorterDuff.Mode.SRC_IN);

                // Apply the color filter to the drawable
                drawable.setColorFilter(colorFilter);
            }
        }

        // In meaning mode both roots lose their featuresContent rows whatever the night setting.
        // The background tint is the themed text color by day and color_5f5f5f by night, the same
        // choice the else branch makes.
        if (isMeaning_) {
            if (!this.isNightMode) {
                binding.container.setBackgroundTintList(ColorStateList.valueOf(quranControl.getColorWithThemes("theme_txt_color", false)));
                binding.containerLand.setBackgroundTintList(ColorStateList.valueOf(quranControl.getColorWithThemes("theme_txt_color", false)));
            } else {
                binding.container.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.color_5f5f5f)));
                binding.containerLand.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.color_5f5f5f)));
                binding.featuresContent.setVisibility(View.GONE);
            }
            binding.featuresContentLand.setVisibility(View.GONE);
            binding.featuresContent.setVisibility(View.GONE);
        }else{
            if (!this.isNightMode) {
                binding.container.setBackgroundTintList(ColorStateList.valueOf(quranControl.getColorWithThemes("theme_txt_color", false)));
                binding.containerLand.setBackgroundTintList(ColorStateList.valueOf(quranControl.getColorWithThemes("theme_txt_color", false)));
            } else {
                binding.container.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.color_5f5f5f)));
                binding.containerLand.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.color_5f5f5f)));
            }
        }


        if (this.isNightMode) {
            if (this.isLandScape) {

                // Retrieve the compound drawables of the TextView
                Drawable[] shareDrawables = binding.shareTv.getCompoundDrawables();

                // Iterate through the compound drawables
                for (Drawable drawable : shareDrawables) {
                    if (drawable != null) {
                        // Create a ColorFilter with the color you want to apply to the drawable
                        PorterDuffColorFilter colorFilter = new PorterDuffColorFilter(
                                ContextCompat.getColor(binding.shareTv.getContext(), R.color.white),
                                PorterDuff.Mode.SRC_IN);

                        // Apply the color filter to the drawable
                        drawable.setColorFilter(colorFilter);
                    }
                }
            } else {
                // Retrieve the compound drawables of the TextView
                Drawable[] shareDrawables = binding.shareTvLand.getCompoundDrawables();

                // Iterate through the compound drawables
                for (Drawable drawable : shareDrawables) {
                    if (drawable != null) {
                        // Create a ColorFilter with the color you want to apply to the drawable
                        PorterDuffColorFilter colorFilter = new PorterDuffColorFilter(
                                ContextCompat.getColor(binding.shareTv.getContext(), R.color.white),
                                PorterDuff.Mode.SRC_IN);

                        // Apply the color filter to the drawable
                        drawable.setColorFilter(colorFilter);
                    }
                }


        }
        }

        // A single instance serves every bookmark listener below as well as the initial state
        // check at the end.
        BookmarksControl bookmarksControl = new BookmarksControl(getContext());

        // When the voice feature is off, both audio buttons and divider3 are set to GONE, so the
        // audio listeners attached below cannot be clicked.
        if (!PellemexVoiceControl.INSTANCE.isPellemexAudiosFeatureEnable()) {

            binding.audioTv.setVisibility(GONE);
            binding.divider3.setVisibility(GONE);
            binding.audioTvLand.setVisibility(GONE);
            binding.divider3.setVisibility(GONE);
        }

        // Translation request: the receiver gets the page id and the verse number, and setPackage
        // limits delivery to receivers inside this app.
        binding.translateTv.setOnClickListener( v -> {
            Intent ayaCurrentTfser = new Intent();
            ayaCurrentTfser.setAction("OPEN_TRANSLATE_BOTTOM_SHEET_ACTION_PELLEMEX");
            ayaCurrentTfser.putExtra(PAGE_ID_EXTRA, ayah.getPage().getId());
            ayaCurrentTfser.putExtra(AYA_NO_EXTRA, ayah.getVerse());
            ayaCurrentTfser.setPackage(getContext().getPackageName());
            getContext().sendBroadcast(ayaCurrentTfser);
        });
        binding.translateTvLand.setOnClickListener( v -> {
            Intent ayaCurrentTfser = new Intent();
            ayaCurrentTfser.setAction("OPEN_TRANSLATE_BOTTOM_SHEET_ACTION_PELLEMEX");
            ayaCurrentTfser.putExtra(PAGE_ID_EXTRA, ayah.getPage().getId());
            ayaCurrentTfser.putExtra(AYA_NO_EXTRA, ayah.getVerse());
            ayaCurrentTfser.setPackage(getContext().getPackageName());
            getContext().sendBroadcast(ayaCurrentTfser);
        });
        // Removing a bookmark swaps only the portrait pair of buttons; the landscape pair keeps
        // its old state until setupViews runs again.
        binding.bookmarkedTv.setOnClickListener(
                v -> {
                    bookmarksControl.removeBookmarkByAyahId(ayah.getID());
                    binding.bookmarkedTv.setVisibility(View.GONE);
                    binding.bookmarkTv.setVisibility(View.VISIBLE);
                }
        );
        binding.bookmarkedTvLand.setOnClickListener(
                v -> {
                    // Landscape counterpart of the removal above; it swaps only the landscape
                    // pair.
                    bookmarksControl.removeBookmarkByAyahId(ayah.getID());
                    binding.bookmarkedTvLand.setVisibility(View.GONE);
                    binding.bookmarkTvLand.setVisibility(View.VISIBLE);
                }
        );
        // Adds the bookmark and logs the "quranMain_ayaOptions_bookmark" event; the cast requires
        // this view's context to be an Activity, otherwise the click throws ClassCastException.
        binding.bookmarkTv.setOnClickListener(
                v -> {
                    bookmarksControl.addAyahToBookMarks(ayah);
                    Utilities.addEvent((Activity) binding.bookmarkTv.getContext(),"quranMain_ayaOptions_bookmark");
                    binding.bookmarkTv.setVisibility(View.GONE);
                    binding.bookmarkedTv.setVisibility(View.VISIBLE);
                }
        );
        // Adds the bookmark and swaps only the landscape pair of buttons.
        binding.bookmarkTvLand.setOnClickListener(
                v -> {
                    bookmarksControl.addAyahToBookMarks(ayah);
                    binding.bookmarkTvLand.setVisibility(View.GONE);
                    binding.bookmarkedTvLand.setVisibility(View.VISIBLE);
                }
        );

        // Packs the ayah id, verse, surah id, audio id and surah ayah count into an
        // AudioPlayerAyah for the player broadcast. It then hides the portrait root after sending.
        binding.audioTv.setOnClickListener(
                v -> {
                    Intent audioPlayerIntent = new Intent();
                    audioPlayerIntent.setAction("OPEN_AUDIO_PLAYER");
                    AudioPlayerAyah audioPlayerAyah = new AudioPlayerAyah(this.ayah.getID(),this.ayah.getVerse(), this.ayah.getSorah().getID(),this.ayah.getAudioId(), this.ayah.getSorah().getAyatNumber(),0,false,true);
                    audioPlayerIntent.putExtra("audioPlayerAyahKey", audioPlayerAyah);
                    audioPlayerIntent.setPackage(getContext().getPackageName());
                    getContext().sendBroadcast(audioPlayerIntent);
                    binding.parent.setVisibility(View.GONE);

                }
        );

        // Tafsir request: it carries the same two extras as the translation request and differs
        // only in its action string.
        binding.tfseerTv.setOnClickListener(
                v -> {
                    Intent ayaCurrentTfser = new Intent();
                    ayaCurrentTfser.setAction("OPEN_TFSEER_BOTTOM_SHEET_ACTION_PELLEMEX");
                    ayaCurrentTfser.putExtra(PAGE_ID_EXTRA, ayah.getPage().getId());
                    ayaCurrentTfser.putExtra(AYA_NO_EXTRA, ayah.getVerse());
                    ayaCurrentTfser.setPackage(getContext().getPackageName());
                    getContext().sendBroadcast(ayaCurrentTfser);
                }
        );
        // Sharing sends only the ayah id under AYA_ID_EXTRA, with no page or verse.
        binding.shareTv.setOnClickListener(
                v -> {
                    Intent shareAyaIntent = new Intent();
                    shareAyaIntent.setAction("OPEN_SHARE_AYA_ACTION_PELLEMEX");
                    shareAyaIntent.putExtra(AYA_ID_EXTRA, ayah.getID());
                    shareAyaIntent.setPackage(getContext().getPackageName());
                    getContext().sendBroadcast(shareAyaIntent);
                }
        );
        // Same as the portrait audio action, except that it hides the landscape root.
        binding.audioTvLand.setOnClickListener(
                v -> {
                    Intent audioPlayerIntent = new Intent();
                    audioPlayerIntent.setAction("OPEN_AUDIO_PLAYER");
                    AudioPlayerAyah audioPlayerAyah = new AudioPlayerAyah(this.ayah.getID(),this.ayah.getVerse(), this.ayah.getSorah().getID(),this.ayah.getAudioId(), this.ayah.getSorah().getAyatNumber(),0,false,true);
                    audioPlayerIntent.putExtra("audioPlayerAyahKey", audioPlayerAyah);
                    audioPlayerIntent.setPackage(getContext().getPackageName());
                    getContext().sendBroadcast(audioPlayerIntent);
                    binding.parentLand.setVisibility(View.GONE);
                }
        );
        binding.tfseerTvLand.setOnClickListener(
                v -> {
                    Intent ayaCurrentTfser = new Intent();
                    ayaCurrentTfser.setAction("OPEN_TFSEER_BOTTOM_SHEET_ACTION_PELLEMEX");
                    ayaCurrentTfser.putExtra(PAGE_ID_EXTRA, ayah.getPage().getId());
                    ayaCurrentTfser.putExtra(AYA_NO_EXTRA, ayah.getVerse());
                    ayaCurrentTfser.setPackage(getContext().getPackageName());
                    getContext().sendBroadcast(ayaCurrentTfser);
                }
        );
        binding.shareTvLand.setOnClickListener(
                v -> {
                    Intent shareAyaIntent = new Intent();
                    shareAyaIntent.setAction("OPEN_SHARE_AYA_ACTION_PELLEMEX");
                    shareAyaIntent.putExtra(AYA_ID_EXTRA, ayah.getID());
                    shareAyaIntent.setPackage(getContext().getPackageName());
                    getContext().sendBroadcast(shareAyaIntent);
                }
        );

        // Initial state: both bookmark pairs show "bookmarked" when a bookmark exists for this
        // ayah's id. A null ayah, as with the XML constructor, falls through to the unbookmarked
        // branch.
        if (ayah != null && bookmarksControl.getBookmarkByAyahId(ayah.getID()) !=null) {
            binding.bookmarkedTv.setVisibility(View.VISIBLE);
            binding.bookmarkTv.setVisibility(View.GONE);
            binding.bookmarkedTvLand.setVisibility(View.VISIBLE);
            binding.bookmarkTvLand.setVisibility(View.GONE);
        }else {
            binding.bookmarkTv.setVisibility(View.VISIBLE);
            binding.bookmarkedTv.setVisibility(View.GONE);
            binding.bookmarkTvLand.setVisibility(View.VISIBLE);
            binding.bookmarkedTvLand.setVisibility(View.GONE);
        }

    }

    /**
     * Returns the height of whichever root matches the orientation, as reported by the
     * getMeasurements extension.
     */
    public int getPopupHeight() {
        int height;
        if (isLandScape) {
            height= CommonExtentionsKt.getMeasurements(binding.parentLand).getHeight();
        } else
            height= CommonExtentionsKt.getMeasurements(binding.parent).getHeight();

        return height;
    }
    /**
     * Width counterpart of getPopupHeight; it picks the root the same way.
     */
    public int getPopupWidth() {
        int width;
        if (isLandScape) {
            width= CommonExtentionsKt.getMeasurements(binding.parentLand).getWidth();
        } else
            width= CommonExtentionsKt.getMeasurements(binding.parent).getWidth();
        return width;
    }

    /**
     * With needTopArrow true, the top arrows are hidden and the bottom ones shown; with false,
     * arrow visibility is left as it is. In both cases left becomes each arrow's left margin in
     * pixels.
     */
    public void setArrowPos(int left,boolean needTopArrow) {
        if (needTopArrow) {
            binding.topArrow.setVisibility(GONE);
            binding.bottomArrow.setVisibility(VISIBLE);
            binding.topArrowLand.setVisibility(GONE);
            binding.bottomArrowLand.setVisibility(VISIBLE);
        }
        // One LayoutParams object is shared by all four arrows, so they all get the same left
        // offset and the same vertical margin.
        LinearLayout.LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        lp.leftMargin = left;
        // Example: needTopArrow true hides both top arrows, so this test fails and topMargin
        // becomes -8; bottomMargin is -8 only while a top arrow is still visible.
        if( (binding.topArrow.getVisibility() == VISIBLE) || (binding.topArrowLand.getVisibility() == VISIBLE))
            lp.bottomMargin = -8;
        else
            lp.topMargin = -8;

        binding.topArrow.setLayoutParams(lp);
        binding.bottomArrow.setLayoutParams(lp);
        binding.topArrowLand.setLayoutParams(lp);
        binding.bottomArrowLand.setLayoutParams(lp);

    }
    /**
     * Sets and shows the meaning text for the current orientation only; the other orientation's
     * text view is left untouched.
     */
    @SuppressLint("UseCompatTextViewDrawableApis")
    public void setMeaning(String meaningStr) {
        if (isLandScape) {
            binding.meaningTvLand.setText(meaningStr);
            binding.meaningTvLand.setVisibility(VISIBLE);
        } else  {
            binding.meaningTv.setText(meaningStr);
            binding.meaningTv.setVisibility(VISIBLE);
        }
    }

    /**
     * Replays the zoom-in on both roots, whichever one is visible.
     */
    public void startAnimation() {
        binding.parent.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.meaning_zoom_in));
        binding.parentLand.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.meaning_zoom_in));
    }

    public void handlePositionOfScreen() {
    }

}
