/*
 * Shows notifications in a vertical list and acts as the view half of the contract. After the
 * layout is inflated and bound, onActivityCreated creates the presenter and asks it to load. The
 * presenter then calls back into startLoading, stopLoading and one of the result or error methods.
 * A successful load replaces the list adapter, and failures appear as dialogs. The internet-error
 * dialog carries a retry action that reruns the same presenter request.
 */
package com.velnotra.mvp.event_managers.notification;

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

public class NotificationFragment extends Fragment implements NotificationContractor.View {
    @BindView(R.id.recyclerViewNotifications)
    RecyclerView recyclerViewNotifications;

    NotificationContractor.Presenter mPresenter;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_event_manager_notification, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The presenter must exist before the retry listener can run, since that listener calls
        // mPresenter directly.
        mPresenter = new NotificationPresenterImpl(this);
        mPresenter.getNotifications();
    }

    @Override
    public void getInternetError() {
        AlertDialogManager.alertInternetError(getActivity(), retryNotification);
    }

    @Override
    public void serverNotResponding() {
        // Skips the dialog when the fragment is no longer attached, because getString and
        // getActivity need a host.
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
    public void showMessage(String message) {
        if (!isAdded()) return;
        AlertDialogManager.showMessage(getActivity(), message);
    }

    @Override
    public void getNotifications(List<NotificationsModel.Value> items) {
        // Each successful load installs a fresh layout manager and adapter, so the list is
        // replaced rather than appended to.
        recyclerViewNotifications.setLayoutManager(new LinearLayoutManager(getActivity()));
        NotificationAdapter adapter = new NotificationAdapter(items, getActivity());
        recyclerViewNotifications.setAdapter(adapter);
    }

    @Override
    public void getNotificationsFailure(String message) {
        if (!isAdded()) return;
        AlertDialogManager.showMessage(getActivity(), message);
    }

    OnClickInterface retryNotification = new OnClickInterface() {
        @Override
        public void onClick() {
            mPresenter.getNotifications();
        }
    };
}
