/*
 * Gives each page fragment its data binding and a fixed setup order. onCreateView inflates the
 * layout id the subclass returns and keeps the binding. onViewCreated then tints the status bar
 * and registers with EventBus if the subclass opts in, and only after that calls initViews, so
 * initViews can use the binding and already receives events. Loading indicators are passed to the
 * hosting activity when it is a BaseActivity.
 */
package com.privaren.truckloc.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.privaren.truckloc.R;
import com.privaren.truckloc.ui.activity.BaseActivity;
import com.privaren.truckloc.util.StatusBarUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * Binds the layout that the page names and registers with EventBus while its view lives when
 * asked to.
 */
public abstract class BaseFragment<B extends ViewDataBinding> extends Fragment {

    /**
     * Set in onCreateView, and null before the view is first created.
     */
    protected B binding;
    protected int page;

    /**
     * Gets the same arguments as onCreateView, so a subclass can pick the layout from the
     * container or the saved state.
     */
    public abstract int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    protected void initViews() {
    }

    public boolean isStatusBarEnabled() {
        return false;
    }

    public boolean isRegisterEventBus() {
        return false;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(inflater, container, savedInstanceState), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (isStatusBarEnabled()) {
            StatusBarUtil.setStatusBarColor(requireActivity(), getResources().getColor(R.color.white));
        }
        if (isRegisterEventBus()) {
            EventBus.getDefault().register(this);
        }
        initViews();
    }

    @Override
    public void onDestroyView() {
        // Unregisters based on whether this fragment is registered, not on isRegisterEventBus. A
        // subclass that registered itself is therefore also released when its view is destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    public void showLoading() {
        // Does nothing when the fragment is detached or hosted by another activity type, because
        // getActivity is then null or not a BaseActivity.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity<?>) getActivity()).showLoading();
        }
    }

    public void hideLoading() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity<?>) getActivity()).hideLoading();
        }
    }
}
