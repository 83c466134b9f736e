/*
 * Favourites screen: getLayout supplies its layout, and initEventAndData passes the bound toolbar
 * and the title 我的收藏 to setToolBar.
 */
package com.quavetor.ui.book.activity;

import android.support.v7.widget.Toolbar;

import butterknife.BindView;

import com.quavetor.R;
import com.quavetor.base.SimpleActivity;

public class BookLikeActivity extends SimpleActivity {
  @BindView(R.id.toolbar)
  Toolbar mToolbar;
  @Override protected int getLayout() {
    return R.layout.activity_like_book;
  }

  @Override protected void initEventAndData() {
    setToolBar(mToolbar,"我的收藏");
  }

}
