package com.netease.nim.yunduo;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

import stubserver.api.ApiServer;

/**
 * Starts the servers that the app talks to, on this machine, before Robolectric creates the
 * application: registered in META-INF/services, so every test and the start command (StartApp)
 * get them; each starts once per JVM.
 */
public class StandIns implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        ApiServer.start();
        stubserver.tv.TvStandIn.start();
        stubserver.chat.ChatServer.start();
    }
}
