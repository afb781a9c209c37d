/*
 * Walks the app's launch chain in a single test. Each pass builds the activity named by the
 * current intent and logs its visible texts. It then writes a 1080x1920 PNG of its window and
 * takes the next intent that activity started. Under the paused looper mode, queued work such as a
 * delayed start is only seen after the idle helper has been called. The waits between steps
 * therefore decide which starts the walk follows.
 */
package com.cydalor.android;

import static com.cydalor.android.support.Screens.findText;
import static com.cydalor.android.support.Screens.idle;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cydalor.android.support.AppTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The README's start command: launches the app under Robolectric from the manifest's launcher intent, follows
 * each screen the app opens by itself, saves a screenshot of each under target/screens/ and prints the activity
 * and its visible texts. Run with: mvn test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
public class AppStart {

    @Test
    public void start() throws Exception {
        // A phone's Build values (the splash refuses an emulator's).
        AppTestSupport.deviceBuild();

        // The intent comes from the manifest's launcher entry, so the walk begins where a real
        // launch would. A null intent ends the loop before any screen is built.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        File dir = new File("target/screens");
        dir.mkdirs();
        // At most five screens are followed, so an app that keeps starting activities still lets
        // the test end. A screen that starts nothing, and shows no Skip, ends the walk early.
        for (int screen = 1; intent != null && screen <= 5; screen++) {
            // The intent only carries a component class name, so the class is loaded by
            // reflection. asSubclass throws ClassCastException if that class is not an Activity.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            Activity activity = controller.get();
            idle();
            View root = activity.getWindow().getDecorView();
            StringBuilder texts = new StringBuilder();
            collectTexts(root, texts);
            System.out.println("Screen " + screen + ": " + type.getName() + (activity.isFinishing() ? " (finishing)" : ""));
            System.out.println("  texts: " + texts);
            File png = new File(dir, screen + "-" + type.getSimpleName() + ".png");
            saveScreenshot(root, png);
            System.out.println("  screenshot: " + png.getPath());
            // The one-second wait lets a delayed start, such as the splash screen's, happen before
            // the next started intent is read.
            idle(1000);
            intent = shadowOf(activity).getNextStartedActivity();
            // The tree is searched for a Skip view only when nothing was started, so a screen that
            // moves on by itself is never clicked.
            View skip = intent == null ? findText(root, "Skip") : null;
            if (skip != null) {
                // The first-run restore screen waits for the user: skip it as a user would.
                System.out.println("  click: Skip");
                skip.performClick();
                idle(1000);
                intent = shadowOf(activity).getNextStartedActivity();
            }
        }
    }

    private static void collectTexts(View view, StringBuilder out) {
        // A hidden or gone view is skipped together with its whole subtree, so the log lists only
        // what is shown.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Each non-empty text is wrapped in brackets and followed by a space; a view reading
            // OK adds "[OK] ".
            if (text != null && text.length() > 0) out.append('[').append(text).append("] ");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collectTexts(group.getChildAt(i), out);
        }
    }

    private static void saveScreenshot(View root, File png) throws Exception {
        // 1080x1920 is the config's 360x640 dp screen at xxhdpi's factor of 3. Measuring EXACTLY
        // at that size gives every shot the device size, whatever the window measured before.
        int width = View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY);
        int height = View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY);
        root.measure(width, height);
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
