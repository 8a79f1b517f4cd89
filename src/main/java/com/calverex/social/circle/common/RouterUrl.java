/*
 * Prefixes a page path with the router scheme, forming a router URL.
 */
package com.calverex.social.circle.common;

/**
 * 路由地址：在页面路径前加上 app 的路由 scheme
 */
public class RouterUrl {
    public static final String SCHEME = "circle://";

    public static String getRouterUrl(String path) {
        return SCHEME + path;
    }
}
