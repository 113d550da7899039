// Stand-in for GeekThread (com.geek.thread.task): a runnable with a result and a priority.
package com.geek.thread.task;

import com.geek.thread.ThreadPriority;

import java.util.concurrent.FutureTask;

public class GeekTask<V> extends FutureTask<V> implements Comparable<GeekTask<?>> {

    private final ThreadPriority priority;

    public GeekTask(Runnable runnable, V result, ThreadPriority priority) {
        super(runnable, result);
        this.priority = priority == null ? ThreadPriority.NORMAL : priority;
    }

    public ThreadPriority getPriority() {
        return priority;
    }

    @Override
    public int compareTo(GeekTask<?> o) {
        return o.priority.ordinal() - priority.ordinal();
    }
}
