// Stand-in for HMS framework's IoUtils: closes a stream, ignoring a failure to close.
package com.huawei.hms.framework.common;

import java.io.Closeable;
import java.io.IOException;

public final class IoUtils {
    private IoUtils() {
    }

    public static void closeSecure(Closeable closeable) {
        if (closeable == null) return;
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }
}
