/*
 * Presenter for the category check: when NetworkHelper reports a connection, getIsCategoryResponse
 * starts a progress indicator on the EventApp instance. Otherwise the view's internet-error
 * callback is called and nothing else happens.
 */
package com.velnotra.mvp.users.dashboard;

import com.velnotra.common.helper.NetworkHelper;
import com.velnotra.common.helper.Progress;
import com.velnotra.mvp.EventApp;

public class IsCategoryPresenterImpl implements IsCategoryContractor.Presenter {

    IsCategoryContractor.View view;

    public IsCategoryPresenterImpl(IsCategoryContractor.View view) {
     this.view = view;
    }

    @Override
    public void checkIsCategoryAvailable(){
        if (NetworkHelper.isNetworkAvaialble(EventApp.getInstance())){
            getIsCategoryResponse();
        }
        else {
            view.getIsCategoryInternetError();
        }
    }

    public void getIsCategoryResponse(){
        Progress.start(EventApp.getInstance());
    }
}
