/*
 * Drives phone binding: asking for an SMS code, binding the phone with that code, and storing a
 * token and number. sendCode checks the number, disables the code button and, once the code
 * request answers, runs startCountDown, which ticks the button label down each second and
 * re-enables it at the end. bindMobile posts number, code and login identifiers and hands the
 * returned UserBean to the view. All subscriptions are kept with addSubscribe.
 */
package com.quavetor.presenter.my;

import com.quavetor.base.RxPresenter;
import com.quavetor.base.contract.my.BindMobileContract;
import com.quavetor.model.DataManager;
import com.quavetor.model.bean.UserBean;
import com.quavetor.util.AppInfo;
import com.quavetor.util.RxUtil;
import com.quavetor.util.ToastUtil;
import com.quavetor.widget.CommonSubscriber;

import io.reactivex.Flowable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.reactivestreams.Subscription;

public class BindMobilePresenter extends RxPresenter<BindMobileContract.View> implements BindMobileContract.Presenter {

    /**
     * startCountDown takes COUNT_DOWN_TIME + 1 ticks, so the label runs from 60 down to 0.
     */
    private static final int COUNT_DOWN_TIME = 60;  //倒计时60s
    private DataManager mDataManager;

    @Inject
    public BindMobilePresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void sendCode(String mobile) {

        // Empty input and numbers rejected by AppInfo.isPhoneNumber only get a toast; no request
        // is sent and the button is left as it was.
        if(!mobile.isEmpty() && AppInfo.isPhoneNumber(mobile)){
            mView.setCodeClickable(false);
            mView.showCodeContent("获取中...");
            Map<String, Object> param = new HashMap<>();
            param.put("memberMobile", mobile);

            addSubscribe(mDataManager.bindMobileSendCode(DataManager.getRequestBody(param))
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.handleResult())
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object object) throws Exception {
                            ToastUtil.show("验证码已发送到你的手机");
                            startCountDown();
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // Concatenating with an empty string makes a String of the message, so
                            // a null message shows as the text null.
                            ToastUtil.show("" + throwable.getMessage());
                            // On failure the button and its label are restored at once, so a new
                            // request can be made without a countdown.
                            mView.setCodeClickable(true);
                            mView.showCodeContent("获取验证码");
                        }
                    }, new Action() {
                        @Override
                        public void run() throws Exception {
                            // Completion also starts the countdown, so a request that ends without
                            // emitting a value still locks the button.
                            startCountDown();
                        }
                    }));
        }else{
            ToastUtil.show("请输入正确的手机号");
        }
    }

    @Override
    public void saveUser(UserBean userBean) {
        // Only writes the token and mobile into DataManager; no request is made.
        mDataManager.setToken(userBean.getToken());
        mDataManager.setMyMobile(userBean.getMemberMobile());
    }

    @Override
    public void bindMobile(String mobile, String code, String token, String wechatUnionId, String appOpenId) {
        // The token sent here is the caller's argument, not the one held by DataManager.
        Map<String, Object> param = new HashMap<>();
        param.put("memberMobile", mobile);
        param.put("smsCaptchaCode", code);
        param.put("token", token);
        param.put("openId", "");
        param.put("wechatUnionId", wechatUnionId);
        param.put("appOpenId", appOpenId);

        addSubscribe(mDataManager.bindMobile(DataManager.getRequestBody(param))
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<UserBean>(mView) {
                    @Override
                    public void onNext(UserBean userBean) {
                        ToastUtil.show("绑定成功");
                        mView.bindMobileSuccess(userBean);
                    }

                    // Overrides the error handler without calling super. Only the message is shown
                    // (closing the loading dialog), and CommonSubscriber's error state is skipped.
                    @Override
                    public void onError(Throwable e) {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    /**
     * Trace: interval emits 0 at once and then 1, 2 and so on each second; take keeps 61 values, 0
     * through 60; map turns them into 60 down to 0, so the label reads 60s first and 0s sixty
     * seconds later, and completion re-enables the button with its original label.
     */
    private void startCountDown() {
        addSubscribe(Flowable
                .interval(0, 1, TimeUnit.SECONDS)
                .compose(RxUtil.<Long>rxSchedulerHelper())
                .take(COUNT_DOWN_TIME + 1)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Exception {
                        return COUNT_DOWN_TIME - aLong;
                    }
                })
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        // The button is turned off as the countdown subscribes, before the first
                        // tick.
                        mView.setCodeClickable(false);
                    }
                })
                .subscribeWith(new CommonSubscriber<Long>(mView){
                    @Override
                    public void onNext(Long integer) {
                        mView.showCodeContent(integer + "s");
                    }

                    @Override
                    public void onComplete() {
                        mView.setCodeClickable(true);
                        mView.showCodeContent("获取验证码");
                    }
                }));
    }
}
