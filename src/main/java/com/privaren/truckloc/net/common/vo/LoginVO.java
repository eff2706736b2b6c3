/*
 * Holds the user's name and token, the config map and the paid features. `getConfig` reads the map
 * with a default, covering both a missing key and a null map. A never-filled object therefore
 * answers every config with its default.
 */
package com.privaren.truckloc.net.common.vo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The logged-in user with the backend's configs. An empty one stands for "logged out".
 */
public class LoginVO {

    private String userName;
    private String token;
    /**
     * Starts empty, not null; `setConfigs` can still replace it with null, which `getConfig` also
     * handles.
     */
    private Map<String, String> configs = new HashMap<>();
    private List<UserFeatureVO> userFeatures;

    public String getUserName() {
        return userName;
    }

    public String getToken() {
        return token;
    }

    public Map<String, String> getConfigs() {
        return configs;
    }

    public void setConfigs(Map<String, String> configs) {
        this.configs = configs;
    }

    public void setUserFeatures(List<UserFeatureVO> userFeatures) {
        this.userFeatures = userFeatures;
    }

    public String getConfig(String key, String defaultValue) {
        String value = configs == null ? null : configs.get(key);
        return value == null ? defaultValue : value;
    }

    public boolean getConfigBoolean(String key, boolean defaultValue) {
        // Any stored value other than "true" (ignoring case) reads false. So a value of "yes" or
        // "1" gives false even when the default is true; only a missing key yields the default.
        return Boolean.parseBoolean(getConfig(key, String.valueOf(defaultValue)));
    }
}
