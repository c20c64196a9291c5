package io.rong.imlib.model;

import android.net.Uri;

/**
 * Stand-in for RongCloud's UserInfo (io.rong.imlib.model, not served here): how a chat names a user (the portrait is not shown here).
 */
public class UserInfo {
    private final String userId;
    private final String name;

    public UserInfo(String userId, String name, Uri portraitUri) {
        this.userId = userId;
        this.name = name;
    }

    public String getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }
}
