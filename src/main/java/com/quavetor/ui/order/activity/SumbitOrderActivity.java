/*
 * Builds and submits an order from the cart items passed in the Intent, then starts payment for
 * it. The user picks home delivery or store pickup, a time slot, a coupon, and whether to use
 * points and balance. Every such change calls getCalAmount, which sends the current choices to the
 * presenter; the presenter replies through the View callbacks, which update the fields and the
 * screen. isSendHome, mStartTime/mEndTime, mSelectCoupon and saleOrderProudcts are shared by the
 * pricing request and the submit request. After sumbitOrderSuccess stores the order id, a positive
 * pay amount goes to WeChat or Alipay on a background thread, and success leads to
 * OrderDetailActivity.
 */
package com.quavetor.ui.order.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.quavetor.R;
import com.quavetor.base.RootActivity;
import com.quavetor.base.contract.order.SumbitOrderContract;
import com.quavetor.event.CartChangeEvent;
import com.quavetor.event.PayEvent;
import com.quavetor.model.bean.AddressBean;
import com.quavetor.model.bean.AlipayBean;
import com.quavetor.model.bean.CartItemBean;
import com.quavetor.model.bean.CouponBean;
import com.quavetor.model.bean.OrderCalAmount;
import com.quavetor.model.bean.PayResult;
import com.quavetor.model.bean.ProductType;
import com.quavetor.model.bean.StoreBean;
import com.quavetor.model.bean.SubmitOrderBean;
import com.quavetor.model.bean.WeixinPayBean;
import com.quavetor.presenter.order.SumbitOrderPresenter;
import com.quavetor.ui.my.activity.AddressListActivity;
import com.quavetor.ui.order.adapter.ArrayWheelAdapter;
import com.quavetor.ui.order.adapter.OrderProductAdapter;
import com.quavetor.util.AppInfo;
import com.quavetor.util.Constants;
import com.quavetor.util.ToastUtil;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * View half of SumbitOrderContract. The injected presenter makes all network calls and answers
 * through the overridden View methods below.
 */
public class SumbitOrderActivity extends RootActivity<SumbitOrderPresenter> implements SumbitOrderContract.View {

    @BindView(R.id.wechat_pay)
    CheckBox mWxPayCheckBox;
    @BindView(R.id.alipay)
    CheckBox mAlipayCheckBox;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.submit_order_type_tab)
    TabLayout mTypeTabView;
    @BindView(R.id.view_main)
    NestedScrollView mNsvScroller;
    @BindView(R.id.sumbit_order_product_list)
    RecyclerView mProductRecyclerView;
    @BindView(R.id.sumbit_order_address_content)
    RelativeLayout mAddressContentView;
    @BindView(R.id.sumbit_order_address_tip)
    TextView mAddressTipView;
    @BindView(R.id.sumbit_order_address_name)
    TextView mAddressNameView;
    @BindView(R.id.sumbit_order_address_phone)
    TextView mAddressPhoneView;
    @BindView(R.id.sumbit_order_address_detail)
    TextView mAddressDetailView;
    @BindView(R.id.sumbit_order_address_default)
    TextView mAddressDefaultView;
    @BindView(R.id.sumbit_order_send_title)
    TextView mSendTitleView;
    @BindView(R.id.sumbit_order_send_time)
    TextView mSendTimeView;
    @BindView(R.id.next_day_tip)
    TextView mNextDayTipView;
    @BindView(R.id.submit_order_go_pay)
    Button mSubmitView;
    @BindView(R.id.sumbit_order_coupon_title)
    TextView mCouponTitleView;
    @BindView(R.id.sumbit_order_coupon_num)
    TextView mCouponNumView;
    @BindView(R.id.submit_order_remark)
    TextView mRemarkView;
    @BindView(R.id.sumbit_order_coupon_main)
    LinearLayout mCouponMainView;
    @BindView(R.id.sumbit_order_product_total)
    TextView mProductTotalView;
    @BindView(R.id.sumbit_order_normal_tip)
    LinearLayout mNormalTipView;
    @BindView(R.id.sumbit_order_score_switch)
    CheckBox mScoreSwitch;
    @BindView(R.id.sumbit_order_score)
    TextView mScoreView;
    @BindView(R.id.sumbit_order_balance_switch)
    CheckBox mBalanceSwitch;
    @BindView(R.id.sumbit_order_balance)
    TextView mBalanceView;
    @BindView(R.id.sumbit_order_total)
    TextView mTotalView;
    @BindView(R.id.sumbit_order_express)
    TextView mExpressView;
    @BindView(R.id.sumbit_order_pay)
    TextView mPayView;
    @BindView(R.id.sumbit_order_express_layout)
    LinearLayout mExpressLayout;
    @BindView(R.id.submit_order_zt)
    TextView mZTTitleView;

    /**
     * Compared against the NEXT_DAY and PRE_SALE keys of ProductType. It decides the default tab,
     * the send title, the submit button text and the flags of the send-time request.
     */
    private String mShopType;
    /**
     * True while the delivery tab (position 0) is selected and false for pickup. It chooses which
     * of address or store is shown, checked and submitted, whether the express fee row shows, and
     * how setSendTime fills the time window.
     */
    private boolean isSendHome = true;
    /**
     * Day string from the Intent. setSendTime prefixes it to the slot times to build mStartTime
     * and mEndTime.
     */
    private String mDay;
    /**
     * Read from the Intent with 2 as the fallback, and passed unchanged in the submit request.
     */
    private int mOrderType;
    /**
     * Set only in sumbitOrderSuccess and stays null until then. Every route to OrderDetailActivity
     * reads it.
     */
    private String mOrderId;
    private ArrayList<CartItemBean> mProductData;
    /**
     * Sum of productQuantity over the cart items, sent as saleOrderTotalQuantity. For example,
     * items with quantities 2 and 3 give 5.
     */
    private int productCount=0;
    /**
     * One map per cart item. The same list object goes into both the pricing request and the
     * submit request, so both describe identical products.
     */
    List<Map<String, Object>> saleOrderProudcts = new ArrayList<>();
    /**
     * Replaced wholesale by showOrderCoupon and handed to ChooseCouponActivity as the choice list.
     */
    ArrayList<CouponBean> mCouponList = new ArrayList<>();

    /**
     * Null means no coupon, and the requests then send an empty couponId. showOrderCoupon selects
     * the first offered coupon by default.
     */
    private CouponBean mSelectCoupon = null;
    /**
     * An address or store counts as chosen only when its id field is non-null, as checked in
     * submitOrder and the show methods.
     */
    private AddressBean mChooseSendHomeAddress;
    private StoreBean mChooseShopBean;

    private DialogPlus mChooseTimeDialog;
    /**
     * Entries are "start-end" slot strings that setSendTime splits on '-'. A null or empty list
     * means no delivery slot is left for mDay.
     */
    private List<String> mSendTimeList;
    private String mStartTime = "";
    /**
     * Empty until a delivery slot is applied; submitOrder refuses delivery orders while mStartTime
     * is empty.
     */
    private String mEndTime = "";
    /**
     * Index into mSendTimeList. It starts at the first slot and changes only when the time
     * dialog's footer is tapped.
     */
    private int mCurTime = 0;

    private static final int MIN_DELAY_TIME = 1000;  // 两次点击间隔不能少于1000ms
    /**
     * Starts at 0, so the first tap always passes the interval check in submitOrder.
     */
    private long lastClickTime;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_sumbit_order;
    }

    @OnClick(R.id.wechat_pay)
    void wxPayChoose(){
        // Butter Knife click handlers run after the CheckBox has toggled itself. Forcing both
        // states here keeps exactly one box checked, even when the already-checked box is tapped.
        mWxPayCheckBox.setChecked(true);
        mAlipayCheckBox.setChecked(false);
    }

    @OnClick(R.id.alipay)
    void alipayChoose(){
        mWxPayCheckBox.setChecked(false);
        mAlipayCheckBox.setChecked(true);
    }

    @OnClick(R.id.sumbit_order_coupon_main)
    void chooseCoupon(){
        // Sends the offered coupons and the current selection. The chosen coupon comes back in
        // onActivityResult under REQUST_CHOOSE_COUPON.
        Intent intent = new Intent(mContext,ChooseCouponActivity.class);
        intent.putParcelableArrayListExtra("coupons",mCouponList);
        if(mSelectCoupon != null) {
            intent.putExtra("selectCoupon", mSelectCoupon);
        }
        startActivityForResult(intent, Constants.REQUST_CHOOSE_COUPON);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Hides the "submitting" dialog when the user returns here, for example from the WeChat
        // app or from a picker screen.
        hideLoadingDialog();
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        setToolBar(mToolbar, "填写订单");
        mShopType = getIntent().getStringExtra("shopType");
        mProductData = getIntent().getParcelableArrayListExtra("productData");
        mDay = getIntent().getStringExtra("day");

        // A missing orderType extra falls back to 2.
        mOrderType = getIntent().getIntExtra("orderType", 2);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        mProductRecyclerView.setLayoutManager(linearLayoutManager);
        mProductRecyclerView.setNestedScrollingEnabled(false);
        OrderProductAdapter adapter = new OrderProductAdapter(R.layout.item_order_product, mProductData);
        // The adapter gets its default weight and description from the presenter, so the presenter
        // must be injected before this runs.
        adapter.setmDefaultWeight(mPresenter.getDefaultWeight());
        adapter.setmDefaultWeightDesc(mPresenter.getDefaultWeightDesc());
        adapter.setSaleOrderType(mShopType);
        adapter.bindToRecyclerView(mProductRecyclerView);
        if(ProductType.NEXT_DAY.getKey().equals(mShopType)){
            mSendTitleView.setText("次日达");
        }
        mNormalTipView.setVisibility(View.VISIBLE);

        mTypeTabView.setVisibility(View.VISIBLE);
        mTypeTabView.setTabMode(TabLayout.MODE_FIXED);

        // Next-day and pre-sale orders start on the pickup tab (index 1) with isSendHome false.
        // Other types start on delivery (index 0).
        if (ProductType.NEXT_DAY.getKey().equals(mShopType) || ProductType.PRE_SALE.getKey().equals(mShopType)) {
            TabLayout.Tab deliveryTab = mTypeTabView.newTab().setText("送货上门");
            mTypeTabView.addTab(deliveryTab);
            TabLayout.Tab pickUpTab = mTypeTabView.newTab().setText("门店自提");
            // Tabs are added before the listener below is registered, so this initial selection
            // does not reach onTabSelected. That is why isSendHome and the title are set by hand
            // here.
            mTypeTabView.addTab(pickUpTab, true);
            isSendHome = false;

            mSendTitleView.setText("门店自提");
        } else {
            TabLayout.Tab deliveryTab = mTypeTabView.newTab().setText("送货上门");
            mTypeTabView.addTab(deliveryTab, true);
            TabLayout.Tab pickUpTab = mTypeTabView.newTab().setText("门店自提");
            mTypeTabView.addTab(pickUpTab);
            isSendHome = true;
            if(ProductType.NEXT_DAY.getKey().equals(mShopType)){
                mSendTitleView.setText("次日达");
            } else {
                mSendTitleView.setText("配送时间");
            }
        }

        if (mShopType.equals(ProductType.NEXT_DAY.getKey())) {
            mSubmitView.setText("去确认");
        }

        mTypeTabView.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Positions follow the order in which tabs were added: 0 is delivery and 1 is
                // pickup in both branches above.
                if (tab.getPosition() == 0) {
                    isSendHome = true;
                    showAddressView();
                    if(ProductType.NEXT_DAY.getKey().equals(mShopType)) {
                        mSendTitleView.setText("次日达");
                    } else {
                        mSendTitleView.setText("配送时间");
                    }
                } else if (tab.getPosition() == 1) {
                    isSendHome = false;
                    showStoreView();
                    mSendTitleView.setText("门店自提");
                }

                // Switching mode changes both the time window (pickup uses a fixed end-of-day
                // time) and expressEnable. The slot must be refreshed before re-pricing so the
                // request carries the new times.
                setSendTime();
                getCalAmount();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Asks the server for delivery slots on mDay. The two flags are true only for the matching
        // shop type.
        HashMap<String, Object> sendTimeParam = new HashMap<>();
        sendTimeParam.put("time", mDay);
        sendTimeParam.put("productIsPreSale", false);
        sendTimeParam.put("productIsSaleNextDay", false);
        if(ProductType.PRE_SALE.getKey().equals(mShopType)) {
            sendTimeParam.put("productIsPreSale", true);
        }
        if(ProductType.NEXT_DAY.getKey().equals(mShopType)) {
            sendTimeParam.put("productIsSaleNextDay", true);
        }

        // These three requests are asynchronous. Their replies arrive through showSendTime,
        // showDefaultAddress and showDefaultStore in no fixed order.
        mPresenter.getSendTime(sendTimeParam);

        mPresenter.getDefaultAddress();
        mPresenter.getDefaultStore();

        // Converts each cart item into the product map used by both requests and totals the
        // quantities at the same time.
        saleOrderProudcts = new ArrayList<>();
        for (CartItemBean itemBean : mProductData) {
            Map<String, Object> map = new HashMap<>();
            map.put("productId", itemBean.productId);
            map.put("productSkuId", itemBean.productSkuId);
            map.put("saleOrderProductQty", itemBean.productQuantity);
            map.put("cartProductId", itemBean.cartProductId);
            saleOrderProudcts.add(map);
            productCount += itemBean.productQuantity;
        }

        // This first price request may still carry empty times and no coupon. Later replies and
        // user changes send fresh requests.
        getCalAmount();

        Map<String, Object> param = new HashMap<>();
        param.put("saleOrderProductList", saleOrderProudcts);
        // Coupons depend only on the product list. showOrderCoupon then selects one and re-prices.
        mPresenter.getOrderCoupon(param);

        // Toggling balance or points use only needs a new price, so both switches just call
        // getCalAmount.
        mBalanceSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                getCalAmount();
            }
        });
        mScoreSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                getCalAmount();
            }
        });
    }

    /**
     * Builds the pricing request from the current shared state and sends it. The answer comes back
     * in showCalAmount. With no coupon selected, couponId is sent as an empty string.
     */
    private void getCalAmount(){
        HashMap<String, Object> param = new HashMap<>();
        param.put("useIsBalance", mBalanceSwitch.isChecked());
        param.put("expressEnable", isSendHome);
        param.put("usePointIs", mScoreSwitch.isChecked());
        param.put("saleOrderDistributionStartTime", mStartTime);
        param.put("saleOrderDistributionEndTime", mEndTime);
        param.put("productList", saleOrderProudcts);
        if(mSelectCoupon != null) {
            param.put("couponId", mSelectCoupon.memberCouponId);
        } else {
            param.put("couponId", "");
        }
        mPresenter.getOrderCalAmount(param);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration in onCreate is paired with the unregister in onDestroy, so PayEvent reaches
        // this screen only while it exists.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus 2 calls methods named onEvent by parameter type. Action 0 opens the order detail
     * for mOrderId, and other actions are ignored.
     */
    public void onEvent(PayEvent event) {
        int action = event.eventAction;

        if (action == 0) {

            String orderId = (String) event.data;

            Intent intent = new Intent(mContext, OrderDetailActivity.class);
            intent.putExtra("orderId", mOrderId);
            intent.putExtra("source", "submitOrder");
            startActivity(intent);
        }
    }

    @OnClick(R.id.submit_order_go_pay)
    public void submitOrder() {
        // Drops taps that come within MIN_DELAY_TIME of the last accepted tap. For example, after
        // an accepted tap at 4500 ms, a tap at 5000 (gap 500) is ignored. lastClickTime is not
        // updated on an ignored tap, so one at 5600 (gap 1100) passes.
        long currentClickTime = System.currentTimeMillis();
        if (currentClickTime - lastClickTime < MIN_DELAY_TIME) {
            return;
        }
        lastClickTime = currentClickTime;

        Map<String, Object> param = new HashMap<>();
        param.put("orderType", mOrderType);
        param.put("productList", saleOrderProudcts);
        param.put("saleOrderType", mShopType);
        param.put("saleOrderTotalQuantity", productCount);

        if (mWxPayCheckBox.isChecked()) {
            // Pay type 2 is sent when WeChat is checked and 3 otherwise. sumbitOrderSuccess uses
            // the same checkbox test to choose the payment path.
            param.put("saleOrderPayType", 2);
        } else {
            param.put("saleOrderPayType", 3);
        }

        // Receive type is 1 for delivery and 0 for pickup.
        param.put("saleOrderReceiveType", isSendHome? 1 : 0);

        //收货人信息
        param.put("saleOrderReceiveName", "");
        // The receiver and store keys are first filled with empty strings so every key is present.
        // Only the branch for the current mode overwrites them below.
        param.put("saleOrderReceiveMobile", "");
        param.put("saleOrderReceiveProvince", "");
        param.put("saleOrderReceiveCity", "");
        param.put("saleOrderReceiveArea", "");
        param.put("saleOrderReceiveAddress", "");

        //自提店铺信息
        param.put("merchantStoreId", "");
        param.put("merchantStoreName", "");

        if (isSendHome) {
            // The server answers an empty address when there is no default, so an address counts
            // as chosen only with its id, as in showAddressView.
            if(mChooseSendHomeAddress == null || mChooseSendHomeAddress.memberAddressId == null){
                ToastUtil.show("收货地址不能为空");
                return;
            }
            // setSendTime leaves mStartTime empty when no slot is available for delivery, so this
            // blocks delivery orders for a day with no slots left.
            if(TextUtils.isEmpty(mStartTime)){
                ToastUtil.show("请选择发货时间");
                return;
            }

            param.put("saleOrderReceiveName", mChooseSendHomeAddress.memberAddressName);
            param.put("saleOrderReceiveMobile", mChooseSendHomeAddress.memberAddressMobile);
            param.put("saleOrderReceiveProvince", mChooseSendHomeAddress.memberAddressProvince);
            param.put("saleOrderReceiveCity", mChooseSendHomeAddress.memberAddressCity);
            param.put("saleOrderReceiveArea", mChooseSendHomeAddress.memberAddressArea);
            // The submitted street joins the position detail and the detail with no separator. The
            // on-screen text built in showAddressView uses only the detail part.
            param.put("saleOrderReceiveAddress", mChooseSendHomeAddress.memberAddressPositionDetail + mChooseSendHomeAddress.memberAddressDetail);

            param.put("memberAddressLatitude", mChooseSendHomeAddress.memberAddressLatitude);
            param.put("memberAddressLongitude", mChooseSendHomeAddress.memberAddressLongitude);
        } else {
            // The server answers an empty store too when there is none, as in showStoreView.
            if(mChooseShopBean == null || mChooseShopBean.storeId == null){
                ToastUtil.show("门店不能为空");
                return;
            }
            param.put("merchantStoreId", mChooseShopBean.storeId);
            param.put("merchantStoreName", mChooseShopBean.storeName);


            // Pickup orders send the store coordinates under the same keys that delivery orders
            // use for the address coordinates.
            param.put("memberAddressLatitude", mChooseShopBean.storeLatitude);
            param.put("memberAddressLongitude", mChooseShopBean.storeLongitude);
        }

        //发票信息
        param.put("saleOrderIsInvoice", false);
        param.put("saleOrderInvoiceType", "0");
        param.put("saleOrderInvoiceUserName", "");
        param.put("saleOrderInvoiceCompanyName", "");
        param.put("saleOrderInvoiceCompanyTax", "");
        param.put("saleOrderInvoiceContent", "");
        param.put("saleOrderInvoiceEmail", "");

        //是否使用积分
        param.put("usePointIs", mScoreSwitch.isChecked());

        // For pickup these are both mDay followed by 23:59, as set by setSendTime.
        param.put("saleOrderDistributionStartTime", mStartTime);
        param.put("saleOrderDistributionEndTime", mEndTime);

        // 设备
        param.put("saleOrderPlatform", "androidAPP");

        // Unlike getCalAmount, an empty coupon id is also treated as no coupon here.
        if(mSelectCoupon != null && !TextUtils.isEmpty(mSelectCoupon.memberCouponId)) {
            param.put("couponId", mSelectCoupon.memberCouponId);
        } else {
            param.put("couponId", "");
        }

        param.put("useIsBalance", mBalanceSwitch.isChecked());
        param.put("saleOrderRemark", mRemarkView.getEditableText().toString());

        // The dialog is hidden in onResume, in the Alipay result handler, or when WeChat cannot
        // take the request.
        showLoadingDialog("正在提交订单");
        mPresenter.sumbitOrder(param);
    }

    @OnClick({R.id.sumbit_order_address_content})
    public void chooseAddress(){
        // The current tab decides which picker opens. Each picker's result is matched by its
        // request code in onActivityResult.
        if (isSendHome) {
            Intent intent = new Intent(mContext, AddressListActivity.class);
            intent.putExtra("orderChoose", true);
            startActivityForResult(intent, Constants.REQUST_ADDRESS_LIST);
        } else {
            Intent intent = new Intent(mContext, StoreListActivity.class);
            startActivityForResult(intent, Constants.REQUST_STORE_LIST);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK results are handled, so a cancelled picker keeps the earlier choice. A
        // successful result under any other request code opens the order detail.
        if(resultCode == RESULT_OK) {
            if (requestCode == Constants.REQUST_ADDRESS_LIST) {
                // If the result has no address, showAddressView falls back to the "choose an
                // address" tip.
                mChooseSendHomeAddress = (AddressBean) data.getParcelableExtra("address");
                showAddressView();
                 getCalAmount();
            } else if (requestCode == Constants.REQUST_STORE_LIST) {
                mChooseShopBean = (StoreBean) data.getParcelableExtra("store");
                showStoreView();
                getCalAmount();
            } else if (requestCode == Constants.REQUST_CHOOSE_COUPON) {
                // A null coupon here means the user chose none. The title is then cleared and the
                // price recomputed without a coupon.
                mSelectCoupon = (CouponBean) data.getParcelableExtra("selectCoupon");
                if(mSelectCoupon != null) {
                    mCouponTitleView.setText("优惠券：" + mSelectCoupon.couponTitle);
                } else {
                    mCouponTitleView.setText("优惠券：" );
                }
                getCalAmount();
            } else {
                Intent intent = new Intent(mContext, OrderDetailActivity.class);
                intent.putExtra("orderId", mOrderId);
                intent.putExtra("source", "submitOrder");
                startActivity(intent);
            }
        }
    }

    @Override
    public void showDefaultAddress(AddressBean address) {
        // Stores and shows the default address but sends no pricing request, unlike the picker
        // result path.
        mChooseSendHomeAddress = address;
        showAddressView();
    }

    @Override
    public void showDefaultStore(StoreBean store) {
        mChooseShopBean = store;
        showStoreView();
    }

    private void showAddressView(){
        // Address and store share the same views. This method does nothing while pickup is
        // selected, so it cannot overwrite the store details.
        if (isSendHome) {
            if(mChooseSendHomeAddress != null && mChooseSendHomeAddress.memberAddressId != null){
                mAddressTipView.setVisibility(View.GONE);
                mAddressContentView.setVisibility(View.VISIBLE);

                mAddressNameView.setText(mChooseSendHomeAddress.memberAddressName);
                mAddressPhoneView.setText(mChooseSendHomeAddress.memberAddressMobile);
                mAddressDetailView.setText(mChooseSendHomeAddress.memberAddressProvince + " " + mChooseSendHomeAddress.memberAddressCity + " " + mChooseSendHomeAddress.memberAddressArea + " " + mChooseSendHomeAddress.memberAddressDetail);

                if(mChooseSendHomeAddress.memberAddressIsDefault){
                    mAddressDefaultView.setVisibility(View.VISIBLE);
                }else {
                    mAddressDefaultView.setVisibility(View.GONE);
                }
            } else {
                mAddressTipView.setVisibility(View.VISIBLE);
                mAddressTipView.setText("请选择收货地址");
                mAddressContentView.setVisibility(View.GONE);
            }
        }
    }

    private void showStoreView(){
        // Mirror of showAddressView for pickup. It does nothing while delivery is selected.
        if (!isSendHome) {
            if(mChooseShopBean != null && mChooseShopBean.storeId != null) {
                mAddressTipView.setVisibility(View.GONE);
                mAddressContentView.setVisibility(View.VISIBLE);

                mAddressNameView.setText(mChooseShopBean.storeName);
                mAddressPhoneView.setText(mChooseShopBean.storeTel);
                mAddressDetailView.setText(mChooseShopBean.storeProvinces + " " + mChooseShopBean.storeCity + " " + mChooseShopBean.storeArea + " " + mChooseShopBean.storeAddress);

                // memberStoreIsDefault is a Boolean, and null counts as not default.
                if (mChooseShopBean.memberStoreIsDefault != null && mChooseShopBean.memberStoreIsDefault) {
                    mAddressDefaultView.setVisibility(View.VISIBLE);
                }else {
                    mAddressDefaultView.setVisibility(View.GONE);
                }
            } else {
                mAddressTipView.setText("请选择自提地址");
                mAddressTipView.setVisibility(View.VISIBLE);
                mAddressContentView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showOrderCoupon(ArrayList<CouponBean> couponBeans) {
        mCouponList = couponBeans;
        // When at least one coupon is offered, the first is selected and the row shows the count;
        // for example, three coupons show "3张". An empty or null list hides the row.
        if(couponBeans != null && couponBeans.size() > 0) {
            mSelectCoupon = couponBeans.get(0);
            mCouponMainView.setVisibility(View.VISIBLE);
            mCouponTitleView.setText("优惠券：" + couponBeans.get(0).couponTitle);
            mCouponNumView.setText(couponBeans.size()+"张");
            getCalAmount();
        } else {
            mCouponMainView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showCalAmount(OrderCalAmount orderCalAmount) {
        mProductTotalView.setText("¥" + orderCalAmount.saleOrderTotalAmount);
        mScoreView.setText("积分抵用¥" + orderCalAmount.saleOrderPointAmount);
        mBalanceView.setText("余额抵扣¥" + orderCalAmount.useMemberBalance);
        mTotalView.setText("¥" + orderCalAmount.saleOrderPayAmount);
        mPayView.setText("应付款：¥" + orderCalAmount.saleOrderPayAmount);

        // The express fee row is shown only for delivery. For pickup it is hidden whatever amount
        // the server returned.
        if(isSendHome) {
            mExpressLayout.setVisibility(View.VISIBLE);
            mExpressView.setText("¥" + orderCalAmount.saleOrderExpressAmount);
        } else {
            mExpressLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void sumbitOrderSuccess(SubmitOrderBean bean) {
        // The id must be stored before payment starts, because every later route to
        // OrderDetailActivity reads mOrderId.
        mOrderId = bean.saleOrderId;
        // Posts a cart change so other screens can refresh the cart after the ordered items leave
        // it.
        EventBus.getDefault().post(new CartChangeEvent(CartChangeEvent.PRODUCT_DETAIL_ADD, null, 1));
        // A positive pay amount goes to the provider ticked in the checkboxes. A zero amount, for
        // example when balance or points cover everything, goes straight to the order detail.
        if(bean.saleOrderPayAmount > 0){
            if (mWxPayCheckBox.isChecked()) {
                mPresenter.getWeixinPayOrderInfo(mOrderId);
            } else {
                mPresenter.getAlipayOrderInfo(mOrderId);
            }
        }else {
            Intent intent = new Intent(mContext, OrderDetailActivity.class);
            intent.putExtra("orderId", mOrderId);
            intent.putExtra("source", "submitOrder");
            startActivity(intent);
        }
    }

    /**
     * Created as a field while the activity is built on the main thread, so handleMessage runs on
     * the UI thread. It handles only the what 1 message that GoAlipay posts with the result map.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    hideLoadingDialog();
                    // PayResult wraps the raw map returned by payV2 and exposes its status code.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);

                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(mContext, "支付成功",
                                Toast.LENGTH_SHORT).show();

                        Intent intent = new Intent(mContext, OrderDetailActivity.class);
                        intent.putExtra("orderId", mOrderId);
                        intent.putExtra("source", "submitOrder");
                        startActivity(intent);
                    } else {
                        Toast.makeText(mContext, "支付失败",
                                Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    @Override
    public void wexinPayOrderInfoResult(WeixinPayBean payBean) {
        // Receives the server-signed WeChat fields from the presenter and starts the request.
        GoWXPay(payBean);
    }

    @Override
    public void alipayOrderInfoResult(AlipayBean payBean) {
        GoAlipay(payBean.body);
    }

    @Override
    public void showSendTime(List<String> data) {
        // Stores the slots and applies the one at mCurTime. setSendTime shows a "no delivery"
        // message when the list is empty.
        mSendTimeList = data;
        setSendTime();
    }

    /**
     * Sets the time window from the mode. For delivery with slot "09:00-10:00", mStartTime becomes
     * mDay + " 09:00" and mEndTime becomes mDay + " 10:00". With no slots, both are emptied. For
     * pickup, both become mDay + " 23:59".
     */
    private void setSendTime() {
        if (isSendHome) {
            if (mSendTimeList != null && mSendTimeList.size() > 0) {
                mStartTime = mDay + " " + mSendTimeList.get(mCurTime).split("-")[0];
                mEndTime = mDay + " " + mSendTimeList.get(mCurTime).split("-")[1];
                mSendTimeView.setText(AppInfo.formatMonthDay(mDay) + " " + mSendTimeList.get(mCurTime));
            } else {
                mStartTime = "";
                mEndTime = "";
                mSendTimeView.setText("配送时间已过，今天暂不支持配送");
            }
        } else {
            mStartTime = mDay + " 23:59";
            mEndTime = mDay + " 23:59";
            mSendTimeView.setText("");
        }
    }

    /**
     * Copies the server-signed fields into a PayReq and sends it from a background thread. This
     * method does not handle the payment outcome; a request no WeChat app takes is told on screen.
     */
    public void GoWXPay(final WeixinPayBean payBean) {

        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayReq req = new PayReq();

                req.appId = payBean.appid;
                req.partnerId = payBean.partnerid;
                req.prepayId = payBean.prepayid;
                req.nonceStr = payBean.noncestr;
                req.timeStamp = payBean.timestamp;
                req.packageValue = payBean.packagestr;
                req.sign = payBean.sign;
                req.extData = "lxn_android";

                IWXAPI api = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID");
                // sendReq answers false when no WeChat app can take the request.
                if (!api.sendReq(req)) {
                    // sendReq runs on the background thread, so the dialog and toast are handed
                    // back to the UI thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            hideLoadingDialog();
                            ToastUtil.show("未安装微信，无法使用微信支付");
                        }
                    });
                }
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * payV2 blocks until the Alipay flow ends, so it runs on a new thread. Its result map is
     * handed to mHandler as message what 1.
     */
    private void GoAlipay(String info) {
        try {
            if (Constants.DEBUG) {
                System.out.println("info = " + info);
            }
            final String orderInfo = info;
            Runnable payRunnable = new Runnable() {
                @Override
                public void run() {
                    PayTask alipay = new PayTask(mContext);
                    // The second argument asks the Alipay SDK to show its own loading screen while
                    // paying.
                    Map<String, String> result = alipay.payV2(orderInfo, true);
                    if (Constants.DEBUG) {
                        System.out.println("支付宝返回结果 = " + result.toString());
                    }
                    Message msg = new Message();
                    msg.what = 1;
                    msg.obj = result;
                    mHandler.sendMessage(msg);
                }
            };
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        } catch (Exception ex) {
            ex.printStackTrace();
            Toast.makeText(mContext, "Failure calling remote service",
                    Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.sumbit_order_send_time)
    void showChooseTime() {
        // Time slots apply only to delivery, and the dialog is not opened when there are no slots
        // to choose from.
        if(!isSendHome) {
            return;
        }

        if (null == mSendTimeList || mSendTimeList.size() < 1) {
            return;
        }

        // The dialog is built on the first tap and reused afterwards. Its slot wheel is bound to
        // the mSendTimeList held at that moment.
        if (mChooseTimeDialog == null) {
            mChooseTimeDialog = DialogPlus.newDialog(mContext)
                    .setHeader(R.layout.dialog_header2)
                    .setContentHolder(new ViewHolder(R.layout.dialog_choose_send_time))
                    .setFooter(R.layout.dialog_footer_btn)
                    .setGravity(Gravity.BOTTOM)
                    .setCancelable(true)
                    .create();

            View view = mChooseTimeDialog.getHolderView();
            final WheelView wheelView1 = (WheelView) view.findViewById(R.id.wheelView1);
            final WheelView wheelView2 = (WheelView) view.findViewById(R.id.wheelView2);
            wheelView1.setCyclic(false);
            wheelView2.setCyclic(false);

            // The first wheel lists only mDay. Both wheel listeners are empty because the choice
            // is read only when the footer is tapped.
            List<String> items1 = new ArrayList<>();
            items1.add(AppInfo.formatMonthDayWeekday(mDay));
            wheelView1.setAdapter(new ArrayWheelAdapter(items1));
            wheelView1.setOnItemSelectedListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {

                }
            });
            wheelView2.setAdapter(new ArrayWheelAdapter(mSendTimeList));
            wheelView2.setOnItemSelectedListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {

                }
            });

            mChooseTimeDialog.getHeaderView().findViewById(R.id.dialog_cart_close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mChooseTimeDialog.dismiss();
                }
            });

            ((TextView) mChooseTimeDialog.getHeaderView().findViewById(R.id.dialog_header_title)).setText("选择送达时间");
            mChooseTimeDialog.getFooterView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mChooseTimeDialog.dismiss();
                    // Reads the slot index from the second wheel and applies it through
                    // setSendTime, which rebuilds mStartTime and mEndTime.
                    mCurTime = wheelView2.getCurrentItem();
                    setSendTime();
                }
            });
        }

        // Shows the dialog, whether it was built just now or on an earlier tap.
        mChooseTimeDialog.show();

    }
}
