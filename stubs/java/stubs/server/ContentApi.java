/*
 * Part of the backend stand-in (see BackendServer): the endpoints of host api.content.example that
 * UserRetrofitService, CampaignRetrofitService and ArticlesRetrofitService call — devices and
 * accounts, campaigns and questions about them, article categories, articles, likes, and adding a
 * comment to an article. Answers have the JSON shapes of the app's response models.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import stubs.server.BackendServer.ApiError;
import stubs.server.BackendServer.Part;
import stubs.server.BackendServer.Request;

final class ContentApi {

    private static final String HOST = "api.content.example";

    private ContentApi() {
    }

    static void register(BackendStore store) {
        // Devices and accounts
        BackendServer.route(HOST, "api/User/Add", r -> addUser(store, r));
        BackendServer.route(HOST, "api/User/isUpdateVersion", r -> isUpdateVersion(store, r));
        BackendServer.route(HOST, "api/User/updateMsgClicks", r -> updateMsgClicks(store, r));
        BackendServer.route(HOST, "api/User/updateUserActiveTime", r -> updateActiveTime(store, r));
        BackendServer.route(HOST, "api/User/DeleteUserData", r -> deleteAccount(store, r));
        BackendServer.route(HOST, "api/Account/Login", r -> login(store, r));
        BackendServer.route(HOST, "api/Account/Edit", r -> editAccount(store, r));
        // Campaigns
        BackendServer.route(HOST, "api/campaign/getAllCampaigns", r -> result(campaigns(store, r)));
        BackendServer.route(HOST, "api/campaign/getCampaignsBanners", r -> result(store.list("campaignBanners")));
        BackendServer.route(HOST, "api/campaign/getCampaignDetails", r -> result(campaign(store, r.integer("campaignId"))));
        BackendServer.route(HOST, "api/campaign/AddCampaginInquries", r -> addQuestion(store, r));
        // Categories, articles and likes
        BackendServer.route(HOST, "api/Category/getCategories", r -> categories(store));
        BackendServer.route(HOST, "api/Category/IsRamdan", r -> isRamadan(store));
        BackendServer.route(HOST, "api/Benefit/IsDayTime", r -> isDayTime(store));
        BackendServer.route(HOST, "api/Benefit/getBenefits", r -> articles(store, r));
        BackendServer.route(HOST, "api/Benefit/getRelatedBenefits", r -> articles(store, r));
        BackendServer.route(HOST, "api/Benefit/getBenefitById", r -> articleById(store, r));
        BackendServer.route(HOST, "api/Benefit/updateBenefitsReaders", r -> addReader(store, r));
        BackendServer.route(HOST, "api/Like/AddLike", r -> like(store, r));
        BackendServer.route(HOST, "api/Like/unLike", r -> unLike(store, r));
        BackendServer.route(HOST, "api/Comment/AddComment", r -> CommentsApi.addComment(store, r));
    }

    static JsonObject result(Object value) {
        JsonObject o = new JsonObject();
        o.add("result", value instanceof JsonElement ? (JsonElement) value : BackendServer.GSON.toJsonTree(value));
        return o;
    }

    static JsonObject success(boolean success) {
        JsonObject o = new JsonObject();
        o.addProperty("success", success);
        return o;
    }

    // ---- devices and accounts ----

    /** Registers a device by its token, or updates the one already registered. */
    private static JsonObject addUser(BackendStore store, Request r) {
        String token = r.required("deviceToken");
        JsonObject user = store.find("users", "deviceToken", token);
        boolean register = user == null;
        if (register) {
            user = new JsonObject();
            user.addProperty("userId", UUID.randomUUID().toString());
            user.addProperty("deviceToken", token);
            store.list("users").add(user);
        }
        for (String field : new String[]{"udId", "platForm", "version", "registerationID"}) {
            user.addProperty(field, r.str(field));
        }
        JsonObject id = new JsonObject();
        id.addProperty("userId", user.get("userId").getAsString());
        id.addProperty("register", register);
        return result(id);
    }

    /** True when the version sent is older than the minimum one that the data file names. */
    private static boolean isUpdateVersion(BackendStore store, Request r) {
        JsonObject user = store.find("users", "userId", r.str("userGuid"));
        if (user != null) user.addProperty("version", r.str("version"));
        String minimum = store.settings().has("minimumVersion") ? store.settings().get("minimumVersion").getAsString() : "";
        return compareVersions(r.str("version"), minimum) < 0;
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? leadingNumber(x[i]) : 0, q = i < y.length ? leadingNumber(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    private static int leadingNumber(String s) {
        int n = 0;
        for (char c : s.trim().toCharArray()) {
            if (!Character.isDigit(c)) break;
            n = n * 10 + (c - '0');
        }
        return n;
    }

    private static boolean updateMsgClicks(BackendStore store, Request r) {
        String msgId = String.valueOf(r.integer("msgId"));
        JsonObject clicks = store.data().has("msgClicks") ? store.data().getAsJsonObject("msgClicks") : new JsonObject();
        store.data().add("msgClicks", clicks);
        clicks.addProperty(msgId, (clicks.has(msgId) ? clicks.get(msgId).getAsInt() : 0) + 1);
        return true;
    }

    private static JsonObject updateActiveTime(BackendStore store, Request r) {
        JsonObject user = store.find("users", "userId", r.required("userGuid"));
        if (user == null) return success(false);
        user.addProperty("lastActiveTime", System.currentTimeMillis());
        return success(true);
    }

    /** Signs in by account type and public id, making the account on the first sign-in. */
    private static JsonObject login(BackendStore store, Request r) {
        String publicId = r.required("publicId");
        String type = r.str("accountType");
        JsonObject account = null;
        for (JsonElement e : store.list("accounts")) {
            JsonObject a = e.getAsJsonObject();
            if (a.get("publicId").getAsString().equals(publicId) && a.get("accountType").getAsString().equals(type)) account = a;
        }
        if (account == null) {
            account = new JsonObject();
            account.addProperty("accountGuid", UUID.randomUUID().toString());
            account.addProperty("publicId", publicId);
            account.addProperty("accountType", type);
            account.addProperty("userName", r.str("userName"));
            account.addProperty("userImage", r.str("image"));
            store.list("accounts").add(account);
        }
        account.addProperty("userId", r.str("userId"));
        account.addProperty("purchaseStatus", r.str("purchaseStatus"));
        return result(accountResult(account));
    }

    private static JsonObject accountResult(JsonObject account) {
        JsonObject o = new JsonObject();
        o.addProperty("userId", account.has("userId") ? account.get("userId").getAsString() : "");
        o.addProperty("accountGuid", account.get("accountGuid").getAsString());
        o.addProperty("userName", account.get("userName").getAsString());
        o.addProperty("userImage", account.get("userImage").getAsString());
        return o;
    }

    private static JsonObject deleteAccount(BackendStore store, Request r) {
        JsonObject account = store.find("accounts", "accountGuid", r.str("accountGuid"));
        boolean deleted = account != null && store.list("accounts").remove(account);
        if (deleted) {
            JsonObject log = new JsonObject();
            log.addProperty("accountGuid", r.str("accountGuid"));
            log.addProperty("email", r.str("email"));
            log.addProperty("userGuid", r.str("userGuid"));
            store.list("deletedAccounts").add(log);
        }
        JsonObject o = result(deleted);
        o.addProperty("success", deleted);
        return o;
    }

    /** Changes an account's name and, when a picture part is sent, its picture. */
    private static JsonObject editAccount(BackendStore store, Request r) {
        JsonObject account = store.find("accounts", "accountGuid", r.required("accountGuid"));
        if (account == null) throw new ApiError(404, "No such account");
        if (!r.str("userName").trim().isEmpty()) account.addProperty("userName", r.str("userName").trim());
        account.addProperty("isNickName", r.str("isNickName"));
        account.addProperty("isNickImage", r.str("isNickImage"));
        for (Part part : r.files) {
            String path = "/" + HOST + "/uploads/" + account.get("accountGuid").getAsString() + "-" + store.nextId("upload") + ".jpg";
            store.putUpload(path, part.bytes);
            account.addProperty("userImage", r.baseUrl + path);
        }
        return result(accountResult(account));
    }

    // ---- campaigns ----

    /** Campaigns of a category (0 = all) open in the country sent, each with its days left. */
    private static JsonArray campaigns(BackendStore store, Request r) {
        int category = r.integer("categoryId");
        String country = r.str("country").toUpperCase(Locale.ROOT);
        JsonArray out = new JsonArray();
        for (JsonElement e : store.list("campaigns")) {
            JsonObject c = e.getAsJsonObject();
            if (category != 0 && c.get("categoryId").getAsInt() != category) continue;
            String countries = c.has("countries") ? c.get("countries").getAsString().toUpperCase(Locale.ROOT) : "";
            if (!countries.isEmpty() && !country.isEmpty() && !("," + countries + ",").contains("," + country + ",")) continue;
            out.add(withProgress(c));
        }
        return out;
    }

    private static JsonObject campaign(BackendStore store, int code) {
        JsonObject c = store.find("campaigns", "code", String.valueOf(code));
        if (c == null) throw new ApiError(404, "No such campaign");
        return withProgress(c);
    }

    private static JsonObject withProgress(JsonObject campaign) {
        JsonObject c = campaign.deepCopy();
        boolean ended = false;
        long left = 0;
        if (c.has("endDate") && !c.get("endDate").getAsString().isEmpty()) {
            left = ChronoUnit.DAYS.between(LocalDate.now(ZoneOffset.UTC), LocalDate.parse(c.get("endDate").getAsString()));
            ended = left < 0;
        }
        c.addProperty("noOfRemaningDays", Math.max(0, left));
        c.addProperty("isCompleted", ended || c.get("cashAmountTillNow").getAsLong() >= c.get("totalMoney").getAsLong());
        return c;
    }

    private static JsonObject addQuestion(BackendStore store, Request r) {
        int code = r.integer("campaignId");
        if (store.find("campaigns", "code", String.valueOf(code)) == null) throw new ApiError(404, "No such campaign");
        JsonObject q = new JsonObject();
        q.addProperty("inquiryId", store.nextId("inquiry"));
        q.addProperty("campaignId", code);
        for (String field : new String[]{"name", "userGuid", "contactInfo", "message", "phoneNo"}) q.addProperty(field, r.str(field));
        r.required("message");
        JsonArray files = new JsonArray();
        for (Part part : r.files) {
            JsonObject f = new JsonObject();
            f.addProperty("fileName", part.fileName);
            f.addProperty("contentType", part.contentType);
            f.addProperty("size", part.bytes.length);
            files.add(f);
        }
        q.add("files", files);
        store.list("inquiries").add(q);
        JsonObject answer = new JsonObject();
        answer.addProperty("isSuccess", true);
        answer.addProperty("message", "Your question was received");
        answer.addProperty("inquiryId", q.get("inquiryId").getAsInt());
        return result(answer);
    }

    // ---- categories, Ramadan and day time ----

    private static JsonObject categories(BackendStore store) {
        JsonObject data = new JsonObject();
        data.add("categories", store.list("categories").deepCopy());
        return result(data);
    }

    private static boolean isRamadan(BackendStore store) {
        JsonObject s = store.settings();
        if (!s.has("ramadanStart") || !s.has("ramadanEnd")) return false;
        LocalDate today = LocalDate.now(ZoneOffset.UTC);
        return !today.isBefore(LocalDate.parse(s.get("ramadanStart").getAsString()))
                && !today.isAfter(LocalDate.parse(s.get("ramadanEnd").getAsString()));
    }

    private static boolean isDayTime(BackendStore store) {
        JsonObject s = store.settings();
        int hour = LocalTime.now(ZoneOffset.UTC).getHour();
        int from = s.has("dayStartHour") ? s.get("dayStartHour").getAsInt() : 6;
        int to = s.has("dayEndHour") ? s.get("dayEndHour").getAsInt() : 18;
        return hour >= from && hour < to;
    }

    // ---- articles and likes ----

    /**
     * A page of articles, newest (highest id) first: of one category unless categoryId is 0, and
     * below benefitId unless it is 0; count is the page size.
     */
    private static JsonObject articles(BackendStore store, Request r) {
        int below = r.integer("benefitId");
        int category = r.integer("categoryId");
        int count = r.integer("count") > 0 ? r.integer("count") : 25;
        List<JsonObject> matching = new ArrayList<>();
        for (JsonElement e : store.list("articles")) {
            JsonObject a = e.getAsJsonObject();
            if (category != 0 && a.get("categoryId").getAsInt() != category) continue;
            if (below != 0 && a.get("articleId").getAsInt() >= below) continue;
            matching.add(a);
        }
        matching.sort(Comparator.comparingInt((JsonObject a) -> a.get("articleId").getAsInt()).reversed());
        JsonArray page = new JsonArray();
        for (JsonObject a : matching.subList(0, Math.min(count, matching.size()))) page.add(articleOut(store, a, r.str("userGuid")));
        JsonObject data = new JsonObject();
        data.addProperty("count", matching.size());
        data.addProperty("maxId", page.size() == 0 ? 0 : page.get(0).getAsJsonObject().get("articleId").getAsInt());
        data.addProperty("minId", page.size() == 0 ? 0 : page.get(page.size() - 1).getAsJsonObject().get("articleId").getAsInt());
        data.addProperty("timeOffset", "0");
        data.add("benefits", page);
        return result(data);
    }

    private static JsonObject articleById(BackendStore store, Request r) {
        JsonObject a = store.find("articles", "articleId", String.valueOf(r.integer("benefitId")));
        if (a == null) throw new ApiError(404, "No such article");
        JsonObject data = new JsonObject();
        data.addProperty("timeOffset", "0");
        data.add("benefit", articleOut(store, a, r.str("userGuid")));
        return result(data);
    }

    /** An article as the app's Article model reads it, with its live like and comment counts. */
    private static JsonObject articleOut(BackendStore store, JsonObject a, String userGuid) {
        JsonObject o = a.deepCopy();
        int id = a.get("articleId").getAsInt();
        JsonObject like = userGuid.isEmpty() ? null : findLike(store, id, userGuid);
        o.addProperty("likeId", like == null ? 0 : like.get("likeId").getAsInt());
        o.addProperty("isFav", false);
        o.addProperty("commentsCount", CommentsApi.commentCount(store, a.get("commentGuid").getAsString()));
        JsonObject category = store.find("categories", "id", a.get("categoryId").getAsString());
        o.addProperty("categoryName", category == null ? "" : category.get("name").getAsString());
        o.addProperty("categoryColor", category == null ? "" : category.get("color").getAsString());
        return o;
    }

    private static JsonObject findLike(BackendStore store, int articleId, String userGuid) {
        for (JsonElement e : store.list("likes")) {
            JsonObject l = e.getAsJsonObject();
            if (l.get("benefitId").getAsInt() == articleId && l.get("userGuid").getAsString().equals(userGuid)) return l;
        }
        return null;
    }

    private static JsonObject article(BackendStore store, Request r) {
        JsonObject a = store.find("articles", "articleId", String.valueOf(r.integer("benefitId")));
        if (a == null) throw new ApiError(404, "No such article");
        return a;
    }

    private static JsonObject addReader(BackendStore store, Request r) {
        JsonObject a = article(store, r);
        a.addProperty("readers", (a.has("readers") ? a.get("readers").getAsInt() : 0) + 1);
        return success(true);
    }

    /** A user's like of an article counts once; liking again gives back the same like. */
    private static JsonObject like(BackendStore store, Request r) {
        JsonObject a = article(store, r);
        String user = r.required("userGuid");
        JsonObject like = findLike(store, a.get("articleId").getAsInt(), user);
        if (like == null) {
            like = new JsonObject();
            like.addProperty("likeId", store.nextId("like"));
            like.addProperty("benefitId", a.get("articleId").getAsInt());
            like.addProperty("userGuid", user);
            store.list("likes").add(like);
            a.addProperty("likesCount", a.get("likesCount").getAsInt() + 1);
        }
        return likeResult(like.get("likeId").getAsInt(), a);
    }

    private static JsonObject unLike(BackendStore store, Request r) {
        JsonObject a = article(store, r);
        JsonObject like = findLike(store, a.get("articleId").getAsInt(), r.required("userGuid"));
        if (like != null) {
            store.list("likes").remove(like);
            a.addProperty("likesCount", Math.max(0, a.get("likesCount").getAsInt() - 1));
        }
        return likeResult(0, a);
    }

    private static JsonObject likeResult(int likeId, JsonObject article) {
        JsonObject o = new JsonObject();
        o.addProperty("likeId", likeId);
        o.addProperty("likesCount", article.get("likesCount").getAsInt());
        return result(o);
    }
}
