/*
 * Hosts the home screen: a scrollable tab strip over a pager of category pages, plus search and
 * more buttons. Startup runs as a chain. initEventAndData asks the presenter for the store.
 * findFecentSuccess saves its erpStoreId on the App singleton and only then calls getData.
 * showContent then builds one page per category. Between onCreateView and onDestroyView the
 * fragment is registered on the default EventBus and turns a ProductClickEvent into the product
 * detail screen.
 */
package com.quavetor.ui.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavetor.App;
import com.quavetor.R;
import com.quavetor.base.BaseFragment;
import com.quavetor.base.RootFragment;
import com.quavetor.base.contract.main.IndexContract;
import com.quavetor.event.ProductClickEvent;
import com.quavetor.model.DataManager;
import com.quavetor.model.bean.CatBean;
import com.quavetor.model.bean.MerchantStoreBean;
import com.quavetor.presenter.main.IndexPresenter;
import com.quavetor.ui.main.activity.SearchActivity;
import com.quavetor.ui.main.adapter.IndexAdapter;
import com.quavetor.ui.product.activity.ProductDetailActivity;
import com.quavetor.util.ToastUtil;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class IndexFragment extends BaseFragment<IndexPresenter> implements IndexContract.View {

    @BindView(R.id.tab_inex)
    TabLayout mTabLayout;

    @BindView(R.id.index_content)
    ViewPager mViewPager;

    /**
     * Refilled on each showContent call; the IndexAdapter gets this same list.
     */
    List<RootFragment> fragments = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_index;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        mPresenter.findFecent();
    }

    @OnClick({R.id.index_more})
    public void onClick(View v) {
        // Only shows a short Chinese toast saying it was clicked; nothing opens.
        ToastUtil.show("被点击");
    }

    @OnClick(R.id.index_search)
    void search() {
        startActivity(new Intent(mContext, SearchActivity.class));
    }

    @Override
    public void findFecentSuccess(MerchantStoreBean data) {
        //保存门店信息
        App.getInstance().erpStoreId = data.erpStoreId;
        // Categories are requested only after the store id is saved, so getData never runs before
        // erpStoreId is set by this path.
        mPresenter.getData(DataManager.getRequestBody(null));
    }

    @Override
    public void showContent(List<CatBean> data) {
        mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        mTabLayout.setupWithViewPager(mViewPager);
        // Clearing first keeps pages from doubling up if categories arrive a second time.
        fragments.clear();
        for (int i = 0; i < data.size(); i++) {
            RootFragment fragment;
            // Position picks the page type: 0 is the recommend page, 1 the coupon page, and every
            // later one a generic category page. For example, three categories give
            // IndexRecommendPageFragment, IndexCoponPageFragment and IndexPageFragment, while one
            // category gives only the recommend page.
            if (i == 0) {
                fragment = new IndexRecommendPageFragment();
            } else if (i == 1) {
                fragment = new IndexCoponPageFragment();
            } else {
                fragment = new IndexPageFragment();
            }

            Bundle bundle = new Bundle();
            // Each page gets its category id under index_page_type and its name under
            // parentCatName; IndexPageFragment reads both keys in initEventAndData.
            bundle.putString("index_page_type", data.get(i).productCategoryId);
            bundle.putString("parentCatName", data.get(i).productCategoryName);
            fragment.setArguments(bundle);

            mTabLayout.addTab(mTabLayout.newTab());
            fragments.add(fragment);
        }
        // The child fragment manager is used because the pages live inside this fragment.
        IndexAdapter mAdapter = new IndexAdapter(getChildFragmentManager(), fragments);
        mAdapter.setCatData(data);
        mViewPager.setAdapter(mAdapter);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Registering here and unregistering in onDestroyView ties the subscription to the view's
        // lifetime, so events are not handled while the view is gone.
        EventBus.getDefault().register(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 点击商品列表，打开详情页面
     */
    public void onEvent(ProductClickEvent event) {
        // This EventBus finds handlers by the method name onEvent, so renaming the method stops
        // delivery. The cart tab handles the event too: the first to get it opens the one page.
        EventBus.getDefault().cancelEventDelivery(event);
        // The product type and both ids from the event go to the detail screen as extras.
        Intent intent = new Intent(mContext, ProductDetailActivity.class);
        intent.putExtra("productType", event.productType);
        intent.putExtra("productId", event.productId);
        intent.putExtra("erpProductId", event.erpProductId);
        startActivity(intent);
    }
}
