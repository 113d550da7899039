package com.galsalor.lib_topic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.ITopicService;
import com.galsalor.lib_topic.activity.TopicDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The topic list (a fragment other screens host) and a topic's details. */
@RunWith(RobolectricTestRunner.class)
public class TopicScreensTest {

    @Test
    public void topicListAndDetailsOpen() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ITopicService service = JGServiceFactory.getInstance().getService(ITopicService.class);
        Fragment list = service.getTopicListFragment("经济");
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        assertNotNull(list.getView().findViewById(R.id.rv_topic));

        service.startTopicDetailActivity(host, "t1", "碳中和");
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(TopicDetailsActivity.class.getName(), intent.getComponent().getClassName());
        Activity details = Robolectric.buildActivity(TopicDetailsActivity.class, intent).setup().get();
        assertNotNull(details.findViewById(R.id.rv_topic));
        assertEquals("专题 | 碳中和", ((TextView) details.findViewById(R.id.tv_title)).getText().toString());
    }
}
