// Stand-in for the xiaozhibo demo app's TCFrequeControl (not published).
package com.tencent.qcloud.xiaozhibo.audience;

/**
 * Lets an action through at most `counts` times within `seconds` seconds.
 */
public class TCFrequeControl {
    private int counts = 1;
    private long periodMs = 1000;
    private long[] times = new long[1];
    private int next;

    public void init(int counts, int seconds) {
        this.counts = Math.max(1, counts);
        this.periodMs = seconds * 1000L;
        this.times = new long[this.counts];
        this.next = 0;
    }

    public boolean canTrigger() {
        long now = System.currentTimeMillis();
        // the oldest of the last `counts` triggers must be older than the period
        if (times[next] != 0 && now - times[next] < periodMs) {
            return false;
        }
        times[next] = now;
        next = (next + 1) % counts;
        return true;
    }
}
