/*
 * Concrete landscape binding for the audio player dialog. The static id table tells mapBindings
 * which array slot each view fills, and the private constructor hands those slots to the parent's
 * view fields. The layout has no binding expressions, so the dirty flag only records whether a
 * rebind is pending: invalidateAll sets it and requests a rebind, and executeBindings just clears
 * it.
 */
package com.cydalor.android.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cydalor.android.R;

public class DialogAudioPlayerLandscapeBinding extends DialogAudioPlayerBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts; every view is found by id, giving slots 1 to 5, with slot 0 for the
        // root.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_file_name, 1);
        sViewsWithIds.put(R.id.seek_bar, 2);
        sViewsWithIds.put(R.id.tv_variable_time, 3);
        sViewsWithIds.put(R.id.tv_fixed_time, 4);
        sViewsWithIds.put(R.id.iv_play_pause, 5);
    }

    private final RelativeLayout mRoot;
    private long mDirtyFlags;

    public DialogAudioPlayerLandscapeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are allocated: the root plus the five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DialogAudioPlayerLandscapeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[5], (SeekBar) bindings[2], (TextView) bindings[1], (TextView) bindings[4], (TextView) bindings[3]);
        // This starting value is replaced by invalidateAll's value before the constructor returns.
        this.mDirtyFlags = -1L;
        this.mRoot = (RelativeLayout) bindings[0];
        // The tag served only to let mapBindings locate the root, so it is cleared afterwards.
        this.mRoot.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id and reports it as handled.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

}
