/*
 * Shows one store on a map and hands routing to an external map app. doBusiness reads the intent
 * extras once, parsing the coordinates into doubles, then places a marker and centers the camera;
 * the same name and coordinates later build the route link. The navigate tap opens SelectMapDialog
 * with this activity as its listener, and mapSelect closes that dialog before acting. The MapView
 * is driven through resume, pause and view teardown in step with the activity.
 */
package com.netease.nim.yunduo.ui.nearby;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;
import com.galsalor.lib_common.utils.ToastUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * A store on the map, with its name and address; "navigate" lets the user pick a map app that
 * then routes to the store. Extras: name, address, latitude, longitude (strings).
 */
public class NearbyLocationActivity extends BaseActivity implements SelectMapDialog.OnMapSelectListener {

    @BindView(R.id.img_head_left)
    ImageView leftImg;
    @BindView(R.id.tv_head_center)
    TextView tvTitle;
    @BindView(R.id.tv_location_title)
    TextView tvStoreName;
    @BindView(R.id.tv_location_desc)
    TextView tvStoreLocation;
    @BindView(R.id.map_location)
    MapView mapView;

    private String name;
    private String address;
    private double latitude;
    private double longitude;
    private SelectMapDialog selectMapDialog;

    @Override
    public int bindLayout() {
        return R.layout.activity_nearby_location;
    }

    @Override
    public void doBusiness(Context mContext) {
        name = getIntent().getStringExtra("name");
        address = getIntent().getStringExtra("address");
        // Missing or malformed coordinates become 0 through parse, so the marker then lands at
        // latitude 0, longitude 0 instead of the screen failing.
        latitude = parse(getIntent().getStringExtra("latitude"));
        longitude = parse(getIntent().getStringExtra("longitude"));
        tvTitle.setText(R.string.storeLocation);
        tvStoreName.setText(name);
        tvStoreLocation.setText(address);
        // The MapView must receive onCreate before getMap is used; passing null restores no saved
        // map state.
        mapView.onCreate(null);
        AMap aMap = mapView.getMap();
        LatLng latLng = new LatLng(latitude, longitude);
        aMap.addMarker(new MarkerOptions().position(latLng).title(name));
        // Centers on the marker at zoom level 16 without animation.
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16));
    }

    private static double parse(String value) {
        try {
            return TextUtils.isEmpty(value) ? 0 : Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @OnClick({R.id.img_head_left, R.id.view_location})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.img_head_left:
                finish();
                break;
            case R.id.view_location:
                selectMapDialog = new SelectMapDialog();
                selectMapDialog.setMapListener(this);
                selectMapDialog.show(getSupportFragmentManager(), "selectMap");
                break;
        }
    }

    /** 0 routes with the Amap app, 1 with the Baidu map app, 2 closes the chooser. */
    @Override
    public void mapSelect(int type) {
        // Dismissed and cleared first, so the dialog closes for every choice, including the one
        // that then returns without routing.
        if (selectMapDialog != null) {
            selectMapDialog.dismiss();
            selectMapDialog = null;
        }
        String uri;
        if (type == 0) {
            // Coordinates are joined in as decimal text, for example dlat=31.2 and dlon=121.5;
            // only the name is URL-encoded, since it may hold spaces or non-ASCII text.
            uri = "androidamap://route?sourceApplication=" + getPackageName() + "&dlat=" + latitude
                    + "&dlon=" + longitude + "&dname=" + Uri.encode(name) + "&dev=0&t=0";
        } else if (type == 1) {
            uri = "baidumap://map/direction?destination=latlng:" + latitude + "," + longitude
                    + "|name:" + Uri.encode(name) + "&coord_type=gcj02&mode=driving";
        } else {
            return;
        }
        // If no installed app handles the link, startActivity throws ActivityNotFoundException and
        // a short toast is shown instead.
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
        } catch (ActivityNotFoundException e) {
            ToastUtils.showShort(this, getString(R.string.mapAppMissing));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onDestroyView() {
        mapView.onDestroy();
    }
}
