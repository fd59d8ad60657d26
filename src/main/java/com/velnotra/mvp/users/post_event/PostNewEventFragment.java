/*
 * Collects a new event's details from a form and passes them to a presenter. Once the activity
 * exists, it fills two horizontal strips with the next 90 days, gives each spinner a placeholder
 * entry, and requests top-level categories through one presenter. Picking a category resets the
 * sub-category spinner and requests that category's children through a second presenter, which
 * reports to a separate callback object. Dates arrive through setDate or a calendar dialog and are
 * stored as MM-dd-yyyy in startDate and endDate. The post button checks that every value is
 * present, parses the numbers, and only then calls the posting presenter.
 */
package com.velnotra.mvp.users.post_event;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemSelected;

import com.velnotra.R;
import com.velnotra.common.calender.AlertDialogCalender;
import com.velnotra.common.calender.DateModel;
import com.velnotra.common.calender.DateSlotAdapter;
import com.velnotra.common.helper.Progress;
import com.velnotra.common.helper.Utility;
import com.velnotra.common.utility.AlertDialogManager;
import com.velnotra.mvp.event_managers.add_events.CategoryContractor;
import com.velnotra.mvp.event_managers.add_events.CategoryPresenterImpl;
import com.velnotra.mvp.users.home.SubCatModel;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class PostNewEventFragment extends Fragment implements PostNewEventContractor.View {

    /**
     * Created anew on every post click that passes validation; null until the first such click.
     */
    PostNewEventContractor.Presenter mPresenter;
    @BindView(R.id.spnrEventCategory)
    AppCompatSpinner spnrEventCategory;
    @BindView(R.id.spnrEventSubCategory)
    AppCompatSpinner spnrEventSubCategory;
    /**
     * Zero means nothing is chosen, and validation fails on zero; selectEvent and
     * selectEventSubCategory set these from the spinner position.
     */
    int categoryId = 0;
    int subCategoryId = 0;
    @BindView(R.id.edtEventTitle)
    AppCompatEditText edtEventTitle;
    @BindView(R.id.recyclerViewStartDates)
    RecyclerView recyclerViewStartDates;
    @BindView(R.id.recyclerViewEndDates)
    RecyclerView recyclerViewEndDates;
    @BindView(R.id.togglePickDrop)
    ToggleButton togglePickDrop;
    @BindView(R.id.edtDescription)
    AppCompatEditText edtDescription;
    @BindView(R.id.edtMinBudget)
    AppCompatEditText edtMinBudget;
    @BindView(R.id.edtMaxBudget)
    AppCompatEditText edtMaxBudget;

    /**
     * There are two presenters because each is built around a different callback object: category
     * results fill the first spinner and sub-category results fill the second.
     */
    CategoryContractor.Presenter catPersenter;
    CategoryContractor.Presenter subCatPersenter;
    /**
     * Items are held in spinner order without the placeholder, so spinner position p maps to index
     * p - 1. Each list is replaced whenever its spinner is reset or a successful response arrives.
     */
    ArrayList<SubCatModel.Value> listCategory;
    ArrayList<SubCatModel.Value> listSubCategory;
    /**
     * Set by rlyCalenderClick before the calendar dialog opens, and read when the dialog reports a
     * date, to choose which field receives it.
     */
    boolean isForStartDate;
    /**
     * Empty until a date is chosen, then MM-dd-yyyy, or null if saveDateInFormat could not parse
     * its input. Validation rejects both empty and null, because TextUtils.isEmpty treats them
     * alike.
     */
    String startDate = "";
    String endDate = "";
    @BindView(R.id.txtSelectedStartDate)
    TextView txtSelectedStartDate;
    @BindView(R.id.txtSelectedEndDate)
    TextView txtSelectedEndDate;
    @BindView(R.id.edtFamilyNumber)
    AppCompatEditText edtFamilyNumber;

    @BindView(R.id.edtGuestNumber)
    AppCompatEditText edtGuestNumber;

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_post_new_event, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Receives top-level category results. On success it keeps the list and rebuilds the adapter
     * with a placeholder first; failures and errors become alert dialogs.
     */
    CategoryContractor.View mViewCat = new CategoryContractor.View() {
        @Override
        public void getCategorySuccess(ArrayList<SubCatModel.Value> list, String bannerDesc) {
            listCategory = list;
            ArrayList<String> listCategoryNames = new ArrayList<>();
            // The placeholder occupies position 0, which selectEvent reads as no choice.
            listCategoryNames.add("Select Category");
            for (int i = 0; i < list.size(); i++)
                listCategoryNames.add(list.get(i).getName());
            ArrayAdapter adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, listCategoryNames);
            spnrEventCategory.setAdapter(adapter);
        }

        @Override
        public void getCategoryFailure(String msg) {
            AlertDialogManager.showMessage(getActivity(), msg);
        }

        @Override
        public void getInternetError() {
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

    /**
     * Handles sub-categories the same way, except that a failure always shows a fixed message
     * instead of the one received.
     */
    CategoryContractor.View mViewSubCat = new CategoryContractor.View() {
        @Override
        public void getCategorySuccess(ArrayList<SubCatModel.Value> list, String bannerDesc) {
            listSubCategory = list;
            ArrayList<String> listCategoryNames = new ArrayList<>();
            listCategoryNames.add("Select Sub Category");
            for (int i = 0; i < list.size(); i++)
                listCategoryNames.add(list.get(i).getName());
            ArrayAdapter adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, listCategoryNames);
            spnrEventSubCategory.setAdapter(adapter);
        }

        @Override
        public void getCategoryFailure(String msg) {
            AlertDialogManager.showMessage(getActivity(), "No sub category found.");
        }

        @Override
        public void getInternetError() {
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

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs here because it needs the recycler views bound in onCreateView, which has already
        // returned by this point in the lifecycle.
        getUpcomingDates();
        catPersenter = new CategoryPresenterImpl(mViewCat);
        subCatPersenter = new CategoryPresenterImpl(mViewSubCat);
        // Placeholder adapters and empty lists are set before the request, so the spinners show an
        // entry while loading and the selection handlers never see a null list.
        prepareCategorySpinner();
        prepareSubcategorySpinner();
        // Passes 0, the same value categoryId holds when nothing is chosen; sub-categories are
        // requested later with a chosen id.
        catPersenter.getCategory(0);
    }

    public void prepareCategorySpinner() {
        listCategory = new ArrayList<>();
        ArrayList<String> listCategoryNames = new ArrayList<>();
        listCategoryNames.add("Select Category");
        ArrayAdapter adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, listCategoryNames);
        spnrEventCategory.setAdapter(adapter);
    }

    /**
     * Called on every category change as well as at start, so sub-categories of a previously
     * chosen category are dropped before the new ones load.
     */
    public void prepareSubcategorySpinner() {
        listSubCategory = new ArrayList<>();
        ArrayList<String> listCategoryNames = new ArrayList<>();
        listCategoryNames.add("Select Sub Category");
        ArrayAdapter adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, listCategoryNames);
        spnrEventSubCategory.setAdapter(adapter);
    }

    @OnClick(R.id.btnPostEvent)
    public void postEvent() {
        Utility.hideSoftKeyboard(getActivity());
        String description = edtDescription.getText().toString();
        String minimumBudget = edtMinBudget.getText().toString();
        String maximumBudget = edtMaxBudget.getText().toString();
        String title = edtEventTitle.getText().toString();
        boolean needExtraSpace = togglePickDrop.isChecked();
        String guestCount = edtGuestNumber.getText().toString();
        String familyCount = edtFamilyNumber.getText().toString();


        boolean validate;
        // Only presence is checked. TextUtils.isEmpty is false for text made of spaces, so "  "
        // passes here; in a number field it then fails parsing, and as a description it is sent
        // unchanged.
        if (categoryId != 0 && subCategoryId != 0 && !TextUtils.isEmpty(description) &&
                !TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(endDate) &&
                !TextUtils.isEmpty(guestCount) &&
                !TextUtils.isEmpty(title) && !TextUtils.isEmpty(familyCount) &&
                !TextUtils.isEmpty(endDate) &&
                !TextUtils.isEmpty(minimumBudget) && !TextUtils.isEmpty(maximumBudget))
            validate = true;
        else {
            AlertDialogManager.showMessage(getActivity(), "Please enter all details");
            validate = false;
        }

        if (validate) {
            mPresenter = new PostNewEventPersenterImpl(this);
            try {
                // All arguments are parsed before the call, so one bad number aborts it. A guest
                // count of "1.5" makes Integer.parseInt throw, the catch shows an alert, and the
                // presenter is never invoked. Budgets accept decimals through Double.valueOf.
                mPresenter.postEvent(categoryId, subCategoryId, Integer.parseInt(guestCount), Integer.parseInt(familyCount), needExtraSpace,
                        description, startDate, endDate, Double.valueOf(minimumBudget), Double.valueOf(maximumBudget), title);
            } catch (NumberFormatException e) {
                AlertDialogManager.showMessage(getActivity(), getString(R.string.alert_enter_valid_number));
            }

        }
    }

    @OnItemSelected(R.id.spnrEventCategory)
    public void selectEvent(int pos) {
        if (pos == 0) {
            categoryId = 0;
            prepareSubcategorySpinner();
        } else {
            prepareSubcategorySpinner();
            categoryId = listCategory.get(pos - 1).getId();
            subCatPersenter.getCategory(categoryId);
        }
    }

    @OnItemSelected(R.id.spnrEventSubCategory)
    public void selectEventSubCategory(int pos) {
        // Uses the same offset as selectEvent; position 0 clears the sub-category choice.
        if (pos == 0) {
            subCategoryId = 0;

        } else {
            subCategoryId = listSubCategory.get(pos - 1).getId();
        }
    }

    /**
     * Builds 90 entries, from today (i = 0) through 89 days ahead. Each iteration takes a new
     * calendar set to now and adds i days, so the offsets never accumulate. Each entry carries the
     * full dd-MMM-yyyy date, a short weekday name and a "dd, MMM" label.
     */
    public void getUpcomingDates() {
        // These formats use the default locale, as saveDateInFormat does, so month names written
        // here parse back there.
        SimpleDateFormat sdf = new SimpleDateFormat("EEE");
        SimpleDateFormat sdfMonth = new SimpleDateFormat("dd-MMM-yyyy");
        ArrayList<DateModel> listDates = new ArrayList<>();

        DateFormat dateFormatDate = new SimpleDateFormat("dd, MMM");
        for (int i = 0; i < 90; i++) {
            Calendar calendar = new GregorianCalendar();
            calendar.add(Calendar.DATE, i);
            String date = dateFormatDate.format(calendar.getTime());
            String day = sdf.format(calendar.getTime());
            String formatedDate = sdfMonth.format(calendar.getTime());
            DateModel dateModel = new DateModel(formatedDate, day, date, false, false);
            listDates.add(dateModel);
        }


        // Both strips share one list of entries. The boolean tells each adapter whether it serves
        // the start date or the end date, and the fragment is passed in with it.
        DateSlotAdapter dateAdapterStartDate = new DateSlotAdapter(getActivity(), listDates, true, this);
        recyclerViewStartDates.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        recyclerViewStartDates.setNestedScrollingEnabled(false);
        recyclerViewStartDates.setAdapter(dateAdapterStartDate);

        DateSlotAdapter dateAdapterEndDate = new DateSlotAdapter(getActivity(), listDates, false, this);
        recyclerViewEndDates.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        recyclerViewEndDates.setNestedScrollingEnabled(false);
        recyclerViewEndDates.setAdapter(dateAdapterEndDate);
    }

    /**
     * Expects dd-MMM-yyyy, the form built in getUpcomingDates. The label shows the date unchanged,
     * and the stored copy is converted to MM-dd-yyyy.
     */
    public void setDate(String date, boolean isStartDate) {
        if (isStartDate) {
            txtSelectedStartDate.setText(date);
            startDate = saveDateInFormat(date);

        } else {
            txtSelectedEndDate.setText(date);
            endDate = saveDateInFormat(date);
        }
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

    }

    @Override
    public void eventPostSuccessful() {
        AlertDialogManager.showMessageToFinish("Event Posted Successfully", getActivity());
    }

    @Override
    public void eventPostFailure() {

    }

    @Override
    public void getInternetError() {

    }

    @Override
    public void serverNotResponding() {

    }

    @OnClick({R.id.llayEndDateCalender, R.id.llayStartDateCalender})
    public void rlyCalenderClick(View view) {
        // Any view other than the end-date layout is treated as the start date.
        if (view.getId() == R.id.llayEndDateCalender)
            isForStartDate = false;
        else
            isForStartDate = true;
        AlertDialogCalender alertDialogCalender = new AlertDialogCalender();
        alertDialogCalender.sAlertConfirmBackPress(getActivity(), new AlertDialogCalender.GetCalenderDate() {
            @Override
            public void getDate(String date) {
                if (isForStartDate) {
                    txtSelectedStartDate.setText(showDateInFormat(date));
                    startDate = saveDateInFormat(showDateInFormat(date));
                } else {
                    txtSelectedEndDate.setText(showDateInFormat(date));
                    endDate = saveDateInFormat(showDateInFormat(date));
                }
            }
        });
    }

    /**------------Date Change to show in format-------------**/
    public String showDateInFormat(String inputDate) {
        // Reformats yyyy-MM-dd as dd-MMM-yyyy; input that does not parse prints a stack trace and
        // yields null.
        String inputPattern = "yyyy-MM-dd";
        String outputPattern = "dd-MMM-yyyy";
        SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern);
        SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern);
        Date date = null;
        String str = null;
        try {
            date = inputFormat.parse(inputDate);
            str = outputFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return str;
    }

    /**------------Date Change to save in format-------------**/
    public String saveDateInFormat(String inputDate) {
        // Reformats dd-MMM-yyyy as MM-dd-yyyy, the form passed to the presenter. On a parse
        // failure it returns null, and validation later rejects that value.
        String inputPattern = "dd-MMM-yyyy";
        String outputPattern = "MM-dd-yyyy";
        SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern);
        SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern);
        Date date = null;
        String str = null;
        try {
            date = inputFormat.parse(inputDate);
            str = outputFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return str;
    }


}
