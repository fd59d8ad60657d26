/*
 * Hosts the event manager's home screen. Once the activity exists, it sets up a vertical list,
 * creates an EventImpl presenter with itself as the view, and requests events for the user id
 * stored in preferences. A successful fetch replaces the list's adapter with a new one over the
 * returned events. The loading callbacks show and hide a progress indicator, and the floating
 * button opens AddEventActivity.
 */
package com.velnotra.mvp.event_managers.event_manager_home;

import android.content.Intent;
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
import butterknife.OnClick;

import com.velnotra.R;
import com.velnotra.common.helper.Progress;
import com.velnotra.common.requestresponse.ConstIntent;
import com.velnotra.common.utility.PrefUtil;
import com.velnotra.mvp.event_managers.add_events.AddEventActivity;

import java.util.ArrayList;

public class EventManagerHomeFragment extends Fragment implements EventContractor.View {

    @BindView(R.id.recyclerViewEvents)
    RecyclerView recyclerViewEvents;

    /* Presenter instance */
    EventContractor.Presenter mPresenter;

    LinearLayoutManager linearLayoutManager;
    EventManagerAdapter adapter;

    public EventManagerHomeFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_event_manager_home, container, false);
        // Binding must happen here, before onActivityCreated, because that method uses
        // recyclerViewEvents.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        /* Init recycler view*/
        linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerViewEvents.setLayoutManager(linearLayoutManager);
        recyclerViewEvents.setItemAnimator(new DefaultItemAnimator());

        /* Initialize frame presenter with the view */
        mPresenter = new EventImpl(this);

        // get user id
        int userId = PrefUtil.getInt(getActivity(), ConstIntent.KEY_USER_ID, 0);

        /* call presenter method to execute task */
        mPresenter.getEvents(userId);
    }

    @OnClick(R.id.fabAddEvent)
    public void goToPostEvent() {
        Intent intent = new Intent(getActivity(), AddEventActivity.class);
        startActivity(intent);
    }


    /**
     * This callback and the other empty ones below show nothing, so a missing network, a server
     * error, a status message or a failure leaves the list as it was.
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
    public void getEventSuccess(ArrayList<EventModel.Value> listEvents) {
        // Each success creates a new adapter over the received list and sets it, replacing any
        // earlier adapter instead of updating it.
        adapter = new EventManagerAdapter(getActivity(), listEvents);
        recyclerViewEvents.setAdapter(adapter);
    }

    @Override
    public void getEventFailure(String msg) {

    }
}
