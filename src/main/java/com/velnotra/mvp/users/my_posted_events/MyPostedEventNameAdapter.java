/*
 * Lists the user's posted events inside PostedEventDialogFragment so the user can pick one,
 * reusing the posted-event card layout and its field formatting. Tapping a card sends an
 * invitation for that event to the event manager id held by the hosting GalleryActivity, through a
 * new InviteEventManagerPresenterImpl for each tap. The presenter reports back to mViewInvite,
 * which shows messages and a progress indicator against the adapter's context. mViewInvite also
 * closes the dialog once the invitation succeeds.
 */
package com.velnotra.mvp.users.my_posted_events;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velnotra.R;
import com.velnotra.common.helper.DateHelper;
import com.velnotra.common.helper.Progress;
import com.velnotra.common.utility.AlertDialogManager;
import com.velnotra.mvp.event_managers.gallery.GalleryActivity;
import com.velnotra.mvp.users.invite_event_manager_for_event.InviteEventManagerContractor;
import com.velnotra.mvp.users.invite_event_manager_for_event.InviteEventManagerPresenterImpl;

import java.util.ArrayList;
import java.util.List;

public class MyPostedEventNameAdapter extends RecyclerView.Adapter<MyPostedEventNameAdapter.ViewHolder> {

    Context context;
    /**
     * The dialog that owns this list; it is kept so that a successful invitation can dismiss it.
     */
    PostedEventDialogFragment postedEventDialogFragment;

    List<MyPostedEventModel.Value> value;

    public MyPostedEventNameAdapter(Context context, List<MyPostedEventModel.Value> value, PostedEventDialogFragment postedEventDialogFragment) {
        this.context = context;
        this.value = value;
        this.postedEventDialogFragment = postedEventDialogFragment;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.my_posted_event_item, parent, false));
    }

    @Override
    public void onBindViewHolder(MyPostedEventNameAdapter.ViewHolder holder, int position) {
        // Binding mirrors MyPostedEventAdapter: nullable text fields are set only when present,
        // the date line collapses to one date when from and to format the same, and the budget
        // shows both bounds with the currency string.
        final MyPostedEventModel.Value item = value.get(position);

        if (item.getEventTitle() != null)
            holder.txtViewEventTitle.setText(item.getEventTitle());

        if (item.getDescription() != null)
            holder.txtViewEventDescription.setText(item.getDescription());

        if (item.getCreatedDate() != null)
            holder.txtViewEventPostDate.setText("Posted Date: " + DateHelper.parseDateToddMMMyyyy(item.getCreatedDate()));

        if (DateHelper.parseDateToddMMMyyyy(item.getFromDate()).equals(DateHelper.parseDateToddMMMyyyy(item.getToDate())))
            holder.txtViewEventDate.setText("Event Date: " + DateHelper.parseDateToddMMMyyyy(item.getFromDate()));
        else
            holder.txtViewEventDate.setText("Event Duration: " + DateHelper.parseDateToddMMMyyyy(item.getFromDate()) + " - " + DateHelper.parseDateToddMMMyyyy(item.getToDate()));

        holder.txtBudget.setText(context.getString(R.string.Rs) +" "+ item.getMinBudget() + " - " +
                context.getString(R.string.Rs)+" "+ item.getMaxBudget());

        holder.txtViewAppliedCount.setText("Total Application(s): " + item.getApplyCount());

        holder.cardRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The event id is sent in its decimal string form; for example, id 42 becomes the
                // string 42.
                inviteEventManager(String.valueOf(item.getId()));
            }
        });

    }

    @Override
    public int getItemCount() {
        return value.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtViewAppliedCount)
        TextView txtViewAppliedCount;

        @BindView(R.id.cardRootView)
        CardView cardRootView;

        @BindView(R.id.txtViewEventTitle)
        TextView txtViewEventTitle;

        @BindView(R.id.txtViewEventDescription)
        TextView txtViewEventDescription;

        @BindView(R.id.txtViewEventPostDate)
        TextView txtViewEventPostDate;

        @BindView(R.id.txtBudget)
        TextView txtBudget;

        @BindView(R.id.txtViewEventDate)
        TextView txtViewEventDate;

        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the invite presenter's callbacks and shows all of its messages against the
     * adapter's context rather than the dialog.
     */
    InviteEventManagerContractor.View mViewInvite = new InviteEventManagerContractor.View() {
        @Override
        public void eventManagerInvitationSuccess(String message) {
            AlertDialogManager.showMessage(context,message);

            // Only success closes the dialog; a failure leaves it open so another event can be
            // chosen.
            postedEventDialogFragment.dismiss();
        }

        @Override
        public void eventManagerInvitationFailure(String message) {
            AlertDialogManager.showMessage(context,message);

        }

        // Lack of network is ignored here, so no message is shown for that case.
        @Override
        public void getInternetError() {
        }

        @Override
        public void serverNotResponding() {
            AlertDialogManager.showMessage(context,context.getString(R.string.server_error));

        }

        @Override
        public void startLoading() {
            // The presenter brackets the invite request with startLoading and stopLoading, which
            // drive the shared progress indicator.
            Progress.start(context);
        }

        @Override
        public void stopLoading() {
            Progress.stop();
        }

        @Override
        public void showMessage(String msg) {
            AlertDialogManager.showMessage(context,msg);
        }


    };

    public void inviteEventManager(String eventId){
        // Each tap builds a new presenter, and every one of them reports to the same mViewInvite.
        InviteEventManagerContractor.Presenter mPresenterInviteEventManager = new InviteEventManagerPresenterImpl(mViewInvite);

        ArrayList<String> listEventMaanger = new ArrayList<>();

        // The context must be a GalleryActivity or this cast throws ClassCastException; the list
        // then holds that single manager id as a string.
        listEventMaanger.add(String.valueOf(((GalleryActivity)context).getEventManagerId()));

        mPresenterInviteEventManager.callEventManager(listEventMaanger,eventId );
    }
}
