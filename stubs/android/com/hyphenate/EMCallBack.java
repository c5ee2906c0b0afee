// Stand-in for the Easemob IM SDK's EMCallBack: result of login, logout and send.
package com.hyphenate;

public interface EMCallBack {
    void onSuccess();

    void onError(int code, String error);
}
