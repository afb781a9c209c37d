/*
 * Keeps one list that both the activity and its CanvasAdapter use. LoadCanvasTask refills it off
 * the main thread on every onResume, and deleteCanvas trims it after removing a row from the
 * database. Each change is reported to the adapter and followed by updateEmptyState. A tap reaches
 * onItemClick through the adapter and opens a preview dialog whose buttons call deleteCanvas,
 * openEditor or saveToPictures. openEditor hands the row id to NewCanvasActivity as the canvasId
 * extra.
 */
package com.cydalor.android.mycanvas;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.cydalor.android.R;
import com.cydalor.android.base.BaseActivity;
import com.cydalor.android.binding.AbstractCanvasPreviewBinding;
import com.cydalor.android.binding.CanvasBinding;
import com.cydalor.android.database.DatabaseClient;
import com.cydalor.android.database.entity.Attachment;
import com.cydalor.android.util.AppUtils;
import com.cydalor.android.util.ItemClickListener;
import com.cydalor.android.utils.customview.CustomToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Lists the saved drawings newest first in a three-column grid. A tap opens the preview with
 * delete, edit and save-to-pictures; the add button opens an empty editor. The list reloads
 * whenever the screen comes back.
 */
public class MyCanvasActivity extends BaseActivity implements ItemClickListener<Attachment> {

    private CanvasBinding binding;
    private CanvasAdapter adapter;
    /**
     * The adapter holds this same instance, so it is cleared and refilled, never replaced.
     */
    private List<Attachment> drawings = new ArrayList<>();

    /**
     * Call this after every change to the list, because it is the only place the empty layout is
     * shown or hidden.
     */
    private void updateEmptyState() {
        if (drawings.size() > 0) {
            binding.layoutNoCanvas.setVisibility(View.GONE);
        } else {
            binding.layoutNoCanvas.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Without an id the editor starts a new drawing; with one it edits that row.
     */
    private void openEditor(Integer canvasId) {
        Intent intent = new Intent(this, NewCanvasActivity.class);
        if (canvasId != null) {
            intent.putExtra("canvasId", canvasId);
        }
        startActivity(intent);
    }

    private void deleteCanvas(Attachment canvas) {
        // The database delete runs on the main thread, before the list is touched.
        DatabaseClient.getInstance(getApplicationContext()).getDatabase().folderDao().delete(canvas);
        // indexOf compares with equals, so the first equal entry is removed. The position is taken
        // before the removal, so notifyItemRemoved names the slot the row has just left.
        int position = drawings.indexOf(canvas);
        drawings.remove(position);
        adapter.notifyItemRemoved(position);
        updateEmptyState();
    }

    /**
     * Writes the stored JPEG bytes to Pictures/<app name>, the folder the camera photos use.
     */
    private void saveToPictures(Attachment canvas) {
        // Without permission nothing is written and only a toast explains why.
        if (AppUtils.hasStoragePermission(this)) {
            File file = createImageFile();
            try {
                // try-with-resources closes the stream before the success toast, so the file is
                // complete when it is reported.
                try (OutputStream output = new FileOutputStream(file)) {
                    output.write(canvas.getData());
                }
                // getParent gives the folder rather than the file, and the message shows that
                // folder.
                CustomToast.makeText(this, 111, "Saved to " + file.getParent(), Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
                e.printStackTrace();
                // A partly written file is removed. If createImageFile gave null, the
                // FileOutputStream constructor throws and this branch runs with nothing to delete.
                if (file != null) {
                    file.delete();
                }
                CustomToast.makeText(this, 112, "Could not save the file", Toast.LENGTH_SHORT).show();
            }
        } else {
            CustomToast.makeText(this, 112, "Enable Storage permission to save the file", Toast.LENGTH_SHORT).show();
        }
    }

    private void showPreviewDialog(Attachment canvas) {
        final Dialog dialog = new Dialog(this);
        final AbstractCanvasPreviewBinding previewBinding = AbstractCanvasPreviewBinding.inflate(getLayoutInflater());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(previewBinding.getRoot());
        // The picture comes from the stored bytes; nothing is read from disk.
        AppUtils.loadImageBytes(this, canvas.getData(), previewBinding.ivCanvasImage);

        previewBinding.layoutClose.setOnClickListener(v -> dialog.dismiss());
        // Delete acts at once with no second confirmation, then closes the preview.
        previewBinding.layoutDelete.setOnClickListener(v -> {
            deleteCanvas(canvas);
            dialog.dismiss();
        });
        // The edited drawing shows in the list through the onResume reload after the editor
        // finishes.
        previewBinding.layoutEdit.setOnClickListener(v -> {
            openEditor(canvas.getId());
            dialog.dismiss();
        });
        // Save leaves the dialog open, so delete or edit can still follow.
        previewBinding.layoutSave.setOnClickListener(v -> saveToPictures(canvas));

        if (dialog.getWindow() != null) {
            // With a transparent window background and full-screen size, only the preview layout's
            // own background shows, across the whole window.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        dialog.show();
    }

    @Override
    public void onItemClick(View view, int position, Attachment canvas) {
        showPreviewDialog(canvas);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_canvas);
        setupToolbar(binding.toolbar.toolbar, getString(R.string.text_my_canvas));
        binding.recyclerViewCanvas.setLayoutManager(new GridLayoutManager(this, 3));
        // The activity is both the Context and the ItemClickListener; the adapter gets the
        // drawings field's own list.
        adapter = new CanvasAdapter(drawings, this, this);
        binding.recyclerViewCanvas.setAdapter(adapter);
        binding.fabAddCanvas.setOnClickListener(v -> openEditor(null));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also runs on return from the editor, so a saved drawing shows at once.
        new LoadCanvasTask().execute();
    }

    /**
     * The task is not static, so it reaches the drawings and adapter of the activity that started
     * it.
     */
    @SuppressLint("StaticFieldLeak")
    private class LoadCanvasTask extends AsyncTask<Void, Void, List<Attachment>> {

        @Override
        protected List<Attachment> doInBackground(Void... voids) {
            // getAll runs on the worker thread so the query does not block the UI.
            return DatabaseClient.getInstance(getApplicationContext()).getDatabase().folderDao().getAll();
        }

        @Override
        protected void onPostExecute(List<Attachment> list) {
            // newest first
            drawings.clear();
            drawings.addAll(list);
            // The order comes only from reversing the DAO's order, so getAll must return oldest
            // first for the newest drawing to lead.
            Collections.reverse(drawings);
            // The whole list was replaced, so the adapter is told to rebind everything rather than
            // single items.
            adapter.notifyDataSetChanged();
            updateEmptyState();
        }
    }
}
