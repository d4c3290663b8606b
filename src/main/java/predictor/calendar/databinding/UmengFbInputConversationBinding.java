/*
 * Binds the text input conversation layout: a LinearLayout root that is also the input layout
 * field, with plus and record-tag ImageButtons, two plain marker views, a send Button, an EditText
 * and a FrameLayout send area. bind finds the seven children by id in a fixed order and throws
 * with the resource name of the first missing one. inflate builds the tree and hands it to bind.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class UmengFbInputConversationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The same object as rootView, taken by cast rather than by lookup.
     */
    @NonNull
    public final LinearLayout umengFbInputLayout;

    @NonNull
    public final ImageButton umengFbPlusBtn;

    @NonNull
    public final ImageButton umengFbRecordTagBtn;

    @NonNull
    public final View umengFbReplyItemViewLine;

    @NonNull
    public final View umengFbReplyItemViewTag;

    @NonNull
    public final Button umengFbSendBtn;

    /**
     * The EditText under the send content id; bind requires it, so it is never null on a built
     * binding.
     */
    @NonNull
    public final EditText umengFbSendContent;

    @NonNull
    public final FrameLayout umengFbSendLayout;

    private UmengFbInputConversationBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout umengFbInputLayout, @NonNull ImageButton umengFbPlusBtn,
            @NonNull ImageButton umengFbRecordTagBtn, @NonNull View umengFbReplyItemViewLine,
            @NonNull View umengFbReplyItemViewTag, @NonNull Button umengFbSendBtn,
            @NonNull EditText umengFbSendContent, @NonNull FrameLayout umengFbSendLayout) {
        this.rootView = rootView;
        this.umengFbInputLayout = umengFbInputLayout;
        this.umengFbPlusBtn = umengFbPlusBtn;
        this.umengFbRecordTagBtn = umengFbRecordTagBtn;
        this.umengFbReplyItemViewLine = umengFbReplyItemViewLine;
        this.umengFbReplyItemViewTag = umengFbReplyItemViewTag;
        this.umengFbSendBtn = umengFbSendBtn;
        this.umengFbSendContent = umengFbSendContent;
        this.umengFbSendLayout = umengFbSendLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UmengFbInputConversationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UmengFbInputConversationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.umeng_fb_input_conversation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UmengFbInputConversationBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            // The cast runs before any id is assigned, which is legal because no break can come
            // before the first lookup. It means a ViewGroup root of another type fails with
            // ClassCastException before any child is checked.
            LinearLayout umengFbInputLayout = (LinearLayout) rootView;

            id = R.id.umeng_fb_plus_btn;
            ImageButton umengFbPlusBtn = ViewBindings.findChildViewById(rootView, id);
            if (umengFbPlusBtn == null) {
                break missingId;
            }

            id = R.id.umeng_fb_record_tag_btn;
            ImageButton umengFbRecordTagBtn = ViewBindings.findChildViewById(rootView, id);
            if (umengFbRecordTagBtn == null) {
                break missingId;
            }

            // Shares its id name with the contact input binding. Each bind searches only its own
            // root, so the same id in two layouts never clashes.
            id = R.id.umeng_fb_reply_item_view_line;
            View umengFbReplyItemViewLine = ViewBindings.findChildViewById(rootView, id);
            if (umengFbReplyItemViewLine == null) {
                break missingId;
            }

            id = R.id.umeng_fb_reply_item_view_tag;
            View umengFbReplyItemViewTag = ViewBindings.findChildViewById(rootView, id);
            if (umengFbReplyItemViewTag == null) {
                break missingId;
            }

            id = R.id.umeng_fb_send_btn;
            Button umengFbSendBtn = ViewBindings.findChildViewById(rootView, id);
            if (umengFbSendBtn == null) {
                break missingId;
            }

            id = R.id.umeng_fb_send_content;
            EditText umengFbSendContent = ViewBindings.findChildViewById(rootView, id);
            if (umengFbSendContent == null) {
                break missingId;
            }

            // The send area is looked up last, so a root missing only this FrameLayout still runs
            // all six earlier lookups before failing.
            id = R.id.umeng_fb_send_layout;
            FrameLayout umengFbSendLayout = ViewBindings.findChildViewById(rootView, id);
            if (umengFbSendLayout == null) {
                break missingId;
            }

            // Two ImageButtons and two Views share types, so the order of the arguments alone
            // decides which field each one lands in.
            return new UmengFbInputConversationBinding((LinearLayout) rootView, umengFbInputLayout,
                    umengFbPlusBtn, umengFbRecordTagBtn, umengFbReplyItemViewLine,
                    umengFbReplyItemViewTag, umengFbSendBtn, umengFbSendContent, umengFbSendLayout);
        }
        // Reached only by break. For instance, a missing plus button leaves id at
        // R.id.umeng_fb_plus_btn, and the message reads Missing required view with ID: plus its
        // package:id/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
