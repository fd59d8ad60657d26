/*
 * Runs the app once to capture its first real screen. The launch intent is followed through at
 * most five started activities. The main looper is then pumped until a visible RecyclerView has
 * rows or 15 seconds pass, and the decor view is laid out at 1080x1920 and drawn to a PNG. visit
 * serves both as the readiness probe and as the collector of the screen's visible texts.
 */
package com.velnotra;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velnotra.common.requestresponse.Const;
import com.velnotra.standin.ApiStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (not a test; see README): starts the API stand-in, launches the app's launcher activity in
 * Robolectric as a phone would, follows it to its first screen, prints that screen's texts and writes target/start-screen.png.
 * mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        // Const.Base_URL is set before any activity is built, so the first screen's requests go to
        // the in-process server.
        ApiStandIn api = ApiStandIn.start(0);
        Const.Base_URL = api.getBaseUrl();
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.velnotra");
        Activity activity = null;
        // Each hop builds the activity that the previous one started and lets three seconds of
        // looper time pass, so delayed starts can fire. The loop stops when nothing further was
        // started or after five hops.
        for (int hop = 0; hop < 5 && intent != null; hop++) {
            activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class), intent).setup().get();
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
            intent = shadowOf(activity).getNextStartedActivity();
        }
        View decor = activity.getWindow().getDecorView();
        long end = System.currentTimeMillis() + 15000;
        // Only visit's boolean matters here, so it gets a throwaway builder; on timeout the loop
        // simply ends without failing.
        while (System.currentTimeMillis() < end && !visit(decor, new StringBuilder())) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idle();
        }
        for (int i = 0; i < 20; i++) { // the images that the rows and banners load
            Thread.sleep(50);
            shadowOf(getMainLooper()).idle();
        }
        // 1080x1920 pixels is the configured w360dp-h640dp at xxhdpi (3x): 360*3 and 640*3.
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
        StringBuilder texts = new StringBuilder();
        visit(decor, texts);
        System.out.println("First screen: " + activity.getClass().getName() + "\n" + texts);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File png = new File("target", "start-screen.png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen written to " + png.getPath());
        api.stop();
    }

    /** Collects the visible texts; true if a visible list has rows (the screen's data has arrived). */
    private static boolean visit(View v, StringBuilder texts) {
        // A view that is not shown, or that has no on-screen area, is skipped together with its
        // subtree. Hidden or off-screen parts therefore add no text and cannot count as loaded.
        if (!v.isShown() || !v.getGlobalVisibleRect(new Rect())) return false;
        boolean rows = v instanceof RecyclerView && ((RecyclerView) v).getAdapter() != null
                && ((RecyclerView) v).getAdapter().getItemCount() > 0;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) texts.append(((TextView) v).getText()).append('\n');
        if (v instanceof ViewGroup) {
            // The result is or-ed over the children, so one non-empty list anywhere below makes it
            // true; texts are gathered depth-first in child order.
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) rows |= visit(((ViewGroup) v).getChildAt(i), texts);
        }
        return rows;
    }
}
