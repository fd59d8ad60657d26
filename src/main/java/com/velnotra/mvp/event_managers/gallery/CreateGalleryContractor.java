/*
 * Declares the callbacks a gallery upload view must handle and the single upload call its
 * presenter offers.
 */
package com.velnotra.mvp.event_managers.gallery;

import com.velnotra.common.common_mvp.BaseView;

public interface CreateGalleryContractor {
    interface View extends BaseView {
        void getUploadGallerySuccess();
        void getUploadGalleryUnSuccess();
    }

    interface Presenter {
        void uploadGallery(String path);
    }
}
