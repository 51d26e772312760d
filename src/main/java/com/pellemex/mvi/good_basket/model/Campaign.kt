/*
 * Holds one campaign's text and funding data as a Parcelable value whose identity is its code
 * alone, so copies that differ in any other field still count as the same campaign in sets and
 * maps.
 */
package com.pellemex.mvi.good_basket.model

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 * Only cashAmountTillNow, totalMoney, numberOfTargets, targetWho and locationText lack defaults
 * and must be passed.
 */
@Parcelize
data class Campaign(
	/**
	 * campaign id
	 * */
	var code: Int = 0,

	var campaignName: String = "",
	var campaignDetails: String = "",
	var campaignInnerDetails:String = "",
	var currency: String = "",
	var donationUrl: String = "",
	var charityName: String = "",
	var charityDetails: String = "",
	var charityLogo: String = "",
	/**
	 * The total amount which collected.
	 * */
	var cashAmountTillNow: Long,
	/**
	 * the total amount of the required money.
	 * */
	var totalMoney: Long,
	var numberOfTargets: Int,
	var targetWho: String,
	/**
	 * Campaign Location Text
	 * */
	var locationText:String,
	var videoCode: String = "",
	var isCompleted: Boolean = false,
	var isFromBrowser: Boolean = false,
	//Callendar
	var startDate: String = "",
	var endDate: String = "",
	var homeImage: String = "",
	var categoryName: String = "",
	var categoryId: Int = 0,
	var images: ArrayList<String> = arrayListOf(),
	var noOfRemaningDays: Int = 0,
	var showVideoinHome: Boolean = false
) : Parcelable {
	override fun equals(other: Any?): Boolean {
		return when {
			this === other -> true
			// For null other, other?.javaClass is null, so this returns false before the cast
			// below.
			other?.javaClass != this.javaClass -> false
			else -> {
				code == (other as Campaign).code
			}
		}
	}

	override fun hashCode(): Int {
		// Matches equals by using code directly; for example, code 7 hashes to 7.
		return code
	}
}
