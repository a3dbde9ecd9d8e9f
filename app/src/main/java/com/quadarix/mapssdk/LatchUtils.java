package com.quadarix.mapssdk;

import java.util.concurrent.CountDownLatch;

/**
 * Waiting on latches.
 */
final class LatchUtils
{
    private LatchUtils()
    {
    }

    /** Waits until the latch opens; an interrupt ends the wait and is kept on the thread. */
    static void awaitLatch(CountDownLatch latch)
    {
        try
        {
            latch.await();
        }
        catch (InterruptedException e)
        {
            Thread.currentThread().interrupt();
        }
    }
}
