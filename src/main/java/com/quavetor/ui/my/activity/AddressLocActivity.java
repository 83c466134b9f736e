/*
 * Finds the location for an address. initEventAndData sets up the list and starts a single AMap
 * fix; onLocationChanged stores city and point and runs a nearby search, and the search button
 * reruns it with the typed words. Each result replaces the list contents, resets the selection to
 * the first row, and confirm returns the selected place.
 */
package com.quavetor.ui.my.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavetor.R;
import com.quavetor.base.SimpleActivity;
import com.quavetor.ui.my.adapter.AddressLocAdapter;
import com.quavetor.util.ToastUtil;
import com.quavetor.widget.CommonItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks the spot of an address: AMap locates the phone, the places around it (or those matching
 * the typed words in its city) are listed, and the chosen one goes back to the caller as
 * memberAddressLatitude, memberAddressLongitude and memberAddressPositionDetail.
 */
public class AddressLocActivity extends SimpleActivity implements AMapLocationListener, PoiSearch.OnPoiSearchListener {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.address_loc_search)
    EditText mSearchView;
    @BindView(R.id.address_loc_list)
    RecyclerView mRecyclerView;

    private AddressLocAdapter mAdapter;
    /**
     * The adapter holds this same list instance, so results are written into it in place and it is
     * never replaced.
     */
    private List<PoiItem> mData = new ArrayList<>();
    /**
     * Index of the chosen row in mData, kept in step with the adapter's marked row.
     */
    private int mSelPos = 0;

    private AMapLocationClient mLocationClient;
    /**
     * Empty until a fix arrives; searches made before then carry no city.
     */
    private String mCity = "";
    private LatLonPoint mPoint;

    @Override
    protected int getLayout() {
        return R.layout.activity_address_loc;
    }

    @Override
    protected void initEventAndData() {
        setToolBar(mToolbar, "选择位置");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new AddressLocAdapter(R.layout.item_address_loc, mData);
        mAdapter.bindToRecyclerView(mRecyclerView);
        mRecyclerView.addItemDecoration(new CommonItemDecoration());
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mSelPos = position;
                mAdapter.setPos(position);
            }
        });

        mLocationClient = new AMapLocationClient(getApplicationContext());
        AMapLocationClientOption option = new AMapLocationClientOption();
        // One fix with its address is enough: the city and point are read from it once.
        option.setOnceLocation(true);
        option.setNeedAddress(true);
        mLocationClient.setLocationOption(option);
        mLocationClient.setLocationListener(this);
        mLocationClient.startLocation();
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Only error code 0 on a non-null result is used; otherwise mCity and mPoint stay unset
        // and the user is asked to search instead.
        if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
            mCity = aMapLocation.getCity();
            mPoint = new LatLonPoint(aMapLocation.getLatitude(), aMapLocation.getLongitude());
            searchPoi("");
        } else {
            ToastUtil.show("定位失败，请搜索位置");
        }
    }

    @OnClick(R.id.address_loc_search_btn)
    void search() {
        hideKeyboard();
        // Trimming makes text of only spaces count as empty, which gives the nearby search again
        // when a point is known.
        searchPoi(mSearchView.getEditableText().toString().trim());
    }

    /**
     * An empty keyword lists the places within 1 km of the located point.
     */
    private void searchPoi(String keyword) {
        PoiSearch.Query query = new PoiSearch.Query(keyword, "", mCity);
        query.setPageSize(20);
        PoiSearch poiSearch = new PoiSearch(mContext, query);
        // A typed keyword is searched over the whole city with no bound; without a point an empty
        // keyword also runs unbounded.
        if (keyword.isEmpty() && mPoint != null) {
            poiSearch.setBound(new PoiSearch.SearchBound(mPoint, 1000));
        }
        poiSearch.setOnPoiSearchListener(this);
        // The answer comes back later in onPoiSearched, not here.
        poiSearch.searchPOIAsyn();
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int code) {
        // Cleared first, so a failed or empty search leaves an empty list rather than stale rows.
        mData.clear();
        // Only code 1000 with a non-null list of places adds rows.
        if (code == 1000 && poiResult != null && poiResult.getPois() != null) {
            mData.addAll(poiResult.getPois());
        }
        if (mData.isEmpty()) {
            ToastUtil.show("没有找到位置");
        }
        // Resetting on every result keeps a selection from an older, longer list from pointing
        // past the new one.
        mSelPos = 0;
        mAdapter.setPos(0);
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int code) {
    }

    @OnClick(R.id.address_loc_confirm)
    void confirm() {
        // Guards the empty case, where mSelPos 0 would have no row.
        if (mData.isEmpty()) {
            ToastUtil.show("请选择位置");
            return;
        }
        PoiItem item = mData.get(mSelPos);
        Intent intent = new Intent();
        // Latitude and longitude go back as doubles and the place title as the detail text.
        intent.putExtra("memberAddressLatitude", item.getLatLonPoint().getLatitude());
        intent.putExtra("memberAddressLongitude", item.getLatLonPoint().getLongitude());
        intent.putExtra("memberAddressPositionDetail", item.getTitle());
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the location client along with the activity.
        mLocationClient.onDestroy();
    }
}
