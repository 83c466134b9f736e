/*
 * Runs a password reset by phone in three steps: request an SMS code, check the code, then save
 * the new password. sendCode validates the number and starts a 60-second countdown on the code
 * button once the request ends. validMobile sends number and code and, on success, moves the view
 * on with the number. savePassword posts number and new password and sends the view to login.
 * Every subscription is kept with addSubscribe.
 */
package com.quavetor.presenter.my;

import com.quavetor.base.RxPresenter;
import com.quavetor.base.contract.my.FindPasswordContract;
import com.quavetor.model.DataManager;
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

public class FindPasswordPresenter extends RxPresenter<FindPasswordContract.View> implements FindPasswordContract.Presenter {
    /**
     * startCountDown emits COUNT_DOWN_TIME + 1 values, from 60 down to 0.
     */
    private static final int COUNT_DOWN_TIME = 60;  //倒计时60s
    private DataManager mDataManager;

    @Inject
    public FindPasswordPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void sendCode(String mobile) {
        // Empty or invalid numbers only get a toast, and the button is left untouched.
        if(!mobile.isEmpty() && AppInfo.isPhoneNumber(mobile)){
            mView.setCodeClickable(false);
            mView.showCodeContent("获取中...");

            Map<String, Object> param = new HashMap<>();
            param.put("memberMobile", mobile);

            // Uses loginSendCode, not the bind screen's code request.
            addSubscribe(mDataManager.loginSendCode(DataManager.getRequestBody(param))
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.handleResult())
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object object) throws Exception {
                            // All three callbacks start the countdown, so success, failure and
                            // completion each lock the button; a failure shows no error here, and
                            // the button only comes back when the countdown ends.
                            startCountDown();
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            startCountDown();
                        }
                    }, new Action() {
                        @Override
                        public void run() throws Exception {
                            startCountDown();
                        }
                    }));
        }else{
            ToastUtil.show("请输入正确的手机号");
        }
    }

    @Override
    public void validMobile(final String mobile, String code) {

        Map<String, Object> param = new HashMap<>();
        param.put("memberMobile", mobile);
        param.put("smsCaptchaCode", code);

        addSubscribe(mDataManager.validMobile(DataManager.getRequestBody(param))
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<Object>(mView) {
                    @Override
                    public void onNext(Object info) {
                        // Any emitted value counts as a valid code; its content is not inspected.
                        mView.jumpToNext(mobile);
                    }

                    // Overrides the error handler without calling super, so only the message is
                    // shown, closing the loading dialog.
                    @Override
                    public void onError(Throwable e) {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    @Override
    public void savePassword(String mobile, String password) {

        // Only number and new password are sent; no token or SMS code is part of this request.
        Map<String, Object> param = new HashMap<>();
        param.put("memberMobile", mobile);
        param.put("memberPassword", password);

        addSubscribe(mDataManager.findPassword(DataManager.getRequestBody(param))
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<Object>(mView) {
                    @Override
                    public void onNext(Object userBean) { }
                    // Success is signalled by completion, since onNext ignores its value; the
                    // toast comes before the switch to login.
                    @Override
                    public void onComplete() {
                        ToastUtil.show("修改成功");
                        mView.jumpToLogin();
                    }
                    @Override
                    public void onError(Throwable e) {
                        // Failures reach the view only as a message, the same way as in
                        // validMobile.
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    /**
     * Same countdown as the bind screen: ticks 0 to 60, one per second, map to labels 60s down to
     * 0s, and completion restores the button and its label.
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
                        // The button is turned off as the countdown subscribes, before the 60s
                        // label appears.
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
