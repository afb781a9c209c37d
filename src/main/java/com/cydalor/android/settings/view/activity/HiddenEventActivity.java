/*
 * Lists the tasks returned by noteDao().getAllFavorites() as hidden events. They are loaded on a
 * background thread by an AsyncTask and shown when it finishes. Restoring a row clears its starred
 * flag, saves it, removes the row from the adapter and posts Choice(909) on EventBus. The
 * empty-state container is shown whenever the list is empty.
 */
package com.cydalor.android.settings.view.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cydalor.android.R;
import com.cydalor.android.base.BaseActivity;
import com.cydalor.android.base.Choice;
import com.cydalor.android.binding.RecyclerLayoutBinding;
import com.cydalor.android.ui.adapter.HiddenEventAdapter;
import com.cydalor.android.database.DatabaseClient;
import com.cydalor.android.database.entity.Task;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HiddenEventActivity extends BaseActivity implements HiddenEventAdapter.RestoreListener {
    private RecyclerLayoutBinding binding;
    private HiddenEventAdapter adapter;
    /**
     * Replaced by the loaded list in showHiddenEvents. onRestore indexes into it with adapter
     * positions.
     */
    private List<Task> hiddenEvents = new ArrayList<>();

    private void updateEmptyState() {
        if (hiddenEvents.isEmpty()) {
            // The container is the empty-state view: visible with no rows, gone otherwise.
            binding.container.setVisibility(View.VISIBLE);
        } else {
            binding.container.setVisibility(View.GONE);
        }
    }

    private void showHiddenEvents(List<Task> hiddenEvents) {
        this.hiddenEvents = hiddenEvents;
        // The layout manager is set here, just before the first adapter is attached.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new HiddenEventAdapter(this, hiddenEvents, this);
        binding.recyclerView.setAdapter(adapter);
        updateEmptyState();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_hidden_events);
        setupToolbar(binding.toolbarLayout.toolbar, "Hidden Events");
        new LoadHiddenEventsTask(this).execute();
    }

    @SuppressLint("StaticFieldLeak")
    private class LoadHiddenEventsTask extends AsyncTask<String, Void, List<Task>> {
        /**
         * Only the Context is held weakly.
         */
        private WeakReference<Context> contextWeakReference;

        LoadHiddenEventsTask(Context context) {
            contextWeakReference = new WeakReference<>(context);
        }

        @Override
        protected List<Task> doInBackground(String... voids) {
            // If the context is gone, an empty list is returned, so the screen shows its empty
            // state.
            Context context = contextWeakReference.get();
            if (context != null) {
                return DatabaseClient.getInstance(context.getApplicationContext()).getDatabase().noteDao().getAllFavorites();
            }
            return new ArrayList<>();
        }


        @Override
        protected void onPostExecute(List<Task> tasks) {
            super.onPostExecute(tasks);
            // onPostExecute runs on the main thread, so the views can be touched here.
            HiddenEventActivity.this.showHiddenEvents(tasks);
        }
    }

    @Override
    public void onRestore(int position) {
        Task task = hiddenEvents.get(position);
        // Clears the starred flag, then writes the row back through noteDao before the UI changes.
        task.setStarred(false);
        DatabaseClient.getInstance(getApplicationContext()).getDatabase().noteDao().update(task);
        adapter.removeItem(position);
        // Checked again after the removal, so the empty view appears once the last row is
        // restored.
        updateEmptyState();
        // Code 909 is broadcast on the default EventBus for any subscriber that handles it.
        EventBus.getDefault().post(new Choice(909));
    }
}
