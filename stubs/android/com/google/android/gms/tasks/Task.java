// Stand-in for Google Play services' com.google.android.gms.tasks.Task: an already finished task (successful with a result).
package com.google.android.gms.tasks;

public class Task<TResult> {

    private final TResult result;

    public Task(TResult result) {
        this.result = result;
    }

    public boolean isSuccessful() {
        return result != null;
    }

    /**
     * A failed task gives null here, where Play services throws.
     */
    public TResult getResult() {
        return result;
    }
}
