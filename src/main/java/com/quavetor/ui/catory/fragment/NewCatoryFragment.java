/*
 * Shows a two-level product catalogue: a list of top-level categories and, for the selected one, a
 * vertical list of sections that is mirrored by a scrollable tab strip and a pop-up grid of
 * section names. initEventAndData wires the three adapters and asks the presenter for categories.
 * showCat then requests products for the first category, and showProduct rebuilds the tabs, the
 * section list and the grid from one list, so a position means the same section in all three.
 * Scrolling the section list moves the selected tab and the pinned header. Add-to-cart events go
 * to the presenter; on success the fragment posts a cart-change event and flies the product image
 * across the window.
 */
package com.quavetor.ui.catory.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.quavetor.App;
import com.quavetor.R;
import com.quavetor.base.RootFragment;
import com.quavetor.base.contract.catory.NewCatoryContract;
import com.quavetor.event.AddCartEvent;
import com.quavetor.event.CartChangeEvent;
import com.quavetor.model.bean.CategoryProductBean;
import com.quavetor.model.bean.ProductBaseBean;
import com.quavetor.model.bean.ProductCategoryBean;
import com.quavetor.presenter.catory.NewCatoryPresenter;
import com.quavetor.ui.catory.adapter.NewCatOneAdapter;
import com.quavetor.ui.catory.adapter.NewCatTwoAdapter;
import com.quavetor.ui.catory.adapter.NewCatTwoAdapter2;
import com.quavetor.util.AppInfo;
import com.quavetor.util.ArcTranslateAnimation;
import com.quavetor.util.ToastUtil;
import com.quavetor.widget.FlowLayoutManager;
import com.quavetor.widget.SpaceItemDecoration;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * mPresenter must already be injected when initEventAndData runs, because that method reads the
 * default weight values from it.
 */
public class NewCatoryFragment extends RootFragment<NewCatoryPresenter> implements NewCatoryContract.View {
    @BindView(R.id.rv_cat_one)
    RecyclerView oneCatListView;

    @BindView(R.id.rv_cat_sec_tab)
    TabLayout secCatTabView;

    @BindView(R.id.rv_cat_two)
    RecyclerView twoCatListview;

    @BindView(R.id.item_cat_sec_cat_name)
    TextView mHeaderSecCatNameView;
    /**
     * True while the section-name grid overlay is visible. Each selection handler calls
     * toggleCatSec only when this is true, so picking an item also closes the overlay.
     */
    private boolean isShowSec = false;
    /**
     * The adapters are handed these list objects, so each list is refilled in place with clear and
     * addAll and is never reassigned.
     */
    private List<ProductCategoryBean> mCatData = new ArrayList<>();
    private List<CategoryProductBean> mProductData = new ArrayList<>();
    NewCatOneAdapter mCatOneAdapter;
    NewCatTwoAdapter mCatTwoAdapter;
    /**
     * Adapter position of the first visible section, as last seen by the scroll listener; it
     * starts at 0.
     */
    private int mCurrentSecPosition;
    /**
     * Height of the pinned header. It stays 0 until the first scroll-state change measures it.
     */
    private int mTitleHeight;
    private LinearLayoutManager mSecManager;
    private List<CategoryProductBean> mCatSecData = new ArrayList<>();
    NewCatTwoAdapter2 mCatTwoAdapter2;
    @BindView(R.id.rv_cat_sec_list)
    RecyclerView mSecCatListView;
    @BindView(R.id.cat_sec_list_layout)
    LinearLayout mSecListLayout;
    @BindView(R.id.show_cat_list_btn)
    ImageView mShowSecCatBtn;
    /**
     * Built on the first call to showSkuChooseDailog and shown again on later calls.
     */
    DialogPlus mSkuChooseDialog = null;
    /**
     * Last event sent to the presenter. addCartResult, which runs later, reads the image location
     * and image path from it.
     */
    private AddCartEvent curEvent;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_new_cat;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        oneCatListView.setLayoutManager(new LinearLayoutManager(mContext));
        mCatOneAdapter = new NewCatOneAdapter(R.layout.item_cat_one_cat, mCatData);
        mCatOneAdapter.bindToRecyclerView(oneCatListView);
        mCatOneAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Marks the tapped category and requests its sections; the result arrives later
                // through showProduct.
                mCatOneAdapter.setSelPosition(position);
                mPresenter.getProductData(mCatData.get(position).productCategoryId);
                if (isShowSec) {
                    toggleCatSec();
                }
            }
        });
        secCatTabView.setTabMode(TabLayout.MODE_SCROLLABLE);
        // Selection callbacks do nothing here. Taps are handled by the click listener that
        // showProduct puts on each tab view.
        secCatTabView.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Kept in a field because the scroll listener, tab clicks and grid clicks all query or
        // scroll the section list through it.
        mSecManager = new LinearLayoutManager(mContext);
        twoCatListview.setLayoutManager(mSecManager);
        mCatTwoAdapter = new NewCatTwoAdapter(R.layout.item_new_sec_cat, mProductData);
        // The presenter's default weight values are passed before binding, so the adapter has them
        // when the first rows are bound.
        mCatTwoAdapter.setmDefaultWeightDesc(mPresenter.getDefaultWeightDesc());
        mCatTwoAdapter.setmDefaultWeight(mPresenter.getDefaultWeight());
        mCatTwoAdapter.bindToRecyclerView(twoCatListview);
        // Shown when the chosen category has no sections.
        mCatTwoAdapter.setEmptyView(R.layout.view_product_empty);
        // Keeps the sticky section header in sync with the first visible section
        twoCatListview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                mTitleHeight = mHeaderSecCatNameView.getHeight();
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Looks at the section just below the current one to push the header up as it
                // arrives. For example, with a header 40 px high and the next section's top at 25,
                // the header moves to y = -15; once that top is back above 40, the header returns
                // to 0.
                View view = mSecManager.findViewByPosition(mCurrentSecPosition + 1);
                if (view != null) {
                    if (view.getTop() <= mTitleHeight) {
                        mHeaderSecCatNameView.setY(-(mTitleHeight - view.getTop()));
                    } else {
                        mHeaderSecCatNameView.setY(0);
                    }
                }
                // When the first visible section changes, the matching tab is selected and the
                // header text is switched. This works by index because showProduct builds the tabs
                // and mProductData from the same list.
                if (mCurrentSecPosition != mSecManager.findFirstVisibleItemPosition()) {
                    mCurrentSecPosition = mSecManager.findFirstVisibleItemPosition();
                    mHeaderSecCatNameView.setY(0);
                    if (mProductData.size() > 0) {
                        secCatTabView.getTabAt(mCurrentSecPosition).select();
                        mHeaderSecCatNameView.setText(mProductData.get(mCurrentSecPosition).productCategoryName);
                    }
                }

            }
        });

        mCatTwoAdapter2 = new NewCatTwoAdapter2(R.layout.item_new_sec_cat2, mCatSecData);
        // Section names wrap into rows under the flow layout, with 5 dp spacing between items.
        mSecCatListView.addItemDecoration(new SpaceItemDecoration(AppInfo.dipTopx(mContext, 5)));
        mSecCatListView.setLayoutManager(new FlowLayoutManager());
        mCatTwoAdapter2.bindToRecyclerView(mSecCatListView);
        mCatTwoAdapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A grid tap highlights the item, selects the tab at the same index, scrolls the
                // section list there, and closes the overlay.
                mCatTwoAdapter2.setSelPos(position);
                mCatTwoAdapter2.notifyDataSetChanged();
                secCatTabView.getTabAt(position).select();
                mSecManager.scrollToPosition(position);
                if (isShowSec) {
                    toggleCatSec();
                }
            }
        });
        // Starts loading; the presenter answers through showCat.
        mPresenter.getCatData();
    }

    @OnClick(R.id.cat_sec_list_layout)
    void maskClick() {
        toggleCatSec();
    }

    @OnClick(R.id.show_cat_list_btn)
    void toggleCatSec() {
        isShowSec = !isShowSec;
        if (isShowSec) {
            // On opening, the grid highlight is synced to the currently selected tab. The arrow
            // sits at 0 degrees while the overlay is open and at 180 degrees while it is closed.
            mCatTwoAdapter2.setSelPos(secCatTabView.getSelectedTabPosition());
            mSecListLayout.setVisibility(View.VISIBLE);
            mShowSecCatBtn.animate().rotation(0);
        } else {
            mSecListLayout.setVisibility(View.GONE);
            mShowSecCatBtn.animate().rotation(180);
        }
    }

    @Override
    public void showCat(List<ProductCategoryBean> cats) {
        mCatData.clear();
        mCatData.addAll(cats);
        mCatOneAdapter.notifyDataSetChanged();
        // Auto-loads the first category's sections. An empty list requests nothing, so the section
        // panel keeps whatever it showed before.
        if (!cats.isEmpty()) {
            mPresenter.getProductData(cats.get(0).productCategoryId);
        }
    }

    @Override
    public void showProduct(List<CategoryProductBean> products) {
        // A null list is ignored and leaves the current tabs and sections unchanged.
        if (products == null) {
            return;
        }

        // Tabs are rebuilt from scratch. Each tab view is tagged with its index, and its click
        // listener reads the tag to scroll the section list to that section and close the overlay.
        secCatTabView.removeAllTabs();
        for (int i = 0; i < products.size(); i++) {
            TabLayout.Tab tab = secCatTabView.newTab();
            tab.setText(products.get(i).productCategoryName);
            secCatTabView.addTab(tab);
            View view = tab.view;
            view.setTag(Integer.valueOf(i));
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = (Integer) v.getTag();
                    mSecManager.scrollToPosition(position);
                    if (isShowSec) {
                        toggleCatSec();
                    }
                }
            });

        }
        // The pinned header starts on the first section's name, or is blank when there are no
        // sections.
        if (products.size() > 0) {
            mHeaderSecCatNameView.setText(products.get(0).productCategoryName);
        } else {
            mHeaderSecCatNameView.setText("");
        }
        mProductData.clear();
        mProductData.addAll(products);
        mCatTwoAdapter.notifyDataSetChanged();
        // Posted to the view's message queue so the jump back to the top runs after the current
        // pass, once the adapter has been told about the new data.
        mSecCatListView.post(new Runnable() {
            @Override
            public void run() {
                mSecManager.scrollToPosition(0);
            }
        });

        // The grid gets the same sections, with its highlight reset to the first one.
        mCatSecData.clear();
        mCatSecData.addAll(products);
        mCatTwoAdapter2.setSelPos(0);
        mCatTwoAdapter2.notifyDataSetChanged();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Registering here and unregistering in onDestroyView ties the EventBus subscription to
        // the view's lifetime, so onEvent is not delivered after the views are gone.
        EventBus.getDefault().register(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);

    }

    /**
     * Adds quantity 1 of the event's product with an empty SKU id. Only the fragment of the screen
     * in front adds: the category tab's stays registered while another screen covers it.
     */
    public void onEvent(AddCartEvent event) {
        if (!isResumed()) {
            return;
        }
        // Saved before the request so that the asynchronous result can find the image to animate.
        curEvent = event;
        ProductBaseBean productBaseBean = event.productBaseBean;
        Map<String, Object> param = new HashMap<>();
        param.put("productId", productBaseBean.productId);
        param.put("productQuantity", 1);
        param.put("productSkuId", "");
        param.put("productType", productBaseBean.productType);
        mPresenter.addCart(param);
    }

    @Override
    public void addCartResult(boolean result) {
        // A false result does nothing here. A true result shows a toast, tells other subscribers
        // that the cart changed, and starts the fly-to-cart animation from the saved event.
        if (result) {
            ToastUtil.show("添加购物车成功");
            EventBus.getDefault().post(new CartChangeEvent(CartChangeEvent.PRODUCT_DETAIL_ADD, null, 1.0F));
            cartAnim(curEvent.imageLocation, "https://media.example/" + curEvent.productBaseBean.productImagePath);
        }
    }

    /**
     * The dialog, its views and its listeners are created only while mSkuChooseDialog is null;
     * every later call just shows the existing dialog again.
     */
    private void showSkuChooseDailog(final ProductBaseBean productBaseBean) {

        if (mSkuChooseDialog == null) {
            mSkuChooseDialog = DialogPlus.newDialog(mContext)
                    .setContentHolder(new ViewHolder(R.layout.sku_dialog))
                    .setGravity(Gravity.BOTTOM)
                    .setCancelable(true)
                    .create();
            View view = mSkuChooseDialog.getHolderView();
            Button confirmButton = (Button) view.findViewById(R.id.sku_dialog_confirm);
            FlowLayoutManager flowLayoutManager = new FlowLayoutManager();
            ImageView imageView = (ImageView) view.findViewById(R.id.sku_dialog_img);
            Glide.with(mContext).load("https://media.shop.example/" + productBaseBean.productImagePath).crossFade().into(imageView);
            TextView nameView = (TextView) view.findViewById(R.id.sku_dialog_name);
            nameView.setText(productBaseBean.productName);
            TextView priceView = (TextView) view.findViewById(R.id.sku_diaog_price);
            priceView.setText("¥" + productBaseBean.productPrice);
            final EditText numEditText = (EditText) view.findViewById(R.id.sku_dialog_num);
            TextView minusView = (TextView) view.findViewById(R.id.sku_dialog_minus);
            TextView addView = (TextView) view.findViewById(R.id.sku_dialog_add);
            TextView weight = (TextView) view.findViewById(R.id.sku_dialog_weight);

            minusView.setVisibility(View.VISIBLE);
            addView.setVisibility(View.VISIBLE);
            weight.setVisibility(View.GONE);
            // The quantity field accepts digits only and starts at 1. The plus button parses the
            // field and writes back one more.
            numEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
            numEditText.setText("1");


            view.findViewById(R.id.sku_dialog_add).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int num = Integer.parseInt(numEditText.getEditableText().toString());
                    numEditText.setText(String.valueOf(++num));
                }
            });
            view.findViewById(R.id.sku_dialog_minus).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int num = Integer.parseInt(numEditText.getEditableText().toString());
                    // The minus button never takes the quantity below 1.
                    if (num <= 1) {
                        return;
                    }
                    numEditText.setText(String.valueOf(--num));
                }
            });
            confirmButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The quantity is parsed as a float, so "3" is sent as 3.0. If the text cannot
                    // be parsed, a toast is shown and the dialog stays open.
                    float addCartCount = 0;
                    try {
                        addCartCount = Float.parseFloat(numEditText.getEditableText().toString());
                    } catch (Exception e) {
                        ToastUtil.show("输入内容格式错误");
                        return;
                    }
                    Map<String, Object> param = new HashMap<>();
                    param.put("productId", productBaseBean.productId);
                    param.put("productQuantity", addCartCount);
                    param.put("productType", productBaseBean.productType);
                    param.put("productSkuId", "");
                    mPresenter.addCart(param);
                    // The dialog closes right after the request is sent; the outcome comes back
                    // through addCartResult.
                    mSkuChooseDialog.dismiss();
                }
            });
        }
        mSkuChooseDialog.show();


    }

    /**
     * Adds a full-window transparent FrameLayout to the decor view and puts a 100 dp square copy
     * of the product image at imageLocation, using its x and y as margins. The image then shrinks
     * to a tenth of its size around its centre while following an arc, and the overlay is removed
     * when the animation ends.
     */
    protected void cartAnim(int[] imageLocation, String imageUrl) {

        final ViewGroup rootView = (ViewGroup) getActivity().getWindow().getDecorView();

        final FrameLayout animParentView = new FrameLayout(mContext);
        FrameLayout.LayoutParams rLp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        animParentView.setLayoutParams(rLp);
        animParentView.setBackgroundResource(android.R.color.transparent);
        rootView.addView(animParentView);

        final ImageView animView = new ImageView(mContext);

        Glide.with(mContext).load(imageUrl).crossFade().into(animView);


        //商品图片坐标为imageLocation
        int wh = AppInfo.dipTopx(mContext, 100);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(wh, wh);
        lp.leftMargin = imageLocation[0];
        lp.topMargin = imageLocation[1];
        animView.setLayoutParams(lp);

        animParentView.addView(animView);


        // The arc is sized from the screen and the image's top. For example, with a 1080 x 1920
        // screen and an image top of 600, the arguments are 0, 270, 0, 1320, 270 and -640.
        Animation translateAnimation = new ArcTranslateAnimation(0, App.SCREEN_WIDTH / 4, 0
                , App.SCREEN_HEIGHT - imageLocation[1], App.SCREEN_WIDTH / 4, -App.SCREEN_HEIGHT / 3);//初始位置x,y为（0,0），动画结束时位置

        translateAnimation.setRepeatCount(0);
        translateAnimation.setFillAfter(true);

        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 0.1f, 1.0f, 0.1f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

        scaleAnimation.setFillAfter(true);

        AnimationSet set = new AnimationSet(false);
        set.setInterpolator(new AccelerateInterpolator());
        set.setFillAfter(false);
        set.addAnimation(scaleAnimation);
        set.addAnimation(translateAnimation);

        // The image waits 300 ms before it moves, and the flight lasts 1000 ms.
        set.setStartOffset(300);
        set.setDuration(1000);


        animView.startAnimation(set);

        set.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Removes both the image and its overlay, so each call leaves nothing behind in
                // the decor view.
                animParentView.removeView(animView);
                rootView.removeView(animParentView);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }
}
