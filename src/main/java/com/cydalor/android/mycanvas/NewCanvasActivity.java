/*
 * Edits one drawing held by drawingView and writes it back as an Attachment row, reusing its
 * fields: path holds the title, size the save time, and parentId the background colour. onCreate
 * loads the row named by the canvasId extra into canvas before it wires the controls. saveCanvas
 * inserts when canvas is still null and updates otherwise, so that field picks the path. The pen
 * colour is kept in penColor and passed to the colour dialog so the current swatch is ringed;
 * picking a swatch also switches back to the pen.
 */
package com.cydalor.android.mycanvas;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.SeekBar;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.cydalor.android.R;
import com.cydalor.android.base.BaseActivity;
import com.cydalor.android.binding.DialogColorPickerBinding;
import com.cydalor.android.binding.DrawingEditorBaseBinding;
import com.cydalor.android.database.DatabaseClient;
import com.cydalor.android.database.entity.Attachment;
import com.cydalor.android.util.AppUtils;

/**
 * Drawing editor. Without extras it starts an empty drawing; with "canvasId" it opens that row,
 * whose picture lies under the new strokes. Save stores the title, the picture as JPEG, the time
 * and the background colour, then closes.
 */
public class NewCanvasActivity extends BaseActivity {

    private DrawingEditorBaseBinding binding;
    /**
     * The row being edited, or null for a new drawing.
     */
    private Attachment canvas;
    /**
     * Opaque black to start. It is kept so the colour dialog can ring the current swatch.
     */
    private int penColor = 0xFF000000;

    private void loadCanvas(int canvasId) {
        // Runs on the main thread. If no row has this id, canvas stays null and saving inserts a
        // new row.
        canvas = DatabaseClient.getInstance(getApplicationContext()).getDatabase().folderDao().getById(canvasId);
        if (canvas != null) {
            binding.titleEdit.setText(canvas.getPath());
            // A null parentId leaves the view's own background colour unchanged.
            if (canvas.getParentId() != null) binding.drawingView.setBackgroundColor(canvas.getParentId());
            // The saved JPEG becomes the base image that new strokes are drawn over.
            binding.drawingView.setImage(AppUtils.decodeBitmap(canvas.getData()));
        }
    }

    /**
     * The active tool's icon is shown fully opaque, the other one faded.
     */
    private void selectTool(boolean eraser) {
        binding.drawingView.setEraser(eraser);
        binding.penView.setAlpha(eraser ? 0.4f : 1f);
        binding.eraserView.setAlpha(eraser ? 1f : 0.4f);
    }

    private void setPenColor(int color) {
        penColor = color;
        binding.drawingView.setPenColor(color);
        binding.penColorCard.setCardBackgroundColor(color);
        // Picking a colour always switches back to the pen, even when the eraser was active.
        selectTool(false);
    }

    private void showColorDialog(View view) {
        final Dialog dialog = new Dialog(this, R.style.CustomDialog);
        DialogColorPickerBinding dialogBinding = DialogColorPickerBinding.inflate(getLayoutInflater());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(dialogBinding.getRoot());
        dialogBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        // A new adapter is built for each dialog, so the ring follows the current penColor.
        dialogBinding.recyclerView.setAdapter(new CanvasColorAdapter(this, getResources().getIntArray(R.array.array_canvas_color), penColor, color -> {
            setPenColor(color);
            dialog.dismiss();
        }));
        dialog.show();
    }

    private void saveCanvas() {
        // Must be read before canvas is assigned, because after the next line canvas is never
        // null.
        boolean isNew = canvas == null;
        if (isNew) canvas = new Attachment();
        canvas.setPath(binding.titleEdit.getText().toString().trim());
        // JPEG keeps no alpha, and each save of an edited drawing encodes the whole bitmap again,
        // including the decoded earlier picture.
        canvas.setData(AppUtils.bitmapToJpegBytes(binding.drawingView.getBitmap()));
        // The save time in epoch milliseconds.
        canvas.setSize(System.currentTimeMillis());
        // 1: a freehand drawing
        canvas.setType(1);
        canvas.setParentId(binding.drawingView.getBackgroundColor());
        if (isNew) {
            DatabaseClient.getInstance(getApplicationContext()).getDatabase().folderDao().insert(canvas);
        } else {
            DatabaseClient.getInstance(getApplicationContext()).getDatabase().folderDao().update(canvas);
        }
        // MyCanvasActivity shows the saved row when its onResume runs the reload.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_canvas);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // getInt returns 0 when canvasId is absent, so any other extras would cause a lookup
            // of id 0.
            loadCanvas(bundle.getInt("canvasId"));
        }
        // The width starts at the seek bar's initial progress, then follows every progress change,
        // including ones set from code.
        binding.drawingView.setStrokeWidth(binding.seekBar.getProgress());
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                binding.drawingView.setStrokeWidth(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // Starts in pen mode, with the icon alphas set to match.
        selectTool(false);
        binding.penColorCard.setOnClickListener(this::showColorDialog);
        // The binding keeps no fields for these, so they are found by id.
        findViewById(R.id.iv_back).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.layout_undo).setOnClickListener(v -> binding.drawingView.undo());
        findViewById(R.id.layout_redo).setOnClickListener(v -> binding.drawingView.redo());
        findViewById(R.id.layout_pen).setOnClickListener(v -> selectTool(false));
        findViewById(R.id.layout_eraser).setOnClickListener(v -> selectTool(true));
        findViewById(R.id.layout_clear).setOnClickListener(v -> binding.drawingView.clear());
        findViewById(R.id.layout_save).setOnClickListener(v -> saveCanvas());
    }
}
