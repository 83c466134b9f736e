/*
 * Shows a member card and a payment card on one screen. The card number from the intent is drawn
 * as a CODE_128 barcode, and the pay code fetched by MembershipCardPresenter is drawn both as a
 * barcode and as a QR code. Once the pay code arrives, the presenter watches for payment on the
 * card number, and each result opens PaySuccessActivity. A vertical swipe on the payment card
 * moves it between a resting and a raised position, tracked by isFront. Window brightness is set
 * to full in onCreate and handed back to the system in onStop.
 */
package com.quavetor.ui.my.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.zxing.BarcodeFormat;
import com.journeyapps.barcodescanner.BarcodeEncoder;
import com.quavetor.App;
import com.quavetor.R;
import com.quavetor.base.BaseActivity;
import com.quavetor.base.contract.my.MembershipCardContract;
import com.quavetor.model.bean.CodePayResult;
import com.quavetor.model.bean.PayCodeBean;
import com.quavetor.presenter.my.MembershipCardPresenter;
import com.quavetor.ui.order.activity.PaySuccessActivity;
import com.quavetor.util.AppInfo;

public class MembershipCardActivity extends BaseActivity<MembershipCardPresenter> implements MembershipCardContract.View {

    @BindView(R.id.card_header_layout)
    CardView mCardHeaderLayout;
    @BindView(R.id.card_header_qrcode)
    ImageView mCardHeaderQrCodeView;
    @BindView(R.id.card_header_card_no)
    TextView mCardHeaderCardNoView;
    @BindView(R.id.payment_card_layout)
    CardView mPaymentCardLayout;
    @BindView(R.id.payment_card_qrcode1)
    ImageView mPaymentCardQrcode1View;
    @BindView(R.id.payment_card_see_num)
    TextView mPaymentCardSeeNumView;
    @BindView(R.id.payment_card_qrcode2)
    ImageView mPaymentCardQrcode2View;
    @BindView(R.id.payment_card_money)
    TextView mPaymentCardMoneyView;
    @BindView(R.id.payment_card_see_money)
    ImageView mPaymentCardSeeMoneyView;
    @BindView(R.id.mask)
    View mMask;

    /**
     * True while the payment card is raised. The touch listener reads it to decide whether a swipe
     * should toggle the card.
     */
    boolean isFront = false;
    /**
     * mPosX and mPosY hold the ACTION_DOWN point, and mCurPosX and mCurPosY hold the latest
     * ACTION_MOVE point. Only the Y values decide a swipe.
     */
    private float mPosX;
    private float mPosY;
    private float mCurPosX;
    private float mCurPosY;
    private String mCardNo;
    /**
     * Null until showPayCode runs. Taps on seeNum or seeMoney before then only flip their flags.
     */
    private PayCodeBean mPayCodeData;
    /**
     * Both flags start false, so the first tap on either control reveals the value.
     */
    private boolean isMoneyShow;
    private boolean isNumShow;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_membership_card;
    }

    @Override
    protected void initEventAndData() {
        mCardNo = getIntent().getStringExtra("cardNo");
        // The label is set before encoding, so it shows even when the barcode cannot be drawn.
        mCardHeaderCardNoView.setText("卡号：" + mCardNo);
        try {
            BarcodeEncoder barcodeEncoder = new BarcodeEncoder();
            // The barcode spans the screen width and is 50dp tall, converted to pixels for this
            // device.
            Bitmap bitmap = barcodeEncoder.encodeBitmap(mCardNo, BarcodeFormat.CODE_128, App.SCREEN_WIDTH, AppInfo.dipTopx(mContext, 50));
            mCardHeaderQrCodeView.setImageBitmap(bitmap);

        } catch (Exception e) {
        }
        // The pay code comes back through showPayCode; the swipe handling is attached right after
        // the request.
        mPresenter.getPayCode();
        setGestureListener();

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Overrides this window's brightness with the maximum value of 1.0; onStop undoes it.
        setWindowBrightness(1.0f);
    }

    @Override
    protected void onStop() {
        // 当此界面不可见时，恢复亮度
        setWindowBrightness(WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE);
        super.onStop();
    }

    @OnClick(R.id.back)
    void back() {
        finish();
    }

    @OnClick(R.id.payment_card_see_num)
    void seeNum() {
        // Each tap flips the flag. Revealing uses the loaded pay code and hiding restores the
        // hint. If no data has arrived yet, revealing leaves the text unchanged but the flag still
        // flips, so the next tap hides.
        isNumShow = !isNumShow;
        if (isNumShow) {
            if (mPayCodeData != null) {
                mPaymentCardSeeNumView.setText("" + mPayCodeData.payCode);
            }
        } else {
            mPaymentCardSeeNumView.setText("点击可查看付款码数字");
        }
    }

    @OnClick(R.id.payment_card_see_money)
    void seeMoney() {
        isMoneyShow = !isMoneyShow;
        // When the balance is shown, the closed-eye icon is offered. When it is hidden, the amount
        // is masked and the open-eye icon returns.
        if (isMoneyShow) {
            if (mPayCodeData != null) {
                mPaymentCardMoneyView.setText("账户余额  " + mPayCodeData.memberBalance + "元");
            }
            mPaymentCardSeeMoneyView.setImageResource(R.mipmap.close_eye_mine);
        } else {
            mPaymentCardMoneyView.setText("账户余额  ****元");
            mPaymentCardSeeMoneyView.setImageResource(R.mipmap.open_eye_mine);
        }
    }

    @Override
    public void showPayCode(PayCodeBean payCodeBean) {
        // Stored first, so the reveal taps can use the data even if both encodings fail.
        mPayCodeData = payCodeBean;
        try {
            BarcodeEncoder barcodeEncoder = new BarcodeEncoder();
            // One pay code is drawn twice: as a full-width, 50dp-tall CODE_128 barcode and as a
            // 200dp square QR code. Each encoding has its own try block, so if one fails the other
            // is still drawn.
            Bitmap bitmap = barcodeEncoder.encodeBitmap(payCodeBean.payCode, BarcodeFormat.CODE_128, App.SCREEN_WIDTH, AppInfo.dipTopx(mContext, 50));
            mPaymentCardQrcode1View.setImageBitmap(bitmap);

        } catch (Exception e) {
        }
        try {
            BarcodeEncoder barcodeEncoder = new BarcodeEncoder();
            Bitmap bitmap = barcodeEncoder.encodeBitmap(payCodeBean.payCode, BarcodeFormat.QR_CODE, AppInfo.dipTopx(mContext, 200), AppInfo.dipTopx(mContext, 200));
            mPaymentCardQrcode2View.setImageBitmap(bitmap);

        } catch (Exception e) {
        }

        // Watching starts only after a pay code has been shown, and it is keyed by the card
        // number, not the pay code.
        mPresenter.observePayResult(mCardNo);

    }

    @Override
    public void codePayResult(CodePayResult codePayResult) {
        // Each result opens a new PaySuccessActivity carrying the sale order id; this screen is
        // not finished.
        Intent intent = new Intent(mContext, PaySuccessActivity.class);
        intent.putExtra("orderId", codePayResult.saleOrderId);
        startActivity(intent);
    }

    private void setGestureListener() {
        mPaymentCardLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // DOWN records the start point, MOVE keeps overwriting the current point, and UP
                // compares the vertical distance between them.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        mPosX = event.getX();
                        mPosY = event.getY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        mCurPosX = event.getX();
                        mCurPosY = event.getY();

                        break;
                    case MotionEvent.ACTION_UP:
                        // A swipe needs more than 20 pixels of vertical travel. Downward (Y grows)
                        // lowers a raised card, and upward raises a resting card. Example: down at
                        // y=400 and last move at y=370 gives −30, an upward swipe, so a resting
                        // card rises.
                        if (mCurPosY - mPosY > 0
                                && (Math.abs(mCurPosY - mPosY) > 20)) {
                            //向下滑动
                            if (isFront) {
                                frontPayment();
                            }
                        } else if (mCurPosY - mPosY < 0
                                && (Math.abs(mCurPosY - mPosY) > 20)) {
                            //向上滑动
                            if (!isFront) {
                                frontPayment();
                            }
                        }
                        break;
                }
                // Returning true claims the gesture at ACTION_DOWN, which is what lets the later
                // MOVE and UP events reach this listener.
                return true;
            }
        });
    }

    private void frontPayment() {
        // Example: with SCREEN_HEIGHT 1920 and 250dp equal to 750px at density 3, diffY is 1170,
        // so the raised card shifts up 1170 px.
        int diffY = App.SCREEN_HEIGHT - AppInfo.dipTopx(mContext, 250);
        if (!isFront) {
            // The three animations run together: the card slides up, the mask fades to fully
            // opaque, and the header shrinks to 90%. The else branch returns each one to rest.
            // isFront flips as the animations start, not when they end.
            mPaymentCardLayout.animate().translationY(-diffY);
            mMask.animate().alpha(1.0f);
            mCardHeaderLayout.animate().scaleX(0.9f).scaleY(0.9f);
        } else {
            mPaymentCardLayout.animate().translationY(0);
            mMask.animate().alpha(0.0f);
            mCardHeaderLayout.animate().scaleX(1.0f).scaleY(1.0f);
        }
        isFront = !isFront;
    }

    private void setWindowBrightness(float brightness) {
        Window window = getWindow();
        // The attributes are read, changed and set back, because the new brightness takes effect
        // only through setAttributes.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.screenBrightness = brightness;
        window.setAttributes(lp);
    }

}
