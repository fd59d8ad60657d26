/*
 * Contract between a view that receives the result of a category check and a presenter that starts
 * the check.
 */
package com.velnotra.mvp.users.dashboard;

public interface IsCategoryContractor {
    interface View {
        void getIsCategoryAvailable(int status);
        void getIsCategoryUnsuccess(String message);
        void getIsCategoryInternetError();
    }

    interface Presenter {
        void checkIsCategoryAvailable();
    }
}
