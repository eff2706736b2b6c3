/*
 * Singleton holding one Gson instance. getService returns a dynamic proxy, and every call on it
 * runs post synchronously on the caller's thread, so the network work must happen off the main
 * thread.
 */
package com.privaren.truckloc.net;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.privaren.truckloc.App;
import com.privaren.truckloc.R;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Makes the backend's services. Each method of a service interface posts its argument as JSON to
 * the base address (the string base_url) plus the method's name, with the user's token, and reads
 * the answer as its return type. A call that fails gives a DataResponse that is not a success.
 */
public class HttpUtils {

    private static final HttpUtils INSTANCE = new HttpUtils();
    private final Gson gson = new Gson();

    public static HttpUtils getInstance() {
        return INSTANCE;
    }

    public <T> T getService(Class<T> service) {
        // Only the first argument is sent; a method without arguments posts null, which Gson
        // writes as the JSON literal null.
        return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class[]{service},
                (proxy, method, args) -> post(method.getName(), args == null ? null : args[0], method.getGenericReturnType()));
    }

    /**
     * Example: productList(dto) on the proxy posts dto's JSON to base_url followed by
     * "productList", and parses the reply as DataResponse<List<ProductVO>>.
     */
    private Object post(String path, Object body, Type type) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(App.getInstance().getString(R.string.base_url) + path).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            // Timeouts are in milliseconds: 5 seconds to connect and 10 seconds to read.
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(10000);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            String token = CacheUtils.getLoginData().getToken();
            // Only a null token is left out; logged-out data carries none, so no token header goes
            // out before the first login.
            if (token != null) {
                connection.setRequestProperty("token", token);
            }
            try (OutputStream out = connection.getOutputStream()) {
                out.write(gson.toJson(body).getBytes(StandardCharsets.UTF_8));
            }
            // Status 400 and above is read from the error stream, so an error body from the
            // backend still parses into the return type.
            try (Reader in = new InputStreamReader(connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream(), StandardCharsets.UTF_8)) {
                // The method's generic return type is passed on to Gson, so data is parsed as its
                // declared class, for example LoginVO, and not as a map.
                return gson.fromJson(in, type);
            }
        } catch (IOException | JsonParseException e) {
            // Connection and parse failures both become code -1 with a network-error prefix and
            // the exception message, which success() reports as false.
            return new DataResponse<>(-1, "网络错误: " + e.getMessage());
        }
    }
}
