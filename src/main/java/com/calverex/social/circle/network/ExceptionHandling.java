/*
 * Package-private static hook, operate, taking an HttpResult of any payload type.
 */
package com.calverex.social.circle.network;

import com.calverex.social.circle.network.entity.HttpResult;

final class ExceptionHandling {
    static void operate(HttpResult<?> baseInfo) {
    }
}
