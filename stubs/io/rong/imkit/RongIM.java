package io.rong.imkit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.LinkedHashMap;
import java.util.Map;

import io.rong.imlib.model.UserInfo;

/**
 * Stand-in for RongCloud IMKit's RongIM (io.rong.imkit, not served here; the real one is a chat service). It keeps
 * the user info cache and opens {@link ConversationActivity}: the list of cached users, or a private chat.
 * No messages are sent, so there is no user info to attach to them.
 */
public class RongIM {
    private static final RongIM instance = new RongIM();
    final Map<String, UserInfo> users = new LinkedHashMap<>();

    public static RongIM getInstance() {
        return instance;
    }

    public void refreshUserInfoCache(UserInfo userInfo) {
        users.put(userInfo.getUserId(), userInfo);
    }

    public void setMessageAttachedUserInfo(boolean attach) {
    }

    public void startConversationList(Context context, Map<String, Boolean> supportedConversation) {
        start(context, new Intent(context, ConversationActivity.class));
    }

    public void startPrivateChat(Context context, String targetId, String title) {
        start(context, new Intent(context, ConversationActivity.class)
                .putExtra(ConversationActivity.TARGET_ID, targetId)
                .putExtra(ConversationActivity.TITLE, title));
    }

    private static void start(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
