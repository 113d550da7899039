/*
 * Submits a Runnable to GeekThreadManager as a cancelable GeekTask and returns the id from
 * submitCancelable. The one-argument overload uses NORMAL_THREAD and NORMAL priority. The
 * three-argument form falls back to those same defaults when type or priority is null.
 */
package com.netease.nim.yunduo.utils;

import com.geek.thread.GeekThreadManager;
import com.geek.thread.ThreadPriority;
import com.geek.thread.ThreadType;
import com.geek.thread.task.GeekTask;

public class GeekThreadPools {

    public static int executeWithGeekThreadPool(Runnable work) {
        return executeWithGeekThreadPool(work, ThreadType.NORMAL_THREAD, ThreadPriority.NORMAL);
    }

    public static int executeWithGeekThreadPool(Runnable work, ThreadType type, ThreadPriority priority) {
        int geekTaskId = -1;
        // A null task is not submitted, and -1 is returned in place of an id.
        if (work == null) {
            return geekTaskId;
        }
        /** 默认优先级和线程类型 */
        ThreadType threadType = ThreadType.NORMAL_THREAD;
        ThreadPriority threadPriority = ThreadPriority.NORMAL;

        if (type != null)
            threadType = type;
        if (priority != null)
            threadPriority = priority;


        GeekTask task = new GeekTask<>(work, null, threadPriority);
        geekTaskId = GeekThreadManager.getInstance().submitCancelable(task, threadType);
        return geekTaskId;
    }
}
