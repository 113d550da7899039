package com.netease.nim.yunduo;

import android.os.Looper;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubserver.api.ApiServer;

/**
 * Starts the servers that the app talks to, on this machine, before Robolectric creates the
 * application: registered in META-INF/services, so every test and the start command (StartApp)
 * get them; each starts once per JVM.
 * <p>
 * Each test is a new start of the app, as a new process would be; Robolectric keeps a class's
 * static fields from one test to the next, so the ones that a new process has fresh are put back
 * here: App's (as they were before the first application), the default EventBus (the listeners of
 * an earlier test's screens), ButterKnife's click debounce (re-enabled by a main-looper post
 * that Robolectric drops at the end of a test), the application that AppGlobals keeps, the preference
 * holders of the SPUtils classes (an earlier application and its preferences), utilcode's list
 * of open activities and the ModuleFactory with its interposer (an earlier test's screens), the
 * chat link, the IM event listeners and the IM client's application of an earlier test, the
 * timers of its screens, and the answers to its requests that are still on their way.
 */
public class StandIns implements TestEnvironmentLifecyclePlugin {
    private static final Map<Field, Object> APP_STATICS = new LinkedHashMap<>();

    @Override
    public void onSetupApplicationState() {
        // each test starts from the seed records: what an earlier test changed is forgotten
        ApiServer.start();
        ApiServer.store().reload();
        stubserver.tv.TvStandIn.start();
        stubserver.chat.ChatServer.start();
        try {
            freshStatics();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static void freshStatics() throws Exception {
        if (APP_STATICS.isEmpty()) {
            for (Field f : App.class.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers()) && !Modifier.isFinal(f.getModifiers())) {
                    f.setAccessible(true);
                    APP_STATICS.put(f, f.get(null));
                }
            }
        }
        for (Map.Entry<Field, Object> e : APP_STATICS.entrySet()) {
            e.getKey().set(null, e.getValue());
        }
        if (Looper.getMainLooper() != null) {
            // (not before the first test's main looper exists: ButterKnife's class holds a handler on it)
            // the answers to an earlier test's requests: its calls are cancelled, and what their callbacks
            // posted to the main looper after that test ended is dropped
            okhttp3.Dispatcher calls = com.zhy.http.okhttp.OkHttpUtils.getInstance().getOkHttpClient().dispatcher();
            calls.cancelAll();
            for (int i = 0; i < 150 && calls.runningCallsCount() > 0; i++) {
                Thread.sleep(20);
            }
            stopTimers();
            org.robolectric.shadows.ShadowPausedLooper.resetLoopers();
            set(Class.forName("org.greenrobot.eventbus.EventBus"), "defaultInstance", null);
            set(Class.forName("butterknife.internal.DebouncingOnClickListener"), "enabled", true);
            // utilcode's list of open activities (its top activity starts screens and shows dialogs)
            Class<?> lifecycle = Class.forName("com.blankj.utilcode.util.UtilsActivityLifecycleImpl");
            Field instance = lifecycle.getDeclaredField("INSTANCE");
            Field activities = lifecycle.getDeclaredField("mActivityList");
            instance.setAccessible(true);
            activities.setAccessible(true);
            ((List<?>) activities.get(instance.get(null))).clear();
            // the chat link of an earlier test (its kick-out reaches this test's client) and the IM event
            // listeners of its screens (each signs the user out on a kick-out), and IMSImpl's earlier application
            com.dalrevex.im.processor.IMSClientBootstrap.getInstance().close();
            Field listeners = Class.forName("com.dalrevex.im.event.CEventCenter").getDeclaredField("LISTENERS");
            listeners.setAccessible(true);
            ((Map<?, ?>) listeners.get(null)).clear();
            set(Class.forName("com.dalrevex.im.config.IMSImpl"), "context", null);
        }
        set(Class.forName("com.galsalor.lib_common.constants.AppGlobals"), "sApplication", null);
        set(Class.forName("com.netease.nim.yunduo.factory.ModuleFactory"), "instance", null);
        for (String utils : new String[]{"com.netease.nim.yunduo.utils.SPUtils", "com.galsalor.lib_common.utils.SPUtils",
                "com.blankj.utilcode.util.SPUtils"}) {
            Field f = Class.forName(utils).getDeclaredField("SP_UTILS_MAP");
            f.setAccessible(true);
            f.get(null).getClass().getMethod("clear").invoke(f.get(null));
        }
    }

    /**
     * The java.util.Timer threads of an earlier test's screens, cancelled as Timer.cancel does and
     * waited for: a new process has none, and their tasks post to the main looper (the anchor's
     * clock every second) at any time, also before the next application exists, when the next idle
     * of the main looper would lay out the earlier test's window without an application.
     */
    private static void stopTimers() throws Exception {
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (!"java.util.TimerThread".equals(t.getClass().getName())) {
                continue;
            }
            Field queueField = t.getClass().getDeclaredField("queue");
            Field open = t.getClass().getDeclaredField("newTasksMayBeScheduled");
            queueField.setAccessible(true);
            open.setAccessible(true);
            Object queue = queueField.get(t);
            java.lang.reflect.Method clear = queue.getClass().getDeclaredMethod("clear");
            clear.setAccessible(true);
            synchronized (queue) {
                open.setBoolean(t, false);
                clear.invoke(queue);
                queue.notify();
            }
            t.join(1000);
        }
    }

    private static void set(Class<?> type, String name, Object value) throws Exception {
        Field f = type.getDeclaredField(name);
        f.setAccessible(true);
        f.set(null, value);
    }
}
