/*
 * Shows one category tab as a vertical list, with banners and the category's products held in a
 * single IndexPageAdapter. initEventAndData reads the category id and name from the Bundle that
 * IndexFragment gives each page. It then sends two requests whose results arrive through
 * showBanners and showCatProducts.
 */
package com.quavetor.ui.main.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.quavetor.R;
import com.quavetor.base.RootFragment;
import com.quavetor.base.contract.main.IndexPageContract;
import com.quavetor.model.DataManager;
import com.quavetor.model.bean.BannerBean;
import com.quavetor.model.bean.CatProductBean;
import com.quavetor.presenter.main.IndexPagePresenter;
import com.quavetor.ui.main.adapter.IndexPageAdapter;
import com.quavetor.widget.CatItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IndexPageFragment extends RootFragment<IndexPagePresenter> implements IndexPageContract.View {

    @BindView(R.id.view_main)
    RecyclerView rvIndexList;

    IndexPageAdapter mAdapter;
    private String catId;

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
        // The arguments Bundle must be set before this runs; catId stays null if the key is
        // absent.
        catId = getArguments().getString("index_page_type");
        String parentCatName = getArguments().getString("parentCatName");
        mAdapter = new IndexPageAdapter(mContext);
        mAdapter.setParentCatName(parentCatName);
        rvIndexList.setLayoutManager(new LinearLayoutManager(mContext));
        rvIndexList.setAdapter(mAdapter);
        rvIndexList.addItemDecoration(new CatItemDecoration());

        //轮播图
        Map<String, Object> param = new HashMap<>();
        // The same banner query as the coupon page, with the city fixed to 上海市.
        param.put("cityName", "上海市");
        param.put("subjectPosition", "index_banner");
        mPresenter.getBanners(DataManager.getRequestBody(param));

        //类目商品
        param = new HashMap<>();
        param.put("cityName", "上海市");
        // The tab's category id from the Bundle is sent as productCategoryParentId.
        param.put("productCategoryParentId", catId);
        mPresenter.getCatProducts(DataManager.getRequestBody(param));
    }

    @Override
    public void showBanners(List<BannerBean> data) {
        // Both results are handed to the adapter, which keeps them; this class does not check the
        // order they arrive in.
        mAdapter.setBannerData(data);
    }

    @Override
    public void showCatProducts(ArrayList<CatProductBean> data) {
        mAdapter.setCatProducts(data);
    }
}
