// Stand-in for the shop backend behind MainApis: home, categories, products and search of the
// loopback server run for the tests and the start script.
package backend;

import backend.ShopServer.Req;

import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.imageio.ImageIO;

import static backend.Db.fail;

/** Categories, product lists and details, home banners and subjects, activities, search, product coupons. */
final class Catalog {
    private Catalog() {
    }

    static void register(ShopServer s) {
        // getHomeCats: the home tabs, the recommend page's and the group page's, then the top categories
        s.route("/lxn/product/category/mobile/v1/list", r -> {
            List<Db.Category> tabs = new ArrayList<>(r.db.homeTabs);
            tabs.addAll(r.db.children(null));
            return tabs;
        });
        // catProducts: the sub-categories of productCategoryParentId with their products
        s.route("/lxn/product/category/mobile/v1/list/product/by/category/ids", r ->
                withProducts(r.db, r.need("productCategoryParentId", "请选择分类")));
        // storeProductCategorys: the top categories, each with its sub-categories
        s.route("/lxn/product/category/mobile/v1/list/store/product/category", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (Db.Category top : r.db.children(null)) {
                list.add(with(top, "productCategoryList", r.db.children(top.productCategoryId)));
            }
            return r.page(list);
        });
        // storeCatoryProducts: the sub-categories of productCategoryId (else of the first top one)
        s.route("/lxn/product/category/mobile/v3/list/store/product", r -> {
            String id = r.str("productCategoryId");
            return withProducts(r.db, id == null || id.isEmpty() ? r.db.children(null).get(0).productCategoryId : id);
        });
        // getProductsByCatId
        s.route("/lxn/product/mobile/v2/list/by/category/id", r -> r.page(r.db.inCategory(r.str("productCategoryId"))));
        // getProductHot: best sellers first
        s.route("/lxn/product/mobile/v2/hot/list", r -> {
            List<Db.Product> list = r.db.inCategory(r.str("productCategoryId"));
            list.sort(Comparator.comparingInt((Db.Product p) -> p.productSaleCount).reversed());
            return r.page(list);
        });
        // getProductRecommend
        s.route("/lxn/product/mobile/v2/recommend/list", r -> r.page(Db.filter(r.db.inCategory(r.str("productCategoryId")), p -> p.productIsRecommend)));
        // getTopProducts
        s.route("/lxn/product/ext/mobile/v1/list", r -> r.page(Db.filter(r.db.inCategory(null), p -> p.productIsTop)));
        // guestProducts: products of the category the user has not put in the cart
        s.route("/lxn/product/mobile/v2/guest/list", r -> {
            Db.User user = r.userOrNull();
            return r.page(Db.filter(r.db.inCategory(r.str("productCategoryId")), p -> user == null || user.cart.stream().noneMatch(l -> l.productId.equals(p.productId))));
        });
        // getProductDetail
        s.route("/lxn/product/mobile/v2/find", r -> r.db.needProduct(r.need("productId", "商品不存在")));
        // getProductBanner
        s.route("/lxn/product/banner/mobile/v1/list", r -> {
            String position = r.str("productBannerPosition");
            return Db.filter(r.db.productBanners, b -> position == null || position.equals(b.productBannerPosition));
        });
        // getHomeBanners and getHomeSubjects: subjectPosition may name several, as in "1+2"
        s.route("/lxn/subject/mobile/v1/list", r -> {
            String position = r.str("subjectPosition");
            List<String> positions = position == null ? null : Arrays.asList(position.split("\\+"));
            return Db.filter(r.db.subjects, b -> positions == null || positions.contains(b.subjectPosition));
        });
        // subject
        s.route("/lxn/subject/mobile/v1/list/subject/info", r -> {
            Db.Subject subject = subject(r);
            return Db.map(
                    "subjectName", subject.subjectName, "subjectImagePath", subject.subjectImagePath,
                    "subjectTopImagePath", subject.subjectTopImagePath,
                    "subjectTopProductList", subject.subjectTopProductList,
                    "subjectCategoryList", sorted(subject.subjectCategoryList),
                    "subjectCustomCategoryList", sorted(subject.subjectCustomCategoryList));
        });
        // getHomeCatProducts
        s.route("/lxn/subjectCustomCategory/mobile/v2/list", r -> sorted(subject(r).subjectCustomCategoryList));
        // getLimitBuyActivity: the activities not over yet, soonest first
        s.route("/lxn/rule/activity/mobile/v1/list", r -> {
            List<Db.Activity> list = Db.filter(r.db.activities, a -> a.activityEndTime > Db.now());
            list.sort(Comparator.comparingLong(a -> a.activityStartTime));
            return list;
        });
        // getLimitProducts
        s.route("/lxn/rule/product/mobile/v1/list", r -> {
            String id = r.need("ruleActivityId", "活动不存在");
            return r.page(r.db.products(Db.need(r.db.activities, a -> a.ruleActivityId.equals(id), "活动不存在").productIds));
        });
        // getGroupProducts
        s.route("/lxn/groupon/mobile/v1/list", r -> r.page(Db.filter(ofType(r.db, "groupon"), p -> p.grouponExpireTime > Db.now())));
        // getPreSaleProducts
        s.route("/lxn/pre/sale/mobile/v1/list", r -> r.page(ofType(r.db, "preSale")));
        // getPreSaleProductGroups: pre-sale products grouped by the day their sale closes
        s.route("/lxn/pre/sale/mobile/v2/list/all/week", r -> {
            Map<String, List<Db.Product>> days = new LinkedHashMap<>();
            List<Db.Product> products = ofType(r.db, "preSale");
            products.sort(Comparator.comparingLong(p -> p.preSaleExpireTime));
            for (Db.Product p : products) {
                days.computeIfAbsent(Db.day(p.preSaleExpireTime), d -> new ArrayList<>()).add(p);
            }
            List<Map<String, Object>> groups = new ArrayList<>();
            for (List<Db.Product> day : days.values()) {
                Map<String, Object> group = Db.map(
                        "preSaleExpireTimeStr", new SimpleDateFormat("MM月dd日").format(day.get(0).preSaleExpireTime),
                        "preSaleExpireTimeWeek", new SimpleDateFormat("E", Locale.CHINA).format(day.get(0).preSaleExpireTime),
                        "preSaleMobileV1ListResponseList", day);
                groups.add(group);
            }
            return groups;
        });
        // getNextDayProducts
        s.route("/lxn/product/mobile/v2/next/day/list", r -> r.page(ofType(r.db, "nextDay")));
        // searchPrompt
        s.route("/lxn/product/mobile/v1/search/prompt/list", r -> r.page(search(r)));
        // searchResult: the first page of each search goes into the history and the hot words
        s.route("/lxn/product/mobile/v2/search/list", r -> {
            String word = r.str("productName") == null ? "" : r.str("productName").trim();
            Db.User user = r.userOrNull();
            if (!word.isEmpty() && r.integer("pageIndex", 1) == 1) {
                r.db.searchCounts.merge(word, 1, Integer::sum);
                if (user != null) {
                    user.searches.remove(word);
                    user.searches.add(word);
                }
            }
            return r.page(search(r));
        });
        // searchHistory: newest first; a guest's is empty
        s.route("/lxn/member/search/mobile/v1/list", r -> {
            Db.User user = r.userOrNull();
            List<String> words = user == null ? new ArrayList<>() : new ArrayList<>(user.searches);
            Collections.reverse(words);
            return r.page(searchWords(words));
        });
        // hotSearch: the most searched words first, then the shop's own
        s.route("/lxn/member/search/mobile/v1/hot/list", r -> {
            List<String> words = new ArrayList<>(r.db.hotWords);
            r.db.searchCounts.keySet().stream().filter(w -> !words.contains(w)).forEach(words::add);
            words.sort(Comparator.comparingInt((String w) -> r.db.searchCounts.getOrDefault(w, 0)).reversed());
            return r.page(searchWords(words));
        });
        // clearHistorySearch
        s.route("/lxn/member/search/mobile/v1/delete", r -> {
            r.user().searches.clear();
            return null;
        });
        // getProductDetailCoupon: the coupons that still run and fit the product
        s.route("/lxn/coupon/mobile/v1/list/product/id", r -> {
            String productId = r.need("productId", "商品不存在");
            Db.User user = r.userOrNull();
            List<Db.Coupon> list = new ArrayList<>();
            for (Db.Coupon c : r.db.coupons) {
                boolean fits = "all".equals(c.couponType) || c.productIds.contains(productId);
                if (fits && ("validDay".equals(c.couponValidType) || c.couponExpireTime > Db.now())) {
                    c.memberHasCoupon = user != null && held(user, c) > 0;
                    list.add(c);
                }
            }
            return list;
        });
        // collectCoupon
        s.route("/lxn/memberCoupon/mobile/v1/save", r -> {
            Db.User user = r.user();
            String id = r.need("couponId", "优惠券不存在");
            Db.Coupon coupon = Db.need(r.db.coupons, c -> c.couponId.equals(id), "优惠券不存在");
            if (!"validDay".equals(coupon.couponValidType) && coupon.couponExpireTime <= Db.now()) {
                throw fail("优惠券已过期");
            }
            if (held(user, coupon) >= Math.max(1, coupon.couponMemberTotal)) {
                throw fail("您已领取过该优惠券");
            }
            int issued = coupon.couponAlreadyIssue == null ? 0 : coupon.couponAlreadyIssue;
            if (coupon.couponTotal != null && issued >= coupon.couponTotal) {
                throw fail("优惠券已领完");
            }
            coupon.couponAlreadyIssue = issued + 1;
            Db.MemberCoupon mc = new Db.MemberCoupon();
            mc.memberCouponId = r.db.id();
            mc.couponId = coupon.couponId;
            mc.systemCreateTime = Db.now();
            user.memberCoupons.add(mc);
            r.db.sysMessage(user, 1, "优惠券到账", coupon.couponName + "已放入您的账户。", null);
            return null;
        });
        // getProductShareImage: a QR code of the mini program page of the product, as PNG in BASE64
        s.route("/lxn/product/mobile/v2/generate/product/image/toshare", r -> {
            Db.Product p = r.db.needProduct(r.need("productId", "商品不存在"));
            String page = r.str("miniPagePath") == null ? "pages/shopDetail/shopDetail" : r.str("miniPagePath");
            return Collections.singletonMap("imgBase64", qrCode(page + "?productId=" + p.productId));
        });
    }

    /** The category with one more field. */
    private static JsonObject with(Db.Category c, String key, Object value) {
        JsonObject bean = Db.GSON.toJsonTree(c).getAsJsonObject();
        bean.add(key, Db.GSON.toJsonTree(value));
        return bean;
    }

    /** The sub-categories of the category, each with productList. */
    private static List<JsonObject> withProducts(Db db, String parentId) {
        if (db.category(parentId) == null) {
            throw Db.missing("分类不存在");
        }
        List<JsonObject> list = new ArrayList<>();
        for (Db.Category c : db.children(parentId)) {
            list.add(with(c, "productList", db.inCategory(c.productCategoryId)));
        }
        return list;
    }

    private static List<Db.Product> ofType(Db db, String type) {
        return Db.filter(db.inCategory(null), p -> type.equals(p.productType));
    }

    private static Db.Subject subject(Req r) {
        String id = r.need("subjectId", "专题不存在");
        return Db.need(r.db.subjects, subject -> subject.subjectId.equals(id), "专题不存在");
    }

    private static List<Db.SubjectCat> sorted(List<Db.SubjectCat> list) {
        List<Db.SubjectCat> copy = new ArrayList<>(list);
        copy.sort(Comparator.comparingInt(c -> c.subjectCategorySort));
        return copy;
    }

    /** Products on sale whose name, title or category name holds productName. */
    private static List<Db.Product> search(Req r) {
        String word = r.str("productName") == null ? "" : r.str("productName").trim();
        return Db.filter(r.db.inCategory(null), p -> !word.isEmpty() && (p.productName.contains(word)
                || p.productTitle != null && p.productTitle.contains(word) || word.equals(p.productCategoryName)));
    }

    private static List<Map<String, Object>> searchWords(List<String> words) {
        List<Map<String, Object>> list = new ArrayList<>();
        words.forEach(word -> list.add(Db.map("memberSearchKey", word, "systemVersion", 1)));
        return list;
    }

    private static int held(Db.User user, Db.Coupon coupon) {
        return Db.filter(user.memberCoupons, mc -> mc.couponId.equals(coupon.couponId)).size();
    }

    private static String qrCode(String text) {
        try {
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200);
            BufferedImage image = new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < 200; x++) {
                for (int y = 0; y < 200; y++) {
                    image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
                }
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            return Base64.getEncoder().encodeToString(png.toByteArray());
        } catch (WriterException | IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
