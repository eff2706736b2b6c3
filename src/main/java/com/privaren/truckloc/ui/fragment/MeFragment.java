/*
 * Builds the "me" tab, a settings-style page whose rows open the record, payment, feedback, share,
 * about and agreement screens, and whose account area switches between logged-in and logged-out
 * layouts. A single onClick handles every row that initViews registers, choosing the action by
 * view id. The page reads from two stores: history counters come from AnalyticsUtil and login
 * state comes from CacheUtils. Both are reread in onResume and whenever the fragment is shown
 * again through onHiddenChanged. Login changes made elsewhere arrive as an UpdateLoginEvent on the
 * EventBus, which runs the same login refresh.
 */
package com.privaren.truckloc.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.privaren.truckloc.R;
import com.privaren.truckloc.databinding.FragmentMeBinding;
import com.privaren.truckloc.net.CacheUtils;
import com.privaren.truckloc.net.event.StreetMessageEvent;
import com.privaren.truckloc.ui.activity.AboutMeActivity;
import com.privaren.truckloc.ui.activity.OpinionActivity;
import com.privaren.truckloc.ui.activity.PayHistoryListActivity;
import com.privaren.truckloc.ui.activity.PrivacyActivity;
import com.privaren.truckloc.ui.activity.RecordActivity;
import com.privaren.truckloc.ui.activity.ShareAppActivity;
import com.privaren.truckloc.util.AnalyticsUtil;
import com.privaren.truckloc.view.dialog.CancelAccountDialog;
import com.privaren.truckloc.view.dialog.ConfirmDialog;
import com.privaren.truckloc.view.dialog.LoginPromptDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 【我的】页面
 */
public class MeFragment extends BaseFragment<FragmentMeBinding> implements View.OnClickListener {

    @Override
    public boolean isStatusBarEnabled() {
        return true;
    }

    /**
     * Returning true opts this fragment into EventBus registration, which the updateLogin
     * subscriber below needs in order to receive UpdateLoginEvent.
     */
    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public void onClick(View v) {
        // Every view wired in initViews lands here, and an id with no matching case does nothing.
        // The integer passed to RecordActivity.start chooses which record type opens, 0 through 3.
        switch (v.getId()) {
            // 历史记录
            case R.id.record_layout:
            // record_layout has no body and falls through into this case, so the overall history
            // row opens type 0, the same as record_type0_layout.
            case R.id.record_type0_layout: {
                RecordActivity.start(requireContext(), 0);
                break;
            }
            case R.id.record_type1_layout: {
                RecordActivity.start(requireContext(), 1);
                break;
            }
            case R.id.record_type2_layout: {
                RecordActivity.start(requireContext(), 2);
                break;
            }
            case R.id.record_type3_layout: {
                RecordActivity.start(requireContext(), 3);
                break;
            }
            // 登录注册
            case R.id.account_layout: {
                // The login prompt appears only for a logged-out user; when already logged in, the
                // tap has no effect.
                if (!CacheUtils.isLogin())
                    new LoginPromptDialog(requireActivity()).show();
                break;
            }
            // 充值记录
            case R.id.pay_history_layout: {
                PayHistoryListActivity.start(requireActivity());
                break;
            }
            // 意见反馈
            case R.id.opinion_layout: {
                startActivity(new Intent(requireActivity(), OpinionActivity.class));
                break;
            }
            // 分享APP
            case R.id.share_layout: {
                startActivity(new Intent(requireActivity(), ShareAppActivity.class));
                break;
            }
            // 关于我们
            case R.id.about_layout: {
                startActivity(new Intent(requireActivity(), AboutMeActivity.class));
                break;
            }
            // Both agreement rows open PrivacyActivity, and only the second argument tells them
            // apart: 1 here and 2 for privacy_layout.
            case R.id.agreement_layout: {
                // 打开协议页面
                PrivacyActivity.start(requireActivity(), 1);
                break;
            }
            case R.id.privacy_layout: {
                // 打开协议页面
                PrivacyActivity.start(requireActivity(), 2);
                break;
            }
            case R.id.exit_login_btn: {
                // Logging out is confirmed first: CacheUtils is touched only in onConfirm, and
                // onCancel leaves everything as it was.
                ConfirmDialog d = new ConfirmDialog(requireActivity());
                d.setMessage("是否退出登录状态？");
                d.setListener(new ConfirmDialog.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        CacheUtils.exitLogin();

                        // Writing null under "car_feature" clears that AnalyticsUtil value
                        // together with the cached login.
                        AnalyticsUtil.putValue("car_feature", null);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
                d.show();

                break;
            }
            case R.id.cancel_account_btn: {
                // Account cancellation takes two steps, this confirmation and then
                // CancelAccountDialog; choosing cancel here never opens the second dialog.
                ConfirmDialog d2 = new ConfirmDialog(requireActivity());
                d2.setMessage("是否确定注销该账号？\n注销后将会清除该账号所有数据！");
                d2.setListener(new ConfirmDialog.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        CancelAccountDialog d3 = new CancelAccountDialog(MeFragment.this.requireActivity());
                        // When CancelAccountDialog finishes, refreshLoginState reruns so the
                        // header and both account buttons follow the login state CacheUtils now
                        // reports.
                        d3.setOnFinishListener(MeFragment.this::refreshLoginState);
                        d3.show();
                    }

                    @Override
                    public void onCancel() {
                    }
                });
                d2.show();
                break;
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // A fragment switched with show/hide does not get onResume, so this branch is what
        // refreshes counts and login state each time the tab becomes visible again.
        if (!hidden) {
            // 重新加载数据
            refreshHistoryCounts();
            refreshLoginState();
        }
    }

    @Override
    public void onResume() {
        // Reruns both refreshes after any activity started from onClick returns, so the page shows
        // the stored values as they are now.
        super.onResume();

        refreshHistoryCounts();
        refreshLoginState();
    }

    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_me;
    }

    @Override
    protected void initViews() {
        super.initViews();

        // 设置点击事件
        binding.recordLayout.setOnClickListener(this);
        binding.privacyLayout.setOnClickListener(this);
        binding.payHistoryLayout.setOnClickListener(this);
        binding.exitLoginBtn.setOnClickListener(this);
        binding.opinionLayout.setOnClickListener(this);
        binding.agreementLayout.setOnClickListener(this);
        binding.shareLayout.setOnClickListener(this);
        binding.aboutLayout.setOnClickListener(this);
        binding.recordType2Layout.setOnClickListener(this);
        binding.recordType0Layout.setOnClickListener(this);
        binding.recordType3Layout.setOnClickListener(this);
        binding.recordType1Layout.setOnClickListener(this);
        binding.accountLayout.setOnClickListener(this);
        binding.profileLayout.setOnClickListener(this);
        binding.cancelAccountBtn.setOnClickListener(this);

        // Only the counters load here; login state is filled by refreshLoginState from onResume,
        // onHiddenChanged and the login event.
        refreshHistoryCounts();
    }

    /**
     * 执行刷新数据
     */
    private void refreshHistoryCounts() {
        // 设置历史记录次数，没有记录时显示0
        String historyLoc2 = AnalyticsUtil.getValue("history_loc_count2", String.class);
        // Counters are stored as strings, and TextUtils.isEmpty treats both null and "" as
        // missing, so an absent key shows "0". The keys ending in 2 feed the second pair of text
        // views.
        binding.locCount2Text.setText(TextUtils.isEmpty(historyLoc2) ? "0" : historyLoc2);

        String historyRoute2 = AnalyticsUtil.getValue("history_route_count2", String.class);
        binding.routeCount2Text.setText(TextUtils.isEmpty(historyRoute2) ? "0" : historyRoute2);

        String historyLoc = AnalyticsUtil.getValue("history_loc_count", String.class);
        binding.locCountText.setText(TextUtils.isEmpty(historyLoc) ? "0" : historyLoc);

        String historyRoute = AnalyticsUtil.getValue("history_route_count", String.class);
        binding.routeCountText.setText(TextUtils.isEmpty(historyRoute) ? "0" : historyRoute);
    }

    private void refreshLoginState() {
        // All five visibility changes follow this one flag. For example, when logged out,
        // loggedOutLayout is VISIBLE while loggedInLayout and userInfoLayout are GONE.
        boolean loggedOut = !CacheUtils.isLogin();
        binding.loggedOutLayout.setVisibility(loggedOut ? View.VISIBLE : View.GONE);
        binding.loggedInLayout.setVisibility(loggedOut ? View.GONE : View.VISIBLE);
        binding.userInfoLayout.setVisibility(loggedOut ? View.GONE : View.VISIBLE);

        // When logged out, INVISIBLE rather than GONE keeps the space of both buttons, so the
        // views around them do not shift.
        binding.exitLoginBtn.setVisibility(loggedOut ? View.INVISIBLE : View.VISIBLE);
        binding.cancelAccountBtn.setVisibility(loggedOut ? View.INVISIBLE : View.VISIBLE);

        // This line runs in both states, so getLoginData must return a non-null object even when
        // logged out, or the call to getUserName throws.
        binding.userNameText.setText(CacheUtils.getLoginData().getUserName());
    }

    /**
     * ThreadMode.MAIN makes EventBus deliver on the main thread, which the view changes in
     * refreshLoginState require whatever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateLogin(StreetMessageEvent.UpdateLoginEvent event) {
        // 刷新数据
        refreshLoginState();
    }
}
