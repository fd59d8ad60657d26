/*
 * Uploads a local image file to the backend as a multipart POST and reports the outcome to an
 * UploadPhotoContractor.View. The user type stored in PrefUtil picks the endpoint, either
 * EventManager/UploadImage or User/UploadImage. It also decides whether the stored user id is sent
 * as EventManagerId or UserId. uploadPhoto checks connectivity and then hands off to uploadFile,
 * while uploadCoverPhoto builds and sends the same request directly with no such check. On a
 * Status of 1, both handlers save the returned URL under KEY_IMAGE_URL before passing it to the
 * view.
 */
package com.velnotra.mvp.event_managers.upload_photo;

import android.content.Context;
import android.util.Log;

import com.velnotra.common.helper.NetworkHelper;
import com.velnotra.common.requestresponse.Const;
import com.velnotra.common.requestresponse.ConstIntent;
import com.velnotra.common.utility.LogUtil;
import com.velnotra.common.utility.PrefUtil;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class UploadPhotoPresenterImpl implements UploadPhotoContractor.Presenter
{

    /**
     * Set once in the constructor. context serves the network check and the preference reads and
     * writes, and mView receives every callback, including those from responses that arrive later.
     */
    Context context;
    UploadPhotoContractor.View mView;

    public UploadPhotoPresenterImpl(Context context, UploadPhotoContractor.View mView)
    {
        this.context = context;
        this.mView = mView;
    }

    @Override
    public void uploadPhoto(String filePath)
    {
        // With no connection, no request is made and the view's getInternetError, inherited
        // through BaseView, is called instead.
        if(NetworkHelper.isNetworkAvaialble(context)) {
            uploadFile(filePath);
        }
        else{
            mView.getInternetError();
        }
    }

    @Override
    public void uploadCoverPhoto(String path) {
        // The user type is read with a default of 0, so when none is stored the request goes to
        // User/UploadImage, unless KEY_EVENT_MANAGER itself is 0.
        String REQUEST_URL="";
        if(PrefUtil.getInt(context, ConstIntent.KEY_USER_TYPE,0)==ConstIntent.KEY_EVENT_MANAGER)
            REQUEST_URL = Const.Base_URL + "EventManager/UploadImage";
        else
            REQUEST_URL = Const.Base_URL + "User/UploadImage";
        File uploadFile = null;
        uploadFile = new File(path);
        LogUtil.e("Path" + uploadFile.getAbsolutePath());
        RequestParams mRequestParams = new RequestParams();

        try {
            // RequestParams.put with a File throws FileNotFoundException when the file cannot be
            // found. The exception is only printed, so the POST still goes out with ImageName but
            // no File part.
            mRequestParams.put("ImageName", uploadFile.getName());
            mRequestParams.put("File", uploadFile);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // Example: for an event manager with stored id 42 the body carries EventManagerId=42, and
        // for any other user type it carries UserId=42. A missing id is sent as 0.
        if(PrefUtil.getInt(context, ConstIntent.KEY_USER_TYPE,0)==ConstIntent.KEY_EVENT_MANAGER)
            mRequestParams.put("EventManagerId", PrefUtil.getInt(context,ConstIntent.KEY_USER_ID,0));
        else {
            mRequestParams.put("UserId", PrefUtil.getInt(context, ConstIntent.KEY_USER_ID, 0));
        }
        LogUtil.e("Param" + mRequestParams.toString());

        // Create AsycHttpClient object
        AsyncHttpClient client = new AsyncHttpClient();
        // A connect timeout of 180000 ms allows up to three minutes to connect. post returns at
        // once, and the handler methods below run later as the request progresses.
        client.setConnectTimeout(180000);
        // Http Post Request
        client.post(REQUEST_URL,mRequestParams, new AsyncHttpResponseHandler() {

            @Override
            public void onStart() {
                // This is paired with stopLoading at the top of onSuccess and in onFailure, so the
                // loader is cleared on either outcome.
                mView.startLoading();
                Log.e("onStart","true");
            }

            // When the response returned by REST has Http
            // response code '200'
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody)
            {
                mView.stopLoading();
                // Status 1 calls uploadPhotoSuccess with Value, and any other Status calls
                // uplaodPhotoFailure with the server's Message. A non-JSON body or a missing
                // Status, Value or Message key gives the generic retry text. An encoding error or
                // a null body is only printed and leaves the view with no result callback.
                try {
                    String response = new String(responseBody, "UTF-8");
                    JSONObject jsonObject = new JSONObject(response);

                    if(jsonObject.getInt("Status")==1){

                        String imgUrl = jsonObject.getString("Value");
                        if(imgUrl!=null){
                            PrefUtil.putString(context, ConstIntent.KEY_IMAGE_URL,imgUrl);
                        }
                        String Message = jsonObject.getString("Message");
                        mView.uploadPhotoSuccess(imgUrl);
                    }
                    else{
                        String Message = jsonObject.getString("Message");
                        mView.uplaodPhotoFailure(Message);
                    }
                    LogUtil.v("Message "+ response);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }catch (JSONException e){
                    e.printStackTrace();
                    mView.uplaodPhotoFailure("Please try again.");
                }
                LogUtil.v("statusCode"+ statusCode);
                LogUtil.v("headers "+ headers.toString());
            }

            // When the response returned by REST has Http
            // response code other than '200' such as '404',
            // '500' or '403' etc
            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error)
            {
                error.printStackTrace();
                // The body may be null when no response arrived. The NullPointerException from
                // decoding it is caught, so the view still gets stopLoading and the failure
                // message below.
                try {
                    String response = new String(responseBody, "UTF-8");
                    LogUtil.v("Message "+ response);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }catch (NullPointerException e){
                    e.printStackTrace();
                }
                mView.stopLoading();
                mView.uplaodPhotoFailure("Please try again.");

            }
            @Override
            public void onProgress( long bytesWritten, long totalSize){
                // Only forwards progress to the base handler, so nothing about progress reaches
                // the view.
                super.onProgress(bytesWritten, totalSize);
            }
        });
    }

    /**
     * Does the upload for uploadPhoto, using the same endpoint choice, parameters, timeout and
     * response handling as uploadCoverPhoto. Because it is public, it can also be called directly
     * without the network check.
     */
    public void uploadFile(String filePath){

        String REQUEST_URL="";
        if(PrefUtil.getInt(context, ConstIntent.KEY_USER_TYPE,0)==ConstIntent.KEY_EVENT_MANAGER)
            REQUEST_URL = Const.Base_URL + "EventManager/UploadImage";
        else
            REQUEST_URL = Const.Base_URL + "User/UploadImage";
        File uploadFile = null;
        uploadFile = new File(filePath);
        LogUtil.e("Path" + uploadFile.getAbsolutePath());
        RequestParams mRequestParams = new RequestParams();

                try {
                    mRequestParams.put("ImageName", uploadFile.getName());
                    mRequestParams.put("File", uploadFile);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                if(PrefUtil.getInt(context, ConstIntent.KEY_USER_TYPE,0)==ConstIntent.KEY_EVENT_MANAGER)
                    mRequestParams.put("EventManagerId", PrefUtil.getInt(context,ConstIntent.KEY_USER_ID,0));
                else {
                    mRequestParams.put("UserId", PrefUtil.getInt(context, ConstIntent.KEY_USER_ID, 0));
                }
                LogUtil.e("Param" + mRequestParams.toString());

                // Create AsycHttpClient object
                AsyncHttpClient client = new AsyncHttpClient();
                // Three-minute connect timeout. The handler below is invoked asynchronously after
                // post returns.
                client.setConnectTimeout(180000);
                // Http Post Request
                client.post(REQUEST_URL,mRequestParams, new AsyncHttpResponseHandler() {

                    @Override
                    public void onStart() {
                        mView.startLoading();
                        Log.e("onStart","true");
                    }

                    // When the response returned by REST has Http
                    // response code '200'
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody)
                    {
                        mView.stopLoading();
                        try {
                            String response = new String(responseBody, "UTF-8");
                            JSONObject jsonObject = new JSONObject(response);

                            // Status 1 is the only success code. The URL in Value is written to
                            // KEY_IMAGE_URL before the view is told, so later reads of that
                            // preference see it.
                            if(jsonObject.getInt("Status")==1){

                                String imgUrl = jsonObject.getString("Value");
                                if(imgUrl!=null){
                                    PrefUtil.putString(context,ConstIntent.KEY_IMAGE_URL,imgUrl);
                                }
                                String Message = jsonObject.getString("Message");
                                mView.uploadPhotoSuccess(imgUrl);
                            }
                            else{
                                String Message = jsonObject.getString("Message");
                                mView.uplaodPhotoFailure(Message);
                            }
                            LogUtil.v("Message "+ response);
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }catch (JSONException e){
                            e.printStackTrace();
                            // A non-JSON body or a missing key ends here, with the generic text
                            // instead of the server's own message.
                            mView.uplaodPhotoFailure("Please try again.");
                        }
                        LogUtil.v("statusCode"+ statusCode);
                        LogUtil.v("headers "+ headers.toString());
                    }

                    // When the response returned by REST has Http
                    // response code other than '200' such as '404',
                    // '500' or '403' etc
                    @Override
                    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error)
                    {
                        // This is also reached when the request fails without an HTTP response,
                        // such as a connection failure, in which case responseBody may be null.
                        error.printStackTrace();
                        try {
                            String response = new String(responseBody, "UTF-8");
                            LogUtil.v("Message "+ response);
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }catch (NullPointerException e){
                            e.printStackTrace();
                        }
                        mView.stopLoading();
                        // Every failed request reports the same generic text, and the status code
                        // is not passed on.
                        mView.uplaodPhotoFailure("Please try again.");

                    }
                    @Override
                    public void onProgress( long bytesWritten, long totalSize){
                        super.onProgress(bytesWritten, totalSize);
                    }
                });


    }


}
