/*
 * Butter Knife view binding for AddressDetailActivity. The constructor finds each annotated view
 * in the source, casts it to its field type, stores it on the target, and attaches debouncing
 * click listeners that call chooseCity, chooseLoc and save. The three clickable views are kept so
 * that unbind can detach their listeners. unbind nulls the fields and the references to the
 * clickable views, then clears the target.
 */
package com.quavetor.ui.my.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.quavetor.R;

public class AddressDetailActivity_ViewBinding<T extends AddressDetailActivity> implements Unbinder {
  protected T target;

  private View cityClickView;

  private View locClickView;

  private View saveClickView;

  public AddressDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    View view;
    // The city and location views are both a field and a click target, so each is found once, then
    // cast and given a listener.
    view = finder.findRequiredView(source, R.id.address_detail_city, "field 'mCityView' and method 'chooseCity'");
    target.mCityView = finder.castView(view, R.id.address_detail_city, "field 'mCityView'", EditText.class);
    cityClickView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive in quick succession, so a double
    // tap opens the picker once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.chooseCity();
      }
    });
    view = finder.findRequiredView(source, R.id.address_detail_loc, "field 'mLocView' and method 'chooseLoc'");
    target.mLocView = finder.castView(view, R.id.address_detail_loc, "field 'mLocView'", EditText.class);
    locClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.chooseLoc();
      }
    });
    target.mDetailView = finder.findRequiredViewAsType(source, R.id.address_detail_detail, "field 'mDetailView'", EditText.class);
    target.mNameView = finder.findRequiredViewAsType(source, R.id.address_detail_name, "field 'mNameView'", EditText.class);
    target.mPhoneView = finder.findRequiredViewAsType(source, R.id.address_detail_phone, "field 'mPhoneView'", EditText.class);
    target.mDefaultView = finder.findRequiredViewAsType(source, R.id.address_detail_default, "field 'mDefaultView'", CheckBox.class);
    // The save button has no field, only a click binding.
    view = finder.findRequiredView(source, R.id.address_detail_save, "method 'save'");
    saveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.save();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target is cleared at the end of unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.mCityView = null;
    target.mLocView = null;
    target.mDetailView = null;
    target.mNameView = null;
    target.mPhoneView = null;
    target.mDefaultView = null;

    // Listeners are removed so the views no longer reference the target through the anonymous
    // listener classes.
    cityClickView.setOnClickListener(null);
    cityClickView = null;
    locClickView.setOnClickListener(null);
    locClickView = null;
    saveClickView.setOnClickListener(null);
    saveClickView = null;

    this.target = null;
  }
}
