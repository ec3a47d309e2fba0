/*
 * A small thread pool. execute first puts the task in the shared queue, then decides under
 * workerCountLock whether to start a thread. Worker threads loop, taking tasks from that queue.
 * waitCount counts workers blocked in poll, so execute skips starting a thread when one is idle.
 * Core workers wait forever, while non-core workers leave after keepAliveTime idle if more than
 * corePoolSize threads remain.
 */
package com.valriren.smarttravel.thread;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantLock;

class EasyThreadPoolImpl {
    private final int corePoolSize;
    private final int maximumPoolSize;
    private final long keepAliveTime;
    private final BlockingQueue<Runnable> workQueue;
    private final ThreadFactory threadFactory;
    /**
     * One Runnable instance is shared by every non-core thread; its only state is isCore = false.
     */
    private final Worker temporaryWorker = new Worker(false);
    private final ReentrantLock workerCountLock = new ReentrantLock();

    private int workerCount = 0;
    private final AtomicInteger waitCount = new AtomicInteger(0);

    /**
     * @param corePoolSize    核心线程数
     * @param maximumPoolSize 最大线程数
     * @param keepAliveTime   非核心线程存活时间
     * @param timeUnit        存活时间单位
     * @param workQueue       任务队列
     * @param threadFactory   创建线程
     */
    public EasyThreadPoolImpl(int corePoolSize,
                              int maximumPoolSize,
                              long keepAliveTime,
                              TimeUnit timeUnit,
                              BlockingQueue<Runnable> workQueue,
                              ThreadFactory threadFactory) {
        if (corePoolSize < 0 ||
                maximumPoolSize <= 0 ||
                maximumPoolSize < corePoolSize ||
                keepAliveTime < 0)
            throw new IllegalArgumentException();
        if (workQueue == null || threadFactory == null)
            throw new NullPointerException();
        this.corePoolSize = corePoolSize;
        this.maximumPoolSize = maximumPoolSize;
        this.workQueue = workQueue;
        // Stored in nanoseconds to match the poll in Worker; for example, 60 seconds becomes
        // 60,000,000,000.
        this.keepAliveTime = timeUnit.toNanos(keepAliveTime);///纳秒为单位
        this.threadFactory = threadFactory;
    }

    public void execute(final Runnable runnable) {
        // Rejection depends only on queue capacity: once the queue is at its limit, the task fails
        // whatever the thread count.
        if (!workQueue.offer(runnable)) {
            throw new RejectedExecutionException();
        }
        workerCountLock.lock();
        try {
            // An idle worker will take the queued task, so no thread is started.
            if (waitCount.get() > 0) {
                return;
            }
            int count = workerCount;
            // Example with core 2, max 10 and no idle worker: counts 0 and 1 start core Workers,
            // counts 2 to 9 start temporaryWorker threads, and at 10 the task just waits in the
            // queue.
            if (count < maximumPoolSize) {
                if (count < corePoolSize) {
                    threadFactory.newThread(new Worker(true)).start();
                } else {
                    threadFactory.newThread(temporaryWorker).start();
                }
                workerCount++;
            }
        } finally {
            workerCountLock.unlock();
        }
    }

    private class Worker implements Runnable {
        private final boolean isCore;

        Worker(boolean isCore) {
            this.isCore = isCore;
        }

        public void run() {

            while (true) {
                try {
                    // waitCount brackets the blocking poll, so execute sees this worker as idle
                    // only while it waits.
                    waitCount.incrementAndGet();
                    Runnable poll = workQueue.poll(keepAliveTime, TimeUnit.NANOSECONDS);
                    waitCount.decrementAndGet();
                    if (poll == null) {
                        if (isCore) {
                            //核心线程不会超时终止
                            continue;
                        }
                        workerCountLock.lock();
                        try {
                            // The check and the decrement run under the lock execute uses, so two
                            // timing-out threads cannot both drop the count below corePoolSize;
                            // continue still unlocks through finally.
                            if (workerCount <= corePoolSize) {
                                //线程数不超过核心线程数时，临时线程继续等待
                                continue;
                            }
                            workerCount--;
                        } finally {
                            workerCountLock.unlock();
                        }
                        break;
                    }
                    // The task runs on this thread. A RuntimeException from it, or an interrupt
                    // during poll, is caught below and the loop goes on.
                    poll.run();
                } catch (InterruptedException | RuntimeException e) {
                }

            }
        }
    }

}
