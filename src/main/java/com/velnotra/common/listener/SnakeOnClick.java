/*
 * Callback whose single onRetryClick method runs when retry is chosen.
 */
package com.velnotra.common.listener;

public interface SnakeOnClick {
    void onRetryClick();
}
