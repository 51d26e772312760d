/*
 * Carries a page number and a list of Ayah entries through an Android Parcel, which holds pageNo
 * as one int and nothing else.
 */
package com.pellemex.database.quran

import android.os.Parcel
import android.os.Parcelable

class QuranPageAyat(): Parcelable {
    var pageNo: Int = 0;
    var pageAyatList: ArrayList<Ayah> = ArrayList<Ayah>();
    /**
     * Reads pageNo first, matching the single writeInt in writeToParcel, so reads and writes must
     * keep the same order.
     */
    constructor(parcel: Parcel) : this() {
        pageNo = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(pageNo)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QuranPageAyat> {
        override fun createFromParcel(parcel: Parcel): QuranPageAyat {
            return QuranPageAyat(parcel)
        }

        override fun newArray(size: Int): Array<QuranPageAyat?> {
            return arrayOfNulls(size)
        }
    }

}
