package com.netease.nim.yunduo.health;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.netease.nim.yunduo.Launch;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.mine.account.WorkAccountActivity;
import com.netease.nim.yunduo.ui.mymain.MainActivity;
import com.netease.nim.yunduo.ui.mymain.MySonicJavaScriptInterface;
import com.netease.nim.yunduo.utils.html5.BrowserActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.api.ApiServer;

/** Small helpers of the health part's tests: the run from the launcher, and taps on lists. */
public final class HealthRun {
    private HealthRun() {
    }

    /** Turns a server switch on (adding it when the common seed lacks it), before the start loads them. */
    public static void switchOn(String key) {
        JSONObject s = ApiServer.store().find("switches", "switchKeyName", key);
        if (s == null) {
            s = new JSONObject(true);
            s.put("switchKeyName", key);
            s.put("switchDesc", "");
            ApiServer.store().table("switches").add(s);
        }
        s.put("functionSwitch", "1");
    }

    /** From the launcher (switches loaded) to the main screen, logged in as cu1001. */
    public static MainActivity loggedIn() {
        Launch.toMain(MainActivity.class);
        return Launch.login("13800000001", "abc12345");
    }

    /** The mine tab's work accounts, from its 工作账号 entry. */
    public static RecyclerView workAccounts(MainActivity main) {
        View entry = openTab(main, main.getString(R.string.mineTitle), R.id.work_account);
        Launch.await(() -> entry.getVisibility() == View.VISIBLE);
        entry.performClick();
        return nextStarted(WorkAccountActivity.class).findViewById(R.id.work_account_view);
    }

    /** Mine tab, work account, the page of the user's work account at this organisation, and its jsobj. */
    public static MySonicJavaScriptInterface workPage(String organizeName) {
        awaitRow(workAccounts(loggedIn()), organizeName).performClick();
        BrowserActivity page = nextStarted(BrowserActivity.class);
        return (MySonicJavaScriptInterface) shadowOf((WebView) page.webView.getView()).getJavascriptInterface("jsobj");
    }

    /** Lays a list out on a tall screen so that all its rows exist. */
    public static <T extends View> T laidOut(T list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list;
    }

    /** The first view under root (itself included) showing exactly this text, or null. */
    public static TextView withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView t = withText(g.getChildAt(i), text);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /** The row of a list that shows this text (once the list is laid out), or null. */
    public static View row(RecyclerView list, String text) {
        laidOut(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (withText(list.getChildAt(i), text) != null) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** The row at an adapter position as the list's adapter makes and binds it, wherever the layout puts it. */
    public static View boundRow(RecyclerView list, int position) {
        @SuppressWarnings("unchecked")
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /** Waits until a list shows a row with this text and returns it. */
    public static View awaitRow(RecyclerView list, String text) {
        View[] found = new View[1];
        Launch.await(() -> (found[0] = row(list, text)) != null);
        return found[0];
    }

    /** Taps the main screen's tab that bears this title and waits for its page's view with this id. */
    public static <T extends View> T openTab(MainActivity main, String title, int viewId) {
        ((View) withText(main.findViewById(R.id.navigateTabBar), title).getParent().getParent()).performClick();
        Object[] view = new Object[1];
        Launch.await(() -> (view[0] = main.findViewById(viewId)) != null);
        @SuppressWarnings("unchecked")
        T t = (T) view[0];
        return t;
    }

    /** Waits until a screen shows this text somewhere (laid out on a tall screen) and returns its view. */
    public static TextView awaitText(Activity screen, String text) {
        TextView[] found = new TextView[1];
        try {
            Launch.await(() -> (found[0] = withText(laidOut(screen.getWindow().getDecorView()), text)) != null);
        } catch (AssertionError e) {
            StringBuilder shown = new StringBuilder();
            texts(screen.getWindow().getDecorView(), shown);
            throw new AssertionError("\"" + text + "\" not shown; shown: " + shown);
        }
        return found[0];
    }

    private static void texts(View root, StringBuilder out) {
        if (root instanceof TextView) {
            out.append('[').append(((TextView) root).getText()).append(']');
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                texts(((ViewGroup) root).getChildAt(i), out);
            }
        }
    }

    /** Taps the cell of a home grid that shows this name. */
    public static void tapCell(RecyclerView grid, String name) {
        View cell = awaitRow(grid, name);
        View target = cell.findViewById(R.id.ll_parent);
        (target != null ? target : cell).performClick();
    }

    /** Starts the activity that the app asked for last, whoever asked. */
    public static <T extends Activity> T nextStarted(Class<T> type) {
        return nextScreen(type).get();
    }

    /** The same, with the controller that takes the screen on through its life. */
    public static <T extends Activity> ActivityController<T> nextScreen(Class<T> type) {
        Intent[] holder = new Intent[1];
        // Screens asked for earlier (by other parts of the run) are passed over.
        Launch.await(() -> {
            Intent next;
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (next.getComponent() != null && type.getName().equals(next.getComponent().getClassName())) {
                    holder[0] = next;
                    return true;
                }
            }
            return false;
        });
        return Robolectric.buildActivity(type, holder[0]).setup();
    }

    public static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    public static String title(Activity screen) {
        return ((TextView) screen.findViewById(R.id.tv_head_center)).getText().toString();
    }
}
