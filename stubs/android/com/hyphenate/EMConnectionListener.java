// Stand-in for the Easemob IM SDK's EMConnectionListener.
package com.hyphenate;

public interface EMConnectionListener {
    void onConnected();

    void onDisconnected(int error);
}
