// Stand-in for the NetEase IM SDK (nimlib, not served in a usable form): the result of a service call.
// The in-memory stand-in completes every call at once, so setCallback reports on the calling thread.
package com.netease.nimlib.sdk;

public interface InvocationFuture<T> {
    void setCallback(RequestCallback<T> callback);
}
