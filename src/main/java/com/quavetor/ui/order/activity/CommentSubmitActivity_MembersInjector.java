/*
 * Supplies the review screen with its presenter: each injectMembers call takes a value from the
 * provider and stores it through the base activity's injector. The static create method is a
 * factory that wraps the constructor, and no other field of the activity is set here.
 */
package com.quavetor.ui.order.activity;

import com.quavetor.base.BaseActivity_MembersInjector;
import com.quavetor.presenter.order.CommentSubmitPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentSubmitActivity_MembersInjector implements MembersInjector<CommentSubmitActivity> {
  private final Provider<CommentSubmitPresenter> mPresenterProvider;

  public CommentSubmitActivity_MembersInjector(Provider<CommentSubmitPresenter> mPresenterProvider) {  
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CommentSubmitActivity> create(Provider<CommentSubmitPresenter> mPresenterProvider) {  
      return new CommentSubmitActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CommentSubmitActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }

}
