/*
 * Fills the home recommendation list: one RecyclerView whose adapter receives a section from each
 * show callback of the contract's View. getData sends the independent requests, and two callbacks
 * chain a follow-up request: category products trigger the paged recommend query, and the
 * limit-buy activity triggers its product query by id. While the view exists, an EventBus
 * subscription turns add-to-cart events into a presenter call, and a successful result is
 * rebroadcast as a CartChangeEvent.
 */
package com.quavetor.ui.main.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.quavetor.App;
import com.quavetor.R;
import com.quavetor.base.RootFragment;
import com.quavetor.base.contract.main.IndexRecommendPageContract;
import com.quavetor.event.CartChangeEvent;
import com.quavetor.event.IndexAddCartEvent;
import com.quavetor.model.DataManager;
import com.quavetor.model.bean.BannerBean;
import com.quavetor.model.bean.LimitBuyActivityBean;
import com.quavetor.model.bean.LimitProductBean;
import com.quavetor.model.bean.ProductBaseBean;
import com.quavetor.model.bean.SubjectCatBean;
import com.quavetor.presenter.main.IndexRecommendPagePresenter;
import com.quavetor.ui.main.adapter.IndexRecommendPageAdapter;
import com.quavetor.util.ToastUtil;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IndexRecommendPageFragment extends RootFragment<IndexRecommendPagePresenter> implements
        IndexRecommendPageContract.View {

    @BindView(R.id.view_main)
    RecyclerView rvIndexList;

    IndexRecommendPageAdapter mAdapter;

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

        mAdapter = new IndexRecommendPageAdapter(mContext);

        rvIndexList.setLayoutManager(new LinearLayoutManager(mContext));
        rvIndexList.setBackgroundResource(R.color.white);
        rvIndexList.setAdapter(mAdapter);

        // Loading starts only after the adapter is attached, because the show callbacks write
        // straight into mAdapter.
        getData();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Registered before the view is built and unregistered in onDestroyView, so add-to-cart
        // events arrive only while the view exists.
        EventBus.getDefault().register(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus delivers IndexAddCartEvent here through its onEvent method naming. The request adds
     * one unit with an empty SKU id, and the outcome comes back in addCartResult.
     */
    public void onEvent(IndexAddCartEvent event) {
        ProductBaseBean productBaseBean = event.productBaseBean;
        Map<String, Object> param = new HashMap<>();
        param.put("productId", productBaseBean.productId);
        param.put("productQuantity", 1);
        param.put("productSkuId", "");
        param.put("productType", productBaseBean.productType);
        mPresenter.addCart(param);
    }

    public void getData() {
        // Without a store id nothing is requested, and the list stays as it is.
        if (App.getInstance().erpStoreId == null) {
            return;
        }

        // Each request gets a fresh map, so keys never carry over into the next request body.
        Map<String, Object> param = new HashMap<>();
        param.put("subjectPosition", "index_banner");
        mPresenter.getBanners(DataManager.getRequestBody(param));

        param = new HashMap<>();
        param.put("subjectPosition", "1+2");
        mPresenter.getSubjects(DataManager.getRequestBody(param));

        param = new HashMap<>();
        param.put("subjectId", "1014434389965922306");
        mPresenter.getCatProducts(DataManager.getRequestBody(param));

        mPresenter.getLimitBuyActivity();

        mPresenter.getTopProducts();
    }

    @Override
    public void showBanners(List<BannerBean> list) {
        mAdapter.setBannerData(list);
    }

    @Override
    public void showSubjects(List<BannerBean> list) {
        mAdapter.setSubjectData(list);
    }

    @Override
    public void showCatProducts(List<SubjectCatBean> list) {
        mAdapter.setSujectCatData(list);

        // Recommend products are requested only after category products arrive, asking for page 1
        // with 10 items and an empty category id.
        Map<String, Object> param = new HashMap<>();
        param.put("productCategoryId", "");
        param.put("pageIndex", 1);
        param.put("pageSize", 10);
        mPresenter.getRecommendProducts(param);
    }

    @Override
    public void addCartResult(boolean flag) {
        if (flag) {
            ToastUtil.show("添加购物车成功");
            EventBus.getDefault().post(new CartChangeEvent(CartChangeEvent.PRODUCT_DETAIL_ADD, null, 1));
        }
    }

    @Override
    public void showLimitBuyActivity(LimitBuyActivityBean bean) {
        mAdapter.setLimitBuyActivity(bean);

        // The limit-buy products need this activity's ruleActivityId, so that request waits for
        // this callback.
        mPresenter.getLimitBuyProducts(bean.ruleActivityId);
    }

    @Override
    public void showLimitBuyProducts(List<LimitProductBean> list) {
        mAdapter.setLimitProductData(list);
    }

    @Override
    public void showGuestProducts(List<ProductBaseBean> list) {
        // A null or empty list adds no section. Otherwise the list is wrapped as a SubjectCatBean
        // under a fixed title, so the adapter shows it like a category.
        if (list != null && list.size() > 0) {
            SubjectCatBean catBean = new SubjectCatBean();
            catBean.subjectCategoryName = "猜你喜欢";
            catBean.subjectCategoryProductList = list;

            mAdapter.setGuestProductData(catBean);
        }
    }

    @Override
    public void showRecommendProduct(List<ProductBaseBean> list) {
        // Wrapped like showGuestProducts and passed to the same adapter method, but under the
        // title that CatProductViewHolder compares against to decide whether the heading is
        // visible.
        if (list != null && list.size() > 0) {
            SubjectCatBean catBean = new SubjectCatBean();
            catBean.subjectCategoryName = "为你推荐";
            catBean.subjectCategoryProductList = list;

            mAdapter.setGuestProductData(catBean);
        }
    }

    @Override
    public void showTopProducts(List<ProductBaseBean> list) {
        mAdapter.setTopProductData(list);
    }

}
