/*
 * Keeps one analytics tracker per TrackerTarget. initialize2 sets the shared instance,
 * getInstance2 returns it, and getTracker creates a tracker the first time a target is asked for
 * and returns the same one afterwards.
 */
package com.zenvador.example.util;

import android.content.Context;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.zenvador.ramayan.R;

import java.util.HashMap;
import java.util.Map;

/**
 * One analytics tracker per target, made on first use; initialize2 runs at app start.
 */
public final class AnalyticsTrackers {

    public enum TrackerTarget {
        APP
    }

    /**
     * Stays null until initialize2 runs, so getInstance2 returns null before that.
     */
    private static AnalyticsTrackers instance;

    private final Map<TrackerTarget, Tracker> trackers = new HashMap<>();
    private final Context context;

    private AnalyticsTrackers(Context context) {
        // Holds the application context rather than the caller's, so no activity is kept alive by
        // the singleton.
        this.context = context.getApplicationContext();
    }

    public static synchronized void initialize2(Context context) {
        // Each call replaces the instance, which drops any trackers cached by the previous one.
        instance = new AnalyticsTrackers(context);
    }

    public static synchronized AnalyticsTrackers getInstance2() {
        return instance;
    }

    /**
     * Synchronized, so two threads asking for the same target cannot both create a tracker. Every
     * target is built with the same ga_tracking_id.
     */
    public synchronized Tracker getTracker(TrackerTarget target) {
        if (!trackers.containsKey(target)) {
            trackers.put(target, GoogleAnalytics.getInstance(context).newTracker(context.getString(R.string.ga_tracking_id)));
        }
        return trackers.get(target);
    }
}
