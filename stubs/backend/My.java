// Stand-in for the shop backend behind MainApis: the "my" area (wallet, messages, addresses,
// stores, coupons, settings) of the loopback server run for the tests and the start script.
package backend;

import backend.ShopServer.Req;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Business parameters, stores, system messages. */
final class My {
    private My() {
    }

    static void register(ShopServer s) {
        // businessParamFind
        s.route("/lxn/business/param/mobile/v1/find", r -> {
            String key = r.need("businessParamKey", "参数不存在");
            for (Db.BusinessParam p : r.db.businessParams) {
                if (p.businessParamKey.equals(key)) {
                    return p;
                }
            }
            throw Db.missing("参数不存在");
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
            Db.Store store = r.db.store(user.defaultStoreId);
            for (int i = r.db.orders.size() - 1; i >= 0 && store == null; i--) {
                if (r.db.orders.get(i).user == user) {
                    store = r.db.store(r.db.orders.get(i).merchantStoreId);
                }
            }
            return storeView(r, store == null ? nearest(r).get(0) : store, user);
        });
        // unReadMessage: without a token, every message for everyone counts as unread
        s.route("/lxn/sys/message/mobile/v1/noSeeList", r -> {
            int count = 0;
            for (Db.SysMessage m : messages(r.db, r.userOrNull(), null)) {
                count += m.sysmessageIsSee ? 0 : 1;
            }
            return Collections.singletonMap("count", count);
        });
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
