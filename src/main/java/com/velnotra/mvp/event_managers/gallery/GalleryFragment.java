/*
 * Shows an event manager's header (name, location, about text, logo) and a horizontal strip of
 * gallery images fetched from the server once the activity exists, and shows either an invite
 * button or an add-gallery button depending on the stored user type. A cover picture comes from a
 * bottom sheet offering camera or gallery; the result returns through onActivityResult, is rotated
 * and resized, shown in imgCoverPic and uploaded through UploadPhotoPresenterImpl. Gallery
 * additions go through MultiPhotoSelectActivity; each returned path is uploaded on its own, and
 * mView appends thumbnails for imagesEncodedList on success. isForCoverPic tells the permission
 * callback which action to resume, and photo and mImageUri carry the camera output file from
 * openCamera to onCaptureImageResult.
 */
package com.velnotra.mvp.event_managers.gallery;

import android.Manifest;
import android.app.Activity;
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
import android.support.annotation.Nullable;
import android.support.design.widget.BottomNavigationView;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velnotra.R;
import com.velnotra.common.helper.NetworkHelper;
import com.velnotra.common.helper.Progress;
import com.velnotra.common.helper.UploadPhotoHelper;
import com.velnotra.common.requestresponse.ApiAdapter;
import com.velnotra.common.requestresponse.Const;
import com.velnotra.common.requestresponse.ConstIntent;
import com.velnotra.common.utility.AlertDialogManager;
import com.velnotra.common.utility.PrefUtil;
import com.velnotra.mvp.EventApp;
import com.velnotra.mvp.event_managers.upload_photo.UploadPhotoContractor;
import com.velnotra.mvp.event_managers.upload_photo.UploadPhotoPresenterImpl;
import com.velnotra.mvp.users.my_posted_events.PostedEventDialogFragment;
import com.facebook.internal.Utility;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GalleryFragment extends Fragment {

    @BindView(R.id.llayImages)
    LinearLayout llayImages;
    @BindView(R.id.imgEventManagerLogo)
    ImageView imgEventManagerLogo;
    @BindView(R.id.txtName)
    TextView txtName;
    @BindView(R.id.txtLocation)
    TextView txtLocation;
    @BindView(R.id.btnInvite)
    Button btnInvite;
    @BindView(R.id.imgChangeCoverPic)
    ImageView imgChangeCoverPic;

    @BindView(R.id.bottom_sheet)
    View bottom_sheet;
    @BindView(R.id.touch_outside)
    View touch_outside;
    @BindView(R.id.imgCoverPic)
    ImageView imgCoverPic;
    @BindView(R.id.txtAboutUs)
    TextView txtAboutUs;
    @BindView(R.id.imgAddGalleryPic)
    ImageView imgAddGalleryPic;

    /**
     * Driven by setBottomSheet; peek height 0 means the collapsed sheet is fully hidden, so only
     * the expanded state is visible.
     */
    private BottomSheetBehavior mBottomSheetBehavior;
    private static int RESULT_LOAD_IMG = 123;
    /**
     * File paths returned by MultiPhotoSelectActivity under the "result" extra; read by mView to
     * build thumbnails and emptied after a successful upload callback.
     */
    ArrayList<String> imagesEncodedList;

    // CameraImage Variables
    private int REQUEST_CAMERA = 999;
    /**
     * Temporary camera output file; must be set by openCamera before the REQUEST_CAMERA result
     * arrives, since onCaptureImageResult reads its path.
     */
    File photo = null;
    /**
     * FileProvider content URI for photo, passed to the camera as EXTRA_OUTPUT and read back in
     * onCaptureImageResult.
     */
    Uri mImageUri;
    Bitmap photoBitmap = null;
    /**
     * Set before a permission request so onRequestPermissionsResult can resume either the
     * cover-picture sheet or the gallery picker.
     */
    boolean isForCoverPic;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_gallery, container, false);
        ButterKnife.bind(this, view);
        BottomNavigationView navigationView = view.findViewById(R.id.navigation);

        // to set CoverPicture and Gallary Picture Option In BottomSheet
        setBottomSheet();

        // The user type comes from stored preferences, not the intent; the cover-picture button
        // ends up hidden in both branches.
        if (PrefUtil.getInt(getActivity(), ConstIntent.KEY_USER_TYPE, 0) == ConstIntent.KEY_EVENT_MANAGER) {
            btnInvite.setVisibility(View.GONE);
            imgChangeCoverPic.setVisibility(View.GONE);
            imgAddGalleryPic.setVisibility(View.VISIBLE);

        } else {
            btnInvite.setVisibility(View.VISIBLE);
            imgChangeCoverPic.setVisibility(View.GONE);
            imgAddGalleryPic.setVisibility(View.GONE);
        }

        // Fills the header from the launching intent; needs the bound text and image views.
        getValueFromIntent();

        return view;
    }

    /* To get Values from intent */
    private void getValueFromIntent() {
        // The header is filled only when the intent's own user type extra equals 1; a missing
        // extra, or a null or empty string, leaves that view with its layout default.
        if (getActivity().getIntent().hasExtra(ConstIntent.KEY_USER_TYPE)) {
            int userType = getActivity().getIntent().getIntExtra(ConstIntent.KEY_USER_TYPE, 0);
            if (userType == 1) {
                if (getActivity().getIntent().hasExtra(ConstIntent.KEY_NAME)) {
                    String name = getActivity().getIntent().getStringExtra(ConstIntent.KEY_NAME);
                    if (!Utility.isNullOrEmpty(name)) {
                        txtName.setText(name);
                    }
                }
                if (getActivity().getIntent().hasExtra(ConstIntent.KEY_LOCATION)) {
                    String location = getActivity().getIntent().getStringExtra(ConstIntent.KEY_LOCATION);
                    if (!Utility.isNullOrEmpty(location)) {
                        txtLocation.setText(location);
                    }
                }
                if (getActivity().getIntent().hasExtra(ConstIntent.KEY_DESCRIPTION)) {
                    String description = getActivity().getIntent().getStringExtra(ConstIntent.KEY_DESCRIPTION);
                    if (!Utility.isNullOrEmpty(description)) {
                        txtAboutUs.setText(description);
                    }
                }
                // The logo falls back to ic_owner_default both while loading and when the load
                // fails.
                if (getActivity().getIntent().hasExtra(ConstIntent.KEY_IMAGE_URL)) {
                    String logo = getActivity().getIntent().getStringExtra(ConstIntent.KEY_IMAGE_URL);
                    if (!Utility.isNullOrEmpty(logo)) {
                        Picasso.with(getActivity()).load(getActivity().getIntent().getStringExtra(ConstIntent.KEY_IMAGE_URL))
                                .error(R.mipmap.ic_owner_default)
                                .placeholder(R.mipmap.ic_owner_default)
                                .into(imgEventManagerLogo);
                    }
                }

            }
        }
    }

    /**
     * Callbacks for CreateGalleryPresenterImpl, shared by every upload started from
     * uploadPhotoInGallery.
     */
    CreateGalleryContractor.View mView = new CreateGalleryContractor.View() {
        @Override
        public void getUploadGallerySuccess() {
            // Adds one thumbnail per path still in imagesEncodedList, then clears the list, so a
            // later success callback with an empty list adds nothing.
            if (imagesEncodedList != null) {
                for (int i = 0; i < imagesEncodedList.size(); i++) {
                    ImageView imageView = new ImageView(getActivity());
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    // LinearLayout.LayoutParams takes raw pixels, so each thumbnail is 200 by 200
                    // pixels with a 5 pixel margin on every side.
                    LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(200, 200);
                    param.setMargins(5, 5, 5, 5);
                    imageView.setLayoutParams(param);

                    Picasso.with(getActivity()).load(new File(imagesEncodedList.get(i))).into(imageView);
                    llayImages.addView(imageView);
                }
            }
            if (imagesEncodedList != null) {
                imagesEncodedList.clear();
            }
        }

        @Override
        public void getUploadGalleryUnSuccess() {
            serverNotResponding();
        }

        @Override
        public void getInternetError() {

        }

        @Override
        public void serverNotResponding() {
            // Guards against showing a dialog after the fragment is detached, when getActivity()
            // and getString would not be usable.
            if (!isAdded()) return;
            AlertDialogManager.showMessage(getActivity(), getString(R.string.server_error));
        }

        @Override
        public void startLoading() {

        }

        @Override
        public void stopLoading() {

        }

        @Override
        public void showMessage(String msg) {

        }
    };

    private void setBottomSheet() {
        mBottomSheetBehavior = BottomSheetBehavior.from(bottom_sheet);
        mBottomSheetBehavior.setPeekHeight(0);
        mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);

        // The touch_outside overlay is shown only while the sheet is fully expanded, so a tap
        // outside it reaches touch_outside_click and collapses the sheet.
        mBottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    // Resets the peek height on every collapse so the sheet stays fully hidden.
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

    // For Change CoverPic Image
    @OnClick(R.id.imgChangeCoverPic)
    public void imgChangeCoverPic() {
        // Set before the permission check so that, when permissions still have to be requested,
        // the callback knows to reopen the cover-picture sheet.
        isForCoverPic = true;
        if (checkPermission()){
            changeProfilePic();
        }
    }

    @OnClick(R.id.imgAddGalleryPic)
    public void imgChangeGalleryPic() {
        if (checkPermission()){
            isForCoverPic = false;
            Intent intent = new Intent(getActivity(), MultiPhotoSelectActivity.class);
            // Started on the hosting activity with request code 1234; onActivityResult handles
            // that code by reading the "result" string list.
            getActivity().startActivityForResult(intent, 1234);
        }

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Loaded here rather than in onCreateView because getGalleryImage casts getActivity() to
        // GalleryActivity to read the event manager id.
        getGalleryImage();
    }


    public void getGalleryImage() {

        // With no network nothing is requested and the strip stays empty, with no message.
        if (NetworkHelper.isNetworkAvaialble(EventApp.getInstance())) {

            // Throws ClassCastException if the hosting activity is not a GalleryActivity.
            int userId = ((GalleryActivity) getActivity()).getEventManagerId();
            Call<EventManagerGalleryModel> call = ApiAdapter.getApiService().GetAllGallaryFiles(String.valueOf(userId));
            call.enqueue(new Callback<EventManagerGalleryModel>() {
                @Override
                public void onResponse(Call<EventManagerGalleryModel> call, Response<EventManagerGalleryModel> response) {

                    try {
                        EventManagerGalleryModel item = response.body();
                        // A null body or status throws NullPointerException, which is caught below
                        // and shown as a server error; only the success status adds images.
                        if (item.getStatus().equals(Const.STATUS_SUCCESS)) {

                            for (int i = 0; i < item.getValue().size(); i++) {
                                ImageView imageView = new ImageView(getActivity());
                                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(200, 200);
                                param.setMargins(5, 5, 5, 5);
                                imageView.setLayoutParams(param);
                                // Each value is treated as an image URL and loaded asynchronously
                                // into its own 200 by 200 pixel view.
                                Picasso.with(getActivity()).load(item.getValue().get(i)).into(imageView);
                                llayImages.addView(imageView);
                            }
                        } else if (item.getStatus().equals(Const.STATUS_FAILURE)) {
                        } else if (item.getStatus().equals(Const.STATUS_USER_NOT_EXIST)) {
                        } else if (item.getStatus().equals(Const.STATUS_EXCEPTION)) {
                        }
                    } catch (NullPointerException e) {
                        mView.serverNotResponding();
                    }
                }

                @Override
                public void onFailure(Call<EventManagerGalleryModel> call, Throwable t) {
                    mView.serverNotResponding();
                }
            });
        }
    }


    @OnClick(R.id.btnInvite)

    public void inviteEventManager() {

        PostedEventDialogFragment dFragment = new PostedEventDialogFragment();
        dFragment.show(getFragmentManager(), "Dialog Fragment");

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            // Codes 999 and 123 are the single cover-picture flows; 1234 is the multi-photo
            // gallery flow.
            if (requestCode == REQUEST_CAMERA || requestCode == RESULT_LOAD_IMG) {

                if (requestCode == RESULT_LOAD_IMG && resultCode == Activity.RESULT_OK && data != null) {

                    onImageFromGallery(data);

                }else if (requestCode == REQUEST_CAMERA && resultCode == Activity.RESULT_OK) {
                    onCaptureImageResult();
                }
            } else if (requestCode == 1234) {
                // A null data intent throws NullPointerException here; it is a RuntimeException,
                // so the catch below prints it and nothing is uploaded.
                imagesEncodedList = data.getStringArrayListExtra("result");
                if (imagesEncodedList != null && imagesEncodedList.size() > 0) {
                    // Starts one upload per selected path; they all report to the same mView.
                    for (String path : imagesEncodedList) uploadPhotoInGallery(path);
                }
            }

        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    public void uploadPhotoInGallery(String filePath) {

        CreateGalleryContractor.Presenter presenter = new CreateGalleryPresenterImpl(mView);
        presenter.uploadGallery(filePath);
    }

    // on change CoverPic From Gallary
    private void onImageFromGallery(Intent data) {
        try {

            Uri filePath = data.getData();

            // Turns the content URI into a file path so the file can be read and its rotation
            // measured.
            String path = UploadPhotoHelper.getRealPathFromURI(filePath.toString(), getActivity());

            // Rotation angle in degrees, used both to rotate the decoded bitmap and in the resize
            // step.
            float rotate = UploadPhotoHelper.getOrientation(path);

            FileInputStream fis = new FileInputStream(path);
            Bitmap photo = BitmapFactory.decodeStream(fis);
            fis.close();

            Matrix matrix = new Matrix();
            matrix.preRotate(rotate);
            // Applies the rotation to the full bitmap; for example a 4000 by 3000 photo with a
            // rotation of 90 becomes 3000 by 4000, and the true flag filters the result.
            Bitmap bitmapRotate = Bitmap.createBitmap(photo, 0, 0, photo.getWidth(), photo.getHeight(), matrix, true);
            photoBitmap = UploadPhotoHelper.resizeImageForImageView(bitmapRotate, rotate);
            imgCoverPic.setImageBitmap(photoBitmap);

            if (photoBitmap != null) {
                // The upload sends the file at the original path; the rotated and resized bitmap
                // is used only for display.
                uploadImage(path);
            }

        } catch (OutOfMemoryError ex) {
            ex.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void onCaptureImageResult() {
        ContentResolver cr = getActivity().getContentResolver();
        // Signals observers that the content behind mImageUri has been written by the camera.
        cr.notifyChange(mImageUri, null);
        float rotate = UploadPhotoHelper.getOrientation(photo.getPath());

        Bitmap bitmap = null;
        try {
            bitmap = UploadPhotoHelper.rotateImage(MediaStore.Images.Media.getBitmap(cr, mImageUri), rotate);
        } catch (Exception e) {
            // If the captured image cannot be loaded or rotated, the method returns without
            // updating the view or uploading.
            return;
        }
        try {
            photoBitmap = UploadPhotoHelper.resizeImageForImageView(bitmap, rotate);
            imgCoverPic.setImageBitmap(photoBitmap);
            // Uploads the camera file itself, not the rotated and resized bitmap.
            uploadImage(photo.getPath());
        } catch (OutOfMemoryError ex) {
            ex.printStackTrace();
        }
    }

    // Check all permission 
    public boolean checkPermission() {
        boolean isGranted = true;
        // Runtime checks apply only from API 23; below that the method always returns true.
        if (Build.VERSION.SDK_INT >= 23) {
            int permissionCheckCamera = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA);
            int permissionCheckRead = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE);
            int permissionCheckWrite = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE);

            if (!(permissionCheckCamera == PackageManager.PERMISSION_GRANTED && permissionCheckRead == PackageManager.PERMISSION_GRANTED && permissionCheckWrite == PackageManager.PERMISSION_GRANTED)) {

                // Returns false and requests all three permissions under code 2909; the caller
                // must wait for onRequestPermissionsResult to resume its action.
                isGranted = false;

                ActivityCompat.requestPermissions(getActivity(), new String[]
                        {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2909);
            }
        }

        return isGranted;

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {
            case 2909: {

                // Re-reads the current permission states instead of grantResults, and resumes the
                // pending action only when all three are granted.
                int permissionCheckCamera = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA);
                int permissionCheckRead = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE);
                int permissionCheckWrite = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE);

                if (permissionCheckCamera == PackageManager.PERMISSION_GRANTED && permissionCheckRead == PackageManager.PERMISSION_GRANTED && permissionCheckWrite == PackageManager.PERMISSION_GRANTED) {
                    if (isForCoverPic){
                        changeProfilePic();
                    }else {
                        imgChangeGalleryPic();
                    }
                }
            }
        }

    }

    // For changing Image From Bottom Sheet
    public void changeProfilePic() {
        // Toggles the sheet: opens it when collapsed and collapses it with zero peek height
        // otherwise.
        if (mBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
            mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        } else {

            mBottomSheetBehavior.setPeekHeight(0);
            mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    // To Hide BottomSheet
    @OnClick(R.id.touch_outside)
    public void touch_outside_click() {
        if (mBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    /**
     * Collapses the sheet if expanded, the same effect as tapping the overlay.
     */
    public void showProfileImage() {
        if (mBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    public void uploadImage(String filePath) {
        // A new presenter is created per upload; success is ignored, while progress and error
        // messages go through Progress and AlertDialogManager.
        UploadPhotoContractor.Presenter presenter = new UploadPhotoPresenterImpl(getActivity(), new UploadPhotoContractor.View() {
            @Override
            public void uploadPhotoSuccess(String url) {

            }

            @Override
            public void uplaodPhotoFailure(String msg) {
                AlertDialogManager.showMessage(getActivity(), msg);
            }

            @Override
            public void getInternetError() {
                AlertDialogManager.showMessage(getActivity(), getString(R.string.internet_error));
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
        });
        // Sends the file at filePath as the cover photo.
        presenter.uploadCoverPhoto(filePath);
    }

    //for open Camera
    @OnClick(R.id.llayCamera)
    public void openCamera() {
        // Collapses the sheet first so it is not left open while the camera runs.
        if (mBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
        // A separate permission check from checkPermission, handled inside UploadPhotoHelper.
        if (UploadPhotoHelper.checkPermissions(getActivity())) {
           Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            try {
                photo = UploadPhotoHelper.createTemporaryFile("picture", ".JPEG");
            } catch (Exception e) {
                // If the temporary file cannot be created, the camera is not started and photo may
                // still hold an earlier file.
                Log.v("pic", "Can't create file to take picture!");
                return;
            }
            // The authority must equal the package name plus ".provider", matching a FileProvider
            // declared for this app, or getUriForFile throws.
            mImageUri = FileProvider.getUriForFile(getActivity(), getActivity().getPackageName() + ".provider", photo);

            // Grant every camera app access to the output file
            List<ResolveInfo> resInfoList = getActivity().getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            // Every activity that can handle the capture intent gets read and write access to the
            // URI, because the user may pick any of them.
            for (ResolveInfo resolveInfo : resInfoList) {
                String packageName = resolveInfo.activityInfo.packageName;
                getActivity().grantUriPermission(packageName, mImageUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            intent.putExtra(MediaStore.EXTRA_OUTPUT, mImageUri);
            // Started on the fragment, so the REQUEST_CAMERA result comes back to this fragment's
            // onActivityResult.
            startActivityForResult(intent, REQUEST_CAMERA);
        }
    }

    //for open Gallery
    @OnClick(R.id.llayGallery)
    public void openGallery() {
        if (mBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }

        if (UploadPhotoHelper.checkPermissions(getActivity())) {
            // The picker is started from the activity with code 123 (RESULT_LOAD_IMG), which
            // onActivityResult handles through onImageFromGallery.
            UploadPhotoHelper.openGallery(getActivity(),RESULT_LOAD_IMG);
        }
    }


}
