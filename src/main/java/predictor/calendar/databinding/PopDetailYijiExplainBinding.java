/*
 * Holds typed references to the views of the pop_detail_yiji_explain layout, so callers reach each
 * child without their own id lookups. Either inflate method builds the layout and hands its root
 * to bind, and bind can also be called on a root inflated elsewhere. bind finds every required
 * child by id and creates the only kind of instance there is. The root must be a RelativeLayout,
 * and rlAll is that same root object rather than a separate child. All fields are final and set
 * once, so a binding always reflects the view tree it was built from.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class PopDetailYijiExplainBinding implements ViewBinding {
  /**
   * Root passed to bind, cast to RelativeLayout there; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomBtn;

  @NonNull
  public final Button explainYijiBtn;

  @NonNull
  public final TextView explainYijiContent;

  @NonNull
  public final GridView explainYijiGrid;

  @NonNull
  public final View explainYijiLine;

  @NonNull
  public final LinearLayout llYijiContent;

  /**
   * Same object as rootView: bind takes it from the cast root, not from an id lookup, so changing
   * one changes the other.
   */
  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final LinearLayout urlBzxp;

  @NonNull
  public final LinearLayout urlCyxp;

  @NonNull
  public final LinearLayout urlLink;

  @NonNull
  public final LinearLayout urlSyxp;

  @NonNull
  public final LinearLayout urlYyyc;

  @NonNull
  public final ImageButton yijiBtnClose;

  @NonNull
  public final TextView yijiTvTip;

  /**
   * Private so instances come only from bind, after every child lookup has returned non-null.
   */
  private PopDetailYijiExplainBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomBtn, @NonNull Button explainYijiBtn,
      @NonNull TextView explainYijiContent, @NonNull GridView explainYijiGrid,
      @NonNull View explainYijiLine, @NonNull LinearLayout llYijiContent,
      @NonNull RelativeLayout rlAll, @NonNull LinearLayout urlBzxp, @NonNull LinearLayout urlCyxp,
      @NonNull LinearLayout urlLink, @NonNull LinearLayout urlSyxp, @NonNull LinearLayout urlYyyc,
      @NonNull ImageButton yijiBtnClose, @NonNull TextView yijiTvTip) {
    this.rootView = rootView;
    this.bottomBtn = bottomBtn;
    this.explainYijiBtn = explainYijiBtn;
    this.explainYijiContent = explainYijiContent;
    this.explainYijiGrid = explainYijiGrid;
    this.explainYijiLine = explainYijiLine;
    this.llYijiContent = llYijiContent;
    this.rlAll = rlAll;
    this.urlBzxp = urlBzxp;
    this.urlCyxp = urlCyxp;
    this.urlLink = urlLink;
    this.urlSyxp = urlSyxp;
    this.urlYyyc = urlYyyc;
    this.yijiBtnClose = yijiBtnClose;
    this.yijiTvTip = yijiTvTip;
  }

  /**
   * Narrows the ViewBinding return type, so callers get the RelativeLayout without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is left unattached.
   */
  @NonNull
  public static PopDetailYijiExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDetailYijiExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching is wanted, because attaching here would make inflate return
    // the parent instead of the new root that bind needs; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.pop_detail_yiji_explain, parent, false);
    // addView is called on parent directly, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Thirteen children are looked up in a fixed order and the first miss stops the search; for
   * example, if both url_bzxp and url_link are absent, only url_bzxp is named in the exception.
   */
  @NonNull
  public static PopDetailYijiExplainBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its id is reported.
    int id;
    missingId: {
      id = R.id.bottom_btn;
      LinearLayout bottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (bottomBtn == null) {
        break missingId;
      }

      id = R.id.explain_yiji_btn;
      Button explainYijiBtn = ViewBindings.findChildViewById(rootView, id);
      if (explainYijiBtn == null) {
        break missingId;
      }

      id = R.id.explain_yiji_content;
      TextView explainYijiContent = ViewBindings.findChildViewById(rootView, id);
      if (explainYijiContent == null) {
        break missingId;
      }

      id = R.id.explain_yiji_grid;
      GridView explainYijiGrid = ViewBindings.findChildViewById(rootView, id);
      if (explainYijiGrid == null) {
        break missingId;
      }

      id = R.id.explain_yiji_line;
      View explainYijiLine = ViewBindings.findChildViewById(rootView, id);
      if (explainYijiLine == null) {
        break missingId;
      }

      id = R.id.llYijiContent;
      LinearLayout llYijiContent = ViewBindings.findChildViewById(rootView, id);
      if (llYijiContent == null) {
        break missingId;
      }

      // The lookup helper searches below the root, so the root's own id cannot be found that way;
      // a root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout rlAll = (RelativeLayout) rootView;

      id = R.id.url_bzxp;
      LinearLayout urlBzxp = ViewBindings.findChildViewById(rootView, id);
      if (urlBzxp == null) {
        break missingId;
      }

      id = R.id.url_cyxp;
      LinearLayout urlCyxp = ViewBindings.findChildViewById(rootView, id);
      if (urlCyxp == null) {
        break missingId;
      }

      id = R.id.url_link;
      LinearLayout urlLink = ViewBindings.findChildViewById(rootView, id);
      if (urlLink == null) {
        break missingId;
      }

      id = R.id.url_syxp;
      LinearLayout urlSyxp = ViewBindings.findChildViewById(rootView, id);
      if (urlSyxp == null) {
        break missingId;
      }

      id = R.id.url_yyyc;
      LinearLayout urlYyyc = ViewBindings.findChildViewById(rootView, id);
      if (urlYyyc == null) {
        break missingId;
      }

      id = R.id.yijiBtnClose;
      ImageButton yijiBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (yijiBtnClose == null) {
        break missingId;
      }

      id = R.id.yijiTvTip;
      TextView yijiTvTip = ViewBindings.findChildViewById(rootView, id);
      if (yijiTvTip == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded.
      return new PopDetailYijiExplainBinding((RelativeLayout) rootView, bottomBtn, explainYijiBtn,
          explainYijiContent, explainYijiGrid, explainYijiLine, llYijiContent, rlAll, urlBzxp,
          urlCyxp, urlLink, urlSyxp, urlYyyc, yijiBtnClose, yijiTvTip);
    }
    // id still holds the failed lookup's value, and its full resource name points at the exact
    // layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
