/*
 * Formats and validates phone numbers with libphonenumber, using countryIso as the region for
 * numbers that lack an international prefix. Both methods treat any parse exception as a soft
 * failure rather than rethrowing.
 */
package com.pellemex.mvi.good_basket.viewModel

import com.google.i18n.phonenumbers.PhoneNumberUtil

object PhoneFormatter {
    private val phoneUtil = PhoneNumberUtil.getInstance()

    fun format(number: String, countryIso: String): String {
        return try {
            val phoneNumber = phoneUtil.parse(number, countryIso)
            phoneUtil.format(
                phoneNumber,
                PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL
            )
        } catch (e: Exception) {
            // Unparseable input comes back unchanged, so callers always get a displayable string.
            number
        }
    }

    fun isValid(number: String, countryIso: String): Boolean {
        return try {
            val phoneNumber = phoneUtil.parse(number, countryIso)
            phoneUtil.isValidNumber(phoneNumber)
        } catch (e: Exception) {
            // Numbers that fail to parse count as invalid.
            false
        }
    }
}
