/*
 * Shows unread counts for order and notice messages and opens the message list for the row the
 * user picks. The base class injects the presenter and binds the views. initEventAndData then
 * creates two badges on the order and notice badge containers, and only after that asks the
 * presenter for counts. The presenter answers through showContent, which writes into those badges,
 * so the badges must exist first. Each row click starts MessageListActivity with a sendType extra
 * that names the category.
 */
package com.quavetor.ui.my.activity;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavetor.R;
import com.quavetor.base.BaseActivity;
import com.quavetor.base.contract.my.MessageCenterContract;
import com.quavetor.model.bean.MessageCountBean;
import com.quavetor.presenter.my.MessageCenterPresenter;

import java.util.List;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

public class MessageCenterActivity extends BaseActivity<MessageCenterPresenter> implements MessageCenterContract.View {

  @BindView(R.id.toolbar)
  Toolbar mToolbar;

  @BindView(R.id.message_center_order_unread_count)
  TextView mOrderUnreadCountView;

  @BindView(R.id.message_center_notice_unread_count)
  TextView mNoticeUnreadCountView;

  @BindView(R.id.message_center_activity_unread_count)
  TextView mActivityUnreadCountView;

  @BindView(R.id.message_center_order_badge)
  LinearLayout mOrderBadgeView;
  @BindView(R.id.message_center_notice_badge)
  LinearLayout mNoticeBadgeView;

  /**
   * Both badges stay null until initEventAndData creates them and attaches them to the bound badge
   * containers.
   */
  private Badge mOrderBadge;
  private Badge mNoticeBadge;

  @Override
  protected void initInject() {
    getActivityComponent().inject(this);
  }

  @Override
  protected int getLayout() {
    return R.layout.activity_message_center;
  }

  @Override
  protected void initEventAndData() {
    setToolBar(mToolbar, "消息中心");
    mOrderBadge = new QBadgeView(mContext)
        .bindTarget(mOrderBadgeView)
        .setBadgeBackgroundColor(getResources().getColor(R.color.bade_color));
    // Pins the badge to the container's end edge, centred vertically, with an offset of 2 on x and
    // 0 on y.
    mOrderBadge.setBadgeGravity(Gravity.END | Gravity.CENTER );
    mOrderBadge.setGravityOffset(2, 0, true);
    mNoticeBadge = new QBadgeView(mContext)
        .bindTarget(mNoticeBadgeView)
        .setBadgeBackgroundColor(getResources().getColor(R.color.bade_color));
    mNoticeBadge.setBadgeGravity(Gravity.END | Gravity.CENTER );
    mNoticeBadge.setGravityOffset(2, 0, true);
    // The request is sent last because showContent uses the badges created above.
    mPresenter.getData();
  }


  @Override
  public void showContent(List<MessageCountBean> data) {
    // A null list leaves the badges and preview texts as they were.
    if (data == null) {
      return;
    }
    // Entries whose sysmessageSendType matches neither key are skipped. If two entries share a
    // key, the later one wins, because both write the same badge and text.
    for (MessageCountBean messageCountBean : data) {
      if (messageCountBean.sysmessageSendType.equals("ordermsg")) {
        mOrderBadge.setBadgeNumber(messageCountBean.sysmessageSendTypeCount);
        // An empty newest-content string keeps the text already shown instead of blanking it.
        if (!TextUtils.isEmpty(messageCountBean.sysmessageNewContent)) {
          mOrderUnreadCountView.setText(messageCountBean.sysmessageNewContent);
        }
      } else if (messageCountBean.sysmessageSendType.equals("noticemsg")) {
        mNoticeBadge.setBadgeNumber(messageCountBean.sysmessageSendTypeCount);
        if (!TextUtils.isEmpty(messageCountBean.sysmessageNewContent)) {
          mNoticeUnreadCountView.setText(messageCountBean.sysmessageNewContent);
        }
      }
    }
  }

  @OnClick(R.id.message_center_service)
  void goService(){

  }

  @OnClick(R.id.message_center_order)
  void goOrdder(){
    // The sendType value must match the keys checked in showContent. MessageListActivity reads
    // this extra and passes it to every list request.
    Intent intent = new Intent(mContext,MessageListActivity.class);
    intent.putExtra("sendType","ordermsg");
    startActivity(intent);
  }
  @OnClick(R.id.message_center_notice)
  void goNotice(){
    Intent intent = new Intent(mContext,MessageListActivity.class);
    intent.putExtra("sendType","noticemsg");
    startActivity(intent);
  }

  @OnClick(R.id.message_center_activity)
  void goActivity(){
    Intent intent = new Intent(mContext,MessageListActivity.class);
    intent.putExtra("sendType","activitymsg");
    startActivity(intent);
  }

}
