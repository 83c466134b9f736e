/*
 * Presenter for the InviteFrient contract view. It extends RxPresenter and keeps the DataManager
 * given to its injected constructor in mDataManager.
 */
package com.quavetor.presenter.my;

import com.quavetor.base.RxPresenter;
import com.quavetor.base.contract.my.InviteFrientContract;
import com.quavetor.model.DataManager;

import javax.inject.Inject;

public class InviteFrientPresenter extends RxPresenter<InviteFrientContract.View> implements InviteFrientContract.Presenter {
    private DataManager mDataManager;

    @Inject
    public InviteFrientPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void getData() {

    }
}
