/*
 * Hosts the tab fragments in main_content and switches between them with showFragment, which hides
 * the current fragment and then shows or adds the chosen one, tagged with its type. On start it
 * opens the tab named in the intent and asks MainPresenter for a version check, the default weight
 * and its description, and the recent store when logged in. The presenter answers through
 * MainContract.View; these methods hand the values back to it or start the update download.
 */
package com.quavetor.ui.main.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.quavetor.App;
import com.quavetor.R;
import com.quavetor.base.BaseActivity;
import com.quavetor.base.contract.main.MainContract;
import com.quavetor.component.UpdateService;
import com.quavetor.model.bean.BusinessParamBean;
import com.quavetor.model.bean.StoreBean;
import com.quavetor.model.bean.VersionBean;
import com.quavetor.presenter.main.MainPresenter;
import com.quavetor.ui.book.fragment.BookFragment;
import com.quavetor.ui.cart.fragment.CartFragment;
import com.quavetor.ui.catory.fragment.NewCatoryFragment;
import com.quavetor.ui.main.fragment.IndexFragment;
import com.quavetor.ui.my.fragment.MyFragment;
import com.quavetor.util.AppInfo;
import com.quavetor.util.Constants;

import java.util.HashMap;

/**
 * 功能：<主页> The main screen: the bottom tabs (home, category, recipes, cart, my) and the tab
 * fragments. The "index" extra picks the tab: 0 home, 1 category, 2 cart, 3 my, in the order of
 * the Constants.TYPE_ values.
 */
public class MainActivity extends BaseActivity<MainPresenter> implements MainContract.View {

    @BindView(R.id.tab_home)
    TextView tabHome;

    @BindView(R.id.tab_catory)
    TextView tabCatory;

    @BindView(R.id.tab_cart)
    TextView tabCart;

    @BindView(R.id.tab_my)
    TextView tabMy;

    @BindView(R.id.tab_book)
    TextView tabBook;

    /**
     * The type of the tab on show, which is also its fragment's tag; showFragment reads it to hide
     * that fragment before updating it.
     */
    private int mShowType;
    private VersionBean versionBean;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected void initEventAndData() {
        // The index is added to TYPE_HOME, so e.g. an index of 3 from the login screen opens the
        // my tab.
        showFragment(Constants.TYPE_HOME + getIntent().getIntExtra("index", 0));
        mPresenter.checkVersion(AppInfo.getCurVersionCode(mContext));
        mPresenter.getDefaultWeight();
        mPresenter.getDefaultWeightDesc();
        // The store lookup needs a login, so it runs only when a token is present.
        if (!TextUtils.isEmpty(App.getInstance().getToken())) {
            mPresenter.defaultOrRecentStore(new HashMap<String, Object>());
        }
    }

    @OnClick({R.id.tab_home, R.id.tab_catory, R.id.tab_cart, R.id.tab_my, R.id.tab_book})
    void onTabClick(View view) {
        switch (view.getId()) {
            case R.id.tab_home:
                showFragment(Constants.TYPE_HOME);
                break;
            case R.id.tab_catory:
                showFragment(Constants.TYPE_CATORY);
                break;
            case R.id.tab_cart:
                showFragment(Constants.TYPE_CART);
                break;
            case R.id.tab_my:
                showFragment(Constants.TYPE_MY);
                break;
            case R.id.tab_book:
                showFragment(Constants.TYPE_BOOK);
                break;
        }
    }

    /**
     * Hides the shown tab and shows the tab of the type, creating its fragment the first time.
     */
    private void showFragment(int type) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // Tags are the type as text; e.g. the cart tab's fragment is found under
        // String.valueOf(TYPE_CART).
        Fragment shown = manager.findFragmentByTag(String.valueOf(mShowType));
        if (shown != null) {
            transaction.hide(shown);
        }
        Fragment fragment = manager.findFragmentByTag(String.valueOf(type));
        if (fragment == null) {
            // Each fragment is added once and afterwards only hidden or shown, so it keeps its
            // state across tab switches.
            transaction.add(R.id.main_content, createFragment(type), String.valueOf(type));
        } else {
            transaction.show(fragment);
        }
        // commit is asynchronous; the transaction runs on a later pass of the main thread.
        transaction.commit();
        mShowType = type;
        TextView[] tabs = {tabHome, tabCatory, tabCart, tabMy, tabBook};
        // Tabs are selected by their offset from TYPE_HOME, so this array's order must match the
        // TYPE_ values: home, category, cart, my, book.
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(Constants.TYPE_HOME + i == type);
        }
    }

    private Fragment createFragment(int type) {
        switch (type) {
            case Constants.TYPE_CATORY:
                return new NewCatoryFragment();
            case Constants.TYPE_CART:
                return new CartFragment();
            case Constants.TYPE_MY:
                return new MyFragment();
            case Constants.TYPE_BOOK:
                return new BookFragment();
            default:
                // Any type not listed, TYPE_HOME included, gets the home fragment.
                return new IndexFragment();
        }
    }

    /**
     * 提醒更新
     */
    @Override
    public void showUpdateDialog(VersionBean versionBean) {
        // startDownloadService reads the download address from this field.
        this.versionBean = versionBean;
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("检测到新版本!");
        builder.setMessage("版本号: v" + versionBean.versionName + "\r\n\r\n更新内容:\r\n"
                + versionBean.versionContent.replace("\\r\\n", "\r\n"));
        builder.setNegativeButton("取消", null);
        builder.setPositiveButton("马上更新", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Confirming asks the presenter to check permissions with a new RxPermissions; the
                // download starts only when startDownloadService is called back.
                mPresenter.checkPermissions(new RxPermissions(mContext));
            }
        });
        builder.show();
    }

    @Override
    public void startDownloadService() {
        Intent intent = new Intent(mContext, UpdateService.class);
        // Needs showUpdateDialog to have stored versionBean first.
        intent.putExtra("url", versionBean.versionUrl);
        startService(intent);
    }

    @Override
    public void showStore(StoreBean data) {
        // The store's id, name and phone are handed to the presenter to keep.
        mPresenter.setErpStoreId(data.erpStoreId);
        mPresenter.setErpStoreName(data.storeName);
        mPresenter.setErpStoreTel(data.storeTel);
    }

    @Override
    public void showDefaultWeight(BusinessParamBean result) {
        // parseFloat throws NumberFormatException if the value is not a number; e.g. "0.5" gives
        // 0.5f.
        mPresenter.setDefaultWeight(Float.parseFloat(result.businessParamValue));
    }

    @Override
    public void showDefaultWeightDesc(BusinessParamBean result) {
        mPresenter.setDefaultWeightDesc(result.businessParamValue);
    }
}
