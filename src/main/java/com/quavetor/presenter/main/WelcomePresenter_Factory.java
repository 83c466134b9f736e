/*
 * Dagger factory for WelcomePresenter: get takes a DataManager from the stored provider and
 * constructs a new presenter on each call. create wraps a provider in a factory, and
 * newWelcomePresenter builds one straight from a DataManager.
 */
package com.quavetor.presenter.main;

import com.quavetor.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WelcomePresenter_Factory implements Factory<WelcomePresenter> {

    private final Provider<DataManager> dataManagerProvider;


    public WelcomePresenter_Factory(Provider<DataManager> dataManagerProvider) {
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public WelcomePresenter get(){
        return new WelcomePresenter(dataManagerProvider.get());
    }

    public static WelcomePresenter_Factory create(Provider<DataManager> dataManagerProvider) {
        return new WelcomePresenter_Factory(dataManagerProvider);
    }

    public static WelcomePresenter newWelcomePresenter(DataManager dataManager) {
        return new WelcomePresenter(dataManager);
    }


}
