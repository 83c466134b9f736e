/*
 * Loads one order through the presenter and redraws the whole screen from each OrderDetailBean.
 * Cancel, confirm, pay and comment results reload the detail and set an "index" result for the
 * order list. Below the order, guest products load once and then page in as the scroll view
 * reaches its bottom, guarded by isLoadingMore and isOver. Payment goes through a reused pay-type
 * dialog to the WeChat or Alipay SDK, and the Alipay result returns through mHandler. The AMap
 * MapView needs every lifecycle call forwarded to it, which the lifecycle overrides do.
 */
package com.quavetor.ui.order.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.zxing.BarcodeFormat;
import com.journeyapps.barcodescanner.BarcodeEncoder;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.quavetor.App;
import com.quavetor.R;
import com.quavetor.base.RootActivity;
import com.quavetor.base.contract.order.OrderDetailContract;
import com.quavetor.event.CartChangeEvent;
import com.quavetor.model.bean.AlipayBean;
import com.quavetor.model.bean.DadaOrderInfo;
import com.quavetor.model.bean.OrderDetailBean;
import com.quavetor.model.bean.PayResult;
import com.quavetor.model.bean.PickQrcodeBean;
import com.quavetor.model.bean.ProductBaseBean;
import com.quavetor.model.bean.WeixinPayBean;
import com.quavetor.presenter.my.OrderDetailPresenter;
import com.quavetor.ui.main.activity.MainActivity;
import com.quavetor.ui.main.adapter.ProductAdapter;
import com.quavetor.ui.product.activity.ProductDetailActivity;
import com.quavetor.ui.order.adapter.OrderDetailProductAdapter;
import com.quavetor.util.AppInfo;
import com.quavetor.util.ToastUtil;
import com.quavetor.widget.CommonItemDecoration;
import com.quavetor.widget.MyDialog;

import de.greenrobot.event.EventBus;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import com.quavetor.util.Constants;

/**
 * 订单详情: the order's address, products, times, amounts and status, the actions its status
 * allows, the pick-up code and the delivery rider, and below them a paged grid of guest products.
 * Opened with the "orderId" extra; "source" "submitOrder" sends back to the main screen.
 */
public class OrderDetailActivity extends RootActivity<OrderDetailPresenter> implements OrderDetailContract.View {
    @BindView(R.id.toolbar) Toolbar mToolbar;
    @BindView(R.id.view_main) NestedScrollView mNsvScroller;
    @BindView(R.id.order_detail_address_name) TextView mAddressNameView;
    @BindView(R.id.order_detail_address_phone) TextView mAddressPhoneView;
    @BindView(R.id.order_detail_address_detail) TextView mAddressDetalView;
    @BindView(R.id.order_detail_send_title) TextView mSendTitileView;
    @BindView(R.id.order_detail_product_list) RecyclerView mOrderProductRecyclerView;
    @BindView(R.id.order_detail_order_no) TextView mOrderNoView;
    @BindView(R.id.order_detail_order_type) TextView mOrderTypeView;
    @BindView(R.id.order_detail_order_time) TextView mOrderTimeView;
    @BindView(R.id.order_detail_send_start_time) TextView mSendStartTimeView;
    @BindView(R.id.order_detail_send_end_time) TextView mSendEndTimeView;
    @BindView(R.id.order_detail_wait_time) TextView mWaitTimeView;
    @BindView(R.id.order_detail_shop) TextView mShopView;
    @BindView(R.id.order_detail_pay_type) TextView mPayTypeView;
    @BindView(R.id.order_detail_money) TextView mProductMoneyView;
    @BindView(R.id.order_detail_freight) TextView mFreightView;
    @BindView(R.id.order_detail_score) TextView mScoreView;
    @BindView(R.id.order_detail_reduce) TextView mReduceView;
    @BindView(R.id.order_detail_coupon) TextView mCouponView;
    @BindView(R.id.order_detail_balance) TextView mBalanceView;
    @BindView(R.id.order_detail_pay) TextView mPayView;
    @BindView(R.id.order_detail_exit_money_layout) LinearLayout mExitMoneyLayout;
    @BindView(R.id.order_detail_guest_product) RecyclerView mGuestProductRecycleView;
    @BindView(R.id.order_detail_wait_pay_layout) LinearLayout mWaitPayLayout;
    @BindView(R.id.order_detail_need_pay) TextView mNeedPayView;
    @BindView(R.id.order_detail_wait_send_layout) LinearLayout mWaitSendLayout;
    @BindView(R.id.order_detail_wait_receive_layout) LinearLayout mWaitReceiveLayout;
    @BindView(R.id.order_detail_receive_1) Button mWaitReceiveButton1;
    @BindView(R.id.order_detail_wait_comment_layout) LinearLayout mWaitCommentLayout;
    @BindView(R.id.order_detail_cancel_layout) LinearLayout mCancelLayout;
    @BindView(R.id.order_detail_finish_layout) LinearLayout mFinishLayout;
    @BindView(R.id.order_detail_cancel2) Button mCancleView2;
    @BindView(R.id.order_detail_cancel3) Button mCancleView3;
    @BindView(R.id.order_detail_service_shop) TextView mServiceShopView;
    @BindView(R.id.order_detail_service_shop_tel) TextView mServiceShopTelView;
    @BindView(R.id.order_detail_dada_main) LinearLayout dadaMainView;
    @BindView(R.id.order_detail_dada_name) TextView dadaNameView;
    @BindView(R.id.order_detail_dada_phone) TextView dadaPhoneView;
    @BindView(R.id.order_detail_dada_map) MapView dadaMapView;

    /**
     * Read from the intent in initEventAndData and used by every presenter call; it is not changed
     * afterwards.
     */
    private String mOrderId;
    /**
     * Only "submitOrder" changes what back() does; any other value, or none, just finishes.
     */
    private String source;
    /**
     * Null until the first showDetail, which uses that to tell its first load from a reload. The
     * click handlers read it, so they assume the detail has loaded.
     */
    private OrderDetailBean mOrderDetailBean;

    /**
     * Set when a page is requested and cleared only when showGuestMoreProducts delivers it, so a
     * scroll cannot request a second page while one is pending.
     */
    private boolean isLoadingMore = false;
    /**
     * Set by showNoMore and never cleared, which stops all further paging on this screen.
     */
    private boolean isOver = false;
    /**
     * Shared with mGuestProductAdapter, which draws from this same list; the show methods append
     * to it and then notify the adapter.
     */
    private List<ProductBaseBean> mGuestProductData = new ArrayList<>();
    ProductAdapter mGuestProductAdapter;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_order_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // dadaMapView is a bound view, so this relies on super.onCreate having bound the layout.
        // The map must get onCreate with the saved state before it is used.
        dadaMapView.onCreate(savedInstanceState);
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        setToolBar(mToolbar, "订单详情");
        mOrderId = getIntent().getStringExtra("orderId");
        source = getIntent().getStringExtra("source");

        mOrderProductRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Nested scrolling is turned off for both lists so that the outer NestedScrollView scrolls
        // them with the rest of the page.
        mOrderProductRecyclerView.setNestedScrollingEnabled(false);
        mOrderProductRecyclerView.addItemDecoration(new CommonItemDecoration());

        mGuestProductRecycleView.setLayoutManager(new GridLayoutManager(mContext, 2));
        mGuestProductRecycleView.setNestedScrollingEnabled(false);
        mGuestProductAdapter = new ProductAdapter(R.layout.item_product, mGuestProductData);
        mGuestProductAdapter.bindToRecyclerView(mGuestProductRecycleView);
        // Paging is driven by the outer scroll view. A downward scroll (scrollY larger than
        // oldScrollY) that leaves it unable to scroll further down asks for the next page, unless
        // a page is already loading or the end has been reached.
        mNsvScroller.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (scrollY > oldScrollY && !v.canScrollVertically(1) && !isLoadingMore && !isOver) {
                    isLoadingMore = true;
                    mPresenter.getGuestProductMoreData();
                }
            }
        });

        mPresenter.getDetailData(mOrderId);
    }

    @Override
    public void showDetail(final OrderDetailBean bean) {
        // Tested before mOrderDetailBean is overwritten. Only the first load starts the guest
        // products, so reloads after cancelling or paying do not append the same products again.
        boolean firstLoad = mOrderDetailBean == null;
        mOrderDetailBean = bean;

        /** address **/
        boolean pickUp = "0".equals(bean.saleOrderReceiveType);
        // Receive type "0" is a pick-up order, shown with the store's name, phone and address. Any
        // other value, null included, is a delivery, shown with the receiver's details.
        mSendTitileView.setText(pickUp ? "自提时间" : "配送时间");
        mAddressNameView.setText(pickUp ? bean.merchantStoreName : bean.saleOrderReceiveName);
        mAddressPhoneView.setText(pickUp ? bean.storeTel : bean.saleOrderReceiveMobile);
        mAddressDetalView.setText(pickUp
                ? join(bean.storeProvinces, bean.storeCity, bean.storeArea, bean.storeAddress)
                : join(bean.saleOrderReceiveProvince, bean.saleOrderReceiveCity, bean.saleOrderReceiveArea, bean.saleOrderReceiveAddress));

        /** products **/
        OrderDetailProductAdapter productAdapter = new OrderDetailProductAdapter(R.layout.item_order_product, bean.saleOrderProductList);
        // A new adapter is made for each detail load and bound to the list, replacing the previous
        // one, so the rows always reflect the status and pay type of the latest bean.
        productAdapter.setOrderStatus(bean.saleOrderStatus);
        productAdapter.setOrderPayType(bean.saleOrderPayType);
        productAdapter.bindToRecyclerView(mOrderProductRecyclerView);
        // The listeners capture this bean, so a tap reads the product list of the load that
        // created this adapter.
        productAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A row click opens the product at that position in saleOrderProductList, with the
                // order's type passed as the product type.
                Intent intent = new Intent(mContext, ProductDetailActivity.class);
                intent.putExtra("productType", bean.saleOrderType);
                intent.putExtra("productId", bean.saleOrderProductList.get(position).productId);
                intent.putExtra("erpProductId", bean.saleOrderProductList.get(position).erpProductId);
                startActivity(intent);
            }
        });
        productAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The refund button of a product row opens the refund type choice for that product.
                if (view.getId() == R.id.item_order_exit_money) {
                    Intent intent = new Intent(mContext, OrderExitChooseActivity.class);
                    intent.putExtra("orderId", mOrderId);
                    intent.putExtra("product", bean.saleOrderProductList.get(position));
                    startActivity(intent);
                }
            }
        });

        /** info **/
        mOrderNoView.setText("订单编号：" + bean.saleOrderId);
        mOrderTypeView.setText("订单类型：" + bean.getOrderTypeName());
        mOrderTimeView.setText("下单时间：" + AppInfo.formatDateTimeSeconds(bean.systemCreateTime));
        mSendStartTimeView.setText("开始时间：" + AppInfo.formatDateTimeSeconds(bean.saleOrderDistributionStartTime));
        mSendEndTimeView.setText("结束时间：" + AppInfo.formatDateTimeSeconds(bean.saleOrderDistributionEndTime));
        mWaitTimeView.setText("订单状态：" + bean.getOrderStatusName());
        mShopView.setText("门店：" + bean.merchantStoreName);
        mPayTypeView.setText("支付方式：" + bean.getSaleOrderPayTypeName());
        mProductMoneyView.setText("商品合计：¥" + bean.saleOrderTotalAmount);
        mFreightView.setText("运费：¥" + bean.saleOrderExpressAmount);
        mScoreView.setText("积分抵扣：¥" + bean.saleOrderPointAmount);
        mReduceView.setText("满减金额：¥" + bean.saleOrderRewardAmount);
        mCouponView.setText("优惠劵抵扣：¥" + bean.saleOrderCouponAmount);
        mBalanceView.setText("余额消费：¥" + bean.saleOrderBalanceAmount);
        mPayView.setText("应付合计：¥" + bean.saleOrderPayAmount);
        // The pay amount appears twice: as the order total and as the amount due on the
        // wait-for-payment bar.
        mNeedPayView.setText("需付款：¥" + bean.saleOrderPayAmount);
        mServiceShopView.setText(bean.merchantStoreName);
        mServiceShopTelView.setText(bean.storeTel);

        /** actions: one bar per status; pay type 5 (offline) orders can be cancelled until received **/
        int status = bean.saleOrderStatus;
        // Exactly one bar is visible for statuses 0 to 6. For example, status 2 shows only
        // mWaitReceiveLayout, and a status outside that range hides them all.
        mWaitPayLayout.setVisibility(status == 0 ? View.VISIBLE : View.GONE);
        mWaitSendLayout.setVisibility(status == 1 ? View.VISIBLE : View.GONE);
        mWaitReceiveLayout.setVisibility(status == 2 ? View.VISIBLE : View.GONE);
        mWaitCommentLayout.setVisibility(status == 3 ? View.VISIBLE : View.GONE);
        mExitMoneyLayout.setVisibility(status == 4 ? View.VISIBLE : View.GONE);
        mCancelLayout.setVisibility(status == 5 ? View.VISIBLE : View.GONE);
        mFinishLayout.setVisibility(status == 6 ? View.VISIBLE : View.GONE);
        mCancleView2.setVisibility(bean.saleOrderPayType == 5 ? View.VISIBLE : View.GONE);
        mCancleView3.setVisibility(bean.saleOrderPayType == 5 ? View.VISIBLE : View.GONE);
        // The first button of the wait-to-receive bar is labelled by receive type, and receiveLook
        // acts on the same test.
        mWaitReceiveButton1.setText(pickUp ? "自提码" : "查看物流");

        // The rider is shown while an order handed to the courier (dadaType set) is on its way.
        dadaMainView.setVisibility(View.GONE);
        // The rider panel was hidden just before this, so after a reload it stays hidden unless
        // this request succeeds and showDadaOrderInfo shows it again.
        if (status == 2 && !TextUtils.isEmpty(bean.dadaType)) {
            mPresenter.getDadaOrderInfo(mOrderId);
        }
        if (firstLoad) {
            mPresenter.getGuestProductData("");
        }
    }

    /**
     * Concatenates the non-null parts with no separator: join("A", null, "B") gives "AB", and all
     * null gives an empty string.
     */
    private static String join(String... parts) {
        String text = "";
        for (String part : parts) {
            if (part != null) {
                text += part;
            }
        }
        return text;
    }

    @Override
    public void showGuestProducts(List<ProductBaseBean> list) {
        // The first page is appended rather than replacing the list, which is why showDetail asks
        // for it only once.
        mGuestProductData.addAll(list);
        mGuestProductAdapter.notifyDataSetChanged();
    }

    @Override
    public void showGuestMoreProducts(List<ProductBaseBean> list) {
        // Clearing the flag here, once the page is in, is what lets the next bottom scroll ask for
        // another page.
        isLoadingMore = false;
        mGuestProductData.addAll(list);
        mGuestProductAdapter.notifyDataSetChanged();
    }

    @Override
    public void showNoMore() {
        isOver = true;
    }

    /**
     * Tells the order list which tab to show and refresh: the tab of the new status, or the first
     * tab when the status has none.
     */
    private void orderChanged(int newStatus) {
        Intent intent = new Intent();
        // Statuses 0 to 3 map to the tab after them and other values to tab 0. For example,
        // orderChanged(1) sends 2 and orderChanged(3) sends 4, while orderChanged(5) and
        // orderChanged(-1) both send 0.
        intent.putExtra("index", newStatus >= 0 && newStatus <= 3 ? newStatus + 1 : 0);
        // Only sets the result. It reaches the caller when this activity finishes, and a later
        // call overwrites an earlier one.
        setResult(RESULT_OK, intent);
    }

    @Override
    public void cancelOrderSuccess() {
        ToastUtil.shortShow("取消订单成功！");
        // The screen stays open and reloads, so the new status and its bar appear in place.
        orderChanged(5);
        mPresenter.getDetailData(mOrderId);
    }

    @Override
    public void deleteOrderSuccess() {
        ToastUtil.shortShow("删除订单成功！");
        // Set before finish, so the caller receives index 0 with RESULT_OK.
        orderChanged(-1);
        finish();
    }

    @Override
    public void buyAgainSuccess() {
        ToastUtil.shortShow("已加入购物车");
        // Posts a cart change so that EventBus listeners update, then returns to MainActivity.
        // CLEAR_TOP removes every activity above an existing MainActivity, this one included.
        EventBus.getDefault().post(new CartChangeEvent(CartChangeEvent.PRODUCT_DETAIL_ADD, null, 1));
        Intent intent = new Intent();
        intent.putExtra("index", 2);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setClass(mContext, MainActivity.class);
        startActivity(intent);
    }

    @Override
    public void confirmReceviceSuccess() {
        ToastUtil.shortShow("确认收货成功！");
        orderChanged(3);
        mPresenter.getDetailData(mOrderId);
    }

    @Override
    public void pickQrCode(PickQrcodeBean pickQrcodeBean) {
        try {
            BarcodeEncoder barcodeEncoder = new BarcodeEncoder();
            // The code content is drawn as a 120 by 120 pixel QR bitmap and shown in a dialog.
            Bitmap bitmap = barcodeEncoder.encodeBitmap(pickQrcodeBean.content, BarcodeFormat.QR_CODE, 120, 120);
            MyDialog myDialog = new MyDialog(mContext);
            myDialog.showDialogPic("扫描提货码", bitmap, "关闭", null);
        } catch (Exception e) {

        }
    }

    @Override
    public void showDadaOrderInfo(DadaOrderInfo info) {
        dadaMainView.setVisibility(View.VISIBLE);
        dadaNameView.setText("配送员：" + info.transporterName);
        dadaPhoneView.setText(info.transporterPhone);
        LatLng position = new LatLng(info.transporterLat, info.transporterLng);
        // Old markers are cleared first because this runs again each time the rider info is
        // fetched, so only the latest position is marked and centred at zoom 15.
        dadaMapView.getMap().clear();
        dadaMapView.getMap().addMarker(new MarkerOptions().position(position).title(info.transporterName));
        dadaMapView.getMap().moveCamera(CameraUpdateFactory.newLatLngZoom(position, 15));
    }

    @OnClick(R.id.order_detail_receive_1)
    void receiveLook(Button button) {
        // Pick-up orders fetch the pick-up code. Delivery orders fetch the rider only when
        // dadaType is set; otherwise the tap does nothing.
        if ("0".equals(mOrderDetailBean.saleOrderReceiveType)) {
            mPresenter.getPickQrCode(mOrderId);
        } else if (!TextUtils.isEmpty(mOrderDetailBean.dadaType)) {
            mPresenter.getDadaOrderInfo(mOrderId);
        }
    }

    /**
     * The cancel buttons of the three different bars share one handler.
     */
    @OnClick({R.id.order_detail_cancel, R.id.order_detail_cancel2, R.id.order_detail_cancel3})
    void cancelOrder() {
        mPresenter.cancleOrder(mOrderId);
    }

    @OnClick(R.id.order_detail_go_pay)
    void goPay() {
        showChoosePayDailog();
    }

    @OnClick(R.id.order_detail_warn_send)
    void warnSend() {
        mPresenter.noticeSend(mOrderId);
    }

    @OnClick(R.id.order_detail_confirm)
    void confirmReceive() {
        mPresenter.confirmRecevice(mOrderId);
    }

    @OnClick(R.id.order_detail_comment)
    void comment() {
        Intent intent = new Intent(mContext, CommentSubmitActivity.class);
        intent.putExtra("orderId", mOrderId);
        intent.putParcelableArrayListExtra("products", mOrderDetailBean.saleOrderProductList);
        // Started for a result so that onActivityResult can reload once a comment is submitted.
        startActivityForResult(intent, Constants.REQUST_COMMENT);
    }

    @OnClick(R.id.order_detail_buy_again)
    void buyAgain() {
        mPresenter.buyAgain(mOrderId);
    }

    @OnClick(R.id.order_detail_delete)
    void deleteOrder() {
        mPresenter.deleteOrder(mOrderId);
    }

    /**
     * An order in after-sales (status 4) shows its refunds in the after-sales list.
     */
    @OnClick(R.id.order_detail_exit_money)
    void exitMoney() {
        Intent intent = new Intent(mContext, OrderExitListActivity.class);
        // The status is sent as the string "4", not as an int.
        intent.putExtra("orderStatus", "4");
        startActivity(intent);
    }

    @OnClick(R.id.order_detail_online_service)
    void onlineService() {
        ToastUtil.show("暂不支持");
    }

    @OnClick(R.id.order_detail_tel_service)
    void telService() {
        // Dials the store phone held by App, not the order's own store, which telServiceShop
        // dials.
        call(App.getInstance().getErpStoreTel());
    }

    @OnClick(R.id.order_detail_service_shop_tel)
    void telServiceShop() {
        call(mOrderDetailBean.storeTel);
    }

    private void call(final String tel) {
        // ACTION_CALL dials straight away and needs CALL_PHONE, so the permission is requested at
        // runtime first; a denial only shows the error message.
        new RxPermissions(this)
                .request(Manifest.permission.CALL_PHONE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) {
                        if (granted) {
                            Intent intent = new Intent(Intent.ACTION_CALL);
                            intent.setData(Uri.parse("tel:" + tel));
                            startActivity(intent);
                        } else {
                            showErrorMsg("应用未拨打电话权限~");
                        }
                    }
                });
    }

    /**
     * Built on the first pay tap and reused afterwards, so the checkbox choice carries over
     * between openings.
     */
    private DialogPlus mDialog;

    private void showChoosePayDailog() {
        if (mDialog == null) {
            mDialog = DialogPlus.newDialog(mContext)
                    .setContentHolder(new ViewHolder(R.layout.choose_pay_type))
                    .setGravity(Gravity.CENTER)
                    .setCancelable(true)
                    .setMargin(AppInfo.dipTopx(mContext, 33), 0, AppInfo.dipTopx(mContext, 33), 0)
                    .setContentBackgroundResource(R.drawable.dialog_bg)
                    .create();

            final View view = mDialog.getHolderView();
            final CheckBox wxPayCheckBox = (CheckBox) view.findViewById(R.id.wechat_pay);
            final CheckBox alipayCheckBox = (CheckBox) view.findViewById(R.id.alipay);
            // The checkboxes ignore direct taps. Only their row layouts set them, each row
            // checking its own box and unchecking the other.
            wxPayCheckBox.setClickable(false);
            alipayCheckBox.setClickable(false);
            view.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mDialog.dismiss();
                }
            });
            view.findViewById(R.id.wx_pay_layout).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    wxPayCheckBox.setChecked(true);
                    alipayCheckBox.setChecked(false);
                }
            });
            view.findViewById(R.id.alipay_layout).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    wxPayCheckBox.setChecked(false);
                    alipayCheckBox.setChecked(true);
                }
            });
            view.findViewById(R.id.dialog_button).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mDialog.dismiss();
                    // Anything but a checked WeChat box pays with Alipay, including the case where
                    // neither box is checked.
                    if (wxPayCheckBox.isChecked()) {
                        mPresenter.getWeixinPayOrderInfo(mOrderId);
                    } else {
                        mPresenter.getAlipayOrderInfo(mOrderId);
                    }
                }
            });
        }
        mDialog.show();
    }

    @Override
    public void wexinPayOrderInfoResult(final WeixinPayBean payBean) {
        // The pay request is sent from a new thread. Nothing in this class receives the WeChat
        // result, so the detail is not reloaded after it.
        new Thread(new Runnable() {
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
                IWXAPI api = WXAPIFactory.createWXAPI(mContext, "WX_APP_ID_PLACEHOLDER");
                api.sendReq(req);
            }
        }).start();
    }

    @Override
    public void alipayOrderInfoResult(AlipayBean bean) {
        final String orderInfo = bean.body;
        // payV2 blocks until the user finishes paying, so it runs on its own thread. It then posts
        // its result map to mHandler with what set to 1, which brings the result back to the main
        // thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask((Activity) mContext);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        }).start();
    }

    /**
     * Created with the no-argument constructor on the main thread, so handleMessage runs there and
     * may touch views and the presenter.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(payResult.getResultStatus(), "9000")) {
                    ToastUtil.show("支付成功");
                    // A successful payment moves the order out of wait-for-payment:
                    // orderChanged(1) sends tab 2, and the detail reloads.
                    orderChanged(1);
                    mPresenter.getDetailData(mOrderId);
                } else {
                    ToastUtil.show("支付失败");
                }
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A submitted comment moves the order on; show its new state.
        if (requestCode == Constants.REQUST_COMMENT && resultCode == RESULT_OK) {
            // orderChanged(6) sends index 0, since only statuses 0 to 3 have their own tab.
            orderChanged(6);
            mPresenter.getDetailData(mOrderId);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key and the toolbar home button both go through back(), so both honour the
        // "submitOrder" source.
        if (event.getAction() == KeyEvent.ACTION_DOWN && KeyEvent.KEYCODE_BACK == keyCode) {
            back();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            back();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * After a checkout the order screen goes back to the main screen's "my" tab rather than to the
     * checkout.
     */
    private void back() {
        if ("submitOrder".equals(source)) {
            Intent intent = new Intent();
            intent.putExtra("index", 3);
            // If MainActivity is already in the task, CLEAR_TOP removes every activity above it,
            // this one included.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setClass(mContext, MainActivity.class);
            startActivity(intent);
        } else {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The map view receives each lifecycle call of the activity: resume, pause, save state and
        // destroy.
        dadaMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        dadaMapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        dadaMapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        dadaMapView.onDestroy();
        super.onDestroy();
    }
}
