/*
 * Hands out the Retrofit ApiService, caching the Gson-backed Retrofit instance in a static field.
 */
package com.velnotra.common.requestresponse;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiAdapter {

    private static Retrofit retrofit;

    public static ApiService getApiService() {
        // The cache is rebuilt when Const.Base_URL no longer matches it; a new service proxy is
        // made on every call.
        if (retrofit == null || !retrofit.baseUrl().toString().equals(Const.Base_URL)) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(Const.Base_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit.create(ApiService.class);
    }
}
