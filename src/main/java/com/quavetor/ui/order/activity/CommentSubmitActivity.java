/*
 * Lets the user write a review for each product of an order, attach photos, and submit all reviews
 * together. Products come from the intent and are shown by an adapter. Picture requests reach this
 * activity as events and open either a camera/album popup or the preview screen, and the results
 * come back through onActivityResult. The presenter uploads each new local picture, and
 * uploadPicSuccess swaps its path for a remote one. submit then matches each product's pictures
 * against the recorded uploads to build the request, and submitSuccess closes the screen once the
 * server accepts it.
 */
package com.quavetor.ui.order.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;
import com.quavetor.R;
import com.quavetor.base.BaseActivity;
import com.quavetor.base.contract.order.CommentSubmitContract;
import com.quavetor.event.CommentChoosePicEvent;
import com.quavetor.model.bean.OrderProductBean;
import com.quavetor.model.bean.UploadPicBean;
import com.quavetor.presenter.order.CommentSubmitPresenter;
import com.quavetor.ui.order.adapter.CommentSubmitProductAdapter;
import com.quavetor.ui.order.adapter.ExitPicAdapter;
import com.quavetor.util.GlideImageLoader;
import com.quavetor.util.ToastUtil;
import com.quavetor.widget.CommonItemDecoration;
import com.quavetor.widget.SelectPicPopupWindow;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.quavetor.util.Constants;

/**
 * Function: 程序的描述:提交评价页面
 */
public class CommentSubmitActivity extends BaseActivity<CommentSubmitPresenter> implements CommentSubmitContract.View, SelectPicPopupWindow.OnChoosePicListener {


    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.comment_list)
    RecyclerView mOrderProductRecyclerView;
    CommentSubmitProductAdapter mSubmitProductAdapter;
    @BindView(R.id.comment_hide_name)
    AppCompatCheckBox mHideNameCheckBox;
    /**
     * Read once from the intent and sent as the order id with every product's review.
     */
    private String mOrderId;
    private ArrayList<OrderProductBean> mProductDatas;
    /**
     * 记录已上传的图片
     */
    private ArrayList<UploadPicBean> mUploadData = new ArrayList<>();
    @BindView(R.id.popupwindow_bg)
    View vPopupwindBg;
    /**
     * Local path to remote URL for each finished upload, so copies returned from preview can be
     * given their remote URL again.
     */
    private Map<String, String> mUploadedPaths = new HashMap<>();
    /**
     * Holds the list most recently returned from the picker or the preview; it is only set and
     * read within onActivityResult.
     */
    ArrayList<ImageItem> images = null;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_order_comment_submit;
    }

    @Override
    protected void initEventAndData() {
        setToolBar(mToolbar, "提交评价");
        mOrderId = getIntent().getStringExtra("orderId");
        mProductDatas = getIntent().getParcelableArrayListExtra("products");
        //设置数据
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        mOrderProductRecyclerView.setLayoutManager(linearLayoutManager);
        mOrderProductRecyclerView.addItemDecoration(new CommonItemDecoration());
        //初始化 Adapter
        mSubmitProductAdapter = new CommentSubmitProductAdapter(R.layout.item_comment_submit_product, mProductDatas);
        mSubmitProductAdapter.bindToRecyclerView(mOrderProductRecyclerView);

        initImagePicker();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering makes onEvent receive picture events posted by the product rows; onDestroy
        // undoes it so events stop reaching a finished screen.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * When isChoose is true the user wants to add pictures. Otherwise a picture was tapped, and
     * the preview opens on that product's selected pictures at picPosition, with its result coming
     * back under REQUST_CHOOSE_PIC_PREVIEW.
     */
    public void onEvent(CommentChoosePicEvent event) {
        if (event.isChoose) {
            showChoosePic();
        } else {
            Intent intentPreview = new Intent(mContext, ImagePreviewDelActivity.class);
            intentPreview.putExtra("extra_image_items", mSubmitProductAdapter.getItem(event.position).selImageList);
            intentPreview.putExtra("selected_image_position", event.picPosition);
            intentPreview.putExtra("extra_from_items", true);
            startActivityForResult(intentPreview, Constants.REQUST_CHOOSE_PIC_PREVIEW);
        }
    }


    /**
     * The picker is a shared singleton, so these settings stay for every later use. The camera and
     * album handlers replace the limit of 6 before each pick.
     */
    private void initImagePicker() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(true);  //显示拍照按钮
        imagePicker.setCrop(false);        //允许裁剪（单选才有效）
        imagePicker.setSaveRectangle(true); //是否按矩形区域保存
        imagePicker.setSelectLimit(6);    //选中数量限制
        imagePicker.setOutPutX(1000);//保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);//保存文件的高度。单位像素
    }

    private void showChoosePic() {
        hideKeyboard();
        SelectPicPopupWindow menuWindow = new SelectPicPopupWindow(this);
        menuWindow.showAtLocation((View) this.findViewById(R.id.main_layout), Gravity.BOTTOM, 0, 0); //设置layout在PopupWindow中显示的位置
        // The dim background is shown with the popup and hidden again by the dismiss listener, so
        // it clears however the popup closes.
        lightOff();
        menuWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                lightOn();
            }
        });
        // Makes this activity receive the camera and album choices handled below.
        menuWindow.setOnChoosePicListener(this);
    }

    private void lightOff() {
        vPopupwindBg.setVisibility(View.VISIBLE);
    }

    private void lightOn() {
        vPopupwindBg.setVisibility(View.GONE);
    }

    @Override
    public void onCameraItemClick() {
        // Limits the pick to the room left: for example, with a maximum of 6 and 2 pictures
        // already selected, at most 4 more can be chosen.
        ImagePicker.getInstance().setSelectLimit(ExitPicAdapter.mMaxNum - mSubmitProductAdapter.getSelImages().size());
        Intent intent = new Intent(mContext, ImageGridActivity.class);
        intent.putExtra("TAKE", true); // 是否是直接打开相机
        startActivityForResult(intent, Constants.REQUST_CHOOSE_PIC_SELECT);
    }

    @Override
    public void onAlbumItemClick() {
        // Same limit as the camera path; only the direct-camera flag differs.
        ImagePicker.getInstance().setSelectLimit(ExitPicAdapter.mMaxNum - mSubmitProductAdapter.getSelImages().size());
        Intent intent = new Intent(mContext, ImageGridActivity.class);
        startActivityForResult(intent, Constants.REQUST_CHOOSE_PIC_SELECT);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //添加图片返回
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == Constants.REQUST_CHOOSE_PIC_SELECT) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (images != null) {
                    // New pictures are appended to the currently selected product's list, and only
                    // that row is redrawn.
                    mSubmitProductAdapter.getSelImages().addAll(images);
                    mSubmitProductAdapter.notifyItemChanged(mSubmitProductAdapter.getSelPosition());
                    for (ImageItem imageItem : images) {
                        // Paths starting with "http" are already remote, so only local files are
                        // sent for upload.
                        if (!imageItem.path.startsWith("http")) {
                            mPresenter.uploadPic(imageItem.path);
                        }
                    }
                }
            }
        } else if (resultCode == ImagePicker.RESULT_CODE_BACK) {
            //预览图片返回
            if (data != null && requestCode == Constants.REQUST_CHOOSE_PIC_PREVIEW) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
                if (images != null) {
                    for (ImageItem imageItem : images) {
                        String uploadedPath = mUploadedPaths.get(imageItem.path);
                        if (uploadedPath != null) {
                            imageItem.path = uploadedPath;
                        }
                    }
                    // The list is replaced rather than merged, so pictures removed in the preview
                    // also disappear from the row.
                    mSubmitProductAdapter.getSelImages().clear();
                    mSubmitProductAdapter.getSelImages().addAll(images);
                    mSubmitProductAdapter.notifyItemChanged(mSubmitProductAdapter.getSelPosition());
                }
            }
        }
    }

    @Override
    public void uploadPicSuccess(final String path, final UploadPicBean uploadPicBean) {
        // Recorded for submit, which looks up each picture's file id by its original file path.
        mUploadData.add(uploadPicBean);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Builds the remote URL from a fixed prefix and the uploaded file's original path.
                String remotePath = "https://media.shop.example/" + uploadPicBean.fileOriginalPath;
                mUploadedPaths.put(path, remotePath);
                // Only the first selected picture with this local path is rewritten; the map above
                // covers copies that come back later from the preview.
                for (ImageItem i : mSubmitProductAdapter.getSelImages()) {
                    if (i.path.equals(path)) {
                        i.path = remotePath;
                        break;
                    }
                }
            }
        });
    }

    @OnClick(R.id.submit)
    void submit() {
        String message = null;
        List<Map<String, Object>> listParam = new ArrayList<>();
        // Every product gets an entry even when validation fails. The message only records that
        // some review text was empty, and in that case the request is not sent.
        for (OrderProductBean productBean : mProductDatas) {
            Map<String, Object> param = new HashMap<>();
            param.put("saleOrderId", mOrderId);
            param.put("saleOrderProductId", productBean.saleOrderProductId);
            param.put("productId", productBean.productId);
            param.put("productSkuId", productBean.productSkuId);
            param.put("saleOrderProductCommentContent", productBean.commentContent);
            if (TextUtils.isEmpty(productBean.commentContent)) {
                message = "评价内容不能为空";
            }
            // A single checkbox sets anonymity for the whole order, so every product carries the
            // same value.
            param.put("saleOrderProductCommentIsAnonymous", mHideNameCheckBox.isChecked());
            param.put("saleOrderProductCommentSatisfaction", productBean.commentSatisfaction);

            List<Map<String, String>> list = new ArrayList<>();
            for (ImageItem imageItem : productBean.selImageList) {
                for (UploadPicBean picBean : mUploadData) {
                    // A picture matches an upload when its path contains the upload's original
                    // path, which holds once uploadPicSuccess has rewritten it to the remote URL.
                    // Pictures whose upload has not finished match nothing and are left out.
                    if (imageItem.path.contains(picBean.fileOriginalPath)) {
                        Map<String, String> map = new HashMap<>();
                        map.put("saleOrderProductCommentImageId", picBean.fileId);
                        map.put("saleOrderProductCommentImagePath", picBean.fileOriginalPath);
                        list.add(map);
                        break;
                    }
                }
            }
            param.put("saleOrderProductCommentImageList", list);
            listParam.add(param);
        }
        // The server receives one map whose "commentList" holds one map per product, in the order
        // of the intent's list.
        Map<String, Object> result = new HashMap<>();
        result.put("commentList", listParam);
        if (!TextUtils.isEmpty(message)) {
            ToastUtil.show(message);
        } else {
            showLoadingDialog("提交中...");
            mPresenter.submit(result);
        }
    }

    @Override
    public void submitSuccess(boolean success) {
        hideLoadingDialog();
        // A refused comment (false) keeps the form open with the server's message shown.
        if (!success) {
            return;
        }
        ToastUtil.show("提交成功！");
        Intent intent = new Intent();
        // The caller receives RESULT_OK with an index of 0.
        intent.putExtra("index", 0);
        setResult(RESULT_OK, intent);
        finish();
    }
}
