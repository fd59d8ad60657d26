/*
 * Serves as an uncaught-exception handler that writes a crash report and then ends the app's
 * process. uncaughtException prints the throwable's stack trace into a string and appends device
 * and firmware fields read from Build. It logs the whole report through LogUtil, then kills the
 * current process and calls System.exit(10).
 */
package com.velnotra.common.helper;

import android.os.Build;

import com.velnotra.common.utility.LogUtil;
import com.velnotra.mvp.EventApp;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;

public class ExceptionHandler implements Thread.UncaughtExceptionHandler {

    private final String LINE_SEPARATOR = "\n";

    @Override
    public void uncaughtException(Thread thread, Throwable exception) {
        final Writer result = new StringWriter();
        final PrintWriter printWriter = new PrintWriter(result);
        // printStackTrace also writes the chained "Caused by" sections, so the report carries the
        // full cause chain.
        exception.printStackTrace(printWriter);
        String stacktrace = result.toString();

        final StringBuilder infoBuilder = new StringBuilder();
        infoBuilder.append("************ CAUSE OF ERROR ************\n\n");
        infoBuilder.append(stacktrace);
        infoBuilder.append("\n");

        // Getting the Device brand,model and sdk verion details.
        infoBuilder.append("************ DEVICE INFORMATION ***********\n");
        infoBuilder.append("Brand: ");
        infoBuilder.append(Build.BRAND);
        infoBuilder.append("\n");
        infoBuilder.append("Device: ");
        infoBuilder.append(Build.DEVICE);
        infoBuilder.append("\n");
        infoBuilder.append("Model: ");
        infoBuilder.append(Build.MODEL);
        infoBuilder.append("\n");
        infoBuilder.append("Id: ");
        infoBuilder.append(Build.ID);
        infoBuilder.append("\n");
        infoBuilder.append("Product: ");
        infoBuilder.append(Build.PRODUCT);
        infoBuilder.append("\n");
        infoBuilder.append("\n************ FIRMWARE ************\n");
        infoBuilder.append("SDK: ");
        // Build.VERSION.SDK gives the API level as a string.
        infoBuilder.append(Build.VERSION.SDK);
        infoBuilder.append("\n");
        infoBuilder.append("Release: ");
        infoBuilder.append(Build.VERSION.RELEASE);
        infoBuilder.append("\n");
        infoBuilder.append("Incremental: ");
        infoBuilder.append(Build.VERSION.INCREMENTAL);
        infoBuilder.append("\n");

        LogUtil.e("Exception " + infoBuilder.toString());
        EventApp.getInstance();
        // The process is killed right after logging; if execution still reaches the next line, the
        // JVM exits with status 10.
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(10);

    }

}
