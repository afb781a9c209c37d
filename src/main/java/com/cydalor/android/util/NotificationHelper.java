/*
 * Posts reminders for task, checklist and birthday-type rows read from the database, each keyed by
 * the caller's request code. One shared instance owns a notification channel whose id encodes the
 * chosen sound and whether sound is on. Every existing channel is deleted first, so a changed
 * setting takes effect. Each public show method starts a fresh builder in the shared builder
 * field, fills it, and hands it to showNotification, which adds pre-Oreo sound and vibration and
 * posts it under the request code. Repeating task and checklist reminders also compute their next
 * occurrence and schedule the next alarm before posting.
 */
package com.cydalor.android.util;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.cydalor.android.R;
import com.cydalor.android.database.DatabaseClient;
import com.cydalor.android.database.entity.Event;
import com.cydalor.android.database.entity.Group;
import com.cydalor.android.database.entity.Task;
import com.cydalor.android.home.view.activity.AddCheckListActivity;
import com.cydalor.android.home.view.activity.AddTaskActivity;
import com.cydalor.android.home.view.activity.EventCardActivity;
import com.cydalor.android.home.view.activity.TaskAlarmActivity;
import com.cydalor.android.receiver.NotificationCheckListButtonClickReceiver;
import com.cydalor.android.receiver.NotificationTaskButtonClickReceiver;

import java.util.Calendar;
import java.util.List;

public class NotificationHelper {
    /**
     * Created once by getInstance; its channel settings stay fixed until resetInstance clears it.
     */
    private static NotificationHelper instance;
    private Context context;
    /**
     * Replaced at the start of each show method and read by buildTaskNotification and
     * showNotification, so those two only work after a show method has set it.
     */
    private NotificationCompat.Builder builder;
    private NotificationManager notificationManager;
    private String channelId;

    private NotificationHelper(Context context) {
        this.context = context;
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The id must exist before the channel is created, because createNotificationChannel
        // builds the channel under it.
        channelId = buildChannelId();
        createNotificationChannel();

    }

    private void createNotificationChannel() {

        // Create the notification channel, but only on API 26+ because
        // the NotificationChannel class is new and not in the support library

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (notificationManager != null) {
                // Delete an existing channel with the same ID
                notificationManager.deleteNotificationChannel(channelId);
            }

            // High importance is used only with sound on. An app cannot change a channel's
            // importance or sound after creating it, which is why the channel id changes along
            // with these settings.
            int importance = AppUtils.isNotificationSoundOn() ? NotificationManager.IMPORTANCE_HIGH : NotificationManager.IMPORTANCE_LOW;
            CharSequence name = AppUtils.getAppName(context);
            NotificationChannel channel = new NotificationChannel(channelId, name, importance);
            channel.enableLights(true);
            channel.setLightColor(Color.YELLOW);
            channel.enableVibration(true);
            channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);

            if (AppUtils.isNotificationSoundOn()) {
                AudioAttributes audioAttributes = new AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION).build();
                channel.setSound(getSoundUri(), audioAttributes);
            }
            // Values alternate between off and on durations in milliseconds: wait 1 s, vibrate 1
            // s, wait 1 s, vibrate 1 s, wait 1 s.
            long[] pattern = {1000, 1000, 1000, 1000, 1000};
            channel.setVibrationPattern(pattern);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(channel);
            }
        }

    }

    /**
     * Not synchronized. The context from the first call is kept for the life of the instance;
     * contexts passed on later calls are ignored.
     */
    public static NotificationHelper getInstance(Context context) {
        if (instance == null) {
            instance = new NotificationHelper(context);
        }
        return instance;
    }

    /**
     * On API 26+ it deletes every channel the app has. It then joins the channel name, the sound
     * name and On or Off with underscores; for example, name N with sound S and sound on gives
     * "N_S_On".
     */
    private String buildChannelId() {
        if (notificationManager != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            List<NotificationChannel> notificationChannelList = notificationManager.getNotificationChannels();

            for (int i = 0; notificationChannelList != null && i < notificationChannelList.size(); i++) {
                notificationManager.deleteNotificationChannel(notificationChannelList.get(i).getId());
            }
        }

        String groupId = AppUtils.getNotificationSoundName();
        String code = AppUtils.getNotificationChannelName() + "_" + groupId;

        if (AppUtils.isNotificationSoundOn()) {
            code = code + "_" + "On";
        } else {
            code = code + "_" + "Off";
        }
        return code;
    }

    /**
     * Looks up a URI for the stored sound name. When none is found, it falls back to the bundled
     * raw sound as an android.resource URI.
     */
    private Uri getSoundUri() {
        String preSoundName = AppUtils.getNotificationSoundName();
        String preSoundUri = AppUtils.findRingtoneName(preSoundName, context);
        if (preSoundUri != null) {
            return Uri.parse(preSoundUri);
        }
        return Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.long_trim_splendid_drum);
    }

    // Returns false when one of the app's packages runs in the foreground
    private boolean isAppInForeground(Context context) {
        // Starts true and turns false only when a foreground process lists this package.
        boolean isForeground = true;

        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

        List<ActivityManager.RunningAppProcessInfo> PROCESSES = manager.getRunningAppProcesses();

        for (ActivityManager.RunningAppProcessInfo processInfo : PROCESSES) {
            if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                for (String d : processInfo.pkgList) {
                    if (d.equals(context.getPackageName())) {
                        isForeground = false;
                    }
                }
            }
        }
        return isForeground;
    }

    /**
     * On API 26+ the channel supplies sound and vibration, so the builder needs them only below
     * that level.
     */
    private void showNotification(int requestCode, boolean fullScreenAlarm) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {

            long[] pattern = {1000, 1000, 1000, 1000, 1000};
            builder.setVibrate(pattern);

            if (AppUtils.isNotificationSoundOn()) {
                builder.setSound(getSoundUri(), AudioManager.STREAM_NOTIFICATION);
            }

        }

        if (notificationManager != null) {
            // build() snapshots the builder, so every builder setting must be done before this
            // point.
            Notification notification = builder.build();
            // FLAG_INSISTENT is added to the flags the builder set, so auto-cancel
            // stays.
            if (fullScreenAlarm) {
                notification.flags |= Notification.FLAG_INSISTENT;
            }
            // Posting with an id that is already shown replaces that notification, so each request
            // code has at most one notification on screen.
            notificationManager.notify(requestCode, notification);
        }
    }

    /**
     * Fills the shared builder for a task and posts it. The task's name is the title, its location
     * is the text, and its stored image or a default drawable is the large icon. Tapping opens the
     * task editor, and Snooze and Done actions are added. The caller must already have created the
     * builder.
     */
    private void buildTaskNotification(Event event, Integer requestCode, boolean fullScreenAlarm) {
        String bTitle = event.getName();
        String bText = event.getLocation();

        if (event.getImage() != null) {
            Bitmap bitmap;
            // Decode failures are caught and logged, so the notification still posts without a
            // large icon.
            try {
                bitmap = AppUtils.decodeBitmap(event.getImage());
                builder.setLargeIcon(bitmap);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        } else {
            try {
                Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(),
                        R.drawable.ic_drawer_task);
                builder.setLargeIcon(bitmap);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        Intent tapIntent = new Intent(context, AddTaskActivity.class);

        tapIntent.putExtra("Edit Task", event.getId());

        tapIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // A mutability flag is required from API 31. FLAG_UPDATE_CURRENT replaces the extras of an
        // existing PendingIntent that has the same request code and intent.
        PendingIntent pendingTapIntent = PendingIntent.getActivity(context, requestCode,
                tapIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        Intent snooze = new Intent(context, NotificationTaskButtonClickReceiver.class);
        // Snooze and Done share the receiver and request code. Their different actions keep the
        // two PendingIntents apart, because intent matching includes the action but not the
        // extras.
        snooze.setAction("Snooze");
        snooze.putExtra("RemainderId", requestCode);
        PendingIntent snoozePendingIntent = PendingIntent
                .getBroadcast(context, requestCode, snooze, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        Intent done = new Intent(context, NotificationTaskButtonClickReceiver.class);
        done.setAction("Done");
        done.putExtra("RemainderId", requestCode);
        PendingIntent donePendingIntent = PendingIntent
                .getBroadcast(context, requestCode, done, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        builder.setContentTitle(bTitle);
        builder.setContentText(bText);
        builder.setAutoCancel(true);
        builder.setSmallIcon(R.mipmap.ic_launcher);
        builder.setColor(context.getResources().getColor(R.color.colorDeleteTaskBtn));
        builder.setWhen(Calendar.getInstance().getTimeInMillis());
        // Priority 1 is PRIORITY_HIGH, which controls heads-up display below API 26, where
        // channels do not exist.
        builder.setPriority(1);
        builder.setContentIntent(pendingTapIntent);
        builder.addAction(R.drawable.ic_notification_snooze, "Snooze", snoozePendingIntent);
        builder.addAction(R.drawable.ic_notification_done, "Done", donePendingIntent);

        showNotification(requestCode, fullScreenAlarm);
    }


    /**
     * Uses the passed context instead of the stored one; any exception from the lookup or the
     * cancel is logged and swallowed.
     */
    public void cancelNotification(Integer requestCode, Context context) {
        NotificationManager notificationManager = null;
        try {
            notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                notificationManager.cancel(requestCode);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Clears the shared instance, so the next getInstance rebuilds the channel id and channel from
     * the current sound settings.
     */
    public void resetInstance() {
        instance = null;
    }

    /**
     * Loads the group row whose id equals the request code and posts nothing if the row is missing
     * or hidden. When condition is false and the row repeats, it first advances the stored date
     * and time to the next occurrence and schedules that alarm.
     */
    public void showCheckListNotification(Integer requestCode, boolean condition) {
        builder = new NotificationCompat.Builder(context, channelId);
        DatabaseClient appDatabase = DatabaseClient.getInstance(context.getApplicationContext());
        Group group = appDatabase.getDatabase().locationDao().getById(requestCode);
        if (group != null && !group.isHidden()) {
            String repeatType = group.getIcon();
            // The date comes from the description field and the time from the color field. A null
            // calendar skips rescheduling, but the notification is still posted.
            Calendar calendar = AppUtils.combineDateTime(group.getDescription(), group.getColor());

            if (calendar != null) {
                // Repeat-type strings of length 2 or less count as not repeating.
                if (repeatType != null && repeatType.length() > 2) {
                    if (!condition) {
                        long time = AppUtils.addRepeatInterval(context, repeatType, calendar.getTimeInMillis());
                        // This is the delay from now: a next time 60000 ms after now gives 60000.
                        long timeLeft = time - System.currentTimeMillis();

                        Calendar calendar1 = Calendar.getInstance();
                        calendar1.setTimeInMillis(time);

                        int day = calendar1.get(Calendar.DAY_OF_MONTH);
                        int month = calendar1.get(Calendar.MONTH);
                        int year = calendar1.get(Calendar.YEAR);
                        // Hour and minute are joined without padding, so 9:05 becomes "9:5" before
                        // formatting. Calendar.MONTH is zero-based, so January reaches formatDate
                        // as 0.
                        String tm = AppUtils.formatTime12h(calendar1.get(Calendar.HOUR_OF_DAY) + ":" + calendar1.get(Calendar.MINUTE));
                        String dateDescription = AppUtils.formatDate(year, month, day);

                        // Writes the next occurrence back into the same two fields it was read
                        // from: the time into color and the date into description.
                        group.setColor(tm);
                        group.setDescription(dateDescription);

                        appDatabase.getDatabase().locationDao().update(group);
                        AppUtils.scheduleAlarm(context, timeLeft, time, requestCode, 102, "CheckListTag" + requestCode, false, -1);
                    }
                }
            }

            String bTitle = group.getName();

            try {
                Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(),
                        R.drawable.ic_drawer_check_list);
                builder.setLargeIcon(bitmap);
            } catch (Exception e) {
                e.printStackTrace();
            }

            Intent tapIntent = new Intent(context, AddCheckListActivity.class);

            tapIntent.putExtra("Check List", group.getId());

            tapIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            PendingIntent pendingTapIntent = PendingIntent.getActivity(context, requestCode,
                    tapIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            Intent snooze = new Intent(context, NotificationCheckListButtonClickReceiver.class);
            snooze.setAction("Snooze");
            snooze.putExtra("RemainderId", requestCode);
            PendingIntent snoozePendingIntent = PendingIntent
                    .getBroadcast(context, requestCode, snooze, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            Intent done = new Intent(context, NotificationCheckListButtonClickReceiver.class);
            done.setAction("Done");
            done.putExtra("RemainderId", requestCode);
            PendingIntent donePendingIntent = PendingIntent
                    .getBroadcast(context, requestCode, done, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);


            builder.setContentTitle(bTitle);
            builder.setContentText("Remember to complete your checklist");
            builder.setAutoCancel(true);
            builder.setSmallIcon(R.mipmap.ic_launcher);
            builder.setColor(context.getResources().getColor(R.color.colorDeleteTaskBtn));
            builder.setWhen(Calendar.getInstance().getTimeInMillis());
            builder.setPriority(1);
            builder.setContentIntent(pendingTapIntent);
            builder.addAction(R.drawable.ic_notification_snooze, "Snooze", snoozePendingIntent);
            builder.addAction(R.drawable.ic_notification_done, "Done", donePendingIntent);

            // Checklist notifications never get the insistent flag.
            showNotification(requestCode, false);

        }
    }

    /**
     * Posts nothing for a missing or archived task, or one whose reminder is off. Priority 1
     * means an anniversary; any other value means a birthday.
     */
    public void showBirthdayNotification(Integer requestCode) {
        builder = new NotificationCompat.Builder(context, channelId);

        DatabaseClient appDatabase = DatabaseClient.getInstance(context.getApplicationContext());
        Task task = appDatabase.getDatabase().noteDao().getByCode(requestCode);
        if (task != null && !task.isArchived() && task.isFlagged()) {
            Bitmap bitmap;
            Intent tapIntent = new Intent(context, EventCardActivity.class);
            tapIntent.putExtra("Birthday Task", task.getId());
            // Keeps the card screen out of the recent-apps list.
            tapIntent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            tapIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            PendingIntent pendingTapIntent = PendingIntent.getActivity(context, requestCode,
                    tapIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            String date = task.getDescription();
            String eventType = task.getPriority() == 1 ? "Anniversary" : "Birthday";

            String action = " (Today)";
            String bText = "Don't forget to wish your friend";
            // The -7 check runs first, so it wins over -1; when neither matches, the title ends in
            // " (Today)". For name N, priority 1 and only the -1 check true, the title is "N's --
            // Anniversary (Tomorrow)".
            if (AppUtils.isDateToday(date, -7)) {
                action = " is on next week!";
                bText = "Don't forget to wish your friend on " + date;
            } else if (AppUtils.isDateToday(date, -1)) {
                action = " (Tomorrow)";
            }
            String bTitle = task.getName() + "'s -- " + eventType + action;

            try {
                byte[] imageBytes = task.getImage();
                if (imageBytes != null) {
                    bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
                } else {
                    bitmap = BitmapFactory.decodeResource(context.getResources(),
                            R.drawable.ic_drawer_birthday);
                }
                builder.setLargeIcon(bitmap);
            } catch (Exception e) {
                e.printStackTrace();
            }
            builder.setContentTitle(bTitle);
            builder.setContentText(bText);
            builder.setAutoCancel(true);
            builder.setSmallIcon(R.mipmap.ic_launcher);
            builder.setColor(context.getResources().getColor(R.color.colorDeleteTaskBtn));
            builder.setWhen(Calendar.getInstance().getTimeInMillis());
            builder.setPriority(1);
            // Unlike task and checklist reminders, this notification has no Snooze or Done
            // actions.
            builder.setContentIntent(pendingTapIntent);

            showNotification(requestCode, false);

        }
    }

    /**
     * Loads the event whose id is the request code and returns without posting when it is missing,
     * isRepeating() is true or it is not visible. For a repeat type with scheduleNextTime false,
     * it computes the next occurrence and schedules its alarm before posting.
     */
    public void showTaskReminder(Integer requestCode, boolean scheduleNextTime) {
        builder = new NotificationCompat.Builder(context, channelId);
        DatabaseClient appDatabase = DatabaseClient.getInstance(context.getApplicationContext());
        Event event = appDatabase.getDatabase().taskDao().getLabelById(requestCode);
        if (event == null || event.isRepeating() || !event.isVisible()) {
            return;
        }

        String repeatType = event.getColor();

        // Same scheme as checklists, but the date is in description and the time is in category.
        Calendar calendar = AppUtils.combineDateTime(event.getDescription(), event.getCategory());

        if (calendar != null) {
            if (repeatType != null && repeatType.length() > 2) {
                if (!scheduleNextTime) {
                    long time = AppUtils.addRepeatInterval(context, repeatType, calendar.getTimeInMillis());
                    long timeLeft = time - System.currentTimeMillis();

                    Calendar calendar1 = Calendar.getInstance();
                    calendar1.setTimeInMillis(time);

                    int day = calendar1.get(Calendar.DAY_OF_MONTH);
                    int month = calendar1.get(Calendar.MONTH);
                    int year = calendar1.get(Calendar.YEAR);
                    String tm = AppUtils.formatTime12h(calendar1.get(Calendar.HOUR_OF_DAY) + ":" + calendar1.get(Calendar.MINUTE));
                    String dateDescription = AppUtils.formatDate(year, month, day);

                    event.setCategory(tm);
                    event.setDescription(dateDescription);

                    appDatabase.getDatabase().taskDao().deleteLabel(event);
                    AppUtils.scheduleAlarm(context, timeLeft, time, requestCode, 101, "TaskTag" + requestCode, false, -1);
                }
            }
        }

        // A reminder count of 1 opens the full-screen alarm screen; any other count posts an
        // ordinary notification.
        if (event.getReminderCount() == 1) {
            Intent fullScreenIntent = new Intent(context.getApplicationContext(), TaskAlarmActivity.class);
            // Starting an activity from a context that is not an activity requires
            // FLAG_ACTIVITY_NEW_TASK.
            fullScreenIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            fullScreenIntent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            fullScreenIntent.putExtra("Edit Task", event.getId());
            context.startActivity(fullScreenIntent);

            // On API 29+ also post the notification when the app is not in the foreground
            if (Build.VERSION.SDK_INT > 28 && isAppInForeground(context)) {
                // Passing true makes the notification insistent, so its sound repeats until it is
                // cancelled or the notification shade is opened.
                buildTaskNotification(event, requestCode, true);
            }
        } else {
            buildTaskNotification(event, requestCode, false);
        }
    }
}
