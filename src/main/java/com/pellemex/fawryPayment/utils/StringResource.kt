package com.pellemex.fawryPayment.utils

import android.content.Context
import androidx.annotation.StringRes

/** Reads app strings where no Context is at hand (view models built without one). */
object StringResource {
    private val app: Context by lazy {
        Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context
    }

    fun getString(@StringRes id: Int): String = app.getString(id)
}
