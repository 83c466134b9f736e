/*
 * Declares the app's server operations as one method each, with no state and no required call
 * order. Each method takes a single okhttp RequestBody that the caller has already built with the
 * request parameters, including uploadFile, whose file content is sent the same way. Each returns
 * an RxJava Flowable of a MainHttpResponse whose type argument is the payload. Paged results come
 * as PageInfo; collects uses CollectPageInfo and getProductComment uses
 * ProductCommentPageInfoBean. Calls that hand back no useful data are typed Object, so callers
 * read only the wrapper for them.
 */
package com.quavetor.model.http;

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

/**
 *  Http请求接口
 */

public interface HttpHelper {

    /**
     * 发送登录验证码
     */
    Flowable<MainHttpResponse<Object>> loginSendCode(RequestBody body);

    /**
     * 根据验证码登录
     */
    Flowable<MainHttpResponse<UserBean>> loginByCode(RequestBody body);


    /**
     * 密码登录
     */
    Flowable<MainHttpResponse<UserBean>> loginByPassword(RequestBody body);


    /**
     * 微信登录
     */
    Flowable<MainHttpResponse<UserBean>> wechatLogin(RequestBody body);


    /**
     * 商家参数
     */
    Flowable<MainHttpResponse<BusinessParamBean>> businessParamFind(RequestBody body);


    /**
     * 商品详情
     */
    Flowable<MainHttpResponse<ProductBean>> getProductDetail(RequestBody body);


    /**
     * 首页banner
     */
    Flowable<MainHttpResponse<List<BannerBean>>> getHomeBanners(RequestBody body);


    /**
     * 猜你喜欢
     */
    Flowable<MainHttpResponse<PageInfo<ProductBaseBean>>> getProductRecommend(RequestBody body);

    /**
     * 热卖推荐
     */
    Flowable<MainHttpResponse<PageInfo<ProductBaseBean>>> getProductHot(RequestBody body);


    /**
     * 获取首页分类
     */
    Flowable<MainHttpResponse<List<CatBean>>> getHomeCats(RequestBody body);

    /**
     * 分类下商品
     */
    Flowable<MainHttpResponse<PageInfo<ProductBaseBean>>> getProductsByCatId(RequestBody body);

    /**
     * 首页订阅
     */
    Flowable<MainHttpResponse<List<BannerBean>>> getHomeSubjects(RequestBody body);

    /**
     * 首页订阅（全部）
     */
    Flowable<MainHttpResponse<SubjectBean>> subject(RequestBody body);

    /**
     * 首页分类商品
     */
    Flowable<MainHttpResponse<List<SubjectCatBean>>> getHomeCatProducts(RequestBody body);

    /**
     * 分享素材
     */
    Flowable<MainHttpResponse<ProductShareImageBean>> getProductShareImage(RequestBody body);

    /**
     * 分享
     */
    Flowable<MainHttpResponse<Object>> share(RequestBody body);

    /**
     * 明日达商品
     */
    Flowable<MainHttpResponse<PageInfo<ProductNextDayBean>>> getNextDayProducts(RequestBody body);

    /**
     * 优惠券
     */
    Flowable<MainHttpResponse<List<CouponBean>>> getProductDetailCoupon(RequestBody body);

    /**
     * 领取优惠券
     */
    Flowable<MainHttpResponse<Object>> collectCoupon(RequestBody body);

    /**
     * 我的优惠券
     */
    Flowable<MainHttpResponse<MyCouponBean>> getMyCoupon(RequestBody body);

    /**
     * 上传文件
     */
    Flowable<MainHttpResponse<List<UploadPicBean>>> uploadFile(RequestBody file);

    /**
     * 添加收藏
     */
    Flowable<MainHttpResponse<Object>> collection(RequestBody body);

    /**
     * 商品点赞
     */
    Flowable<MainHttpResponse<Object>> zan(RequestBody body);

    /**
     * 热门搜索
     */
    Flowable<MainHttpResponse<PageInfo<SearchWordBean>>> hotSearch(RequestBody body);

    /**
     * 搜索历史
     */
    Flowable<MainHttpResponse<PageInfo<SearchWordBean>>> searchHistory(RequestBody body);

    /**
     * 清空历史搜索记录
     */
    Flowable<MainHttpResponse<Object>> clearHistorySearch(RequestBody body);

    /**
     * 搜索提示
     */
    Flowable<MainHttpResponse<PageInfo<ProductBaseBean>>> searchPrompt(RequestBody body);

    /**
     * 搜索结果
     */
    Flowable<MainHttpResponse<PageInfo<ProductBaseBean>>> searchResult(RequestBody body);

    /**
     * 阅读更多
     */
    Flowable<MainHttpResponse<PageInfo<BookListBean>>> bookList(RequestBody body);

    /**
     * 阅读更多详情
     */
    Flowable<MainHttpResponse<BookDetailBean>> bookDetail(RequestBody body);

    /**
     * 阅读更多相关商品
     */
    Flowable<MainHttpResponse<List<ProductLinkBookBean>>> productLinkBook(RequestBody body);

    /**
     * 阅读更多相关点赞及查询
     */
    Flowable<MainHttpResponse<BookLikeBean>> bookLikeInfo(RequestBody body);

    /**
     * 我的收藏
     */
    Flowable<MainHttpResponse<CollectPageInfo<CollectBean>>> collects(RequestBody body);

    /**
     * 门店
     */
    Flowable<MainHttpResponse<List<StoreBean>>> storeList(RequestBody body);

    /**
     * 默认门店
     */
    Flowable<MainHttpResponse<StoreBean>> defaultStore(RequestBody body);

    /**
     * 默认门店或最近选择的门店
     */
    Flowable<MainHttpResponse<StoreBean>> defaultOrRecentStore(RequestBody body);

    /**
     * 购物车
     */
    Flowable<MainHttpResponse<CartBean>> getCart(RequestBody body);

    /**
     * 购物车商品Type
     */
    Flowable<MainHttpResponse<CartBean>> cartTypes(RequestBody body);

    /**
     * 购物车商品是否全选
     */
    Flowable<MainHttpResponse<CartBean>> cartAllActive(RequestBody body);

    /**
     * 购物车是否选中
     */
    Flowable<MainHttpResponse<CartBean>> cartProductActive(RequestBody body);

    /**
     * 更改购物车商品数量
     */
    Flowable<MainHttpResponse<CartBean>> cartProductUpdate(RequestBody body);

    /**
     * 购物车商品删除
     */
    Flowable<MainHttpResponse<CartBean>> cartProductDelete(RequestBody body);

    /**
     * Unlike cartProductDelete, which yields a CartBean, this removal call yields an Object
     * payload, so no cart contents come back and a caller that must show the cart afterwards needs
     * another call such as getCart.
     */
    Flowable<MainHttpResponse<Object>> deleteCart(RequestBody body);

    /**
     * 清空不在开店时间内购物车商品商品
     */
    Flowable<MainHttpResponse<Object>> cartClearNotOpen(RequestBody body);

    /**
     * 添加商品到购物车
     */
    Flowable<MainHttpResponse<Object>> addCart(RequestBody body);

    /**
     * 购物车商品数量
     */
    Flowable<MainHttpResponse<CartCountBean>> getCartCount(RequestBody body);

    /**
     * 余额列表
     */
    Flowable<MainHttpResponse<List<BalanceListBean>>> balanceList(RequestBody body);

    /**
     * 余额明细
     */
    Flowable<MainHttpResponse<List<BalanceDetailBean>>> balanceDeail(RequestBody body);

    /**
     * 积分/余额
     */
    Flowable<MainHttpResponse<WalletBean>> balancePoint(RequestBody body);

    /**
     * 用户详情
     */
    Flowable<MainHttpResponse<UserBean>> findUser(RequestBody body);

    /**
     * 更新用户信息
     */
    Flowable<MainHttpResponse<Object>> updateUser(RequestBody body);

    /**
     * 查找版本信息
     */
    Flowable<MainHttpResponse<VersionBean>> findVersion(RequestBody body);

    /**
     * 找回密码
     */
    Flowable<MainHttpResponse<Object>> findPassword(RequestBody body);

    /**
     * 充值面额配置
     */
    Flowable<MainHttpResponse<List<RechargeBean>>> rechargeRules(RequestBody body);

    /**
     * 阿里充值
     */
    Flowable<MainHttpResponse<AlipayBean>> aliPayRechargeInfo(RequestBody body);

    /**
     * 微信充值
     */
    Flowable<MainHttpResponse<WeixinPayBean>> wxPayRechargeInfo(RequestBody body);

    /**
     * 绑定手机号发送验证码
     */
    Flowable<MainHttpResponse<Object>> bindMobileSendCode(RequestBody body);

    /**
     * 绑定手机号
     */
    Flowable<MainHttpResponse<UserBean>> bindMobile(RequestBody body);

    /**
     * 团购商品
     */
    Flowable<MainHttpResponse<PageInfo<GroupProductBean>>> getGroupProducts(RequestBody body);

    /**
     * 专区
     */
    Flowable<MainHttpResponse<List<LimitBuyActivityBean>>> getLimitBuyActivity(RequestBody body);

    /**
     * 专区商品
     */
    Flowable<MainHttpResponse<PageInfo<LimitProductBean>>> getLimitProducts(RequestBody body);

    /**
     * 预售商品
     */
    Flowable<MainHttpResponse<PageInfo<ProductPreSaleBean>>> getPreSaleProducts(RequestBody body);

    /**
     * 预告商品
     */
    Flowable<MainHttpResponse<List<ProductPreSaleGroupBean>>> getPreSaleProductGroups(RequestBody body);

    /**
     * 运营反馈
     */
    Flowable<MainHttpResponse<Object>> feedbackSave(RequestBody body);

    /**
     * 我的订单
     */
    Flowable<MainHttpResponse<PageInfo<OrderListBean>>> getOrderList(RequestBody body);

    /**
     * 订单明细
     */
    Flowable<MainHttpResponse<OrderDetailBean>> getOrderDetail(RequestBody body);


    /**
     * 采购商列表
     */
    Flowable<MainHttpResponse<PageInfo<CompanyBean>>> getCompanys(RequestBody body);

    /**
     * 删除订单
     */
    Flowable<MainHttpResponse<Object>> deleteOrder(RequestBody body);

    /**
     * 获取门店商品分类
     */
    Flowable<MainHttpResponse<PageInfo<ProductCategoryBean>>> storeProductCategorys(RequestBody body);

    /**
     * 门店信息更新
     */
    Flowable<MainHttpResponse<Object>> storeUpdate(RequestBody body);

    /**
     * 获取码单信息
     */
    Flowable<MainHttpResponse<PickQrcodeBean>> pickQrCode(RequestBody body);

    /**
     * 信息列表
     */
    Flowable<MainHttpResponse<List<MessageBean>>> messageList(RequestBody body);

    /**
     * 银行转账出金记录
     */
    Flowable<MainHttpResponse<PageInfo<ExitListBean>>> getExitList(RequestBody body);

    /**
     * 获取顶部商品
     */
    Flowable<MainHttpResponse<PageInfo<ProductBaseBean>>> getTopProducts(RequestBody body);

    /**
     * Guest登录获取商品
     */
    Flowable<MainHttpResponse<PageInfo<ProductBaseBean>>> guestProducts(RequestBody body);

    /**
     * 获取门店商品及商品分类
     */
    Flowable<MainHttpResponse<List<CategoryProductBean>>> storeCatoryProducts(RequestBody body);

    /**
     * 取消订单
     */
    Flowable<MainHttpResponse<Object>> cancelOrder(RequestBody body);

    /**
     * 获取门店信息
     */
    Flowable<MainHttpResponse<MerchantStoreBean>> findRecent(RequestBody body);

    /**
     * 保存密码
     */
    Flowable<MainHttpResponse<UserBean>> savePassword(RequestBody body);

    /**
     * 修改订单状态
     */
    Flowable<MainHttpResponse<OperResultBean>> updateOrderStatus(RequestBody body);

    /**
     * 分类商品
     */
    Flowable<MainHttpResponse<List<CatProductBean>>> catProducts(RequestBody body);

    /**
     * 支付宝订单支付
     */
    Flowable<MainHttpResponse<AlipayBean>> aliPayOrderInfo(RequestBody body);

    /**
     * 微信订单支付
     */
    Flowable<MainHttpResponse<WeixinPayBean>> wxPayOrderInfo(RequestBody body);

    /**
     * 地址列表
     */
    Flowable<MainHttpResponse<List<AddressBean>>> addressList(RequestBody body);

    /**
     * 地址编辑
     */
    Flowable<MainHttpResponse<Object>> addressUpdate(RequestBody body);

    /**
     * 默认地址
     */
    Flowable<MainHttpResponse<AddressBean>> defaultAddress(RequestBody body);

    /**
     * 新建地址
     */
    Flowable<MainHttpResponse<Object>> addressSave(RequestBody body);

    /**
     * 提交评价信息
     */
    Flowable<MainHttpResponse<OperResultBean>> sumbitComment(RequestBody body);

    /**
     * 他的评价数据
     */
    Flowable<MainHttpResponse<PageInfo<CommentBean>>> getCommentList(RequestBody body);

    /**
     * 评价标签计数
     */
    Flowable<MainHttpResponse<CommentCountBean>> commentCount(RequestBody body);

    /**
     * 物流配送
     */
    Flowable<MainHttpResponse<DadaOrderInfo>> dadaOrderInfo(RequestBody body);

    /**
     * 物流明细
     */
    Flowable<MainHttpResponse<DadaOrderBean>> checkDadaOrder(RequestBody body);

    /**
     * 物流发单
     */
    Flowable<MainHttpResponse<Object>> sendDada(RequestBody body);

    /**
     * 发送评论
     */
    Flowable<MainHttpResponse<Object>> saveComment(RequestBody body);

    /**
     * 退款申请
     */
    Flowable<MainHttpResponse<OrderRefundSaveBean>> orderRefundApply(RequestBody body);

    /**
     * 获取支付元素
     */
    Flowable<MainHttpResponse<PayCodeBean>> getPayCode(RequestBody body);

    /**
     * 提交订单
     */
    Flowable<MainHttpResponse<SubmitOrderBean>> submitOrder(RequestBody body);

    /**
     * 计算订单金额
     */
    Flowable<MainHttpResponse<OrderCalAmount>> orderCalAmount(RequestBody body);

    /**
     * 订单可用优惠券
     */
    Flowable<MainHttpResponse<ArrayList<CouponBean>>> orderCoupons(RequestBody body);

    /**
     * 计算预售金额
     */
    Flowable<MainHttpResponse<OrderCalAmount>> calPresalePrice(RequestBody body);

    /**
     * 提交预售订单
     */
    Flowable<MainHttpResponse<SubmitOrderBean>> submitPresaleOrder(RequestBody body);

    /**
     * 退款详情
     */
    Flowable<MainHttpResponse<OrderRefundBean>> orderRefundDetail(RequestBody body);

    /**
     * 订单状态数量
     */
    Flowable<MainHttpResponse<List<OrderStatusCountBean>>> orderStatusCount(RequestBody body);

    /**
     * 支付结果查询
     */
    Flowable<MainHttpResponse<CodePayResult>> codePayResult(RequestBody body);

    /**
     * 确认收货
     */
    Flowable<MainHttpResponse<Object>> confirmRecevice(RequestBody body);

    /**
     * 再次购买
     */
    Flowable<MainHttpResponse<Object>> buyAgain(RequestBody body);

    /**
     * 通知个数
     */
    Flowable<MainHttpResponse<UnreadCountBean>> noticeUnreadCount(RequestBody body);

    /**
     * 积分交易明细
     */
    Flowable<MainHttpResponse<PageInfo<ScoreListBean>>> scoreList(RequestBody body);

    /**
     * 我的通知
     */
    Flowable<MainHttpResponse<PageInfo<MessageListBean>>> myMessages(RequestBody body);

    /**
     * 通知详情
     */
    Flowable<MainHttpResponse<PageInfo<MessageListBean>>> noticeMessages(RequestBody body);

    /**
     * 获取外送时间
     */
    Flowable<MainHttpResponse<List<String>>> orderSendTime(RequestBody body);

    /**
     * 商品评价
     */
    Flowable<MainHttpResponse<ProductCommentPageInfoBean<ProductCommentBean>>> getProductComment(RequestBody body);

    /**
     * 发送通知
     */
    Flowable<MainHttpResponse<Object>> noticeSend(RequestBody body);

    /**
     * 未读消息
     */
    Flowable<MainHttpResponse<MessageUnReadBean>> unReadMessage(RequestBody body);

    /**
     * 未读消息个数
     */
    Flowable<MainHttpResponse<List<MessageCountBean>>> messageCount(RequestBody body);

    /**
     * 获取商品默认美图
     */
    Flowable<MainHttpResponse<List<ProductBannerBean>>> getProductBanner(RequestBody body);

    /**
     * 标记信息已读
     */
    Flowable<MainHttpResponse<Object>> batchReadMessage(RequestBody body);

    /**
     * 订单通知
     */
    Flowable<MainHttpResponse<PageInfo<MessageListBean>>> orderMessages(RequestBody body);

    /**
     * 验证手机号
     */
    Flowable<MainHttpResponse<Object>> validMobile(RequestBody body);

}
