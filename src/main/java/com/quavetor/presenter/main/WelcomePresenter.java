/*
 * Shows the welcome picture with the version text at once, then starts a timer whose single
 * emission tells the view to go to the main screen. The timer's subscription goes through
 * addSubscribe, so the RxPresenter base holds it along with any other subscriptions.
 */
package com.quavetor.presenter.main;

import com.quavetor.BuildConfig;
import com.quavetor.R;
import com.quavetor.base.RxPresenter;
import com.quavetor.base.contract.main.WelcomeContract;
import com.quavetor.model.DataManager;
import com.quavetor.model.bean.WelcomeBean;
import com.quavetor.util.RxUtil;

import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * Presenter of the welcome screen: it shows the welcome picture and, after a short pause, leads
 * to the main screen, where a user without a token can look around before logging in.
 */
public class WelcomePresenter extends RxPresenter<WelcomeContract.View> implements WelcomeContract.Presenter {

    /**
     * In milliseconds, so 2000 gives a two-second pause before jumpToMain.
     */
    private static final int COUNT_DOWN_TIME = 2000;

    private DataManager mDataManager;

    @Inject
    public WelcomePresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void getWelComeData() {
        // The text is the build's version name with a leading "v".
        mView.showContent(new WelcomeBean(R.drawable.welcome_bg, "v" + BuildConfig.VERSION_NAME));
        // Flowable.timer emits a single 0L after the delay and completes, so each call to
        // getWelComeData leads to exactly one jumpToMain.
        addSubscribe(Flowable.timer(COUNT_DOWN_TIME, TimeUnit.MILLISECONDS)
                .compose(RxUtil.<Long>rxSchedulerHelper())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) {
                        mView.jumpToMain();
                    }
                }));
    }
}
