/*
 * Shows a list of group-buy products below a header banner image. Setup builds the adapter over
 * mData, adds the header, and then asks the presenter for the banner and for the first page of
 * products. The presenter answers through showGroupInfo, which loads the banner into the header,
 * and through showCouponProducts, which replaces mData and refreshes the list. Tapping a row opens
 * ProductDetailActivity with that row's product id and the GROUPON type.
 */
package com.quavetor.ui.product.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavetor.R;
import com.quavetor.base.BaseActivity;
import com.quavetor.base.contract.main.IndexCouponPageContract;
import com.quavetor.model.DataManager;
import com.quavetor.model.bean.BannerBean;
import com.quavetor.model.bean.GroupProductBean;
import com.quavetor.model.bean.ProductBannerBean;
import com.quavetor.model.bean.ProductType;
import com.quavetor.presenter.main.IndexCouponPagePresenter;
import com.quavetor.ui.product.adapter.ProductGroupAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProductGroupActivity extends BaseActivity<IndexCouponPagePresenter> implements IndexCouponPageContract.View {
    @BindView(R.id.view_main)
    RecyclerView mRecyclerView;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    private ProductGroupAdapter mAdapter;
    /**
     * The adapter is given this same list object, so the list is changed in place and the adapter
     * notified; it is never reassigned.
     */
    private List<GroupProductBean> mData = new ArrayList<>();
    /**
     * Set during initEventAndData and used later by showGroupInfo as the image target.
     */
    private ImageView mHeaderView;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_product_presale;
    }

    @Override
    protected void initEventAndData() {
        setToolBar(mToolbar, "商品团购");
        mAdapter = new ProductGroupAdapter(R.layout.item_product_group, mData);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter.bindToRecyclerView(mRecyclerView);
        //头布局
        View headerView = LayoutInflater.from(mContext).inflate(R.layout.header_product_presale, null);
        mAdapter.addHeaderView(headerView);
        mHeaderView = (ImageView) headerView.findViewById(R.id.item_product_presale_img);
        //设置点击事件
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position is used as an index into mData, the list the adapter was built on.
                String productId = mData.get(position).productId;
                Intent intent = new Intent(mContext, ProductDetailActivity.class);
                intent.putExtra("productType", ProductType.GROUPON.getKey());
                intent.putExtra("productId", productId);
                startActivity(intent);
            }
        });

        // The banner request and the product request each get their own map, so the parameters of
        // one body never leak into the other.
        Map<String, Object> param = new HashMap<>();
        param.put("productBannerPosition", "groupon");
        mPresenter.getGroupInfo(DataManager.getRequestBody(param));

        param = new HashMap<>();
        // Page index 1 with page size 10 asks only for the first ten products; no further page is
        // requested on this screen.
        param.put("pageIndex", 1);
        param.put("pageSize", 10);
        mPresenter.getGroupProducts(DataManager.getRequestBody(param));
    }


    /**
     * Banners are not shown on this screen; this method only meets the contract.
     */
    @Override
    public void showBanners(List<BannerBean> list) {

    }

    @Override
    public void showGroupInfo(ProductBannerBean couponBean) {
        // A null bean leaves the header image empty.
        if (couponBean != null) {
            // The bean holds a relative path, which is appended to a fixed media host before
            // loading.
            Glide.with(mContext).load("https://media.example/" + couponBean.productBannerImagePath)
                    .crossFade().into(mHeaderView);
        }
    }

    @Override
    public void showCouponProducts(List<GroupProductBean> list) {
        // The whole list is replaced rather than appended to, so each response shows only its own
        // products.
        mData.clear();
        mData.addAll(list);
        mAdapter.notifyDataSetChanged();
    }
}
