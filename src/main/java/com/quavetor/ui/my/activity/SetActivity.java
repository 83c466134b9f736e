/*
 * Settings screen that shows the installed version name and offers update checking, feedback and
 * logout. Clicks go to SetPresenter, while showUpdateDialog, startDownloadService and goLogin form
 * the SetContract.View side. The update flow runs in steps: checkUpdate sends the installed
 * version code, showUpdateDialog stores the VersionBean and asks the user, and accepting starts a
 * permission check with RxPermissions. startDownloadService reads the download URL from the bean
 * stored by showUpdateDialog.
 */
package com.quavetor.ui.my.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.quavetor.R;
import com.quavetor.base.BaseActivity;
import com.quavetor.base.contract.my.SetContract;
import com.quavetor.component.UpdateService;
import com.quavetor.model.bean.VersionBean;
import com.quavetor.presenter.my.SetPresenter;
import com.quavetor.ui.main.activity.LoginOneStepActivity;
import com.quavetor.util.AppInfo;

public class SetActivity extends BaseActivity<SetPresenter> implements SetContract.View {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.set_verson)
    TextView tvVersion;
    /**
     * Written by showUpdateDialog and read by startDownloadService; null until a dialog has been
     * shown.
     */
    private VersionBean versionBean;

    /**
     * 注入
     */
    @Override
    protected void initInject() {
        // Fills mPresenter through the activity component, so it must run before any click reaches
        // the presenter.
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_set;
    }

    @Override
    protected void initEventAndData() {
        setToolBar(mToolbar, "设置");
        String versionName = AppInfo.getCurVersionName(mContext);
        tvVersion.setText(String.format("当前版本号 v%s", versionName));

    }

    /**
     * 检测更新
     */
    @OnClick(R.id.set_update)
    void checkUpdate() {

        // Sends the installed version code, not the version name shown on screen, to the
        // presenter.
        mPresenter.checkVersion(AppInfo.getCurVersionCode(mContext));

    }

    /**
     * 意见反馈
     */
    @OnClick(R.id.suggestion)
    void suggestion() {
        Intent intent = new Intent(mContext, SuggestionActivity.class);
        startActivity(intent);

    }


    /**
     * 退出登陆
     */
    @OnClick(R.id.set_loginout)
    void loginout() {

        mPresenter.loginOut();


    }

    @Override
    public void goLogin() {
        Intent intent = new Intent();
        intent.setClass(this, LoginOneStepActivity.class);
        this.startActivity(intent);
        // finish removes settings from the back stack, so Back on the login screen does not return
        // here; the fade set right after applies to this switch.
        this.finish();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * 提醒更新
     */
    @Override
    public void showUpdateDialog(VersionBean versionBean) {
        this.versionBean = versionBean;
        StringBuilder content = new StringBuilder();
        content.append("版本号: v").append(versionBean.versionName);
        content.append("\r\n");
        content.append("\r\n");
        content.append("更新内容:");
        content.append("\r\n");
        // The received text holds literal backslash-r-backslash-n sequences; replace turns each
        // into a real line break, so a\r\nb as received shows as two lines.
        content.append(versionBean.versionContent.replace("\\r\\n", "\r\n"));

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("检测到新版本!");
        builder.setMessage(content);
        // A null listener means cancelling only closes the dialog.
        builder.setNegativeButton("取消", null);
        builder.setPositiveButton("马上更新", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Accepting only starts the presenter's permission check; no download starts from
                // this listener directly.
                mPresenter.checkPermissions(new RxPermissions(mContext));
            }
        });
        builder.show();
    }

    @Override
    public void startDownloadService() {
        Intent intent = new Intent(mContext, UpdateService.class);
        // versionBean must already be set by showUpdateDialog; called earlier, this line throws a
        // NullPointerException.
        intent.putExtra("url", versionBean.versionUrl);
        startService(intent);
    }
}
