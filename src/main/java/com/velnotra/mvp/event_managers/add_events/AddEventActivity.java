/*
 * Lets a user create an event from a title, a description, two prices, a category and a sub
 * category chosen in spinners, and a list of typed feature strings, then passes them to the
 * add-event presenter. Two separate category presenters, each with its own view callback, fill the
 * spinners. The category list is fetched on create, and choosing a category resets the sub
 * category spinner and fetches that category's children. Each spinner shows a placeholder at
 * position 0, so spinner position p maps to list index p - 1. postEvent reads everything back,
 * maps the selected names to ids, and calls the presenter only when every field is filled and both
 * ids are non-zero.
 */
package com.velnotra.mvp.event_managers.add_events;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatSpinner;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemSelected;

import com.velnotra.R;
import com.velnotra.common.helper.FontHelper;
import com.velnotra.common.helper.Progress;
import com.velnotra.common.listener.OnClickInterface;
import com.velnotra.common.utility.AlertDialogManager;
import com.velnotra.mvp.users.home.SubCatModel;

import java.util.ArrayList;

public class AddEventActivity extends AppCompatActivity implements AddEventsContractor.View {
    AddEventsContractor.Presenter presenter;
    @BindView(R.id.spnrEventCategory)
    AppCompatSpinner spnrEventCategory;
    @BindView(R.id.spnrEventSubCategory)
    AppCompatSpinner spnrEventSubCategory;
    @BindView(R.id.edtEventTitle)
    EditText edtEventTitle;
    @BindView(R.id.edtEventDescription)
    EditText edtEventDescription;
    @BindView(R.id.edtEventActualPrice)
    EditText edtEventActualPrice;
    @BindView(R.id.edtEventDiscountPrice)
    EditText edtEventDiscountPrice;
    @BindView(R.id.input_store_features)
    AppCompatEditText input_store_features;
    @BindView(R.id.llayLayoutFeatureView)
    LinearLayout llayLayoutFeatureView;
    /**
     * Holds the inflated feature rows in the same order as the children of llayLayoutFeatureView;
     * rows are added to and removed from both together, so an index in one is valid in the other.
     */
    ArrayList<View> listFeatureView;
    @BindView(R.id.pageTitle)
    TextView pageTitle;
    /**
     * Handed to the internet-error dialog. Retrying reruns postEvent, which reads the form again,
     * so edits made in the meantime are what gets sent.
     */
    OnClickInterface retryPostEvent = new OnClickInterface() {
        @Override
        public void onClick() {
            postEvent();
        }
    };
    /**
     * Server values without the placeholder; entry i is shown at spinner position i + 1.
     */
    ArrayList<SubCatModel.Value> listCategory;

    /**
     * Two presenter instances, each bound to its own view callback, so category results and sub
     * category results land in different spinners.
     */
    CategoryContractor.Presenter catPersenter;
    CategoryContractor.Presenter subCatPersenter;
    ArrayList<SubCatModel.Value> listSubCategory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_event);
        // Must follow setContentView so the bound ids exist in the inflated layout.
        ButterKnife.bind(this);

        pageTitle.setText("Add Events");
        FontHelper.applyFont(this, pageTitle, FontHelper.FontType.FONTBRUSHSCRIPTSTD);
        listFeatureView = new ArrayList<>();

        presenter = new AddEventPresenterImpl(this);
        catPersenter = new CategoryPresenterImpl(mViewCat);
        subCatPersenter = new CategoryPresenterImpl(mViewSubCat);
        // Gives both spinners a placeholder-only adapter before any request, so each has a
        // selected item when postEvent calls getSelectedItem.
        prepareCategorySpinner();
        prepareSubcategorySpinner();

        // The category list is requested with id 0; its result arrives in mViewCat.
        catPersenter.getCategory(0);
    }

    CategoryContractor.View mViewCat = new CategoryContractor.View() {
        @Override
        public void getCategorySuccess(ArrayList<SubCatModel.Value> listCategory, String bannerDesc) {
            // Stored so selectEvent and catId can map positions and names back to ids. For
            // example, if the server returns A (id 7) and B (id 9), the spinner shows the
            // placeholder, A and B, and picking position 2 reads listCategory.get(1), giving 9.
            AddEventActivity.this.listCategory = listCategory;
            ArrayList<String> listCategoryNames = new ArrayList<>();
            listCategoryNames.add("Select Category");

            for (int i = 0; i < listCategory.size(); i++) {
                listCategoryNames.add(listCategory.get(i).getName());
            }
            ArrayAdapter<String> adapter = new ArrayAdapter<>(AddEventActivity.this,
                    android.R.layout.simple_list_item_1, listCategoryNames);
            spnrEventCategory.setAdapter(adapter);
        }

        @Override
        public void getCategoryFailure(String msg) {
            AlertDialogManager.showMessage(AddEventActivity.this, msg);
        }

        @Override
        public void getInternetError() {
            AlertDialogManager.showMessage(AddEventActivity.this, getString(R.string.internet_error));
        }

        @Override
        public void serverNotResponding() {
            AlertDialogManager.showMessage(AddEventActivity.this, getString(R.string.server_error));
        }

        @Override
        public void startLoading() {
            Progress.start(AddEventActivity.this);
        }

        @Override
        public void stopLoading() {
            Progress.stop();
        }

        @Override
        public void showMessage(String msg) {
            AlertDialogManager.showMessage(AddEventActivity.this, msg);
        }
    };

    CategoryContractor.View mViewSubCat = new CategoryContractor.View() {
        @Override
        public void getCategorySuccess(ArrayList<SubCatModel.Value> listSubCategory, String bannerDesc) {
            // Stored so subCatId can map the selected label back to its id; the placeholder is
            // again prepended at position 0.
            AddEventActivity.this.listSubCategory = listSubCategory;
            ArrayList<String> listCategoryNames = new ArrayList<>();
            listCategoryNames.add("Select Sub Category");

            for (int i = 0; i < listSubCategory.size(); i++) {
                listCategoryNames.add(listSubCategory.get(i).getName());
            }
            ArrayAdapter<String> adapter = new ArrayAdapter<>(AddEventActivity.this,
                    android.R.layout.simple_list_item_1, listCategoryNames);
            spnrEventSubCategory.setAdapter(adapter);
        }

        @Override
        public void getCategoryFailure(String msg) {
            // The server's message is ignored here and a fixed text is shown.
            AlertDialogManager.showMessage(AddEventActivity.this, "No sub category found.");
        }

        @Override
        public void getInternetError() {
            AlertDialogManager.showMessage(AddEventActivity.this, getString(R.string.internet_error));
        }

        @Override
        public void serverNotResponding() {
            AlertDialogManager.showMessage(AddEventActivity.this, getString(R.string.server_error));
        }

        @Override
        public void startLoading() {
            Progress.start(AddEventActivity.this);
        }

        @Override
        public void stopLoading() {
            Progress.stop();
        }

        @Override
        public void showMessage(String msg) {
            AlertDialogManager.showMessage(AddEventActivity.this, msg);
        }
    };

    public void prepareCategorySpinner() {
        // Resetting the list to empty makes catId return 0 until a category fetch succeeds.
        listCategory = new ArrayList<SubCatModel.Value>();
        ArrayList<String> listCategoryNames = new ArrayList<>();
        listCategoryNames.add("Select Category");

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_list_item_1, listCategoryNames);
        spnrEventCategory.setAdapter(adapter);
    }

    public void prepareSubcategorySpinner() {
        // Clearing the list here means a sub category left over from a previously chosen category
        // can no longer be matched by subCatId.
        listSubCategory = new ArrayList<SubCatModel.Value>();
        ArrayList<String> listCategoryNames = new ArrayList<>();
        listCategoryNames.add("Select Sub Category");

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_list_item_1, listCategoryNames);
        spnrEventSubCategory.setAdapter(adapter);
    }

    @OnItemSelected(R.id.spnrEventCategory)
    public void selectEvent(int pos) {

        // Position 0 is the placeholder, so only the reset happens and nothing is fetched.
        if (pos == 0) {
            prepareSubcategorySpinner();
        } else {
            // Reset before fetching, so while the request runs the sub category spinner shows only
            // its placeholder.
            prepareSubcategorySpinner();
            // pos - 1 skips the placeholder that sits ahead of the server values.
            int catId = listCategory.get(pos - 1).getId();
            subCatPersenter.getCategory(catId);
        }
    }

    @OnClick(R.id.imgViewAddMore)
    public void imgViewAddMoreFeature() {
        String feature = input_store_features.getText().toString();
        // The input is cleared whether or not it held text; empty input only clears and adds no
        // row.
        input_store_features.getText().clear();
        if (feature.length() > 0) {
            // Inflated without a parent; it is attached by addView below.
            final View view = LayoutInflater.from(this).inflate(R.layout.item_store_features, null, false);
            TextView txtViewFeature = (TextView) view.findViewById(R.id.txtViewFeature);
            ImageView imgViewRemove = (ImageView) view.findViewById(R.id.imgViewRemove);
            txtViewFeature.setText(feature);

            // The listener captures the row view rather than an index, because removing earlier
            // rows shifts the positions of later ones.
            imgViewRemove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // current position of this feature row; earlier removals shift the rest
                    int position = listFeatureView.indexOf(view);
                    // indexOf gives -1 for a row that is no longer in the list, and the guard
                    // skips removeViewAt in that case.
                    if (position >= 0) {
                        listFeatureView.remove(position);
                        llayLayoutFeatureView.removeViewAt(position);
                    }
                }
            });

            // Added to the layout and to the list in the same order, which keeps the indexes used
            // for removal in step.
            llayLayoutFeatureView.addView(view);
            listFeatureView.add(view);
        }
    }

    @OnClick(R.id.btnDone)
    public void postEvent() {
        String eventTitle = edtEventTitle.getText().toString();
        String eventDescription = edtEventDescription.getText().toString();
        String eventActualPrice = edtEventActualPrice.getText().toString();
        String eventDiscountPrice = edtEventDiscountPrice.getText().toString();

        // Features are collected in display order from each row's text view.
        ArrayList<String> featureList = new ArrayList<>();
        for (int i = 0; i < listFeatureView.size(); i++) {
            featureList.add(((TextView) listFeatureView.get(i).findViewById(R.id.txtViewFeature)).getText().toString());
        }

        // Text still in the input that was never added as a row is also sent, as the last feature,
        // without creating a row; the length check does not trim, so whitespace-only text counts.
        int value = input_store_features.getText().toString().length();
        if (value > 0) {
            featureList.add(input_store_features.getText().toString());
        }

        // Ids come from matching the selected label text, so a selected placeholder matches no
        // entry and yields 0, and duplicate names resolve to the first match.
        int subCatId = subCatId(spnrEventSubCategory.getSelectedItem().toString());
        int catId = catId(spnrEventCategory.getSelectedItem().toString());

        // If any check fails the method simply returns: nothing is sent and no message is shown.
        if (!TextUtils.isEmpty(eventTitle) && !TextUtils.isEmpty(eventDescription) &&
                !TextUtils.isEmpty(eventActualPrice) && !TextUtils.isEmpty(eventDiscountPrice) &&
                subCatId != 0 && catId != 0) {
            presenter.addEvents(eventTitle, eventDescription, eventActualPrice, eventDiscountPrice,
                    featureList, subCatId, catId);
        }
    }

    /**
     * Linear search by name; it returns 0 when the list is null or nothing matches, and postEvent
     * treats 0 as no selection.
     */
    public int subCatId(String subCatName) {
        int subCatId = 0;
        if (listSubCategory != null) {
            for (int i = 0; i < listSubCategory.size(); i++) {
                if (subCatName.equals(listSubCategory.get(i).getName())) {
                    subCatId = listSubCategory.get(i).getId();
                    break;
                }
            }
        }
        return subCatId;
    }

    /**
     * Same lookup over the category list; 0 means not found.
     */
    public int catId(String catName) {
        int catId = 0;
        if (listCategory != null) {
            for (int i = 0; i < listCategory.size(); i++) {
                if (catName.equals(listCategory.get(i).getName())) {
                    catId = listCategory.get(i).getId();
                    break;
                }
            }
        }
        return catId;
    }

    @Override
    public void getInternetError() {
        // Unlike the other errors, the internet error offers a retry that calls postEvent again.
        AlertDialogManager.alertInternetError(this, retryPostEvent);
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

    @Override
    public void addEventSuccess(String message) {
        AlertDialogManager.showMessageToFinish(message, this);
    }
}
