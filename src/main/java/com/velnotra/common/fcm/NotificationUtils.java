/*
 * Declares an empty class in the notification package, with no fields or methods.
 */
package com.velnotra.common.fcm;

public class NotificationUtils {
}
