/*
 * Shows a two-level category browser: a list of first-level categories beside a three-column grid
 * of their second-level categories. Setup binds both adapters, asks the presenter for first-level
 * data and attaches a header to the grid, and the presenter answers through showOneCat and
 * showTwoCat. Picking a first-level item, or the first one loaded, records its name, refreshes the
 * grid header and requests that category's children by parent id. Tapping a grid item opens the
 * product list with that name, the tapped position and the whole current second-level list.
 */
package com.quavetor.ui.catory.fragment;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavetor.R;
import com.quavetor.base.RootFragment;
import com.quavetor.base.contract.catory.CatoryContract;
import com.quavetor.model.DataManager;
import com.quavetor.model.bean.CatBean;
import com.quavetor.model.bean.CatProductBean;
import com.quavetor.presenter.catory.CatoryPresenter;
import com.quavetor.ui.catory.adapter.CatOneAdapter;
import com.quavetor.ui.catory.adapter.CatTwoAdapter;
import com.quavetor.ui.product.activity.ProductListActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CatoryFragment extends RootFragment<CatoryPresenter> implements CatoryContract.View {
    @BindView(R.id.rv_cat_one)
    RecyclerView oneCatListView;
    @BindView(R.id.rv_cat_two)
    RecyclerView twoCatListview;
    CatOneAdapter mCatOneAdapter;
    CatTwoAdapter mCatTwoAdapter;
    /**
     * Backs the first-level adapter in place, so it is filled by adding to this list and then
     * notifying the adapter.
     */
    private List<CatBean> mOneCatData = new ArrayList<>();
    /**
     * Typed as ArrayList because it goes into the product list intent as a parcelable list;
     * showTwoCat replaces its contents rather than the reference, so the adapter keeps seeing it.
     */
    private ArrayList<CatProductBean> mTwoCatData = new ArrayList<>();
    ImageView mTwoCatImageView;
    TextView mTwoCatTextView;
    /**
     * Name of the current first-level category, sent as the title when a grid item is opened; null
     * until data arrives or an item is picked.
     */
    private String selectOneCatName;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_cat;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        //一级分类每个item都占满一行
        oneCatListView.setLayoutManager(new LinearLayoutManager(mContext));
        mCatOneAdapter = new CatOneAdapter(R.layout.item_cat_one_cat, mOneCatData);
        mCatOneAdapter.bindToRecyclerView(oneCatListView);
        //设置一级分类图标点击事件
        mCatOneAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                selectOneCatName = mOneCatData.get(position).productCategoryName;
                mCatOneAdapter.setSelPosition(position);
                showCatTwoHeader(position);
                Map<String, Object> param = new HashMap<>();
                // The child request is keyed by the chosen category's id, and its result arrives
                // in showTwoCat.
                param.put("productCategoryParentId", mOneCatData.get(position).productCategoryId);
                mPresenter.getTwoCatData(DataManager.getRequestBody(param));
            }
        });

        //一行显示3个二级分类
        twoCatListview.setLayoutManager(new GridLayoutManager(mContext, 3));
        mCatTwoAdapter = new CatTwoAdapter(R.layout.item_index_cat, mTwoCatData);
        mCatTwoAdapter.bindToRecyclerView(twoCatListview);
        //设置二级分类图标点击事件
        mCatTwoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, ProductListActivity.class);
                intent.putExtra("title", selectOneCatName);
                intent.putExtra("position", position);
                intent.putParcelableArrayListExtra("catList", mTwoCatData);
                ((Activity) mContext).startActivity(intent);
            }
        });

        mPresenter.getOneCatData(DataManager.getRequestBody(null));

        // The header views are only looked up here, so showCatTwoHeader needs this block to have
        // run first.
        View headerView = LayoutInflater.from(mContext).inflate(R.layout.header_item_two_cat, null);
        mCatTwoAdapter.addHeaderView(headerView);
        mTwoCatImageView = headerView.findViewById(R.id.header_two_cat_img);
        mTwoCatTextView = headerView.findViewById(R.id.header_two_cat_txt);
    }

    @Override
    public void showOneCat(List<CatBean> list) {
        // Indices 0 and 1 are skipped: a reply of 5 categories leaves 3 here, and a reply of 2 or
        // fewer leaves none.
        for (int i = 2; i < list.size(); i++) {
            mOneCatData.add(list.get(i));
        }
        mCatOneAdapter.notifyDataSetChanged();
        // Nothing to select when no first-level category is left
        if (mOneCatData.isEmpty()) {
            return;
        }
        // Defaults the selection to the first kept category, loading its children and header as a
        // tap would.
        selectOneCatName = mOneCatData.get(0).productCategoryName;
        Map<String, Object> param = new HashMap<>();
        param.put("productCategoryParentId", mOneCatData.get(0).productCategoryId);
        mPresenter.getTwoCatData(DataManager.getRequestBody(param));
        showCatTwoHeader(0);
    }

    @Override
    public void showTwoCat(List<CatProductBean> list) {
        mTwoCatData.clear();
        mTwoCatData.addAll(list);
        mCatTwoAdapter.notifyDataSetChanged();
    }

    /**
     * Fills the grid header with the image and name of the first-level item at selPos, which must
     * be a valid index into mOneCatData.
     */
    private void showCatTwoHeader(int selPos) {
        CatBean catBean = mOneCatData.get(selPos);
        Glide.with(mContext)
                .load("https://media.example/" + catBean.productCategoryImagePath)
                .crossFade()
                .into(mTwoCatImageView);
        mTwoCatTextView.setText(catBean.productCategoryName);
    }
}
