/*
 * Shows one order status's orders in a pull-to-refresh list and loads further pages as the user
 * scrolls near the end. It also turns order actions posted on the EventBus into presenter calls.
 * The presenter answers through the View callbacks: showOrderList replaces the shared mData list
 * and showMoreData appends to it. showNoMore sets, and showOrderList and stateError clear, the
 * isOver and isLoadingMore flags that gate scroll paging. Payment goes through a reused dialog
 * that picks WeChat or Alipay; the Alipay result returns from a worker thread to mHandler, and a
 * success reloads the first page. Events are received only between onResume and onPause, and order
 * actions are acted on only after setShow(true).
 */
package com.quavetor.ui.order.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Toast;

import butterknife.BindView;

import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.zxing.BarcodeFormat;
import com.journeyapps.barcodescanner.BarcodeEncoder;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.quavetor.R;
import com.quavetor.base.RootFragment;
import com.quavetor.base.contract.order.OrderListFragmentContract;
import com.quavetor.event.CartChangeEvent;
import com.quavetor.event.OrderEvent;
import com.quavetor.event.PayEvent;
import com.quavetor.model.bean.AlipayBean;
import com.quavetor.model.bean.OrderListBean;
import com.quavetor.model.bean.PayResult;
import com.quavetor.model.bean.PickQrcodeBean;
import com.quavetor.model.bean.WeixinPayBean;
import com.quavetor.presenter.order.OrderListFragmentPresenter;
import com.quavetor.ui.main.activity.MainActivity;
import com.quavetor.ui.order.activity.OrderDetailActivity;
import com.quavetor.ui.order.adapter.OrderListAdapter;
import com.quavetor.util.AppInfo;
import com.quavetor.util.Constants;
import com.quavetor.util.ToastUtil;
import com.quavetor.widget.CommonBigItemDecoration;
import com.quavetor.widget.MyDialog;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class OrderListFragment extends RootFragment<OrderListFragmentPresenter> implements OrderListFragmentContract.View {
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipRefresh;

    @BindView(R.id.view_main)
    RecyclerView mRecyclerView;

    /**
     * Built in initEventAndData around mData, so it always shows that same list object.
     */
    OrderListAdapter mAdapter;

    /**
     * This list is handed to the adapter, so it is cleared and refilled in place, followed by
     * notifyDataSetChanged, and never reassigned.
     */
    List<OrderListBean> mData = new ArrayList<>();
    /**
     * True while a next-page request is in flight; the scroll listener checks it so one page is
     * requested at a time.
     */
    boolean isLoadingMore = false;

    /**
     * Read once from the arguments and passed to every first-page load, including refreshes and
     * reloads after payment or order changes.
     */
    String orderStatus;

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_common_list;
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();

        // The fragment must be created with an arguments bundle carrying this string.
        orderStatus = getArguments().getString("orderStatus");

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new OrderListAdapter(R.layout.item_order_list, mData);
        mAdapter.bindToRecyclerView(mRecyclerView);
        // Shown by the adapter whenever mData holds no orders, for example after a first page
        // comes back empty.
        mAdapter.setEmptyView(R.layout.view_order_empty);

        mRecyclerView.addItemDecoration(new CommonBigItemDecoration());
        // Converts 10dp to pixels for the bottom padding.
        mRecyclerView.setPadding(0, 0, 0, AppInfo.dipTopx(mContext, 10));
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() { // 点击进入订单详情
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, OrderDetailActivity.class);
                // The clicked position indexes mData directly; the detail screen is started
                // through the host activity, so its result goes to the activity's
                // onActivityResult, not this fragment's.
                intent.putExtra("orderId", mData.get(position).saleOrderId);
                mActivity.startActivityForResult(intent, Constants.REQUST_OREDER_DETAIL);
            }
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int lastVisibleItem = ((LinearLayoutManager) mRecyclerView.getLayoutManager()).findLastVisibleItemPosition();
                int totalItemCount = mRecyclerView.getLayoutManager().getItemCount();
                // Paging starts on a downward scroll once one of the last two items is visible:
                // with 20 items, position 18 or 19 being visible triggers it. Scroll events with
                // dy of 0 or less never page.
                if (lastVisibleItem >= (totalItemCount - 2) && dy > 0 && !isLoadingMore && !isOver) {
                    // This is set before the request so later scroll callbacks cannot start a
                    // second page. showMoreData, a first-page reload or a failure clears it.
                    isLoadingMore = true;
                    mPresenter.getMoreData();
                }
            }
        });

        // First page for this status, requested once the list and adapter are ready to receive it.
        mPresenter.getData(orderStatus);
        swipRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clearing isOver lets scroll paging resume after a pull-to-refresh, even if an
                // earlier load hit the end.
                isOver = false;
                mPresenter.getData(orderStatus);
            }
        });
    }

    /**
     * Reloads the first page for this status; does nothing while the base class's isInited is
     * false.
     */
    public void refresh() {
        if (isInited) {
            mPresenter.getData(orderStatus);
        }
    }

    @Override
    public void showOrderList(List<OrderListBean> beanList) {
        // Stops the spinner when this load came from a pull-to-refresh.
        if (swipRefresh.isRefreshing()) {
            swipRefresh.setRefreshing(false);
        }

        // A first page resets both paging flags, so a scroll can request page two again.
        isLoadingMore = false;
        isOver = false;
        mData.clear();
        mData.addAll(beanList);
        mAdapter.notifyDataSetChanged();

    }

    @Override
    public void showMoreData(List<OrderListBean> beanList) {
        // Clearing the flag lets the next qualifying scroll request the following page.
        isLoadingMore = false;

        mData.addAll(beanList);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Set by showNoMore; blocks scroll paging until showOrderList or a pull-to-refresh clears it.
     */
    private boolean isOver = false;

    @Override
    public void showNoMore() {
        isOver = true;
    }

    @Override
    public void buyAgainSuccess() {
        ToastUtil.shortShow("已加入购物车");
        // Posts a cart change of 1 so listening screens can update. Then it starts MainActivity
        // with index 2 in its extras. CLEAR_TOP removes any activities above an existing
        // MainActivity in the task.
        EventBus.getDefault().post(new CartChangeEvent(CartChangeEvent.PRODUCT_DETAIL_ADD, null, 1));

        Intent intent = new Intent();
        intent.putExtra("index", 2);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setClass(mContext, MainActivity.class);
        startActivity(intent);
    }

    @Override
    public void stateError() {
        // On failure, clearing isLoadingMore lets the next scroll retry the same page, and the
        // refresh spinner is stopped.
        super.stateError();
        isLoadingMore = false;
        if (swipRefresh.isRefreshing()) {
            swipRefresh.setRefreshing(false);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        // Registering here and unregistering in onPause limits both onEvent methods to the time
        // this fragment is resumed.
        EventBus.getDefault().register(this);
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Dispatches on eventAction; every branch treats event.data as a String order id. Actions that
     * match no branch are ignored.
     */
    public void onEvent(OrderEvent event) {
        if (!isShow) return; // 只有在可见的状态才处理
        int action = event.eventAction;
        if (action == OrderEvent.ORDER_BUY_AGAIN) // 重新购买
        {
            String orderId = (String) event.data;
            mPresenter.buyAgain(orderId);
        } else if (action == OrderEvent.ORDER_WARN) {
            String orderId = (String) event.data;
            mPresenter.noticeSend(orderId);
        } else if (action == OrderEvent.ORDER_PAY) { // 去支付
            String orderId = (String) event.data;
            showChoosePayDailog(orderId);
        } else if (action == OrderEvent.ORDER_CANCLE) {  // 取消订单
            String orderId = (String) event.data;
            mPresenter.cancleOrder(orderId);
        } else if (action == OrderEvent.ORDER_CONFRIM_REVICE) { // 确认收货
            String orderId = (String) event.data;
            mPresenter.confirmRecevice(orderId);
        } else if (action == OrderEvent.ORDER_PICK) { // 获取二维码
            String orderId = (String) event.data;
            mPresenter.getPickQrCode(orderId);
        }
    }

    /**
     * Built on the first payment request and reused for later orders.
     */
    private DialogPlus mDialog;

    // Order to be paid through the reused dialog
    private String payOrderId;

    public void showChoosePayDailog(String orderId) {
        // Stored before showing because the confirm listener is created only on the first call and
        // reads this field rather than the orderId of that call.
        payOrderId = orderId;

        if (mDialog == null) {
            mDialog = DialogPlus.newDialog(mContext)
                    .setContentHolder(new ViewHolder(R.layout.choose_pay_type))
                    .setGravity(Gravity.CENTER)
                    .setCancelable(true)
                    .setMargin(AppInfo.dipTopx(mContext, 33), AppInfo.dipTopx(mContext, 0),
                            AppInfo.dipTopx(mContext, 33), AppInfo.dipTopx(mContext, 0))
                    .setContentBackgroundResource(R.drawable.dialog_bg)
                    .create();

            final View view = mDialog.getHolderView();
            final CheckBox wxPayCheckBox = (CheckBox) view.findViewById(R.id.wechat_pay);
            final CheckBox alipayCheckBox = (CheckBox) view.findViewById(R.id.alipay);
            // The boxes are not clickable, so only the row clicks change them; each row checks its
            // own box and unchecks the other.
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
                    // Any state other than the WeChat box checked, including neither box checked,
                    // requests Alipay order info.
                    if (wxPayCheckBox.isChecked()) {
                        mPresenter.getWeixinPayOrderInfo(payOrderId);
                    } else {
                        mPresenter.getAlipayOrderInfo(payOrderId);
                    }
                }
            });
        }
        mDialog.show();
    }

    @Override
    public void wexinPayOrderInfoResult(WeixinPayBean bean) {
        // The signed order info from the presenter is passed straight to GoWXPay.
        GoWXPay(bean);
    }

    @Override
    public void alipayOrderInfoResult(AlipayBean bean) {

        GoAlipay(bean.body);
    }

    /**
     * Copies the signed fields into a PayReq and sends it from a new thread; no payment result
     * comes back through this method.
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

                IWXAPI api = WXAPIFactory.createWXAPI(mContext, "WX_APP_ID_PLACEHOLDER");
                api.sendReq(req);

            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * PayTask.payV2 blocks until the payment flow ends, so it runs on a worker thread. Its result
     * map is posted to mHandler with what set to 1, so the toast and reload happen on the
     * handler's thread. mContext must be an Activity for the cast to succeed.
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
                    PayTask alipay = new PayTask((Activity) mContext);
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
            Toast.makeText(mContext,
                    "Failure calling remote service", Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * Created without a Looper argument, so it handles messages on the thread that constructs this
     * fragment.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Only what value 1 is handled, matching the message GoAlipay sends.
            if (msg.what == 1) {
                //  获取支付宝返回的状态码
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                String resultInfo = payResult.getResult();
                String resultStatus = payResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    Toast.makeText(mContext, "支付成功", Toast.LENGTH_SHORT).show();
                    mPresenter.getData(orderStatus);
                } else {
                    Toast.makeText(mContext, "支付失败", Toast.LENGTH_SHORT).show();

                }
            }

        }
    };

    /**
     * Starts false, so OrderEvents are dropped until the host calls setShow(true).
     */
    private boolean isShow = false;

    public void setShow(boolean flag) {

        this.isShow = flag;
    }

    /**
     * Action 0 reloads the first page; unlike order events this does not check isShow, so every
     * resumed instance reloads.
     */
    public void onEvent(PayEvent event) {
        int action = event.eventAction;
        if (action == 0) {
            mPresenter.getData(orderStatus);
        }

    }

    @Override
    public void cancelOrderSuccess() {
        ToastUtil.shortShow("取消订单成功！");
        // Reloads the first page so the cancelled order shows its new state.
        mPresenter.getData(orderStatus);
    }

    @Override
    public void confirmReceviceSuccess() {
        ToastUtil.shortShow("确认收货成功！");
        // Reloads the first page so the received order shows its new state.
        mPresenter.getData(orderStatus);
    }


    @Override
    public void pickQrCode(PickQrcodeBean pickQrcodeBean) {
        String content = pickQrcodeBean.content;

        try {
            BarcodeEncoder barcodeEncoder = new BarcodeEncoder();
            Bitmap bitmap = barcodeEncoder.encodeBitmap(content, BarcodeFormat.QR_CODE, 120, 120);
            MyDialog myDialog = new MyDialog(mContext);
            myDialog.showDialogPic("扫描提货码", bitmap, "关闭", null);
        } catch (Exception e) {

        }

    }
}
