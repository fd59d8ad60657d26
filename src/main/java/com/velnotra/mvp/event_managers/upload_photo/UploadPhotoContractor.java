/*
 * Pairs a photo-upload presenter, which takes a local file path, with a view that is told the
 * resulting URL or an error message.
 */
package com.velnotra.mvp.event_managers.upload_photo;

import com.velnotra.common.common_mvp.BaseView;

public interface UploadPhotoContractor
{

    interface View extends BaseView
    {
        void uploadPhotoSuccess(String url);
        void uplaodPhotoFailure(String error);
    }

    interface Presenter
    {
        void uploadPhoto(String filePath);
        void uploadCoverPhoto(String filePath);

    }

}
