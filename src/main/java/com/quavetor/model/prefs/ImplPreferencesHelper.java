/*
 * Stores user settings and session values in one private SharedPreferences file, my_sp, behind the
 * PreferencesHelper interface. Each getter reads a fixed key and falls back to a default when the
 * key is absent. Each setter writes the same key through edit().apply(). A getter and its setter
 * must use the same key string, or a written value is never read back.
 */
package com.quavetor.model.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.quavetor.App;

import javax.inject.Inject;

public class ImplPreferencesHelper implements PreferencesHelper {

    /**
     * Every instance opens this same file name, so two helpers built by the factory see the same
     * stored values.
     */
    private static final String SHAREDPREFERENCES_NAME = "my_sp";
    //是否夜间模式
    private static final boolean DEFAULT_NIGHT_MODE = false;
    //是否无图模式
    private static final boolean DEFAULT_NO_IMAGE = false;

    //底部标识
    private static final boolean DEFAULT_VERSION_POINT = false;
    private static final boolean DEFAULT_MANAGER_POINT = false;


    /**
     * Default for the auto_cache key, so caching reads as on until it is set to false.
     */
    private static final boolean DEFAULT_AUTO_SAVE = true;
    //点赞提示
    private static final boolean DEFAULT_LIKE_POINT = false;

    /**
     * Store opened once in the constructor; every accessor reads and writes through it.
     */
    private final SharedPreferences mSPrefs;

    @Inject
    public ImplPreferencesHelper() {
        // App.getInstance() must return the application when this runs. Private mode keeps the
        // file visible to this app only.
        mSPrefs = App.getInstance().getSharedPreferences(SHAREDPREFERENCES_NAME, Context.MODE_PRIVATE);
    }


    @Override
    public String getMyMobile() {
        // Returns the empty string, not null, when nothing has been saved yet.
        return mSPrefs.getString("my_mobile", "");
    }

    @Override
    public void setMyMobile(String myMobile) {
        // apply() updates the in-memory copy at once and writes the file in the background. A
        // getter called right after sees the new value, but a crash before the write may lose it.
        mSPrefs.edit().putString("my_mobile", myMobile).apply();
    }

    @Override
    public boolean getNightModeState() {
        return mSPrefs.getBoolean("night_mode", DEFAULT_NIGHT_MODE);
    }

    @Override
    public void setNightModeState(boolean modeState) {
        mSPrefs.edit().putBoolean("night_mode", modeState).apply();
    }

    @Override
    public boolean getNoImageState() {
        return mSPrefs.getBoolean("no_image", DEFAULT_NO_IMAGE);
    }

    @Override
    public void setNoImageState(boolean noImage) {
        mSPrefs.edit().putBoolean("no_image", noImage).apply();
    }


    @Override
    public boolean getAutoCacheState() {
        // Unlike the other flags, this one falls back to true through DEFAULT_AUTO_SAVE.
        return mSPrefs.getBoolean("auto_cache", DEFAULT_AUTO_SAVE);
    }

    @Override
    public void setAutoCacheState(boolean autoCache) {
        mSPrefs.edit().putBoolean("auto_cache", autoCache).apply();
    }

    @Override
    public boolean getVersionPoint() {
        return mSPrefs.getBoolean("version_point", DEFAULT_VERSION_POINT);
    }

    @Override
    public void setVersionPoint(boolean versionPoint) {
        mSPrefs.edit().putBoolean("version_point", versionPoint).apply();
    }


    @Override
    public boolean getManagerPoint() {
        return mSPrefs.getBoolean("manager_point", DEFAULT_MANAGER_POINT);
    }

    @Override
    public void setManagerPoint(boolean state) {
        mSPrefs.edit().putBoolean("manager_point", state).apply();
    }



    @Override
    public String getToken() {
        return mSPrefs.getString("token", "");
    }

    @Override
    public void setToken(String token) {
        mSPrefs.edit().putString("token", token).apply();

    }




    @Override
    public long getUpdateTime() {
        // Zero means no update time has been saved yet.
        return mSPrefs.getLong("update_time", 0);
    }

    @Override
    public void saveUpdateTime(long updateTime) {
        mSPrefs.edit().putLong("update_time", updateTime).apply();
    }



    @Override
    public float getDefaultWeight() {
        // Returns 0.0f when unset. The key holds a float, so reading it as another type throws
        // ClassCastException.
        return mSPrefs.getFloat("default_weight", 0.0f);
    }

    @Override
    public void setDefaultWeight(float weight) {
        mSPrefs.edit().putFloat("default_weight", weight).apply();
    }

    @Override
    public String getDefaultWeightDesc() {
        return mSPrefs.getString("default_weight_desc", "");
    }

    @Override
    public void setDefaultWeightDesc(String defaultWeightDesc) {
        mSPrefs.edit().putString("default_weight_desc", defaultWeightDesc).apply();
    }

    @Override
    public String getErpStoreId() {
        // The three erp_store_* keys are separate entries, so setting one leaves the others
        // unchanged.
        return mSPrefs.getString("erp_store_id", "");
    }

    @Override
    public void setErpStoreId(String erpStoreId) {
        mSPrefs.edit().putString("erp_store_id", erpStoreId).apply();
    }

    @Override
    public String getErpStoreName() {
        return mSPrefs.getString("erp_store_name", "");
    }

    @Override
    public void setErpStoreName(String erpStoreName) {
        mSPrefs.edit().putString("erp_store_name", erpStoreName).apply();
    }

    @Override
    public String getErpStoreTel() {
        return mSPrefs.getString("erp_store_tel", "");
    }

    @Override
    public void setErpStoreTel(String erpStoreTel) {
        mSPrefs.edit().putString("erp_store_tel", erpStoreTel).apply();
    }
}
