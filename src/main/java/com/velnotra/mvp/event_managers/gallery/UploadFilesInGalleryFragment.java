/*
 * Lets the user pick photos with MultiPhotoSelectActivity and uploads each chosen path through the
 * gallery presenter, showing the presenter's outcomes as dialogs. The pick is started for a result
 * with request code 100. onActivityResult acts only on that code with RESULT_OK, so a cancelled
 * pick uploads nothing.
 */
package com.velnotra.mvp.event_managers.gallery;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velnotra.R;
import com.velnotra.common.helper.Progress;
import com.velnotra.common.utility.AlertDialogManager;

import java.util.ArrayList;

public class UploadFilesInGalleryFragment extends Fragment implements CreateGalleryContractor.View {

    /**
     * Matched in onActivityResult to recognise the picker's reply.
     */
    private static final int REQUEST_SELECT_PHOTOS = 100;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_upload_files_in_gallery, container, false);
        view.findViewById(R.id.btnSelectPhotos).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(getActivity(), MultiPhotoSelectActivity.class), REQUEST_SELECT_PHOTOS);
            }
        });
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_SELECT_PHOTOS && resultCode == Activity.RESULT_OK) {
            // The key "result" must match the one MultiPhotoSelectActivity writes.
            ArrayList<String> paths = data.getStringArrayListExtra("result");
            // One presenter serves the whole batch, and uploadGallery is called once per path:
            // three ticked photos give three calls in list order, and an empty pick gives none.
            CreateGalleryContractor.Presenter presenter = new CreateGalleryPresenterImpl(this);
            for (int i = 0; i < paths.size(); i++) {
                presenter.uploadGallery(paths.get(i));
            }
        }
    }

    @Override
    public void getUploadGallerySuccess() {
        AlertDialogManager.showMessage(getActivity(), getString(R.string.mngr_photo_uploaded));
    }

    @Override
    public void getUploadGalleryUnSuccess() {
        // A failed upload shows the same server-error text as serverNotResponding.
        AlertDialogManager.showMessage(getActivity(), getString(R.string.server_error));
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
        // Shows the shared Progress indicator on the host activity; stopLoading closes it.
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
