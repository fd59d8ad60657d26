/*
 * Shows the event manager's home dashboard: a set of cards, each drawn with a two-colour gradient,
 * some of which open other screens when tapped. onCreateView inflates the layout and binds the
 * annotated fields, so they can be used only after it runs. onActivityCreated then styles the
 * cards and text, and shows the update-profile card only when the saved profile-completed flag is
 * false. Click handlers start activities, and the gallery handler passes along the user's saved
 * image, name and id.
 */
package com.velnotra.mvp.event_managers.event_manager_dashboard;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velnotra.R;
import com.velnotra.common.helper.FontHelper;
import com.velnotra.common.requestresponse.ConstIntent;
import com.velnotra.common.utility.PrefUtil;
import com.velnotra.mvp.EventApp;
import com.velnotra.mvp.event_managers.event_manager_applications.EventManagerApplicationActivity;
import com.velnotra.mvp.event_managers.event_mngr_navigation.EventManagerNavigationActivity;
import com.velnotra.mvp.event_managers.gallery.GalleryActivity;
import com.velnotra.mvp.event_managers.new_posted_services.NewPostedEventsActivity;

public class EventManagerDashboardFragment extends Fragment {
    @BindView(R.id.txtNewEvents)
    TextView txtNewEvents;
    @BindView(R.id.txtInvitations)
    TextView txtInvitations;
    @BindView(R.id.ManageDailyEvents)
    TextView ManageDailyEvents;
    @BindView(R.id.MyAppliedApplication)
    TextView MyAppliedApplication;
    @BindView(R.id.MyGallery)
    TextView MyGallery;
    @BindView(R.id.cardViewNewEvents)
    CardView cardViewNewEvents;
    @BindView(R.id.cardViewUpdateProfile)
    CardView cardViewUpdateProfile;
    @BindView(R.id.cardViewNewInvitations)
    CardView cardViewNewInvitations;
    @BindView(R.id.cardViewDailyEvents)
    CardView cardViewDailyEvents;
    @BindView(R.id.cardViewMyApplications)
    CardView cardViewMyApplications;
    @BindView(R.id.cardViewGallery)
    CardView cardViewGallery;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_event_manager_dashboard, container, false);
        // This fills the @BindView fields and wires the @OnClick methods; every later method
        // relies on those fields being set.
        ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Each call paints a card from its first colour at the top to its second at the bottom;
        // for example, New Events runs from #1488cc down to #2b33b2.
        getGradientDrawable("#1488cc","#2b33b2",cardViewNewEvents);
        getGradientDrawable("#076585","#ffffff",cardViewNewInvitations);
        getGradientDrawable("#11998e","#38ef7d",cardViewDailyEvents);
        getGradientDrawable("#ffe259","#ffa751",cardViewMyApplications);
        getGradientDrawable("#ffffff","#ffe259",cardViewGallery);
        FontHelper.applyFont(getActivity(), txtNewEvents, FontHelper.FontType.FONTREGULAR);
        FontHelper.applyFont(getActivity(), MyGallery, FontHelper.FontType.FONTREGULAR);
        FontHelper.applyFont(getActivity(), txtInvitations, FontHelper.FontType.FONTREGULAR);
        FontHelper.applyFont(getActivity(), ManageDailyEvents, FontHelper.FontType.FONTREGULAR);
        FontHelper.applyFont(getActivity(), MyAppliedApplication, FontHelper.FontType.FONTREGULAR);
        // The default is true, so a user whose flag was never saved does not see the
        // update-profile card.
        if(PrefUtil.getBoolean(getActivity(), ConstIntent.KEY_IS_PROFILE_COMPLETED, true)){
            cardViewUpdateProfile.setVisibility(View.GONE);
        }else{
            cardViewUpdateProfile.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.cardViewNewEvents})
    public void showNewPostedEvents(){
        Intent intent = new Intent(getActivity(), NewPostedEventsActivity.class);
        startActivity(intent);
    }

    @OnClick({R.id.cardViewMyApplications})
    public void showMyApplications(){
        Intent intent = new Intent(getActivity(), EventManagerApplicationActivity.class);
        startActivity(intent);
    }
    @OnClick({R.id.cardViewGallery})
    public void showGallery(){
        Intent intent = new Intent(getActivity(), GalleryActivity.class);
        // The gallery opens for the logged-in user with the saved image URL and name, an empty
        // description and location, and KEY_USER_ID (0 if unset) as the event manager id.
        intent.putExtra(ConstIntent.KEY_IMAGE_URL, PrefUtil.getString(getActivity(), ConstIntent.KEY_IMAGE_URL,""));
        intent.putExtra(ConstIntent.KEY_DESCRIPTION, "");
        intent.putExtra(ConstIntent.KEY_NAME, PrefUtil.getString(getActivity(), ConstIntent.KEY_NAME, ""));
        intent.putExtra(ConstIntent.KEY_LOCATION, "");
        intent.putExtra(ConstIntent.KEY_EVENT_MANAGER_ID, PrefUtil.getInt(EventApp.getInstance(),ConstIntent.KEY_USER_ID, 0));
        // The user type is always the fixed value 2 from this screen.
        intent.putExtra(ConstIntent.KEY_USER_TYPE,2);
        startActivity(intent);
    }

    @OnClick({R.id.txtUpdateProfile})
    public void updateProfile(){
        // The tap is forwarded to the profile screen only when the host is
        // EventManagerNavigationActivity; under any other host it does nothing.
        if(getActivity() instanceof EventManagerNavigationActivity){
            ((EventManagerNavigationActivity) getActivity()).goToProfile();
        }
    }

    /**
     * Returns nothing; it builds a top-to-bottom gradient from the two hex colours, rounds its
     * corners by 5 pixels and sets it as the view's background. Color.parseColor throws
     * IllegalArgumentException on a malformed colour string.
     */
    public void getGradientDrawable(String colorCorner, String colorStart, View view) {
        GradientDrawable gd = new GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                new int[] {Color.parseColor(colorCorner), Color.parseColor(colorStart)});
        gd.setCornerRadius(5f);
        view.setBackground(gd);
    }

}
