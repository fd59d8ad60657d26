/*
 * Runs the event-manager registration screen: it loads countries on start, loads a country's
 * states when one is picked, checks the form and hands the values to the sign-up presenter. Two
 * presenters report back into this activity: the location one fills listCountry and listState, and
 * the sign-up one calls onRegistrationSuccess. Both spinners show a placeholder at position 0, so
 * a spinner position p maps to list index p - 1. On success the user is stored as a logged-in
 * event manager and the screen is replaced by the manager navigation screen.
 */
package com.velnotra.mvp.event_managers.event_mngr_sign_up;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatSpinner;
import android.text.TextUtils;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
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
import com.velnotra.common.helper.FontHelper;
import com.velnotra.common.helper.Progress;
import com.velnotra.common.requestresponse.ConstIntent;
import com.velnotra.common.utility.AlertDialogManager;
import com.velnotra.common.utility.PrefUtil;
import com.velnotra.mvp.EventApp;
import com.velnotra.mvp.event_managers.event_mngr_navigation.EventManagerNavigationActivity;

import java.util.ArrayList;

public class EventMngrSignUpActivity extends AppCompatActivity implements EventMngrSignUpContractor.View, LocationContractor.View {

    @BindView(R.id.img_toolbar_menu)
    ImageView img_toolbar_menu;
    @BindView(R.id.pageTitle)
    TextView pageTitle;
    @BindView(R.id.edtCompanyName)
    AppCompatEditText edtCompanyName;
    @BindView(R.id.edtEmail)
    AppCompatEditText edtEmail;
    @BindView(R.id.edtPassword)
    AppCompatEditText edtPassword;
    @BindView(R.id.edtConfirmPassword)
    AppCompatEditText edtConfirmPassword;
    @BindView(R.id.edtAddressLine1)
    AppCompatEditText edtAddressLine1;
    @BindView(R.id.edtAddressLine2)
    AppCompatEditText edtAddressLine2;
    @BindView(R.id.spnrCountry)
    AppCompatSpinner spnrCountry;
    @BindView(R.id.spnrState)
    AppCompatSpinner spnrState;
    @BindView(R.id.edtCity)
    AppCompatEditText edtCity;
    @BindView(R.id.edtZipCode)
    AppCompatEditText edtZipCode;
    @BindView(R.id.edtDescription)
    AppCompatEditText edtDescription;
    @BindView(R.id.edtPhone)
    AppCompatEditText edtPhone;

    /**
     * Filled only by getCountry and empty until the location presenter answers, so the spinner
     * shows just the placeholder until then.
     */
    ArrayList<CountryModel.Value> listCountry = new ArrayList<>();
    /**
     * Replaced, not cleared in place, whenever a country is picked or states arrive; index i here
     * is spinner position i + 1.
     */
    ArrayList<StateModel.Value> listState = new ArrayList<>();
    LocationContractor.Presenter mLocationPresenter;
    EventMngrSignUpContractor.Presenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event_mngr_sign_up);
        ButterKnife.bind(this);

        pageTitle.setText(getString(R.string.mngr_register));
        FontHelper.applyFont(this, pageTitle, FontHelper.FontType.FONTBRUSHSCRIPTSTD);
        img_toolbar_menu.setImageResource(R.drawable.ic_back_arrow);

        // Both presenters are built before any request, because the location request below reports
        // back through this activity's callbacks.
        mPresenter = new EventMgrSignUpPresenterImpl(this);
        mLocationPresenter = new LocationPresenterImpl(this);
        // Both spinners get placeholder-only adapters first, so position 0 is a valid selection
        // before any data has loaded.
        prepareCountrySpinner();
        prepareStateSpinner();
        mLocationPresenter.getCountry();
    }

    @OnClick(R.id.img_toolbar_menu)
    public void backPress() {
        onBackPressed();
    }

    /**
     * Rebuilds the country adapter from listCountry with "Select Country" in front; for
     * listCountry [A, B] the spinner shows Select Country, A, B. Each call sets a new adapter,
     * which starts again at the placeholder.
     */
    public void prepareCountrySpinner() {
        ArrayList<String> listCountryName = new ArrayList<>();
        listCountryName.add("Select Country");
        for (int i = 0; i < listCountry.size(); i++) {
            listCountryName.add(listCountry.get(i).getName());
        }
        ArrayAdapter adapter = new ArrayAdapter(this, R.layout.spinner_profile, listCountryName);
        adapter.setDropDownViewResource(android.R.layout.simple_list_item_1);
        spnrCountry.setAdapter(adapter);
    }

    /**
     * Works like prepareCountrySpinner for states, with "Select State" at position 0.
     */
    public void prepareStateSpinner() {
        ArrayList<String> listStateName = new ArrayList<>();
        listStateName.add("Select State");
        for (int i = 0; i < listState.size(); i++) {
            listStateName.add(listState.get(i).getName());
        }
        ArrayAdapter adapter = new ArrayAdapter(this, R.layout.spinner_profile, listStateName);
        adapter.setDropDownViewResource(android.R.layout.simple_list_item_1);
        spnrState.setAdapter(adapter);
    }

    /**
     * Runs on each country selection. It empties the state list first, so a state from the
     * previous country can't be submitted, and then requests states only for a real country.
     * Position 3 asks for the states of listCountry.get(2); position 0, the placeholder, leaves
     * the state spinner empty.
     */
    @OnItemSelected(R.id.spnrCountry)
    public void selectCountry(int pos) {
        listState = new ArrayList<>();
        prepareStateSpinner();
        if (pos > 0) {
            mLocationPresenter.getStates(listCountry.get(pos - 1).getId());
        }
    }

    @OnClick(R.id.btnRegister)
    public void register() {
        String companyName = edtCompanyName.getText().toString().trim();
        String email = edtEmail.getText().toString().trim();
        String password = edtPassword.getText().toString().trim();
        String cnfPassword = edtConfirmPassword.getText().toString().trim();
        String address1 = edtAddressLine1.getText().toString().trim();
        String address2 = edtAddressLine2.getText().toString().trim();
        String city = edtCity.getText().toString().trim();
        String zipCode = edtZipCode.getText().toString().trim();
        String description = edtDescription.getText().toString().trim();
        String phone = edtPhone.getText().toString().trim();
        int countryPos = spnrCountry.getSelectedItemPosition();
        int statePos = spnrState.getSelectedItemPosition();

        String msg = null;
        // Each branch runs only if every check before it passed, so msg holds the first failure.
        // The email rule asks only for an '@', so "a@" passes. Passwords are compared after
        // trimming. A spinner position of 0 is the placeholder and counts as unselected.
        if (TextUtils.isEmpty(companyName))
            msg = getString(R.string.alert_enter_company_name);
        else if (!email.contains("@"))
            msg = getString(R.string.error_invalid_email);
        else if (TextUtils.isEmpty(password))
            msg = getString(R.string.alert_enterPassword);
        else if (TextUtils.isEmpty(cnfPassword))
            msg = getString(R.string.alert_enterCnfPassword);
        else if (!password.equals(cnfPassword))
            msg = getString(R.string.alert_password_not_match);
        else if (TextUtils.isEmpty(address1))
            msg = getString(R.string.empty_address);
        else if (countryPos <= 0)
            msg = getString(R.string.empty_country);
        else if (statePos <= 0)
            msg = getString(R.string.empty_state);
        else if (TextUtils.isEmpty(city))
            msg = getString(R.string.empty_city);
        else if (TextUtils.isEmpty(zipCode))
            msg = getString(R.string.empty_pincode);
        else if (TextUtils.isEmpty(phone))
            msg = getString(R.string.enter_phone_no);
        else if (TextUtils.isEmpty(description))
            msg = getString(R.string.all_fields_are_mandatory);

        if (msg != null) {
            AlertDialogManager.showMessage(this, msg);
        } else {
            // Positions are shifted by one past the placeholder, so state position 2 reads
            // listState.get(1). Ids are sent to the presenter as strings, together with the
            // country and state names.
            CountryModel.Value country = listCountry.get(countryPos - 1);
            StateModel.Value state = listState.get(statePos - 1);
            mPresenter.registerEventManager(companyName, email, password, address1, address2,
                    String.valueOf(country.getId()), String.valueOf(state.getId()), city, description, zipCode,
                    country.getName(), state.getName(), phone);
        }
    }

    /**
     * Stores the new user in preferences as a logged-in event manager whose profile is not yet
     * completed, then opens the navigation screen.
     */
    @Override
    public void onRegistrationSuccess(SignUpModel model) {
        SignUpModel.Value value = model.getValue();
        PrefUtil.putBoolean(this, ConstIntent.KEY_IS_USER_LOGGED_IN, true);
        PrefUtil.putInt(this, ConstIntent.KEY_USER_ID, value.getId());
        PrefUtil.putString(this, ConstIntent.KEY_NAME, value.getName());
        PrefUtil.putString(this, ConstIntent.KEY_EMAIL, value.getEmail());
        PrefUtil.putString(this, ConstIntent.KEY_IMAGE_URL, value.getProfileImage());
        PrefUtil.putInt(this, ConstIntent.KEY_USER_TYPE, ConstIntent.KEY_EVENT_MANAGER);
        PrefUtil.putBoolean(this, ConstIntent.KEY_IS_PROFILE_COMPLETED, false);
        EventApp.saveUserToken();
        Intent intent = new Intent(this, EventManagerNavigationActivity.class);
        // NEW_TASK with CLEAR_TASK drops every earlier screen, so back from the navigation screen
        // can't return to registration; finish() then closes this one too.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Called by the location presenter with the country list; the spinner is rebuilt from it at
     * once.
     */
    @Override
    public void getCountry(ArrayList<CountryModel.Value> listCountry) {
        this.listCountry = listCountry;
        prepareCountrySpinner();
    }

    @Override
    public void noCountryFound(String msg) {
        AlertDialogManager.showMessage(this, msg);
    }

    /**
     * Replaces the state list with the chosen country's states and rebuilds the state spinner so
     * they become selectable.
     */
    @Override
    public void getStatesSuccessful(ArrayList<StateModel.Value> listState) {
        this.listState = listState;
        prepareStateSpinner();
    }

    @Override
    public void noStatesFound(String msg) {
        AlertDialogManager.showMessage(this, msg);
    }

    /**
     * This pair and startLoading/stopLoading drive the same Progress helper, so both presenters'
     * loading calls share one indicator.
     */
    @Override
    public void showProgressbar() {
        Progress.start(this);
    }

    @Override
    public void hideProgressbar() {
        Progress.stop();
    }

    @Override
    public void getInternetError() {
        AlertDialogManager.showMessage(this, getString(R.string.internet_error));
    }

    @Override
    public void serverNotResponding() {
        AlertDialogManager.showMessage(this, getString(R.string.server_error));
    }

    @Override
    public void startLoading() {
        Progress.start(this);
    }

    @Override
    public void stopLoading() {
        Progress.stop();
    }

    @Override
    public void showMessage(String msg) {
        AlertDialogManager.showMessage(this, msg);
    }
}
