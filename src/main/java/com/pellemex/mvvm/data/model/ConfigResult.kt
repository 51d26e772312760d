/*
 * Wraps one mutable AppGeneralInfo value; unlike its neighbours it is not Parcelable.
 */
package com.pellemex.mvvm.data.model

data class ConfigResult(
    var appGeneralInfo: AppGeneralInfo
)
