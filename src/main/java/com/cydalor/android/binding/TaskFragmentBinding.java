/*
 * Abstract binding for the task list fragment. It exposes the task RecyclerView and the
 * empty-state layout, and its static methods inflate the fragment layout into a container supplied
 * by the caller through the data binding library.
 */
package com.cydalor.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cydalor.android.R;

public abstract class TaskFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutNoTask;

  @NonNull
  public final RecyclerView recyclerViewTask;

  protected TaskFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutNoTask, RecyclerView recyclerViewTask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutNoTask = layoutNoTask;
    this.recyclerViewTask = recyclerViewTask;
  }

  @NonNull
  public static TaskFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return TaskFragmentBinding.inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaskFragmentBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // The cast assumes the library returns this binding type for R.layout.fragment_task;
    // attachToRoot is passed through unchanged.
    return (TaskFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_task, root, attachToRoot, _bindingComponent);
  }
}
