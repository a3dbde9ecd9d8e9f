/*
 * Builds named threads whose tasks first set an Android thread priority, here always the default
 * one. An atomic counter gives each thread a distinct numbered name, even when threads are created
 * concurrently.
 */
package com.quadarix.mapssdk;

import android.os.Process;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Thread factory that produces a custom priority thread.
 */
final class PriorityThreadFactory implements ThreadFactory
{
    private final AtomicLong threadCounter = new AtomicLong(0);

    private final int priority;

    PriorityThreadFactory()
    {
        this.priority = Process.THREAD_PRIORITY_DEFAULT;
    }

    @Override
    public final Thread newThread(Runnable r)
    {
        // Priority is set inside the new thread because Process.setThreadPriority acts on the
        // calling thread; any failure is swallowed so the task still runs.
        Runnable task = () ->
        {
            try
            {
                Process.setThreadPriority(priority);
            } catch (Throwable ignored) {}

            r.run();
        };

        return new Thread(task, "MISDKThread-" + threadCounter.getAndIncrement());
    }
}
