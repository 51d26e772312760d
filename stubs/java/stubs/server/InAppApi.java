/*
 * Part of the backend stand-in (see BackendServer): the in-app messaging API of host
 * inappmessage.example (LocalMessageService, base api/InAppApi/): GetInApp hands out the messages
 * of a program, platform and language changed after the timeStamp sent; IncreaseInAppClicks and
 * IncreaseViews count a message's clicks and views.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import stubs.server.BackendServer.ApiError;
import stubs.server.BackendServer.Request;

final class InAppApi {

    private static final String HOST = "inappmessage.example";
    /** Fields kept with a message that are not part of the InApp model. */
    private static final String[] SERVER_FIELDS = {"programId", "platform", "language", "timeStamp", "clicks", "views"};

    private InAppApi() {
    }

    static void register(BackendStore store) {
        BackendServer.route(HOST, "api/InAppApi/GetInApp", r -> messages(store, r));
        BackendServer.route(HOST, "api/InAppApi/IncreaseInAppClicks", r -> count(store, r, "clicks"));
        BackendServer.route(HOST, "api/InAppApi/IncreaseViews", r -> count(store, r, "views"));
    }

    /** maxTimeStamp is the newest change among the messages sent (or the timeStamp asked for). */
    private static JsonObject messages(BackendStore store, Request r) {
        long since = r.str("timeStamp").isEmpty() ? 0 : Long.parseLong(r.str("timeStamp"));
        long max = since;
        JsonArray list = new JsonArray();
        for (JsonElement e : store.list("inApp")) {
            JsonObject m = e.getAsJsonObject();
            if (m.get("programId").getAsInt() != r.integer("programId")) continue;
            if (m.get("platform").getAsInt() != r.integer("platform")) continue;
            int language = m.get("language").getAsInt();
            if (language != 0 && language != r.integer("language")) continue;
            long changed = m.get("timeStamp").getAsLong();
            if (changed <= since) continue;
            max = Math.max(max, changed);
            JsonObject out = m.deepCopy();
            for (String field : SERVER_FIELDS) out.remove(field);
            list.add(out);
        }
        JsonObject o = new JsonObject();
        o.addProperty("maxTimeStamp", max);
        o.add("inApp", list);
        return o;
    }

    private static boolean count(BackendStore store, Request r, String field) {
        JsonObject m = store.find("inApp", "guid", r.required("guid"));
        if (m == null) throw new ApiError(404, "No such message");
        m.addProperty(field, (m.has(field) ? m.get(field).getAsInt() : 0) + 1);
        return true;
    }
}
