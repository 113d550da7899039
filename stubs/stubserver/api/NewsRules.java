// Stand-in for the app's API server (see ApiServer): the news part's rules (channels, articles,
// comments, videos, search, events and sign-up, authors and follows, topics, depth reports, people
// of the issue, share texts), on the tables of seed/news.json. Lists page 0-based as their callers do.
package stubserver.api;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.galsalor.lib_common.base.AESOperator;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Answers the news requests from the tables of a shared store: most public methods read request
 * parameters, take matching records as copies through rows (under the store's lock), sort them and
 * cut one page with page0, where pageNum counts from 0 and a missing or non-positive pageSize
 * returns the whole list. The reader is found by user(), which first takes the request's own user
 * and then tries customerUuid and tokenId, decrypted with AESOperator, against the users table.
 * Calls that write (comments, likes, collects, follows, sign-ups, search history) first call
 * requireUser and then add or remove store records. Failures are thrown as ApiError with a code
 * and a message.
 */
public final class NewsRules {
    private NewsRules() {
    }

    // ---------------------------------------------------------------- helpers

    /**
     * The signed-in reader. The module libraries (lib_common BaseHttpRequest) read customerUuid and
     * tokenId with lib_common's SPUtils, which does not decrypt what the app's own SPUtils stored
     * encrypted (with the same AESOperator), so those requests carry them encrypted; both forms
     * are accepted here.
     */
    static JSONObject user(ApiRequest req) {
        JSONObject u = req.user();
        if (u != null) {
            return u;
        }
        for (String field : new String[]{"customerUuid", "tokenId"}) {
            String plain = decrypt(req.param(field));
            if (plain != null && !plain.isEmpty()) {
                u = req.store().find("users", field, plain);
                if (u != null) {
                    return u;
                }
            }
        }
        return null;
    }

    private static String decrypt(String text) {
        if (text.isEmpty()) {
            return null;
        }
        try {
            return AESOperator.getInstance().decrypt(text.trim());
        } catch (Exception e) {
            return null;
        }
    }

    static String userId(ApiRequest req) {
        JSONObject u = user(req);
        return u == null ? "" : u.getString("customerUuid");
    }

    static JSONObject requireUser(ApiRequest req) {
        JSONObject u = user(req);
        if (u == null) {
            throw new ApiError("401", "请先登录");
        }
        return u;
    }

    /** The records of a table that pass the test, as copies (answers never hand out store records). */
    private static List<JSONObject> rows(ApiRequest req, String table, Predicate<JSONObject> test) {
        List<JSONObject> out = new ArrayList<>();
        synchronized (req.store()) {
            for (JSONObject r : req.store().table(table)) {
                if (test.test(r)) {
                    out.add(r.clone());
                }
            }
        }
        return out;
    }

    /** One page of a list, pageNum counted from 0 (pageSize missing: the whole list). */
    private static <T> List<T> page0(ApiRequest req, List<T> all) {
        int page = toInt(req.param("pageNum", "page"), 0);
        int size = toInt(req.param("pageSize", "size"), 0);
        if (size <= 0) {
            return all;
        }
        int from = Math.min(all.size(), Math.max(0, page) * size);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    private static int toInt(String s, int dflt) {
        try {
            return s.isEmpty() ? dflt : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    private static boolean contains(JSONObject r, String keyword, String... fields) {
        if (keyword == null || keyword.isEmpty()) {
            return true;
        }
        for (String f : fields) {
            String v = r.getString(f);
            if (v != null && v.toLowerCase().contains(keyword.toLowerCase())) {
                return true;
            }
        }
        return false;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static JSONObject article(ApiRequest req, String id) {
        JSONObject a = req.store().find("newsArticles", "id", id);
        if (a == null) {
            throw new ApiError("1", "文章不存在");
        }
        return a;
    }

    private static List<JSONObject> articlesNewestFirst(ApiRequest req, Predicate<JSONObject> test) {
        List<JSONObject> list = rows(req, "newsArticles", test);
        list.sort((a, b) -> String.valueOf(b.getString("publishedDate")).compareTo(String.valueOf(a.getString("publishedDate"))));
        return list;
    }

    // ---------------------------------------------------------------- channels and lists

    /** channelSubscription: the channel strip ([{NAME,id}]), or with type=channel the editor's groups. */
    public static Object channels(ApiRequest req) {
        List<JSONObject> all = rows(req, "newsChannels", r -> true);
        all.sort((a, b) -> Integer.compare(a.getIntValue("sort"), b.getIntValue("sort")));
        if ("channel".equals(req.param("type"))) {
            Map<String, JSONArray> groups = new LinkedHashMap<>();
            for (JSONObject c : all) {
                JSONObject child = new JSONObject(true);
                child.put("NAME", c.getString("NAME"));
                child.put("id", c.getString("id"));
                groups.computeIfAbsent(c.getString("group"), k -> new JSONArray()).add(child);
            }
            JSONArray out = new JSONArray();
            for (Map.Entry<String, JSONArray> g : groups.entrySet()) {
                JSONObject group = new JSONObject(true);
                group.put("name", g.getKey());
                group.put("child", g.getValue());
                out.add(group);
            }
            return out;
        }
        List<JSONObject> strip = new ArrayList<>();
        for (JSONObject c : all) {
            if ("我的频道".equals(c.getString("group"))) {
                JSONObject ch = new JSONObject(true);
                ch.put("NAME", c.getString("NAME"));
                ch.put("id", c.getString("id"));
                strip.add(ch);
            }
        }
        return strip;
    }

    /** newsList: a channel's (or all) articles, newest first, by keyword and author. */
    public static Object newsList(ApiRequest req) {
        String channel = req.param("channelId");
        String author = req.param("authorId");
        String keyword = req.param("keyWord");
        return page0(req, articlesNewestFirst(req, r -> (channel.isEmpty() || channel.equals(r.getString("channelId")))
                && (author.isEmpty() || author.equals(r.getString("authorId")))
                && contains(r, keyword, "title", "abstract")));
    }

    /** getArticleByProduct: the articles that name the product. */
    public static Object articlesByProduct(ApiRequest req) {
        String product = req.param("productUuid");
        if (product.isEmpty()) {
            throw new ApiError("1", "缺少商品");
        }
        return page0(req, articlesNewestFirst(req, r -> product.equals(r.getString("productUuid"))
                && contains(r, req.param("keyWord"), "title")));
    }

    /** reportsList: the depth reports. */
    public static Object depthReports(ApiRequest req) {
        return page0(req, rows(req, "newsDepthReports", r -> true));
    }

    /** thisFigure: the people of the issue. */
    public static Object figures(ApiRequest req) {
        return page0(req, rows(req, "newsFigures", r -> true));
    }

    // ---------------------------------------------------------------- article details and comments

    /** newsDetails: the article with the signed-in reader's like and collect state and its author. */
    public static Object details(ApiRequest req) {
        JSONObject a = article(req, req.param("id")).clone();
        if (!"1".equals(a.getString("online"))) {
            a.put("message", "该文章已下线");
        }
        String uid = userId(req);
        boolean praised = !req.store().where("newsPraises", "customerUuid", uid, "newsId", a.getString("id")).isEmpty();
        boolean collected = !req.store().where("newsCollections", "customerUuid", uid, "newsId", a.getString("id")).isEmpty();
        a.put("praiseState", praised ? 1 : 0);
        a.put("praiseAmount", a.getIntValue("praiseAmount") + req.store().where("newsPraises", "newsId", a.getString("id")).size());
        a.put("collectionState", collected ? 1 : 0);
        a.put("collectAmount", a.getIntValue("collectAmount") + req.store().where("newsCollections", "newsId", a.getString("id")).size());
        a.put("signUpStatus", req.store().where("newsSignUps", "customerUuid", uid, "objectId", a.getString("id")).isEmpty() ? 0 : 1);
        JSONObject author = req.store().find("newsAuthors", "authorId", a.getString("authorId"));
        if (author != null) {
            JSONObject obj = new JSONObject(true);
            obj.put("name", author.getString("name"));
            obj.put("image", author.getString("imageUrl"));
            obj.put("introduce", author.getString("introduce"));
            obj.put("tagName", author.getString("tags"));
            a.put("authorObject", obj);
            a.put("authorTypeName", author.getString("authorTypeName"));
        }
        return a;
    }

    private static JSONObject reply(JSONObject c, ApiRequest req) {
        JSONObject r = new JSONObject(true);
        JSONObject parent = req.store().find("newsComments", "id", c.getString("commentsId"));
        r.put("id", c.getString("id"));
        r.put("newsId", c.getString("newsId"));
        r.put("commentsId", c.getString("commentsId"));
        r.put("Aid", c.getString("customerUuid"));
        r.put("Aname", c.getString("nickName"));
        r.put("Bid", parent == null ? "" : parent.getString("id"));
        r.put("Bname", parent == null ? "" : parent.getString("nickName"));
        r.put("content", c.getString("content"));
        r.put("publishedTime", c.getString("publishedTime"));
        r.put("praiseAmount", c.getIntValue("praiseAmount"));
        r.put("praiseState", 0);
        r.put("level", c.getString("level"));
        return r;
    }

    private static List<JSONObject> repliesTo(ApiRequest req, String commentId) {
        List<JSONObject> out = new ArrayList<>();
        List<JSONObject> direct = rows(req, "newsComments", r -> commentId.equals(r.getString("commentsId")));
        direct.sort((a, b) -> String.valueOf(b.getString("publishedTime")).compareTo(String.valueOf(a.getString("publishedTime"))));
        for (JSONObject c : direct) {
            out.add(reply(c, req));
            out.addAll(repliesTo(req, c.getString("id")));
        }
        return out;
    }

    /** comments: an article's top-level comments, newest first, each with its replies. */
    public static Object comments(ApiRequest req) {
        String newsId = req.param("id");
        article(req, newsId);
        List<JSONObject> top = rows(req, "newsComments", r -> newsId.equals(r.getString("newsId"))
                && (r.getString("commentsId") == null || r.getString("commentsId").isEmpty()));
        top.sort((a, b) -> String.valueOf(b.getString("publishedTime")).compareTo(String.valueOf(a.getString("publishedTime"))));
        JSONArray list = new JSONArray();
        for (JSONObject c : page0(req, top)) {
            c.put("praiseState", 0);
            c.put("sonComments", repliesTo(req, c.getString("id")));
            list.add(c);
        }
        JSONObject out = new JSONObject(true);
        out.put("total", top.size());
        out.put("commentsArray", list);
        return out;
    }

    /** commentsForSelf: one page of the replies under a comment. */
    public static Object replies(ApiRequest req) {
        JSONObject out = new JSONObject(true);
        out.put("replyArray", page0(req, repliesTo(req, req.param("commentsId"))));
        return out;
    }

    /** commentSubmit: a comment (or a reply when commentsId names one) by the signed-in reader. */
    public static Object commentSubmit(ApiRequest req) {
        JSONObject user = requireUser(req);
        JSONObject a = article(req, req.param("id"));
        String content = req.param("content").trim();
        if (content.isEmpty()) {
            throw new ApiError("1", "评论内容不能为空");
        }
        String parent = req.param("commentsId");
        if (!parent.isEmpty() && req.store().find("newsComments", "id", parent) == null) {
            throw new ApiError("1", "评论不存在");
        }
        JSONObject c = new JSONObject(true);
        c.put("newsId", a.getString("id"));
        c.put("commentsId", parent);
        c.put("customerUuid", user.getString("customerUuid"));
        c.put("nickName", user.getString("nickName"));
        c.put("content", content);
        c.put("publishedTime", now());
        c.put("praiseAmount", 0);
        c.put("level", parent.isEmpty() ? "1" : "2");
        req.store().add("newsComments", "id", c);
        JSONObject out = new JSONObject(true);
        out.put("publishedTime", c.getString("publishedTime"));
        out.put("newId", c.getString("id"));
        return out;
    }

    /** newsRecommend: other articles of the same channel (or any, without one). */
    public static Object recommend(ApiRequest req) {
        String id = req.param("id");
        String channel = req.param("channelUuid");
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject a : articlesNewestFirst(req, r -> !r.getString("id").equals(id)
                && (channel.isEmpty() || channel.equals(r.getString("channelId"))))) {
            JSONObject r = new JSONObject(true);
            r.put("id", a.getString("id"));
            r.put("title", a.getString("title"));
            r.put("image", a.getString("image"));
            r.put("charge", a.getString("charge"));
            r.put("subscriptionAlreadyFlag", "0");
            out.add(r);
        }
        return out;
    }

    private static Object toggle(ApiRequest req, String table) {
        JSONObject user = requireUser(req);
        article(req, req.param("id"));
        List<JSONObject> mine = req.store().where(table, "customerUuid", user.getString("customerUuid"), "newsId", req.param("id"));
        if ("1".equals(req.param("type"))) {
            if (mine.isEmpty()) {
                JSONObject r = new JSONObject(true);
                r.put("customerUuid", user.getString("customerUuid"));
                r.put("newsId", req.param("id"));
                req.store().add(table, "id", r);
            }
        } else {
            for (JSONObject r : mine) {
                req.store().remove(table, r);
            }
        }
        return null;
    }

    /** identityOperation: like (type 1) or unlike (0) an article, or a live room's, replay's or 视频 channel's video (MediaRules). */
    public static Object praise(ApiRequest req) {
        if (req.store().find("newsArticles", "id", req.param("id")) == null
                && (req.store().find("liveRooms", "id", req.param("id")) != null
                || req.store().find("newsVideos", "id", req.param("id")) != null)) {
            return MediaRules.videoPraise(req);
        }
        return toggle(req, "newsPraises");
    }

    /** collectionOperation: collect (type 1) or uncollect (0) an article. */
    public static Object collect(ApiRequest req) {
        return toggle(req, "newsCollections");
    }

    // ---------------------------------------------------------------- videos

    /**
     * CTerminalStudio/v0/videos {queryType all|focusOn, pageNum from 0, pageSize, [productUuid]}:
     * the videos of newsVideos (the 视频 channel, the home's 视频 page), newest first, with the
     * reader's follow of each author and their likes (MediaRules.praised); focusOn only the
     * followed authors', a productUuid only the videos about that product.
     */
    public static Object videos(ApiRequest req) {
        String uid = userId(req);
        String product = req.param("productUuid");
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject v : rows(req, "newsVideos", r -> product.isEmpty() || r.getJSONArray("productUuids").contains(product))) {
            boolean followed = follows(req, uid, v.getString("authorId"));
            if ("focusOn".equals(req.param("queryType")) && !followed) {
                continue;
            }
            v.put("isFocusOn", followed ? 1 : 0);
            out.add(MediaRules.praised(req, v));
        }
        out.sort((a, b) -> b.getString("publishTime").compareTo(a.getString("publishTime")));
        return page0(req, out);
    }

    // ---------------------------------------------------------------- search

    /** searchListData: articles, pictures and videos whose title holds the keyword; remembers the keyword. */
    public static Object search(ApiRequest req) {
        String keyword = req.param("keyWord").trim();
        String type = req.param("type");
        String uid = userId(req);
        if (!keyword.isEmpty() && !uid.isEmpty() && toInt(req.param("pageNum"), 0) == 0) {
            synchronized (req.store()) {
                for (JSONObject old : req.store().where("newsSearchHistory", "customerUuid", uid, "keyword", keyword)) {
                    req.store().remove("newsSearchHistory", old);
                }
                JSONObject h = new JSONObject(true);
                h.put("customerUuid", uid);
                h.put("keyword", keyword);
                h.put("time", String.valueOf(System.nanoTime()));
                req.store().add("newsSearchHistory", "id", h);
            }
        }
        List<JSONObject> found = articlesNewestFirst(req, r -> !keyword.isEmpty() && contains(r, keyword, "title", "abstract"));
        JSONArray articles = new JSONArray();
        JSONArray images = new JSONArray();
        for (JSONObject a : found) {
            JSONObject s = new JSONObject(true);
            s.put("id", a.getString("id"));
            s.put("title", a.getString("title"));
            s.put("author", a.getString("author"));
            s.put("image", a.getString("image"));
            s.put("imgUrl", a.getString("image"));
            s.put("publishedDate", a.getString("publishedDate"));
            s.put("showType", "1");
            articles.add(s);
            if (a.getString("image") != null && !a.getString("image").isEmpty()) {
                images.add(s);
            }
        }
        JSONObject out = new JSONObject(true);
        out.put("articleList", "all".equals(type) || "zx".equals(type) ? page0(req, articles) : new JSONArray());
        out.put("imageList", "all".equals(type) || "tp".equals(type) ? page0(req, images) : new JSONArray());
        out.put("videoList", new JSONArray());
        return out;
    }

    /** searchHistory: the signed-in reader's keywords, newest first. */
    public static Object searchHistory(ApiRequest req) {
        String uid = userId(req);
        List<JSONObject> mine = rows(req, "newsSearchHistory", r -> !uid.isEmpty() && uid.equals(r.getString("customerUuid")));
        mine.sort((a, b) -> Long.compare(b.getLongValue("time"), a.getLongValue("time")));
        JSONArray out = new JSONArray();
        for (JSONObject h : mine) {
            JSONObject k = new JSONObject(true);
            k.put("keyword", h.getString("keyword"));
            out.add(k);
        }
        return out;
    }

    /** delSearchHistory: forgets the signed-in reader's keywords. */
    public static Object deleteSearchHistory(ApiRequest req) {
        JSONObject user = requireUser(req);
        synchronized (req.store()) {
            for (JSONObject h : req.store().where("newsSearchHistory", "customerUuid", user.getString("customerUuid"))) {
                req.store().remove("newsSearchHistory", h);
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- events

    private static JSONObject action(ApiRequest req, String uuid) {
        JSONObject a = req.store().find("newsActions", "uuid", uuid);
        if (a == null) {
            throw new ApiError("1", "活动不存在");
        }
        return a;
    }

    /** activityList: the events (not the past editions), by keyword. */
    public static Object actionList(ApiRequest req) {
        String uid = userId(req);
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject a : rows(req, "newsActions", r -> contains(r, req.param("keyWord"), "name", "theme"))) {
            JSONObject b = new JSONObject(true);
            for (String f : new String[]{"uuid", "name", "visualImg", "theme", "liveCount", "videoCount"}) {
                b.put(f, a.get(f));
            }
            b.put("signUpStatus", req.store().where("newsSignUps", "customerUuid", uid, "objectId", a.getString("uuid")).isEmpty() ? 0 : 1);
            out.add(b);
        }
        return page0(req, out);
    }

    /** activityDetail: the event with the reader's sign-up state. */
    public static Object actionDetail(ApiRequest req) {
        JSONObject a = action(req, req.param("activityUuid")).clone();
        a.put("signUpStatus", req.store().where("newsSignUps", "customerUuid", userId(req), "objectId", a.getString("uuid")).isEmpty() ? 0 : 1);
        return a;
    }

    private static Object actionArticles(ApiRequest req, String kind) {
        String uuid = req.param("activityUuid");
        action(req, uuid);
        List<JSONObject> list = rows(req, "newsActionArticles", r -> uuid.equals(r.getString("activityUuid")) && kind.equals(r.getString("kind")));
        JSONObject out = new JSONObject(true);
        out.put("count", list.size());
        out.put("list", list);
        return out;
    }

    /** activityArticle: the event's speech articles. */
    public static Object actionArticle(ApiRequest req) {
        return actionArticles(req, "article");
    }

    /** activityReport: the reports about the event. */
    public static Object actionReport(ApiRequest req) {
        return actionArticles(req, "report");
    }

    /** activityReview: the event's past editions. */
    public static Object actionReview(ApiRequest req) {
        String uuid = req.param("activityUuid");
        action(req, uuid);
        List<JSONObject> list = rows(req, "newsActions", r -> uuid.equals(r.getString("reviewOf")));
        JSONObject out = new JSONObject(true);
        out.put("count", list.size());
        out.put("list", list);
        return out;
    }

    /** activityQR: the address of the event's QR picture. */
    public static Object actionQR(ApiRequest req) {
        return "https://img.example/news/qr-" + action(req, req.param("uuid")).getString("uuid") + ".png";
    }

    /** api-proxy agendaList: the items of one agenda entry. */
    public static Object agenda(ApiRequest req) {
        String agenda = req.param("agendaUuid");
        if (agenda.isEmpty()) {
            // this route is the last one tried for the shared proxy path: other calls are unknown
            System.out.println("[api-stand-in] no route: " + req);
            throw new ApiError("404", "no route: api-proxy call without agendaUuid");
        }
        return rows(req, "newsAgenda", r -> agenda.equals(r.getString("agendaUuid")));
    }

    /** onlineSignUp: the reader signs up for an event, topic or article with its form's fields. */
    public static Object signUp(ApiRequest req) {
        JSONObject user = requireUser(req);
        String id = req.param("id");
        String kind = req.param("type", "collectionId");
        JSONObject target = req.store().find("newsActions", "uuid", id);
        if (target == null) {
            target = req.store().find("newsTopics", "uuid", id);
        }
        if (target == null) {
            target = req.store().find("newsArticles", "id", id);
        }
        if (target == null || target.getIntValue("signUp") == 0) {
            throw new ApiError("1", "该内容不支持报名");
        }
        JSONArray answers = req.param("signUpFields").isEmpty() ? new JSONArray() : JSON.parseArray(req.param("signUpFields"));
        JSONArray fields = target.getJSONArray("signUpFields");
        for (int i = 0; fields != null && i < fields.size(); i++) {
            JSONObject f = fields.getJSONObject(i);
            if (f.getIntValue("required") == 0) {
                continue;
            }
            boolean given = false;
            for (int j = 0; j < answers.size(); j++) {
                JSONObject a = answers.getJSONObject(j);
                given |= f.getString("fieldName").equals(a.getString("fieldName"))
                        && a.getString("inputData") != null && !a.getString("inputData").trim().isEmpty();
            }
            if (!given) {
                throw new ApiError("1", "请填写" + f.getString("fieldName"));
            }
        }
        if (!req.store().where("newsSignUps", "customerUuid", user.getString("customerUuid"), "objectId", id).isEmpty()) {
            throw new ApiError("1", "您已报名");
        }
        JSONObject s = new JSONObject(true);
        s.put("customerUuid", user.getString("customerUuid"));
        s.put("objectId", id);
        s.put("objectType", kind);
        s.put("fields", answers);
        s.put("time", now());
        req.store().add("newsSignUps", "id", s);
        return "报名成功";
    }

    // ---------------------------------------------------------------- authors

    /** Whether the reader (uid, "" for none) follows the author (newsFollows). */
    static boolean follows(ApiRequest req, String uid, String authorId) {
        return !req.store().where("newsFollows", "customerUuid", uid, "authorId", authorId).isEmpty();
    }

    private static JSONObject authorView(ApiRequest req, JSONObject a) {
        JSONObject b = a.clone();
        String uid = userId(req);
        b.put("isFocusOn", follows(req, uid, a.getString("authorId")) ? 1 : 0);
        b.put("fansAmount", String.valueOf(a.getIntValue("fans") + req.store().where("newsFollows", "authorId", a.getString("authorId")).size()));
        return b;
    }

    /** authorList: recommended, all or followed authors, by keyword and tag. */
    public static Object authorList(ApiRequest req) {
        String keyword = req.param("keyWord");
        String searchType = req.param("searchType");
        String tag = req.param("tagId");
        String uid = userId(req);
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject a : rows(req, "newsAuthors", r -> contains(r, keyword, "name", "nickname", "tags"))) {
            if (!tag.isEmpty() && !("," + a.getString("tagIds") + ",").contains("," + tag + ",")) {
                continue;
            }
            if ("recommended".equals(searchType) && !"1".equals(a.getString("recommended"))) {
                continue;
            }
            if ("focusOn".equals(searchType) && !follows(req, uid, a.getString("authorId"))) {
                continue;
            }
            out.add(authorView(req, a));
        }
        return page0(req, out);
    }

    /** isfocusOperation: the reader follows (type 1) or unfollows (0) an author. */
    public static Object follow(ApiRequest req) {
        JSONObject user = requireUser(req);
        String authorId = req.param("authorId", "id");
        if (req.store().find("newsAuthors", "authorId", authorId) == null) {
            throw new ApiError("1", "作者不存在");
        }
        List<JSONObject> mine = req.store().where("newsFollows", "customerUuid", user.getString("customerUuid"), "authorId", authorId);
        if ("1".equals(req.param("type"))) {
            if (mine.isEmpty()) {
                JSONObject f = new JSONObject(true);
                f.put("customerUuid", user.getString("customerUuid"));
                f.put("authorId", authorId);
                req.store().add("newsFollows", "id", f);
            }
        } else {
            for (JSONObject f : mine) {
                req.store().remove("newsFollows", f);
            }
        }
        return null;
    }

    /** authorDetails: one author with the reader's follow state. */
    public static Object authorDetails(ApiRequest req) {
        JSONObject a = req.store().find("newsAuthors", "authorId", req.param("authorId"));
        if (a == null) {
            throw new ApiError("1", "作者不存在");
        }
        return authorView(req, a);
    }

    /** authorRelated: an author's works of one kind (articles from the store; no lives or videos here). */
    public static Object authorRelated(ApiRequest req) {
        String authorId = req.param("authorId");
        JSONObject out = new JSONObject(true);
        out.put("liveArr", new JSONArray());
        out.put("vdoArr", new JSONArray());
        out.put("recommendedArr", new JSONArray());
        out.put("articleArr", "article".equals(req.param("queryType"))
                ? page0(req, articlesNewestFirst(req, r -> authorId.equals(r.getString("authorId")))) : new JSONArray());
        return out;
    }

    // ---------------------------------------------------------------- topics

    /** topicList: the topics by keyword. */
    public static Object topicList(ApiRequest req) {
        return page0(req, rows(req, "newsTopics", r -> contains(r, req.param("keyWord"), "name", "theme")));
    }

    /** topicDetail: one topic with the reader's sign-up state. */
    public static Object topicDetail(ApiRequest req) {
        JSONObject t = req.store().find("newsTopics", "uuid", req.param("topicUuid"));
        if (t == null) {
            throw new ApiError("1", "专题不存在");
        }
        JSONObject out = t.clone();
        out.put("signUpStatus", req.store().where("newsSignUps", "customerUuid", userId(req), "objectId", t.getString("uuid")).isEmpty() ? 0 : 1);
        return out;
    }

    /** topicArticleNew: the topic's articles grouped by its classes. */
    public static Object topicArticles(ApiRequest req) {
        String topic = req.param("topicUuid");
        Map<String, JSONArray> groups = new LinkedHashMap<>();
        for (JSONObject a : articlesNewestFirst(req, r -> topic.equals(r.getString("topicUuid")))) {
            JSONObject b = new JSONObject(true);
            b.put("uuid", a.getString("id"));
            b.put("title", a.getString("title"));
            b.put("thumbnailUrl", a.getString("image"));
            b.put("authorName", a.getString("author"));
            b.put("publishTime", a.getString("publishedDate"));
            b.put("charge", a.getString("charge"));
            b.put("readAmount", a.getString("readAmount"));
            b.put("mediaType", a.getString("mediaType"));
            b.put("showVideo", a.getString("showVideo"));
            groups.computeIfAbsent(a.getString("topicClass"), k -> new JSONArray()).add(b);
        }
        JSONArray out = new JSONArray();
        for (Map.Entry<String, JSONArray> g : groups.entrySet()) {
            JSONObject r = new JSONObject(true);
            r.put("title", g.getKey());
            r.put("articleList", g.getValue());
            out.add(r);
        }
        return out;
    }

    /** flashList: the topic's news flashes. */
    public static Object topicFlashes(ApiRequest req) {
        String topic = req.param("topicUuid");
        return page0(req, rows(req, "newsTopicFlashes", r -> topic.equals(r.getString("topicUuid"))));
    }

    // ---------------------------------------------------------------- share board texts

    /** The share text of an article, event, topic or author (SharedInfo). */
    public static Object share(ApiRequest req) {
        String id = req.param("id");
        JSONObject out = new JSONObject(true);
        JSONObject a = req.store().find("newsArticles", "id", id);
        if (a != null) {
            return shareInfo(out, a.getString("title"), a.getString("abstract"), a.getString("image"), "https://news.example/front/article/toArticle/" + id);
        }
        JSONObject e = req.store().find("newsActions", "uuid", id);
        if (e != null) {
            return shareInfo(out, e.getString("name"), e.getString("theme"), e.getString("visualImg"), "https://news.example/front/activity/toActivity/" + id);
        }
        JSONObject t = req.store().find("newsTopics", "uuid", id);
        if (t != null) {
            return shareInfo(out, t.getString("name"), t.getString("theme"), t.getString("visualImg"), "https://news.example/front/special/toSpecial/" + id);
        }
        JSONObject au = req.store().find("newsAuthors", "authorId", id);
        if (au != null) {
            return shareInfo(out, au.getString("name"), au.getString("introduce"), au.getString("imageUrl"), "https://news.example/front/column/toColumn/" + id);
        }
        throw new ApiError("1", "分享内容不存在");
    }

    private static JSONObject shareInfo(JSONObject out, String title, String text, String img, String url) {
        out.put("titleText", title);
        out.put("titleCon", text);
        out.put("imgUrl", img);
        out.put("toUrl", url);
        return out;
    }

    /** The poster picture of what share names. */
    public static Object poster(ApiRequest req) {
        share(req);
        return "https://img.example/news/poster-" + req.param("id") + ".png";
    }
}
