/*
 * Hosts the video section's horizontal tab strip and the pager of list fragments below it, and
 * keeps the two in step. initView builds the matching title and fragment lists, hands them to a
 * TypeAdapter and a CommonPagerAdapter, selects tab 1 on both, then attaches listeners and
 * registers on EventBus. A tab tap and a page swipe both go through changeTab, which moves the
 * highlight and, for tab 2, posts a focus-update event that subscribed list fragments react to.
 * onResume pushes the tab bar below the notch, and DetoryViewAndThing undoes the EventBus
 * registration.
 */
package com.netease.nim.yunduo.ui.livevideo.video.fragment;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.adapter.CommonPagerAdapter;
import com.galsalor.lib_common.bean.login.MessageEventEntity;
import com.galsalor.lib_common.screen.NotchTools;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseFragment;
import com.netease.nim.yunduo.constants.CommonEvent;
import com.netease.nim.yunduo.mine.BaseRecyclerAdapter;
import com.netease.nim.yunduo.ui.livevideo.video.adapter.TypeAdapter;
import com.netease.nim.yunduo.utils.DensityUtil;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VideoFragment extends BaseFragment {
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.rv_tab)
    RecyclerView rvTab;
    @BindView(R.id.vp_video)
    ViewPager vpVideo;
    @BindView(R.id.layout)
    LinearLayout layout;

    private CommonPagerAdapter mCommonPagerAdapter;
    private TypeAdapter mTypeAdapter;
    /**
     * Tab titles, where index i must match the fragment at index i in fragments, because a tab
     * position is used directly as a pager position.
     */
    private List<String> mTypeList;
    private List<Fragment> fragments;
    

    @Override
    public int getLayoutId() {
        return R.layout.fragment_video;
    }

    @Override
    public void initView(View rootView, Bundle savedInstanceState) {
        // initData must run first, because initTypes hands both lists to the adapters.
        initData();
        initTypes();

        // The pager listener is only added later in onListener, so setCurrentItem here never
        // reaches onPageSelected, and changeTab is called directly to move the highlight to tab 1.
        changeTab(1);
        vpVideo.setCurrentItem(1);

        onListener();
        // Paired with unregister in DetoryViewAndThing; the empty userEventBus subscriber gives
        // this class the @Subscribe method that EventBus requires for register to succeed.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onResume() {
        NotchTools.getInstance().checkNotch();

        // Notch height in pixels for the hosting window; 0 is treated as no notch.
        int top =  NotchTools.getInstance().getNotchScreenSupport().getNotchHeight(getActivity().getWindow());

        if(top == 0){
            // Without a notch, the bar still gets a 25dp offset, converted to pixels by
            // DensityUtil.
            top = DensityUtil.dip2px(mActivity,25);
        }

        // The cast assumes the bar's parent is a FrameLayout; with any other parent type it throws
        // ClassCastException.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) layout.getLayoutParams();
        layoutParams.topMargin = top;
        layout.setLayoutParams(layoutParams);

        super.onResume();
    }

    @Override
    public void DetoryViewAndThing() {
        EventBus.getDefault().unregister(this);
    }

    private void initTypes() {
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(mActivity);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvTab.setLayoutManager(mLinearLayoutManager);
        mTypeAdapter = new TypeAdapter(mActivity);
        // The text size and left margin are applied to the adapter before setList, so the rows are
        // built with them.
        mTypeAdapter.setmTextSize(16);
        mTypeAdapter.setMarginLeft(DensityUtil.dip2px(mActivity, 50));
        rvTab.setAdapter(mTypeAdapter);
        mTypeAdapter.setList(mTypeList);

        // The pages are created through the child fragment manager, so they belong to this
        // fragment rather than to the activity.
        mCommonPagerAdapter = new CommonPagerAdapter(getChildFragmentManager(), fragments);
        vpVideo.setAdapter(mCommonPagerAdapter);
    }

    /**
     * Fills titles and fragments in the same order: three query-type lists always, plus a live
     * page and a nearby list when the home_live control flag is on, for five tabs in total.
     */
    private void initData() {
        mTypeList = new ArrayList<>();
        fragments = new ArrayList<>();
        {
            mTypeList.add("推荐");
            mTypeList.add("全部");
            mTypeList.add("关注");

            fragments.add(VideoListFragment.createVideoListFragment("recommended"));
            fragments.add(VideoListFragment.createVideoListFragment("all"));
            fragments.add(VideoListFragment.createVideoListFragment("focusOn"));

            if (LocalCacheUtils.getControlState("home_live")) {
                // 配置控制

                mTypeList.add("直播");
                mTypeList.add("附近");

                fragments.add(VideoLiveFragment.createVideoListFragment());
                fragments.add(VideoLiveListFragment.createVideoListFragment("near"));
            }

        }
    }

    private void onListener() {
        mTypeAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter.BaseRecyclerViewHolder holder, int position) {
                // The highlight is set first, then the page; when the page actually changes,
                // onPageSelected runs changeTab again with the same position.
                changeTab(position);
                vpVideo.setCurrentItem(position);
            }
        });

        vpVideo.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                MethodInfo.onPageSelectedEnter(position, VideoFragment.class);
                // Swipes reach the tab strip only through this call.
                changeTab(position);
                MethodInfo.onPageSelectedEnd();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * The old selection is read before it is overwritten, so both rows can be redrawn; for
     * example, moving from 1 to 2 notifies row 1 to drop its highlight and row 2 to show it.
     */
    private void changeTab(int position) {
        int seletorPosition = mTypeAdapter.getSeletorPosition();
        mTypeAdapter.setSeletorPosition(position);
        mTypeAdapter.notifyItemChanged(seletorPosition);
        mTypeAdapter.notifyItemChanged(position);

        // Tab 2 is the followed-authors list. The event carries a null object, so
        // VideoListFragment handles it in its non-VideoInfoBean branch, where only a list with
        // query type focusOn reloads.
        if (position == 2) {
            EventBus.getDefault().post(new MessageEventEntity(true, null, CommonEvent.VIDEO_SEND_UPDATE_FOCUS));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userEventBus(MessageEventEntity event) {

    }

    /**
     * Returns the SHA-1 of the first signing certificate of this app's package as uppercase hex
     * pairs joined by colons, for example bytes 0x0A and 0xFF give "0A:FF". It returns null if the
     * package or the algorithm is not found.
     */
    public String sHA1(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), PackageManager.GET_SIGNATURES);
            byte[] cert = info.signatures[0].toByteArray();
            MessageDigest md = MessageDigest.getInstance("SHA1");
            byte[] publicKey = md.digest(cert);
            StringBuffer hexString = new StringBuffer();
            for (int i = 0; i < publicKey.length; i++) {
                String appendString = Integer.toHexString(0xFF & publicKey[i])
                        .toUpperCase(Locale.US);
                // Pads single-digit values, such as 0xA giving "A", to two characters.
                if (appendString.length() == 1)
                    hexString.append("0");
                hexString.append(appendString);
                hexString.append(":");
            }
            String result = hexString.toString();
            // Removes the colon that was appended after the last byte.
            return result.substring(0, result.length() - 1);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return null;
    }

}
