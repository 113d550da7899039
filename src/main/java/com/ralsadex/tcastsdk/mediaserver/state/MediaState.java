package com.ralsadex.tcastsdk.mediaserver.state;

/**
 * State of a TV app as its listener reports it.
 */
public enum MediaState {
    IDLE, RUNNING, STOPPED
}
