// Stand-in for the NetEase IM SDK (nimlib): a call result that can be aborted while still running.
package com.netease.nimlib.sdk;

public interface AbortableFuture<T> extends InvocationFuture<T> {
    boolean abort();
}
