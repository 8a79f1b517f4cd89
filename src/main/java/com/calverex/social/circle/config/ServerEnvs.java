/*
 * Sets the compile-time server environment that ServerConfig.testServer() compares against.
 */
package com.calverex.social.circle.config;

final class ServerEnvs {

    static final ServerConfig.ServerEnv SERVER = ServerConfig.ServerEnv.REL;      // 正式发布版本前修改服务器类型

}
