/*
 * Maps the active network to one of six fixed labels, checking the connection first, then Wi-Fi,
 * then the cellular subtype. Read failures and disconnected states give NONE rather than throwing.
 */
package com.galsaza.analytics.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

/**
 * Names the current network for the "ap" (network_type) field of events.
 */
public class NzCheckNetUtils
{
    public static final String NETWORK_NONE = "NONE";
    public static final String NETWORK_WIFI = "WIFI";
    public static final String NETWORK_2G = "2G";
    public static final String NETWORK_3G = "3G";
    public static final String NETWORK_4G = "4G";
    public static final String NETWORK_MOBILE = "MOBILE";

    /**
     * Returns NONE without a connected network (or when it cannot be read), WIFI on Wi-Fi, and the
     * mobile generation (2G/3G/4G, else MOBILE) on a cellular network.
     */
    public static String getNetworkState(Context context)
    {
        NetworkInfo info;
        try
        {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            info = cm == null ? null : cm.getActiveNetworkInfo();
        }
        catch (Exception e)
        {
            // An exception from the system service, such as a missing permission, is reported as
            // no network.
            return NETWORK_NONE;
        }
        if (info == null || !info.isConnected())
        {
            return NETWORK_NONE;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI)
        {
            return NETWORK_WIFI;
        }
        // Any other connected type, for example Ethernet, is labelled MOBILE, which is the same
        // label as an unknown cellular subtype.
        if (info.getType() != ConnectivityManager.TYPE_MOBILE)
        {
            return NETWORK_MOBILE;
        }
        // Subtype numbers follow TelephonyManager's NETWORK_TYPE constants; for instance, HSPA
        // falls in the 3G group and LTE alone gives 4G.
        switch (info.getSubtype())
        {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return NETWORK_2G;
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
                return NETWORK_3G;
            case TelephonyManager.NETWORK_TYPE_LTE:
                return NETWORK_4G;
            // Any subtype not listed, including unknown ones and newer generations, gives MOBILE,
            // so a new label needs its own cases here.
            default:
                return NETWORK_MOBILE;
        }
    }
}
