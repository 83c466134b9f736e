/*
 * Shows a subject page made of a top image, a list of hot products, category tabs over a
 * two-column product grid, and a list of custom categories. The subject id and title come from the
 * intent; the presenter loads the subject and hands it to showData, which builds each section only
 * if its list is present and non-empty. Tab clicks swap the grid's shared product list to the
 * chosen category. Add-to-cart events become presenter requests, and a successful result shows a
 * toast and posts a cart-change event.
 */
package com.quavetor.ui.product.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.quavetor.R;
import com.quavetor.base.BaseActivity;
import com.quavetor.base.contract.product.SubjectContract;
import com.quavetor.event.CartChangeEvent;
import com.quavetor.event.IndexAddCartEvent;
import com.quavetor.model.bean.ProductBaseBean;
import com.quavetor.model.bean.SubjectBean;
import com.quavetor.model.bean.SubjectCatBean;
import com.quavetor.presenter.product.SubjectPresenter;
import com.quavetor.ui.main.adapter.ProductAdapter;
import com.quavetor.ui.product.adapter.SubjectCustomCatAdapter;
import com.quavetor.ui.product.adapter.SubjectHotProductAdapter;
import com.quavetor.util.ToastUtil;
import com.quavetor.widget.CommonBigItemDecoration;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SubjectActivity extends BaseActivity<SubjectPresenter> implements SubjectContract.View {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.subject_img)
    ImageView mImageView;

    @BindView(R.id.subject_hot_product_list)
    RecyclerView mHotProductRecycleView;

    @BindView(R.id.subject_tab)
    TabLayout mTabLayout;

    @BindView(R.id.subject_cat_product_list)
    RecyclerView mCatProductRecycleView;

    /**
     * Created in showData only when categories exist; the tab click handlers rely on it.
     */
    ProductAdapter mCatProductAdapter;

    @BindView(R.id.subject_custom_cat_list)
    RecyclerView mCustomCatRecycleView;

    /**
     * Replaced by the subject's own category list in showData; the click handlers read this field
     * when the click happens.
     */
    List<SubjectCatBean> mCategoryList = new ArrayList<>();

    /**
     * Backing list of the grid adapter; its contents are cleared and refilled on a tab click, but
     * the list object itself is never replaced.
     */
    List<ProductBaseBean> mProductList = new ArrayList<>();

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_subject;
    }

    @Override
    protected void initEventAndData() {
        // Falls back to a blank toolbar title when the intent has no title extra.
        String title = getIntent().getStringExtra("title");
        if (title != null) {
            setToolBar(mToolbar, title);
        }
        else
        {
            setToolBar(mToolbar, "");
        }

        // The id is passed to the presenter as is, even when the extra is missing.
        String subjectId = getIntent().getStringExtra("subjectId");
        mPresenter.getData(subjectId);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void showData(SubjectBean bean) {
        // Loads the top image from the media host joined to the bean's relative path.
        Glide.with(mContext).load("https://media.example/" + bean.subjectTopImagePath).crossFade().into(mImageView);

        // The hot-product list is given an adapter only when the bean has at least one hot
        // product; otherwise it stays empty.
        if (bean.subjectTopProductList != null && bean.subjectTopProductList.size() > 0) {
            SubjectHotProductAdapter hotProductAdapter = new SubjectHotProductAdapter(R.layout.item_subject_hot_product, bean.subjectTopProductList);
            mHotProductRecycleView.setLayoutManager(new LinearLayoutManager(mContext));

            hotProductAdapter.bindToRecyclerView(mHotProductRecycleView);
            mHotProductRecycleView.addItemDecoration(new CommonBigItemDecoration());
        }

        mCategoryList = bean.subjectCategoryList;

        if (mCategoryList != null && mCategoryList.size() > 0) {

            mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
            for (int i = 0; i < mCategoryList.size(); i++) {
                TabLayout.Tab tab = mTabLayout.newTab();
                tab.setText(mCategoryList.get(i).subjectCategoryName);
                mTabLayout.addTab(tab);

                View view = tab.view;
                // Each tab view is tagged with its index. For example, three categories give tags
                // 0, 1 and 2, and clicking the tag-1 tab fills the grid with category 1's
                // products.
                view.setTag(i);
                // This replaces the tab view's own click listener, and the grid is switched here
                // rather than through a tab selection listener.
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int  position = (int) v.getTag();

                        mProductList.clear();
                        mProductList.addAll(mCategoryList.get(position).subjectCategoryProductList);
                        mCatProductAdapter.notifyDataSetChanged();
                    }
                });
            }

            // The first category is shown at start. Because the list is not cleared first, a
            // second showData call adds to the products already there.
            mProductList.addAll(mCategoryList.get(0).subjectCategoryProductList);
            mCatProductRecycleView.setLayoutManager(new GridLayoutManager(mContext, 2));
            mCatProductAdapter = new ProductAdapter(R.layout.item_product, mProductList);
            // Turns on add-to-cart in the grid items.
            mCatProductAdapter.setShowAddCart(true);
            mCatProductAdapter.bindToRecyclerView(mCatProductRecycleView);
        }

        if (bean.subjectCustomCategoryList != null && bean.subjectCustomCategoryList.size() > 0) {
            SubjectCustomCatAdapter customCatAdapter = new SubjectCustomCatAdapter(R.layout.item_subject_custom_cat, bean.subjectCustomCategoryList);
            mCustomCatRecycleView.setLayoutManager(new LinearLayoutManager(mContext));

            customCatAdapter.bindToRecyclerView(mCustomCatRecycleView);

            mCustomCatRecycleView.addItemDecoration(new CommonBigItemDecoration());
        }
    }

    /**
     * EventBus subscriber method, chosen by its onEvent name, that runs when an IndexAddCartEvent
     * is posted while this activity is registered. It asks the presenter to add one unit of the
     * product with a blank SKU id.
     */
    public void onEvent(IndexAddCartEvent event) {
        ProductBaseBean productBaseBean = event.productBaseBean;
        Map<String, Object> param = new HashMap<>();
        param.put("productId", productBaseBean.productId);
        param.put("productType", productBaseBean.productType);
        param.put("productQuantity", 1);
        param.put("productSkuId", "");
        mPresenter.addCart(param);
    }

    @Override
    public void addCartResult(boolean flag) {
        // A false result gives no feedback here.
        if (flag) {
            ToastUtil.show("添加购物车成功");

            // Tells other subscribers that the cart changed, using the product-detail add type, no
            // item, and an amount of 1.0F.
            EventBus.getDefault().post(new CartChangeEvent(CartChangeEvent.PRODUCT_DETAIL_ADD, null,1.0F));
        }
    }


}
