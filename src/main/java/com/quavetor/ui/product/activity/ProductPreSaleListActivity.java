/*
 * Shows pre-sale products as a vertical list of groups, with a banner image placed in a header
 * above them. On start it asks the presenter for the banner and for the group list. The answers
 * come back through showProductBanner, which loads the image into the header, and showGroupList,
 * which appends groups to the list bound to the adapter.
 */
package com.quavetor.ui.product.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.quavetor.R;
import com.quavetor.base.BaseActivity;
import com.quavetor.base.contract.product.ProductPreSaleListContract;
import com.quavetor.model.bean.ProductBannerBean;
import com.quavetor.model.bean.ProductPreSaleBean;
import com.quavetor.model.bean.ProductPreSaleGroupBean;
import com.quavetor.presenter.product.PrudctPreSaleListPresenter;
import com.quavetor.ui.product.adapter.ProductPreSaleGroupAdapter;

import java.util.ArrayList;
import java.util.List;

public class ProductPreSaleListActivity extends BaseActivity<PrudctPreSaleListPresenter> implements ProductPreSaleListContract.View {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.view_main)
    RecyclerView mRecyclerView;

    private ProductPreSaleGroupAdapter mGroupAdapter;


    /**
     * The adapter is bound to this list, so groups are added to it in place and then followed by a
     * notify.
     */
    private List<ProductPreSaleGroupBean> mGroupData = new ArrayList<>();


    /**
     * The ImageView inside the header layout that receives the banner image.
     */
    private ImageView mHeaderView;
    private TextView mFooterView;

    boolean isLoadingMore = false;

    private boolean isOver = false;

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
        setToolBar(mToolbar, "预售");


        mGroupAdapter = new ProductPreSaleGroupAdapter(R.layout.item_presale_group, mGroupData);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mGroupAdapter.bindToRecyclerView(mRecyclerView);

        // The header must be added before the banner can arrive, because showProductBanner writes
        // into mHeaderView.
        View headerView = LayoutInflater.from(mContext).inflate(R.layout.header_product_presale, null);
        mGroupAdapter.addHeaderView(headerView);
        mHeaderView = (ImageView) headerView.findViewById(R.id.item_product_presale_img);

        // The two requests are independent, so the banner and the groups can arrive in either
        // order.
        mPresenter.getProductBanner();
        mPresenter.getGroupData();
    }


    @Override
    public void showData(List<ProductPreSaleBean> products) {

    }

    @Override
    public void showMoreData(List<ProductPreSaleBean> products) {

    }

    @Override
    public void showNoMore() {

    }

    @Override
    public void showProductBanner(ProductBannerBean couponBean) {
        // If the banner is null, the header keeps whatever its layout shows.
        if (couponBean != null) {
            Glide.with(mContext)
                    .load("https://media.example/" + couponBean.productBannerImagePath).crossFade().into(mHeaderView); //这里当然是用网络的资源了
        }
    }

    @Override
    public void showGroupList(List<ProductPreSaleGroupBean> groups) {
        // Every call appends without clearing, so calling it twice shows the groups twice.
        mGroupData.addAll(groups);
        mGroupAdapter.notifyDataSetChanged();
    }

}
