// Stand-in for the NetEase IM SDK (nimlib): an observer of an event pushed by the IM service.
package com.netease.nimlib.sdk;

import java.io.Serializable;

public interface Observer<T> extends Serializable {
    void onEvent(T t);
}
