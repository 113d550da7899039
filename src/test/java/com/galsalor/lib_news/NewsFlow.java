package com.galsalor.lib_news;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_news.fragment.ChannelFragment;
import com.galsalor.lib_news.fragment.NewsFragment;
import com.netease.nim.yunduo.Launch;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.home.fragment.HomeNewsFragment;
import com.netease.nim.yunduo.ui.mymain.MainActivity;
import com.netease.nim.yunduo.widget.MainNavigateTabBar;

import org.robolectric.RuntimeEnvironment;

import java.util.function.Predicate;

/** Steps the news tests share: the 头条 tab as the user opens it, and taps on list rows. */
public final class NewsFlow {
    private NewsFlow() {
    }

    /** From the launcher to the main screen, then a tap on the 头条 tab; the news feed it hosts. */
    public static NewsFragment openNewsTab(MainActivity main) {
        MainNavigateTabBar bar = main.findViewById(R.id.navigateTabBar);
        String title = main.getString(R.string.headLine);
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (hasText(bar.getChildAt(i), title)) {
                bar.getChildAt(i).performClick();
            }
        }
        NewsFragment[] news = new NewsFragment[1];
        Launch.await(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof HomeNewsFragment && f.isAdded()) {
                    for (Fragment c : f.getChildFragmentManager().getFragments()) {
                        if (c instanceof NewsFragment && c.getView() != null) {
                            news[0] = (NewsFragment) c;
                        }
                    }
                }
            }
            return news[0] != null;
        });
        return news[0];
    }

    private static boolean hasText(View v, String text) {
        if (v instanceof TextView) {
            return text.contentEquals(((TextView) v).getText());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (hasText(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The adapter position of the first row whose ItemBean object passes the test, waiting for it. */
    public static int awaitRow(RecyclerView list, Predicate<Object> test) {
        int[] pos = {-1};
        Launch.await(() -> (pos[0] = find(list, test)) >= 0);
        return pos[0];
    }

    public static int find(RecyclerView list, Predicate<Object> test) {
        BaseRecyclerAdapter<?> adapter = (BaseRecyclerAdapter<?>) list.getAdapter();
        if (adapter == null || adapter.getList() == null) {
            return -1;
        }
        for (int i = 0; i < adapter.getItemCount(); i++) {
            Object item = adapter.getItem(i);
            Object o = item instanceof ItemBean ? ((ItemBean<?>) item).getObject() : item;
            if (o != null && test.test(o)) {
                return i;
            }
        }
        return -1;
    }

    /** Scrolls the row into view and taps it as the user does. */
    public static void tapRow(RecyclerView list, int position) {
        holderAt(list, position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first list inside a row (a row that holds a grid or a strip of its own). */
    public static RecyclerView firstNested(RecyclerView list, int position) {
        return nested(holderAt(list, position).itemView);
    }

    private static RecyclerView nested(View v) {
        if (v instanceof RecyclerView) {
            return (RecyclerView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView r = nested(((ViewGroup) v).getChildAt(i));
                if (r != null) {
                    return r;
                }
            }
        }
        return null;
    }

    /** The row's holder, scrolled into view and laid out. */
    public static RecyclerView.ViewHolder holderAt(RecyclerView list, int position) {
        list.scrollToPosition(position);
        RecyclerView.ViewHolder[] holder = new RecyclerView.ViewHolder[1];
        Launch.await(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(Math.max(list.getWidth(), 480), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(Math.max(list.getHeight(), 800), View.MeasureSpec.EXACTLY));
            list.layout(list.getLeft(), list.getTop(), list.getLeft() + list.getMeasuredWidth(), list.getTop() + list.getMeasuredHeight());
            return (holder[0] = list.findViewHolderForAdapterPosition(position)) != null;
        });
        return holder[0];
    }

    /** The screen last started from the application context (ARouter starts screens there). */
    public static Intent nextFromApp() {
        Intent[] next = new Intent[1];
        Launch.await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The screen an activity started last, of the given type. */
    public static Intent nextFrom(FragmentActivity from, Class<?> type) {
        Intent[] next = new Intent[1];
        Launch.await(() -> {
            Intent i = shadowOf(from).getNextStartedActivity();
            if (i != null && i.getComponent() != null && type.getName().equals(i.getComponent().getClassName())) {
                next[0] = i;
            }
            return next[0] != null;
        });
        return next[0];
    }

    /** The list of the channel page with this id, once the page is made. */
    public static RecyclerView channelList(NewsFragment news, String channelId) {
        RecyclerView[] list = new RecyclerView[1];
        Launch.await(() -> {
            for (Fragment f : news.getChildFragmentManager().getFragments()) {
                if (f instanceof ChannelFragment && channelId.equals(f.getArguments().getString("channel_key")) && f.getView() != null) {
                    list[0] = f.getView().findViewById(R.id.home_list);
                }
            }
            return list[0] != null;
        });
        return list[0];
    }
}
