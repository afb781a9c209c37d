/*
 * Base binding for the notes list screen that exposes the notes RecyclerView, the empty-state
 * layout and the main layout. inflate supplies the default binding component and passes the parent
 * and the attach flag on to inflateWithComponent, which inflates fragment_note.
 */
package com.cydalor.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cydalor.android.R;

public abstract class AbstractNotesBinding extends ViewDataBinding {
  public final RelativeLayout layoutNoNotes;

  /**
   * In the concrete subclass this is the layout's root view itself.
   */
  public final RelativeLayout layoutMain;

  public final RecyclerView recyclerViewNotes;

  protected AbstractNotesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageNoNotes, RelativeLayout layoutNoNotes, RelativeLayout layoutMain,
      RecyclerView recyclerViewNotes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutNoNotes = layoutNoNotes;
    this.layoutMain = layoutMain;
    this.recyclerViewNotes = recyclerViewNotes;
  }

  public static AbstractNotesBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AbstractNotesBinding inflateWithComponent(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // When attachToRoot is true, the inflated view is added to root; when it is false, root only
    // supplies the layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_note, root, attachToRoot, component);
  }
}
