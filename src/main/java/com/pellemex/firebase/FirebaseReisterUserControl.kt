package com.pellemex.firebase

import android.content.Context
import android.provider.Settings
import com.pellemex.constants.Constants
import com.pellemex.control_pellemex.SharedPrefrencesMethods
import com.pellemex.media.Utilities
import com.pellemex.remote.UserRetrofitService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Registers this device's FCM token with the backend (api/User/Add, the same request the main
 * screen sends), so the server can push to it. type is "new" for a first token and "refresh" for
 * a replaced one; on success the token is kept as "userFcmToken" and the returned user id is saved.
 */
class FirebaseReisterUserControl {

    fun sendTokenToServer(type: String, token: String, context: Context) {
        val appContext = context.applicationContext
        val params = HashMap<String, Any>().apply {
            put("deviceToken", Settings.Secure.getString(appContext.contentResolver, Settings.Secure.ANDROID_ID) ?: "")
            put("udId", "")
            put("platForm", 2)
            put("version", Utilities.getAppVersion(appContext))
            put("registerationID", token)
            put("type", type)
        }
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val service = Retrofit.Builder()
                    .baseUrl(Constants.serverUrl("https://api.content.example/"))
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(UserRetrofitService::class.java)
                val response = service.addUser(params)
                val userId = response.body()?.result?.userId
                if (response.isSuccessful && userId != null) {
                    SharedPrefrencesMethods.savePreferencesString(appContext, "userFcmToken", token)
                    SharedPrefrencesMethods.savePreferences(appContext, "userIdKey", userId)
                    Constants.setUserID(userId)
                }
            } catch (_: Exception) {
            }
        }
    }
}
