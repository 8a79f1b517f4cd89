/*
 * Holds an empty hook for extra configuration options, so calling it does nothing.
 */
package com.calverex.social.circle.config;

public class ExtraOptions {
    /**
     * 提供额外的配置选项，当前未启用任何选项。
     */
    public static void provide() {
    }
}
