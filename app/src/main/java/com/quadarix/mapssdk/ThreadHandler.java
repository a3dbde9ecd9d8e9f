/*
 * Wraps an Android Handler around either a new HandlerThread started under a given name or an
 * existing Looper. post runs the task inline when the caller is already on that looper and queues
 * it otherwise; release quits only a HandlerThread this object started, then clears the
 * references.
 */
package com.quadarix.mapssdk;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

final class ThreadHandler
{
    private Handler handler;
    private Looper looper;
    long threadId;
    private HandlerThread handlerThread;

    ThreadHandler()
    {
    }

    ThreadHandler(String threadTag)
    {
        handlerThread = new HandlerThread(threadTag);
        handlerThread.start();
        looper = handlerThread.getLooper();
        handler = new Handler(looper);
        threadId = handlerThread.getId();
    }

    ThreadHandler(Looper looper)
    {
        this.handler = new Handler(looper);
        this.looper = looper;
    }

    final void release()
    {
        if (handlerThread != null)
            handlerThread.quit();
        looper = null;
        handler = null;
        handlerThread = null;
    }

    final void post(Runnable r)
    {
        // With the no-argument constructor or after release the looper is null, so a caller on a
        // thread without a looper runs the task inline, while one on another looper drops it.
        if (!isCurrentLooper())
        {
            if (handler != null)
            {
                handler.post(r);
            }
            else if (dbglog.isDeveloperMode())
            {
                dbglog.LogE(this.getClass().getSimpleName(), "thread handler is null!");
            }
        }
        else
        {
            r.run();
        }
    }

    final boolean isCurrentLooper()
    {
        return Looper.myLooper() == looper;
    }
}
