/*
 * Binds R.layout.umeng_fb_reply_item_text, whose root is a single TextView with nothing else
 * bound. inflate() creates that view, and bind() wraps it with no child lookups.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import predictor.calendar.R;

/**
 * Typed handle to R.layout.umeng_fb_reply_item_text, which has no child views with ids; only the root is bound.
 */
public final class UmengFbReplyItemTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private UmengFbReplyItemTextBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static UmengFbReplyItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UmengFbReplyItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, then added to parent only when attachToParent is true.
    // That path needs a non-null parent.
    View root = inflater.inflate(R.layout.umeng_fb_reply_item_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UmengFbReplyItemTextBinding bind(@NonNull View rootView) {
    // The explicit check makes a null root fail here with a message naming the argument, despite
    // the @NonNull mark.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root view of any other type throws ClassCastException here.
    return new UmengFbReplyItemTextBinding((TextView) rootView);
  }
}
