// Stand-in for the app's API server (see ApiServer): the shop's rules that need code (home tab, categories,
// search, product detail, add to cart and buy now, the printed newspaper's order), on the tables of
// seed/shop.json.
package stubserver.api;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** Rules of the shop part; each answers the data of one path (routes/shop.json). */
public final class ShopRules {
    private ShopRules() {
    }

    /** toIndex: the home banners and the call-doctor row. */
    public static Object index(ApiRequest req) {
        Store store = req.store();
        JSONObject out = new JSONObject(true);
        out.put("indexBanner", store.where("shop_banners", "place", "index"));
        out.put("callDoctor", new ArrayList<>(store.table("shop_call_doctor")));
        return out;
    }

    /** A page of a list whose page number counts from 0 (pageNo, pageShow). */
    static List<JSONObject> page0(List<JSONObject> rows, String pageNo, String size) {
        int p = pageNo.isEmpty() ? 0 : Integer.parseInt(pageNo);
        int s = size.isEmpty() ? rows.size() : Integer.parseInt(size);
        int from = Math.min(rows.size(), p * s);
        return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + s)));
    }

    /** getNewZhiBoListByPaging: the trainings, pages from 0. */
    public static Object trains(ApiRequest req) {
        return page0(new ArrayList<>(req.store().table("shop_trains")), req.param("pageNo"), req.param("pageShow"));
    }

    /** videoIntruduction: the doctor's other trainings and the doctor. */
    public static Object trainIntroduction(ApiRequest req) {
        Store store = req.store();
        JSONObject out = new JSONObject(true);
        out.put("videoList", store.where("shop_trains", "doctorId", req.param("doctorId")));
        out.put("doctor", store.find("shop_doctors", "doctorId", req.param("doctorId")));
        return out;
    }

    /** getExhibitionList: the exhibitions (health tops of showType 20), newest first, pages from 0. */
    public static Object exhibitions(ApiRequest req) {
        List<JSONObject> rows = req.store().where("shop_health_tops", "showType", req.param("showType"));
        rows.sort((a, b) -> b.getString("nowTime").compareTo(a.getString("nowTime")));
        return page0(rows, req.param("pageNo"), req.param("pageShow"));
    }

    // ---- products ----

    /** The product a request names (productUuid, else product), or an error answer. */
    static JSONObject product(ApiRequest req, String code) {
        String uuid = req.param("productUuid", "product");
        JSONObject p = req.store().find("products", "productUuid", uuid);
        if (p == null) {
            throw new ApiError(code, "商品不存在");
        }
        return p;
    }

    private static JSONObject price(String name, String value) {
        JSONObject o = new JSONObject(true);
        o.put("name", name);
        o.put("price", value);
        return o;
    }

    /** getBaseProductInfo (and getTagsProductUuid): BaseProductInfo of the product record. */
    static JSONObject baseInfo(Store store, JSONObject p) {
        JSONObject data = new JSONObject(true);
        for (String f : new String[]{"productUuid", "productName", "productImg", "description", "detailType", "state",
                "stateInfo", "allowBuyFlag", "issueNo", "publicationType", "brandTips", "productNameTags", "bookTag",
                "schoolName", "classesStartDate", "learnOnLineType", "learnAddress"}) {
            data.put(f, p.get(f));
        }
        if (p.getString("groupUuid") != null && !p.getString("groupUuid").isEmpty()) {
            data.put("groupUuid", p.getString("groupUuid"));
        }
        data.put("authenticationBuyFlag", "1".equals(p.getString("authenticationBuyFlag")) ? "1" : "0");
        data.put("haveVirtualGoodsFlag", "0");
        JSONObject prices = new JSONObject(true);
        prices.put("type", 0);
        prices.put("memberPrice", price(p.getString("memberPriceMark"), p.getString("memberPrice")));
        prices.put("retailPrice", price(p.getString("unityPriceMark"), p.getString("unityPrice")));
        data.put("priceData", prices);
        JSONObject out = new JSONObject(true);
        out.put("productData", data);
        out.put("buyCount", "1");
        out.put("liveStatus", p.getString("liveStatus"));
        out.put("haveVideoFlag", p.getString("haveVideoFlag"));
        return out;
    }

    public static Object baseProductInfo(ApiRequest req) {
        return baseInfo(req.store(), product(req, "1"));
    }

    /**
     * getProductData: the sku and shop of the product, whether the user keeps it; 601 when it is off
     * sale (state "3"; "2" is on sale in some areas only, which the page shows itself).
     */
    public static Object productData(ApiRequest req) {
        JSONObject p = product(req, "601");
        if ("3".equals(p.getString("state"))) {
            throw new ApiError("601", p.getString("stateInfo") == null ? "商品已下架" : p.getString("stateInfo"));
        }
        JSONObject out = new JSONObject(true);
        out.put("skuNo", p.getString("skuNo"));
        out.put("isCollection", isCollected(req, p) ? "1" : "0");
        JSONObject shop = req.store().find("shops", "shopUuid", p.getString("shopUuid"));
        out.put("dealerUuid", shop == null ? "" : shop.getString("dealerUuid"));
        out.put("storeUuid", shop == null ? "" : shop.getString("storeUuid"));
        out.put("services", "");
        return out;
    }

    static boolean isCollected(ApiRequest req, JSONObject p) {
        return !req.store().where("shop_collections", "customerUuid", req.userId(), "productUuid", p.getString("productUuid")).isEmpty();
    }

    public static Object isCollect(ApiRequest req) {
        JSONObject out = new JSONObject(true);
        out.put("isCollection", isCollected(req, product(req, "1")) ? "1" : "0");
        return out;
    }

    /** sveCollection / cancelCollection: the signed-in user keeps or drops the product. */
    public static Object collect(ApiRequest req) {
        JSONObject u = req.requireUser();
        JSONObject p = product(req, "1");
        Store store = req.store();
        synchronized (store) {
            List<JSONObject> kept = store.where("shop_collections", "customerUuid", u.getString("customerUuid"), "productUuid", p.getString("productUuid"));
            if (req.path.endsWith("cancelCollection")) {
                for (JSONObject r : kept) {
                    store.remove("shop_collections", r);
                }
            } else if (kept.isEmpty()) {
                JSONObject r = new JSONObject(true);
                r.put("customerUuid", u.getString("customerUuid"));
                r.put("productUuid", p.getString("productUuid"));
                r.put("favoriteType", req.param("favoriteType"));
                r.put("time", String.valueOf(System.currentTimeMillis()));
                store.add("shop_collections", "id", r);
            }
        }
        return null;
    }

    /** getProductPreviewImages: the product's pictures (and video). */
    public static Object previewImages(ApiRequest req) {
        JSONObject p = product(req, "1");
        JSONObject out = new JSONObject(true);
        JSONArray list = p.getJSONArray("previewImages");
        if (list == null) {
            list = new JSONArray();
            JSONObject img = new JSONObject(true);
            img.put("previewType", 1);
            img.put("bigImageUrl", p.getString("productImg"));
            img.put("smallImageUrl", p.getString("productImg"));
            list.add(img);
        }
        out.put("previewImages", list);
        return out;
    }

    /** getProductIntroduce: the product's text under "detail". */
    public static Object introduce(ApiRequest req) {
        JSONObject p = product(req, "1");
        JSONObject group = new JSONObject(true);
        group.put("label", p.getString("productName"));
        group.put("text", p.getString("introduce") == null ? "<p>" + p.getString("description") + "</p>" : p.getString("introduce"));
        JSONObject summary = new JSONObject(true);
        summary.put("name", "detail");
        summary.put("label", "商品详情");
        JSONArray groups = new JSONArray();
        groups.add(group);
        summary.put("groups", groups);
        JSONArray summaries = new JSONArray();
        summaries.add(summary);
        JSONObject out = new JSONObject(true);
        out.put("summaries", summaries);
        return out;
    }

    /** getSecondThirdTags: the spec groups of the product group, the product's own tags checked. */
    public static Object specTags(ApiRequest req) {
        Store store = req.store();
        JSONObject p = product(req, "1");
        JSONArray own = p.getJSONArray("tagUuids");
        JSONArray out = new JSONArray();
        for (JSONObject second : store.where("shop_spec_groups", "groupUuid", req.param("groupUuid"))) {
            JSONObject g = new JSONObject(true);
            g.put("secondCategoryUuid", second.getString("secondCategoryUuid"));
            g.put("tagName", second.getString("tagName"));
            JSONArray third = new JSONArray();
            for (JSONObject t : store.where("shop_spec_tags", "parentUuid", second.getString("secondCategoryUuid"))) {
                JSONObject tag = new JSONObject(true);
                tag.put("thirdCategoryUuid", t.getString("thirdCategoryUuid"));
                tag.put("tagName", t.getString("tagName"));
                tag.put("parentUuid", t.getString("parentUuid"));
                tag.put("checked", own != null && own.contains(t.getString("thirdCategoryUuid")) ? "true" : "false");
                third.add(tag);
            }
            g.put("thirdTags", third);
            out.add(g);
        }
        return out;
    }

    /** getTagsProductUuid: the product of the group whose spec tags are the chosen ones. */
    public static Object tagsProduct(ApiRequest req) {
        List<String> chosen = new ArrayList<>();
        for (String t : req.param("tagsList").split(",")) {
            if (!t.trim().isEmpty()) {
                chosen.add(t.trim());
            }
        }
        for (JSONObject p : req.store().where("products", "groupUuid", req.param("groupUuid"))) {
            JSONArray own = p.getJSONArray("tagUuids");
            if (own != null && own.size() == chosen.size() && own.containsAll(chosen)) {
                return baseInfo(req.store(), p);
            }
        }
        throw new ApiError("1", "没有该规格的商品");
    }

    /** getProductRecommendList: other on-sale products of the same first-level category. */
    public static Object recommendProducts(ApiRequest req) {
        JSONObject p = product(req, "1");
        JSONArray list = new JSONArray();
        for (JSONObject o : req.store().where("products", "levelOneCategoryUuid", String.valueOf(p.getString("levelOneCategoryUuid")))) {
            if (o.getString("productUuid").equals(p.getString("productUuid")) || !"1".equals(o.getString("state"))) {
                continue;
            }
            JSONObject r = new JSONObject(true);
            r.put("productUuid", o.getString("productUuid"));
            r.put("detailType", o.getString("detailType"));
            r.put("productName", o.getString("productName"));
            r.put("efficacy", o.getString("efficacy"));
            r.put("mainImageUrl", o.getString("productImg"));
            JSONObject prices = new JSONObject(true);
            prices.put("retailPrice", price(o.getString("unityPriceMark"), o.getString("unityPrice")));
            prices.put("memberPrice", price(o.getString("memberPriceMark"), o.getString("memberPrice")));
            r.put("prices", prices);
            list.add(r);
        }
        JSONObject out = new JSONObject(true);
        out.put("recommendProducts", list);
        return out;
    }

    /** getProductCommentProfile: how many comments, by classification. */
    public static Object commentProfile(ApiRequest req) {
        List<JSONObject> all = req.store().where("comments", "productUuid", product(req, "1").getString("productUuid"));
        JSONArray classes = new JSONArray();
        List<String> names = new ArrayList<>();
        for (JSONObject c : all) {
            if (!names.contains(c.getString("classification"))) {
                names.add(c.getString("classification"));
            }
        }
        for (String n : names) {
            JSONObject o = new JSONObject(true);
            o.put("name", n);
            o.put("total", String.valueOf(req.store().where("comments", "productUuid", req.param("productUuid"), "classification", n).size()));
            classes.add(o);
        }
        JSONObject out = new JSONObject(true);
        out.put("total", String.valueOf(all.size()));
        out.put("classifications", classes);
        return out;
    }

    /** getProductCommentDetails: a page of comments (page from 1, size) of a classification. */
    public static Object commentDetails(ApiRequest req) {
        List<JSONObject> all = req.param("classification").isEmpty()
                ? req.store().where("comments", "productUuid", req.param("productUuid"))
                : req.store().where("comments", "productUuid", req.param("productUuid"), "classification", req.param("classification"));
        int page = req.param("page").isEmpty() ? 1 : Integer.parseInt(req.param("page"));
        JSONArray list = new JSONArray();
        for (JSONObject c : page0(all, String.valueOf(page - 1), req.param("size"))) {
            JSONObject o = new JSONObject(true);
            o.put("id", c.getString("id"));
            o.put("customerName", c.getString("nickName"));
            o.put("time", c.getString("time"));
            o.put("textContent", c.getString("content"));
            o.put("picture", c.getString("imageUrl"));
            o.put("goodNumber", c.getString("goodNumber"));
            list.add(o);
        }
        JSONObject out = new JSONObject(true);
        out.put("comment", list);
        return out;
    }

    /** getRollingMessage: the newest comment on the product of this sku. */
    public static Object rollingMessage(ApiRequest req) {
        JSONObject p = req.store().find("products", "skuNo", req.param("skuNo"));
        JSONObject out = new JSONObject(true);
        if (p != null) {
            for (JSONObject c : req.store().where("comments", "productUuid", p.getString("productUuid"))) {
                out.put("userImg", c.getString("userImg"));
                out.put("comment", c.getString("nickName") + ": " + c.getString("content"));
                out.put("showType", "1");
            }
        }
        return out;
    }

    /** getShopQuantity: how many items the user's cart holds. */
    public static Object cartQuantity(ApiRequest req) {
        int n = 0;
        for (JSONObject c : req.store().where("cart", "customerUuid", req.userId())) {
            n += c.getIntValue("num");
        }
        JSONObject out = new JSONObject(true);
        out.put("quantity", n);
        return out;
    }

    /**
     * addOrBuyProduct (form) and addOrBuyProducts (JSON): isQuick "false" puts the product into the
     * user's cart (a cart record; the same sku again raises its num), "true" keeps it as the user's
     * buy-now item (table quick_buy) for the order confirmation. 800 when the stock is short; a course
     * for residents only asks for the registered residence first (AccountRules.checkResidence).
     */
    public static Object addOrBuy(ApiRequest req) {
        JSONObject u = req.requireUser();
        JSONObject p = product(req, "1");
        if (!"1".equals(p.getString("state"))) {
            throw new ApiError("800", "商品已下架");
        }
        AccountRules.checkResidence(req, u, p);
        int num = req.param("buyCount").isEmpty() ? 1 : Integer.parseInt(req.param("buyCount"));
        if (num > p.getIntValue("stockCount")) {
            throw new ApiError("800", "库存不足");
        }
        String sku = req.param("division").isEmpty() ? p.getString("skuNo") : req.param("division");
        String customer = u.getString("customerUuid");
        Store store = req.store();
        synchronized (store) {
            if ("true".equals(req.param("isQuick"))) {
                for (JSONObject old : store.where("quick_buy", "customerUuid", customer)) {
                    store.remove("quick_buy", old);
                }
                JSONObject q = new JSONObject(true);
                q.put("customerUuid", customer);
                q.put("productUuid", p.getString("productUuid"));
                q.put("skuUuid", sku);
                q.put("num", num);
                q.put("shopUuid", p.getString("shopUuid"));
                store.add("quick_buy", "id", q);
                return null;
            }
            List<JSONObject> same = store.where("cart", "customerUuid", customer, "productUuid", p.getString("productUuid"), "skuUuid", sku);
            if (!same.isEmpty()) {
                same.get(0).put("num", same.get(0).getIntValue("num") + num);
                return null;
            }
            JSONObject c = new JSONObject(true);
            c.put("id", "");
            c.put("customerUuid", customer);
            c.put("productUuid", p.getString("productUuid"));
            c.put("skuUuid", sku);
            c.put("num", num);
            c.put("selected", "1");
            c.put("shopUuid", p.getString("shopUuid"));
            store.add("cart", "id", c);
        }
        return null;
    }

    /** toProductShare: the product's share link and texts. */
    public static Object share(ApiRequest req) {
        JSONObject p = product(req, "1");
        JSONObject out = new JSONObject(true);
        out.put("toUrl", "https://shop.example/api/front/product/toProduct/" + p.getString("productUuid") + "?referer=1");
        out.put("titleText", p.getString("productName"));
        out.put("titleCon", p.getString("description"));
        out.put("imgUrl", p.getString("productImg"));
        out.put("productUuid", p.getString("productUuid"));
        return out;
    }

    // ---- categories and search ----

    /** getSubCategorys: the level-two rows of a level-one category, each with its level-three items. */
    public static Object subCategories(ApiRequest req) {
        Store store = req.store();
        JSONArray out = new JSONArray();
        for (JSONObject two : store.where("shop_categories", "parentUuid", req.param("parentCategoryUuid"))) {
            JSONObject row = new JSONObject(true);
            row.put("pageType", two.getString("pageType"));
            row.put("categoryName", two.getString("categoryName"));
            row.put("categoryUuid", two.getString("categoryUuid"));
            JSONArray items = new JSONArray();
            for (JSONObject three : store.where("shop_categories", "parentUuid", two.getString("categoryUuid"))) {
                JSONObject i = new JSONObject(true);
                i.put("categoryUuid", three.getString("categoryUuid"));
                i.put("categoryName", three.getString("categoryName"));
                i.put("imgUrl", three.getString("imgUrl"));
                items.add(i);
            }
            row.put("subCategoryList", items);
            out.add(row);
        }
        return out;
    }

    /** The on-sale products that match the request's category, brand, keyword and price filters. */
    static List<JSONObject> matching(ApiRequest req) {
        List<String> cats = split(req.param("categoryUuids"));
        List<String> brands = split(req.param("brand"));
        String keyword = req.param("keyword").toLowerCase();
        String levelOne = req.param("levelOneCategoryUuid");
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject p : req.store().table("products")) {
            if (!"1".equals(p.getString("state"))) {
                continue;
            }
            if (!cats.isEmpty() && !cats.contains(p.getString("categoryUuid")) && !cats.contains(p.getString("levelOneCategoryUuid"))) {
                continue;
            }
            if (!levelOne.isEmpty() && !levelOne.equals(p.getString("levelOneCategoryUuid"))) {
                continue;
            }
            if (!brands.isEmpty() && !brands.contains(p.getString("brandUuid"))) {
                continue;
            }
            if (!keyword.isEmpty() && !(p.getString("productName") + " " + p.getString("keywords") + " " + p.getString("description")).toLowerCase().contains(keyword)) {
                continue;
            }
            double price = p.getDoubleValue("memberPrice");
            if (!req.param("minPrice").isEmpty() && price < Double.parseDouble(req.param("minPrice"))) {
                continue;
            }
            if (!req.param("maxPrice").isEmpty() && price > Double.parseDouble(req.param("maxPrice"))) {
                continue;
            }
            out.add(p);
        }
        if (!req.param("sortByPrice").isEmpty()) {
            out.sort((a, b) -> Double.compare(a.getDoubleValue("memberPrice"), b.getDoubleValue("memberPrice")));
            if ("desc".equals(req.param("sortByPrice"))) {
                java.util.Collections.reverse(out);
            }
        } else if (!req.param("sortBySales").isEmpty()) {
            out.sort((a, b) -> Integer.compare(a.getIntValue("productBuyCount"), b.getIntValue("productBuyCount")));
            if ("desc".equals(req.param("sortBySales"))) {
                java.util.Collections.reverse(out);
            }
        }
        return out;
    }

    static List<String> split(String text) {
        List<String> out = new ArrayList<>();
        for (String s : text.split(",")) {
            if (!s.trim().isEmpty()) {
                out.add(s.trim());
            }
        }
        return out;
    }

    /**
     * getProducts (category lists and search) and getRecommendProducts: a page (pageNum from 1,
     * pageSize) of the matching products as {list, total, totalPage}; a keyword search goes into the
     * user's search history.
     */
    public static Object products(ApiRequest req) {
        List<JSONObject> all = matching(req);
        String keyword = req.param("keyword").trim();
        if (!keyword.isEmpty() && !req.userId().isEmpty()) {
            Store store = req.store();
            synchronized (store) {
                for (JSONObject old : store.where("shop_search_history", "customerUuid", req.userId(), "keyword", keyword)) {
                    store.remove("shop_search_history", old);
                }
                JSONObject h = new JSONObject(true);
                h.put("customerUuid", req.userId());
                h.put("keyword", keyword);
                h.put("time", String.valueOf(System.currentTimeMillis()));
                store.table("shop_search_history").add(0, h);
            }
        }
        int page = req.param("pageNum").isEmpty() ? 1 : Integer.parseInt(req.param("pageNum"));
        int size = req.param("pageSize").isEmpty() ? 20 : Integer.parseInt(req.param("pageSize"));
        JSONObject out = new JSONObject(true);
        out.put("list", page0(all, String.valueOf(Math.max(0, page - 1)), String.valueOf(size)));
        out.put("total", all.size());
        out.put("totalPage", (all.size() + size - 1) / size);
        return out;
    }

    /** getCategoryBrands: the brands of the matching products. */
    public static Object brands(ApiRequest req) {
        JSONArray out = new JSONArray();
        List<String> seen = new ArrayList<>();
        for (JSONObject p : matching(req)) {
            JSONObject b = req.store().find("shop_brands", "brandUuid", p.getString("brandUuid"));
            if (b != null && !seen.contains(b.getString("brandUuid"))) {
                seen.add(b.getString("brandUuid"));
                out.add(b);
            }
        }
        return out;
    }

    /** getCategoryTags: the level-three categories of the matching products under their level-two names. */
    public static Object categoryTags(ApiRequest req) {
        Store store = req.store();
        JSONArray out = new JSONArray();
        List<String> threes = new ArrayList<>();
        for (JSONObject p : matching(req)) {
            if (!threes.contains(p.getString("categoryUuid"))) {
                threes.add(p.getString("categoryUuid"));
            }
        }
        List<String> twos = new ArrayList<>();
        for (String t : threes) {
            JSONObject c = store.find("shop_categories", "categoryUuid", t);
            if (c != null && !twos.contains(c.getString("parentUuid"))) {
                twos.add(c.getString("parentUuid"));
            }
        }
        for (String t : twos) {
            JSONObject two = store.find("shop_categories", "categoryUuid", t);
            JSONObject row = new JSONObject(true);
            row.put("categoryName", two == null ? "" : two.getString("categoryName"));
            JSONArray items = new JSONArray();
            for (String th : threes) {
                JSONObject c = store.find("shop_categories", "categoryUuid", th);
                if (c != null && t.equals(c.getString("parentUuid"))) {
                    JSONObject i = new JSONObject(true);
                    i.put("categoryName", c.getString("categoryName"));
                    i.put("categoryUuid", c.getString("categoryUuid"));
                    items.add(i);
                }
            }
            row.put("levelThreeCategoryList", items);
            out.add(row);
        }
        return out;
    }

    /** priceSections: three price bands over the matching products. */
    public static Object priceSections(ApiRequest req) {
        JSONArray out = new JSONArray();
        double max = 0;
        for (JSONObject p : matching(req)) {
            max = Math.max(max, p.getDoubleValue("memberPrice"));
        }
        if (max > 0) {
            int step = (int) Math.ceil(max / 3);
            for (int i = 0; i < 3; i++) {
                JSONObject o = new JSONObject(true);
                o.put("minPrice", String.valueOf(i * step));
                o.put("maxPrice", String.valueOf((i + 1) * step));
                out.add(o);
            }
        }
        return out;
    }

    /** removeHistoryKeywords: forgets the user's search history. */
    public static Object clearHistory(ApiRequest req) {
        Store store = req.store();
        synchronized (store) {
            for (JSONObject h : store.where("shop_search_history", "customerUuid", req.userId())) {
                store.remove("shop_search_history", h);
            }
        }
        return null;
    }

    /** addCommentGoodNumber: one more "useful" on a comment. */
    public static Object commentGood(ApiRequest req) {
        JSONObject c = req.store().find("comments", "id", req.param("id"));
        if (c == null) {
            throw new ApiError("1", "评论不存在");
        }
        c.put("goodNumber", String.valueOf(c.getIntValue("goodNumber") + 1));
        return null;
    }

    // ---- health mall ----

    /** The health mall's root category (CommonConstants.MALL_CATEGORY). */
    static final String MALL_ROOT = "dad30833272447d58bea59126489da01";

    /** The mall categories under a parent, each with its own children as childList. */
    static JSONArray mallTree(Store store, String parentUuid, int depth) {
        JSONArray out = new JSONArray();
        for (JSONObject c : store.where("shop_mall_categories", "parentUuid", parentUuid)) {
            JSONObject o = new JSONObject(true);
            o.putAll(c);
            if (depth > 1) {
                o.put("childList", mallTree(store, c.getString("uuid"), depth - 1));
            }
            out.add(o);
        }
        return out;
    }

    /** The mall's recommended products of a category ({name, price, pic, uuid}). */
    static JSONArray mallProducts(Store store, String categoryUuid) {
        JSONArray out = new JSONArray();
        for (JSONObject p : store.where("products", "mallCategoryUuid", categoryUuid)) {
            JSONObject o = new JSONObject(true);
            o.put("uuid", p.getString("productUuid"));
            o.put("name", p.getString("productName"));
            o.put("price", p.getString("memberPrice"));
            o.put("pic", p.getString("productImg"));
            out.add(o);
        }
        return out;
    }

    /**
     * medicinemall/index: the mall's categories with their children, banners, word ad and middle
     * ads; a mall without categories is not open (an error answer).
     */
    public static Object mallIndex(ApiRequest req) {
        Store store = req.store();
        List<JSONObject> roots = store.where("shop_mall_categories", "parentUuid", MALL_ROOT);
        if (roots.isEmpty()) {
            throw new ApiError("500", "健康商城暂未开放");
        }
        JSONObject out = new JSONObject(true);
        out.put("categoryList", mallTree(store, MALL_ROOT, 2));
        JSONArray middle = new JSONArray();
        for (JSONObject c : roots) {
            middle.addAll(mallProducts(store, c.getString("uuid")));
        }
        out.put("mallMiddleAd", middle);
        out.put("medicineIndexBanner", new ArrayList<>(store.table("shop_mall_banners")));
        List<JSONObject> notices = store.table("shop_mall_notices");
        JSONObject wordAd = new JSONObject(true);
        wordAd.put("imgUrl", notices.isEmpty() ? "" : notices.get(0).getString("imgUrl"));
        wordAd.put("wordAdJson", new ArrayList<>(notices));
        out.put("wordAd", wordAd);
        return out;
    }

    /** getDetailSubCategoryProductList: the category's sub-categories, each with its children. */
    public static Object mallSubCategories(ApiRequest req) {
        return mallTree(req.store(), req.param("categoryUuid"), 2);
    }

    /** getRecommendProductList: the category's recommended products. */
    public static Object mallRecommend(ApiRequest req) {
        return mallProducts(req.store(), req.param("categoryUuid"));
    }

    // ---- wallet ----

    /**
     * The sum of a user's coupons (shop_wallet_coupons whose customerUuid is theirs): the wallet
     * page's and the mine tab's coupon figure.
     */
    static String couponTotal(Store store, String customerUuid) {
        java.math.BigDecimal total = java.math.BigDecimal.ZERO;
        for (JSONObject c : store.where("shop_wallet_coupons", "customerUuid", customerUuid)) {
            total = total.add(new java.math.BigDecimal(c.getString("amount")));
        }
        return total.toPlainString();
    }

    /**
     * The wallet web pages (in the app's browser): /wallet, the mine tab's myWalletUrl, shows the
     * signed-in user's coupons of shop_wallet_coupons and their sum (couponTotal), which the mine
     * tab's coupon cell shows as its code; /wallet/coupon, that cell's url, lists the coupons.
     * reflushcashCoupon, which the app calls on countRefresh, reloads them. The app's web view
     * names the user by the tokenId cookie that it sets for its pages (WebViewCookieUtil).
     */
    public static Object walletPage(ApiRequest req) {
        JSONObject u = req.store().find("users", "tokenId", req.cookie("tokenId"));
        String user = u == null ? req.userId() : u.getString("customerUuid");
        StringBuilder rows = new StringBuilder();
        for (JSONObject c : req.store().where("shop_wallet_coupons", "customerUuid", user)) {
            rows.append("<li><b>￥").append(c.getString("amount")).append("</b> ").append(c.getString("name"))
                    .append("<br><small>").append(c.getString("condition")).append("，有效期至").append(c.getString("validTo"))
                    .append("</small></li>");
        }
        String title = req.path.endsWith("/coupon") ? "优惠券" : "我的钱包";
        return "<html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\"><title>" + title + "</title>"
                + "<script>function reflushcashCoupon(){location.reload();}</script></head><body><h3>" + title + "</h3>"
                + (title.equals("优惠券") ? "" : "<p>优惠券 ￥" + couponTotal(req.store(), user) + "</p>") + "<ul>" + rows + "</ul></body></html>";
    }

    /** A coupon put into the user's wallet (a shop_wallet_coupons record with their customerUuid); the kept record. */
    static JSONObject giveCoupon(Store store, String customerUuid, String name, String amount, String condition, String validTo) {
        JSONObject coupon = new JSONObject(true);
        coupon.put("name", name);
        coupon.put("amount", amount);
        coupon.put("condition", condition);
        coupon.put("validTo", validTo);
        coupon.put("customerUuid", customerUuid);
        return store.add("shop_wallet_coupons", "id", coupon);
    }

    /**
     * appcustomer/bangdingCashCoupon: macKey, a coupon code the user copied (shop_coupon_codes).
     * The code's coupon is given to the signed-in user (a shop_wallet_coupons record with their
     * customerUuid and the code's macKey) and answered as {state "true", couponUrl: the wallet's
     * coupon page}; an unknown code, or one the user already claimed, answers state "false".
     */
    public static Object claimCoupon(ApiRequest req) {
        String user = req.requireUser().getString("customerUuid");
        Store store = req.store();
        synchronized (store) {
            JSONObject data = new JSONObject(true);
            JSONObject code = store.find("shop_coupon_codes", "macKey", req.param("macKey"));
            if (code == null || !store.where("shop_wallet_coupons", "customerUuid", user, "macKey", code.getString("macKey")).isEmpty()) {
                data.put("state", "false");
                data.put("couponUrl", "");
                return data;
            }
            giveCoupon(store, user, code.getString("name"), code.getString("amount"), code.getString("condition"),
                    code.getString("validTo")).put("macKey", code.getString("macKey"));
            data.put("state", "true");
            data.put("couponUrl", "https://mobile-web.example/wallet/coupon");
            return data;
        }
    }

    // ---- printed newspaper (lib_buy's order page) ----

    /**
     * The proxy's NewspaperonSetting/findNewspaperonList {productUuid, publicationType, source}: the
     * subscription plans of a printed newspaper (shop_newspaper_plans), fewest issues first; none
     * when the period code is not the newspaper's.
     */
    public static Object newspaperPlans(ApiRequest req) {
        JSONObject paper = req.store().find("shop_newspapers", "productUuid", req.param("productUuid"));
        List<JSONObject> plans = new ArrayList<>();
        if (paper != null && (req.param("publicationType").isEmpty() || req.param("publicationType").equals(paper.getString("publicationType")))) {
            plans = req.store().where("shop_newspaper_plans", "productUuid", paper.getString("productUuid"));
            plans.sort((a, b) -> Integer.compare(a.getIntValue("numberPeriods"), b.getIntValue("numberPeriods")));
        }
        return plans;
    }

    /**
     * The proxy's ProductMainDescription/findShoppingCartList {productUuid, numberPeriods} (on
     * api.shop.example, the call without the plan list's source): the issues that plan buys, from
     * the newspaper's next issue on (productUuid "paper-issueNo", with the newspaper's dealer).
     */
    public static Object newspaperIssues(ApiRequest req) {
        if (req.param("numberPeriods").isEmpty()) {
            System.out.println("[api-stand-in] no route: " + req);
            throw new ApiError("404", "no route: api-proxy call without numberPeriods");
        }
        JSONObject paper = req.store().find("shop_newspapers", "productUuid", req.param("productUuid"));
        List<JSONObject> plan = paper == null ? new ArrayList<>()
                : req.store().where("shop_newspaper_plans", "productUuid", paper.getString("productUuid"), "numberPeriods", req.param("numberPeriods"));
        if (plan.isEmpty() || "2".equals(plan.get(0).getString("flag"))) {
            throw new ApiError("1", "该订期暂不可订");
        }
        JSONArray issues = new JSONArray();
        for (int i = 0; i < plan.get(0).getIntValue("numberPeriods"); i++) {
            JSONObject issue = new JSONObject(true);
            issue.put("productUuid", paper.getString("productUuid") + "-" + (paper.getIntValue("nextIssueNo") + i));
            issue.put("dealerUuid", paper.getString("dealerUuid"));
            issue.put("applicableAge", paper.getString("applicableAge"));
            issue.put("applicablePeople", paper.getString("applicablePeople"));
            issue.put("trait", paper.getString("trait"));
            issues.add(issue);
        }
        return issues;
    }

    /**
     * batchAddOrBuyProducts {products (comma list), buyCounts, division, isQuick, channelType,
     * channelId, shareId, [store, storeType]}: the printed newspaper's issues (as
     * findShoppingCartList named them, "paper-issueNo") become the user's order (o3…) waiting for
     * payment, which 我的订单 lists, pays and cancels as the others: one line per issue, the plan of
     * that many issues at its price (shared out over the issues to the cent), sent to the user's
     * default address. Answers the kept order.
     */
    public static Object batchOrder(ApiRequest req) {
        Store store = req.store();
        synchronized (store) {
            String user = req.requireUser().getString("customerUuid");
            List<String> issues = split(req.param("products"));
            String paper = issues.isEmpty() ? "" : issues.get(0).split("-")[0];
            List<JSONObject> plan = store.where("shop_newspaper_plans", "productUuid", paper, "numberPeriods", String.valueOf(issues.size()));
            if (plan.isEmpty() || "2".equals(plan.get(0).getString("flag"))) {
                throw new ApiError("1", "该订期暂不可订");
            }
            JSONObject p = OrderRules.product(store, paper);
            List<JSONObject> addresses = store.where("addresses", "customerUuid", user, "isDefault", "1");
            JSONObject order = OrderRules.newOrder(store, user, req.param("division"), addresses.isEmpty() ? null : addresses.get(0));
            long cents = Math.round(plan.get(0).getDoubleValue("retailPrice") * 100);
            JSONArray products = new JSONArray();
            for (int i = 0; i < issues.size(); i++) {
                JSONObject row = new JSONObject(true);
                row.put("productUuid", issues.get(i));
                row.put("productName", p.getString("productName") + " 第" + issues.get(i).split("-")[1] + "期");
                row.put("productIntro", plan.get(0).getString("publicationName"));
                row.put("productPrice", OrderRules.money((cents / issues.size() + (i < cents % issues.size() ? 1 : 0)) / 100.0));
                row.put("productImage", p.getString("productImg"));
                row.put("productDealQty", req.param("buyCounts"));
                products.add(row);
            }
            order.put("productInfo", products);
            order.put("payAmt", OrderRules.money(cents * Integer.parseInt(req.param("buyCounts")) / 100.0));
            OrderRules.setStatus(order, "WAIT_PAY");
            return store.add("orders", "id", order);
        }
    }
}
