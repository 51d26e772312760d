/*
 * Signs a user in with Google or Facebook and then sends the account details to the server through
 * userRepo.login, saving the returned account data in shared preferences. For Google,
 * loginWithGoogle hands the sign-in intent to the host through loginViewModelInterface, and the
 * host passes the outcome back to handleSignInResult. For Facebook, loginWithFaceBook registers a
 * callback that fetches the profile with a Graph request and turns it into a Bundle with
 * getFacebookData. Both paths end in loginServer, and the isLoading flag keeps a second request
 * from starting while one is pending. The UI watches progress and failures through loadingState
 * and errorState.
 */
package com.pellemex.mvvm.viewmodels.quran

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.viewModelScope
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.GoogleSignInResult
import com.google.firebase.messaging.FirebaseMessaging
import com.pellemex.constants.Constants
import com.pellemex.control_pellemex.SharedPrefrencesMethods
import com.pellemex.media.Utilities
import com.pellemex.mvvm.base.BaseViewModel
import com.pellemex.mvvm.billing.BillingUtilities
import com.pellemex.mvvm.network.NetworkResult
import com.pellemex.mvvm.repository.UserRepo
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.net.MalformedURLException
import java.net.URL
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

@HiltViewModel
class LoginViewModel @Inject constructor(
    @ApplicationContext val context: Context,
    private val userRepo: UserRepo
) : BaseViewModel() {
    /**
     * Built once in init, which is why loginWithGoogle can use !! on it.
     */
    private var mSignInClient: GoogleSignInClient? = null

    /**
     * Every use is a safe call, so while this is null the host callbacks are simply skipped.
     */
    var loginViewModelInterface: LoginViewModelInterface? = null
    /**
     * The var above already generates a JVM setter with this name, and JvmName gives this function
     * a different JVM name so the two do not clash.
     */
    @JvmName("updateLoginViewModelInterface")
    fun setLoginViewModelInterface(value: LoginViewModelInterface?) { loginViewModelInterface = value }
    private val _loadingState = MutableStateFlow(false)
    private val _errorState = MutableStateFlow<String>("")
    /**
     * This is true from the start of loginServer until the server answers, and both sign-in paths
     * check it before calling loginServer.
     */
    var isLoading = false
    /**
     * This is set only after a successful login has saved its data.
     */
    var apiCalled = false

    /**
     * The client requests the email scope so that handleSignInResult can read the account email.
     */
    init {
        //initializing the GoogleSignInOptions
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .build()
        //initializing the GoogleSignInClient
        mSignInClient = GoogleSignIn.getClient(context, gso)
    }

    //----------------------Facebook Login----------------------------------

    var callbackmanager: CallbackManager? = CallbackManager.Factory.create()

    /**
     * Any JSONException returns null, as does a null object or a malformed picture URL. For
     * example, {"id":"42","first_name":"A"} gives profile_pic built from 42, idFacebook "42" and
     * first_name "A", with the other keys absent.
     */
    fun getFacebookData(`object`: JSONObject?): Bundle? {
        try {
            val bundle = Bundle()
            if (`object` != null) {
                val id = `object`.getString("id")
                try {
                    // The picture URL comes only from the id, with a fixed size of 200 by 150.
                    val profile_pic =
                        URL("https://graph.facebook.com/$id/picture?width=200&height=150")
                    Log.i("profile_pic", "" + profile_pic)
                    bundle.putString("profile_pic", profile_pic.toString())
                } catch (e: MalformedURLException) {
                    e.printStackTrace()
                    return null
                }
                bundle.putString("idFacebook", id)
                if (`object`.has("first_name")) {
                    bundle.putString("first_name", `object`.getString("first_name"))
                }
                if (`object`.has("last_name")) {
                    bundle.putString("last_name", `object`.getString("last_name"))
                }
                if (`object`.has("email")) {
                    bundle.putString("email", `object`.getString("email"))
                }
                if (`object`.has("gender")) {
                    bundle.putString("gender", `object`.getString("gender"))
                }
                if (`object`.has("birthday")) {
                    bundle.putString("birthday", `object`.getString("birthday"))
                }
                // Location is a nested object and only its name is kept. If it is not an object or
                // has no name, the whole result becomes null.
                if (`object`.has("location")) {
                    bundle.putString(
                        "location", `object`.getJSONObject("location")
                            .getString("name")
                    )
                }
                return bundle
            }
        } catch (e: JSONException) {
        }
        return null
    }

    /**
     * The host implements these methods. showLoading runs before each request,
     * onRegisterUserAccountOnServer runs after a successful save, and startGoogleActivityResult
     * must launch the given intent.
     */
    interface LoginViewModelInterface {
        fun showLoading()
        fun onRegisterUserAccountOnServer()
        fun startGoogleActivityResult(signInIntent: Intent?)
    }

    /**
     * These are read-only views, so only this class changes the flows.
     */
    val errorState: StateFlow<String> get() = _errorState

    val loadingState: StateFlow<Boolean> get() = _loadingState

    //handling the results
    fun handleSignInResult(result: GoogleSignInResult, activity: Activity) {
        // A failed result does nothing. On success, the user type is saved even if a request is
        // already pending, but loginServer runs only when isLoading is false.
        if (result.isSuccess) {
            //getting google account
            val googleSignInAccount = result.signInAccount
            val name = googleSignInAccount!!.displayName
            val image = googleSignInAccount.photoUrl.toString()
            val accountType = "google"
            SharedPrefrencesMethods.savePreferences(context, "user_type_Key", accountType)
            if (!isLoading) {
                val checkedName = name ?: ""
                val publicId = googleSignInAccount.id!!
                // This throws if the account has no id or email; the email scope set in init is
                // meant to supply it.
                val email = result.signInAccount!!.email!!
                loginServer(checkedName, image, accountType, publicId, email, activity)
            }
        }
    }


    fun loginServer(
        userName: String,
        image: String?,
        accountType: String,
        publicId: String,
        email: String?,
        activity: Activity,
    ) {
        // This event is logged on every call, before any request is built.
        Utilities.addFaceBookEvent(
            activity,
            "af_login"
        )
        loginViewModelInterface?.showLoading()
        // This map is the request body: userName, image, accountType, publicId, userId and
        // purchaseStatus.
        val hashMap: HashMap<String, Any> = HashMap()
        isLoading = true
        // Cleared so that the same failure as the last one is said again.
        _errorState.value = ""

        hashMap["userName"] = userName
        // A missing image is sent as an empty string rather than left out.
        if (image != null) {
            hashMap["image"] = image
        } else {
            hashMap["image"] = ""
        }

        hashMap["accountType"] = accountType
        hashMap["publicId"] = publicId
        hashMap["userId"] = Constants.getUserID(context)
        hashMap["purchaseStatus"] = BillingUtilities.getPurchaseStatus(context)

        // An exception thrown inside the coroutine is only printed and is not reported to
        // errorState.
        val handler = CoroutineExceptionHandler { _, exception ->
                exception.printStackTrace()
        }

        // The Main dispatcher makes the flow emits and the interface callbacks run on the main
        // thread.
        viewModelScope.launch(Dispatchers.Main + handler) {
            when (val result = userRepo.login(hashMap) ) {
                is NetworkResult.Loading -> {
                    isLoading=true
                    _loadingState.emit(true)
                }
                is NetworkResult.Error -> {
                    isLoading=false
                    // A failure with code 401 and message "Unauthorized" is shown as "401
                    // Unauthorized".
                    _errorState.emit("${result.code} ${result.message}")
                }
                is NetworkResult.Success -> {
                    try {

                   isLoading = false

                    Adjust.trackEvent(AdjustEvent("YOUR_ADJUST_EVENT_TOKEN"))

                    // The account GUID, image and name come from the server response, not from the
                    // sign-in provider.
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
                    // Facebook may not return an email, so this key is written only when one is
                    // present.
                    if (email != null) {
                        SharedPrefrencesMethods.savePreferences(context, "emailKey", email)
                    }

                        // The steps run in this order: loading is cleared, apiCalled is set, the
                        // host is told, and then the device subscribes to the login topic.
                        _loadingState.emit(false)

                        apiCalled = true
                    loginViewModelInterface?.onRegisterUserAccountOnServer()

                        FirebaseMessaging.getInstance().subscribeToTopic(Utilities.LOGIN_TOPIC)
                    }catch (e:Exception){
                            isLoading=false
                            e.printStackTrace()
                            _loadingState.emit(false)
                            _errorState.emit(e.message ?: e.toString())
                    }

                }
            }

        }
    }

    fun loginWithFaceBook(activity: Activity) {
        // The user type "face" is saved before the login result is known.
        SharedPrefrencesMethods.savePreferences(context, "user_type_Key", "face")
        // Set permissions
        LoginManager.getInstance()
            .logInWithReadPermissions(activity, mutableListOf("email"))
        // Register a callback for login result
        LoginManager.getInstance().registerCallback(callbackmanager,
            object : FacebookCallback<LoginResult> {
                override fun onSuccess(loginResult: LoginResult) {
                    // This callback runs when the Graph response arrives. isLoading is checked
                    // again because a request may have started in the meantime.
                    val request = GraphRequest.newMeRequest(loginResult.accessToken) { `object`, response ->
                        Log.i("LoginActivity", "$response")
                        val bundle =
                            getFacebookData(`object`)
                        if (bundle != null && isLoading == false) {
                            val image = bundle.getString("profile_pic")
                            // getFacebookData always sets profile_pic when it returns a bundle, so
                            // this check only fails when no bundle came back.
                            if (image != null) {
                                // The first and last names are joined with a single space.
                                val name =
                                    (bundle.getString("first_name") + " "
                                            + bundle.getString("last_name"))
                                val publicId = bundle.getString("idFacebook")
                                loginServer(name, image, "face", publicId!!, bundle.getString("email"), activity)
                            }
                        }
                    }
                    // These fields limit which profile keys the Graph request returns, and
                    // getFacebookData reads only these.
                    val parameters = Bundle()
                    parameters.putString(
                        "fields",
                        "id, first_name, last_name, email,gender, birthday, location"
                    ) // Parameters that you want to get from the profile
                    request.parameters = parameters
                    request.executeAsync()
                }

                // A cancel is ignored and an error is only logged; neither one changes isLoading
                // or errorState.
                override fun onCancel() {}
                override fun onError(error: FacebookException) {
                    Log.d("TAG_ERROR", error.toString())
                }
            })
    }

    //---------------------Fun Google Sign In---------------------------------
    fun loginWithGoogle() {
        // The host must start this intent and pass the result to handleSignInResult to finish
        // signing in.
        val signInIntent = mSignInClient!!.signInIntent
        loginViewModelInterface?.startGoogleActivityResult(signInIntent)
    }
}
