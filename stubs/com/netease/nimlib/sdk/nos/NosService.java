// Stand-in for the NetEase IM SDK (nimlib): file upload to the IM storage. The stand-in keeps the file where it is
// and answers its file URL.
package com.netease.nimlib.sdk.nos;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.ImServer;

import java.io.File;

public class NosService {

    public AbortableFuture<String> upload(File file, String mimeType) {
        return ImServer.get().upload(file, mimeType);
    }
}
