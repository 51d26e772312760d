/*
 * Fetches in-app messages and reports clicks and views through the Retrofit service from
 * RetrofitCreator. Each call creates a fresh LocalMessageService proxy from the one shared
 * Retrofit instance.
 */
package com.evlavio.inappmessaginglibrary.api

import com.evlavio.inappmessaginglibrary.database.models.InAppApiResponse

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import okhttp3.ResponseBody

import retrofit2.Call

class InAppMessagingRepo {

    companion object {
        fun getInAppMessage(
            prgorammId: Int,
            platformId: Int,
            languageId: Int,
            timeStamp: Long?,
        ): Single<InAppApiResponse> {
            // The fetch runs on the IO scheduler and delivers its result on the Android main
            // thread. The trailing !! turns a null anywhere in the chain into a
            // NullPointerException rather than a null return.
            return RetrofitCreator.buildService()?.create(LocalMessageService::class.java)
                ?.getInAppMessage(
                    prgorammId, platformId, languageId, timeStamp
                )
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())!!
        }

        /**
         * Returns an unstarted Call, so nothing is sent until the caller executes or enqueues it.
         * The result is null only when buildService yields null.
         */
        fun increaseInAppClicksield(guid: String?): Call<ResponseBody>? {
            return RetrofitCreator.buildService()?.create(LocalMessageService::class.java)
                ?.increaseInAppClicksield(guid)
        }

        fun increaseViews(guid: String): Call<ResponseBody>? {
            return RetrofitCreator.buildService()?.create(LocalMessageService::class.java)
                ?.increaseViews(guid)
        }
    }


}
