/*
 * Keeps an int of flag bits; set, clear and test are synchronized on the instance, so threads
 * sharing one object see whole updates.
 */
package com.quadarix.mapssdk;

/**
 * A set of flag bits.
 */
final class StateFlags
{
    private int flags;

    final synchronized void set(int mask)
    {
        flags |= mask;
    }

    final synchronized void clear(int mask)
    {
        flags &= ~mask;
    }

    final synchronized boolean isSet(int mask)
    {
        // True only when every bit of the mask is set: with flags 0b101, isSet(0b001) is true and
        // isSet(0b011) is false. A mask of 0 is always true.
        return (flags & mask) == mask;
    }
}
