/*
 * Turns Activity lifecycle callbacks into analytics events. On each activity start it sends the
 * page-hide event for the previous activity and a page-show event for the new one. A count of
 * started-but-not-stopped activities marks entering the foreground (0 to 1) and leaving it (1 to
 * 0), which send the app-enter, first-launch activation and app-exit events. When click tracking
 * is enabled, it installs an accessibility delegate over the started activity's view tree so that
 * view clicks become element-click events. Every event goes through the SDK singleton, which adds
 * the common fields and queues it.
 */
package com.galsaza.analytics;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityEvent;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galsaza.analytics.core.NzLogger;
import com.galsaza.analytics.model.NzEvent;
import com.galsaza.analytics.util.NzOptions;

import java.lang.ref.WeakReference;

class NzActivityLifecycleCallback implements Application.ActivityLifecycleCallbacks
{
    /**
     * The most recently started activity. Its page-hide event is sent when the next activity
     * starts, so the hide event names the screen being left.
     */
    private Activity            currentActivity;
    /**
     * Start time in milliseconds, set together with currentActivity. The page-hide duration is
     * measured from it, so it is non-null whenever currentActivity is.
     */
    private Long                currentActivityEnterTime;
    private NzIntegration   integration;
    private NzOptions sdkOptions;
    /**
     * Number of activities started but not yet stopped. For example, A starts (1, enter events), B
     * starts on top (2), then A stops (1, no exit event). The exit event fires only when the count
     * returns to 0.
     */
    private int                 activityCount;

    NzActivityLifecycleCallback(NzIntegration integration, NzOptions sdkOptions)
    {
        this.integration    = integration;
        this.sdkOptions = sdkOptions;
        this.activityCount  = 0;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle)
    {
        NzLogger.i("activity onActivityCreated: " + activity.getClass().getCanonicalName());
    }

    @Override
    public void onActivityStarted(Activity activity)
    {
        NzLogger.i("activity onActivityStarted: " + activity.getClass().getCanonicalName());

        // Runs before currentActivity is reassigned so the hide event still refers to the previous
        // screen and its stay time. On the very first start currentActivity is null and
        // onScreenViewHide returns at once.
        onScreenViewHide(currentActivity);
        currentActivity = activity;
        currentActivityEnterTime = System.currentTimeMillis();

        activityCount++;
        if (activityCount == 1) {
            // Runs before the first-launch check and the app-show event. Those read values from
            // the analytics context, which NzIntegration.onEnterApp processes and saves first.
            integration.onEnterApp();
            // The activation event is sent only when the flag is exactly "YES". Putting the
            // constant first means a null flag simply skips the event instead of throwing.
            if("YES".equals(integration.getAnalyticsContext().getFirstLaunch())) {
                onActivateApp();
            }
            onEnterApp(activity);
        }

        // Sent on every start, after any enter events. On a cold start the order is app-activate,
        // app-show, then page-show.
        onScreenViewShow(activity);

        // The delegate is installed again on every start, so an activity that is restarted gets a
        // fresh tracker.
        if(sdkOptions.trackAppClick)
        {
            addViewClickTracker(activity);
        }
    }

    @Override
    public void onActivityResumed(Activity activity)
    {
        NzLogger.i("activity onActivityResumed: " + activity.getClass().getCanonicalName());
    }

    @Override
    public void onActivityPaused(Activity activity)
    {
        NzLogger.i("activity onActivityPaused: " + activity.getClass().getCanonicalName());
    }

    @Override
    public void onActivityStopped(Activity activity)
    {
        NzLogger.i("activity onActivityStopped: " + activity.getClass().getCanonicalName());

        // The stopping activity is the one named in the exit event when the count reaches 0.
        activityCount--;
        if (activityCount == 0) {
            onExitApp(activity);
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle)
    {
        NzLogger.i("activity onActivitySaveInstanceState: " + activity.getClass().getCanonicalName());
    }

    @Override
    public void onActivityDestroyed(Activity activity)
    {
        NzLogger.i("activity onActivityDestroyed: " + activity.getClass().getCanonicalName());
    }

    /**
     * 激活App埋点
     */
    private void onActivateApp()
    {
        // Unlike the show and hide events, this is not gated by trackAppLifecycleEvents. It is
        // sent whenever the first-launch flag is "YES" on entering the foreground.
        NzEvent event = new NzEvent();
        event.setEvent("UDC__APP_ACTIVATE");

        trackEvent(event);
    }

    /**
     * 进入App埋点
     * @param activity
     */
    private void onEnterApp(Activity activity)
    {
        if(sdkOptions.trackAppLifecycleEvents)
        {
            NzEvent event = new NzEvent();
            event.setEvent("UDC__APP_SHOW");
            // Attribute slots depend on the event. Here attr2 is the first-today flag, attr3 the
            // first-launch flag and attr4 the activity class, while app-hide puts the first-today
            // flag in attr1, so consumers must read slots by event name.
            event.setAttr2(isTodayFirstOpenApp());
            event.setAttr3(isFirstOpenApp());
            event.setAttr4(activity.getClass().getCanonicalName());
            trackEvent(event);
        }
    }

    private void onExitApp(Activity activity)
    {
        if(sdkOptions.trackAppLifecycleEvents)
        {
            NzEvent event = new NzEvent();
            event.setEvent("UDC__APP_HIDE");
            event.setAttr1(isTodayFirstOpenApp());
            event.setAttr2(activity.getClass().getCanonicalName());
            // Whole seconds since the context's last launch time; integer division truncates. For
            // example, 125,900 ms becomes "125".
            event.setAttr4(String.valueOf((System.currentTimeMillis() - integration.getAnalyticsContext().getLastLaunchTime())/1000));
            trackEvent(event);
        }
    }

    /**
     * 屏幕打开埋点
     * @param activity
     */
    private void onScreenViewShow(Activity activity)
    {
        // Skipped entirely when trackViewScreen is off; the hide event uses the same switch.
        if(sdkOptions.trackViewScreen) {
            NzEvent event = new NzEvent();
            event.setEvent("UDC__APP_PAGE_SHOW");
            event.setAttr1(isTodayFirstOpenApp());
            event.setAttr2(activity.getClass().getCanonicalName());

            trackEvent(event);
        }
    }

    /**
     * 屏幕关闭埋点
     * @param activity
     */
    private void onScreenViewHide(Activity activity)
    {
        // Null only before the first activity has started.
        if(activity == null){
            return;
        }
        if(sdkOptions.trackViewScreen) {
            NzEvent event = new NzEvent();
            event.setEvent("UDC__APP_PAGE_HIDE");
            event.setAttr1(isTodayFirstOpenApp());
            event.setAttr2(activity.getClass().getCanonicalName());
            // Stay time in whole seconds. Entered at 1,000,000 ms and hidden at 1,004,700 ms gives
            // 4700 / 1000 = "4".
            event.setAttr6(String.valueOf((System.currentTimeMillis() - currentActivityEnterTime)/1000));

            trackEvent(event);
        }
    }

    private String isFirstOpenApp()
    {
        return integration.getAnalyticsContext().getFirstLaunch();
    }

    private String isTodayFirstOpenApp()
    {
        return integration.getAnalyticsContext().getFirstLaunchToday();
    }

    private void trackEvent(NzEvent event)
    {
        // Goes through the singleton, whose trackEvent forwards to the NzIntegration it built in
        // initialSDK, the same instance passed to this callback.
        NzAnalyticsSDK.sharedInstance().trackEvent(event);
    }

    /**
     * 添加全局控件点击事件监听
     * @param activity
     */
    private void addViewClickTracker(Activity activity)
    {
        try
        {
            // android.R.id.content is the frame that holds the layout set by setContentView, and
            // child 0 is that layout's root. If no content view is set yet, getChildAt returns
            // null and the resulting exception is caught below, so no tracker is installed.
            ViewGroup rootView = (ViewGroup) activity.findViewById(android.R.id.content);
            View rootChildView = rootView.getChildAt(0);
            ViewClickTracker viewClickTracker = new ViewClickTracker(rootChildView);
            // Only the root gets the delegate now. The layout listener registered in the
            // constructor later walks and covers the rest of the tree.
            rootChildView.setAccessibilityDelegate(viewClickTracker);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * One delegate instance is shared by every view in a tree. The platform routes each view's
     * outgoing accessibility events through it, including the TYPE_VIEW_CLICKED event a view sends
     * when clicked.
     */
    private class ViewClickTracker extends View.AccessibilityDelegate
    {
        boolean mInstalled = false;
        /**
         * Weak, so the layout listener does not keep the view, and through it the activity,
         * reachable after the activity is gone.
         */
        WeakReference<View> mRootView = null;
        ViewTreeObserver.OnGlobalLayoutListener mOnGlobalLayoutListener = null;

        public ViewClickTracker(View view)
        {
            if(view != null && view.getViewTreeObserver() != null)
            {
                mRootView = new WeakReference<>(view);
                // Re-walks the whole tree on every global layout pass. Views added later, or
                // changed from GONE to visible, get the delegate on the next pass.
                mOnGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        View rootView = mRootView == null ? null : mRootView.get();
                        // A view tree observer that is no longer alive throws on use, so the walk
                        // is skipped until a live observer exists.
                        if (rootView != null && rootView.getViewTreeObserver() != null && rootView.getViewTreeObserver().isAlive())
                        {
                            try {
                                installAccessibilityDelegate(rootView);
                                if (!mInstalled) {
                                    mInstalled = true;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                };
                view.getViewTreeObserver().addOnGlobalLayoutListener(mOnGlobalLayoutListener);
            }
        }

        private void installAccessibilityDelegate(View view)
        {
            if (view != null)
            {
                // Depth-first walk: the view itself first, then each child that is not GONE.
                view.setAccessibilityDelegate(this);

                if (view instanceof ViewGroup)
                {
                    ViewGroup viewGroup = (ViewGroup) view;
                    int subCount = viewGroup.getChildCount();
                    for (int i = 0; i < subCount; i++)
                    {
                        View subView = viewGroup.getChildAt(i);
                        if (subView.getVisibility() == View.GONE)
                        {
                            continue;
                        }
                        installAccessibilityDelegate(subView);
                    }
                }
            }
        }

        @Override
        public void sendAccessibilityEvent(View host, int eventType)
        {
            // The superclass call comes first so normal accessibility dispatch continues
            // unchanged; tracking only observes the event.
            super.sendAccessibilityEvent(host, eventType);
            if (AccessibilityEvent.TYPE_VIEW_CLICKED == eventType && host != null)
            {
                // The option is checked again at click time, so events stop if trackAppClick is
                // turned off after the delegate was installed.
                if(!sdkOptions.trackAppClick) return;

                NzEvent event = new NzEvent();
                Context context = host.getContext();
                // If the view's context is not the Activity itself, such as a wrapping context,
                // attr5 is left unset.
                if (context instanceof Activity)
                {
                    Activity activity = (Activity)context;
                    event.setAttr5(activity.getClass().getCanonicalName());
                }

                event.setEvent("UDC__APP_ELEMENT_CLICK");
                // Button is tested before TextView because Button is a subclass of TextView. In
                // the opposite order, buttons would be reported as "TextView".
                if(host instanceof Button)
                {
                    Button button = (Button) host;
                    event.setAttr3("Button");
                    event.setAttr2(button.getText().toString());
                }
                else if (host instanceof TextView)
                {
                    TextView textView = (TextView) host;
                    event.setAttr3("TextView");
                    event.setAttr2(textView.getText().toString());
                }
                else if(host instanceof LinearLayout)
                {
                    event.setAttr3("LinearLayout");
                }
                else if(host instanceof ImageView)
                {
                    event.setAttr3("ImageView");
                }
                else if(host instanceof RelativeLayout)
                {
                    event.setAttr3("RelativeLayout");
                }
                else
                {
                    // Clicks on any other view type produce no event.
                    return;
                }
                trackEvent(event);
            }
        }
    }
}
