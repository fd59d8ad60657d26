/*
 * Hosts the event-manager screens: it swaps fragments into the content frame from drawer entries,
 * fills the drawer header from saved preferences, and lets the user change the logo image.
 * Changing the logo goes through a permission check, then a bottom sheet offering camera or
 * gallery, then onActivityResult. The chosen image is decoded, rotated, resized, shown in imgLogo
 * and uploaded through UploadPhotoPresenterImpl. The fields photo and mImageUri are filled before
 * the camera starts and kept in the saved instance state, so the capture result can still find its
 * file if the activity is recreated meanwhile.
 */
package com.velnotra.mvp.event_managers.event_mngr_navigation;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomNavigationView;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.NavigationView;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velnotra.R;
import com.velnotra.common.helper.FontHelper;
import com.velnotra.common.helper.Progress;
import com.velnotra.common.helper.UploadPhotoHelper;
import com.velnotra.common.helper.Utility;
import com.velnotra.common.requestresponse.ConstIntent;
import com.velnotra.common.utility.AlertDialogManager;
import com.velnotra.common.utility.PrefUtil;
import com.velnotra.mvp.common.login.LoginActivity;
import com.velnotra.mvp.event_managers.event_manager_dashboard.EventManagerDashboardFragment;
import com.velnotra.mvp.event_managers.event_manager_home.EventManagerHomeFragment;
import com.velnotra.mvp.event_managers.event_manager_setting.EventManagerSettingFragment;
import com.velnotra.mvp.event_managers.notification.NotificationFragment;
import com.velnotra.mvp.event_managers.profile.EventManagerProfileFragment;
import com.velnotra.mvp.event_managers.upload_photo.UploadPhotoContractor;
import com.velnotra.mvp.event_managers.upload_photo.UploadPhotoPresenterImpl;
import com.velnotra.mvp.users.chat.UserChatFragment;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.List;

public class EventManagerNavigationActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    @BindView(R.id.drawer_layout)
    DrawerLayout drawer_layout;
    @BindView(R.id.imgLogo)
    ImageView imgLogo;
    @BindView(R.id.txtToolbarTitle)
    TextView txtToolbarTitle;
    @BindView(R.id.container)
    CoordinatorLayout container;
    @BindView(R.id.bottom_sheet)
    View bottom_sheet;
    @BindView(R.id.touch_outside)
    View touch_outside;
    @BindView(R.id.txtViewName)
    TextView txtViewName;
    @BindView(R.id.txtViewEmail)
    TextView txtViewEmail;
    /**
     * Each known bottom item sets the toolbar title and replaces the content with a fresh fragment
     * instance, returning true so the item shows as selected; any other id returns false. The
     * bottom navigation view is set to GONE in onCreate, so its items cannot be tapped while it
     * stays hidden.
     */
    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener = new
            BottomNavigationView.OnNavigationItemSelectedListener() {

        @Override
        public boolean onNavigationItemSelected(@NonNull MenuItem item) {
            boolean result = false;
            switch (item.getItemId()) {
                case R.id.navigation_dashboard:
                    txtToolbarTitle.setText("Dashboard");
                    addFragment(R.id.frameContent, new EventManagerDashboardFragment(), "Dashboard");
                    result = true;
                    break;
                case R.id.navigation_home:
                    txtToolbarTitle.setText("Home");
                    addFragment(R.id.frameContent, new EventManagerHomeFragment(), "Home");
                    result = true;
                    break;
                case R.id.navigation_chat:
                    txtToolbarTitle.setText("Chat");
                    addFragment(R.id.frameContent, new UserChatFragment(), "Chat");
                    result = true;
                    break;
                case R.id.navigation_notifications:
                    txtToolbarTitle.setText("Notification");
                    addFragment(R.id.frameContent, new NotificationFragment(), "Notification");
                    result = true;
                    break;
            }
            return result;
        }
    };
    /**
     * Handling Bottom Sheet
     */
    private BottomSheetBehavior mBottomSheetBehavior;
    /**
     * Request code handed to the gallery helper and matched in onActivityResult; REQUEST_CAMERA
     * plays the same role for the capture intent.
     */
    private static int RESULT_LOAD_IMG = 123;
    /**
     * FileProvider content URI of the temporary capture file; the camera app writes the full-size
     * image here, and onCaptureImageResult reads it back.
     */
    Uri mImageUri;
    private int REQUEST_CAMERA = 999;
    /**
     * Temporary file behind mImageUri; its path feeds the orientation lookup and the upload after
     * a capture.
     */
    File photo = null;
    /**
     * Last resized bitmap shown in imgLogo, from either the gallery or the camera path.
     */
    Bitmap photoBitmap = null;

    /**
     * Handling Toolbar and Navigation Drawer
     */
    private void handlingToolbar() {
        // Hides the soft keyboard whenever the drawer finishes opening or closing, and drives
        // slideDisplay on every slide step so the content follows the drawer.
        drawer_layout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                slideDisplay(drawerView, slideOffset);
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                Utility.hideSoftKeyboard(EventManagerNavigationActivity.this);
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                Utility.hideSoftKeyboard(EventManagerNavigationActivity.this);
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
    }

    /**
     * Shifts the content by the open fraction of the drawer width; for a 300 px drawer at offset
     * 0.5 the container moves 150 px right. bringChildToFront keeps the drawer drawn above the
     * shifted content, and requestLayout applies the change.
     */
    public void slideDisplay(View drawerView, float slideOffset) {
        container.setTranslationX(slideOffset * drawerView.getWidth());
        drawer_layout.bringChildToFront(drawerView);
        drawer_layout.requestLayout();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nav_event_manager);
        ButterKnife.bind(this);
        // Restores the capture file and URI, because the camera app may run while this activity is
        // destroyed; without them onCaptureImageResult would call getPath on a null photo.
        if (savedInstanceState != null) {
            photo = (File) savedInstanceState.getSerializable("photo");
            mImageUri = savedInstanceState.getParcelable("imageUri");
        }
        // Must follow ButterKnife.bind, since both setup methods use the bound drawer and bottom
        // sheet views.
        handlingToolbar();
        setBottomSheet();

        FontHelper.applyFont(this, txtToolbarTitle, FontHelper.FontType.FONTBRUSHSCRIPTSTD);

        // The dashboard fragment is the first content shown.
        addFragment(R.id.frameContent, new EventManagerDashboardFragment(), "Dashboard");
        BottomNavigationView navigation = (BottomNavigationView) findViewById(R.id.navigation);
        navigation.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);
        navigation.setVisibility(View.GONE);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("photo", photo);
        outState.putParcelable("imageUri", mImageUri);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read on every resume, so name, email and image changes made on other screens show up on
        // return. The defaults "Email: N/A" and "Name: N/A" appear when no value is stored.
        txtViewEmail.setText(PrefUtil.getString(this, ConstIntent.KEY_EMAIL, "Email: N/A"));
        txtViewName.setText(PrefUtil.getString(this, ConstIntent.KEY_NAME, "Name: N/A"));
        // An empty stored URL skips loading and leaves imgLogo unchanged; a failed load shows the
        // default owner icon.
        if (PrefUtil.getString(this, ConstIntent.KEY_IMAGE_URL, "").length() > 0) {
            Picasso.with(this).load(PrefUtil.getString(this, ConstIntent.KEY_IMAGE_URL, "")).error(R.mipmap.ic_owner_default).into(imgLogo);
        }
    }

    private void setBottomSheet() {
        // A peek height of 0 makes the collapsed sheet fully hidden, so the sheet is either off
        // screen or expanded.
        mBottomSheetBehavior = BottomSheetBehavior.from(bottom_sheet);
        mBottomSheetBehavior.setPeekHeight(0);
        mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        mBottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                // The touch_outside overlay is visible only while the sheet is expanded, so a tap
                // outside the sheet can collapse it; every other state hides it.
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    mBottomSheetBehavior.setPeekHeight(0);
                    touch_outside.setVisibility(View.GONE);
                } else if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    touch_outside.setVisibility(View.VISIBLE);
                } else {
                    touch_outside.setVisibility(View.GONE);
                }
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {

            }
        });
    }

    @OnClick(R.id.img_toolbar_menu)
    public void img_toolbar_menu() {
        // Toggles the start drawer from the toolbar menu icon.
        if (drawer_layout.isDrawerOpen(GravityCompat.START)) {
            drawer_layout.closeDrawer(GravityCompat.START);
        } else {
            drawer_layout.openDrawer(GravityCompat.START);
        }
    }

    /**
     * To add fragment replacing any existing fragment.
     */
    protected void addFragment(@IdRes int containerViewId,
                               @NonNull Fragment fragment,
                               @NonNull String fragmentTag) {
        // replace removes whatever fragment is in the container. Because of
        // disallowAddToBackStack, Back does not return to the previous fragment, and commit runs
        // the swap asynchronously.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(containerViewId, fragment, fragmentTag)
                .disallowAddToBackStack()
                .commit();
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Returning false leaves the drawer menu item unhighlighted; the drawer just closes.
        drawer_layout.closeDrawer(GravityCompat.START);
        return false;
    }

    @OnClick(R.id.btnChangeLogo)
    public void changeLogo() {
        // The drawer closes first so the bottom sheet is not hidden behind it.
        if (drawer_layout.isDrawerOpen(GravityCompat.START)) {
            drawer_layout.closeDrawer(GravityCompat.START);
        }
        // If any of the three permissions is missing, checkPermission starts a request and returns
        // false; changeProfilePic then runs from onRequestPermissionsResult once all are granted.
        if (checkPermission())
            changeProfilePic();
    }

    @OnClick(R.id.linLogout)
    public void logout() {
        // Clears the login flag, user id and cached profile fields, and sets the email-exists and
        // profile-completed flags to true, before opening the login screen.
        PrefUtil.putBoolean(this, ConstIntent.KEY_IS_USER_LOGGED_IN, false);
        PrefUtil.putInt(this, ConstIntent.KEY_USER_ID, 0);
        PrefUtil.putBoolean(this, ConstIntent.KEY_IS_EMAIL_EXIST, true);
        PrefUtil.putBoolean(this, ConstIntent.KEY_IS_PROFILE_COMPLETED, true);
        PrefUtil.putString(this, ConstIntent.KEY_EMAIL, "");
        PrefUtil.putString(this, ConstIntent.KEY_NAME, "");
        PrefUtil.putString(this, ConstIntent.KEY_IMAGE_URL, "");
        startActivity(new Intent(this, LoginActivity.class));
        // finishAffinity closes this activity and those below it in the task, so Back from the
        // login screen cannot return here.
        finishAffinity();
    }

    @OnClick(R.id.linSetting)
    public void goToSetting() {
        // Every drawer handler below passes the tag "Dashboard", whichever fragment it shows.
        addFragment(R.id.frameContent, new EventManagerSettingFragment(), "Dashboard");
        drawer_layout.closeDrawer(GravityCompat.START);
    }

    @OnClick(R.id.linMyProfile)
    public void goToProfile() {
        addFragment(R.id.frameContent, new EventManagerProfileFragment(), "Dashboard");
        drawer_layout.closeDrawer(GravityCompat.START);
    }

    @OnClick(R.id.linBookingHistory)
    public void goToBookingHistory() {
        // The booking history entry shows NotificationFragment.
        addFragment(R.id.frameContent, new NotificationFragment(), "Dashboard");
        drawer_layout.closeDrawer(GravityCompat.START);
    }

    @OnClick(R.id.linCurrentJob)
    public void goToCurrentJob() {
        // The current job entry shows UserChatFragment.
        addFragment(R.id.frameContent, new UserChatFragment(), "Dashboard");
        drawer_layout.closeDrawer(GravityCompat.START);
    }

    @OnClick(R.id.linRateCard)
    public void goToRateCard() {
        // The rate card entry only closes the drawer; the content is unchanged.
        drawer_layout.closeDrawer(GravityCompat.START);
    }

    @OnClick(R.id.linNewJob)
    public void goToNewJob() {
        addFragment(R.id.frameContent, new EventManagerDashboardFragment(), "Dashboard");
        drawer_layout.closeDrawer(GravityCompat.START);
    }

    @OnClick(R.id.imgClose)
    public void closeNavDrawer() {
        drawer_layout.closeDrawer(GravityCompat.START);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // A gallery result needs a data intent for its URI. A camera result ignores data,
            // since the image was written to mImageUri through EXTRA_OUTPUT.
            if (requestCode == RESULT_LOAD_IMG && resultCode == RESULT_OK && data != null) {
                onImageFromGallery(data);
            } else if (requestCode == REQUEST_CAMERA && resultCode == RESULT_OK) {
                onCaptureImageResult();
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    private void onImageFromGallery(Intent data) {
        try {
            // The URI is turned into a file path because orientation lookup, decoding and upload
            // all work on the path.
            Uri filePath = data.getData();
            String path = UploadPhotoHelper.getRealPathFromURI(filePath.toString(), this);
            float rotate = UploadPhotoHelper.getOrientation(path);
            FileInputStream fis = new FileInputStream(path);
            // This local Bitmap named photo is separate from the File field photo, which the
            // gallery path does not touch.
            Bitmap photo = BitmapFactory.decodeStream(fis);
            fis.close();
            Matrix matrix = new Matrix();
            matrix.preRotate(rotate);
            // Passing the rotation matrix rotates the pixels; a rotate of 90 on a 4000x3000 image
            // gives a 3000x4000 bitmap. Only this bitmap is rotated; the upload still sends the
            // file at path.
            Bitmap bitmapRotate = Bitmap.createBitmap(photo, 0, 0, photo.getWidth(), photo.getHeight(), matrix, true);
            photoBitmap = UploadPhotoHelper.resizeImageForImageView(bitmapRotate, rotate);
            imgLogo.setImageBitmap(photoBitmap);
            if (photoBitmap != null) {
                uploadImage(path);
            }
        } catch (OutOfMemoryError ex) {
            ex.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void onCaptureImageResult() {
        ContentResolver cr = getContentResolver();
        // Tells observers of mImageUri that the camera has changed its content before it is read
        // back.
        cr.notifyChange(mImageUri, null);
        // Orientation comes from the capture file itself, reached through the path of the restored
        // or freshly created photo field.
        float rotate = UploadPhotoHelper.getOrientation(photo.getPath());
        Bitmap bitmap = null;
        try {
            bitmap = MediaStore.Images.Media.getBitmap(cr, mImageUri);
            bitmap = UploadPhotoHelper.rotateImage(bitmap, rotate);
        } catch (Exception e) {
            return;
        }
        try {
            photoBitmap = UploadPhotoHelper.resizeImageForImageView(bitmap, rotate);
            imgLogo.setImageBitmap(photoBitmap);
            // The upload sends the capture file's path, not the resized bitmap.
            uploadImage(photo.getPath());
        } catch (OutOfMemoryError ex) {
            ex.printStackTrace();
        }
    }

    /**
     * To check permission Given by User or not
     *
     * @return true if permission granted else false and request for permissions
     */
    public boolean checkPermission() {
        // Below API 23 permissions are granted at install, so the method returns true without
        // asking.
        boolean isEnabled = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int permissionCheckCamera = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
            int permissionCheckRead = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
            int permissionCheckWrite = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (permissionCheckCamera != PackageManager.PERMISSION_GRANTED
                    || permissionCheckRead != PackageManager.PERMISSION_GRANTED || permissionCheckWrite != PackageManager.PERMISSION_GRANTED) {
                // The request code 2909 is matched in onRequestPermissionsResult.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2909);
                isEnabled = false;
            }
        }
        return isEnabled;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 2909: {
                // All three permissions are checked again through checkSelfPermission rather than
                // from grantResults. Only when all three are granted does the bottom sheet open; a
                // denial does nothing.
                int permissionCheckCamera = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
                int permissionCheckRead = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
                int permissionCheckWrite = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                if (permissionCheckCamera == PackageManager.PERMISSION_GRANTED
                        && permissionCheckRead == PackageManager.PERMISSION_GRANTED && permissionCheckWrite == PackageManager.PERMISSION_GRANTED) {
                    changeProfilePic();
                }
            }
        }
    }

    public void changeProfilePic() {
        // Toggles the sheet. Collapsing resets the peek height to 0 so the sheet hides completely.
        if (mBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
            mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        } else {
            mBottomSheetBehavior.setPeekHeight(0);
            mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    @OnClick(R.id.touch_outside)
    public void touch_outside_click() {
        // Tapping the overlay collapses an expanded sheet; the state callback then hides the
        // overlay.
        if (mBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    public void showProfileImage() {
        if (mBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    public void uploadImage(String filePath) {
        // Each call builds a new presenter tied to an anonymous view. Loading callbacks show and
        // hide a progress indicator, and failures show a dialog.
        UploadPhotoContractor.Presenter presenter = new UploadPhotoPresenterImpl(
                this,
                new UploadPhotoContractor.View() {
                    @Override
                    public void uploadPhotoSuccess(String url) {

                    }

                    @Override
                    public void uplaodPhotoFailure(String msg) {
                        AlertDialogManager.showMessage(EventManagerNavigationActivity.this, msg);
                    }

                    @Override
                    public void getInternetError() {
                        AlertDialogManager.showMessage(EventManagerNavigationActivity.this,
                                getString(R.string.internet_error));
                    }

                    @Override
                    public void serverNotResponding() {
                        AlertDialogManager.showMessage(EventManagerNavigationActivity.this,
                                getString(R.string.server_error));
                    }

                    @Override
                    public void startLoading() {
                        Progress.start(EventManagerNavigationActivity.this);
                    }

                    @Override
                    public void stopLoading() {
                        Progress.stop();
                    }

                    @Override
                    public void showMessage(String msg) {
                        AlertDialogManager.showMessage(EventManagerNavigationActivity.this, msg);
                    }
                });
        presenter.uploadPhoto(filePath);
    }

    @OnClick(R.id.btnCamera)
    public void openCamera() {
        // The sheet is collapsed before the camera starts, so it is closed on return.
        if (mBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
        // Checked again through the helper, separate from checkPermission, because camera and
        // gallery can be reached from the sheet.
        if (UploadPhotoHelper.checkPermissions(this)) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            try {
                // If the temporary file cannot be created, a log line is written and the camera is
                // not launched, leaving photo and mImageUri unchanged.
                photo = UploadPhotoHelper.createTemporaryFile("picture", ".JPEG");
            } catch (Exception e) {
                Log.v("pic", "Can't create file to take picture!");
                return;
            }
            // The authority is the app package name plus ".provider" and must match the
            // FileProvider declared for the app.
            mImageUri = FileProvider.getUriForFile(this, getPackageName() + ".provider", photo);
            // Let every camera app that can handle the intent read and write the output file
            List<ResolveInfo> resInfoList = getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            for (ResolveInfo resolveInfo : resInfoList) {
                String packageName = resolveInfo.activityInfo.packageName;
                grantUriPermission(packageName, mImageUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            // EXTRA_OUTPUT makes the camera write the full image to mImageUri; the result intent
            // then carries no image data.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, mImageUri);
            startActivityForResult(intent, REQUEST_CAMERA);
        }
    }

    @OnClick(R.id.btnGallery)
    public void openGallery() {
        // Collapses the sheet before leaving for the gallery, the same as in openCamera.
        if (mBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
        if (UploadPhotoHelper.checkPermissions(this)) {
            // The gallery result comes back to onActivityResult under RESULT_LOAD_IMG.
            UploadPhotoHelper.openGallery(this, RESULT_LOAD_IMG);
        }
    }
}
