/*
 * Screen listing the event managers for the category and subcategory ids taken from its launching
 * Intent. onCreate binds views, styles the toolbar, creates the presenter and requests data at
 * once. The presenter calls back into the View methods here, which fill the RecyclerView, toggle
 * the empty-state text or show dialogs. After a connectivity error, a retry listener repeats the
 * same request.
 */
package com.velnotra.mvp.users.event_managers;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velnotra.R;
import com.velnotra.common.helper.FontHelper;
import com.velnotra.common.helper.Progress;
import com.velnotra.common.listener.OnClickInterface;
import com.velnotra.common.requestresponse.Const;
import com.velnotra.common.utility.AlertDialogManager;

import java.util.List;

public class EventsActivity extends AppCompatActivity implements EventManagersContractor.View {

    @BindView(R.id.recyclerViewEventManagers)
    RecyclerView recyclerViewEventManagers;
    @BindView(R.id.txtViewNoEventManager)
    TextView txtViewNoEventManager;
    @BindView(R.id.pageTitle)
    TextView pageTitle;
    @BindView(R.id.img_toolbar_menu)
    ImageView img_toolbar_menu;

    EventManagersContractor.Presenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_events);
        // Must run before pageTitle and img_toolbar_menu are used below; until then those fields
        // are null.
        ButterKnife.bind(this);
        pageTitle.setText("Event Managers");
        FontHelper.applyFont(this, pageTitle, FontHelper.FontType.FONTBRUSHSCRIPTSTD);
        img_toolbar_menu.setImageResource(R.drawable.ic_back_arrow);

        // The presenter must exist before getEventManagers runs, since that method calls straight
        // into it.
        mPresenter = new EventManagersPresenterImpl(this);
        getEventManagers();
    }

    private void getEventManagers() {
        // A missing extra defaults to 0, so the request is still sent, with 0 as that id.
        mPresenter.getEventManagers(getIntent().getIntExtra(Const.KEY_CAT_ID, 0), getIntent().getIntExtra(Const.KEY_SUB_CAT_ID, 0));
    }

    /**
     * Given to the internet-error dialog. Its click reads the Intent extras again and repeats the
     * request.
     */
    OnClickInterface retryEventManagers = new OnClickInterface() {
        @Override
        public void onClick() {
            getEventManagers();
        }
    };

    @OnClick(R.id.img_toolbar_menu)
    public void backPress() {
        onBackPressed();
    }

    @Override
    public void getEventManagersSuccess(List<EventManagersModel.Value> value) {
        // A new layout manager and adapter are set on each success, so a retry rebuilds the list
        // instead of appending to it.
        recyclerViewEventManagers.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewEventManagers.setAdapter(new EventManagersAdapter(this, value));
        // The empty-state text is shown only for an empty list. With 0 items it is VISIBLE; with 3
        // items it is GONE.
        txtViewNoEventManager.setVisibility(value.size() > 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void getEventManagersFailure(String message) {
        AlertDialogManager.showMessage(this, message);
    }

    @Override
    public void getInternetError() {
        AlertDialogManager.alertInternetError(this, retryEventManagers);
    }

    @Override
    public void serverNotResponding() {
        // Every server-side problem shows the same generic text resource, not the reply's message.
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
