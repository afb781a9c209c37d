/*
 * Checks generated data binding classes at runtime. setContentView must bind activity_main, with
 * its nested includes, to the same view objects that findViewById returns. An inflated item
 * binding must write a variable into its TextView once pending bindings run. JUnit builds a new
 * instance for each test, so each test gets its own activity.
 */
package com.cydalor.android.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.cydalor.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DataBindingRuntimeTest {
    private final AppCompatActivity activity =
            Robolectric.buildActivity(AppCompatActivity.class).setup().get();

    @Test
    public void setContentViewBindsTheLayoutWithItsIncludesInPlace() {
        ActivityMainBinding binding = DataBindingUtil.setContentView(activity, R.layout.activity_main);

        ViewGroup content = activity.findViewById(android.R.id.content);
        // assertSame compares identity, so the binding must hold the very views in the window, not
        // equal copies.
        assertSame(content.getChildAt(0), binding.getRoot());
        assertSame(activity.findViewById(R.id.tv_date), binding.tvDate);
        // tab_layout_toolbar is included by the root, and toolbar_search inside it by slot 1.
        MainActivityBinding toolbar = binding.includedToolbar;
        assertSame(binding.getRoot(), toolbar.getRoot().getParent());
        assertSame(toolbar.getRoot().findViewById(R.id.fab), toolbar.fab);
        assertSame(toolbar.toolbarSearch.getRoot().findViewById(R.id.edt_search), toolbar.toolbarSearch.searchEdit);
        // The first pass is scheduled on the main thread, not run at once.
        assertTrue(binding.hasPendingBindings());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(binding.hasPendingBindings());
    }

    @Test
    public void setVariableThenExecutePendingBindingsWritesTheValueIntoTheView() {
        ItemDialogListBinding binding = ItemDialogListBinding.inflate(activity.getLayoutInflater(), null, false);

        // setVariable takes the variable by its generated id. executePendingBindings applies it at
        // once, so the text can be read on the next line.
        binding.setVariable(5, "Work");
        binding.executePendingBindings();

        assertEquals("Work", binding.textView.getText().toString());
    }
}
