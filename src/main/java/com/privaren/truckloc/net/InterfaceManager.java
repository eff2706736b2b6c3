/*
 * Backend calls in two groups, login and pay. Each call gets a fresh proxy through api(), does its
 * blocking HTTP on the network pool (or on the caller's thread for login), updates the cached
 * login data and the ad module where needed, and reports back by EventBus posts that subscribers
 * match by event class.
 */
package com.privaren.truckloc.net;

import android.app.Activity;

import com.privaren.truckloc.net.common.CommonApiService;
import com.privaren.truckloc.net.common.dto.CreateOrderDto;
import com.privaren.truckloc.net.common.dto.ProductListDto;
import com.privaren.truckloc.net.common.vo.LoginVO;
import com.privaren.truckloc.net.common.vo.OrderVO;
import com.privaren.truckloc.net.common.vo.ProductVO;
import com.privaren.truckloc.net.constants.FeatureEnum;
import com.privaren.truckloc.net.constants.PayTypeEnum;
import com.privaren.truckloc.net.event.AutoLoginEvent;
import com.privaren.truckloc.net.event.PayEvent;
import com.privaren.truckloc.net.event.StreetMessageEvent;
import com.valnero.ad.config.AdConfig;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The app's backend calls. They run on AppExecutors and answer through EventBus.
 */
public class InterfaceManager {

    /**
     * A new proxy on every call; the proxy holds no state, so nothing is shared between calls.
     */
    private static CommonApiService api() {
        return HttpUtils.getInstance().getService(CommonApiService.class);
    }

    public static class LoginInterface {

        /**
         * Logs in as a new user of the backend and posts UpdateLoginEvent. Blocks: call it off the
         * main thread.
         */
        public static boolean login() {
            DataResponse<LoginVO> response = api().login(new BaseDto());
            // On failure nothing is cached and no event is posted; the caller sees only false.
            if (!response.success()) {
                return false;
            }
            // The cache is written before the event is posted, so UpdateLoginEvent subscribers
            // already see the new token through CacheUtils.
            CacheUtils.setLoginData(response.getData());
            AdConfig.setConfigs(response.getData().getConfigs());
            EventBus.getDefault().post(new StreetMessageEvent.UpdateLoginEvent());
            return true;
        }

        /**
         * Fetches the backend's configs into the cached login data and the ad module.
         */
        public static void loadConfigs() {
            AppExecutors.runNetworkIO(() -> {
                DataResponse<Map<String, String>> response = api().configs(new BaseDto());
                if (response.success()) {
                    // Read, modify and write back keeps the token while replacing only the
                    // configs; a failed load changes nothing.
                    LoginVO data = CacheUtils.getLoginData();
                    data.setConfigs(response.getData());
                    CacheUtils.setLoginData(data);
                    AdConfig.setConfigs(response.getData());
                }
            });
        }
    }

    public static class PayInterface {

        /**
         * Posts the feature's products as an ArrayList of ProductVO, empty when the load failed.
         * With no login yet it logs in instead and posts AutoLoginEvent.
         */
        public static void getProductList(FeatureEnum feature) {
            AppExecutors.runNetworkIO(() -> {
                // Example: with no token the product request is skipped; subscribers get
                // AutoLoginEvent carrying login's result and must ask for the products again.
                if (!CacheUtils.isLogin()) {
                    EventBus.getDefault().post(new AutoLoginEvent(LoginInterface.login()));
                    return;
                }
                DataResponse<List<ProductVO>> response = api().productList(new ProductListDto(feature));
                // Success and failure post the same type, an ArrayList, so one subscriber handles
                // both; a failure shows up as an empty list.
                EventBus.getDefault().post(response.success() ? new ArrayList<>(response.getData()) : new ArrayList<ProductVO>());
            });
        }

        /**
         * Creates the order on the backend and hands it to PayDao; the outcome arrives as PayEvent.
         */
        public static void pay(Activity activity, ProductVO product, PayTypeEnum type, String remark, String carNo) {
            AppExecutors.runNetworkIO(() -> {
                // The product ID, pay type, remark and car number go together as one
                // CreateOrderDto.
                DataResponse<OrderVO> response = api().createOrder(new CreateOrderDto(product.getId(), type, remark, carNo));
                if (response.success()) {
                    // PayDao.pay runs on the activity's UI thread, with the order the backend
                    // returned.
                    activity.runOnUiThread(() -> PayDao.getInstance().pay(type, response.getData()));
                } else {
                    // A failed order posts PayEvent with false, no order and the backend's
                    // message, the same event type a finished payment uses.
                    EventBus.getDefault().post(new PayEvent(false, null, response.getMsg()));
                }
            });
        }
    }
}
