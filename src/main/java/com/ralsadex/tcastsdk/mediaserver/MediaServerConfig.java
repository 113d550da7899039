/*
 * Extends MediaServer.MediaState with a name and a header map behind final getters; the protected
 * constructor passes three nulls up to MediaState.
 */
package com.ralsadex.tcastsdk.mediaserver;

import com.ralsadex.tcastsdk.mediaserver.MediaServer.MediaState;

import java.util.Map;

public final class MediaServerConfig extends MediaState {
    private String name;
    private Map<String, String> headers;

    public final String getName(){return this.name;}
    public final Map<String, String> getHeaders(){return this.headers;}

    protected MediaServerConfig() {
        super(null,null, null);
    }
}
