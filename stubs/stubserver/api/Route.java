// Stand-in for the app's API server (see ApiServer): what one path does on the store, read from routes/*.json.
package stubserver.api;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * One entry of a routes file. Its fields (all but path optional):
 * <ul>
 * <li>path (or paths): the URL path, "//" read as "/"; a {name} segment is taken as that parameter.
 * host: only for this host. when: {param: value} that the request must carry.</li>
 * <li>op: list, get, add, update, remove, count, rule (a static method, "rule": "Class.method",
 * taking an ApiRequest and returning the data or byte[] for an image), image (the placeholder
 * picture), none (data from the template alone).</li>
 * <li>table; key: the id field (default "id"); user: the record field that holds the signed-in
 * customer's uuid (list, get, change only their records; add sets it); where: {param: field},
 * equal when the parameter is given; fixed: {field: value}; like: {param: [fields]}, a keyword
 * any of them contains; sort: a field, "-field" for descending; page: [pageParam, sizeParam]
 * (1-based; default the usual names).</li>
 * <li>set: {field: template} for add and update (default: the request's own parameters, less
 * the login fields); defaults: {field: value} for add.</li>
 * <li>data: the template of the answer's data (default $list for list, $item for get, add and
 * update, $total for count); answer: the envelope template (default
 * {code: $ok, message: $message, data: $data}); envelope "response" names them responseCode,
 * responseMessage, responseData; ok: the success code that the caller checks (default "0");
 * message; raw: the data alone, no envelope, as type (default application/json).</li>
 * </ul>
 * Templates: a string "$name" or "$name.field" becomes that value (list, item, total, page, size,
 * pages, param, user, ok, message, data, now, id); "${name}" inside a string is replaced as text.
 */
class Route {
    static final Set<String> LOGIN_FIELDS = new HashSet<>(Arrays.asList(
            "customerUuid", "loginType", "tokenId", "sessionId", "equipment", "requestStr"));
    private static final Pattern VAR = Pattern.compile("\\$\\{([A-Za-z0-9_.]+)}");

    final JSONObject spec;
    final Pattern pattern;
    final List<String> names = new ArrayList<>();
    final String source;

    Route(JSONObject spec, String path, String source) {
        this.spec = spec;
        this.source = source;
        StringBuilder re = new StringBuilder();
        for (String seg : ApiServer.normalize(path).split("/")) {
            if (seg.isEmpty()) {
                continue;
            }
            re.append('/');
            if (seg.startsWith("{") && seg.endsWith("}")) {
                names.add(seg.substring(1, seg.length() - 1));
                re.append("([^/]+)");
            } else {
                re.append(Pattern.quote(seg));
            }
        }
        pattern = Pattern.compile(re.length() == 0 ? "/" : re.toString());
    }

    /** How specific the route is: routes naming a host or conditions are tried first. */
    int rank() {
        return (spec.containsKey("host") ? 2 : 0) + (spec.containsKey("when") ? spec.getJSONObject("when").size() : 0)
                + (names.isEmpty() ? 1 : 0);
    }

    boolean matches(ApiRequest req) {
        Matcher m = pattern.matcher(req.path);
        if (!m.matches()) {
            return false;
        }
        if (spec.containsKey("host") && !spec.getString("host").equalsIgnoreCase(req.host)) {
            return false;
        }
        JSONObject when = spec.getJSONObject("when");
        if (when != null) {
            for (String k : when.keySet()) {
                if (!when.getString(k).equals(req.param(k))) {
                    return false;
                }
            }
        }
        for (int i = 0; i < names.size(); i++) {
            req.params.put(names.get(i), m.group(i + 1));
        }
        return true;
    }

    String ok() {
        return spec.containsKey("ok") ? spec.getString("ok") : "0";
    }

    /** Runs the route: the answer's data (a JSON value, or byte[] for a picture). */
    Object run(ApiRequest req) throws Exception {
        String op = spec.getString("op") == null ? "list" : spec.getString("op");
        Store store = req.store;
        Map<String, Object> vars = vars(req);
        switch (op) {
            case "image":
                return ApiServer.placeholder();
            case "rule":
                return rule(req);
            case "none":
                return template(spec.get("data"), vars);
            default:
                break;
        }
        String table = spec.getString("table");
        String key = spec.getString("key") == null ? "id" : spec.getString("key");
        synchronized (store) {
            if ("add".equals(op)) {
                JSONObject record = new JSONObject(true);
                JSONObject defaults = spec.getJSONObject("defaults");
                if (defaults != null) {
                    record.putAll((JSONObject) template(defaults, vars));
                }
                fill(record, req, vars);
                if (spec.containsKey("user")) {
                    record.put(spec.getString("user"), req.requireUser().getString("customerUuid"));
                }
                vars.put("item", store.add(table, key, record));
                return template(spec.containsKey("data") ? spec.get("data") : "$item", vars);
            }
            List<JSONObject> rows = select(req, table);
            vars.put("total", rows.size());
            if ("count".equals(op)) {
                return template(spec.containsKey("data") ? spec.get("data") : "$total", vars);
            }
            if ("get".equals(op) || "update".equals(op) || "remove".equals(op)) {
                if (rows.isEmpty()) {
                    throw new ApiError(spec.containsKey("missing") ? spec.getString("missing") : "1",
                            spec.containsKey("missingMessage") ? spec.getString("missingMessage") : "记录不存在");
                }
                if ("update".equals(op)) {
                    for (JSONObject r : rows) {
                        fill(r, req, vars);
                    }
                } else if ("remove".equals(op)) {
                    for (JSONObject r : rows) {
                        store.remove(table, r);
                    }
                }
                vars.put("item", rows.get(0));
                vars.put("list", rows);
                return template(spec.containsKey("data") ? spec.get("data") : ("remove".equals(op) ? null : "$item"), vars);
            }
            sort(rows);
            int[] page = page(req);
            vars.put("page", page[0]);
            vars.put("size", page[1]);
            vars.put("pages", page[1] <= 0 ? 1 : (rows.size() + page[1] - 1) / page[1]);
            if (page[1] > 0) {
                int from = Math.min(rows.size(), Math.max(0, page[0] - 1) * page[1]);
                rows = new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + page[1])));
            }
            vars.put("list", rows);
            vars.put("item", rows.isEmpty() ? null : rows.get(0));
            return template(spec.containsKey("data") ? spec.get("data") : "$list", vars);
        }
    }

    private Object rule(ApiRequest req) throws Exception {
        String name = spec.getString("rule");
        int dot = name.lastIndexOf('.');
        String cls = name.substring(0, dot);
        Method m = Class.forName(cls.contains(".") ? cls : "stubserver.api." + cls)
                .getMethod(name.substring(dot + 1), ApiRequest.class);
        try {
            return m.invoke(null, req);
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof Exception) {
                throw (Exception) e.getCause();
            }
            throw e;
        }
    }

    /** The records the request names: the user's, filtered by where, fixed and like. */
    List<JSONObject> select(ApiRequest req, String table) {
        List<JSONObject> rows = new ArrayList<>();
        String user = spec.getString("user");
        String uid = user == null ? null : req.userId();
        JSONObject where = spec.getJSONObject("where");
        JSONObject fixed = spec.getJSONObject("fixed");
        JSONObject like = spec.getJSONObject("like");
        for (JSONObject r : req.store.table(table)) {
            if (user != null && !uid.equals(r.getString(user))) {
                continue;
            }
            boolean ok = true;
            if (where != null) {
                for (String p : where.keySet()) {
                    String v = req.param(p);
                    if (!v.isEmpty() && !v.equals(r.getString(where.getString(p)))) {
                        ok = false;
                    }
                }
            }
            if (fixed != null) {
                for (String f : fixed.keySet()) {
                    if (!fixed.getString(f).equals(r.getString(f))) {
                        ok = false;
                    }
                }
            }
            if (like != null) {
                for (String p : like.keySet()) {
                    String v = req.param(p);
                    if (v.isEmpty()) {
                        continue;
                    }
                    boolean any = false;
                    for (Object f : like.getJSONArray(p)) {
                        String text = r.getString(f.toString());
                        any |= text != null && text.toLowerCase().contains(v.toLowerCase());
                    }
                    ok &= any;
                }
            }
            if (ok) {
                rows.add(r);
            }
        }
        return rows;
    }

    private void sort(List<JSONObject> rows) {
        String sort = spec.getString("sort");
        if (sort == null) {
            return;
        }
        boolean desc = sort.startsWith("-");
        String f = desc ? sort.substring(1) : sort;
        rows.sort((a, b) -> {
            String x = a.getString(f) == null ? "" : a.getString(f);
            String y = b.getString(f) == null ? "" : b.getString(f);
            int c;
            try {
                c = Double.compare(Double.parseDouble(x), Double.parseDouble(y));
            } catch (NumberFormatException e) {
                c = x.compareTo(y);
            }
            return desc ? -c : c;
        });
    }

    /** [page, size] from the request; size 0 means no paging. */
    private int[] page(ApiRequest req) {
        JSONArray names = spec.getJSONArray("page");
        String p = names != null ? req.param(names.getString(0))
                : req.param("pageNum", "pageNo", "page", "currentPage", "current", "pageIndex");
        String s = names != null ? req.param(names.getString(1))
                : req.param("pageSize", "size", "rows", "limit", "pageCount");
        try {
            return new int[]{p.isEmpty() ? 1 : Integer.parseInt(p), s.isEmpty() ? 0 : Integer.parseInt(s)};
        } catch (NumberFormatException e) {
            return new int[]{1, 0};
        }
    }

    /** Sets a record's fields from set, or from the request's own parameters. */
    private void fill(JSONObject record, ApiRequest req, Map<String, Object> vars) {
        JSONObject set = spec.getJSONObject("set");
        if (set != null) {
            JSONObject values = (JSONObject) template(set, vars);
            for (String f : values.keySet()) {
                if (values.get(f) != null) {
                    record.put(f, values.get(f));
                }
            }
            return;
        }
        String key = spec.getString("key") == null ? "id" : spec.getString("key");
        for (Map.Entry<String, Object> e : req.params.entrySet()) {
            if (!LOGIN_FIELDS.contains(e.getKey()) && !(record.containsKey(key) && key.equals(e.getKey()))) {
                record.put(e.getKey(), e.getValue());
            }
        }
    }

    Map<String, Object> vars(ApiRequest req) {
        Map<String, Object> vars = new HashMap<>();
        vars.put("param", req.params);
        vars.put("user", req.user());
        vars.put("ok", spec.containsKey("ok") ? spec.get("ok") : "0");
        vars.put("message", spec.containsKey("message") ? spec.getString("message") : "成功");
        vars.put("now", String.valueOf(System.currentTimeMillis()));
        vars.put("id", req.store.newId());
        return vars;
    }

    /** Fills a template (see the class comment) from vars. */
    static Object template(Object t, Map<String, Object> vars) {
        if (t instanceof JSONObject) {
            JSONObject out = new JSONObject(true);
            for (Map.Entry<String, Object> e : ((JSONObject) t).entrySet()) {
                out.put(e.getKey(), template(e.getValue(), vars));
            }
            return out;
        }
        if (t instanceof JSONArray) {
            JSONArray out = new JSONArray();
            for (Object o : (JSONArray) t) {
                out.add(template(o, vars));
            }
            return out;
        }
        if (t instanceof String) {
            String s = (String) t;
            if (s.startsWith("$") && !s.startsWith("${") && s.length() > 1) {
                return lookup(s.substring(1), vars);
            }
            if (s.contains("${")) {
                Matcher m = VAR.matcher(s);
                StringBuffer b = new StringBuffer();
                while (m.find()) {
                    Object v = lookup(m.group(1), vars);
                    m.appendReplacement(b, Matcher.quoteReplacement(v == null ? "" : v.toString()));
                }
                m.appendTail(b);
                return b.toString();
            }
        }
        return t;
    }

    private static Object lookup(String path, Map<String, Object> vars) {
        String[] parts = path.split("\\.");
        Object v = vars.get(parts[0]);
        for (int i = 1; i < parts.length && v != null; i++) {
            v = v instanceof Map ? ((Map<?, ?>) v).get(parts[i]) : null;
        }
        return v;
    }
}
