/*
 * Holds the seed JSON as changeable in-memory state and answers each request from it: the
 * constructor deep-copies each seed user, giving it empty device_tokens and soldevan_events
 * arrays, and indexes menus by id and shops by integer id. handle, synchronized like the state
 * accessors, logs the request, routes /v1/gen/ paths by "METHOD route" to one handler per endpoint
 * and other GET paths to the static assets, and answers 404 when neither gives a result. Handlers
 * throw Refused, which handle turns into that status with {"message"}. Times are epoch seconds,
 * and a check-in counts only within seed checkin_hours.
 */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/*
 * Stand-in for the app's backend (https://api.cafe.example/v1/gen/ in app.network.ApiClient) and for
 * the static hosts it fetches the store list, the menus and files from: the data and the work of
 * ApiStubServer. It keeps the data of stubs/server/seed.json and changes it as the requests ask
 * (favourites, settings, device tokens, check-ins, orders, soldevan points). Its answers are the
 * JSON the app's model classes read (jp.co.zentevex.model, their @SerializedName keys), built from
 * that data. Errors are 4xx with {"message"} (ApiError, OrderError).
 */
public final class CafeBackend {

    /** One HTTP answer. */
    public static final class Answer {
        public final int status;
        public final String contentType;
        public final byte[] body;

        Answer(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }
    }

    /** One request as the server received it. */
    public static final class Received {
        public final String method;
        public final String path;
        public final String query;
        public final String body;
        public final String token;

        Received(String method, String path, String query, String body, String token) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
            this.token = token;
        }

        public JsonObject json() {
            return JsonParser.parseString(body).getAsJsonObject();
        }
    }

    /** A request the data refuses: answered with its status and {"message"}. */
    static final class Refused extends RuntimeException {
        final int status;

        Refused(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static final String API = "/v1/gen/";

    private final JsonObject seed;
    private final Map<String, JsonObject> users = new LinkedHashMap<>();
    private final Map<String, JsonObject> menus = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> shops = new LinkedHashMap<>();
    private final List<Received> received = new ArrayList<>();
    private int takeoutCount = 0;

    public CafeBackend(String seedJson) {
        this.seed = JsonParser.parseString(seedJson).getAsJsonObject();
        for (JsonElement u : seed.getAsJsonArray("users")) {
            JsonObject user = u.getAsJsonObject().deepCopy();
            user.add("device_tokens", new JsonArray());
            user.add("soldevan_events", new JsonArray());
            users.put(user.get("token").getAsString(), user);
        }
        for (JsonElement m : seed.getAsJsonArray("menus")) {
            menus.put(m.getAsJsonObject().get("id").getAsString(), m.getAsJsonObject());
        }
        for (JsonElement s : seed.getAsJsonArray("shops")) {
            shops.put(s.getAsJsonObject().get("id").getAsInt(), s.getAsJsonObject());
        }
    }

    /**
     * Whether the app version of an x-auth "v" ("1-35-1.1.2": platform, SDK, app version) is at
     * least the lowest accepted: the setting cafe.app.minVersion, else the seed's min_app_version.
     */
    public synchronized boolean acceptsAppVersion(String v) {
        String lowest = System.getProperty("cafe.app.minVersion");
        if ((lowest == null || lowest.isEmpty()) && seed.has("min_app_version") && !seed.get("min_app_version").isJsonNull()) {
            lowest = seed.get("min_app_version").getAsString();
        }
        if (lowest == null || lowest.isEmpty()) {
            return true;
        }
        String[] version = v.substring(v.lastIndexOf('-') + 1).split("\\.");
        String[] least = lowest.split("\\.");
        for (int i = 0; i < Math.max(version.length, least.length); i++) {
            int a = i < version.length ? parseIntOr(version[i], 0) : 0;
            int b = i < least.length ? parseIntOr(least[i], 0) : 0;
            if (a != b) {
                return a > b;
            }
        }
        return true;
    }

    public synchronized boolean knowsToken(String token) {
        return users.containsKey(token);
    }

    /** A copy of the state the server keeps for this token's user, or null. */
    public synchronized JsonObject user(String token) {
        JsonObject user = users.get(token);
        return user == null ? null : user.deepCopy();
    }

    /** The requests received so far, oldest first. */
    public synchronized List<Received> received() {
        return new ArrayList<>(received);
    }

    /** token is the caller's checked token for API paths, null for the static hosts. */
    public synchronized Answer handle(String method, String path, Map<String, List<String>> query,
            String rawQuery, String body, String token) {
        received.add(new Received(method, path, rawQuery, body, token));
        try {
            JsonElement answer = path.startsWith(API)
                    ? api(method, path.substring(API.length()), query, body, users.get(token))
                    : null;
            if (answer != null) {
                return json(200, answer);
            }
            if (!path.startsWith(API) && "GET".equals(method)) {
                Answer asset = asset(path);
                if (asset != null) {
                    return asset;
                }
            }
            throw new Refused(404, "not found: " + method + " " + path);
        } catch (Refused refused) {
            JsonObject error = new JsonObject();
            error.addProperty("message", refused.getMessage());
            return json(refused.status, error);
        }
    }

    static Answer json(int status, JsonElement body) {
        return new Answer(status, "application/json; charset=utf-8",
                GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    // ---------------------------------------------------------------- API (x-auth checked before)

    private JsonElement api(String method, String route, Map<String, List<String>> query, String body,
            JsonObject user) {
        String key = method + " " + route;
        if (key.startsWith("PUT soldevan-api/score/")) {
            return addSoldevanScore(user, route.substring("soldevan-api/score/".length()));
        }
        if (key.startsWith("DELETE shop-favorite-api/")) {
            return deleteFavoriteShop(user, parseInt(route.substring("shop-favorite-api/".length())));
        }
        switch (key) {
            case "POST visit-api":
                return visit(user, body(body));
            case "GET notification-api/setting":
                return settings(user);
            case "POST notification-api/setting":
                return updateSetting(user, body(body));
            case "POST notification-api":
                return addDeviceToken(user, body(body));
            case "GET shop2-api": {
                JsonObject file = new JsonObject();
                file.addProperty("path", seed.get("store_file").getAsString());
                return file;
            }
            case "GET top-api":
                return top(user, dateParam(query, "notice_show_date"));
            case "GET menu2-additional-info-api":
                return additionalInfo(required(query, "brand_type"), param(query, "shop_id"));
            case "GET soldevan-api":
                return soldevan(user, dateParam(query, "soldevan_notice_show_date"),
                        dateParam(query, "stage_up_modal_show_date"), dateParam(query, "soldevan_score_show_date"));
            case "GET menu-favorite-api":
                return favoriteMenus(user, required(query, "brand_type"));
            case "POST menu-favorite-api": {
                JsonObject post = body(body);
                return changeFavoriteMenu(user, string(post, "menu_id"), string(post, "favorite_type"), true);
            }
            case "DELETE menu-favorite-api":
                return changeFavoriteMenu(user, required(query, "menu_id"), required(query, "favorite_type"), false);
            case "GET brand-api": {
                JsonObject brands = new JsonObject();
                brands.add("brands", seed.getAsJsonArray("brands").deepCopy());
                return brands;
            }
            case "GET last-order-api":
                return lastOrders(user, required(query, "brand_type"), parseInt(required(query, "sale_type")),
                        parseInt(required(query, "shop_id")));
            case "POST shop-favorite-api":
                return addFavoriteShop(user, body(body));
            case "POST shop-takeout-api/pre-order":
                return takeoutPreOrder(user, body(body));
            case "POST shop-api/congestion":
                return congestion(body(body));
            case "POST shop-eatin-api/order":
                return eatInOrder(user, body(body));
            case "GET order-api/usage":
                return usages(shop(parseInt(required(query, "shop_id"))));
            case "POST price-check-api":
                return priceCheck(user, body(body));
            case "GET coupon-api":
                return coupons(user, query.getOrDefault("shop_id", Collections.emptyList()));
            case "PUT self-order-api":
                return selfOrder(user, body(body));
            default:
                return null;
        }
    }

    private JsonObject visit(JsonObject user, JsonObject post) {
        JsonObject desk;
        try {
            desk = JsonParser.parseString(new String(Base64.getDecoder().decode(string(post, "desk")),
                    StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new Refused(400, "QRコードを読み取れませんでした");
        }
        JsonObject shop = shop(parseInt(string(desk, "unit_m_id")));
        int shopId = shop.get("id").getAsInt();
        boolean trial = state(shopId).get("trial").getAsBoolean();
        JsonObject checkin = new JsonObject();
        checkin.addProperty("shop_id", shopId);
        checkin.addProperty("at", now());
        checkin.addProperty("is_virtual", "true".equals(string(desk, "is_virtual")));
        checkin.addProperty("self_order", false);
        if (!trial) {
            user.add("checkin", checkin);
            user.addProperty("stamps", user.get("stamps").getAsInt() + 1);
        }
        JsonObject info = new JsonObject();
        info.addProperty("is_order_enable", !trial && shop.get("can_order").getAsBoolean());
        info.addProperty("is_trial_checkin", trial);
        return info;
    }

    private JsonObject settings(JsonObject user) {
        JsonObject info = new JsonObject();
        info.add("settings", user.getAsJsonArray("settings").deepCopy());
        return info;
    }

    private JsonObject updateSetting(JsonObject user, JsonObject post) {
        String id = string(post, "setting_id");
        for (JsonElement s : user.getAsJsonArray("settings")) {
            if (s.getAsJsonObject().get("setting_id").getAsString().equals(id)) {
                s.getAsJsonObject().addProperty("is_on", post.has("is_on") && post.get("is_on").getAsBoolean());
                return settings(user);
            }
        }
        throw new Refused(400, "unknown setting_id " + id);
    }

    private JsonObject addDeviceToken(JsonObject user, JsonObject post) {
        String deviceToken = string(post, "device_token");
        if (deviceToken == null || deviceToken.isEmpty()) {
            throw new Refused(400, "device_token is required");
        }
        addOnce(user.getAsJsonArray("device_tokens"), deviceToken);
        JsonObject answer = new JsonObject();
        answer.add("device_tokens", user.getAsJsonArray("device_tokens").deepCopy());
        return answer;
    }

    private JsonObject top(JsonObject user, long noticeShowDate) {
        JsonObject top = seed.getAsJsonObject("top");
        JsonObject info = new JsonObject();
        JsonArray favorites = new JsonArray();
        for (JsonElement id : user.getAsJsonArray("favorite_shops")) {
            JsonObject favorite = new JsonObject();
            favorite.add("id", id);
            favorites.add(favorite);
        }
        info.add("shop_favorite", favorites);
        JsonObject checkin = currentCheckin(user);
        JsonArray sections = new JsonArray();
        for (JsonElement s : top.getAsJsonArray("sections")) {
            JsonObject section = s.getAsJsonObject();
            if (sectionFor(user, checkin != null, section)) {
                JsonObject out = new JsonObject();
                out.add("type", section.get("type"));
                out.add("contents", section.getAsJsonArray("contents").deepCopy());
                sections.add(out);
            }
        }
        info.add("sections", sections);
        JsonArray pads = new JsonArray();
        int stamps = user.get("stamps").getAsInt();
        for (JsonElement p : top.getAsJsonArray("stamp_pads")) {
            JsonObject pad = p.getAsJsonObject();
            JsonObject out = new JsonObject();
            out.add("photo_url", pad.get("photo_url"));
            out.addProperty("remaining_stamp_num", Math.max(0, pad.get("size").getAsInt() - stamps));
            out.add("redirect_url", pad.get("redirect_url"));
            pads.add(out);
        }
        info.add("stamp_pads", pads);

        JsonObject status = new JsonObject();
        int cartCount = 0;
        String orderStatus = null;
        if (checkin != null) {
            for (JsonElement o : user.getAsJsonArray("orders")) {
                JsonObject order = o.getAsJsonObject();
                if (order.get("at").getAsLong() >= checkin.get("at").getAsLong()) {
                    for (JsonElement line : order.getAsJsonArray("menus")) {
                        cartCount += line.getAsJsonObject().get("quantity").getAsInt();
                    }
                    orderStatus = order.get("sale_type").getAsString();
                }
            }
        }
        status.addProperty("cart_count", cartCount);
        status.add("checkin_shop_id", checkin == null ? null : checkin.get("shop_id"));
        status.addProperty("is_order_enable",
                checkin != null && shop(checkin.get("shop_id").getAsInt()).get("can_order").getAsBoolean());
        JsonObject notice = new JsonObject();
        boolean anyNew = false;
        for (String category : new String[] {"you", "kmd", "favorite"}) {
            boolean fresh = false;
            for (JsonElement n : seed.getAsJsonArray("notices")) {
                JsonObject item = n.getAsJsonObject();
                fresh |= category.equals(string(item, "category")) && visibleTo(user, item)
                        && item.get("published").getAsLong() > noticeShowDate;
            }
            notice.addProperty("is_" + category, fresh);
            anyNew |= fresh;
        }
        status.addProperty("is_new_notice2", anyNew);
        status.add("notice", notice);
        JsonObject myKmd = new JsonObject();
        myKmd.addProperty("is_visit_stamp", checkin != null && sameDay(checkin.get("at").getAsLong(), now()));
        status.add("my_kmd", myKmd);
        status.addProperty("order_status", orderStatus);
        status.add("user", user.getAsJsonObject("user").deepCopy());
        info.add("status", status);
        return info;
    }

    /**
     * Whether the user gets this top section, by its type (the TYPE_ codes of the app's
     * TopSectionInfo): individual ("5") only the user its token names, in-store ("6") only while
     * checked in, out-of-store ("7") only while not, no-member ("9") only users who are not
     * members (UserStatus.isMember: level "member"); every other type all users.
     */
    private static boolean sectionFor(JsonObject user, boolean checkedIn, JsonObject section) {
        switch (section.get("type").getAsString()) {
            case "5":
                return section.has("token") && section.get("token").getAsString().equals(user.get("token").getAsString());
            case "6":
                return checkedIn;
            case "7":
                return !checkedIn;
            case "9":
                return !"member".equals(string(user.getAsJsonObject("user"), "level"));
            default:
                return true;
        }
    }

    private boolean visibleTo(JsonObject user, JsonObject notice) {
        if (notice.has("token")) {
            return notice.get("token").getAsString().equals(user.get("token").getAsString());
        }
        if (notice.has("shop_id")) {
            return user.getAsJsonArray("favorite_shops").contains(notice.get("shop_id"));
        }
        return true;
    }

    private JsonObject additionalInfo(String brand, String shopId) {
        if (!seed.getAsJsonObject("menu_constants").has(brand)) {
            throw new Refused(404, "unknown brand_type " + brand);
        }
        JsonObject state = shopId == null ? null : state(shop(parseInt(shopId)).get("id").getAsInt());
        JsonObject info = new JsonObject();
        JsonObject largeTypes = seed.getAsJsonObject("large_types");
        info.add("large_types", largeTypes.has(brand) ? largeTypes.getAsJsonArray(brand).deepCopy() : new JsonArray());
        JsonArray list = new JsonArray();
        for (JsonObject menu : brandMenus(brand)) {
            String id = menu.get("id").getAsString();
            JsonObject item = new JsonObject();
            item.addProperty("id", id);
            item.addProperty("is_hidden", state != null && contains(state, "not_sold", id));
            item.addProperty("is_sold_out", menu.get("is_sold_out").getAsBoolean()
                    || (state != null && contains(state, "sold_out", id)));
            list.add(item);
        }
        info.add("menus", list);
        return info;
    }

    private JsonObject soldevan(JsonObject user, long noticeDate, long stageUpDate, long scoreDate) {
        JsonObject soldevan = seed.getAsJsonObject("soldevan");
        JsonArray stages = soldevan.getAsJsonArray("stages");
        int holding = scoreUntil(user, Long.MAX_VALUE);
        int stage = stageOf(stages, holding);
        JsonObject current = stages.get(stage).getAsJsonObject();
        JsonObject next = stage + 1 < stages.size() ? stages.get(stage + 1).getAsJsonObject() : null;
        int acquired = 0;
        boolean newPoints = false;
        for (JsonElement e : user.getAsJsonArray("soldevan_events")) {
            long at = e.getAsJsonObject().get("at").getAsLong();
            if (scoreDate > 0 && at > scoreDate) {
                acquired += e.getAsJsonObject().get("points").getAsInt();
            }
            newPoints |= at > noticeDate;
        }
        boolean stageUp = stage > stageOf(stages, scoreUntil(user, stageUpDate));

        JsonObject info = new JsonObject();
        info.add("user_name", user.getAsJsonObject("user").get("nickname"));
        info.add("animation_photo_url", current.get("animation_photo_url"));
        info.add("rank_photo_url", current.get("rank_photo_url"));
        info.add("rank_name", current.get("rank_name"));
        info.add("stage_name", current.get("stage_name"));
        info.addProperty("promotion_text", next == null ? "最高ステージです"
                : "あと" + (next.get("min").getAsInt() - holding) + "ポイントで" + next.get("stage_name").getAsString());
        info.addProperty("popup_message", stageUp ? current.get("stage_name").getAsString() + "にステージアップしました" : null);
        info.add("reward_text", current.get("reward_text"));
        info.addProperty("is_notice_soldevan", newPoints);
        info.addProperty("acquisition_soldevan_score", acquired);
        info.add("now_stage_soldevan_score", current.get("min"));
        info.add("next_stage_soldevan_score", next == null ? null : next.get("min"));
        info.addProperty("holding_soldevan_score", holding);
        info.addProperty("is_stage_up_modal", stageUp);
        info.add("reward_redirect_url", current.get("reward_redirect_url"));
        info.add("stage_up_modal_animation_photo_url", current.get("animation_photo_url"));
        return info;
    }

    private static int stageOf(JsonArray stages, int score) {
        int stage = 0;
        for (int i = 0; i < stages.size(); i++) {
            if (stages.get(i).getAsJsonObject().get("min").getAsInt() <= score) {
                stage = i;
            }
        }
        return stage;
    }

    private static int scoreUntil(JsonObject user, long until) {
        int score = user.get("soldevan_score").getAsInt();
        for (JsonElement e : user.getAsJsonArray("soldevan_events")) {
            if (e.getAsJsonObject().get("at").getAsLong() <= until) {
                score += e.getAsJsonObject().get("points").getAsInt();
            }
        }
        return score;
    }

    private JsonObject addSoldevanScore(JsonObject user, String actionKey) {
        JsonObject actions = seed.getAsJsonObject("soldevan").getAsJsonObject("actions");
        if (!actions.has(actionKey)) {
            throw new Refused(404, "unknown soldevan action " + actionKey);
        }
        JsonObject event = new JsonObject();
        event.addProperty("key", actionKey);
        event.add("points", actions.get(actionKey));
        event.addProperty("at", now());
        user.getAsJsonArray("soldevan_events").add(event);
        JsonObject answer = new JsonObject();
        answer.add("acquisition_soldevan_score", actions.get(actionKey));
        answer.addProperty("holding_soldevan_score", scoreUntil(user, Long.MAX_VALUE));
        return answer;
    }

    private JsonObject favoriteMenus(JsonObject user, String brand) {
        JsonObject favorites = user.getAsJsonObject("favorite_menus");
        JsonObject info = new JsonObject();
        info.add("eat_in_menu_ids", ofBrand(favorites.getAsJsonArray("1"), brand));
        info.add("takeout_menu_ids", ofBrand(favorites.getAsJsonArray("2"), brand));
        return info;
    }

    private JsonArray ofBrand(JsonArray ids, String brand) {
        JsonArray out = new JsonArray();
        for (JsonElement id : ids) {
            JsonObject menu = menus.get(id.getAsString());
            if (menu != null && brand.equals(menu.get("brand_type").getAsString())) {
                out.add(id);
            }
        }
        return out;
    }

    private JsonObject changeFavoriteMenu(JsonObject user, String menuId, String favoriteType, boolean add) {
        JsonObject menu = menu(menuId);
        JsonObject favorites = user.getAsJsonObject("favorite_menus");
        if (favoriteType == null || !favorites.has(favoriteType)) {
            throw new Refused(400, "unknown favorite_type " + favoriteType);
        }
        JsonArray ids = favorites.getAsJsonArray(favoriteType);
        if (add) {
            addOnce(ids, menuId);
        } else if (!ids.remove(new JsonPrimitive(menuId))) {
            throw new Refused(404, "not a favourite: " + menuId);
        }
        return favoriteMenus(user, menu.get("brand_type").getAsString());
    }

    private JsonObject addFavoriteShop(JsonObject user, JsonObject post) {
        int shopId = shop(post.has("shop_id") ? post.get("shop_id").getAsInt() : 0).get("id").getAsInt();
        addOnce(user.getAsJsonArray("favorite_shops"), shopId);
        return favoriteShops(user);
    }

    private JsonObject deleteFavoriteShop(JsonObject user, int shopId) {
        if (!user.getAsJsonArray("favorite_shops").remove(new JsonPrimitive(shopId))) {
            throw new Refused(404, "not a favourite: " + shopId);
        }
        return favoriteShops(user);
    }

    private JsonObject favoriteShops(JsonObject user) {
        JsonObject answer = new JsonObject();
        JsonArray list = new JsonArray();
        for (JsonElement id : user.getAsJsonArray("favorite_shops")) {
            JsonObject favorite = new JsonObject();
            favorite.add("id", id);
            list.add(favorite);
        }
        answer.add("shop_favorite", list);
        return answer;
    }

    private JsonObject lastOrders(JsonObject user, String brand, int saleType, int shopId) {
        JsonObject shop = shop(shopId);
        List<JsonObject> lines = new ArrayList<>();
        JsonArray orders = user.getAsJsonArray("orders");
        for (int i = orders.size() - 1; i >= 0; i--) {
            for (JsonElement l : orders.get(i).getAsJsonObject().getAsJsonArray("menus")) {
                lines.add(l.getAsJsonObject());
            }
        }
        JsonArray list = new JsonArray();
        List<String> seen = new ArrayList<>();
        for (JsonObject line : lines) {
            String menuId = line.get("menu_id").getAsString();
            JsonObject menu = menus.get(menuId);
            if (menu == null || line.get("sale_type").getAsInt() != saleType
                    || !brand.equals(menu.get("brand_type").getAsString()) || seen.contains(menuId)) {
                continue;
            }
            seen.add(menuId);
            int base = nationalPrice(menu, saleType);
            JsonObject item = new JsonObject();
            item.addProperty("id", menuId);
            item.add("name", menu.get("name"));
            item.addProperty("national_price_min", base);
            item.addProperty("national_price_max", base + optionsPrice(menu, strings(line, "sub_menus")));
            item.add("photo_detail_url", menu.get("photo_detail_url"));
            String ticketChar = string(menu, saleType == 2 ? "can_order_ticket_char_takeout" : "can_order_ticket_char");
            item.addProperty("can_order_ticket", ticketChar != null && !"0".equals(ticketChar));
            item.addProperty("can_order_ticket_plus100", "2".equals(ticketChar));
            item.add("can_order_sugarless", menu.get("can_order_sugarless"));
            item.add("is_limited_time", menu.get("is_limited_time"));
            item.addProperty("is_add_cart", sellable(shop, menu, saleType) == null);
            item.add("sub_menus", lastOrderSubMenus(menu, strings(line, "sub_menus")));
            if (line.has("set_menu_info") && line.get("set_menu_info").isJsonObject()) {
                JsonObject set = line.getAsJsonObject("set_menu_info");
                JsonObject setMenu = menus.get(string(set, "menu_id"));
                if (setMenu != null) {
                    JsonObject info = new JsonObject();
                    info.add("id", setMenu.get("id"));
                    info.add("name", setMenu.get("name"));
                    info.add("sub_menus", lastOrderSubMenus(setMenu, strings(set, "sub_menus")));
                    item.add("set_menu_info", info);
                }
            }
            list.add(item);
        }
        JsonObject info = new JsonObject();
        info.add("last_orders", list);
        return info;
    }

    private JsonArray lastOrderSubMenus(JsonObject menu, List<String> ids) {
        JsonArray list = new JsonArray();
        for (String id : ids) {
            for (JsonElement i : menu.getAsJsonArray("sub_menu_infos")) {
                JsonObject info = i.getAsJsonObject();
                JsonObject subMenu = findSubMenu(info, id);
                if (subMenu != null) {
                    JsonObject item = new JsonObject();
                    item.addProperty("id", id);
                    item.add("category_name", info.get("title"));
                    item.add("display_name", subMenu.get("name"));
                    list.add(item);
                }
            }
        }
        return list;
    }

    private JsonObject congestion(JsonObject post) {
        JsonArray list = new JsonArray();
        if (post.has("shop_ids") && post.get("shop_ids").isJsonArray()) {
            for (JsonElement id : post.getAsJsonArray("shop_ids")) {
                JsonObject shop = shops.get(id.getAsInt());
                if (shop == null) {
                    continue;
                }
                int shopId = shop.get("id").getAsInt();
                JsonObject state = state(shopId);
                int seated = state.get("seated").getAsInt();
                for (JsonObject user : users.values()) {
                    JsonObject checkin = currentCheckin(user);
                    seated += checkin != null && checkin.get("shop_id").getAsInt() == shopId ? 1 : 0;
                }
                int status = !shop.get("has_congention_disp").getAsBoolean() ? 2
                        : seated * 100 >= state.get("seats").getAsInt() * 80 ? 3 : 1;
                JsonObject item = new JsonObject();
                item.addProperty("shop_id", shopId);
                item.addProperty("status", status);
                list.add(item);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("congestions", list);
        return answer;
    }

    private JsonObject eatInOrder(JsonObject user, JsonObject post) {
        JsonObject order = order(post);
        JsonObject checkin = currentCheckin(user);
        int shopId = order.get("shop_id").getAsInt();
        if (checkin == null || checkin.get("shop_id").getAsInt() != shopId) {
            throw new Refused(400, "ご注文の前に店舗でチェックインしてください");
        }
        if (!shop(shopId).get("can_order").getAsBoolean()) {
            throw new Refused(400, "この店舗ではモバイルオーダーをご利用いただけません");
        }
        price(user, order, true);
        spendRewards(user, order);
        record(user, order, 1);
        JsonArray campaigns = new JsonArray();
        for (JsonElement c : seed.getAsJsonArray("campaigns")) {
            JsonObject campaign = c.getAsJsonObject();
            int quantity = 0;
            String menuName = null;
            for (JsonElement l : order.getAsJsonArray("menus")) {
                JsonObject line = l.getAsJsonObject();
                if (campaign.getAsJsonArray("menu_ids").contains(line.get("menu_id"))) {
                    quantity += line.get("quantity").getAsInt();
                    menuName = menuName != null ? menuName : menu(line.get("menu_id").getAsString()).get("name").getAsString();
                }
            }
            if (quantity > 0) {
                JsonObject info = new JsonObject();
                info.add("campaign_name", campaign.get("campaign_name"));
                info.addProperty("menu_name", menuName);
                info.addProperty("stamp_num", quantity * campaign.get("stamps_per_item").getAsInt());
                campaigns.add(info);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("campaigns", campaigns);
        return answer;
    }

    private JsonObject takeoutPreOrder(JsonObject user, JsonObject post) {
        JsonObject order = order(post);
        JsonObject shop = shop(order.get("shop_id").getAsInt());
        if (!shop.get("has_takeout").getAsBoolean()) {
            throw new Refused(400, "この店舗ではお持ち帰りのご予約ができません");
        }
        for (JsonElement line : order.getAsJsonArray("menus")) {
            if (line.getAsJsonObject().get("sale_type").getAsInt() != 2) {
                throw new Refused(400, "お持ち帰りできない商品が含まれています");
            }
        }
        int total = price(user, order, true);
        spendRewards(user, order);
        record(user, order, 2);
        takeoutCount++;
        JsonObject answer = new JsonObject();
        answer.addProperty("order_id", String.format("T%06d", takeoutCount));
        answer.addProperty("total_price", total);
        answer.add("payment_method", post.get("payment_method"));
        return answer;
    }

    private JsonObject priceCheck(JsonObject user, JsonObject post) {
        JsonObject order = order(post);
        boolean validate = post.has("is_validation_reward_eatin") && post.get("is_validation_reward_eatin").getAsBoolean();
        JsonObject shop = shop(order.get("shop_id").getAsInt());
        int shopId = shop.get("id").getAsInt();
        JsonObject amount = new JsonObject();
        amount.addProperty("total_price", price(user, order, validate));
        boolean coupon = false;
        for (JsonElement id : user.getAsJsonArray("coupons")) {
            coupon |= !strings(order, "coupon_ids").contains(id.getAsString()) && couponValidAt(id.getAsString(), shopId);
        }
        boolean ticket = false;
        for (JsonElement id : user.getAsJsonArray("tickets")) {
            ticket |= !strings(order, "ticket_ids").contains(id.getAsString()) && shop.get("has_ticket_sale").getAsBoolean();
        }
        amount.addProperty("is_reward_coupon_available", coupon);
        amount.addProperty("is_reward_ticket_available", ticket);
        return amount;
    }

    private JsonObject selfOrder(JsonObject user, JsonObject post) {
        JsonObject checkin = currentCheckin(user);
        if (checkin == null) {
            throw new Refused(400, "チェックインしていません");
        }
        checkin.addProperty("self_order", post.has("is_self_order") && post.get("is_self_order").getAsBoolean());
        JsonObject answer = new JsonObject();
        answer.add("shop_id", checkin.get("shop_id"));
        answer.add("is_self_order", checkin.get("self_order"));
        return answer;
    }

    private JsonObject usages(JsonObject shop) {
        JsonArray list = new JsonArray();
        for (JsonElement u : seed.getAsJsonArray("usages")) {
            JsonObject usage = u.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.add("id", usage.get("id"));
            item.add("value", usage.get("value"));
            item.add("note", usage.get("note"));
            item.addProperty("is_active", shop.get(usage.get("needs").getAsString()).getAsBoolean());
            list.add(item);
        }
        JsonObject answer = new JsonObject();
        answer.add("usages", list);
        return answer;
    }

    private JsonObject coupons(JsonObject user, List<String> shopIds) {
        JsonArray near = new JsonArray();
        JsonArray favorite = new JsonArray();
        for (JsonElement id : user.getAsJsonArray("coupons")) {
            boolean isNear = false;
            for (String shopId : shopIds) {
                isNear |= couponValidAt(id.getAsString(), parseInt(shopId));
            }
            boolean isFavorite = false;
            for (JsonElement shopId : user.getAsJsonArray("favorite_shops")) {
                isFavorite |= couponValidAt(id.getAsString(), shopId.getAsInt());
            }
            JsonObject coupon = new JsonObject();
            coupon.add("id", id);
            if (isNear) {
                near.add(coupon);
            }
            if (isFavorite) {
                favorite.add(coupon.deepCopy());
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("neighborhoodCoupons", near);
        answer.add("favoriteCoupons", favorite);
        return answer;
    }

    // ---------------------------------------------------------------- orders and prices

    private static JsonObject order(JsonObject post) {
        if (!post.has("order") || !post.get("order").isJsonObject()) {
            throw new Refused(400, "order is required");
        }
        JsonObject order = post.getAsJsonObject("order");
        if (!order.has("menus") || !order.get("menus").isJsonArray() || order.getAsJsonArray("menus").size() == 0) {
            throw new Refused(400, "商品が選択されていません");
        }
        if (!order.has("shop_id")) {
            throw new Refused(400, "shop_id is required");
        }
        return order;
    }

    /**
     * Sum of the lines (each menu's price for its sale type at the shop, plus its options, times its
     * quantity) less the coupons and tickets applied. With validate, a coupon or ticket the user
     * cannot use here is refused; without, it is left out of the sum.
     */
    private int price(JsonObject user, JsonObject order, boolean validate) {
        JsonObject shop = shop(order.get("shop_id").getAsInt());
        int shopId = shop.get("id").getAsInt();
        int total = 0;
        for (JsonElement l : order.getAsJsonArray("menus")) {
            JsonObject line = l.getAsJsonObject();
            JsonObject menu = menu(string(line, "menu_id"));
            int saleType = line.has("sale_type") ? line.get("sale_type").getAsInt() : 0;
            int quantity = line.has("quantity") ? line.get("quantity").getAsInt() : 0;
            String refusal = sellable(shop, menu, saleType);
            if (refusal != null) {
                throw new Refused(400, refusal);
            }
            if (quantity < 1) {
                throw new Refused(400, "数量が正しくありません: " + menu.get("name").getAsString());
            }
            int unit = shopPrice(shopId, menu, saleType) + optionsPrice(menu, strings(line, "sub_menus"));
            if (line.has("set_menu_info") && line.get("set_menu_info").isJsonObject()) {
                JsonObject set = line.getAsJsonObject("set_menu_info");
                unit += optionsPrice(menu(string(set, "menu_id")), strings(set, "sub_menus"));
            }
            total += unit * quantity;
        }
        for (String id : strings(order, "coupon_ids")) {
            JsonObject coupon = find(seed.getAsJsonArray("coupons"), id);
            boolean usable = coupon != null && user.getAsJsonArray("coupons").contains(coupon.get("id"))
                    && couponValidAt(id, shopId);
            if (usable) {
                total -= coupon.get("discount").getAsInt();
            } else if (validate) {
                throw new Refused(400, "このクーポンはご利用いただけません");
            }
        }
        for (String id : strings(order, "ticket_ids")) {
            JsonObject ticket = find(seed.getAsJsonArray("tickets"), id);
            boolean usable = ticket != null && user.getAsJsonArray("tickets").contains(ticket.get("id"))
                    && shop.get("has_ticket_sale").getAsBoolean();
            if (usable) {
                total -= ticket.get("discount").getAsInt();
            } else if (validate) {
                throw new Refused(400, "この回数券はご利用いただけません");
            }
        }
        return Math.max(0, total);
    }

    /** Why the shop cannot sell this menu for this sale type, or null when it can. */
    private String sellable(JsonObject shop, JsonObject menu, int saleType) {
        String id = menu.get("id").getAsString();
        JsonObject state = state(shop.get("id").getAsInt());
        String name = menu.get("name").getAsString();
        if (!menu.get("brand_type").getAsString().equals(shop.get("brand_type").getAsString())
                || contains(state, "not_sold", id)) {
            return "この店舗では取り扱いのない商品です: " + name;
        }
        if (!strings(menu, "sale_type").contains(String.valueOf(saleType)) || nationalPriceOrNull(menu, saleType) == null) {
            return "このご利用方法では注文できない商品です: " + name;
        }
        if (menu.get("is_sold_out").getAsBoolean() || contains(state, "sold_out", id)) {
            return "売り切れの商品です: " + name;
        }
        return null;
    }

    private int shopPrice(int shopId, JsonObject menu, int saleType) {
        JsonObject prices = state(shopId).getAsJsonObject("prices");
        String id = menu.get("id").getAsString();
        if (prices.has(id) && prices.getAsJsonObject(id).has(String.valueOf(saleType))) {
            return parseInt(prices.getAsJsonObject(id).get(String.valueOf(saleType)).getAsString());
        }
        return nationalPrice(menu, saleType);
    }

    private static String nationalPriceOrNull(JsonObject menu, int saleType) {
        return string(menu, saleType == 1 ? "national_price_eatin" : saleType == 2 ? "national_price_takeout"
                : "national_price_delivery");
    }

    private static int nationalPrice(JsonObject menu, int saleType) {
        String price = nationalPriceOrNull(menu, saleType);
        return price == null ? 0 : parseInt(price);
    }

    private static int optionsPrice(JsonObject menu, List<String> subMenuIds) {
        int sum = 0;
        for (String id : subMenuIds) {
            JsonObject subMenu = null;
            for (JsonElement info : menu.getAsJsonArray("sub_menu_infos")) {
                subMenu = subMenu != null ? subMenu : findSubMenu(info.getAsJsonObject(), id);
            }
            if (subMenu == null) {
                throw new Refused(400, "選択できないオプションです: " + id);
            }
            sum += parseInt(subMenu.get("price").getAsString());
        }
        return sum;
    }

    private static JsonObject findSubMenu(JsonObject info, String id) {
        JsonObject found = info.has("sub_menus") ? find(info.getAsJsonArray("sub_menus"), id) : null;
        if (found == null && info.has("sub_categories")) {
            for (JsonElement category : info.getAsJsonArray("sub_categories")) {
                found = found != null ? found : find(category.getAsJsonObject().getAsJsonArray("sub_menus"), id);
            }
        }
        return found;
    }

    private boolean couponValidAt(String couponId, int shopId) {
        JsonObject coupon = find(seed.getAsJsonArray("coupons"), couponId);
        return coupon != null && coupon.getAsJsonArray("shop_ids").contains(new JsonPrimitive(shopId));
    }

    private static void spendRewards(JsonObject user, JsonObject order) {
        for (String id : strings(order, "coupon_ids")) {
            user.getAsJsonArray("coupons").remove(new JsonPrimitive(id));
        }
        for (String id : strings(order, "ticket_ids")) {
            user.getAsJsonArray("tickets").remove(new JsonPrimitive(id));
        }
    }

    private void record(JsonObject user, JsonObject order, int saleType) {
        JsonObject done = new JsonObject();
        done.add("shop_id", order.get("shop_id"));
        done.addProperty("sale_type", saleType);
        done.addProperty("at", now());
        done.add("menus", order.getAsJsonArray("menus").deepCopy());
        user.getAsJsonArray("orders").add(done);
    }

    // ---------------------------------------------------------------- static hosts

    private Answer asset(String path) {
        String storeFile = seed.get("store_file").getAsString();
        if (storeFile.endsWith(path) && path.length() > 1) {
            JsonObject list = new JsonObject();
            list.add("shops", seed.getAsJsonArray("shops").deepCopy());
            list.add("fields", seed.getAsJsonArray("shop_fields").deepCopy());
            return json(200, list);
        }
        String[] parts = path.split("/");
        // /app/assets/brands/{brand}/menu.json, .../menu-constant.json, .../shops/{id}/menu.json
        if (parts.length >= 6 && "app".equals(parts[1]) && "assets".equals(parts[2]) && "brands".equals(parts[3])) {
            String brand = parts[4];
            if (!seed.getAsJsonObject("menu_constants").has(brand)) {
                return null;
            }
            JsonObject info = new JsonObject();
            if (parts.length == 6 && "menu-constant.json".equals(parts[5])) {
                info.add("constant", seed.getAsJsonObject("menu_constants").getAsJsonObject(brand).deepCopy());
                return json(200, info);
            }
            if (parts.length == 6 && "menu.json".equals(parts[5])) {
                JsonArray list = new JsonArray();
                for (JsonObject menu : brandMenus(brand)) {
                    list.add(menu.deepCopy());
                }
                info.add("menus", list);
                return json(200, info);
            }
            if (parts.length == 8 && "shops".equals(parts[5]) && "menu.json".equals(parts[7])) {
                JsonObject shop = shops.get(parseIntOr(parts[6], -1));
                if (shop == null || !brand.equals(shop.get("brand_type").getAsString())) {
                    return null;
                }
                info.add("menus", shopMenus(shop));
                return json(200, info);
            }
            return null;
        }
        JsonObject files = seed.getAsJsonObject("files");
        if (files.has(path)) {
            JsonObject file = files.getAsJsonObject(path);
            return new Answer(200, file.get("type").getAsString(), file.get("text").getAsString().getBytes(StandardCharsets.UTF_8));
        }
        return null;
    }

    /** The brand's menus as this shop sells them: its prices and its sold-out state. */
    private JsonArray shopMenus(JsonObject shop) {
        int shopId = shop.get("id").getAsInt();
        JsonObject state = state(shopId);
        JsonArray list = new JsonArray();
        for (JsonObject menu : brandMenus(shop.get("brand_type").getAsString())) {
            String id = menu.get("id").getAsString();
            if (contains(state, "not_sold", id)) {
                continue;
            }
            JsonObject item = menu.deepCopy();
            item.addProperty("shop_id", String.valueOf(shopId));
            item.addProperty("shop_price_eatin", priceOrNull(shopId, menu, 1));
            item.addProperty("shop_price_takeout", priceOrNull(shopId, menu, 2));
            item.addProperty("is_sold_out", menu.get("is_sold_out").getAsBoolean() || contains(state, "sold_out", id));
            list.add(item);
        }
        return list;
    }

    private String priceOrNull(int shopId, JsonObject menu, int saleType) {
        return nationalPriceOrNull(menu, saleType) == null ? null : String.valueOf(shopPrice(shopId, menu, saleType));
    }

    // ---------------------------------------------------------------- helpers

    private List<JsonObject> brandMenus(String brand) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject menu : menus.values()) {
            if (brand.equals(menu.get("brand_type").getAsString())) {
                list.add(menu);
            }
        }
        return list;
    }

    private JsonObject menu(String id) {
        JsonObject menu = id == null ? null : menus.get(id);
        if (menu == null) {
            throw new Refused(400, "商品が見つかりません: " + id);
        }
        return menu;
    }

    private JsonObject shop(int id) {
        JsonObject shop = shops.get(id);
        if (shop == null) {
            throw new Refused(400, "店舗が見つかりません: " + id);
        }
        return shop;
    }

    private JsonObject state(int shopId) {
        return seed.getAsJsonObject("shop_state").getAsJsonObject(String.valueOf(shopId));
    }

    private JsonObject currentCheckin(JsonObject user) {
        if (!user.has("checkin")) {
            return null;
        }
        JsonObject checkin = user.getAsJsonObject("checkin");
        long hours = seed.get("checkin_hours").getAsLong();
        return now() - checkin.get("at").getAsLong() < hours * 3600 ? checkin : null;
    }

    private static boolean sameDay(long a, long b) {
        ZoneId zone = ZoneId.systemDefault();
        ZonedDateTime x = Instant.ofEpochSecond(a).atZone(zone);
        ZonedDateTime y = Instant.ofEpochSecond(b).atZone(zone);
        return x.toLocalDate().equals(y.toLocalDate());
    }

    private static long now() {
        return System.currentTimeMillis() / 1000L;
    }

    private static JsonObject body(String body) {
        try {
            return JsonParser.parseString(body).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new Refused(400, "body is not a JSON object");
        }
    }

    private static String string(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    private static List<String> strings(JsonObject o, String key) {
        List<String> list = new ArrayList<>();
        if (o.has(key) && o.get(key).isJsonArray()) {
            for (JsonElement e : o.getAsJsonArray(key)) {
                list.add(e.getAsString());
            }
        }
        return list;
    }

    private static boolean contains(JsonObject o, String key, String value) {
        return strings(o, key).contains(value);
    }

    private static JsonObject find(JsonArray array, String id) {
        if (array != null) {
            for (JsonElement e : array) {
                if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                    return e.getAsJsonObject();
                }
            }
        }
        return null;
    }

    private static void addOnce(JsonArray array, String value) {
        if (!array.contains(new JsonPrimitive(value))) {
            array.add(value);
        }
    }

    private static void addOnce(JsonArray array, int value) {
        if (!array.contains(new JsonPrimitive(value))) {
            array.add(value);
        }
    }

    private static String param(Map<String, List<String>> query, String name) {
        List<String> values = query.get(name);
        return values == null || values.isEmpty() || values.get(0).isEmpty() ? null : values.get(0);
    }

    private static String required(Map<String, List<String>> query, String name) {
        String value = param(query, name);
        if (value == null) {
            throw new Refused(400, name + " is required");
        }
        return value;
    }

    /** A date in seconds as the app sends it; empty, missing or "0" is 0 (never shown). */
    private static long dateParam(Map<String, List<String>> query, String name) {
        String value = param(query, name);
        try {
            return value == null ? 0L : Long.parseLong(value);
        } catch (NumberFormatException e) {
            throw new Refused(400, name + " is not a number");
        }
    }

    private static int parseInt(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException | NullPointerException e) {
            throw new Refused(400, "not a number: " + value);
        }
    }

    private static int parseIntOr(String value, int fallback) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
