/*
 * Abstract base for the home screen binding. It holds the loader, the scroll view, the empty-state
 * layout, four lists with their headings and the included toolbar binding as public final fields,
 * which a subclass fills once through the constructor.
 */
package com.cydalor.android.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class HomeFragmentBinding extends ViewDataBinding {
    // views
    public final RelativeLayout layoutNoItem;
    public final NestedScrollView layoutScrollView;
    public final ProgressBar loader;
    public final RecyclerView recyclerViewChecklist;
    public final RecyclerView recyclerViewEvent;
    public final RecyclerView recyclerViewNote;
    public final RecyclerView recyclerViewTask;
    public final com.cydalor.android.binding.ToolbarTitleBinding toolbar;
    public final TextView tvHeadingChecklist;
    public final TextView tvHeadingEvents;
    public final TextView tvHeadingNote;
    public final TextView tvHeadingTask;

    /**
     * A subclass must pass views in exactly this parameter order. The four RecyclerViews share one
     * type, so swapping two of them still compiles but binds the wrong list.
     */
    protected HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageNoDeletedItem,
        RelativeLayout layoutNoItem, NestedScrollView layoutScrollView, ProgressBar loader,
        RecyclerView recyclerViewChecklist, RecyclerView recyclerViewEvent,
        RecyclerView recyclerViewNote,
        RecyclerView recyclerViewTask, TextView textNoBirthdays, com.cydalor.android.binding.ToolbarTitleBinding toolbar,
        TextView tvHeadingChecklist, TextView tvHeadingEvents,
        TextView tvHeadingNote, TextView tvHeadingTask) {
        // Stores the root and the local field count in ViewDataBinding before the fields below are
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutNoItem = layoutNoItem;
        this.layoutScrollView = layoutScrollView;
        this.loader = loader;
        this.recyclerViewChecklist = recyclerViewChecklist;
        this.recyclerViewEvent = recyclerViewEvent;
        this.recyclerViewNote = recyclerViewNote;
        this.recyclerViewTask = recyclerViewTask;
        // This field holds a binding rather than a view, so the toolbar's views are reached
        // through it.
        this.toolbar = toolbar;
        this.tvHeadingChecklist = tvHeadingChecklist;
        this.tvHeadingEvents = tvHeadingEvents;
        this.tvHeadingNote = tvHeadingNote;
        this.tvHeadingTask = tvHeadingTask;
    }
}
