/*
 * Inflates the hd_chat_message_list layout and binds its RelativeLayout root to two children: a
 * SwipeRefreshLayout and a ListView. Callers use inflate to build the tree, or bind to wrap an
 * existing one. bind finds chat_swipe_layout and then list, and either returns a binding with both
 * or throws an exception naming the first id missing.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

/** Wrapper for the layout file `hd_chat_message_list.xml`. */
public final class HdChatMessageListBinding implements ViewBinding {
  @NonNull private final RelativeLayout rootView;

  /**
   * An androidx SwipeRefreshLayout found by id below the root; the root itself is a
   * RelativeLayout.
   */
  @NonNull public final SwipeRefreshLayout chatSwipeLayout;

  @NonNull public final ListView list;

  private HdChatMessageListBinding(
      @NonNull RelativeLayout rootView,
      @NonNull SwipeRefreshLayout chatSwipeLayout,
      @NonNull ListView list) {
    this.rootView = rootView;
    this.chatSwipeLayout = chatSwipeLayout;
    this.list = list;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HdChatMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HdChatMessageListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach here. The parent only informs the root's layout params, and
    // addView below attaches it on request.
    View root = inflater.inflate(R.layout.hd_chat_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HdChatMessageListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the missing one.
    int id;
    // A failed lookup breaks out with id left on the missing view. The ListView is only looked up
    // after the swipe layout has been found.
    missingId: {
      id = R.id.chat_swipe_layout;
      SwipeRefreshLayout chatSwipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatSwipeLayout == null) {
        break missingId;
      }

      id = R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new HdChatMessageListBinding((RelativeLayout) rootView, chatSwipeLayout, list);
    }
    // For a missing list view, the message ends in predictor.calendar:id/list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
