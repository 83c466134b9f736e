/*
 * Binds a MessageListActivity by building a MessageListActivity_ViewBinding, which performs the
 * view lookups and wiring.
 */
package com.quavetor.ui.my.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MessageListActivity_ViewBinder implements ViewBinder<MessageListActivity> {
  @Override
  public Unbinder bind(Finder finder, MessageListActivity target, Object source) {
    return new MessageListActivity_ViewBinding<>(target, finder, source);
  }
}
