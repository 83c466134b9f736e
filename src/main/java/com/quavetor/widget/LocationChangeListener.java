/*
 * Callback interface that receives an AMapLocation through its single loc method.
 */
package com.quavetor.widget;

import com.amap.api.location.AMapLocation;

public interface LocationChangeListener {
    void loc(AMapLocation aMapLocation);
}
