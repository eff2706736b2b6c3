/*
 * Abstract binding for the violation record list: a SmartRefreshLayout wrapping a RecyclerView,
 * plus an empty-state text view. The constructor finds all three by ID once, after the parent has
 * tagged the root.
 */
package com.privaren.truckloc.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.privaren.truckloc.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/** Binding of res/layout/fragment_record_violation.xml. */
public abstract class FragmentRecordViolationBinding extends SimpleViewDataBinding {
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public final TextView emptyView;

    protected FragmentRecordViolationBinding(Object component, View root) {
        super(component, root);
        // The same three IDs as the other record lists, so one fragment pattern can drive each of
        // them.
        refreshLayout = root.findViewById(R.id.refresh_layout);
        recyclerView = root.findViewById(R.id.recycler_view);
        emptyView = root.findViewById(R.id.empty_view);
    }
}
