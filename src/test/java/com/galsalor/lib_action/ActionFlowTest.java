/*
 * Follows a logged-in 13800000001 from the news tab's 推荐 channel to the event list, then into an
 * event's details and sign-up popup. The checks run against the stub store's `newsActions` and
 * `newsSignUps` collections. `openEventList`, `openEvent`, `openForm` and `agendaPages` each wait
 * for data to load, then return the next screen or view. Tests that need different data edit store
 * records before opening the screens, and the `@After` method reloads the store.
 */
package com.galsalor.lib_action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.galsalor.lib_action.activity.ActionDetailsActivity;
import com.galsalor.lib_action.activity.ActionListActivity;
import com.galsalor.lib_action.bean.ActionBean;
import com.galsalor.lib_action.bean.ChildRenBean;
import com.galsalor.lib_action.bean.ReViewBean;
import com.galsalor.lib_news.NewsFlow;
import com.galsalor.lib_news.bean.IndexBean;
import com.galsalor.lib_news.fragment.NewsFragment;
import com.netease.nim.yunduo.Launch;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.mymain.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubserver.api.ApiServer;

/** From the news feed's 活动 icon to the event list, an event's details and its sign-up form. */
@RunWith(RobolectricTestRunner.class)
public class ActionFlowTest {

    @After
    public void seed() {
        // Undoes the record edits and sign-ups each test makes, such as removing `liveCount` or
        // adding a sign-up.
        ApiServer.store().reload();
    }

    /** Logged in, the 头条 tab, the 推荐 channel's index icon 活动: the event list. */
    static ActionListActivity openEventList() {
        MainActivity main = Launch.login("13800000001", "abc12345");
        NewsFragment news = NewsFlow.openNewsTab(main);
        RecyclerView feed = NewsFlow.channelList(news, "n7001");
        // The icon row is the one whose item is a non-empty list starting with an `IndexBean`.
        int row = NewsFlow.awaitRow(feed, o -> o instanceof List && !((List<?>) o).isEmpty() && ((List<?>) o).get(0) instanceof IndexBean);
        RecyclerView icons = NewsFlow.firstNested(feed, row);
        // Waits until all four icons are bound; index 3 is the fourth icon.
        Launch.await(() -> icons.getAdapter() != null && icons.getAdapter().getItemCount() == 4);
        NewsFlow.holderAt(icons, 3).itemView.findViewById(R.id.iv_cover).performClick();
        Intent list = NewsFlow.nextFrom(main, ActionListActivity.class);
        // Replays the intent the tap produced in a built activity.
        return Robolectric.buildActivity(ActionListActivity.class, list).setup().get();
    }

    static ActionDetailsActivity openEvent(ActionListActivity list, String name) {
        RecyclerView rows = list.findViewById(R.id.rv_action_list);
        // Matches the list row by the event's name, not by its position.
        int row = NewsFlow.awaitRow(rows, o -> o instanceof ActionBean && name.equals(((ActionBean) o).getName()));
        NewsFlow.tapRow(rows, row);
        Intent details = NewsFlow.nextFrom(list, ActionDetailsActivity.class);
        return Robolectric.buildActivity(ActionDetailsActivity.class, details).setup().get();
    }

    static PopupWindow openForm() {
        PopupWindow[] form = new PopupWindow[1];
        // Stored in an array so the lambda can pass it out. It counts only once the popup is
        // actually showing.
        Launch.await(() -> (form[0] = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()) != null && form[0].isShowing());
        return form[0];
    }

    @Test
    public void anEventsDetailsAndSignUp() {
        ActionDetailsActivity event = openEvent(openEventList(), "2026 绿色发展论坛");
        TextView title = event.findViewById(R.id.tv_title);
        Launch.await(() -> "2026 绿色发展论坛".contentEquals(title.getText()));

        // sign-up open and not yet signed up: the form opens at once
        PopupWindow form = openForm();
        RecyclerView fields = form.getContentView().findViewById(R.id.apply_form_list);
        EditText name = NewsFlow.holderAt(fields, 0).itemView.findViewById(R.id.form_name_edit);
        name.setText("张三");
        // Only the first field, the name, is filled before submitting.
        form.getContentView().findViewById(R.id.apply_form_submit).performClick();

        TextView bar = event.findViewById(R.id.save_ll).findViewById(R.id.save_text);
        Launch.await(() -> "您已报名".contentEquals(bar.getText()));
        assertEquals("报名成功", ShadowToast.getTextOfLatestToast());
        // Exactly one sign-up is stored for this reader and event.
        List<JSONObject> signed = ApiServer.store().where("newsSignUps", "customerUuid", "cu1001", "objectId", "n7401");
        assertEquals(1, signed.size());
        // The first form field's `inputData` holds the name typed into row 0.
        assertEquals("张三", signed.get(0).getJSONArray("fields").getJSONObject(0).getString("inputData"));
        assertEquals("Activity", signed.get(0).getString("objectType"));
    }

    @Test
    public void aRequiredFieldLeftEmptyIsNotSent() {
        openEvent(openEventList(), "2026 绿色发展论坛");
        PopupWindow form = openForm();
        // Submitting with the name empty must be stopped on the client: a toast appears, the form
        // stays open, and nothing is stored.
        form.getContentView().findViewById(R.id.apply_form_submit).performClick();
        assertEquals("请填写姓名", ShadowToast.getTextOfLatestToast());
        assertTrue(form.isShowing());
        assertTrue(ApiServer.store().where("newsSignUps", "objectId", "n7401").isEmpty());
    }

    @Test
    public void aSignedUpReaderSeesItAndGetsNoForm() {
        JSONObject done = new JSONObject();
        done.put("customerUuid", "cu1001");
        done.put("objectId", "n7401");
        // Puts in a sign-up for this reader and event before the screen loads, so the details page
        // starts in the signed-up state.
        ApiServer.store().add("newsSignUps", "id", done);
        ActionDetailsActivity event = openEvent(openEventList(), "2026 绿色发展论坛");
        TextView bar = event.findViewById(R.id.save_ll).findViewById(R.id.save_text);
        Launch.await(() -> "您已报名".contentEquals(bar.getText()));
        PopupWindow latest = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Passes whether no popup was ever made or the last one has closed.
        assertTrue(latest == null || !latest.isShowing());
    }

    /** The agenda row, built and laid out. */
    static ViewPager agendaPages(ActionDetailsActivity event) {
        RecyclerView rows = event.findViewById(R.id.rv_action_details);
        // The agenda row is the one whose item is a non-empty list starting with a `ChildRenBean`.
        int row = NewsFlow.awaitRow(rows, o -> o instanceof List && !((List<?>) o).isEmpty() && ((List<?>) o).get(0) instanceof ChildRenBean);
        return NewsFlow.holderAt(rows, row).itemView.findViewById(R.id.vp_meeting_list);
    }

    @Test
    public void anAgendaTabMovesThisEventsAgendaAfterAPastEditionWasOpened() {
        JSONArray agenda = ApiServer.store().find("newsActions", "uuid", "n7401").getJSONArray("groupAgendaList");
        // Adds a second session, 下午, to the first agenda group of n7401, giving the agenda two
        // pages.
        agenda.getJSONObject(0).getJSONArray("children").add(JSON.parseObject(
                "{\"date\":\"下午\",\"agendaList\":[{\"uuid\":\"n7412\",\"title\":\"圆桌对话\",\"beginTime\":\"14:00\",\"endTime\":\"15:00\",\"introduce\":\"\"}]}"));
        // n7402 is given the same agenda list, so the past edition also builds an agenda row.
        ApiServer.store().find("newsActions", "uuid", "n7402").put("groupAgendaList", agenda);
        ActionDetailsActivity event = openEvent(openEventList(), "2026 绿色发展论坛");
        agendaPages(event);

        // 历届回顾: the past edition opens over this one, with an agenda of its own
        RecyclerView rows = event.findViewById(R.id.rv_action_details);
        NewsFlow.tapRow(rows, NewsFlow.awaitRow(rows, o -> o instanceof ReViewBean));
        Intent past = NewsFlow.nextFrom(event, ActionDetailsActivity.class);
        // Builds the past edition and lays out its agenda before returning to the first event.
        agendaPages(Robolectric.buildActivity(ActionDetailsActivity.class, past).setup().get());

        // back on this event, the floating strip's 下午 tab moves this event's agenda to that session
        RecyclerView tabs = event.findViewById(R.id.rv_grede1);
        // Index 1 is the second tab; with the added session, that is 下午.
        NewsFlow.tapRow(tabs, 1);
        // Page 1 of the agenda pager is the 下午 session.
        assertEquals(1, agendaPages(event).getCurrentItem());
    }

    @Test
    public void anEventWithNoLiveCountIsListed() {
        // With `liveCount` removed, the row must still be listed, and its live indicator is
        // hidden.
        ApiServer.store().find("newsActions", "uuid", "n7401").remove("liveCount");
        RecyclerView rows = openEventList().findViewById(R.id.rv_action_list);
        int row = NewsFlow.awaitRow(rows, o -> o instanceof ActionBean && "2026 绿色发展论坛".equals(((ActionBean) o).getName()));
        View item = NewsFlow.holderAt(rows, row).itemView;
        assertEquals("2026 绿色发展论坛", ((TextView) item.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.GONE, item.findViewById(R.id.ll_liveing).getVisibility());
    }

    @Test
    public void anEventWithAShortOrganiserShowsIt() {
        // A short organiser name, which the details page must show in full.
        ApiServer.store().find("newsActions", "uuid", "n7401").put("orgCom", "新华");
        ActionDetailsActivity event = openEvent(openEventList(), "2026 绿色发展论坛");
        RecyclerView rows = event.findViewById(R.id.rv_action_details);
        // the rows come in stages, so the row is found again until its holder is the organiser's
        TextView[] org = new TextView[1];
        // `awaitRow` is called again on every try, because a row found before later stages load
        // may no longer hold the organiser. The predicate matches an item equal to "新华".
        Launch.await(() -> (org[0] = NewsFlow.holderAt(rows, NewsFlow.awaitRow(rows, "新华"::equals)).itemView.findViewById(R.id.tv_introduction)) != null);
        assertEquals("新华", org[0].getText().toString());
    }
}
