/*
 * Shows one product's detail page. initEventAndData reads the product id, type and ERP id from the
 * launching intent, shapes the layout for that type and asks the presenter for the detail and the
 * first comment. The presenter answers through the show* callbacks. Once showDetail has a product,
 * it stores mProductBean and requests cart count, linked books, coupons, hot and recommended lists
 * and a share image, each filling its own section when it returns. Add-to-cart, sharing and the
 * SKU dialog depend on mProductBean, and sharing also needs the image data from showShareImage;
 * the cart badge made in showCartCount is bumped by addCartSuccess.
 */
package com.quavetor.ui.product.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.quavetor.App;
import com.quavetor.R;
import com.quavetor.base.RootActivity;
import com.quavetor.base.contract.product.ProductDetailContract;
import com.quavetor.event.CartChangeEvent;
import com.quavetor.model.bean.CartCountBean;
import com.quavetor.model.bean.CouponBean;
import com.quavetor.model.bean.ProductBaseBean;
import com.quavetor.model.bean.ProductBean;
import com.quavetor.model.bean.ProductCommentBean;
import com.quavetor.model.bean.ProductCommentPageInfoBean;
import com.quavetor.model.bean.ProductLinkBookBean;
import com.quavetor.model.bean.ProductType;
import com.quavetor.model.http.response.PageInfo;
import com.quavetor.presenter.product.PrudctDetailPresenter;
import com.quavetor.ui.book.activity.BookDetailActivity;
import com.quavetor.ui.main.activity.LoginOneStepActivity;
import com.quavetor.ui.main.activity.MainActivity;
import com.quavetor.ui.product.adapter.GetCouponAdapter;
import com.quavetor.ui.product.adapter.ProductBannerAdapter;
import com.quavetor.ui.product.adapter.ProductCommentImgAdapter;
import com.quavetor.ui.product.adapter.ProductHorizAdapter;
import com.quavetor.ui.product.adapter.ProductLinkBookAdapter;
import com.quavetor.ui.product.adapter.SkuAdapter;
import com.quavetor.util.AppInfo;
import com.quavetor.util.ToastUtil;
import com.quavetor.widget.CommonBigItemDecoration;
import com.quavetor.widget.FlowLayoutManager;
import com.quavetor.widget.ShareListDialog;
import com.quavetor.widget.SpaceItemDecoration;

import de.greenrobot.event.EventBus;

import io.reactivex.functions.Consumer;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

/**
 * Implements the contract's View side, so the presenter drives every section through the callbacks
 * below; ButterKnife binds the annotated views and click handlers.
 */
public class ProductDetailActivity extends RootActivity<PrudctDetailPresenter> implements ProductDetailContract.View {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.view_main)
    NestedScrollView mNsvScroller;

    @BindView(R.id.go_cart)
    ImageView mGoCartView;

    @BindView(R.id.product_viewPager)
    ViewPager mProductVP;

    @BindView(R.id.product_recommend_recyclerView)
    RecyclerView mProductRecommendRecyclerView;

    @BindView(R.id.product_hot_recyclerView)
    RecyclerView mHotProductRecyclerView;

    @BindView(R.id.product_desc)
    TextView mProductDescView;

    @BindView(R.id.product_sale_count)
    TextView mProductSaleCountView;

    @BindView(R.id.limit_buy_layout)
    LinearLayout mLimitBuyLayout;

    @BindView(R.id.limit_buy_product_price)
    TextView mLimitBuyPriceView;

    @BindView(R.id.limit_buy_time)
    TextView mLimitBuyTimeView;

    @BindView(R.id.product_unit)
    TextView mProductUnitView;

    @BindView(R.id.product_price)
    TextView mProductPriceView;

    @BindView(R.id.product_type_tag)
    TextView mProductTypeView;

    @BindView(R.id.product_title)
    TextView mProductTitleView;

    @BindView(R.id.product_comment_main)
    LinearLayout mProductCommentMainView;

    @BindView(R.id.comment_head_img)
    ImageView mCommentHeadImgView;

    @BindView(R.id.comment_head_name)
    TextView mCommentHeadNameView;

    @BindView(R.id.comment_head_star)
    RatingBar mCommentHeadStarView;

    @BindView(R.id.comment_head_time)
    TextView mCommentHeadTimeView;

    @BindView(R.id.comment_content)
    TextView mCommentContentView;

    @BindView(R.id.horizontal_recyclerView)
    RecyclerView mCommentImgsView;

    @BindView(R.id.product_detail_content)
    TextView mContentView;

    @BindView(R.id.product_link_book_main)
    LinearLayout mBookMainLayout;
    @BindView(R.id.product_link_book_list)
    RecyclerView mLinkBookRecyclerView;

    @BindView(R.id.product_bottom)
    FrameLayout mBottomLayout;

    @BindView(R.id.product_presale_price)
    TextView mPresalePriceView;

    @BindView(R.id.product_presale_count)
    TextView mPresaleCountView;

    @BindView(R.id.product_presale_maxbuy)
    TextView mPresaleMaxBuyView;

    @BindView(R.id.product_presale_remain_time)
    TextView mPreSaleRemainTimeView;

    @BindView(R.id.product_presale_progress)
    ProgressBar mPresaleProgressBar;

    @BindView(R.id.product_presale_progress_desc)
    TextView mPresalePrgressDescView;

    @BindView(R.id.product_presale_recevie_time)
    TextView mPresaleRecevieTimeView;

    @BindView(R.id.product_coupon_main)
    LinearLayout mProductCouponMainView;

    @BindView(R.id.product_coupon_title)
    TextView mProductCouponTitleView;

    @BindView(R.id.product_comment_per)
    TextView mProductPerView;

    @BindView(R.id.product_comment_title)
    TextView mProductCommentTitleView;
    /**
     * Last non-empty page lists from showRecommendProduct and showHotProduct, kept as the data
     * behind the two horizontal adapters.
     */
    private List<ProductBaseBean> mRecommendProductData;
    private List<ProductBaseBean> mHotProductData;

    @BindView(R.id.product_more_tab)
    TabLayout mProductMoreTabView;

    /**
     * Share image data from showShareImage; shareClick refuses to open the dialog while it is
     * empty and passes it on through setBase64.
     */
    private String mShareData;

    /**
     * Set only by showDetail after a product with a non-empty id arrives; add-cart, share and the
     * SKU dialog return early or read from it.
     */
    private ProductBean mProductBean;

    @BindView(R.id.product_detail_presale)
    LinearLayout mPresaleLayout;

    @BindView(R.id.product_detail_normal)
    LinearLayout mNormalLayout;

    @BindView(R.id.product_detail_add_cart)
    Button mAddCartView;

    @BindView(R.id.go_service)
    ImageView mServiceView;

    /**
     * Starts from the intent extra and is replaced by the server's productType in showDetail,
     * which later type checks use.
     */
    private String productType;
    /**
     * Whether a pre-sale has ended; from the intent at first, then from preSaleIsComplete in
     * showDetail.
     */
    private boolean isOver;
    private String erpProductId;

    /**
     * Coupons from the last non-empty showCoupon result; the coupon dialog's adapter and its click
     * handler index into this list.
     */
    private List<CouponBean> mCouponBeans;


    /**
     * 购物车增加按钮
     */
    @OnClick(R.id.product_detail_add_cart)
    public void addCart() {

        // With no token the user is sent to login and nothing is added, so the press has to be
        // repeated after logging in.
        if (TextUtils.isEmpty(mPresenter.getToken())) {
            Intent intent = new Intent(mContext, LoginOneStepActivity.class);
            startActivity(intent);
        } else {
            if (mProductBean == null) {
                return;
            }
            // A product with no SKUs is added directly with an empty productSkuId; the quantity is
            // addCartCount, which starts at 1 but keeps whatever the SKU dialog's confirm last
            // parsed.
            if (mProductBean.productSkuList == null || mProductBean.productSkuList.size() == 0) {
                Map<String, Object> param = new HashMap<>();
                param.put("productId", productId);
                param.put("productQuantity", addCartCount);
                param.put("productSkuId", "");
                param.put("productType", mProductBean.productType);
                mPresenter.addCart(param);
            } else {
                // With SKUs, the dialog picks the SKU and quantity and sends the request itself.
                showSkuChooseDailog();
            }
        }

    }

    @OnClick(R.id.product_comment_main)
    public void comment() {
        // The comment list is keyed by the intent's productId, the same id used for the comment
        // preview request.
        Intent intent = new Intent(mContext, ProductCommentListActivity.class);
        intent.putExtra("productId", productId);
        startActivity(intent);
    }

    @OnClick(R.id.product_coupon_main)
    public void getCoupon() {
        // The coupon row is only made visible by showCoupon with a non-empty list, so mCouponBeans
        // is set by the time it can be tapped.
        showCouponDialog();
    }

    /**
     * Built on the first call of showSkuChooseDailog and reused afterwards, so its views, adapter
     * and listeners keep the product data present at that first build.
     */
    DialogPlus mSkuChooseDialog = null;

    /**
     * The whole setup runs once inside the null check; later calls only show the existing dialog.
     */
    private void showSkuChooseDailog() {
        if (mSkuChooseDialog == null) {
            mSkuChooseDialog = DialogPlus.newDialog(mContext)
                    .setContentHolder(new ViewHolder(R.layout.sku_dialog)).setGravity(Gravity.BOTTOM).setCancelable(true)
                    .create();

            View view = mSkuChooseDialog.getHolderView();
            Button confirmButton = (Button) view.findViewById(R.id.sku_dialog_confirm);
            FlowLayoutManager flowLayoutManager = new FlowLayoutManager();
            ImageView imageView = (ImageView) view.findViewById(R.id.sku_dialog_img);
            // The stored image path is relative and is appended to the media host prefix before
            // Glide loads it.
            Glide.with(mContext).load("https://media.example/" + mProductBean.productImagePath).crossFade().into(imageView);
            TextView nameView = (TextView) view.findViewById(R.id.sku_dialog_name);
            final TextView priceView = (TextView) view.findViewById(R.id.sku_diaog_price);
            if (mProductBean.productSkuList != null && mProductBean.productSkuList.size() > 0) {
                // The first SKU's price is shown as the starting price; a tap on another SKU
                // replaces it.
                priceView.setText("¥" + mProductBean.productSkuList.get(0).productSkuPrice);
            } else {
                priceView.setText("¥" + mProductBean.productPrice);
            }

            final EditText numEditText = (EditText) view.findViewById(R.id.sku_dialog_num);

            TextView minusView = (TextView) view.findViewById(R.id.sku_dialog_minus);

            TextView addView = (TextView) view.findViewById(R.id.sku_dialog_add);

            TextView weight = (TextView) view.findViewById(R.id.sku_dialog_weight);

            RecyclerView skuRecyclerView = (RecyclerView) view.findViewById(R.id.sku_dialog_list);
            skuRecyclerView.addItemDecoration(new SpaceItemDecoration(AppInfo.dipTopx(mContext, 10)));
            skuRecyclerView.setLayoutManager(flowLayoutManager);
            // The adapter uses the product's SKU list itself, so the position from a tap or from
            // getChoosePosition indexes the same list read at 316 and 366.
            final SkuAdapter skuAdapter = new SkuAdapter(R.layout.item_sku, mProductBean.productSkuList);
            skuAdapter.bindToRecyclerView(skuRecyclerView);
            if (mProductBean.productStyle == 1 && !ProductType.NEXT_DAY.getKey().equals(productType)) {
                nameView.setText(mProductBean.productName);
            } else {
                nameView.setText(mProductBean.productName);
            }

            minusView.setVisibility(View.VISIBLE);
            addView.setVisibility(View.VISIBLE);
            weight.setVisibility(View.GONE);
            // The quantity field accepts digits and starts at 1 each time the dialog is first
            // built.
            numEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
            numEditText.setText("1");
            // A tap updates the shown price and records the position that the confirm button later
            // reads.
            skuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    priceView.setText("¥" + mProductBean.productSkuList.get(position).productSkuPrice);
                    skuAdapter.setChoosePosition(position);
                }
            });
            // Plus treats empty or unparseable text as 0, so one press on an empty field gives 1;
            // "4" becomes "5".
            view.findViewById(R.id.sku_dialog_add).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int num;
                    try {
                        num = Integer.parseInt(numEditText.getEditableText().toString());
                    } catch (NumberFormatException e) {
                        num = 0;
                    }
                    num++;
                    numEditText.setText(String.valueOf(num));
                }
            });

            // Minus never goes below 1 and does nothing on unparseable text: "3" becomes "2",
            // while "1" and "" stay as they are.
            view.findViewById(R.id.sku_dialog_minus).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int num;
                    try {
                        num = Integer.parseInt(numEditText.getEditableText().toString());
                    } catch (NumberFormatException e) {
                        return;
                    }
                    if (num <= 1) {
                        return;
                    }
                    num--;
                    numEditText.setText(String.valueOf(num));
                }
            });

            // Confirm parses the field as a float into addCartCount before sending, so
            // addCartSuccess can add the same amount to the badge; on a parse error it toasts a
            // format error and leaves the dialog open.
            confirmButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    addCartCount = 0;
                    try {
                        addCartCount = Float.parseFloat(numEditText.getEditableText().toString());
                    } catch (Exception e) {
                        ToastUtil.show("输入内容格式错误");
                        return;
                    }

                    Map<String, Object> param = new HashMap<>();
                    param.put("productId", productId);
                    param.put("productQuantity", addCartCount);
                    param.put("productType", mProductBean.productType);
                    // The SKU id comes from the adapter's chosen position within productSkuList.
                    param.put("productSkuId", mProductBean.productSkuList.get(skuAdapter.getChoosePosition()).productSkuId);
                    mPresenter.addCart(param);

                    // The dialog closes as soon as the request is sent; success or failure is
                    // reported later through the presenter.
                    mSkuChooseDialog.dismiss();
                }
            });

        }

        mSkuChooseDialog.show();
    }

    /**
     * Built once like the SKU dialog; its adapter takes the mCouponBeans list held at that moment.
     */
    DialogPlus mCouponDialog = null;

    public void showCouponDialog() {
        if (mCouponDialog == null) {
            mCouponDialog = DialogPlus.newDialog(mContext)
                    .setContentHolder(new ViewHolder(R.layout.dialog_get_coupon)).setGravity(Gravity.BOTTOM).setCancelable(true)
                    .create();

            View view = mCouponDialog.getHolderView();
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            RecyclerView couponRecyclerView = (RecyclerView) view.findViewById(R.id.dialog_coupon_list);
            couponRecyclerView.addItemDecoration(new CommonBigItemDecoration());
            couponRecyclerView.setLayoutManager(linearLayoutManager);
            GetCouponAdapter adapter = new GetCouponAdapter(R.layout.item_get_coupon, mCouponBeans);
            adapter.bindToRecyclerView(couponRecyclerView);
            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Only the row's get button claims a coupon; the loading dialog shown here is
                    // hidden in showCollectCouponResult.
                    if (view.getId() == R.id.item_get_coupon_get) {
                        showLoadingDialog("正在领取...");
                        mPresenter.collectCoupon(mCouponBeans.get(position).couponId);
                        mCouponDialog.dismiss();
                    }
                }
            });

        }

        mCouponDialog.show();
    }

    @OnClick(R.id.share)
    public void shareClick() {
        // Sharing needs the loaded product; before showDetail has run the user only gets a toast.
        if (mProductBean == null) {
            ToastUtil.show("未获取商品信息");
            return;
        }

        // The share page link carries the store's ERP id from App plus the product's ERP id and
        // product id as query values.
        String url = String.format("http://share.example/share/index.html#/?erpStoreId=%s&erpProductId=%s&productId=%s", App.getInstance().erpStoreId, mProductBean.erpProductId, mProductBean.productId);

        // The share image data arrives later than the detail, so a tap in between is refused with
        // a retry toast.
        if (TextUtils.isEmpty(mShareData)) {
            ToastUtil.show("分享数据未加载完成，请稍候再试");
            return;
        }

        // Repeats the fallback done in showDetail: with no share image, the first banner image
        // path is used when the product has images.
        if (TextUtils.isEmpty(mProductBean.productShareImagePath) && mProductBean.productImageList != null && mProductBean.productImageList.size() > 0) {
            mProductBean.productShareImagePath = mProductBean.productImageList.get(0).productImagePath;
        }

        // A missing share description gets a default text so the dialog always has one.
        if (TextUtils.isEmpty(mProductBean.productShareDescribe)) {
            mProductBean.productShareDescribe = "邀您一起";
        }
        new ShareListDialog(mContext).setShareInfo(mProductBean.productName, mProductBean.productShareDescribe,
                "https://media.example/" + mProductBean.productShareImagePath, url).setBase64(mShareData).show();
    }

    @OnClick(R.id.go_service)
    public void goService() {
        // CALL_PHONE is requested at runtime; when granted, ACTION_CALL dials the store number
        // from App directly, otherwise an error message is shown.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.CALL_PHONE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) {
                        if (granted) {
                            Intent intent = new Intent(Intent.ACTION_CALL);
                            Uri data = Uri.parse("tel:" + App.getInstance().getErpStoreTel());
                            intent.setData(data);
                            startActivity(intent);
                        } else {
                            showErrorMsg("应用未拨打电话权限~");
                        }
                    }
                });
    }

    @OnClick(R.id.go_cart)
    public void goCart() {
        // Opens MainActivity with an index extra of 2; FLAG_ACTIVITY_CLEAR_TOP finishes the
        // activities above an existing MainActivity in the task, this one included.
        Intent intent = new Intent();
        intent.putExtra("index", 2);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setClass(mContext, MainActivity.class);
        startActivity(intent);
    }

    /**
     * The intent's product id; the add-cart, comment, linked book and coupon requests use it
     * rather than mProductBean.productId.
     */
    private String productId;
    /**
     * Created in showCartCount; addCartSuccess updates it.
     */
    private Badge cartBadge;
    /**
     * Float cart total from the server plus each successful addition; the badge shows it cast to
     * int, so 2.5 shows as 2.
     */
    private float productCartCount;
    /**
     * Defaults to 1 for SKU-less products; the SKU dialog's confirm overwrites it with the parsed
     * quantity.
     */
    private float addCartCount = 1;
    /**
     * Read once from the presenter in initEventAndData.
     */
    private float mDefaultWeight = 0f;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_product_detail;
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        setToolBar(mToolbar, "商品详情");

        // All four extras are read here; a missing erpProductId becomes an empty string so the
        // detail request always carries a string.
        productId = getIntent().getStringExtra("productId");
        productType = getIntent().getStringExtra("productType");
        isOver = getIntent().getBooleanExtra("isOver", false);
        erpProductId = getIntent().getStringExtra("erpProductId");
        if (erpProductId == null) {
            erpProductId = "";
        }

        // The layout is first set from the intent's type so the right section shows while loading;
        // showDetail sets it again from the server's type.
        if (ProductType.PRE_SALE.getKey().equals(productType)) {
            mProductTypeView.setVisibility(View.VISIBLE);
            mProductTypeView.setText(ProductType.PRE_SALE.getValue());
            mNormalLayout.setVisibility(View.GONE);
            mPresaleLayout.setVisibility(View.VISIBLE);
            // An ended pre-sale disables the add-cart button, relabels it and greys it out, and
            // hides the service button.
            if (isOver) {
                mServiceView.setVisibility(View.GONE);
                mAddCartView.setClickable(false);
                mAddCartView.setText("预售已结束");
                mAddCartView.setBackgroundColor(getResources().getColor(R.color.btn_forbid_color));
            }
        } else if (ProductType.NEXT_DAY.getKey().equals(productType)) {
            mProductTypeView.setVisibility(View.VISIBLE);
            mProductTypeView.setText(ProductType.NEXT_DAY.getValue());
            mNormalLayout.setVisibility(View.VISIBLE);
            mPresaleLayout.setVisibility(View.GONE);
        } else {
            mNormalLayout.setVisibility(View.VISIBLE);
            mPresaleLayout.setVisibility(View.GONE);
        }

        Map<String, Object> param = new HashMap<>();
        param.put("productId", productId);
        param.put("erpProductId", erpProductId);
        param.put("productType", productType);
        // The detail request drives most other loading, since showDetail issues the follow-up
        // requests.
        mPresenter.getDetailData(param);

        mDefaultWeight = mPresenter.getDefaultWeight();

        Map<String, Object> commentParam = new HashMap<>();
        // Page 1 with size 1 fetches only the newest comment, which showComment shows as a preview
        // along with the total.
        commentParam.put("pageIndex", 1);
        commentParam.put("pageSize", 1);
        commentParam.put("productId", productId);
        mPresenter.getComment(commentParam);

        // Tab 0 matches the hot list and tab 1 the recommended list; the listener shows one
        // RecyclerView and hides the other.
        mProductMoreTabView.setTabMode(TabLayout.MODE_FIXED);
        mProductMoreTabView.addTab(mProductMoreTabView.newTab().setText("24小时热销"));
        mProductMoreTabView.addTab(mProductMoreTabView.newTab().setText("大家都在看"));
        mProductMoreTabView.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getPosition() == 0) {
                    mProductRecommendRecyclerView.setVisibility(View.GONE);
                    mHotProductRecyclerView.setVisibility(View.VISIBLE);

                } else if (tab.getPosition() == 1) {
                    mHotProductRecyclerView.setVisibility(View.GONE);
                    mProductRecommendRecyclerView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * A self-reposting tick: each what=1 message refreshes the limited-time label from its end
     * time and queues the same end time 1000 ms later, so the loop runs until removeMessages(1) is
     * called.
     */
    Handler mHander = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                // msg.obj must hold a Long here, since the cast unboxes it.
                long endTime = (long) msg.obj;

                mLimitBuyTimeView.setText(AppInfo.diffTime(endTime));
                Message message = new Message();
                message.what = 1;
                message.obj = endTime;
                mHander.sendMessageDelayed(message, 1000);
            }
        }
    };

    @Override
    public void stateError() {
        super.stateError();
        // Hiding the bottom bar after a load error removes the add-cart and other actions that
        // need product data.
        mBottomLayout.setVisibility(ViewGroup.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the pending tick so the countdown loop stops with the activity.
        mHander.removeMessages(1);
    }

    @Override
    public void showCartCount(CartCountBean cartCountBean) {
        productCartCount = cartCountBean.cartProductCount;
        // A new badge is created and bound to the cart icon on every call; the count is truncated
        // to int for display.
        cartBadge = new QBadgeView(mContext).bindTarget(mGoCartView).setBadgeBackgroundColor(getResources().getColor(R.color.bade_color));
        cartBadge.setBadgeNumber((int) productCartCount);
    }

    @Override
    public void showDetail(ProductBean productBean) {
        // A null product or one without an id counts as taken off sale: a toast is shown, the
        // activity finishes after 1500 ms, and no other request is made.
        if (productBean == null || TextUtils.isEmpty(productBean.productId)) {
            ToastUtil.show("该商品已下架，请选择其他商品！");
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ProductDetailActivity.this.finish();
                }
            }, 1500);
            return;
        }
        mProductBean = productBean;
        // From here the server's type replaces the intent's, so the pre-sale and next-day branches
        // follow the real product.
        productType = productBean.productType;
        if (ProductType.PRE_SALE.getKey().equals(productType)) {
            isOver = productBean.preSaleIsComplete;
            mNormalLayout.setVisibility(View.GONE);
            mPresaleLayout.setVisibility(View.VISIBLE);
            if (isOver) {
                mServiceView.setVisibility(View.GONE);
                mAddCartView.setClickable(false);
                mAddCartView.setText("预售已结束");
                mAddCartView.setBackgroundColor(getResources().getColor(R.color.btn_forbid_color));
            }
        } else if (ProductType.NEXT_DAY.getKey().equals(productType)) {
            mProductTypeView.setVisibility(View.VISIBLE);
            mProductTypeView.setText(ProductType.NEXT_DAY.getValue());
            mNormalLayout.setVisibility(View.VISIBLE);
            mPresaleLayout.setVisibility(View.GONE);
        } else {
            // An ordinary product in a limited-time activity shows the activity block and starts
            // the tick loop with activityEndTime.
            if (productBean.productIsActivity) {
                mLimitBuyLayout.setVisibility(View.VISIBLE);
                Message message = new Message();
                message.what = 1;
                message.obj = productBean.activityEndTime;
                // Any pending tick is removed first so only one repost chain runs when the detail
                // is delivered again.
                if (mHander.hasMessages(1)) {
                    mHander.removeMessages(1);
                }
                mHander.sendMessage(message);
                mProductPriceView.setTextColor(getResources().getColor(R.color.color_text_dis));
                // The regular price is greyed and struck through because the activity price is
                // shown beside it.
                mProductPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            } else {
                mLimitBuyLayout.setVisibility(View.GONE);
                mNormalLayout.setVisibility(View.VISIBLE);
                mPresaleLayout.setVisibility(View.GONE);
            }
        }

        // These follow-up requests wait for a valid product, so none of them fires for a product
        // that is off sale.
        mPresenter.getCartCount();

        mPresenter.getLinkBooks(productId);

        Map<String, Object> param = new HashMap<>();
        param.put("productId", productId);
        mPresenter.getCoupon(param);

        ProductBannerAdapter adapter = new ProductBannerAdapter(mContext, productBean.productImageList);
        mProductVP.setAdapter(adapter);
        // String concatenation turns a null title into the text "null" instead of throwing.
        mProductDescView.setText(productBean.productTitle + "");
        mProductUnitView.setText(" /" + productBean.productUnit);
        if (ProductType.PRE_SALE.getKey().equals(productType)) {
            mProductSaleCountView.setVisibility(View.VISIBLE);
            mProductSaleCountView.setText("已售" + productBean.productSaleCount + "份");
        }

        if (mProductBean.productStyle == 1 && !ProductType.NEXT_DAY.getKey().equals(productType)) {
            mProductTitleView.setText(productBean.productName);
        } else {
            mProductTitleView.setText(productBean.productName);
        }
        mProductPriceView.setText("¥" + productBean.productPrice);
        // The activity price is always set, but it is only seen when the limit-buy layout is
        // visible.
        mLimitBuyPriceView.setText("¥" + productBean.productActivityPrice + "/");
        if (!TextUtils.isEmpty(productBean.productContent)) {
            mContentView.setVisibility(View.VISIBLE);
            // The HTML content is rendered with MImageGetter, which loads the embedded images
            // later and resizes them to screen width.
            mContentView.setText(Html.fromHtml(productBean.productContent, new MImageGetter(mContentView, mContext), null));
        }

        if (ProductType.PRE_SALE.getKey().equals(productType)) {
            mPresalePriceView.setText("¥" + productBean.productPrice);
            mPresaleCountView.setText("" + productBean.preSaleQuantity);
            // A limit of 0 means no cap and is shown as the unlimited text.
            if (productBean.preSaleLimitQuantity != 0) {
                mPresaleMaxBuyView.setText("" + productBean.preSaleLimitQuantity);
            } else {
                mPresaleMaxBuyView.setText("无上限");
            }
            mPresaleRecevieTimeView.setText(AppInfo.formatMonthDayTime(productBean.preSaleDeliveryTime));
            // preSaleExpireTime is compared with Date.getTime, so it is epoch milliseconds; a past
            // time shows the closed text, otherwise the presenter counts down through
            // showCountTime and countTimeFinish.
            if (productBean.preSaleExpireTime <= new Date().getTime()) {
                mPreSaleRemainTimeView.setText("已截止");
            } else {
                mPresenter.startCountDown(productBean.preSaleExpireTime);
            }

            // Integer percent of quantity against the limit: 30 of 120 gives 3000 / 120 = 25;
            // multiplying before dividing keeps 1 of 3 at 33 rather than 0, and a zero limit skips
            // the division and shows 99.
            int progress = 99;
            if (productBean.preSaleLimitQuantity != 0) {
                progress = productBean.preSaleQuantity * 100 / productBean.preSaleLimitQuantity;
            }
            mPresaleProgressBar.setProgress(progress);
            mPresalePrgressDescView.setText(progress + "%");
        }

        // One map (same category, page 1, five items) serves both the hot and the recommended
        // request.
        param = new HashMap<>();
        param.put("productCategoryId", productBean.productCategoryId);
        param.put("pageIndex", 1);
        param.put("pageSize", 5);
        mPresenter.getHotProducts(param);
        mPresenter.getRecommendProducts(param);


        // The share image and description fallbacks run before the share parameters are built, so
        // the request gets the fallback image path.
        if (TextUtils.isEmpty(mProductBean.productShareImagePath) && mProductBean.productImageList != null && mProductBean.productImageList.size() > 0) {
            mProductBean.productShareImagePath = mProductBean.productImageList.get(0).productImagePath;
        }

        if (TextUtils.isEmpty(mProductBean.productShareDescribe)) {
            mProductBean.productShareDescribe = "邀您一起";
        }

        Map<String, Object> shareParam = new HashMap<>();
        shareParam.put("productImgUrl", "https://media.example/" + productBean.productShareImagePath);
        shareParam.put("productName", productBean.productName);
        shareParam.put("productPrice", productBean.productPrice);
        shareParam.put("miniPagePath", "pages/shopDetail/shopDetail");
        shareParam.put("productId", productBean.productId);
        shareParam.put("erpProductId", productBean.erpProductId);
        // productType must be non-null and at least three characters long here, since substring(0,
        // 3) throws otherwise.
        shareParam.put("productType", productBean.productType.substring(0, 3));

        // The result arrives in showShareImage and unlocks shareClick.
        mPresenter.getShareImage(shareParam);
    }

    @Override
    public void showCoupon(List<CouponBean> couponBean) {
        // Coupon names are joined, each followed by a semicolon: "A" and "B" give "A;B;"; a null
        // or empty list hides the row.
        if (couponBean != null && couponBean.size() > 0) {
            mCouponBeans = couponBean;
            mProductCouponMainView.setVisibility(View.VISIBLE);
            String str = "";
            for (CouponBean item : couponBean) {
                str = str + item.couponName + ";";
            }
            mProductCouponTitleView.setText(str);
        } else {
            mProductCouponMainView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showLinkBooks(List<ProductLinkBookBean> list) {
        // A null or empty list leaves the linked-book section as the layout declares it; otherwise
        // a horizontal list opens BookDetailActivity with the tapped book's epicureId.
        if (list != null && list.size() > 0) {
            mBookMainLayout.setVisibility(View.VISIBLE);
            LinearLayoutManager linearLayoutManager =
                    new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            mLinkBookRecyclerView.setLayoutManager(linearLayoutManager);
            ProductLinkBookAdapter adapter = new ProductLinkBookAdapter(R.layout.item_product_link_book, list);
            adapter.bindToRecyclerView(mLinkBookRecyclerView);
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent intent = new Intent(mContext, BookDetailActivity.class);
                    intent.putExtra("epicureId", ((ProductLinkBookBean) adapter.getItem(position)).epicureId);
                    startActivity(intent);
                }
            });
        }
    }

    @Override
    public void showComment(ProductCommentPageInfoBean<ProductCommentBean> commentBean) {
        // With no comments the preview block is hidden; otherwise the first item of the one-item
        // page fills it.
        if (commentBean.total == 0) {
            mProductCommentMainView.setVisibility(View.GONE);
        } else {
            mProductCommentTitleView.setText("评价(" + commentBean.total + ")");
            // The rate is a fraction; multiplying by 100 and truncating gives 0.956 as 95%.
            mProductPerView.setText(((int) (commentBean.rate * 100) + "% 好评"));
            ProductCommentBean productCommentBean = commentBean.saleOrderProductCommentList.get(0);
            // Relative avatar paths get the media host prefix, while null and paths starting with
            // "http" are kept as they are.
            productCommentBean.memberAvatarPath = (productCommentBean.memberAvatarPath == null || productCommentBean.memberAvatarPath.startsWith("http")) ? productCommentBean.memberAvatarPath : "https://media.example/" + productCommentBean.memberAvatarPath;
            Glide.with(mContext).load(productCommentBean.memberAvatarPath).crossFade().into(mCommentHeadImgView);
            mCommentHeadNameView.setText(productCommentBean.memberNickName);
            mCommentHeadStarView.setRating(productCommentBean.saleOrderProductCommentSatisfaction);
            mCommentHeadTimeView.setText(AppInfo.formatDateTime(productCommentBean.systemCreateTime));
            mCommentContentView.setText(productCommentBean.saleOrderProductCommentContent);

            LinearLayoutManager linearLayoutManager =
                    new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            mCommentImgsView.setLayoutManager(linearLayoutManager);
            ProductCommentImgAdapter adapter = new ProductCommentImgAdapter(R.layout.item_product_comment_img, productCommentBean.saleOrderProductCommentImageList);
            adapter.bindToRecyclerView(mCommentImgsView);
        }
    }

    @Override
    public void showHotProduct(PageInfo<ProductBaseBean> hotProductBean) {
        // Any non-empty list shows the tab row; the adapter is bound and 20dp bottom padding added
        // only when the list has items.
        if (hotProductBean != null && hotProductBean.list != null && hotProductBean.list.size() > 0) {
            mProductMoreTabView.setVisibility(View.VISIBLE);
            mHotProductData = hotProductBean.list;
            mHotProductRecyclerView.setBackgroundResource(R.color.white);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            layoutManager.setSmoothScrollbarEnabled(true);
            layoutManager.setAutoMeasureEnabled(true);
            mHotProductRecyclerView.setLayoutManager(layoutManager);
            mHotProductRecyclerView.setHasFixedSize(true);
            // Nested scrolling is turned off so the horizontal list does not join the outer
            // NestedScrollView's nested scrolling.
            mHotProductRecyclerView.setNestedScrollingEnabled(false);
            ProductHorizAdapter adapter = new ProductHorizAdapter(R.layout.item_horiz_product, mHotProductData);

            if (mHotProductData != null && mHotProductData.size() > 0) {
                adapter.bindToRecyclerView(mHotProductRecyclerView);
                mHotProductRecyclerView.setPadding(0, 0, 0, AppInfo.dipTopx(mContext, 20));
                mHotProductRecyclerView.setBackgroundResource(R.color.white);
            }
        }
    }

    @Override
    public void showRecommendProduct(PageInfo<ProductBaseBean> recommendProductBean) {
        // Same setup as showHotProduct, for the recommended list under the second tab.
        if (recommendProductBean != null && recommendProductBean.list != null && recommendProductBean.list.size() > 0) {
            mProductMoreTabView.setVisibility(View.VISIBLE);
            mRecommendProductData = recommendProductBean.list;
            mProductRecommendRecyclerView.setBackgroundResource(R.color.white);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            layoutManager.setSmoothScrollbarEnabled(true);
            layoutManager.setAutoMeasureEnabled(true);
            mProductRecommendRecyclerView.setLayoutManager(layoutManager);
            mProductRecommendRecyclerView.setHasFixedSize(true);
            mProductRecommendRecyclerView.setNestedScrollingEnabled(false);
            ProductHorizAdapter adapter = new ProductHorizAdapter(R.layout.item_horiz_product, mRecommendProductData);

            if (mRecommendProductData != null && mRecommendProductData.size() > 0) {
                adapter.bindToRecyclerView(mProductRecommendRecyclerView);
                mProductRecommendRecyclerView.setPadding(0, 0, 0, AppInfo.dipTopx(mContext, 20));
                mProductRecommendRecyclerView.setBackgroundResource(R.color.white);
            }
        }
    }

    @Override
    public void addCartSuccess() {
        // The event tells other screens the cart changed, then the badge grows by the amount just
        // added: 3 in the cart plus 2 shows 5.
        EventBus.getDefault().post(new CartChangeEvent(CartChangeEvent.PRODUCT_DETAIL_ADD, null, 1F));
        ToastUtil.show("添加成功");
        productCartCount += addCartCount;
        // Relies on cartBadge having been created by showCartCount, which showDetail requests
        // before any add can happen.
        cartBadge.setBadgeNumber((int) productCartCount);
    }

    @Override
    public void showCountTime(String time) {
        // Receives each tick of the pre-sale countdown started by the presenter in showDetail.
        mPreSaleRemainTimeView.setText(time);
    }

    @Override
    public void countTimeFinish() {
        mPreSaleRemainTimeView.setText("已截止");
    }

    @Override
    public void showCollectCouponResult(String couponId, boolean flag) {
        // Closes the loading dialog opened when a coupon's get button was tapped, whether or not
        // the claim succeeded.
        hideLoadingDialog();
        if (flag) {
            ToastUtil.show("领取成功");
            Map<String, Object> param = new HashMap<>();
            param.put("productId", productId);
        }

    }

    @Override
    public void showShareImage(String imageData) {
        // Stored for shareClick, which hands it to the dialog as Base64.
        mShareData = imageData;
    }

    /**
     * Image loader for Html.fromHtml: returns an empty LevelListDrawable at once and fills it when
     * Glide delivers the bitmap, then makes the TextView show it.
     */
    public class MImageGetter implements Html.ImageGetter {
        Context context;
        TextView container;

        /**
         * 构造函数
         *
         * @param text 图文混排的容器，这里是个TextView
         */
        public MImageGetter(TextView text, Context context) {
            this.context = context;
            this.container = text;
        }

        @Override
        public Drawable getDrawable(String source) {

            // Html.fromHtml needs a drawable straight away, so this container is handed back and
            // filled in from the Glide callback.
            final LevelListDrawable drawable = new LevelListDrawable();
            Glide.with(context).load(source).asBitmap().into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                    if (resource != null) {
                        BitmapDrawable bitmapDrawable = new BitmapDrawable(resource);
                        drawable.addLevel(1, 1, bitmapDrawable);
                        // Scales the image to screen width and keeps its aspect ratio: an 800x600
                        // image on a 1080-wide screen gets bounds 1080x810; if either size is 0,
                        // the screen height is used.
                        double actualWidth = resource.getWidth();
                        double actualHight = resource.getHeight();
                        double viewWidth = App.SCREEN_WIDTH;
                        double viewHeight = App.SCREEN_HEIGHT;
                        if (0 != actualHight && 0 != actualWidth) {
                            viewHeight = actualHight * viewWidth / actualWidth;
                        }
                        drawable.setBounds(0, 0, (int) viewWidth, (int) viewHeight);
                        // Level 1 selects the bitmap added above; before this the drawable has no
                        // image and draws nothing.
                        drawable.setLevel(1);
                        // 图片下载完成后刷新TextView
                        container.invalidate();
                        // Setting the same text again makes the TextView lay out its image spans
                        // again, so the new bounds take effect.
                        container.setText(container.getText());
                    }
                }
            });
            return drawable;
        }
    }
}
