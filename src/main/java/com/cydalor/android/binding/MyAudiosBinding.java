/*
 * Abstract base holding the views of an audio list screen: a floating action button, an
 * empty-state layout, a RecyclerView, a content layout and the bindings of two included toolbars.
 * ActivityMyAudioRecordingsBinding fills it from its mapped view array.
 */
package com.cydalor.android.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class MyAudiosBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fabAddAudio;

  @NonNull
  public final RelativeLayout layoutNoAudio;

  @NonNull
  public final RecyclerView recyclerViewMyAudios;

  @NonNull
  public final RelativeLayout rlContent;

  /**
   * Included layout binding; its views are reached through it, and the subclass executes and
   * invalidates it along with its own work.
   */
  @NonNull
  public final ToolbarTitleBinding toolbar;

  @NonNull
  public final SearchToolbarBinding toolbarSearch;

  protected MyAudiosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fabAddAudio, ImageView ivNoAudio, RelativeLayout layoutNoAudio,
      RecyclerView recyclerViewMyAudios, RelativeLayout rlContent, ToolbarTitleBinding toolbar,
      SearchToolbarBinding toolbarSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabAddAudio = fabAddAudio;
    this.layoutNoAudio = layoutNoAudio;
    this.recyclerViewMyAudios = recyclerViewMyAudios;
    this.rlContent = rlContent;
    this.toolbar = toolbar;
    this.toolbarSearch = toolbarSearch;
  }
}
