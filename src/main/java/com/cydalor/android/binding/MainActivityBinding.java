/*
 * Declares the main screen's views for a generated subclass: a bottom app bar with four
 * icon-and-label pairs, a floating button, a plain toolbar and two included toolbar bindings. The
 * subclass passes every mapped view to the constructor in its parameter order, and the constructor
 * copies them into public final fields.
 */
package com.cydalor.android.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public 
abstract
class MainActivityBinding extends ViewDataBinding {
    @NonNull
    public final BottomAppBar bottomAppBar;
    @NonNull
    public final FloatingActionButton fab;
    @NonNull
    public final ImageView ivBirthday;
    @NonNull
    public final ImageView ivChecklist;
    @NonNull
    public final ImageView ivNote;
    @NonNull
    public final ImageView ivTask;
    @NonNull
    public final ToolbarBinding toolbarDelete;
    @NonNull
    public final SearchToolbarBinding toolbarSearch;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvBirthday;
    @NonNull
    public final TextView tvChecklist;
    @NonNull
    public final TextView tvNote;
    @NonNull
    public final TextView tvTask;

    /**
     * Parameters arrive in the order the subclass casts its bindings array. The four ImageView
     * parameters and the four TextView parameters each share one type, so they must stay in
     * birthday, checklist, note, task order; a swap still compiles but binds the wrong view.
     */
    protected MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, BottomAppBar bottomAppBar, FloatingActionButton fab,
      ImageView ivBirthday, ImageView ivChecklist, ImageView ivNote, ImageView ivTask,
      LinearLayout layoutBirthday, LinearLayout layoutChecklist, ToolbarBinding toolbarDelete,
      FrameLayout layoutFragmentContainer, LinearLayout layoutNote,
      SearchToolbarBinding toolbarSearch, LinearLayout layoutTask, Toolbar toolbar,
      TextView tvBirthday, TextView tvChecklist, TextView tvNote, TextView tvTask) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomAppBar = bottomAppBar;
        this.fab = fab;
        this.ivBirthday = ivBirthday;
        this.ivChecklist = ivChecklist;
        this.ivNote = ivNote;
        this.ivTask = ivTask;
        this.toolbarDelete = toolbarDelete;
        this.toolbarSearch = toolbarSearch;
        this.toolbar = toolbar;
        this.tvBirthday = tvBirthday;
        this.tvChecklist = tvChecklist;
        this.tvNote = tvNote;
        this.tvTask = tvTask;
    }
}
