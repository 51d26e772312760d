/*
 * Shows a pinned-header list of chapter index entries, scrolls it to the entry that covers a given
 * page, and passes a tapped entry's ayah to a registered listener. onCreate reads the page id from
 * the arguments. onCreateView builds the list on a posted runnable: it merges translated names for
 * languages other than English and Indonesian, sets night-mode or theme colours, then scrolls to
 * the matched row and briefly highlights it. A touch listener watches a 100-pixel strip at the
 * right screen edge and logs drags and clicks there as analytics events. The fields lastX and
 * index are shared by the touch listener, the item click handler and the delayed scroll.
 */
package com.pellemex.fragments.quran;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.pellemex.R;
import com.pellemex.adapter.quran.ChapterIndexAdapter;
import com.pellemex.control_pellemex.QuranControl;
import com.pellemex.control_pellemex.SharedPrefrencesMethods;
import com.pellemex.control_pellemex.quran.IndexControl;
import com.pellemex.database.quran.Ayah;
import com.pellemex.database.quran.ChapterIndex;
import com.pellemex.database.quran.Surah;
import com.pellemex.fragments.EvlavioFragment;
import com.pellemex.media.Utilities;
import com.pellemex.mvvm.controls.pellemex.PellemexDisplayTypeController;
import com.pellemex.mvvm.controls.pellemex.PellemexTranslationsControl;
import com.pellemex.mvvm.listeners.ThemesHandler;
import com.pellemex.mvvm.utils.ScreenUtils;
import com.pellemex.mvvm.viewmodels.quran.PellemexSharedViewModel;
import com.pellemex.scrollIndicator.indicator.PinnedHeaderListView;

import java.util.Calendar;
import java.util.List;

public class ChapterIndexFragment extends EvlavioFragment {

    /**
     * Cached instance returned by getInstatce; newInstance never touches it.
     */
    private static ChapterIndexFragment chapterIndexFragment;
    private FragmentActivity activity;
    /**
     * Millisecond timestamps from Calendar, used to time a press in the right-edge strip.
     */
    private long startClickTime = 0 ,clickDuration= 0;
    private boolean inDragMode;
    FragmentActivity mActivity;
    /**
     * Row to scroll to; -1 means no match yet, and the search loop assigns it only while it still
     * holds -1.
     */
    private int index = -1;
    private boolean isTranslate;
    /**
     * Set to English here, so the translation merge in onCreateView is skipped unless this field
     * changes.
     */
    private PellemexTranslationsControl.TranslationsLanguages language = PellemexTranslationsControl.TranslationsLanguages.ENGLISH;
    /**
     * Updated on every touch event, so the click handler can tell whether the tap landed in the
     * right-edge strip.
     */
    private float lastX;
    private int currentSorahId;
    private float lastY;
    private int pageId;
    private List<Surah> allSowar;
    private boolean isDragging;
    private PellemexSharedViewModel sharedViewModel;

    /**
     * Lazily creates the shared instance without arguments, so its pageId stays 0.
     */
    public static ChapterIndexFragment getInstatce(){
        if(chapterIndexFragment == null)
            chapterIndexFragment = new ChapterIndexFragment();
        return chapterIndexFragment;
    }

    @Override
    public String getScreenName() {
        return "pellemex_index_chapter_screen";
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The context must be a FragmentActivity, or this cast throws ClassCastException.
        mActivity  = (FragmentActivity) context;
    }

    @Override
    public void onBackButtonPressed() {
        // Uses the activity captured in onCreate, so this must not run before onCreate.
        activity.getSupportFragmentManager().beginTransaction().remove(this).commit();
    }

    /**
     * Callback for when the fragment is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activity = getActivity();
        // pageId stays 0 when there are no arguments or the key is absent.
        if (getArguments() != null) {
            if (getArguments().containsKey("pageId"))
                pageId = getArguments().getInt("pageId");
        }
    }

    /**
     * Callback that layout should be created.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup contents, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chapter_index, contents, false);

        final IndexControl indexContol = new IndexControl(mActivity);
        ImageView trackImageView=view.findViewById(R.id.fragChapterIndex_trackIm);
        final PinnedHeaderListView mListView = view.findViewById(R.id.fragChapterIndex_itemLv);
        QuranControl quranControl = new QuranControl(mActivity);

        // The track image resource depends on the saved night-mode preference.
        trackImageView.setImageResource(quranControl.getDrawableImageAndInNightModeWithThemesOld(
                "tracks" ,SharedPrefrencesMethods.loadSavedPreferencesBoolean(mActivity,"isNightModePref")));
        final int screenWidth = ScreenUtils.getScreenWidth(getContext());

        mListView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Recorded before the strip test, so lastX also holds positions outside the strip.
                lastX = event.getX();
                // Only touches within 100 px of the right edge are examined; with a width of 1080
                // and x = 1000, the gap is 80, so the touch counts.
                if ((screenWidth - lastX) <= 100) {
                    switch (event.getAction()) {

                        case MotionEvent.ACTION_DOWN:
                            startClickTime = Calendar.getInstance().getTimeInMillis();
                            inDragMode = true;
                            lastY = event.getY();

                            break;

                        case MotionEvent.ACTION_UP:
                            clickDuration = Calendar.getInstance().getTimeInMillis() - startClickTime;

                            // A drag needs a press held over 200 ms and a vertical move over 25
                            // px; down at y = 300 and up at y = 340 after 350 ms logs a drag.
                            if (clickDuration > 200 &&
                                    inDragMode &&
                                    (Math.abs(lastY - event.getY()) > 25)) {
                                Utilities.addEvent(activity, "indexpage_slider_drag");
                                isDragging = true;
                            }

                            inDragMode = false;
                            break;
                    }
                }
                // Returning false lets the list still handle its own scrolling and item clicks.
                return false;
            }
        });

        Handler h = new Handler();

        sharedViewModel = new ViewModelProvider(getActivity()).get(PellemexSharedViewModel.class);

        isTranslate=false;

        // With a 0 delay the work runs on a later turn of the main thread's message loop, after
        // this method has returned the view.
        h.postDelayed(new Runnable() {

            @Override
            public void run() {
                List<ChapterIndex> chaptersIndex = indexContol.getChaptersIndex();
                // Translated names are merged only when the language is set and is neither
                // Indonesian nor English.
                if (language !=null && language != PellemexTranslationsControl.TranslationsLanguages.INDONESIAN && language!= PellemexTranslationsControl.TranslationsLanguages.ENGLISH) {
                    chaptersIndex = PellemexTranslationsControl.INSTANCE.mergeChapterIndexWithAyatTranslation(mActivity, language, chaptersIndex);
                }
                final List<ChapterIndex> finalChaptersIndex = chaptersIndex;
                // Finds the first entry whose page is at or after pageId; if that entry starts
                // after pageId, the previous chapter covers the page. With start pages 1, 2 and 50
                // and pageId 30, i = 2 gives index 1.
                for (int i = 0; i < finalChaptersIndex.size(); i++) {
                    if(finalChaptersIndex.get(i).getPage().getId()>=pageId&&index==-1){
                        index=i;
                        if (finalChaptersIndex.get(i).getPage().getId() > pageId) {
                            index = i - 1;
                        }
                    }
                }
                final ChapterIndexAdapter mAdapter = new ChapterIndexAdapter(mActivity, R.layout.chapter_index_row, finalChaptersIndex,isTranslate,language);

                // Night mode uses a white header text on a black list; otherwise black text on
                // white with a theme shade for the header.
                if(SharedPrefrencesMethods.loadSavedPreferencesBoolean(mActivity,"isNightModePref")) {
                    mAdapter.setPinnedHeaderTextColor(mActivity.getResources().getColor(R.color.white),mActivity);
                    mListView.setBackgroundColor(mActivity.getResources().getColor(R.color.black));
                    mAdapter.setPinnedHeaderBackgroundColor(mActivity.getResources().getColor(R.color.medium_jungle_green));
                }else{
                    mAdapter.setPinnedHeaderTextColor(mActivity.getResources().getColor(R.color.black),mActivity);
                    mListView.setBackgroundColor(mActivity.getResources().getColor(R.color.white));
                    mAdapter.setPinnedHeaderBackgroundColor(ThemesHandler.getColorWithThemes(mActivity, "shade"));
                }

                mListView.setPinnedHeaderView(inflater.inflate(R.layout.pined_header, mListView, false));
                mListView.setAdapter(mAdapter);
                mListView.setEnableHeaderTransparencyChanges(false);
                mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                    @Override
                    public void onItemClick(AdapterView<?> adapter, View view, int position, long id) {
                        // Clicks do nothing until a listener is registered.
                        if (onChaptersItemClickListner != null) {
                           // From translate or tafseer display, the type switches to frame and the
                           // shared view model is told to refresh the frame screen before the ayah
                           // is passed on.
                           if(PellemexDisplayTypeController.INSTANCE.getPellemexDisplayType(getContext()).getType() == PellemexDisplayTypeController.PellemexDisplayType.TRANSLATE
                                || PellemexDisplayTypeController.INSTANCE.getPellemexDisplayType(getContext()).getType() == PellemexDisplayTypeController.PellemexDisplayType.TFSEER) {
                               quranControl.changePellemexType(PellemexDisplayTypeController.PellemexDisplayType.FRAME);
                               sharedViewModel.notifyRecyclerViewAdapter(PellemexSharedViewModel.PellemexScreens.FRAME);
                           }
                            onChaptersItemClickListner.onChapterItemClicked(mAdapter.getItem(position).getAyah());
                            // Logs the click only when the last touch was in the right-edge strip.
                            if ((screenWidth - lastX) <= 100) {
                                Utilities.addEvent(activity, "indexpage_slider_click");
                            }
                        }
                    }
                });
                mListView.setAdapter(mAdapter);
                // Row 0 and no match (-1) both leave the list at the top without a highlight.
                if(index>0){
                    mAdapter.notifyDataSetChanged();
                    // After 200 ms the list scrolls and the target row is checked; the second
                    // runnable, timed from the same moment, clears it at 2000 ms.
                    mListView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // index serves as both the target position and the pixel offset from
                            // the top.
                            smoothScrollToPositionFromTop(mListView,index,index,500);
                            finalChaptersIndex.get(index).setChecked(true);
                            mAdapter.notifyDataSetChanged();
                        }
                    }, 200);
                    mListView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            finalChaptersIndex.get(index).setChecked(false);
                            mAdapter.notifyDataSetChanged();
                        }
                    }, 2000);
                }
            }


        }, 0);

        return view;
    }

    /**
     * Builds a new fragment whose pageId argument is read back in onCreate.
     */
    public static ChapterIndexFragment newInstance(int page) {
        ChapterIndexFragment fragment = new ChapterIndexFragment();

        Bundle args = new Bundle();
        args.putInt("pageId", page);
        fragment.setArguments(args);
        return fragment;
    }

    public void setOnChaptersItemClickListner(OnChapterIndexClickListner quranControl) {
        this.onChaptersItemClickListner = quranControl;
    }

    public interface OnChapterIndexClickListner {
        void onChapterItemClicked(Ayah ayahPos);
    }

    /**
     * Set through setOnChaptersItemClickListner; null means item clicks are ignored.
     */
    private OnChapterIndexClickListner onChaptersItemClickListner;

    /**
     * Starts the smooth scroll, then repeats it once when scrolling first goes idle. The temporary
     * listener replaces any scroll listener already on the list and removes itself after it fires.
     */
    public void smoothScrollToPositionFromTop(final AbsListView listView, final int position, final int offset, final int duration) {

        listView.smoothScrollToPositionFromTop(position, offset, duration);
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    listView.setOnScrollListener(null);//remove this scrollListener
                    listView.smoothScrollToPositionFromTop(position, offset, duration);//call the method again,snapping to the right position
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });

    }
}
