/*
 * Topic-module implementation of ITopicService. Each method hands off to TopicListFragment or
 * TopicDetailsActivity.
 */
package com.galsalor.lib_topic.api.impl;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.galsalor.lib_common.provider.api.ITopicService;
import com.galsalor.lib_topic.activity.TopicDetailsActivity;
import com.galsalor.lib_topic.fragment.TopicListFragment;

public class ApiTopicServiceImpl implements ITopicService {
    @Override
    public Fragment getTopicListFragment() {
        return new TopicListFragment();
    }

    @Override
    public Fragment getTopicListFragment(String keyWord) {
        return TopicListFragment.buildActionListFragment(keyWord);
    }

    /**
     * The fragment must be one created by getTopicListFragment; any other Fragment type fails the
     * cast with a ClassCastException.
     */
    @Override
    public void setKeyWord(Fragment fragment, String keyWord) {
        ((TopicListFragment) fragment).setKeyWord(keyWord);

    }

    @Override
    public void startTopicDetailActivity(Context context, String topicId, String topicType) {
        TopicDetailsActivity.goTopicDetailsActivity(context, topicId, topicType);
    }
}
