// Stand-in for the LinkedIn Mobile SDK's com.linkedin.platform.errors.LIApiError.
package com.linkedin.platform.errors;

public class LIApiError extends Exception {
}
