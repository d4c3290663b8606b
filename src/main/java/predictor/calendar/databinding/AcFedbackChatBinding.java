/*
 * Binds the ac_fedback_chat layout, whose root is a RelativeLayout rather than a LinearLayout. It
 * exposes an input LinearLayout, an EditText and a send Button, a reply ListView, a
 * SwipeRefreshLayout and a TitleBarView2. inflate inflates the layout and then calls bind, which
 * resolves the six ids under the root in field order and throws on the first one that is absent.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.myview.TitleBarView2;

/**
 * 反馈聊天页面
 */
public final class AcFedbackChatBinding implements ViewBinding {
  /**
   * Typed RelativeLayout, so getRoot and the cast in bind use that type; a root of any other class
   * makes bind throw ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout fbInputLayout;

  @NonNull
  public final ListView fbReplyList;

  @NonNull
  public final SwipeRefreshLayout fbReplyRefresh;

  @NonNull
  public final Button fbSendBtn;

  @NonNull
  public final EditText fbSendContent;

  @NonNull
  public final TitleBarView2 title;

  /**
   * Private; only bind constructs this, after all six lookups succeed.
   */
  private AcFedbackChatBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout fbInputLayout, @NonNull ListView fbReplyList,
      @NonNull SwipeRefreshLayout fbReplyRefresh, @NonNull Button fbSendBtn,
      @NonNull EditText fbSendContent, @NonNull TitleBarView2 title) {
    this.rootView = rootView;
    this.fbInputLayout = fbInputLayout;
    this.fbReplyList = fbReplyList;
    this.fbReplyRefresh = fbReplyRefresh;
    this.fbSendBtn = fbSendBtn;
    this.fbSendContent = fbSendContent;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcFedbackChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcFedbackChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the view passed to bind is the layout root. Attachment goes
    // through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ac_fedback_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcFedbackChatBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress so the missing view can be named after a break.
    int id;
    missingId: {
      id = R.id.fb_input_layout;
      LinearLayout fbInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (fbInputLayout == null) {
        break missingId;
      }

      id = R.id.fb_reply_list;
      ListView fbReplyList = ViewBindings.findChildViewById(rootView, id);
      if (fbReplyList == null) {
        break missingId;
      }

      id = R.id.fb_reply_refresh;
      // SwipeRefreshLayout comes from the androidx swiperefreshlayout library, which must be
      // present for this class to load.
      SwipeRefreshLayout fbReplyRefresh = ViewBindings.findChildViewById(rootView, id);
      if (fbReplyRefresh == null) {
        break missingId;
      }

      id = R.id.fb_send_btn;
      Button fbSendBtn = ViewBindings.findChildViewById(rootView, id);
      if (fbSendBtn == null) {
        break missingId;
      }

      id = R.id.fb_send_content;
      EditText fbSendContent = ViewBindings.findChildViewById(rootView, id);
      if (fbSendContent == null) {
        break missingId;
      }

      // The TitleBarView2 type, from predictor.myview, is checked only by the cast at this
      // assignment; a view with this id of another class throws ClassCastException.
      id = R.id.title;
      TitleBarView2 title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new AcFedbackChatBinding((RelativeLayout) rootView, fbInputLayout, fbReplyList,
          fbReplyRefresh, fbSendBtn, fbSendContent, title);
    }
    // Example: with fb_send_btn missing, the first three lookups succeed, id is R.id.fb_send_btn
    // at the break, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
