/*
 * A packet that carries a target string and a single-slot response queue: one thread hands over a
 * response with addResponse while another waits for it with pollResponse.
 */
package com.ralsadex.tcastsdk.mediacontroller.packet;

import android.util.Log;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Request
 *
 */
public class Request2 extends Packet {

    private ArrayBlockingQueue<Response2> responses;

    private String target;

    public Request2() {
        super();
        // Capacity 1 means a second addResponse blocks until the first response has been polled.
        responses = new ArrayBlockingQueue<Response2>(1);
    }

    public final void addResponse(Response2 ans) {
        try {
            responses.put(ans);
        } catch (InterruptedException e) {
            Log.e("Request", e.toString());
        }
    }

    public final String getTarget() {
        return target;
    }

    public final void setTarget(String target) {
        this.target = target;
    }

    public final Response2 pollResponse(int timeoutMs) {
        Response2 res;
        try {
            // Returns null both on timeout and on interrupt, so callers cannot tell the two apart.
            res = responses.poll(timeoutMs, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            res = null;
            e.printStackTrace();
        }
        return res;
    }
}
