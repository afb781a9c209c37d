/*
 * Checks both outcomes of the splash screen. On a device build it seeds the categories once and,
 * after 400 ms, moves to the restore screen on the first launch and to Home on later launches. On
 * an emulator build it shows a toast, finishes and starts nothing. Categories are read back from
 * the database as names, with a star on each one that cannot be deleted.
 */
package com.cydalor.android.base;

import static com.cydalor.android.support.Screens.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.cydalor.android.database.DatabaseClient;
import com.cydalor.android.database.entity.TitleBean;
import com.cydalor.android.home.view.activity.HomeActivity;
import com.cydalor.android.settings.view.activity.RestoreActivity;
import com.cydalor.android.support.AppTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** Launches the app as the launcher does and returns the screen it moves on to after 400 ms. */
    private Intent launch() {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        // Nothing starts during setup, so the move to the next screen must be posted with a delay
        // that idle(400) then lets run.
        assertNull(shadowOf(splash).getNextStartedActivity());
        idle(400);
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity();
    }

    private List<String> categories() {
        List<String> names = new ArrayList<>();
        for (TitleBean t : DatabaseClient.getInstance(app).getDatabase().reminderDao().getAllNotes()) {
            // A '*' marks each category whose isCanDelete is false, such as Personal*. One list
            // comparison then checks both the names and which ones can be deleted.
            names.add(t.getTitleName() + (t.isCanDelete() ? "" : "*"));
        }
        return names;
    }

    @Test
    public void firstLaunchSeedsCategoriesAndOffersRestore_laterLaunchGoesHome() {
        AppTestSupport.deviceBuild();

        // The first launch must lead to RestoreActivity. The second launch, with the categories
        // already in the database, goes to Home.
        assertEquals(RestoreActivity.class.getName(), launch().getComponent().getClassName());
        List<String> seeded = Arrays.asList("Personal*", "Work*", "Business*", "Inbox", "Shopping",
                "Travelling", "Entertainment", "Medical", "Banking");
        assertEquals(seeded, categories());

        assertEquals(HomeActivity.class.getName(), launch().getComponent().getClassName());
        // If the second launch seeded again, categories would repeat. The unchanged list shows
        // seeding ran only once.
        assertEquals(seeded, categories());
    }

    @Test
    public void emulatorIsRefused() {
        AppTestSupport.emulatorBuild();

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle(400);

        assertEquals("App cannot run in emulator", ShadowToast.getTextOfLatestToast());
        assertTrue(splash.isFinishing());
        // On the emulator build nothing is started and no categories are seeded.
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertTrue(categories().isEmpty());
    }
}
