/*
 * Drives the phone login screen: it checks a phone number and requests an SMS code, runs a
 * 60-second resend countdown, and logs in by code, by password or by a WeChat authorization
 * result. Each request builds a parameter map and turns it into a request body through
 * DataManager. It then runs through the shared scheduler and result-unwrapping transformers and is
 * registered with addSubscribe. Every login path that succeeds for a user with a mobile number
 * ends in loginSuccess, which stores the token and mobile number before telling the view to open
 * the main screen. The WeChat path only runs after authorLoginCallback has registered its callback
 * with the login helper.
 */
package com.quavetor.presenter.main;

import android.text.TextUtils;
import android.util.Log;

import com.quavetor.base.RxPresenter;
import com.quavetor.base.contract.main.LoginContract;
import com.quavetor.model.DataManager;
import com.quavetor.model.bean.UserBean;
import com.quavetor.util.AppInfo;
import com.quavetor.util.Constants;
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

import lab.tonglu.com.loginlib.AuthorLoginHelper;

import org.json.JSONException;
import org.json.JSONObject;
import org.reactivestreams.Subscription;

public class LoginPresenter extends RxPresenter<LoginContract.View> implements LoginContract.Presenter {

    /**
     * Length of the resend countdown in seconds; startCountDown emits this many plus one values,
     * from 60 down to 0.
     */
    private static final int COUNT_DOWN_TIME = 60;

    private DataManager mDataManager;

    /**
     * Built by dependency injection; the DataManager is the only source of network calls and local
     * storage this presenter uses.
     */
    @Inject
    public LoginPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void sendCode(String iphone, boolean isVerificationLogin) {
        // Rejects empty or malformed numbers with a toast and sends no request, leaving the code
        // button unchanged; isEmpty needs a non-null argument.
        if (iphone.isEmpty() || !AppInfo.isPhoneNumber(iphone)) {
            ToastUtil.show("请输入正确的手机号");
            return;
        }
        // The button is disabled and given a waiting label before the request so the user cannot
        // fire duplicate requests; the error handler below restores both.
        mView.setCodeClickable(false);
        mView.showCodeContent("获取中...");
        Map<String, Object> param = new HashMap<>();
        param.put("memberMobile", iphone);
        addSubscribe(mDataManager.loginSendCode(DataManager.getRequestBody(param))
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribe(new Consumer<Object>() {
                               // Runs for each emitted result and only shows a toast; what happens
                               // next is decided in the completion action.
                               @Override
                               public void accept(Object object) throws Exception {
                                   ToastUtil.show("验证码已发送到你的手机");
                               }
                           }
                        , new Consumer<Throwable>() {
                            // On failure the button is enabled again and its label reset so the
                            // user can retry; the completion action does not run after an error.
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                mView.showErrorMsg("" + throwable.getMessage());
                                mView.setCodeClickable(true);
                                mView.showCodeContent("获取验证码");
                            }
                        }, new Action() {
                            // Runs only after the request stream completes without error: with
                            // isVerificationLogin it starts the resend countdown, otherwise the
                            // view moves to its next page.
                            @Override
                            public void run() throws Exception {
                                if (isVerificationLogin) {
                                    startCountDown();
                                } else {
                                    mView.goNextPage();
                                }
                            }
                        })
        );
    }

    //开始倒计时
    @Override
    public void startCountDown() {
        // Ticks start at once and then come every second; take(61) with the map below yields 60,
        // 59, ... 0, so the label reads 60s immediately and 0s after 60 seconds.
        addSubscribe(Flowable.interval(0, 1, TimeUnit.SECONDS)
                .compose(RxUtil.rxSchedulerHelper())
                .take(COUNT_DOWN_TIME + 1) //从0开始计数，所以+1
                .map(new Function<Long, Long>() { //用来把当前计数值转化为需要倒数的值
                    @Override
                    public Long apply(Long aLong) throws Exception {
                        return COUNT_DOWN_TIME - aLong;
                    }
                })
                .doOnSubscribe(new Consumer<Subscription>() {
                    // Disables the button as soon as the countdown is subscribed, which also
                    // covers calls to startCountDown from outside sendCode.
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mView.setCodeClickable(false);
                    }
                })
                .subscribeWith(new CommonSubscriber<Long>(mView) {
                    @Override
                    public void onNext(Long aLong) {
                        mView.showCodeContent(aLong + "s");
                    }

                    // After the last value, 0, the button is enabled again with a resend label.
                    @Override
                    public void onComplete() {
                        mView.setCodeClickable(true);
                        mView.showCodeContent("重发");
                    }
                })
        );
    }

    /**
     * Logs in with phone and SMS code; unlike sendCode it does no local validation and sends the
     * values as given.
     */
    @Override
    public void login(String phone, String code) {
        Map<String, Object> param = new HashMap<>();
        param.put("memberMobile", phone);
        param.put("smsCaptchaCode", code);
        addSubscribe(mDataManager.loginByCode(DataManager.getRequestBody(param))
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<UserBean>(mView) {

                    @Override
                    public void onNext(UserBean userBean) {
                        loginSuccess(userBean);
                    }

                    // Replaces the shared subscriber's error handling so the exception message is
                    // shown on the view.
                    @Override
                    public void onError(Throwable e) {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    //账号密码登录
    @Override
    public void loginByPassword(String phone, String password) {
        // Same flow as login with the password in place of the SMS code; success also goes through
        // loginSuccess.
        Map<String, Object> param = new HashMap<>();
        param.put("memberMobile", phone);
        param.put("memberPassword", password);
        addSubscribe(mDataManager.loginByPassword(DataManager.getRequestBody(param))
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<UserBean>(mView) {
                    @Override
                    public void onNext(UserBean userBean) {
                        loginSuccess(userBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    //微信登录回调
    @Override
    public void authorLoginCallback() {
        // Registers a callback on the helper's shared instance; only the WeChat response is acted
        // on, while the QQ and Weibo responses are ignored.
        AuthorLoginHelper.getInstance().setAuthorLoginDataCallback(new AuthorLoginHelper.AuthorLoginDataCallback() {
            @Override
            public void qqLoginResponse(String platform, Object response) {

            }

            @Override
            public void wxLoginResponse(final Object response) {
                if (Constants.DEBUG) Log.e("login", response.toString());
                // The WeChat response is treated as a JSONObject and passed on unchanged.
                JSONObject jsonObject = (JSONObject) response;
                loginByUnionid(jsonObject);
            }

            @Override
            public void weiboLoginResponse(Object response) {

            }
        });
    }

    /**
     * Exchanges a WeChat authorization result for an app login, sending the ids, avatar, nickname
     * and gender from the result and empty strings for every other member field.
     */
    private void loginByUnionid(final JSONObject jsonObject) {
        try {
            // Each getString throws JSONException when its key is absent. A result missing
            // unionid, openid, nickname or headimgurl therefore goes to the catch block before any
            // request is sent. The sex key is checked the same way while the map is built.
            final String unionId = jsonObject.getString("unionid");
            final String openId = jsonObject.getString("openid");
            jsonObject.getString("nickname");
            jsonObject.getString("headimgurl");

            Map<String, Object> param = new HashMap<>();
            param.put("appOpenId", jsonObject.getString("openid"));
            param.put("openId", "");
            param.put("wechatUnionId", jsonObject.getString("unionid"));
            param.put("avatar", jsonObject.getString("headimgurl"));
            param.put("nickname", jsonObject.getString("nickname"));
            param.put("memberAccount", "");
            param.put("memberArea", "");
            param.put("memberPassword", "");
            param.put("memberMobile", "");
            param.put("memberEmail", "");
            param.put("memberAvatarId", "");
            param.put("memberGender", jsonObject.getString("sex"));
            param.put("memberBirthday", "");
            addSubscribe(mDataManager.wechatLogin(DataManager.getRequestBody(param))
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.handleResult())
                    .subscribeWith(new CommonSubscriber<UserBean>(mView) {
                        @Override
                        public void onNext(UserBean userBean) {
                            // A user with no mobile on record gets the WeChat ids copied onto the
                            // bean and is sent to the bind-mobile screen instead of being logged
                            // in; only users with a mobile go through loginSuccess.
                            if (TextUtils.isEmpty(userBean.getMemberMobile())) {
                                userBean.setOpenId(openId);
                                userBean.setWechatUnionId(unionId);
                                mView.goBindMobile(userBean);
                            } else {
                                loginSuccess(userBean);
                            }
                        }

                        // Errors are logged only when debugging is on; nothing is shown to the
                        // user here.
                        @Override
                        public void onError(Throwable e) {
                            if (Constants.DEBUG) Log.e("login", e.getMessage());
                        }
                    }));

        } catch (JSONException e) {
            // On a malformed response the loading dialog is hidden so the screen is not left
            // blocked.
            e.printStackTrace();
            if (Constants.DEBUG) Log.e("login", e.getMessage());
            mView.hideLoadingDialog();
        }
    }

    /**
     * Shared ending of the login paths: the token and mobile number are written through
     * DataManager before the view is told to go to the main screen.
     */
    private void loginSuccess(UserBean bean) {
        ToastUtil.show("登录成功");
        mDataManager.setToken(bean.getToken());
        //本地保存手机号码
        mDataManager.setMyMobile(bean.getMemberMobile());
        mView.jumpToMain();
    }

}
