/*
 * Single process-wide entry point. It is initialized once with the Application and options, then
 * builds storage and the integration and registers the activity lifecycle callback. After that,
 * identify, trackEvent and flush all forward to that integration.
 */
package com.galsaza.analytics;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;

import com.galsaza.analytics.core.NzStorage;
import com.galsaza.analytics.model.NzEvent;
import com.galsaza.analytics.model.NzIdentity;
import com.galsaza.analytics.util.NzOptions;

public class NzAnalyticsSDK
{
    /**
     * Holder idiom: the JVM creates the instance lazily and thread-safely the first time
     * sharedInstance loads this class.
     */
    private static class SingletonHolder
    {
        @SuppressLint("StaticFieldLeak")
        static final NzAnalyticsSDK instance = new NzAnalyticsSDK();
    }

    public static NzAnalyticsSDK sharedInstance()
    {
        return SingletonHolder.instance;
    }

    private Application mApplication;
    private Context mContext;

    private NzOptions sdkOptions;
    private NzStorage storage;
    private NzIntegration integration;

    /**
     * Must be called once before identify, trackEvent or flush. Until then integration is null and
     * those calls throw NullPointerException.
     */
    public void initialSDK(Context context, NzOptions options)
    {
        // A second initialization is rejected with an exception rather than building a second
        // integration.
        if (mContext != null || mApplication != null)
        {
            throw new IllegalArgumentException("NzAnalytics SDK has been initialized");
        }

        if (context == null)
        {
            throw new IllegalArgumentException("valid context is required in NzAnalytics init, but was provided 'null'");
        }

        if(options.writeKey == null || options.endpoint == null)
        {
            throw new IllegalArgumentException("writeKey or endpoint is required in NzAnalytics init.");
        }

        this.mContext = context;
        // The context is cast to Application, so it must be the Application object itself. An
        // Activity context throws ClassCastException here.
        this.mApplication = (Application)context;
        this.sdkOptions = options;
        this.storage = new NzStorage(mContext);
        this.integration = new NzIntegration(storage, sdkOptions, mContext);

        // The callback only sees activities started after this registration.
        mApplication.registerActivityLifecycleCallbacks(new NzActivityLifecycleCallback(integration, sdkOptions));
    }

    public void identify(NzIdentity identity)
    {
        integration.identify(identity);
    }

    public void trackEvent(NzEvent event)
    {
        integration.trackEvent(event);
    }

    public void flush()
    {
        integration.flush();
    }

}
