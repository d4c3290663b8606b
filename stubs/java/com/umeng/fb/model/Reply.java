// Stand-in for Umeng feedback (not rebuilt): one message of a feedback conversation.
package com.umeng.fb.model;

public class Reply {
    public static final String TYPE_USER_REPLY = "user_reply";

    public final String content;
    public final String type;

    public Reply(String content, String type) {
        this.content = content;
        this.type = type;
    }
}
