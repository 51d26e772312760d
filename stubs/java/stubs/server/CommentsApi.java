/*
 * Part of the backend stand-in (see BackendServer): article comments and their replies, for host
 * comments.service.example (CommentsRetrofitService) and for api.content.example's
 * api/Comment/AddComment. Each article with comments has a thread (its commentGuid) holding its
 * comments; lists come newest first, a page at a time, older than the "date" sent
 * (dd-M-yyyy HH:mm, UTC, with timeZone "0").
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import stubs.server.BackendServer.ApiError;
import stubs.server.BackendServer.Request;

final class CommentsApi {

    private static final String HOST = "comments.service.example";
    private static final int PAGE = 10;
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("dd-M-yyyy HH:mm", Locale.ENGLISH);

    private CommentsApi() {
    }

    static void register(BackendStore store) {
        BackendServer.route(HOST, "api/CommentV2/getComments", r -> comments(store, r));
        BackendServer.route(HOST, "api/CommentV2/like", r -> likeComment(store, r, true));
        BackendServer.route(HOST, "api/CommentV2/unLike", r -> likeComment(store, r, false));
        BackendServer.route(HOST, "api/comment/delete", r -> delete(store, r, findComment(store, r.required("commentGuid"))));
        BackendServer.route(HOST, "api/Comment/edit", r -> edit(r, findComment(store, r.required("commentGuid"))));
        BackendServer.route(HOST, "api/Comment/report", r -> report(store, r, "commentGuid"));
        BackendServer.route(HOST, "api/ReplyComment/add", r -> addReply(store, r));
        BackendServer.route(HOST, "api/ReplyComment/edit", r -> edit(r, findReply(store, r.required("replyGuid"))));
        BackendServer.route(HOST, "api/ReplyComment/delete", r -> delete(store, r, findReply(store, r.required("replyGuid"))));
        BackendServer.route(HOST, "api/ReplyComment/report", r -> report(store, r, "replyGuid"));
        BackendServer.route(HOST, "api/ReplyCommentV2/like", r -> likeReply(store, r, true));
        BackendServer.route(HOST, "api/ReplyCommentV2/unLike", r -> likeReply(store, r, false));
        BackendServer.route(HOST, "api/ReplyCommentV2/getReplies", r -> replies(store, r));
        BackendServer.route(HOST, "api/ReplyCommentV2/getRepliesWithComment", r -> repliesWithComment(store, r));
        BackendServer.route(HOST, "api/ReplyCommentV2/latest", r -> olderReplies(store, r));
        BackendServer.route(HOST, "api/ReportReason/Index", r -> answer(store.list("reportReasons")));
    }

    private static JsonObject answer(JsonElement response) {
        JsonObject o = new JsonObject();
        o.addProperty("isSucces", true);
        o.add("response", response);
        return o;
    }

    static int commentCount(BackendStore store, String threadGuid) {
        JsonObject thread = threadGuid.isEmpty() ? null : store.find("threads", "guid", threadGuid);
        return thread == null ? 0 : thread.getAsJsonArray("comments").size();
    }

    /**
     * Adds a comment to an article's thread (articleCommentGuid), or to the thread of the article
     * benefitCode, making that thread on the article's first comment.
     */
    static JsonObject addComment(BackendStore store, Request r) {
        JsonObject account = account(store, r.required("accountCommentSystemGuid"));
        String text = r.required("text").trim();
        String threadGuid = r.str("articleCommentGuid");
        JsonObject thread = threadGuid.isEmpty() ? null : store.find("threads", "guid", threadGuid);
        if (thread == null) {
            JsonObject article = store.find("articles", "articleId", r.str("benefitCode"));
            if (article == null && threadGuid.isEmpty()) throw new ApiError(404, "No such article");
            if (article != null && !article.get("commentGuid").getAsString().isEmpty()) {
                thread = store.find("threads", "guid", article.get("commentGuid").getAsString());
            }
            if (thread == null) {
                thread = new JsonObject();
                thread.addProperty("guid", threadGuid.isEmpty() ? "art-" + UUID.randomUUID() : threadGuid);
                thread.addProperty("benefitCode", r.str("benefitCode"));
                thread.add("comments", new JsonArray());
                store.list("threads").add(thread);
                if (article != null) article.addProperty("commentGuid", thread.get("guid").getAsString());
            }
        }
        JsonObject comment = newItem(account, text);
        comment.add("replies", new JsonArray());
        thread.getAsJsonArray("comments").add(comment);
        JsonObject data = new JsonObject();
        data.addProperty("artCommentGuid", thread.get("guid").getAsString());
        data.addProperty("commentGuid", comment.get("guid").getAsString());
        data.addProperty("success", true);
        return ContentApi.result(data);
    }

    private static JsonObject newItem(JsonObject account, String text) {
        JsonObject item = new JsonObject();
        item.addProperty("guid", UUID.randomUUID().toString());
        item.addProperty("text", text);
        item.addProperty("accountGuid", account.get("accountGuid").getAsString());
        item.addProperty("createdAt", System.currentTimeMillis());
        item.add("likes", new JsonArray());
        item.add("reports", new JsonArray());
        return item;
    }

    private static JsonObject account(BackendStore store, String accountGuid) {
        JsonObject account = store.find("accounts", "accountGuid", accountGuid);
        if (account == null) throw new ApiError(401, "Unknown account");
        return account;
    }

    private static JsonObject findComment(BackendStore store, String guid) {
        for (JsonElement t : store.list("threads")) {
            for (JsonElement c : t.getAsJsonObject().getAsJsonArray("comments")) {
                if (c.getAsJsonObject().get("guid").getAsString().equals(guid)) return c.getAsJsonObject();
            }
        }
        throw new ApiError(404, "No such comment");
    }

    private static JsonObject findReply(BackendStore store, String guid) {
        for (JsonElement t : store.list("threads")) {
            for (JsonElement c : t.getAsJsonObject().getAsJsonArray("comments")) {
                for (JsonElement reply : c.getAsJsonObject().getAsJsonArray("replies")) {
                    if (reply.getAsJsonObject().get("guid").getAsString().equals(guid)) return reply.getAsJsonObject();
                }
            }
        }
        throw new ApiError(404, "No such reply");
    }

    // ---- lists ----

    private static JsonObject comments(BackendStore store, Request r) {
        String viewer = r.str("accountGuid");
        String threadGuid = r.str("CommentArtGuid");
        JsonObject thread = threadGuid.isEmpty() ? null : store.find("threads", "guid", threadGuid);
        List<JsonObject> all = thread == null ? new ArrayList<>() : objects(thread.getAsJsonArray("comments"));
        JsonArray page = new JsonArray();
        for (JsonObject c : page(all, r.str("date"))) page.add(commentOut(store, c, viewer));
        JsonObject response = new JsonObject();
        response.addProperty("timeZone", "0");
        response.add("comments", page);
        response.addProperty("commentCount", all.size());
        JsonObject o = new JsonObject();
        o.add("response", response);
        o.addProperty("success", true);
        return o;
    }

    private static JsonObject replies(BackendStore store, Request r) {
        JsonObject comment = findComment(store, r.required("commentGuid"));
        JsonArray page = new JsonArray();
        for (JsonObject reply : page(objects(comment.getAsJsonArray("replies")), r.str("date"))) {
            page.add(replyOut(store, reply, comment, r.str("accountGuid")));
        }
        JsonObject response = new JsonObject();
        response.addProperty("timeZone", "0");
        response.add("replies", page);
        return answer(response);
    }

    /** The comment, a page of its replies from replyGuid on (older), and how many are newer. */
    private static JsonObject repliesWithComment(BackendStore store, Request r) {
        JsonObject comment = findComment(store, r.required("commentGuid"));
        String viewer = r.str("accountGuid");
        List<JsonObject> all = newestFirst(objects(comment.getAsJsonArray("replies")));
        int from = 0;
        for (int i = 0; i < all.size(); i++) {
            if (all.get(i).get("guid").getAsString().equals(r.str("replyGuid"))) from = i;
        }
        JsonArray page = new JsonArray();
        for (JsonObject reply : all.subList(from, Math.min(all.size(), from + PAGE))) page.add(replyOut(store, reply, comment, viewer));
        JsonObject response = new JsonObject();
        response.addProperty("timeZone", "0");
        response.add("comment", commentOut(store, comment, viewer));
        response.addProperty("newsReplies", from);
        response.add("replies", page);
        return answer(response);
    }

    /** All replies of a comment older than date (oldest first), and those newer than it. */
    private static JsonObject olderReplies(BackendStore store, Request r) {
        JsonObject comment = findComment(store, r.required("commentGuid"));
        long before = minuteStart(r.required("date"));
        JsonArray older = new JsonArray(), newer = new JsonArray();
        List<JsonObject> all = newestFirst(objects(comment.getAsJsonArray("replies")));
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject reply = all.get(i);
            (reply.get("createdAt").getAsLong() < before ? older : newer).add(replyOut(store, reply, comment, r.str("accountGuid")));
        }
        JsonObject lists = new JsonObject();
        lists.add("replies", older);
        lists.add("newsReplies", newer);
        JsonObject response = new JsonObject();
        response.addProperty("timeZone", "0");
        response.add("comments", lists);
        return answer(response);
    }

    /**
     * Newest first, those older than date (the whole list when date is empty), PAGE of them; a
     * page runs on while the next item falls in the same minute as its last one, so that the next
     * page, asked for with the last item's date, misses none.
     */
    private static List<JsonObject> page(List<JsonObject> items, String date) {
        return page(items, date, PAGE);
    }

    private static List<JsonObject> page(List<JsonObject> items, String date, int size) {
        long before = date.isEmpty() ? Long.MAX_VALUE : minuteStart(date);
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject item : newestFirst(items)) {
            if (item.get("createdAt").getAsLong() >= before) continue;
            if (result.size() >= size && !sameMinute(item, result.get(result.size() - 1))) break;
            result.add(item);
        }
        return result;
    }

    private static List<JsonObject> newestFirst(List<JsonObject> items) {
        List<JsonObject> sorted = new ArrayList<>(items);
        sorted.sort(Comparator.comparingLong((JsonObject o) -> o.get("createdAt").getAsLong()).reversed());
        return sorted;
    }

    private static boolean sameMinute(JsonObject a, JsonObject b) {
        return a.get("createdAt").getAsLong() / 60000 == b.get("createdAt").getAsLong() / 60000;
    }

    private static long minuteStart(String date) {
        try {
            return LocalDateTime.parse(date.trim(), DATE).toInstant(ZoneOffset.UTC).toEpochMilli();
        } catch (DateTimeParseException e) {
            throw new ApiError(400, "Bad date " + date);
        }
    }

    private static String format(long millis) {
        return DATE.format(LocalDateTime.ofInstant(Instant.ofEpochMilli(millis), ZoneOffset.UTC));
    }

    private static List<JsonObject> objects(JsonArray array) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : array) list.add(e.getAsJsonObject());
        return list;
    }

    /** A comment as the app's Comment model reads it, with its newest replies and the viewer's like. */
    private static JsonObject commentOut(BackendStore store, JsonObject c, String viewer) {
        JsonObject o = itemOut(store, c, viewer);
        JsonArray replies = c.getAsJsonArray("replies");
        o.addProperty("replyCount", replies.size());
        o.addProperty("shareCount", 0);
        JsonArray latest = new JsonArray();
        // The newest three, cut as a page is: the app pages on after the last one's minute.
        for (JsonObject reply : page(objects(replies), "", 3)) latest.add(replyOut(store, reply, c, viewer));
        o.add("replies", latest);
        return o;
    }

    private static JsonObject replyOut(BackendStore store, JsonObject reply, JsonObject comment, String viewer) {
        JsonObject o = itemOut(store, reply, viewer);
        o.addProperty("commentGuid", comment.get("guid").getAsString());
        return o;
    }

    private static JsonObject itemOut(BackendStore store, JsonObject item, String viewer) {
        JsonObject account = store.find("accounts", "accountGuid", item.get("accountGuid").getAsString());
        JsonObject o = new JsonObject();
        o.addProperty("guid", item.get("guid").getAsString());
        o.addProperty("text", item.get("text").getAsString());
        o.addProperty("date", format(item.get("createdAt").getAsLong()));
        o.addProperty("likeCount", item.getAsJsonArray("likes").size());
        o.addProperty("accountGuid", item.get("accountGuid").getAsString());
        o.addProperty("userName", account == null ? "" : account.get("userName").getAsString());
        o.addProperty("image", account == null ? "" : account.get("userImage").getAsString());
        o.addProperty("isLike", !viewer.isEmpty() && item.getAsJsonArray("likes").contains(new com.google.gson.JsonPrimitive(viewer)));
        o.addProperty("purchaseStatus", account != null && account.has("purchaseStatus") ? account.get("purchaseStatus").getAsString() : "");
        o.addProperty("isGoldUser", account != null && account.has("isGoldUser") && account.get("isGoldUser").getAsBoolean());
        return o;
    }

    // ---- changes ----

    private static JsonObject likeComment(BackendStore store, Request r, boolean like) {
        JsonObject comment = findComment(store, r.required("commentGuid"));
        setLike(comment, account(store, r.required("accountGuid")), like);
        JsonObject data = new JsonObject();
        data.addProperty("likeCount", comment.getAsJsonArray("likes").size());
        JsonObject o = ContentApi.success(true);
        o.add("response", data);
        return o;
    }

    private static JsonObject likeReply(BackendStore store, Request r, boolean like) {
        setLike(findReply(store, r.required("replyGuid")), account(store, r.required("accountGuid")), like);
        return ContentApi.success(true);
    }

    private static void setLike(JsonObject item, JsonObject account, boolean like) {
        com.google.gson.JsonPrimitive guid = new com.google.gson.JsonPrimitive(account.get("accountGuid").getAsString());
        JsonArray likes = item.getAsJsonArray("likes");
        if (like && !likes.contains(guid)) likes.add(guid);
        if (!like) likes.remove(guid);
    }

    private static JsonObject addReply(BackendStore store, Request r) {
        JsonObject comment = findComment(store, r.required("commentGuid"));
        JsonObject reply = newItem(account(store, r.required("accountGuid")), r.required("text").trim());
        comment.getAsJsonArray("replies").add(reply);
        JsonObject data = new JsonObject();
        data.addProperty("replyGuid", reply.get("guid").getAsString());
        return answer(data);
    }

    private static JsonObject edit(Request r, JsonObject item) {
        item.addProperty("text", r.required("text").trim());
        return ContentApi.success(true);
    }

    /** Only the writer of a comment or reply may delete it. */
    private static JsonObject delete(BackendStore store, Request r, JsonObject item) {
        if (!item.get("accountGuid").getAsString().equals(r.str("accountGuid"))) throw new ApiError(403, "Not the writer");
        for (JsonElement t : store.list("threads")) {
            JsonArray comments = t.getAsJsonObject().getAsJsonArray("comments");
            if (comments.remove(item)) return ContentApi.success(true);
            for (JsonElement c : comments) {
                if (c.getAsJsonObject().getAsJsonArray("replies").remove(item)) return ContentApi.success(true);
            }
        }
        return ContentApi.success(false);
    }

    private static JsonObject report(BackendStore store, Request r, String field) {
        JsonObject item = field.equals("replyGuid") ? findReply(store, r.required(field)) : findComment(store, r.required(field));
        String reason = r.required("reasonId");
        if (store.find("reportReasons", "id", reason) == null) throw new ApiError(400, "No such reason");
        JsonObject report = new JsonObject();
        report.addProperty(field, item.get("guid").getAsString());
        report.addProperty("accountGuid", r.str("accountGuid"));
        report.addProperty("reasonId", reason);
        report.addProperty("text", r.str("text"));
        store.list("reports").add(report);
        item.getAsJsonArray("reports").add(report.deepCopy());
        return ContentApi.success(true);
    }
}
