package com.quavetor.ui.catory.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetor.R;
import com.quavetor.model.bean.CatProductBean;

import java.util.List;

/**
 * 二級目錄
 */
public class CatTwoAdapter extends BaseQuickAdapter<CatProductBean, BaseViewHolder> {

    public CatTwoAdapter(@LayoutRes int layoutResId, @Nullable List<CatProductBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CatProductBean item) {
        ImageView imageView = helper.getView(R.id.item_index_cat_img);
        // The URL is the fixed host plus the relative image path. A null path is concatenated as
        // the text "null", not skipped.
        Glide.with(mContext)
                .load("https://media.example/" + item.productCategoryImagePath)
                .crossFade()
                .into(imageView);

        helper.setText(R.id.item_index_cat_title, item.productCategoryName);
    }
}
