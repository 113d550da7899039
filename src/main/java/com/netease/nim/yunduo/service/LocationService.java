/*
 * Android Service whose onBind returns null, so binding to it yields no interface.
 */
package com.netease.nim.yunduo.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

public class LocationService extends Service {

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
