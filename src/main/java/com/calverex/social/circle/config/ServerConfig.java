/*
 * Defines the server environments and reports whether the build-time setting in ServerEnvs selects
 * the test environment.
 */
package com.calverex.social.circle.config;

public final class ServerConfig {

    public enum ServerEnv {
        TEST("t"),        // 测试服
        PRE_REL("p"),     // 预发布
        REL("r");         // 正式服

        String tag;

        ServerEnv(String tag) {
            this.tag = tag;
        }
    }

    public static boolean testServer() {
        return ServerEnvs.SERVER == ServerEnv.TEST;
    }
}
