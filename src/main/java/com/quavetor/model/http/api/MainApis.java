/*
 * Declares the app's client side of a shop backend's HTTP API as a Retrofit service interface. It
 * covers login and account, addresses, product listings, cart, search, favourites, coupons, orders
 * and refunds, payment and recharge, wallet and points, messages, and reading content. Every
 * endpoint is a POST that takes one okhttp RequestBody, which the caller must encode. Each returns
 * an RxJava Flowable that emits a MainHttpResponse around the typed payload. Paged lists come back
 * as PageInfo, favourites as CollectPageInfo and product comments as ProductCommentPageInfoBean.
 * The cart-changing calls return a CartBean, so the caller gets the cart's new state from the same
 * call.
 */
package com.quavetor.model.http.api;

import com.quavetor.model.bean.AddressBean;
import com.quavetor.model.bean.AlipayBean;
import com.quavetor.model.bean.BalanceDetailBean;
import com.quavetor.model.bean.BalanceListBean;
import com.quavetor.model.bean.BannerBean;
import com.quavetor.model.bean.BookDetailBean;
import com.quavetor.model.bean.BookLikeBean;
import com.quavetor.model.bean.BookListBean;
import com.quavetor.model.bean.BusinessParamBean;
import com.quavetor.model.bean.CartBean;
import com.quavetor.model.bean.CartCountBean;
import com.quavetor.model.bean.CatBean;
import com.quavetor.model.bean.CatProductBean;
import com.quavetor.model.bean.CategoryProductBean;
import com.quavetor.model.bean.CodePayResult;
import com.quavetor.model.bean.CollectBean;
import com.quavetor.model.bean.CommentBean;
import com.quavetor.model.bean.CommentCountBean;
import com.quavetor.model.bean.CompanyBean;
import com.quavetor.model.bean.CouponBean;
import com.quavetor.model.bean.DadaOrderBean;
import com.quavetor.model.bean.DadaOrderInfo;
import com.quavetor.model.bean.ExitListBean;
import com.quavetor.model.bean.GroupProductBean;
import com.quavetor.model.bean.LimitBuyActivityBean;
import com.quavetor.model.bean.LimitProductBean;
import com.quavetor.model.bean.MerchantStoreBean;
import com.quavetor.model.bean.MessageBean;
import com.quavetor.model.bean.MessageCountBean;
import com.quavetor.model.bean.MessageListBean;
import com.quavetor.model.bean.MessageUnReadBean;
import com.quavetor.model.bean.MyCouponBean;
import com.quavetor.model.bean.OperResultBean;
import com.quavetor.model.bean.OrderCalAmount;
import com.quavetor.model.bean.OrderDetailBean;
import com.quavetor.model.bean.OrderListBean;
import com.quavetor.model.bean.OrderRefundBean;
import com.quavetor.model.bean.OrderRefundSaveBean;
import com.quavetor.model.bean.OrderStatusCountBean;
import com.quavetor.model.bean.PayCodeBean;
import com.quavetor.model.bean.PickQrcodeBean;
import com.quavetor.model.bean.ProductBannerBean;
import com.quavetor.model.bean.ProductBaseBean;
import com.quavetor.model.bean.ProductBean;
import com.quavetor.model.bean.ProductCategoryBean;
import com.quavetor.model.bean.ProductCommentBean;
import com.quavetor.model.bean.ProductCommentPageInfoBean;
import com.quavetor.model.bean.ProductLinkBookBean;
import com.quavetor.model.bean.ProductNextDayBean;
import com.quavetor.model.bean.ProductPreSaleBean;
import com.quavetor.model.bean.ProductPreSaleGroupBean;
import com.quavetor.model.bean.ProductShareImageBean;
import com.quavetor.model.bean.RechargeBean;
import com.quavetor.model.bean.ScoreListBean;
import com.quavetor.model.bean.SearchWordBean;
import com.quavetor.model.bean.StoreBean;
import com.quavetor.model.bean.SubjectBean;
import com.quavetor.model.bean.SubjectCatBean;
import com.quavetor.model.bean.SubmitOrderBean;
import com.quavetor.model.bean.UnreadCountBean;
import com.quavetor.model.bean.UploadPicBean;
import com.quavetor.model.bean.UserBean;
import com.quavetor.model.bean.VersionBean;
import com.quavetor.model.bean.WalletBean;
import com.quavetor.model.bean.WeixinPayBean;
import com.quavetor.model.http.response.CollectPageInfo;
import com.quavetor.model.http.response.MainHttpResponse;
import com.quavetor.model.http.response.PageInfo;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit builds the implementation at runtime from the annotations, so a method is only a path,
 * a body and a result type. The body format is fixed by whoever builds each RequestBody, and the
 * base URL is fixed by whoever builds the Retrofit instance. With the usual RxJava adapter, a
 * returned Flowable sends its request only when subscribed. Resubscribing sends the request again,
 * which matters for non-idempotent calls such as addCart, submitOrder or the toggle endpoints.
 * getHomeBanners and getHomeSubjects post to the same path, so the server can tell them apart only
 * by what each caller puts in the body.
 */
public interface MainApis {
    String HOST = "https://api.shop.example";
    String IMGHOST = "https://img.shop.example/";


    /**
     * 用户密码登录
     *
     * @return
     */
    @POST("/lxn/member/v1/mobile/login/by/account")
    Flowable<MainHttpResponse<UserBean>> loginByPassword(@Body RequestBody body);

    /**
     * 获取登录验证码
     *
     * @return
     */
    @POST("/lxn/member/v1/mobile/login/send/code")
    Flowable<MainHttpResponse<Object>> loginSendCode(@Body RequestBody body);

    // 验证码登录
    @POST("/lxn/member/v1/mobile/login/by/code")
    Flowable<MainHttpResponse<UserBean>> loginByCode(@Body RequestBody body);

    /**
     * 微信登录
     */
    @POST("/lxn/member/mobile/v1/wechat/login")
    Flowable<MainHttpResponse<UserBean>> wechatLogin(@Body RequestBody body);

    // 找回密码
    @POST("/lxn/member/v1/mobile/find/password")
    Flowable<MainHttpResponse<Object>> findPassword(@Body RequestBody body);

    // 保存账户密码
    @POST("/lxn/member/v1/mobile/save/account/password")
    Flowable<MainHttpResponse<UserBean>> savePassword(@Body RequestBody body);

    // 验证手机号
    @POST("/lxn/member/v1/valid/mobile")
    Flowable<MainHttpResponse<Object>> validMobile(@Body RequestBody body);


    // 绑定手机号
    @POST("/lxn/member/v2/bind/mobile")
    Flowable<MainHttpResponse<Object>> bindMobileSendCode(@Body RequestBody body);

    /**
     * 绑定手机号
     * lxn/member/v2/valid/mobile
     *
     * @param body
     * @return
     */
    @POST("/lxn/member/v2/valid/mobile")
    Flowable<MainHttpResponse<UserBean>> bindMobile(@Body RequestBody body);

    // 监测版本更新
    @POST("/lxn/version/mobile/v1/find/new")
    Flowable<MainHttpResponse<VersionBean>> findVersion(@Body RequestBody body);

    /**
     * 获取用户信息
     *
     * @param body
     * @return
     */
    @POST("/lxn/member/mobile/v1/find")
    Flowable<MainHttpResponse<UserBean>> findUser(@Body RequestBody body);

    /**
     * 服务器公告 lxn/sys/message/mobile/v1/noSeeList
     *
     * @param body
     * @return
     */
    @POST("/lxn/sys/message/mobile/v1/noSeeList")
    Flowable<MainHttpResponse<MessageUnReadBean>> unReadMessage(@Body RequestBody body);

    /**
     * 保存用户地址
     *
     * @param body
     * @return
     */
    @POST("/lxn/member/address/mobile/v1/save")
    Flowable<MainHttpResponse<Object>> addressSave(@Body RequestBody body);

    /**
     * 更新用户地址
     *
     * @param body
     * @return
     */
    @POST("/lxn/member/address/mobile/v1/update")
    Flowable<MainHttpResponse<Object>> addressUpdate(@Body RequestBody body);

    // 获取用户地址
    @POST("/lxn/member/address/mobile/v1/list")
    Flowable<MainHttpResponse<List<AddressBean>>> addressList(@Body RequestBody body);

    /**
     * 获取默认地址
     */
    @POST("/lxn/member/address/mobile/v1/find/default")
    Flowable<MainHttpResponse<AddressBean>> defaultAddress(@Body RequestBody body);

    // 获取商品
    @POST("/lxn/product/mobile/v2/hot/list")
    Flowable<MainHttpResponse<PageInfo<ProductBaseBean>>> getProductHot(@Body RequestBody body);

    // 预售 商品列表
    @POST("/lxn/pre/sale/mobile/v1/list")
    Flowable<MainHttpResponse<PageInfo<ProductPreSaleBean>>> getPreSaleProducts(@Body RequestBody body);

    // 预售 分组列表
    @POST("/lxn/pre/sale/mobile/v2/list/all/week")
    Flowable<MainHttpResponse<List<ProductPreSaleGroupBean>>> getPreSaleProductGroups(@Body RequestBody body);

    // 次日达商品列表
    @POST("/lxn/product/mobile/v2/next/day/list")
    Flowable<MainHttpResponse<PageInfo<ProductNextDayBean>>> getNextDayProducts(@Body RequestBody body);

    // 首页是否专场活动
    @POST("/lxn/subject/mobile/v1/list/subject/info")
    Flowable<MainHttpResponse<SubjectBean>> subject(@Body RequestBody body);

    // 根据分类获取商品
    @POST("/lxn/product/mobile/v2/list/by/category/id")
    Flowable<MainHttpResponse<PageInfo<ProductBaseBean>>> getProductsByCatId(@Body RequestBody body);

    // 根据多个分类id获取商品
    @POST("/lxn/product/category/mobile/v1/list/product/by/category/ids")
    Flowable<MainHttpResponse<List<CatProductBean>>> catProducts(@Body RequestBody body);

    // 首页展示 轮播图信息
    @POST("/lxn/subject/mobile/v1/list")
    Flowable<MainHttpResponse<List<BannerBean>>> getHomeBanners(@Body RequestBody body);

    // 首页 基底专题标签
    @POST("/lxn/subject/mobile/v1/list")
    Flowable<MainHttpResponse<List<BannerBean>>> getHomeSubjects(@Body RequestBody body);

    // 首页推荐类目 type 1
    @POST("/lxn/product/category/mobile/v1/list")
    Flowable<MainHttpResponse<List<CatBean>>> getHomeCats(@Body RequestBody body);

    // 首页推荐栏目 type 2
    @POST("/lxn/subjectCustomCategory/mobile/v2/list")
    Flowable<MainHttpResponse<List<SubjectCatBean>>> getHomeCatProducts(@Body RequestBody body);

    // 获取推荐商品
    @POST("/lxn/product/mobile/v2/recommend/list")
    Flowable<MainHttpResponse<PageInfo<ProductBaseBean>>> getProductRecommend(@Body RequestBody body);

    // 根据用户id获取商品列表
    @POST("/lxn/product/ext/mobile/v1/list")
    Flowable<MainHttpResponse<PageInfo<ProductBaseBean>>> getTopProducts(@Body RequestBody body);

    // 游客商品列表
    @POST("/lxn/product/mobile/v2/guest/list")
    Flowable<MainHttpResponse<PageInfo<ProductBaseBean>>> guestProducts(@Body RequestBody body);

    // 评论列表
    @POST("/lxn/member/comment/mobile/v2/list")
    Flowable<MainHttpResponse<PageInfo<CommentBean>>> getCommentList(@Body RequestBody body);

    //　快递资讯
    @POST("/lxn/company/mobile/v1/list")
    Flowable<MainHttpResponse<PageInfo<CompanyBean>>> getCompanys(@Body RequestBody body);

    //　我的退款,退货
    @POST("/lxn/sale/order/refund/mobile/v1/list")
    Flowable<MainHttpResponse<PageInfo<ExitListBean>>> getExitList(@Body RequestBody body);


    // 获取用户商品收藏列表
    @POST("/lxn/member/collection/mobile/v1/my/list")
    Flowable<MainHttpResponse<CollectPageInfo<CollectBean>>> collects(@Body RequestBody body);

    // 不打开清空
    @POST("/lxn/cart/mobile/v1/clear/is/not/open")
    Flowable<MainHttpResponse<Object>> cartClearNotOpen(@Body RequestBody body);

    // 清空购物车
    @POST("/lxn/cart/mobile/v1/deleteList")
    Flowable<MainHttpResponse<Object>> deleteCart(@Body RequestBody body);

    // 购物车
    @POST("/lxn/cart/mobile/v2/list")
    Flowable<MainHttpResponse<CartBean>> getCart(@Body RequestBody body);

    // 购物车商品类型
    @POST("/lxn/cart/mobile/v2/cart/product/type")
    Flowable<MainHttpResponse<CartBean>> cartTypes(@Body RequestBody body);

    // 获取购物车数量
    @POST("/lxn/cart/mobile/v1/count")
    Flowable<MainHttpResponse<CartCountBean>> getCartCount(@Body RequestBody body);

    //  获取热搜词
    @POST("/lxn/member/search/mobile/v1/hot/list")
    Flowable<MainHttpResponse<PageInfo<SearchWordBean>>> hotSearch(@Body RequestBody body);

    //  获取历史搜索
    @POST("/lxn/member/search/mobile/v1/list")
    Flowable<MainHttpResponse<PageInfo<SearchWordBean>>> searchHistory(@Body RequestBody body);

    //  获取搜索提示
    @POST("/lxn/product/mobile/v1/search/prompt/list")
    Flowable<MainHttpResponse<PageInfo<ProductBaseBean>>> searchPrompt(@Body RequestBody body);

    //  获取搜索结果
    @POST("/lxn/product/mobile/v2/search/list")
    Flowable<MainHttpResponse<PageInfo<ProductBaseBean>>> searchResult(@Body RequestBody body);

    //  清空历史搜索
    @POST("/lxn/member/search/mobile/v1/delete")
    Flowable<MainHttpResponse<Object>> clearHistorySearch(@Body RequestBody body);

    // 用户收藏商品 取消
    @POST("/lxn/member/collection/mobile/v1/toggle")
    Flowable<MainHttpResponse<Object>> collection(@Body RequestBody body);

    // 点赞
    @POST("/lxn/member/like/mobile/v1/toggle")
    Flowable<MainHttpResponse<Object>> zan(@Body RequestBody body);

    /**
     * 添加购物车
     *
     * @return
     */
    @POST("/lxn/cart/mobile/v2/save")
    Flowable<MainHttpResponse<Object>> addCart(@Body RequestBody body);

    // 购物车 选择商品
    @POST("/lxn/cart/mobile/v2/active")
    Flowable<MainHttpResponse<CartBean>> cartProductActive(@Body RequestBody body);

    // 购物车 选择全部
    @POST("/lxn/cart/mobile/v2/active/all")
    Flowable<MainHttpResponse<CartBean>> cartAllActive(@Body RequestBody body);

    // 购物车 购物车商品更新
    @POST("/lxn/cart/mobile/v2/update")
    Flowable<MainHttpResponse<CartBean>> cartProductUpdate(@Body RequestBody body);

    // 购物车 购物车商品删除
    @POST("/lxn/cart/mobile/v1/delete")
    Flowable<MainHttpResponse<CartBean>> cartProductDelete(@Body RequestBody body);

    /**
     * 代金券
     */
    @POST("/lxn/member/coupon/mobile/v1/list/user/coupon")
    Flowable<MainHttpResponse<ArrayList<CouponBean>>> orderCoupons(@Body RequestBody body);

    /**
     * 获取商品详情
     *
     * @return
     */
    @POST("/lxn/product/mobile/v2/find")
    Flowable<MainHttpResponse<ProductBean>> getProductDetail(@Body RequestBody body);

    // 商品 优惠券
    @POST("/lxn/coupon/mobile/v1/list/product/id")
    Flowable<MainHttpResponse<List<CouponBean>>> getProductDetailCoupon(@Body RequestBody body);

    // 商店分类商品
    @POST("/lxn/product/category/mobile/v3/list/store/product")
    Flowable<MainHttpResponse<List<CategoryProductBean>>> storeCatoryProducts(@Body RequestBody body);

    // 商店商品分类
    @POST("/lxn/product/category/mobile/v1/list/store/product/category")
    Flowable<MainHttpResponse<PageInfo<ProductCategoryBean>>> storeProductCategorys(@Body RequestBody body);

    // 获取商品主推
    @POST("/lxn/product/banner/mobile/v1/list")
    Flowable<MainHttpResponse<List<ProductBannerBean>>> getProductBanner(@Body RequestBody body);

    // 读取商店列表
    @POST("/lxn/merchantStore/mobile/v1/list")
    Flowable<MainHttpResponse<List<StoreBean>>> storeList(@Body RequestBody body);

    // 砍价活动
    @POST("/lxn/rule/activity/mobile/v1/list")
    Flowable<MainHttpResponse<List<LimitBuyActivityBean>>> getLimitBuyActivity(@Body RequestBody body);

    // 砍价产品
    @POST("/lxn/rule/product/mobile/v1/list")
    Flowable<MainHttpResponse<PageInfo<LimitProductBean>>> getLimitProducts(@Body RequestBody body);

    // 拼团产品
    @POST("/lxn/groupon/mobile/v1/list")
    Flowable<MainHttpResponse<PageInfo<GroupProductBean>>> getGroupProducts(@Body RequestBody body);

    // 保存用户商品评价
    @POST("/lxn/member/comment/mobile/v1/save")
    Flowable<MainHttpResponse<Object>> saveComment(@Body RequestBody body);

    // 生成商品小程序码
    @POST("/lxn/product/mobile/v2/generate/product/image/toshare")
    Flowable<MainHttpResponse<ProductShareImageBean>> getProductShareImage(@Body RequestBody body);

    // 获取产品评论
    @POST("/lxn/saleOrderProductComment/mobile/v1/list")
    Flowable<MainHttpResponse<ProductCommentPageInfoBean<ProductCommentBean>>> getProductComment(@Body RequestBody body);

    // 产品评论数量
    @POST("/lxn/saleOrderProductComment/mobile/saleOrderProductCommentCount")
    Flowable<MainHttpResponse<CommentCountBean>> commentCount(@Body RequestBody body);

    //  订单列表
    @POST("/lxn/sale/order/mobile/v2/list")
    Flowable<MainHttpResponse<PageInfo<OrderListBean>>> getOrderList(@Body RequestBody body);

    //  订单详情
    @POST("/lxn/sale/order/mobile/v2/find")
    Flowable<MainHttpResponse<OrderDetailBean>> getOrderDetail(@Body RequestBody body);

    // 获取付款码 / 会员码 lxn/member/mobile/v1/pay/code
    @POST("/lxn/member/mobile/v1/pay/code")
    Flowable<MainHttpResponse<PayCodeBean>> getPayCode(@Body RequestBody body);

    // 余额统计balancePoint
    @POST("/lxn/member/mobile/v1/find/balance/point")
    Flowable<MainHttpResponse<WalletBean>> balancePoint(@Body RequestBody body);

    /**
     * 支付宝支付
     * lxn/pay/mobile/v1/app/alipay
     *
     * @return
     */
    @POST("/lxn/pay/mobile/v1/app/alipay")
    Flowable<MainHttpResponse<AlipayBean>> aliPayOrderInfo(@Body RequestBody body);

    // 微信支付
    @POST("/lxn/pay/mobile/v1/app/wxpay")
    Flowable<MainHttpResponse<WeixinPayBean>> wxPayOrderInfo(@Body RequestBody body);

    /**
     * 提交订单 version 3
     * lxn/sale/order/mobile/v3/save
     *
     * @return
     */
    @POST("/lxn/sale/order/mobile/v3/save")
    Flowable<MainHttpResponse<SubmitOrderBean>> submitOrder(@Body RequestBody body);

    /**
     * 预售提交订单
     *
     * @return
     */
    @POST("/lxn/sale/order/pre/sale/mobile/v1/save")
    Flowable<MainHttpResponse<SubmitOrderBean>> submitPresaleOrder(@Body RequestBody body);

    // 更新商店
    @POST("/lxn/merchantStore/mobile/v1/update")
    Flowable<MainHttpResponse<Object>> storeUpdate(@Body RequestBody body);

    // 获取最近时间
    @POST("/lxn/business/param/mobile/v1/findTime")
    Flowable<MainHttpResponse<List<String>>> orderSendTime(@Body RequestBody body);

    //  获取优惠券
    @POST("/lxn/member/coupon/mobile/v1/all/type/list")
    Flowable<MainHttpResponse<MyCouponBean>> getMyCoupon(@Body RequestBody body);

    // 获取使用限额
    @POST("/lxn/business/param/mobile/v1/find")
    Flowable<MainHttpResponse<BusinessParamBean>> businessParamFind(@Body RequestBody body);

    // 获取积分
    @POST("/lxn/member/point/record/mobile/findPoint")
    Flowable<MainHttpResponse<PageInfo<ScoreListBean>>> scoreList(@Body RequestBody body);

    // 确认收货
    @POST("/lxn/sale/order/mobile/v1/confirm")
    Flowable<MainHttpResponse<Object>> confirmRecevice(@Body RequestBody body);

    // 取消订单
    @POST("/lxn/sale/order/mobile/v1/cancel")
    Flowable<MainHttpResponse<Object>> cancelOrder(@Body RequestBody body);

    // 再次购买
    @POST("/lxn/sale/order/mobile/v1/again")
    Flowable<MainHttpResponse<Object>> buyAgain(@Body RequestBody body);

    // 删除订单
    @POST("/lxn/sale/order/mobile/v1/delete")
    Flowable<MainHttpResponse<Object>> deleteOrder(@Body RequestBody body);

    // 更新用户信息
    @POST("/lxn/member/mobile/v1/update")
    Flowable<MainHttpResponse<Object>> updateUser(@Body RequestBody body);

    // 会员账户变动列表
    @POST("/lxn/member/trade/record/mobile/v1/list")
    Flowable<MainHttpResponse<List<BalanceListBean>>> balanceList(@Body RequestBody body);

    // 充值规则
    @POST("/lxn/member/recharge/rule/mobile/v1/list")
    Flowable<MainHttpResponse<List<RechargeBean>>> rechargeRules(@Body RequestBody body);

    // 微信充值
    @POST("/lxn/pay/mobile/v1/wxpay/recharge")
    Flowable<MainHttpResponse<WeixinPayBean>> wxPayRechargeInfo(@Body RequestBody body);

    // 支付宝充值
    @POST("/lxn/pay/mobile/v1/app/alipay/recharge")
    Flowable<MainHttpResponse<AlipayBean>> aliPayRechargeInfo(@Body RequestBody body);

    // 确认支付
    @POST("/lxn/sale/order/mobile/v1/store/erp/save")
    Flowable<MainHttpResponse<CodePayResult>> codePayResult(@Body RequestBody body);

    // 会员账户变动明细
    @POST("/lxn/member/trade/record/mobile/v1/find")
    Flowable<MainHttpResponse<List<BalanceDetailBean>>> balanceDeail(@Body RequestBody body);

    // 保存反馈信息
    @POST("/lxn/member/feedback/mobile/v1/save")
    Flowable<MainHttpResponse<Object>> feedbackSave(@Body RequestBody body);

    // 提货动态二维码
    @POST("/lxn/sale/order/mobile/v2/user/qrcode")
    Flowable<MainHttpResponse<PickQrcodeBean>> pickQrCode(@Body RequestBody body);

    // 发送提货
    @POST("/lxn/sale/order/notice/mobile/v1/save")
    Flowable<MainHttpResponse<Object>> noticeSend(@Body RequestBody body);

    // 未读提货数量
    @POST("/lxn/membernotice/mobile/v1/not/read/count")
    Flowable<MainHttpResponse<UnreadCountBean>> noticeUnreadCount(@Body RequestBody body);

    // 领取优惠券
    @POST("/lxn/memberCoupon/mobile/v1/save")
    Flowable<MainHttpResponse<Object>> collectCoupon(@Body RequestBody body);

    // 获取订单金额 lxn/sale/order/mobile/v2/cal/amount
    @POST("/lxn/sale/order/mobile/v2/cal/amount")
    Flowable<MainHttpResponse<OrderCalAmount>> orderCalAmount(@Body RequestBody body);

    // 获取通知信息
    @POST("/lxn/membernotice/mobile/v1/list")
    Flowable<MainHttpResponse<List<MessageBean>>> messageList(@Body RequestBody body);

    // 通知信息数量 lxn/sys/message/mobile/sysMessageListByTypeCount
    @POST("/lxn/sys/message/mobile/sysMessageListByTypeCount")
    Flowable<MainHttpResponse<List<MessageCountBean>>> messageCount(@Body RequestBody body);

    // 通知信息未读 lxn/sys/message/mobile/v1/updateList
    @POST("/lxn/sys/message/mobile/v1/updateList")
    Flowable<MainHttpResponse<Object>> batchReadMessage(@Body RequestBody body);

    // 评分信息
    @POST("/lxn/saleOrderProductComment/mobile/v1/save")
    Flowable<MainHttpResponse<OperResultBean>> sumbitComment(@Body RequestBody body);

    // 更新修改订单状态
    @POST("/lxn/sale/order/mobile/v1/update/status")
    Flowable<MainHttpResponse<OperResultBean>> updateOrderStatus(@Body RequestBody body);

    // 分享回调
    @POST("/lxn/member/forward/mobile/v1/save")
    Flowable<MainHttpResponse<Object>> share(@Body RequestBody body);

    // 最近商店
    @POST("/lxn/merchant/store/admin/v1/find/recent")
    Flowable<MainHttpResponse<MerchantStoreBean>> findRecent(@Body RequestBody body);

    // 最后一次下单商店
    @POST("/lxn/merchant/store/mobile/v1/find/member/default/or/recent")
    Flowable<MainHttpResponse<StoreBean>> defaultOrRecentStore(@Body RequestBody body);

    // 达达订单信息
    @POST("/lxn/sale/order/mobile/findSaleOrderMap")
    Flowable<MainHttpResponse<DadaOrderInfo>> dadaOrderInfo(@Body RequestBody body);

    // 订单状态数量
    @POST("/lxn/sale/order/status/mobile/v1/count")
    Flowable<MainHttpResponse<List<OrderStatusCountBean>>> orderStatusCount(@Body RequestBody body);

    // 存在商家配货资格 lxn/sale/order/delivery/dada/mobile/v1/searchhasdadaorder
    @POST("/lxn/sale/order/delivery/dada/mobile/v1/searchhasdadaorder")
    Flowable<MainHttpResponse<DadaOrderBean>> checkDadaOrder(@Body RequestBody body);

    // 订单申请退款 lxn/sale/order/refund/mobile/v1/save/apply
    @POST("/lxn/sale/order/refund/mobile/v1/save/apply")
    Flowable<MainHttpResponse<OrderRefundSaveBean>> orderRefundApply(@Body RequestBody body);

    // 订单退款详情 lxn/sale/order/refund/mobile/v2/refund
    @POST("/lxn/sale/order/refund/mobile/v2/refund")
    Flowable<MainHttpResponse<OrderRefundBean>> orderRefundDetail(@Body RequestBody body);

    // 获取商家配送 lxn/sale/order/delivery/dada/mobile/v1/save
    @POST("/lxn/sale/order/delivery/dada/mobile/v1/save")
    Flowable<MainHttpResponse<Object>> sendDada(@Body RequestBody body);

    // 获取预约价格 lxn/sale/order/pre/sale/mobile/v1/cal/pre/price
    @POST("lxn/sale/order/pre/sale/mobile/v1/cal/pre/price")
    Flowable<MainHttpResponse<OrderCalAmount>> calPresalePrice(@Body RequestBody body);

    // 默认商店
    @POST("/lxn/member/store/mobile/v1/find")
    Flowable<MainHttpResponse<StoreBean>> defaultStore(@Body RequestBody body);

    // 图片 base64 上传 /file/file/mobile/app/v1/qiniu/image/base64/upload
    @POST("/file/file/mobile/app/v1/qiniu/image/base64/upload")
    Flowable<MainHttpResponse<List<UploadPicBean>>> uploadFile(@Body RequestBody body);

    // 推荐书
    @POST("/lxn/epicure/mobile/v2/detail")
    Flowable<MainHttpResponse<BookDetailBean>> bookDetail(@Body RequestBody body);

    // 读取健喵圈
    @POST("/lxn/epicure/mobile/v1/media/interaction")
    Flowable<MainHttpResponse<BookLikeBean>> bookLikeInfo(@Body RequestBody body);

    /**
     * Fetches one page of BookListBean items under the same epicure prefix as bookDetail,
     * bookLikeInfo and productLinkBook. What page and filters it returns depends wholly on the
     * fields the caller puts in the body. The path starts with a slash, so Retrofit resolves it
     * from the root of the base URL's host and drops any path part of the base URL. The result
     * arrives wrapped in PageInfo, as for the other paged product lists.
     */
    @POST("/lxn/epicure/mobile/v1//list")
    Flowable<MainHttpResponse<PageInfo<BookListBean>>> bookList(@Body RequestBody body);

    // 获取与内容匹配的商品
    @POST("/lxn/epicure/mobile/v1/linked/product/list")
    Flowable<MainHttpResponse<List<ProductLinkBookBean>>> productLinkBook(@Body RequestBody body);

    // 官方通知 我的消息
    @POST("/lxn/sys/message/mobile/v1/list")
    Flowable<MainHttpResponse<PageInfo<MessageListBean>>> myMessages(@Body RequestBody body);

    // 官方通知 订单消息
    @POST("/lxn/sys/message/mobile/sysMessageListByOrder")
    Flowable<MainHttpResponse<PageInfo<MessageListBean>>> orderMessages(@Body RequestBody body);

    // 官方通知 系统消息
    @POST("/lxn/sys/message/mobile/sysMessageListByNotice")
    Flowable<MainHttpResponse<PageInfo<MessageListBean>>> noticeMessages(@Body RequestBody body);
}
