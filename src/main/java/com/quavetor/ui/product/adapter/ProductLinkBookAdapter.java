/*
 * Shows related recipes as image-and-name cells and keeps a selected index that callers set and
 * read through setChoosePosition and getChoosePosition.
 */
package com.quavetor.ui.product.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetor.R;
import com.quavetor.model.bean.ProductLinkBookBean;

import java.util.List;

/**
 * 相关食谱
 *
 */
public class ProductLinkBookAdapter extends BaseQuickAdapter<ProductLinkBookBean, BaseViewHolder> {

    public ProductLinkBookAdapter(@LayoutRes int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    /**
     * Starts at 0, the first recipe; convert does not read it, so the selection is state kept for
     * callers.
     */
    private int selPos = 0;//选中位置

    public void setChoosePosition(int pos) {
        this.selPos = pos;
        // notifyDataSetChanged rebinds every visible row, not only the rows for the old and new
        // selection.
        notifyDataSetChanged();
    }

    public int getChoosePosition() {
        return selPos;
    }


    @Override
    protected void convert(BaseViewHolder helper, ProductLinkBookBean item) {
        ImageView imageView = helper.getView(R.id.item_product_link_book_img);
        Glide.with(mContext).load("https://media.example/" + item.epicureImgPath).crossFade().into(imageView);
        //name
        helper.setText(R.id.item_product_link_book_title, item.epicureName);
    }

}
