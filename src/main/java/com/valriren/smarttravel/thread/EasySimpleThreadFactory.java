/*
 * Creates threads whose names join a fixed prefix and a running counter, so "io" yields "io-1",
 * "io-2" and so on.
 */
package com.valriren.smarttravel.thread;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Names each thread it creates prefix-1, prefix-2, … in creation order.
 */
class EasySimpleThreadFactory implements ThreadFactory {
    private final String prefix;
    /**
     * getAndIncrement is atomic, so concurrent newThread calls never share a number.
     */
    private final AtomicInteger id = new AtomicInteger(1);

    EasySimpleThreadFactory(String prefix) {
        this.prefix = prefix;
    }

    @Override
    public Thread newThread(Runnable r) {
        return new Thread(r, prefix + "-" + id.getAndIncrement());
    }
}
