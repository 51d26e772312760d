/*
 * Deletes the signed-in account and prepares a picked profile picture for upload. deleteAccount
 * reads the account id and email from preferences and calls the repository on a coroutine. It
 * reports through StateFlows: loadingState while the call runs, errorState with a text on failure,
 * and getData true on success. continue_ drives replaceFragment for fragment swaps. handleImage
 * decodes an image picked through an intent on the IO dispatcher, compresses it to a file and
 * stores it as a multipart "picture" part in image and encodedImage.
 */
package com.pellemex.mvvm.viewmodels.quran

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.provider.MediaStore
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.pellemex.constants.Constants
import com.pellemex.control_pellemex.SharedPrefrencesMethods
import com.pellemex.media.Utilities
import com.pellemex.mvvm.base.BaseViewModel
import com.pellemex.mvvm.network.NetworkResult
import com.pellemex.mvvm.repository.UserRepo
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import id.zelory.compressor.Compressor
import java.io.ByteArrayOutputStream
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

@HiltViewModel
class DeleteProfileViewModel @Inject constructor(
    @ApplicationContext val context: Context,
    private val userRepo: UserRepo
) :
    BaseViewModel() {

    /**
     * Once true it stays true here, and StateFlow skips equal values, so a later success emits
     * nothing new to collectors.
     */
    private val _getData: MutableStateFlow<Boolean> = MutableStateFlow(false)
    private val _loadingState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    private val _replaceFragment: MutableStateFlow<Boolean> = MutableStateFlow(false)
    /**
     * The same error text twice in a row is not emitted again, because StateFlow drops equal
     * values.
     */
    private val _errorState: MutableStateFlow<String> = MutableStateFlow("")
    /**
     * Set on every deleteAccount call before the request starts; setting LiveData.value requires
     * the main thread, so deleteAccount must be called from it.
     */
    var deleteCalled = MutableLiveData<Boolean>()
    /**
     * Set true whenever a request is launched and never cleared in this class.
     */
    var apiCalled = false

    /** The entries DeleteSendMailFragment hands its DeleteProfile content; choosing one deletes. */
    val nameList = MutableLiveData<List<String>>(emptyList())

    /**
     * The chosen name is not passed on, so every entry triggers the same deletion.
     */
    fun onDeleteProfile(name: String) = deleteAccount()

    val getData: StateFlow<Boolean>
        get() = _getData


    val errorState: StateFlow<String>
        get() = _errorState

    val loadingState: StateFlow<Boolean>
        get() = _loadingState

    val replaceFragment: StateFlow<Boolean>
        get() = _replaceFragment

    /**
     * Signals the collecting view to swap fragments; the view sets it back (false) once swapped,
     * so the next Continue emits again.
     */
    fun continue_(open: Boolean = true) {
        _replaceFragment.value = open
    }


    fun deleteAccount() {
        deleteCalled.value = (true)
        val accountGuid =
            SharedPrefrencesMethods.loadSavedPreferencesString(context, "accountIdKey")
        val mail =
            SharedPrefrencesMethods.loadSavedPreferencesString(context, "emailKey")
        val params = HashMap<String, String>()
        params["userGuid"] =
            Constants.getUserID(context)
        params["accountGuid"] = accountGuid
        params["email"] = mail
        apiCalled = true
        // Prints any uncaught exception from the launched request instead of letting it crash the
        // app.
        val handler = CoroutineExceptionHandler { _, exception ->
            exception.printStackTrace()
        }
        // Runs on Main, so the StateFlow emissions happen on the UI thread while the repository
        // call suspends.
        viewModelScope.launch(Dispatchers.Main + handler) {
            _loadingState.emit(true)
            when (val response = userRepo.deleteAccount(params)) {
                is NetworkResult.Error -> {
                    // A code of 404 with the message Not Found gives the text "404 Not Found".
                    _errorState.emit("${response.code} ${response.message}")
                    _loadingState.emit(false)
                }

                is NetworkResult.Loading -> {
                    _loadingState.emit(true)
                }

                is NetworkResult.Success -> {
                    try {
                        // On a true result, loadingState is not set back to false here.
                        if (response.data.result) _getData.emit(true)
                        else {
                            // The server holds no such account: the request failed.
                            _errorState.emit("result false")
                            _loadingState.emit(false)
                        }
                    } catch (e: Exception) {
                    }

                }
            }
        }

    }
    /**
     * Set only after decoding and compression both succeed, and not cleared at the start of
     * handleImage, so a failed later pick keeps the earlier part.
     */
    var encodedImage: MultipartBody.Part? = null
    var selectedImage: Bitmap? = null
    /**
     * lateinit: reading it before a successful handleImage throws
     * UninitializedPropertyAccessException.
     */
    lateinit var image:MultipartBody.Part

    fun handleImage(data: Intent?) {
        val fileSize = longArrayOf(0)
        val handler = CoroutineExceptionHandler { _, exception ->
            exception.printStackTrace()
        }

        viewModelScope.launch(Dispatchers.IO + handler) {
            if (data != null) {
                val selectedImageUri = data.data
                // Cleared first so that a failed or oversized pick leaves no earlier bitmap
                // behind.
                selectedImage = null
                try {
                    /*Uri to bitmap*/
                    fileSize[0] = Utilities.getFileSizeFromUri(context, selectedImageUri)
                    // The bitmap is decoded only when the reported size is below 6, in
                    // getFileSizeFromUri's units. Otherwise selectedImage stays null.
                    if (fileSize[0] < 6) selectedImage = MediaStore.Images.Media.getBitmap(
                        context.contentResolver, selectedImageUri
                    )
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                if (selectedImage != null) {
                    val imageBytes = ByteArrayOutputStream()
                    selectedImage!!.compress(Bitmap.CompressFormat.JPEG, 50, imageBytes)
                    val selectedImagePath =
                        Utilities.getPath(context, selectedImage, "profile")

                    //compress image
                    try {
                        val compressedImageFile = Compressor(context).compressToFile(
                            selectedImagePath
                        )
                        val mediaType =
                            "image/*".toMediaTypeOrNull()


                        // Create a RequestBody with the image file
                        val requestBody: RequestBody =
                            compressedImageFile.asRequestBody(mediaType)


                        // Create a MultipartBody.Part from the RequestBody
                        image =
                            MultipartBody.Part.createFormData(
                                "picture",
                                selectedImagePath.name,
                                requestBody
                            )
                        // Both fields end up holding the same part object.
                        encodedImage=image
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }


                }
            }
        }
    }


    /**
     * A member extension, usable only inside this class. It forces the string non-null, so a null
     * receiver throws NullPointerException, and it types the body as multipart/form-data.
     */
    fun String?.toRequestBody(): RequestBody {

        return this!!.toRequestBody("multipart/form-data".toMediaTypeOrNull())

    }
}
