/*
 * Lets the user request a refund for one product of an order. The order id, product, refund type
 * and five approve-return amounts come from the launching intent, and the refund amount shown is
 * unit price times quantity. Photos chosen through the picker are added to selImageList at once
 * and uploaded through the presenter. uploadPicSuccess records each upload and swaps the local
 * path for its remote URL, and mUploadedPaths puts those URLs back on items returned from preview.
 * submit pairs selected images with recorded uploads, posts every field in one map, and
 * submitSuccess opens the refund detail screen.
 */
package com.quavetor.ui.order.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;
import com.quavetor.R;
import com.quavetor.base.BaseActivity;
import com.quavetor.base.contract.order.ExitSubmitContract;
import com.quavetor.model.bean.OrderProductBean;
import com.quavetor.model.bean.OrderRefundSaveBean;
import com.quavetor.model.bean.SaleOrderRefundImageBean;
import com.quavetor.model.bean.UploadPicBean;
import com.quavetor.presenter.order.ExitSubmitPresenter;
import com.quavetor.ui.order.adapter.ExitPicAdapter;
import com.quavetor.util.AppInfo;
import com.quavetor.util.GlideImageLoader;
import com.quavetor.util.ToastUtil;
import com.quavetor.widget.SelectPicPopupWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import com.quavetor.util.Constants;

public class ExitSubmitActivity extends BaseActivity<ExitSubmitPresenter> implements ExitSubmitContract.View,
        SelectPicPopupWindow.OnChoosePicListener {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.exit_submit_order_product_img)
    ImageView mOrderProductImgView;
    @BindView(R.id.exit_submit_order_product_name)
    TextView mOrderProductNameView;
    @BindView(R.id.exit_submit_order_product_sub)
    TextView mOrderProductSubView;
    @BindView(R.id.exit_submit_exit_money)
    TextView mExitMoneyView;
    @BindView(R.id.exit_submit_most_money)
    TextView mMostMoneyView;
    @BindView(R.id.exit_submit_order_reason)
    EditText mReasonView;
    @BindView(R.id.pic_recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.popupwindow_bg)
    View vPopupwindBg;

    private String mOrderId;//订单编号
    private OrderProductBean mProductData;//商品数据
    private int mType;//退款类型
    /**
     * The five approve-return values are read from the intent, defaulting to 0 when absent. They
     * go into the submit map unchanged, under the same key names.
     */
    private float saleOrderRefundApproverbReturnBalance;
    private float saleOrderRefundApproveReturnWxpay;
    private int saleOrderRefundApproveReturnPoint;
    private float saleOrderRefundApproveReturnAlipay;
    private float saleOrderRefundApproveReturnCoupon;

    /**
     * Filled by uploadPicSuccess. submit keeps only the selected images whose path contains the
     * fileOriginalPath of an entry here.
     */
    private ArrayList<UploadPicBean> mUploadData = new ArrayList<>();//上传图片集合
    /**
     * Local path to remote URL for each finished upload, so copies returned from preview can be
     * given their remote URL again.
     */
    private Map<String, String> mUploadedPaths = new HashMap<>();
    /**
     * Unit price times quantity, passed through AppInfo.convertTwo. It is shown in both money
     * views and sent as saleOrderRefundAmount.
     */
    private float mRefundAmount = 0.0f;

    /**
     * Passed to the adapter at construction and again through setImages after every change. It is
     * cleared and refilled in place, never reassigned, so the adapter and the upload callback keep
     * working on the same list object.
     */
    private ArrayList<ImageItem> selImageList; //当前选择的所有图片
    private ExitPicAdapter mAdapter;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_exit_submit;
    }

    @Override
    protected void initEventAndData() {
        setToolBar(mToolbar, "申请退款");
        //获取参数
        mOrderId = getIntent().getStringExtra("orderId");
        // A missing extra reads as 0, so only the amounts the caller actually passes are non-zero
        // in the request.
        saleOrderRefundApproverbReturnBalance = getIntent().getFloatExtra("saleOrderRefundApproverbReturnBalance", 0.0f);
        saleOrderRefundApproveReturnWxpay = getIntent().getFloatExtra("saleOrderRefundApproveReturnWxpay", 0.0f);
        saleOrderRefundApproveReturnPoint = getIntent().getIntExtra("saleOrderRefundApproveReturnPoint", 0);
        saleOrderRefundApproveReturnAlipay = getIntent().getFloatExtra("saleOrderRefundApproveReturnAlipay", 0.0f);
        saleOrderRefundApproveReturnCoupon = getIntent().getFloatExtra("saleOrderRefundApproveReturnCoupon", 0.0f);
        // The "product" extra is required, because its fields are dereferenced right below.
        mProductData = getIntent().getParcelableExtra("product");
        mType = getIntent().getIntExtra("type", 0);
        //显示商品信息
        Glide.with(mContext).load("https://media.example/" + mProductData.productImagePath).crossFade().into(mOrderProductImgView);
        mOrderProductNameView.setText(mProductData.productName);
        mOrderProductSubView.setText("x" + mProductData.saleOrderProductQty);
        //显示价格
        float price = mProductData.productIsActivity ? mProductData.productActivityPrice : mProductData.productPrice;
        mRefundAmount = AppInfo.convertTwo(mProductData.saleOrderProductQty * price);//单价乘以数量
        mExitMoneyView.setText("¥" + mRefundAmount);
        mMostMoneyView.setText("最多 ¥" + mRefundAmount);
        /******设置图片选择****************************************************************/
        initImagePicker();

        selImageList = new ArrayList<>();
        mAdapter = new ExitPicAdapter(mContext, selImageList);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 4);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new ExitPicAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // The adapter decides whether a cell is the add-picture slot. Any other cell opens
                // the preview/delete screen with the current images and the tapped position, and
                // its result returns under REQUST_CHOOSE_PIC_PREVIEW.
                if (mAdapter.isChoosePic(position)) {
                    //打开选择窗
                    showChoosePic();
                } else {
                    //打开预览
                    Intent intentPreview = new Intent(mContext, ImagePreviewDelActivity.class);
                    intentPreview.putExtra("extra_image_items", (ArrayList<ImageItem>) mAdapter.getImages());
                    intentPreview.putExtra("selected_image_position", position);
                    intentPreview.putExtra("extra_from_items", true);
                    startActivityForResult(intentPreview, Constants.REQUST_CHOOSE_PIC_PREVIEW);
                }
            }
        });
        /******设置图片选择****************************************************************/
    }

    /**
     * Configures the process-wide ImagePicker instance. The limit of 6 set here is replaced by
     * mAdapter.getLimit() in onCameraItemClick and onAlbumItemClick before each picker launch.
     */
    private void initImagePicker() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(true);  //显示拍照按钮
        imagePicker.setCrop(false);        //不允许裁剪
        imagePicker.setSaveRectangle(true); //是否按矩形区域保存
        imagePicker.setSelectLimit(6);    //选中数量限制
        imagePicker.setOutPutX(1000);//保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);//保存文件的高度。单位像素
    }

    /**
     * The keyboard is hidden first, then the popup is shown at the bottom and the dim overlay is
     * turned on. The dismiss listener turns the overlay off again, and this activity receives the
     * camera or album choice.
     */
    private void showChoosePic() {
        //先隐藏键盘
        hideKeyboard();
        //打开pop
        SelectPicPopupWindow menuWindow = new SelectPicPopupWindow(ExitSubmitActivity.this);
        //显示窗口
        menuWindow.showAtLocation(mRecyclerView, Gravity.BOTTOM, 0, 0); //设置layout在PopupWindow中显示的位置
        // 背景变暗
        lightOff();
        menuWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //恢复亮度
                lightOn();
            }
        });
        menuWindow.setOnChoosePicListener(this);
    }

    /**
     * lightOff and lightOn only switch the popupwindow_bg overlay between VISIBLE and GONE.
     */
    private void lightOff() {
        vPopupwindBg.setVisibility(View.VISIBLE);
    }

    private void lightOn() {
        vPopupwindBg.setVisibility(View.GONE);
    }

    @Override
    public void onCameraItemClick() {
        // The limit is set on the shared picker instance at every launch, because that instance
        // keeps the last value set.
        ImagePicker.getInstance().setSelectLimit(mAdapter.getLimit());
        Intent intent = new Intent(mContext, ImageGridActivity.class);
        intent.putExtra("TAKE", true); // 是否是直接打开相机
        startActivityForResult(intent, Constants.REQUST_CHOOSE_PIC_SELECT);
    }

    @Override
    public void onAlbumItemClick() {
        ImagePicker.getInstance().setSelectLimit(mAdapter.getLimit());
        Intent intent = new Intent(mContext, ImageGridActivity.class);
        startActivityForResult(intent, Constants.REQUST_CHOOSE_PIC_SELECT);
    }

    /**
     * Holds the list most recently returned by the picker or the preview; it is read only inside
     * onActivityResult.
     */
    ArrayList<ImageItem> images = null;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Two result paths are handled. RESULT_CODE_ITEMS with the select request appends the
        // picks and uploads them. RESULT_CODE_BACK with the preview request replaces the whole
        // selection. Any other combination, or null data, is ignored.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {

            if (data != null && requestCode == Constants.REQUST_CHOOSE_PIC_SELECT) {

                images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (images != null) {
                    selImageList.addAll(images);
                    //先显示选择图片
                    mAdapter.setImages(selImageList);
                    //上传到服务器
                    for (ImageItem item : images) {
                        // Items whose path already starts with "http" are skipped. Each upload
                        // result comes back later through uploadPicSuccess, keyed by the local
                        // path sent here.
                        if (!item.path.startsWith("http"))//防止重复上传已经上传过的
                            mPresenter.uploadPic(item.path);
                    }

                }
            }
        } else if (resultCode == ImagePicker.RESULT_CODE_BACK) {
            //预览图片返回结果
            if (data != null && requestCode == Constants.REQUST_CHOOSE_PIC_PREVIEW) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
                if (images != null) {
                    //删除或者缩略图预览返回
                    for (ImageItem imageItem : images) {
                        // A path found in mUploadedPaths is replaced by its remote URL. Paths not
                        // found, because they are still uploading or already remote, stay as they
                        // are.
                        String uploadedPath = mUploadedPaths.get(imageItem.path);
                        if (uploadedPath != null) {
                            imageItem.path = uploadedPath;
                        }
                    }
                    // Deletions made in preview drop out of selImageList here. Their entries stay
                    // in mUploadData, but submit only walks selImageList, so they are not sent.
                    selImageList.clear();
                    selImageList.addAll(images);
                    mAdapter.setImages(selImageList);
                }
            }
        }
    }

    @Override
    public void uploadPicSuccess(String path, UploadPicBean uploadPicBean) {
        mUploadData.add(uploadPicBean);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                //在列表中替换上传成功图片
                String remotePath = "https://media.example/" + uploadPicBean.fileOriginalPath;
                mUploadedPaths.put(path, remotePath);
                for (ImageItem item : selImageList) {
                    if (item.path.equals(path)) {
                        item.path = remotePath;
                        break;
                    }
                }
                mAdapter.setImages(selImageList);
            }
        });
    }

    //提交退款申请
    @OnClick(R.id.exit_submit_submit)
    void submit() {
        //图片数据
        ArrayList<SaleOrderRefundImageBean> data = new ArrayList();
        // An image is sent only when its path contains a recorded fileOriginalPath, which holds
        // after uploadPicSuccess has rewritten it. Images still uploading are left out. The first
        // matching upload supplies the id and path.
        for (ImageItem imageItem : selImageList) {
            for (UploadPicBean uploadPicBean : mUploadData) {
                if (imageItem.path.contains(uploadPicBean.fileOriginalPath)) {
                    SaleOrderRefundImageBean item = new SaleOrderRefundImageBean();
                    item.saleOrderRefundImageId = uploadPicBean.fileId;
                    item.saleOrderRefundImagePath = uploadPicBean.fileOriginalPath;
                    data.add(item);
                    break;
                }
            }
        }
        //提交数据
        Map<String, Object> param = new HashMap<>();
        param.put("saleOrderId", mOrderId);
        param.put("saleOrderProductId", mProductData.saleOrderProductId);
        param.put("saleOrderRefundType", mType);
        param.put("saleOrderRefundReason", mReasonView.getEditableText().toString());//退款原因
        param.put("saleOrderRefundAmount", mRefundAmount);
        param.put("saleOrderRefundImageList", data);
        param.put("saleOrderRefundApproverbReturnBalance", saleOrderRefundApproverbReturnBalance);
        param.put("saleOrderRefundApproveReturnWxpay", saleOrderRefundApproveReturnWxpay);
        param.put("saleOrderRefundApproveReturnPoint", saleOrderRefundApproveReturnPoint);
        param.put("saleOrderRefundApproveReturnAlipay", saleOrderRefundApproveReturnAlipay);
        param.put("saleOrderRefundApproveReturnCoupon", saleOrderRefundApproveReturnCoupon);
        //loading
        showLoadingDialog("提交中...");
        //post
        mPresenter.submit(param);
    }

    @Override
    public void submitSuccess(OrderRefundSaveBean bean) {
        hideLoadingDialog();
        ToastUtil.show("提交成功！");
        //启动申请详情
        Intent intent = new Intent(mContext, OrderExitDetailActivity.class);
        intent.putExtra("saleOrderRefundId", bean.saleOrderRefundId);
        intent.putExtra("source", "submit");
        startActivity(intent);
    }
}
