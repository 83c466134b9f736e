/*
 * Shows one page of products in a two-column grid for a category passed in the fragment arguments.
 * initEventAndData reads "type" and "productCategoryId", packs the id with fixed paging values
 * into a map and asks the presenter for data; the presenter answers through showData. Arguments
 * must be set before the fragment starts, since getArguments is dereferenced directly.
 */
package com.quavetor.ui.product.fragment;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.quavetor.R;
import com.quavetor.base.RootFragment;
import com.quavetor.base.contract.product.ProductContract;
import com.quavetor.model.bean.ProductBaseBean;
import com.quavetor.presenter.product.PrudctPresenter;
import com.quavetor.ui.main.adapter.ProductAdapter;
import com.quavetor.util.AppInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProductFragment extends RootFragment<PrudctPresenter>
        implements ProductContract.View {

    @BindView(R.id.view_main)
    RecyclerView rvIndexList;
    /**
     * Only page 1 of size 5 is requested; neither value changes anywhere in this class.
     */
    private int pageIndex = 1;
    private int pageSize = 5;

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_simple_list;
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        int type = getArguments().getInt("type");
        String productCategoryId = getArguments().getString("productCategoryId");
        Map<String, Object> param = new HashMap<>();
        param.put("productCategoryId", productCategoryId);
        param.put("pageIndex", pageIndex);
        param.put("pageSize", pageSize);
        // type goes to the presenter as its own argument, outside the query map.
        mPresenter.getData(type, param);
    }

    @Override
    public void showData(List<ProductBaseBean> products) {
        rvIndexList.setBackgroundResource(R.color.white);
        rvIndexList.setLayoutManager(new GridLayoutManager(mContext, 2));
        ProductAdapter adapter = new ProductAdapter(R.layout.item_product, products);
        // With a null or empty list the new adapter is never attached, so the grid gets no adapter
        // from this call; only a non-empty result gets the 20dp bottom padding.
        if (products != null && products.size() > 0) {
            adapter.bindToRecyclerView(rvIndexList);
            rvIndexList.setPadding(0, 0, 0, AppInfo.dipTopx(mContext, 20));
            rvIndexList.setBackgroundResource(R.color.white);
        }
    }

    /**
     * Two show kinds, hot-selling and recommended, as the inline comments label them.
     */
    public enum PRODUCT_SHOW_TYPE {
        HOT,//热销产品
        RECOMMEND//推荐产品
    }
}
