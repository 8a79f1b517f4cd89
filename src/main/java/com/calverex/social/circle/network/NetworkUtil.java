/*
 * A holder that cannot be instantiated, with one package-private static hook whose body is empty.
 */
package com.calverex.social.circle.network;

/**
 * 网络请求辅助。
 */
final class NetworkUtil {

    private NetworkUtil() {
    }

    /**
     * 关闭请求时的全局加载框。应用中没有任何地方打开这样的加载框，所以这里没有要关闭的东西。
     */
    static void dismissCutscenes() {
    }
}
