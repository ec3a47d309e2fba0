/*
 * Static entry point for running work off or on the main thread. post hands tasks to an
 * EasyThreadPoolImpl with 2 core threads, at most 10 threads and a 100-slot queue, and cached goes
 * to a cached executor. runOnWorker queues onto one background HandlerThread, so those tasks run
 * one at a time. runOnUi and runOnUiDelay queue onto the main looper. All of these are created
 * once, in the static initializer.
 */
package com.valriren.smarttravel.thread;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Process;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 自己实现的线程池的简单封装
 * <p>
 * 面向用户的方法区分了执行在ui线程还是 工作线程
 *
 */
public class EasyThreadPool {

    //线程工厂
    private static final ThreadFactory THREAD_FACTORY = new ThreadFactory() {

        final AtomicInteger id = new AtomicInteger(1);

        @Override
        public Thread newThread(Runnable r) {
            // Threads are named ThreadPool-1, ThreadPool-2 and so on from a shared atomic counter,
            // at priority NORM_PRIORITY - 1, that is 4.
            Thread thread = new Thread(r, "ThreadPool-" + id.getAndIncrement());
            thread.setPriority(Thread.NORM_PRIORITY - 1);
            return thread;
        }
    };

    //自己实现的管理线程池的类
    private static final EasyThreadPoolImpl mThreadPool = new EasyThreadPoolImpl(
            2,
            10,
            60,
            TimeUnit.SECONDS,
            new LinkedBlockingQueue<Runnable>(100),
            THREAD_FACTORY);

    private static final Handler sWorkerHandler;

    private static final Handler sMainHandler;
    private static final ExecutorService cachedPool;

    static {
        //创建工作线程
        HandlerThread workerThread = new HandlerThread("handler-pool-worker", Process.THREAD_PRIORITY_BACKGROUND);
        // The thread must be started before getLooper, which waits until the thread's looper
        // exists.
        workerThread.start();
        //工作线程handler
        sWorkerHandler = new Handler(workerThread.getLooper());
        //ui线程handler
        sMainHandler = new Handler(Looper.getMainLooper());
        cachedPool = Executors.newCachedThreadPool(new EasySimpleThreadFactory("Cached"));
    }


    public static void post(final Runnable runnable) {
        try {
            // A full queue makes execute throw. The exception is printed and the task is dropped,
            // so callers never see the rejection.
            mThreadPool.execute(runnable);
        } catch (RejectedExecutionException e) {
            e.printStackTrace();
        }
    }

    public static void cached(Runnable runnable) {
        cachedPool.execute(runnable);
    }

    public static void runOnWorker(Runnable runnable) {
        sWorkerHandler.post(runnable);
    }

    public static void runOnWorker(Runnable runnable, long delay) {
        sWorkerHandler.postDelayed(runnable, delay);
    }

    public static void runOnUi(Runnable runnable) {
        sMainHandler.post(runnable);
    }

    public static void runOnUiDelay(Runnable runnable, long delay) {
        sMainHandler.postDelayed(runnable, delay);
    }

    /**
     * Same as the other runOnUiDelay, with the arguments in the other order.
     */
    public static void runOnUiDelay(long delay, Runnable runnable) {
        sMainHandler.postDelayed(runnable, delay);
    }

}
