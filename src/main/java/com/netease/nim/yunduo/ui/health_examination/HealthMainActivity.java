/*
 * Hosts five health pages (examination, drug, doctor, hospital and insurance fragments) behind a
 * TabLayout that is built and then hidden, with a search box whose hint follows the selected page
 * and a top-right menu popup. doBusiness loads the title array, reads the starting page from the
 * intent, then builds the tabs. Choosing a page hides every fragment and shows the chosen one,
 * creating it on first use. The popup's four entries post a tab-bar selection event on EventBus
 * and close the activity.
 */
package com.netease.nim.yunduo.ui.health_examination;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.bean.login.MessageEventEntity;
import com.google.android.material.tabs.TabLayout;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.constants.CommonEvent;
import com.netease.nim.yunduo.factory.ModuleFactory;
import com.netease.nim.yunduo.ui.cart.ShoppingCartActivity;
import com.netease.nim.yunduo.ui.health_examination.fragment.DoctorFragment;
import com.netease.nim.yunduo.ui.health_examination.fragment.DrugFragment;
import com.netease.nim.yunduo.ui.health_examination.fragment.HealthExaminationFragment2;
import com.netease.nim.yunduo.ui.health_examination.fragment.HealthInsuranceFragment;
import com.netease.nim.yunduo.ui.health_examination.fragment.HospitalFragment;
import com.netease.nim.yunduo.ui.login.LoginCheckContract;
import com.netease.nim.yunduo.ui.search.SearchActivity;
import com.netease.nim.yunduo.utils.StatusBarUtils;
import com.netease.nim.yunduo.utils.view.ScreenUtils;
import com.zyyoona7.lib.EasyPopup;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HealthMainActivity extends BaseActivity implements LoginCheckContract.loginView {

    @BindView(R.id.et_search)
    TextView etSearch;
    @BindView(R.id.iv_left_back)
    ImageView ivLeftBack;
    @BindView(R.id.iv_cart)
    ImageView ivCart;
    @BindView(R.id.iv_message)
    ImageView ivMessage;
    @BindView(R.id.rl_parent)
    View rlParent;
    @BindView(R.id.tab_health)
    TabLayout tabLayout;
    /**
     * Start index read from the intent; it must lie in 0..4, since it indexes both fragments and
     * the tab list.
     */
    private int currentSelectPosition; // 当前选择的Position

    private EasyPopup mCirclePop;

    /**
     * One slot per tab, filled lazily by setSelect. The size 5 matches the five tabs and the five
     * cases of createFragment.
     */
    private Fragment[] fragments = new Fragment[5];

    /**
     * Page titles from R.array.titleArray. They map an intent "title" to a position and supply the
     * search hint for a position.
     */
    private List<String> titleList = null;
    /**
     * Passed to the examination fragment when it is created.
     */
    private boolean showSmartTab;


    @Override
    public int bindLayout() {
        // The status bar gets solid black when the module factory reports isLiby and is made
        // transparent otherwise. setTextDark is called with false in both cases.
        if (ModuleFactory.getInstance().isLiby()) {
            StatusBarUtils.setColor(getWindow(), ContextCompat.getColor(this, R.color.black));
        } else {
            StatusBarUtils.setTransparent(this);
        }
        StatusBarUtils.setTextDark(this, false);
        return R.layout.activity_health_main;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void doBusiness(Context mContext) {
        // titleList must be loaded before initIntent and initTab, since both index into it.
        rlParent.setBackgroundColor(Color.parseColor("#FF16A0F8"));
        titleList = Arrays.asList(getResources().getStringArray(R.array.titleArray));
        initIntent();
        initTab();
    }

    private void initIntent() {
        // indexOf returns -1 when the "title" extra is absent or not in the list, and then the int
        // extra "position" (default 0) is used. Example: a title equal to the third entry gives 2;
        // an unknown title with position 4 gives 4.
        currentSelectPosition = titleList.indexOf(getIntent().getStringExtra("title"));
        if (currentSelectPosition < 0) {
            currentSelectPosition = getIntent().getIntExtra("position", 0);
        }
        showSmartTab = getIntent().getBooleanExtra("showSmart", false);

    }

    private void initTab() {
        // add tab
        tabLayout.addTab(tabLayout.newTab().setCustomView(R.layout.item_health_main));
        tabLayout.addTab(tabLayout.newTab().setCustomView(R.layout.item_health_drug));
        tabLayout.addTab(tabLayout.newTab().setCustomView(R.layout.item_health_doctor));
        tabLayout.addTab(tabLayout.newTab().setCustomView(R.layout.item_health_hospital));
        tabLayout.addTab(tabLayout.newTab().setCustomView(R.layout.item_health_insurance));
        // The listener is added after all five tabs, so adding the tabs does not fire it.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Both calls read the layout's current position rather than the tab argument,
                // keeping fragment and hint in step.
                setSelect(tabLayout.getSelectedTabPosition());
                setSearchHint(tabLayout.getSelectedTabPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // The fragment is shown directly first. select() then fires onTabSelected only if that tab
        // is not already selected. In that case setSelect runs again, just re-showing the now
        // existing fragment, and the hint is set. The first tab is already selected once tabs are
        // added, so for position 0 the listener is not called from here.
        setSelect(currentSelectPosition);
        tabLayout.getTabAt(currentSelectPosition).select();
        // The tabs still drive page choice but are hidden from the user, so the page is fixed by
        // the intent.
        tabLayout.setVisibility(View.GONE);
    }

    private void setSearchHint(int i) {
        // The hint comes from titleList at the same index as the tab, so the title array needs at
        // least five entries.
        etSearch.setHint(titleList.get(i));
        // 每一页的右上角图标都设置一样的
        ivMessage.setImageResource(R.mipmap.ic_head_more);
    }

    private void setSelect(int i) {

        // The first visit creates the page and adds it into container_health; later visits only
        // show it, so each fragment keeps its state across switches. Either way, every other
        // fragment is hidden in the same transaction.
        if (fragments[i] == null) {
            fragments[i] = createFragment(i);
            hideFragment().add(R.id.container_health, fragments[i]).commit();
        } else {
            hideFragment().show(fragments[i]).commit();
        }

    }

    /**
     * Maps a position to its page; any index outside 0..4 yields null.
     */
    private Fragment createFragment(int i) {
        switch (i) {
            case 0:
                return HealthExaminationFragment2.newInstance(showSmartTab);
            case 1:
                return new DrugFragment();
            case 2:
                return new DoctorFragment();
            case 3:
                return new HospitalFragment();
            case 4:
                return new HealthInsuranceFragment();
        }
        return null;
    }

    /**
     * Starts a transaction that hides every fragment the manager currently holds. Callers then add
     * or show one fragment and commit, so only the chosen one is left unhidden by this
     * transaction.
     */
    private FragmentTransaction hideFragment() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            ft.hide(fragment);
        }
        return ft;
    }

    @OnClick({R.id.et_search, R.id.iv_left_back, R.id.iv_cart, R.id.iv_message})
    public void onViewClicked(View view) {
        Intent mIntent = new Intent();
        // Dispatches the four views bound with @OnClick by id: back closes, cart opens the
        // shopping cart, search opens the search screen, and the message icon opens the menu
        // popup.
        switch (view.getId()) {
            case R.id.iv_left_back:
                finish();
                break;
            case R.id.iv_cart:
                startActivity(ShoppingCartActivity.class);
                break;
            case R.id.iv_message:
                setMessage();
                break;
            case R.id.et_search:
                // 进入搜索页
                SearchActivity.startSearchActivity(getActivity());
                break;

        }
    }
    /**
     * 右上角更多菜单弹窗
     */
    private void setMessage() {
        Intent intent = new Intent();
        // A new popup is built on every tap, one third of the screen wide, with focus and outside
        // touches enabled.
        mCirclePop = new EasyPopup(this)
                .setContentView(R.layout.popwindow_shop_message)
                .setAnimationStyle(R.style.CirclePopAnim)
                .setFocusAndOutsideEnable(true)
                .setWidth(ScreenUtils.getScreenWidth(this) / 3)
                .createPopup();
        LinearLayout home = mCirclePop.getView(R.id.layout_home);
        LinearLayout message = mCirclePop.getView(R.id.layout_message);
        LinearLayout report = mCirclePop.getView(R.id.layout_report);
        LinearLayout me = mCirclePop.getView(R.id.layout_me);
        // All four entries follow one pattern: post a tab-bar selection event with their own key,
        // dismiss the popup, then finish this activity. The MethodInfo calls bracket each handler.
        home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodInfo.onClickEventEnter(view, HealthMainActivity.class);
                EventBus.getDefault().post(new MessageEventEntity(true, "home", CommonEvent.EVENT_TABBAR_SELECT));
                mCirclePop.dismiss();
                finish();
                MethodInfo.onClickEventEnd();
            }
        });
        message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, HealthMainActivity.class);
                EventBus.getDefault().post(new MessageEventEntity(true, "messagekey", CommonEvent.EVENT_TABBAR_SELECT));
                mCirclePop.dismiss();
                finish();
                MethodInfo.onClickEventEnd();
            }
        });
        report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, HealthMainActivity.class);
                EventBus.getDefault().post(new MessageEventEntity(true, "postkey", CommonEvent.EVENT_TABBAR_SELECT));
                mCirclePop.dismiss();
                finish();
                MethodInfo.onClickEventEnd();
            }
        });
        me.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, HealthMainActivity.class);
                EventBus.getDefault().post(new MessageEventEntity(true, "mine", CommonEvent.EVENT_TABBAR_SELECT));
                mCirclePop.dismiss();
                finish();
                MethodInfo.onClickEventEnd();
            }
        });

        // The popup is positioned relative to the message icon that opened it.
        mCirclePop.showAtAnchorView(ivMessage, 2, 3, 0, 0);
    }

    @Override
    public void resultData(Object object) {

    }

    @Override
    public void resultFail(String msg) {

    }

    @Override
    public void onDestroyView() {

    }
}
