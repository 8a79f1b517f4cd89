/*
 * Builds a single Retrofit instance for the app's API and hands out service implementations
 * created from it. The holder class creates the instance lazily on the first getInstance call,
 * with a 60-second OkHttp client and the Gson-based SCConverterFactory. getService creates each
 * interface once and caches it by simple class name.
 */
package com.calverex.social.circle.network;

import com.calverex.social.circle.common.utils.Logger;
import com.calverex.social.circle.network.converter.SCConverterFactory;
import com.calverex.social.circle.network.interceptor.HttpLoggingInterceptor;

import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public class SCClient {
    private Retrofit retrofit;
    private static TreeMap<String, Object> serviceMap;
    private static final int DEFAULT_TIMEOUT = 60;
    /**
     * Read from the circle.api.url system property, with the fallback shown used when the property
     * is unset.
     */
    private static final String BASE_URL = System.getProperty("circle.api.url", "http://203.0.113.10:8081/");

    private SCClient() {
        OkHttpClient.Builder okhttpClient = initLBClient();
        retrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(okhttpClient.build())
                .addConverterFactory(SCConverterFactory.create())
                .build();
        System.out.print("请求地址：***********************+\n" + retrofit + "*****************************************\n");
    }

    /**
     * 初始化OkHttp客户端：超时、日志拦截与失败重试。
     */
    private OkHttpClient.Builder initLBClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        //设置超时时间
        builder.readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        builder.writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        builder.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        //设置日志拦截
        if (Boolean.getBoolean("circle.http.log")) {
            builder.addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY));
        }
        builder.retryOnConnectionFailure(true);
        return builder;
    }

    public static SCClient getInstance() {
        return LBClientInstance.instance;
    }

    private static class LBClientInstance {
        /**
         * The JVM initialises this holder class once, on first access, which gives a lazily
         * created singleton without explicit locking.
         */
        static SCClient instance = new SCClient();
    }


    private static TreeMap<String, Object> getServiceMap() {
        if (null == serviceMap) {
            serviceMap = new TreeMap<>();
        }
        return serviceMap;
    }

    @SuppressWarnings("unchecked")
    public static <T> T getService(Class<T> clz) {
        T service;
        // The first request for an interface creates it through Retrofit and builds the client if
        // needed; later requests return the same object.
        if (getServiceMap().containsKey(clz.getSimpleName())) {
            service = (T) getServiceMap().get(clz.getSimpleName());
        } else {
            Logger.w("SCClient", "need to create a new " + clz.getSimpleName());
            service = getInstance().retrofit.create(clz);
            getServiceMap().put(clz.getSimpleName(), service);
        }
        return service;
    }

}
