package com.galsalor.lib_im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrevex.im.database.DaoUtilsStore;
import com.dalrevex.im.database.UserDataEntity;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IImService;
import com.galsalor.lib_im.activity.HistoryDataActivity;
import com.galsalor.lib_im.activity.SingleImActivity;
import com.galsalor.lib_im.bean.UserDataBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The customer-service screens open as their callers open them and show their layouts. */
@RunWith(RobolectricTestRunner.class)
public class ImScreensTest {
    private Application app;
    /** the screen the user starts from */
    private Activity host;
    private IImService im;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        host = Robolectric.buildActivity(Activity.class).setup().get();
        im = JGServiceFactory.getInstance().getService(IImService.class);
        // as the app does at start: no signed-in account, so only the local store opens
        im.startUnionImInit(app);
    }

    private <T extends Activity> T open(Class<T> type) {
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull("a screen was started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static UserDataEntity conversation(String id, String role, int unread) {
        UserDataEntity entity = new UserDataEntity();
        entity.setConversationId(id);
        entity.setMyselfRole(role);
        entity.setNick("nick " + id);
        entity.setUnread(unread);
        entity.setLocalSendTime(1L);
        entity.setConversationType(1);
        return entity;
    }

    @Test
    public void contactsListShowsTheConversationsOfItsRole() {
        DaoUtilsStore.getInstance().getUserDaoUtils().insertOrReplace(conversation("a", "1", 2));
        DaoUtilsStore.getInstance().getUserDaoUtils().insertOrReplace(conversation("b", "2", 5));
        im.startContactsListActivity(host);
        Activity screen = open(com.galsalor.lib_im.activity.ContactsListActivity.class);
        ShadowLooper.idleMainLooper();
        RecyclerView list = screen.findViewById(R.id.temp_chart_list_rlv);
        assertNotNull(list);
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void roleTabsChatAndHistoryOpen() {
        im.startRoleTab(host);
        assertNotNull(open(com.galsalor.lib_im.activity.RoleTabActivity.class).findViewById(R.id.vp_list));

        SingleImActivity.start(host, new UserDataBean(conversation("c", "1", 0)));
        SingleImActivity chat = open(SingleImActivity.class);
        assertNotNull(chat.findViewById(R.id.message_chat_rlv));
        assertNotNull(chat.findViewById(R.id.input_edit));

        HistoryDataActivity.start(host, "7", "记录");
        assertNotNull(open(HistoryDataActivity.class).findViewById(R.id.message_chat_rlv));
    }
}
