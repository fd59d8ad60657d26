/*
 * Registers an event manager with the backend. registerEventManager checks connectivity, shows
 * loading, and then on a new thread builds a JSON body from the form values. On that thread it
 * geocodes the assembled address through getLocationFromAddress and sends the body asynchronously
 * through the API service. The response status then decides which view callback runs. The view
 * given to the constructor is the only state and receives every outcome.
 */
package com.velnotra.mvp.event_managers.event_mngr_sign_up;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;

import com.velnotra.common.helper.NetworkHelper;
import com.velnotra.common.requestresponse.ApiAdapter;
import com.velnotra.common.requestresponse.Const;
import com.velnotra.mvp.EventApp;
import com.google.android.gms.maps.model.LatLng;

import java.io.IOException;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EventMgrSignUpPresenterImpl implements EventMngrSignUpContractor.Presenter{
    /**
     * Receives loading, success, message and error callbacks; it is set once, in the constructor.
     */
    EventMngrSignUpContractor.View mView;

    public EventMgrSignUpPresenterImpl(EventMngrSignUpContractor.View mView) {
        this.mView = mView;
    }

    @Override
    public void registerEventManager(String companyName, String email, String password, String addressLine1,
                                     String addressLine2,String countryId,String stateId, String city, String Description, String zipCode,
                                     String country, String state, String contactPhone) {
        // Without a network, nothing is sent and only getInternetError is called; startLoading is
        // skipped, so no stopLoading is owed.
        if(NetworkHelper.isNetworkAvaialble( EventApp.getInstance() )) {
            mView.startLoading();
            // the geocoder looks the address up over the network: not on the UI thread
            new Thread(new Runnable() {
                @Override
                public void run() {
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put(Const.KEY_NAME, companyName);
                        jsonObject.put(Const.KEY_EMAIL, email);
                        jsonObject.put(Const.KEY_PASSWORD, password);
                        jsonObject.put(Const.KEY_ADDRESS_LINE_ONE, addressLine1);
                        jsonObject.put(Const.KEY_ADDRESS_LINE_TWO, addressLine2);
                        jsonObject.put(Const.KEY_COUNTRY_ID, countryId);
                        jsonObject.put(Const.KEY_STATE_ID, stateId);
                        jsonObject.put(Const.KEY_CITY, city);
                        jsonObject.put(Const.KEY_ZIPCODE, zipCode);
                        jsonObject.put(Const.KEY_DESCRIPTION, Description);
                        jsonObject.put(Const.KEY_PHONE_NUMBER, contactPhone);

                        LatLng latLng = getLocationFromAddress(EventApp.getInstance(), addressLine1+", "+city+", "+country+", "+state+", "+zipCode);
                        if(latLng!=null){
                            jsonObject.put(Const.KEY_LATITUDE, latLng.latitude);
                            jsonObject.put(Const.KEY_LONGITUDE, latLng.longitude);
                        }else{
                            // When geocoding yields nothing, latitude and longitude are still
                            // sent, both as 0.0, rather than omitted.
                            jsonObject.put(Const.KEY_LATITUDE, 0.0);
                            jsonObject.put(Const.KEY_LONGITUDE, 0.0);
                        }


                    } catch(JSONException e) {
                        // A JSONException stops filling at the failing key, and the request is
                        // still sent with the keys put so far.
                        e.printStackTrace();
                    }

                    // The body is the serialized JSON object; the content type and "no-cache" are
                    // passed separately to the service method.
                    RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                            jsonObject.toString());
                    Call<SignUpModel> call = ApiAdapter.getApiService().registerEventManager(
                            "application/json", "no-cache", body);
                    call.enqueue(new Callback<SignUpModel>() {
                        @Override
                        public void onResponse(Call<SignUpModel> call, Response<SignUpModel> response) {
                            // Loading is stopped first, so it ends on every path, including a
                            // status that matches none of the branches below.
                            mView.stopLoading();
                            try {

                                SignUpModel item = response.body();

                                // The status is compared with four constants, and any other value
                                // triggers no further view callback. A null body or a null status
                                // throws NullPointerException here.
                                if(item.getStatus().equals(Const.STATUS_SUCCESS)){
                                    mView.onRegistrationSuccess(item);
                                }else if(item.getStatus().equals(Const.STATUS_FAILURE)){
                                    // Both FAILURE and USER_NOT_EXIST show the server's own
                                    // message text.
                                    mView.showMessage(item.getMessage());
                                }else if (item.getStatus().equals(Const.STATUS_USER_NOT_EXIST)){
                                    mView.showMessage(item.getMessage());
                                } else if (item.getStatus().equals(Const.STATUS_EXCEPTION)){
                                    mView.serverNotResponding();
                                }
                            }catch (NullPointerException e){
                                // A missing body or status is reported the same way as a server
                                // exception status.
                                mView.serverNotResponding();
                            }
                        }

                        @Override
                        public void onFailure(Call<SignUpModel> call, Throwable t) {
                            // Retrofit calls this when no usable response arrives, such as on a
                            // transport error, so loading is stopped and the server is reported as
                            // not responding.
                            mView.stopLoading();
                            mView.serverNotResponding();
                        }
                    });
                }
            }).start();
        }else{
            mView.getInternetError();
        }
    }

    /**
     * Blocks while the platform Geocoder resolves the text, so callers must be off the main
     * thread, as registerEventManager is. It returns the first match's coordinates, or null when
     * there is no match or an IOException occurs.
     */
    public LatLng getLocationFromAddress(Context context, String strAddress) {
        Geocoder coder = new Geocoder(context);
        List<Address> address;
        LatLng latLng = null;

        try {
            // At most 5 candidate matches are requested; only the first is used below.
            address = coder.getFromLocationName(strAddress, 5);
            if (address == null || address.isEmpty()) {
                return null;
            }
            Address location = address.get(0);
            location.getLatitude();
            location.getLongitude();

            // latLng is built only here, so every failure path before this line leaves it null.
            latLng = new LatLng( location.getLatitude(), location.getLongitude() );

        } catch (IOException ex) {
            ex.printStackTrace();
        }
        return latLng;
    }

}
