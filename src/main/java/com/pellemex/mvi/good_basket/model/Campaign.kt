package com.pellemex.mvi.good_basket.model

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 * Parcelize builds the parcel code from the constructor properties, so every field declared here
 * is carried when a Campaign is put in an Intent or Bundle.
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
	/**
	 * Campaigns are equal when their code matches, even if the names, amounts or other fields
	 * differ.
	 */
	override fun equals(other: Any?): Boolean {
		return when {
			this === other -> true
			// A null other yields a null class here, which never matches, so comparing with null
			// gives false instead of throwing.
			other?.javaClass != this.javaClass -> false
			else -> {
				code == (other as Campaign).code
			}
		}
	}

	override fun hashCode(): Int {
		var result = code
		result = 31 * result + campaignName.hashCode()
		result = 31 * result + campaignDetails.hashCode()
		result = 31 * result + campaignInnerDetails.hashCode()
		result = 31 * result + currency.hashCode()
		result = 31 * result + donationUrl.hashCode()
		result = 31 * result + charityName.hashCode()
		result = 31 * result + charityDetails.hashCode()
		result = 31 * result + charityLogo.hashCode()
		result = 31 * result + cashAmountTillNow.hashCode()
		result = 31 * result + totalMoney.hashCode()
		result = 31 * result + numberOfTargets
		result = 31 * result + targetWho.hashCode()
		result = 31 * result + locationText.hashCode()
		result = 31 * result + videoCode.hashCode()
		result = 31 * result + isCompleted.hashCode()
		result = 31 * result + isFromBrowser.hashCode()
		result = 31 * result + startDate.hashCode()
		result = 31 * result + endDate.hashCode()
		result = 31 * result + homeImage.hashCode()
		result = 31 * result + categoryName.hashCode()
		result = 31 * result + categoryId
		result = 31 * result + images.hashCode()
		result = 31 * result + noOfRemaningDays
		result = 31 * result + showVideoinHome.hashCode()
		return result
	}
}
