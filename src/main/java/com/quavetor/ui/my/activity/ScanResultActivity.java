package com.quavetor.ui.my.activity;

import android.content.Intent;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quavetor.R;
import com.quavetor.base.RootActivity;
import com.quavetor.base.contract.my.ScanResultContract;
import com.quavetor.model.bean.DadaOrderBean;
import com.quavetor.model.bean.OrderDetailBean;
import com.quavetor.model.bean.ScanResultBean;
import com.quavetor.model.bean.UserBean;
import com.quavetor.presenter.my.ScanResultPresenter;
import com.quavetor.ui.my.adapter.ScanOrderlProductAdapter;
import com.quavetor.ui.product.activity.ProductDetailActivity;
import com.quavetor.util.AppInfo;
import com.quavetor.util.ToastUtil;
import com.quavetor.widget.CommonItemDecoration;

import java.lang.reflect.Type;

public class ScanResultActivity extends RootActivity<ScanResultPresenter> implements
        ScanResultContract.View {

  @BindView(R.id.toolbar) Toolbar mToolbar;

  @BindView(R.id.view_main)
  NestedScrollView mNsvScroller;

  @BindView(R.id.order_detail_shop_name) TextView mShopName;
  @BindView(R.id.order_detail_shop_detail) TextView mShopDetailView;

  @BindView(R.id.order_detail_product_list) RecyclerView mOrderProductRecyclerView;

  @BindView(R.id.order_detail_order_no) TextView mOrderNoView;
  @BindView(R.id.order_detail_order_time) TextView mOrderTimeView;
  @BindView(R.id.order_detail_money) TextView mProductMoneyView;
  @BindView(R.id.order_detail_freight) TextView mFreightView;
  @BindView(R.id.order_detail_score) TextView mScoreView;
  @BindView(R.id.order_detail_reduce) TextView mReduceView;
  @BindView(R.id.order_detail_coupon) TextView mCouponView;
  @BindView(R.id.order_detail_balance) TextView mBalanceView;
  @BindView(R.id.order_detail_pay) TextView mPayView;
  @BindView(R.id.order_detail_update_staus) Button mUpdateOrderStatusView;

  /**
   * Made visible in showDetail only when saleOrderReceiveType is "1".
   */
  @BindView(R.id.send_dada) Button sendDadaView;

  /** data **/
  private UserBean mUserBean;
  private OrderDetailBean mOrderDetailBean;
  /**
   * Set once in initEventAndData, and every presenter call on this screen uses it.
   */
  private String ordeId;
  /**
   * Only tested for emptiness in showUserInfo, where it picks between tags 1 and 2.
   */
  private String memberId;

  @Override
  protected void initInject() {
    getActivityComponent().inject(this);
  }

  @Override protected int getLayout() {
    return R.layout.activity_scan_result;
  }

  @Override
  protected void initEventAndData() {
    super.initEventAndData();
    setToolBar(mToolbar, "订单详情");
    String result = getIntent().getStringExtra("result");
    Gson gson = new Gson();
    Type type = new TypeToken<ScanResultBean>(){}.getType();
    // Gson matches JSON fields to ScanResultBean by name, and a missing field stays null; for
    // example, {"saleOrderId":"A1"} gives ordeId "A1" and memberId null, so a role "0" user later
    // gets tag 1.
    ScanResultBean scanResultBean = gson.fromJson(result.toString(), type);
    ordeId = scanResultBean.saleOrderId;
    memberId = scanResultBean.memberId;
    // Both requests go out back to back without waiting; showUserInfo and showDetail write
    // separate views, so neither relies on the other having run.
    mPresenter.getUserInfo();
    mPresenter.getDetailData(ordeId);
  }


  @OnClick(R.id.order_detail_update_staus) void updateStatus(View view) {
    // Any tag other than 1, 2 or 3 leaves type empty, and the request is still sent.
    String type = "";
    int btnStatus = AppInfo.ParseInteger(view.getTag());
    if (btnStatus == 1) {
      // 门店确认收货
      type = "confirm";
    } else if (btnStatus == 2) {
      // 确认用户收货
      type = "selfLeft";
    } else if (btnStatus == 3) {
      // 发货
      type = "delivery";
    }
    // Closed in updateOrderStatusResult.
    showLoadingDialog("提交中...");
    mPresenter.updateOrderStatus(ordeId, type);
  }

  @OnClick(R.id.send_dada) void sendData() {
    // Closed in sendDadaResult, which also shows whether sending succeeded.
    showLoadingDialog("发送中...");
    mPresenter.sendDada(ordeId);
  }

  @Override
  public void showUserInfo(UserBean userBean) {
    mUserBean = userBean;
    // Role "0" gets tag 1 when no memberId was scanned and tag 2 when one was; role "1" gets tag
    // 3, and any other role leaves the button as laid out. Calling equals on the constant copes
    // with a null role.
    if ("0".equals(userBean.getMemberRoleType())) {
      if (TextUtils.isEmpty(memberId)) {
        mUpdateOrderStatusView.setText("门店确认收货");
        mUpdateOrderStatusView.setTag(1);
      } else {
        mUpdateOrderStatusView.setText("确认用户收货");
        mUpdateOrderStatusView.setTag(2);
      }
    } else if ("1".equals(userBean.getMemberRoleType())) {
      mUpdateOrderStatusView.setText("发货");
      mUpdateOrderStatusView.setTag(3);
    }
  }

  @Override
  public void showDetail(final OrderDetailBean orderDetailBean) {
    mOrderDetailBean = orderDetailBean;
    mShopName.setText(orderDetailBean.merchantStoreName);
    String address = "";
    // Each address part is added only if it is non-null, with no separator; for example, city "A",
    // area null and store "B" give "AB".
    if (orderDetailBean.saleOrderReceiveCity != null) {
      address += orderDetailBean.saleOrderReceiveCity;
    }
    if (orderDetailBean.saleOrderReceiveArea != null) {
      address += orderDetailBean.saleOrderReceiveArea;
    }
    if (orderDetailBean.storeAddress != null) {
      address += orderDetailBean.storeAddress;
    }
    mShopDetailView.setText(address);

    /** productList **/
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
    mOrderProductRecyclerView.setLayoutManager(linearLayoutManager);
    // Nested scrolling is turned off so the list moves with the outer NestedScrollView instead of
    // scrolling on its own.
    mOrderProductRecyclerView.setNestedScrollingEnabled(false);
    mOrderProductRecyclerView.addItemDecoration(new CommonItemDecoration());
    ScanOrderlProductAdapter productAdapter = new ScanOrderlProductAdapter(R.layout.item_scan_order_product,
            orderDetailBean.saleOrderProductList);
    productAdapter.bindToRecyclerView(mOrderProductRecyclerView);
    // The tapped position indexes the same saleOrderProductList the adapter displays, so the
    // product id matches the row.
    productAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(mContext, ProductDetailActivity.class);
        intent.putExtra("productType", orderDetailBean.saleOrderType);
        intent.putExtra("productId", orderDetailBean.saleOrderProductList.get(position).productId);
        intent.putExtra("erpProductId", orderDetailBean.saleOrderProductList.get(position).erpProductId);
        startActivity(intent);
      }
    });

    /** info **/
    mOrderNoView.setText("订单编号：" + orderDetailBean.saleOrderId + (orderDetailBean.saleOrderReceiveType.equals("0") ? "（自提）" : ""));
    mOrderTimeView.setText("下单时间：" + AppInfo.formatDateTimeSeconds(orderDetailBean.systemCreateTime));
    mProductMoneyView.setText("商品合计：¥" + orderDetailBean.saleOrderTotalAmount);
    mFreightView.setText("运费：¥" + orderDetailBean.saleOrderExpressAmount);
    mScoreView.setText("积分抵扣：¥" + orderDetailBean.saleOrderPointAmount);
    mReduceView.setText("满减金额：¥" + orderDetailBean.saleOrderRewardAmount);
    mCouponView.setText("优惠劵抵扣：¥" + orderDetailBean.saleOrderCouponAmount);
    mBalanceView.setText("余额消费：¥" + orderDetailBean.saleOrderBalanceAmount);
    mPayView.setText("应付合计：¥" + orderDetailBean.saleOrderPayAmount);
    // The send button appears only for receive type "1"; type "0" instead adds a self-pickup mark
    // to the order number.
    if (orderDetailBean.saleOrderReceiveType.equals("1")) {
      sendDadaView.setVisibility(View.VISIBLE);
    }
    // The delivery record is requested only from here, so showDadaOrder always follows a shown
    // detail.
    mPresenter.getDadaOrder(ordeId);
  }

  @Override
  public void updateOrderStatusResult(boolean flag) {
    // Only closes the dialog; the flag does not change anything on screen.
    hideLoadingDialog();
  }

  @Override
  public void sendDadaResult(boolean flag) {
    hideLoadingDialog();
    if (flag) {
      ToastUtil.show("发送成功");
    } else {
      ToastUtil.show("发送失败");
    }

  }

  @Override
  public void showDadaOrder(DadaOrderBean bean) {
    // With a record that has a delivery id, the button is relabelled and stops taking clicks,
    // which prevents a second send; a null record or an empty id leaves the button as it is.
    if (bean != null && !TextUtils.isEmpty(bean.saleOrderDeliveryDaDaId)) {
      sendDadaView.setText("已发送到达达");
      sendDadaView.setClickable(false);
    }
  }
}
