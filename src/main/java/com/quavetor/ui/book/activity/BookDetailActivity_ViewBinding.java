/*
 * Binds the book detail screen's views into the activity's fields and wires six clickable views to
 * its handler methods, then undoes both in unbind. The constructor looks up each view by id
 * through the Finder and casts it to the field's type. It also keeps the six clickable views in
 * private fields so that unbind can detach their listeners later. The call order is the
 * constructor once, then unbind once; a second unbind throws, because the first one clears target
 * at its end.
 */
package com.quavetor.ui.book.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.quavetor.R;

/**
 * T accepts BookDetailActivity or any subclass, so the same binding can fill the inherited fields
 * of a subclass.
 */
public class BookDetailActivity_ViewBinding<T extends BookDetailActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind reads null here as the sign of a repeated
   * call.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the click listener set on this view; the five view fields below
   * serve the same purpose.
   */
  private View likeView;

  private View zanView;

  private View commentBtnView;

  private View shareBtnView;

  private View writeCommentView;

  private View sendView;

  public BookDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent from the layout or has another type, and
    // the quoted text names the field in that error, so a layout change that drops one of these
    // ids breaks the screen as soon as it binds.
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mMainLayout = finder.findRequiredViewAsType(source, R.id.activity_main, "field 'mMainLayout'", LinearLayout.class);
    target.mImageView = finder.findRequiredViewAsType(source, R.id.book_detail_img, "field 'mImageView'", ImageView.class);
    target.mTitleView = finder.findRequiredViewAsType(source, R.id.book_detail_title, "field 'mTitleView'", TextView.class);
    target.mRecycleView = finder.findRequiredViewAsType(source, R.id.book_detail_list, "field 'mRecycleView'", RecyclerView.class);
    target.mContentView = finder.findRequiredViewAsType(source, R.id.book_detail_content, "field 'mContentView'", TextView.class);
    View view;
    // The view is looked up once and used twice: it is cast into mLikeView and given a click
    // handler that calls collect(), so the field and the handler refer to the same view.
    view = finder.findRequiredView(source, R.id.book_detail_like, "field 'mLikeView' and method 'collect'");
    target.mLikeView = finder.castView(view, R.id.book_detail_like, "field 'mLikeView'", TextView.class);
    likeView = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until the current click has
    // been posted through, so a rapid double tap calls collect() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.collect();
      }
    });
    target.mCommentListLayout = finder.findRequiredViewAsType(source, R.id.book_detail_comment_list_layout, "field 'mCommentListLayout'", LinearLayout.class);
    target.mCommentRecyclerView = finder.findRequiredViewAsType(source, R.id.book_detail_comment_list, "field 'mCommentRecyclerView'", RecyclerView.class);
    target.mNoCommentView = finder.findRequiredViewAsType(source, R.id.book_detail_comment_no_comment, "field 'mNoCommentView'", TextView.class);
    target.mCommentContentView = finder.findRequiredViewAsType(source, R.id.book_detail_comment_content, "field 'mCommentContentView'", EditText.class);
    view = finder.findRequiredView(source, R.id.book_detail_zan, "field 'mZanView' and method 'zan'");
    target.mZanView = finder.castView(view, R.id.book_detail_zan, "field 'mZanView'", TextView.class);
    zanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.zan();
      }
    });
    // This button and write_comment both call comment(), so either view starts the same comment
    // flow.
    view = finder.findRequiredView(source, R.id.book_detail_comment, "field 'mCommentBtnView' and method 'comment'");
    target.mCommentBtnView = finder.castView(view, R.id.book_detail_comment, "field 'mCommentBtnView'", TextView.class);
    commentBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.comment();
      }
    });
    view = finder.findRequiredView(source, R.id.book_detail_share, "field 'mShareBtnView' and method 'share'");
    target.mShareBtnView = finder.castView(view, R.id.book_detail_share, "field 'mShareBtnView'", TextView.class);
    shareBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share();
      }
    });
    target.mCommentCountView = finder.findRequiredViewAsType(source, R.id.comment_count, "field 'mCommentCountView'", TextView.class);
    target.mCommentMainLayout = finder.findRequiredViewAsType(source, R.id.book_detail_comment_layout, "field 'mCommentMainLayout'", LinearLayout.class);
    target.mCommentBgView = finder.findRequiredView(source, R.id.comment_bg, "field 'mCommentBgView'");
    // Only a click handler is bound here; the activity has no field for this view, so
    // writeCommentView holds the only reference to it.
    view = finder.findRequiredView(source, R.id.write_comment, "method 'comment'");
    writeCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.comment();
      }
    });
    // send() is reached only through this view; the text to send sits in mCommentContentView,
    // which is bound above.
    view = finder.findRequiredView(source, R.id.book_detail_comment_send, "method 'send'");
    sendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.send();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws on a second call, because the end of the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulls every bound field so the activity keeps no references to views after unbind.
    target.mToolbar = null;
    target.mMainLayout = null;
    target.mImageView = null;
    target.mTitleView = null;
    target.mRecycleView = null;
    target.mContentView = null;
    target.mLikeView = null;
    target.mCommentListLayout = null;
    target.mCommentRecyclerView = null;
    target.mNoCommentView = null;
    target.mCommentContentView = null;
    target.mZanView = null;
    target.mCommentBtnView = null;
    target.mShareBtnView = null;
    target.mCommentCountView = null;
    target.mCommentMainLayout = null;
    target.mCommentBgView = null;

    // The anonymous listeners capture target, so leaving them on the views would keep the activity
    // reachable; each one is cleared before its reference is dropped.
    likeView.setOnClickListener(null);
    likeView = null;
    zanView.setOnClickListener(null);
    zanView = null;
    commentBtnView.setOnClickListener(null);
    commentBtnView = null;
    shareBtnView.setOnClickListener(null);
    shareBtnView = null;
    writeCommentView.setOnClickListener(null);
    writeCommentView = null;
    sendView.setOnClickListener(null);
    sendView = null;

    // Set last, because this null is the marker that makes a repeated call fail at the check
    // above.
    this.target = null;
  }
}
