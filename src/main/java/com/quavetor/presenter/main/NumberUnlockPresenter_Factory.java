/*
 * Dagger factory that builds a NumberUnlockPresenter from a DataManager provider. get asks the
 * provider for a DataManager on each call and returns a new presenter every time. create wraps a
 * provider in a factory, and newNumberUnlockPresenter builds one directly from an existing
 * DataManager.
 */
package com.quavetor.presenter.main;

import com.quavetor.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NumberUnlockPresenter_Factory implements Factory<NumberUnlockPresenter> {

    private final Provider<DataManager> dataManagerProvider;


    public NumberUnlockPresenter_Factory(Provider<DataManager> dataManagerProvider) {
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public NumberUnlockPresenter get() {
        return new NumberUnlockPresenter(dataManagerProvider.get());
    }

    public static NumberUnlockPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
        return new NumberUnlockPresenter_Factory(dataManagerProvider);
    }

    public static NumberUnlockPresenter newNumberUnlockPresenter(DataManager dataManager) {
        return new NumberUnlockPresenter(dataManager);
    }


}
