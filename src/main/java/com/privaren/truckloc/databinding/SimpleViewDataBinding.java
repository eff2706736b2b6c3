/*
 * Common base that every binding here builds on: subclass constructors call it first, then look up
 * their views.
 */
package com.privaren.truckloc.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of this app's bindings, in place of the data binding compiler's output: the layouts hold
 * views only and no binding expressions, so there are no variables and nothing to execute.
 */
public class SimpleViewDataBinding extends ViewDataBinding {
    public SimpleViewDataBinding(Object component, View root) {
        // A count of zero local fields means there is nothing observable for onFieldChange to
        // receive.
        super(component, root, 0);
        // Clear the root's existing tag first; setRootTag then ties this binding to root, so the
        // binding can be found again from the view.
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, so executePendingBindings finds no work to do.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // False reports every variable id as unknown to this binding.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
