/*
 * Shows one applied service passed in through the launching intent. getIntentValue reads an
 * AppliedServiceModel.Value stored as a serializable extra under ConstIntent.RESULT, and fills in
 * the title, the manager's name and address, and the two prices. init then sets up the image
 * pager. The stored appliedService is shared between handlers: the map button uses it to open
 * LocationOnMapActivity, while the contact button reads the same extra again before it shows the
 * manager's phone, email and location in a dialog. ButterKnife has to bind the views before
 * getIntentValue runs, because that method writes into them.
 */
package com.velnotra.mvp.users.service_detail_user;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velnotra.R;
import com.velnotra.common.helper.FontHelper;
import com.velnotra.common.helper.PagerContainer;
import com.velnotra.common.helper.ZoomOutPageTransformer;
import com.velnotra.common.requestresponse.ConstIntent;
import com.velnotra.mvp.users.EventDetail.ImageAdapter;
import com.velnotra.mvp.users.location_on_map.LocationOnMapActivity;
import com.velnotra.mvp.users.my_bookings.AppliedServiceModel;

import java.util.ArrayList;

public class UserServiceDetailActivity extends AppCompatActivity {

    /**
     * Set by getIntentValue and again by navContactClick. It stays null when the intent has no
     * RESULT extra, and then viewOnMap does nothing.
     */
    AppliedServiceModel.Value appliedService;

    @BindView(R.id.pager_container)
    PagerContainer pager_container;
    /**
     * Created empty in init and passed to ImageAdapter as the pager's data.
     */
    ArrayList<String> listImages;
    @BindView(R.id.txtEventManagerName)
    TextView txtEventManagerName;
    @BindView(R.id.pageTitle)
    TextView pageTitle;
    @BindView(R.id.txtAddressEventManager)
    TextView txtAddressEventManager;
    @BindView(R.id.txtMRPPrice)
    TextView txtMRPPrice;
    @BindView(R.id.txtStartDate)
    TextView txtStartDate;
    @BindView(R.id.txtSalePrice)
    TextView txtSalePrice;
    @BindView(R.id.img_toolbar_menu)
    ImageView img_toolbar_menu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_service_detail);
        // Must run before getIntentValue and FontHelper, since both write to the bound TextViews.
        ButterKnife.bind(this);
        getIntentValue();
        FontHelper.applyFont(this, pageTitle, FontHelper.FontType.FONTBRUSHSCRIPTSTD);
        init();
        // The toolbar menu icon becomes a back arrow, and its click goes to backPress.
        img_toolbar_menu.setImageResource(R.drawable.ic_back_arrow);
    }


    @OnClick(R.id.img_toolbar_menu)
    public void backPress() {
        onBackPressed();
    }

    @OnClick(R.id.navContact)
    public void navContactClick() {
        // Reads the extra again instead of using the field, so the dialog shows whatever the
        // intent holds at click time. With no RESULT extra, or a null value, no dialog opens.
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey(ConstIntent.RESULT)) {
            appliedService = (AppliedServiceModel.Value) getIntent().getExtras().getSerializable(ConstIntent.RESULT);
            if (appliedService != null) {
                showEventManagerContactDetail(appliedService);
            }
        }
    }

    @OnClick(R.id.txtViewOnMap)
    public void viewOnMap() {
        if (appliedService != null) {
            Intent i = new Intent(this, LocationOnMapActivity.class);
            // The location string goes to LocationOnMapActivity under the literal key "Address",
            // so the receiving side must look it up under the same key.
            i.putExtra("Address", appliedService.getEventManagerInfo().getLocation());
            startActivity(i);
        }
    }

    private void showEventManagerServiceList(AppliedServiceModel.Value appliedService) {
        AlertDialog.Builder builderSingle = new AlertDialog.Builder(this);
        builderSingle.setIcon(R.mipmap.ic_launcher);
        builderSingle.setTitle("Features");

        final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this, android.R.layout.select_dialog_singlechoice);
        builderSingle.setNegativeButton(
                "cancel",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });

        builderSingle.setAdapter(
                arrayAdapter,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
        builderSingle.show();
    }


    private void showEventManagerContactDetail(AppliedServiceModel.Value appliedService) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = this.getLayoutInflater();
        // Inflated with a null parent because the AlertDialog gives the view its container. The
        // lookups below search this inflated layout, not the activity.
        View dialogView = inflater.inflate(R.layout.layout_dialog_event_manager_contact, null);
        dialogBuilder.setView(dialogView);

        TextView txtContactNumber = (TextView) dialogView.findViewById(R.id.txtContactNumber);
        TextView txtContactPhone = (TextView) dialogView.findViewById(R.id.txtContactPhone);
        TextView txtContactEmail = (TextView) dialogView.findViewById(R.id.txtContactEmail);
        TextView txtContactWebsite = (TextView) dialogView.findViewById(R.id.txtContactWebsite);
        TextView txtContactAddress = (TextView) dialogView.findViewById(R.id.txtContactAddress);

        // Only the phone row is toggled: it is hidden when no phone is set. Email and location are
        // set as they come.
        if (appliedService.getEventManagerInfo().getPhone() != null) {
            txtContactPhone.setVisibility(View.VISIBLE);
            txtContactPhone.setText(appliedService.getEventManagerInfo().getPhone());
        } else {
            txtContactPhone.setVisibility(View.GONE);
        }

        txtContactEmail.setText(appliedService.getEventManagerInfo().getEmail());
        txtContactAddress.setText(appliedService.getEventManagerInfo().getLocation());

        AlertDialog alertDialog = dialogBuilder.create();
        alertDialog.show();
    }

    private void getIntentValue() {
        // When the activity starts without a RESULT extra, or with a null value, these guards
        // leave every view as it was inflated.
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey(ConstIntent.RESULT)) {
            appliedService = (AppliedServiceModel.Value) getIntent().getExtras().getSerializable(ConstIntent.RESULT);
            if (appliedService != null) {
                pageTitle.setText("Applied Service Detail");
                txtEventManagerName.setText(appliedService.getEventManagerInfo().getName());
                txtAddressEventManager.setText(appliedService.getEventManagerInfo().getLocation());
                // Each price is the R.string.Rs text, a space, then the value. For example, if
                // that string is "Rs" and the discounted price is 450, the view shows "Rs 450".
                txtSalePrice.setText(getString(R.string.Rs) + " " + appliedService.getServiceInfo().getDiscountedPrice());
                txtMRPPrice.setText(getString(R.string.Rs) + " " + appliedService.getServiceInfo().getPrice());
            }
        }
    }

    private void init() {
        // PagerContainer wraps the ViewPager, so every setting below goes to the inner pager.
        ViewPager pager = pager_container.getViewPager();

        listImages = new ArrayList<>();
        ImageAdapter adapter = new ImageAdapter(this, listImages);
        pager.setAdapter(adapter);
        // Sets the offscreen limit to the adapter's count, read right after the adapter is
        // attached, so the pager keeps all its pages alive.
        pager.setOffscreenPageLimit(adapter.getCount());
        pager.setPageMargin(10);
        pager.setPageTransformer(true, new ZoomOutPageTransformer(true));
        // Turning off child clipping lets the neighbouring pages, spaced 10 px apart by the margin
        // above, draw outside the pager's bounds. This keeps the side pages scaled by the zoom-out
        // transformer visible.
        pager.setClipChildren(false);
    }
}
