/*
 * Shows the user's posted events as a vertical list of MyPostedEventAdapter cards. After the view
 * is inflated and bound, onActivityCreated creates the presenter and starts the fetch. The
 * presenter then calls back into this fragment to toggle progress, fill the list or show an error.
 * A no-network dialog offers a retry that repeats the same fetch.
 */
package com.velnotra.mvp.users.my_posted_events;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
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

import java.util.List;

public class MyPostedEventsFragment extends Fragment implements MyPostedEventContractor.View {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    MyPostedEventContractor.Presenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_my_posted_events, container, false);
        ButterKnife.bind(this,view);

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Each time onActivityCreated runs it builds a new presenter and fetches again.
        presenter = new MyPostedEventPresenterImpl(this);
        presenter.getMyPostedEvent();
    }

    @Override
    public void getInternetError() {
        AlertDialogManager.alertInternetError(getActivity(),onClickInterface);

    }

    /**
     * Retry callback for the no-network dialog; it reuses the presenter created in
     * onActivityCreated.
     */
    OnClickInterface onClickInterface = new OnClickInterface() {
        @Override
        public void onClick() {

            presenter.getMyPostedEvent();

        }
    };


    @Override
    public void serverNotResponding() {

        // The message callbacks return early once the fragment is no longer attached, because
        // getActivity and getString need a host; the progress callbacks have no such check.
        if (!isAdded()) return;
        AlertDialogManager.showMessage(getActivity(),getString(R.string.server_error));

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
        if (!isAdded()) return;
        AlertDialogManager.showMessage(getActivity(),msg);

    }

    @Override
    public void myPostedEventSuccess(List<MyPostedEventModel.Value> value) {

        // Each success installs a new layout manager and a new adapter around the received list
        // instead of updating an existing one.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        MyPostedEventAdapter adapter = new MyPostedEventAdapter(getActivity(),value);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void myPostedEventFailure(String msg) {

        if (!isAdded()) return;
        AlertDialogManager.showMessage(getActivity(),msg);
    }
}
