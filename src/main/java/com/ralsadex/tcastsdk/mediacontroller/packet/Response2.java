package com.ralsadex.tcastsdk.mediacontroller.packet;

/**
 * Base class for Response.
 */
public class Response2 {

}
