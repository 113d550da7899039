/*
 * Hosts the self-service screen: a back button, a title and a scrollable five-tab bar, each tab
 * showing one fragment in a single container. Callers start it through startSelfServiceActivity,
 * which turns one failure category into three category strings passed as extras. doBusiness reads
 * these extras, fills in defaults and then builds the tabs. Selecting a tab restyles every tab
 * title and replaces the container's fragment. Fragments are created on the first visit and kept
 * in fields for reuse. Activity results are passed on to the description fragment.
 */
package com.netease.nim.yunduo.ui.selfService;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.google.android.material.tabs.TabLayout;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.base.BaseFragment;
import com.netease.nim.yunduo.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class SelfServiceActivity extends BaseActivity implements View.OnClickListener {
    private final String TAG = SelfServiceActivity.class.getSimpleName();

    @BindView(R.id.img_head_left)
    ImageView img_head_left;
    @BindView(R.id.tv_head_center)
    TextView tv_head_center;
    @BindView(R.id.tl_self_service_title_container)
    TabLayout tl_self_service_title_container;

    /**
     * FailuerSelfCheckFragment serves three tabs, with a different PageType and category for each.
     * All five fields stay null until their tab is first selected.
     */
    FailuerSelfCheckFragment failuerSelfCheckFragment;
    FailuerSelfCheckFragment tollFragment;
    FailuerSelfCheckFragment serviceFragment;
    VideoGuideFragment videoGuideFragment;
    DescGuideFragment descGuideFragment;

    /**
     * These are overwritten in doBusiness from the extras, or set to fallback values there.
     */
    private String failureCatType = "";
    private String serviceCatType  = "";
    private String tollCatType = "";

    /**
     * The order of this list is the page index used by setSelectTabnNormal, cases 0 to 4, so the
     * two must change together.
     */
    private List<String> tabList = new ArrayList<String>() {
        {
            add("故障自查");
            add("视频教程");
            add("服务政策");
            add("收费标准");
            add("说明书");
        }
    };

    /**
     * Both derived categories are computed here so that the new activity receives all three as
     * extras. failureCatType must be non-null, because a switch on a null String throws.
     */
    public static void startSelfServiceActivity(
            Activity mySelfFaultTreeActivity,
            String failureCatType) {
        Intent intent = new Intent(mySelfFaultTreeActivity, SelfServiceActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("failureCatType", failureCatType);
        bundle.putString("serviceCatType", pickServiceCategory(failureCatType));
        bundle.putString("tollCatType", pickTollCategory(failureCatType));
        intent.putExtras(bundle);
        mySelfFaultTreeActivity.startActivity(intent);
    }

    /**
     * Maps the three known failure types to their own toll codes and everything else to the
     * default. For example "xyj" gives "9" and an unknown "cd" gives "7", the same value
     * doBusiness uses as a fallback.
     */
    @NonNull
    public static String pickTollCategory(String failureCatType) {
        //7, 8, 9, 10
        String tollCatType;
        switch (failureCatType) {
            case "kt":
                tollCatType = "8";
                break;
            case "xyj":
                tollCatType = "9";
                break;
            case "bx":
                tollCatType = "10";
                break;
            default:
                tollCatType = "7";
                break;
        }
        return tollCatType;
    }

    /**
     * Works like pickTollCategory; the default "3" matches the fallback in doBusiness.
     */
    @NonNull
    public static String pickServiceCategory(String failureCatType) {
        //3, 4, 5, 6
        String serviceCatType;
        switch (failureCatType) {
            case "kt":
                serviceCatType = "4";
                break;
            case "xyj":
                serviceCatType = "5";
                break;
            case "bx":
                serviceCatType = "6";
                break;
            default:
                serviceCatType = "3";
                break;
        }
        return serviceCatType;
    }

    @Override
    public void doBusiness(Context mContext) {

        tv_head_center.setTypeface(Typeface.createFromAsset(getAssets(), getString(R.string.defaultFontPath)));
        tv_head_center.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tv_head_center.setText(getString(R.string.selfService));
        img_head_left.setVisibility(View.VISIBLE);
        img_head_left.setImageDrawable(getResources().getDrawable(R.mipmap.icon_back_gray));
        // The extras can be absent when the activity is launched without startSelfServiceActivity.
        // Bundle.getString returns null for a missing key, which the TextUtils.isEmpty checks
        // below replace.
        if (getIntent() != null) {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                failureCatType = bundle.getString("failureCatType");
                serviceCatType = bundle.getString("serviceCatType");
                tollCatType = bundle.getString("tollCatType");
            }
        }


        // The fallback values agree with the default branches of the two pick methods.
        if (TextUtils.isEmpty(failureCatType)) {
            failureCatType = "cd";
        }
        if (TextUtils.isEmpty(serviceCatType)) {
            serviceCatType = "3";
        }
        if (TextUtils.isEmpty(tollCatType)) {
            tollCatType = "7";
        }
        initTabs(tabList);
    }

    private void initTabs(List<String> tabList) {
        // Clearing first keeps the tab bar from holding duplicate tabs if this runs again.
        tl_self_service_title_container.removeAllTabs();
        for (String str : tabList) {
            tl_self_service_title_container.addTab(tl_self_service_title_container.newTab().setCustomView(createTab(str)));
        }

        // TabLayout selects the first tab added while the bar is empty, and that happens before
        // this listener exists, so no callback fires for it. That is why tab 0 is styled and
        // loaded by hand below.
        tl_self_service_title_container.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                LogUtil.e(TAG, "onTabSelected:" + tl_self_service_title_container.getSelectedTabPosition() + ", tab pos:" + tab.getPosition());
                // Styling runs before the fragment swap, but both run on every selection,
                // including the first manual one.
                onTabSelectedOps(tl_self_service_title_container, tab.getPosition());
                setSelectTabnNormal(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        tl_self_service_title_container.setTabMode(TabLayout.MODE_SCROLLABLE);
        if (tl_self_service_title_container.getTabCount() != 0) {
            onTabSelectedOps(tl_self_service_title_container, 0);
            setSelectTabnNormal(0);
        }
    }


    /**
     * Each tab's custom view must stay a TextView, because onTabSelectedOps casts it back to
     * TextView.
     */
    private TextView createTab(String tabDesc) {
        TextView tv = new TextView(this);
        tv.setTypeface(Typeface.createFromAsset(getAssets(), getString(R.string.defaultFontPath)));
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(getResources().getColor(R.color.black_4));
        tv.setSingleLine();
        tv.setEllipsize(TextUtils.TruncateAt.END);
        tv.setTextSize(13f);
        tv.setText(tabDesc);

        return tv;
    }

    /**
     * Creates the fragment for pageIndex on its first use, then replaces whatever is in the
     * container with it. An index outside 0 to 4 leaves frag null, so nothing is committed. A
     * replaced fragment's instance survives in its field, so going back to a tab reuses it.
     */
    private void setSelectTabnNormal(int pageIndex) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragTrans = fragmentManager.beginTransaction();
        BaseFragment frag = null;

        //{"故障自查", "视频教程", "服务政策", "收费标准","说明书");
        switch (pageIndex) {
            case 0:
                if (failuerSelfCheckFragment == null) {
                    failuerSelfCheckFragment = FailuerSelfCheckFragment.instanceFragment(FailuerSelfCheckFragment.PageType.FAILUER, failureCatType);
                }
                frag = failuerSelfCheckFragment;
                break;
            case 1:
                if (videoGuideFragment == null) {
                    videoGuideFragment = VideoGuideFragment.instanceFragment(failureCatType);
                }
                frag = videoGuideFragment;
                break;
            case 2:
                if (serviceFragment == null) {
                    serviceFragment = FailuerSelfCheckFragment.instanceFragment(FailuerSelfCheckFragment.PageType.SERVICE, serviceCatType);
                }
                frag = serviceFragment;
                break;
            case 3:
                if (tollFragment == null) {
                    tollFragment = FailuerSelfCheckFragment.instanceFragment(FailuerSelfCheckFragment.PageType.TOLL, tollCatType);
                }
                frag = tollFragment;
                break;
            case 4:
                if (descGuideFragment == null) {
                    descGuideFragment = DescGuideFragment.instanceFragment(failureCatType);
                }
                frag = descGuideFragment;
                break;
            default:
                //can never get here;
                break;
        }
        if (frag != null) {
            fragTrans.replace(R.id.fl_self_service_page_container, frag);
            fragTrans.commit();
        }
    }

    /**
     * Both branches set the same size and bold style; only the colour marks the selected tab, red
     * against black. The asset typeface applied after the branches then replaces the bold typeface
     * on every tab.
     */
    private void onTabSelectedOps(TabLayout tl_title_container, int position) {
        for (int i = 0; i < tl_title_container.getTabCount(); i++) {
            TextView tvSelectedTab = (TextView) tl_title_container.getTabAt(i).getCustomView();
            if (i == position) {
                tvSelectedTab.setTextSize(13);
                tvSelectedTab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvSelectedTab.setTextColor(getResources().getColor(R.color.red_4));
            } else {
                tvSelectedTab.setTextColor(getResources().getColor(R.color.black_4));
                tvSelectedTab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvSelectedTab.setTextSize(13);
            }
            tvSelectedTab.setTypeface(Typeface.createFromAsset(getAssets(), getString(R.string.defaultFontPath)));
        }
    }

    @Override
    @OnClick({R.id.img_head_left})
    public void onClick(View v) {
        // The click is wrapped between the Welvilio enter and end calls, so the end call must stay
        // after the switch.
        MethodInfo.onClickEventEnter(v, this);
        // Only the back button is bound to this handler, and it closes the screen.
        switch (v.getId()) {
            case R.id.img_head_left:
                finish();
                break;
            default:
                break;
        }
        MethodInfo.onClickEventEnd();
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_self_service;
    }

    @Override
    public void onDestroyView() {

    }

    /**
     * Results arrive at the activity, so they are passed on to the description fragment. This
     * happens only if that tab has been opened at least once, since the field is null until then.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (descGuideFragment != null) {
            descGuideFragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
