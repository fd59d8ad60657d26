/*
 * Home screen fragment with a rotating banner, a two-column grid of popular categories, and
 * prompts to complete the profile or post an event. onCreateView binds the views and decides from
 * saved preferences whether to show the profile prompt. onActivityCreated creates the presenter
 * and requests banners, and the presenter's View callbacks fill the flipper and grid or hide them
 * on failure. Prompt clicks are forwarded to MainActivity, so this fragment has to be hosted by
 * it.
 */
package com.velnotra.mvp.users.home;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velnotra.R;
import com.velnotra.common.helper.Progress;
import com.velnotra.common.listener.OnClickInterface;
import com.velnotra.common.requestresponse.ConstIntent;
import com.velnotra.common.utility.AlertDialogManager;
import com.velnotra.common.utility.PrefUtil;
import com.velnotra.mvp.users.dashboard.MainActivity;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class HomeFragment extends Fragment implements HomeContractor.View {

    @BindView(R.id.view_flipper)
    ViewFlipper view_flipper;
    @BindView(R.id.cardViewUpdateProfile)
    CardView cardViewUpdateProfile;
    @BindView(R.id.recyclerViewCategory)
    RecyclerView recyclerViewCategory;
    @BindView(R.id.txtDescription)
    TextView txtDescription;
    @BindView(R.id.llayTitleCategory)
    LinearLayout llayTitleCategory;
    @BindView(R.id.txtTitlePopularProduct)
    TextView txtTitlePopularProduct;
    @BindView(R.id.txtPostJobMessage)
    TextView txtPostJobMessage;
    @BindView(R.id.cardViewPostEvent)
    CardView cardViewPostEvent;

    HomeContractor.Presenter mPresenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        ButterKnife.bind(this, view);
        // Shown only when the user is logged in and the profile flag is explicitly false. A
        // missing profile flag defaults to true. Logged in with completed=false gives VISIBLE;
        // logged out gives GONE.
        if (PrefUtil.getBoolean(getActivity(), ConstIntent.KEY_IS_USER_LOGGED_IN, false)
                && !PrefUtil.getBoolean(getActivity(), ConstIntent.KEY_IS_PROFILE_COMPLETED, true)) {
            cardViewUpdateProfile.setVisibility(View.VISIBLE);
        } else {
            cardViewUpdateProfile.setVisibility(View.GONE);
        }
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Created after the views are bound in onCreateView, so the callbacks find non-null
        // fields.
        mPresenter = new HomePresenterImpl(this);
        mPresenter.getBanners();
    }

    /**
     * Retry repeats only the banner request.
     */
    OnClickInterface retryHome = new OnClickInterface() {
        @Override
        public void onClick() {
            mPresenter.getBanners();
        }
    };

    /**
     * Casts the host to MainActivity. Hosting this fragment in another activity would throw
     * ClassCastException here and in txtDescriptionClick.
     */
    @OnClick(R.id.cardViewUpdateProfile)
    public void updateProfile() {
        ((MainActivity) getActivity()).openProfile();
    }

    @OnClick(R.id.txtDescription)
    public void txtDescriptionClick() {
        ((MainActivity) getActivity()).openPostEventFragment();
    }

    /**
     * Hides the card only for this view's lifetime. Nothing is saved, so a recreated view shows it
     * again as the layout defines.
     */
    @OnClick(R.id.imgViewClose)
    public void hidePostEventSection() {
        cardViewPostEvent.setVisibility(View.GONE);
    }

    @Override
    public void getBannerSuccess(ArrayList<BannerModel.Data> listBanner) {
        // Clearing first means a retry replaces the banners instead of adding duplicates.
        view_flipper.removeAllViews();
        for (int i = 0; i < listBanner.size(); i++) {
            ImageView imageView = new ImageView(view_flipper.getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Picasso loads each image asynchronously, so the views are added and flipping starts
            // before the images arrive.
            Picasso.with(view_flipper.getContext()).load(listBanner.get(i).getImageUrl()).into(imageView);
            view_flipper.addView(imageView);
        }
        view_flipper.startFlipping();
    }

    @Override
    public void getBannerFailure(String msg) {
        // Hides the whole flipper. getBannerSuccess never sets it back to VISIBLE.
        view_flipper.setVisibility(View.GONE);
    }

    @Override
    public void getPopularProductSuccess(ArrayList<SubCatModel.Value> listProduct, String bannerDesc) {
        // Two columns. Nested scrolling is turned off so the grid does not scroll on its own
        // inside its parent.
        recyclerViewCategory.setLayoutManager(new GridLayoutManager(recyclerViewCategory.getContext(), 2));
        recyclerViewCategory.setNestedScrollingEnabled(false);
        recyclerViewCategory.setAdapter(new CategoryAdapter(recyclerViewCategory.getContext(), listProduct));
        llayTitleCategory.setVisibility(View.VISIBLE);
    }

    @Override
    public void getPopularProductFailure(String msg) {
        // Hides the category title section so no empty header remains.
        llayTitleCategory.setVisibility(View.GONE);
    }

    @Override
    public void getInternetError() {
        AlertDialogManager.alertInternetError(getActivity(), retryHome);
    }

    @Override
    public void serverNotResponding() {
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
    public void showMessage(String msg) {
        AlertDialogManager.showMessage(getActivity(), msg);
    }
}
