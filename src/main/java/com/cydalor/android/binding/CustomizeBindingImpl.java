package com.cydalor.android.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cydalor.android.R;

public class CustomizeBindingImpl extends com.cydalor.android.binding.CustomizeBinding  {

    private static final androidx.databinding.ViewDataBinding.d_2 sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include table is sized to the 3 slots. The layout at slot 0 includes
        // R.layout.toolbar, tagged "toolbar", into slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.d_2(3);
        sIncludes.a(0, new String[] {"toolbar"}, new int[] {1}, new int[] {R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view_customize_title, 2);
    }

    private long mDirtyFlags = -1L;

    public CustomizeBindingImpl(androidx.databinding.d_2 bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.v(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }
    private CustomizeBindingImpl(androidx.databinding.d_2 bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 1
            , (com.cydalor.android.binding.ToolbarTitleBinding) bindings[1]
            , (RecyclerView) bindings[2]
            );
        this.B(toolbar);
        this.mRoot = (RelativeLayout) bindings[0] ;
        this.mRoot.setTag(null);
        C(view);
        // rebind dirty flags
        s();
    }
    @Override
    public void s() {
        synchronized(this) {
                // Overwrites rather than ORs, leaving only the full-rebind bit. The included
                // toolbar is reset through its own s().
                mDirtyFlags = 0x2L;
        }
        toolbar.s();
        y();
    }

    @Override
    public boolean q() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending changes in the included toolbar also count as pending here.
        if (toolbar.q()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean D(int variableId, Object variable)  {
        // No variables are declared, so this always returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void i() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs on every pass, even when this binding's own flags were already clear.
        ViewDataBinding.k(toolbar);
    }

    private  final RelativeLayout mRoot;
}
