package com.galsaza.analytics.model;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Calendar;

/**
 * Launch state kept across runs: whether this is the first launch ever / of the day, when the app
 * was last brought to the foreground, and whether the identity still has to be sent.
 */
public class NzAnalyticsContext
{
    public static final String YES = "YES";
    public static final String NO = "NO";

    private String firstLaunch = YES;
    private String firstLaunchToday = YES;
    /** Milliseconds; 0 until the app has been entered once. */
    private long lastLaunchTime;
    private boolean toSendIdentity;

    /**
     * Called each time the app comes to the foreground. The first entry ever is the first launch;
     * the first entry on a calendar day other than the previous entry's is the day's first launch.
     */
    public void onEnterApp()
    {
        long now = System.currentTimeMillis();
        if (lastLaunchTime == 0)
        {
            firstLaunch = YES;
            firstLaunchToday = YES;
        }
        else
        {
            firstLaunch = NO;
            firstLaunchToday = isSameDay(lastLaunchTime, now) ? NO : YES;
        }
        lastLaunchTime = now;
    }

    private static boolean isSameDay(long a, long b)
    {
        Calendar ca = Calendar.getInstance();
        ca.setTimeInMillis(a);
        Calendar cb = Calendar.getInstance();
        cb.setTimeInMillis(b);
        return ca.get(Calendar.YEAR) == cb.get(Calendar.YEAR)
                && ca.get(Calendar.DAY_OF_YEAR) == cb.get(Calendar.DAY_OF_YEAR);
    }

    public String getFirstLaunch()
    {
        return firstLaunch;
    }

    public String getFirstLaunchToday()
    {
        return firstLaunchToday;
    }

    public long getLastLaunchTime()
    {
        return lastLaunchTime;
    }

    public boolean isToSendIdentity()
    {
        return toSendIdentity;
    }

    public void setToSendIdentity(boolean toSendIdentity)
    {
        this.toSendIdentity = toSendIdentity;
    }

    public JSONObject toJSON()
    {
        JSONObject json = new JSONObject();
        try
        {
            json.put("firstLaunch", firstLaunch);
            json.put("firstLaunchToday", firstLaunchToday);
            json.put("lastLaunchTime", lastLaunchTime);
            json.put("toSendIdentity", toSendIdentity);
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        return json;
    }

    public static NzAnalyticsContext fromJSON(JSONObject json)
    {
        NzAnalyticsContext context = new NzAnalyticsContext();
        context.firstLaunch = json.optString("firstLaunch", YES);
        context.firstLaunchToday = json.optString("firstLaunchToday", YES);
        context.lastLaunchTime = json.optLong("lastLaunchTime", 0);
        context.toSendIdentity = json.optBoolean("toSendIdentity", false);
        return context;
    }
}
