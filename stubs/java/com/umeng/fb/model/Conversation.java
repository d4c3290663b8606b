// Stand-in for Umeng feedback (not rebuilt): keeps the user's messages; a sync sends nothing and receives no answer.
package com.umeng.fb.model;

import android.os.Handler;
import android.os.Looper;

import com.umeng.fb.SyncListener;

import java.util.ArrayList;
import java.util.List;

public class Conversation {
    private final List<Reply> replies = new ArrayList<>();

    public void addUserReply(String content) {
        replies.add(new Reply(content, Reply.TYPE_USER_REPLY));
    }

    public List<Reply> getReplyList() {
        return replies;
    }

    /** There is no feedback server: on the main thread, the listener hears that no answer came. */
    public void sync(SyncListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onReceiveDevReply(new ArrayList<Reply>()));
    }
}
