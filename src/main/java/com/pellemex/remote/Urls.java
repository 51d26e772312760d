/*
 * Holds string constants for network calls. The outer class has absolute base addresses. The
 * nested Keys class mixes paths that start with a slash and short bare words such as UserId or
 * lang, which are keys rather than paths. Nothing is computed here, and no constant records which
 * path belongs to which base, so callers decide how to join them. Every member is a public static
 * final String literal, so Java inlines it into each class that reads it, and a changed value
 * takes effect only after those classes are recompiled.
 */
package com.pellemex.remote;

/**
 * There are only static fields and a static nested class, so callers read values without an
 * instance, for example Urls.Keys.USER_ID.
 */
public class Urls {

    /**
     * This base has no trailing slash, like BaseURL2, MOSALYBaseURL, DATA_URL and
     * COMMENT_SYSTEM_URL. Plain concatenation with a Keys path such as ARTICLES_URL therefore
     * gives exactly one slash between the host and the path.
     */
    public static final String EVLAVIO_URL = "https://api.studio.example";
    /**
     * DEV_BASE_URL and NEW_BASE_URL end with a slash, so plain concatenation with a Keys path that
     * starts with a slash puts two slashes after the host. Whoever joins them has to account for
     * that.
     */
    public static final String DEV_BASE_URL = "https://apidev.prayerapp.example/";
    public static final String NEW_BASE_URL = "https://apiv2.readerapp.example/";
    public static final String BaseURL2 = "https://api.prayerapp.example";
    public static final String MOSALYBaseURL = "https://prayerapp.example";
    public static final String DATA_URL = "https://api2.studio.example";
    /**
     * This has the same host as COMMENT_SYSTEM_URL below, but it already ends in an api segment
     * and a slash. Many Keys paths start with /api/ as well, so concatenating this base with
     * ADD_REPLY_URL repeats the api segment. The bare host gives the host followed by
     * /api/CommentSystem/AddReply.
     */
    public static final String BASE_URL_COMMENTING_SYSTEM = "https://commentsystem.studio.example/api/";
    public static final String COMMENT_SYSTEM_URL = "https://commentsystem.studio.example";



    /**
     * The comment lines inside only group the constants by feature and change nothing about
     * access, so each value is reached as Urls.Keys plus its name.
     */
    public static class Keys {

        /**
         * Account paths carry their version inside the literal, as in LoginEmailAccountV1 and
         * NewPasswordV1, so moving to another version means editing the string itself.
         */
        public static final String REGISTER_URL = "/api/user/RegisterEmailAccount";
        public static final String LOGIN_EMAIL_URL = "/api/user/LoginEmailAccountV1";
        public static final String REGISTER_USER_URL = "/api/ru/dV1";
        public static final String INCREASE_SHARE_POINTS_REWARDS = "/api/Worship/AddNewUserRandS_increaseShareRewardsPoints";
        public static final String REWARDS_BY_SHARE_SCREEN_API = "/api/Worship/GetRbyS_SenderData";
        public static final String USER_WORSHIPS_API = "/api/Worship/AddRandSPoints";
        public static final String FETCH_ARTICLE_URL = "/api/advantages/ArticleData";
        public static final String ARTICLES_URL = "/api/advantages/newsByLang";
        public static final String INCREASE_READERS_URL = "/api/advantages/IncreaseReaders";
        public static final String RELATED_NEWS_URL = "/api/advantages/getRelatedNews";
        public static final String LIKE_ARTICLE_URL = "/api/Likes/Add";
        public static final String DISLIKE_URL = "/api/Likes/DELETE";
        public static final String ADD_COMMENT_URL = "/api/Comment/add";
        /**
         * Comments are spread over several path roots. Getting and liking comments and replies go
         * through CommentV2 and ReplyCommentV2. Adding, editing and reporting a comment go through
         * Comment. Adding a reply and deleting a comment or reply go through CommentSystem.
         */
        public static final String GET_COMMENTS_URL = "/api/CommentV2/getComments";
        public static final String GET_REPLIES_URL = "/api/ReplyCommentV2/getReplies";
        public static final String EDIT_COMMENT_URL = "/api/Comment/edit";
        public static final String ADD_REPLY_URL = "/api/CommentSystem/AddReply";
        public static final String DELETE_COMMENT_URL = "/api/CommentSystem/DeleteComment";
        public static final String DELETE_REPLY_URL = "/api/CommentSystem/DeleteReply";
        public static final String REPORT_COMMENT_URL = "/api/Comment/report";
        public static final String LIKE_COMMENT_URL = "/api/CommentV2/like";
        public static final String UNLIKE_COMMENT_URL = "/api/CommentV2/unLike";
        public static final String LIKE_REPLY_URL = "/api/ReplyCommentV2/like";
        public static final String UNLIKE_REPLY_URL = "/api/ReplyCommentV2/unLike";
        public static final String USERS_ARTICLES_URL = "/api/advantages/GetUsersAdvantages";
        public static final String GET_USER_ARTICLES = "/api/advantages/GetUserArticles";
        public static final String ADD_ARTICLE_URL = "/api/advantages/AddUserNew";
        public static final String EDIT_PROFILE_URL = "/api/user/EditPhotoOrUserName";
        public static final String ACCOUNT_GUID_URL = "/api/user/getAccountGuid";
        public static final String CHANGE_PASS_URL = "/api/user/NewPasswordV1";
        public static final String RESTORE_PASS_URL = "/api/user/ForgetAccountPassword";
        public static final String SEND_MAIL_URL = "/api/Mail/sendMail";
        public static final String INBOX_MAIL_URL = "/api/Mail/getInboxMails";
        public static final String SENT_MAIL_URL = "/api/Mail/getSentMails";
        public static final String UNREAD_COUNT_URL = "/api/Mail/getInboxCount";
        public static final String DELETE_MAIL_LIST_URL = "/api/Mail/delete";
        public static final String MAIL_DETAILS = "/api/Mail/mailDetails";
        public static final String INCREASE_MAIL_COUNT = "/api/Mail/increaseMailCount";
        /**
         * MAIL_ID is a bare key name among the mail paths, not a path, and has no leading slash.
         */
        public static final String MAIL_ID = "MailId";
        public static final String CONFIRM_EMAIL_URL = "/api/user/confirmemail";
        public static final String RESEND_CODE_URL = "/api/user/ResendCode";
        public static final String UPDATE_GENDER_URL = "/api/user/Udate_gender";
        public static final String POST_OF_WEEK_URL = "/api/advantages/GetPostOfTheWeek";
        public static final String CHECK_ACCOUNT_DELETION = "/api/Account/checkAccount";
        public static final String SEND_ACCOUNT_DELETION_MAIL = "/api/Account/mailConfirmation";
        public static final String SEARCH_ARTICLES_URL = "/api/Home/GetArticleBySearchText";
        public static final String GET_ARTICALS_CATEGORIES_URL = "/api/NewsCategories/getNewsCategoriesList";
        public static final String FETCH_ARTICLE_WITH_CAT_URL = "/api/NewsCategories/getNewsListForSpecificCategory";
        public static final String USER_ID = "UserId";
        public static final String RATING_ADD = "/api/Rating/AddRating";
        public static final String RATING_REASONS = "/api/Rating/getRatingReasons";
        public static final String RATING_UPDATE = "/api/Rating/updateRating";
        public static final String SUBSCRIBE_BENEFITS_URL = "/api/notification/followNotification";
        public static final String SEND_CANCEL_REASON = "/api/CancelPurchase/SetCancelPurchaseReason";
        public static final String CANCEL_PURCHASE = "/api/CancelPurchase/GetCancellPurchaseList";
        public static final String CLEAR_SHARE_REWARDS_POINTS = "/api/Rewards/clearShareRewardsPoints";
        public static final String GET_SHARE_REWARDS_POINTS = "/api/Rewards/getShareRewardsPoints";

        //notifications (Subscribe) url
        public static final String BUILD_NO = "buildNo";
        /**
         * This group holds lower-case values for VERSION, LANGUAGE and PLATFORM, while VERSION_,
         * LANGUAGE_ and PLATFORM_ in the next group hold v, Lang and Platform. Because the strings
         * differ, a key from one group cannot stand in for the other.
         */
        public static final String VERSION = "version";
        public static final String PROGRAM_ID = "progID";
        /**
         * ART_ID and WHATS_NEW_ID further down hold the same text, artId. WHATS_NEW_ID_ holds
         * ArtId, which differs only in its first letter.
         */
        public static final String ART_ID = "artId";
        /**
         * UD_ID is udId and UDID below is UdId. Java string equality is case-sensitive, so equals
         * between the two returns false.
         */
        public static final String UD_ID = "udId";
        public static final String LANGUAGE = "lang";
        public static final String REGISTER_TOKEN = "regId";
        public static final String DEVICE_TOKEN = "deviceToken";
        public static final String PLATFORM = "platform";

        //notifications (Update Database) url
        public static final String UPDATE_DATABASE_URL = "/mobileUpdateDbService/v1/api/Service";
        public static final String COUNTRY_CODE = "CountryCode";
        public static final String LANGUAGE_ = "Lang";
        public static final String VERSION_ = "v";
        public static final String PLATFORM_ = "Platform";
        /**
         * This has the same text as PLATFORM above, so either constant yields an equal string.
         * PLATFORM_ differs by its capital P, and PLATFORM_FIREBASE further down, platForm,
         * differs by a capital F in the middle.
         */
        public static final String PLATFORM_DATABASE_UPDATE = "platform";
        public static final String PROGRAM_ID_DATABASE_UPDATE = "programID";

        /**
         * Timestamp, UdId and ArtId are capitalised like the CountryCode, Lang and Platform keys
         * above them, which sets them apart from the lower-case keys of the earlier group.
         */
        public static final String TIMESTAMP = "Timestamp";
        public static final String UDID = "UdId";
        public static final String WHATS_NEW_ID_ = "ArtId";

        public static final String NEW_USER = "NewUser";
        public static final String WHATS_NEW_ID = "artId";

        // ramadan competition
        public static final String GET_RAMADAN_COMP_QUES_URL = "/api/advantages/QuestionOftheDayV2";
        public static final String ANSWER_ARTICLE_QUESTION = "/api/advantages/AnswerQuestion";
        public static final String EDIT_ANSWER_ARTICLE_QUESTION = "/api/advantages/EditAnswer";
        /**
         * From here to COUNT the constants are bare key names placed among paths, not paths
         * themselves.
         */
        public static final String IS_PURCHASED = "isP";
        public static final String COUNTRY_ID = "countryid";
        public static final String QUERY_ID = "lastQueryId";
        public static final String COUNT = "count";
        public static final String COUNTRY_WORSHIP_RANK_API = "/api/Worship/getCountryWorshipRank";
        public static final String EV_AZKAR_RANK = "EvAzkarRank";
        public static final String MO_AZKAR_RANK = "MoAzkarRank";
        public static final String LA_RANK = "LaRank";
        public static final String FA_RANK = "FaRank";
        public static final String QU_RANK = "QuRank";
        public static final String DO_RANK = "DoRank";
        /**
         * API_NEW_RANK sits under /v2/api/Users, as do NEW_UPDATE_LOCATION_URL and
         * NEW_UPDATE_PURCHASE_DATA_URL, while NEW_PURCHASE_DATA_URL sits under
         * /v2/api/PaidVersions. These roots differ from the /api/ paths around them.
         */
        public static final String API_NEW_RANK = "/v2/api/Users/UpdateAzkarRank";


        //Fwaied competition
        public static final String GET_THREE_ARTICLES_URL = "/api/Home/GetLastThreeFwaied";
        public static final String GET_DYNAMIC_COUNT_ARTICLES_URL = "/api/Home/GetLastDynamicCountFwaiedV1";
        /**
         * This path and GET_ALL_JOINED_URL below are different strings, GetJoinedKhatmat and
         * GetAllJoinedKhatmat, so they name separate endpoints.
         */
        public static final String GET_JOINED_KHATMAT_URL = "/api/Khatma/GetJoinedKhatmat";

        //khatmat apis
        public static final String GET_ALL_JOINED_URL = "/api/Khatma/GetAllJoinedKhatmat";
        public static final String CITY_ID = "CityId";
        public static final String SEND_MEMBER_REQUEST_URL = "/api/Khatma/SendMemberRequest";
        public static final String DELETE_MEMBER_REQUEST_URL = "/api/Khatma/DeleteMyRequest";
        public static final String EDIT_KHATMA = "/api/Khatma/EditAllKhatmaData";
        public static final String ADD_KHATMA = "/api/Khatma/AddKhatmaAllDataNEW";
        public static final String STOP_KHATMA_URL = "/api/Khatma/stopKhatma";
        public static final String DELETE_KHATMA_URL = "/api/Khatma/deleteKhatma";
        /**
         * There are three purchase paths with different roots: this one under
         * /v2/api/PaidVersions, PURCHASE_DATA_URL under a paid-version controller in /api, and
         * PURCHASE_URL under /api/Package. Choosing a constant chooses the endpoint.
         */
        public static final String NEW_PURCHASE_DATA_URL = "/v2/api/PaidVersions/Add";
        public static final String PURCHASE_DATA_URL = "/api/AlmosalyPaidVersion/saveData ";
        public static final String PURCHASE_URL = "/api/Package/RegisterSubscriptionV2";
        public static final String NEW_UPDATE_LOCATION_URL = "/v2/api/Users/UpdateLocation";
        public static final String NEW_UPDATE_PURCHASE_DATA_URL = "/v2/api/Users/UpdatePaidStatus";
        /**
         * The delete and edit paths for khatma comments name both a comment and a reply in their
         * text, while adding has a separate path for a comment and for a reply.
         */
        public static final String DELETE_KHATMA_COMMENT_URL = "/api/KhatmaComments/DeleteKhatmaCommentOrDeleteReply";
        public static final String ADD_KHATMA_COMMENT_URL = "/api/KhatmaComments/AddKhatmaComment";
        public static final String ADD_KHATMA_REPLY_URL = "/api/KhatmaComments/AddKhatmaReply";
        public static final String EDIT_KHATMA_COMMENT_URL = "/api/KhatmaComments/EditKhatmaCommentOrEditReply";
        public static final String KHATMA_COMMENTS_URL = "/api/KhatmaComments/getAllKhatmaComments";
        public static final String LIKE_KHATMA_COMMENT_URL = "/api/KhatmaComments/LikeKhatmaComment";
        public static final String UNLIKE_KHATMA_COMMENT_URL = "/api/KhatmaComments/UnLikeKhatmaComment";
        public static final String MUTE_MEMBERS_URL = "/api/Khatma/muteMember";
        public static final String ACCEPT_MEMBERS_URL = "/api/Khatma/AcceptMember";
        public static final String DELETE_MEMBERS_URL = "/api/Khatma/deleteMember";
        public static final String KHATMA_MEMBERS_URL = "/api/Khatma/getKhatmaMembers";
        public static final String KHATMA_EVENTS_URL = "/api/Khatma/getKhatmaNotifications";
        public static final String DELETE_KHATMA_EVENTS_URL = "/api/Khatma/deleteNotification";
        public static final String RETRIEVE_OLD_USER_DATA = "/api/Khatma/RetrieveOldUserData";
        public static final String REPORT_KHATMA_COMMENT_URL = "/api/KhatmaComments/ReportKhatmaComment";
        public static final String REPEAT_KHATMA_URL = "/api/Khatma/repeatKhatma";
        public static final String RESTORE_KHATMA_URL = "/api/Khatma/startAgainKhatma";
        public static final String MAKE_SUPERVISOR_URL = "/api/Khatma/MakeKhatmaSupervisor";
        /**
         * REPEAT_KHATMA_URL and this constant point to different paths, repeatKhatma and
         * RepeatKhatmaV2. Go by the path text, which ends in V2, rather than by the V1 in the
         * name.
         */
        public static final String REPEAT_KHATMA_V1_URL = "/api/Khatma/RepeatKhatmaV2";
        public static final String REPORT_KHATMA_URL = "/api/Khatma/ReportKhatma";
        public static final String RATE_KHATMA_URL = "/api/Khatma/rateKhatma";
        /**
         * The user, ended and data khatma paths end in V1, while GetKhatmatForAll and
         * getAllUserKhatma have no suffix.
         */
        public static final String GET_USER_KHATMAT_URL = "/api/Khatma/GetUserKhatmatV1";
        public static final String GET_ENDED_KHATMAT_URL = "/api/Khatma/GetEndedKhatmatV1";
        public static final String GET_ALL_KHATMAT_URL = "/api/Khatma/GetKhatmatForAll";
        public static final String KHATMA_DATA_URL = "/api/Khatma/KhatmaDataNewV1";
        public static final String LEAVE_KHATMA_URL = "/api/Khatma/leaveKhatma";
        public static final String UPDATE_KHATMA_PROGRESS_URL = "/api/Khatma/UpdateKhatmaProgressData";
        public static final String GET_ALL_USER_KHATMAT_URL = "/api/Khatma/getAllUserKhatma";
        public static final String DELETE_USER_KHATMAT = "/api/Khatma/deleteUserFromKhatmat";
        public static final String UPDATE_USER_ID_KHATMAT = "/api/Khatma/updateAccountIdForUserKhatmat";
        public static final String UPDATE_SEEN_URL = "/api/Khatma/updateSeen";


        /**
         * This is a short path at the root, with no /api prefix.
         */
        public static final String PURCHASE_PRODUCTS_URL = "/subscriptions";

        public static final String TIMEZONE = "timeZone";

        public static final String INCREASE_SHARE_URL = "/api/Questions/IncreaseShareAndGetShareCount";

        public static final String SURVEY_URL = "/api/Questions/GetHomeQuestion";

        public static final String DEEOLINK_SURVEY_URL = "/api/Questions/GetSurvey";

        public static final String ALL_SURVEYS_URL = "/api/Questions/GetListOfQuestions";

        // Print Mawaqit/Emsakiah

        public static final String PRINT_MAWAQIT_URL = "/mawaqit/index";
        /**
         * Both print paths end in index and start with a feature folder outside the /api tree.
         */
        public static final String PRINT_EMSAKYA_URL = "/Amsakiah/index";
        public static final String PLATFORM_FIREBASE = "platForm";

        //Comments system
        public static final String ADD_USER_URL = "/api/user/AddAndroid";
        /**
         * LoginV1 here and LoginEmailAccountV1 above are separate login paths, both under
         * /api/user.
         */
        public static final String LOGIN_UPDATED_URL = "/api/user/LoginV1";
        public static final String POST_COMMENT_URL = "/api/CommentSystem/AddComment";
        public static final String POST_COMMENT_ON_QUESTION_URL = "/api/CommentSystem/AddCommentOnQuestion";
        public static final String REPORT_USER_URL = "api/user/ReportAccount";
        public static final String REPORT_REPLY_URL = "/api/ReplyComment/report";

        //campaign url
        public static final String GET_CAMPAIGN_LIST_API = "/api/Campaign/GetListOfCampaigns";
        /**
         * All four campaign paths share the /api/Campaign root, so a change to that root touches
         * each of them.
         */
        public static final String GET_CAMPAIGN_DETAILS_API = "/api/Campaign/GetCampaignDetails";
        public static final String GET_CAMPAIGN_BANNER_LIST_API = "/api/Campaign/GetListOfCampaignsBanner";
        public static final String INCREASE_DONATION_COUNT = "/api/Campaign/increaseDonationCount";

        public static final String SEND_REGISTER_TO_SERVER = "api/user/EditRegisterTokenUdId";
        public static final String EDIT_REPLY_URL = "/api/ReplyComment/edit";
        /**
         * This ends in an .aspx page under /places/v1, a root that no other constant here uses.
         */
        public static final String SAVE_CITY_URL="/places/v1/location_data.aspx";

        /**
         * The like, delete-like and share paths sit under /api/Ltaef, while GET_LATAEF sits under
         * /api/Home, so this feature spans two roots.
         */
        public static final String LATAEF_ADD_LIKE = "/api/Ltaef/addLike";
        public static final String LATAEF_DELETE_LIKE = "/api/Ltaef/DeleteLike";
        public static final String LATAEF_SHARE = "/api/Ltaef/share";
        public static final String GET_LATAEF = "/api/Home/GetLastDynamicCountLtaef";
        /**
         * The last five constants are bare key names, not paths. LONGITUDE's value, long, is a
         * Java keyword, which a string literal may hold even though an identifier may not.
         */
        public static final String CITY_ZONE = "cityZone";
        public static final String CITY_NAME = "cityName";
        public static final String MCC = "mcc";
        public static final String LATITUDE = "lat";
        public static final String LONGITUDE = "long";

    }
}
