/*
 * Key function that returns null for every khatma it is given.
 */
package com.pellemex.ui

import com.pellemex.Entities.KhatmaObject

object KhatmaListFinishedNoKey : (KhatmaObject?) -> Nothing? {
    override fun invoke(item: KhatmaObject?): Nothing? = null
}
