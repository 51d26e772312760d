/*
 * Shows a bottom sheet where the user picks a reason to report a comment or a reply, and reacts to
 * ReportViewModel through its DataListener callbacks. setupDialog reads the comment or reply from
 * the arguments, gets the activity-scoped view models, binds the layout and requests the reasons.
 * loadReportReasons then adds one radio button per reason, and a click stores that reason's id in
 * the view model and either opens the free-text box or shows a send control. The block callbacks
 * append an id to a shared-preferences list chosen by type, set a flag on the shared block view
 * model and close the sheet.
 */
package com.pellemex.mvvm.view.fragments.quran;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.pellemex.R;
import com.pellemex.control_pellemex.QuranControl;
import com.pellemex.control_pellemex.SharedPrefrencesMethods;
import com.pellemex.control_pellemex.ThemesControl;
import com.pellemex.databinding.ReportBinding;
import com.pellemex.media.Utilities;
import com.pellemex.mvvm.data.model.Comment;
import com.pellemex.mvvm.data.model.Reply;
import com.pellemex.mvvm.data.model.Report;
import com.pellemex.mvvm.viewmodels.quran.BlockUsersAndCommentsViewModel;
import com.pellemex.mvvm.viewmodels.quran.ReportViewModel;

import java.util.ArrayList;
import java.util.List;

public class ReportBottomSheet extends BottomSheetDialogFragment implements ReportViewModel.DataListener {
    ReportBinding reportBinding;
    /**
     * Null until the dialog is first shown; the show listener in onCreateDialog sets it, and the
     * reason click handler uses it to collapse or expand the sheet.
     */
    private BottomSheetBehavior bottomSheetBehavior;
    /**
     * Obtained from the activity's ViewModelProvider, so every fragment of that activity gets this
     * same instance and sees its reportAccountOrComment flag.
     */
    BlockUsersAndCommentsViewModel blockUsersAndCommentsViewModel;
    private ReportViewModel reportViewModel;
    private Comment comment;
    /**
     * Either this or comment may be null after setupDialog; a non-null reply makes a reason click
     * show the reply send control instead of the comment one.
     */
    Reply reply;
    private boolean isNightModeEnabled;
    private QuranControl quranControl;
    public ObservableInt loadReasons;

    /**
     * Runs when the dialog is set up and builds the sheet's content. The arguments are read first
     * because setData needs them.
     */
    @Override
    @SuppressLint("RestrictedApi")
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);

        // Without an arguments bundle, comment and reply stay null and are passed to setData as
        // null.
        if (getArguments() != null) {
            comment = getArguments().getParcelable("commentObj");
            reply = getArguments().getParcelable("replyObj");
        }
        isNightModeEnabled = SharedPrefrencesMethods.loadSavedPreferencesBoolean(getContext(), "isNightModePref");
        quranControl = new QuranControl(getContext());
        loadReasons = new ObservableInt(0);
        blockUsersAndCommentsViewModel = new ViewModelProvider(getActivity()).get(BlockUsersAndCommentsViewModel.class);
        reportViewModel = new ViewModelProvider(getActivity()).get(ReportViewModel.class);
        // Inflated with no parent and attached to the dialog through setContentView below.
        reportBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.report, null, false);
        reportViewModel.setData(comment, reply);
        reportBinding.setReportViewModel(reportViewModel);
        reportBinding.setThemeNumber(ThemesControl.getThemeNumber(getContext()));
        reportBinding.setIsNightMode(isNightModeEnabled);
        // The listener is set before getReportReasons, because its result comes back through
        // loadReportReasons, or through loadReportReasonsFailed, which closes the sheet.
        reportViewModel.setDataListener(this);
        dialog.setContentView(reportBinding.getRoot());

        reportViewModel.getReportReasons();

        Utilities.addEvent(getActivity(), "report_screen");

        reportBinding.exit.setOnClickListener(view -> dismiss());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 0 is DialogFragment's normal style, so only the theme changes, to DialogStyle, for
        // the dialog built in onCreateDialog.
        setStyle(0, R.style.DialogStyle);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The sheet's container can only be looked up once the dialog is shown. Each show resets
        // the sheet to collapsed and replaces bottomSheetBehavior.
        dialog.setOnShowListener(dialogInterface -> {
            // The cast holds because BottomSheetDialogFragment builds a BottomSheetDialog in
            // onCreateDialog.
            BottomSheetDialog d = (BottomSheetDialog) dialogInterface;
            FrameLayout bottomSheet = (FrameLayout) d.findViewById(R.id.design_bottom_sheet);

            bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        });
        return dialog;
    }

    @Override
    public void onReportComment(Context context) {
        // Uses the context passed in by the view model to read the string and show the toast, then
        // closes the sheet.
        Utilities.normalToast(context, context.getString(R.string.report_done), Toast.LENGTH_SHORT);
        dismiss();
    }

    @Override
    public void onReportReply(Context context) {
        Utilities.normalToast(context, context.getString(R.string.report_done), Toast.LENGTH_SHORT);
        dismiss();
    }

    @Override
    public void dismissReportBottomSheet() {

    }

    /**
     * Each branch first loads the saved list, so earlier ids are kept. For example, a saved list
     * ["a"] with id "b" becomes ["a","b"]. Nothing checks for a repeat, so the same id can be
     * stored twice. Any type other than 5 or 6 saves nothing.
     */
    @Override
    public void dismissReportBottomSheetReply(String replyId, int type) {
        ArrayList<String> blockedUserIds = new ArrayList<>();

        // type 6 blocks the user, type 5 blocks the reply itself
        if (type == 6) {
            blockedUserIds = SharedPrefrencesMethods.loadSavedPreferencesList(getContext(), "BlockedUserIdList");
            blockedUserIds.add(replyId);
            SharedPrefrencesMethods.savePreferencesList(getContext(), "BlockedUserIdList", blockedUserIds);
        } else if (type == 5) {
            blockedUserIds = SharedPrefrencesMethods.loadSavedPreferencesList(getContext(), "BlockedReplyIdList");
            blockedUserIds.add(replyId);
            SharedPrefrencesMethods.savePreferencesList(getContext(), "BlockedReplyIdList", blockedUserIds);
        }
        // Set for every type, including types that saved nothing.
        blockUsersAndCommentsViewModel.reportAccountOrComment.setValue(true);
        dismiss();
    }

    /**
     * Follows the reply callback, except that a type 5 id goes to BlockedCommentIdList.
     */
    @Override
    public void dismissReportBottomSheetComment(String commentId, int type) {
        ArrayList<String> blockedUserIds = new ArrayList<>();

        if (type == 6) {
            blockedUserIds = SharedPrefrencesMethods.loadSavedPreferencesList(getContext(), "BlockedUserIdList");
            blockedUserIds.add(commentId);
            SharedPrefrencesMethods.savePreferencesList(getContext(), "BlockedUserIdList", blockedUserIds);
        } else if (type == 5) {
            blockedUserIds = SharedPrefrencesMethods.loadSavedPreferencesList(getContext(), "BlockedCommentIdList");
            blockedUserIds.add(commentId);
            SharedPrefrencesMethods.savePreferencesList(getContext(), "BlockedCommentIdList", blockedUserIds);
        }
        blockUsersAndCommentsViewModel.reportAccountOrComment.setValue(true);
        dismiss();
    }

    /**
     * Unlike the reply and comment callbacks, the flag is raised only when an id is saved. For
     * example, type 6 with an empty id saves nothing, leaves the flag alone and only dismisses,
     * while type 5 saves even an empty id.
     */
    @Override
    public void dismissReportBottomSheetMatch(String matchId, int type) {
        ArrayList<String> blockedUserIds = new ArrayList<>();

        // For type 6, matchId must not be null, because isEmpty would throw. Other types never
        // reach that call because of the short-circuit.
        if (type == 6 && !matchId.isEmpty()) {
            blockedUserIds = SharedPrefrencesMethods.loadSavedPreferencesList(getContext(), "BlockedUserIdList");
            blockedUserIds.add(matchId);
            SharedPrefrencesMethods.savePreferencesList(getContext(), "BlockedUserIdList", blockedUserIds);
            blockUsersAndCommentsViewModel.reportAccountOrComment.setValue(true);
        } else if (type == 5) {
            blockedUserIds = SharedPrefrencesMethods.loadSavedPreferencesList(getContext(), "BlockedCommentMatchIdList");
            blockedUserIds.add(matchId);
            SharedPrefrencesMethods.savePreferencesList(getContext(), "BlockedCommentMatchIdList", blockedUserIds);
            blockUsersAndCommentsViewModel.reportAccountOrComment.setValue(true);
        }
        dismiss();
    }

    /**
     * Adds one radio button per reason, in list order, to radioReport, and an empty list adds
     * none.
     */
    @Override
    public void loadReportReasons(List<Report> reportReasons) {
        RadioGroup radioGroup = reportBinding.radioReport;
        for (int i = 0; i < reportReasons.size(); i++) {
            RadioButton radioButton = new RadioButton(getContext());
            radioButton.setTextColor(quranControl.getColorAndInNightMode("pellemex_type_tv", isNightModeEnabled));
            radioButton.setBackground(null);
            radioButton.setText("    " + reportReasons.get(i).getReason() + "   ");
            radioButton.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/arialbd.ttf"));
            radioButton.setTextSize(17);
            radioButton.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            // The reason's id becomes the button's view id, which the click handler reads back and
            // passes to setReasonId.
            radioButton.setId(Integer.valueOf(reportReasons.get(i).getId()));
            // The standard radio circle is replaced by a colour resource, and radio_bg is drawn to
            // the right of the text.
            radioButton.setButtonDrawable(R.color.details_content_background);
            radioButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.radio_bg, 0);
            if (!isNightModeEnabled) {
                radioButton.setCompoundDrawableTintList(ColorStateList.valueOf(quranControl.getColorWithThemes("theme_txt_color", false)));
            } else {
                radioButton.setCompoundDrawableTintList(ColorStateList.valueOf(requireContext().getResources().getColor(R.color.white)));
            }

            // The first button gets the view's selected state as a default highlight, which is
            // separate from RadioGroup's checked state.
            if (i == 0) {
                radioButton.setSelected(true);
            }

            // The handler runs only at click time, after every button has been added, so the
            // last-child test compares against the final child count.
            radioButton.setOnClickListener(view -> {
                reportViewModel.setReasonId(radioButton.getId());

                // Any click clears the first button's highlight, including a click on the first
                // button itself.
                if (radioGroup.getChildAt(0).isSelected()) {
                    radioGroup.getChildAt(0).setSelected(false);
                }
                // the last reason lets the user type a free-text comment
                if (radioGroup.indexOfChild(radioButton) == radioGroup.getChildCount() - 1) {
                    // For example, with four children only index 3 matches. That choice forces the
                    // keyboard up, focuses the text box, enables free-text sending and expands the
                    // sheet.
                    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1);
                    reportBinding.commentEditText.requestFocus();
                    reportViewModel.isSendCommentEnabled.set(true);
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                } else {
                    // Any other reason collapses the sheet, disables free-text sending and hides
                    // the keyboard. It then shows the reply send control when a reply was passed,
                    // otherwise the comment one.
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    reportViewModel.isSendCommentEnabled.set(false);
                    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(reportBinding.commentEditText.getWindowToken(), 0);
                    if (reply != null) {
                        reportViewModel.sendReportReplyVisibility.set(View.VISIBLE);
                    } else {
                        reportViewModel.sendReportCommentVisibility.set(View.VISIBLE);
                    }
                }
            });

            RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // setMargins takes pixels, so the 15 px gap above and below each button does not scale
            // with screen density.
            params.setMargins(0, 15, 0, 15);
            View line = new View(getContext());
            line.setBackgroundColor(Color.parseColor("#cccccc"));
            radioGroup.addView(radioButton, params);
        }
    }

    @Override
    public void loadReportReasonsFailed() {
        // When the reasons cannot be loaded, the sheet closes without a message.
        dismiss();
    }
}
