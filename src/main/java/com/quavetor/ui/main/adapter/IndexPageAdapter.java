/*
 * Lays out one home category page: row 0 is the banner pager, row 1 a four-column strip of
 * second-level categories, and every later row one category with its products. The strip and the
 * product rows read the same mCatProducts list, so setCatProducts refreshes both; banners go
 * through a single IndexRecommendBannerAdapter that setBannerData updates in place.
 */
package com.quavetor.ui.main.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavetor.R;
import com.quavetor.model.bean.BannerBean;
import com.quavetor.model.bean.CatProductBean;
import com.quavetor.ui.main.holder.IndexCatProductViewHolder;
import com.quavetor.ui.product.activity.ProductListActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Page of one home category: the banner row, the strip of its second-level categories, then one
 * row per second-level category with its products. A tap on the strip opens the product list of
 * that category, beside its siblings.
 */
public class IndexPageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int ITEM_BANNER = 0;
    private static final int ITEM_CAT = 1;
    private static final int ITEM_CAT_PRODUCT = 2;

    private Context mContext;
    private LayoutInflater inflater;
    private String mParentCatName;
    private IndexRecommendBannerAdapter mBannerAdapter;
    /**
     * Starts empty, so the banner and strip rows show before data arrives; it must not be set to
     * null, as getItemCount reads its size.
     */
    private ArrayList<CatProductBean> mCatProducts = new ArrayList<>();

    public IndexPageAdapter(Context context) {
        mContext = context;
        inflater = LayoutInflater.from(context);
        // Created with no data, so it reports zero pages until setBannerData supplies some.
        mBannerAdapter = new IndexRecommendBannerAdapter(context, null);
    }

    public void setParentCatName(String parentCatName) {
        mParentCatName = parentCatName;
    }

    public void setBannerData(List<BannerBean> data) {
        mBannerAdapter.setData(data);
        mBannerAdapter.notifyDataSetChanged();
    }

    public void setCatProducts(ArrayList<CatProductBean> data) {
        mCatProducts = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Positions 0 and 1 are their own types; every position from 2 on is a product row, so
        // position 5 gives type 2.
        return position < ITEM_CAT_PRODUCT ? position : ITEM_CAT_PRODUCT;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM_BANNER) {
            IndexRecommendPageAdapter.BannerViewHolder holder = new IndexRecommendPageAdapter.BannerViewHolder(
                    inflater.inflate(R.layout.item_banner, parent, false));
            // The banner adapter is attached once, when the holder is made, so binding this row
            // later does nothing more.
            holder.bannerVP.setAdapter(mBannerAdapter);
            return holder;
        } else if (viewType == ITEM_CAT) {
            View view = inflater.inflate(R.layout.item_index_cat_list, parent, false);
            RecyclerView catListView = (RecyclerView) view.findViewById(R.id.rv_index_cat);
            catListView.setLayoutManager(new GridLayoutManager(mContext, 4));
            // ViewHolder is abstract, so the strip gets an empty anonymous subclass; its
            // RecyclerView is found again at bind time.
            return new RecyclerView.ViewHolder(view) {
            };
        } else {
            return new IndexCatProductViewHolder(inflater.inflate(R.layout.item_index_cat_product, parent, false), mContext);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Product rows start at position 2, so position 4 shows mCatProducts.get(2).
        if (holder instanceof IndexCatProductViewHolder) {
            ((IndexCatProductViewHolder) holder).setData(mCatProducts.get(position - ITEM_CAT_PRODUCT));
        } else if (getItemViewType(position) == ITEM_CAT) {
            // A new strip adapter is built on every bind, over the list setCatProducts last set.
            IndexCatAdapter catAdapter = new IndexCatAdapter(R.layout.item_index_cat, mCatProducts);
            catAdapter.bindToRecyclerView((RecyclerView) holder.itemView.findViewById(R.id.rv_index_cat));
            catAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Here position is the tapped cell in the strip, which is also that category's
                    // index in mCatProducts.
                    Intent intent = new Intent(mContext, ProductListActivity.class);
                    intent.putExtra("title", mParentCatName);
                    intent.putExtra("position", position);
                    // The whole list goes along with the tapped index, so the next screen can show
                    // the category beside its siblings; putParcelableArrayListExtra is why the
                    // field is an ArrayList.
                    intent.putParcelableArrayListExtra("catList", mCatProducts);
                    mContext.startActivity(intent);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Two fixed rows plus one per category: three categories give five rows.
        return mCatProducts.size() + ITEM_CAT_PRODUCT;
    }
}
