/*
 * Static test helpers with no instance state: they reset process-wide singletons by reflection,
 * set android.os.Build values through ShadowBuild, and find a scheduled alarm by its intent
 * action. resetStatics works through setStatic, which looks each class up by name and skips any
 * class that is not on the classpath, so the same reset runs whatever libraries a build includes.
 */
package com.cydalor.android.support;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.os.Build;

import com.cydalor.android.database.DatabaseClient;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.util.ReflectionHelpers;

/**
 * Shared test helpers: static state reset between tests, android.os.Build values of a phone
 * or of an emulator (SplashActivity refuses emulators) and the alarms set.
 */
public final class AppTestSupport {

    private AppTestSupport() { }

    /** Clears the singletons that would otherwise carry the previous test's app, DB and bus. */
    public static void resetStatics() {
        DatabaseClient.close();
        setStatic("com.cydalor.android.util.AppPreferences", "preferences");
        setStatic("com.cydalor.android.util.AnalyticsTrackers", "instance");
        setStatic("com.cydalor.android.util.NotificationHelper", "instance");
        setStatic("org.greenrobot.eventbus.EventBus", "defaultInstance");
        // Both WorkManager statics are cleared, because TestAppController installs its own
        // delegate after the app starts.
        setStatic("androidx.work.impl.WorkManagerImpl", "sDelegatedInstance");
        setStatic("androidx.work.impl.WorkManagerImpl", "sDefaultInstance");
    }

    /** Build values of a real phone. */
    public static void deviceBuild() {
        ShadowBuild.setFingerprint("google/oriole/oriole:14/UQ1A.240205.004/11269751:user/release-keys");
        ShadowBuild.setModel("Pixel 6");
        ShadowBuild.setManufacturer("Google");
        ShadowBuild.setBrand("google");
        ShadowBuild.setDevice("oriole");
        ShadowBuild.setProduct("oriole");
        ShadowBuild.setHardware("oriole");
        ShadowBuild.setBoard("oriole");
        ShadowBuild.setTags("release-keys");
        ShadowBuild.setType("user");
        // HOST and BOOTLOADER are written straight to Build's static fields by reflection rather
        // than through ShadowBuild setters.
        ReflectionHelpers.setStaticField(Build.class, "HOST", "abfarm-release-2004-0101");
        ReflectionHelpers.setStaticField(Build.class, "BOOTLOADER", "slider-1.3-11126823");
    }

    /** Build values of the stock Android emulator. */
    public static void emulatorBuild() {
        // Sets fewer fields than deviceBuild: tags, type, host and bootloader keep whatever values
        // they already had.
        ShadowBuild.setFingerprint("google/sdk_gphone64_x86_64/emu64xa:14/UE1A.230829.036/10812345:userdebug/dev-keys");
        ShadowBuild.setModel("sdk_gphone64_x86_64");
        ShadowBuild.setManufacturer("Google");
        ShadowBuild.setBrand("google");
        ShadowBuild.setDevice("emu64xa");
        ShadowBuild.setProduct("sdk_gphone64_x86_64");
        ShadowBuild.setHardware("ranchu");
        ShadowBuild.setBoard("goldfish_x86_64");
    }

    /** The alarm set for the intent action tag, or null. */
    public static ShadowAlarmManager.ScheduledAlarm alarmOf(String tag) {
        // Scans every alarm set on the application's AlarmManager and returns the first one whose
        // saved intent action equals the tag, such as "TaskTag" followed by an id. A null tag
        // fails on the equals call.
        AlarmManager alarms = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(alarms).getScheduledAlarms()) {
            if (tag.equals(shadowOf(alarm.operation).getSavedIntent().getAction())) return alarm;
        }
        return null;
    }

    /**
     * A missing class gives null, and setStatic then does nothing.
     */
    private static Class<?> find(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    private static void setStatic(String className, String field) {
        Class<?> c = find(className);
        if (c != null) ReflectionHelpers.setStaticField(c, field, null);
    }
}
