/*
 * Binds a MessageCenterActivity by building a MessageCenterActivity_ViewBinding, whose constructor
 * does all lookups and listener setup at once.
 */
package com.quavetor.ui.my.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MessageCenterActivity_ViewBinder implements ViewBinder<MessageCenterActivity> {
  @Override
  public Unbinder bind(Finder finder, MessageCenterActivity target, Object source) {
    return new MessageCenterActivity_ViewBinding<>(target, finder, source);
  }
}
