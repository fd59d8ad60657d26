/*
 * Screen for placing a bid on an event. It reads the event passed in the starting intent, shows
 * its budget range, and sends the entered description and amount through ApplyEventPresenterImpl.
 * The presenter calls back into the view methods here to show or hide progress and to report
 * network or server errors. On success it shows the server's message through showMessageToFinish.
 */
package com.velnotra.mvp.event_managers.apply_event;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatEditText;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velnotra.R;
import com.velnotra.common.helper.Progress;
import com.velnotra.common.listener.OnClickInterface;
import com.velnotra.common.requestresponse.ConstIntent;
import com.velnotra.common.utility.AlertDialogManager;
import com.velnotra.mvp.event_managers.new_posted_services.PostedServiceForEventManager;

public class ApplyEventActivity extends AppCompatActivity implements ApplyEventContractor.View {

    @BindView(R.id.edtMinBudget)
    AppCompatEditText edtMinBudget;
    @BindView(R.id.edtDescription)
    AppCompatEditText edtDescription;
    @BindView(R.id.txtViewTitle)
    TextView txtViewTitle;
    @BindView(R.id.txtViewBudget)
    TextView txtViewBudget;

    ApplyEventContractor.Presenter mPresenter;
    /**
     * Stays 0 when the intent carries no RESULT extra, and placeBid then sends "0" as the event
     * id.
     */
    int eventId = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_event);
        ButterKnife.bind(this);

        // get Event details
        if(getIntent().hasExtra(ConstIntent.RESULT)){
            // The extra must be a serialized PostedServiceForEventManager.Value. Its event details
            // supply the id used when bidding and the min and max shown, so 500 and 900 display as
            // "Event Budget: 500 - 900".
            PostedServiceForEventManager.Value value = (PostedServiceForEventManager.Value) getIntent().getExtras().getSerializable(ConstIntent.RESULT);
            eventId = value.getEventDetails().getId();
            txtViewTitle.setText("Event Title");
            txtViewBudget.setText("Event Budget: "+value.getEventDetails().getMinBudget()+" - "+value.getEventDetails().getMaxBudget());
        }

        mPresenter = new ApplyEventPresenterImpl(this);
    }

    @OnClick(R.id.btnPlaceBid)
    public void placeBid() {
        String description = edtDescription.getText().toString();
        String budget = edtMinBudget.getText().toString();

        // Both fields must be non-empty. The budget text is passed on as typed, with no numeric
        // check here.
        if(!TextUtils.isEmpty(description) && !TextUtils.isEmpty(budget)){
            mPresenter.applyOnEvent(description,budget, String.valueOf(eventId));
        }else{
            AlertDialogManager.showMessage(this,"Please enter all detail's");
        }
    }

    @OnClick(R.id.txtCancel)
    public void closeScreen() {

        finish();
    }

    /**
     * Retry action for the internet error dialog. It re-runs placeBid, so both fields are read
     * again at the moment of the retry.
     */
    OnClickInterface retryApplyEvent = new OnClickInterface() {
        @Override
        public void onClick() {
            placeBid();
        }
    };

    @Override
    public void getInternetError() {
        AlertDialogManager.alertInternetError(this,retryApplyEvent);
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
    public void appliedEventSuccessful(String msg) {
        AlertDialogManager.showMessageToFinish(msg,this);

    }

    @Override
    public void appliedEventFailure(String msg) {
        AlertDialogManager.showMessage(this,msg);
    }
}
