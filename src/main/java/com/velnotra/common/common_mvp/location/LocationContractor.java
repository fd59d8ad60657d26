/*
 * Pairs a presenter that requests country and state lists with a view that shows progress and
 * receives each list or a not-found message, plus BaseView's common callbacks.
 */
package com.velnotra.common.common_mvp.location;

import com.velnotra.common.common_mvp.BaseView;

import java.util.ArrayList;

public interface LocationContractor {
    interface Presenter {
        void getStates(int countryId);

        void getCountry();
    }

    interface View extends BaseView {

        void showProgressbar();

        void hideProgressbar();

        void getStatesSuccessful(ArrayList<StateModel.Value> value);

        void noStatesFound(String message);

        void getCountry(ArrayList<CountryModel.Value> value);

        void noCountryFound(String message);
    }
}
