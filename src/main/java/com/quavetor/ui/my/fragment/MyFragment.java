/*
 * Drives the account tab: it shows the signed-in user's profile, order-status count badges, an
 * unread-message badge and a banner image, and routes taps to other screens. initEventAndData
 * requests the banner, builds the six badges and, if a token exists, fetches order counts;
 * onResume fetches user info and the unread count. The presenter answers through the
 * MyContract.View callbacks, and showUserInfo caches the user in mUserBean, which gates the
 * profile, coupon-page and card taps. Most taps check the presenter's token first and open the
 * login screen when it is empty or null. The scan button asks for camera permission and starts a
 * barcode scan, and onActivityResult routes the scanned text.
 */
package com.quavetor.ui.my.fragment;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.quavetor.App;
import com.quavetor.R;
import com.quavetor.base.BaseFragment;
import com.quavetor.base.contract.my.MyContract;
import com.quavetor.component.ImageLoader;
import com.quavetor.model.bean.OrderStatusCountBean;
import com.quavetor.model.bean.ProductBannerBean;
import com.quavetor.model.bean.UserBean;
import com.quavetor.presenter.my.MyPresenter;
import com.quavetor.ui.book.activity.BookLikeActivity;
import com.quavetor.ui.main.activity.LoginOneStepActivity;
import com.quavetor.ui.main.activity.WebViewActivity;
import com.quavetor.ui.my.activity.AddressListActivity;
import com.quavetor.ui.my.activity.CustomScannerActivity;
import com.quavetor.ui.my.activity.MembershipCardActivity;
import com.quavetor.ui.my.activity.MessageCenterActivity;
import com.quavetor.ui.my.activity.MyCouponListActivity;
import com.quavetor.ui.my.activity.MyInfoActivity;
import com.quavetor.ui.my.activity.MyWalletActivity;
import com.quavetor.ui.my.activity.ScanResultActivity;
import com.quavetor.ui.my.activity.SetActivity;
import com.quavetor.ui.order.activity.OrderExitListActivity;
import com.quavetor.ui.order.activity.OrderListActivity;
import com.quavetor.util.ToastUtil;
import com.quavetor.widget.CircleImageView;

import io.reactivex.functions.Consumer;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;
import com.quavetor.util.Constants;

public class MyFragment extends BaseFragment<MyPresenter> implements MyContract.View {

    @BindView(R.id.my_head)
    CircleImageView ivHead;

    @BindView(R.id.my_nickname)
    TextView tvNickName;

    @BindView(R.id.my_level)
    ImageView imLevel;

    @BindView(R.id.my_card)
    ImageView imCard;

    @BindView(R.id.my_active)
    ImageView activeView;

    @BindView(R.id.my_order_1)
    TextView order1View;

    @BindView(R.id.my_order_2)
    TextView order2View;

    @BindView(R.id.my_order_3)
    TextView order3View;

    @BindView(R.id.my_order_4)
    TextView order4View;

    @BindView(R.id.my_order_5)
    TextView order5View;

    @BindView(R.id.go_scan)
    LinearLayout scanLayout;

    @BindView(R.id.message_unread_count)
    LinearLayout  mMessageCounntView;

    /**
     * Created on the first scan tap and reused after that; goService builds its own local instance
     * on every tap instead.
     */
    RxPermissions rxPermissions;

    /**
     * One badge per order-status tab plus one for the message entry; all six are created in
     * initEventAndData and must exist before showOrderStatusCount or showUnnReadMessageCount runs.
     */
    private Badge mWaitPayBadge;
    private Badge mWaitDeliveryBadge;
    private Badge mWaitReceivedBadge;
    private Badge mWaitCommentBadge;
    private Badge mBackBadge;
    private Badge mMessageUnReadBadge;

    /**
     * Latest user passed to showUserInfo, possibly null; goMyInfo, myActive and goCard do nothing
     * while it is null, and goMyInfo and goCard pass it or its customer number on.
     */
    private UserBean mUserBean;

    /**
     * Has the fragment component fill this fragment's injected members before the other setup
     * methods use them.
     */
    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my;
    }

    @Override
    protected void initEventAndData() {
        // The banner is requested regardless of login; only the order counts further down depend
        // on a token.
        mPresenter.getProductBanner();
        // Each order badge is attached to its order text view, with the same color and a
        // horizontal offset of 7, the final true marking the offsets as dp values.
        mWaitPayBadge = new QBadgeView(mContext).bindTarget(order1View).setBadgeBackgroundColor(getResources().getColor(R.color.bade_color));
        mWaitPayBadge.setGravityOffset(7, 0, true);
        mWaitDeliveryBadge = new QBadgeView(mContext).bindTarget(order2View).setBadgeBackgroundColor(getResources().getColor(R.color.bade_color));
        mWaitDeliveryBadge.setGravityOffset(7, 0, true);
        mWaitReceivedBadge = new QBadgeView(mContext).bindTarget(order3View).setBadgeBackgroundColor(getResources().getColor(R.color.bade_color));
        mWaitReceivedBadge.setGravityOffset(7, 0, true);
        mWaitCommentBadge = new QBadgeView(mContext).bindTarget(order4View).setBadgeBackgroundColor(getResources().getColor(R.color.bade_color));
        mWaitCommentBadge.setGravityOffset(7, 0, true);
        mBackBadge = new QBadgeView(mContext).bindTarget(order5View).setBadgeBackgroundColor(getResources().getColor(R.color.bade_color));
        mBackBadge.setGravityOffset(7, 0, true);

        // The message badge is anchored to the top-start corner of its container and offset by 2
        // and 4 dp.
        mMessageUnReadBadge = new QBadgeView(mContext).bindTarget(mMessageCounntView).setBadgeBackgroundColor(getResources().getColor(R.color.bade_color));
        mMessageUnReadBadge.setBadgeGravity(Gravity.START|Gravity.TOP);
        mMessageUnReadBadge.setGravityOffset(2, 4, true);

        // Counts are requested only after all badges exist, because showOrderStatusCount writes
        // into them; a logged-out user gets no request.
        if (!TextUtils.isEmpty(mPresenter.getToken())) {
            mPresenter.getOrderStatusCount();
        }
    }

    /**
     * Each return to this tab reloads user info and the unread message count when a token exists.
     * showUserInfo then requests the order counts again.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!TextUtils.isEmpty(mPresenter.getToken())) {
            mPresenter.getUserInfo();
            mPresenter.getUnReadMessageCount();
        }
    }

    /**
     * With a token but no user loaded yet, the tap is ignored; otherwise the profile screen is
     * started for a result, with the cached user as the userinfo extra.
     */
    @OnClick(R.id.my_info)
    void goMyInfo() {
        if (!TextUtils.isEmpty(mPresenter.getToken())) {

            if (mUserBean != null) {
                Intent intent = new Intent();
                intent.putExtra("userinfo", mUserBean);
                intent.setClass(mActivity, MyInfoActivity.class);
                startActivityForResult(intent, Constants.REQUST_MYINFO);
            }

        } else {
            goLogin();
        }

    }

    /**
     * Needs both a token and a loaded user before it opens the coupon web page.
     */
    @OnClick(R.id.my_active)
    void myActive() {
        if (!TextUtils.isEmpty(mPresenter.getToken())) {

            if (mUserBean != null) {
                Intent intent = new Intent(mContext, WebViewActivity.class);
                intent.putExtra("title", "领取优惠券");
                // The token here comes from the App instance, not from the presenter, and is
                // passed as a parameter of the page address.
                intent.putExtra("url", "https://share.shop.example/share/index.html#/coupon?token=" + App.getInstance().getToken());
                startActivity(intent);
            }

        } else {
            goLogin();
        }
    }

    /**
     * Unlike most taps there is no token check here; a loaded user is enough, and its customer
     * number goes to the card screen.
     */
    @OnClick(R.id.my_card)
    void goCard() {
        if (mUserBean == null) {
            return;
        }
        Intent intent = new Intent(mContext, MembershipCardActivity.class);
        intent.putExtra("cardNo", mUserBean.getErpCustomerNo());
        startActivity(intent);
    }

    /**
     * Shared fallback for every token-gated tap when the token is empty or null.
     */
    private void goLogin() {
        Intent intent = new Intent();
        intent.setClass(mActivity, LoginOneStepActivity.class);
        startActivity(intent);
    }

    /**
     * Opens the order list with no index extra; the status taps below pass index 1 to 4 instead.
     */
    @OnClick(R.id.my_all_order)
    void allOrder(){
        if (TextUtils.isEmpty(mPresenter.getToken())) {
            goLogin();
            return;
        }
        Intent intent = new Intent(mContext, OrderListActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.my_order_1)
    void waitPay() {
        if (TextUtils.isEmpty(mPresenter.getToken())) {
            goLogin();
            return;
        }
        Intent intent = new Intent(mContext, OrderListActivity.class);
        intent.putExtra("index", 1);
        startActivity(intent);
    }

    @OnClick(R.id.my_order_2)
    void waitSend() {
        if (TextUtils.isEmpty(mPresenter.getToken())) {
            goLogin();
            return;
        }
        Intent intent = new Intent(mContext, OrderListActivity.class);
        intent.putExtra("index", 2);
        startActivity(intent);
    }

    @OnClick(R.id.my_order_3)
    void waitRecive() {
        if (TextUtils.isEmpty(mPresenter.getToken())) {
            goLogin();
            return;
        }
        Intent intent = new Intent(mContext, OrderListActivity.class);
        intent.putExtra("index", 3);
        startActivity(intent);
    }

    @OnClick(R.id.my_order_4)
    void waitComment() {
        if (TextUtils.isEmpty(mPresenter.getToken())) {
            goLogin();
            return;
        }
        Intent intent = new Intent(mContext, OrderListActivity.class);
        intent.putExtra("index", 4);
        startActivity(intent);
    }

    /**
     * The fifth tab goes to a separate list screen and passes the status "4" as a string, not as
     * an index.
     */
    @OnClick(R.id.my_order_5)
    void waitOver() {
        if (TextUtils.isEmpty(mPresenter.getToken())) {
            goLogin();
            return;
        }
        Intent intent = new Intent(mContext, OrderExitListActivity.class);
        intent.putExtra("orderStatus", "4");
        startActivity(intent);
    }

    @OnClick(R.id.my_address)
    void goAddress() {
        if (TextUtils.isEmpty(mPresenter.getToken())) {
            goLogin();
            return;
        }
        Intent intent = new Intent(mContext, AddressListActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.my_wallet)
    void goWallet(){
        if (TextUtils.isEmpty(mPresenter.getToken())) {
            goLogin();
            return;
        }
        Intent intent = new Intent(mContext, MyWalletActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.my_message)
    void goMessage(){
        if (TextUtils.isEmpty(mPresenter.getToken())) {
            goLogin();
            return;
        }
        Intent intent = new Intent(mContext, MessageCenterActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.my_coupon)
    void goCoupon(){
        if (TextUtils.isEmpty(mPresenter.getToken())) {
            goLogin();
            return;
        }
        Intent intent = new Intent(mContext, MyCouponListActivity.class);
        startActivity(intent);
    }

    /**
     * Requests call permission on each tap with a fresh RxPermissions, then opens the dialer with
     * the store number from App; ACTION_DIAL only fills in the number, and the user still places
     * the call.
     */
    @OnClick(R.id.my_service)
    void goService(){
        RxPermissions rxPermissions = new RxPermissions(getActivity());
        rxPermissions.request(Manifest.permission.CALL_PHONE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean result) {
                        if (result) {
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            Uri data = Uri.parse("tel:" + App.getInstance().getErpStoreTel());
                            intent.setData(data);
                            startActivity(intent);

                        } else {
                            // A denied request shows the error message instead of opening the
                            // dialer.
                            showErrorMsg("应用未拨打电话权限~");
                        }
                    }
                });

    }

    @OnClick(R.id.my_like_book)
    void myLikeBook(){
        if (TextUtils.isEmpty(mPresenter.getToken())) {
            goLogin();
            return;
        }
        Intent intent = new Intent(mContext, BookLikeActivity.class);
        startActivity(intent);
    }


    /**
     * Settings are reachable without a token.
     */
    @OnClick(R.id.go_set)
    void goSet() {
        Intent intent = new Intent(mContext, SetActivity.class);
        startActivity(intent);
    }

    /**
     * On grant, the scan is started through IntentIntegrator bound to this fragment, so its result
     * comes back to this fragment's onActivityResult; it uses the custom capture activity, an
     * empty prompt and an unlocked orientation.
     */
    @OnClick(R.id.go_scan)
    void goScan() {
        if (rxPermissions == null) {
            rxPermissions = new RxPermissions(getActivity());
        }
        rxPermissions.request(Manifest.permission.CAMERA)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) {
                            IntentIntegrator
                                    .forSupportFragment(MyFragment.this)
                                    .setCaptureActivity(CustomScannerActivity.class)
                                    .setPrompt("")
                                    .setOrientationLocked(false)
                                    .initiateScan();

                        } else {
                            showErrorMsg("应用未获取调用摄像头权限~");
                        }
                    }
                });

    }

    /**
     * Stores the bean before the null check, so a null user clears the cached one and blocks the
     * taps that need it again.
     */
    @Override
    public void showUserInfo(UserBean userBean) {
        mUserBean = userBean;
        if (userBean == null) {
            return;
        }

        if (!TextUtils.isEmpty(userBean.getMemberAvatarPath())) {
            ImageLoader.load(mContext, userBean.getMemberAvatarPath(), ivHead);
        }

        // The nickname wins; otherwise an 11-digit run in the mobile number is masked in the
        // middle, e.g. 12345678901 becomes 123****8901 (first three and last four digits kept). If
        // neither is set, the label keeps its previous text.
        if (!TextUtils.isEmpty(userBean.getMemberNickName())) {
            tvNickName.setText(userBean.getMemberNickName() + "");
        } else if (!TextUtils.isEmpty(userBean.getMemberMobile())) {
            String tel = userBean.getMemberMobile().replaceAll("(\\d{3})\\d{4}(\\d{4})","$1****$2");
            tvNickName.setText(tel);
        }

        // Role types "0" and "1" reveal the scan entry; nothing here hides it again for other
        // roles.
        if ("0".equals(userBean.getMemberRoleType()) || "1".equals(userBean.getMemberRoleType())) {
            scanLayout.setVisibility(View.VISIBLE);
        }

        // A non-empty ERP customer number reveals both the level and the card icons.
        if (!TextUtils.isEmpty(userBean.getErpCustomerNo())) {
            imLevel.setVisibility(View.VISIBLE);
            imCard.setVisibility(View.VISIBLE);
        }
        // Each user-info refresh also refreshes the order badges.
        mPresenter.getOrderStatusCount();
    }

    @Override
    public void showProductBanner(ProductBannerBean productBannerBean) {
        if (productBannerBean != null) {
            // The bean holds a relative image path, which is joined to a fixed media host before
            // it is loaded into the banner view.
            ImageLoader.load(mContext, "https://media.shop.example/" + productBannerBean.productBannerImagePath, activeView);
        }
    }

    /**
     * Each count goes to the badge on its matching tab, in the order unpaid, undelivered,
     * unreceived, unevaluated and back, using the badges built in initEventAndData.
     */
    @Override
    public void showOrderStatusCount(OrderStatusCountBean bean) {
        mWaitPayBadge.setBadgeNumber(bean.saleOrderUnpayCount);
        mWaitDeliveryBadge.setBadgeNumber(bean.saleOrderUnDeliveryCount);
        mWaitReceivedBadge.setBadgeNumber(bean.saleOrderUnReceivedCount);
        mWaitCommentBadge.setBadgeNumber(bean.saleOrderUnevaluateCount);
        mBackBadge.setBadgeNumber(bean.saleOrderBackCount);

    }

    @Override
    public void showUnnReadMessageCount(int count) {
        mMessageUnReadBadge.setBadgeNumber(count);
    }

    /**
     * parseActivityResult returns a result only for the scan started in goScan; for other requests
     * it returns null and nothing happens.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode,resultCode,data);
        if (result != null) {
            String scanResult = result.getContents();
            // An empty or cancelled scan is ignored; text containing saleOrderId goes to the scan
            // result screen, and any other text is only shown as a toast.
            if (!TextUtils.isEmpty(scanResult)) {
                if (scanResult.contains("saleOrderId")) {
                    // scanned order code
                    Intent intent = new Intent(mContext, ScanResultActivity.class);
                    intent.putExtra("result", scanResult);
                    startActivity(intent);

                } else {
                    ToastUtil.show(scanResult);
                }

            }
        }

    }
}
