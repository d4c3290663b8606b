/*
 * Binds the contact input layout: a LinearLayout root that doubles as the input layout field and
 * holds a contact Spinner, two plain marker views, a send Button and a text EditText. bind finds
 * the children by id in a fixed order and throws, naming the first id it cannot find. It skips the
 * lookup for the input layout because that is the root itself. inflate only builds the tree and
 * hands it to bind.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class UmengFbInputContactBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Spinner umengFbContactSpinner;

    /**
     * Refers to the same LinearLayout as rootView and getRoot, so changes made through either
     * reach one view.
     */
    @NonNull
    public final LinearLayout umengFbInputLayout;

    /**
     * Both the line and the tag are typed as plain View, so callers cast them if they need more
     * than View methods.
     */
    @NonNull
    public final View umengFbReplyItemViewLine;

    @NonNull
    public final View umengFbReplyItemViewTag;

    @NonNull
    public final Button umengFbSendBtn;

    @NonNull
    public final EditText umengFbSendContent;

    private UmengFbInputContactBinding(@NonNull LinearLayout rootView,
            @NonNull Spinner umengFbContactSpinner, @NonNull LinearLayout umengFbInputLayout,
            @NonNull View umengFbReplyItemViewLine, @NonNull View umengFbReplyItemViewTag,
            @NonNull Button umengFbSendBtn, @NonNull EditText umengFbSendContent) {
        this.rootView = rootView;
        this.umengFbContactSpinner = umengFbContactSpinner;
        this.umengFbInputLayout = umengFbInputLayout;
        this.umengFbReplyItemViewLine = umengFbReplyItemViewLine;
        this.umengFbReplyItemViewTag = umengFbReplyItemViewTag;
        this.umengFbSendBtn = umengFbSendBtn;
        this.umengFbSendContent = umengFbSendContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UmengFbInputContactBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UmengFbInputContactBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.umeng_fb_input_contact, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UmengFbInputContactBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            // The spinner is checked first, so a root lacking it fails with the spinner id even if
            // later views are missing too.
            id = R.id.umeng_fb_contact_spinner;
            Spinner umengFbContactSpinner = ViewBindings.findChildViewById(rootView, id);
            if (umengFbContactSpinner == null) {
                break missingId;
            }

            // Taken from the root without a lookup, since findChildViewById skips the root. It
            // cannot trigger the missing-view error, but a ViewGroup root of another type throws
            // ClassCastException here, after the spinner was already found.
            LinearLayout umengFbInputLayout = (LinearLayout) rootView;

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

            // The last lookup. If only this EditText is missing, every earlier check passes and
            // the error names the send content id.
            id = R.id.umeng_fb_send_content;
            EditText umengFbSendContent = ViewBindings.findChildViewById(rootView, id);
            if (umengFbSendContent == null) {
                break missingId;
            }

            return new UmengFbInputContactBinding((LinearLayout) rootView, umengFbContactSpinner,
                    umengFbInputLayout, umengFbReplyItemViewLine, umengFbReplyItemViewTag,
                    umengFbSendBtn, umengFbSendContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
