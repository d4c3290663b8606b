// Stand-in for Umeng feedback (not rebuilt): a local conversation that no developer ever answers.
package com.umeng.fb;

import android.content.Context;
import android.util.Log;

import com.umeng.fb.model.Conversation;

public class FeedbackAgent {
    private static final Conversation DEFAULT = new Conversation();

    public FeedbackAgent(Context context) {
    }

    /** The one conversation of this app run. */
    public Conversation getDefaultConversation() {
        return DEFAULT;
    }

    /** There is no feedback service to open. */
    public void startFeedbackActivity() {
        Log.i("FeedbackAgent", "feedback service not available");
    }
}
