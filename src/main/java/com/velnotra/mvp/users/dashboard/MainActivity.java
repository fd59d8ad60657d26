/*
 * Hosts the dashboard: a navigation drawer whose items swap fragments into one container, a drawer
 * header showing the stored name and photo, and a bottom sheet for choosing a new profile photo
 * from the camera or gallery. Every screen change goes through startFragment, which keeps one
 * fragment at a time under a shared tag. Login state is read from PrefUtil each time a gated item
 * is chosen, and logout clears those preferences. A photo change runs from the header button
 * through a permission check, the bottom sheet, the camera or gallery activity and
 * onActivityResult, then rotation and resizing, and ends in an upload presenter whose callbacks
 * update the header or show alerts.
 */
package com.velnotra.mvp.users.dashboard;

import android.Manifest;
import android.content.ActivityNotFoundException;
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
import android.os.Handler;
import android.provider.MediaStore;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.NavigationView;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velnotra.R;
import com.velnotra.common.ComingSoonFragment;
import com.velnotra.common.helper.FontHelper;
import com.velnotra.common.helper.Progress;
import com.velnotra.common.helper.UploadPhotoHelper;
import com.velnotra.common.helper.Utility;
import com.velnotra.common.requestresponse.ConstIntent;
import com.velnotra.common.utility.AlertDialogManager;
import com.velnotra.common.utility.PrefUtil;
import com.velnotra.common.utility.SnackNotify;
import com.velnotra.mvp.common.login.LoginActivity;
import com.velnotra.mvp.event_managers.notification.NotificationFragment;
import com.velnotra.mvp.event_managers.upload_photo.UploadPhotoContractor;
import com.velnotra.mvp.event_managers.upload_photo.UploadPhotoPresenterImpl;
import com.velnotra.mvp.users.chat.UserChatFragment;
import com.velnotra.mvp.users.home.HomeFragment;
import com.velnotra.mvp.users.my_bookings.MyAppliedServicesFragment;
import com.velnotra.mvp.users.my_posted_events.MyPostedEventsFragment;
import com.velnotra.mvp.users.post_event.PostNewEventFragment;
import com.velnotra.mvp.users.profile.UserProfileFragment;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.List;

import static com.velnotra.common.requestresponse.ConstIntent.KEY_EMAIL;
import static com.velnotra.common.requestresponse.ConstIntent.KEY_IMAGE_URL;
import static com.velnotra.common.requestresponse.ConstIntent.KEY_IS_EMAIL_EXIST;
import static com.velnotra.common.requestresponse.ConstIntent.KEY_IS_PROFILE_COMPLETED;
import static com.velnotra.common.requestresponse.ConstIntent.KEY_IS_USER_LOGGED_IN;
import static com.velnotra.common.requestresponse.ConstIntent.KEY_NAME;
import static com.velnotra.common.requestresponse.ConstIntent.KEY_USER_ID;

public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener,
        IsCategoryContractor.View{
    /**
     * Shared tag given to every fragment that startFragment places, so removeFragment can find the
     * current one by this single key.
     */
    String TAG="DashBoardFragments";
    /**
     * Set on the first back press and cleared 2000 ms later by a posted Runnable; a second press
     * while it is true ends the process.
     */
    boolean doubleBackToExitPressedOnce=false;
    @BindView(R.id.drawer_layout) DrawerLayout drawer_layout;
    @BindView(R.id.coordinateLayout) CoordinatorLayout coordinateLayout;
    @BindView(R.id.nav_view)  NavigationView navigationView;
    @BindView(R.id.txtToolbarTitle) TextView txtToolbarTitle;
    @BindView(R.id.bottom_sheet) View bottom_sheet;
    @BindView(R.id.touch_outside)  View touch_outside;
    /**
     * Drives bottom_sheet, the camera/gallery chooser; peek height is kept at 0 so the collapsed
     * sheet takes no visible space.
     */
    private BottomSheetBehavior mBottomSheetBehavior;
    /**
     * Request code for the gallery pick, matched in onActivityResult; REQUEST_CAMERA plays the
     * same role for the camera.
     */
    private static int RESULT_LOAD_IMG = 123;
    /**
     * Header views found in handlingToolbar from the navigation header; they stay null until it
     * has run, so onResume, logout and the upload callbacks rely on onCreate having called it.
     */
    TextView txtUser;
    ImageView imageViewProfile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        // Restores the camera target file and its content Uri so onCaptureImageResult can still
        // find the capture after the activity is recreated.
        if (savedInstanceState != null) {
            photo = (File) savedInstanceState.getSerializable("photo");
            mImageUri = savedInstanceState.getParcelable("imageUri");
        }
        // Order matters: the sheet behavior and the header views set in handlingToolbar must exist
        // before any click or onResume uses them, and HomeFragment is then shown as the first
        // screen.
        setBottomSheet();
        FontHelper.applyFont(this,txtToolbarTitle, FontHelper.FontType.FONTBRUSHSCRIPTSTD);
        handlingToolbar();
        startFragment(new HomeFragment());
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the header each time the activity returns, so a stored name or image changed
        // while another screen was open is shown; an empty name shows Guest, and an empty image
        // URL shows the default icon, which is also the fallback if loading the URL fails.
        if (PrefUtil.getString(this,KEY_NAME,"").length()>0){
            txtUser.setText(PrefUtil.getString(this,KEY_NAME,""));
        }
        else{
            txtUser.setText("Guest");
        }
        if (PrefUtil.getString(this,KEY_IMAGE_URL,"").length()>0){
            Picasso.with(this).load(PrefUtil.getString(this,KEY_IMAGE_URL,"")).error(R.mipmap.ic_owner_default).into(imageViewProfile);
        }else{
            Picasso.with(this).load(R.mipmap.ic_owner_default).into(imageViewProfile);
        }
    }

    private void setBottomSheet() {
        mBottomSheetBehavior = BottomSheetBehavior.from(bottom_sheet);
        // Peek height 0 makes the collapsed state fully hidden, so the sheet appears only when
        // changeProfilePic expands it.
        mBottomSheetBehavior.setPeekHeight(0);
        mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        mBottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {


                // touch_outside is an overlay shown only while the sheet is fully expanded, and
                // tapping it collapses the sheet through touch_outside_click; collapsing resets
                // peek height to 0, and every other state hides the overlay.
                if(newState==BottomSheetBehavior.STATE_COLLAPSED){
                    mBottomSheetBehavior.setPeekHeight(0);
                    touch_outside.setVisibility(View.GONE);

                }else if (newState==BottomSheetBehavior.STATE_EXPANDED){
                    touch_outside.setVisibility(View.VISIBLE);
                }else
                    touch_outside.setVisibility(View.GONE);

            }
            @Override
            public void onSlide(View bottomSheet, float slideOffset) {

            }
        });
    }

    @Override
    public void onBackPressed() {

        // close navigation drawer if the item is shown
        if (drawer_layout.isDrawerOpen(Gravity.START)) {
            drawer_layout.closeDrawer(Gravity.START);
        }

        //Double Back Press
        else {
            // A second press inside the 2000 ms window ends the process with System.exit(0); the
            // return keeps the snackbar and timer from being set up again.
            if (doubleBackToExitPressedOnce) {
                System.exit(0);
                return;
            }
            // First press: set the flag, show the press-again snackbar and schedule the reset, so
            // two presses 3 seconds apart each only show the snackbar.
            this.doubleBackToExitPressedOnce = true;
            SnackNotify.showSnakeBarForBackPress(coordinateLayout);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    doubleBackToExitPressedOnce = false;

                }
            }, 2000);
        }


    }
    @OnClick(R.id.img_toolbar_menu)
    public void img_toolbar_menu() {
        // The toolbar menu icon toggles the drawer between open and closed.
        if (drawer_layout.isDrawerOpen(Gravity.START)) {
            drawer_layout.closeDrawer(Gravity.START);
        } else {
            drawer_layout.openDrawer(Gravity.START);
        }
    }

    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();
        // Two if-chains follow, the second starting at nav_post_event; the item ids differ, so at
        // most one branch across both runs per click. Items gated on KEY_IS_USER_LOGGED_IN show a
        // login alert instead of the fragment while the flag is false.
        if (id == R.id.nav_home) {
            startFragment(new HomeFragment());
        }
        else if (id == R.id.nav_login) {
            startActivity(new Intent(this,LoginActivity.class));
        }
        else if (id == R.id.nav_applied_services) {
            if (PrefUtil.getBoolean(this,KEY_IS_USER_LOGGED_IN,false))
                startFragment(new MyAppliedServicesFragment());
            else
                AlertDialogManager.showAlertLogin(getString(R.string.alert_login_to_continue),this);
        }

        if (id == R.id.nav_post_event) {
           openPostEventFragment();
        }
       else if (id == R.id.nav_about_us) {
           startFragment(new ComingSoonFragment());
        }
        else if (id== R.id.nav_share){
            // Shares a plain-text recommendation with a store link built from this package name;
            // any failure, including having no share target, is ignored.
            try {
                Intent i = new Intent(Intent.ACTION_SEND);
                i.setType("text/plain");
                i.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                String sAux = "\nLet me recommend you this application\n\n";
                sAux = sAux + "https://play.google.com/store/apps/details?id=" + getPackageName()+" \n\n";
                i.putExtra(Intent.EXTRA_TEXT, sAux);
                startActivity(Intent.createChooser(i, "choose one"));
            } catch(Exception e) {
            }
        }
        else if (id == R.id.nav_rate) {
            try {
                // Opens the store listing through a market: URI; if no app handles it,
                // ActivityNotFoundException is only logged.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
            } catch (ActivityNotFoundException exp) {
                exp.printStackTrace();
            }
        }
        else if (id == R.id.nav_posted_events) {
            if (PrefUtil.getBoolean(this,KEY_IS_USER_LOGGED_IN,false))
                startFragment(new MyPostedEventsFragment());
            else
                AlertDialogManager.showAlertLogin(getString(R.string.alert_login_to_continue),this);
        }
        else if (id == R.id.nav_profile) {
            if (PrefUtil.getBoolean(this,KEY_IS_USER_LOGGED_IN,false))
                startFragment(new UserProfileFragment());
            else
            AlertDialogManager.showAlertLogin(getString(R.string.alert_login_to_continue),this);
        }
        else if (id == R.id.nav_contact) {
             startFragment(new ComingSoonFragment());
        }
        else if (id == R.id.nav_issue) {
            startFragment(new ComingSoonFragment());
        }

        else if (id == R.id.nav_logout) {
            // Logout resets the login flag, user id, email, name and image URL, while
            // KEY_IS_EMAIL_EXIST and KEY_IS_PROFILE_COMPLETED are set to true rather than false.
            PrefUtil.putBoolean(this,KEY_IS_USER_LOGGED_IN,false);
            PrefUtil.putInt(this,KEY_USER_ID,0);
            PrefUtil.putString(this,KEY_EMAIL,"");
            PrefUtil.putString(this,KEY_NAME,"");
            PrefUtil.putString(this,KEY_IMAGE_URL,"");
            PrefUtil.putBoolean(this,KEY_IS_EMAIL_EXIST,true);
            PrefUtil.putBoolean(this,KEY_IS_PROFILE_COMPLETED,true);

            // With name and image URL just cleared above, these reads resolve to Guest and the
            // default icon before LoginActivity is opened.
            if (PrefUtil.getString(this,KEY_NAME,"").length()>0)
                txtUser.setText(PrefUtil.getString(this,KEY_NAME,""));
            else
                txtUser.setText("Guest");
            if (PrefUtil.getString(this,KEY_IMAGE_URL,"").length()>0){
                Picasso.with(this).load(PrefUtil.getString(this,KEY_IMAGE_URL,"")).error(R.mipmap.ic_owner_default).into(imageViewProfile);
            }else{
                Picasso.with(this).load(R.mipmap.ic_owner_default).into(imageViewProfile);
            }
            startActivity(new Intent(this,LoginActivity.class));

        }
        else if (id == R.id.nav_chat) {
            if (PrefUtil.getBoolean(this,KEY_IS_USER_LOGGED_IN,false))
                startFragment(new UserChatFragment());
            else
                AlertDialogManager.showAlertLogin(getString(R.string.alert_login_to_continue),this);
        }

        else if (id == R.id.nav_notification) {
            if (PrefUtil.getBoolean(this,KEY_IS_USER_LOGGED_IN,false))
           startFragment(new NotificationFragment());
            else
                AlertDialogManager.showAlertLogin(getString(R.string.alert_login_to_continue),this);

        }
                // Runs after every branch, including gated ones that only showed an alert;
                // returning true marks the item as handled.
                drawer_layout.closeDrawer(Gravity.START);
        return true;
    }

    public void openProfile() {
        startFragment(new UserProfileFragment());
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu)
    {
        return super.onPrepareOptionsMenu(menu);
    }

    public void openPostEventFragment() {
        startFragment(new PostNewEventFragment());
    }

    private void handlingToolbar() {
        navigationView.setNavigationItemSelectedListener(this);
        // The drawer listener slides the main content along with the drawer, refreshes the login
        // and logout items each time it opens, and hides the soft keyboard on open and close.
        drawer_layout.addDrawerListener(new DrawerLayout.DrawerListener() {

            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                slideDisplay(drawerView, slideOffset);
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                hideShowMenuIcon();
                Utility.hideSoftKeyboard(MainActivity.this);

            }

            @Override
            public void onDrawerClosed(View drawerView) {
                Utility.hideSoftKeyboard(MainActivity.this);
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });

        //find view of header layout and set click listener on change image button

        View headerview = navigationView.getHeaderView(0);
        // Header index 0 is the only header this code reads.
        txtUser = (TextView)headerview.findViewById(R.id.txtUser);
        imageViewProfile = (ImageView)headerview.findViewById(R.id.imageViewProfile);
        headerview.findViewById(R.id.imgChangePic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Change-photo flow: close the drawer, require login, then check permissions. If
                // any are missing, checkPermission requests them and returns false, and
                // changeProfilePic is called later from onRequestPermissionsResult once all three
                // are granted.
                if(drawer_layout.isDrawerOpen(Gravity.START)){
                    drawer_layout.closeDrawer(Gravity.START);
                }

                if (PrefUtil.getBoolean(MainActivity.this,ConstIntent.KEY_IS_USER_LOGGED_IN,false)){
                    if(checkPermission()){
                        changeProfilePic();
                    }
                }else {
                    AlertDialogManager.showAlertLogin(getString(R.string.alert_login_to_continue),MainActivity.this);
                }
            }
        });

    }

    public void slideDisplay(View drawerView, float slideOffset) {
        // Shifts the content by the drawer's width times the slide fraction, e.g. a 300 px drawer
        // at offset 0.5 moves the content 150 px right; bringChildToFront keeps the drawer drawn
        // above the moved content.
        coordinateLayout.setTranslationX(drawerView.getWidth() * slideOffset);
        drawer_layout.bringChildToFront(drawerView);
        drawer_layout.requestLayout();
    }

    /**
     * Removes the current tagged fragment, then replaces the container's contents with the new one
     * under the same TAG and pushes a back-stack entry named after its class. Both transactions
     * use commit(), so this must run before the activity state is saved or the commit throws
     * IllegalStateException.
     */
    public void startFragment(Fragment fragment){
        removeFragment();
        String backStateName = fragment.getClass().getName();
        getSupportFragmentManager().beginTransaction().replace(R.id.rlyMain,fragment,TAG).addToBackStack(backStateName).commit();
    }
    public void removeFragment(){
        // Does nothing when no fragment carries TAG, as on the first call from onCreate.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(TAG);
        if(fragment != null)
            getSupportFragmentManager().beginTransaction().remove(fragment).commit();
    }

    public void hideShowMenuIcon() {
        // Fetches the navigation view again and shows exactly one of login and logout, matching
        // the stored login flag at the moment the drawer opens.
        navigationView = (NavigationView) findViewById(R.id.nav_view);
        Menu menu = navigationView.getMenu();
        if (menu != null) {
            MenuItem itemLogin,itemLogout;
            if(PrefUtil.getBoolean(this,KEY_IS_USER_LOGGED_IN,false)){
                itemLogin =  menu.findItem(R.id.nav_login);
                itemLogout = menu.findItem(R.id.nav_logout);
                itemLogin.setVisible(false);
                itemLogout.setVisible(true);
            }else{
                itemLogin =  menu.findItem(R.id.nav_login);
                itemLogout = menu.findItem(R.id.nav_logout);
                itemLogin.setVisible(true);
                itemLogout.setVisible(false);
            }

        }
    }

    @Override
    public void getIsCategoryAvailable(int status) {
                // On success the current dashboard fragment is removed; the status value is not
                // read.
                removeFragment();
    }

    @Override
    public void getIsCategoryUnsuccess(String message) {
                SnackNotify.showMessage(message,coordinateLayout);
    }

    @Override
    public void getIsCategoryInternetError() {
    }


    //Profile Picture

   private int REQUEST_CAMERA = 999;
    /**
     * Camera target file created in openCamera, with mImageUri as its FileProvider Uri handed to
     * the camera; both are saved across recreation, and the file path feeds the orientation lookup
     * and the upload in onCaptureImageResult.
     */
    File photo = null;
    Uri mImageUri;
    /**
     * Latest decoded, rotated and resized image set on the header view.
     */
    Bitmap photoBitmap = null;

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The camera app may be in front while this activity is recreated
        outState.putSerializable("photo", photo);
        outState.putParcelable("imageUri", mImageUri);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // Gallery results need data for the picked Uri, while camera results carry none
            // because the image was written to mImageUri through EXTRA_OUTPUT, so data is not
            // checked there. Cancelled results fall through untouched, and a RuntimeException from
            // either handler is logged, not rethrown.
            if (requestCode == RESULT_LOAD_IMG  && resultCode ==RESULT_OK
                    && data!=null) {
                onImageFromGallery(data);

            } else if (requestCode == REQUEST_CAMERA && resultCode == RESULT_OK) {
                onCaptureImageResult();
            }
        }
        catch (RuntimeException  e)
        {

            e.printStackTrace();
        }

    }

    private void onImageFromGallery(Intent data){

        try {
            Uri filePath = data.getData();
            // Resolves the content Uri to a file path, because orientation is read from that file
            // and the file at path, not the rotated bitmap, is what gets uploaded.
            String path = UploadPhotoHelper.getRealPathFromURI(filePath.toString(),MainActivity.this);
            float rotate = UploadPhotoHelper.getOrientation(path);
            FileInputStream fis = new FileInputStream(path);
            Bitmap photo = BitmapFactory.decodeStream(fis);
            fis.close();
            Matrix matrix = new Matrix();
            // The angle from getOrientation is pre-rotated into the matrix, so the decoded bitmap
            // is turned by that many degrees before resizing.
            matrix.preRotate(rotate);
            Bitmap bitmapRotate = Bitmap.createBitmap(photo, 0, 0,
                    photo.getWidth(), photo.getHeight(), matrix,
                    true);
            photoBitmap = UploadPhotoHelper.resizeImageForImageView(bitmapRotate,rotate);
            imageViewProfile.setImageBitmap(photoBitmap);
            // The upload starts only when resizing produced a bitmap; OutOfMemoryError and
            // IOException are caught and logged, so a failed decode ends the flow without an
            // upload.
            if(photoBitmap != null){
                uploadImage(path);
            }
        }
        catch (OutOfMemoryError ex)
        {

            ex.printStackTrace();
        } catch (IOException e) {

            e.printStackTrace();
        }
    }
    private void onCaptureImageResult() {
        ContentResolver cr = MainActivity.this.getContentResolver();
        // Relies on photo and mImageUri from openCamera or from restored instance state;
        // notifyChange announces the new content at the Uri before it is read back.
        cr.notifyChange(mImageUri, null);
        float rotate = UploadPhotoHelper.getOrientation(photo.getPath());
        Bitmap bitmap = null;
        // Any failure reading or rotating the capture is swallowed and leaves bitmap null, which
        // is still passed on; the upload below uses the file path whatever the bitmap result.
        try {

            bitmap= UploadPhotoHelper.rotateImage( android.provider.MediaStore.Images.Media.getBitmap(cr, mImageUri),rotate);
        } catch (Exception e) {

        }
        try {
            photoBitmap = UploadPhotoHelper.resizeImageForImageView(bitmap,rotate);
            imageViewProfile.setImageBitmap(photoBitmap);
            uploadImage(photo.getPath());
        }
        catch (OutOfMemoryError ex)
        {

            ex.printStackTrace();
        }
    }

    public boolean checkPermission() {
        boolean toReturn = true;
        // On API 23 and up, if any of camera, read storage or write storage is missing, all three
        // are requested with code 2909 and false is returned; below API 23 this returns true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int permissionCheckCamera = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
            int permissionCheckRead = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
            int permissionCheckWrite = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (permissionCheckCamera != PackageManager.PERMISSION_GRANTED || permissionCheckRead != PackageManager.PERMISSION_GRANTED || permissionCheckWrite != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2909);
                toReturn = false;
            }
        }
        return toReturn;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {
            case 2909:
                // Re-checks the live grant state of all three permissions instead of reading
                // grantResults; the chooser opens only when all are granted, so a partial grant
                // does nothing.
                int permissionCheckCamera = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
                int permissionCheckRead = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
                int permissionCheckWrite = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                if (permissionCheckCamera == PackageManager.PERMISSION_GRANTED && permissionCheckRead == PackageManager.PERMISSION_GRANTED && permissionCheckWrite == PackageManager.PERMISSION_GRANTED)
                    changeProfilePic();
                break;
        }
    }

    public  void changeProfilePic(){
        // Toggles the chooser sheet: when collapsed it opens fully, and any other state closes it
        // with peek height reset to 0.
        if (mBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED){
            mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }else{
            mBottomSheetBehavior.setPeekHeight(0);
            mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }
    @OnClick(R.id.touch_outside)
    public void touch_outside_click() {
        if (mBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED)
            mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    public  void showProfileImage(){
        if (mBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED){
            mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }
    public void uploadImage(String filePath){
        // Builds a fresh upload presenter on each call, with this anonymous view routing its
        // callbacks to alerts, the progress dialog and the header image.
        UploadPhotoContractor.Presenter presenter=new UploadPhotoPresenterImpl(this,new UploadPhotoContractor.View() {
            @Override
            public void uploadPhotoSuccess(String url) {
                // On success the header reloads from the URL stored under KEY_IMAGE_URL; the url
                // argument is not read here, and an empty stored value shows the default icon.
                if (PrefUtil.getString(MainActivity.this,KEY_IMAGE_URL,"").length()>0){
                    Picasso.with(MainActivity.this).load(PrefUtil.getString(MainActivity.this,KEY_IMAGE_URL,""))
                            .error(R.mipmap.ic_owner_default).into(imageViewProfile);
                }
                else{
                    Picasso.with(MainActivity.this).load(R.mipmap.ic_owner_default).into(imageViewProfile);
                }
            }

            @Override
            public void uplaodPhotoFailure(String msg) {
                AlertDialogManager.showMessage(MainActivity.this,msg);
            }

            @Override
            public void getInternetError() {
                AlertDialogManager.showMessage(MainActivity.this,MainActivity.this.getString(R.string.internet_error));
            }

            @Override
            public void serverNotResponding() {
                AlertDialogManager.showMessage(MainActivity.this,MainActivity.this.getString(R.string.server_error));
            }

            @Override
            public void startLoading() {
                Progress.start(MainActivity.this);
            }

            @Override
            public void stopLoading() {
                Progress.stop();
            }

            @Override
            public void showMessage(String msg) {
                AlertDialogManager.showMessage(MainActivity.this,msg);
            }
        });
        presenter.uploadPhoto(filePath);
    }

    @OnClick(R.id.tvCamera)
    public void openCamera(){
        // Closes the chooser sheet first, then continues only if the helper's permission check
        // passes.
        if (mBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED){
            mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
        if(UploadPhotoHelper.checkPermissions(this)){
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            try {
                // Temporary file the camera writes into; if it cannot be created, the capture is
                // abandoned with only a log entry.
                photo = UploadPhotoHelper.createTemporaryFile("picture", ".JPEG");

            } catch (Exception e) {
                Log.v("pic","Can't create file to take picture!");
                return;
            }
            // Exposes the file through the app's FileProvider, whose authority, the package name
            // plus .provider, must match the manifest declaration. Read and write Uri permission
            // goes to every activity that can handle the capture intent, so whichever camera app
            // runs can write the file.
            mImageUri = FileProvider.getUriForFile(MainActivity.this,getPackageName()+".provider", photo);
            List<ResolveInfo> resInfoList = getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            for (ResolveInfo resolveInfo : resInfoList) {
                String packageName = resolveInfo.activityInfo.packageName;
                grantUriPermission(packageName, mImageUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            intent.putExtra(MediaStore.EXTRA_OUTPUT, mImageUri);
            startActivityForResult(intent, REQUEST_CAMERA);
        }
    }

    @OnClick(R.id.tvGallery)
    public void openGallery(){
        if (mBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED){
            mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
        if(UploadPhotoHelper.checkPermissions(this)){
            // The picked image comes back to onActivityResult under RESULT_LOAD_IMG.
            UploadPhotoHelper.openGallery(this,RESULT_LOAD_IMG);
        }
    }
}
