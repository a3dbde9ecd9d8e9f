/*
 * Holds the SDK's worker threads as a lazily created singleton: the constructor starts five named
 * HandlerThreads, wraps Android's main looper and builds a thread pool, all stored in static
 * fields. Each static post or check first creates the instance when initialized is false, then
 * posts to or compares against the matching ThreadHandler. shutdown releases every handler, stops
 * the pool and clears the instance, so the next call builds a fresh set.
 */
package com.quadarix.mapssdk;

import android.os.Looper;

import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Internal thread management
 */
class ThreadManager
{
	final static String logTag = "bh";

	private static final int cpuCount = Runtime.getRuntime().availableProcessors();
    /**
     * Core pool size is half the processors when there are more than 7 and 3 otherwise, so 8 CPUs
     * give 4 and 6 give 3.
     */
    private static final int poolSize = cpuCount > 7 ? cpuCount / 2 : 3;

    private static ThreadManager instance;

    private static ThreadHandler networkThread;
    private static ThreadHandler mainThread;
    private static ThreadHandler locationThread;
    private static ThreadHandler renderThread;
    private static ThreadHandler renderLoopThread;
    private static ThreadHandler uiThread;
    private static ThreadHandler customThread;
    /**
     * Set only by the constructor and cleared by shutdown; the post helpers read it without
     * locking, and only getInstance creates the instance, under the class lock.
     */
    private static boolean initialized;

    private final ThreadPoolExecutor executor;

    private ThreadManager()
    {
        networkThread = new ThreadHandler("MISDKNetworkThread");
        mainThread = new ThreadHandler("MISDKMainThread");
        locationThread = new ThreadHandler("MISDKLocationServiceThread");
        renderThread = new ThreadHandler("MISDKRenderThread");
        renderLoopThread = new ThreadHandler("MISDKRenderLoop");
        uiThread = new ThreadHandler(Looper.getMainLooper());
        initialized = true;
        // With a SynchronousQueue nothing waits in a queue: each task is handed to an idle thread
        // or a new one is started, up to Integer.MAX_VALUE, and threads beyond the core count end
        // after 20 idle seconds.
        executor = new ThreadPoolExecutor(poolSize, Integer.MAX_VALUE, 20, TimeUnit.SECONDS,
                new SynchronousQueue<Runnable>(), new PriorityThreadFactory());
    }

    static ThreadManager getInstance()
    {
        synchronized (ThreadManager.class)
        {
            if (instance == null)
            {
                instance = new ThreadManager();
            }
            return instance;
        }
    }

    static void postLocation(Runnable r)
    {
        if (!initialized)
            ThreadManager.getInstance();

        locationThread.post(r);
    }

    static void postMain(Runnable r)
    {
        if (!initialized)
            ThreadManager.getInstance();
        mainThread.post(r);
    }

    static void postRender(Runnable r)
    {
        if (!initialized)
            ThreadManager.getInstance();
        renderThread.post(r);
    }

    static void postRenderLoop(Runnable r)
    {
        if (!initialized)
            ThreadManager.getInstance();
        renderLoopThread.post(r);
    }

    /**
     * Uses the custom thread when one is set, otherwise Android's main looper. This method
     * creates the instance first when not yet initialized, so uiThread is set.
     */
    static void postCustomOrUi(Runnable r)
    {
        if (!initialized)
            ThreadManager.getInstance();
        if (customThread != null)
        {
            customThread.post(r);
        }
        else
        {
            uiThread.post(r);
        }
    }

    static boolean isLocationThread()
    {
        if (!initialized)
            ThreadManager.getInstance();
        // Compares thread IDs; threadId is set only for handlers that started their own
        // HandlerThread, as the location and render threads do.
        return Thread.currentThread().getId() == locationThread.threadId;
    }

    static boolean isRenderThread()
    {
        if (!initialized)
            ThreadManager.getInstance();
        return Thread.currentThread().getId() == renderThread.threadId;
    }

    static boolean isMainOrCustomThread()
    {
        if (!initialized)
            ThreadManager.getInstance();
        return (uiThread.isCurrentLooper()) ||
                (customThread != null && customThread.isCurrentLooper());
    }

    /**
     * Android's main (UI) thread, which map calls need; not the SDK's own mainThread worker.
     */
    static boolean isMainThread()
    {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    static void runOnMainThread(Runnable r)
    {
        if (!initialized)
            ThreadManager.getInstance();
        uiThread.post(r);
    }

    static Thread newThread(Runnable r)
    {
        return new Thread(r);
    }

    static void executePooled(Runnable r)
    {
        // A task arriving while the pool is shut down is dropped without error.
        if (!ThreadManager.getInstance().executor.isShutdown())
        {
            ThreadManager.getInstance().executor.execute(r);
        }
    }

    final void shutdown()
    {
        networkThread.release();
        locationThread.release();
        mainThread.release();
        renderThread.release();
        renderLoopThread.release();
        // The main-looper handler has no HandlerThread of its own, so release only clears its
        // references and the main looper keeps running.
        uiThread.release();
        executor.shutdownNow();

        if (customThread != null)
            customThread.release();

        instance = null;
        initialized = false;
    }
}
