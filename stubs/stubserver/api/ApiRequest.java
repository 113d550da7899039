// Stand-in for the app's API server (see ApiServer): one request as the app sent it.
package stubserver.api;

import com.alibaba.fastjson.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The request's parameters, merged from the query string, the form fields, the decrypted
 * requestStr, a JSON body and multipart fields; uploaded files by part name.
 */
public class ApiRequest {
    public final String method;
    public final String host;
    public final String path;
    public final JSONObject params = new JSONObject(true);
    public final Map<String, byte[]> files = new LinkedHashMap<>();
    public final Map<String, String> fileNames = new LinkedHashMap<>();
    final Store store;
    /** The session token of the request's "token" header, "" without one. */
    String token = "";
    /** The request's "Cookie" header (a web page's login cookies), "" without one. */
    String cookies = "";

    ApiRequest(String method, String host, String path, Store store) {
        this.method = method;
        this.host = host;
        this.path = path;
        this.store = store;
    }

    /** A parameter as text, "" when it is missing. */
    public String param(String name) {
        Object v = params.get(name);
        return v == null ? "" : v.toString();
    }

    /** The first of these parameters that is not empty, else "". */
    public String param(String... names) {
        for (String n : names) {
            if (!param(n).isEmpty()) {
                return param(n);
            }
        }
        return "";
    }

    /** The value of the named cookie of the request's Cookie header, "" when it has none. */
    public String cookie(String name) {
        for (String c : cookies.split(";\\s*")) {
            if (c.startsWith(name + "=")) {
                return c.substring(name.length() + 1);
            }
        }
        return "";
    }

    public Store store() {
        return store;
    }

    /**
     * The signed-in user: the users record whose customerUuid the request carries, else the one
     * whose session token it carries (as a parameter or in the "token" header); null for a visitor.
     */
    public JSONObject user() {
        JSONObject u = null;
        if (!param("customerUuid").isEmpty()) {
            u = store.find("users", "customerUuid", param("customerUuid"));
        }
        if (u == null && !param("tokenId").isEmpty()) {
            u = store.find("users", "tokenId", param("tokenId"));
        }
        if (u == null && !token.isEmpty()) {
            u = store.find("users", "tokenId", token);
        }
        return u;
    }

    /** The signed-in user's customerUuid, "" for a visitor. */
    public String userId() {
        JSONObject u = user();
        return u == null ? param("customerUuid") : u.getString("customerUuid");
    }

    /** The signed-in user, or a 401 answer that brings the app's login prompt. */
    public JSONObject requireUser() {
        JSONObject u = user();
        if (u == null) {
            throw new ApiError("401", "请先登录");
        }
        return u;
    }

    @Override
    public String toString() {
        return method + " " + host + path + " " + params;
    }
}
