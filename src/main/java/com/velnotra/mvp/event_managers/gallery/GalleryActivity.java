/*
 * Hosts the event-manager gallery screen: on start it loads a gallery fragment into the content
 * container, and a bottom navigation bar switches between that fragment and an upload fragment.
 * Intent extras supply the user type, which hides the bar for type 1, and an event-manager id that
 * is kept here and exposed through getters. Each switch swaps the container's fragment without a
 * back-stack entry. Selected activity results are passed on to the fragment in the container.
 */
package com.velnotra.mvp.event_managers.gallery;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velnotra.R;
import com.velnotra.common.requestresponse.ConstIntent;

public class GalleryActivity extends AppCompatActivity {
    @BindView(R.id.navigation)
    BottomNavigationView navigation;

    @BindView(R.id.img_toolbar_menu)
    ImageView img_toolbar_menu;

    /**
     * Returning true marks the tapped item as selected. The third item only highlights and loads
     * nothing, while an unknown id returns false and leaves the selection unchanged.
     */
    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener
            = new BottomNavigationView.OnNavigationItemSelectedListener() {
        @Override
        public boolean onNavigationItemSelected(@NonNull MenuItem item) {
            boolean result;
            switch (item.getItemId()) {
                case R.id.navigation_gallery:
                    addFragment(R.id.content, new GalleryFragment(), "Gallery");
                    result = true;
                    break;

                case R.id.navigation_upload_photo:
                    addFragment(R.id.content, new UploadFilesInGalleryFragment(), "UploadFileGallery");
                    result = true;
                    break;
                case R.id.navigation_other:
                    result = true;
                    break;

                default:
                    result = false;
                    break;
            }

            return result;
        }

    };
    /**
     * Both fields stay 0 when the matching intent extra is absent.
     */
    int userType;
    int eventManagerId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery);
        ButterKnife.bind(this);

        if (getIntent().hasExtra(ConstIntent.KEY_USER_TYPE)) {
            userType = getIntent().getIntExtra(ConstIntent.KEY_USER_TYPE, 0);

            if (userType == 1) {
                navigation.setVisibility(View.GONE);
            } else {
                navigation.setVisibility(View.VISIBLE);
            }
        }
        if (getIntent().hasExtra(ConstIntent.KEY_EVENT_MANAGER_ID)) {

            eventManagerId = getIntent().getIntExtra(ConstIntent.KEY_EVENT_MANAGER_ID, 0);
        }

         /*Default load gallery Fragment*/
        addFragment(R.id.content, new GalleryFragment(), "Gallery");
        BottomNavigationView navigation = (BottomNavigationView) findViewById(R.id.navigation);
        navigation.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);
        // Visibility is set again after the extras are read, so a missing user-type extra
        // (userType 0) still leaves the bar visible.
        navigation.setVisibility(userType == 1 ? View.GONE : View.VISIBLE);

        // The toolbar icon becomes a back arrow whose click runs backPress.
        img_toolbar_menu.setVisibility(View.VISIBLE);
        img_toolbar_menu.setImageResource(R.drawable.ic_back_arrow);


    }

    @OnClick(R.id.img_toolbar_menu)
    public void backPress() {
        onBackPressed();
    }

    /**
     * Replaces the fragment shown in the given container
     *
     * @param containerViewId: Fragment container id
     * @param fragment:        Fragment to be loaded
     * @param fragmentTag
     */
    protected void addFragment(int containerViewId, @NonNull Fragment fragment, @NonNull String fragmentTag) {
        // replace removes whatever fragment is already in the container, and with no back-stack
        // entry the Back key finishes the activity instead of restoring the earlier tab.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(containerViewId, fragment, fragmentTag)
                .disallowAddToBackStack()
                .commit();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only these three request codes are forwarded, and only to the fragment now in the
        // content container. The super call still runs for every code.
        if (requestCode == 999 || requestCode == 123 || requestCode == 1234) {
            GalleryFragment fragment = (GalleryFragment) getSupportFragmentManager().findFragmentById(R.id.content);
            if (fragment != null)
                fragment.onActivityResult(requestCode, resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public int getEventManagerId() {
        return eventManagerId;
    }

    public void setEventManagerId(int eventManagerId) {
        this.eventManagerId = eventManagerId;
    }
}
