/*
 * Declares a presenter contract whose one operation saves a token string.
 */
package com.velnotra.common.common_mvp.save_token;

public interface SaveTokenContractor {
    interface presenter{
        void saveToken(String token);
    }
}
