/*
 * Shows the user's posted events in a dialog so the user can choose one, using
 * MyPostedEventNameAdapter for the rows. Like MyPostedEventsFragment, it creates a
 * MyPostedEventPresenterImpl in onActivityCreated, starts the fetch, and receives progress, list
 * or error callbacks. Unlike that fragment, its callbacks do not check isAdded. The adapter
 * receives this dialog and dismisses it after a successful invitation.
 */
package com.velnotra.mvp.users.my_posted_events;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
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

public class PostedEventDialogFragment extends DialogFragment implements MyPostedEventContractor.View {

    @BindView(R.id.recyclerViewPostedEvent)
    RecyclerView recyclerViewPostedEvent;

    MyPostedEventContractor.Presenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        View rootView =  inflater.inflate(R.layout.fragment_posted_event, container, false);
        ButterKnife.bind(this,rootView);
        return rootView;

    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The dialog's title prompts the user to pick one of the listed events.
        dialog.setTitle("Please select a event");

        return dialog;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        presenter = new MyPostedEventPresenterImpl(this);
        presenter.getMyPostedEvent();
    }

    @Override
    public void getInternetError() {
        AlertDialogManager.alertInternetError(getActivity(),onClickInterface);

    }

    /**
     * The retry from the no-network dialog repeats the fetch with the existing presenter.
     */
    OnClickInterface onClickInterface = new OnClickInterface() {
        @Override
        public void onClick() {

            presenter.getMyPostedEvent();

        }
    };


    @Override
    public void serverNotResponding() {

        // The server error text comes from the server_error string resource.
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
        AlertDialogManager.showMessage(getActivity(),msg);

    }

    @Override
    public void myPostedEventSuccess(List<MyPostedEventModel.Value> value) {

        recyclerViewPostedEvent.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Passing this lets the adapter close the dialog once an invitation succeeds.
        MyPostedEventNameAdapter adapter = new MyPostedEventNameAdapter(getActivity(),value,this);
        recyclerViewPostedEvent.setAdapter(adapter);
    }

    @Override
    public void myPostedEventFailure(String msg) {
        // On failure the dialog closes first, and the message then shows against the host
        // activity.
        dismiss();
        AlertDialogManager.showMessage(getActivity(),msg);
    }


}
