/*
 * Binds one row of an event's meeting schedule: a horizontal strip of dates, an optional strip of
 * sub-titles under the selected date, and a pager with one agenda list per page. On the first bind
 * with a non-empty list, init fills both strips, builds the pages through initMeeting and
 * initPager, and hands a clone of one strip adapter to the listener set by setAdapterListener. The
 * pager cannot be swiped. Clicks rebuild or switch pages through setOnItemClick and initChild, and
 * each page change resizes the pager to the page now shown.
 */
package com.galsalor.lib_action.adapter.viewholder;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_action.R;
import com.galsalor.lib_action.adapter.ActionDetailsMeetingAdapter;
import com.galsalor.lib_action.adapter.ActionDetailsMeetingDateAdapter;
import com.galsalor.lib_action.adapter.ActionDetailsMeetingTitleAdapter;
import com.galsalor.lib_action.bean.AgendaBean;
import com.galsalor.lib_action.bean.ChildRenBean;
import com.galsalor.lib_action.databinding.FragmentActionDetailsListMeetingBinding;
import com.galsalor.lib_action.databinding.ItemActionDetailsMeetingBinding;
import com.galsalor.lib_action.view_model.ActionDetailsActivityViewModel;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.base.MBaseActivity;
import com.galsalor.lib_common.utils.PatternUtils;
import com.galsalor.lib_common.utils.SharedPreferencesUtil;
import com.galsalor.lib_common.view.viewpage.NestedViewPagerAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DetailsMeetingViewHolder extends BaseViewHolder<ItemActionDetailsMeetingBinding> {
    /**
     * Date strip adapter, created once in the constructor and reused for every bind of this
     * holder.
     */
    private ActionDetailsMeetingDateAdapter mDateAdapter;
    /**
     * Sub-title strip adapter; setOnItemClick clears it before it is refilled for another date.
     */
    private ActionDetailsMeetingTitleAdapter mTitleAdapter;
    /**
     * Pager adapter, replaced each time initMeeting rebuilds the page list.
     */
    NestedViewPagerAdapter mPageAdapter;
    /**
     * Page views in pager order; null until the first bind that has data, and init skips all work
     * once it is set.
     */
    private List<View> views;
    private MBaseActivity activity;
    /**
     * Receives the cloned strip adapter from init; it is used without a null check, so it must be
     * set before the first bind with data.
     */
    private OnTitleAdapterListener adapterListener;
    /**
     * Copy of whichever strip adapter init chose; setOnItemClick tests its type to decide how a
     * click position is read.
     */
    BaseRecyclerAdapter clone;

    public interface OnViewHeightListener {
        void setObjectForPosition(View view, int position);
    }

    /**
     * Called from init with the cloned date or sub-title adapter.
     */
    public interface OnTitleAdapterListener {
        void setAdapter(BaseRecyclerAdapter adapter);
    }

    public void setAdapterListener(OnTitleAdapterListener adapterListener) {
        this.adapterListener = adapterListener;
    }

    /**
     * Sets up both strips as horizontal lists, with their adapters attached once; init later only
     * adds items to them.
     */
    public DetailsMeetingViewHolder(MBaseActivity activity, ItemActionDetailsMeetingBinding dataBinding) {
        super(dataBinding);
        this.activity = activity;

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        dataBinding.rvGrede1.setLayoutManager(linearLayoutManager);
        mDateAdapter = new ActionDetailsMeetingDateAdapter(activity);
        dataBinding.rvGrede1.setAdapter(mDateAdapter);

        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(activity);
        linearLayoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        dataBinding.rvGrede2.setLayoutManager(linearLayoutManager1);
        mTitleAdapter = new ActionDetailsMeetingTitleAdapter(activity);
        dataBinding.rvGrede2.setAdapter(mTitleAdapter);


    }

    @Override
    public void init(Context context, ItemBean itemBean, int viewType) {
        // Work is done only once per holder; an empty or non-list object returns before views is
        // set, so a later bind tries again.
        if (views == null) {
            List<ChildRenBean> datum = null;
            if (itemBean.getObject() instanceof List) {
                datum = (List<ChildRenBean>) itemBean.getObject();
            }
            if (datum == null || datum.isEmpty()) {
                return;
            }

            // Picks the adapter to clone: the date adapter for several dates, or for one date
            // without children; the sub-title adapter for a single date with children.
            if (datum.size() > 1) {
                try {
                    clone = mDateAdapter.clone();
                    adapterListener.setAdapter(clone);
                } catch (CloneNotSupportedException e) {
                    e.printStackTrace();
                }

            } else {
                // With a single date, the sub-title adapter is used only when that date has
                // children; an empty list returns before this point.
                List<ChildRenBean> childRen = datum.get(0).getChildren();
                if (childRen == null || childRen.size() == 0) {

                    try {
                        clone = mDateAdapter.clone();
                        adapterListener.setAdapter(clone);
                    } catch (CloneNotSupportedException e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        clone = mTitleAdapter.clone();
                        adapterListener.setAdapter(clone);
                    } catch (CloneNotSupportedException e) {
                        e.printStackTrace();
                    }
                }
            }


            // The first date's children decide the first view. Example: three dates where the
            // first has two children give three date items, two sub-title items and two pages.
            // With no children there is one page, built from the first date's own agenda.
            List<ChildRenBean> childRen = datum.get(0).getChildren();
            if (childRen == null || childRen.size() == 0) {
                dataBinding.rvGrede1.setVisibility(View.VISIBLE);
                for (ChildRenBean datumBean : datum) {
                    ItemBean itemBean1 = new ItemBean<>();
                    itemBean1.setObject(datumBean.getDate());
                    mDateAdapter.add(itemBean1);
                }
                initMeeting(Arrays.asList(datum.get(0)));
            } else {
                dataBinding.rvGrede1.setVisibility(View.VISIBLE);
                for (ChildRenBean datumBean : datum) {
                    ItemBean itemBean1 = new ItemBean<>();
                    itemBean1.setObject(datumBean.getDate());
                    mDateAdapter.add(itemBean1);
                }
                dataBinding.rvGrede2.setVisibility(View.VISIBLE);
                initChild(childRen, mTitleAdapter);
            }

            // The captured itemBean keeps the full date list, so a date click can look up that
            // date's children.
            mDateAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseRecyclerAdapter.BaseRecyclerViewHolder holder, int position) {
                    setOnItemClick(itemBean, position);
                }
            });


            // The preference colour is applied only when PatternUtils.isColor accepts it, so
            // Color.parseColor only sees strings that passed that check.
            String color = SharedPreferencesUtil.getPrefString(context, "fontColor", "#000000");
            if (PatternUtils.isColor(color)) {
                dataBinding.tvTips.setTextColor(Color.parseColor(color));
            }
        }

    }

    /**
     * Adds one sub-title per child to the given adapter without clearing it first. It then builds
     * one page per child and shows page 0 at page 0's height.
     */
    private void initChild(List<ChildRenBean> childRen, ActionDetailsMeetingTitleAdapter childAdapter) {

        for (ChildRenBean childRenBean : childRen) {

            ItemBean itemBean2 = new ItemBean<>();
            itemBean2.setObject(childRenBean.getDate());
            childAdapter.add(itemBean2);
        }
        initMeeting(childRen);
        dataBinding.vpMeetingList.setCurrentItem(0);
        dataBinding.vpMeetingList.resetHeight(0);
        childAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter.BaseRecyclerViewHolder holder, int position) {
                // A sub-title click highlights that entry and switches to the page with the same
                // index; the pages were built in child order.
                childAdapter.setCurrentPosition(position);
                childAdapter.notifyDataSetChanged();
                dataBinding.vpMeetingList.setCurrentItem(position);
            }
        });
    }

    /**
     * Replaces views with a new list. Child i becomes page i through initPager, and the pager gets
     * a new adapter over that list.
     */
    private void initMeeting(List<ChildRenBean> childs) {
        views = new ArrayList<>();
        for (int i = 0; i < childs.size(); i++) {
            initPager(i, childs.get(i).getAgendaList());
        }
        mPageAdapter = new NestedViewPagerAdapter(views);
        dataBinding.vpMeetingList.setAdapter(mPageAdapter);
        dataBinding.vpMeetingList.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                MethodInfo.onPageSelectedEnter(position, DetailsMeetingViewHolder.class);
                // Re-measures the pager for the selected page, since each page holds an agenda
                // list of a different length.
                dataBinding.vpMeetingList.resetHeight(position);
                MethodInfo.onPageSelectedEnd();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

        });

        // Swiping is turned off, so pages change only through the strip click handlers.
        dataBinding.vpMeetingList.setScrollble(false);


    }

    /**
     * Inflates a page without a parent and fills a vertical list with one item per agenda entry.
     * The view is registered with the pager under tagPosition and appended to views; since
     * initMeeting passes indices in order, the tag matches the page index.
     */
    private void initPager(int tagPosition, List<AgendaBean> agendaList) {

        FragmentActionDetailsListMeetingBinding frgbinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.fragment_action_details_list_meeting, null, false);
        ActionDetailsMeetingAdapter frgAdapter = new ActionDetailsMeetingAdapter(activity);
        LinearLayoutManager frglayoutManager = new LinearLayoutManager(activity);
        frglayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        frgbinding.rvMeeting.setLayoutManager(frglayoutManager);
        frgbinding.rvMeeting.setAdapter(frgAdapter);

        for (int i = 0; i < agendaList.size(); i++) {
            ItemBean itemBean1 = new ItemBean<>();
            itemBean1.setObject(agendaList.get(i));
            frgAdapter.add(itemBean1);
        }
        dataBinding.vpMeetingList.setObjectForPosition(frgbinding.getRoot(), tagPosition);
        views.add(frgbinding.getRoot());
    }

    /**
     * When clone is the date adapter, position is a date index. Otherwise it is a sub-title index,
     * and only the highlight and current page change.
     */
    public void setOnItemClick(ItemBean itemBean, int position) {
        if (clone instanceof ActionDetailsMeetingDateAdapter) {
            // The view model is scoped to the activity, so the selected date index in mPosition is
            // shared with everything else using that view model.
            ViewModelProvider provider = new ViewModelProvider(activity);
            ActionDetailsActivityViewModel actionDetailsViewModel = provider.get(ActionDetailsActivityViewModel.class);

            actionDetailsViewModel.mPosition.setValue(position);
            mDateAdapter.setCurrentPosition(position);
            mDateAdapter.notifyDataSetChanged();
            List<ChildRenBean> datum = (List<ChildRenBean>) itemBean.getObject();
            ChildRenBean childRenBean = datum.get(position);
            List<ChildRenBean> childs = childRenBean.getChildren();
            // The sub-title strip is emptied and its selection reset to 0 before refilling,
            // because initChild only appends.
            mTitleAdapter.clear();
            mTitleAdapter.setCurrentPosition(0);
            if (childs != null && childs.size() != 0) {

                initChild(childs, mTitleAdapter);
            } else {

                // A date without children becomes a single page built from its own agenda.
                initMeeting(Arrays.asList(childRenBean));

                dataBinding.vpMeetingList.setCurrentItem(0);
                dataBinding.vpMeetingList.resetHeight(0);
            }
        } else {

            mTitleAdapter.setCurrentPosition(position);
            mTitleAdapter.notifyDataSetChanged();
            dataBinding.vpMeetingList.setCurrentItem(position);
            dataBinding.vpMeetingList.resetHeight(position);
        }
    }
}
