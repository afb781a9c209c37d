/*
 * Binds one audio file row. setAudio and setSelected each store a value, set their own dirty bit
 * and schedule a rebind. executeBindings later copies and clears the bits and pushes only the
 * affected values to the views: the file name goes to the name text view, and the selected flag
 * shows or hides the selected-icon layout. Bit 0x1 tracks the audio, 0x2 the flag and 0x4 a full
 * invalidation.
 */
package com.cydalor.android.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cydalor.android.R;

public class ItemAudioFileBindingImpl extends ItemAudioFileBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  /**
   * Begins with all bits set; the constructor's invalidateAll replaces this with 0x4.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final CardView rootLayout;

  @NonNull
  private final RelativeLayout layoutSelectedIcon;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_image_folder, 3);
    sViewsWithIds.put(R.id.iv_selected_icon, 4);
  }

  public ItemAudioFileBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Sends id 4 to setAudio and id 3 to setSelected; any other id returns false. A value of the
    // wrong type throws ClassCastException from the cast.
    switch(variableId) {
      case 4 :
        setAudio((com.cydalor.android.myaudios.AudioItem) variable);
        return true;
      case 3 :
        setSelected((java.lang.Boolean) variable);
        return true;
    }
    return false;
  }

  public void setSelected(@Nullable java.lang.Boolean Selected) {
    this.mSelected = Selected;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  public void setAudio(@Nullable com.cydalor.android.myaudios.AudioItem Audio) {
    this.mAudio = Audio;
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
      // Copying and clearing under the lock lets a setter called during binding mark new work for
      // the next pass instead of losing it.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String audioFileName = null;
    com.cydalor.android.myaudios.AudioItem audio = mAudio;
    java.lang.Boolean selected = mSelected;
    int layoutSelectedIconVISIBLEGONE = 0;

    // Mask 0x5 means the audio changed or everything was invalidated. For example, a setSelected
    // call alone leaves 0x2, and 0x2 & 0x5 is 0, so the name is not reread.
    if ((dirtyFlags & 0x5L) != 0) {
      if (audio != null) {
        // read audio.fileName
        audioFileName = audio.getFileName();
      }
    }
    // Mask 0x6 covers the flag or a full invalidation; safeUnbox turns a null flag into false, so
    // the selected-icon layout becomes GONE.
    if ((dirtyFlags & 0x6L) != 0) {
        // read selected
        boolean selectedBoolean = ViewDataBinding.safeUnbox(selected);
      if((dirtyFlags & 0x6L) != 0) {
        if(selectedBoolean) {
            dirtyFlags |= 0x10L;
        }
        else {
            dirtyFlags |= 0x8L;
        }
      }

        // read selected ? VISIBLE : GONE
        layoutSelectedIconVISIBLEGONE = ((selectedBoolean) ? (View.VISIBLE) : (View.GONE));
    }
    if ((dirtyFlags & 0x6L) != 0) {
      this.layoutSelectedIcon.setVisibility(layoutSelectedIconVISIBLEGONE);
    }
    // A null audio leaves the name null, and that null is written to the text view.
    if ((dirtyFlags & 0x5L) != 0) {
      TextViewBindingAdapter.setText(this.textAudioName, audioFileName);
    }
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
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 overlaps both masks in executeBindings, so the next pass rewrites both views.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  private ItemAudioFileBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[1]
        );
    this.rootLayout = (androidx.cardview.widget.CardView) bindings[0];
    this.rootLayout.setTag(null);
    this.layoutSelectedIcon = (android.widget.RelativeLayout) bindings[2];
    this.layoutSelectedIcon.setTag(null);
    this.textAudioName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

}
