/*
 * Shows the applications received for one listing. On creation it binds the views, sets the title
 * and back arrow, and asks the presenter to fetch applications for the id passed in the intent.
 * The presenter reports back through the View callbacks, which fill the list, show dialogs or show
 * and hide the progress indicator. When the connection check fails, the dialog offers a retry that
 * repeats the same request.
 */
package com.velnotra.mvp.users.event_applications;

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
import com.velnotra.common.requestresponse.ConstIntent;
import com.velnotra.common.utility.AlertDialogManager;

import java.util.List;

public class EventApplicationsActivity extends AppCompatActivity implements JobApplicationsContractor.View {

    @BindView(R.id.recyclerViewApplications)
    RecyclerView recyclerViewApplications;
    @BindView(R.id.pageTitle)
    TextView pageTitle;
    @BindView(R.id.img_toolbar_menu)
    ImageView img_toolbar_menu;

    JobApplicationsContractor.Presenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event_applications);
        ButterKnife.bind(this);
        pageTitle.setText("Applications");
        FontHelper.applyFont(this, pageTitle, FontHelper.FontType.FONTBRUSHSCRIPTSTD);
        img_toolbar_menu.setImageResource(R.drawable.ic_back_arrow);

        mPresenter = new JobApplicationsPresenterImpl(this);
        // Reads the id stored under KEY_SERVICE_ID, uses 0 when the extra is absent, and passes it
        // as the presenter's eventId.
        mPresenter.getApplications(getIntent().getIntExtra(ConstIntent.KEY_SERVICE_ID, 0));
    }

    /**
     * Handed to the internet-error dialog. It reads the same intent extra again, so a retry
     * requests the same id.
     */
    OnClickInterface retryApplications = new OnClickInterface() {
        @Override
        public void onClick() {
            mPresenter.getApplications(getIntent().getIntExtra(ConstIntent.KEY_SERVICE_ID, 0));
        }
    };

    @OnClick(R.id.img_toolbar_menu)
    public void backPress() {
        onBackPressed();
    }

    @Override
    public void getApplicationsSuccess(List<JobApplicationsModel.Value> value) {
        // Sets a new layout manager and adapter on every success, so a repeated fetch replaces the
        // list instead of adding to it.
        recyclerViewApplications.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewApplications.setAdapter(new JobApplicationsAdapter(this, value));
    }

    @Override
    public void getApplicationsFailure(String message) {
        AlertDialogManager.showMessage(this, message);
    }

    @Override
    public void getInternetError() {
        AlertDialogManager.alertInternetError(this, retryApplications);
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
}
