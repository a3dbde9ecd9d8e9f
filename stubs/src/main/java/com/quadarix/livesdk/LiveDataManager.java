// Stands in for the live-data SDK (com.quadarix.livesdk) and its live-data server connection: subscribes topics and hands on the readings that the live-data server has for them.
// The server is the map-data stand-in (stubs, MapDataServer), at the URL of the system property
// quadarix.mapdata.url; without it there is no live data.
package com.quadarix.livesdk;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class LiveDataManager {
    public interface OnReceivedLiveUpdateListener { void onReceivedLiveUpdate(MPLiveTopic topic, LiveUpdate update); }

    public interface OnActiveLiveDataReadyListener { void onResult(ActiveLiveDataModel value); }

    private static volatile LiveDataManager instance;
    private final List<MPLiveTopic> topics = new CopyOnWriteArrayList<>();
    private final Gson gson = new Gson();
    private volatile OnReceivedLiveUpdateListener listener;
    private ScheduledExecutorService poller;
    private boolean foreground = true;

    private LiveDataManager() {}

    public static synchronized void initialize(Context context) {
        if (instance == null) instance = new LiveDataManager();
    }

    public static boolean isInitialized() { return instance != null; }

    public static LiveDataManager getInstance() {
        if (instance == null) throw new IllegalStateException("LiveDataManager.initialize() not called");
        return instance;
    }

    private static String baseUrl() {
        String u = System.getProperty("quadarix.mapdata.url");
        return u == null || u.isEmpty() ? null : (u.endsWith("/") ? u : u + "/");
    }

    private <T> T get(String path, java.lang.reflect.Type type) throws java.io.IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(baseUrl() + path).openConnection();
        c.setConnectTimeout(3000);
        c.setReadTimeout(5000);
        try (Reader r = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
            return gson.fromJson(r, type);
        } finally {
            c.disconnect();
        }
    }

    /** Answers on a background thread; with no server it never answers. */
    public void getActiveLiveData(OnActiveLiveDataReadyListener l) {
        if (baseUrl() == null) return;
        new Thread(() -> {
            try {
                // With no server, or when the fetch fails, the listener is never called.
                l.onResult(get("live/active", ActiveLiveDataModel.class));
            } catch (Exception ignored) {
                // no live data server reachable
            }
        }, "livedata").start();
    }

    public void setOnReceivedLiveUpdateListener(OnReceivedLiveUpdateListener l) { listener = l; }

    public synchronized void subscribeTopics(List<MPLiveTopic> list) {
        for (MPLiveTopic t : list) if (!topics.contains(t)) topics.add(t);
        if (poller == null && baseUrl() != null) {
            poller = Executors.newSingleThreadScheduledExecutor(r -> {
                Thread t = new Thread(r, "livedata-poll");
                t.setDaemon(true);
                return t;
            });
            poller.scheduleWithFixedDelay(this::poll, 0, 5, TimeUnit.SECONDS);
        }
    }

    public synchronized void unsubscribeTopic(MPLiveTopic topic) {
        topics.remove(topic);
        if (topics.isEmpty() && poller != null) {
            poller.shutdownNow();
            poller = null;
        }
    }

    public void onApplicationStateChanged(boolean isForeground) { foreground = isForeground; }

    /** Fetches the current readings and hands each one on once per subscribed topic it matches. */
    void poll() {
        if (!foreground || listener == null) return;
        List<LiveUpdate> updates;
        try {
            updates = get("live/updates", new TypeToken<ArrayList<LiveUpdate>>() {}.getType());
        } catch (Exception e) {
            return;
        }
        if (updates == null) return;
        for (LiveUpdate u : updates) {
            for (MPLiveTopic t : topics) {
                OnReceivedLiveUpdateListener l = listener;
                if (l != null && t.matches(u)) l.onReceivedLiveUpdate(new LiveTopic(t, u), u);
            }
        }
    }
}
