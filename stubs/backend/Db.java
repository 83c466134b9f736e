// Stand-in for the shop backend behind MainApis and MyApis: the in-memory data of the loopback
// server run for the tests and the start script, loaded from seed.json.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The shop's data. Field names of the classes below are the names of the app's beans, so an
 * object is answered as it is; transient fields stay on the server. Seed times may be written as
 * "now+72h" or "now-1h" and become epoch milliseconds when loaded.
 */
final class Db {
    static final long HOUR = 3600_000L;
    static final long DAY = 24 * HOUR;
    static final Gson GSON = new Gson();
    private static final SecureRandom RANDOM = new SecureRandom();

    // Seed data.
    List<Category> categories = new ArrayList<>();
    /** The home tabs before the categories: the recommend page's and the group page's. */
    List<Category> homeTabs = new ArrayList<>();
    List<Product> products = new ArrayList<>();
    List<Store> stores = new ArrayList<>();
    List<Subject> subjects = new ArrayList<>();
    List<ProductBanner> productBanners = new ArrayList<>();
    List<Coupon> coupons = new ArrayList<>();
    List<RechargeRule> rechargeRules = new ArrayList<>();
    List<Recipe> recipes = new ArrayList<>();
    /** CompanyBean objects, answered as they are. */
    List<JsonObject> companies = new ArrayList<>();
    List<SysMessage> sysMessages = new ArrayList<>();
    List<Activity> activities = new ArrayList<>();
    List<BusinessParam> businessParams = new ArrayList<>();
    List<Version> versions = new ArrayList<>();
    List<User> users = new ArrayList<>();
    List<String> hotWords = new ArrayList<>();
    List<ProductComment> productComments = new ArrayList<>();

    // State made by the requests.
    final Map<String, User> tokens = new HashMap<>();
    final Map<String, String> codes = new HashMap<>();
    final Map<String, Long> codeExpiry = new HashMap<>();
    final Map<String, String> lastCodes = new HashMap<>();
    final Set<String> verifiedMobiles = new HashSet<>();
    final List<Order> orders = new ArrayList<>();
    final List<Refund> refunds = new ArrayList<>();
    final List<BookComment> bookComments = new ArrayList<>();
    final List<Payment> payments = new ArrayList<>();
    final Map<String, PayCode> payCodes = new HashMap<>();
    final Map<String, Integer> searchCounts = new HashMap<>();
    final Map<String, Integer> forwards = new HashMap<>();
    final Map<String, byte[]> uploads = new HashMap<>();
    final List<JsonObject> feedbacks = new ArrayList<>();
    private long seq = 1_100_000_000_000L;

    static Db load() {
        try (Reader in = new InputStreamReader(Db.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)) {
            JsonElement seed = JsonParser.parseReader(in);
            // Transient fields are read from the seed too; only the answers leave them out.
            Gson reader = new GsonBuilder().excludeFieldsWithModifiers(Modifier.STATIC).create();
            Db db = reader.fromJson(resolveTimes(seed, System.currentTimeMillis()), Db.class);
            db.link();
            return db;
        } catch (java.io.IOException e) {
            throw new IllegalStateException("seed.json not readable", e);
        }
    }

    private static final Pattern NOW = Pattern.compile("now([+-]\\d+)h");

    private static JsonElement resolveTimes(JsonElement e, long now) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : e.getAsJsonObject().entrySet()) {
                entry.setValue(resolveTimes(entry.getValue(), now));
            }
        } else if (e.isJsonArray()) {
            JsonArray array = e.getAsJsonArray();
            for (int i = 0; i < array.size(); i++) {
                array.set(i, resolveTimes(array.get(i), now));
            }
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            Matcher m = NOW.matcher(e.getAsString());
            if (m.matches()) {
                return new JsonPrimitive(now + Long.parseLong(m.group(1)) * HOUR);
            }
        }
        return e;
    }

    /** Joins the seed's references and fills in what follows from them. */
    private void link() {
        for (Category c : categories) {
            c.productCategoryParentPath = c.productCategoryParentId;
        }
        for (Product p : products) {
            p.productStorePrice = p.productPrice;
            p.productCashType = p.productType;
            p.productCategoryName = category(p.productCategoryId).productCategoryName;
            if (p.productImageList.isEmpty()) {
                Image image = new Image();
                image.productImageId = p.productId;
                image.productImagePath = p.productImagePath;
                p.productImageList.add(image);
            }
            Sku sku = sku(p, null);
            p.productSkuId = sku == null ? null : sku.productSkuId;
        }
        for (Activity a : activities) {
            for (String id : a.productIds) {
                Product p = needProduct(id);
                p.productIsActivity = true;
                p.activityName = a.activityName;
                p.activityStartTime = a.activityStartTime;
                p.activityEndTime = a.activityEndTime;
            }
        }
        for (Subject s : subjects) {
            s.subjectTopProductList = products(s.subjectTopProductIds);
            for (SubjectCat c : s.subjectCategoryList) {
                c.subjectCategoryProductList = products(c.productIds);
            }
            for (SubjectCat c : s.subjectCustomCategoryList) {
                c.subjectCategoryProductList = products(c.productIds);
            }
        }
    }

    String id() {
        return String.valueOf(++seq);
    }

    static String digits(int n) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < n; i++) {
            s.append(RANDOM.nextInt(10));
        }
        return s.toString();
    }

    static String token() {
        return Long.toHexString(RANDOM.nextLong()) + Long.toHexString(RANDOM.nextLong());
    }

    static double money(double v) {
        return Math.round(v * 100) / 100.0;
    }

    static long now() {
        return System.currentTimeMillis();
    }

    /** "yyyy-MM-dd HH:mm" as the app sends slot times, or 0. */
    static long parseTime(String text) {
        try {
            return text == null || text.isEmpty() ? 0 : new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(text).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    static String day(long time) {
        return new SimpleDateFormat("yyyy-MM-dd").format(time);
    }

    static ShopServer.Fail fail(String message) {
        return new ShopServer.Fail(400, message);
    }

    static ShopServer.Fail missing(String message) {
        return new ShopServer.Fail(404, message);
    }

    // Lookups.

    /** The first item that matches, or null. */
    static <T> T first(List<T> items, Predicate<T> match) {
        for (T item : items) {
            if (match.test(item)) {
                return item;
            }
        }
        return null;
    }

    /** The first item that matches, or a 404 failure with the message. */
    static <T> T need(List<T> items, Predicate<T> match, String message) {
        T item = first(items, match);
        if (item == null) {
            throw missing(message);
        }
        return item;
    }

    /** An answer object from key, value pairs, in that order. */
    static Map<String, Object> map(Object... pairs) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1]);
        }
        return map;
    }

    static <T> List<T> filter(List<T> items, Predicate<T> keep) {
        List<T> list = new ArrayList<>();
        for (T item : items) {
            if (keep.test(item)) {
                list.add(item);
            }
        }
        return list;
    }

    Product needProduct(String id) {
        return need(products, p -> p.productId.equals(id), "商品不存在");
    }

    List<Product> products(List<String> ids) {
        List<Product> list = new ArrayList<>();
        for (String id : ids) {
            list.add(needProduct(id));
        }
        return list;
    }

    /** The chosen SKU, else the default one, else the first; null for a product without SKUs. */
    static Sku sku(Product p, String skuId) {
        if (skuId != null && !skuId.isEmpty()) {
            return need(p.productSkuList, s -> s.productSkuId.equals(skuId), "商品规格不存在");
        }
        Sku sku = first(p.productSkuList, s -> s.productSkuIsDefault);
        return sku != null || p.productSkuList.isEmpty() ? sku : p.productSkuList.get(0);
    }

    boolean inActivity(Product p) {
        return p.productIsActivity && p.activityStartTime <= now() && now() < p.activityEndTime;
    }

    /** What one unit costs now: activity price, group price, else the SKU or product price. */
    double unitPrice(Product p, Sku sku) {
        if (inActivity(p)) {
            return p.productActivityPrice;
        }
        if ("groupon".equals(p.productType)) {
            return p.grouponPrice;
        }
        return sku == null ? p.productPrice : sku.productSkuPrice;
    }

    Category category(String id) {
        return first(categories, c -> c.productCategoryId.equals(id));
    }

    List<Category> children(String parentId) {
        return filter(categories, c -> parentId == null ? c.productCategoryParentId == null : parentId.equals(c.productCategoryParentId));
    }

    /** Products on sale in the category or in its sub-categories; every product for null or "". */
    List<Product> inCategory(String categoryId) {
        return filter(products, p -> p.productIsOnSale && (categoryId == null || categoryId.isEmpty()
                || p.productCategoryId.equals(categoryId) || categoryId.equals(category(p.productCategoryId).productCategoryParentId)));
    }

    Store store(String id) {
        return first(stores, s -> s.storeId.equals(id));
    }

    Coupon coupon(String id) {
        return first(coupons, c -> c.couponId.equals(id));
    }

    User userByMobile(String mobile) {
        return first(users, u -> mobile.equals(u.memberMobile));
    }

    String param(String key) {
        return need(businessParams, p -> p.businessParamKey.equals(key), "参数不存在").businessParamValue;
    }

    /** The order, if it is the user's (any user's for null). */
    Order order(User user, String id) {
        return need(orders, o -> o.saleOrderId.equals(id) && !o.deleted && (user == null || o.user == user), "订单不存在");
    }

    // Records kept on the user.

    void sysMessage(User u, int type, String title, String body, String orderId) {
        SysMessage m = new SysMessage();
        m.sysmessageId = id();
        m.sysmessageMemberId = u.memberId;
        m.sysmessageSendType = type;
        m.sysmessageTitle = title;
        m.sysmessageBody = body;
        m.orderId = orderId;
        m.systemCreateTime = now();
        sysMessages.add(m);
    }

    void notice(User u, String type, String title, String content, String objectId) {
        Notice n = new Notice();
        n.memberNoticeId = id();
        n.memberId = u.memberId;
        n.memberNoticeType = type;
        n.memberNoticeTitle = title;
        n.memberNoticeContent = content;
        n.objectId = objectId;
        n.systemCreateTime = now();
        u.notices.add(n);
    }

    /** A balance or payment record: type 0 recharge, 1 spending, 2 refund; status 0 unpaid, 1 paid. */
    Trade trade(User u, int type, String platform, double payAmount, double balanceAmount, int status) {
        Trade t = new Trade();
        t.memberTradeType = type;
        t.payPlatform = platform;
        t.payAmount = money(payAmount);
        t.balancePayAmount = money(balanceAmount);
        t.payPlatformStatus = status;
        t.systemCreateTime = now();
        u.trades.add(t);
        return t;
    }

    void points(User u, int points, double amount, String type, String remark, String orderId) {
        PointRecord r = new PointRecord();
        r.memberPointRecordId = id();
        r.memberId = u.memberId;
        r.memberNickName = u.memberNickName;
        r.memberPointChangePoint = points;
        r.memberPointChangeAmount = money(amount);
        r.memberPointRecordType = type;
        r.remark = remark;
        r.saleOrderId = orderId;
        r.systemCreateTime = now();
        u.memberPoint += points;
        u.points.add(r);
    }

    /** The UserBean answer; the token is the one the user signed in with, or null. */
    static Map<String, Object> userBean(User u, String token) {
        return Db.map(
                "token", token, "openId", u.openId, "wechatUnionId", u.wechatUnionId,
                "memberNickName", u.memberNickName, "memberAvatarPath", u.memberAvatarPath,
                "memberMobile", u.memberMobile, "firstLogin", u.firstLogin, "memberRoleType", u.memberRoleType,
                "memberGender", u.memberGender, "memberBirthday", u.memberBirthday,
                "erpCustomerNo", u.erpCustomerNo);
    }

    /** A coupon the member holds, as a CouponBean. */
    JsonObject couponBean(MemberCoupon mc) {
        JsonObject bean = GSON.toJsonTree(coupon(mc.couponId)).getAsJsonObject();
        bean.addProperty("memberCouponId", mc.memberCouponId);
        bean.addProperty("memberHasCoupon", true);
        bean.addProperty("systemCreateTime", mc.systemCreateTime);
        return bean;
    }

    long expiry(MemberCoupon mc) {
        Coupon c = coupon(mc.couponId);
        return "validDay".equals(c.couponValidType) ? mc.systemCreateTime + c.couponValidDay * DAY : c.couponExpireTime;
    }

    // Seed classes.

    static final class Category {
        String productCategoryId, productCategoryName, productCategoryParentId, productCategoryParentPath;
        String productCategoryImagePath, productCategoryBannerImagePath;
    }

    static final class Sku {
        String productSkuId, productSkuName, productSkuUnit;
        double productSkuPrice, productSkuMarketPrice;
        int productSkuStock, productSkuWeight;
        boolean productSkuIsDefault;
    }

    static final class Image {
        String productImageId, productImagePath;
    }

    /** Fields of ProductBean and ProductBaseBean and of the pre-sale, next-day and group kinds. */
    static final class Product {
        String productId, erpProductId, productName, productTitle, productContent, productUnit, productLabel;
        String productImagePath, productBirthPlace;
        String productCategoryId, productCategoryName, productType = "normal", productCashType, productSkuId;
        double productPrice, productMarketPrice, productActivityPrice, productStorePrice, productWeight;
        int productStyle = 1, productSaleCount;
        boolean productIsOnSale = true, productIsActivity, productIsRecommend, productIsTop;
        String activityName;
        long activityStartTime, activityEndTime;
        List<Image> productImageList = new ArrayList<>();
        List<Sku> productSkuList = new ArrayList<>();
        String preSaleId;
        int preSaleLimitQuantity, preSaleQuantity;
        long preSaleExpireTime, preSaleValidTime, preSaleDeliveryTime;
        boolean preSaleIsComplete;
        String grouponId;
        int grouponMemberLimit, grouponActiveExpireHour;
        double grouponPrice;
        long grouponExpireTime, grouponValidTime;
    }

    static final class Store {
        String storeId, erpStoreId, storeName, storeProvinces, storeCity, storeArea, storeAddress, storeTel;
        double storeLatitude, storeLongitude;
        /** Set for the asking user just before a store is answered. */
        Boolean memberStoreIsDefault;
        String storeInstance;
    }

    static final class SubjectCat {
        String subjectCategoryId, subjectCustomCategoryId, subjectId, subjectCategoryName;
        String subjectCategoryImageId, subjectCategoryImagePath;
        int subjectCategorySort;
        transient List<String> productIds;
        List<Product> subjectCategoryProductList;
    }

    /** A banner or subject (BannerBean) and the subject page behind it (SubjectBean). */
    static final class Subject {
        String subjectId, subjectName, subjectImagePath, subjectLink, subjectPosition, subjectTopImagePath;
        boolean subjectIsUseTemplate;
        transient List<String> subjectTopProductIds = new ArrayList<>();
        transient List<Product> subjectTopProductList;
        transient List<SubjectCat> subjectCategoryList = new ArrayList<>();
        transient List<SubjectCat> subjectCustomCategoryList = new ArrayList<>();
    }

    static final class ProductBanner {
        String productBannerId, productBannerTitle, productBannerImagePath, productBannerLink, productBannerContent;
        String productBannerNavigationId, productBannerPosition, cityId, cityName;
        String productCategoryParentId, productCategoryParentName;
    }

    /** couponType "all" (whole order) or "single" (only productIds); couponReduceType "price" or "discount". */
    static final class Coupon {
        String couponId, couponName, couponTitle, couponSubTitle, couponDescription, couponImagePath;
        String couponType, couponReduceType, couponReduceDiscount, couponValidType;
        double couponReducePrice, couponEnoughPrice;
        int couponValidDay, couponMemberTotal;
        long couponValidTime, couponExpireTime, systemCreateTime;
        Integer couponTotal, couponAlreadyIssue;
        /** Set for the asking user just before the coupon is answered. */
        boolean memberHasCoupon;
        List<String> productIds = new ArrayList<>();
    }

    static final class RechargeRule {
        String memberRechargeRuleId;
        boolean memberRechargeRuleIsOpen;
        int rechargeMoney, backMoney;
    }

    static final class Ingredient {
        String ingredientsCategoryId, ingredientsCategoryName;
        Integer priority;
        List<String> productIds = new ArrayList<>();
    }

    static final class Recipe {
        String epicureId, epicureName, epicureImgId, epicureImgPath, howTOMake;
        int height;
        List<Ingredient> ingredients = new ArrayList<>();
    }

    /** sysmessageSendType: 0 order, 1 coupon, 2 notice, 3 activity, 4 refund; no member means everyone. */
    static final class SysMessage {
        String sysmessageId, sysmessageTitle, sysmessageBody, sysmessageMemberId, orderId;
        int sysmessageSendType;
        long systemCreateTime;
        /** Set for the asking user just before the message is answered. */
        boolean sysmessageIsSee;
    }

    static final class Activity {
        String ruleActivityId, activityName;
        long activityStartTime, activityEndTime;
        transient List<String> productIds = new ArrayList<>();
    }

    static final class BusinessParam {
        String businessParamId, businessParamKey, businessParamValue, businessParamExplain;
    }

    static final class Version {
        String versionId, versionName, versionType, versionContent, versionUrl;
        Integer versionCode;
    }

    // State classes.

    static final class User {
        String memberId, memberMobile, memberPassword, memberNickName, memberAvatarPath, memberRoleType = "2";
        String memberGender = "", memberBirthday = "", erpCustomerNo, wechatUnionId, openId, firstLogin = "0";
        String defaultStoreId, cartId;
        double memberBalance;
        int memberPoint;
        List<CartLine> cart = new ArrayList<>();
        List<Address> addresses = new ArrayList<>();
        List<MemberCoupon> memberCoupons = new ArrayList<>();
        List<String> searches = new ArrayList<>();
        List<Trade> trades = new ArrayList<>();
        List<PointRecord> points = new ArrayList<>();
        List<Notice> notices = new ArrayList<>();
        Set<String> seenMessages = new HashSet<>();
        Set<String> collections = new HashSet<>();
        Set<String> likes = new HashSet<>();
    }

    static final class CartLine {
        String cartProductId, productId, productSkuId;
        double productQuantity;
        boolean cartProductIsActive = true;
    }

    static final class Address {
        String memberAddressId, memberAddressName, memberAddressMobile, memberAddressProvince, memberAddressCity;
        String memberAddressArea, memberAddressDetail, memberAddressPositionDetail, distributionAreaId, smallArea;
        double memberAddressLatitude, memberAddressLongitude;
        boolean memberAddressIsDefault;
        int systemVersion;
    }

    static final class MemberCoupon {
        String memberCouponId, couponId;
        long systemCreateTime;
        boolean used;
    }

    static final class Trade {
        int memberTradeType, payPlatformStatus;
        String payPlatform;
        double payAmount, balancePayAmount;
        long systemCreateTime;
    }

    static final class PointRecord {
        String memberPointRecordId, memberPointRecordType, remark, memberId, memberNickName, saleOrderId;
        double memberPointChangeAmount;
        int memberPointChangePoint;
        long systemCreateTime;
    }

    static final class Notice {
        String memberNoticeId, memberNoticeTitle, memberNoticeContent, objectId, memberNoticeType, memberId;
        boolean memberNoticeIsRead;
        long systemCreateTime;
    }

    /** One product line of an order (OrderProductBean). */
    static final class OrderLine {
        String saleOrderProductId, productId, erpProductId, productImagePath, productName, productSkuId;
        String productTitle, productUnit;
        double productPrice, productWeight, productActivityPrice;
        int saleOrderProductQty, productStyle;
        boolean productIsActivity;
        transient String cartProductId;
        transient boolean refunded;
    }

    /**
     * An order (OrderListBean and OrderDetailBean). saleOrderStatus: 0 unpaid, 1 to ship, 2 to
     * receive, 3 to comment, 4 after-sale, 5 cancelled, 6 done. saleOrderReceiveType "1" home
     * delivery, "0" store pickup.
     */
    static final class Order {
        String saleOrderId, saleOrderType, saleOrderReceiveType, saleOrderReceiveName, saleOrderReceiveMobile;
        String saleOrderReceiveProvince, saleOrderReceiveCity, saleOrderReceiveArea, saleOrderReceiveAddress;
        String merchantStoreId, merchantStoreName, storeAddress, storeArea, storeCity, storeProvinces, storeTel;
        String saleOrderInvoiceType, saleOrderInvoiceUserName, saleOrderInvoiceCompanyName;
        String saleOrderInvoiceCompanyTax, saleOrderInvoiceContent, saleOrderRemark, saleOrderRefundId, dadaType;
        int saleOrderStatus, saleOrderPayType, saleOrderTotalQuantity, saleOrderRefundStatus, saleOrderRefundType;
        Integer saleOrderIsInvoice;
        double saleOrderTotalAmount, saleOrderCouponAmount, saleOrderExpressAmount, saleOrderPointAmount;
        double saleOrderRewardAmount, saleOrderBalanceAmount, saleOrderPayAmount;
        long systemCreateTime, saleOrderPayExpireTime, saleOrderDistributionStartTime, saleOrderDistributionEndTime;
        long preSaleDeliveryTime;
        List<OrderLine> saleOrderProductList = new ArrayList<>();
        transient User user;
        transient String memberCouponId, dadaId;
        transient int pointsUsed;
        transient boolean deleted, reminded, paidByCode, reported;
    }

    /** An after-sale request for one order line (ExitListBean and OrderRefundBean). */
    static final class Refund {
        String saleOrderRefundId, saleOrderType, saleOrderRefundReason, saleOrderRefundApproveReason;
        String saleOrderRefundApproverResult, saleOrderRefundApproveReturnCoupon, saleOrderRefundApproveReturnPoint;
        String saleOrderRefundApproveReturnWxpay, saleOrderRefundApproverbReturnBalance;
        String productId, productImagePath, productName, productTitle, saleOrderProductId;
        double productPrice, saleOrderRefundAmount;
        int saleOrderProductQty, saleOrderRefundStatus, saleOrderRefundType;
        long systemCreateTime, systemUpdateTime;
        List<OrderLine> saleOrderProductList = new ArrayList<>();
        List<JsonObject> saleOrderRefundImageList = new ArrayList<>();
        transient User user;
        transient String saleOrderId;
    }

    static final class ProductComment {
        String saleOrderProductCommentId, saleOrderId, saleOrderProductId, productId, productSkuId;
        String memberId, memberNickName, memberAvatarPath, saleOrderProductCommentContent;
        int saleOrderProductCommentSatisfaction;
        long systemCreateTime;
        List<JsonObject> saleOrderProductCommentImageList = new ArrayList<>();
    }

    /** A comment on a recipe; replies sit in childComment of the comment they answer. */
    static final class BookComment {
        String memberCommentId, memberCommentParentId, memberCommentType, memberCommentTypeId, memberId;
        String memberNickname, memberAvatarPath, commentContent;
        String commentRelativelyParentMemberId, commentRelativelyParentMemberNickName;
        long systemCreateTime;
        int commentReplyCount, commentLikeCount;
        /** Set for the asking user just before the comment is answered. */
        boolean wasLiked;
        List<BookComment> childComment = new ArrayList<>();
    }

    /** An Alipay or WeChat payment order; nothing here ever marks one paid. */
    static final class Payment {
        String paymentId, platform, kind, referenceId, subject;
        double amount;
        boolean paid;
        transient User user;
    }

    static final class PayCode {
        String payCode;
        long expires;
        transient User user;
    }
}
