/*
 * Backs a dialog that sends a question about a campaign. It holds Compose state for the name,
 * email, message and optional WhatsApp fields and their error texts, checks those fields, and
 * posts the question with attached files as a multipart request through CampaignRepo. Dialog-level
 * events go out through the state flow: validators rebuild it with a flag for the field they
 * checked, and sendQuestion sets the loading, success or error values. The init block builds the
 * country list for the dial-code picker. While loading is true, the setters ignore input, so the
 * fields freeze during a send.
 */
package com.pellemex.mvi.good_basket.viewModel

import android.content.Context
import android.net.Uri
import android.util.Patterns
import android.widget.Toast
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.viewModelScope
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.pellemex.R
import com.pellemex.constants.Constants
import com.pellemex.control_pellemex.UtilitiesKt
import com.pellemex.media.Utilities
import com.pellemex.mvi.good_basket.model.Campaign
import com.pellemex.mvi.good_basket.model.Country
import com.pellemex.mvi.good_basket.model.SendQuestionDialogViewState
import com.pellemex.mvi.good_basket.repository.CampaignRepo
import com.pellemex.mvvm.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.text.Collator
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

@HiltViewModel
class SendQuestionDialogViewModel @Inject constructor(
    @ApplicationContext val context: Context,
    private val campaignRepo: CampaignRepo
): BaseViewModel() {

    /**
     * Every write replaces the whole value, so the collector sees one event per validation, click
     * or send result.
     */
    private val _state = MutableStateFlow(
        SendQuestionDialogViewState()
    )
    val state: StateFlow<SendQuestionDialogViewState> = _state

    /**
     * validateWhats and sendQuestion both read dialCode from this, and validateWhats also reads
     * iso, so the UI has to pick a country before a phone number can pass.
     */
    var selectedCountry = mutableStateOf(Country("","","",""))
    var loading = mutableStateOf(false)
    val emailValue = mutableStateOf("")
    val emailError = mutableStateOf("")

    /**
     * Filled once in init and never changed afterwards.
     */
    var countries = emptyList<Country>()

    val nameValue = mutableStateOf("")
    val nameError = mutableStateOf("")

    val msgValue = mutableStateOf("")
    val msgError = mutableStateOf("")

    val whatsValue = mutableStateOf("")
    val whatsError = mutableStateOf("")



    init {

        val phoneUtil = PhoneNumberUtil.getInstance()
        // Country names are shown in Arabic and sorted by that locale's collation.
        val locale = Locale("ar")

        val collator = Collator.getInstance(locale)
        // PRIMARY strength ignores case and accent differences, so names that differ only by
        // diacritics sort as equal.
        collator.strength = Collator.PRIMARY
        val countriesMeta = phoneUtil.supportedRegions.map { iso ->
            val countryName = Locale("", iso).getDisplayCountry(locale)
            // The library returns the calling code as an Int without a plus sign, for example
            // region "FR" gives 33.
            val dialCode = phoneUtil.getCountryCodeForRegion(iso).toString()
            val flagEmoji = UtilitiesKt.getFlagEmoji(iso)
            Country(countryName,iso,dialCode,flagEmoji)
        }.sortedWith(compareBy(collator) { it.name })

        countries=countriesMeta
    }

    private fun validateEmail(): Boolean {
        val email=emailValue.value.trim()
        // A blank email gets the "required" message, and a non-blank one that fails Android's
        // EMAIL_ADDRESS pattern gets the "invalid" message.
        val ok = !email.isNullOrBlank() &&
                email.isNotEmpty() &&
                android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches()
        emailError.value=if (ok) "" else if (email.isBlank()||email.isEmpty()){
            context.getString(R.string.email_error_)
        }
        else context.getString(R.string.invalid_email)
        // Positional arguments set only the fifth flag and reset the message and every other flag,
        // including any earlier close request.
        _state.value = SendQuestionDialogViewState(false, false, null, false, true, false,false,false,false)
        return ok
    }

    private fun validateMsg(): Boolean {
        val msg=msgValue.value.trim()
        val ok = !msg.isNullOrBlank() && msg.isNotEmpty()
        msgError.value=if (ok) "" else context.getString(R.string.msg_error)
        _state.value = SendQuestionDialogViewState(false, false, null, false, false, true,false,false,false)
        return ok
    }

    private fun validateName(): Boolean {
        val name=nameValue.value.trim()
        val ok = !name.isNullOrBlank() && name.isNotEmpty()
        nameError.value=if (ok) "" else context.getString(R.string.name_error)
        _state.value = SendQuestionDialogViewState(false, false, null, true, false, false,false,false,false)
        return ok
    }

    private fun validateWhats(): Boolean {
        // With dial code 33 and input "612345678", this builds "+33612345678", which
        // PhoneFormatter checks against the selected iso region.
        val whats= "+"+selectedCountry.value.dialCode+whatsValue.value.trim()
        val zeroWhats=whatsValue.value.trim()
        // An empty number is optional and counts as valid
        if (zeroWhats.isEmpty()) return true
        val ok = PhoneFormatter.isValid(whats,selectedCountry.value.iso)
        whatsError.value=if (ok) "" else context.getString(R.string.whats_error)
        // Only reached for a non-empty number, so an empty field leaves the state from the
        // previous validator untouched.
        _state.value = SendQuestionDialogViewState(false, false, null, false, false, false,true,false,false)
        return ok
    }

    fun closeDialog(){
        _state.value = _state.value.copy(closeDialog = true)
    }

    /**
     * The request is built from the name, email, msg and phone arguments, not from the field
     * state, and the context parameter shadows the injected one.
     */
    fun sendQuestion(context: Context, campaign: Campaign, name:String, email: String, msg: String, phone: String, files: SnapshotStateList<Uri>){
        if (!validateAll()) return
        _state.value = _state.value.copy(closeDialog = false, showLoading = true)
        loading.value = true
        // This handler swallows any uncaught failure, while the try block below turns repository
        // errors into dialog state.
        val coroutineExceptionHandler = CoroutineExceptionHandler { _, _ -> }

        val partMap = HashMap<String, RequestBody>()
        if (!Constants.getUserID(context).isNullOrEmpty()){
            Constants.getUserID(context)?.let { if (it.length==0) return }
            partMap[Constants.Urls.CAMPAIGN_ID] = toRequestBody(campaign.code.toString())
            partMap[Constants.Urls.NAME] = toRequestBody(name)
            partMap["userGuid"] = toRequestBody(Constants.getUserID(context))
            partMap[Constants.Urls.CONTACT_INFO] = toRequestBody(email)
            partMap[Constants.Urls.MESSEAGE] = toRequestBody(msg)
            if (!phone.isNullOrEmpty())
            // The number is sent without the plus sign that validation adds, so 33 and "612345678"
            // become "33612345678".
            partMap[Constants.Urls.PHONE_NO] = toRequestBody(selectedCountry.value.dialCode+phone)

            viewModelScope.async(Dispatchers.Main+coroutineExceptionHandler) {

                try {

                    // Files that cannot be read are dropped by toMultipartFiles, so the request
                    // may carry fewer files than were picked.
                    campaignRepo.sendQuestion(partMap,files.toMultipartFiles(context,"files"))

                    loading.value = false
                    // Success closes the dialog; a failure keeps it open with its message.
                    _state.value = SendQuestionDialogViewState(true, false, null)

                    Toast.makeText(context, context.getString(R.string.send_successfuly), Toast.LENGTH_LONG).show()


                } catch (e:Exception){
                    loading.value = false
                    // The exception text travels in the third argument so the dialog can stay open
                    // and show it.
                    _state.value = SendQuestionDialogViewState(false, false, e.message)
                    Toast.makeText(context, context.getString(R.string.error_connecting_server), Toast.LENGTH_LONG).show()

                }
            }
        } else {
            // Without a stored user ID nothing is sent, and only the loading indicators are reset.
            loading.value = false
            _state.value = _state.value.copy(showLoading = false)
        }
    }

    fun setEmail(value: String) {
        // Blocking edits while a send is running keeps the fields matching what was posted, and
        // each edit clears that field's old error.
        if (loading.value) return
        emailValue.value = value
        emailError.value = ""
    }

    fun setmsg(value: String) {
        if (loading.value) return
        msgValue.value = value
        msgError.value = ""
    }

    fun setname(value: String) {
        if (loading.value) return
        nameValue.value = value
        nameError.value = ""
    }

    fun setwhats(value: String) {
        if (loading.value) return
        whatsValue.value = value
        whatsError.value = ""
    }

    fun Uri.toMultipartFile(
        context: Context,
        partName: String
    ): MultipartBody.Part? {

        val resolver = context.contentResolver

        // 1️⃣ MIME type
        val mimeType = resolver.getType(this) ?: "image/*"

        // 2️⃣ Original filename
        val fileName=Utilities.getFileName(context,this)?: "upload_file"

        return try {
            // 3️⃣ Read Uri content into byte array
            val inputStream = resolver.openInputStream(this) ?: return null
            val bytes = inputStream.use { it.readBytes() }

            // 4️⃣ Create RequestBody
            val requestBody = bytes.toRequestBody(
                mimeType.toMediaTypeOrNull()
            )

            // 5️⃣ Create Multipart
            MultipartBody.Part.createFormData(
                partName,
                fileName,
                requestBody
            )

        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Each readable Uri becomes its own part under the same partName, so the server gets repeated
     * "files" fields. An empty list or all-failed reads yield an empty list.
     */
    fun SnapshotStateList<Uri>.toMultipartFiles(
        context: Context,
        partName: String
    ): ArrayList<MultipartBody.Part> {

        val parts = arrayListOf<MultipartBody.Part>()

        this.forEach { uri ->

            val resolver = context.contentResolver

            // 1️⃣ MIME type
            val mimeType = resolver.getType(uri) ?: "image/*"

            // 2️⃣ Original filename
            val fileName = Utilities.getFileName(context, uri) ?: "upload_file"

            try {
                // 3️⃣ Read bytes
                val inputStream = resolver.openInputStream(uri)
                // The whole file is read into memory, and a null stream leaves bytes null, which
                // skips this Uri.
                val bytes = inputStream?.use { it.readBytes() }

                // 4️⃣ RequestBody
                val requestBody = bytes?.toRequestBody(
                    mimeType.toMediaTypeOrNull(),
                    0,
                    bytes.size
                )

                // 5️⃣ Multipart
                if (requestBody != null) {
                    val part = MultipartBody.Part.createFormData(
                        partName,
                        fileName,
                        requestBody
                    )
                    parts.add(part)
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        return parts
    }

    fun toRequestBody(value: String?): RequestBody {
        val mediaType = "multipart/form-data".toMediaTypeOrNull()
        // The string becomes a body with a multipart/form-data media type. A null value throws
        // here, so callers check the user ID before passing it.
        return value!!.toRequestBody(mediaType)
    }

    fun uploadClick(moreClick: Boolean){
        // True sets the eighth flag and false the ninth, and both clear all other flags and the
        // message.
        if (moreClick)_state.value= SendQuestionDialogViewState(false, false, null, false, false, false, false, true, false)
        else _state.value= SendQuestionDialogViewState(false, false, null, false, false, false, false, false, true)
    }

    /**
     * All four validators run with no short-circuit, so every field shows its error at once. The
     * state ends as the last validator that wrote it left it: with an empty phone, that is
     * validateMsg's flag.
     */
    fun validateAll(): Boolean {
        val emailOk = validateEmail()
        val nameOk= validateName()
        val msgOk = validateMsg()
        val whatsOk = validateWhats()

        return nameOk&&emailOk&&msgOk&&whatsOk
    }

}
