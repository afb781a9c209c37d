/*
 * Binds the audio recording dialog layout, which has seven id-bearing views and no data
 * expressions. The constructor maps them into slots and passes them to RecordAudioDialogBinding.
 * After that the class tracks one dirty bit and observes no fields, so binding passes only clear
 * that bit.
 */
package com.cydalor.android.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.cydalor.android.R;
import com.skyfishjy.library.RippleBackground;

public class RecordingBindingImpl extends RecordAudioDialogBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is the root and slots 1 to 7 hold the ids, so mapBindings is given 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.ripple_view, 2);
        sViewsWithIds.put(R.id.layout_timer, 3);
        sViewsWithIds.put(R.id.chronometer_timer, 4);
        sViewsWithIds.put(R.id.tv_record_status, 5);
        sViewsWithIds.put(R.id.layout_start_stop, 6);
        sViewsWithIds.put(R.id.iv_audio_icon, 7);
    }

    private final RelativeLayout mRootLayout;
    private long mDirtyFlags;

    public RecordingBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private RecordingBindingImpl(DataBindingComponent bindings, View root, Object[] bindingComponents) {
        // The order follows the superclass: slot 4 (chronometer), 7 (audio icon), 1 (close icon),
        // 6 (start/stop card), 3 (timer layout), 2 (ripple view), 5 (status text).
        super(bindings, root, 0
                , (Chronometer) bindingComponents[4]
                , (ImageView) bindingComponents[7]
                , (ImageView) bindingComponents[1]
                , (CardView) bindingComponents[6]
                , (RelativeLayout) bindingComponents[3]
                , (RippleBackground) bindingComponents[2]
                , (TextView) bindingComponents[5]
        );
        // Overwritten by invalidateAll at the end of the constructor.
        this.mDirtyFlags = -1L;
        this.mRootLayout = (RelativeLayout) bindingComponents[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag marks the pass as done for hasPendingBindings.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the only bit and schedules a pass.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id returns true, and no value is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
