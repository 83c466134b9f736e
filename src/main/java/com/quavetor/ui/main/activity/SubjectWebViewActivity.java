/*
 * Adds a menu to the web page screen for subject pages. The share item builds a parameter map from
 * the BannerBean and the share URL carried by the launching Intent, and hands it to the inherited
 * share. The cart item returns to MainActivity.
 */
package com.quavetor.ui.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Menu;
import android.view.MenuItem;

import com.quavetor.R;
import com.quavetor.model.bean.BannerBean;

import java.util.HashMap;
import java.util.Map;

public class SubjectWebViewActivity extends WebViewActivity {
    private BannerBean data;
    private String shareUrl;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both extras are read after super.onCreate and are used only when a menu item is picked.
        data = (BannerBean)getIntent().getSerializableExtra("data");
        shareUrl = getIntent().getStringExtra("shareUrl");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.subject_menu, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);
        int id = item.getItemId();

        switch (id){
            case R.id.action_share:
                Map<Object, Object> param = new HashMap<>();
                // Type 1 passes through to ShareHelper.ShareTo.valueof in share, and no
                // description is given, so share's default text applies.
                param.put("type",1);
                param.put("title",data.subjectName);
                param.put("image", "https://media.example/" + data.subjectImagePath);
                param.put("url", shareUrl);
                share(param);
                break;
            case R.id.action_cart:
                Intent Intent = new Intent();
                Intent.putExtra("index",2);
                // CLEAR_TOP ends the activities above an existing MainActivity and passes index 2
                // for it to read.
                Intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                Intent.setClass(mContext, MainActivity.class);
                startActivity(Intent);
                break;
        }

        return true;
    }


}
