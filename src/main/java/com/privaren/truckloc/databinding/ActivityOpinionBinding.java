/*
 * Abstract binding for the opinion layout, exposing the content edit text and the submit button.
 * Both are found by ID once, in the constructor.
 */
package com.privaren.truckloc.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import com.privaren.truckloc.R;

/** Binding of res/layout/activity_opinion.xml. */
public abstract class ActivityOpinionBinding extends SimpleViewDataBinding {
    public final EditText etContent;
    public final Button btnSubmit;

    protected ActivityOpinionBinding(Object component, View root) {
        super(component, root);
        etContent = root.findViewById(R.id.et_content);
        btnSubmit = root.findViewById(R.id.btn_submit);
    }
}
