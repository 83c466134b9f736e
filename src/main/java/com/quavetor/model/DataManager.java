/*
 * Forwards every HttpHelper request and every PreferencesHelper setting to the two helpers it is
 * built with, adding no caching, retry or error handling of its own. Callers build a RequestBody
 * with the static getRequestBody and pass it to one of the request methods, which returns the
 * helper's Flowable of MainHttpResponse unchanged. The getters and setters read and write through
 * the preferences helper in the same way. Both helpers are set by the constructor and shared by
 * every call.
 */
package com.quavetor.model;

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

import com.google.gson.Gson;
import com.quavetor.model.http.HttpHelper;
import com.quavetor.model.prefs.PreferencesHelper;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The one facade the presenters call: every backend request goes on to the HttpHelper and every
 * stored setting to the PreferencesHelper.
 */
public class DataManager implements HttpHelper, PreferencesHelper {

    /**
     * Parsed once for the class; its charset makes OkHttp encode the JSON text as UTF-8 when
     * getRequestBody creates a body.
     */
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * Receives every request method call; it is never null-checked, so a null passed to the
     * constructor shows up as a NullPointerException on the first request, not at construction.
     */
    private HttpHelper mHttpHelper;
    /**
     * Receives every preference getter and setter call; like mHttpHelper, it is assigned only in
     * the constructor.
     */
    private PreferencesHelper mPreferencesHelper;

    public DataManager(HttpHelper httpHelper, PreferencesHelper preferencesHelper) {
        mHttpHelper = httpHelper;
        mPreferencesHelper = preferencesHelper;
    }

    /**
     * Every endpoint takes its parameters as one JSON object.
     */
    public static RequestBody getRequestBody(Map<String, Object> param) {
        // A null map is replaced by an empty one, so the body becomes the JSON text {}. A map
        // holding page 1 and size 10 becomes {"page":1,"size":10}, with keys in the map's own
        // iteration order. A new Gson is made on each call, and nested maps or lists among the
        // values are written as JSON objects and arrays.
        return RequestBody.create(JSON, new Gson().toJson(param == null ? new HashMap<String, Object>() : param));
    }

    @Override
    public Flowable<MainHttpResponse<Object>> loginSendCode(RequestBody body) {
        return mHttpHelper.loginSendCode(body);
    }

    @Override
    public Flowable<MainHttpResponse<UserBean>> loginByCode(RequestBody body) {
        return mHttpHelper.loginByCode(body);
    }

    @Override
    public Flowable<MainHttpResponse<UserBean>> loginByPassword(RequestBody body) {
        return mHttpHelper.loginByPassword(body);
    }

    @Override
    public Flowable<MainHttpResponse<UserBean>> wechatLogin(RequestBody body) {
        return mHttpHelper.wechatLogin(body);
    }

    @Override
    public Flowable<MainHttpResponse<BusinessParamBean>> businessParamFind(RequestBody body) {
        return mHttpHelper.businessParamFind(body);
    }

    @Override
    public Flowable<MainHttpResponse<ProductBean>> getProductDetail(RequestBody body) {
        return mHttpHelper.getProductDetail(body);
    }

    @Override
    public Flowable<MainHttpResponse<List<BannerBean>>> getHomeBanners(RequestBody body) {
        return mHttpHelper.getHomeBanners(body);
    }

    @Override
    public Flowable<MainHttpResponse<PageInfo<ProductBaseBean>>> getProductRecommend(RequestBody body) {
        return mHttpHelper.getProductRecommend(body);
    }

    @Override
    public Flowable<MainHttpResponse<PageInfo<ProductBaseBean>>> getProductHot(RequestBody body) {
        return mHttpHelper.getProductHot(body);
    }

    @Override
    public Flowable<MainHttpResponse<List<CatBean>>> getHomeCats(RequestBody body) {
        return mHttpHelper.getHomeCats(body);
    }

    @Override
    public Flowable<MainHttpResponse<PageInfo<ProductBaseBean>>> getProductsByCatId(RequestBody body) {
        return mHttpHelper.getProductsByCatId(body);
    }

    @Override
    public Flowable<MainHttpResponse<List<BannerBean>>> getHomeSubjects(RequestBody body) {
        return mHttpHelper.getHomeSubjects(body);
    }

    @Override
    public Flowable<MainHttpResponse<SubjectBean>> subject(RequestBody body) {
        return mHttpHelper.subject(body);
    }

    @Override
    public Flowable<MainHttpResponse<List<SubjectCatBean>>> getHomeCatProducts(RequestBody body) {
        return mHttpHelper.getHomeCatProducts(body);
    }

    @Override
    public Flowable<MainHttpResponse<ProductShareImageBean>> getProductShareImage(RequestBody body) {
        return mHttpHelper.getProductShareImage(body);
    }

    @Override
    public Flowable<MainHttpResponse<Object>> share(RequestBody body) {
        return mHttpHelper.share(body);
    }

    @Override
    public Flowable<MainHttpResponse<PageInfo<ProductNextDayBean>>> getNextDayProducts(RequestBody body) {
        return mHttpHelper.getNextDayProducts(body);
    }

    @Override
    public Flowable<MainHttpResponse<List<CouponBean>>> getProductDetailCoupon(RequestBody body) {
        return mHttpHelper.getProductDetailCoupon(body);
    }

    @Override
    public Flowable<MainHttpResponse<Object>> collectCoupon(RequestBody body) {
        return mHttpHelper.collectCoupon(body);
    }

    @Override
    public Flowable<MainHttpResponse<MyCouponBean>> getMyCoupon(RequestBody body) {
        return mHttpHelper.getMyCoupon(body);
    }

    @Override
    public Flowable<MainHttpResponse<Object>> collection(RequestBody body) {
        return mHttpHelper.collection(body);
    }

    @Override
    public Flowable<MainHttpResponse<Object>> zan(RequestBody body) {
        return mHttpHelper.zan(body);
    }

    @Override
    public Flowable<MainHttpResponse<PageInfo<SearchWordBean>>> hotSearch(RequestBody body) {
        return mHttpHelper.hotSearch(body);
    }

    @Override
    public Flowable<MainHttpResponse<PageInfo<SearchWordBean>>> searchHistory(RequestBody body) {
        return mHttpHelper.searchHistory(body);
    }

    @Override
    public Flowable<MainHttpResponse<Object>> clearHistorySearch(RequestBody body) {
        return mHttpHelper.clearHistorySearch(body);
    }

    @Override
    public Flowable<MainHttpResponse<PageInfo<ProductBaseBean>>> searchPrompt(RequestBody body) {
        return mHttpHelper.searchPrompt(body);
    }

    @Override
    public Flowable<MainHttpResponse<PageInfo<ProductBaseBean>>> searchResult(RequestBody body) {
        return mHttpHelper.searchResult(body);
    }

    @Override
    public Flowable<MainHttpResponse<PageInfo<BookListBean>>> bookList(RequestBody body) {
        return mHttpHelper.bookList(body);
    }

    @Override
    public Flowable<MainHttpResponse<BookDetailBean>> bookDetail(RequestBody body) {
        return mHttpHelper.bookDetail(body);
    }

    @Override
    public Flowable<MainHttpResponse<List<ProductLinkBookBean>>> productLinkBook(RequestBody body) {
        return mHttpHelper.productLinkBook(body);
    }

    @Override
    public Flowable<MainHttpResponse<BookLikeBean>> bookLikeInfo(RequestBody body) {
        return mHttpHelper.bookLikeInfo(body);
    }

    @Override
    public Flowable<MainHttpResponse<CollectPageInfo<CollectBean>>> collects(RequestBody body) {
        return mHttpHelper.collects(body);
    }

    @Override
    public Flowable<MainHttpResponse<List<StoreBean>>> storeList(RequestBody body) {
        return mHttpHelper.storeList(body);
    }

    @Override
    public Flowable<MainHttpResponse<StoreBean>> defaultStore(RequestBody body) {
        return mHttpHelper.defaultStore(body);
    }

    @Override
    public Flowable<MainHttpResponse<StoreBean>> defaultOrRecentStore(RequestBody body) {
        return mHttpHelper.defaultOrRecentStore(body);
    }

    @Override
    public Flowable<MainHttpResponse<CartBean>> getCart(RequestBody body) {
        return mHttpHelper.getCart(body);
    }

    @Override
    public Flowable<MainHttpResponse<CartBean>> cartTypes(RequestBody body) {
        return mHttpHelper.cartTypes(body);
    }

    @Override
    public Flowable<MainHttpResponse<CartBean>> cartAllActive(RequestBody body) {
        return mHttpHelper.cartAllActive(body);
    }

    @Override
    public Flowable<MainHttpResponse<CartBean>> cartProductActive(RequestBody body) {
        return mHttpHelper.cartProductActive(body);
    }

    @Override
    public Flowable<MainHttpResponse<CartBean>> cartProductUpdate(RequestBody body) {
        return mHttpHelper.cartProductUpdate(body);
    }

    @Override
    public Flowable<MainHttpResponse<CartBean>> cartProductDelete(RequestBody body) {
        return mHttpHelper.cartProductDelete(body);
    }

    @Override
    public Flowable<MainHttpResponse<Object>> cartClearNotOpen(RequestBody body) {
        return mHttpHelper.cartClearNotOpen(body);
    }

    @Override
    public Flowable<MainHttpResponse<Object>> addCart(RequestBody body) {
        return mHttpHelper.addCart(body);
    }

    @Override
    public Flowable<MainHttpResponse<CartCountBean>> getCartCount(RequestBody body) {
        return mHttpHelper.getCartCount(body);
    }

    @Override
    public Flowable<MainHttpResponse<List<BalanceListBean>>> balanceList(RequestBody body) {
        return mHttpHelper.balanceList(body);
    }

    @Override
    public Flowable<MainHttpResponse<List<BalanceDetailBean>>> balanceDeail(RequestBody body) {
        return mHttpHelper.balanceDeail(body);
    }

    @Override
    public Flowable<MainHttpResponse<WalletBean>> balancePoint(RequestBody body) {
        return mHttpHelper.balancePoint(body);
    }

    @Override
    public Flowable<MainHttpResponse<UserBean>> findUser(RequestBody body) {
        return mHttpHelper.findUser(body);
    }

    @Override
    public Flowable<MainHttpResponse<Object>> updateUser(RequestBody body) {
        return mHttpHelper.updateUser(body);
    }

    @Override
    public Flowable<MainHttpResponse<VersionBean>> findVersion(RequestBody body) {
        return mHttpHelper.findVersion(body);
    }

    @Override
    public Flowable<MainHttpResponse<Object>> findPassword(RequestBody body) {
        return mHttpHelper.findPassword(body);
    }

    @Override
    public Flowable<MainHttpResponse<List<RechargeBean>>> rechargeRules(RequestBody body) {
        return mHttpHelper.rechargeRules(body);
    }

    @Override
    public Flowable<MainHttpResponse<AlipayBean>> aliPayRechargeInfo(RequestBody body) {
        return mHttpHelper.aliPayRechargeInfo(body);
    }

    @Override
    public Flowable<MainHttpResponse<WeixinPayBean>> wxPayRechargeInfo(RequestBody body) {
        return mHttpHelper.wxPayRechargeInfo(body);
    }

    @Override
    public Flowable<MainHttpResponse<Object>> bindMobileSendCode(RequestBody body) {
        return mHttpHelper.bindMobileSendCode(body);
    }

    @Override
    public Flowable<MainHttpResponse<UserBean>> bindMobile(RequestBody body) {
        return mHttpHelper.bindMobile(body);
    }

    @Override
    public Flowable<MainHttpResponse<PageInfo<GroupProductBean>>> getGroupProducts(RequestBody body) {
        return mHttpHelper.getGroupProducts(body);
    }

    @Override
    public Flowable<MainHttpResponse<List<LimitBuyActivityBean>>> getLimitBuyActivity(RequestBody body) {
        return mHttpHelper.getLimitBuyActivity(body);
    }

    @Override
    public Flowable<MainHttpResponse<PageInfo<LimitProductBean>>> getLimitProducts(RequestBody body) {
        return mHttpHelper.getLimitProducts(body);
    }

    @Override
    public Flowable<MainHttpResponse<PageInfo<ProductPreSaleBean>>> getPreSaleProducts(RequestBody body) {
        return mHttpHelper.getPreSaleProducts(body);
    }

    @Override
    public Flowable<MainHttpResponse<List<ProductPreSaleGroupBean>>> getPreSaleProductGroups(RequestBody body) {
        return mHttpHelper.getPreSaleProductGroups(body);
    }

    @Override
    public Flowable<MainHttpResponse<Object>> feedbackSave(RequestBody body) {
        return mHttpHelper.feedbackSave(body);
    }

    @Override
    public Flowable<MainHttpResponse<PageInfo<OrderListBean>>> getOrderList(RequestBody body) {
        return mHttpHelper.getOrderList(body);
    }

    @Override
    public Flowable<MainHttpResponse<OrderDetailBean>> getOrderDetail(RequestBody body) {
        return mHttpHelper.getOrderDetail(body);
    }

    @Override
    public Flowable<MainHttpResponse<PageInfo<CompanyBean>>> getCompanys(RequestBody body) {
        return mHttpHelper.getCompanys(body);
    }

    @Override
    public Flowable<MainHttpResponse<Object>> deleteOrder(RequestBody body) {
        return mHttpHelper.deleteOrder(body);
    }

    @Override
    public Flowable<MainHttpResponse<PageInfo<ProductCategoryBean>>> storeProductCategorys(RequestBody body) {
        return mHttpHelper.storeProductCategorys(body);
    }

    @Override
    public Flowable<MainHttpResponse<Object>> storeUpdate(RequestBody body) {
        return mHttpHelper.storeUpdate(body);
    }

    @Override
    public Flowable<MainHttpResponse<PickQrcodeBean>> pickQrCode(RequestBody body) {
        return mHttpHelper.pickQrCode(body);
    }

    @Override
    public Flowable<MainHttpResponse<List<MessageBean>>> messageList(RequestBody body) {
        return mHttpHelper.messageList(body);
    }

    @Override
    public Flowable<MainHttpResponse<PageInfo<ExitListBean>>> getExitList(RequestBody body) {
        return mHttpHelper.getExitList(body);
    }

    @Override
    public Flowable<MainHttpResponse<PageInfo<ProductBaseBean>>> getTopProducts(RequestBody body) {
        return mHttpHelper.getTopProducts(body);
    }

    @Override
    public Flowable<MainHttpResponse<PageInfo<ProductBaseBean>>> guestProducts(RequestBody body) {
        return mHttpHelper.guestProducts(body);
    }

    @Override
    public Flowable<MainHttpResponse<List<CategoryProductBean>>> storeCatoryProducts(RequestBody body) {
        return mHttpHelper.storeCatoryProducts(body);
    }

    @Override
    public Flowable<MainHttpResponse<Object>> cancelOrder(RequestBody body) {
        return mHttpHelper.cancelOrder(body);
    }

    @Override
    public Flowable<MainHttpResponse<MerchantStoreBean>> findRecent(RequestBody body) {
        return mHttpHelper.findRecent(body);
    }

    @Override
    public Flowable<MainHttpResponse<UserBean>> savePassword(RequestBody body) {
        return mHttpHelper.savePassword(body);
    }

    @Override
    public Flowable<MainHttpResponse<OperResultBean>> updateOrderStatus(RequestBody body) {
        return mHttpHelper.updateOrderStatus(body);
    }

    @Override
    public Flowable<MainHttpResponse<List<CatProductBean>>> catProducts(RequestBody body) {
        return mHttpHelper.catProducts(body);
    }

    @Override
    public Flowable<MainHttpResponse<AlipayBean>> aliPayOrderInfo(RequestBody body) {
        return mHttpHelper.aliPayOrderInfo(body);
    }

    @Override
    public Flowable<MainHttpResponse<WeixinPayBean>> wxPayOrderInfo(RequestBody body) {
        return mHttpHelper.wxPayOrderInfo(body);
    }

    @Override
    public Flowable<MainHttpResponse<List<AddressBean>>> addressList(RequestBody body) {
        return mHttpHelper.addressList(body);
    }

    @Override
    public Flowable<MainHttpResponse<Object>> addressUpdate(RequestBody body) {
        return mHttpHelper.addressUpdate(body);
    }

    @Override
    public Flowable<MainHttpResponse<AddressBean>> defaultAddress(RequestBody body) {
        return mHttpHelper.defaultAddress(body);
    }

    @Override
    public Flowable<MainHttpResponse<Object>> addressSave(RequestBody body) {
        return mHttpHelper.addressSave(body);
    }

    @Override
    public Flowable<MainHttpResponse<OperResultBean>> sumbitComment(RequestBody body) {
        return mHttpHelper.sumbitComment(body);
    }

    @Override
    public Flowable<MainHttpResponse<PageInfo<CommentBean>>> getCommentList(RequestBody body) {
        return mHttpHelper.getCommentList(body);
    }

    @Override
    public Flowable<MainHttpResponse<CommentCountBean>> commentCount(RequestBody body) {
        return mHttpHelper.commentCount(body);
    }

    @Override
    public Flowable<MainHttpResponse<DadaOrderInfo>> dadaOrderInfo(RequestBody body) {
        return mHttpHelper.dadaOrderInfo(body);
    }

    @Override
    public Flowable<MainHttpResponse<DadaOrderBean>> checkDadaOrder(RequestBody body) {
        return mHttpHelper.checkDadaOrder(body);
    }

    @Override
    public Flowable<MainHttpResponse<Object>> sendDada(RequestBody body) {
        return mHttpHelper.sendDada(body);
    }

    @Override
    public Flowable<MainHttpResponse<Object>> saveComment(RequestBody body) {
        return mHttpHelper.saveComment(body);
    }

    @Override
    public Flowable<MainHttpResponse<OrderRefundSaveBean>> orderRefundApply(RequestBody body) {
        return mHttpHelper.orderRefundApply(body);
    }

    @Override
    public Flowable<MainHttpResponse<PayCodeBean>> getPayCode(RequestBody body) {
        return mHttpHelper.getPayCode(body);
    }

    @Override
    public Flowable<MainHttpResponse<SubmitOrderBean>> submitOrder(RequestBody body) {
        return mHttpHelper.submitOrder(body);
    }

    @Override
    public Flowable<MainHttpResponse<OrderCalAmount>> orderCalAmount(RequestBody body) {
        return mHttpHelper.orderCalAmount(body);
    }

    @Override
    public Flowable<MainHttpResponse<ArrayList<CouponBean>>> orderCoupons(RequestBody body) {
        return mHttpHelper.orderCoupons(body);
    }

    @Override
    public Flowable<MainHttpResponse<OrderCalAmount>> calPresalePrice(RequestBody body) {
        return mHttpHelper.calPresalePrice(body);
    }

    @Override
    public Flowable<MainHttpResponse<SubmitOrderBean>> submitPresaleOrder(RequestBody body) {
        return mHttpHelper.submitPresaleOrder(body);
    }

    @Override
    public Flowable<MainHttpResponse<OrderRefundBean>> orderRefundDetail(RequestBody body) {
        return mHttpHelper.orderRefundDetail(body);
    }

    @Override
    public Flowable<MainHttpResponse<List<OrderStatusCountBean>>> orderStatusCount(RequestBody body) {
        return mHttpHelper.orderStatusCount(body);
    }

    @Override
    public Flowable<MainHttpResponse<CodePayResult>> codePayResult(RequestBody body) {
        return mHttpHelper.codePayResult(body);
    }

    @Override
    public Flowable<MainHttpResponse<Object>> confirmRecevice(RequestBody body) {
        return mHttpHelper.confirmRecevice(body);
    }

    @Override
    public Flowable<MainHttpResponse<Object>> buyAgain(RequestBody body) {
        return mHttpHelper.buyAgain(body);
    }

    @Override
    public Flowable<MainHttpResponse<UnreadCountBean>> noticeUnreadCount(RequestBody body) {
        return mHttpHelper.noticeUnreadCount(body);
    }

    @Override
    public Flowable<MainHttpResponse<PageInfo<ScoreListBean>>> scoreList(RequestBody body) {
        return mHttpHelper.scoreList(body);
    }

    @Override
    public Flowable<MainHttpResponse<PageInfo<MessageListBean>>> myMessages(RequestBody body) {
        return mHttpHelper.myMessages(body);
    }

    @Override
    public Flowable<MainHttpResponse<PageInfo<MessageListBean>>> noticeMessages(RequestBody body) {
        return mHttpHelper.noticeMessages(body);
    }

    @Override
    public Flowable<MainHttpResponse<List<String>>> orderSendTime(RequestBody body) {
        return mHttpHelper.orderSendTime(body);
    }

    @Override
    public Flowable<MainHttpResponse<ProductCommentPageInfoBean<ProductCommentBean>>> getProductComment(RequestBody body) {
        return mHttpHelper.getProductComment(body);
    }

    @Override
    public Flowable<MainHttpResponse<Object>> noticeSend(RequestBody body) {
        return mHttpHelper.noticeSend(body);
    }

    @Override
    public Flowable<MainHttpResponse<MessageUnReadBean>> unReadMessage(RequestBody body) {
        return mHttpHelper.unReadMessage(body);
    }

    @Override
    public Flowable<MainHttpResponse<List<MessageCountBean>>> messageCount(RequestBody body) {
        return mHttpHelper.messageCount(body);
    }

    @Override
    public Flowable<MainHttpResponse<List<ProductBannerBean>>> getProductBanner(RequestBody body) {
        return mHttpHelper.getProductBanner(body);
    }

    @Override
    public Flowable<MainHttpResponse<Object>> batchReadMessage(RequestBody body) {
        return mHttpHelper.batchReadMessage(body);
    }

    @Override
    public Flowable<MainHttpResponse<PageInfo<MessageListBean>>> orderMessages(RequestBody body) {
        return mHttpHelper.orderMessages(body);
    }

    @Override
    public Flowable<MainHttpResponse<Object>> validMobile(RequestBody body) {
        return mHttpHelper.validMobile(body);
    }

    @Override
    public Flowable<MainHttpResponse<List<UploadPicBean>>> uploadFile(RequestBody body) {
        return mHttpHelper.uploadFile(body);
    }

    @Override
    public Flowable<MainHttpResponse<Object>> deleteCart(RequestBody body) {
        return mHttpHelper.deleteCart(body);
    }

    @Override
    public String getMyMobile() {
        // Each preference read and write goes straight to mPreferencesHelper, so the value
        // returned for an unset entry comes from that helper, not from this class.
        return mPreferencesHelper.getMyMobile();
    }

    @Override
    public void setMyMobile(String myMobile) {
        mPreferencesHelper.setMyMobile(myMobile);
    }

    @Override
    public boolean getNightModeState() {
        // The three mode flags (night mode, no image and auto cache) are separate boolean entries,
        // each with its own getter and setter.
        return mPreferencesHelper.getNightModeState();
    }

    @Override
    public void setNightModeState(boolean modeState) {
        mPreferencesHelper.setNightModeState(modeState);
    }

    @Override
    public boolean getNoImageState() {
        return mPreferencesHelper.getNoImageState();
    }

    @Override
    public void setNoImageState(boolean noImage) {
        mPreferencesHelper.setNoImageState(noImage);
    }

    @Override
    public boolean getAutoCacheState() {
        return mPreferencesHelper.getAutoCacheState();
    }

    @Override
    public void setAutoCacheState(boolean autoCache) {
        mPreferencesHelper.setAutoCacheState(autoCache);
    }

    @Override
    public boolean getVersionPoint() {
        return mPreferencesHelper.getVersionPoint();
    }

    @Override
    public void setVersionPoint(boolean versionPoint) {
        mPreferencesHelper.setVersionPoint(versionPoint);
    }

    @Override
    public boolean getManagerPoint() {
        return mPreferencesHelper.getManagerPoint();
    }

    @Override
    public void setManagerPoint(boolean versionPoint) {
        // The argument, though named versionPoint, is forwarded to setManagerPoint, not to
        // setVersionPoint.
        mPreferencesHelper.setManagerPoint(versionPoint);
    }

    @Override
    public String getToken() {
        // The token is stored and read like any other string preference; this class neither checks
        // it nor adds it to request bodies.
        return mPreferencesHelper.getToken();
    }

    @Override
    public void setToken(String token) {
        mPreferencesHelper.setToken(token);
    }

    @Override
    public long getUpdateTime() {
        // Read through getUpdateTime and written through saveUpdateTime; the value is a long whose
        // unit this class does not fix.
        return mPreferencesHelper.getUpdateTime();
    }

    @Override
    public void saveUpdateTime(long updateTime) {
        mPreferencesHelper.saveUpdateTime(updateTime);
    }

    @Override
    public float getDefaultWeight() {
        // The default weight is a float, and its description is kept as a separate string entry.
        return mPreferencesHelper.getDefaultWeight();
    }

    @Override
    public void setDefaultWeight(float weight) {
        mPreferencesHelper.setDefaultWeight(weight);
    }

    @Override
    public String getDefaultWeightDesc() {
        return mPreferencesHelper.getDefaultWeightDesc();
    }

    @Override
    public void setDefaultWeightDesc(String defaultWeightDesc) {
        mPreferencesHelper.setDefaultWeightDesc(defaultWeightDesc);
    }

    @Override
    public String getErpStoreId() {
        // Store id, name and tel are separate entries; each setter forwards to the helper setter
        // of the same name, though every parameter is called erpStoreId.
        return mPreferencesHelper.getErpStoreId();
    }

    @Override
    public void setErpStoreId(String erpStoreId) {
        mPreferencesHelper.setErpStoreId(erpStoreId);
    }

    @Override
    public String getErpStoreName() {
        return mPreferencesHelper.getErpStoreName();
    }

    @Override
    public void setErpStoreName(String erpStoreId) {
        mPreferencesHelper.setErpStoreName(erpStoreId);
    }

    @Override
    public String getErpStoreTel() {
        return mPreferencesHelper.getErpStoreTel();
    }

    @Override
    public void setErpStoreTel(String erpStoreId) {
        mPreferencesHelper.setErpStoreTel(erpStoreId);
    }
}
