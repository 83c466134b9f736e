/*
 * Builds the home recommendation list as a RecyclerView with a fixed order: position 0 is the
 * banner pager, 1 the navigation row, 2 the top product strip, 3 the limit-buy strip, and each
 * later position one category product block. Callers push data through the set methods, each
 * storing a field and calling notifyDataSetChanged, and onBindViewHolder reads those fields into
 * whichever holder is shown. The banner differs: its adapter is created with the banner holder,
 * fed by setBannerData after a delay, and changeBannerPager moves the pager kept from the latest
 * banner bind.
 */
package com.quavetor.ui.main.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.quavetor.App;
import com.quavetor.R;
import com.quavetor.model.bean.BannerBean;
import com.quavetor.model.bean.LimitBuyActivityBean;
import com.quavetor.model.bean.LimitProductBean;
import com.quavetor.model.bean.ProductBaseBean;
import com.quavetor.model.bean.SubjectCatBean;
import com.quavetor.ui.main.activity.WebViewActivity;
import com.quavetor.ui.main.holder.CatProductViewHolder;
import com.quavetor.ui.my.activity.CompanyActivity;
import com.quavetor.ui.my.activity.RechargeActivity;
import com.quavetor.ui.product.activity.LimitBuyProductListActivity;
import com.quavetor.ui.product.activity.ProductNextDayListActivity;
import com.quavetor.ui.product.activity.ProductPreSaleListActivity;
import com.quavetor.util.AppInfo;

import java.util.List;

public class IndexRecommendPageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater inflater;
    private Context mContext;

    /**
     * Replaced with a new instance each time a banner holder is created, and null before the first
     * one, which is why setBannerData checks it.
     */
    private IndexRecommendBannerAdapter mBannerAdapter;
    /**
     * Any list is stored, but the navigation row uses it only when it holds exactly three entries.
     */
    private List<BannerBean> mSubjects;
    /**
     * One entry per row after the fourth fixed row; its size plus 4 is the item count.
     */
    private List<SubjectCatBean> mCatProducts;
    private List<ProductBaseBean> mTopProducts;

    private LimitBuyActivityBean mLimitBuyActivityData;
    public List<LimitProductBean> mLimitProducts;
    /**
     * Pager from the most recent banner bind, used by changeBannerPager; null until the banner row
     * is first bound.
     */
    private ViewPager bannerViewPager;

    public IndexRecommendPageAdapter(Context context) {
        mContext = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Delays 500 ms before handing the list to the banner adapter, giving the RecyclerView time to
     * create the banner row and its mBannerAdapter. The no-argument Handler uses the calling
     * thread's Looper, so this must be called on a thread that has one, such as the main thread.
     */
    public void setBannerData(final List<BannerBean> data) {
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // If the banner row still has no adapter when the delay ends, this data is
                // dropped, not queued; it must be sent again.
                if (mBannerAdapter != null) {
                    mBannerAdapter.setData(data);
                    mBannerAdapter.notifyDataSetChanged();
                }
            }
        }, 500);
    }

    public void setSubjectData(List<BannerBean> data) {
        mSubjects = data;
        notifyDataSetChanged();
    }

    /**
     * Replaces the whole list, so entries appended earlier by setGuestProductData are kept only if
     * the new list contains them.
     */
    public void setSujectCatData(List<SubjectCatBean> data) {
        mCatProducts = data;
        notifyDataSetChanged();
    }

    /**
     * Appends in place to the list last given to setSujectCatData, so that caller's list grows
     * too. With no list set yet the bean is dropped, yet the refresh still runs.
     */
    public void setGuestProductData(SubjectCatBean bean) {
        if (null != mCatProducts) mCatProducts.add(bean);
        notifyDataSetChanged();
    }

    public void setLimitBuyActivity(LimitBuyActivityBean bean) {
        mLimitBuyActivityData = bean;
        notifyDataSetChanged();
    }

    /**
     * The limit-buy row shows only when this list is non-empty and mLimitBuyActivityData is set,
     * so setting one without the other leaves the row hidden.
     */
    public void setLimitProductData(List<LimitProductBean> data) {
        mLimitProducts = data;
        notifyDataSetChanged();
    }


    public void setTopProductData(List<ProductBaseBean> data) {
        mTopProducts = data;
        notifyDataSetChanged();
    }

    /**
     * Type depends only on position, never on data: rows 0 to 3 exist even with no data, and every
     * position from 4 on is a category row, e.g. position 5 reads mCatProducts.get(1).
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return ITEM_TYPE.ITEM_BANNER.ordinal();
        } else if (position == 1) {
            return ITEM_TYPE.ITEM_NAV.ordinal();
        } else if (position == 2) {
            return ITEM_TYPE.ITEM_TOP.ordinal();
        } else if (position == 3) {
            return ITEM_TYPE.ITEM_LIMIT_BUY.ordinal();
        } else {
            return ITEM_TYPE.ITEM_CAT_PRODUCT.ordinal();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Creating a banner holder also swaps in a new banner adapter; setBannerData fills
        // whichever instance is current when its delay ends.
        if (viewType == ITEM_TYPE.ITEM_BANNER.ordinal()) {
            mBannerAdapter = new IndexRecommendBannerAdapter(mContext, null);
            return new BannerViewHolder(inflater.inflate(R.layout.item_banner, parent, false));
        } else if (viewType == ITEM_TYPE.ITEM_NAV.ordinal()) {
            return new NavViewHolder(inflater.inflate(R.layout.item_index_recommend_nav, parent, false));
        } else if (viewType == ITEM_TYPE.ITEM_TOP.ordinal()) {
            return new TopHolder(inflater.inflate(R.layout.item_index_top, parent, false));
        } else if (viewType == ITEM_TYPE.ITEM_LIMIT_BUY.ordinal()) {
            return new LimitBuyHolder(inflater.inflate(R.layout.item_index_limit_buy, parent, false));
        } else if (viewType == ITEM_TYPE.ITEM_CAT_PRODUCT.ordinal()) {
            return new CatProductViewHolder(inflater.inflate(R.layout.item_index_cat_product, parent, false), mContext);
        } else {
            // Not reached for any type getItemViewType returns, since all five ITEM_TYPE values
            // are handled above.
            return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof BannerViewHolder) {
            ((BannerViewHolder) holder).bannerVP.setAdapter(mBannerAdapter);
            bannerViewPager = ((BannerViewHolder) holder).bannerVP;
            // The cast requires the pager's parent in item_banner to be a RelativeLayout. Height
            // is 400/750 of the screen width, multiplied before dividing to keep integer
            // precision: a 1080 px screen gives 1080 * 400 / 750 = 576 px.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) bannerViewPager.getLayoutParams();
            params.height = App.SCREEN_WIDTH * 400 / 750;
            bannerViewPager.setLayoutParams(params);
        } else if (holder instanceof NavViewHolder) {
            // With any count other than three, the image views are left as they were and no image
            // load starts.
            if (mSubjects != null && mSubjects.size() == 3) {
                // Each subjectImagePath is appended to a fixed media host prefix to form the image
                // address; crossFade fades the image in once loaded.
                Glide.with(mContext).load("https://media.shop.example/" + mSubjects.get(0).subjectImagePath).crossFade().into(((NavViewHolder) holder).imageView1);
                Glide.with(mContext).load("https://media.shop.example/" + mSubjects.get(1).subjectImagePath).crossFade().into(((NavViewHolder) holder).imageView2);
                Glide.with(mContext).load("https://media.shop.example/" + mSubjects.get(2).subjectImagePath).crossFade().into(((NavViewHolder) holder).imageView3);
            }
            (((NavViewHolder) holder).navBtn1).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, ProductPreSaleListActivity.class);
                    ((Activity) mContext).startActivity(intent);
                }
            });
            (((NavViewHolder) holder).navBtn2).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, CompanyActivity.class);
                    ((Activity) mContext).startActivity(intent);
                }
            });
            (((NavViewHolder) holder).navBtn3).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, RechargeActivity.class);
                    ((Activity) mContext).startActivity(intent);
                }
            });
            (((NavViewHolder) holder).navBtn4).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, WebViewActivity.class);
                    // The token is read at click time and passed as a parameter of the page URL, so
                    // a login after binding is still picked up.
                    intent.putExtra("url", "https://share.shop.example/share/index.html#/signIn?token=" + App.getInstance().getToken());
                    // The page screen receives an empty string under the title key.
                    intent.putExtra("title", "");
                    mContext.startActivity(intent);
                }
            });
            (((NavViewHolder) holder).navBtn5).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, CompanyActivity.class);
                    ((Activity) mContext).startActivity(intent);
                }
            });
            (((NavViewHolder) holder).navBtn6).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, ProductNextDayListActivity.class);
                    ((Activity) mContext).startActivity(intent);
                }
            });
        } else if (holder instanceof TopHolder) {
            ((TopHolder) holder).setData(mContext, mTopProducts);
        } else if (holder instanceof LimitBuyHolder) {
            ((LimitBuyHolder) holder).setData(mContext, mLimitBuyActivityData, mLimitProducts);
        } else if (holder instanceof CatProductViewHolder) {
            ((CatProductViewHolder) holder).setData(mCatProducts.get(position - 4));
        }
    }

    @Override
    public int getItemCount() {
        // Four fixed rows plus one per category entry: three categories give 7 items, and a null
        // list gives the 4 fixed rows only.
        return mCatProducts == null ? 4 : mCatProducts.size() + 4;
    }


    /**
     * Holds the navigation row; ButterKnife.bind fills its nine fields from itemView through
     * NavViewHolder_ViewBinding.
     */
    public static class NavViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_index_nav_img1)
        ImageView imageView1;
        @BindView(R.id.item_index_nav_img2)
        ImageView imageView2;
        @BindView(R.id.item_index_nav_img3)
        ImageView imageView3;
        @BindView(R.id.item_index_nav_btn1)
        TextView navBtn1;
        @BindView(R.id.item_index_nav_btn2)
        TextView navBtn2;
        @BindView(R.id.item_index_nav_btn3)
        TextView navBtn3;
        @BindView(R.id.item_index_nav_btn4)
        TextView navBtn4;
        @BindView(R.id.item_index_nav_btn5)
        TextView navBtn5;
        @BindView(R.id.item_index_nav_btn6)
        TextView navBtn6;

        public NavViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * Holds the banner row; only bannerVP is read by the adapter, which sets its adapter and
     * height on each bind.
     */
    public static class BannerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_banner_viewPager)
        ViewPager bannerVP;
        @BindView(R.id.item_banner_points)
        LinearLayout llContainer;

        public BannerViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    public static class TopHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.top_index_main)
        LinearLayout mMainLayout;
        @BindView(R.id.top_index_title)
        TextView mTitleView;
        @BindView(R.id.top_product_list)
        RecyclerView mRecyclerView;

        public TopHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * With items, shows the three views and attaches a new horizontal list with a new
         * TopAdapter; with null or no items, hides all three. A fresh layout manager and adapter
         * are made on every bind, so nothing from an earlier binding's adapter is kept.
         */
        public void setData(Context context, List<ProductBaseBean> data) {
            if (data != null && data.size() > 0) {
                mMainLayout.setVisibility(View.VISIBLE);
                mTitleView.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.VISIBLE);

                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                mRecyclerView.setLayoutManager(linearLayoutManager);
                TopAdapter productAdapter = new TopAdapter(R.layout.item_top_product, data);
                productAdapter.setShowAddCart(true);
                // The pool is the inner list's own, read and set back, with view type 0 allowed up
                // to 10 spare views.
                RecyclerView.RecycledViewPool pool = mRecyclerView.getRecycledViewPool();
                pool.setMaxRecycledViews(0, 10);
                mRecyclerView.setRecycledViewPool(pool);
                productAdapter.bindToRecyclerView(mRecyclerView);
            } else {
                mMainLayout.setVisibility(View.GONE);
                mTitleView.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Holds the limit-buy row and runs its countdown, which starts on bind with data, stops on
     * detach and restarts on reattach.
     */
    public static class LimitBuyHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.limit_index_main)
        LinearLayout mMainLayout;
        @BindView(R.id.limit_index_title)
        LinearLayout mTitleLayout;
        @BindView(R.id.limit_buy_title)
        TextView mTitleView;
        @BindView(R.id.limit_buy_time)
        TextView mTimeView;
        @BindView(R.id.limit_buy_more)
        TextView mMoreView;
        @BindView(R.id.limit_buy_product_list)
        RecyclerView mRecyclerView;

        // Refreshes the countdown text once a second until the end time
        Handler mHander = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // The Handler is created on the thread that builds the holder, so ticks run on
                // that thread's Looper, which lets them update mTimeView.
                if (msg.what == 1) {
                    // Each tick reposts itself with the same end time, so the loop keeps running
                    // until what-1 messages are removed: on detach, on a bind without data, or
                    // before a new start.
                    long endTime = (Long) msg.obj;
                    mTimeView.setText(AppInfo.diffTime(endTime));
                    Message message = new Message();
                    message.what = 1;
                    message.obj = endTime;
                    mHander.sendMessageDelayed(message, 1000);
                }
            }
        };

        private Context mContext;
        private String mRuleActivityId;
        /**
         * End time from the last bind with data, or null after a bind without; the attach listener
         * restarts the countdown from it.
         */
        private Long mEndTime;

        public LimitBuyHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Ties the countdown to window attachment: detaching stops the ticks for an off-screen
            // row, and reattaching restarts at once from mEndTime. Pending ticks are cleared first
            // so two loops never run together.
            itemView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    if (mEndTime != null) {
                        mHander.removeMessages(1);
                        mHander.sendMessage(mHander.obtainMessage(1, mEndTime));
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    mHander.removeMessages(1);
                }
            });
        }

        /**
         * Before any bind with data has set mRuleActivityId, a tap does nothing; after one, it
         * opens the product list for that id.
         */
        @OnClick(R.id.limit_buy_more)
        void more() {
            if (mRuleActivityId != null) {
                Intent intent = new Intent(mContext, LimitBuyProductListActivity.class);
                intent.putExtra("ruleActivityId", mRuleActivityId);
                mContext.startActivity(intent);
            }
        }

        /**
         * With an activity and products, records id and end time, sets the title, restarts the
         * countdown and shows the layouts; otherwise clears the end time, stops ticks and hides
         * them. The inner horizontal list is rebuilt in both cases.
         */
        public void setData(Context context, LimitBuyActivityBean bean, List<LimitProductBean> data) {
            mContext = context;
            if (bean != null && data != null && data.size() > 0) {
                mRuleActivityId = bean.ruleActivityId;
                mEndTime = bean.activityEndTime;
                mTitleView.setText(bean.activityName);
                Message message = new Message();
                message.what = 1;
                message.obj = bean.activityEndTime;
                // Pending ticks are removed before the new start so a rebind never leaves two
                // countdown loops running.
                if (mHander.hasMessages(1)) mHander.removeMessages(1);
                mHander.sendMessage(message);
                mMainLayout.setVisibility(View.VISIBLE);
                mTitleLayout.setVisibility(View.VISIBLE);
            } else {
                mEndTime = null;
                mHander.removeMessages(1);
                mMainLayout.setVisibility(View.GONE);
                mTitleLayout.setVisibility(View.GONE);
            }

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            mRecyclerView.setLayoutManager(linearLayoutManager);
            // A new adapter is built even when data is null, so the inner list is reset on every
            // bind.
            LimitBuyAdapter productAdapter = new LimitBuyAdapter(R.layout.item_limit_buy_product, data);
            productAdapter.setShowAddCart(true);
            RecyclerView.RecycledViewPool pool = mRecyclerView.getRecycledViewPool();
            pool.setMaxRecycledViews(0, 10);
            mRecyclerView.setRecycledViewPool(pool);
            productAdapter.bindToRecyclerView(mRecyclerView);
        }
    }

    /**
     * Ordinals serve as view type numbers; positions are fixed in getItemViewType, and
     * onCreateViewHolder compares against the same ordinals.
     */
    public enum ITEM_TYPE {
        ITEM_BANNER, ITEM_NAV, ITEM_TOP, ITEM_LIMIT_BUY, ITEM_CAT_PRODUCT
    }

    /**
     * Moves the banner to page currentCount; before the first banner bind the call does nothing,
     * and after a rebind it moves the newest pager.
     */
    public void changeBannerPager(int currentCount) {
        if (null != bannerViewPager) bannerViewPager.setCurrentItem(currentCount);
    }
}
