/*
 * Shows the home-page banner images and sends taps on them to list screens. initEventAndData asks
 * the presenter for banners, and showContent loads the returned image paths into the image views.
 * Taps on the first image or title open ProductPreSaleListActivity only once the app-wide
 * erpStoreId is set, either by findFecentSuccess here or by IndexFragment. The second and third
 * targets open their screens at once.
 */
package com.quavetor.ui.main.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.quavetor.App;
import com.quavetor.R;
import com.quavetor.base.BaseFragment;
import com.quavetor.base.contract.main.IndexBannerContract;
import com.quavetor.model.bean.MerchantStoreBean;
import com.quavetor.model.bean.ProductBannerBean;
import com.quavetor.presenter.main.IndexBannerPresenter;
import com.quavetor.ui.main.activity.NewCatActivity;
import com.quavetor.ui.product.activity.ProductNextDayListActivity;
import com.quavetor.ui.product.activity.ProductPreSaleListActivity;
import com.quavetor.util.ToastUtil;

import java.util.List;

public class IndexBannerFragment extends BaseFragment<IndexBannerPresenter> implements IndexBannerContract.View {

    @BindView(R.id.index_banner_img1)
    ImageView imageView1;

    @BindView(R.id.index_banner_img2)
    ImageView imageView2;

    @BindView(R.id.index_banner_img3)
    ImageView imageView3;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_index_banner;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // The images are filled only when the presenter later calls showContent with the result.
        mPresenter.getBannerData();
    }

    @Override
    public void findFecentSuccess(MerchantStoreBean data) {
        //保存门店信息
        App.getInstance().erpStoreId = data.erpStoreId;
    }

    /**
     * Index 0 fills the first image and index 1 the second; an image without a banner keeps what it
     * shows. Image paths are relative and are appended to the media host.
     */
    @Override
    public void showContent(List<ProductBannerBean> data) {
        // Entries from index 2 onward are ignored, so imageView3 never gets a banner from this
        // method.
        if (data.size() > 0)
            Glide.with(mContext).load("https://media.example/"+data.get(0).productBannerImagePath).crossFade().into(imageView1);
        if (data.size() > 1)
            Glide.with(mContext).load("https://media.example/"+data.get(1).productBannerImagePath).crossFade().into(imageView2);
    }

    /**
     * Bound to both the first image and its title, so a tap on either one runs this.
     */
    @OnClick({R.id.index_banner_img1,R.id.index_banner_title1})
    void image1Click(){
        // TextUtils.isEmpty treats null and "" alike. Until the store id arrives, the user sees a
        // Chinese toast asking them to wait while store info loads, and no screen opens.
        if(TextUtils.isEmpty(App.getInstance().erpStoreId)){
            ToastUtil.show("正在获取门店信息，请稍候~");
            return;
        }
        Intent intent=new Intent(mContext,ProductPreSaleListActivity.class) ;
        startActivity(intent);
    }

    /**
     * Has no store-id check, so the next-day list opens even before erpStoreId is set.
     */
    @OnClick({R.id.index_banner_img2,R.id.index_banner_title2})
    void image2Click(){
        Intent intent=new Intent(mContext,ProductNextDayListActivity.class) ;
        startActivity(intent);
    }

    /**
     * Only the image is bound here; the third target has no title view in the bindings.
     */
    @OnClick(R.id.index_banner_img3)
    void image3Click(){
        Intent intent=new Intent(mContext,NewCatActivity.class) ;
        startActivity(intent);
    }

}
