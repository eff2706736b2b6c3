/*
 * Stores the login data as a single LoginVO under one fixed key through AnalyticsUtil and reads it
 * back on every call. Logged-in state is derived from the token, and logging out rewrites the
 * stored value in place.
 */
package com.privaren.truckloc.net;

import android.text.TextUtils;

import com.privaren.truckloc.net.common.vo.LoginVO;
import com.privaren.truckloc.net.event.StreetMessageEvent;
import com.privaren.truckloc.util.AnalyticsUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * The cached login data, kept through AnalyticsUtil.
 */
public class CacheUtils {

    private static final String LOGIN_DATA = "login_data";

    /**
     * Never null: when logged out it is a LoginVO without a token.
     */
    public static LoginVO getLoginData() {
        LoginVO data = AnalyticsUtil.getValue(LOGIN_DATA, LoginVO.class);
        // Callers can therefore chain getters such as getConfigs() without null checks.
        return data == null ? new LoginVO() : data;
    }

    public static void setLoginData(LoginVO data) {
        AnalyticsUtil.putValue(LOGIN_DATA, data);
    }

    public static boolean isLogin() {
        // Both a null and an empty token count as logged out.
        return !TextUtils.isEmpty(getLoginData().getToken());
    }

    /**
     * Forgets the user, keeps the configs, and tells the pages.
     */
    public static void exitLogin() {
        LoginVO data = new LoginVO();
        // The configs are copied across because a fresh LoginVO has none, and App hands them to
        // the ad module on its next start.
        data.setConfigs(getLoginData().getConfigs());
        setLoginData(data);
        // Posted after the write, so subscribers that call isLogin already see false.
        EventBus.getDefault().post(new StreetMessageEvent.UpdateLoginEvent());
    }
}
