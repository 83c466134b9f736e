/*
 * Builds a tab page with a two-column product grid under a header that holds a banner carousel and
 * one category image. initEventAndData sets up the grid and header, then sends three separate
 * requests through the presenter. Each request is a parameter map that DataManager turns into a
 * request body. showBanners, showGroupInfo and showCouponProducts each update only their own part,
 * so none depends on another having run first. The fragment and the adapter share the mData list:
 * the fragment changes its contents in place and then notifies the adapter.
 */
package com.quavetor.ui.main.fragment;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavetor.R;
import com.quavetor.base.RootFragment;
import com.quavetor.base.contract.main.IndexCouponPageContract;
import com.quavetor.model.DataManager;
import com.quavetor.model.bean.BannerBean;
import com.quavetor.model.bean.GroupProductBean;
import com.quavetor.model.bean.ProductBannerBean;
import com.quavetor.presenter.main.IndexCouponPagePresenter;
import com.quavetor.ui.main.adapter.GroupProductAdapter;
import com.quavetor.ui.main.adapter.IndexRecommendBannerAdapter;
import com.quavetor.util.AppInfo;
import com.quavetor.widget.CouponItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IndexCoponPageFragment extends RootFragment<IndexCouponPagePresenter> implements IndexCouponPageContract.View {

    @BindView(R.id.view_main)
    RecyclerView rvIndexList;

    /**
     * This same list object goes to the adapter in initEventAndData. It must be changed in place,
     * not reassigned, or the adapter keeps showing the old list.
     */
    private List<GroupProductBean> mData=new ArrayList<>();
    GroupProductAdapter mAdapter;
    private IndexRecommendBannerAdapter mBannerAdapter;
    private ViewPager bannerViewPager;

    private ImageView mProductBannerView;

    @Override
    protected int getLayoutId() {
        return R.layout.view_simple_list;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        mAdapter=new GroupProductAdapter(R.layout.item_product,mData);
        rvIndexList.setBackgroundColor(getResources().getColor(R.color.white));
        // 10 dp of bottom padding, turned into pixels for the screen density.
        rvIndexList.setPadding(0,0,0,AppInfo.dipTopx(mContext,10));
        rvIndexList.setLayoutManager(new GridLayoutManager(mContext,2));
        rvIndexList.addItemDecoration(new CouponItemDecoration());
        // bindToRecyclerView also sets this adapter on the list, so no separate setAdapter call is
        // needed.
        mAdapter.bindToRecyclerView(rvIndexList);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });

        // Inflated with no parent; the header is then added to the adapter above the product
        // items.
        View headerView= LayoutInflater.from(mContext).inflate(R.layout.header_index_coupon,null);
        mAdapter.addHeaderView(headerView);
        mProductBannerView=(ImageView)headerView.findViewById(R.id.item_group_img);
        bannerViewPager=(ViewPager)headerView.findViewById(R.id.item_banner_viewPager);

        // Starts with null data; showBanners supplies the list later.
        mBannerAdapter=new IndexRecommendBannerAdapter(mContext,null);
        bannerViewPager.setAdapter(mBannerAdapter);

        //轮播图
        Map<String,Object> param=new HashMap<>();
        // The banner query uses the fixed city value 上海市 (Shanghai).
        param.put("cityName","上海市");
        param.put("subjectPosition","index_banner");
        mPresenter.getBanners(DataManager.getRequestBody(param));

        //类目Banner
        param=new HashMap<>();
        param.put("productBannerPosition","groupon");
        mPresenter.getGroupInfo(DataManager.getRequestBody(param));

        //商品信息
        param=new HashMap<>();
        // Only the first page of ten products is requested; this class never asks for a later
        // page.
        param.put("pageIndex",1);
        param.put("pageSize",10);
        mPresenter.getGroupProducts(DataManager.getRequestBody(param));
    }

    @Override
    public void showBanners(List<BannerBean> data){
        mBannerAdapter.setData(data);
        mBannerAdapter.notifyDataSetChanged();
    }

    @Override
    public void showGroupInfo(ProductBannerBean data) {
        // A null result leaves the header image as it was.
        if(data!=null){
            Glide.with(mContext).load("https://media.example/"+data.productBannerImagePath).crossFade().into(mProductBannerView);
        }
    }

    @Override
    public void showCouponProducts(List<GroupProductBean> data) {
        // Clear followed by addAll replaces the shown products; an empty list empties the grid but
        // keeps the header.
        mData.clear();
        mData.addAll(data);
        mAdapter.notifyDataSetChanged();
    }
}
