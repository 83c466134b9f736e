/*
 * Runs the shopping cart screen: a list driven by CartAdapter, plus a bottom bar with select-all,
 * selected count, total, reward, and checkout or delete buttons. Requests go through
 * CartPresenter, and results come back through the CartContract.View callbacks showCart,
 * showGuestProducts, showCartTypes and clearNotOpenResult. Row interactions don't call the
 * presenter directly: they post CartChangeEvent on the default EventBus, and onEvent turns each
 * action into a presenter request. The fragment is subscribed between onCreateView and
 * onDestroyView. mCartBeans, the last cart shown, is what checkout, bulk delete, select-all and
 * the delayed reload read.
 */
package com.quavetor.ui.cart.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.quavetor.R;
import com.quavetor.base.RootFragment;
import com.quavetor.base.contract.cart.CartContract;
import com.quavetor.event.CartChangeEvent;
import com.quavetor.event.ChargeEvent;
import com.quavetor.event.ProductClickEvent;
import com.quavetor.model.bean.CartBean;
import com.quavetor.model.bean.CartItemBean;
import com.quavetor.model.bean.ProductBaseBean;
import com.quavetor.model.bean.ProductType;
import com.quavetor.presenter.cart.CartPresenter;
import com.quavetor.ui.cart.adapter.CartAdapter;
import com.quavetor.ui.order.activity.SumbitOrderActivity;
import com.quavetor.ui.product.activity.ProductDetailActivity;
import com.quavetor.util.AppInfo;
import com.quavetor.util.ToastUtil;
import com.quavetor.widget.CartTypeView;
import com.quavetor.widget.CommonBigItemDecoration;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CartFragment extends RootFragment<CartPresenter> implements CartContract.View {

    @BindView(R.id.cart_go_recharge)
    Button goRechargeView;
    @BindView(R.id.cart_delete)
    Button cartDeleteView;
    @BindView(R.id.cart_bottom)
    LinearLayout mBootomView;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipRefresh;
    @BindView(R.id.view_main)
    RecyclerView cartListView;

    @BindView(R.id.cart_bottom_check)
    CheckBox totalCheckBox;
    @BindView(R.id.cart_bottom_count)
    TextView selCountView;
    @BindView(R.id.cart_bottom_money)
    TextView totalMoneyView;
    @BindView(R.id.cart_bottom_reward)
    TextView rewardView;

    CartAdapter mCartAdapter;
    /**
     * The last cart passed to showCart. It is null until the first load, and each reader checks
     * for that.
     */
    private CartBean mCartBeans;
    /**
     * Built on first use in showCheckDialog and reused afterwards; a ChargeEvent dismisses it.
     */
    private  DialogPlus mCheckDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_cart;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        // init
        mCartAdapter = new CartAdapter(mContext);
        // The weight values are copied from the presenter once, when the adapter is created.
        mCartAdapter.setmDefaultWeight(mPresenter.getDefaultWeight());
        mCartAdapter.setmDefaultWeightDesc(mPresenter.getDefaultWeightDesc());
        ((SimpleItemAnimator) cartListView.getItemAnimator()).setSupportsChangeAnimations(false);
        cartListView.setLayoutManager(new LinearLayoutManager(mContext));
        cartListView.setAdapter(mCartAdapter);
        cartListView.addItemDecoration(new CommonBigItemDecoration());

        // data
        mPresenter.getCartData();
        // Both requests are sent here; the guest request asks for the first page of 10 products
        // with an empty category id.
        Map<String, Object> param = new HashMap<>();
        param.put("pageIndex", 1);
        param.put("pageSize", 10);
        param.put("productCategoryId", "");
        mPresenter.getGuestProductData(param);

        // fresh
        swipRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.getCartData();
            }
        });
        cartListView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                // Pull-to-refresh is allowed only while the first laid-out row is not scrolled
                // past the top. For example, a first row whose top is at -20px disables it, and an
                // empty list counts as 0, which enables it.
                int topRowVerticalPosition = (recyclerView == null || recyclerView.getChildCount() == 0) ? 0 : recyclerView.getChildAt(0).getTop();
                swipRefresh.setEnabled(topRowVerticalPosition >= 0);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });

        //-<<= 事件
        totalCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The box has already flipped when onClick runs, so isChecked gives the new state:
                // checking posts 1f and unchecking posts -1f.
                CartChangeEvent event = new CartChangeEvent(CartChangeEvent.CART_CHANGE_ALL_ACTIVE, null, totalCheckBox.isChecked()? 1f:-1f);
                EventBus.getDefault().post(event);
            }
        });

        // The edit toggle above the list is what calls changeEdit: delete takes checkout's place.
        final TextView editView = (TextView) mView.findViewById(R.id.cart_edit);
        editView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A hidden delete button means the screen is not yet in edit mode, so this tap
                // enters it and the label switches to its other text; the next tap reverses both.
                boolean isEdit = cartDeleteView.getVisibility() != View.VISIBLE;
                changeEdit(isEdit);
                editView.setText(isEdit ? "完成" : "编辑");
            }
        });

        //-<<= 判断是否登录
        if(TextUtils.isEmpty(mPresenter.getToken())){
            // A missing token only shows a toast; the cart and guest requests above have already
            // been sent.
            ToastUtil.show("请先登录");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        reloadData();
    }

    public void reloadData(){
        // onResume runs on the main thread, so this Handler posts there. After one second the cart
        // is fetched only if none has been loaded yet, which avoids a second request when the
        // first load has already arrived.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(mCartBeans ==null|| mCartBeans.cartProductList ==null){
                    mPresenter.getCartData();
                }
            }
        }, 1000);
    }

    /**
     * 进入购物车确认页面
     */
    @OnClick(R.id.cart_go_recharge)
    public void goRecharge(){
        if(mCartBeans == null || mCartBeans.cartProductList == null){
            ToastUtil.shortShow("没有可结算商品");
            return;
        }
        ArrayList<CartItemBean> data = new ArrayList<>();
        for (CartItemBean b:mCartBeans.cartProductList){
            if(b.cartProductIsActive){
                data.add(b);
            }
        }
        // At least one checked item is required. The getCartTypes result arrives in showCartTypes,
        // which closes the loading dialog opened here and shows the dialog split by product type.
        if(data.size()>0){
            showLoadingDialog(null);
            mPresenter.getCartTypes();
        }else{
            ToastUtil.shortShow("没有可结算商品");
            return;
        }
    }

    /**
     * 删除
     */
    @OnClick(R.id.cart_delete)
    public void cartDelete(){
        if(mCartBeans == null || mCartBeans.cartProductList == null){
            return;
        }
        // Each checked item becomes its own single-key map. For example, two checked items give
        // [{cartProductId:a}, {cartProductId:b}]; if none are checked, no request is sent.
        List<Map<String, String>> idsList = new ArrayList<>();
        for (CartItemBean item:mCartBeans.cartProductList){
            if(item.cartProductIsActive){
                Map<String, String> map = new HashMap<>();
                map.put("cartProductId", item.cartProductId );
                idsList.add(map);
            }
        }
        if(idsList.size()>0){
            Map<String, Object> param = new HashMap<>();
            param.put("cartProductIdList", idsList );
            mPresenter.deleteList(param);
        }
    }

    /**
     * 显示购物车商品确认
     * @param bean
     */
    private void showCheckDialog(CartBean bean){
        // dialog
        if (mCheckDialog == null) {
            mCheckDialog = DialogPlus.newDialog(mContext)
                    .setHeader(R.layout.dialog_header2)
                    .setContentHolder(new ViewHolder(R.layout.dialog_cart_type))
                    .setGravity(Gravity.BOTTOM)
                    .setMargin(0, AppInfo.dipTopx(mContext, 50f),0,0)
                    .setCancelable(true)
                    .create();
        }
        View view = mCheckDialog.getHolderView();

        //头部关闭按钮
        ImageView closeView = (ImageView) mCheckDialog.getHeaderView().findViewById(R.id.dialog_cart_close);
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCheckDialog.dismiss();
            }
        });
        //容器
        LinearLayout mainLayout = (LinearLayout) view.findViewById(R.id.dialog_content_main);
        // The dialog is reused, so the sections from the last checkout are removed before the ones
        // for this cart are added; otherwise they would stack up.
        mainLayout.removeAllViews();
        if(bean.cartProductList!=null && bean.cartProductList.size()>0){
            CartTypeView cartTypeView = new CartTypeView(mContext, ProductType.NORMAL.getKey(), "普通商品", bean.cartProductList);
            mainLayout.addView(cartTypeView);
        }
        // Pre-sale items come grouped by a delivery date key. Each key gets its own section, and
        // its title and preSaleTime both use that key.
        if (bean.preSaleProductList != null) {
            Set<Map.Entry<String, ArrayList<CartItemBean>>> set = bean.preSaleProductList.entrySet();
            for (Map.Entry<String, ArrayList<CartItemBean>> entry : set) {
                CartTypeView cartTypeView = new CartTypeView(mContext, ProductType.PRE_SALE.getKey(), "预售商品  最快" + AppInfo.formatMonthDay(entry.getKey())+"送达", entry.getValue());
                cartTypeView.setPreSaleTime(entry.getKey());
                mainLayout.addView(cartTypeView);
            }
        }

        // The next-day section needs a non-null first element as well as a non-empty list.
        if (bean.nextDayProductList != null && bean.nextDayProductList.size() > 0 && bean.nextDayProductList.get(0)!=null) {
            CartTypeView cartTypeView = new CartTypeView(mContext, ProductType.NEXT_DAY.getKey(), "次日达商品", bean.nextDayProductList);
            mainLayout.addView(cartTypeView);
        }

        mCheckDialog.show();
    }

    /**
     * 显示购物车商品
     * @param bean
     */
    @Override
    public void showCart(CartBean bean) {

        // The pull-to-refresh spinner is stopped whenever a cart arrives.
        if(swipRefresh.isRefreshing()){
            swipRefresh.setRefreshing(false);
        }

        mCartBeans = bean;
        // A null or empty product list falls to the else branch. That branch resets the bottom bar
        // to zero and switches the adapter to its empty-cart state.
        if(mCartBeans.cartProductList != null && mCartBeans.cartProductList.size()>0 ){
            totalCheckBox.setChecked(bean.cartIsActive);
            selCountView.setText("已选("+bean.productActiveQuantity+")");
            totalMoneyView.setText("¥"+bean.cartPayAmount);
            goRechargeView.setText("结算("+bean.productActiveQuantity+")");
            if(bean.cartRewardAmount > 0){
                rewardView.setText("满减¥"+bean.cartRewardAmount);
            }

            List<CartItemBean> normalData = new ArrayList<>();
            List<CartItemBean> disData = new ArrayList<>();
            for (CartItemBean item:bean.cartProductList){
                // Items are split on productIsOnSale: on-sale items go to the first list and the
                // rest to the second, and each list keeps the server's order.
                if(item.productIsOnSale){
                    normalData.add(item);
                }else{
                    disData.add(item);
                }
            }
            mCartAdapter.setCartDatas(normalData, disData);
        }else{
            totalCheckBox.setChecked(false);
            selCountView.setText("已选("+"0"+")");
            totalMoneyView.setText("¥0.0");
            goRechargeView.setText("结算("+"0"+")");
            mCartAdapter.setNoCart(true);
        }

    }

    @Override
    public void showGuestProducts(List<ProductBaseBean> list) {
        mCartAdapter.setGuestDatas(list);
    }

    @Override
    public void clearNotOpenResult(boolean flag) {
        if(mCartAdapter!=null){
            mCartAdapter.clearDisCartData();
        }
    }

    @Override
    public void showCartTypes(CartBean bean) {
        // The loading dialog opened in goRecharge is closed before the type dialog appears.
        hideLoadingDialog();
        showCheckDialog(bean);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Pairs with the unregister in onDestroyView, so event delivery follows the view's
        // lifetime. EventBus throws if the same subscriber is registered twice without
        // unregistering.
        EventBus.getDefault().register(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus finds this handler by its onEvent name and parameter type. changeCount carries
     * different meanings: a quantity for CART_CHANGE_NUM, and 1 or -1 for the checked flags.
     */
    public void onEvent(CartChangeEvent event){

        int eventAction = event.eventAction;
        final String cartProductId = event.cartProductId;
        float changeCount = event.changeCount;
        if (eventAction == CartChangeEvent.PRODUCT_DETAIL_ADD) {
            // 刷新
            mPresenter.getCartData();
        } else if (eventAction == CartChangeEvent.CART_CHANGE_NUM) {
            // 数量更新
            Map<String, Object> param = new HashMap<>();
            param.put("cartProductId", cartProductId);
            param.put("productQuantity", changeCount);
            mPresenter.cartProductUpdate(param);
        } else if (eventAction == CartChangeEvent.CART_CHANGE_ACTIVE) {
            //单商品勾选状态
            Map<String, Object> param = new HashMap<>();
            param.put("cartProductId", cartProductId );
            // Only exactly 1 counts as checked, so -1 from an unchecked box becomes false.
            param.put("cartProductIsActive", changeCount==1? true:false);
            mPresenter.cartProductActive(param);
        } else if (eventAction == CartChangeEvent.CART_CHANGE_ALL_ACTIVE) {
            //商品全部勾选
            Map<String, Object> param = new HashMap<>();
            // Select-all needs the cart id from the last loaded cart, so the event is dropped
            // until showCart has run.
            if (mCartBeans == null) {
                return;
            }
            param.put("cartId", mCartBeans.cartId );
            param.put("cartProductIsActive", changeCount==1? true:false);
            mPresenter.cartAllActive(param);
        } else if (eventAction == CartChangeEvent.CART_DELETE) {


            // A delete posted by a row's minus button asks for confirmation first, and nothing is
            // sent on cancel.
            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
            builder.setMessage("确认删除该商品？")
                    .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            //单商品删除
                            Map<String, Object> param = new HashMap<>();
                            param.put("cartProductId",cartProductId);
                            mPresenter.cartProductDelete(param);
                        }
                    })
                    .setNegativeButton("取消", null);
            AlertDialog dialog = builder.create();
            dialog.show();
            // AlertDialog buttons are available only after show(), so the cancel button is tinted
            // afterwards.
            Button negativeButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
            negativeButton.setTextColor(getResources().getColor(R.color.color_text_sub));


        } else if (eventAction == CartChangeEvent.CART_CLEAR_NOT_OPEN) {
            //未开通清除
            Map<String, Object> param = new HashMap<>();
            // The request carries an empty parameter map, and its result arrives in
            // clearNotOpenResult.
            mPresenter.cartClearNotOpen(param);
        }
    }

    /**
     * 商品点击
     * @param event
     */
    public void onEvent(ProductClickEvent event){
        // The home tab handles the event too: the first to get it opens the one page.
        EventBus.getDefault().cancelEventDelivery(event);
        // The product type and both ids are passed as extras for the detail screen to load the
        // product.
        Intent intent = new Intent(mContext, ProductDetailActivity.class);
        intent.putExtra("productType", event.productType);
        intent.putExtra("productId", event.productId);
        intent.putExtra("erpProductId", event.erpProductId);
        startActivity(intent);

    }

    public void onEvent(ChargeEvent event){
        // The type dialog is dismissed if it exists, since the order page opens on top of this
        // screen.
        if(mCheckDialog!=null){
            mCheckDialog.dismiss();
        }

        Intent intent = new Intent(mContext, SumbitOrderActivity.class);
        intent.putExtra("shopType", event.productType);
        intent.putExtra("orderType", 1);
        // The day extra depends on the type: pre-sale passes the event's preSaleTime, next-day
        // passes AppInfo.getNextDay(), and any other type passes today's date as formatted by
        // AppInfo.formatDay. equals is called on event.productType, so it must not be null.
        if(event.productType.equals(ProductType.PRE_SALE.getKey())){
            intent.putExtra("day", event.preSaleTime);
        }else if(event.productType.equals(ProductType.NEXT_DAY.getKey())){
            intent.putExtra("day", AppInfo.getNextDay());
        }else{
            intent.putExtra("day", AppInfo.formatDay(new Date().getTime()));
        }
        intent.putParcelableArrayListExtra("productData", event.beans);
        startActivity(intent);
    }

    public void changeEdit(boolean isEdit){
        // Exactly one of delete and checkout is shown at a time, and the other is GONE so it takes
        // no space.
        if(isEdit){
            cartDeleteView.setVisibility(View.VISIBLE);
            goRechargeView.setVisibility(View.GONE);
        }else{
            cartDeleteView.setVisibility(View.GONE);
            goRechargeView.setVisibility(View.VISIBLE);
        }

    }

}
