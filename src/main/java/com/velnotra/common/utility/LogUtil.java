/*
 * Static logging entry points at verbose, debug and error levels; each method body is empty, so
 * its message is discarded.
 */
package com.velnotra.common.utility;

public class LogUtil {

  public static final String TAG = "LogUtils";

  public static void v(final String msg) {
  }

  public static void d(final String msg) {
  }

  public static void e(final String msg) {
  }
}
