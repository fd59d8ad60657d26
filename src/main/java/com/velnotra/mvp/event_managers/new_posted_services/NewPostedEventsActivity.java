/*
 * Shows the current event manager's list of posted events. onCreate binds the views, styles the
 * toolbar and builds the presenter once. Every onResume asks the presenter to fetch the list
 * again, so coming back to this screen reloads it. The presenter answers through the View
 * callbacks below. They toggle the progress indicator and either install a new adapter with the
 * results or show an alert. A connectivity error offers a retry that repeats the same fetch.
 */
package com.velnotra.mvp.event_managers.new_posted_services;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velnotra.R;
import com.velnotra.common.helper.FontHelper;
import com.velnotra.common.helper.Progress;
import com.velnotra.common.listener.OnClickInterface;
import com.velnotra.common.utility.AlertDialogManager;

import java.util.List;

public class NewPostedEventsActivity extends AppCompatActivity implements NewPostedEventsContractor.View {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.pageTitle)
    TextView pageTitle;
    @BindView(R.id.img_toolbar_menu)
    ImageView img_toolbar_menu;

    NewPostedEventsContractor.Presenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_posted_events);
        // Must run after setContentView, because the lookup searches the layout just set;
        // pageTitle and img_toolbar_menu are used right after this.
        ButterKnife.bind(this);

        pageTitle.setText(getString(R.string.mngr_new_events_title));
        FontHelper.applyFont(this, pageTitle, FontHelper.FontType.FONTBRUSHSCRIPTSTD);
        // The toolbar menu icon is shown as a back arrow, and its click is routed to backPress.
        img_toolbar_menu.setImageResource(R.drawable.ic_back_arrow);

        // Created here rather than in onResume, so one presenter serves every later refresh.
        mPresenter = new NewPostedEventsPresenterImpl(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here instead of in onCreate reloads the list each time the screen returns to
        // the foreground, for example after coming back from ApplyEventActivity.
        mPresenter.getPostedEvents();
    }

    @OnClick(R.id.img_toolbar_menu)
    public void backPress() {
        onBackPressed();
    }

    /**
     * Passed to the internet error dialog; clicking it reruns the whole fetch, which checks the
     * network again first.
     */
    OnClickInterface retryGetPostedEvents = new OnClickInterface() {
        @Override
        public void onClick() {
            mPresenter.getPostedEvents();
        }
    };

    @Override
    public void getInternetError() {
        AlertDialogManager.alertInternetError(this, retryGetPostedEvents);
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
    public void getPostedEventsSuccess(List<PostedServiceForEventManager.Value> listEvents) {
        // A new layout manager and adapter are set on each success, so every refresh replaces the
        // whole list instead of updating rows.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new NewPostedEventsAdapter(listEvents, this));
    }

    @Override
    public void getPostedEventsFailure(String message) {
        AlertDialogManager.showMessage(this, message);
    }
}
