/*
 * Places up to three TXCloudVideoView windows into three LinearLayout slots. Each window is
 * wrapped in a LocationViewBean whose location string marks it free or claimed. getFreeView claims
 * a window and removeView frees windows. addView rebuilds the slots from scratch, so claimed
 * windows fill the layouts in list order and unused layouts are hidden.
 */
package com.netease.nim.yunduo.ui.livevideo.bean;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频位置管理器
 */

public class LocationManageBean {


    /**
     * List order decides placement: the earliest claimed entry always lands in linearLayout1.
     */
    private List<LocationViewBean> locationManageBeans = new ArrayList<>();
    private LinearLayout linearLayout1;
    private LinearLayout linearLayout2;
    private LinearLayout linearLayout3;

    public LocationManageBean(TXCloudVideoView first, TXCloudVideoView second, TXCloudVideoView third, LinearLayout linearLayout1, LinearLayout linearLayout2, LinearLayout linearLayout3) {
        this.linearLayout1 = linearLayout1;
        this.linearLayout2 = linearLayout2;
        this.linearLayout3 = linearLayout3;
        LocationViewBean locationViewBean1 = new LocationViewBean();
        locationViewBean1.setTxCloudVideoView(first);
        locationManageBeans.add(locationViewBean1);
        LocationViewBean locationViewBean2 = new LocationViewBean();
        locationViewBean2.setTxCloudVideoView(second);
        locationManageBeans.add(locationViewBean2);
        LocationViewBean locationViewBean3 = new LocationViewBean();
        locationViewBean3.setTxCloudVideoView(third);
        locationManageBeans.add(locationViewBean3);
        // All three wrappers start free, and this call empties and hides the layouts so the screen
        // matches that state.
        removeAll();
    }

    public List<LocationViewBean> getLocationManageBeans() {
        return locationManageBeans;
    }

    public void setLocationManageBeans(List<LocationViewBean> locationManageBeans) {
        this.locationManageBeans = locationManageBeans;
    }

    public void removeAll() {
        linearLayout1.removeAllViews();
        linearLayout2.removeAllViews();
        linearLayout3.removeAllViews();
        linearLayout1.setVisibility(View.GONE);
        linearLayout2.setVisibility(View.GONE);
        linearLayout3.setVisibility(View.GONE);
    }

    /**
     * Detaches the window from whatever parent holds it, casting that parent to ViewGroup; it does
     * nothing when there is no parent.
     */
    private void removeParent(LocationViewBean locationViewBean) {
        if (locationViewBean.getTxCloudVideoView().getParent() != null) {
            ((ViewGroup) locationViewBean.getTxCloudVideoView().getParent()).removeView(locationViewBean.getTxCloudVideoView());
        }
    }

    public void addView() {
        removeAll();
        // For example, locations "-1", "a", "b" put the second window in linearLayout1 and the
        // third in linearLayout2, leaving linearLayout3 hidden. If more than three entries are
        // claimed, the extras are skipped once every layout has a child.
        for (int i = 0; i < locationManageBeans.size(); i++) {
            if (!locationManageBeans.get(i).getLocation().equals("-1")) {
                if (linearLayout1.getChildCount() == 0) {
                    linearLayout1.addView(locationManageBeans.get(i).getTxCloudVideoView());
                    linearLayout1.setVisibility(View.VISIBLE);
                } else if (linearLayout2.getChildCount() == 0) {
                    linearLayout2.addView(locationManageBeans.get(i).getTxCloudVideoView());
                    linearLayout2.setVisibility(View.VISIBLE);
                } else if (linearLayout3.getChildCount() == 0) {
                    linearLayout3.addView(locationManageBeans.get(i).getTxCloudVideoView());
                    linearLayout3.setVisibility(View.VISIBLE);
                }

            }
        }

    }

    /**
     * Claims the first free window by writing startState into its location, then returns it, or
     * returns null when none is free. The caller must call addView to show the window. Passing
     * "-1" leaves it free, and passing null makes later equals calls on that location throw.
     */
    public LocationViewBean getFreeView(String startState) {
        for (LocationViewBean locationViewBean : locationManageBeans) {
            if (locationViewBean.getLocation().equals("-1")) {
                locationViewBean.setLocation(startState);
                return locationViewBean;
            }
        }
        return null;
    }

    /**
     * Frees every window whose location equals groupState, so duplicates are all released, then
     * lays out again.
     */
    public void removeView(String groupState) {
        for (LocationViewBean locationViewBean : locationManageBeans) {
            if (locationViewBean.getLocation().equals(groupState)) {
                locationViewBean.setLocation("-1");
            }
        }
        addView();
    }
}
