/*
 * Keeps the backend's ad config map as static state and answers from it which ad kinds are on and
 * of which type. setConfigs replaces the map and rebuilds the four id maps in AdIds. Those maps
 * stay the same objects, so code holding one sees the new ids.
 */
package com.valnero.ad.config;

import java.util.HashMap;
import java.util.Map;

/**
 * Which ads show and of which type, from the backend's configs: ad_<kind>_enabled and
 * ad_<kind>_type for kind kp (splash), banner, cp (interstitial) and tp (native), ad_praise_enabled,
 * and ad_<kind>_id_<type> with "appid,posid" for the ids.
 */
public class AdConfig {

    /**
     * Starts empty, so before the first setConfigs every kind reads as off and every type as null.
     */
    private static Map<String, String> configs = new HashMap<>();
    /**
     * The holder and its maps are final, so setConfigs clears and refills them instead of
     * replacing them.
     */
    public static final AdIds adIds = new AdIds();

    public static class AdIds {
        public final Map<String, String> ad_kp_idMap = new HashMap<>();
        public final Map<String, String> ad_banner_idMap = new HashMap<>();
        public final Map<String, String> ad_cp_idMap = new HashMap<>();
        public final Map<String, String> ad_tp_idMap = new HashMap<>();
    }

    public static synchronized void setConfigs(Map<String, String> newConfigs) {
        // A copy, so later changes to the caller's map do not leak in. Null clears all configs.
        configs = newConfigs == null ? new HashMap<>() : new HashMap<>(newConfigs);
        Map<String, Map<String, String>> maps = new HashMap<>();
        maps.put("kp", adIds.ad_kp_idMap);
        maps.put("banner", adIds.ad_banner_idMap);
        maps.put("cp", adIds.ad_cp_idMap);
        maps.put("tp", adIds.ad_tp_idMap);
        for (Map.Entry<String, Map<String, String>> kind : maps.entrySet()) {
            String prefix = "ad_" + kind.getKey() + "_id_";
            // Cleared first so that ids missing from the new configs do not linger.
            kind.getValue().clear();
            for (Map.Entry<String, String> config : configs.entrySet()) {
                if (config.getKey().startsWith(prefix)) {
                    // The key minus the prefix becomes the type. For example, ad_banner_id_gdt2
                    // with prefix ad_banner_id_ lands in ad_banner_idMap under gdt2, with the
                    // value kept as sent.
                    kind.getValue().put(config.getKey().substring(prefix.length()), config.getValue());
                }
            }
        }
    }

    private static boolean enabled(String kind) {
        // parseBoolean is true only for the text true, in any letter case. A missing key or any
        // other value counts as off.
        return Boolean.parseBoolean(configs.get("ad_" + kind + "_enabled"));
    }

    private static String type(String kind) {
        // Null when the backend sent no type for that kind.
        return configs.get("ad_" + kind + "_type");
    }

    public static boolean isSplashAdEnabled() {
        return enabled("kp");
    }

    public static String getSplashAdType() {
        return type("kp");
    }

    public static boolean isBannerAdEnabled() {
        return enabled("banner");
    }

    public static String getBannerAdType() {
        return type("banner");
    }

    public static boolean isInterstitialAdEnabled() {
        return enabled("cp");
    }

    public static String getInterstitialAdType() {
        return type("cp");
    }

    public static boolean isTpAdEnabled() {
        return enabled("tp");
    }

    public static String getTpAdType() {
        return type("tp");
    }

    public static boolean isPraiseDialogEnabled() {
        // Praise has only an enabled flag, with no type or id.
        return enabled("praise");
    }
}
