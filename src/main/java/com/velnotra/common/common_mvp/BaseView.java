package com.velnotra.common.common_mvp;

/**
 * this interface defines common interaction whose implementation is required in every corresponding view
 *
 */
public interface BaseView  {
    /**
     * These callbacks cover loading state and common errors, and every view implements them.
     */
    void startLoading();
    void showMessage(String Message);
    void stopLoading();
    void getInternetError();
    void serverNotResponding();

}
