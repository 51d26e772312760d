package com.pellemex.mvvm.khatma.main

import com.pellemex.Entities.KhatmaObject

/**
 * Id 7 gives 4007; a null khatma or null id gives 4000.
 */
fun KhatmaObject?.generateAlarmCode(): Int {
    val khatmaID = this?.id ?: 0
    val ALARM_CODE = 4000 + khatmaID
    return ALARM_CODE
}

fun KhatmaObject?.getEnumType(): KhatamType {
    return KhatamType.from(this?.khatmaType ?: KhatamType.READING.value)
}

fun KhatmaObject?.getWerdUnit(): KhatamType {
    return KhatamType.from(this?.khatmaType ?: KhatamType.READING.value)
}
