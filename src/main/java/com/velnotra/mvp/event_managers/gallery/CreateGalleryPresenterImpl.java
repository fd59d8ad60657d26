/*
 * Uploads one image file to the event-manager gallery endpoint and reports the result to a view.
 * uploadGallery checks connectivity, then uploadFile builds a multipart request from the file and
 * the stored user id and posts it asynchronously. The server's JSON Status field becomes a success
 * or failure callback, and the view gets startLoading when the request begins and stopLoading
 * before either result.
 */
package com.velnotra.mvp.event_managers.gallery;

import android.util.Log;

import com.velnotra.common.helper.NetworkHelper;
import com.velnotra.common.requestresponse.Const;
import com.velnotra.common.requestresponse.ConstIntent;
import com.velnotra.common.utility.LogUtil;
import com.velnotra.common.utility.PrefUtil;
import com.velnotra.mvp.EventApp;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class CreateGalleryPresenterImpl implements CreateGalleryContractor.Presenter {
    /**
     * The view is supplied at construction, and every callback below reports through it.
     */
    CreateGalleryContractor.View mView;

    public CreateGalleryPresenterImpl(CreateGalleryContractor.View mView) {
        this.mView = mView;
    }

    @Override
    public void uploadGallery(String path) {
        // Without a network no request is built, and the view gets only the internet-error
        // callback from BaseView, not getUploadGalleryUnSuccess.
        if (NetworkHelper.isNetworkAvaialble(EventApp.getInstance())) {
            uploadFile(path);
        } else {
            mView.getInternetError();

        }
    }

    public void uploadFile(String filePath) {
        String url = Const.Base_URL + "EventManager/SaveGalaryImages";
        LogUtil.e("Path " + filePath);
        File myFile = new File(filePath);
        LogUtil.e("Path" + myFile.getAbsolutePath());
        RequestParams params = new RequestParams();
        // RequestParams throws here when the path is not a readable file, so a bad path ends as an
        // unsuccessful upload before any request or loading indicator starts.
        try {
            params.put("File", myFile);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            mView.getUploadGalleryUnSuccess();
            return;
        }
        // The manager id comes from preferences under the user-id key, not from the caller.
        params.put("EventManagerId", PrefUtil.getInt(EventApp.getInstance(), ConstIntent.KEY_USER_ID, 0));

        LogUtil.e("Param" + params.toString());
        AsyncHttpClient client = new AsyncHttpClient();
        // The connect timeout is 180000 ms, which is three minutes.
        client.setConnectTimeout(180000);
        client.post(url, params, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                mView.startLoading();
                Log.e("onStart", "true");
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                mView.stopLoading();
                try {
                    String myResponse = new String(responseBody, "UTF-8");
                    // Success is decided by the body, not the HTTP code: a 200 reply whose Status
                    // is 0, or any value other than 1, still reports failure, and a non-JSON body
                    // falls into the JSONException branch.
                    if (new JSONObject(myResponse).getInt("Status") == 1) {
                        mView.getUploadGallerySuccess();
                    } else {
                        mView.getUploadGalleryUnSuccess();
                    }

                    LogUtil.v("Message " + myResponse);

                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                    mView.getUploadGalleryUnSuccess();
                } catch (JSONException e) {
                    e.printStackTrace();
                    mView.getUploadGalleryUnSuccess();
                }
               LogUtil.v("statusCode" + statusCode);
                LogUtil.v("headers " + headers.toString());
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                error.printStackTrace();
                // Network errors and non-2xx responses both arrive here, so the loading indicator
                // is hidden before failure is reported.
                mView.stopLoading();
                mView.getUploadGalleryUnSuccess();
            }

            @Override
            public void onProgress(long bytesWritten, long totalSize) {
                super.onProgress(bytesWritten, totalSize);
            }
        });
    }
}
