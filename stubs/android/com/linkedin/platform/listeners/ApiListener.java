// Stand-in for the LinkedIn Mobile SDK's com.linkedin.platform.listeners.ApiListener.
package com.linkedin.platform.listeners;

import com.linkedin.platform.errors.LIApiError;

public interface ApiListener {

    void onApiSuccess(ApiResponse apiResponse);

    void onApiError(LIApiError error);
}
