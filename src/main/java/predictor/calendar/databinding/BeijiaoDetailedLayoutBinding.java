/*
 * Binds the beijiao_detailed_layout tree, whose ScrollView root holds an ad FrameLayout, text and
 * image views, a RelativeLayout and an included item layout. bind resolves each child by id. The
 * included layout is resolved to its own View and then passed to BeijiaoEachItemViewBinding.bind,
 * so the nested binding's fields are checked in the same call. beijiaoDetailView and the root
 * refer to the same ScrollView.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class BeijiaoDetailedLayoutBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FrameLayout adContainer2;

  @NonNull
  public final TextView beijiaoAnalyseResult;

  @NonNull
  public final TextView beijiaoAnalyseTitle;

  /**
   * Binding for the included child layout, built from the view with id beijiao_detail_each_parent
   * rather than kept as a plain view reference.
   */
  @NonNull
  public final BeijiaoEachItemViewBinding beijiaoDetailEachParent;

  @NonNull
  public final ScrollView beijiaoDetailView;

  @NonNull
  public final ImageView imgShipingDetail;

  @NonNull
  public final RelativeLayout rlShipingDetail;

  @NonNull
  public final TextView tvShipingDetail;

  private BeijiaoDetailedLayoutBinding(@NonNull ScrollView rootView,
      @NonNull FrameLayout adContainer2, @NonNull TextView beijiaoAnalyseResult,
      @NonNull TextView beijiaoAnalyseTitle,
      @NonNull BeijiaoEachItemViewBinding beijiaoDetailEachParent,
      @NonNull ScrollView beijiaoDetailView, @NonNull ImageView imgShipingDetail,
      @NonNull RelativeLayout rlShipingDetail, @NonNull TextView tvShipingDetail) {
    this.rootView = rootView;
    this.adContainer2 = adContainer2;
    this.beijiaoAnalyseResult = beijiaoAnalyseResult;
    this.beijiaoAnalyseTitle = beijiaoAnalyseTitle;
    this.beijiaoDetailEachParent = beijiaoDetailEachParent;
    this.beijiaoDetailView = beijiaoDetailView;
    this.imgShipingDetail = imgShipingDetail;
    this.rlShipingDetail = rlShipingDetail;
    this.tvShipingDetail = tvShipingDetail;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BeijiaoDetailedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BeijiaoDetailedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, the layout is inflated unattached so that the return value is the
    // new ScrollView. The parent only contributes layout params unless attachToParent adds the
    // root to it.
    View root = inflater.inflate(R.layout.beijiao_detailed_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BeijiaoDetailedLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.ad_container_2;
      FrameLayout adContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (adContainer2 == null) {
        break missingId;
      }

      id = R.id.beijiao_analyse_result;
      TextView beijiaoAnalyseResult = ViewBindings.findChildViewById(rootView, id);
      if (beijiaoAnalyseResult == null) {
        break missingId;
      }

      id = R.id.beijiao_analyse_title;
      TextView beijiaoAnalyseTitle = ViewBindings.findChildViewById(rootView, id);
      if (beijiaoAnalyseTitle == null) {
        break missingId;
      }

      // The included view is first found as a plain View; a null here reports
      // beijiao_detail_each_parent.
      id = R.id.beijiao_detail_each_parent;
      View beijiaoDetailEachParent = ViewBindings.findChildViewById(rootView, id);
      if (beijiaoDetailEachParent == null) {
        break missingId;
      }
      // The nested bind throws its own NullPointerException if one of its six children is missing.
      // The message then names a child id such as detail_img_1 rather than one of this layout's
      // ids, and the checks below are never reached.
      BeijiaoEachItemViewBinding beijiaoDetailEachParentBinding = BeijiaoEachItemViewBinding.bind(beijiaoDetailEachParent);

      // Taken from the root by cast, with no id lookup. A root that is not a ScrollView fails here
      // with ClassCastException.
      ScrollView beijiaoDetailView = (ScrollView) rootView;

      id = R.id.img_shiping_detail;
      ImageView imgShipingDetail = ViewBindings.findChildViewById(rootView, id);
      if (imgShipingDetail == null) {
        break missingId;
      }

      id = R.id.rl_shiping_detail;
      RelativeLayout rlShipingDetail = ViewBindings.findChildViewById(rootView, id);
      if (rlShipingDetail == null) {
        break missingId;
      }

      id = R.id.tv_shiping_detail;
      TextView tvShipingDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvShipingDetail == null) {
        break missingId;
      }

      return new BeijiaoDetailedLayoutBinding((ScrollView) rootView, adContainer2,
          beijiaoAnalyseResult, beijiaoAnalyseTitle, beijiaoDetailEachParentBinding,
          beijiaoDetailView, imgShipingDetail, rlShipingDetail, tvShipingDetail);
    }
    // id still holds the last id looked up before the break, for example R.id.rl_shiping_detail
    // when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
