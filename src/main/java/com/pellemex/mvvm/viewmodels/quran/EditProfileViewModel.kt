/*
 * Edits the user's profile. handleImage turns a picked image into a compressed multipart part
 * stored in encodedImage. editAccount then sends the user name, the saved account id and two
 * flags, together with that part, through UserRepo. Results come out through three StateFlows:
 * loadingState, errorState holding "code message", and getData, which becomes true after a
 * successful save or when exit is called. handleImage runs in its own coroutine, so the image is
 * only included if that coroutine has finished before editAccount reads encodedImage.
 */
package com.pellemex.mvvm.viewmodels.quran

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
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

@HiltViewModel
class EditProfileViewModel @Inject constructor(@param:ApplicationContext val context: Context,
                                               private val userRepo: UserRepo
) : BaseViewModel() {
    /**
     * Last part built by handleImage; editAccount reads encodedImage, not this field.
     */
    private lateinit var image: MultipartBody.Part
    /**
     * Stays null until handleImage succeeds, so editAccount passes null when no image has been
     * prepared.
     */
    var encodedImage: MultipartBody.Part? = null
    var imageClickeditProfile = MutableLiveData<Boolean>()
    /**
     * Lateinit and never cleared, so once a bitmap is decoded, later picks that fail or are
     * skipped leave it in place and handleImage reuses it.
     */
    private lateinit var selectedImage: Bitmap
    private val _loadingState = MutableStateFlow(false)
    /**
     * Set to true on every editAccount call and never reset in this class.
     */
    var apiCalled = false

    private val _getData = MutableStateFlow(false)
    private val _errorState = MutableStateFlow("")

    fun editAccount(userName: String, isNickname: Boolean, isNickImage: Boolean) {

        // Null when nothing is stored; toRequestBody then throws on its !! here, before any
        // coroutine is launched.
        val accountGuid = SharedPrefrencesMethods.loadSavedPreferencesString(context, "accountIdKey")
        val userNameBody: RequestBody = toRequestBody(userName)
        val accountGuidBody: RequestBody = toRequestBody(accountGuid)
        // The booleans are sent as the text "true" or "false".
        val isNicknameBody: RequestBody = toRequestBody(isNickname.toString())
        val isNickImageBody: RequestBody = toRequestBody(isNickImage.toString())

        val map: HashMap<String, RequestBody> =
            HashMap()
        map["userName"] = userNameBody
        map["accountGuid"] = accountGuidBody
        map["isNickName"] = isNicknameBody
        map["isNickImage"] = isNickImageBody

        apiCalled = true
        // Prints the stack trace of any exception escaping the coroutine, including one thrown by
        // the repository call.
        val handler = CoroutineExceptionHandler { _, exception ->
            exception.printStackTrace()
        }

        viewModelScope.launch(Dispatchers.Main + handler) {
            _loadingState.emit(true)
            val result = userRepo.editAccount(
                map,
                encodedImage
            )
            // Success writes the returned account fields to preferences, Error publishes the code
            // and message, and Loading keeps loadingState true.
            when (result) {
                is NetworkResult.Success -> {
                    try {
                        SharedPrefrencesMethods.savePreferences(
                            context,
                            "accountIdKey",
                            result.data.result.accountGuid
                        )
                        SharedPrefrencesMethods.savePreferences(
                            context,
                            "imageKey",
                            result.data.result.userImage
                        )
                        SharedPrefrencesMethods.savePreferences(
                            context,
                            "userNameKey",
                            result.data.result.userName
                        )
                        // Reached only if all three preference writes succeed; if one throws, the
                        // empty catch means getData is not emitted.
                        _getData.emit(true)
                    } catch (e: Exception) {
                        // failures while saving the edited profile are ignored
                    }
                }

                is NetworkResult.Error -> {
                    // For example, code 404 with message "Not Found" gives "404 Not Found".
                    _errorState.emit(result.code.toString() + " " + result.message)
                    _loadingState.emit(false)
                }

                is NetworkResult.Loading -> {
                    _loadingState.emit(true)
                }
            }
        }


    }

    /**
     * Sets the same flag as a successful save, so observers react to both in the same way.
     */
    fun exit() {
        _getData.value = true
    }

    val loadingState: StateFlow<Boolean>
        get() = _loadingState

    val getData: StateFlow<Boolean>
        get() = _getData

    val errorState: StateFlow<String>
        get() = _errorState

    /**
     * Does nothing for null data. Otherwise it decodes the picked image only when
     * getFileSizeFromUri reports under 6, writes the bitmap to a file with Utilities.getPath,
     * compresses that file with Compressor, and wraps it as the "picture" form part.
     */
    fun handleImage(data: Intent?) {
        var fileSize = 0L
        val handler = CoroutineExceptionHandler { _, exception ->
            exception.printStackTrace()
        }

        viewModelScope.launch(Dispatchers.Main + handler) {
            if (data != null) {
                val imageUri: Uri? = data.data
                try {
                    fileSize = Utilities.getFileSizeFromUri(context, imageUri)
                    if (fileSize < 6) {
                        selectedImage =
                            MediaStore.Images.Media.getBitmap(context.contentResolver, imageUri)
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                }

                // This is also true when an earlier call decoded a bitmap, even if this pick was
                // too large or failed to load.
                if (::selectedImage.isInitialized) {
                    val stream = ByteArrayOutputStream()
                    selectedImage.compress(Bitmap.CompressFormat.JPEG, 50, stream)

                    val actualImage = Utilities.getPath(context,selectedImage,"profile")


                    try {
                        // Any failure here is only printed, and encodedImage keeps its previous
                        // value.
                        val compressedImageFile = Compressor(context).compressToFile(actualImage)
                        val reqFile = compressedImageFile.asRequestBody("image/*".toMediaTypeOrNull())


                        // The body is the compressed file, but the file name sent is that of the
                        // uncompressed file from getPath.
                        image = MultipartBody.Part.createFormData(
                            "picture", actualImage.name,
                            reqFile
                        )
                        encodedImage = image
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
            }
        }
    }

    /**
     * Wraps text as a multipart/form-data body; a null value throws NullPointerException through
     * the !!.
     */
    fun toRequestBody(value: String?): RequestBody {
        return RequestBody.create("multipart/form-data".toMediaTypeOrNull(), value!!)
    }
}
