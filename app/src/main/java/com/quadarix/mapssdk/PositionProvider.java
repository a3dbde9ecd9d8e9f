package com.quadarix.mapssdk;

/**
 * A source of the user's position (e.g. an indoor positioning system).
 */
public interface PositionProvider
{
    void addOnPositionUpdateListener(OnPositionUpdateListener listener);

    void removeOnPositionUpdateListener(OnPositionUpdateListener listener);

    boolean isRunning();

    void startPositioning(String arg);

    void stopPositioning(String arg);

    void terminate();
}
