package com.ralsadex.tcastsdk.mediacontroller.request;

import com.ralsadex.tcastsdk.mediacontroller.packet.Response2;

/**
 * Response put into a pending request to cancel it.
 *
 */
public final class TimeoutResponse extends Response2 {

}
