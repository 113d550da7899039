package com.galsalor.lib_action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_action.activity.ActionDetailsActivity;
import com.galsalor.lib_action.activity.ActionListActivity;
import com.galsalor.lib_action.activity.AgendaListActivity;
import com.galsalor.lib_action.activity.HomeActionActivity;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IActionService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** The event screens: home, list, details with its sections, and an agenda's list. */
@RunWith(RobolectricTestRunner.class)
public class ActionScreensTest {

    private static <T extends Activity> T open(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("a screen was started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void eventScreensOpen() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        assertNotNull(Robolectric.buildActivity(HomeActionActivity.class).setup().get().findViewById(R.id.banner_action));
        IActionService service = JGServiceFactory.getInstance().getService(IActionService.class);
        service.startActionListActivity(host, "活动");
        assertNotNull(open(host, ActionListActivity.class).findViewById(R.id.rv_action_list));
        service.startActionDetailActivity(host, "a1", "年会");
        RecyclerView sections = open(host, ActionDetailsActivity.class).findViewById(R.id.rv_action_details);
        // The head picture row comes first, before the server answers.
        assertEquals(0, sections.getAdapter().getItemViewType(0));
    }

    @Test
    public void agendaResultWithoutSuccessLeavesTheListEmpty() {
        Intent intent = new Intent().putExtra("agendaUuid", "g1").putExtra("title", "议程");
        AgendaListActivity agenda = Robolectric.buildActivity(AgendaListActivity.class, intent).setup().get();
        RecyclerView list = agenda.findViewById(R.id.rv_agenda_list);
        Map<String, Object> answer = new HashMap<>();
        answer.put("success", Collections.singletonList(new com.galsalor.lib_action.bean.AgendaListBean()));
        ((com.galsalor.lib_action.view_model.IAgendaViewModel) agendaViewModel(agenda)).getResult().setValue(answer);
        assertEquals(1, list.getAdapter().getItemCount());
        answer = new HashMap<>();
        answer.put("fail", null);
        ((com.galsalor.lib_action.view_model.IAgendaViewModel) agendaViewModel(agenda)).getResult().setValue(answer);
        assertEquals(0, list.getAdapter().getItemCount());
    }

    private static Object agendaViewModel(AgendaListActivity agenda) {
        return new androidx.lifecycle.ViewModelProvider(agenda).get(com.galsalor.lib_action.view_model.AgendaListActivityViewModel.class);
    }
}
