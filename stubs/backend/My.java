// Stand-in for the shop backend behind MainApis: the "my" area (wallet, messages, addresses,
// stores, coupons, settings) of the loopback server run for the tests and the start script.
package backend;

import backend.ShopServer.Req;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import static backend.Db.fail;

/** Business parameters, stores, addresses, coupons, wallet and points, feedback, uploads, messages. */
final class My {
    private My() {
    }

    static void register(ShopServer s) {
        // businessParamFind
        s.route("/lxn/business/param/mobile/v1/find", r -> {
            String key = r.need("businessParamKey", "参数不存在");
            return Db.need(r.db.businessParams, p -> p.businessParamKey.equals(key), "参数不存在");
        });
        // defaultStore: {} when the user has chosen none, as the order screen expects
        s.route("/lxn/member/store/mobile/v1/find", r -> {
            Db.User user = r.user();
            Db.Store store = r.db.store(user.defaultStoreId);
            return store == null ? null : storeView(r, store, user);
        });
        // defaultOrRecentStore: the chosen store, else that of the last pickup order, else the nearest
        s.route("/lxn/merchant/store/mobile/v1/find/member/default/or/recent", r -> {
            Db.User user = r.user();
            return storeView(r, recentStore(r, user), user);
        });
        // unReadMessage: without a token, every message for everyone counts as unread
        s.route("/lxn/sys/message/mobile/v1/noSeeList", r -> {
            int count = 0;
            for (Db.SysMessage m : messages(r.db, r.userOrNull(), null)) {
                count += m.sysmessageIsSee ? 0 : 1;
            }
            return Collections.singletonMap("count", count);
        });
        // findRecent: the member's store as for defaultOrRecentStore; the first store without a token
        s.route("/lxn/merchant/store/admin/v1/find/recent", r -> {
            Db.User user = r.userOrNull();
            return storeView(r, user == null ? r.db.stores.get(0) : recentStore(r, user), user);
        });
        // storeList: nearest first
        s.route("/lxn/merchantStore/mobile/v1/list", r -> {
            Db.User user = r.userOrNull();
            List<Db.Store> list = nearest(r);
            for (Db.Store store : list) {
                storeView(r, store, user);
            }
            return list;
        });
        // storeUpdate: the member's default store
        s.route("/lxn/merchantStore/mobile/v1/update", r -> {
            Db.User user = r.user();
            String id = r.need("storeId", "门店不存在");
            user.defaultStoreId = Db.need(r.db.stores, store -> store.storeId.equals(id), "门店不存在").storeId;
            return null;
        });
        // addressSave: the first address, or one marked default, becomes the default
        s.route("/lxn/member/address/mobile/v1/save", r -> {
            Db.User user = r.user();
            Db.Address address = new Db.Address();
            address.memberAddressId = r.db.id();
            fill(r, user, address);
            user.addresses.add(address);
            return null;
        });
        // addressUpdate
        s.route("/lxn/member/address/mobile/v1/update", r -> {
            Db.User user = r.user();
            String id = r.need("memberAddressId", "地址不存在");
            fill(r, user, Db.need(user.addresses, address -> address.memberAddressId.equals(id), "地址不存在"));
            return null;
        });
        // addressList: the default first
        s.route("/lxn/member/address/mobile/v1/list", r -> {
            List<Db.Address> list = new ArrayList<>(r.user().addresses);
            list.sort((a, b) -> Boolean.compare(b.memberAddressIsDefault, a.memberAddressIsDefault));
            return list;
        });
        // defaultAddress: {} without one, which the order screen shows as "choose an address"
        s.route("/lxn/member/address/mobile/v1/find/default", r -> Db.first(r.user().addresses, address -> address.memberAddressIsDefault));
        // getMyCoupon: the coupons still usable, for the whole order or for single products
        s.route("/lxn/member/coupon/mobile/v1/all/type/list", r -> {
            Db.User user = r.user();
            List<Object> all = new ArrayList<>();
            List<Object> single = new ArrayList<>();
            for (Db.MemberCoupon mc : user.memberCoupons) {
                if (!mc.used && r.db.expiry(mc) > Db.now()) {
                    ("all".equals(r.db.coupon(mc.couponId).couponType) ? all : single).add(r.db.couponBean(mc));
                }
            }
            return Db.map(
                    "allProductMemberCouponList", all, "allProductMemberCouponSize", all.size(),
                    "singleProductMemberCouponList", single, "singleProductMemberCouponSize", single.size());
        });
        // balancePoint
        s.route("/lxn/member/mobile/v1/find/balance/point", r -> {
            Db.User user = r.user();
            return Db.map("memberBalance", user.memberBalance, "memberPoint", user.memberPoint);
        });
        // balanceList: the records that move the balance, newest first
        s.route("/lxn/member/trade/record/mobile/v1/list", r -> {
            List<Db.Trade> list = Db.filter(r.user().trades, t -> t.balancePayAmount > 0);
            Collections.reverse(list);
            return list;
        });
        // balanceDeail: every payment record, newest first
        s.route("/lxn/member/trade/record/mobile/v1/find", r -> {
            List<Db.Trade> list = new ArrayList<>(r.user().trades);
            Collections.reverse(list);
            return list;
        });
        // rechargeRules
        s.route("/lxn/member/recharge/rule/mobile/v1/list", r -> r.db.rechargeRules);
        // scoreList: the point records of memberMobile, newest first
        s.route("/lxn/member/point/record/mobile/findPoint", r -> {
            Db.User user = r.db.userByMobile(r.need("memberMobile", "请先登录"));
            if (user == null) {
                throw Db.missing("用户不存在");
            }
            List<Db.PointRecord> list = new ArrayList<>(user.points);
            Collections.reverse(list);
            return r.page(list);
        });
        // getCompanys
        s.route("/lxn/company/mobile/v1/list", r -> r.page(r.db.companies));
        // feedbackSave
        s.route("/lxn/member/feedback/mobile/v1/save", r -> {
            Db.User user = r.user();
            r.need("memberFeedbackContent", "请填写反馈内容");
            JsonObject feedback = r.body.deepCopy();
            feedback.remove("token");
            feedback.addProperty("memberId", user.memberId);
            r.db.feedbacks.add(feedback);
            return null;
        });
        // uploadFile: base64String is a list of data URLs; each is kept and gets a path
        s.route("/file/file/mobile/app/v1/qiniu/image/base64/upload", r -> {
            r.user();
            List<Map<String, Object>> files = new ArrayList<>();
            for (JsonElement e : r.array("base64String")) {
                String data = e.getAsString();
                String type = data.matches("(?s)data:image/\\w+;base64,.*") ? data.substring(11, data.indexOf(';')) : "jpg";
                byte[] bytes;
                try {
                    bytes = Base64.getMimeDecoder().decode(data.substring(data.indexOf(',') + 1));
                } catch (IllegalArgumentException bad) {
                    throw fail("图片格式不正确");
                }
                if (bytes.length == 0) {
                    throw fail("图片格式不正确");
                }
                String id = r.db.id();
                r.db.uploads.put("upload/" + id + "." + type, bytes);
                files.add(Db.map("fileId", id, "fileOriginalPath", "upload/" + id + "." + type));
            }
            if (files.isEmpty()) {
                throw fail("请选择图片");
            }
            return files;
        });
        // noticeUnreadCount
        s.route("/lxn/membernotice/mobile/v1/not/read/count", r -> {
            int count = 0;
            for (Db.Notice n : r.user().notices) {
                count += n.memberNoticeIsRead ? 0 : 1;
            }
            return Collections.singletonMap("count", count);
        });
        // messageList: the member's notices, newest first; listing them reads them
        s.route("/lxn/membernotice/mobile/v1/list", r -> {
            List<Db.Notice> notices = new ArrayList<>(r.user().notices);
            Collections.reverse(notices);
            JsonElement answer = Db.GSON.toJsonTree(notices);
            notices.forEach(n -> n.memberNoticeIsRead = true);
            return answer;
        });
        // messageCount: unread messages and the newest title per group
        s.route("/lxn/sys/message/mobile/sysMessageListByTypeCount", r -> {
            Db.User user = r.user();
            List<Map<String, Object>> list = new ArrayList<>();
            for (String group : new String[] {"ordermsg", "noticemsg"}) {
                List<Db.SysMessage> messages = messages(r.db, user, group.equals("ordermsg") ? ORDER_TYPES : NOTICE_TYPES);
                Map<String, Object> bean = Db.map(
                        "sysmessageSendType", group,
                        "sysmessageSendTypeCount", Db.filter(messages, m -> !m.sysmessageIsSee).size(),
                        "sysmessageNewContent", messages.isEmpty() ? null : messages.get(0).sysmessageTitle);
                list.add(bean);
            }
            return list;
        });
        // batchReadMessage: the messages of sysmessageIdList, or all of them without it
        s.route("/lxn/sys/message/mobile/v1/updateList", r -> {
            Db.User user = r.user();
            List<String> ids = new ArrayList<>();
            for (JsonElement e : r.array("sysmessageIdList")) {
                ids.add(e.getAsString());
            }
            for (Db.SysMessage m : messages(r.db, user, null)) {
                if (ids.isEmpty() || ids.contains(m.sysmessageId)) {
                    user.seenMessages.add(m.sysmessageId);
                }
            }
            return null;
        });
        // myMessages, orderMessages, noticeMessages
        s.route("/lxn/sys/message/mobile/v1/list", r -> r.page(messages(r.db, r.userOrNull(), null)));
        s.route("/lxn/sys/message/mobile/sysMessageListByOrder", r -> r.page(messages(r.db, r.userOrNull(), ORDER_TYPES)));
        s.route("/lxn/sys/message/mobile/sysMessageListByNotice", r -> r.page(messages(r.db, r.userOrNull(), NOTICE_TYPES)));
    }

    /** Order messages are about orders (0) and refunds (4); notices are coupons, notes and activities. */
    private static final List<Integer> ORDER_TYPES = Arrays.asList(0, 4);
    private static final List<Integer> NOTICE_TYPES = Arrays.asList(1, 2, 3);

    private static void fill(Req r, Db.User user, Db.Address address) {
        address.memberAddressName = r.need("memberAddressName", "请填写收货人");
        address.memberAddressMobile = r.need("memberAddressMobile", "请填写联系电话");
        if (!address.memberAddressMobile.matches("1\\d{10}")) {
            throw fail("请填写正确的手机号");
        }
        address.memberAddressDetail = r.need("memberAddressDetail", "请填写详细地址");
        address.memberAddressProvince = r.str("memberAddressProvince");
        address.memberAddressCity = r.str("memberAddressCity");
        address.memberAddressArea = r.str("memberAddressArea");
        address.memberAddressPositionDetail = r.str("memberAddressPositionDetail");
        address.memberAddressLatitude = r.num("memberAddressLatitude");
        address.memberAddressLongitude = r.num("memberAddressLongitude");
        address.systemVersion = r.integer("systemVersion", address.systemVersion);
        address.memberAddressIsDefault = r.bool("memberAddressIsDefault") || user.addresses.isEmpty()
                || user.addresses.size() == 1 && user.addresses.contains(address);
        if (address.memberAddressIsDefault) {
            for (Db.Address other : user.addresses) {
                other.memberAddressIsDefault = other == address;
            }
        }
    }

    private static Db.Store recentStore(Req r, Db.User user) {
        Db.Store store = r.db.store(user.defaultStoreId);
        for (int i = r.db.orders.size() - 1; i >= 0 && store == null; i--) {
            if (r.db.orders.get(i).user == user) {
                store = r.db.store(r.db.orders.get(i).merchantStoreId);
            }
        }
        return store == null ? nearest(r).get(0) : store;
    }

    /** The store as the user sees it: whether it is their default, and how far it is from them. */
    static Db.Store storeView(Req r, Db.Store store, Db.User user) {
        store.memberStoreIsDefault = user != null && store.storeId.equals(user.defaultStoreId);
        store.storeInstance = r.str("userLatitude") == null ? null
                : String.format("%.1fkm", distance(r.num("userLatitude"), r.num("userLongitude"), store));
        return store;
    }

    /** The stores, nearest to userLatitude / userLongitude first; seed order without them. */
    static List<Db.Store> nearest(Req r) {
        List<Db.Store> list = new ArrayList<>(r.db.stores);
        if (r.str("userLatitude") != null) {
            double lat = r.num("userLatitude");
            double lon = r.num("userLongitude");
            list.sort((a, b) -> Double.compare(distance(lat, lon, a), distance(lat, lon, b)));
        }
        return list;
    }

    static double distance(double lat, double lon, Db.Store store) {
        double dLat = Math.toRadians(store.storeLatitude - lat);
        double dLon = Math.toRadians(store.storeLongitude - lon);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(store.storeLatitude)) * Math.pow(Math.sin(dLon / 2), 2);
        return 6371 * 2 * Math.asin(Math.sqrt(a));
    }

    /**
     * The system messages the user sees, newest first, with sysmessageIsSee set for them; types
     * null means every type. Without a user only the messages for everyone are seen, all unread.
     */
    static List<Db.SysMessage> messages(Db db, Db.User user, List<Integer> types) {
        List<Db.SysMessage> list = new ArrayList<>();
        for (Db.SysMessage m : db.sysMessages) {
            boolean mine = m.sysmessageMemberId == null || user != null && m.sysmessageMemberId.equals(user.memberId);
            if (mine && (types == null || types.contains(m.sysmessageSendType))) {
                m.sysmessageIsSee = user != null && user.seenMessages.contains(m.sysmessageId);
                list.add(m);
            }
        }
        list.sort((a, b) -> Long.compare(b.systemCreateTime, a.systemCreateTime));
        return list;
    }
}
