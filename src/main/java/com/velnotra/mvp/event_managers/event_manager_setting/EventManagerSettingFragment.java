/*
 * Lets an event manager choose service categories through a chain of asynchronous calls that
 * starts when the category card is tapped. First, a CategoryPresenterImpl loads all sub-categories
 * into listSubCategory. On success, a ManageServicePresenterImpl fetches the categories already
 * chosen, and that result opens a multi-choice dialog with those items ticked. Pressing Done sends
 * the ticked ids to EventMgrCategoryUpdatePresenterImpl. The dialog reads the listSubCategory
 * stored by the first step, so the steps must run in this order. Two anonymous view objects
 * receive the later presenters' callbacks, because the fragment itself implements only the
 * category view.
 */
package com.velnotra.mvp.event_managers.event_manager_setting;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velnotra.R;
import com.velnotra.common.helper.Progress;
import com.velnotra.common.utility.AlertDialogManager;
import com.velnotra.mvp.event_managers.add_events.CategoryContractor;
import com.velnotra.mvp.event_managers.add_events.CategoryPresenterImpl;
import com.velnotra.mvp.event_managers.event_mngr_sign_up.SignUpModel;
import com.velnotra.mvp.event_managers.manage_service.ManageServiceContractor;
import com.velnotra.mvp.event_managers.manage_service.ManageServicePresenterImpl;
import com.velnotra.mvp.event_managers.profile.model.ProfileEventManagerModel;
import com.velnotra.mvp.users.home.SubCatModel;

import java.util.ArrayList;
import java.util.List;

public class EventManagerSettingFragment extends Fragment implements CategoryContractor.View {

    public EventManagerSettingFragment() {

    }

    /**
     * Set by getCategorySuccess and null until the first category load succeeds.
     */
    ArrayList<SubCatModel.Value> listSubCategory;

    /**
     * Holds the ids of this manager's saved categories as strings, and is rebuilt each time the
     * saved services arrive.
     */
    ArrayList<String> selectedIds = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_event_manager_setting, container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    @OnClick(R.id.card_view_my_service_category)
    public void showMyServiceCategories() {
        /* Initialize frame presenter with the view */
        CategoryContractor.Presenter mPresenter = new CategoryPresenterImpl(this);
        // get sub category list
        mPresenter.getCategory(0);
    }

    /**
     * Of the category presenter's callbacks, only the loading pair and getCategoryFailure act; a
     * missing network, a server error or a status message shows nothing.
     */
    @Override
    public void getInternetError() {

    }

    @Override
    public void serverNotResponding() {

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
    public void getCategorySuccess(ArrayList<SubCatModel.Value> listSubCategory, String bannerDesc) {

        // Stored for the dialog, which opens only after the saved services arrive; bannerDesc is
        // not used.
        this.listSubCategory = listSubCategory;

        // get selected service first
        ManageServiceContractor.Presenter presenter = new ManageServicePresenterImpl(serviceView);
        presenter.callGetService();
    }

    @Override
    public void getCategoryFailure(String msg) {
        AlertDialogManager.showMessage(getActivity(), msg);
    }

    ManageServiceContractor.View serviceView = new ManageServiceContractor.View() {
        @Override
        public void getAllSelectedServiceSuccess(List<ProfileEventManagerModel.Value.Category> categories) {
            // Converted to strings so they can be compared with the string ids built from
            // listSubCategory.
            selectedIds = new ArrayList<>();
            for (int i=0; i<categories.size(); i++) {
                selectedIds.add(String.valueOf(categories.get(i).getCategoryId()));
            }
            getMultiSelectionDialog(listSubCategory, "Please select service that your company provided", selectedIds, new EventManagerSettingFragment.MultipleItemSelectListener() {
                @Override
                public void onSelected(String value, String ids) {
                    selectedIds.add(ids);
                }
            });
        }

        @Override
        public void getAllSelectedServiceFailure(String msg) {
            AlertDialogManager.showMessage(getActivity(), msg);
        }

        @Override
        public void getInternetError() {

        }

        @Override
        public void serverNotResponding() {
            // Returns early when the reply arrives after the fragment is detached, because
            // getString needs an attached fragment.
            if (!isAdded()) return;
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
     * Builds parallel name and id lists from listSubCategory, so index i in value, ids and
     * selections always refers to the same sub-category. An id starts ticked when it equals a
     * selected id after trimming, ignoring case. For example, ids ["3","7","9"] with selectedIds
     * [" 7"] give selections [false,true,false]. The listSubCategory parameter hides the field of
     * the same name.
     */
    public void getMultiSelectionDialog(ArrayList<SubCatModel.Value> listSubCategory, String title, final ArrayList<String> selectedIds, final MultipleItemSelectListener target) {
        // select which ones have to select
        final ArrayList<String> value = new ArrayList<>();
        final ArrayList<String> ids = new ArrayList<>();
        for (int i=0; i<listSubCategory.size(); i++) {
            value.add(listSubCategory.get(i).getName());
            ids.add(String.valueOf(listSubCategory.get(i).getId()));
        }

        // Shared by the dialog and both buttons: setMultiChoiceItems reads it for the initial
        // ticks, each toggle writes into it, and Done reads it.
        final boolean[] selections = new boolean[value.size()];
        final ArrayList<String> newSelectedIds = new ArrayList<>();

        if (selectedIds.size() > 0) {
            for (int i=0; i<ids.size(); i++) {
                for (int j=0; j<selectedIds.size(); j++) {
                    if (ids.get(i).trim().equalsIgnoreCase(selectedIds.get(j).trim())) {
                        selections[i] = true;
                        // Stops at the first match, so duplicate entries in selectedIds change
                        // nothing.
                        break;
                    }
                }
            }
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(title);

        builder.setMultiChoiceItems(value.toArray(new CharSequence[value.size()]), selections,
                new DialogInterface.OnMultiChoiceClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                        selections[which] = isChecked;
                    }
                });

        builder.setPositiveButton("Done", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Collects ticked ids in list order; for example, selections [false,true,true]
                // with ids ["3","7","9"] sends ["7","9"].
                final int size = selections.length;
                for (int i = 0; i < size; i++)
                    if (selections[i]) {
                        newSelectedIds.add(ids.get(i));
                }

                // If nothing is ticked, the update still runs, with an empty list.
                EventMngrUpdateCategoryContractor.Presenter mPresenter = new EventMgrCategoryUpdatePresenterImpl(updateCategoryView);
                mPresenter.updateCategory(newSelectedIds);
            }
        });

        // Cancel closes the dialog without sending anything; the toggles live only in this
        // dialog's selections array.
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // removes the dialog from the screen
                dialog.dismiss();
                final int size = selections.length;
                for (int i = 0; i < size; i++) {
                    if (selections[i]) {
                    }
                }
            }
        });

        android.app.AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Receives the update call's callbacks: success shows nothing, while status messages and
     * server errors appear in an alert.
     */
    EventMngrUpdateCategoryContractor.View updateCategoryView = new EventMngrUpdateCategoryContractor.View() {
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
        public void onCategoryUpdateSuccess(SignUpModel.Value value) {
        }
    };

    /**
     * Callback type for a multi-choice result that carries the chosen values and ids.
     */
    public interface MultipleItemSelectListener {
        void onSelected(String value, String ids);
    }
}
