/*
 * Lists system messages of one category, chosen by the sendType extra, with pull-to-refresh and
 * load-more paging. The presenter fills mData through showDatas, which replaces the list, and
 * showMoreData, which appends to it; showNoMore stops further paging. Tapping an unseen item asks
 * the presenter to mark it read, remembering the position in mPos so readMessageResult can flag
 * that entry. The tap then opens a screen chosen by the item's sysmessageSendType. mData is the
 * list the adapter renders, so it is edited in place and followed by notifyDataSetChanged.
 */
package com.quavetor.ui.my.activity;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;

import com.quavetor.R;
import com.quavetor.base.BaseActivity;
import com.quavetor.base.contract.my.MessageListContract;
import com.quavetor.model.bean.MessageListBean;
import com.quavetor.presenter.my.MessageListPresenter;
import com.quavetor.ui.my.adapter.MessageAdapter;
import com.quavetor.ui.order.activity.OrderDetailActivity;
import com.quavetor.ui.order.activity.OrderExitDetailActivity;
import com.quavetor.util.ToastUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.quavetor.util.Constants;

public class MessageListActivity extends BaseActivity<MessageListPresenter>
    implements MessageListContract.View {

  @BindView(R.id.view_main)
  RecyclerView rvMessageList;
  @BindView(R.id.swipe_refresh)
  SwipeRefreshLayout swipRefresh;

  @BindView(R.id.toolbar)
  Toolbar mToolbar;

  /**
   * Shared with MessageAdapter and never reassigned; it is only cleared and refilled, so the
   * adapter always sees the current contents.
   */
  private List<MessageListBean> mData = new ArrayList<>();
  private MessageAdapter mAdapter;

  private String mSendType;

  @Override
  protected void initInject() {
    getActivityComponent().inject(this);
  }

  @Override
  protected int getLayout() {
    return R.layout.activity_list;
  }

  @Override
  protected void initEventAndData() {
      setToolBar(mToolbar, "我的消息");
    // Null when the extra is absent; it is passed unchanged to every getData call.
    mSendType = getIntent().getStringExtra("sendType");
    rvMessageList.setLayoutManager(new LinearLayoutManager(mContext));
    mAdapter = new MessageAdapter(R.layout.item_message, mData);
    mAdapter.bindToRecyclerView(rvMessageList);
    mAdapter.setEmptyView(R.layout.view_message_empty);
    mAdapter.setOnItemClickListener((adapter, view, position) -> {
      mPos = position;
      if (!mData.get(position).sysmessageIsSee) {
        Map<String, Object> param = new HashMap<>();
        // Sent as a one-element id list. The second argument is false, and readMessageResult with
        // isAll false marks only the entry at mPos.
        param.put("sysmessageIdList", Collections.singletonList(mData.get(position).sysmessageId));
        mPresenter.readMessage(param, false);
      }
      // Example: type 0 opens order details for a result, type 1 opens the coupon list, and type 4
      // opens refund details keyed by the same orderId field.
      int type = mData.get(position).sysmessageSendType;
      // types 2 and 3 open nothing
      if (type == 0) {
        Intent intent = new Intent(mContext, OrderDetailActivity.class);
        intent.putExtra("orderId",mData.get(position).orderId);
        startActivityForResult(intent,Constants.REQUST_OREDER_DETAIL);
      } else if (type == 1) {
        Intent intent = new Intent(mContext, MyCouponListActivity.class);
        startActivity(intent);
      } else if (type == 4) {
        Intent intent = new Intent(mContext, OrderExitDetailActivity.class);
        intent.putExtra("saleOrderRefundId",mData.get(position).orderId);
        mContext.startActivity(intent);
      }
    });
    // A pull reloads the first page through getData; showDatas then stops the spinner and replaces
    // the list.
    swipRefresh.setOnRefreshListener(() -> mPresenter.getData(mSendType));
    rvMessageList.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        int lastVisibleItem =
            ((LinearLayoutManager) rvMessageList.getLayoutManager()).findLastVisibleItemPosition();
        int totalItemCount = rvMessageList.getLayoutManager().getItemCount();
        // Triggers when the last visible row is within the final two positions and the user
        // scrolls down. With 20 items, reaching position 18 or 19 with dy > 0 requests more.
        // isLoadingMore blocks repeat requests until showMoreData clears it, and isOver blocks
        // them after showNoMore.
        if (lastVisibleItem >= totalItemCount - 2 && dy > 0) {
          if (!isLoadingMore && !isOver) {
            isLoadingMore = true;
            mPresenter.getMoreData();
          }
        }
      }
    });
    mPresenter.getData(mSendType);
  }

  @Override public void showDatas(List<MessageListBean> datas) {
    // Only a pull-to-refresh load has a spinner to stop.
    if (swipRefresh.isRefreshing()) {
      swipRefresh.setRefreshing(false);
    }
    // Replaces rather than appends, so a refresh discards pages loaded earlier.
    mData.clear();
    mData.addAll(datas);
    mAdapter.notifyDataSetChanged();
  }

  @Override public void showMoreData(List<MessageListBean> datas) {
    // Cleared before appending, so the next near-end scroll can request another page.
    isLoadingMore = false;
    mData.addAll(datas);
    mAdapter.notifyDataSetChanged();
  }

  @Override public void showNoMore() {
    isOver = true;
  }

  @Override
  public void readMessageResult(boolean success,boolean isAll) {
    // A failed read changes nothing and shows no toast.
    if (success) {
      // isAll marks every loaded message; otherwise only the entry tapped last, recorded in mPos,
      // is marked.
      if (isAll) {
        for (MessageListBean message : mData) {
          message.sysmessageIsSee = true;
        }
        ToastUtil.show("全部已读");
      } else {
        mData.get(mPos).sysmessageIsSee = true;
        ToastUtil.show("已读");
      }
      mAdapter.notifyDataSetChanged();
    }
  }


  /**
   * Set by the scroll listener and cleared only by showMoreData.
   */
  boolean isLoadingMore = false;
  /**
   * Once set by showNoMore, it is never reset in this class.
   */
  private boolean isOver = false;
  /**
   * Position of the item tapped last, used by readMessageResult for a single-message read.
   */
  private int mPos = 0;
}
