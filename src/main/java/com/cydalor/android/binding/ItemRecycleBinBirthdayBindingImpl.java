/*
 * Binds a recycle-bin row to a Task. setContact stores the value, sets dirty bit 0x1 and schedules
 * a rebind. executeBindings then reads the contact name, event name and event type and sets four
 * views. The event type decides the label, its background drawable and whether the date view is
 * shown. Bit 0x2 marks a full invalidation, so either bit triggers the whole update.
 */
package com.cydalor.android.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.cydalor.android.R;

public class ItemRecycleBinBirthdayBindingImpl extends ItemRecycleBinBirthdayBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  /**
   * All bits are set until the constructor's invalidateAll narrows the flag to 0x2.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final RelativeLayout rootLayout;

  static {
    // Views with ids fill slots 5 to 13 of the 14-slot array; slots 1 to 4 are the tagged text
    // views and slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_background, 5);
    sViewsWithIds.put(R.id.iv_recycle_bin_delete, 6);
    sViewsWithIds.put(R.id.iv_recycle_bin_restore, 7);
    sViewsWithIds.put(R.id.view_foreground, 8);
    sViewsWithIds.put(R.id.iv_profile_pic, 9);
    sViewsWithIds.put(R.id.layout_event_date, 10);
    sViewsWithIds.put(R.id.tv_days_left, 11);
    sViewsWithIds.put(R.id.layout_age, 12);
    sViewsWithIds.put(R.id.tv_age, 13);
  }

  public ItemRecycleBinBirthdayBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only id 4 is known; other ids return false, and a value that is not a Task throws
    // ClassCastException.
    if (4 == variableId) {
      setContact((com.cydalor.android.database.entity.Task) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setContact(@Nullable com.cydalor.android.database.entity.Task Contact) {
    this.mContact = Contact;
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
      // Snapshot and clear under the lock so a setContact during binding marks a new pass instead
      // of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean contactEventType3 = false;
    com.cydalor.android.database.entity.Task contact = mContact;
    java.lang.Integer eventTypeECONTACTEVENTTYPEANNIVERSARY = null;
    int tvEventDateVISIBLEGONE = 0;
    java.lang.String eventNameIsBinaryDatatvEventTypeContactPackageNameContactInPackage = null;
    java.lang.String tvContactNameJavaLangStringContactName = null;
    Drawable tvEventNameAndroidDrawableDrawableEventTypeBirthdayTvEventNameAndroidDrawableDrawableEventTypeAnniversary = null;
    java.lang.String tvEventNameLabel = null;

    // With a null contact, all three reads are skipped and safeUnbox turns the null type into 0.
    // Example: after invalidateAll with no contact, 0x2 & 0x3 is 2 and type 0 is not 1, so the row
    // shows the birthday label and background, a visible date, and null name and event texts.
    if ((dirtyFlags & 0x3L) != 0) {
        if (contact != null) {
          // read contact.contactName
          tvContactNameJavaLangStringContactName = contact.getContactName();
          // read contact.eventName
          eventNameIsBinaryDatatvEventTypeContactPackageNameContactInPackage = contact.getEventName();
          // read contact.eventType
          eventTypeECONTACTEVENTTYPEANNIVERSARY = contact.getEventType();
        }
        // read safeUnbox(contact.eventType)
        int contactEventType = ViewDataBinding.safeUnbox(eventTypeECONTACTEVENTTYPEANNIVERSARY);

        // event type 1 is shown as an anniversary, any other as a birthday
        contactEventType3 = (contactEventType) == (1);
      if((dirtyFlags & 0x3L) != 0) {
        if(contactEventType3) {
            dirtyFlags |= 0x8L;
            dirtyFlags |= 0x20L;
            dirtyFlags |= 0x80L;
        }
        else {
            dirtyFlags |= 0x4L;
            dirtyFlags |= 0x10L;
            dirtyFlags |= 0x40L;
        }
      }

        // The drawable is loaded through AppCompatResources with the text view's own context, so
        // vector drawables resolve on older platform versions.
        tvEventNameAndroidDrawableDrawableEventTypeBirthdayTvEventNameAndroidDrawableDrawableEventTypeAnniversary = AppCompatResources.getDrawable(tvEventName.getContext(), ((contactEventType3) ? (R.drawable.bg_event_type_anniversary) : (R.drawable.bg_event_type_birthday)));
        // the event date is hidden for anniversaries
        tvEventDateVISIBLEGONE = ((contactEventType3) ? (View.GONE) : (View.VISIBLE));
      // The label comes from the same view's string resources, so it follows the current locale.
      if(contactEventType3) {
          tvEventNameLabel = this.tvEventName.getResources().getString(R.string.label_anniversary);
      }
      else {
          tvEventNameLabel = this.tvEventName.getResources().getString(R.string.label_birthday);
      }
    }
    // All four views share mask 0x3, so any change rewrites every one of them, even values that
    // stayed the same.
    if ((dirtyFlags & 0x3L) != 0) {
      this.tvEventDate.setVisibility(tvEventDateVISIBLEGONE);
      TextViewBindingAdapter.setText(this.tvContactName, tvContactNameJavaLangStringContactName);
      ViewBindingAdapter.setBackground(this.tvEventName, tvEventNameAndroidDrawableDrawableEventTypeBirthdayTvEventNameAndroidDrawableDrawableEventTypeAnniversary);
      TextViewBindingAdapter.setText(this.tvEventName, tvEventNameLabel);
      // The event name read from the Task goes into the event type view, while the event name view
      // holds the label.
      TextViewBindingAdapter.setText(this.tvEventType, eventNameIsBinaryDatatvEventTypeContactPackageNameContactInPackage);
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
        // 0x2 lies inside the 0x3 mask, so the next pass rebinds every view even when no contact
        // is set.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  private ItemRecycleBinBirthdayBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root, @NonNull Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.joooonho.SelectableRoundedImageView) bindings[9]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.RelativeLayout) bindings[12]
        , (android.widget.RelativeLayout) bindings[10]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (androidx.cardview.widget.CardView) bindings[5]
        , (androidx.cardview.widget.CardView) bindings[8]
        );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Clears the binding tags mapBindings used to find these four views.
    this.tvEventDate.setTag(null);
    this.tvContactName.setTag(null);
    this.tvEventName.setTag(null);
    this.tvEventType.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

}
