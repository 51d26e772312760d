/*
 * Plain holder of drawable resource IDs, their heights and an X/Y position.
 */
package com.pellemex.database.quran

class Hamesh {
    var hameshContentDrawable: Int = 0
    var hameshX: Int = 0
    var hameshY: Int = 0
    var hameshItemDrawable: Int = 0
    var hameshItemDrawableHeight: Int = 0
    var hameshContentDrawableHeight: Int = 0

}
