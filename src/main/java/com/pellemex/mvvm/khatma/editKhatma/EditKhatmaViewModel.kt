/*
 * Holds the khatma being edited, which is null until a caller assigns it.
 */
package com.pellemex.mvvm.khatma.editKhatma

import com.pellemex.Entities.KhatmaObject
import com.pellemex.mvvm.base.BaseViewModel

class EditKhatmaViewModel : BaseViewModel() {

    var khatmaObject: KhatmaObject? = null

}
