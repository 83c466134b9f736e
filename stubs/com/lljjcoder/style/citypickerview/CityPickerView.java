// Stand-in for the unserved library com.lljjcoder (CityPickerView), written from the app's calls:
// a dialog of three wheels (province, city, district) over the small data file city.json beside
// this class on the class path. Confirming hands the chosen three to the OnCityItemClickListener;
// cancelling calls its onCancel.
package com.lljjcoder.style.citypickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.google.gson.Gson;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.Arrays;
import java.util.List;

public class CityPickerView {

    private Context mContext;
    private List<ProvinceBean> mProvinces;
    private CityConfig mConfig = new CityConfig.Builder().build();
    private OnCityItemClickListener mListener;

    /** Reads the data file; the dialog is shown in context. */
    public void init(Context context) {
        mContext = context;
        try (Reader reader = new InputStreamReader(CityPickerView.class.getResourceAsStream("city.json"), "UTF-8")) {
            mProvinces = Arrays.asList(new Gson().fromJson(reader, ProvinceBean[].class));
        } catch (IOException e) {
            throw new IllegalStateException("cannot read city.json", e);
        }
    }

    public void setConfig(CityConfig config) {
        mConfig = config;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        mListener = listener;
    }

    /**
     * Shows a centred AlertDialog of three platform NumberPickers, unlike the library, which
     * slides up a bottom popup of its own wheels.
     */
    public void showCityPicker() {
        final NumberPicker provinceWheel = new NumberPicker(mContext);
        final NumberPicker cityWheel = new NumberPicker(mContext);
        final NumberPicker districtWheel = new NumberPicker(mContext);
        LinearLayout wheels = new LinearLayout(mContext);
        for (NumberPicker wheel : new NumberPicker[]{provinceWheel, cityWheel, districtWheel}) {
            wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            wheels.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }

        fill(provinceWheel, mProvinces, mConfig.getProvince());
        fill(cityWheel, cities(provinceWheel), mConfig.getCity());
        fill(districtWheel, districts(provinceWheel, cityWheel), mConfig.getDistrict());
        provinceWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldValue, int newValue) {
                fill(cityWheel, cities(provinceWheel), null);
                fill(districtWheel, districts(provinceWheel, cityWheel), null);
            }
        });
        cityWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldValue, int newValue) {
                fill(districtWheel, districts(provinceWheel, cityWheel), null);
            }
        });

        AlertDialog dialog = new AlertDialog.Builder(mContext)
                .setTitle(mConfig.getTitle())
                .setView(wheels)
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (mListener != null) {
                            mListener.onSelected(mProvinces.get(provinceWheel.getValue()),
                                    cities(provinceWheel).get(cityWheel.getValue()),
                                    districts(provinceWheel, cityWheel).get(districtWheel.getValue()));
                        }
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        if (mListener != null) {
                            mListener.onCancel();
                        }
                    }
                })
                .create();
        dialog.show();
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.parseColor(mConfig.getCancelTextColor()));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.parseColor(mConfig.getConfirmTextColor()));
    }

    private List<CityBean> cities(NumberPicker provinceWheel) {
        return mProvinces.get(provinceWheel.getValue()).getCityList();
    }

    private List<DistrictBean> districts(NumberPicker provinceWheel, NumberPicker cityWheel) {
        return cities(provinceWheel).get(cityWheel.getValue()).getDistrictList();
    }

    /** Shows the names of items in wheel, selecting the one called selected, else the first. */
    private static void fill(NumberPicker wheel, List<?> items, String selected) {
        String[] names = new String[items.size()];
        int value = 0;
        for (int i = 0; i < names.length; i++) {
            names[i] = items.get(i).toString();
            if (TextUtils.equals(names[i], selected)) {
                value = i;
            }
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(names.length - 1);
        wheel.setDisplayedValues(names);
        wheel.setValue(value);
        wheel.setWrapSelectorWheel(false);
    }
}
