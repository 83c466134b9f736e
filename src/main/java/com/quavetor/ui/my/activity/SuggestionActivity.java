/*
 * Runs the feedback screen, where the user enters text, attaches pictures, and submits both
 * through SuggestionPresenter. Pictures come from a bottom popup that opens the ImagePicker grid
 * by camera or by album. Each newly picked local picture is uploaded at once. uploadPicSuccess
 * records the returned bean in mUploadData and swaps the item's local path in selImageList for its
 * remote URL. Preview results replace selImageList and are remapped through mUploadedPaths. submit
 * sends the text plus one entry per selected picture whose path contains a recorded
 * fileOriginalPath, and submitSuccess closes the screen.
 */
package com.quavetor.ui.my.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;
import com.quavetor.R;
import com.quavetor.base.BaseActivity;
import com.quavetor.base.contract.my.SuggestionContract;
import com.quavetor.model.bean.UploadPicBean;
import com.quavetor.presenter.my.SuggestionPresenter;
import com.quavetor.ui.order.adapter.ExitPicAdapter;
import com.quavetor.util.GlideImageLoader;
import com.quavetor.util.ToastUtil;
import com.quavetor.widget.SelectPicPopupWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.quavetor.util.Constants;

public class SuggestionActivity extends BaseActivity<SuggestionPresenter> implements
        SuggestionContract.View, SelectPicPopupWindow.OnChoosePicListener {

    @BindView(R.id.toolbar) Toolbar mToolbar;
    @BindView(R.id.pic_recyclerview) RecyclerView mRecyclerView;
    @BindView(R.id.suggestion_content) TextView contentView;
    @BindView(R.id.popupwindow_bg) View vPopupwindBg;

    private ArrayList<ImageItem> selImageList;
    private ExitPicAdapter mAdapter;


    /**
     * One bean per finished upload, in completion order; entries are never removed, so submit
     * filters them by what is still in selImageList.
     */
    private ArrayList<UploadPicBean> mUploadData = new ArrayList<>();
    /**
     * Local path to remote URL for each finished upload, so copies returned from preview can be
     * given their remote URL again.
     */
    private Map<String, String> mUploadedPaths = new HashMap<>();
    /**
     * Holds the list from the latest picker or preview result; it is read only inside
     * onActivityResult.
     */
    ArrayList<ImageItem> images = null;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_suggestion;
    }

    @Override
    protected void initEventAndData() {

        setToolBar(mToolbar, "意见与反馈");


        initImagePicker();

        selImageList = new ArrayList<>();

        // The adapter and this activity share the same selImageList instance, and each change is
        // followed by setImages to refresh the grid.
        mAdapter = new ExitPicAdapter(mContext, selImageList);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 4);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new ExitPicAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // The add cell opens the picture source popup; any other cell opens the preview,
                // whose result returns as RESULT_CODE_BACK with REQUST_CHOOSE_PIC_PREVIEW.
                if (mAdapter.isChoosePic(position)) {
                    //选择图片
                    showChoosePic();
                } else {
                    //预览图片
                    Intent intentPreview = new Intent(mContext, ImagePreviewDelActivity.class);
                    intentPreview.putExtra("extra_image_items", (ArrayList<ImageItem>) mAdapter.getImages());
                    intentPreview.putExtra("selected_image_position", position);
                    intentPreview.putExtra("extra_from_items", true);
                    startActivityForResult(intentPreview, Constants.REQUST_CHOOSE_PIC_PREVIEW);
                }
            }
        });
    }

    /**
     * 初始化选取图片组件
     */
    private void initImagePicker() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());
        imagePicker.setShowCamera(true);
        imagePicker.setCrop(false);
        imagePicker.setSaveRectangle(true);
        // This starting limit of 6 is replaced by mAdapter.getLimit() each time the camera or
        // album is opened, so a later pick can only fill the remaining slots.
        imagePicker.setSelectLimit(6);
        imagePicker.setOutPutX(1000);
        imagePicker.setOutPutY(1000);
    }

    /**
     * 显示选取图片弹窗
     */
    private void showChoosePic() {
        // The keyboard is hidden first so it does not cover the bottom popup.
        hideKeyboard();
        SelectPicPopupWindow selectPicPopupWindow = new SelectPicPopupWindow(this);
        selectPicPopupWindow.showAtLocation(mRecyclerView, Gravity.BOTTOM, 0, 0);
        // Shows the dim overlay; the dismiss listener below hides it again, however the popup
        // closes.
        lightOff();

        selectPicPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                lightOn();
            }
        });
        selectPicPopupWindow.setOnChoosePicListener(this);
    }

    private void lightOff() {
        vPopupwindBg.setVisibility(View.VISIBLE);
    }

    private void lightOn() {
        vPopupwindBg.setVisibility(View.GONE);
    }

    @Override
    public void onCameraItemClick() {
        ImagePicker.getInstance().setSelectLimit(mAdapter.getLimit());
        Intent intent = new Intent(mContext, ImageGridActivity.class);
        // The TAKE flag is set only on the camera path; the album path opens the same grid without
        // it.
        intent.putExtra("TAKE", true);
        startActivityForResult(intent, Constants.REQUST_CHOOSE_PIC_SELECT);
    }

    @Override
    public void onAlbumItemClick() {
        ImagePicker.getInstance().setSelectLimit(mAdapter.getLimit());
        Intent intent = new Intent(mContext, ImageGridActivity.class);
        startActivityForResult(intent, Constants.REQUST_CHOOSE_PIC_SELECT);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Picker results are appended to the current pictures, while preview results replace them,
        // since the preview can delete items.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            // 上传照片
            if (data != null && requestCode == Constants.REQUST_CHOOSE_PIC_SELECT) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");

                if (images != null) {
                    // Picks accumulate: with 2 pictures shown and 3 picked, selImageList holds 5
                    // before any upload finishes.
                    selImageList.addAll(images);
                    mAdapter.setImages(selImageList);

                    for (ImageItem imageItem : images) {
                        // Paths beginning with http are already remote and are not uploaded again;
                        // each local path gets its own upload and its own uploadPicSuccess call.
                        if (!imageItem.path.startsWith("http")) {
                            mPresenter.uploadPic(imageItem.path);
                        }
                    }

                }
            }
        }
        else if (resultCode == ImagePicker.RESULT_CODE_BACK) {
            // 预览
            if (data != null && requestCode == Constants.REQUST_CHOOSE_PIC_PREVIEW) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
                if (images != null) {
                    // Any item whose local path already finished uploading gets its remote URL
                    // back. An item still uploading keeps its local path, and uploadPicSuccess
                    // later finds it in the new selImageList.
                    for (ImageItem imageItem : images) {
                        String uploadedPath = mUploadedPaths.get(imageItem.path);
                        if (uploadedPath != null) {
                            imageItem.path = uploadedPath;
                        }
                    }
                    selImageList.clear();
                    selImageList.addAll(images);
                    mAdapter.setImages(selImageList);
                }
            }
        }
    }

    @Override
    public void uploadPicSuccess(final String path, final UploadPicBean uploadPicBean) {
        // The bean is recorded on the calling thread, but the list edit and the adapter refresh
        // are posted to the UI thread.
        mUploadData.add(uploadPicBean);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The remote URL is a fixed media host prefix followed by fileOriginalPath. It is
                // stored against the local path for later preview remapping.
                String remotePath = "https://media.example/" + uploadPicBean.fileOriginalPath;
                mUploadedPaths.put(path, remotePath);
                // Only the first item with that exact local path is switched because of the break.
                // If the same file was picked twice, the later copy keeps its local path until
                // another result for it arrives.
                for (ImageItem imageItem : selImageList) {
                    if (imageItem.path.equals(path)) {
                        imageItem.path = remotePath;
                        break;
                    }
                }
                mAdapter.setImages(selImageList);
            }
        });
    }

    @OnClick(R.id.btn_submit)
    void submit() {
        String content = contentView.getEditableText().toString();
        // An empty text blocks submission even when pictures are attached.
        if (TextUtils.isEmpty(content)) {
            ToastUtil.show("反馈内容不能为空");
            return;
        }
        List<Map<String, String>> data = new ArrayList<>();
        // A picture is sent only once its path has been swapped to a remote URL containing a
        // recorded fileOriginalPath. A picture whose upload is still pending is normally left out.
        for (ImageItem imageItem : selImageList) {
            for (UploadPicBean uploadPicBean : mUploadData) {
                if (imageItem.path.contains(uploadPicBean.fileOriginalPath)) {
                    Map<String, String> map = new HashMap<>();
                    map.put("memberFeedbackImageId", uploadPicBean.fileId);
                    map.put("memberFeedbackImagePath", uploadPicBean.fileOriginalPath);
                    data.add(map);
                    break;
                }
            }
        }
        // The request body has the text under memberFeedbackContent and a list of id/path maps
        // under memberFeedbackImage, which may be empty.
        Map<String, Object> param = new HashMap<>();
        param.put("memberFeedbackContent", content);
        param.put("memberFeedbackImage", data);

        // The dialog is hidden only in submitSuccess.
        showLoadingDialog("提交中...");
        mPresenter.submit(param);
    }

    @Override
    public void submitSuccess(boolean flag) {
        ToastUtil.show("提交成功！");
        hideLoadingDialog();
        finish();
    }
}
