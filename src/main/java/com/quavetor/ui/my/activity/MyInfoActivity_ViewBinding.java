/*
 * Wires MyInfoActivity's fields and click handlers to views found in source. The constructor looks
 * up each required view and casts it. For four views it also attaches a DebouncingOnClickListener
 * that calls chooseSex, chooseBirthday, chooseHead or save. Those four views are kept in fields so
 * that unbind can detach their listeners. unbind also nulls every bound field on the target and
 * may run only once.
 */
package com.quavetor.ui.my.activity;

import android.support.v7.widget.AppCompatRadioButton;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.quavetor.R;

public class MyInfoActivity_ViewBinding<T extends MyInfoActivity> implements Unbinder {
  /**
   * The bound activity. It becomes null once unbind has run, and that is how a second unbind is
   * detected.
   */
  protected T target;

  /**
   * This field and the three below hold the clickable views only so that unbind can remove their
   * listeners.
   */
  private View view2131231217;

  private View view2131231215;

  private View view2131231226;

  private View view2131231410;

  public MyInfoActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mHeadView = finder.findRequiredViewAsType(source, R.id.my_head, "field 'mHeadView'", ImageView.class);
    target.mNicknameView = finder.findRequiredViewAsType(source, R.id.my_nickname, "field 'mNicknameView'", EditText.class);
    // my_choose_sex is both a field and a click target, so it is looked up once, cast for the
    // field and reused for the listener. my_birthday is handled the same way.
    View view = finder.findRequiredView(source, R.id.my_choose_sex, "field 'mChooseSexView' and method 'chooseSex'");
    target.mChooseSexView = finder.castView(view, R.id.my_choose_sex, "field 'mChooseSexView'", TextView.class);
    view2131231217 = view;
    // The debouncing listener drops a click that arrives before the previous one has been let
    // through, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseSex();
      }
    });
    target.mSexLayout = finder.findRequiredViewAsType(source, R.id.my_sex_linear, "field 'mSexLayout'", RadioGroup.class);
    target.mMaleRbView = finder.findRequiredViewAsType(source, R.id.my_male_rb, "field 'mMaleRbView'", AppCompatRadioButton.class);
    target.mFamaleRbView = finder.findRequiredViewAsType(source, R.id.my_famale_rb, "field 'mFamaleRbView'", AppCompatRadioButton.class);
    view = finder.findRequiredView(source, R.id.my_birthday, "field 'mBirthdayView' and method 'chooseBirthday'");
    target.mBirthdayView = finder.castView(view, R.id.my_birthday, "field 'mBirthdayView'", TextView.class);
    view2131231215 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseBirthday();
      }
    });
    target.vPopupwindBg = finder.findRequiredView(source, R.id.popupwindow_bg, "field 'vPopupwindBg'");
    // my_head_linear and save have no field on the target; they are looked up only to receive
    // listeners.
    view = finder.findRequiredView(source, R.id.my_head_linear, "method 'chooseHead'");
    view2131231226 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseHead();
      }
    });
    view = finder.findRequiredView(source, R.id.save, "method 'save'");
    view2131231410 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mToolbar = null;
    target.mHeadView = null;
    target.mNicknameView = null;
    target.mChooseSexView = null;
    target.mSexLayout = null;
    target.mMaleRbView = null;
    target.mFamaleRbView = null;
    target.mBirthdayView = null;
    target.vPopupwindBg = null;

    // Removing the listeners drops the references that run from these views back to target through
    // the anonymous listeners.
    view2131231217.setOnClickListener(null);
    view2131231217 = null;
    view2131231215.setOnClickListener(null);
    view2131231215 = null;
    view2131231226.setOnClickListener(null);
    view2131231226 = null;
    view2131231410.setOnClickListener(null);
    view2131231410 = null;

    this.target = null;
  }
}
