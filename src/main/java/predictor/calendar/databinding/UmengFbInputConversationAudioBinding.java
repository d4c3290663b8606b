/*
 * Binds the audio input layout: a LinearLayout root, also used as the input layout field,
 * containing two plain marker views, a keyboard ImageButton and a record Button. bind finds each
 * child by id in order and takes the input layout straight from the root. It throws with the
 * resource name of the first missing id.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class UmengFbInputConversationAudioBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Its id is fb_reply_item_view_line, not the umeng_fb-prefixed line id the other input
     * bindings look up, so the two are distinct resources.
     */
    @NonNull
    public final View fbReplyItemViewLine;

    @NonNull
    public final View fbReplyItemViewTag;

    @NonNull
    public final LinearLayout umengFbInputLayout;

    @NonNull
    public final ImageButton umengFbKeyboardTagBtn;

    @NonNull
    public final Button umengFbRecordBtn;

    private UmengFbInputConversationAudioBinding(@NonNull LinearLayout rootView,
            @NonNull View fbReplyItemViewLine, @NonNull View fbReplyItemViewTag,
            @NonNull LinearLayout umengFbInputLayout, @NonNull ImageButton umengFbKeyboardTagBtn,
            @NonNull Button umengFbRecordBtn) {
        this.rootView = rootView;
        this.fbReplyItemViewLine = fbReplyItemViewLine;
        this.fbReplyItemViewTag = fbReplyItemViewTag;
        this.umengFbInputLayout = umengFbInputLayout;
        this.umengFbKeyboardTagBtn = umengFbKeyboardTagBtn;
        this.umengFbRecordBtn = umengFbRecordBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UmengFbInputConversationAudioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UmengFbInputConversationAudioBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.umeng_fb_input_conversation_audio, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UmengFbInputConversationAudioBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            // Lookups start with the two marker views. A root lacking both reports the line id,
            // since the block is left at the first failure.
            id = R.id.fb_reply_item_view_line;
            View fbReplyItemViewLine = ViewBindings.findChildViewById(rootView, id);
            if (fbReplyItemViewLine == null) {
                break missingId;
            }

            id = R.id.fb_reply_item_view_tag;
            View fbReplyItemViewTag = ViewBindings.findChildViewById(rootView, id);
            if (fbReplyItemViewTag == null) {
                break missingId;
            }

            // No lookup here, since the root fills this role and findChildViewById skips the root.
            // A ViewGroup root of another type throws ClassCastException at this point, after the
            // marker views were found.
            LinearLayout umengFbInputLayout = (LinearLayout) rootView;

            id = R.id.umeng_fb_keyboard_tag_btn;
            ImageButton umengFbKeyboardTagBtn = ViewBindings.findChildViewById(rootView, id);
            if (umengFbKeyboardTagBtn == null) {
                break missingId;
            }

            id = R.id.umeng_fb_record_btn;
            Button umengFbRecordBtn = ViewBindings.findChildViewById(rootView, id);
            if (umengFbRecordBtn == null) {
                break missingId;
            }

            // All four checked children are non-null here, so each @NonNull field holds a real
            // view.
            return new UmengFbInputConversationAudioBinding((LinearLayout) rootView,
                    fbReplyItemViewLine, fbReplyItemViewTag, umengFbInputLayout,
                    umengFbKeyboardTagBtn, umengFbRecordBtn);
        }
        // Only reached via break. For example, a missing record button leaves id at
        // R.id.umeng_fb_record_btn, and the message ends with its package:id/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
