/*
 * Part of the backend stand-in (see BackendServer): what the server holds. It starts from
 * stubs/data/backend.json (or, when a state directory is given and holds one, from the saved
 * backend-state.json), keeps every change in memory and saves it there after each request. The
 * accessors let tests check what the server was sent.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BackendStore {

    private final File dataDir;
    private final File stateFile;
    private final JsonObject root;
    private final Map<String, byte[]> uploads = new HashMap<>();

    BackendStore(File dataDir, File stateDir) throws IOException {
        this.dataDir = dataDir;
        this.stateFile = stateDir == null ? null : new File(stateDir, "backend-state.json");
        File source = stateFile != null && stateFile.isFile() ? stateFile : new File(dataDir, "backend.json");
        root = JsonParser.parseString(new String(Files.readAllBytes(source.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    File dataDir() {
        return dataDir;
    }

    void save() {
        if (stateFile == null) return;
        try {
            stateFile.getParentFile().mkdirs();
            Files.write(stateFile.toPath(), root.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The whole held data, one JSON object with a list per kind (articles, threads, users ...). */
    public JsonObject data() {
        return root;
    }

    JsonArray list(String name) {
        if (!root.has(name)) root.add(name, new JsonArray());
        return root.getAsJsonArray(name);
    }

    JsonObject settings() {
        if (!root.has("settings")) root.add("settings", new JsonObject());
        return root.getAsJsonObject("settings");
    }

    /** The first item of list name whose field equals value (compared as text), or null. */
    JsonObject find(String name, String field, String value) {
        for (JsonElement e : list(name)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && !o.get(field).isJsonNull() && o.get(field).getAsString().equals(value)) return o;
        }
        return null;
    }

    /** A number that grows by one each call, per counter name, kept with the data. */
    int nextId(String counter) {
        JsonObject counters = root.has("counters") ? root.getAsJsonObject("counters") : new JsonObject();
        root.add("counters", counters);
        int next = (counters.has(counter) ? counters.get(counter).getAsInt() : 1000) + 1;
        counters.addProperty(counter, next);
        return next;
    }

    byte[] upload(String path) {
        return uploads.get(path);
    }

    void putUpload(String path, byte[] bytes) {
        uploads.put(path, bytes);
    }

    private List<JsonObject> objects(String name) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonElement e : list(name)) result.add(e.getAsJsonObject());
        return result;
    }

    /** Questions sent about campaigns (campaignId, name, contactInfo, message, phoneNo, userGuid, files). */
    public synchronized List<JsonObject> questions() {
        return objects("inquiries");
    }

    /** Registered devices (userId, deviceToken, platForm, version, lastActiveTime ...). */
    public synchronized List<JsonObject> users() {
        return objects("users");
    }

    /** Signed-in accounts (accountGuid, userName, userImage, accountType, publicId ...). */
    public synchronized List<JsonObject> accounts() {
        return objects("accounts");
    }

    public synchronized JsonObject article(int id) {
        return find("articles", "articleId", String.valueOf(id));
    }

    /** The comments held for an article's comment thread, oldest first, each with its replies. */
    public synchronized List<JsonObject> comments(String threadGuid) {
        JsonObject thread = find("threads", "guid", threadGuid);
        List<JsonObject> result = new ArrayList<>();
        if (thread != null) for (JsonElement e : thread.getAsJsonArray("comments")) result.add(e.getAsJsonObject());
        return result;
    }

    /** Reports of comments and replies (accountGuid, commentGuid or replyGuid, reasonId, text). */
    public synchronized List<JsonObject> reports() {
        return objects("reports");
    }

    /** The in-app message with this guid, with its clicks and views counts. */
    public synchronized JsonObject inAppMessage(String guid) {
        return find("inApp", "guid", guid);
    }
}
