/*
 * Runs the first step of creating a khatma, where the user gives a name, an optional description,
 * one of five purposes and an optional gallery image. onViewCreated takes the binding from the
 * base class, and only then do setupViews and initActions wire the purpose buttons, the image
 * actions and the text watchers. The text watchers and onResume push the Next-enabled flag into
 * the activity-scoped KhatmaViewModel. canGoNext checks the name and, when it is non-blank, hands
 * the name, description and purpose to that view model. A picked image is decoded in
 * onActivityResult, written as a JPEG to private storage and shown as a preview.
 */
package com.pellemex.mvvm.khatma.add_khatma.steps

import android.app.Activity.RESULT_OK
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.bumptech.glide.Glide
import com.pellemex.Application.App
import com.pellemex.R
import com.pellemex.control_pellemex.QuranControl
import com.pellemex.databinding.FragmentAddKhatma1Binding
import com.pellemex.media.Utilities
import com.pellemex.mvvm.base.BaseFragment
import com.pellemex.mvvm.khatma.main.KhatamType
import com.pellemex.mvvm.khatma.main.KhatmaViewModel
import com.pellemex.mvvm.listeners.ThemesHandler
import android.os.Bundle
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.util.UUID
import kotlin.text.isBlank

class AddKhatmaStep1Fragment : BaseFragment<KhatmaViewModel>() {

    private lateinit var mBinding: FragmentAddKhatma1Binding
    private val khatmaViewModel by activityViewModels<KhatmaViewModel>()
    private lateinit var quranControl: QuranControl
    /**
     * Makes the "creating_kh_desc" analytics event fire once per fragment instance, on the first
     * edit of the description.
     */
    private var isEventRecorded = false


    /**
     * Holds the JPEG written for the picked image, or null when no image is chosen or it was
     * deleted.
     */
    private var khatmaImage: File? = null
    private var khatmaType: KhatamType = KhatamType.READING
    /**
     * The value is even, so onActivityResult treats results for this code as gallery picks
     * (requestCode % 2 == 0).
     */
    private val REQUEST_KHATMA_IMAGE_GALLERY: Int = 12

    companion object {
        fun getInstance(): AddKhatmaStep1Fragment {
            return AddKhatmaStep1Fragment()
        }
    }

    /**
     * Each call writes a new file with a random UUID name in the app-private "Images" directory at
     * JPEG quality 50, and returns that file.
     */
    private fun Bitmap.getRealPathFromBitmap(context: Context): File {
        val imageFileName = UUID.randomUUID().toString() + ".jpg";
        val wrapper = ContextWrapper(context);
        var file = wrapper.getDir("Images", Context.MODE_PRIVATE);
        file = File(file, "$imageFileName");
        val stream: OutputStream = FileOutputStream(file);
        this.compress(Bitmap.CompressFormat.JPEG, 50, stream);
        stream.close();

        return file
    }

    private fun initActions() {
        mBinding.cameraImg.setOnClickListener {
            pickImage()
        }
        // Undoes the preview state set by onActivityResult: it drops the file reference, hides the
        // preview and restores the camera button to enabled at full opacity.
        mBinding.deleteTxt.setOnClickListener {
            khatmaImage = null
            mBinding.khatmaImgLayout.visibility = View.GONE
            mBinding.cameraImg.isEnabled = true
            mBinding.cameraImg.alpha = 1.0f
            Glide.with(mBinding.root.context).load("").into(mBinding.khatmaImg)

        }

        mBinding.nameEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Enables Next only while the name has visible characters, so "  " disables it. Any
            // edit also hides a name error that canGoNext showed earlier.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                mBinding.isNameError = false
                khatmaViewModel.setEnableNext(!s.isNullOrBlank())
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        mBinding.aboutEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }


            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The flag is set after the first check, so later edits skip the event.
                if (!isEventRecorded) {
                    Utilities.addEvent(activity, "creating_kh_desc")
                }
                isEventRecorded = true
                // The Next state follows the name field, whichever field changed last.
                khatmaViewModel.setEnableNext(!mBinding.nameEditText.text.isNullOrBlank())
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }


    /**
     * Opens a picker for images in external media. If no app handles the intent, the error is only
     * logged and the user gets no feedback.
     */
    private fun pickImage(requestCodeGallery: Int = REQUEST_KHATMA_IMAGE_GALLERY) {
        val i = Intent(
            Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        )
        try {
            startActivityForResult(i, requestCodeGallery)
        } catch (e: ActivityNotFoundException) {
            Log.e("pickImage", "openGallery: " + e)
        }
    }

    /**
     * Indexes 0 to 4 follow the order of the text view arrays here and in setupViews. Any other
     * index falls back to OTHER, but then no button matches, so all five look unselected (for
     * example setPurposes(7)).
     */
    private fun setPurposes(selected: Int = 0) {
        khatmaType = when (selected) {
            0 -> {
                KhatamType.READING
            }
            1 -> {
                KhatamType.MEMORIZE
            }
            2 -> {
                KhatamType.REVIEW
            }
            3 -> {
                KhatamType.TADABBUR
            }
            4 -> {
                KhatamType.OTHER
            }
            else -> {
                KhatamType.OTHER
            }
        }
        val context = mBinding.root.context
        val textViews = arrayOf(
            mBinding.readingTxt,
            mBinding.memorizeTxt,
            mBinding.reviewTxt,
            mBinding.tadabburTxt,
            mBinding.otherTxt
        )

        // Night mode swaps black and white text. The selected background comes from the theme's
        // "button" resource.
        val selectedTextColor = if (App.IS_NIGHT) R.color.black else R.color.white
        val unselectedTextColor = if (App.IS_NIGHT) R.color.white else R.color.black
        val unselectedBgColor =
            if (App.IS_NIGHT) R.drawable.bg_curved8_5f5f5f else R.drawable.bg_curved8_cbcbcb
        val selectedBgColor = ThemesHandler.getImageResourceInNightModeWithThemes(
            context,
            "button",
            App.IS_NIGHT
        )

        // Every button is restyled on each call, which clears the look of the previous selection.
        textViews.forEachIndexed { index, textView ->
            textView.setTextColor(
                ContextCompat.getColor(
                    context,
                    if (index == selected) selectedTextColor else unselectedTextColor
                )
            )
            textView.setBackgroundResource(if (index == selected) selectedBgColor else unselectedBgColor)
        }
    }

    private fun setupViews() {
        //show nightMode
        mBinding.isNightMode = App.IS_NIGHT

        mBinding.nameErrorTxt.visibility = View.GONE
        mBinding.isNameError = false

        val textViews = arrayListOf(
            mBinding.readingTxt,
            mBinding.memorizeTxt,
            mBinding.reviewTxt,
            mBinding.tadabburTxt,
            mBinding.otherTxt
        )
        // The listener's index is the item's place in this list, and setPurposes maps that index
        // to a type. Reordering either one changes which purpose a button selects.
        textViews.forEachIndexed { index, textView ->
            textView.setOnClickListener {
                setPurposes(index)
            }
        }
        // The screen starts with READING both stored and highlighted.
        setPurposes(0)
    }


    /**
     * Callable before onViewCreated, so it tries to take the binding from the base class and
     * returns false while none is available. With a blank name it sets isNameError and returns
     * false. Otherwise it clears focus, hides the keyboard, stores the step data, logs the event
     * and returns true.
     */
    fun canGoNext(): Boolean {
        if (!this::mBinding.isInitialized) {
            if (binding is FragmentAddKhatma1Binding) {
                mBinding = binding as FragmentAddKhatma1Binding
            }
        }

        if (this::mBinding.isInitialized) {
            val isEmpty = mBinding.nameEditText.text.toString().isNullOrBlank()
            mBinding.isNameError = isEmpty
            if (!isEmpty) {
                mBinding.nameEditText.clearFocus()
                mBinding.aboutEditText.clearFocus()
                val imm =
                    requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(mBinding.nameEditText.windowToken, 0)
            }

            if (!isEmpty) {
                khatmaViewModel.setKhatmaStep1(
                    mBinding.nameEditText.text.toString(),
                    mBinding.aboutEditText.text.toString(),
                    khatmaType
                )
                //Analytics
                Utilities.addEvent(activity, "creating_kh1_next")
            }
            return !isEmpty
        } else {
            return false
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        val context = mBinding.root.context
        if (resultCode == RESULT_OK) {
            // An even request code decodes the full image from the returned URI. An odd code reads
            // the bitmap in the "data" extra instead.
            val isGallery = requestCode % 2 == 0
            lateinit var imageBitmap: Bitmap
            if (isGallery) {
                val uri = data?.data
                imageBitmap = MediaStore.Images.Media.getBitmap(
                    context.contentResolver,
                    uri
                )
            } else {
                imageBitmap = data?.extras?.get("data") as Bitmap

            }
            // Only REQUEST_KHATMA_IMAGE_GALLERY (12) saves the image and shows it, so other
            // decoded bitmaps are dropped.
            if (requestCode == REQUEST_KHATMA_IMAGE_GALLERY) {
                khatmaImage = imageBitmap.getRealPathFromBitmap(context)
                mBinding.khatmaImgLayout.visibility = View.VISIBLE
                // Disabling and dimming the camera button allows one image until delete is
                // pressed.
                mBinding.cameraImg.isEnabled = false
                mBinding.cameraImg.alpha = .2f
                Glide.with(context).load(imageBitmap).override(1024, 768)
                    .into(mBinding.khatmaImg)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Sets the shared Next flag from this step's name field again whenever the fragment
        // resumes.
        khatmaViewModel.setEnableNext(!mBinding.nameEditText.text.toString().isBlank())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // mBinding must be assigned before setupViews and initActions, because both dereference
        // it.
        mBinding = binding as FragmentAddKhatma1Binding
        quranControl = QuranControl(context)
        setupViews()
        initActions()
        Utilities.addEvent(activity, screenName)
    }

    /**
     * Used as the analytics event name that onViewCreated logs.
     */
    override fun getScreenName(): String {
        return "add_kh1_page"
    }

    override fun getViewModel(): KhatmaViewModel = khatmaViewModel
    override fun getLayoutId(): Int = R.layout.fragment_add_khatma_1

}
