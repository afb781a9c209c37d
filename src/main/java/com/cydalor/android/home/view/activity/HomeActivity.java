/*
 * Runs the main screen: one container shows one of four list fragments at a time, and bottom tab
 * views, drawer rows and the fab switch between them or open other screens. The field currentTab
 * is the shared state. selectTab sets it, and postSearchEvent and openAddScreen read it to pick
 * the event code or the add screen for that tab. While the screen lives it is registered on
 * EventBus: incoming Choice events open the search bar and the selection toolbar, and outgoing
 * Choice events carry search queries and selection actions. Back presses unwind the drawer, then
 * search, then selection, and only then exit, on a second press within two seconds.
 */
package com.cydalor.android.home.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cydalor.android.R;
import com.cydalor.android.base.BaseActivity;
import com.cydalor.android.base.Choice;
import com.cydalor.android.binding.ActivityMainBinding;
import com.cydalor.android.dialogs.ThemePickerDialog;
import com.cydalor.android.model.NamedCount;
import com.cydalor.android.adapter.MultiTypeAdapter;
import com.cydalor.android.birthday.BirthdayListFragment;
import com.cydalor.android.birthday.CheckListFragment;
import com.cydalor.android.birthday.NoteListFragment;
import com.cydalor.android.birthday.TaskListFragment;
import com.cydalor.android.myaudios.MyAudiosActivity;
import com.cydalor.android.mycanvas.MyCanvasActivity;
import com.cydalor.android.mylocation.MyLocationsActivity;
import com.cydalor.android.personalfolder.AddFolderActivity;
import com.cydalor.android.settings.view.activity.CustomizeCategoryActivity;
import com.cydalor.android.settings.view.activity.MoreOptionsActivity;
import com.cydalor.android.settings.view.activity.PreferenceActivity;
import com.cydalor.android.settings.view.activity.RecycleBinActivity;
import com.cydalor.android.util.AppPreferences;
import com.cydalor.android.util.AppUtils;
import com.cydalor.android.util.SimpleTextWatcher;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Acts as listener three ways: MultiTypeAdapter reports drawer row labels to onSelected,
 * ThemePickerDialog reports a choice to onThemeSelected, and onClick handles the fab and the four
 * tab layout ids.
 */
public class HomeActivity extends BaseActivity implements MultiTypeAdapter.OnItemSelectedListener,
        ThemePickerDialog.ThemeCallback, View.OnClickListener {

    private ActivityMainBinding binding;
    /**
     * Starts at -1 so the first selectTab(0) in onCreate is not skipped by the same-tab check.
     * While it is -1, postSearchEvent and openAddScreen do nothing.
     */
    private int currentTab = -1;
    /**
     * Filled once in onCreate; selectTab puts the same instance back into the container each time
     * its tab is chosen.
     */
    private List<Fragment> tabFragments = new ArrayList<>();
    private EventBus eventBus = EventBus.getDefault();
    /**
     * Holds the handler of the latest pending debounced search, so cancelPendingSearch can drop it
     * before a newer one is scheduled.
     */
    private Handler searchHandler;
    /**
     * Set by the first back press and cleared two seconds later by resetBackPressedFlag; only
     * while it is true does back close the screen.
     */
    private boolean backPressedOnce = false;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fab:
                openAddScreen();
                break;
            case R.id.layout_task:
                selectTab(1);
                break;
            case R.id.layout_note:
                selectTab(0);
                break;
            case R.id.layout_checklist:
                selectTab(2);
                break;
            case R.id.layout_birthday:
                selectTab(3);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);

        // From here until onDestroy unregisters it, onEvent receives every Choice posted on the
        // default bus.
        eventBus.register(this);

        setSupportActionBar(binding.includedToolbar.toolbar);

        // The order of these adds defines the tab ids used by onClick, onSelected, selectTab
        // and postSearchEvent.
        tabFragments.add(new NoteListFragment());
        tabFragments.add(new TaskListFragment());
        tabFragments.add(new CheckListFragment());
        tabFragments.add(new BirthdayListFragment());

        // Shows the notes tab: currentTab goes from -1 to 0 and the notes fragment is committed
        // into the container.
        selectTab(0);

        // Ties the toolbar's navigation icon to the drawer; syncState makes the icon match the
        // drawer's current open or closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, binding.drawerLayout, binding.includedToolbar.toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        binding.drawerLayout.addDrawerListener(toggle);
        toggle.syncState();

        setupDrawer();
        setupSearch();
        setSelectionListeners();
        // These calls run on every creation of this screen, including the new one started by
        // onThemeSelected.
        AppUtils.createAppFolder(this);
        AppUtils.scheduleTaskWorker(this);
        AppUtils.scheduleChecklistWorker(this);
        AppUtils.scheduleEventWorker(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (eventBus != null) {
            eventBus.unregister(this);
        }
    }

    /**
     * With no threadMode given, EventBus delivers on the poster's thread, so senders must post
     * from the main thread because each branch changes views.
     */
    @Subscribe
    public void onEvent(Choice choice) {
        if (choice == null) {
            return;
        }

        switch (choice.getId()) {
            case 900:
                showSearchBar();
                break;
            case 904:
                showSelectionBar();
                break;
            case 906:
                int count = choice.getValue();
                // Only counts above 1 take the plural: 1 gives "1 item selected", 3 gives "3 items
                // selected", and 0 takes the singular form.
                String title = count > 1 ? count + " items selected" : count + " item selected";
                binding.includedToolbar.toolbarDelete.tvTitle.setText(title);
                break;
            case 905:
                hideSelectionBar();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Each press handles only the first layer that is open, in this order: drawer, search bar,
        // selection toolbar, and then the two-press exit.
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
        } else if (binding.includedToolbar.toolbarSearch.toolbar.getVisibility() == View.VISIBLE) {
            closeSearch();
        } else if (binding.includedToolbar.toolbarDelete.toolbar.getVisibility() == View.VISIBLE) {
            hideSelectionBar();
            // Posts the same cancel event as the selection toolbar's back arrow, so subscribers
            // can clear their selection.
            eventBus.post(new Choice(901));
        } else if (backPressedOnce) {
            super.onBackPressed();
        } else {
            backPressedOnce = true;
            Toast.makeText(this, "Press back again to exit", Toast.LENGTH_SHORT).show();
            // The handler belongs to the main thread. A second press within 2000 ms finds the flag
            // still true and exits; after that it needs two presses again.
            new Handler().postDelayed(this::resetBackPressedFlag, 2000);
        }
    }

    /**
     * The first NamedCount argument marks the row kind: 0 appears only on the icon-less section
     * titles, 2 only on the theme row, and 1 on every other item. The label strings here must
     * match the branches in onSelected.
     */
    private void setupDrawer() {
        ArrayList<NamedCount> namedCounts = new ArrayList<>();

        // CATEGORY
        namedCounts.add(new NamedCount(1, getString(R.string.text_note), R.drawable.ic_drawer_notes));
        namedCounts.add(new NamedCount(1, getString(R.string.text_my_task), R.drawable.ic_drawer_task));
        namedCounts.add(new NamedCount(1, getString(R.string.text_check_list), R.drawable.ic_drawer_check_list));
        namedCounts.add(new NamedCount(1, getString(R.string.text_birthday), R.drawable.ic_drawer_birthday));

        // EXTRAS
        namedCounts.add(new NamedCount(0, getString(R.string.text_extras)));
        namedCounts.add(new NamedCount(1, getString(R.string.text_personal_folder), R.drawable.ic_drawer_folder));
        namedCounts.add(new NamedCount(1, getString(R.string.text_my_canvas), R.drawable.ic_drawer_canvas));
        namedCounts.add(new NamedCount(1, getString(R.string.text_my_audio), R.drawable.ic_drawer_audio_rec));
        namedCounts.add(new NamedCount(1, getString(R.string.text_my_locations), R.drawable.ic_drawer_location));

        // TRASH
        namedCounts.add(new NamedCount(0, getString(R.string.text_trash)));
        namedCounts.add(new NamedCount(1, getString(R.string.text_recycle_bin), R.drawable.ic_drawer_recycle_bin));

        //SETTINGS
        namedCounts.add(new NamedCount(0, getString(R.string.text_settings)));
        namedCounts.add(new NamedCount(2, getString(R.string.text_theme), R.drawable.ic_drawer_theme));
        namedCounts.add(new NamedCount(1, getString(R.string.text_customize_category), R.drawable.ic_drawer_customize_category));
        namedCounts.add(new NamedCount(1, getString(R.string.text_preferences), R.drawable.ic_drawer_preference));
        namedCounts.add(new NamedCount(1, getString(R.string.text_more_options), R.drawable.ic_drawer_more_options));
        namedCounts.add(new NamedCount(1, getString(R.string.text_rate_us), R.drawable.ic_drawer_rate_us));

        binding.recyclerViewDrawer.setLayoutManager(new LinearLayoutManager(this));
        // The activity is passed in as listener, so a tapped row comes back to onSelected as its
        // label text.
        MultiTypeAdapter adapter = new MultiTypeAdapter(namedCounts, this, this);
        binding.recyclerViewDrawer.setAdapter(adapter);
        binding.tvDate.setText(AppUtils.currentDateString());
    }

    @Override
    public void onSelected(String value) {

        // The drawer closes for every label, including section titles and labels no branch
        // matches, which do nothing else.
        binding.drawerLayout.closeDrawer(GravityCompat.START);

        // Rows are matched by comparing the label text with the same string resources setupDrawer
        // used. A new row needs a matching branch here.
        if (value.equals(getString(R.string.text_my_task))) {
            selectTab(1);
        } else if (value.equals(getString(R.string.text_note))) {
            selectTab(0);
        } else if (value.equals(getString(R.string.text_check_list))) {
            selectTab(2);
        } else if (value.equals(getString(R.string.text_birthday))) {
            selectTab(3);
        } else if (value.equals(getString(R.string.text_personal_folder))) {
            // Screens open through openActivityDelayed, while tab switches above apply at once.
            openActivityDelayed(AddFolderActivity.class);
        } else if (value.equals(getString(R.string.text_my_canvas))) {
            openActivityDelayed(MyCanvasActivity.class);
        } else if (value.equals(getString(R.string.text_my_audio))) {
            openActivityDelayed(MyAudiosActivity.class);
        } else if (value.equals(getString(R.string.text_my_locations))) {
            openActivityDelayed(MyLocationsActivity.class);
        } else if (value.equals(getString(R.string.text_recycle_bin))) {
            openActivityDelayed(RecycleBinActivity.class);
        } else if (value.equals(getString(R.string.text_theme))) {
            ThemePickerDialog dialog = new ThemePickerDialog(this, this);
            dialog.show();
        } else if (value.equals(getString(R.string.text_customize_category))) {
            openActivityDelayed(CustomizeCategoryActivity.class);
        } else if (value.equals(getString(R.string.text_preferences))) {
            openActivityDelayed(PreferenceActivity.class);
        } else if (value.equals(getString(R.string.text_more_options))) {
            openActivityDelayed(MoreOptionsActivity.class);
        } else if (value.equals(getString(R.string.text_rate_us))) {
            AppUtils.openAppRating(this);
        }
    }

    private void setupSearch() {

        // The clear icon and spinner stay hidden until text is typed; the spinner is tinted white.
        binding.includedToolbar.toolbarSearch.clearIcon.setVisibility(View.INVISIBLE);
        binding.includedToolbar.toolbarSearch.progress.setVisibility(View.INVISIBLE);
        binding.includedToolbar.toolbarSearch.progress.getIndeterminateDrawable().setColorFilter(
                Color.parseColor("#ffffff"), android.graphics.PorterDuff.Mode.SRC_IN);

        binding.includedToolbar.toolbarSearch.navIcon.setOnClickListener(this::onSearchBackClicked);
        binding.includedToolbar.toolbarSearch.clearIcon.setOnClickListener(this::onSearchClearClicked);

        binding.includedToolbar.toolbarSearch.searchEdit.addTextChangedListener(new SimpleTextWatcher() {

            @Override
            public void afterTextChanged(Editable destination) {
                // Debounces typing: each change cancels the pending search, and a query is posted
                // only after 500 ms without changes. Typing "a" then "b" quickly schedules "a",
                // cancels it, and posts only "ab".
                cancelPendingSearch();
                if (destination.length() > 0) {
                    binding.includedToolbar.toolbarSearch.clearIcon.setVisibility(View.VISIBLE);
                    binding.includedToolbar.toolbarSearch.progress.setVisibility(View.VISIBLE);
                    searchHandler = new Handler();
                    searchHandler.postDelayed(() -> searchAfterDelay(destination), 500);
                } else {
                    binding.includedToolbar.toolbarSearch.clearIcon.setVisibility(View.INVISIBLE);
                    binding.includedToolbar.toolbarSearch.progress.setVisibility(View.INVISIBLE);
                    postSearchEvent(null);
                }
            }

            // The Editable is read when the timer fires, so the text posted is the text as it
            // stands then.
            private void searchAfterDelay(Editable dest) {
                binding.includedToolbar.toolbarSearch.progress.setVisibility(View.INVISIBLE);
                postSearchEvent(dest.toString());
            }
        });
    }

    private void cancelPendingSearch() {
        if (searchHandler != null) {
            // Passing null removes every pending callback on that handler. Only the latest handler
            // is kept, and each earlier one was cancelled before it was replaced.
            searchHandler.removeCallbacksAndMessages(null);
        }
    }

    // Each tab listens for its own search event code
    private void postSearchEvent(String query) {
        switch (currentTab) {
            case 1:
                eventBus.post(new Choice(603, query));
                break;
            case 0:
                eventBus.post(new Choice(503, query));
                break;
            case 2:
                eventBus.post(new Choice(703, query));
                break;
            case 3:
                eventBus.post(new Choice(801, query));
                break;
        }
    }

    private void onSearchBackClicked(View view) {
        closeSearch();
    }

    /**
     * Setting the text to null runs the text watcher's empty branch, which posts a null query to
     * the current tab and hides the icons. The keyboard is hidden even when the search bar was
     * already closed.
     */
    private void closeSearch() {
        if (binding.includedToolbar.toolbarSearch.toolbar.getVisibility() == View.VISIBLE) {
            binding.includedToolbar.toolbarSearch.searchEdit.setText(null);
            binding.includedToolbar.bottomAppBar.setVisibility(View.VISIBLE);
            binding.includedToolbar.fab.setVisibility(View.VISIBLE);
            binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            AppUtils.animateReveal(HomeActivity.this, binding.includedToolbar.toolbarSearch.toolbar,
                    1, true, false);
        }
        AppUtils.hideKeyboard(HomeActivity.this, binding.includedToolbar.toolbarSearch.searchEdit);
    }

    // Tab ids: 0 notes, 1 tasks, 2 check lists, 3 birthdays
    private void selectTab(int tabId) {
        // Choosing the tab already shown returns early, so its fragment is not replaced again.
        if (currentTab == tabId) {
            return;
        }

        // Ids outside 0..3 make get throw IndexOutOfBoundsException before any view changes.
        Fragment fragment = tabFragments.get(tabId);
        // Each case marks its own tab active and the other three inactive, so exactly one tab
        // looks selected.
        switch (tabId) {
            case 1:
                currentTab = tabId;
                setActionBarTitle("My Task");
                binding.includedToolbar.tvTask.setTextColor(ContextCompat.getColor(this, R.color.colorBlack));
                binding.includedToolbar.ivTask.setImageResource(R.drawable.ic_task_tab_active);
                deactivateNoteTab();
                deactivateCheckListTab();
                deactivateBirthdayTab();
                break;
            case 0:
                currentTab = tabId;
                setActionBarTitle("Notes");
                binding.includedToolbar.tvNote.setTextColor(ContextCompat.getColor(this, R.color.colorBlack));
                binding.includedToolbar.ivNote.setImageResource(R.drawable.ic_note_tab_active);
                deactivateTaskTab();
                deactivateCheckListTab();
                deactivateBirthdayTab();
                break;
            case 2:
                currentTab = tabId;
                setActionBarTitle("CheckList");
                binding.includedToolbar.tvChecklist.setTextColor(ContextCompat.getColor(this, R.color.colorBlack));
                binding.includedToolbar.ivChecklist.setImageResource(R.drawable.ic_checklist_tab_active);
                deactivateNoteTab();
                deactivateTaskTab();
                deactivateBirthdayTab();
                break;
            case 3:
                currentTab = tabId;
                setActionBarTitle("Birthdays");
                binding.includedToolbar.tvBirthday.setTextColor(ContextCompat.getColor(this, R.color.colorBlack));
                binding.includedToolbar.ivBirthday.setImageResource(R.drawable.ic_birthday_tab_active);
                deactivateNoteTab();
                deactivateTaskTab();
                deactivateCheckListTab();
                break;
        }

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.layout_fragment_container, fragment);
        // commit only schedules the replace on the main thread; the fragment is not yet in place
        // when this method returns.
        transaction.commit();
    }

    private void deactivateTaskTab() {
        binding.includedToolbar.tvTask.setTextColor(ContextCompat.getColor(this, R.color.colorBottomTabTextInactive));
        binding.includedToolbar.ivTask.setImageResource(R.drawable.ic_task_tab_inactive);
    }

    private void deactivateNoteTab() {
        binding.includedToolbar.tvNote.setTextColor(ContextCompat.getColor(this, R.color.colorBottomTabTextInactive));
        binding.includedToolbar.ivNote.setImageResource(R.drawable.ic_note_tab_inactive);
    }

    private void deactivateCheckListTab() {
        binding.includedToolbar.tvChecklist.setTextColor(ContextCompat.getColor(this, R.color.colorBottomTabTextInactive));
        binding.includedToolbar.ivChecklist.setImageResource(R.drawable.ic_checklist_tab_inactive);
    }

    private void deactivateBirthdayTab() {
        binding.includedToolbar.tvBirthday.setTextColor(ContextCompat.getColor(this, R.color.colorBottomTabTextInactive));
        binding.includedToolbar.ivBirthday.setImageResource(R.drawable.ic_birthday_tab_inactive);
    }

    /**
     * Opens the add screen for the current tab; with currentTab at -1 nothing starts.
     */
    public void openAddScreen() {
        switch (currentTab) {
            case 1:
                startActivity(new Intent(this, AddTaskActivity.class));
                break;
            case 0:
                startActivity(new Intent(this, AddNoteActivity.class));
                break;
            case 2:
                startActivity(new Intent(this, AddCheckListActivity.class));
                break;
            case 3:
                startActivity(new Intent(this, AddBirthdayActivity.class));
                break;
        }
    }

    private void openActivity(Class activity) {
        startActivity(new Intent(this, activity));
    }

    private void openActivityDelayed(Class activity) {
        // The start runs 200 ms later on the main thread, after onSelected has already asked the
        // drawer to close.
        new Handler().postDelayed(() -> openActivity(activity), 200);
    }

    private void setActionBarTitle(String title) {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(title);
        }
    }

    /**
     * Hides the bottom bar and fab and locks the drawer closed; closeSearch undoes each of these.
     */
    public void showSearchBar() {
        binding.includedToolbar.bottomAppBar.setVisibility(View.GONE);
        binding.includedToolbar.fab.setVisibility(View.GONE);
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        AppUtils.animateReveal(HomeActivity.this, binding.includedToolbar.toolbarSearch.toolbar,
                1, true, true);
        binding.includedToolbar.toolbarSearch.searchEdit.requestFocus();
        hideKeyboard();
    }

    public void showSelectionBar() {
        // The visibility check makes repeated show events harmless: the reveal animation runs only
        // when the toolbar is not yet shown. hideSelectionBar uses the same guard in reverse.
        if (binding.includedToolbar.toolbarDelete.toolbar.getVisibility() != View.VISIBLE) {
            binding.includedToolbar.bottomAppBar.setVisibility(View.GONE);
            binding.includedToolbar.fab.setVisibility(View.GONE);
            binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            AppUtils.animateReveal(HomeActivity.this, binding.includedToolbar.toolbarDelete.toolbar,
                    1, true, true);
        }
    }

    public void hideSelectionBar() {
        if (binding.includedToolbar.toolbarDelete.toolbar.getVisibility() == View.VISIBLE) {
            binding.includedToolbar.bottomAppBar.setVisibility(View.VISIBLE);
            binding.includedToolbar.fab.setVisibility(View.VISIBLE);
            binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            AppUtils.animateReveal(HomeActivity.this, binding.includedToolbar.toolbarDelete.toolbar,
                    1, true, false);
        }
    }

    /**
     * These buttons only post events, and cancel also hides the bar; subscribers do any deleting
     * or recolouring.
     */
    private void setSelectionListeners() {
        binding.includedToolbar.toolbarDelete.ivBackArrow.setOnClickListener(this::onSelectionCancelClicked);
        binding.includedToolbar.toolbarDelete.ivDelete.setOnClickListener(this::onSelectionDeleteClicked);
        binding.includedToolbar.toolbarDelete.ivPalette.setOnClickListener(this::onSelectionColourClicked);
    }

    private void onSelectionCancelClicked(View view) {
        hideSelectionBar();
        eventBus.post(new Choice(901));
    }

    private void onSelectionDeleteClicked(View view) {
        eventBus.post(new Choice(902));
    }

    private void onSelectionColourClicked(View view) {
        eventBus.post(new Choice(903));
    }

    private void onSearchClearClicked(View view) {
        binding.includedToolbar.toolbarSearch.searchEdit.setText(null);
    }

    private void resetBackPressedFlag() {
        backPressedOnce = false;
    }

    @Override
    public void onThemeSelected(Integer selection) {

        // Stores the chosen number after the "Theme" prefix: selection 3 is saved as "Theme3".
        AppPreferences.putString("AppTheme", "Theme" + selection);
        AppUtils.applyAppTheme(this);
        // The theme shows once the screen is drawn again: a new home screen replaces this one.
        startActivity(new Intent(this, HomeActivity.class));
        finish();
    }
}
