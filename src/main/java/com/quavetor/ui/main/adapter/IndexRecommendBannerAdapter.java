/*
 * Backs the banner ViewPager: each page is inflated from item_banner_page with the banner's image
 * and name, and its click opens the banner's subject. The page view itself is the key handed back
 * to the pager, which isViewFromObject and destroyItem rely on.
 */
package com.quavetor.ui.main.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.quavetor.R;
import com.quavetor.component.ImageLoader;
import com.quavetor.model.bean.BannerBean;
import com.quavetor.ui.main.activity.SubjectWebViewActivity;
import com.quavetor.ui.product.activity.SubjectActivity;

import java.util.List;

/**
 * Banner pages of the home feed. A tap opens the banner's subject: the subject screen when the
 * subject uses the template, else its web page.
 */
public class IndexRecommendBannerAdapter extends PagerAdapter {

    private Context mContext;
    /**
     * Null until setData; getCount treats null as no pages.
     */
    private List<BannerBean> mData;

    public IndexRecommendBannerAdapter(Context context, List<BannerBean> data) {
        mContext = context;
        mData = data;
    }

    public void setData(List<BannerBean> data) {
        // Does not notify; the caller follows with notifyDataSetChanged, as
        // IndexPageAdapter.setBannerData does.
        mData = data;
    }

    @Override
    public int getCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view as its key, so identity is enough to match them.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        final BannerBean bean = mData.get(position);
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_banner_page, container, false);
        // The image address is a fixed base followed by subjectImagePath.
        ImageLoader.load(mContext, "https://media.example/" + bean.subjectImagePath,
                (ImageView) view.findViewById(R.id.item_banner_img));
        ((TextView) view.findViewById(R.id.item_banner_title)).setText(bean.subjectName);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent;
                // Template subjects open by id in SubjectActivity; others load subjectLink in
                // SubjectWebViewActivity, which also gets the bean and the same link to share.
                if (bean.subjectIsUseTemplate) {
                    intent = new Intent(mContext, SubjectActivity.class);
                    intent.putExtra("subjectId", bean.subjectId);
                } else {
                    intent = new Intent(mContext, SubjectWebViewActivity.class);
                    intent.putExtra("url", bean.subjectLink);
                    intent.putExtra("data", bean);
                    intent.putExtra("shareUrl", bean.subjectLink);
                }
                // Both targets receive the subject name as their title.
                intent.putExtra("title", bean.subjectName);
                mContext.startActivity(intent);
            }
        });
        // PagerAdapter leaves adding the page to the adapter, so without this the page would never
        // appear.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // object is the view that instantiateItem returned for this position.
        container.removeView((View) object);
    }

    /**
     * Pages are rebuilt on notifyDataSetChanged, so new banners replace the old ones.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
