/*
 * Screen that lists the user's applied services. Once the activity is created, it builds a
 * presenter on itself and requests the list at once. The presenter then calls back into the view
 * methods here, which show or hide progress, open dialogs, or fill the RecyclerView. The
 * internet-error dialog gets a retry action that repeats the same request.
 */
package com.velnotra.mvp.users.my_bookings;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velnotra.R;
import com.velnotra.common.helper.Progress;
import com.velnotra.common.listener.OnClickInterface;
import com.velnotra.common.utility.AlertDialogManager;

import java.util.ArrayList;

public class MyAppliedServicesFragment extends Fragment implements AppliedServiceContractor.View {
    AppliedServiceContractor.Presenter mPresenter;
    @BindView(R.id.recyclerViewAppliedServices)
    RecyclerView recyclerViewAppliedServices;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with the activity's inflater and not attached, since the fragment returns the
        // view for the framework to attach.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_my_bookings, container, false);
        // Sets recyclerViewAppliedServices, which getServiceSuccess relies on later.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Each call here replaces the presenter and sends a fresh request.
        mPresenter = new AppliedServicePresenterImpl(this);
        mPresenter.getAppliedServices();
    }

    /**
     * mPresenter is read when the retry is tapped, not when this field is created. The dialog that
     * uses it only appears after the presenter exists.
     */
    OnClickInterface retryServices = new OnClickInterface() {
        @Override
        public void onClick() {
            mPresenter.getAppliedServices();
        }
    };

    @Override
    public void getInternetError() {
        AlertDialogManager.alertInternetError(getActivity(), retryServices);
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
    public void getServiceSuccess(ArrayList<AppliedServiceModel.Value> value) {
        // Each success installs a new layout manager and adapter, so a retry replaces the shown
        // list rather than adding to it.
        recyclerViewAppliedServices.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerViewAppliedServices.setItemAnimator(new DefaultItemAnimator());
        AppliedServiceAdapter adapter = new AppliedServiceAdapter(getActivity(), value);
        recyclerViewAppliedServices.setAdapter(adapter);
    }

    @Override
    public void getServiceFailure(String msg) {
        AlertDialogManager.showMessage(getActivity(), msg);
    }
}
