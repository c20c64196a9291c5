package io.rong.imkit;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import io.rong.imlib.model.UserInfo;

/**
 * Stand-in for IMKit's conversation screens (io.rong.imkit, not served here): a private chat shows its title and
 * target, the conversation list the users the cache knows.
 */
public class ConversationActivity extends Activity {
    static final String TARGET_ID = "targetId";
    static final String TITLE = "title";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        String targetId = getIntent().getStringExtra(TARGET_ID);
        if (targetId != null) {
            text.setText(getIntent().getStringExtra(TITLE) + "\n" + targetId);
        } else {
            StringBuilder list = new StringBuilder("会话列表");
            for (UserInfo user : RongIM.getInstance().users.values()) {
                list.append('\n').append(user.getName());
            }
            text.setText(list);
        }
        setContentView(text);
    }
}
