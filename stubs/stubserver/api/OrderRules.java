// Stand-in for the app's API server (see ApiServer): the rules of the cart, orders, payment,
// comments and nearby stores, which need code (joins of cart lines with products and shops,
// orders made from the cart, payment that stays unpaid, stores nearest a position).
package stubserver.api;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Tables: cart {id, customerUuid, productUuid, skuUuid, num, selected, shopUuid} (shared; the shop
 * part adds to it), quick_buy (the shop part's buy-now item), products and shops (read here by
 * their usual field names), health_areas (the health part's areas, read), addresses, orders,
 * comments, stores, nearbyLocations (the last position each user sent) and invoiceCompanies (the
 * companies the add-company screen looks up). Also invoiceHeads (the user's invoice heads),
 * shopInvoiceKinds (the invoices each store issues), storeReturnAddresses and logisCompanies (where
 * and by which carrier goods sent back for an after-sale go).
 */
public final class OrderRules {
    private OrderRules() {
    }

    // ---------------------------------------------------------------- products and shops

    private static String first(JSONObject r, String... fields) {
        if (r == null) {
            return "";
        }
        for (String f : fields) {
            String v = r.getString(f);
            if (v != null && !v.isEmpty()) {
                return v;
            }
        }
        return "";
    }

    static JSONObject product(Store store, String uuid) {
        for (String f : new String[]{"productUuid", "uuid", "id"}) {
            JSONObject p = store.find("products", f, uuid);
            if (p != null) {
                return p;
            }
        }
        return null;
    }

    static JSONObject shop(Store store, String uuid) {
        for (String f : new String[]{"shopUuid", "storeUuid", "orgUuid", "uuid", "id"}) {
            JSONObject s = store.find("shops", f, uuid);
            if (s != null) {
                return s;
            }
        }
        return null;
    }

    static String productName(JSONObject p) {
        return first(p, "productName", "name", "medicalName");
    }

    static String productImage(JSONObject p) {
        return first(p, "productImg", "productImage", "mainImageUrl", "imgUrl", "image");
    }

    /** What the user pays for a product: the member price that its page shows, else its retail price. */
    static double productPrice(JSONObject p) {
        return price(first(p, "memberPrice", "unityPrice", "price", "retailPrice"));
    }

    private static double price(String text) {
        String v = text.replace("￥", "").replace("¥", "").replace(",", "");
        try {
            return v.isEmpty() ? 0 : Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String money(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }

    private static int num(JSONObject line) {
        try {
            return Math.max(1, Integer.parseInt(first(line, "num")));
        } catch (NumberFormatException e) {
            return 1;
        }
    }

    private static boolean selected(JSONObject line) {
        String s = line.getString("selected");
        return s == null || "true".equals(s) || "1".equals(s);
    }

    private static List<String> ids(String text) {
        List<String> out = new ArrayList<>();
        for (String s : text.split(",")) {
            if (!s.trim().isEmpty()) {
                out.add(s.trim());
            }
        }
        return out;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
    }

    // ---------------------------------------------------------------- cart

    /** The signed-in user's cart lines, in the order they were added. */
    static List<JSONObject> cartLines(ApiRequest req) {
        return req.store().where("cart", "customerUuid", req.requireUser().getString("customerUuid"));
    }

    /** The shop of a cart line: its own, else its product's. */
    static String lineShop(Store store, JSONObject line) {
        return first(line, "shopUuid").isEmpty() ? first(product(store, line.getString("productUuid")), "shopUuid", "storeUuid", "orgUuid") : line.getString("shopUuid");
    }

    /** The promotion with add-on items (加价购, type PJJG, its itemGroup.c) of a product, or null. */
    static JSONObject addOnOffer(Store store, String product) {
        List<JSONObject> offers = store.where("shop_promotions", "productUuid", product, "type", "PJJG");
        return offers.isEmpty() ? null : offers.get(0);
    }

    /** The products a set product holds ({productUuid, count} each, per set), or null for a product that is no set. */
    static JSONArray setProducts(JSONObject p) {
        return p == null ? null : p.getJSONArray("setProducts");
    }

    /**
     * The add-on items the user ticked (cart_offer_picks) with the products of these lines, once
     * per promotion: lines of their own {productUuid, num, shopUuid, price}, at the offer's price.
     */
    static List<JSONObject> addOnLines(Store store, String user, List<JSONObject> lines) {
        List<JSONObject> out = new ArrayList<>();
        List<String> offers = new ArrayList<>();
        for (JSONObject line : lines) {
            JSONObject offer = addOnOffer(store, line.getString("productUuid"));
            if (offer == null || offers.contains(offer.getString("pid"))) {
                continue;
            }
            offers.add(offer.getString("pid"));
            for (Object o : offer.getJSONObject("itemGroup").getJSONArray("c")) {
                JSONObject c = (JSONObject) o;
                if (!store.where("cart_offer_picks", "customerUuid", user, "promotionId", offer.getString("pid"), "productUuid", c.getString("id")).isEmpty()) {
                    JSONObject a = new JSONObject(true);
                    a.put("productUuid", c.getString("id"));
                    a.put("num", c.getString("count"));
                    a.put("shopUuid", lineShop(store, line));
                    a.put("price", c.getString("price"));
                    out.add(a);
                }
            }
        }
        return out;
    }

    /** What a line's product costs: an add-on line's offer price, else the product's price. */
    static double linePrice(JSONObject p, JSONObject line) {
        return line.containsKey("price") ? price(line.getString("price")) : productPrice(p);
    }

    /**
     * products/shop/v0/getProducts: the user's cart lines joined with products and shops, one entry
     * per shop carrying both shapes the cart screens read: groups[].products (the tab's cart) and
     * products (the product pages' cart, one row per line). The groups: a product with add-on items
     * (addOnOffer) is in its promotion's group (PJJG) whose itemList offers them, checked ("1") as
     * the user chose them (cart_offer_picks); a set product's line is a set group (PTC) listing the
     * products it holds, unitCnt per set times suitCnt sets; every other line is in the shop's
     * DEFAULT group. Every group carries its shop's id, which the screen sends back as the store to
     * settle and as orgUuids. Amounts count the selected lines and the add-ons ticked with them.
     */
    public static Object cartList(ApiRequest req) {
        Store store = req.store();
        synchronized (store) {
            if (req.user() == null) {
                return new JSONArray();
            }
            String user = req.user().getString("customerUuid");
            Map<String, JSONObject> shops = new LinkedHashMap<>();
            Map<String, JSONObject> groups = new LinkedHashMap<>();
            for (JSONObject line : cartLines(req)) {
                JSONObject p = product(store, line.getString("productUuid"));
                String shopUuid = lineShop(store, line);
                JSONObject entry = shops.get(shopUuid);
                if (entry == null) {
                    JSONObject s = shop(store, shopUuid);
                    entry = new JSONObject(true);
                    entry.put("id", shopUuid);
                    entry.put("flag", s == null ? "1" : first(s, "flag").isEmpty() ? "1" : s.getString("flag"));
                    entry.put("data_flag", entry.getString("flag"));
                    entry.put("icon", first(s, "icon", "shopIcon", "logo", "imgUrl"));
                    entry.put("name", first(s, "name", "shopName", "storeName", "orgName"));
                    entry.put("type", first(s, "type").isEmpty() ? "1" : s.getString("type"));
                    entry.put("totalAmt", 0d);
                    entry.put("discountAmt", "0");
                    entry.put("voucherAmt", "0");
                    entry.put("groups", new JSONArray());
                    entry.put("products", new JSONArray());
                    shops.put(shopUuid, entry);
                }
                JSONObject row = new JSONObject(true);
                row.put("groupId", line.getString("id"));
                row.put("productId", line.getString("productUuid"));
                row.put("orgUuid", shopUuid);
                row.put("price", money(productPrice(p)));
                row.put("quantity", String.valueOf(num(line)));
                row.put("isChecked", selected(line));
                row.put("productName", productName(p));
                row.put("productImage", productImage(p));
                row.put("voucherPrice", "0");
                row.put("reducePrice", "0");
                row.put("stockState", "1");
                row.put("shelvesState", "1");
                row.put("spec", first(line, "skuName"));
                entry.getJSONArray("products").add(row);

                JSONArray set = setProducts(p);
                JSONObject offer = set == null ? addOnOffer(store, line.getString("productUuid")) : null;
                String key = set != null ? "set " + line.getString("id") : offer != null ? "offer " + offer.getString("pid") : "shop " + shopUuid;
                JSONObject group = groups.get(key);
                if (group == null) {
                    group = new JSONObject(true);
                    group.put("id", shopUuid);
                    group.put("type", set != null ? "PTC" : offer != null ? "PJJG" : "DEFAULT");
                    if (offer != null) {
                        group.put("typeName", offer.getString("typeName"));
                        group.put("groupTitle", offer.getString("groupTitle"));
                        group.put("groupSubTitle", offer.getString("groupSubTitle"));
                        JSONArray items = new JSONArray();
                        for (Object o : offer.getJSONObject("itemGroup").getJSONArray("c")) {
                            JSONObject c = (JSONObject) o;
                            JSONObject item = new JSONObject(true);
                            item.put("id", c.getString("id"));
                            item.put("name", c.getString("name"));
                            item.put("image", c.getString("image"));
                            item.put("price", "¥" + money(price(c.getString("price"))));
                            item.put("check", store.where("cart_offer_picks", "customerUuid", user,
                                    "promotionId", offer.getString("pid"), "productUuid", c.getString("id")).isEmpty() ? "0" : "1");
                            items.add(item);
                        }
                        group.put("itemList", items);
                    }
                    group.put("products", new JSONArray());
                    groups.put(key, group);
                    entry.getJSONArray("groups").add(group);
                }
                if (set == null) {
                    group.getJSONArray("products").add(row.clone());
                } else {
                    double parts = 0;
                    for (Object o : set) {
                        JSONObject part = (JSONObject) o;
                        JSONObject pp = product(store, part.getString("productUuid"));
                        int count = Math.max(1, part.getIntValue("count"));
                        JSONObject r = row.clone();
                        r.put("productId", part.getString("productUuid"));
                        r.put("price", money(productPrice(pp)));
                        r.put("quantity", String.valueOf(count * num(line)));
                        r.put("productName", productName(pp));
                        r.put("productImage", productImage(pp));
                        r.put("unitCnt", String.valueOf(count));
                        r.put("suitCnt", String.valueOf(num(line)));
                        group.getJSONArray("products").add(r);
                        parts += productPrice(pp) * count;
                    }
                    group.put("typeName", "套餐");
                    group.put("groupTitle", productName(p));
                    group.put("groupSubTitle", "立省¥" + money(parts - productPrice(p)));
                    group.put("groupBuyAmt", money(productPrice(p)));
                    group.put("groupBuyCount", String.valueOf(num(line)));
                }
                if (selected(line)) {
                    entry.put("totalAmt", entry.getDoubleValue("totalAmt") + productPrice(p) * num(line));
                }
            }
            for (JSONObject a : addOnLines(store, user, selectedLines(req, ""))) {
                JSONObject e = shops.get(a.getString("shopUuid"));
                e.put("totalAmt", e.getDoubleValue("totalAmt") + linePrice(null, a) * num(a));
            }
            JSONArray out = new JSONArray();
            for (JSONObject e : shops.values()) {
                e.put("totalAmt", money(e.getDoubleValue("totalAmt")));
                out.add(e);
            }
            return out;
        }
    }

    /**
     * products/shop/v0/checkedDetails: groupIds is the whole selection; every other line is
     * unselected. The screen names a set's line once for each product it holds: a selected set
     * stays selected while all of them are named, so unticking one of them unticks the set.
     */
    public static Object cartSelect(ApiRequest req) {
        synchronized (req.store()) {
            List<String> chosen = ids(req.param("groupIds"));
            for (JSONObject line : cartLines(req)) {
                JSONArray set = setProducts(product(req.store(), line.getString("productUuid")));
                int needed = selected(line) && set != null ? set.size() : 1;
                line.put("selected", Collections.frequency(chosen, line.getString("id")) >= needed);
            }
            JSONObject data = new JSONObject(true);
            data.put("groupIds", chosen);
            return data;
        }
    }

    /** A cart count parameter: 1 to 99, else 数量不正确. */
    private static int quantity(ApiRequest req, String name) {
        int q;
        try {
            q = Integer.parseInt(req.param(name));
        } catch (NumberFormatException e) {
            throw new ApiError("1", "数量不正确");
        }
        if (q < 1 || q > 99) {
            throw new ApiError("1", "数量不正确");
        }
        return q;
    }

    /** products/shop/v0/detailQuantity: groupId, quantity (1 to 99). */
    public static Object cartQuantity(ApiRequest req) {
        synchronized (req.store()) {
            int q = quantity(req, "quantity");
            for (JSONObject line : cartLines(req)) {
                if (line.getString("id").equals(req.param("groupId"))) {
                    line.put("num", q);
                    return line;
                }
            }
            throw new ApiError("1", "购物车中没有该商品");
        }
    }

    /** products/shop/v0/deleteProducts: groupIds, the lines to remove. */
    public static Object cartDelete(ApiRequest req) {
        synchronized (req.store()) {
            List<String> chosen = ids(req.param("groupIds"));
            int n = 0;
            for (JSONObject line : cartLines(req)) {
                if (chosen.contains(line.getString("id"))) {
                    req.store().remove("cart", line);
                    n++;
                }
            }
            JSONObject data = new JSONObject(true);
            data.put("removed", n);
            return data;
        }
    }

    /**
     * products/shop/v0/moveToCollection: ids (products) and orgUuids (the groups' ids, their
     * shops), paired by place. Each product goes into the user's collections (shop_collections,
     * which 我的收藏 lists, as the product page's 收藏 keeps it) and its lines of that shop leave
     * the cart, and so do the lines of that shop's sets that hold it (a set's rows name its products).
     */
    public static Object cartCollect(ApiRequest req) {
        Store store = req.store();
        synchronized (store) {
            String user = req.requireUser().getString("customerUuid");
            List<String> products = ids(req.param("ids"));
            List<String> shops = ids(req.param("orgUuids"));
            for (int i = 0; i < products.size(); i++) {
                String product = products.get(i);
                String shop = i < shops.size() ? shops.get(i) : "";
                for (JSONObject line : cartLines(req)) {
                    JSONArray set = setProducts(product(store, line.getString("productUuid")));
                    boolean held = set != null && set.stream().anyMatch(o -> product.equals(((JSONObject) o).getString("productUuid")));
                    if ((held || product.equals(line.getString("productUuid"))) && (shop.isEmpty() || shop.equals(lineShop(store, line)))) {
                        store.remove("cart", line);
                    }
                }
                if (store.where("shop_collections", "customerUuid", user, "productUuid", product).isEmpty()) {
                    JSONObject r = new JSONObject(true);
                    r.put("customerUuid", user);
                    r.put("productUuid", product);
                    r.put("favoriteType", req.param("favoriteType").isEmpty() ? "1" : req.param("favoriteType"));
                    r.put("time", String.valueOf(System.currentTimeMillis()));
                    store.add("shop_collections", "id", r);
                }
            }
            JSONObject data = new JSONObject(true);
            data.put("ids", products);
            return data;
        }
    }

    /**
     * products/shop/v0/saveUserPromotionRel and delUserPromotionRel: id (the group's shop), type
     * and productIds, add-on items of that type offered with a product the user has in that shop's
     * cart lines; the user's choice of them is kept in cart_offer_picks {customerUuid, promotionId,
     * productUuid}, which the cart's itemList shows as checked.
     */
    public static Object cartOfferPick(ApiRequest req) {
        Store store = req.store();
        synchronized (store) {
            String user = req.requireUser().getString("customerUuid");
            boolean pick = req.path.contains("saveUserPromotionRel");
            JSONArray picked = new JSONArray();
            for (String item : ids(req.param("productIds"))) {
                JSONObject offer = null;
                for (JSONObject line : cartLines(req)) {
                    JSONObject o = addOnOffer(store, line.getString("productUuid"));
                    if (o != null && o.getString("type").equals(req.param("type")) && req.param("id").equals(lineShop(store, line))
                            && o.getJSONObject("itemGroup").getJSONArray("c").stream().anyMatch(c -> item.equals(((JSONObject) c).getString("id")))) {
                        offer = o;
                    }
                }
                if (offer == null) {
                    throw new ApiError("1", "该加价购商品已失效");
                }
                List<JSONObject> kept = store.where("cart_offer_picks", "customerUuid", user, "promotionId", offer.getString("pid"), "productUuid", item);
                if (pick && kept.isEmpty()) {
                    JSONObject r = new JSONObject(true);
                    r.put("customerUuid", user);
                    r.put("promotionId", offer.getString("pid"));
                    r.put("productUuid", item);
                    store.add("cart_offer_picks", "id", r);
                } else if (!pick) {
                    for (JSONObject r : kept) {
                        store.remove("cart_offer_picks", r);
                    }
                }
                picked.add(item);
            }
            JSONObject data = new JSONObject(true);
            data.put("productIds", picked);
            return data;
        }
    }

    /** products/shop/v0/updQuantity: groupIds (a set's line, named once per product it holds) and groupBuyCount, the sets (1 to 99). */
    public static Object cartSetQuantity(ApiRequest req) {
        synchronized (req.store()) {
            int q = quantity(req, "groupBuyCount");
            List<String> chosen = ids(req.param("groupIds"));
            for (JSONObject line : cartLines(req)) {
                if (chosen.contains(line.getString("id"))) {
                    line.put("num", q);
                    JSONObject data = new JSONObject(true);
                    data.put("groupBuyCount", q);
                    return data;
                }
            }
            throw new ApiError("1", "购物车中没有该套餐");
        }
    }

    /** The selected lines of one shop (every selected line when shop is empty). */
    static List<JSONObject> selectedLines(ApiRequest req, String shop) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject line : cartLines(req)) {
            if (selected(line) && (shop.isEmpty() || shop.equals(line.getString("shopUuid")))) {
                out.add(line);
            }
        }
        return out;
    }

    /** products/shop/v0/getSettlementUrl: storeId, storeType, flag; the shop needs a selected line. */
    public static Object settlement(ApiRequest req) {
        synchronized (req.store()) {
            String shop = req.param("storeId");
            if (selectedLines(req, shop).isEmpty()) {
                throw new ApiError("1", "请选择您要购买的商品");
            }
            JSONObject data = new JSONObject(true);
            data.put("toBuyForSelfUrl", "order/check?" + ("1".equals(req.param("flag")) ? "store=" : "platform=") + shop);
            data.put("toBuyForCustomerUrl", "");
            return data;
        }
    }

    /** Products on sale ("state" 1) as the recommendation grids read them (SearchProductBean). */
    public static Object recommended(ApiRequest req) {
        synchronized (req.store()) {
            JSONArray out = new JSONArray();
            for (JSONObject p : req.store().table("products")) {
                if (!"1".equals(p.getString("state"))) {
                    continue;
                }
                JSONObject b = new JSONObject(true);
                b.putAll(p);
                b.put("productUuid", first(p, "productUuid", "uuid", "id"));
                b.put("productName", productName(p));
                b.put("productImg", productImage(p));
                b.put("unityPrice", money(price(first(p, "unityPrice", "price", "retailPrice"))));
                out.add(b);
            }
            return out;
        }
    }

    /** user/center/v0/recommondProducts: the same products under list. */
    public static Object recommendedList(ApiRequest req) {
        JSONObject data = new JSONObject(true);
        data.put("list", recommended(req));
        return data;
    }

    // ---------------------------------------------------------------- addresses

    /** user/center/v0/saveDeliveryAddress: a new address, or the user's address uuid changed. */
    public static Object addressSave(ApiRequest req) {
        Store store = req.store();
        synchronized (store) {
            String user = req.requireUser().getString("customerUuid");
            if (req.param("receiverTel").length() != 11) {
                throw new ApiError("1", "请输入正确的手机号");
            }
            JSONObject a = null;
            if (!req.param("uuid").isEmpty()) {
                a = store.find("addresses", "uuid", req.param("uuid"));
                if (a == null || !user.equals(a.getString("customerUuid"))) {
                    throw new ApiError("1", "地址不存在");
                }
            }
            if ("1".equals(req.param("isDefault"))) {
                for (JSONObject other : store.where("addresses", "customerUuid", user)) {
                    other.put("isDefault", "0");
                }
            }
            if (a == null) {
                a = new JSONObject(true);
                a.put("uuid", "o3a" + store.newId());
                a.put("customerUuid", user);
                store.add("addresses", "uuid", a);
            }
            for (String f : new String[]{"receiverName", "receiverTel", "label", "provinceCode", "cityCode", "regionCode",
                    "streetCode", "longitude", "latitude", "address", "area", "isDefault"}) {
                a.put(f, req.param(f));
            }
            a.put("fullAddress", a.getString("area") + a.getString("address"));
            return a;
        }
    }

    // ---------------------------------------------------------------- confirm, submit, orders

    /** A new mall order (o3…) of the user from that shop, sent to the address (none: without one); not yet kept. */
    static JSONObject newOrder(Store store, String user, String storeUuid, JSONObject addr) {
        JSONObject order = new JSONObject(true);
        String id = "o3" + store.newId();
        order.put("id", id);
        order.put("customerUuid", user);
        order.put("code", "NO" + id);
        order.put("orderNo", "NO" + id);
        order.put("typeLabel", "商城订单");
        order.put("storeUuid", storeUuid);
        order.put("storeName", first(shop(store, storeUuid), "name", "shopName", "storeName", "orgName"));
        order.put("createTime", now());
        if (addr != null) {
            order.put("address", addr.getString("fullAddress"));
            order.put("contactPerson", addr.getString("receiverName") + "," + addr.getString("receiverTel"));
        }
        return order;
    }

    private static JSONObject address(ApiRequest req, String user) {
        JSONObject a = req.param("addressUuid").isEmpty() ? null : req.store().find("addresses", "uuid", req.param("addressUuid"));
        return a != null && user.equals(a.getString("customerUuid")) ? a : null;
    }

    /**
     * The order lines: the user's buy-now item (isQuick "true", table quick_buy), else the selected
     * cart lines of the shop that store (or platform) names and the add-ons ticked with them.
     */
    private static List<JSONObject> orderLines(ApiRequest req) {
        if ("true".equals(req.param("isQuick"))) {
            return req.store().where("quick_buy", "customerUuid", req.requireUser().getString("customerUuid"));
        }
        List<JSONObject> lines = selectedLines(req, req.param("store", "platform"));
        lines.addAll(addOnLines(req.store(), req.requireUser().getString("customerUuid"), lines));
        return lines;
    }

    /** user/order/v0/getConfirmOrder: the chosen lines by shop, their amounts, the default pay mode. */
    public static Object confirm(ApiRequest req) {
        Store store = req.store();
        synchronized (store) {
            List<JSONObject> lines = orderLines(req);
            if (lines.isEmpty()) {
                throw new ApiError("1", "没有可结算的商品");
            }
            Map<String, JSONObject> stores = new LinkedHashMap<>();
            double total = 0;
            int count = 0;
            for (JSONObject line : lines) {
                JSONObject p = product(store, line.getString("productUuid"));
                String shopUuid = line.getString("shopUuid");
                JSONObject s = stores.get(shopUuid);
                if (s == null) {
                    JSONObject shop = shop(store, shopUuid);
                    s = new JSONObject(true);
                    s.put("storeUuid", shopUuid);
                    s.put("storeName", first(shop, "name", "shopName", "storeName", "orgName"));
                    s.put("storeIcon", first(shop, "icon", "shopIcon", "logo", "imgUrl"));
                    JSONObject info = new JSONObject(true);
                    info.put("productList", new JSONArray());
                    info.put("freight", "0");
                    info.put("remark", "");
                    s.put("productInfo", info);
                    stores.put(shopUuid, s);
                }
                JSONObject row = new JSONObject(true);
                row.put("productUuid", line.getString("productUuid"));
                row.put("productName", productName(p));
                row.put("productImg", productImage(p));
                row.put("price", money(linePrice(p, line)));
                row.put("productNum", String.valueOf(num(line)));
                s.getJSONObject("productInfo").getJSONArray("productList").add(row);
                total += linePrice(p, line) * num(line);
                count += num(line);
            }
            JSONObject data = new JSONObject(true);
            data.put("purchaseCopy", "");
            JSONObject info = new JSONObject(true);
            info.put("needAddress", "true");
            info.put("payAmt", money(total));
            info.put("totalNum", String.valueOf(count));
            data.put("confirmInfo", info);
            JSONObject price = new JSONObject(true);
            price.put("productPrice", money(total));
            price.put("freight", "0");
            price.put("cutPrice", "0");
            price.put("coupon", "0");
            price.put("voucher", "0");
            data.put("priceInfo", price);
            JSONObject payMode = new JSONObject(true);
            payMode.put("value", "ONLINE");
            payMode.put("label", "在线支付");
            data.put("defaultPaymode", payMode);
            data.put("storeList", new JSONArray(new ArrayList<>(stores.values())));
            return data;
        }
    }

    /**
     * user/order/v0/submitOrder: one order (o3…) of the chosen lines, waiting for payment; the
     * lines leave the cart (or the buy-now item is used up). Answers the new order's id as ids.
     */
    public static Object submit(ApiRequest req) {
        Store store = req.store();
        synchronized (store) {
            String user = req.requireUser().getString("customerUuid");
            List<JSONObject> lines = orderLines(req);
            if (lines.isEmpty()) {
                throw new ApiError("1", "没有可结算的商品");
            }
            JSONObject addr = address(req, user);
            if (addr == null) {
                throw new ApiError("1", "请选择收货地址");
            }
            JSONObject order = newOrder(store, user, lines.get(0).getString("shopUuid"), addr);
            order.put("purchaserType", req.param("purchaserType"));
            order.put("payMode", req.param("payMode"));
            JSONObject remarks = req.param("remark").isEmpty() ? new JSONObject() : JSON.parseObject(req.param("remark"));
            order.put("remark", first(remarks, lines.get(0).getString("shopUuid")));
            if (!req.param("invoice").isEmpty()) {
                // the invoice head chosen on the confirm screen: a company or the person
                JSONObject head = JSON.parseObject(req.param("invoice"));
                JSONObject ticket = new JSONObject(true);
                ticket.put("issuingMethod", "ELECTRONIC");
                ticket.put("title", first(head, "name", "realName"));
                ticket.put("taxCode", first(head, "code"));
                JSONObject invoice = new JSONObject(true);
                invoice.put("type", "GENERAL");
                invoice.put("generalTicket", ticket);
                order.put("invoiceObject", invoice);
            }
            JSONArray products = new JSONArray();
            double total = 0;
            for (JSONObject line : lines) {
                JSONObject p = product(store, line.getString("productUuid"));
                JSONObject row = new JSONObject(true);
                row.put("productUuid", line.getString("productUuid"));
                row.put("productName", productName(p));
                row.put("productIntro", first(p, "productIntro", "efficacy"));
                row.put("productPrice", money(linePrice(p, line)));
                row.put("productImage", productImage(p));
                row.put("productDealQty", String.valueOf(num(line)));
                products.add(row);
                total += linePrice(p, line) * num(line);
                store.remove("true".equals(req.param("isQuick")) ? "quick_buy" : "cart", line);
            }
            order.put("productInfo", products);
            order.put("payAmt", money(total));
            setStatus(order, "WAIT_PAY");
            store.add("orders", "id", order);
            JSONObject data = new JSONObject(true);
            data.put("ids", order.getString("id"));
            return data;
        }
    }

    private static final Map<String, String> LABELS = new LinkedHashMap<>();

    static {
        LABELS.put("ALL", "全部");
        LABELS.put("WAIT_PAY", "待付款");
        LABELS.put("WAIT_DELIVERY", "待发货");
        LABELS.put("WAIT_RECEIVE", "待收货");
        LABELS.put("COMPLETED", "已完成");
        LABELS.put("REFUNDING", "退款中");
        LABELS.put("RETURNING", "退货中");
        LABELS.put("EXCHANGING", "换货中");
        LABELS.put("CANCELED", "已取消");
        LABELS.put("EFFECTIVE", "已生效");
    }

    /** Sets an order's status, its label and the buttons that status offers. */
    public static void setStatus(JSONObject order, String status) {
        order.put("status", status);
        order.put("statusLabel", LABELS.get(status));
        JSONArray buttons = new JSONArray();
        switch (status) {
            case "WAIT_PAY":
                buttons.add(button("cancel", "取消订单"));
                buttons.add(button("payment", "去支付"));
                break;
            case "WAIT_DELIVERY":
                // a paid order is cancelled on the cancel screen (a url), with the reason and its lines refunded
                buttons.add(button("cancel", "取消订单", "user/center/v0/cancelReturnData/app?id=" + order.getString("id")));
                buttons.add(button("refund", "申请退款"));
                break;
            case "WAIT_RECEIVE":
                buttons.add(button("checkLogistics", "查看物流"));
                buttons.add(button("received", "确认收货"));
                break;
            case "REFUNDING":
            case "RETURNING":
            case "EXCHANGING":
                buttons.add(button("checkAfterSale", "查看售后"));
                break;
            case "COMPLETED":
                buttons.add(button("goEvaluation", "评价"));
                buttons.add(button("return", "退换货"));
                if (order.get("invoiceObject") == null) {
                    // bought without an invoice: one is asked for afterwards (the list's InvoiceApplyActivity)
                    buttons.add(button("applyInvoice", "申请开票"));
                }
                break;
            case "CANCELED":
                buttons.add(button("deleteOrder", "删除订单"));
                break;
            default:
                break;
        }
        order.put("buttons", buttons);
    }

    private static JSONObject button(String code, String name) {
        return button(code, name, "");
    }

    private static JSONObject button(String code, String name, String url) {
        JSONObject b = new JSONObject(true);
        b.put("code", code);
        b.put("name", name);
        b.put("url", url);
        return b;
    }

    /**
     * The order-list tabs of the mall module (api-proxy moduleOrderTitle), or of the virtual one
     * (orderCategory virtual): all, then each status a subscription takes.
     */
    public static Object orderTitles(ApiRequest req) {
        JSONArray out = new JSONArray();
        String[] codes = "virtual".equals(req.param("orderCategory"))
                ? new String[]{"ALL", "WAIT_PAY", "EFFECTIVE", "CANCELED"}
                : new String[]{"ALL", "WAIT_PAY", "WAIT_DELIVERY", "WAIT_RECEIVE", "COMPLETED"};
        for (String code : codes) {
            JSONObject t = new JSONObject(true);
            t.put("name", LABELS.get(code));
            t.put("code", code);
            t.put("queryType", "1");
            out.add(t);
        }
        return out;
    }

    /** user/center/v0/queryMallOrderList: the user's orders by status, newest first, pageNum from 0. */
    public static Object orderList(ApiRequest req) {
        Store store = req.store();
        synchronized (store) {
            String user = req.requireUser().getString("customerUuid");
            String status = req.param("status");
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject o : store.where("orders", "customerUuid", user)) {
                if (!"DELETED".equals(o.getString("status")) && (status.isEmpty() || "ALL".equals(status) || status.equals(o.getString("status")))) {
                    rows.add(0, o);
                }
            }
            JSONObject data = new JSONObject(true);
            data.put("list", page(req, rows));
            data.put("total", rows.size());
            return data;
        }
    }

    /** The page of rows that pageNum (from 0) and pageSize (20 unless sent) ask for. */
    private static List<JSONObject> page(ApiRequest req, List<JSONObject> rows) {
        int page = parse(req.param("pageNum"), 0);
        int size = parse(req.param("pageSize"), 20);
        int from = Math.min(rows.size(), page * size);
        return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size)));
    }

    private static int parse(String s, int dflt) {
        try {
            return s.isEmpty() ? dflt : Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    static JSONObject userOrder(ApiRequest req, String id) {
        JSONObject o = req.store().find("orders", "id", id);
        if (o == null || !req.requireUser().getString("customerUuid").equals(o.getString("customerUuid"))) {
            throw new ApiError("1", "订单不存在");
        }
        return o;
    }

    /**
     * user/center/v0/cancelOrder: id; only an order waiting for payment can be cancelled. A virtual
     * order (the list's 取消订单 of an unpaid subscription) is cancelled the same way.
     */
    public static Object cancel(ApiRequest req) {
        synchronized (req.store()) {
            JSONObject subscription = userSubscription(req, req.param("id"));
            if (subscription != null) {
                if (!"unpaid".equals(subscription.getString("status"))) {
                    throw new ApiError("1", "该订单不能取消");
                }
                subscription.put("status", "canceled");
                return virtualOrder(req.store(), subscription);
            }
            JSONObject o = userOrder(req, req.param("id"));
            if (!"WAIT_PAY".equals(o.getString("status"))) {
                throw new ApiError("1", "该订单不能取消");
            }
            setStatus(o, "CANCELED");
            return o;
        }
    }

    /**
     * user/center/v0/cancelReturnData: id; a paid order awaiting delivery (as CancelOrder): its lines
     * with what is left of each, all of it to cancel at first (aCancelQty).
     */
    public static Object cancelLines(ApiRequest req) {
        synchronized (req.store()) {
            JSONObject o = userOrder(req, req.param("id"));
            if (!"WAIT_DELIVERY".equals(o.getString("status"))) {
                throw new ApiError("1", "该订单不能取消");
            }
            JSONArray rows = new JSONArray();
            JSONArray lines = o.getJSONArray("productInfo");
            for (int i = 0; i < lines.size(); i++) {
                JSONObject p = lines.getJSONObject(i);
                int left = parse(p.getString("productDealQty"), 0) - parse(first(p, "refunded"), 0);
                if (left > 0) {
                    JSONObject row = new JSONObject(true);
                    row.put("orderDetail", o.getString("id") + "-" + i);
                    row.put("productName", p.getString("productName"));
                    row.put("productIntro", p.getString("productIntro"));
                    row.put("productPrice", p.getString("productPrice"));
                    row.put("productImage", p.getString("productImage"));
                    row.put("quantity", left);
                    row.put("aCancelQty", left);
                    rows.add(row);
                }
            }
            JSONObject data = new JSONObject(true);
            data.put("orderMain", o.getString("id"));
            data.put("productInfo", rows);
            return data;
        }
    }

    /**
     * user/center/v0/cancelDataSubmit: orderMain, details [{orderDetail, quantity}], reason (a code
     * of the app's cancel_order list), description; the lines are refunded as on the refund screen
     * and the order, once nothing of it is left, is cancelled. The order keeps the reason.
     */
    public static Object cancelSubmit(ApiRequest req) {
        synchronized (req.store()) {
            JSONObject o = userOrder(req, req.param("orderMain"));
            if (!"WAIT_DELIVERY".equals(o.getString("status"))) {
                throw new ApiError("1", "该订单不能取消");
            }
            refunded(req, o, "取消");
            o.put("cancelReason", req.param("reason"));
            o.put("cancelDescription", req.param("description"));
            boolean left = false;
            for (Object x : o.getJSONArray("productInfo")) {
                JSONObject p = (JSONObject) x;
                left |= parse(first(p, "refunded"), 0) < parse(p.getString("productDealQty"), 0);
            }
            if (!left) {
                setStatus(o, "CANCELED");
            }
            JSONObject data = new JSONObject(true);
            data.put("message", "请求成功");
            return data;
        }
    }

    /**
     * api-proxy order-center /xnOrderMain/logicalDeleteXnOrder (mall.example, orderId): the
     * cancelled order is marked DELETED and leaves the user's order lists; a cancelled virtual
     * order (a subscription) is marked deleted and leaves the virtual list. The invoice screen's
     * company lookup (InvoiceRecord, keyword or companyId) on that host is invoiceCompanies'; the
     * proxy's other calls on it, but findOrderDetailsList (virtualOrders), have no route.
     */
    public static Object deleteOrder(ApiRequest req) {
        if (req.param("orderId").isEmpty() && (req.params.containsKey("keyword") || !req.param("companyId").isEmpty())) {
            return invoiceCompanies(req);
        }
        if (req.param("orderId").isEmpty()) {
            System.out.println("[api-stand-in] no route: " + req);
            throw new ApiError("404", "no route: api-proxy call without orderId");
        }
        synchronized (req.store()) {
            JSONObject subscription = userSubscription(req, req.param("orderId"));
            if (subscription != null) {
                if (!"canceled".equals(subscription.getString("status"))) {
                    throw new ApiError("1", "该订单不能删除");
                }
                subscription.put("status", "deleted");
                JSONObject data = new JSONObject(true);
                data.put("orderId", subscription.getString("id"));
                return data;
            }
            JSONObject o = userOrder(req, req.param("orderId"));
            if (!"CANCELED".equals(o.getString("status"))) {
                throw new ApiError("1", "该订单不能删除");
            }
            o.put("status", "DELETED");
            o.put("buttons", new JSONArray());
            JSONObject data = new JSONObject(true);
            data.put("orderId", o.getString("id"));
            return data;
        }
    }

    /** user/center/v0/queryMallOrderDetails: id; the order as OrderDetail reads it. */
    public static Object orderDetail(ApiRequest req) {
        synchronized (req.store()) {
            JSONObject o = userOrder(req, req.param("id"));
            JSONObject orderData = new JSONObject(true);
            orderData.put("orderId", o.getString("id"));
            orderData.put("code", o.getString("code"));
            orderData.put("time", o.getString("createTime"));
            orderData.put("payMethod", "在线支付");
            orderData.put("amount", o.getString("payAmt"));
            orderData.put("freight", "0");
            orderData.put("vchAmt", "0");
            orderData.put("disAmt", "0");
            orderData.put("payAmt", o.getString("payAmt"));
            orderData.put("remark", first(o, "remark"));
            orderData.put("address", o.getString("address"));
            orderData.put("contactPerson", o.getString("contactPerson"));
            orderData.put("storeName", o.getString("storeName"));
            orderData.put("statusLabel", o.getString("statusLabel"));
            orderData.put("orderCategory", o.getString("orderCategory"));
            JSONObject data = new JSONObject(true);
            data.put("orderData", orderData);
            data.put("productInfo", o.get("productInfo"));
            JSONArray buttons = new JSONArray();
            if ("WAIT_DELIVERY".equals(o.getString("status"))) {
                // paid and not yet shipped: the address can still change; only the detail handles
                // 修改地址 (the list would open it as a web page), so the list's buttons lack it
                buttons.add(button("modifyAddress", "修改地址"));
            }
            buttons.addAll(o.getJSONArray("buttons") == null ? new JSONArray() : o.getJSONArray("buttons"));
            data.put("buttons", buttons);
            data.put("invoiceObject", o.get("invoiceObject"));
            return data;
        }
    }

    // ---------------------------------------------------------------- refund, after-sale, logistics

    /** user/center/v0/listRefund: id; the order's lines with what can still be refunded (aRefQty). */
    public static Object refundLines(ApiRequest req) {
        synchronized (req.store()) {
            JSONObject o = userOrder(req, req.param("id"));
            JSONArray out = new JSONArray();
            JSONArray lines = o.getJSONArray("productInfo");
            for (int i = 0; i < lines.size(); i++) {
                JSONObject p = lines.getJSONObject(i);
                int left = parse(p.getString("productDealQty"), 0) - parse(first(p, "refunded"), 0);
                JSONObject row = new JSONObject(true);
                row.put("detailId", o.getString("id") + "-" + i);
                row.put("productName", p.getString("productName"));
                row.put("productIntro", p.getString("productIntro"));
                row.put("productPrice", p.getString("productPrice"));
                row.put("productImage", p.getString("productImage"));
                // what the refund screen's rows know: the goods not yet received (UNRECV) or received (RECVED)
                row.put("orderState", "COMPLETED".equals(o.getString("status")) ? "RECVED" : "UNRECV");
                row.put("aRefQty", left);
                row.put("maxQuantity", left);
                row.put("quantity", left);
                row.put("amt", Double.parseDouble(p.getString("productPrice")));
                row.put("vchAmt", 0);
                row.put("payFreight", 0);
                row.put("diffAmt", 0);
                row.put("diffLimit", 0);
                out.add(row);
            }
            return out;
        }
    }

    /**
     * user/center/v0/listRefundSubmit: orderMain, details [{orderDetail, quantity}], reason,
     * description; an after-sale record of type REF, and the order waits for the refund.
     */
    public static Object refundSubmit(ApiRequest req) {
        synchronized (req.store()) {
            JSONObject o = userOrder(req, req.param("orderMain"));
            JSONArray products = refunded(req, o, "退款");
            double amount = 0;
            for (Object x : products) {
                JSONObject row = (JSONObject) x;
                amount += Double.parseDouble(row.getString("productPrice")) * parse(row.getString("productDealQty"), 0);
            }
            afterSale(req, o, "REF", "退款", "REFUNDING", products, amount);
            JSONObject data = new JSONObject(true);
            data.put("message", "请求成功");
            return data;
        }
    }

    /**
     * The order's lines named in details [{orderDetail ("orderId-index"), quantity}], each that many
     * more refunded; the rows with productDealQty the quantity. what (退款, 取消) names the action in
     * the errors.
     */
    private static JSONArray refunded(ApiRequest req, JSONObject o, String what) {
        JSONArray details = req.param("details").isEmpty() ? new JSONArray() : JSON.parseArray(req.param("details"));
        JSONArray lines = o.getJSONArray("productInfo");
        JSONArray products = new JSONArray();
        for (Object x : details) {
            JSONObject d = (JSONObject) x;
            String id = d.getString("orderDetail");
            int qty = parse(d.getString("quantity"), 0);
            int index = id == null || !id.startsWith(o.getString("id") + "-") ? -1 : parse(id.substring(id.lastIndexOf('-') + 1), -1);
            if (index < 0 || index >= lines.size() || qty <= 0) {
                throw new ApiError("400", what + "商品不正确");
            }
            JSONObject p = lines.getJSONObject(index);
            if (parse(first(p, "refunded"), 0) + qty > parse(p.getString("productDealQty"), 0)) {
                throw new ApiError("400", what + "数量不正确");
            }
            p.put("refunded", String.valueOf(parse(first(p, "refunded"), 0) + qty));
            JSONObject row = JSONObject.parseObject(p.toJSONString());
            row.put("productDealQty", String.valueOf(qty));
            products.add(row);
        }
        if (products.isEmpty()) {
            throw new ApiError("400", "请选择" + what + "商品");
        }
        return products;
    }

    /** An after-sale record of the order (type REF, RET or XCHG) for these lines; the order waits for it. */
    private static JSONObject afterSale(ApiRequest req, JSONObject o, String type, String typeLabel, String orderStatus,
                                  JSONArray products, double amount) {
        JSONObject after = new JSONObject(true);
        after.put("id", "o3" + req.store().newId());
        after.put("orderMain", o.getString("id"));
        after.put("customerUuid", o.getString("customerUuid"));
        after.put("type", type);
        after.put("code", type + after.getString("id"));
        after.put("orderNo", o.getString("orderNo"));
        after.put("orderCode", o.getString("code"));
        after.put("typeLabel", typeLabel);
        after.put("statusLabel", LABELS.get(orderStatus));
        after.put("reasonLabel", req.param("reason"));
        after.put("appComment", req.param("description"));
        after.put("appTime", now());
        after.put("createTime", now());
        after.put("time", "0");
        after.put("payAmt", money(amount));
        after.put("storeName", o.getString("storeName"));
        after.put("storeUuid", o.getString("storeUuid"));
        after.put("productInfo", products);
        after.put("buttons", new JSONArray());
        req.store().add("afterSales", "id", after);
        setStatus(o, orderStatus);
        return after;
    }

    /** One of the user's deliveries by id. */
    private static JSONObject delivery(ApiRequest req, String id) {
        JSONObject d = req.store().find("deliveries", "id", id);
        if (d == null) {
            throw new ApiError("1", "发货单不存在");
        }
        userOrder(req, d.getString("orderMain"));
        return d;
    }

    /** A delivery line as the return screen reads it (OrderRefund), up to max of it. */
    private static JSONObject returnRow(JSONObject line, String state, int max) {
        JSONObject row = new JSONObject(true);
        row.put("detailId", line.getString("deliveryMain"));
        row.put("productName", line.getString("productName"));
        row.put("productIntro", line.getString("productIntro"));
        row.put("productPrice", first(line, "productPrice"));
        row.put("productImage", line.getString("productImage"));
        row.put("orderState", state);
        row.put("aRefQty", max);
        row.put("maxQuantity", max);
        row.put("quantity", max);
        row.put("amt", first(line, "productPrice").isEmpty() ? 0 : Double.parseDouble(line.getString("productPrice")));
        row.put("vchAmt", 0);
        return row;
    }

    /** user/center/v0/listReturn: id (a delivery); its received lines (RECVED) and those still on their way (UNRECV). */
    public static Object returnLines(ApiRequest req) {
        synchronized (req.store()) {
            JSONObject d = delivery(req, req.param("id"));
            JSONArray recved = new JSONArray();
            JSONArray unrecv = new JSONArray();
            JSONArray lines = d.getJSONArray("productInfo");
            for (int i = 0; i < lines.size(); i++) {
                JSONObject line = lines.getJSONObject(i);
                int received = parse(first(line, "received"), 0) - parse(first(line, "returned"), 0);
                int waiting = parse(first(line, "awrQty"), 0);
                if (received > 0) {
                    recved.add(returnRow(line, "RECVED", received));
                }
                if (waiting > 0) {
                    unrecv.add(returnRow(line, "UNRECV", waiting));
                }
            }
            JSONObject data = new JSONObject(true);
            data.put("recved", recved);
            data.put("unrecv", unrecv);
            return data;
        }
    }

    /** The delivery's lines named in details [{deliveryDetail, quantity}], each checked against max(line). */
    private static JSONArray pick(ApiRequest req, JSONObject d, java.util.function.ToIntFunction<JSONObject> max,
                                  java.util.function.ObjIntConsumer<JSONObject> take) {
        JSONArray details = req.param("details").isEmpty() ? new JSONArray() : JSON.parseArray(req.param("details"));
        JSONArray products = new JSONArray();
        for (Object x : details) {
            JSONObject detail = (JSONObject) x;
            int qty = parse(first(detail, "quantity"), 0);
            if (qty <= 0) {
                continue;
            }
            JSONObject line = null;
            for (Object y : d.getJSONArray("productInfo")) {
                if (((JSONObject) y).getString("deliveryMain").equals(detail.getString("deliveryDetail"))) {
                    line = (JSONObject) y;
                }
            }
            if (line == null || qty > max.applyAsInt(line)) {
                throw new ApiError("400", "数量不正确");
            }
            take.accept(line, qty);
            JSONObject row = JSONObject.parseObject(line.toJSONString());
            row.put("productDealQty", String.valueOf(qty));
            products.add(row);
        }
        if (products.isEmpty()) {
            throw new ApiError("400", "请选择商品");
        }
        return products;
    }

    /**
     * user/center/v0/listReturnSubmit: deliveryMain, details, recvStatus (RECVED|UNRECV), reason,
     * description; a return (RET) of received lines, or of lines still on their way.
     */
    public static Object returnSubmit(ApiRequest req) {
        synchronized (req.store()) {
            JSONObject d = delivery(req, req.param("deliveryMain"));
            boolean received = !"UNRECV".equals(req.param("recvStatus"));
            JSONArray products = pick(req, d,
                    line -> received ? parse(first(line, "received"), 0) - parse(first(line, "returned"), 0) : parse(first(line, "awrQty"), 0),
                    (line, qty) -> {
                        if (received) {
                            line.put("returned", String.valueOf(parse(first(line, "returned"), 0) + qty));
                        } else {
                            line.put("awrQty", String.valueOf(parse(first(line, "awrQty"), 0) - qty));
                        }
                    });
            afterSale(req, userOrder(req, d.getString("orderMain")), "RET", "退货", "RETURNING", products, 0)
                    .put("recvStatus", received ? "RECVED" : "UNRECV");
            JSONObject data = new JSONObject(true);
            data.put("message", "请求成功");
            return data;
        }
    }

    /** user/center/v0/change: id (a delivery); its received lines that can be exchanged (aXchgQty). */
    public static Object exchangeLines(ApiRequest req) {
        synchronized (req.store()) {
            JSONObject d = delivery(req, req.param("id"));
            JSONArray out = new JSONArray();
            for (Object x : d.getJSONArray("productInfo")) {
                JSONObject line = (JSONObject) x;
                int left = parse(first(line, "received"), 0) - parse(first(line, "returned"), 0) - parse(first(line, "exchanged"), 0);
                if (left > 0) {
                    JSONObject row = new JSONObject(true);
                    row.put("detailId", line.getString("deliveryMain"));
                    row.put("productName", line.getString("productName"));
                    row.put("productIntro", line.getString("productIntro"));
                    row.put("productPrice", first(line, "productPrice"));
                    row.put("productImage", line.getString("productImage"));
                    row.put("aXchgQty", left);
                    row.put("quantity", left);
                    out.add(row);
                }
            }
            return out;
        }
    }

    /** user/center/v0/changeSubmit: deliveryMain, details, reason, description; an exchange (XCHG) of received lines. */
    public static Object exchangeSubmit(ApiRequest req) {
        synchronized (req.store()) {
            JSONObject d = delivery(req, req.param("deliveryMain"));
            JSONArray products = pick(req, d,
                    line -> parse(first(line, "received"), 0) - parse(first(line, "returned"), 0) - parse(first(line, "exchanged"), 0),
                    (line, qty) -> line.put("exchanged", String.valueOf(parse(first(line, "exchanged"), 0) + qty)));
            afterSale(req, userOrder(req, d.getString("orderMain")), "XCHG", "换货", "EXCHANGING", products, 0);
            JSONObject data = new JSONObject(true);
            data.put("message", "请求成功");
            return data;
        }
    }

    /** user/center/v0/listCheckAfterSale: orderMain, status ALL|REF|RET|XCHG; the order's after-sale records, newest first. */
    public static Object afterSales(ApiRequest req) {
        synchronized (req.store()) {
            JSONObject o = userOrder(req, req.param("orderMain"));
            String status = req.param("status");
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject a : req.store().where("afterSales", "orderMain", o.getString("id"))) {
                if (status.isEmpty() || "ALL".equals(status) || status.equals(a.getString("type"))) {
                    rows.add(0, withButtons(a));
                }
            }
            int page = parse(req.param("pageNum"), 0);
            int size = parse(req.param("pageSize"), 20);
            return new JSONArray(new ArrayList<>(rows.subList(Math.min(rows.size(), page * size), Math.min(rows.size(), (page + 1) * size))));
        }
    }

    /** user/center/v0/queryAfterOrderDetails: id; one after-sale record of the user's. */
    public static Object afterSaleDetail(ApiRequest req) {
        synchronized (req.store()) {
            JSONObject a = req.store().find("afterSales", "id", req.param("id"));
            if (a == null || !a.getString("customerUuid").equals(req.requireUser().getString("customerUuid"))) {
                throw new ApiError("1", "售后单不存在");
            }
            JSONObject orderData = new JSONObject(true);
            for (String f : new String[]{"code", "orderCode", "typeLabel", "reasonLabel", "appTime", "appComment", "payAmt", "statusLabel"}) {
                orderData.put(f, a.getString(f));
            }
            orderData.put("orderId", a.getString("id"));
            JSONObject data = new JSONObject(true);
            data.put("orderData", orderData);
            data.put("productInfo", a.get("productInfo"));
            data.put("buttons", withButtons(a).get("buttons"));
            return data;
        }
    }

    /** user/center/v0/queryLogisticsList: orderId; one entry per delivery of the order, with its carrier and lines. */
    public static Object logistics(ApiRequest req) {
        synchronized (req.store()) {
            JSONObject o = userOrder(req, req.param("orderId"));
            JSONArray out = new JSONArray();
            for (JSONObject d : req.store().where("deliveries", "orderMain", o.getString("id"))) {
                JSONObject row = new JSONObject(true);
                row.put("title", first(d, "logisCompany"));
                row.put("value", first(d, "logisCode"));
                row.put("deliveryMain", d.getString("id"));
                row.put("productInfo", d.get("productInfo"));
                out.add(row);
            }
            return out;
        }
    }

    /** user/center/v0/queryLogisticsDetail: deliveryMain; the delivery's trace, newest first. */
    public static Object logisticsTrace(ApiRequest req) {
        synchronized (req.store()) {
            JSONObject d = req.store().find("deliveries", "id", req.param("deliveryMain"));
            if (d == null) {
                throw new ApiError("1", "物流信息不存在");
            }
            userOrder(req, d.getString("orderMain"));
            JSONArray traces = d.getJSONArray("traces");
            JSONArray out = new JSONArray();
            for (int i = traces == null ? -1 : traces.size() - 1; i >= 0; i--) {
                out.add(traces.get(i));
            }
            return out;
        }
    }

    // ---------------------------------------------------------------- deliveries (confirm receipt)

    /** user/center/v0/received: orderMain; the order's deliveries, each line with what is still to receive (awrQty). */
    public static Object deliveries(ApiRequest req) {
        synchronized (req.store()) {
            JSONObject o = userOrder(req, req.param("orderMain"));
            return new JSONArray(new ArrayList<>(req.store().where("deliveries", "orderMain", o.getString("id"))));
        }
    }

    /** The delivery line whose deliveryMain is id, in a delivery of one of the user's orders. */
    private static JSONObject deliveryLine(ApiRequest req, String id) {
        for (JSONObject d : req.store().table("deliveries")) {
            JSONArray lines = d.getJSONArray("productInfo");
            for (int i = 0; lines != null && i < lines.size(); i++) {
                if (id.equals(lines.getJSONObject(i).getString("deliveryMain"))) {
                    userOrder(req, d.getString("orderMain"));
                    return lines.getJSONObject(i);
                }
            }
        }
        throw new ApiError("1", "发货单不存在");
    }

    /** user/center/v0/receivedDetails: deliveryMain; the line as DeliveryDetail reads it. */
    public static Object deliveryDetail(ApiRequest req) {
        synchronized (req.store()) {
            return deliveryLine(req, req.param("deliveryMain"));
        }
    }

    /**
     * user/center/v0/receivedSubmit: deliveryDetail, quantity, remark; receives that many of the
     * line. When nothing of the order is left to receive, the order is completed.
     */
    public static Object receive(ApiRequest req) {
        synchronized (req.store()) {
            JSONObject line = deliveryLine(req, req.param("deliveryDetail"));
            int left = parse(line.getString("awrQty"), 0);
            int qty = parse(req.param("quantity"), 0);
            if (qty <= 0 || qty > left) {
                throw new ApiError("1", "收货数量不正确");
            }
            line.put("awrQty", String.valueOf(left - qty));
            line.put("received", String.valueOf(parse(line.getString("received"), 0) + qty));
            line.put("remark", req.param("remark"));
            JSONObject order = null;
            boolean all = true;
            for (JSONObject d : req.store().table("deliveries")) {
                JSONArray lines = d.getJSONArray("productInfo");
                if (lines.contains(line)) {
                    order = userOrder(req, d.getString("orderMain"));
                }
            }
            for (JSONObject d : req.store().where("deliveries", "orderMain", order.getString("id"))) {
                JSONArray lines = d.getJSONArray("productInfo");
                for (int i = 0; i < lines.size(); i++) {
                    all &= parse(lines.getJSONObject(i).getString("awrQty"), 0) == 0;
                }
            }
            if (all) {
                setStatus(order, "COMPLETED");
            }
            JSONObject data = new JSONObject(true);
            data.put("message", "请求成功");
            return data;
        }
    }

    // ---------------------------------------------------------------- payment (always unpaid)

    private static List<JSONObject> payOrders(ApiRequest req) {
        List<JSONObject> out = new ArrayList<>();
        for (String id : ids(req.param("ids"))) {
            out.add(userOrder(req, id));
        }
        if (out.isEmpty()) {
            throw new ApiError("1", "订单不存在");
        }
        return out;
    }

    /** user/order/v0/getPayInfo: ids; the amount due and WeChat as the way to pay. */
    public static Object payInfo(ApiRequest req) {
        synchronized (req.store()) {
            double total = 0;
            boolean open = true;
            for (JSONObject o : payOrders(req)) {
                total += Double.parseDouble(o.getString("payAmt"));
                open &= "WAIT_PAY".equals(o.getString("status"));
            }
            return payInfo(total, open);
        }
    }

    private static JSONObject payInfo(double total, boolean open) {
        JSONObject data = new JSONObject(true);
        data.put("payAmt", money(total));
        data.put("vchAmt", "");
        data.put("disAmt", "0");
        data.put("expired", open ? "false" : "true");
        data.put("payForMe", "false");
        JSONObject wx = new JSONObject(true);
        wx.put("code", "WXPAY");
        wx.put("name", "微信支付");
        data.put("payWays", new JSONArray(new ArrayList<>(Arrays.asList(wx))));
        return data;
    }

    /**
     * user/order/v0/doPayOrder: channel, ids; a WeChat prepay request for the app to hand to
     * WeChat. Nothing is paid here: no WeChat server stands behind it.
     */
    public static Object doPay(ApiRequest req) {
        synchronized (req.store()) {
            List<JSONObject> orders = payOrders(req);
            payable(req.param("channel"), orders.stream().allMatch(o -> "WAIT_PAY".equals(o.getString("status"))));
            for (JSONObject o : orders) {
                o.put("payChannel", req.param("channel"));
            }
            return prepay(req, req.param("channel"), req.param("ids"));
        }
    }

    private static void payable(String channel, boolean open) {
        if (!"WXPAY".equals(channel) && !"WXSFT".equals(channel)) {
            throw new ApiError("1", "暂未开通该支付方式");
        }
        if (!open) {
            throw new ApiError("1", "订单状态已变更");
        }
    }

    private static JSONObject prepay(ApiRequest req, String channel, String ids) {
        JSONObject params = new JSONObject(true);
        params.put("appid", "wx0000000000000000");
        params.put("partnerid", "1900000000");
        params.put("prepayid", "wx" + ids.replace(",", ""));
        params.put("package", "Sign=WXPay");
        params.put("noncestr", req.store().newId());
        params.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        params.put("sign", "stand-in");
        JSONObject data = new JSONObject(true);
        data.put("paymentParams", params);
        data.put("paymentType", channel);
        data.put("isMobile", true);
        return data;
    }

    /** user/order/v0/getPayStatus: ids; PAY_SUCCESS only when every order was marked paid. */
    public static Object payStatus(ApiRequest req) {
        synchronized (req.store()) {
            boolean paid = true;
            for (JSONObject o : payOrders(req)) {
                paid &= "PAY_SUCCESS".equals(o.getString("payStatus"));
            }
            return payStatus(paid);
        }
    }

    private static JSONObject payStatus(boolean paid) {
        JSONObject data = new JSONObject(true);
        data.put("status", paid ? "PAY_SUCCESS" : "WAIT_PAY");
        return data;
    }

    /**
     * api-proxy order-center /PayInfor/* (new.shop.example): the pay screen of a virtual order,
     * a subscription of im_subscriptions, answered as the mall orders' calls above; it stays
     * unpaid. The proxy names the call in its real-path header; the stand-in tells them apart by
     * their fields: getPayInfo sends payToken, doPayOrder data (JSON: channel, payToken),
     * getPayStatus ids.
     */
    public static Object virtualPay(ApiRequest req) {
        JSONObject pay = req.param("data").isEmpty() ? null : JSON.parseObject(req.param("data"));
        String id = pay != null ? pay.getString("payToken") : req.param("payToken", "ids");
        synchronized (req.store()) {
            JSONObject o = req.store().find("im_subscriptions", "id", id);
            if (o == null || !req.requireUser().getString("customerUuid").equals(o.getString("customerUuid"))) {
                throw new ApiError("1", "订单不存在");
            }
            boolean open = "unpaid".equals(o.getString("status"));
            if (pay != null) {
                payable(pay.getString("channel"), open);
                o.put("payChannel", pay.getString("channel"));
                return prepay(req, pay.getString("channel"), id);
            }
            if (req.param("payToken").isEmpty()) {
                return payStatus("paid".equals(o.getString("status")));
            }
            return payInfo(Double.parseDouble(o.getString("price")) * Integer.parseInt(o.getString("count")), open);
        }
    }

    /**
     * api-proxy order-center /xnOrderMain/cancelReturnData and cancelDataSubmit (new.mall.example):
     * the cancel screen of a virtual order, a subscription of im_subscriptions, as the mall orders'
     * cancelReturnData and cancelDataSubmit. The proxy names the call in its real-path header; the
     * stand-in tells them apart by their fields: cancelReturnData sends id (and orderType), and
     * gets the subscription as one line (subscriptionName); cancelDataSubmit
     * sends orderMain, reason and description, and the subscription is cancelled with its reason.
     */
    public static Object virtualCancel(ApiRequest req) {
        String id = req.param("id", "orderMain");
        if (id.isEmpty()) {
            System.out.println("[api-stand-in] no route: " + req);
            throw new ApiError("404", "no route: new.mall.example api-proxy call without id or orderMain");
        }
        synchronized (req.store()) {
            JSONObject o = userSubscription(req, id);
            if (o == null) {
                throw new ApiError("1", "订单不存在");
            }
            if (!"unpaid".equals(o.getString("status")) && !"paid".equals(o.getString("status"))) {
                throw new ApiError("1", "该订单不能取消");
            }
            JSONObject data = new JSONObject(true);
            if (req.param("id").isEmpty()) {
                o.put("status", "canceled");
                o.put("cancelReason", req.param("reason"));
                o.put("cancelDescription", req.param("description"));
                data.put("message", "请求成功");
                return data;
            }
            JSONObject row = new JSONObject(true);
            row.put("orderDetail", id);
            row.put("productName", subscriptionName(req.store(), o));
            row.put("productIntro", o.getString("dateTypeName"));
            row.put("productPrice", o.getString("price"));
            row.put("productImage", subscriptionImage(req.store(), o));
            row.put("quantity", parse(o.getString("count"), 1));
            row.put("aCancelQty", parse(o.getString("count"), 1));
            data.put("orderMain", id);
            data.put("productInfo", new JSONArray(new ArrayList<>(Arrays.asList(row))));
            return data;
        }
    }

    /** A subscription's status (im_subscriptions) as the virtual order list's status code. */
    private static final Map<String, String> VIRTUAL_STATUS = new LinkedHashMap<>();

    static {
        VIRTUAL_STATUS.put("unpaid", "WAIT_PAY");
        VIRTUAL_STATUS.put("paid", "EFFECTIVE");
        VIRTUAL_STATUS.put("canceled", "CANCELED");
    }

    /** The signed-in user's subscription (a virtual order) of this id, or null when there is none. */
    private static JSONObject userSubscription(ApiRequest req, String id) {
        JSONObject o = req.store().find("im_subscriptions", "id", id);
        return o != null && req.requireUser().getString("customerUuid").equals(o.getString("customerUuid")) ? o : null;
    }

    /**
     * What a subscription is for: its column's name, else (an e-paper subscription, payType 0) the
     * name the subscription screen gives it.
     */
    private static String subscriptionName(Store store, JSONObject o) {
        JSONObject column = store.find("im_columns", "uuid", o.getString("goodsId"));
        return column != null ? column.getString("name") : "经观数字报专栏";
    }

    /** A subscription's picture: its column's, else the first article's of the subscribed issue. */
    private static String subscriptionImage(Store store, JSONObject o) {
        JSONObject column = store.find("im_columns", "uuid", o.getString("goodsId"));
        if (column != null) {
            return column.getString("headImg");
        }
        JSONObject article = store.find("im_issue_articles", "issueNo", o.getString("goodsId"));
        return article == null ? "" : article.getString("image");
    }

    /** A subscription as a row of the virtual order list (OrderItem), with the buttons its status offers. */
    private static JSONObject virtualOrder(Store store, JSONObject o) {
        String status = VIRTUAL_STATUS.get(o.getString("status"));
        JSONObject line = new JSONObject(true);
        line.put("productUuid", o.getString("goodsId"));
        line.put("productName", subscriptionName(store, o));
        line.put("productIntro", o.getString("dateTypeName"));
        line.put("productPrice", o.getString("price"));
        line.put("productImage", subscriptionImage(store, o));
        line.put("productDealQty", parse(o.getString("count"), 1));
        line.put("durationType", o.getString("dateTypeName"));
        JSONArray buttons = new JSONArray();
        switch (status) {
            case "WAIT_PAY":
                // cancelled at once (user/center/v0/cancelOrder)
                buttons.add(button("cancel", "取消订单"));
                buttons.add(button("payment", "去支付"));
                break;
            case "EFFECTIVE":
                // a paid one is cancelled on the cancel screen (virtualCancel), with the reason
                buttons.add(button("cancel", "取消订单", "xnOrderMain/cancelReturnData?id=" + o.getString("id")));
                break;
            default:
                buttons.add(button("deleteOrder", "删除订单"));
                break;
        }
        JSONObject item = new JSONObject(true);
        item.put("id", o.getString("id"));
        item.put("code", o.getString("id"));
        item.put("orderNo", o.getString("id"));
        item.put("statusLabel", LABELS.get(status));
        item.put("storeName", subscriptionName(store, o));
        item.put("productInfo", new JSONArray(new ArrayList<>(Arrays.asList(line))));
        item.put("buttons", buttons);
        return item;
    }

    /**
     * api-proxy order-center /xnOrderMain/findOrderDetailsList (mall.example, orderType virtual):
     * the user's virtual orders, their subscriptions, of codeType (ALL for all), newest first,
     * pageNum from 0; an array of OrderItem.
     */
    public static Object virtualOrders(ApiRequest req) {
        Store store = req.store();
        synchronized (store) {
            String user = req.requireUser().getString("customerUuid");
            String code = req.param("codeType");
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject o : store.where("im_subscriptions", "customerUuid", user)) {
                String status = VIRTUAL_STATUS.get(o.getString("status"));
                if (status != null && (code.isEmpty() || "ALL".equals(code) || code.equals(status))) {
                    rows.add(0, virtualOrder(store, o));
                }
            }
            return new JSONArray(new ArrayList<>(page(req, rows)));
        }
    }

    /**
     * api-proxy order-center /xnOrderMain/queryByOrderNoXnOrder (api.mall.example, orderType
     * virtual, orderNo): the detail screen of a virtual order, the user's subscription of that id,
     * as NewOrderDetail: orderData {id, storeName, orderStatus (the status label)}, with the line
     * and the buttons of its row in the virtual order list (virtualOrder).
     */
    public static Object virtualOrderDetail(ApiRequest req) {
        if (req.param("orderNo").isEmpty()) {
            System.out.println("[api-stand-in] no route: " + req);
            throw new ApiError("404", "no route: api.mall.example api-proxy call without orderNo");
        }
        synchronized (req.store()) {
            JSONObject o = userSubscription(req, req.param("orderNo"));
            if (o == null || VIRTUAL_STATUS.get(o.getString("status")) == null) {
                throw new ApiError("1", "订单不存在");
            }
            JSONObject row = virtualOrder(req.store(), o);
            JSONObject head = new JSONObject(true);
            head.put("id", row.getString("id"));
            head.put("storeName", row.getString("storeName"));
            head.put("orderStatus", row.getString("statusLabel"));
            JSONObject data = new JSONObject(true);
            data.put("orderData", head);
            data.put("productInfo", row.getJSONArray("productInfo"));
            data.put("buttons", row.getJSONArray("buttons"));
            return data;
        }
    }

    // ---------------------------------------------------------------- comments

    /** evaluation/v0/evaluationsWithOrder: the user's completed orders (orderId when given) and each product's comment state. */
    public static Object commentCenter(ApiRequest req) {
        Store store = req.store();
        synchronized (store) {
            String user = req.requireUser().getString("customerUuid");
            JSONArray list = new JSONArray();
            for (JSONObject o : store.where("orders", "customerUuid", user, "status", "COMPLETED")) {
                if (!req.param("orderId").isEmpty() && !req.param("orderId").equals(o.getString("id"))) {
                    continue;
                }
                JSONObject shop = shop(store, o.getString("storeUuid"));
                JSONObject c = new JSONObject(true);
                c.put("orderId", o.getString("id"));
                c.put("storeName", o.getString("storeName"));
                c.put("storeId", o.getString("storeUuid"));
                c.put("storeIcon", first(shop, "icon", "shopIcon", "logo", "imgUrl"));
                JSONArray products = new JSONArray();
                for (Object x : o.getJSONArray("productInfo")) {
                    JSONObject p = (JSONObject) x;
                    JSONObject row = new JSONObject(true);
                    row.put("productUuid", p.getString("productUuid"));
                    row.put("productImage", p.getString("productImage"));
                    row.put("productName", p.getString("productName"));
                    row.put("productIntro", p.getString("productIntro"));
                    List<JSONObject> done = store.where("comments", "orderId", o.getString("id"), "productUuid", p.getString("productUuid"));
                    JSONObject b = new JSONObject(true);
                    b.put("id", done.isEmpty() ? "" : done.get(0).getString("id"));
                    b.put("state", done.isEmpty() ? "0" : "2");
                    b.put("name", done.isEmpty() ? "评价" : "查看评价");
                    row.put("buttons", new JSONArray(new ArrayList<>(Arrays.asList(b))));
                    products.add(row);
                }
                c.put("productInfo", products);
                list.add(c);
            }
            int page = parse(req.param("pageNum"), 0);
            int size = parse(req.param("pageSize"), 10);
            int from = Math.min(list.size(), page * size);
            JSONObject data = new JSONObject(true);
            data.put("list", new ArrayList<>(list.subList(from, Math.min(list.size(), from + size))));
            return data;
        }
    }

    /** evaluation/v0/evaluationSubmit: a comment on a product of the user's completed order, once. */
    public static Object commentSubmit(ApiRequest req) {
        Store store = req.store();
        synchronized (store) {
            JSONObject user = req.requireUser();
            JSONObject o = userOrder(req, req.param("orderId"));
            if (!"COMPLETED".equals(o.getString("status"))) {
                throw new ApiError("1", "订单尚未完成");
            }
            JSONObject bought = null;
            for (Object x : o.getJSONArray("productInfo")) {
                if (req.param("productUuid").equals(((JSONObject) x).getString("productUuid"))) {
                    bought = (JSONObject) x;
                }
            }
            if (bought == null) {
                throw new ApiError("1", "订单中没有该商品");
            }
            if (!store.where("comments", "orderId", o.getString("id"), "productUuid", req.param("productUuid")).isEmpty()) {
                throw new ApiError("1", "已评价");
            }
            JSONObject c = new JSONObject(true);
            c.put("id", "o3c" + store.newId());
            c.put("customerUuid", user.getString("customerUuid"));
            c.put("orderId", o.getString("id"));
            c.put("productUuid", req.param("productUuid"));
            c.put("productScore", req.param("productScore"));
            c.put("wholeScore", req.param("wholeScore"));
            c.put("logisticsScore", req.param("logisticsScore"));
            c.put("content", req.param("content"));
            c.put("type", req.param("type"));
            // the product page's comment tags (getProductCommentProfile) group comments by this; the screen sends no picture
            int score = parse(req.param("productScore"), 0);
            c.put("classification", score >= 4 ? "好评" : score == 3 ? "中评" : "差评");
            c.put("nickName", first(user, "nickName", "realName", "mobile"));
            c.put("userImg", first(user, "imgUrl"));
            c.put("time", now());
            store.add("comments", "id", c);
            JSONObject data = new JSONObject(true);
            data.put("id", c.getString("id"));
            return data;
        }
    }

    /** evaluation/v0/evaluationDetail: id. */
    public static Object commentDetail(ApiRequest req) {
        synchronized (req.store()) {
            JSONObject c = req.store().find("comments", "id", req.param("id"));
            if (c == null) {
                throw new ApiError("1", "评价不存在");
            }
            return withAvatar(c);
        }
    }

    /** evaluation/v0/evaluationsForProduct: productUuid, sort (asc|desc by time), paged. */
    public static Object productComments(ApiRequest req) {
        synchronized (req.store()) {
            List<JSONObject> rows = req.store().where("comments", "productUuid", req.param("productUuid"));
            rows.sort((a, b) -> first(a, "time").compareTo(first(b, "time")));
            if (!"asc".equals(req.param("sort"))) {
                java.util.Collections.reverse(rows);
            }
            int page = Math.max(1, parse(req.param("pageNum"), 1));
            int size = parse(req.param("pageSize"), 10);
            int from = Math.min(rows.size(), (page - 1) * size);
            JSONObject data = new JSONObject(true);
            data.put("total", String.valueOf(rows.size()));
            List<JSONObject> shown = new ArrayList<>();
            for (JSONObject c : rows.subList(from, Math.min(rows.size(), from + size))) {
                shown.add(withAvatar(c));
            }
            data.put("comments", shown);
            return data;
        }
    }

    /** A comment as the order's comment screens read it: imageUrl is the writer's avatar (the record's userImg), not the comment's picture. */
    private static JSONObject withAvatar(JSONObject c) {
        JSONObject o = new JSONObject(true);
        o.putAll(c);
        o.put("imageUrl", c.getString("userImg"));
        return o;
    }

    // ---------------------------------------------------------------- nearby stores

    /** addressMatch/match: keeps the position the user (or visitor) sent for the store list. */
    public static Object locate(ApiRequest req) {
        Store store = req.store();
        synchronized (store) {
            String who = req.userId();
            JSONObject at = store.find("nearbyLocations", "customerUuid", who);
            if (at == null) {
                at = new JSONObject(true);
                at.put("customerUuid", who);
                store.add("nearbyLocations", "id", at);
            }
            for (String f : new String[]{"latitude", "longitude", "locationProvince", "locationCity", "locationRegion", "locationStreet"}) {
                at.put(f, req.param(f));
            }
            return at;
        }
    }

    static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double r = 6371.0;
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * r * Math.asin(Math.sqrt(a));
    }

    /**
     * appsuppliercontroller/searchSupplierStore: pageNo, pageShow; the stores nearest the last
     * position sent by addressMatch first (keyword, when given, filters by name or address).
     */
    public static Object nearbyStores(ApiRequest req) {
        Store store = req.store();
        synchronized (store) {
            JSONObject at = store.find("nearbyLocations", "customerUuid", req.userId());
            double lat = at == null ? Double.NaN : parseD(at.getString("latitude"));
            double lng = at == null ? Double.NaN : parseD(at.getString("longitude"));
            List<JSONObject> rows = new ArrayList<>();
            String keyword = req.param("keyword");
            for (JSONObject s : store.table("stores")) {
                if (!keyword.isEmpty() && !(s.getString("orgName") + s.getString("fullAddress")).contains(keyword)) {
                    continue;
                }
                JSONObject row = new JSONObject(true);
                row.putAll(s);
                JSONArray loc = s.getJSONArray("location");
                if (!Double.isNaN(lat) && !Double.isNaN(lng) && loc != null) {
                    double d = distanceKm(lat, lng, loc.getDoubleValue(1), loc.getDoubleValue(0));
                    row.put("km", d);
                    row.put("distance", d < 1 ? Math.round(d * 1000) + "m" : String.format(Locale.ROOT, "%.1fkm", d));
                }
                rows.add(row);
            }
            rows.sort((a, b) -> Double.compare(a.containsKey("km") ? a.getDoubleValue("km") : Double.MAX_VALUE,
                    b.containsKey("km") ? b.getDoubleValue("km") : Double.MAX_VALUE));
            int page = Math.max(1, parse(req.param("pageNo"), 1));
            int size = parse(req.param("pageShow"), 10);
            int from = Math.min(rows.size(), (page - 1) * size);
            List<JSONObject> out = new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size)));
            for (JSONObject r : out) {
                r.remove("km");
            }
            return out;
        }
    }

    /**
     * The home tab's 附近药店 web page (its call-doctor entry's returnUrl, in the app's browser):
     * the stores of searchSupplierStore, each with a 导航 link to the app's toStoreNavigation.
     */
    public static Object nearbyStoresPage(ApiRequest req) {
        StringBuilder rows = new StringBuilder();
        for (Object o : (List<?>) nearbyStores(req)) {
            JSONObject s = (JSONObject) o;
            JSONArray loc = s.getJSONArray("location");
            JSONObject nav = new JSONObject(true);
            nav.put("orgName", s.getString("orgName"));
            nav.put("address", s.getString("fullAddress"));
            nav.put("latitude", loc == null ? "" : loc.getString(1));
            nav.put("longitude", loc == null ? "" : loc.getString(0));
            rows.append("<li><img src=\"").append(s.getString("imgUrl")).append("\" width=\"48\" height=\"48\"> <b>")
                    .append(s.getString("orgName")).append("</b><br><small>").append(s.getString("fullAddress"))
                    .append("</small> <a href='javascript:jsobj.toStoreNavigation(").append(JSON.toJSONString(nav.toJSONString()))
                    .append(")'>导航</a></li>");
        }
        return "<html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\"><title>附近药店</title>"
                + "</head><body><h3>附近药店</h3><ul>" + rows + "</ul></body></html>";
    }

    private static double parseD(String s) {
        try {
            return s == null || s.isEmpty() ? Double.NaN : Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }
    // ---------------------------------------------------------------- invoice heads, address text

    /**
     * user/order/v0/getInvoiceHistory: the user's company invoice heads (table invoiceHeads). The
     * JSON form of this call carries only the token header, which the stand-in doesn't see: then
     * no user is known and the history is empty.
     */
    public static Object invoiceHistory(ApiRequest req) {
        synchronized (req.store()) {
            JSONObject data = new JSONObject(true);
            data.put("personal", "");
            JSONArray company = new JSONArray();
            JSONObject user = req.user();
            if (user != null) {
                company.addAll(req.store().where("invoiceHeads", "customerUuid", user.getString("customerUuid")));
                data.put("personal", first(user, "realName"));
            }
            data.put("company", company);
            return data;
        }
    }

    /**
     * api-proxy order-center /v0/InvoiceRecord/* (shop.example), the add-company screen's lookup
     * in table invoiceCompanies: getInvoiceCompanyList sends keyword and gets the companies whose
     * name contains it (none for an empty one), getInvoiceCompany sends companyId and gets that
     * company. The proxy names the call in its real-path header; the stand-in tells them apart by
     * their fields.
     */
    public static Object invoiceCompanies(ApiRequest req) {
        synchronized (req.store()) {
            if (!req.param("companyId").isEmpty()) {
                JSONObject c = req.store().find("invoiceCompanies", "companyId", req.param("companyId"));
                if (c == null) {
                    throw new ApiError("1", "公司不存在");
                }
                return c;
            }
            if (!req.params.containsKey("keyword")) {
                System.out.println("[api-stand-in] no route: " + req);
                throw new ApiError("404", "no route: shop.example api-proxy call without keyword or companyId");
            }
            String keyword = req.param("keyword").trim();
            JSONArray out = new JSONArray();
            for (JSONObject c : req.store().table("invoiceCompanies")) {
                if (!keyword.isEmpty() && first(c, "companyName").contains(keyword)) {
                    out.add(c);
                }
            }
            return out;
        }
    }

    /**
     * user/order/v0/setDefaultInvoice (the company settings' tap on a row): id; that invoice head of
     * the user's becomes the default (flag "1"), the others not. (delInvoice is a plain remove.)
     */
    public static Object invoiceDefault(ApiRequest req) {
        synchronized (req.store()) {
            List<JSONObject> heads = req.store().where("invoiceHeads", "customerUuid", req.requireUser().getString("customerUuid"));
            JSONObject chosen = null;
            for (JSONObject h : heads) {
                if (req.param("id").equals(h.getString("id"))) {
                    chosen = h;
                }
            }
            if (chosen == null) {
                throw new ApiError("1", "发票抬头不存在");
            }
            for (JSONObject h : heads) {
                h.put("flag", h == chosen ? "1" : "0");
            }
            return chosen;
        }
    }

    /**
     * user/order/v0/saveInvoiceInfo on shop.example (新增公司's 保存): the company becomes one of the
     * user's invoice heads; saved as the default (isDefault "1"), it is the only default.
     */
    public static Object invoiceAdd(ApiRequest req) {
        synchronized (req.store()) {
            String uid = req.requireUser().getString("customerUuid");
            if ("1".equals(req.param("isDefault"))) {
                for (JSONObject h : req.store().where("invoiceHeads", "customerUuid", uid)) {
                    h.put("flag", "0");
                }
            }
            JSONObject head = new JSONObject(true);
            head.put("name", req.param("companyName"));
            head.put("code", req.param("taxCode"));
            head.put("address", req.param("companyAddress"));
            head.put("telNumber", req.param("companyTel"));
            head.put("bankName", req.param("companyBank"));
            head.put("bankCode", req.param("companyBankCode"));
            head.put("flag", req.param("isDefault"));
            head.put("customerUuid", uid);
            req.store().add("invoiceHeads", "id", head);
            return null;
        }
    }

    // ---------------------------------------------------------------- an order's invoice and address

    /**
     * user/order/v0/getInvoiceMode on mall.example (InvoiceApplyActivity): id, a store; the kinds of
     * invoice it issues [{name, value GENERAL|VAT}] (table shopInvoiceKinds). A store with none
     * recorded answers as the common route does (the invoiceModes record), which the unreached
     * InvoiceApplyNewActivity reads from the same path.
     */
    public static Object invoiceKinds(ApiRequest req) {
        synchronized (req.store()) {
            List<JSONObject> kinds = req.store().where("shopInvoiceKinds", "storeUuid", req.param("id"));
            if (kinds.isEmpty()) {
                List<JSONObject> info = req.store().table("invoiceModes");
                return info.isEmpty() ? null : info.get(0);
            }
            JSONArray out = new JSONArray();
            for (JSONObject k : kinds) {
                JSONObject kind = new JSONObject(true);
                kind.put("name", k.getString("name"));
                kind.put("value", k.getString("value"));
                out.add(kind);
            }
            return out;
        }
    }

    /**
     * user/center/v0/vatDataShow: orderMain; what the VAT form starts from: the company of the
     * user's default invoice head, with its qualification check state ("3" passed).
     */
    public static Object invoiceForm(ApiRequest req) {
        synchronized (req.store()) {
            userOrder(req, req.param("orderMain"));
            JSONObject head = null;
            for (JSONObject h : req.store().where("invoiceHeads", "customerUuid", req.requireUser().getString("customerUuid"))) {
                if ("1".equals(h.getString("flag"))) {
                    head = h;
                }
            }
            JSONObject data = new JSONObject(true);
            data.put("companyName", first(head, "name"));
            data.put("taxCode", first(head, "code"));
            data.put("companyBank", first(head, "bankName"));
            data.put("companyBankCode", first(head, "bankCode"));
            data.put("companyAddress", first(head, "address"));
            data.put("companyTel", first(head, "telNumber"));
            for (String f : new String[]{"provinceCode", "provinceName", "cityCode", "cityName", "districtCode", "districtName",
                    "streetCode", "streetName", "address", "checkUrl"}) {
                data.put(f, "");
            }
            data.put("checkState", first(head, "checkState"));
            return data;
        }
    }

    /**
     * user/center/v0/applyInvoice: invoiceApplyModel, the form as JSON {type GENERAL|VAT, header
     * PERSONAL|COMPANY, issuingMethod, orderMain, the fields}; a completed order without an invoice
     * gets it as invoiceObject (a general or a special ticket, as the order's detail reads it).
     */
    public static Object applyInvoice(ApiRequest req) {
        synchronized (req.store()) {
            JSONObject form = req.param("invoiceApplyModel").isEmpty() ? new JSONObject() : JSON.parseObject(req.param("invoiceApplyModel"));
            JSONObject o = userOrder(req, form.getString("orderMain"));
            if (!"COMPLETED".equals(o.getString("status")) || o.get("invoiceObject") != null) {
                throw new ApiError("1", "该订单不能申请开票");
            }
            JSONObject ticket = new JSONObject(true);
            ticket.put("issuingMethod", form.getString("issuingMethod"));
            JSONObject invoice = new JSONObject(true);
            invoice.put("type", form.getString("type"));
            if ("VAT".equals(form.getString("type"))) {
                ticket.put("companyName", first(form, "zyCompanyName"));
                ticket.put("taxCode", first(form, "zyTaxCode"));
                ticket.put("companyAddress", first(form, "zyCompanyAddress"));
                ticket.put("companyTel", first(form, "zyCompanyTel"));
                ticket.put("bankName", first(form, "zyCompanyBank"));
                ticket.put("bankcard", first(form, "zyCompanyBankCode"));
                for (String f : new String[]{"province", "city", "region", "street", "address"}) {
                    ticket.put(f, first(form, f));
                }
                invoice.put("specialTicket", ticket);
            } else {
                ticket.put("header", form.getString("header"));
                ticket.put("title", first(form, "companyName", "title"));
                ticket.put("taxCode", first(form, "taxCode"));
                ticket.put("email", first(form, "email"));
                invoice.put("generalTicket", ticket);
            }
            o.put("invoiceObject", invoice);
            setStatus(o, o.getString("status"));
            JSONObject data = new JSONObject(true);
            data.put("result", "success");
            return data;
        }
    }

    /** An order's receiver {contactPerson, contactTel, address}, from its "name,phone" contactPerson. */
    private static JSONObject receiver(JSONObject o) {
        String[] contact = first(o, "contactPerson").split(",", 2);
        JSONObject r = new JSONObject(true);
        r.put("contactPerson", contact[0]);
        r.put("contactTel", contact.length > 1 ? contact[1] : "");
        r.put("address", first(o, "address"));
        return r;
    }

    /**
     * user/center/v0/addressReturnData: id; the order's receiver as the change-address screen reads
     * it: title "name,phone", the label of the user's address it came from, and the fields to edit.
     */
    public static Object orderAddress(ApiRequest req) {
        synchronized (req.store()) {
            JSONObject o = userOrder(req, req.param("id"));
            JSONObject data = new JSONObject(true);
            data.put("title", first(o, "contactPerson"));
            data.put("label", "");
            for (JSONObject a : req.store().where("addresses", "customerUuid", o.getString("customerUuid"))) {
                if (first(o, "address").equals(a.getString("fullAddress"))) {
                    data.put("label", first(a, "label"));
                }
            }
            data.putAll(receiver(o));
            return data;
        }
    }

    /**
     * user/center/v0/addressSubmit: id, contactPerson, contactTel, address; a paid order not yet
     * shipped is sent there instead.
     */
    public static Object orderAddressSubmit(ApiRequest req) {
        synchronized (req.store()) {
            JSONObject o = userOrder(req, req.param("id"));
            if (!"WAIT_DELIVERY".equals(o.getString("status"))) {
                throw new ApiError("1", "该订单不能修改地址");
            }
            o.put("contactPerson", req.param("contactPerson") + "," + req.param("contactTel"));
            o.put("address", req.param("address"));
            JSONObject data = new JSONObject(true);
            data.put("message", "请求成功");
            return data;
        }
    }

    // ---------------------------------------------------------------- a return's goods sent back

    /** Whether the after-sale's goods go back to the store: an exchange, or a return of received goods. */
    private static boolean sendsBack(JSONObject a) {
        return "XCHG".equals(a.getString("type")) || "RET".equals(a.getString("type")) && !"UNRECV".equals(a.getString("recvStatus"));
    }

    /** An after-sale record with its buttons: 发货 while goods to send back have not been sent. */
    private static JSONObject withButtons(JSONObject a) {
        JSONObject out = new JSONObject(true);
        out.putAll(a);
        JSONArray buttons = new JSONArray();
        buttons.addAll(a.getJSONArray("buttons") == null ? new JSONArray() : a.getJSONArray("buttons"));
        if (sendsBack(a) && first(a, "logisCode").isEmpty()) {
            buttons.add(button("delivery", "发货"));
        }
        out.put("buttons", buttons);
        return out;
    }

    /** One of the user's after-sale records whose goods go back to the store. */
    private static JSONObject userReturn(ApiRequest req, String id) {
        JSONObject a = req.store().find("afterSales", "id", id);
        if (a == null || !a.getString("customerUuid").equals(req.requireUser().getString("customerUuid")) || !sendsBack(a)) {
            throw new ApiError("1", "发货单不存在");
        }
        return a;
    }

    /** The after-sale's lines as the shipment screens read them (CustomerOrder). */
    private static JSONArray shipmentLines(JSONObject a) {
        JSONArray out = new JSONArray();
        boolean sent = !first(a, "logisCode").isEmpty();
        for (Object x : a.getJSONArray("productInfo")) {
            JSONObject line = (JSONObject) x;
            int qty = parse(first(line, "productDealQty"), 0);
            JSONObject row = new JSONObject(true);
            row.put("productId", first(line, "productUuid"));
            row.put("deliveryMain", first(line, "deliveryMain"));
            row.put("productName", first(line, "productName"));
            row.put("productIntro", first(line, "productIntro"));
            row.put("productImage", first(line, "productImage"));
            row.put("tradeQty", qty);
            row.put("deliveQty", sent ? qty : 0);
            row.put("dealAmt", price(first(line, "productPrice")));
            out.add(row);
        }
        return out;
    }

    /** Where the store takes returns (table storeReturnAddresses): {contactPerson, contactTel, address}. */
    private static JSONObject returnAddress(ApiRequest req, JSONObject a) {
        JSONObject r = req.store().find("storeReturnAddresses", "storeUuid", a.getString("storeUuid"));
        if (r == null) {
            throw new ApiError("1", "店铺未设置退货地址");
        }
        JSONObject to = new JSONObject(true);
        for (String f : new String[]{"contactPerson", "contactTel", "address"}) {
            to.put(f, first(r, f));
        }
        return to;
    }

    /** The user's side of the shipment: the order's receiver and address. */
    private static JSONObject returnSender(ApiRequest req, JSONObject a) {
        return receiver(userOrder(req, a.getString("orderMain")));
    }

    /**
     * user/center/v0/customerOrder (客户订单, the after-sale's 发货): orderMain, an after-sale id;
     * the shipment of its goods back to the store, waiting (发货) or sent (查看明细).
     */
    public static Object returnShipments(ApiRequest req) {
        synchronized (req.store()) {
            JSONObject a = userReturn(req, req.param("orderMain"));
            boolean sent = !first(a, "logisCode").isEmpty();
            JSONObject row = new JSONObject(true);
            row.put("id", a.getString("id"));
            row.put("type", first(a, "typeLabel"));
            row.put("code", first(a, "code"));
            row.put("statusLabel", sent ? "已发货" : "待发货");
            row.put("productInfo", shipmentLines(a));
            JSONArray buttons = new JSONArray();
            buttons.add(sent ? button("checkDetails", "查看明细") : button("delivery", "发货"));
            row.put("buttons", buttons);
            List<JSONObject> rows = new ArrayList<>();
            rows.add(row);
            return page(req, rows);
        }
    }

    /**
     * user/center/v0/deliveryDataReturn (发货登记): id, the shipment; to the store's return address,
     * by a carrier the user picks (shipMethodType "0": company and waybill number).
     */
    public static Object returnShipment(ApiRequest req) {
        synchronized (req.store()) {
            JSONObject a = userReturn(req, req.param("id"));
            JSONObject data = new JSONObject(true);
            data.put("code", first(a, "code"));
            data.put("productState", first(a, "logisCode").isEmpty() ? "待发货" : "已发货");
            data.put("remark", first(a, "appComment"));
            data.put("time", first(a, "appTime"));
            data.put("to", returnAddress(req, a));
            data.put("from", returnSender(req, a));
            data.put("productInfo", shipmentLines(a));
            JSONObject distribution = new JSONObject(true);
            distribution.put("shipMethodType", "0");
            distribution.put("titleContactPerson", "物流公司");
            distribution.put("titleCode", "物流单号");
            data.put("distribution", distribution);
            return data;
        }
    }

    /**
     * user/center/v0/deliveryDataSubmit: stockOrderMain, logisCompany (an id of logisCompanies),
     * logisCode, values; the goods are sent: the after-sale keeps the carrier, waybill and time.
     */
    public static Object returnShipmentSubmit(ApiRequest req) {
        synchronized (req.store()) {
            JSONObject a = userReturn(req, req.param("stockOrderMain"));
            if (!first(a, "logisCode").isEmpty()) {
                throw new ApiError("1", "已发货");
            }
            JSONObject company = req.store().find("logisCompanies", "id", req.param("logisCompany"));
            if (company == null || req.param("logisCode").trim().isEmpty()) {
                throw new ApiError("1", "请填写物流公司和物流单号");
            }
            a.put("logisCompany", company.getString("name"));
            a.put("logisCode", req.param("logisCode").trim());
            a.put("shipTime", now());
            JSONObject data = new JSONObject(true);
            data.put("message", "请求成功");
            return data;
        }
    }

    /**
     * user/center/v0/outbound (查看明细, 出库订单): id, the shipment; from the user (and by the
     * carrier with its waybill) to the store's return address.
     */
    public static Object returnShipmentDetail(ApiRequest req) {
        synchronized (req.store()) {
            JSONObject a = userReturn(req, req.param("id"));
            JSONObject from = returnSender(req, a);
            JSONObject to = returnAddress(req, a);
            JSONObject carrier = new JSONObject(true);
            carrier.put("contactPerson", first(a, "logisCompany"));
            carrier.put("address", first(a, "logisCode"));
            JSONObject data = new JSONObject(true);
            data.put("code", first(a, "code"));
            data.put("type", first(a, "typeLabel"));
            data.put("fromWarehouse", warehouse("发货人", "发货地址", from));
            data.put("toWarehouse", warehouse("收货人", "收货地址", to));
            data.put("productState", first(a, "logisCode").isEmpty() ? "待发货" : "已发货");
            JSONArray lines = shipmentLines(a);
            int qty = 0;
            for (Object x : lines) {
                qty += ((JSONObject) x).getIntValue("tradeQty");
            }
            data.put("dealQty", qty);
            data.put("time", first(a, "shipTime"));
            data.put("from", carrier);
            data.put("to", to);
            data.put("productInfo", lines);
            return data;
        }
    }

    private static JSONObject warehouse(String personTitle, String addressTitle, JSONObject who) {
        JSONObject w = new JSONObject(true);
        w.put("titleContactPerson", personTitle);
        w.put("titleAddress", addressTitle);
        w.put("contactPerson", who.getString("contactPerson") + " " + who.getString("contactTel"));
        w.put("address", who.getString("address"));
        return w;
    }

    /**
     * user/center/v0/getPCRSList: the areas under regionCode, cityCode or provinceCode (the
     * provinces without one), from the area table that the engineer screens read (health_areas,
     * codes their uuids), grouped by each record's index letter (the first letter of its pinyin, "#"
     * when it has none): [{letter, areaList: [{name, code}]}]. With a productUuid whose record names
     * saleAreas (the 可售区域 of a product on sale in some areas), only the areas it sells in.
     */
    public static Object areaList(ApiRequest req) {
        Map<String, JSONArray> groups = new java.util.TreeMap<>();
        JSONObject product = req.store().find("products", "productUuid", req.param("productUuid"));
        JSONArray sold = product == null ? null : product.getJSONArray("saleAreas");
        for (JSONObject a : req.store().where("health_areas", "parentUuid", req.param("regionCode", "cityCode", "provinceCode"))) {
            if (sold != null && sold.stream().noneMatch(s -> within(req.store(), a.getString("uuid"), (String) s)
                    || within(req.store(), (String) s, a.getString("uuid")))) {
                continue;
            }
            JSONObject area = new JSONObject(true);
            area.put("name", a.getString("name"));
            area.put("code", a.getString("uuid"));
            String letter = a.getString("letter");
            groups.computeIfAbsent(letter == null || letter.isEmpty() ? "#" : letter, k -> new JSONArray()).add(area);
        }
        JSONArray out = new JSONArray();
        for (Map.Entry<String, JSONArray> e : groups.entrySet()) {
            JSONObject group = new JSONObject(true);
            group.put("letter", e.getKey());
            group.put("areaList", e.getValue());
            out.add(group);
        }
        return out;
    }

    /** Whether the area (a health_areas uuid) is the outer one or lies in it. */
    private static boolean within(Store store, String area, String outer) {
        for (String a = area; a != null && !a.isEmpty(); ) {
            if (a.equals(outer)) {
                return true;
            }
            JSONObject r = store.find("health_areas", "uuid", a);
            a = r == null ? null : r.getString("parentUuid");
        }
        return false;
    }

    /**
     * user/center/v0/parseDeliveryInfo: deliveryInfo as "name mobile address" text, in any order;
     * the province, city, district (country) and street that the address names, from the areas
     * of getPCRSList, by their names with or without the last 省, 市, 区, 县, 街道, 镇 or 乡.
     */
    public static Object parseDelivery(ApiRequest req) {
        String text = req.param("deliveryInfo").trim();
        JSONObject data = new JSONObject(true);
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("1\\d{10}").matcher(text);
        String mobile = m.find() ? m.group() : "";
        String rest = mobile.isEmpty() ? text : text.replace(mobile, " ");
        String name = "";
        String address = "";
        for (String part : rest.trim().split("[\\s,，]+")) {
            if (part.isEmpty()) {
                continue;
            }
            if (name.isEmpty() && part.length() <= 4) {
                name = part;
            } else {
                address += part;
            }
        }
        for (String f : new String[]{"provinceCode", "province", "cityCode", "city", "countryCode", "country", "streetCode", "street", "area"}) {
            data.put(f, "");
        }
        String parent = "";
        for (String level : new String[]{"province", "city", "country", "street"}) {
            JSONObject found = null;
            String named = "";
            for (JSONObject a : req.store().where("health_areas", "parentUuid", parent)) {
                String full = a.getString("name");
                String brief = full.replaceAll("(省|市|区|县|街道|镇|乡)$", "");
                named = address.contains(full) ? full : brief.length() >= 2 && address.contains(brief) ? brief : "";
                if (!named.isEmpty()) {
                    found = a;
                    break;
                }
            }
            if (found == null) {
                break;
            }
            data.put(level + "Code", found.getString("uuid"));
            data.put(level, found.getString("name"));
            address = address.replaceFirst(java.util.regex.Pattern.quote(named), "");
            parent = found.getString("uuid");
        }
        data.put("area", data.getString("province") + data.getString("city") + data.getString("country"));
        data.put("name", name);
        data.put("mobile", mobile);
        data.put("address", address);
        return data;
    }

    /** appsuppliercontroller/searchSupplierProductList: a store's products (orgUuid), keyword in the name, paged. */
    public static Object storeProducts(ApiRequest req) {
        Store store = req.store();
        synchronized (store) {
            JSONArray list = new JSONArray();
            for (JSONObject p : store.table("products")) {
                String shop = first(p, "shopUuid", "storeUuid", "orgUuid");
                if (!req.param("orgUuid").isEmpty() && !req.param("orgUuid").equals(shop)
                        || !req.param("keyword").isEmpty() && !productName(p).contains(req.param("keyword"))) {
                    continue;
                }
                String uuid = first(p, "productUuid", "uuid", "id");
                JSONObject rel = new JSONObject(true);
                rel.put("price", money(productPrice(p)));
                rel.put("uuid", uuid);
                rel.put("proudctUuid", uuid);
                rel.put("storeUuid", shop);
                JSONObject product = new JSONObject(true);
                product.put("uuid", uuid);
                product.put("medicalName", productName(p));
                product.put("productName", productName(p));
                product.put("mainImageUrl", productImage(p));
                product.put("name", productName(p));
                product.put("imgUrl", productImage(p));
                product.put("brandName", p.getString("brandName"));
                product.put("specifications", first(p, "specifications", "spec", "productIntro"));
                product.put("efficacy", p.getString("efficacy"));
                JSONObject row = new JSONObject(true);
                row.put("uuid", uuid);
                row.put("proudctUuid", uuid);
                row.put("storeUuid", shop);
                row.put("productStoreRel", rel);
                row.put("product", product);
                list.add(row);
            }
            int page = Math.max(1, parse(req.param("pageNo"), 1));
            int size = parse(req.param("pageShow"), 10);
            int from = Math.min(list.size(), (page - 1) * size);
            JSONObject data = new JSONObject(true);
            data.put("supplierProductList", new ArrayList<>(list.subList(from, Math.min(list.size(), from + size))));
            return data;
        }
    }
}
