/*
 * Dagger factory for SearchPresenter: get takes a DataManager from the provider and returns a new
 * presenter on every call. create wraps a provider in a factory, and newSearchPresenter builds one
 * directly from a DataManager.
 */
package com.quavetor.presenter.main;

import com.quavetor.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchPresenter_Factory implements Factory<SearchPresenter> {

    private final Provider<DataManager> dataManagerProvider;


    public SearchPresenter_Factory(Provider<DataManager> dataManagerProvider) {
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public SearchPresenter get() {
        return new SearchPresenter(dataManagerProvider.get());
    }

    public static SearchPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
        return new SearchPresenter_Factory(dataManagerProvider);
    }

    public static SearchPresenter newSearchPresenter(DataManager dataManager) {
        return new SearchPresenter(dataManager);
    }


}
