// Stand-in for the shop backend behind MainApis: orders, payments, refunds and product comments
// of the loopback server run for the tests and the start script. Payments are never completed.
package backend;

import backend.ShopServer.Fail;
import backend.ShopServer.Req;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static backend.Db.fail;
import static backend.Db.money;

/**
 * Orders are priced from their lines (SKU, activity or group price), less the member coupon, plus
 * the home delivery fee, less points and balance; what is left is paid by Alipay or WeChat,
 * which never happens here, so such an order stays unpaid (status 0). An order the balance,
 * points and coupon cover fully is paid at once (status 1).
 */
final class Orders {
    private static final long PAY_WINDOW = 30 * 60_000L;
    private static final long PAY_CODE_VALID = 60_000L;

    private Orders() {
    }

    static void register(ShopServer s) {
        // orderSendTime: the delivery slots of the day
        s.route("/lxn/business/param/mobile/v1/findTime", r -> Arrays.asList(r.db.param("deliveryTimeSlots").split(",")));
        // orderCoupons: the member's coupons that fit the lines
        s.route("/lxn/member/coupon/mobile/v1/list/user/coupon", r -> {
            Db.User user = r.user();
            List<Db.OrderLine> lines = lines(r.db, r.array("saleOrderProductList"));
            List<JsonObject> list = new ArrayList<>();
            for (Db.MemberCoupon mc : user.memberCoupons) {
                try {
                    couponAmount(r.db, mc, lines);
                    list.add(r.db.couponBean(mc));
                } catch (Fail notUsable) {
                    // left out of the choice
                }
            }
            return list;
        });
        // orderCalAmount and calPresalePrice
        s.route("/lxn/sale/order/mobile/v2/cal/amount", r -> new Calc(r, r.user()).bean());
        s.route("/lxn/sale/order/pre/sale/mobile/v1/cal/pre/price", r -> new Calc(r, r.user()).bean());
        // submitOrder and submitPresaleOrder
        s.route("/lxn/sale/order/mobile/v3/save", r -> submit(r, null));
        s.route("/lxn/sale/order/pre/sale/mobile/v1/save", r -> submit(r, "preSale"));
        // getOrderList: newest first, saleOrderStatus filters
        s.route("/lxn/sale/order/mobile/v2/list", r -> {
            Db.User user = r.user();
            String status = r.str("saleOrderStatus");
            List<Db.Order> list = new ArrayList<>();
            for (Db.Order o : r.db.orders) {
                if (o.user == user && !o.deleted && (status == null || status.isEmpty() || o.saleOrderStatus == Integer.parseInt(status))) {
                    list.add(0, o);
                }
            }
            return r.page(list);
        });
        // getOrderDetail: the member's own order; shop staff see every order they scan
        s.route("/lxn/sale/order/mobile/v2/find", r -> {
            Db.User user = r.user();
            return order(r, staff(user) ? null : user);
        });
        // cancelOrder: unpaid orders, and offline-paid ones until received
        s.route("/lxn/sale/order/mobile/v1/cancel", r -> {
            Db.User user = r.user();
            Db.Order o = order(r, user);
            if (!(o.saleOrderStatus == 0 || o.saleOrderPayType == 5 && (o.saleOrderStatus == 1 || o.saleOrderStatus == 2))) {
                throw fail("订单当前状态不能取消");
            }
            o.saleOrderStatus = 5;
            if (o.saleOrderBalanceAmount > 0) {
                user.memberBalance = money(user.memberBalance + o.saleOrderBalanceAmount);
                r.db.trade(user, 2, "balance", 0, o.saleOrderBalanceAmount, 1);
            }
            if (o.pointsUsed > 0) {
                r.db.points(user, o.pointsUsed, o.saleOrderPointAmount, "refund", "取消订单退回积分", o.saleOrderId);
            }
            for (Db.MemberCoupon mc : user.memberCoupons) {
                mc.used &= !mc.memberCouponId.equals(o.memberCouponId);
            }
            sell(r.db, o, -1);
            r.db.sysMessage(user, 0, "订单已取消", "订单" + o.saleOrderId + "已取消。", o.saleOrderId);
            return null;
        });
        // confirmRecevice: points are earned on receipt
        s.route("/lxn/sale/order/mobile/v1/confirm", r -> {
            Db.User user = r.user();
            Db.Order o = order(r, user);
            if (o.saleOrderStatus != 2) {
                throw fail("订单当前状态不能确认收货");
            }
            received(r.db, o);
            return null;
        });
        // deleteOrder: cancelled or finished orders leave the list
        s.route("/lxn/sale/order/mobile/v1/delete", r -> {
            Db.Order o = order(r, r.user());
            if (o.saleOrderStatus != 5 && o.saleOrderStatus != 6) {
                throw fail("订单当前状态不能删除");
            }
            o.deleted = true;
            return null;
        });
        // buyAgain: the order's products on sale go back into the cart
        s.route("/lxn/sale/order/mobile/v1/again", r -> {
            Db.User user = r.user();
            Db.Order o = order(r, user);
            int added = 0;
            for (Db.OrderLine line : o.saleOrderProductList) {
                Db.Product p = r.db.needProduct(line.productId);
                if (p.productIsOnSale) {
                    Carts.add(r.db, user, p, Db.sku(p, line.productSkuId), line.saleOrderProductQty);
                    added++;
                }
            }
            if (added == 0) {
                throw fail("商品已下架");
            }
            return null;
        });
        // noticeSend: reminds the shop once to ship
        s.route("/lxn/sale/order/notice/mobile/v1/save", r -> {
            Db.Order o = order(r, r.user());
            if (o.saleOrderStatus != 1) {
                throw fail("订单当前状态不能提醒发货");
            }
            if (o.reminded) {
                throw fail("已提醒过商家，请耐心等待");
            }
            o.reminded = true;
            return null;
        });
        // pickQrCode: the code the shop scans, the JSON of ScanResultBean
        s.route("/lxn/sale/order/mobile/v2/user/qrcode", r -> {
            Db.User user = r.user();
            Db.Order o = order(r, user);
            if (o.saleOrderStatus != 1 && o.saleOrderStatus != 2) {
                throw fail("订单当前状态不能提货");
            }
            JsonObject content = new JsonObject();
            content.addProperty("saleOrderId", o.saleOrderId);
            content.addProperty("memberId", user.memberId);
            return Collections.singletonMap("content", content.toString());
        });
        // updateOrderStatus: shop staff ship ("delivery"), take in a pickup order ("confirm") or
        // hand it over ("selfLeft"); result false when that was done already
        s.route("/lxn/sale/order/mobile/v1/update/status", r -> {
            if (!staff(r.user())) {
                throw new Fail(403, "无权操作该订单");
            }
            Db.Order o = order(r, null);
            String type = r.need("updateType", "操作类型不正确");
            boolean done;
            if ("delivery".equals(type) || "confirm".equals(type)) {
                done = move(o, 1, 2);
                if (done) {
                    r.db.notice(o.user, "order", "delivery".equals(type) ? "订单已发货" : "订单已到店",
                            "delivery".equals(type) ? "您的订单正在配送中。" : "您的订单已到店，请凭提货码提货。", o.saleOrderId);
                }
            } else if ("selfLeft".equals(type)) {
                done = move(o, 2, 3);
                if (done) {
                    received(r.db, o);
                }
            } else {
                throw fail("操作类型不正确");
            }
            return Collections.singletonMap("result", done);
        });
        // orderStatusCount
        s.route("/lxn/sale/order/status/mobile/v1/count", r -> {
            Db.User user = r.user();
            int[] counts = new int[7];
            for (Db.Order o : r.db.orders) {
                counts[o.saleOrderStatus] += o.user == user && !o.deleted ? 1 : 0;
            }
            int back = 0;
            for (Db.Refund refund : r.db.refunds) {
                back += refund.user == user && refund.saleOrderRefundStatus < 2 ? 1 : 0;
            }
            Map<String, Object> bean = Db.map(
                    "saleOrderUnpayCount", counts[0], "saleOrderUnDeliveryCount", counts[1],
                    "saleOrderUnReceivedCount", counts[2], "saleOrderUnevaluateCount", counts[3],
                    "saleOrderBackCount", back);
            return Collections.singletonList(bean);
        });
        // sendDada: hands a home delivery order to the courier once
        s.route("/lxn/sale/order/delivery/dada/mobile/v1/save", r -> {
            Db.Order o = order(r, null);
            if (!"1".equals(o.saleOrderReceiveType) || o.saleOrderStatus != 1 && o.saleOrderStatus != 2) {
                throw fail("该订单不能发送到达达");
            }
            if (o.dadaId != null) {
                throw fail("订单已发送到达达");
            }
            o.dadaId = "DD" + Db.digits(10);
            o.dadaType = "dada";
            return null;
        });
        // checkDadaOrder: {} while the order has no courier
        s.route("/lxn/sale/order/delivery/dada/mobile/v1/searchhasdadaorder", r -> {
            Db.Order o = order(r, null);
            return o.dadaId == null ? null : Collections.singletonMap("saleOrderDeliveryDaDaId", o.dadaId);
        });
        // dadaOrderInfo
        s.route("/lxn/sale/order/mobile/findSaleOrderMap", r -> {
            Db.Order o = order(r, null);
            if (o.dadaId == null) {
                throw Db.missing("该订单暂无配送信息");
            }
            // the courier is the seed's delivery staff, placed at the store the order goes out from
            Db.User rider = Db.need(r.db.users, u -> "1".equals(u.memberRoleType), "该订单暂无配送信息");
            Db.Store store = r.db.store(o.merchantStoreId);
            return Db.map("transporterName", rider.memberNickName, "transporterPhone", rider.memberMobile,
                    "transporterLat", store.storeLatitude, "transporterLng", store.storeLongitude,
                    "orderId", o.saleOrderId,
                    "statusCode", o.saleOrderStatus == 1 ? 1 : o.saleOrderStatus == 2 ? 3 : 4,
                    "statusMsg", o.saleOrderStatus == 1 ? "待接单" : o.saleOrderStatus == 2 ? "配送中" : "已完成",
                    "deliveryFee", o.saleOrderExpressAmount, "actualFee", o.saleOrderExpressAmount,
                    "createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(o.systemCreateTime));
        });
        // aliPayOrderInfo and wxPayOrderInfo: a payment order for what is left to pay
        s.route("/lxn/pay/mobile/v1/app/alipay", r -> alipay(payment(r, "alipay", "order", unpaid(r))));
        s.route("/lxn/pay/mobile/v1/app/wxpay", r -> wxpay(payment(r, "wxpay", "order", unpaid(r))));
        // aliPayRechargeInfo and wxPayRechargeInfo: the recharge shows as unpaid in the balance records
        s.route("/lxn/pay/mobile/v1/app/alipay/recharge", r -> alipay(payment(r, "alipay", "recharge", recharge(r, "alipay"))));
        s.route("/lxn/pay/mobile/v1/wxpay/recharge", r -> wxpay(payment(r, "wxpay", "recharge", recharge(r, "wxpay"))));
        // getPayCode: a one-minute code a shop till charges to the balance
        s.route("/lxn/member/mobile/v1/pay/code", r -> {
            Db.User user = r.user();
            r.db.payCodes.values().removeIf(c -> c.user == user);
            Db.PayCode code = new Db.PayCode();
            code.payCode = "28" + Db.digits(16);
            code.user = user;
            code.expires = Db.now() + PAY_CODE_VALID;
            r.db.payCodes.put(code.payCode, code);
            return Db.map(
                    "memberBalance", String.format("%.2f", user.memberBalance), "payCode", code.payCode,
                    "validSeconds", PAY_CODE_VALID / 1000);
        });
        // codePayResult: a shop till sends payCode and saleOrderPayAmount to charge the balance;
        // the app asks with its token and erpCustomerNo for the next such payment, {} while none
        s.route("/lxn/sale/order/mobile/v1/store/erp/save", r -> r.str("payCode") != null ? payByCode(r) : nextCodePayment(r));
        // orderRefundApply: one order line; the amount offered (else what the line cost), at most what was paid
        s.route("/lxn/sale/order/refund/mobile/v1/save/apply", r -> refund(r));
        // orderRefundDetail
        s.route("/lxn/sale/order/refund/mobile/v2/refund", r -> {
            Db.User user = r.user();
            String id = r.need("saleOrderRefundId", "退款记录不存在");
            return Db.need(r.db.refunds, refund -> refund.saleOrderRefundId.equals(id) && refund.user == user, "退款记录不存在");
        });
        // getExitList: the member's after-sale requests, newest first
        s.route("/lxn/sale/order/refund/mobile/v1/list", r -> {
            Db.User user = r.user();
            List<Db.Refund> list = Db.filter(r.db.refunds, refund -> refund.user == user);
            Collections.reverse(list);
            return r.page(list);
        });
        // sumbitComment: comments on the lines of received orders, which are then done
        s.route("/lxn/saleOrderProductComment/mobile/v1/save", r -> comment(r));
        // getProductComment: type "img" or "content" filters; rate is the share of 4 and 5 stars
        s.route("/lxn/saleOrderProductComment/mobile/v1/list", r -> {
            String productId = r.need("productId", "商品不存在");
            String type = r.str("type");
            List<Db.ProductComment> all = comments(r.db, productId);
            List<Db.ProductComment> list = Db.filter(all, c -> type == null
                    || "img".equals(type) && !c.saleOrderProductCommentImageList.isEmpty()
                    || "content".equals(type) && !c.saleOrderProductCommentContent.isEmpty());
            int good = Db.filter(all, c -> c.saleOrderProductCommentSatisfaction >= 4).size();
            Map<String, Object> page = r.page(list);
            return Db.map(
                    "total", page.get("total"), "saleOrderProductCommentList", page.get("list"),
                    "rate", all.isEmpty() ? 0 : (double) good / all.size());
        });
        // commentCount
        s.route("/lxn/saleOrderProductComment/mobile/saleOrderProductCommentCount", r -> {
            List<Db.ProductComment> all = comments(r.db, r.need("productId", "商品不存在"));
            return Db.map(
                    "allCount", all.size(),
                    "commentCount", Db.filter(all, c -> !c.saleOrderProductCommentContent.isEmpty()).size(),
                    "impCount", Db.filter(all, c -> !c.saleOrderProductCommentImageList.isEmpty()).size());
        });
    }

    private static Db.Order order(Req r, Db.User user) {
        return r.db.order(user, r.need("saleOrderId", "订单不存在"));
    }

    /** Takes the order's quantities from the stock and adds them to the sales (direction 1), or back (-1). */
    private static void sell(Db db, Db.Order o, int direction) {
        for (Db.OrderLine line : o.saleOrderProductList) {
            Db.Product p = db.needProduct(line.productId);
            Db.Sku sku = Db.sku(p, line.productSkuId);
            if (sku != null) {
                sku.productSkuStock -= direction * line.saleOrderProductQty;
            }
            p.productSaleCount += direction * line.saleOrderProductQty;
        }
    }

    static boolean staff(Db.User user) {
        return "0".equals(user.memberRoleType) || "1".equals(user.memberRoleType);
    }

    /** Moves the order from one status to the next; false when it is past that step already. */
    private static boolean move(Db.Order o, int from, int to) {
        if (o.saleOrderStatus == from) {
            o.saleOrderStatus = to;
            return true;
        }
        if (o.saleOrderStatus == to || o.saleOrderStatus == 3 || o.saleOrderStatus == 6) {
            return false;
        }
        throw fail("订单当前状态不能执行该操作");
    }

    /** Received: to be commented, and a point for each yuan paid. */
    private static void received(Db db, Db.Order o) {
        o.saleOrderStatus = 3;
        int points = (int) (o.saleOrderPayAmount + o.saleOrderBalanceAmount);
        if (points > 0) {
            db.points(o.user, points, points, "order", "购物得积分", o.saleOrderId);
        }
    }

    /** The lines of a productList: productId, productSkuId, saleOrderProductQty, cartProductId. */
    static List<Db.OrderLine> lines(Db db, JsonArray items) {
        if (items.size() == 0) {
            throw fail("请选择商品");
        }
        List<Db.OrderLine> lines = new ArrayList<>();
        for (JsonElement e : items) {
            JsonObject item = e.getAsJsonObject();
            Db.Product p = db.needProduct(text(item, "productId"));
            if (!p.productIsOnSale) {
                throw fail(p.productName + "暂未开售");
            }
            String skuId = text(item, "productSkuId");
            Db.Sku sku = Db.sku(p, skuId);
            double quantity = item.has("saleOrderProductQty") ? item.get("saleOrderProductQty").getAsDouble() : 0;
            if (quantity <= 0) {
                throw fail("商品数量不正确");
            }
            Carts.checkStock(p, sku, quantity);
            Db.OrderLine line = new Db.OrderLine();
            line.saleOrderProductId = db.id();
            line.productId = p.productId;
            line.erpProductId = p.erpProductId;
            line.productSkuId = sku == null ? "" : sku.productSkuId;
            line.productName = p.productName;
            line.productTitle = sku == null ? p.productTitle : sku.productSkuName;
            line.productImagePath = p.productImagePath;
            line.productUnit = p.productUnit;
            line.productWeight = sku == null ? p.productWeight : sku.productSkuWeight;
            line.productStyle = p.productStyle;
            line.productIsActivity = db.inActivity(p);
            line.productActivityPrice = p.productActivityPrice;
            line.productPrice = "groupon".equals(p.productType) ? p.grouponPrice : sku == null ? p.productPrice : sku.productSkuPrice;
            line.saleOrderProductQty = (int) Math.ceil(quantity);
            line.cartProductId = text(item, "cartProductId");
            lines.add(line);
        }
        return lines;
    }

    private static String text(JsonObject item, String key) {
        JsonElement e = item.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static double unit(Db.OrderLine line) {
        return line.productIsActivity ? line.productActivityPrice : line.productPrice;
    }

    /** What the member coupon takes off these lines, or a failure when it cannot be used on them. */
    static double couponAmount(Db db, Db.MemberCoupon mc, List<Db.OrderLine> lines) {
        Db.Coupon coupon = db.coupon(mc.couponId);
        if (mc.used) {
            throw fail("优惠券已使用");
        }
        if (db.expiry(mc) <= Db.now() || "validTime".equals(coupon.couponValidType) && coupon.couponValidTime > Db.now()) {
            throw fail("优惠券不在有效期内");
        }
        double base = 0;
        for (Db.OrderLine line : lines) {
            base += "all".equals(coupon.couponType) || coupon.productIds.contains(line.productId) ? unit(line) * line.saleOrderProductQty : 0;
        }
        if (base <= 0 || base < coupon.couponEnoughPrice) {
            throw fail("未达到优惠券使用条件");
        }
        return money("price".equals(coupon.couponReduceType) ? Math.min(coupon.couponReducePrice, base)
                : base * (1 - Double.parseDouble(coupon.couponReduceDiscount) / 10));
    }

    /** The amounts of an order from the request: productList, couponId, expressEnable, usePointIs, useIsBalance. */
    static final class Calc {
        final List<Db.OrderLine> lines;
        final Db.MemberCoupon coupon;
        double total, couponAmount, express, pointAmount, balance, pay;
        int points;
        final Db.User user;

        Calc(Req r, Db.User user) {
            this.user = user;
            lines = lines(r.db, r.array("productList"));
            for (Db.OrderLine line : lines) {
                total += unit(line) * line.saleOrderProductQty;
            }
            total = money(total);
            coupon = memberCoupon(user, r.str("couponId"));
            couponAmount = coupon == null ? 0 : couponAmount(r.db, coupon, lines);
            // the amount screen says expressEnable; a submitted order says saleOrderReceiveType 1
            boolean home = r.str("expressEnable") != null ? r.bool("expressEnable") : r.integer("saleOrderReceiveType", 1) == 1;
            express = home ? Carts.expressFee(r.db, total) : 0;
            double due = money(total - couponAmount + express);
            if (r.bool("usePointIs")) {
                double rate = Double.parseDouble(r.db.param("pointDeductRate"));
                pointAmount = Math.min(Math.floor(user.memberPoint / rate * 100) / 100, due);
                points = (int) Math.round(pointAmount * rate);
            }
            balance = r.bool("useIsBalance") ? money(Math.min(user.memberBalance, due - pointAmount)) : 0;
            pay = money(due - pointAmount - balance);
        }

        Map<String, Object> bean() {
            return Db.map(
                    "saleOrderTotalAmount", total, "saleOrderCouponAmount", couponAmount,
                    "saleOrderRewardAmount", 0, "saleOrderExpressAmount", express,
                    "saleOrderPointAmount", pointAmount, "memberPointUse", String.valueOf(points),
                    "saleOrderPreferentialTotalAmount", money(couponAmount + pointAmount),
                    "useIsMemberBalance", balance > 0, "useMemberBalance", balance,
                    "memberBalance", user.memberBalance, "saleOrderPayAmount", pay);
        }
    }

    private static Db.MemberCoupon memberCoupon(Db.User user, String id) {
        return id == null || id.isEmpty() ? null : Db.need(user.memberCoupons, mc -> mc.memberCouponId.equals(id), "优惠券不存在");
    }

    private static Object submit(Req r, String type) {
        Db.User user = r.user();
        Calc calc = new Calc(r, user);
        Db db = r.db;
        Db.Order o = new Db.Order();
        o.saleOrderId = db.id();
        o.user = user;
        o.systemCreateTime = Db.now();
        o.saleOrderType = type != null ? type : r.str("saleOrderType") != null ? r.str("saleOrderType")
                : db.needProduct(calc.lines.get(0).productId).productType;
        o.saleOrderReceiveType = String.valueOf(r.integer("saleOrderReceiveType", 1));
        if ("1".equals(o.saleOrderReceiveType)) {
            o.saleOrderReceiveName = r.need("saleOrderReceiveName", "收货地址不能为空");
            o.saleOrderReceiveMobile = r.need("saleOrderReceiveMobile", "收货地址不能为空");
            o.saleOrderReceiveAddress = r.need("saleOrderReceiveAddress", "收货地址不能为空");
            o.saleOrderReceiveProvince = r.str("saleOrderReceiveProvince");
            o.saleOrderReceiveCity = r.str("saleOrderReceiveCity");
            o.saleOrderReceiveArea = r.str("saleOrderReceiveArea");
        }
        Db.Store store = db.store(r.str("merchantStoreId"));
        if ("0".equals(o.saleOrderReceiveType) && store == null) {
            throw fail("门店不能为空");
        }
        if (store == null) {
            // home delivery goes out from the store nearest to the address, else from the member's store
            store = db.store(user.defaultStoreId);
            if (store == null || r.str("memberAddressLatitude") != null) {
                double lat = r.num("memberAddressLatitude");
                double lon = r.num("memberAddressLongitude");
                store = Collections.min(db.stores, Comparator.comparingDouble(candidate -> My.distance(lat, lon, candidate)));
            }
        }
        o.merchantStoreId = store.storeId;
        o.merchantStoreName = store.storeName;
        o.storeProvinces = store.storeProvinces;
        o.storeCity = store.storeCity;
        o.storeArea = store.storeArea;
        o.storeAddress = store.storeAddress;
        o.storeTel = store.storeTel;
        o.saleOrderDistributionStartTime = Db.parseTime(r.str("saleOrderDistributionStartTime"));
        o.saleOrderDistributionEndTime = Db.parseTime(r.str("saleOrderDistributionEndTime"));
        o.saleOrderRemark = r.str("saleOrderRemark");
        o.saleOrderIsInvoice = r.bool("saleOrderIsInvoice") ? 1 : 0;
        o.saleOrderInvoiceType = r.str("saleOrderInvoiceType");
        o.saleOrderInvoiceUserName = r.str("saleOrderInvoiceUserName");
        o.saleOrderInvoiceCompanyName = r.str("saleOrderInvoiceCompanyName");
        o.saleOrderInvoiceCompanyTax = r.str("saleOrderInvoiceCompanyTax");
        o.saleOrderInvoiceContent = r.str("saleOrderInvoiceContent");
        o.saleOrderProductList = calc.lines;
        o.saleOrderTotalAmount = calc.total;
        o.saleOrderCouponAmount = calc.couponAmount;
        o.saleOrderExpressAmount = calc.express;
        o.saleOrderPointAmount = calc.pointAmount;
        o.saleOrderBalanceAmount = calc.balance;
        o.saleOrderPayAmount = calc.pay;
        o.pointsUsed = calc.points;
        o.memberCouponId = calc.coupon == null ? null : calc.coupon.memberCouponId;
        o.saleOrderPayType = calc.pay == 0 && calc.balance > 0 ? 4 : r.integer("saleOrderPayType", 2);
        o.saleOrderStatus = calc.pay > 0 ? 0 : 1;
        o.saleOrderPayExpireTime = o.systemCreateTime + PAY_WINDOW;
        Set<String> cartLines = new LinkedHashSet<>();
        for (Db.OrderLine line : calc.lines) {
            o.saleOrderTotalQuantity += line.saleOrderProductQty;
            o.preSaleDeliveryTime = Math.max(o.preSaleDeliveryTime, db.needProduct(line.productId).preSaleDeliveryTime);
            cartLines.add(line.cartProductId);
        }
        sell(db, o, 1);
        user.cart.removeIf(line -> cartLines.contains(line.cartProductId));
        if (calc.balance > 0) {
            user.memberBalance = money(user.memberBalance - calc.balance);
            db.trade(user, 1, "balance", 0, calc.balance, 1);
        }
        if (calc.points > 0) {
            db.points(user, -calc.points, -calc.pointAmount, "deduct", "下单抵扣", o.saleOrderId);
        }
        if (calc.coupon != null) {
            calc.coupon.used = true;
        }
        db.orders.add(o);
        db.sysMessage(user, 0, "订单已提交", "订单" + o.saleOrderId + (o.saleOrderStatus == 0 ? "待支付。" : "已支付，等待发货。"), o.saleOrderId);
        return Db.map("saleOrderId", o.saleOrderId, "saleOrderPayAmount", o.saleOrderPayAmount);
    }

    /** The member's unpaid order as [id, amount left to pay, subject]. */
    private static Object[] unpaid(Req r) {
        Db.Order o = order(r, r.user());
        if (o.saleOrderStatus != 0) {
            throw fail("订单已支付或已关闭");
        }
        return new Object[] {o.saleOrderId, o.saleOrderPayAmount, "订单" + o.saleOrderId};
    }

    /** An open recharge rule as [id, amount, subject], with an unpaid record in the member's balance list. */
    private static Object[] recharge(Req r, String platform) {
        Db.User user = r.user();
        String id = r.need("memberRechargeRuleId", "充值规则不存在");
        Db.RechargeRule rule = Db.need(r.db.rechargeRules, rr -> rr.memberRechargeRuleId.equals(id), "充值规则不存在");
        if (!rule.memberRechargeRuleIsOpen) {
            throw fail("该充值活动已结束");
        }
        r.db.trade(user, 0, platform, rule.rechargeMoney, rule.rechargeMoney + rule.backMoney, 0);
        return new Object[] {rule.memberRechargeRuleId, (double) rule.rechargeMoney, "充值" + rule.rechargeMoney + "元"};
    }

    private static Db.Payment payment(Req r, String platform, String kind, Object[] what) {
        Db.Payment p = new Db.Payment();
        p.paymentId = "PAY" + r.db.id();
        p.platform = platform;
        p.kind = kind;
        p.referenceId = (String) what[0];
        p.amount = (Double) what[1];
        p.subject = (String) what[2];
        p.user = r.user();
        r.db.payments.add(p);
        return p;
    }

    private static Map<String, Object> alipay(Db.Payment p) {
        // Alipay's real app payment string puts out_trade_no, total_amount and subject inside a
        // biz_content JSON parameter, sends sign_type, timestamp and version beside app_id and
        // method, and is signed with the merchant's RSA key. This stub puts the three fields at
        // the top level and appends only the short hash from sign, so the string opens no Alipay
        // payment.
        String order = "app_id=shop-stand-in&method=alipay.trade.app.pay&charset=utf-8&out_trade_no=" + p.paymentId
                + "&total_amount=" + String.format("%.2f", p.amount) + "&subject=" + p.subject;
        return Collections.singletonMap("body", order + "&sign=" + sign(order));
    }

    private static Map<String, Object> wxpay(Db.Payment p) {
        // In WeChat Pay, prepayid is returned by WeChat's unified order call, and sign is computed
        // with the merchant key over the key=value pairs sorted by name. Here prepayid is the
        // local paymentId and sign hashes the map's toString, so WeChat creates and knows no such
        // payment.
        Map<String, Object> bean = Db.map(
                "appid", "wx-shop-stand-in", "partnerid", "1900000000", "prepayid", p.paymentId,
                "packagestr", "Sign=WXPay", "noncestr", Db.token(), "timestamp", String.valueOf(Db.now() / 1000));
        bean.put("sign", sign(bean.toString()));
        return bean;
    }

    /** A stand-in signature over the text; no payment service checks it. */
    private static String sign(String text) {
        return String.format("%08x", text.hashCode());
    }

    /** A till charges a pay code: the balance pays a finished in-store order. */
    private static Object payByCode(Req r) {
        Db.PayCode code = r.db.payCodes.get(r.str("payCode"));
        if (code == null) {
            throw fail("付款码无效");
        }
        if (code.expires < Db.now()) {
            throw fail("付款码已过期");
        }
        double amount = money(r.num("saleOrderPayAmount"));
        if (amount <= 0) {
            throw fail("支付金额不正确");
        }
        Db.User user = code.user;
        if (user.memberBalance < amount) {
            throw fail("余额不足");
        }
        r.db.payCodes.remove(code.payCode);
        Db.Store store = r.db.store(r.str("merchantStoreId"));
        Db.Order o = new Db.Order();
        o.saleOrderId = r.db.id();
        o.user = user;
        o.systemCreateTime = Db.now();
        o.saleOrderType = "normal";
        o.saleOrderReceiveType = "0";
        o.merchantStoreId = store == null ? null : store.storeId;
        o.merchantStoreName = store == null ? null : store.storeName;
        o.saleOrderTotalAmount = amount;
        o.saleOrderBalanceAmount = amount;
        o.saleOrderPayType = 4;
        o.saleOrderStatus = 6;
        o.paidByCode = true;
        user.memberBalance = money(user.memberBalance - amount);
        r.db.trade(user, 1, "balance", 0, amount, 1);
        r.db.orders.add(o);
        return Collections.singletonMap("saleOrderId", o.saleOrderId);
    }

    private static Object nextCodePayment(Req r) {
        Db.User user = r.user();
        if (!user.erpCustomerNo.equals(r.str("erpCustomerNo"))) {
            throw fail("会员卡号不匹配");
        }
        for (Db.Order o : r.db.orders) {
            if (o.user == user && o.paidByCode && !o.reported) {
                o.reported = true;
                return Collections.singletonMap("saleOrderId", o.saleOrderId);
            }
        }
        return null;
    }

    private static Object refund(Req r) {
        Db.User user = r.user();
        Db.Order o = order(r, user);
        if (o.saleOrderStatus == 0 || o.saleOrderStatus == 5) {
            throw fail("订单当前状态不能申请售后");
        }
        Db.OrderLine line = line(o, r.need("saleOrderProductId", "订单商品不存在"));
        if (line.refunded) {
            throw fail("该商品已申请售后");
        }
        String reason = r.need("saleOrderRefundReason", "请填写退款原因");
        double refunded = 0;
        for (Db.Refund earlier : r.db.refunds) {
            refunded += o.saleOrderId.equals(earlier.saleOrderId) ? earlier.saleOrderRefundAmount : 0;
        }
        double paid = o.saleOrderBalanceAmount + (o.saleOrderStatus > 0 ? o.saleOrderPayAmount : 0);
        double amount = money(Math.min(unit(line) * line.saleOrderProductQty, paid - refunded));
        if (r.str("saleOrderRefundAmount") != null) {
            amount = Math.min(amount, money(r.num("saleOrderRefundAmount")));
        }
        double toBalance = money(Math.max(0, Math.min(amount, o.saleOrderBalanceAmount - refunded)));
        Db.Refund refund = new Db.Refund();
        refund.saleOrderRefundId = r.db.id();
        refund.saleOrderId = o.saleOrderId;
        refund.user = user;
        refund.saleOrderType = o.saleOrderType;
        refund.saleOrderRefundType = r.integer("saleOrderRefundType", 0);
        refund.saleOrderRefundReason = reason;
        refund.saleOrderRefundAmount = amount;
        refund.saleOrderRefundApproverbReturnBalance = String.valueOf(toBalance);
        refund.saleOrderRefundApproveReturnWxpay = String.valueOf(o.saleOrderPayType == 2 ? money(amount - toBalance) : 0.0);
        refund.saleOrderRefundApproveReturnPoint = "0";
        refund.saleOrderRefundApproveReturnCoupon = "0";
        refund.productId = line.productId;
        refund.productName = line.productName;
        refund.productTitle = line.productTitle;
        refund.productImagePath = line.productImagePath;
        refund.productPrice = unit(line);
        refund.saleOrderProductId = line.saleOrderProductId;
        refund.saleOrderProductQty = line.saleOrderProductQty;
        refund.saleOrderProductList.add(line);
        for (JsonElement image : r.array("saleOrderRefundImageList")) {
            refund.saleOrderRefundImageList.add(image.getAsJsonObject());
        }
        refund.systemCreateTime = refund.systemUpdateTime = Db.now();
        r.db.refunds.add(refund);
        line.refunded = true;
        o.saleOrderStatus = 4;
        o.saleOrderRefundId = refund.saleOrderRefundId;
        o.saleOrderRefundType = refund.saleOrderRefundType;
        o.saleOrderRefundStatus = 0;
        r.db.sysMessage(user, 4, "售后申请已提交", line.productName + "的售后申请等待审核。", refund.saleOrderRefundId);
        return Db.map("result", true, "saleOrderRefundId", refund.saleOrderRefundId);
    }

    private static Object comment(Req r) {
        Db.User user = r.user();
        JsonArray items = r.array("commentList");
        if (items.size() == 0) {
            throw fail("请填写评价");
        }
        List<Db.ProductComment> made = new ArrayList<>();
        List<Db.Order> orders = new ArrayList<>();
        for (JsonElement e : items) {
            JsonObject item = e.getAsJsonObject();
            Db.Order o = r.db.order(user, text(item, "saleOrderId"));
            if (o.saleOrderStatus != 3) {
                throw fail("订单当前状态不能评价");
            }
            Db.OrderLine line = line(o, text(item, "saleOrderProductId"));
            int stars = item.has("saleOrderProductCommentSatisfaction") ? (int) item.get("saleOrderProductCommentSatisfaction").getAsDouble() : 0;
            if (stars < 1 || stars > 5) {
                throw fail("请选择评分");
            }
            boolean anonymous = item.has("saleOrderProductCommentIsAnonymous") && item.get("saleOrderProductCommentIsAnonymous").getAsBoolean();
            Db.ProductComment c = new Db.ProductComment();
            c.saleOrderProductCommentId = r.db.id();
            c.saleOrderId = o.saleOrderId;
            c.saleOrderProductId = line.saleOrderProductId;
            c.productId = line.productId;
            c.productSkuId = line.productSkuId;
            c.memberId = user.memberId;
            c.memberNickName = anonymous ? "匿名用户" : user.memberNickName;
            c.memberAvatarPath = anonymous ? null : user.memberAvatarPath;
            c.saleOrderProductCommentContent = text(item, "saleOrderProductCommentContent") == null ? "" : text(item, "saleOrderProductCommentContent");
            c.saleOrderProductCommentSatisfaction = stars;
            c.systemCreateTime = Db.now();
            if (item.has("saleOrderProductCommentImageList") && item.get("saleOrderProductCommentImageList").isJsonArray()) {
                for (JsonElement image : item.getAsJsonArray("saleOrderProductCommentImageList")) {
                    c.saleOrderProductCommentImageList.add(image.getAsJsonObject());
                }
            }
            made.add(c);
            orders.add(o);
        }
        r.db.productComments.addAll(made);
        for (Db.Order o : orders) {
            o.saleOrderStatus = 6;
        }
        return Collections.singletonMap("result", true);
    }

    private static List<Db.ProductComment> comments(Db db, String productId) {
        List<Db.ProductComment> list = Db.filter(db.productComments, c -> c.productId.equals(productId));
        Collections.reverse(list);
        return list;
    }

    private static Db.OrderLine line(Db.Order o, String id) {
        return Db.need(o.saleOrderProductList, line -> line.saleOrderProductId.equals(id), "订单商品不存在");
    }
}
