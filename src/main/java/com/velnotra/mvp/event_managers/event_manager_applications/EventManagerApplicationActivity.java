/*
 * Shows a list of applications in a RecyclerView. onCreate sets a fixed title in a script font,
 * turns the toolbar menu icon into a back arrow, creates the presenter and asks it for
 * applications right away. The presenter reports back through the view methods here. A successful
 * load reaches getApplications, which installs a new adapter over the returned list. Errors show
 * dialogs, and the internet error dialog offers a retry of the same request.
 */
package com.velnotra.mvp.event_managers.event_manager_applications;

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

public class EventManagerApplicationActivity extends AppCompatActivity implements EventManagerApplicationContractor.View{

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.pageTitle)
    TextView pageTitle;
    @BindView(R.id.img_toolbar_menu)
    ImageView img_toolbar_menu;

    EventManagerApplicationContractor.Presenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event_manager_application);
        ButterKnife.bind(this);

        pageTitle.setText("My Applications");
        FontHelper.applyFont(this,pageTitle, FontHelper.FontType.FONTBRUSHSCRIPTSTD);

        // The menu image serves as a back button, and its click is bound to backPress.
        img_toolbar_menu.setImageResource(R.drawable.ic_back_arrow);

        mPresenter = new EventManagerApplicationPresenterImpl(this);
        mPresenter.getApplications();
    }

    @OnClick(R.id.img_toolbar_menu)
    public void backPress() {
        onBackPressed();
    }

    /**
     * Retry action for the internet error dialog; it re-requests the list from the same presenter.
     */
    OnClickInterface retryGetApplications = new OnClickInterface() {
        @Override
        public void onClick() {
            mPresenter.getApplications();
        }
    };

    @Override
    public void getInternetError() {
        AlertDialogManager.alertInternetError(this,retryGetApplications);
    }

    @Override
    public void serverNotResponding() {
        AlertDialogManager.showMessage(this,getString(R.string.server_error));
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
        AlertDialogManager.showMessage(this,msg);

    }

    @Override
    public void getApplicationFailure(String message) {
        AlertDialogManager.showMessage(this,message);

    }

    @Override
    public void getApplications(List<EventManagerApplicationModel.Value> value) {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        EventManagerApplicationAdapter adapter = new EventManagerApplicationAdapter(value,this);
        recyclerView.setAdapter(adapter);
    }
}
