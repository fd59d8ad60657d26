/*
 * Shows the signed-in user's profile and lets them change the display name, the postal address and
 * the password. Two anonymous views built in the constructor receive the results of loading and of
 * updating the profile, while the fragment itself receives the country and state lists.
 * onActivityCreated gives both spinners a placeholder-only adapter and then requests the countries
 * and the profile; whichever answer arrives last applies the profile's country. Picking a country
 * loads its states, after which the profile's state is selected. Each save button checks its own
 * inputs and sends a JSON string to the update presenter with a mode number: 1 for the name, 2 for
 * the address, 3 for the password.
 */
package com.velnotra.mvp.users.profile;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatSpinner;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemSelected;

import com.velnotra.R;
import com.velnotra.common.common_mvp.location.CountryModel;
import com.velnotra.common.common_mvp.location.LocationContractor;
import com.velnotra.common.common_mvp.location.LocationPresenterImpl;
import com.velnotra.common.common_mvp.location.StateModel;
import com.velnotra.common.helper.CircleImageView;
import com.velnotra.common.helper.Progress;
import com.velnotra.common.listener.OnClickInterface;
import com.velnotra.common.requestresponse.Const;
import com.velnotra.common.requestresponse.ConstIntent;
import com.velnotra.common.utility.AlertDialogManager;
import com.velnotra.common.utility.PrefUtil;
import com.velnotra.mvp.EventApp;
import com.velnotra.mvp.users.profile.contractor.ManageUserProfileContractor;
import com.velnotra.mvp.users.profile.contractor.UpdateProfileContractor;
import com.velnotra.mvp.users.profile.model.ProfileUserModel;
import com.velnotra.mvp.users.profile.presenter.ManageUserProfilePresenterImpl;
import com.velnotra.mvp.users.profile.presenter.UserUpdateProfilePresenterImpl;
import com.facebook.internal.Utility;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Position 0 of both spinners always holds a placeholder label, so spinner position p maps to list
 * index p - 1, and the id and index lookups return 0 to mean "none".
 */
public class UserProfileFragment extends Fragment implements LocationContractor.View {

    @BindView(R.id.llayChangePassword)
    LinearLayout llayChangePassword;
    @BindView(R.id.imgExpandCollapse)
    ImageView imgExpandCollapse;
    @BindView(R.id.profileLogo)
    CircleImageView profileLogo;
    @BindView(R.id.edtComapnyName)
    AppCompatEditText edtComapnyName;
    @BindView(R.id.txtCompanyName)
    TextView txtCompanyName;
    @BindView(R.id.txtEmail)
    TextView txtEmail;
    @BindView(R.id.spnrCountry)
    AppCompatSpinner spnrCountry;
    @BindView(R.id.spnrState)
    AppCompatSpinner spnrState;
    @BindView(R.id.edtOldPassword)
    AppCompatEditText edtOldPassword;
    @BindView(R.id.edtNewPassword)
    AppCompatEditText edtNewPassword;
    @BindView(R.id.edtConfirmPassword)
    AppCompatEditText edtConfirmPassword;
    @BindView(R.id.edtAddress)
    AppCompatEditText edtAddress;
    @BindView(R.id.edtCity)
    AppCompatEditText edtCity;
    @BindView(R.id.edtPincode)
    AppCompatEditText edtPincode;
    @BindView(R.id.llayRootView)
    LinearLayout llayRootView;
    @BindView(R.id.scrollView)
    ScrollView scrollView;

    /**
     * Receives the profile fetched by ManageUserProfilePresenterImpl. Its callbacks touch bound
     * views, which works because the fetch starts only in onActivityCreated, after onCreateView
     * has bound them.
     */
    ManageUserProfileContractor.View viewProfile;
    /**
     * Shared by all three update modes, so every success and failure of any update is reported
     * through the same dialogs.
     */
    UpdateProfileContractor.View viewUpdateProfile;
    /**
     * The last loaded profile; it stays null until the profile arrives, and getCountry and
     * getStatesSuccessful check it before preselecting.
     */
    ProfileUserModel.Value value;
    /**
     * Retry action handed to the internet-error dialog of the profile load; it builds a fresh
     * presenter and fetches the profile again.
     */
    OnClickInterface retryProfile;

    // Country and state lookup
    LocationContractor.Presenter mPresenter;
    /**
     * Countries in spinner order without the placeholder. prepareCountrySpinner empties it and
     * getCountry replaces it, so lookups find nothing between those two calls.
     */
    ArrayList<CountryModel.Value> listCountry;
    /**
     * States of the chosen country, with the same one-position offset as listCountry; it is
     * emptied each time the country changes.
     */
    ArrayList<StateModel.Value> listState;

    public UserProfileFragment() {
        viewProfile = new ManageUserProfileContractor.View() {
            @Override
            public void getUserProfileDetail(ProfileUserModel.Value value) {
                UserProfileFragment.this.value = value;
                llayRootView.setVisibility(View.VISIBLE);

                // The picture comes from the URL stored in preferences, not from the profile
                // value; an empty URL or a failed load shows the default owner image.
                if (PrefUtil.getString(getActivity(), ConstIntent.KEY_IMAGE_URL, "").length() > 0) {
                    Picasso.with(getActivity()).load(PrefUtil.getString(getActivity(), ConstIntent.KEY_IMAGE_URL, ""))
                            .error(R.mipmap.ic_owner_default).into(profileLogo);
                } else {
                    Picasso.with(getActivity()).load(R.mipmap.ic_owner_default).into(profileLogo);
                }

                // Each field is written only when the profile value is non-empty, so a blank value
                // leaves the current text as it is.
                if (!Utility.isNullOrEmpty(value.getFullName())) {
                    edtComapnyName.setText(value.getFullName());
                }

                if (!Utility.isNullOrEmpty(value.getFullName())) {
                    txtCompanyName.setText(value.getFullName());
                }

                if (!Utility.isNullOrEmpty(value.getEmail())) {
                    txtEmail.setText(value.getEmail());
                }

                if (!Utility.isNullOrEmpty(value.getAddress())) {
                    edtAddress.setText(value.getAddress());
                }

                if (!Utility.isNullOrEmpty(value.getCity())) {
                    edtCity.setText(value.getCity());
                }

                if (!Utility.isNullOrEmpty(value.getZipCode())) {
                    edtPincode.setText(value.getZipCode());
                }

                // If the countries have not arrived yet, getCountryIndex finds nothing and returns
                // 0, which keeps the placeholder; getCountry repeats this selection once the list
                // comes in.
                if (!Utility.isNullOrEmpty(String.valueOf(value.getCountryId()))) {
                    spnrCountry.setSelection(getCountryIndex(String.valueOf(value.getCountryId())));
                }
            }

            @Override
            public void getUserProfileFailure(String msg) {
                AlertDialogManager.showMessage(getActivity(), msg);
            }

            @Override
            public void getInternetError() {
                AlertDialogManager.alertInternetError(getActivity(), retryProfile);
            }

            @Override
            public void serverNotResponding() {
                AlertDialogManager.showMessage(getActivity(), getString(R.string.server_error));
            }

            @Override
            public void startLoading() {
                Progress.start(getActivity());
            }

            @Override
            public void stopLoading() {
                Progress.stop();
            }

            @Override
            public void showMessage(String msg) {
                AlertDialogManager.showMessage(getActivity(), msg);
            }
        };

        retryProfile = new OnClickInterface() {
            @Override
            public void onClick() {
                ManageUserProfileContractor.Presenter mPresenter = new ManageUserProfilePresenterImpl(viewProfile);
                mPresenter.callGetProfile();
            }
        };

        viewUpdateProfile = new UpdateProfileContractor.View() {
            @Override
            public void updateProfileSuccess(String msg) {
                // The flag is set after any successful update, whether it was the name, the
                // address or the password.
                PrefUtil.putBoolean(getActivity(), ConstIntent.KEY_IS_PROFILE_COMPLETED, true);
                AlertDialogManager.showMessage(getActivity(), msg);
            }

            @Override
            public void updateFailure(String s) {
                AlertDialogManager.showMessage(getActivity(), s);
            }

            @Override
            public void getInternetError() {
                // Unlike the profile load, a failed update offers no retry, only a message.
                AlertDialogManager.showMessage(getActivity(), getString(R.string.internet_error));
            }

            @Override
            public void serverNotResponding() {
                AlertDialogManager.showMessage(getActivity(), getString(R.string.server_error));
            }

            @Override
            public void startLoading() {
                Progress.start(getActivity());
            }

            @Override
            public void stopLoading() {
                Progress.stop();
            }

            @Override
            public void showMessage(String msg) {
                AlertDialogManager.showMessage(getActivity(), msg);
            }
        };
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_user_profile, container, false);
        // Binding here provides the views that every callback uses, and the presenters started
        // later in onActivityCreated depend on it.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mPresenter = new LocationPresenterImpl(this);
        // The placeholder adapters go in before any request so that position 0 exists and the
        // lookups see empty lists until data arrives.
        prepareCountrySpinner();
        prepareStateSpinner();
        // The countries and the profile are requested one after the other without waiting, so
        // their answers may come back in either order.
        mPresenter.getCountry();
        new ManageUserProfilePresenterImpl(viewProfile).callGetProfile();
    }

    public void prepareCountrySpinner() {
        listCountry = new ArrayList<>();
        ArrayList<String> listCountryName = new ArrayList<>();
        listCountryName.add("Select Country");
        ArrayAdapter adapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_profile, listCountryName);
        adapter.setDropDownViewResource(android.R.layout.simple_list_item_1);
        spnrCountry.setAdapter(adapter);
    }

    public void prepareStateSpinner() {
        listState = new ArrayList<>();
        ArrayList<String> listStateName = new ArrayList<>();
        listStateName.add("Select State");
        ArrayAdapter adapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_profile, listStateName);
        adapter.setDropDownViewResource(android.R.layout.simple_list_item_1);
        spnrState.setAdapter(adapter);
    }


    @OnClick(R.id.txtSave)
    public void changeBasicProfile() {
        // Trimming means a name made only of spaces is rejected as empty.
        String name = edtComapnyName.getText().toString().trim();
        if (validateBasicData(name)) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put(Const.KEY_ID, PrefUtil.getInt(EventApp.getInstance(), ConstIntent.KEY_USER_ID, 0));
                jsonObject.put(Const.KEY_NAME, name);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            UpdateProfileContractor.Presenter presenter = new UserUpdateProfilePresenterImpl(viewUpdateProfile);
            // Mode 1 sends only the user id and the new name.
            presenter.updateProfile(jsonObject.toString(), 1);
        }
    }

    private boolean validateBasicData(String name) {
        boolean isValid = true;

        if (TextUtils.isEmpty(name)) {
            AlertDialogManager.showMessage(getActivity(), getString(R.string.alert_enter_company_name));
            isValid = false;
        }
        return isValid;
    }

    @OnItemSelected(R.id.spnrCountry)
    public void selectCountry(int pos) {
        // Any change of country first resets the state spinner to its placeholder, so no state of
        // the previous country stays selected. For position 3, the states of listCountry.get(2)
        // are then requested.
        if (pos == 0) {
            prepareStateSpinner();
        } else {
            prepareStateSpinner();
            int countryId = listCountry.get(pos - 1).getId();
            mPresenter.getStates(countryId);
        }
    }

    @Override
    public void noStatesFound(String msg) {
        AlertDialogManager.showMessage(getActivity(), msg);
    }

    @Override
    public void getStatesSuccessful(ArrayList<StateModel.Value> listState) {
        // The list is replaced so that getStateId and getStateIndex search the states of the newly
        // chosen country.
        this.listState = listState;
        ArrayList<String> listStateName = new ArrayList<>();
        listStateName.add("Select State");
        for (int i = 0; i < listState.size(); ++i) {
            listStateName.add(listState.get(i).getName());
        }
        ArrayAdapter adapter = new ArrayAdapter<String>(getActivity(), R.layout.spinner_profile, listStateName);
        adapter.setDropDownViewResource(android.R.layout.simple_list_item_1);
        spnrState.setAdapter(adapter);

        // The profile's state is applied each time states arrive, including after the user picks
        // another country; if that id is not in the new list, getStateIndex returns 0 and the
        // placeholder stays selected.
        if (value != null) {
            if (!Utility.isNullOrEmpty(String.valueOf(value.getStateId()))) {
                spnrState.setSelection(getStateIndex(String.valueOf(value.getStateId())));
            }
        }
    }

    @Override
    public void noCountryFound(String msg) {
        AlertDialogManager.showMessage(getActivity(), msg);
    }

    @Override
    public void getCountry(ArrayList<CountryModel.Value> listCountry) {
        this.listCountry = listCountry;
        ArrayList<String> listCountryName = new ArrayList<>();
        listCountryName.add("Select Country");
        for (int i = 0; i < listCountry.size(); ++i) {
            listCountryName.add(listCountry.get(i).getName());
        }
        ArrayAdapter adapter = new ArrayAdapter<String>(getActivity(), R.layout.spinner_profile, listCountryName);
        adapter.setDropDownViewResource(android.R.layout.simple_list_item_1);
        spnrCountry.setAdapter(adapter);

        if (value != null) {
            // A country id of 0 is skipped, which leaves the placeholder selected.
            if (!Utility.isNullOrEmpty(String.valueOf(value.getCountryId())) && value.getCountryId() != 0) {
                spnrCountry.setSelection(getCountryIndex(String.valueOf(value.getCountryId())));
            }
        }
    }

    @Override
    public void getInternetError() {
    }

    @Override
    public void serverNotResponding() {
        AlertDialogManager.showMessage(getActivity(), getString(R.string.server_error));
    }

    @Override
    public void startLoading() {
        Progress.start(getActivity());
    }

    @Override
    public void stopLoading() {
        Progress.stop();
    }

    @Override
    public void showMessage(String msg) {
        AlertDialogManager.showMessage(getActivity(), msg);
    }

    @Override
    public void showProgressbar() {
        Progress.start(getActivity());
    }

    @Override
    public void hideProgressbar() {
        Progress.stop();
    }

    @OnClick(R.id.imgExpandCollapse)
    public void imgExpandCollapseClick() {
        if (llayChangePassword.getVisibility() == View.GONE) {
            llayChangePassword.setVisibility(View.VISIBLE);
            imgExpandCollapse.setImageResource(R.drawable.ic_remove_circle);
            // The scroll is posted so it runs after the section that was just made visible has
            // been laid out, letting fullScroll reach the new bottom.
            scrollView.post(new Runnable() {
                @Override
                public void run() {
                    scrollView.fullScroll(View.FOCUS_DOWN);
                }
            });
        } else {
            llayChangePassword.setVisibility(View.GONE);
            imgExpandCollapse.setImageResource(R.drawable.ic_add_circle);
        }
    }

    @OnClick(R.id.txtChangePassword)
    public void changePassword() {
        String oldPassword = edtOldPassword.getText().toString().trim();
        String newPassword = edtNewPassword.getText().toString().trim();
        String cnfPassword = edtConfirmPassword.getText().toString().trim();
        if (validatePassword(oldPassword, newPassword, cnfPassword)) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put(Const.KEY_ID, PrefUtil.getInt(EventApp.getInstance(), ConstIntent.KEY_USER_ID, 0));
                jsonObject.put(Const.KEY_PASSWORD, newPassword);
                jsonObject.put(Const.KEY_OLD_PASSWORD, oldPassword);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            UpdateProfileContractor.Presenter presenter = new UserUpdateProfilePresenterImpl(viewUpdateProfile);
            // Mode 3 sends the user id, the new password and the old password.
            presenter.updateProfile(jsonObject.toString(), 3);
        }
    }

    /**
     * The checks run in order and stop at the first failure, showing one message. The method
     * returns true only when all three fields are filled and the new password equals the
     * confirmation. Example: with old and new filled and the confirmation empty, it shows
     * alert_enterCnfPassword and returns false.
     */
    private boolean validatePassword(String oldPassword, String newPassword, String cnfPassword) {
        boolean isValid = false;
        if (TextUtils.isEmpty(oldPassword)) {
            AlertDialogManager.showMessage(getActivity(), getString(R.string.alert_enterPassword));
        } else if (TextUtils.isEmpty(newPassword)) {
            AlertDialogManager.showMessage(getActivity(), getString(R.string.alert_enterNewPassword));
        } else if (TextUtils.isEmpty(cnfPassword)) {
            AlertDialogManager.showMessage(getActivity(), getString(R.string.alert_enterCnfPassword));
        } else if (!newPassword.equals(cnfPassword)) {
            AlertDialogManager.showMessage(getActivity(), getString(R.string.alert_password_not_match));
        } else {
            isValid = true;
        }
        return isValid;
    }


    @OnClick(R.id.txtSaveAddress)
    public void updateAddress() {
        // Unlike the name and the passwords, these fields are not trimmed, so a value of only
        // spaces counts as filled.
        String address = edtAddress.getText().toString();
        String city = edtCity.getText().toString();
        String pincode = edtPincode.getText().toString();

        // The ids are found by the selected display name. The placeholder matches no country,
        // which gives 0, meaning "no choice". The checks stop at the first missing item, in this
        // order: country, state, address, city, pincode.
        int countryId = getCountryId(spnrCountry.getSelectedItem().toString());
        if (countryId == 0) {
            AlertDialogManager.showMessage(getActivity(), getString(R.string.empty_country));
        } else {

            int stateId = getStateId(spnrState.getSelectedItem().toString());
            if (stateId == 0) {
                AlertDialogManager.showMessage(getActivity(), getString(R.string.empty_state));
            } else {
                if (TextUtils.isEmpty(address)) {
                    AlertDialogManager.showMessage(getActivity(), getString(R.string.empty_address));
                } else if (TextUtils.isEmpty(city)) {
                    AlertDialogManager.showMessage(getActivity(), getString(R.string.empty_city));
                } else if (TextUtils.isEmpty(pincode)) {
                    AlertDialogManager.showMessage(getActivity(), getString(R.string.empty_pincode));
                } else {
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put(Const.KEY_ID, PrefUtil.getInt(EventApp.getInstance(), ConstIntent.KEY_USER_ID, 0));
                        jsonObject.put(Const.KEY_ADDRESS_LINE_ONE, address);
                        jsonObject.put(Const.KEY_COUNTRY_ID, countryId);
                        jsonObject.put(Const.KEY_STATE_ID, stateId);
                        jsonObject.put(Const.KEY_CITY, city);
                        jsonObject.put(Const.KEY_ZIPCODE, pincode);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    UpdateProfileContractor.Presenter presenter = new UserUpdateProfilePresenterImpl(viewUpdateProfile);
                    // Mode 2 sends the user id, the address line, the country and state ids, the
                    // city and the zip code.
                    presenter.updateProfile(jsonObject.toString(), 2);
                }
            }


        }
    }

    /**
     * A linear search by display name that returns the id of the first match; it returns 0 when
     * the list is null or empty, or when no name matches.
     */
    public int getCountryId(String countryName) {
        int countryId = 0;
        if (listCountry != null) {
            for (int i = 0; i < listCountry.size(); ++i) {
                if (countryName.equals(listCountry.get(i).getName())) {
                    countryId = listCountry.get(i).getId();
                    return countryId;
                }
            }
        }
        return countryId;
    }

    /**
     * Works like getCountryId but searches the states of the currently chosen country.
     */
    public int getStateId(String stateName) {
        int stateId = 0;
        if (listState != null) {
            for (int i = 0; i < listState.size(); ++i) {
                if (stateName.equals(listState.get(i).getName())) {
                    stateId = listState.get(i).getId();
                    return stateId;
                }
            }
        }
        return stateId;
    }

    /**
     * Returns a spinner position, one more than the list index, with ids compared as strings.
     * Example: for ids 5, 9 and 12 and stateId "9", the match is at i = 1, so it returns 2; no
     * match returns 0, the placeholder.
     */
    public int getStateIndex(String stateId) {
        int index = 0;
        if (listState != null) {
            for (int i = 0; i < listState.size(); ++i) {
                if (stateId.equals(String.valueOf(listState.get(i).getId()))) {
                    index = i + 1;
                    return index;
                }
            }
        }
        return index;
    }

    /**
     * Same mapping as getStateIndex, applied to the country list.
     */
    public int getCountryIndex(String countryId) {
        int index = 0;
        if (listCountry != null) {
            for (int i = 0; i < listCountry.size(); ++i) {
                if (countryId.equals(String.valueOf(listCountry.get(i).getId()))) {
                    index = i + 1;
                    return index;
                }
            }
        }
        return index;
    }

}
