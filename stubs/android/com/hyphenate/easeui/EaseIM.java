// Stand-in for EaseIMKit's EaseIM: holds the user profile provider the screens ask for names.
package com.hyphenate.easeui;

import com.hyphenate.easeui.provider.EaseUserProfileProvider;

public class EaseIM {
    private static final EaseIM INSTANCE = new EaseIM();
    private EaseUserProfileProvider userProvider;

    public static EaseIM getInstance() {
        return INSTANCE;
    }

    public EaseUserProfileProvider getUserProvider() {
        return userProvider;
    }

    public void setUserProvider(EaseUserProfileProvider userProvider) {
        this.userProvider = userProvider;
    }
}
