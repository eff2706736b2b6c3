/*
 * Subclasses name the layout and may override `initView` and `isRegisterEventBus`. `onCreate`
 * binds the layout first, then registers, then calls `initView`. That order lets `initView` use
 * `binding` and receive events.
 */
package com.privaren.truckloc.ui.activity;

import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * Binds the layout that the screen names, registers with EventBus while alive when asked to, and
 * shows a loading indicator.
 */
public abstract class BaseActivity<B extends ViewDataBinding> extends FragmentActivity {

    protected B binding;
    private ProgressDialog loading;

    protected abstract int getLayoutId(Bundle savedInstanceState);

    public void initView() {
    }

    public boolean isRegisterEventBus() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // `binding` is only set here, so it is null in any code that runs before `onCreate`.
        binding = DataBindingUtil.setContentView(this, getLayoutId(savedInstanceState));
        if (isRegisterEventBus()) {
            EventBus.getDefault().register(this);
        }
        initView();
    }

    @Override
    protected void onDestroy() {
        // Unregisters any registration, whether it came from `isRegisterEventBus` or was made by
        // the subclass itself.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Dismisses the dialog before the window goes, so it does not outlive the activity.
        hideLoading();
        super.onDestroy();
    }

    public void showLoading() {
        // The dialog is created once and reused by later calls.
        if (loading == null) {
            loading = new ProgressDialog(this);
            loading.setMessage("加载中...");
        }
        // Showing a dialog on a finishing activity can throw a window error, so it is skipped
        // then.
        if (!isFinishing()) {
            loading.show();
        }
    }

    public void hideLoading() {
        if (loading != null) {
            loading.dismiss();
        }
    }
}
