/*
 * Abstract binding base for a home screen layout that keeps a card, two included layout bindings,
 * a list and four text views as public fields. The constructor's parameters also name further
 * icons, an empty layout, a heading and type rows, but only the listed fields are stored.
 * Subclasses pass in the views they found.
 */
package com.cydalor.android.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardRoot;

  /**
   * Binding of an included layout, so that layout's views are reached through this object rather
   * than as direct fields.
   */
  @NonNull
  public final ImageTextBinding toolbarBinding;

  /**
   * A second included layout binding, reached the same way.
   */
  @NonNull
  public final SaveDeleteButtonBinding contentBinding;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvCount;

  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardRoot, ImageView ivIconOne, ImageView ivIconTwo, ImageView ivIconThree,
      LinearLayout layoutNoItem, ImageTextBinding toolbarBinding, SaveDeleteButtonBinding contentBinding,
      RelativeLayout rlChecklistType, RelativeLayout rlEventType, RelativeLayout rlNoteType,
      RelativeLayout rlTaskType, RecyclerView recyclerView, TextView tvTitle, TextView tvHeading,
      TextView tvSubtitle, TextView tvEmpty, TextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardRoot = cardRoot;
    this.toolbarBinding = toolbarBinding;
    this.contentBinding = contentBinding;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvEmpty = tvEmpty;
    this.tvCount = tvCount;
  }
}
