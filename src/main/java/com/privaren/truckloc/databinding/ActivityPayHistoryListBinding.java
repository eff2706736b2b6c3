/*
 * Abstract binding for the pay history layout, exposing a ListView and a separate empty-state text
 * view. Both are found by ID once, in the constructor.
 */
package com.privaren.truckloc.databinding;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import com.privaren.truckloc.R;

/** Binding of res/layout/activity_pay_history_list.xml. */
public abstract class ActivityPayHistoryListBinding extends SimpleViewDataBinding {
    public final ListView listView;
    public final TextView emptyView;

    protected ActivityPayHistoryListBinding(Object component, View root) {
        super(component, root);
        listView = root.findViewById(R.id.list_view);
        emptyView = root.findViewById(R.id.empty_view);
    }
}
