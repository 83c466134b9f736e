/*
 * Shows a web page in a ProgressWebView under a toolbar, taking the title and url from the
 * launching Intent. A back press, from either the toolbar or the key, first steps back through the
 * page history and only then leaves the screen. Page script can call into the app through an
 * object named LXNAPP. That object either shares content through share or posts a CartChangeEvent
 * on EventBus. share is protected, so subclasses can start a share from their own menus.
 */
package com.quavetor.ui.main.activity;

import android.annotation.SuppressLint;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quavetor.R;
import com.quavetor.base.SimpleActivity;
import com.quavetor.event.CartChangeEvent;
import com.quavetor.util.AppInfo;
import com.quavetor.widget.ProgressWebView;

import de.greenrobot.event.EventBus;

import java.lang.reflect.Type;
import java.util.Map;

import lab.tonglu.com.sharelib.ImageHelper;
import lab.tonglu.com.sharelib.ShareHelper;

public class WebViewActivity extends SimpleActivity {
    @BindView(R.id.webview)
    ProgressWebView mWebView;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    /**
     * Set from the Intent in initEventAndData, then loaded; it is protected so subclasses can read
     * the address.
     */
    protected String url;
    @Override
    protected int getLayout() {
        return R.layout.activity_web;
    }

    @SuppressLint("JavascriptInterface")
    @Override
    protected void initEventAndData() {
        mToolbar.setBackgroundColor(getResources().getColor(R.color.colorToolbarBg));
        setToolBar(mToolbar, getIntent().getStringExtra("title")+"");
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mWebView.canGoBack()) {
                    mWebView.goBack();
                } else {
                    onBackPressedSupport();
                }

            }
        });
        WebSettings webSettings = mWebView.getSettings();
        // Without settings the page is never configured or loaded, and the method stops here.
        if (webSettings == null) return;
        mWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        mWebView.setMyWebViewListener(new ProgressWebView.MyWebViewListener() {
            @Override
            public void loadComplete() {
                // When loading finishes, the toolbar switches from the plain color set above to
                // the bar_bg drawable.
                if (mToolbar != null) {
                    mToolbar.setBackgroundResource(R.drawable.bar_bg);
                }
            }
        });
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setAppCacheEnabled(true);
        // 8 * 1024 * 1024 = 8,388,608 bytes, which caps the application cache at 8 MiB.
        webSettings.setAppCacheMaxSize(8 * 1024 * 1024);
        webSettings.setAppCachePath(getCacheDir().getAbsolutePath());
        webSettings.setSavePassword(false);
        webSettings.setSupportZoom(true);
        webSettings.setUserAgentString("");
        webSettings.setAllowFileAccess(true);
        url = getIntent().getStringExtra("url");
        mWebView.loadUrl(url);
        mWebView.addJavascriptInterface(new JSInterface(), "LXNAPP");

    }

    protected void share(Map<Object, Object> map){
        // The type goes through AppInfo.ParseInteger rather than a cast because the map may come
        // from Gson, which decodes JSON numbers into Object maps as Double, or from
        // SubjectWebViewActivity, which puts in an Integer.
        int type = AppInfo.ParseInteger(map.get("type"));
        String title = (String)map.get("title");
        // A missing title falls back to the app name, and a missing description falls back to a
        // fixed default text.
        if(TextUtils.isEmpty(title)){
            title = getResources().getString(R.string.app_name);
        }

        String description = (String)map.get("description");
        if(TextUtils.isEmpty(description)){
            description = "点击查看详情";
        }

        String image = (String)map.get("image");
        String url = (String)map.get("url");

        // image and url are passed on as found, so they may be null, and the fallback bitmap is
        // R.drawable.icon.
        ShareHelper.share(mContext, ShareHelper.ShareTo.valueof(type), title, description, image, url, ImageHelper.getdefaultBitmap(mContext, R.drawable.icon), null, null);

    }

    //js调用桥接类
    private final class JSInterface {
        @SuppressLint("JavascriptInterface")
        @JavascriptInterface
        public void Share(String json){
            Gson gson = new Gson();
            Type type = new TypeToken<Map<Object, Object>>() {}.getType();
            share(gson.fromJson(json, type));
        }
        @SuppressLint("JavascriptInterface")
        @JavascriptInterface
        public void updateShopCount(){
            // Tells EventBus subscribers that the cart changed by one item, tagged
            // PRODUCT_DETAIL_ADD.
            EventBus.getDefault().post(new CartChangeEvent(CartChangeEvent.PRODUCT_DETAIL_ADD, null,1));
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key leaves the screen only once the WebView has no page left to go back to.
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
            //返回上一页面
            mWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The field is nulled after destroy, so nothing later uses the destroyed WebView.
        if (mWebView != null) {
            mWebView.destroy();
            mWebView = null;
        }
    }
}
