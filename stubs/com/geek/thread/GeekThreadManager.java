// Stand-in for GeekThread (com.geek.thread): one priority thread pool per thread type; each submitted task gets an id.
package com.geek.thread;

import com.geek.thread.task.GeekTask;

import java.util.EnumMap;
import java.util.Map;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class GeekThreadManager {

    private static final GeekThreadManager INSTANCE = new GeekThreadManager();
    private final Map<ThreadType, ThreadPoolExecutor> pools = new EnumMap<>(ThreadType.class);
    private final AtomicInteger ids = new AtomicInteger();

    public static GeekThreadManager getInstance() {
        return INSTANCE;
    }

    private synchronized ThreadPoolExecutor pool(ThreadType type) {
        ThreadPoolExecutor pool = pools.get(type);
        if (pool == null) {
            int n = Math.max(2, Runtime.getRuntime().availableProcessors());
            pool = new ThreadPoolExecutor(n, n, 30, TimeUnit.SECONDS, new PriorityBlockingQueue<Runnable>());
            pool.allowCoreThreadTimeOut(true);
            pools.put(type, pool);
        }
        return pool;
    }

    public int submitCancelable(final GeekTask<?> task, ThreadType type) {
        final int id = ids.incrementAndGet();
        pool(type == null ? ThreadType.NORMAL_THREAD : type).execute(task);
        return id;
    }
}
