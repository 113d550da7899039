// Stand-in for GeekThread (com.geek.thread): task priority; higher runs first.
package com.geek.thread;

public enum ThreadPriority {
    LOW, NORMAL, HIGH, IMMEDIATE
}
