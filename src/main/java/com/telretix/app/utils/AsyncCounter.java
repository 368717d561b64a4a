package com.telretix.app.utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Gathers the results of a known number of asynchronous jobs. Each job reports once, through
 * success or error; after the last report the listener gets the successful results in the order
 * they arrived, so a failed job leaves no gap in the list.
 */
public class AsyncCounter<T> {

    private final int total;
    private final AsyncListener<List<T>> listener;
    private final List<T> results = new ArrayList<>();
    /**
     * Counts successes and errors alike; the listener fires once, when this equals total, so a
     * total of 0 never fires.
     */
    private int reported;

    public AsyncCounter(int total, AsyncListener<List<T>> listener) {
        this.total = total;
        this.listener = listener;
    }

    public void success(T result) {
        synchronized (this) {
            results.add(result);
        }
        report();
    }

    public void error() {
        report();
    }

    private void report() {
        List<T> done = null;
        synchronized (this) {
            reported++;
            if (reported == total) {
                // Copied under the lock, then handed over outside it, on the thread of the last
                // report.
                done = new ArrayList<>(results);
            }
        }
        if (done != null && listener != null) {
            listener.onResponse(done);
        }
    }
}
