/*
 * Binds the tarot_title_bar_layout tree: a FrameLayout root with three ImageViews and a TextView
 * beneath it. Inflation goes through bind, which checks the four child ids in order and throws on
 * the first one it cannot find. The root is stored twice, as rootView behind getRoot and as the
 * public tarotTitleBar field, since tarotTitleBar is taken straight from the root rather than
 * looked up.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class TarotTitleBarLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView tarotBtnShare;

  @NonNull
  public final TextView tarotTitleAbout;

  @NonNull
  public final ImageView tarotTitleBack;

  @NonNull
  public final FrameLayout tarotTitleBar;

  @NonNull
  public final ImageView tarotTitleImg;

  private TarotTitleBarLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView tarotBtnShare, @NonNull TextView tarotTitleAbout,
      @NonNull ImageView tarotTitleBack, @NonNull FrameLayout tarotTitleBar,
      @NonNull ImageView tarotTitleImg) {
    this.rootView = rootView;
    this.tarotBtnShare = tarotBtnShare;
    this.tarotTitleAbout = tarotTitleAbout;
    this.tarotTitleBack = tarotTitleBack;
    this.tarotTitleBar = tarotTitleBar;
    this.tarotTitleImg = tarotTitleImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TarotTitleBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TarotTitleBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for layout parameters; attaching happens in the next step,
    // and a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.tarot_title_bar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TarotTitleBarLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.tarot_btn_share;
      ImageView tarotBtnShare = ViewBindings.findChildViewById(rootView, id);
      if (tarotBtnShare == null) {
        break missingId;
      }

      id = R.id.tarot_title_about;
      TextView tarotTitleAbout = ViewBindings.findChildViewById(rootView, id);
      if (tarotTitleAbout == null) {
        break missingId;
      }

      id = R.id.tarot_title_back;
      ImageView tarotTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (tarotTitleBack == null) {
        break missingId;
      }

      // No lookup for the bar: findChildViewById searches only inside the root's children, so the
      // root itself could never match, and this cast reuses the root.
      FrameLayout tarotTitleBar = (FrameLayout) rootView;

      id = R.id.tarot_title_img;
      ImageView tarotTitleImg = ViewBindings.findChildViewById(rootView, id);
      if (tarotTitleImg == null) {
        break missingId;
      }

      return new TarotTitleBarLayoutBinding((FrameLayout) rootView, tarotBtnShare, tarotTitleAbout,
          tarotTitleBack, tarotTitleBar, tarotTitleImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resource name of whichever child id was being checked when the
    // block was left, such as tarot_title_back if only that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
