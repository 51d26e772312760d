/*
 * Holds fixed string keys and two numbers in a companion object, each private value read only
 * through a public getter property such as Constants.APP_ID.
 */
package com.evlavio.inappmessaginglibrary.tools

class Constants {
    companion object {
        private val SHARED_PREF_NAME = "SharedPref"
        private val LANGUAGE_NUMBER_KEY = "languageNum"
        private val APP_ID_KEY = "appId"
        private val PLATFORM_VERSION = 2
        private val MAX_TIME_STAMP_KEY = "maxTimeStamp"
        /**
         * Declared Long so CALLING_API_RANGE returns it without conversion; an untyped 300 would
         * be an Int.
         */
        private val CALLING_API_RANGE_VALUE: Long = 300

        private val LAST_CALLING_DATE_KEY = "lastCallingDate"

        private val ID_TO_CHECK_LANG_AFTER_KEY = "idToCheckLangAfterIt"

        private val CURRENT_IN_APP_MESSAGE_ID_KEY = "current_message_id"

        /**
         * Public names differ from the backing names, e.g. CURRENT_MAX_TIME_STAMP returns
         * "maxTimeStamp" and CURRENTINAPPMESSAGEID returns "current_message_id".
         */
        val SHARED_PREFERANCE : String
        get() {
            return this.SHARED_PREF_NAME
        }

        val LANGUAGE_NUMBER : String
            get() {
            return this.LANGUAGE_NUMBER_KEY
            }

        val APP_ID : String
            get() {
                return this.APP_ID_KEY
            }

        /**
         * PLATFORM is the only Int exposed and CALLING_API_RANGE the only Long; every other
         * property is a String.
         */
        val PLATFORM : Int
            get() {
                return this.PLATFORM_VERSION
            }

        val CURRENT_MAX_TIME_STAMP : String
            get() {
                return this.MAX_TIME_STAMP_KEY
            }

        val CALLING_API_RANGE : Long
            get() {
                return this.CALLING_API_RANGE_VALUE
            }

        val LAST_CALLING_DATE : String
            get() {
                return this.LAST_CALLING_DATE_KEY
            }

        val  ID_TO_CHECK_LANG_AFTER : String
            get() {
                return this.ID_TO_CHECK_LANG_AFTER_KEY
            }

        val CURRENTINAPPMESSAGEID : String
            get() {
                return this.CURRENT_IN_APP_MESSAGE_ID_KEY
            }
    }
}
