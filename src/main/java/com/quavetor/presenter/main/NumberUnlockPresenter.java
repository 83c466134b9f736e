/*
 * Presenter for the number unlock contract, created by injection with a DataManager that it keeps
 * for its calls; it holds no other state.
 */
package com.quavetor.presenter.main;

import com.quavetor.base.RxPresenter;
import com.quavetor.base.contract.main.NumberUnlockContract;
import com.quavetor.model.DataManager;

import javax.inject.Inject;

public class NumberUnlockPresenter extends RxPresenter<NumberUnlockContract.View> implements NumberUnlockContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public NumberUnlockPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void unlock(String number) {

    }
}
