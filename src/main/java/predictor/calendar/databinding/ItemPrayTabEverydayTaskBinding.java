/*
 * Binds the item_pray_tab_everyday_task layout, a LinearLayout root, to seven typed child views:
 * one image, four plain text views and two NoPaddingTextView instances. Both inflate overloads
 * funnel into bind, which looks up the children in field order and calls the private constructor
 * only when all seven are present. A caller holding an already inflated root can call bind
 * directly, and getRoot returns that same root.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.myview.NoPaddingTextView;

public final class ItemPrayTabEverydayTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView tvAddvirtues;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final NoPaddingTextView tvTips;

  @NonNull
  public final NoPaddingTextView tvTitle;

  private ItemPrayTabEverydayTaskBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgIcon,
      @NonNull TextView tvAddvirtues, @NonNull TextView tvExplain, @NonNull TextView tvGo,
      @NonNull TextView tvNum, @NonNull NoPaddingTextView tvTips,
      @NonNull NoPaddingTextView tvTitle) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.tvAddvirtues = tvAddvirtues;
    this.tvExplain = tvExplain;
    this.tvGo = tvGo;
    this.tvNum = tvNum;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrayTabEverydayTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as passing a null parent and false, so the result is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrayTabEverydayTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pray_tab_everyday_task, parent, false);
    // When this is true, parent must be non-null. The view is added after inflation so that bind
    // gets the item root instead of the parent that an attaching inflate would return.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrayTabEverydayTaskBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.tv_addvirtues;
      TextView tvAddvirtues = ViewBindings.findChildViewById(rootView, id);
      if (tvAddvirtues == null) {
        break missingId;
      }

      id = R.id.tv_explain;
      TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tv_go;
      TextView tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      // The result is assigned to NoPaddingTextView, so a tv_tips view of another class throws
      // ClassCastException here rather than taking the missing-id path.
      NoPaddingTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      NoPaddingTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All seven lookups have succeeded at this point; the cast fails with ClassCastException if
      // the root is not a LinearLayout.
      return new ItemPrayTabEverydayTaskBinding((LinearLayout) rootView, imgIcon, tvAddvirtues,
          tvExplain, tvGo, tvNum, tvTips, tvTitle);
    }
    // With tv_go absent, for example, img_icon, tv_addvirtues and tv_explain were found, id equals
    // R.id.tv_go, and the message gives that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
