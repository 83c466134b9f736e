package com.quavetor.ui.my.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.quavetor.R;
import com.quavetor.base.BaseActivity;
import com.quavetor.base.contract.my.RechargeContract;
import com.quavetor.event.PayEvent;
import com.quavetor.model.bean.AlipayBean;
import com.quavetor.model.bean.PayResult;
import com.quavetor.model.bean.RechargeBean;
import com.quavetor.model.bean.WeixinPayBean;
import com.quavetor.presenter.my.RechargePresenter;
import com.quavetor.ui.main.activity.MainActivity;
import com.quavetor.ui.my.adapter.RechargeAdapter;
import com.quavetor.util.Constants;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RechargeActivity extends BaseActivity<RechargePresenter> implements
        RechargeContract.View {

  @BindView(R.id.toolbar) Toolbar mToolbar;
  @BindView(R.id.view_main) RecyclerView mRecyclerView;
  @BindView(R.id.recharge_wx_check) CheckBox mWxCheckBox;
  @BindView(R.id.recharge_alipay_check) CheckBox mAlipayCheckBox;

  private RechargeAdapter  mAdapter;
  /**
   * The adapter gets this same list instance, so showData refills it in place instead of building
   * a new adapter.
   */
  private List<RechargeBean> mData = new ArrayList<>();

  @Override
  protected void initInject() {
    getActivityComponent().inject(this);
  }

  @Override protected int getLayout() {
    return R.layout.activity_recharge;
  }

  @Override
  protected void initEventAndData() {
    setToolBar(mToolbar, "充值余额");
    mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
    mAdapter = new RechargeAdapter(R.layout.item_recharge, mData);
    mAdapter.bindToRecyclerView(mRecyclerView);
    mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The chosen position lives in the adapter, and a full refresh redraws both the newly
        // chosen cell and the previously chosen one.
        mAdapter.setChoosePos(position);
        mAdapter.notifyDataSetChanged();
      }
    });
    // Data is requested only after the adapter is bound, so showData always finds mAdapter ready.
    mPresenter.getData();
  }

  @Override
  public void onResume() {
    super.onResume();
  }

  @Override
  public void showData(List<RechargeBean> data) {
    // Clearing and refilling keeps the list the adapter holds; assigning a new list would leave
    // the adapter showing the old one.
    mData.clear();
    mData.addAll(data);
    mAdapter.notifyDataSetChanged();
  }

  @Override
  public void finishRecharge() {

  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {

    return true;
  }

  /**
   * The two checkboxes act as a radio pair: tapping either row checks one box and unchecks the
   * other. Any id other than the WeChat row counts as Alipay.
   */
  @OnClick({R.id.recharge_wx_layout, R.id.recharge_alipay_layout}) void clickPayWay(View view) {
    if (view.getId() == R.id.recharge_wx_layout) {
      mWxCheckBox.setChecked(true);
      mAlipayCheckBox.setChecked(false);
    } else {
      mWxCheckBox.setChecked(false);
      mAlipayCheckBox.setChecked(true);
    }
  }

  @OnClick(R.id.recharge) void recharge() {
    // An empty list returns early, before get() could throw on a missing index.
    if (mData == null || mData.size() <= 0) {
      return;
    }
    // The value sent is the memberRechargeRuleId of the selected cell; for example, choosing the
    // second cell gives getChoosePos() 1 and uses mData.get(1).
    String orderId = mData.get(mAdapter.getChoosePos()).memberRechargeRuleId;
    // WeChat is used only when its box is checked; every other state, including neither box
    // checked, goes to Alipay.
    if (mWxCheckBox.isChecked()) {
      mPresenter.getWeixinPayOrderInfo(orderId);
    } else {
      mPresenter.getAlipayOrderInfo(orderId);
    }
  }

  @Override
  public void wexinPayOrderInfoResult(WeixinPayBean payBean) {
    GoWXPay(payBean);
  }

  @Override
  public void alipayOrderInfoResult(AlipayBean payBean) {
    GoAlipay(payBean.body);
  }

  public void GoWXPay(WeixinPayBean payBean) {
    // Copies the server-signed fields into a PayReq and hands it to the WeChat SDK on its own
    // thread. This method gets nothing back, and the screen reacts only when onEvent receives a
    // PayEvent.
    Runnable payRunnable = new Runnable() {
      @Override
      public void run() {
        PayReq request = new PayReq();
        request.appId = payBean.appid;
        request.partnerId = payBean.partnerid;
        request.prepayId = payBean.prepayid;
        request.nonceStr = payBean.noncestr;
        request.timeStamp = payBean.timestamp;
        request.packageValue = payBean.packagestr;
        request.sign = payBean.sign;
        request.extData  = "lxn_android";
        IWXAPI msgApi = WXAPIFactory.createWXAPI(mContext, "YOUR_WEIXIN_APP_ID");
        msgApi.sendReq(request);
      }
    };
    Thread payThread = new Thread(payRunnable);
    payThread.start();
  }

  private void GoAlipay(String info) {
    try {
      if (Constants.DEBUG) {
        System.out.println("info = " + info);
      }
      final String orderInfo = info;   // 订单信息

      Runnable payRunnable = new Runnable() {

        @Override
        public void run() {
          // payV2 blocks the calling thread until the user leaves the payment screen, and true
          // asks the SDK to show its loading indicator.
          PayTask alipay = new PayTask(RechargeActivity.this.mContext);
          Map<String, String> result = alipay.payV2(orderInfo, true);

          if (Constants.DEBUG) {
            System.out.println("支付宝返回结果 = " + result.toString());
          }
          // The result map goes to mHandler because toasts and startActivity must run on the main
          // thread; what = 1 selects the branch in handleMessage.
          Message msg = new Message();
          msg.what = 1;
          msg.obj = result;
          mHandler.sendMessage(msg);
        }
      };

      // 必须异步调用
      Thread payThread = new Thread(payRunnable);
      payThread.start();

    } catch (Exception ex) {
      ex.printStackTrace();
      Toast.makeText(mContext, "Failure calling remote service", Toast.LENGTH_SHORT).show();
    }
  }

  /**
   * This field is initialised while the activity is constructed on the main thread, so the no-arg
   * Handler is tied to the main looper.
   */
  private Handler mHandler = new Handler() {
    public void handleMessage(Message msg) {
      switch (msg.what) {
        case 1: {
          // PayResult parses the raw map, and only resultStatus decides between the success and
          // failure paths.
          PayResult payResult = new PayResult((Map<String, String>) msg.obj);
          String resultInfo = payResult.getResult();
          String resultStatus = payResult.getResultStatus();

          // 判断resultStatus 为9000则代表支付成功
          if (TextUtils.equals(resultStatus, "9000")) {
            Toast.makeText(mContext, "支付成功", Toast.LENGTH_SHORT).show();
            // 回到首页
            Intent intent = new Intent();
            intent.putExtra("index", 3);
            // CLEAR_TOP finishes the activities above an existing MainActivity in the task and
            // returns to it, with index 3 passed as an extra for it to read.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setClass(mContext, MainActivity.class);
            startActivity(intent);
          } else {
            Toast.makeText(mContext, "支付失败", Toast.LENGTH_SHORT).show();
          }
          break;
        }
        default:
          break;
      }
    }
  };

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Registering here and unregistering in onDestroy keeps onEvent receiving events for as long
    // as the activity exists.
    EventBus.getDefault().register(this);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }

  /**
   * EventBus finds this method by its onEvent name and calls it on the posting thread; only
   * eventAction 0 is handled, and other actions do nothing.
   */
  public void onEvent(PayEvent event) {
    switch (event.eventAction) {
      case 0:
        String id = (String) event.data;
        Intent intent = new Intent();
        intent.putExtra("index", 3);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setClass(mContext, MainActivity.class);
        startActivity(intent);
        break;
    }
  }
}
