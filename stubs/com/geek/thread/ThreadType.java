// Stand-in for GeekThread (com.geek.thread): the pool a task runs on.
package com.geek.thread;

public enum ThreadType {
    NORMAL_THREAD, REAL_TIME_THREAD, BACKGROUND_THREAD
}
