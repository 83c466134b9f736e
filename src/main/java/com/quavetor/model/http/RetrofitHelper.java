/*
 * Implements HttpHelper as a thin pass-through over the injected MainApis service, so callers
 * depend on HttpHelper rather than on the API interface. Every overriding method takes an okhttp3
 * RequestBody, hands it unchanged to the MainApis method of the same name, and returns that
 * method's Flowable of MainHttpResponse as is. No mapping, scheduling, retry or error handling is
 * added here. Both service references are assigned in the constructor and only read afterwards, so
 * the methods need no particular call order. Paged results come wrapped in PageInfo or a similar
 * page type, whole collections as List, and calls without a typed payload as Object.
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
import com.quavetor.model.http.api.MainApis;
import com.quavetor.model.http.api.MyApis;
import com.quavetor.model.http.response.CollectPageInfo;
import com.quavetor.model.http.response.MainHttpResponse;
import com.quavetor.model.http.response.PageInfo;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.RequestBody;

/**
 * Keeps no per-request state. Whatever a request does beyond carrying its body is decided by
 * MainApis and by whoever subscribes to the returned Flowable.
 */
public class RetrofitHelper implements HttpHelper {


    /**
     * Every overriding method below forwards to this service. A null value would only surface as a
     * NullPointerException on the first forwarded call, because the constructor does not check it.
     */
    private MainApis mMainApisService;
    private MyApis mMyApiService;


    /**
     * The javax.inject container calls this and supplies both services. Neither argument is
     * checked for null before being stored.
     */
    @Inject
    public RetrofitHelper(MainApis mainApis, MyApis myApis) {

        this.mMainApisService = mainApis;
        this.mMyApiService = myApis;
    }

    /**
     * The payload is a single MerchantStoreBean rather than a list, so callers get one store per
     * response.
     */
    @Override
    public Flowable<MainHttpResponse<MerchantStoreBean>> findRecent(RequestBody body) {
        return mMainApisService.findRecent(body);
    }

    @Override
    public Flowable<MainHttpResponse<List<CatBean>>> getHomeCats(RequestBody body) {
        return mMainApisService.getHomeCats(body);
    }

    /**
     * getHomeBanners and getHomeSubjects both decode to List<BannerBean>, so subject entries carry
     * the same fields as banners.
     */
    @Override
    public Flowable<MainHttpResponse<List<BannerBean>>> getHomeBanners(RequestBody body) {
        return mMainApisService.getHomeBanners(body);
    }

    @Override
    public Flowable<MainHttpResponse<List<BannerBean>>> getHomeSubjects(RequestBody body) {
        return mMainApisService.getHomeSubjects(body);
    }

    /**
     * Despite the method name, the payload items are SubjectCatBean, not a product type.
     */
    @Override
    public Flowable<MainHttpResponse<List<SubjectCatBean>>> getHomeCatProducts(RequestBody body) {
        return mMainApisService.getHomeCatProducts(body);
    }

    /**
     * The category list arrives paged inside PageInfo, unlike storeCatoryProducts below, which
     * returns a plain List of CategoryProductBean.
     */
    @Override
    public Flowable<MainHttpResponse<PageInfo<ProductCategoryBean>>> storeProductCategorys(RequestBody body) {
        return mMainApisService.storeProductCategorys(body);
    }

    @Override
    public Flowable<MainHttpResponse<List<CategoryProductBean>>> storeCatoryProducts(RequestBody body) {
        return mMainApisService.storeCatoryProducts(body);
    }

    /**
     * Returns one BusinessParamBean object, not a collection.
     */
    @Override
    public Flowable<MainHttpResponse<BusinessParamBean>> businessParamFind(RequestBody body) {
        return mMainApisService.businessParamFind(body);
    }

    @Override
    public Flowable<MainHttpResponse<List<ProductBannerBean>>> getProductBanner(RequestBody body) {
        return mMainApisService.getProductBanner(body);
    }

    /**
     * Group and next-day listings are paged. Presale has two calls: a paged product list, and an
     * unpaged List of ProductPreSaleGroupBean.
     */
    @Override
    public Flowable<MainHttpResponse<PageInfo<GroupProductBean>>> getGroupProducts(RequestBody body) {
        return mMainApisService.getGroupProducts(body);
    }

    @Override
    public Flowable<MainHttpResponse<PageInfo<ProductPreSaleBean>>> getPreSaleProducts(RequestBody body) {
        return mMainApisService.getPreSaleProducts(body);
    }

    @Override
    public Flowable<MainHttpResponse<List<ProductPreSaleGroupBean>>> getPreSaleProductGroups(RequestBody body) {
        return mMainApisService.getPreSaleProductGroups(body);
    }

    @Override
    public Flowable<MainHttpResponse<PageInfo<ProductNextDayBean>>> getNextDayProducts(RequestBody body) {
        return mMainApisService.getNextDayProducts(body);
    }

    /**
     * Seven methods decode to the same PageInfo<ProductBaseBean> shape: getProductsByCatId,
     * guestProducts, getProductRecommend, getProductHot, searchPrompt, searchResult and
     * getTopProducts. Their items therefore share one type.
     */
    @Override
    public Flowable<MainHttpResponse<PageInfo<ProductBaseBean>>> getProductsByCatId(RequestBody body) {
        return mMainApisService.getProductsByCatId(body);
    }

    /**
     * Unlike getProductsByCatId above, this returns a plain List of CatProductBean with no page
     * wrapper.
     */
    @Override
    public Flowable<MainHttpResponse<List<CatProductBean>>> catProducts(RequestBody body) {
        return mMainApisService.catProducts(body);
    }

    /**
     * getCart returns the whole CartBean, while getCartCount further down returns only a
     * CartCountBean.
     */
    @Override
    public Flowable<MainHttpResponse<CartBean>> getCart(RequestBody body) {
        return mMainApisService.getCart(body);
    }

    @Override
    public Flowable<MainHttpResponse<PageInfo<ProductBaseBean>>> guestProducts(RequestBody body) {
        return mMainApisService.guestProducts(body);
    }

    @Override
    public Flowable<MainHttpResponse<CartCountBean>> getCartCount(RequestBody body) {
        return mMainApisService.getCartCount(body);
    }

    /**
     * Product detail is a single ProductBean. Its coupons come from the separate
     * getProductDetailCoupon call that follows.
     */
    @Override
    public Flowable<MainHttpResponse<ProductBean>> getProductDetail(RequestBody body) {
        return mMainApisService.getProductDetail(body);
    }

    @Override
    public Flowable<MainHttpResponse<List<CouponBean>>> getProductDetailCoupon(RequestBody body) {
        return mMainApisService.getProductDetailCoupon(body);
    }

    /**
     * The payload is declared as Object, so nothing typed beyond the MainHttpResponse wrapper is
     * exposed to the caller.
     */
    @Override
    public Flowable<MainHttpResponse<Object>> collectCoupon(RequestBody body) {
        return mMainApisService.collectCoupon(body);
    }

    @Override
    public Flowable<MainHttpResponse<CommentCountBean>> commentCount(RequestBody body) {
        return mMainApisService.commentCount(body);
    }

    /**
     * Product comments use ProductCommentPageInfoBean as their page type rather than the PageInfo
     * used elsewhere. The comment totals come from commentCount just above.
     */
    @Override
    public Flowable<MainHttpResponse<ProductCommentPageInfoBean<ProductCommentBean>>> getProductComment(RequestBody body) {
        return mMainApisService.getProductComment(body);
    }

    /**
     * The method name is spelled as the interface declares it. It returns OperResultBean, whereas
     * saveComment further down returns Object.
     */
    @Override
    public Flowable<MainHttpResponse<OperResultBean>> sumbitComment(RequestBody body) {
        return mMainApisService.sumbitComment(body);
    }

    @Override
    public Flowable<MainHttpResponse<PageInfo<ProductBaseBean>>> getProductRecommend(RequestBody body) {
        return mMainApisService.getProductRecommend(body);
    }

    @Override
    public Flowable<MainHttpResponse<PageInfo<ProductBaseBean>>> getProductHot(RequestBody body) {
        return mMainApisService.getProductHot(body);
    }

    /**
     * addCart has an Object payload. The following cart operations (update, delete, activate one,
     * activate all, cartTypes) each return a typed CartBean, so their responses carry a cart while
     * this one has none typed.
     */
    @Override
    public Flowable<MainHttpResponse<Object>> addCart(RequestBody body) {
        return mMainApisService.addCart(body);
    }

    @Override
    public Flowable<MainHttpResponse<CartBean>> cartProductUpdate(RequestBody body) {
        return mMainApisService.cartProductUpdate(body);
    }

    @Override
    public Flowable<MainHttpResponse<CartBean>> cartProductDelete(RequestBody body) {
        return mMainApisService.cartProductDelete(body);
    }

    /**
     * Like addCart, this returns Object, so there is no typed cart in the response.
     */
    @Override
    public Flowable<MainHttpResponse<Object>> cartClearNotOpen(RequestBody body) {
        return mMainApisService.cartClearNotOpen(body);
    }

    @Override
    public Flowable<MainHttpResponse<CartBean>> cartProductActive(RequestBody body) {
        return mMainApisService.cartProductActive(body);
    }

    @Override
    public Flowable<MainHttpResponse<CartBean>> cartAllActive(RequestBody body) {
        return mMainApisService.cartAllActive(body);
    }

    @Override
    public Flowable<MainHttpResponse<CartBean>> cartTypes(RequestBody body) {
        return mMainApisService.cartTypes(body);
    }

    /**
     * The send times arrive as a List of plain strings. Their format is whatever MainApis decodes.
     */
    @Override
    public Flowable<MainHttpResponse<List<String>>> orderSendTime(RequestBody body) {
        return mMainApisService.orderSendTime(body);
    }

    /**
     * Regular and presale orders both decode to SubmitOrderBean.
     */
    @Override
    public Flowable<MainHttpResponse<SubmitOrderBean>> submitOrder(RequestBody body) {
        return mMainApisService.submitOrder(body);
    }

    @Override
    public Flowable<MainHttpResponse<SubmitOrderBean>> submitPresaleOrder(RequestBody body) {
        return mMainApisService.submitPresaleOrder(body);
    }

    /**
     * The four payment calls split by provider, not by purpose. Both WeChat calls (order and
     * recharge) return WeixinPayBean, and both Alipay calls return AlipayBean.
     */
    @Override
    public Flowable<MainHttpResponse<WeixinPayBean>> wxPayOrderInfo(RequestBody body) {
        return mMainApisService.wxPayOrderInfo(body);
    }

    @Override
    public Flowable<MainHttpResponse<AlipayBean>> aliPayOrderInfo(RequestBody body) {
        return mMainApisService.aliPayOrderInfo(body);
    }

    @Override
    public Flowable<MainHttpResponse<WeixinPayBean>> wxPayRechargeInfo(RequestBody body) {
        return mMainApisService.wxPayRechargeInfo(body);
    }

    @Override
    public Flowable<MainHttpResponse<AlipayBean>> aliPayRechargeInfo(RequestBody body) {
        return mMainApisService.aliPayRechargeInfo(body);
    }

    /**
     * Regular and presale price calculations share the OrderCalAmount result type.
     */
    @Override
    public Flowable<MainHttpResponse<OrderCalAmount>> orderCalAmount(RequestBody body) {
        return mMainApisService.orderCalAmount(body);
    }

    @Override
    public Flowable<MainHttpResponse<OrderCalAmount>> calPresalePrice(RequestBody body) {
        return mMainApisService.calPresalePrice(body);
    }

    /**
     * The return type is declared as ArrayList rather than List. Because Java generics are
     * invariant, it must match the MainApis signature exactly.
     */
    @Override
    public Flowable<MainHttpResponse<ArrayList<CouponBean>>> orderCoupons(RequestBody body) {
        return mMainApisService.orderCoupons(body);
    }

    /**
     * defaultAddress yields one AddressBean and addressList yields a List. The save and update
     * calls below return Object.
     */
    @Override
    public Flowable<MainHttpResponse<AddressBean>> defaultAddress(RequestBody body) {
        return mMainApisService.defaultAddress(body);
    }

    @Override
    public Flowable<MainHttpResponse<List<AddressBean>>> addressList(RequestBody body) {
        return mMainApisService.addressList(body);
    }

    @Override
    public Flowable<MainHttpResponse<Object>> addressSave(RequestBody body) {
        return mMainApisService.addressSave(body);
    }

    @Override
    public Flowable<MainHttpResponse<Object>> addressUpdate(RequestBody body) {
        return mMainApisService.addressUpdate(body);
    }

    /**
     * Three store lookups here: defaultStore and defaultOrRecentStore each return one StoreBean,
     * and storeList returns a List. storeUpdate further down returns Object.
     */
    @Override
    public Flowable<MainHttpResponse<StoreBean>> defaultStore(RequestBody body) {
        return mMainApisService.defaultStore(body);
    }

    @Override
    public Flowable<MainHttpResponse<StoreBean>> defaultOrRecentStore(RequestBody body) {
        return mMainApisService.defaultOrRecentStore(body);
    }

    @Override
    public Flowable<MainHttpResponse<List<StoreBean>>> storeList(RequestBody body) {
        return mMainApisService.storeList(body);
    }

    @Override
    public Flowable<MainHttpResponse<Object>> storeUpdate(RequestBody body) {
        return mMainApisService.storeUpdate(body);
    }

    /**
     * Code sending returns Object, while loginByCode returns the UserBean for the signed-in
     * account.
     */
    @Override
    public Flowable<MainHttpResponse<Object>> loginSendCode(RequestBody body) {
        return mMainApisService.loginSendCode(body);
    }

    @Override
    public Flowable<MainHttpResponse<UserBean>> loginByCode(RequestBody body) {
        return mMainApisService.loginByCode(body);
    }

    /**
     * validMobile carries no typed payload, but savePassword returns a UserBean.
     */
    @Override
    public Flowable<MainHttpResponse<Object>> validMobile(RequestBody body) {
        return mMainApisService.validMobile(body);
    }

    @Override
    public Flowable<MainHttpResponse<UserBean>> savePassword(RequestBody body) {
        return mMainApisService.savePassword(body);
    }

    /**
     * Password login and WeChat login both return UserBean; findPassword between them returns
     * Object.
     */
    @Override
    public Flowable<MainHttpResponse<UserBean>> loginByPassword(RequestBody body) {
        return mMainApisService.loginByPassword(body);
    }

    @Override
    public Flowable<MainHttpResponse<Object>> findPassword(RequestBody body) {
        return mMainApisService.findPassword(body);
    }

    @Override
    public Flowable<MainHttpResponse<UserBean>> wechatLogin(RequestBody body) {
        return mMainApisService.wechatLogin(body);
    }

    /**
     * Binding a mobile uses two calls in this class. The code-sending step returns Object, and
     * bindMobile returns a UserBean.
     */
    @Override
    public Flowable<MainHttpResponse<Object>> bindMobileSendCode(RequestBody body) {
        return mMainApisService.bindMobileSendCode(body);
    }

    @Override
    public Flowable<MainHttpResponse<UserBean>> bindMobile(RequestBody body) {
        return mMainApisService.bindMobile(body);
    }

    /**
     * Recharge rules are returned as an unpaged List of RechargeBean.
     */
    @Override
    public Flowable<MainHttpResponse<List<RechargeBean>>> rechargeRules(RequestBody body) {
        return mMainApisService.rechargeRules(body);
    }

    /**
     * Companies are paged with PageInfo<CompanyBean>.
     */
    @Override
    public Flowable<MainHttpResponse<PageInfo<CompanyBean>>> getCompanys(RequestBody body) {
        return mMainApisService.getCompanys(body);
    }

    /**
     * The order list is paged, while getOrderDetail returns a single OrderDetailBean.
     */
    @Override
    public Flowable<MainHttpResponse<PageInfo<OrderListBean>>> getOrderList(RequestBody body) {
        return mMainApisService.getOrderList(body);
    }

    @Override
    public Flowable<MainHttpResponse<OrderDetailBean>> getOrderDetail(RequestBody body) {
        return mMainApisService.getOrderDetail(body);
    }

    /**
     * buyAgain and noticeSend both return Object, so only the MainHttpResponse wrapper is typed.
     */
    @Override
    public Flowable<MainHttpResponse<Object>> buyAgain(RequestBody body) {
        return mMainApisService.buyAgain(body);
    }

    @Override
    public Flowable<MainHttpResponse<Object>> noticeSend(RequestBody body) {
        return mMainApisService.noticeSend(body);
    }

    /**
     * Status counts arrive as a List of OrderStatusCountBean, not as a single bean.
     */
    @Override
    public Flowable<MainHttpResponse<List<OrderStatusCountBean>>> orderStatusCount(RequestBody body) {
        return mMainApisService.orderStatusCount(body);
    }

    /**
     * findUser returns a UserBean, but updateUser returns Object, so the updated user is not typed
     * in that response.
     */
    @Override
    public Flowable<MainHttpResponse<UserBean>> findUser(RequestBody body) {
        return mMainApisService.findUser(body);
    }

    @Override
    public Flowable<MainHttpResponse<Object>> updateUser(RequestBody body) {
        return mMainApisService.updateUser(body);
    }

    /**
     * Cancelling, confirming receipt and deleting an order all declare an Object payload.
     */
    @Override
    public Flowable<MainHttpResponse<Object>> cancelOrder(RequestBody body) {
        return mMainApisService.cancelOrder(body);
    }

    @Override
    public Flowable<MainHttpResponse<Object>> confirmRecevice(RequestBody body) {
        return mMainApisService.confirmRecevice(body);
    }

    @Override
    public Flowable<MainHttpResponse<Object>> deleteOrder(RequestBody body) {
        return mMainApisService.deleteOrder(body);
    }

    /**
     * Returns one PickQrcodeBean. The order status update below returns OperResultBean rather than
     * Object.
     */
    @Override
    public Flowable<MainHttpResponse<PickQrcodeBean>> pickQrCode(RequestBody body) {
        return mMainApisService.pickQrCode(body);
    }

    @Override
    public Flowable<MainHttpResponse<OperResultBean>> updateOrderStatus(RequestBody body) {
        return mMainApisService.updateOrderStatus(body);
    }

    /**
     * Three unread-count calls exist in this class, each with its own type: UnreadCountBean here,
     * MessageUnReadBean from unReadMessage, and a List of MessageCountBean from messageCount.
     */
    @Override
    public Flowable<MainHttpResponse<UnreadCountBean>> noticeUnreadCount(RequestBody body) {
        return mMainApisService.noticeUnreadCount(body);
    }

    /**
     * This message list is a plain List of MessageBean. myMessages, orderMessages and
     * noticeMessages instead return paged MessageListBean.
     */
    @Override
    public Flowable<MainHttpResponse<List<MessageBean>>> messageList(RequestBody body) {
        return mMainApisService.messageList(body);
    }

    /**
     * balancePoint returns one WalletBean. balanceDeail (spelled as declared) and balanceList each
     * return an unpaged List, of different bean types.
     */
    @Override
    public Flowable<MainHttpResponse<WalletBean>> balancePoint(RequestBody body) {
        return mMainApisService.balancePoint(body);
    }

    @Override
    public Flowable<MainHttpResponse<List<BalanceDetailBean>>> balanceDeail(RequestBody body) {
        return mMainApisService.balanceDeail(body);
    }

    /**
     * Returns one VersionBean.
     */
    @Override
    public Flowable<MainHttpResponse<VersionBean>> findVersion(RequestBody body) {
        return mMainApisService.findVersion(body);
    }

    /**
     * Upload takes a RequestBody like every other call, so the caller decides how the file content
     * is encoded. The result is a List of UploadPicBean.
     */
    @Override
    public Flowable<MainHttpResponse<List<UploadPicBean>>> uploadFile(RequestBody body) {
        return mMainApisService.uploadFile(body);
    }

    /**
     * Applying for a refund returns OrderRefundSaveBean, while the refund detail below returns a
     * different type, OrderRefundBean.
     */
    @Override
    public Flowable<MainHttpResponse<OrderRefundSaveBean>> orderRefundApply(RequestBody body) {
        return mMainApisService.orderRefundApply(body);
    }

    @Override
    public Flowable<MainHttpResponse<OrderRefundBean>> orderRefundDetail(RequestBody body) {
        return mMainApisService.orderRefundDetail(body);
    }

    /**
     * Search history and hot search both page SearchWordBean items. clearHistorySearch returns
     * Object.
     */
    @Override
    public Flowable<MainHttpResponse<PageInfo<SearchWordBean>>> searchHistory(RequestBody body) {
        return mMainApisService.searchHistory(body);
    }

    @Override
    public Flowable<MainHttpResponse<PageInfo<SearchWordBean>>> hotSearch(RequestBody body) {
        return mMainApisService.hotSearch(body);
    }

    @Override
    public Flowable<MainHttpResponse<PageInfo<ProductBaseBean>>> searchPrompt(RequestBody body) {
        return mMainApisService.searchPrompt(body);
    }

    @Override
    public Flowable<MainHttpResponse<PageInfo<ProductBaseBean>>> searchResult(RequestBody body) {
        return mMainApisService.searchResult(body);
    }

    @Override
    public Flowable<MainHttpResponse<Object>> clearHistorySearch(RequestBody body) {
        return mMainApisService.clearHistorySearch(body);
    }

    /**
     * The user's coupons come back as one MyCouponBean, not as a list or page.
     */
    @Override
    public Flowable<MainHttpResponse<MyCouponBean>> getMyCoupon(RequestBody body) {
        return mMainApisService.getMyCoupon(body);
    }

    /**
     * getPayCode returns a PayCodeBean, and codePayResult returns a CodePayResult. Each request is
     * sent on its own.
     */
    @Override
    public Flowable<MainHttpResponse<PayCodeBean>> getPayCode(RequestBody body) {
        return mMainApisService.getPayCode(body);
    }

    @Override
    public Flowable<MainHttpResponse<CodePayResult>> codePayResult(RequestBody body) {
        return mMainApisService.codePayResult(body);
    }

    /**
     * Returns one SubjectBean object.
     */
    @Override
    public Flowable<MainHttpResponse<SubjectBean>> subject(RequestBody body) {
        return mMainApisService.subject(body);
    }

    /**
     * Books are paged with PageInfo<BookListBean>. The detail, like info and product links follow
     * as separate calls with their own types.
     */
    @Override
    public Flowable<MainHttpResponse<PageInfo<BookListBean>>> bookList(RequestBody body) {
        return mMainApisService.bookList(body);
    }

    @Override
    public Flowable<MainHttpResponse<BookDetailBean>> bookDetail(RequestBody body) {
        return mMainApisService.bookDetail(body);
    }

    /**
     * collection returns Object. collects below uses CollectPageInfo as its page type instead of
     * PageInfo.
     */
    @Override
    public Flowable<MainHttpResponse<Object>> collection(RequestBody body) {
        return mMainApisService.collection(body);
    }

    @Override
    public Flowable<MainHttpResponse<BookLikeBean>> bookLikeInfo(RequestBody body) {
        return mMainApisService.bookLikeInfo(body);
    }

    @Override
    public Flowable<MainHttpResponse<List<ProductLinkBookBean>>> productLinkBook(RequestBody body) {
        return mMainApisService.productLinkBook(body);
    }

    @Override
    public Flowable<MainHttpResponse<CollectPageInfo<CollectBean>>> collects(RequestBody body) {
        return mMainApisService.collects(body);
    }

    /**
     * Limited-time activities come as an unpaged List, while their products are paged with
     * PageInfo<LimitProductBean>.
     */
    @Override
    public Flowable<MainHttpResponse<List<LimitBuyActivityBean>>> getLimitBuyActivity(RequestBody body) {
        return mMainApisService.getLimitBuyActivity(body);
    }

    @Override
    public Flowable<MainHttpResponse<PageInfo<LimitProductBean>>> getLimitProducts(RequestBody body) {
        return mMainApisService.getLimitProducts(body);
    }

    /**
     * Comments are paged. saveComment, zan and share all return Object.
     */
    @Override
    public Flowable<MainHttpResponse<PageInfo<CommentBean>>> getCommentList(RequestBody body) {
        return mMainApisService.getCommentList(body);
    }

    @Override
    public Flowable<MainHttpResponse<Object>> saveComment(RequestBody body) {
        return mMainApisService.saveComment(body);
    }

    @Override
    public Flowable<MainHttpResponse<Object>> zan(RequestBody body) {
        return mMainApisService.zan(body);
    }

    @Override
    public Flowable<MainHttpResponse<Object>> share(RequestBody body) {
        return mMainApisService.share(body);
    }

    /**
     * Returns a paged list of ExitListBean.
     */
    @Override
    public Flowable<MainHttpResponse<PageInfo<ExitListBean>>> getExitList(RequestBody body) {
        return mMainApisService.getExitList(body);
    }

    /**
     * Score entries are paged with PageInfo<ScoreListBean>.
     */
    @Override
    public Flowable<MainHttpResponse<PageInfo<ScoreListBean>>> scoreList(RequestBody body) {
        return mMainApisService.scoreList(body);
    }

    /**
     * deleteCart returns Object, unlike cartProductDelete above, which returns a CartBean.
     */
    @Override
    public Flowable<MainHttpResponse<Object>> deleteCart(RequestBody body) {
        return mMainApisService.deleteCart(body);
    }

    @Override
    public Flowable<MainHttpResponse<List<BalanceListBean>>> balanceList(RequestBody body) {
        return mMainApisService.balanceList(body);
    }

    /**
     * Feedback submission declares an Object payload.
     */
    @Override
    public Flowable<MainHttpResponse<Object>> feedbackSave(RequestBody body) {
        return mMainApisService.feedbackSave(body);
    }

    /**
     * sendDada returns Object. dadaOrderInfo and checkDadaOrder return two different bean types,
     * DadaOrderInfo and DadaOrderBean.
     */
    @Override
    public Flowable<MainHttpResponse<Object>> sendDada(RequestBody body) {
        return mMainApisService.sendDada(body);
    }

    @Override
    public Flowable<MainHttpResponse<DadaOrderInfo>> dadaOrderInfo(RequestBody body) {
        return mMainApisService.dadaOrderInfo(body);
    }

    /**
     * Returns one ProductShareImageBean.
     */
    @Override
    public Flowable<MainHttpResponse<ProductShareImageBean>> getProductShareImage(RequestBody body) {
        return mMainApisService.getProductShareImage(body);
    }

    @Override
    public Flowable<MainHttpResponse<PageInfo<MessageListBean>>> myMessages(RequestBody body) {
        return mMainApisService.myMessages(body);
    }

    /**
     * Batch read returns Object, so the new unread state has to come from unReadMessage or
     * messageCount.
     */
    @Override
    public Flowable<MainHttpResponse<Object>> batchReadMessage(RequestBody body) {
        return mMainApisService.batchReadMessage(body);
    }

    @Override
    public Flowable<MainHttpResponse<MessageUnReadBean>> unReadMessage(RequestBody body) {
        return mMainApisService.unReadMessage(body);
    }

    @Override
    public Flowable<MainHttpResponse<DadaOrderBean>> checkDadaOrder(RequestBody body) {
        return mMainApisService.checkDadaOrder(body);
    }

    /**
     * getTopProducts is one of the seven ProductBaseBean page calls.
     */
    @Override
    public Flowable<MainHttpResponse<PageInfo<ProductBaseBean>>> getTopProducts(RequestBody body) {
        return mMainApisService.getTopProducts(body);
    }

    @Override
    public Flowable<MainHttpResponse<List<MessageCountBean>>> messageCount(RequestBody body) {
        return mMainApisService.messageCount(body);
    }

    /**
     * Order and notice messages share the PageInfo<MessageListBean> shape with myMessages.
     */
    @Override
    public Flowable<MainHttpResponse<PageInfo<MessageListBean>>> orderMessages(RequestBody body) {
        return mMainApisService.orderMessages(body);
    }

    @Override
    public Flowable<MainHttpResponse<PageInfo<MessageListBean>>> noticeMessages(RequestBody body) {
        return mMainApisService.noticeMessages(body);
    }


}
