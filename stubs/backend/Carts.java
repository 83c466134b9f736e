// Stand-in for the shop backend behind MainApis: the cart of the loopback server run for the
// tests and the start script.
package backend;

import backend.ShopServer.Req;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import static backend.Db.fail;

/** Cart lines of each user: add, quantity, selection, removal, and the totals of the selected lines. */
final class Carts {
    private Carts() {
    }

    static void register(ShopServer s) {
        // addCart: the same product and SKU again adds to its line
        s.route("/lxn/cart/mobile/v2/save", r -> {
            Db.User user = r.user();
            Db.Product p = r.db.needProduct(r.need("productId", "商品不存在"));
            if (!p.productIsOnSale) {
                throw fail("商品暂未开售");
            }
            add(r.db, user, p, Db.sku(p, r.str("productSkuId")), r.str("productQuantity") == null ? 1 : quantity(r));
            return null;
        });
        // getCart
        s.route("/lxn/cart/mobile/v2/list", r -> cart(r.db, r.user()));
        // cartTypes: the selected lines by kind, pre-sale ones by delivery day
        s.route("/lxn/cart/mobile/v2/cart/product/type", r -> {
            Db.User user = r.user();
            List<Map<String, Object>> normal = new ArrayList<>();
            List<Map<String, Object>> nextDay = new ArrayList<>();
            Map<String, List<Map<String, Object>>> preSale = new TreeMap<>();
            for (Db.CartLine line : user.cart) {
                Db.Product p = r.db.needProduct(line.productId);
                if (line.cartProductIsActive && p.productIsOnSale) {
                    if ("preSale".equals(p.productType)) {
                        preSale.computeIfAbsent(Db.day(p.preSaleDeliveryTime), d -> new ArrayList<>()).add(item(r.db, line));
                    } else {
                        ("nextDay".equals(p.productType) ? nextDay : normal).add(item(r.db, line));
                    }
                }
            }
            Map<String, Object> bean = cart(r.db, user);
            bean.put("cartProductList", normal);
            bean.put("nextDayProductList", nextDay);
            bean.put("preSaleProductList", preSale);
            return bean;
        });
        // getCartCount: the sum of the lines' quantities; a guest (the product page asks without a token) has none
        s.route("/lxn/cart/mobile/v1/count", r -> Collections.singletonMap("cartProductCount",
                r.userOrNull() == null ? 0 : (int) r.userOrNull().cart.stream().mapToDouble(line -> line.productQuantity).sum()));
        // cartProductActive
        s.route("/lxn/cart/mobile/v2/active", r -> {
            Db.User user = r.user();
            line(r, user).cartProductIsActive = r.bool("cartProductIsActive");
            return cart(r.db, user);
        });
        // cartAllActive
        s.route("/lxn/cart/mobile/v2/active/all", r -> {
            Db.User user = r.user();
            if (!user.cartId.equals(r.str("cartId"))) {
                throw Db.missing("购物车不存在");
            }
            for (Db.CartLine line : user.cart) {
                line.cartProductIsActive = r.bool("cartProductIsActive");
            }
            return cart(r.db, user);
        });
        // cartProductUpdate
        s.route("/lxn/cart/mobile/v2/update", r -> {
            Db.User user = r.user();
            Db.CartLine line = line(r, user);
            Db.Product p = r.db.needProduct(line.productId);
            line.productQuantity = checkStock(p, Db.sku(p, line.productSkuId), quantity(r));
            return cart(r.db, user);
        });
        // cartProductDelete
        s.route("/lxn/cart/mobile/v1/delete", r -> {
            Db.User user = r.user();
            user.cart.remove(line(r, user));
            return cart(r.db, user);
        });
        // deleteCart: cartProductIdList = [{cartProductId}, ...]; the caller sends no token, so the
        // lines are found by their ids
        s.route("/lxn/cart/mobile/v1/deleteList", r -> {
            List<String> ids = new ArrayList<>();
            for (JsonElement e : r.array("cartProductIdList")) {
                ids.add(e.isJsonObject() ? e.getAsJsonObject().get("cartProductId").getAsString() : e.getAsString());
            }
            if (ids.isEmpty()) {
                throw fail("请选择要删除的商品");
            }
            Db.User owner = r.userOrNull();
            for (Db.User user : r.db.users) {
                if (owner == null || owner == user) {
                    user.cart.removeIf(line -> ids.contains(line.cartProductId));
                }
            }
            return null;
        });
        // cartClearNotOpen: drops the lines of products that are not on sale
        s.route("/lxn/cart/mobile/v1/clear/is/not/open", r -> {
            Db.User user = r.user();
            user.cart.removeIf(line -> !r.db.needProduct(line.productId).productIsOnSale);
            return null;
        });
    }

    /** Adds to the line of the product and SKU, or starts one. */
    static void add(Db db, Db.User user, Db.Product p, Db.Sku sku, double quantity) {
        String skuId = sku == null ? "" : sku.productSkuId;
        Db.CartLine line = Db.first(user.cart, l -> l.productId.equals(p.productId) && l.productSkuId.equals(skuId));
        double total = checkStock(p, sku, (line == null ? 0 : line.productQuantity) + quantity);
        if (line == null) {
            line = new Db.CartLine();
            line.cartProductId = db.id();
            line.productId = p.productId;
            line.productSkuId = skuId;
            user.cart.add(line);
        }
        line.productQuantity = total;
    }

    private static double quantity(Req r) {
        double quantity = r.num("productQuantity");
        if (quantity <= 0) {
            throw fail("商品数量不正确");
        }
        return quantity;
    }

    /** The quantity if the stock and what is left of the pre-sale's whole quantity allow it. */
    static double checkStock(Db.Product p, Db.Sku sku, double quantity) {
        if (sku != null && quantity > sku.productSkuStock) {
            throw fail("库存不足");
        }
        if ("preSale".equals(p.productType) && p.preSaleLimitQuantity > 0 && quantity > p.preSaleLimitQuantity - p.preSaleQuantity) {
            throw fail("预售数量不足");
        }
        return quantity;
    }

    private static Db.CartLine line(Req r, Db.User user) {
        String id = r.need("cartProductId", "购物车商品不存在");
        return Db.need(user.cart, line -> line.cartProductId.equals(id), "购物车商品不存在");
    }

    /** One line as a CartItemBean. */
    static Map<String, Object> item(Db db, Db.CartLine line) {
        Db.Product p = db.needProduct(line.productId);
        Db.Sku sku = Db.sku(p, line.productSkuId);
        return Db.map(
                "cartProductId", line.cartProductId, "cartProductIsActive", line.cartProductIsActive,
                "productId", p.productId, "erpProductId", p.erpProductId, "productSkuId", line.productSkuId,
                "productName", p.productName,
                "productTitle", sku == null ? p.productTitle : sku.productSkuName,
                "productImagePath", p.productImagePath, "productIsOnSale", p.productIsOnSale,
                "productQuantity", line.productQuantity,
                "productPrice", sku == null ? p.productPrice : sku.productSkuPrice,
                "productStorePrice", db.unitPrice(p, sku), "productActivityPrice", p.productActivityPrice,
                "productIsActivity", db.inActivity(p),
                "productUnit", p.productUnit,
                "productWeight", sku == null ? p.productWeight : sku.productSkuWeight,
                "productStyle", p.productStyle, "preSaleId", p.preSaleId,
                "preSaleDeliveryTime", p.preSaleDeliveryTime);
    }

    /** The CartBean: every line, and the counts and amounts of the selected lines on sale. */
    static Map<String, Object> cart(Db db, Db.User user) {
        List<Map<String, Object>> items = new ArrayList<>();
        double total = 0;
        double quantity = 0;
        double active = 0;
        boolean all = !user.cart.isEmpty();
        for (Db.CartLine line : user.cart) {
            Db.Product p = db.needProduct(line.productId);
            items.add(item(db, line));
            quantity += line.productQuantity;
            all &= line.cartProductIsActive;
            if (line.cartProductIsActive && p.productIsOnSale) {
                active += line.productQuantity;
                total += db.unitPrice(p, Db.sku(p, line.productSkuId)) * line.productQuantity;
            }
        }
        return Db.map(
                "cartId", user.cartId, "cartProductList", items, "cartTotalAmount", Db.money(total),
                "cartRewardAmount", 0, "cartPayAmount", Db.money(total),
                "cartExpressAmount", expressFee(db, total), "productQuantity", quantity,
                "productActiveQuantity", active, "cartIsActive", all);
    }

    /** The home delivery fee for goods of this amount: free from the threshold on. */
    static double expressFee(Db db, double goods) {
        return goods <= 0 || goods >= Double.parseDouble(db.param("saleOrderFreeExpressAmount")) ? 0
                : Double.parseDouble(db.param("saleOrderExpressAmount"));
    }
}
