/*
 * Lists birthday and anniversary entries (Task rows) from the local database, optionally syncing
 * them from the device contacts first, and keeps the list sorted by a saved order.
 * SyncContactsTask reads contact birthday and anniversary events, inserts or updates the matching
 * Tasks, then starts LoadEventsTask. LoadEventsTask recomputes days-until for every task and
 * passes the result to showEvents on the main thread. Refreshes come from the options menu, the
 * contacts permission flow and Choice events on the default EventBus, which the fragment listens
 * to from onCreate until onDestroy. Tapping an entry opens either a photo dialog or the edit
 * screen.
 */
package com.cydalor.android.birthday;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.cydalor.android.R;
import com.cydalor.android.base.BaseFragment;
import com.cydalor.android.base.Choice;
import com.cydalor.android.binding.FragmentBirthdayBinding;
import com.cydalor.android.database.DatabaseClient;
import com.cydalor.android.database.entity.Task;
import com.cydalor.android.home.view.activity.AddBirthdayActivity;
import com.cydalor.android.adapter.PersonAdapter;
import com.cydalor.android.util.AppPreferences;
import com.cydalor.android.util.AppUtils;
import com.cydalor.android.util.ItemClickListener;
import com.cydalor.android.utils.customview.CustomToast;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class BirthdayListFragment extends BaseFragment implements ItemClickListener<Task> {


    private FragmentBirthdayBinding binding;
    private Context context;
    private PersonAdapter adapter;
    private EventBus eventBus = EventBus.getDefault();
    /**
     * Holds the result of the last load for the fragment's lifetime, so onActivityCreated can
     * redisplay a non-empty list without querying again.
     */
    private List<Task> events = new ArrayList<>();


    /**
     * Hides the spinner, sorts with the saved order, then shows either the list or the "no events"
     * placeholder. An empty or null result still gets a new empty adapter, so old rows do not stay
     * on screen.
     */
    private void showEvents(List<Task> tasks) {
        binding.progressBar.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.VISIBLE);
        events = tasks;
        sortEvents(AppPreferences.getEventSortOrder(context));
        if (events != null && events.size() > 0) {
            binding.rootLayout.setVisibility(View.GONE);
            adapter = new PersonAdapter(events, context, this);
        } else {
            binding.emptyText.setText(R.string.no_events_found);
            binding.rootLayout.setVisibility(View.VISIBLE);
            adapter = new PersonAdapter(new ArrayList<>(), context, this);
        }
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * Compares the saved order with four localized labels and sorts in place with the matching
     * Task comparator. A value that matches none of them leaves the current order as it is.
     */
    private void sortEvents(String order) {
        if (order.equals(getString(R.string.text_by_name))) {
            Collections.sort(events, Task.byName);
        } else if (order.equals(getString(R.string.text_by_dates_left))) {
            Collections.sort(events, Task.byStartTime);
        } else if (order.equals(getString(R.string.label_birthday))) {
            Collections.sort(events, Task.byCategory);
        } else if (order.equals(getString(R.string.label_anniversary))) {
            Collections.sort(events, Task.byPriorityDesc);
        }
    }

    /**
     * Non-cancellable, untitled dialog on a transparent window. Its buttons lead either to the
     * system permission request or, through Not now, straight to a refresh.
     */
    private void showContactPermissionDialog() {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(
                    new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_contact_permission);
        TextView allow = dialog.findViewById(R.id.tv_contact_permission_allow);
        TextView notNow = dialog.findViewById(R.id.tv_contact_permission_not_now);
        CheckBox cb = dialog.findViewById(R.id.cb_contact_permission);
        allow.setOnClickListener(v -> onAllowContactsClicked(dialog, v));
        notNow.setOnClickListener(v -> onNotNowClicked(cb, dialog, v));

        dialog.show();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The placeholder stays hidden until a load decides whether the list is empty.
        binding.rootLayout.setVisibility(View.GONE);
        // With nothing cached, data is loaded when contacts can be read or the user has chosen not
        // to be asked again. Otherwise the permission dialog is shown, but only while the fragment
        // is visible.
        if (events.isEmpty()) {
            if (AppUtils.hasContactsPermission(context) || AppPreferences.getBoolean("contactPermissionDenied", false)) {
                refreshEvents();
            } else if (isVisible()) {
                showContactPermissionDialog();
            }

        } else {
            showEvents(events);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so the bus subscription follows the
        // fragment's whole lifetime rather than the life of its view.
        eventBus.register(this);
        setHasOptionsMenu(true);
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater);
        menuInflater.inflate(R.menu.menu_main, menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentBirthdayBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        eventBus.unregister(this);
    }

    /**
     * Choice id 800 shows a saved toast and reloads; 801 searches by its label, or reloads when
     * the label is null; 802, 803 and 909 just reload. Any other id is ignored.
     */
    @Subscribe
    public void onEvent(Choice event) {
        if (event != null) {
            switch (event.getId()) {
                case 800:
                    CustomToast.makeText(context, 111, getString(R.string.text_saved), Toast.LENGTH_SHORT).show();
                    loadEventsFromDb();
                    break;
                case 801:
                    if (event.getLabel() == null) {
                        loadEventsFromDb();
                    } else {
                        searchEvents(event.getLabel());
                    }
                    break;
                case 802:
                case 803:
                case 909:
                    loadEventsFromDb();
                    break;
            }

        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int i = item.getItemId();
        if (i == R.id.action_refresh) {
            refreshEvents();
            return true;
        } else if (i == R.id.action_search) {
            // Search is not handled here: the request is posted on the bus as Choice(900) for
            // whichever subscriber handles it.
            eventBus.post(new Choice(900));
            return true;
        } else if (i == R.id.action_sort) {
            // Opens the radio dialog with the sort labels and preselects the currently saved
            // order.
            showRadioDialog(getString(R.string.label_sort_by),
                    AppPreferences.getEventSortOrder(context),
                    getResources().getStringArray(R.array.array_event_sort),
                    0);
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Hides both list and grid view-type entries from the shared menu on this screen.
        menu.findItem(R.id.action_list_view_type).setVisible(false);
        menu.findItem(R.id.action_grid_view_type).setVisible(false);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String perms[], int[] grantResults) {
        // 222 is the code sent by onAllowContactsClicked. Only the first result, READ_CONTACTS,
        // decides whether contacts are synced. On denial, refreshEvents finds no permission and
        // loads from the database only.
        if (requestCode == 222) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                new SyncContactsTask(context).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            } else {
                CustomToast.makeText(context, 112, "Permission denied", Toast.LENGTH_SHORT).show();
                refreshEvents();
            }
        }
    }

    @SuppressLint("StaticFieldLeak")
    private class LoadEventsTask extends AsyncTask<String, Void, List<Task>> {

        /**
         * The context is held weakly so a pending task does not keep it alive. If it has been
         * collected, doInBackground returns null.
         */
        private WeakReference<Context> contextRef;
        private boolean isSearch;


        LoadEventsTask(Context context, boolean isSearch) {
            contextRef = new WeakReference<>(context);
            this.isSearch = isSearch;
        }

        @Override
        protected List<Task> doInBackground(String... strings) {

            Context context = contextRef.get();
            if (context == null) return null;
            // A search returns the tag query result directly and does not recalculate days.
            if (isSearch) {
                return (DatabaseClient.getInstance(context.getApplicationContext())).getDatabase().noteDao().getByTag(strings[0]);
            } else {
                //set days
                List<Task> tasks = (DatabaseClient.getInstance(context.getApplicationContext())).getDatabase().noteDao().getAll();
                // Recomputes each task's days-until from the date in its description and writes it
                // back, so sorting by start time sees current counts. The branch then returns the
                // getAllArchived query, not the list it just updated.
                for (int i = 0; i < tasks.size(); i++) {
                    Task task = tasks.get(i);
                    Integer days = AppUtils.daysUntil(task.getDescription());
                    task.setStartTime(days);
                    (DatabaseClient.getInstance(context.getApplicationContext())).getDatabase().noteDao().update(task);
                }
                return (DatabaseClient.getInstance(context.getApplicationContext())).getDatabase().noteDao().getAllArchived();
            }
        }

        @Override
        protected void onPostExecute(List<Task> tasks) {
            // Refills the fragment's list in place rather than replacing it, while the fragment
            // is still added.
            if (!isAdded()) return;
            events.clear();
            events.addAll(tasks);
            // showEvents assigns events to this same list, sorts it and builds a new adapter
            // around it.
            showEvents(events);
        }
    }

    private void loadEventsFromDb() {
        new LoadEventsTask(context, false).execute();
    }

    /**
     * Puts the screen into its loading state. It then syncs from contacts when permitted (the sync
     * finishes by loading from the database), or loads from the database directly.
     */
    private void refreshEvents() {
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.recyclerView.setVisibility(View.GONE);
        binding.rootLayout.setVisibility(View.GONE);
        if (AppUtils.hasContactsPermission(context)) {
            // Runs on the thread pool executor rather than AsyncTask's default serial executor,
            // which LoadEventsTask uses.
            new SyncContactsTask(context).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            loadEventsFromDb();
        }
    }

    @SuppressLint("StaticFieldLeak")
    private class SyncContactsTask extends AsyncTask<Void, Void, Void> {
        private WeakReference<Context> contextRef;


        SyncContactsTask(Context context) {
            contextRef = new WeakReference<>(context);
        }

        /**
         * Returns null for a missing URI or a failed read; the IOException is only printed.
         */
        private byte[] loadPhotoBytes(String uriString, Context context) {
            byte[] imageBytes = null;
            if (uriString != null) {
                Uri uri = Uri.parse(uriString);
                try {
                    imageBytes = AppUtils.readUriBytes(context, uri);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            return imageBytes;
        }

        /**
         * Anniversaries are matched with getByKey here and birthdays with getById below, both
         * given the contact id. Each returns null once the context is gone, and the caller then
         * inserts a new row.
         */
        private Task findBirthdayById(Integer contactId) {
            Context context = contextRef.get();
            return context == null ? null :
                    (DatabaseClient.getInstance(context.getApplicationContext())).getDatabase().noteDao().getByKey(contactId);
        }

        private Task findBirthdayByContactId(Integer contactId) {
            Context context = contextRef.get();
            return context == null ? null :
                    (DatabaseClient.getInstance(context.getApplicationContext())).getDatabase().noteDao().getById(contactId);
        }

        /**
         * New rows store the contact id in sortOrder, the sync timestamp in duration, the date
         * string in description and days-until in startTime. They also get no category, done and
         * flagged set, and the type (0 birthday, 1 anniversary) in priority.
         */
        private void insertBirthday(String name, String birthday, Integer contactId, Integer timestamp, byte[] imageBytes, int type, Integer daysUntil, Context context, String owner) {
            Task birthdayPojo = new Task();
            birthdayPojo.setName(name);
            birthdayPojo.setDescription(birthday);
            birthdayPojo.setSortOrder(contactId);
            birthdayPojo.setDuration(timestamp);
            birthdayPojo.setImage(imageBytes);
            birthdayPojo.setStartTime(daysUntil);
            birthdayPojo.setCategory(null);
            birthdayPojo.setDone(true);
            birthdayPojo.setFlagged(true);
            birthdayPojo.setPriority(type);
            birthdayPojo.setOwnerName(owner);

            (DatabaseClient.getInstance(context.getApplicationContext())).getDatabase().noteDao().insert(birthdayPojo);
        }

        /**
         * Unlike insertBirthday, this never overwrites an existing photo, only fills a missing
         * one, and it leaves the flagged state unchanged.
         */
        private void updateBirthday(Task birthdayPojo, String name, String
                birthday, Integer contactId, Integer timestamp, byte[] imageBytes, int type, Integer
                                            daysUntil, Context context, String owner) {
            birthdayPojo.setName(name);
            birthdayPojo.setDescription(birthday);
            birthdayPojo.setSortOrder(contactId);
            birthdayPojo.setDuration(timestamp);
            if (birthdayPojo.getImage() == null && imageBytes != null)
                birthdayPojo.setImage(imageBytes);
            birthdayPojo.setStartTime(daysUntil);
            birthdayPojo.setCategory(null);
            birthdayPojo.setDone(true);
            birthdayPojo.setPriority(type);
            birthdayPojo.setOwnerName(owner);

            (DatabaseClient.getInstance(context.getApplicationContext())).getDatabase().noteDao().update(birthdayPojo);
        }

        @Override
        protected Void doInBackground(Void... voids) {
            Context context = contextRef.get();
            if (context == null) return null;
            // Seconds since the epoch, cast to int; each row inserted or updated in this run gets
            // it as its duration.
            Integer currentTimeStamp = (int) (System.currentTimeMillis() / 1000);
            String[] projections = new String[]{ContactsContract.Data.CONTACT_ID, ContactsContract.Data.PHOTO_URI, ContactsContract.Data.DISPLAY_NAME, ContactsContract.CommonDataKinds.Event.START_DATE};
            String order = ContactsContract.Data.DISPLAY_NAME;
            // Selects contact data rows of the event MIME type whose event type is birthday,
            // ordered by display name. The constants are built into the selection string, so no
            // selection arguments are passed.
            String select = ContactsContract.Data.MIMETYPE + "='" + ContactsContract.CommonDataKinds.Event.CONTENT_ITEM_TYPE + "' AND " + ContactsContract.CommonDataKinds.Event.TYPE + "=" + ContactsContract.CommonDataKinds.Event.TYPE_BIRTHDAY;
            Cursor cursor = context.getContentResolver().
                    query(ContactsContract.Data.CONTENT_URI, projections, select, null, order);

            if (cursor != null) {

                if (cursor.getCount() > 0) {
                    while (cursor.moveToNext()) {
                        Integer contactId = cursor.getInt(cursor.getColumnIndex(ContactsContract.Data.CONTACT_ID));
                        String name = cursor.getString(cursor.getColumnIndex(ContactsContract.Data.DISPLAY_NAME));
                        // parseYearlessDate gives the date at index 0 and the owner at index 1;
                        // rows whose date is null are skipped.
                        String[] birthdayData = AppUtils.parseYearlessDate(cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Event.START_DATE)));
                        String imageUri = cursor.getString(cursor.getColumnIndex(ContactsContract.Data.PHOTO_URI));
                        String birthday = birthdayData[0];
                        String owner = birthdayData[1];
                        if (birthday != null) {
                            Integer daysUntil = AppUtils.daysUntil(birthday);
                            Task birthdayPojo = findBirthdayByContactId(contactId);
                            byte[] imageBytes = loadPhotoBytes(imageUri, context);
                            if (birthdayPojo != null) {
                                // Existing entries are updated in place and others are inserted,
                                // both with type 0 for birthdays.
                                updateBirthday(birthdayPojo, name, birthday, contactId, currentTimeStamp, imageBytes, 0, daysUntil, context, owner);
                            } else {
                                insertBirthday(name, birthday, contactId, currentTimeStamp, imageBytes, 0, daysUntil, context, owner);
                            }
                        }
                    }
                }
                cursor.close();
            }

            // Repeats the same scan for anniversary events, written with type 1.
            String[] projectionsAnni = new String[]{ContactsContract.Data.CONTACT_ID, ContactsContract.Data.PHOTO_URI, ContactsContract.Data.DISPLAY_NAME, ContactsContract.CommonDataKinds.Event.START_DATE};
            String orderAnni = ContactsContract.Data.DISPLAY_NAME;
            String selectAnni = ContactsContract.Data.MIMETYPE + "='" + ContactsContract.CommonDataKinds.Event.CONTENT_ITEM_TYPE + "' AND " + ContactsContract.CommonDataKinds.Event.TYPE + "=" + ContactsContract.CommonDataKinds.Event.TYPE_ANNIVERSARY;
            Cursor cursorAnni = context.getContentResolver().
                    query(ContactsContract.Data.CONTENT_URI, projectionsAnni, selectAnni, null, orderAnni);

            if (cursorAnni != null) {
                if (cursorAnni.getCount() > 0) {
                    while (cursorAnni.moveToNext()) {
                        Integer contactId = cursorAnni.getInt(cursorAnni.getColumnIndex(ContactsContract.Data.CONTACT_ID));
                        String name = cursorAnni.getString(cursorAnni.getColumnIndex(ContactsContract.Data.DISPLAY_NAME));
                        String[] anniversaryData = AppUtils.parseYearlessDate(cursorAnni.getString(cursorAnni.getColumnIndex(ContactsContract.CommonDataKinds.Event.START_DATE)));
                        String imageUri = cursorAnni.getString(cursorAnni.getColumnIndex(ContactsContract.Data.PHOTO_URI));
                        String anniversary = anniversaryData[0];
                        String owner = anniversaryData[1];
                        if (anniversary != null) {
                            Integer daysUntil = AppUtils.daysUntil(anniversary);
                            Task birthdayPojo = findBirthdayById(contactId);
                            byte[] imageBytes = loadPhotoBytes(imageUri, context);
                            if (birthdayPojo != null) {
                                updateBirthday(birthdayPojo, name, anniversary, contactId, currentTimeStamp, imageBytes, 1, daysUntil, context, owner);
                            } else {
                                insertBirthday(name, anniversary, contactId, currentTimeStamp, imageBytes, 1, daysUntil, context, owner);
                            }
                        }
                    }
                }
                cursorAnni.close();
            }

            // Ends the sync by calling deleteById with this run's timestamp.
            if (!currentTimeStamp.equals(-1))
                (DatabaseClient.getInstance(context.getApplicationContext())).getDatabase().noteDao().deleteById(currentTimeStamp);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            // Runs on the main thread after the sync and reloads the list from the database.
            loadEventsFromDb();
        }
    }

    private void searchEvents(String query) {
        new LoadEventsTask(context, true).execute(query);
    }

    private void onAllowContactsClicked(Dialog dialog, View v) {
        dialog.dismiss();
        // Requests both read and write contacts permissions; the answer arrives in
        // onRequestPermissionsResult under code 222.
        requestPermissions(new String[]{Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS},
                222);
    }

    private void onNotNowClicked(CheckBox cb, Dialog dialog, View v) {
        // A checked box stores contactPermissionDenied, which lets onActivityCreated load data
        // without showing this dialog again.
        if (cb.isChecked()) {
            AppPreferences.putBoolean("contactPermissionDenied", true);
        }
        dialog.dismiss();
        refreshEvents();
    }

    /**
     * Cancelable dialog, also closed by a tap outside, that shows the stored photo bytes and the
     * contact's name.
     */
    private void showProfilePicDialog(byte[] imageBytes, String name) {
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_profile_pic_small);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        ImageView pic = dialog.findViewById(R.id.iv_profile_pic_small);
        TextView tvName = dialog.findViewById(R.id.tv_name);
        AppUtils.loadImageBytes(context, imageBytes, pic);
        tvName.setText(name);
        dialog.show();
    }

    @Override
    public void onItemClick(View v, int pos, Task event) {
        // A tap on the profile picture opens the photo only when the entry has image bytes. Any
        // other tap, or a picture tap without an image, opens AddBirthdayActivity with the task id
        // in the "Birthday Task" extra.
        if (v.getId() == R.id.iv_profile_pic && event.getImage() != null) {
            showProfilePicDialog(event.getImage(), event.getName());
        } else {
            Intent intent = new Intent(context, AddBirthdayActivity.class);
            intent.putExtra("Birthday Task", event.getId());
            startActivity(intent);
        }
    }

    /**
     * Saves the chosen label as the default sort, re-sorts the current list in place and tells the
     * existing adapter to redraw, without reloading from the database.
     */
    @Override
    public void onChoiceSelected(String name, int pos) {
        AppPreferences.putString("eventSortDefault", name);
        sortEvents(name);
        adapter.notifyDataSetChanged();
    }
}
