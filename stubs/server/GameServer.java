// Stand-in of the game's server: one address on 127.0.0.1; each request is a POST whose body is
// Base64Utils.encode(json of a request model), routed on the model's type key "ouyjtj"; the answer
// is {"resCode":0,"msg":"ok","data":Base64Utils.encode(innerJson)}, built from what the request carries.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import constants.AdEventTypes;
import constants.AdLogTags;

import fenvovo.Base64Utils;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class GameServer {
    /** The app's server_url string resource names this port. */
    public static final int PORT = Integer.getInteger("server.port", 8765);
    /** Log threshold handed to the app: events up to level 5 (every level) are kept. */
    static final int LOG_LEVEL = 5;

    private static final List<JsonObject> received = new ArrayList<>();
    private static volatile boolean failing;
    private static HttpServer http;

    public static synchronized void start() throws IOException {
        if (http != null) return;
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
        http.createContext("/", GameServer::handle);
        http.start();
    }

    public static synchronized void stop() {
        if (http != null) http.stop(0);
        http = null;
    }

    /** Every request got so far (decoded JSON; its type is under "ouyjtj"), oldest first. */
    public static List<JsonObject> received() {
        synchronized (received) {
            return new ArrayList<>(received);
        }
    }

    /** The requests got so far whose "ouyjtj" is type. */
    public static List<JsonObject> received(String type) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : received()) {
            if (type.equals(str(o, "ouyjtj"))) out.add(o);
        }
        return out;
    }

    public static void clear() {
        synchronized (received) {
            received.clear();
        }
    }

    /** While set, every request is still recorded but answered with HTTP 500. */
    public static void setFailing(boolean fail) {
        failing = fail;
    }

    private static void handle(HttpExchange ex) throws IOException {
        int status = 200;
        String out;
        try {
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
            JsonObject req = JsonParser.parseString(Base64Utils.decode(body)).getAsJsonObject();
            synchronized (received) {
                received.add(req);
            }
            if (failing) {
                status = 500;
                out = "failing";
            } else {
                JsonObject env = new JsonObject();
                env.addProperty("resCode", 0);
                env.addProperty("msg", "ok");
                env.addProperty("data", Base64Utils.encode(answer(req).toString()));
                out = env.toString();
            }
        } catch (RuntimeException e) {
            status = 400;
            out = String.valueOf(e);
        }
        byte[] bytes = out.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", status == 200 ? "application/json" : "text/plain");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    /** The inner JSON (the "data") for one request, per its type. */
    static JsonObject answer(JsonObject req) {
        String type = str(req, "ouyjtj");
        JsonObject meta = req.has("f") ? req.getAsJsonObject("f") : new JsonObject();
        JsonObject a = new JsonObject();
        if ("R".equals(type)) {
            // register: the channel is made from the device's id; install time = the device's clock
            a.addProperty("cuthkp", "ch-" + str(req, "nhgqo"));
            a.add("oqj", req.get("nagwb"));
            // the app's Facebook ids, and the ad config items the server holds for every device
            JsonObject facebook = new JsonObject();
            facebook.addProperty("paqvjn", "fb-app-" + str(req, "btm"));
            facebook.addProperty("yoxot", "fb-token-" + str(req, "btm"));
            a.add("cc", facebook);
            JsonArray items = new JsonArray();
            items.add(item("ad_cpm_min", "1.5"));
            items.add(item("mm_ipu", "0.3"));
            JsonObject config = new JsonObject();
            config.add("zs", items);
            a.add("n", config);
        } else if (AdLogTags.LOGIN_PARAM.equals(type)) {
            JsonObject config = new JsonObject();
            config.addProperty("terigr", true);
            config.add("oecgf", req.get("zo"));
            a.add("ull", config);
            a.add("cuthkp", meta.get("cuthkp"));
        } else if (AdLogTags.CONFIG_ENDPOINT.equals(type)) {
            a.add("cuthkp", meta.get("cuthkp"));
            a.add("btm", meta.get("btm"));
        } else if (AdLogTags.LOG_ENDPOINT.equals(type)) {
            a.addProperty("yufb", LOG_LEVEL);
        } else if (AdEventTypes.INSTALL_REFERRER.equals(type)) {
            a.add("ybq", req.get("ybq"));
        } else if (AdEventTypes.TYPE_BASE_INFO.equals(type)) {
            // base info: the ad SDK key and the Kwai account made from the app and device, and the
            // four placements by their codes
            String app = str(req, "btm");
            JsonArray tags = new JsonArray();
            tags.add(tag(AdEventTypes.TAG_BASE_URL, "sdk-key-" + app));
            JsonObject account = tag(AdEventTypes.TAG_ACCOUNT, "token-" + str(req, "td"));
            account.addProperty("yoxot", "kwai-app-" + app);
            account.addProperty("ciq", app);
            tags.add(account);
            a.add("ptzuk", tags);
            JsonArray rules = new JsonArray();
            for (String code : new String[]{AdLogTags.KEY_INIT_PRIMARY, AdLogTags.KEY_INIT_SECONDARY,
                    AdLogTags.KEY_PLACEMENT_MAIN, AdLogTags.KEY_PLACEMENT_BACKUP}) {
                JsonObject rule = new JsonObject();
                rule.addProperty("fs", code);
                rules.add(rule);
            }
            a.add("nxwmfw", rules);
            JsonObject detail = new JsonObject();
            detail.addProperty("lmwqhr", true);
            a.add("khhg", detail);
        } else if (AdEventTypes.TYPE_PLACEMENT.equals(type)) {
            // placement: one ad unit named after the code; Kwai codes on Kwai, the others on MAX
            String code = str(req, "fs");
            boolean kwai = code.equals(AdLogTags.KEY_INIT_PRIMARY) || code.equals(AdLogTags.KEY_INIT_SECONDARY);
            JsonObject unit = new JsonObject();
            unit.addProperty("ht", "unit-" + code);
            unit.addProperty("yqrmz", kwai ? "kwai" : "applovin");
            unit.addProperty("qbrr", "REWARDED");
            unit.addProperty("xmjzy", code);
            JsonArray units = new JsonArray();
            units.add(unit);
            a.add("ifo", units);
            JsonObject headers = new JsonObject();
            headers.addProperty("fs", code);
            a.add("vpy", headers);
        }
        // other types (events, stats, report): nothing is read back but the envelope
        return a;
    }

    private static JsonObject item(String key, String value) {
        JsonObject i = new JsonObject();
        i.addProperty("rmjid", key);
        i.addProperty("mglxy", value);
        return i;
    }

    private static JsonObject tag(String name, String value) {
        JsonObject t = new JsonObject();
        t.addProperty("yqrmz", name);
        t.addProperty("zqbo", value);
        return t;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    public static void main(String[] args) throws Exception {
        start();
        System.out.println("game server stand-in on http://127.0.0.1:" + PORT + "/");
    }
}
