/*
 * Binds an Alarm and a selection state to a card in a folder list. There are two inputs: setFolder
 * sets dirty bit 0x1 and setSelected sets bit 0x2, while invalidateAll sets bit 0x4.
 * executeBindings splits its work by mask. Mask 0x5 refreshes the icon, the check and the name
 * from the alarm, and mask 0x6 refreshes only the selection overlay. A change to one input
 * therefore leaves the views of the other untouched.
 */
package com.cydalor.android.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cydalor.android.R;
import com.cydalor.android.database.entity.Alarm;

public class FolderItemBindingImpl extends FolderItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @NonNull
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 5–8 cover views without expressions. They are still exposed through the superclass
        // fields.
        sViewsWithIds.put(R.id.iv_folder_more_options, 5);
        sViewsWithIds.put(R.id.layout_folder_icon, 6);
        sViewsWithIds.put(R.id.iv_folder_icon, 7);
        sViewsWithIds.put(R.id.iv_selected_icon, 8);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * RelativeLayout from slot 4. It is shown only while the item is selected.
     */
    @NonNull
    private final RelativeLayout mboundView4;

    public FolderItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: slot 0 is the CardView root, slots 1–4 are the bound views and slots 5–8
        // come from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FolderItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.ivFolderIcon.setTag(null);
        this.ivFolderCheck.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.tvFolderName.setTag(null);
        setRootTag(root);
        // The first bind runs through bit 0x4, which both masks include, so both the alarm views
        // and the selection overlay are set.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x4. This is the only bit shared by both masks, so the
                // next pass redraws everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 takes the folder and id 3 takes the selection. Any other id returns false, and an
        // object of the wrong type makes the cast throw ClassCastException.
        if (4 == variableId) {
            setFolder((com.cydalor.android.database.entity.Alarm) variable);
        }
        else if (3 == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSelected(@Nullable java.lang.Boolean selected) {
        // Stores the value in the inherited mSelected field. Null is allowed and is bound as not
        // selected.
        this.mSelected = selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public void setFolder(@Nullable com.cydalor.android.database.entity.Alarm folder) {
        // Stores the alarm in the inherited mFolder field. Bit 0x1 only triggers the 0x5 block, so
        // the selection overlay keeps its state.
        this.mFolder = folder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copied and cleared under the lock, so a setter called during the pass queues a later
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String folderLabel = null;
        boolean selectedB = false;
        boolean folderRepeat = false;
        int folderRepeatVISIBLEGONE = 0;
        // The fields are read once into locals, so a setter on another thread cannot change them
        // partway through the pass.
        Alarm folder = this.mFolder;
        java.lang.Boolean selected = this.mSelected;
        int selectedBVISIBLEGONE = 0;
        boolean folderEnabled = false;
        int folderEnabledVISIBLEGONE = 0;

        if ((dirtyFlags & 0x5L) != 0) {
            // A null alarm leaves repeat and enabled false and the label null, so both icons
            // become GONE.
            if (folder != null) {
                folderRepeat = folder.isRepeat();
                folderEnabled = folder.isEnabled();
                folderLabel = folder.getLabel();
            }


            if ((dirtyFlags & 0x5L) != 0) {
                if(folderRepeat) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if(folderEnabled) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // ivFolderIcon follows isRepeat and ivFolderCheck follows isEnabled. For example,
            // repeat true with enabled false shows the first and hides the second.
            folderRepeatVISIBLEGONE = folderRepeat ? View.VISIBLE : View.GONE;
            folderEnabledVISIBLEGONE = folderEnabled ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // safeUnbox turns null into false. For example, setSelected(null) hides
                // mboundView4 just as FALSE does.
                selectedB = ViewDataBinding.safeUnbox(selected);


                if ((dirtyFlags & 0x6L) != 0) {
                    if(selectedB) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                selectedBVISIBLEGONE = selectedB ? View.VISIBLE : View.GONE;
        }

        // Alarm views are written only under bit 0x1 or 0x4. A call to setSelected alone leaves
        // them as they are.
        if ((dirtyFlags & 0x5L) != 0) {
            this.ivFolderIcon.setVisibility(folderRepeatVISIBLEGONE);
            this.ivFolderCheck.setVisibility(folderEnabledVISIBLEGONE);
            TextViewBindingAdapter.setText(this.tvFolderName, folderLabel);
        }
        // The overlay is written only under bit 0x2 or 0x4.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView4.setVisibility(selectedBVISIBLEGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
