/*
 * Builds a fragment holding a vertical list of meeting rows and reports its root view, together
 * with its position, to a height listener. The factory packs a title, a url and a position into
 * the arguments. initView fills the list with two empty items, and initData reads the position
 * back and passes it on.
 */
package com.galsalor.lib_action.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.galsalor.lib_action.R;
import com.galsalor.lib_action.adapter.ActionDetailsMeetingAdapter;
import com.galsalor.lib_action.adapter.viewholder.DetailsMeetingViewHolder;
import com.galsalor.lib_action.databinding.FragmentActionDetailsListMeetingBinding;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.MBaseFragment;

public class MeetingListFragment extends MBaseFragment<FragmentActionDetailsListMeetingBinding> {

    /**
     * Read from the "position" argument in initData; stays 0 when no arguments are set.
     */
    private int position;
    private DetailsMeetingViewHolder.OnViewHeightListener onViewHeightListener;

    /**
     * Of these entries, the shown class reads back only "position"; "key" holds the title and
     * "action" holds the url.
     */
    public static MeetingListFragment buildMeetingListFragment(String url, String title, int position) {
        MeetingListFragment playbackListFragment = new MeetingListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("key", title);
        bundle.putString("action", url);
        bundle.putInt("position", position);
        playbackListFragment.setArguments(bundle);
        return playbackListFragment;
    }

    @Override
    protected void onListener() {

    }


    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_action_details_list_meeting;
    }

    @Override
    protected void initView() {

        ActionDetailsMeetingAdapter actionDetailsMeetingAdapter = new ActionDetailsMeetingAdapter(mContext);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        dataBinding.rvMeeting.setLayoutManager(linearLayoutManager);
        dataBinding.rvMeeting.setAdapter(actionDetailsMeetingAdapter);

        // Two blank ItemBeans give the adapter two rows to render without any loaded data.
        actionDetailsMeetingAdapter.add(new ItemBean());
        actionDetailsMeetingAdapter.add(new ItemBean());
    }

    @Override
    protected void initData() {
        if (getArguments() != null) {
            this.position = getArguments().getInt("position");
        }

        // The listener receives the view only if setOnViewHeightListener was called before
        // initData runs; otherwise nothing is reported.
        if (onViewHeightListener != null) {
            onViewHeightListener.setObjectForPosition(dataBinding.getRoot(), position);
        }
    }

    public int getPosition() {
        return position;
    }

    public void setOnViewHeightListener(DetailsMeetingViewHolder.OnViewHeightListener onViewHeightListener) {
        this.onViewHeightListener = onViewHeightListener;
    }
}
