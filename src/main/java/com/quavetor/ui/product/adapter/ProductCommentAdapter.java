/*
 * Renders product reviews: the reviewer's name, the formatted creation time, the review text, the
 * avatar, a star rating and a nested horizontal list of review photos. Each row builds its own
 * ProductCommentImgAdapter over the review's image list. Tapping a photo turns that whole list
 * into ImageItem entries and starts MyImagePreviewActivity for a result, opened at the tapped
 * index. The context is cast to Activity for that call, so the list must live in an Activity
 * context.
 */
package com.quavetor.ui.product.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.imagepicker.bean.ImageItem;
import com.quavetor.R;
import com.quavetor.model.bean.ProductCommentBean;
import com.quavetor.model.bean.ProductCommentImgBean;
import com.quavetor.ui.main.activity.MyImagePreviewActivity;
import com.quavetor.util.AppInfo;

import java.util.ArrayList;
import java.util.List;
import com.quavetor.util.Constants;

/**
 * 商品评论列表
 *
 */
public class ProductCommentAdapter extends BaseQuickAdapter<ProductCommentBean, BaseViewHolder> {

    public ProductCommentAdapter(@LayoutRes int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ProductCommentBean item) {

        helper.setText(R.id.comment_head_name, item.memberNickName)
                .setText(R.id.comment_head_time, AppInfo.formatDateTime(item.systemCreateTime))
                .setText(R.id.comment_content, item.saleOrderProductCommentContent);

        // A relative avatar path gets the media base URL prefixed, while null and paths starting
        // with "http" stay as they are; the result is written back into the item, so a later
        // rebind sees an "http" path and does not prefix it twice.
        item.memberAvatarPath = (item.memberAvatarPath != null && !item.memberAvatarPath.startsWith("http"))
                ? "https://media.example/" + item.memberAvatarPath : item.memberAvatarPath;

        ImageView imageView = helper.getView(R.id.comment_head_img);
        Glide.with(mContext).load(item.memberAvatarPath).crossFade().into(imageView);


        //评分
        RatingBar ratingBar = helper.getView(R.id.comment_head_star);
        // The satisfaction value goes straight to setRating; the number of stars and the step size
        // come from the layout's RatingBar.
        ratingBar.setRating(item.saleOrderProductCommentSatisfaction);


        //评论图片
        RecyclerView commentImgsView = helper.getView(R.id.horizontal_recyclerView);
        // A new layout manager and a new inner adapter are created on every bind, so a recycled
        // row drops the photos of the review it showed before.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        commentImgsView.setLayoutManager(linearLayoutManager);

        ProductCommentImgAdapter adapter = new ProductCommentImgAdapter(R.layout.item_product_comment_img, item.saleOrderProductCommentImageList);
        adapter.bindToRecyclerView(commentImgsView);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The list is built when the tap happens, from the item captured by this bind.
                // Each entry's path is the full URL and its name is the raw relative path. The
                // tapped position indexes this same list, so the preview opens on the photo that
                // was tapped.
                ArrayList<ImageItem> data = new ArrayList<>();
                for (ProductCommentImgBean imgBean : item.saleOrderProductCommentImageList) {
                    ImageItem imageItem = new ImageItem();
                    imageItem.name = imgBean.saleOrderProductCommentImagePath;
                    imageItem.path = "https://media.example/" + imgBean.saleOrderProductCommentImagePath;
                    data.add(imageItem);
                }
                Intent intentPreview = new Intent(mContext, MyImagePreviewActivity.class);
                intentPreview.putExtra("extra_image_items", data);
                intentPreview.putExtra("selected_image_position", position);
                intentPreview.putExtra("extra_from_items", true);
                ((Activity) mContext).startActivityForResult(intentPreview, Constants.REQUST_CHOOSE_PIC_PREVIEW);
            }
        });
    }
}
