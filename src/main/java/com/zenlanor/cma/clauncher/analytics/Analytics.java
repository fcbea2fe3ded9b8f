// Stand-in for the analytics service, which can't be had here: each event goes to the log.
package com.zenlanor.cma.clauncher.analytics;

import android.util.Log;

public final class Analytics {

    /**
     * Joins the three parts with single spaces and writes them to the debug log under the tag
     * Analytics; a null part prints as null.
     */
    public static void logEvent(String category, String action, String label) {
        Log.d("Analytics", category + " " + action + " " + label);
    }
}
