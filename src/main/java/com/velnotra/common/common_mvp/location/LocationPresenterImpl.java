/*
 * Fetches country and state lists for a LocationContractor.View over Retrofit, after checking
 * connectivity on the application instance. Each public method either reports getInternetError to
 * the view or runs the matching private call. That call shows the progress bar and enqueues the
 * request. On reply it hides the bar, then delivers the list, the server's not-found message or a
 * generic server-error text.
 */
package com.velnotra.common.common_mvp.location;

import com.velnotra.R;
import com.velnotra.common.helper.NetworkHelper;
import com.velnotra.common.requestresponse.ApiAdapter;
import com.velnotra.mvp.EventApp;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LocationPresenterImpl implements LocationContractor.Presenter {

    /**
     * View that receives every callback; set once in the constructor.
     */
    LocationContractor.View mView;

    public LocationPresenterImpl(LocationContractor.View mView) {

        this.mView = mView;

    }


    @Override
    public void getStates(int countryId) {
        if (NetworkHelper.isNetworkAvaialble(EventApp.getInstance()))
            callStateApi(countryId);
        else
            mView.getInternetError();
    }

    private void callStateApi(int countryId) {
        mView.showProgressbar();
        Call<StateModel> call = ApiAdapter.getApiService().GetAllStatess(countryId);
        call.enqueue(new Callback<StateModel>() {
            @Override
            public void onResponse(Call<StateModel> call, Response<StateModel> response) {
                mView.hideProgressbar();
                try {
                    StateModel model = response.body();
                    // A null body and a null status unboxing both throw NullPointerException,
                    // which the catch turns into the server-error message. Status 1 means success;
                    // any other value passes the server's message to noStatesFound.
                    if (model.getStatus().intValue() == 1)
                        mView.getStatesSuccessful(model.getValue());
                    else mView.noStatesFound(model.getMessage());
                } catch (NullPointerException e) {
                    mView.showMessage(EventApp.getInstance().getString(R.string.server_error));
                }


            }

            // Called when the request can't complete or its response can't be converted; shown as
            // the same server-error message.
            @Override
            public void onFailure(Call<StateModel> call, Throwable t) {
                mView.hideProgressbar();

                mView.showMessage(EventApp.getInstance().getString(R.string.server_error));
            }
        });

    }


    @Override
    public void getCountry() {

        if (NetworkHelper.isNetworkAvaialble(EventApp.getInstance()))
            callCountryAPI();
        else
            mView.getInternetError();
    }

    private void callCountryAPI() {
        mView.showProgressbar();
        retrofit2.Call<CountryModel> call = ApiAdapter.getApiService().GetAllCountries();
        call.enqueue(new Callback<CountryModel>() {
            @Override
            public void onResponse(retrofit2.Call<CountryModel> call, Response<CountryModel> response) {
                mView.hideProgressbar();
                try {
                    CountryModel model = response.body();
                    // Same status rule as the state call: 1 delivers the country list, and
                    // anything else goes to noCountryFound.
                    if (model.getStatus().intValue() == 1)
                        mView.getCountry(model.getValue());
                    else mView.noCountryFound(model.getMessage());
                } catch (NullPointerException exp) {
                    exp.printStackTrace();
                    mView.showMessage(EventApp.getInstance().getString(R.string.server_error));
                }


            }

            @Override
            public void onFailure(Call<CountryModel> call, Throwable t) {
                mView.hideProgressbar();

                mView.showMessage(EventApp.getInstance().getString(R.string.server_error));
            }
        });
    }
}
