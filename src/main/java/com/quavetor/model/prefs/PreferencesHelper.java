/*
 * Contract for persisted settings: get/set pairs for a mobile number, display flags, point
 * markers, a token, an update time, a default weight with its description, and ErpStore id, name
 * and tel. ImplPreferencesHelper backs it with SharedPreferences, and each setter's value comes
 * back from its matching getter.
 */
package com.quavetor.model.prefs;

public interface PreferencesHelper {

    String getMyMobile();
    void setMyMobile(String myMobile);



    boolean getNightModeState();
    void setNightModeState(boolean modeState);


    boolean getNoImageState();
    void setNoImageState(boolean noImage);


    boolean getAutoCacheState();
    void setAutoCacheState(boolean autoCache);

    boolean getVersionPoint();
    void setVersionPoint(boolean versionPoint);


    boolean getManagerPoint();
    void setManagerPoint(boolean versionPoint);



    String getToken();
    void setToken(String token);




    /**
     * This is the only pair whose writer is named save rather than set.
     */
    long getUpdateTime();
    void saveUpdateTime(long updateTime);

    float getDefaultWeight();
    void setDefaultWeight(float weight);

    String getDefaultWeightDesc();
    void setDefaultWeightDesc(String defaultWeightDesc);

    String getErpStoreId();
    void setErpStoreId(String erpStoreId);
    String getErpStoreName();
    void setErpStoreName(String erpStoreId);
    String getErpStoreTel();
    void setErpStoreTel(String erpStoreId);




}
