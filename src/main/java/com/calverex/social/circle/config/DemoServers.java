/*
 * Picks the base API URL by checking whether ServerConfig reports the test environment, and builds
 * the chat-room endpoint by appending a path segment to that URL.
 */
package com.calverex.social.circle.config;

public class DemoServers {

    private static final String API_SERVER = "https://app.netease.im/api/";
    private static final String API_SERVER_TEST = "http://apptest.netease.im/api/";

    public static String apiServer() {
        return ServerConfig.testServer() ? API_SERVER_TEST : API_SERVER;
    }

    public static String chatRoomAPIServer(){
        return apiServer() + "chatroom/";
    }

}
