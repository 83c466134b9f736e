/*
 * Serves a product detail screen. It loads the cart count, product detail, coupons, linked books,
 * comments, hot and recommended products and a share image. It also posts add-to-cart and
 * coupon-collection requests and drives a countdown that ticks once a second. Every network method
 * follows one path: a parameter map, usually with the user's token added, becomes a RequestBody
 * and goes to the matching DataManager call. The result is switched to RxUtil's schedulers,
 * unwrapped by handleResult and delivered to the view in a CommonSubscriber registered with
 * addSubscribe. No state is kept besides the DataManager, so these calls do not depend on each
 * other's order.
 */
package com.quavetor.presenter.product;

import android.text.TextUtils;

import com.quavetor.base.RxPresenter;
import com.quavetor.base.contract.product.ProductDetailContract;
import com.quavetor.model.DataManager;
import com.quavetor.model.bean.CartCountBean;
import com.quavetor.model.bean.CouponBean;
import com.quavetor.model.bean.ProductBaseBean;
import com.quavetor.model.bean.ProductBean;
import com.quavetor.model.bean.ProductCommentBean;
import com.quavetor.model.bean.ProductCommentPageInfoBean;
import com.quavetor.model.bean.ProductLinkBookBean;
import com.quavetor.model.bean.ProductShareImageBean;
import com.quavetor.model.http.response.PageInfo;
import com.quavetor.util.AppInfo;
import com.quavetor.util.RxUtil;
import com.quavetor.util.ToastUtil;
import com.quavetor.widget.CommonSubscriber;

import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import okhttp3.RequestBody;

import org.reactivestreams.Subscription;

public class PrudctDetailPresenter extends RxPresenter<ProductDetailContract.View> implements ProductDetailContract.Presenter{

    private DataManager mDataManager;

    @Inject
    public PrudctDetailPresenter(DataManager dataManager){
        this.mDataManager = dataManager;
    }

    @Override
    public void getCartCount() {
        Map<String, Object> param = new HashMap<>();
        param.put("token", mDataManager.getToken());
        RequestBody requestBody = DataManager.getRequestBody(param);
        addSubscribe(mDataManager.getCartCount(requestBody)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<CartCountBean>handleResult())
                .subscribeWith(new CommonSubscriber<CartCountBean>(mView){
                    @Override
                    public void onNext(CartCountBean bean) {
                        mView.showCartCount(bean);
                    }
                }));
    }

    @Override
    public void getDetailData(Map<String, Object> param) {
        // Writes the token into the caller's own map, replacing any token entry it already had.
        // The other methods here that take a map and add a token do the same.
        param.put("token", mDataManager.getToken());
        RequestBody requestBody = DataManager.getRequestBody(param);
        addSubscribe(mDataManager.getProductDetail(requestBody)
            .compose(RxUtil.rxSchedulerHelper())
            .compose(RxUtil.<ProductBean>handleResult())
            .subscribeWith(new CommonSubscriber<ProductBean>(mView){

                @Override
                public void onNext(ProductBean bean) {
                        mView.showDetail(bean);
                    }
                }));
    }

    @Override
    public void getCoupon(Map<String, Object> param) {
        param.put("token", mDataManager.getToken());
        RequestBody requestBody = DataManager.getRequestBody(param);
        addSubscribe(mDataManager.getProductDetailCoupon(requestBody)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<List<CouponBean>>handleResult())
                .subscribeWith(new CommonSubscriber<List<CouponBean>>(mView){
                    @Override
                    public void onNext(List<CouponBean> bean) {
                        // An empty list is passed on as null, so null is the view's only signal
                        // for no coupons.
                        if (bean.size() > 0){
                            mView.showCoupon(bean);
                        }else {
                            mView.showCoupon(null);
                        }
                    }
                }));
    }

    @Override
    public void getLinkBooks(String productId) {
        Map<String, Object> param = new HashMap<>();
        // Linked books are requested by product id alone, with no token.
        param.put("productId", productId);
        RequestBody requestBody = DataManager.getRequestBody(param);
        addSubscribe(mDataManager.productLinkBook(requestBody)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<List<ProductLinkBookBean>>handleResult())
                .subscribeWith(new CommonSubscriber<List<ProductLinkBookBean>>(mView){

                    @Override
                    public void onNext(List<ProductLinkBookBean> bean) {
                        mView.showLinkBooks(bean);
                    }
                }));
    }

    @Override
    public void getComment(Map<String, Object> param) {
        param.put("token", mDataManager.getToken());
        RequestBody requestBody = DataManager.getRequestBody(param);
        addSubscribe(mDataManager.getProductComment(requestBody)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<ProductCommentPageInfoBean<ProductCommentBean>>handleResult())
                .subscribeWith(new CommonSubscriber<ProductCommentPageInfoBean<ProductCommentBean>>(mView){
                    @Override
                    public void onNext(ProductCommentPageInfoBean<ProductCommentBean> bean) {
                        // Passes the whole page object on. No paging state is kept here, so which
                        // page is fetched depends entirely on the caller's map.
                        mView.showComment(bean);
                    }
                }));
    }

    @Override
    public void getHotProducts(Map<String, Object> param) {
        param.put("token", mDataManager.getToken());
        RequestBody requestBody = DataManager.getRequestBody(param);
        addSubscribe(mDataManager.getProductHot(requestBody)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<PageInfo<ProductBaseBean>>handleResult())
                .subscribeWith(new CommonSubscriber<PageInfo<ProductBaseBean>>(mView){

                    @Override
                    public void onNext(PageInfo<ProductBaseBean> bean) {
                        mView.showHotProduct(bean);
                    }
                }));
    }

    @Override
    public void getRecommendProducts(Map<String, Object> param) {
        param.put("token", mDataManager.getToken());
        RequestBody requestBody = DataManager.getRequestBody(param);
        addSubscribe(mDataManager.getProductRecommend(requestBody)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<PageInfo<ProductBaseBean>>handleResult())
                .subscribeWith(new CommonSubscriber<PageInfo<ProductBaseBean>>(mView){

                    @Override
                    public void onNext(PageInfo<ProductBaseBean> bean) {
                        mView.showRecommendProduct(bean);
                    }
                }));
    }

    @Override
    public void addCart(Map<String, Object> param) {
        param.put("token", mDataManager.getToken());
        RequestBody requestBody = DataManager.getRequestBody(param);
        addSubscribe(mDataManager.addCart(requestBody)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<Object>handleResult())
                .subscribeWith(new CommonSubscriber<Object>(mView){
                    @Override
                    public void onNext(Object s) {

                    }

                    // The emitted value is ignored. Success is reported only here, once the stream
                    // finishes without an error.
                    @Override
                    public void onComplete() {
                        mView.addCartSuccess();
                    }
                }));
    }

    @Override
    public String getToken() {
        // Read from DataManager on every call; it is the same token the requests above send.
        return mDataManager.getToken();
    }

    @Override
    public void startCountDown(final long time) {
        // Whole seconds in time, truncated by integer division: 5999 gives 5.
        final long countTime = time/1000;
        addSubscribe(Flowable.interval(0, 1, TimeUnit.SECONDS)
        .compose(RxUtil.<Long>rxSchedulerHelper())
        .take(countTime+1)
        .map(new Function<Long, Long>() {
            @Override
            public Long apply(Long aLong) throws Exception {
                // Turns tick numbers into remaining seconds: 5, 4, … 0 for countTime 5.
                return countTime - aLong;
            }
        })
        .doOnSubscribe(new Consumer<Subscription>() {
            @Override
            public void accept(Subscription subscription) throws Exception {

            }
        })
        .subscribeWith(new CommonSubscriber<Long>(mView){
            @Override
            public void onNext(Long aLong) {
                // The text shown is recomputed on each tick by AppInfo.diffTime from the time
                // argument.
                mView.showCountTime(AppInfo.diffTime(time));
            }

            @Override
            public void onComplete() {
                // Runs after the last tick, so the view can end the countdown.
                mView.countTimeFinish();
            }
        }));
    }

    @Override
    public void collectCoupon(final String couponId) {
        Map<String, Object> param = new HashMap<>();
        param.put("token", mDataManager.getToken());
        // couponId is also captured by the callbacks below, so the view learns which coupon each
        // result belongs to.
        param.put("couponId", couponId);
        RequestBody requestBody = DataManager.getRequestBody(param);
        addSubscribe(mDataManager.collectCoupon(requestBody)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<Object>handleResult())
                .subscribeWith(new CommonSubscriber<Object>(mView){

                    @Override
                    public void onNext(Object bean) {
                    }

                    @Override
                    public void onComplete() {
                        // Success is signalled on completion; onNext above ignores the response
                        // body.
                        mView.showCollectCouponResult(couponId, true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showCollectCouponResult(couponId, false);
                        ToastUtil.show(""+e.getMessage());
                    }
                }));
    }

    @Override
    public float getDefaultWeight() {
        // Both weight values come straight from DataManager, with no request made.
        return mDataManager.getDefaultWeight();
    }

    @Override
    public String getDefaultWeightDesc() {
        return mDataManager.getDefaultWeightDesc();
    }

    @Override
    public void getShareImage(Map<String, Object> param) {
        // Unlike most other methods that take a map, no token is added before sending.
        RequestBody requestBody = DataManager.getRequestBody(param);
        addSubscribe(mDataManager.getProductShareImage(requestBody)
        .compose(RxUtil.rxSchedulerHelper())
        .compose(RxUtil.<ProductShareImageBean>handleResult())
        .subscribeWith(new CommonSubscriber<ProductShareImageBean>(mView){

            @Override
            public void onNext(ProductShareImageBean bean) {
                // The view is called only when a response object exists and its imgBase64 is
                // non-empty. Otherwise the result is dropped without notice.
                if (bean != null){
                    if (!TextUtils.isEmpty(bean.imgBase64)){
                        mView.showShareImage(bean.imgBase64);
                    }
                }
            }
        }));
    }
}
