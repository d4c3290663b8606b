/*
 * Gives typed access to the views of the ac_query_date_marry layout, so callers use a final field
 * per widget instead of repeating lookups. A caller gets an instance from either inflate overload,
 * which inflates the layout and passes its root to bind, or from calling bind on a root it already
 * has. bind looks up each required id under the root in a fixed order. It returns a fully
 * populated instance through the private constructor, or stops at the first id it cannot find and
 * throws a NullPointerException naming it. The references never change afterwards, and getRoot
 * returns the top RelativeLayout.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.myview.TitleBarView2;

/**
 * Instances come only from bind, which checks every lookup for null before building one, so no
 * field of a held instance is null.
 */
public final class AcQueryDateMarryBinding implements ViewBinding {
  /**
   * The inflated top view; bind casts it to RelativeLayout, and getRoot returns this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnQuery;

  /**
   * The CheckBox fields are resolved like any other view; bind reads and sets no checked state, so
   * they keep whatever state the layout or later code gives them.
   */
  @NonNull
  public final CheckBox cbManFather;

  @NonNull
  public final CheckBox cbManMother;

  @NonNull
  public final CheckBox cbWomanFather;

  @NonNull
  public final CheckBox cbWomanMother;

  @NonNull
  public final LinearLayout llBaziQuery;

  @NonNull
  public final LinearLayout llParentBazi;

  @NonNull
  public final RelativeLayout rlBaziMan;

  @NonNull
  public final RelativeLayout rlBaziWoman;

  @NonNull
  public final RelativeLayout rlEndDate;

  @NonNull
  public final RelativeLayout rlManFather;

  @NonNull
  public final RelativeLayout rlManMother;

  /**
   * Filled by casting the root rather than by an id lookup, so it always refers to the same object
   * as getRoot.
   */
  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final RelativeLayout rlStartDate;

  @NonNull
  public final RelativeLayout rlWomanFather;

  @NonNull
  public final RelativeLayout rlWomanMother;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final ToggleButton tbParent;

  @NonNull
  public final ToggleButton tbSwitch;

  @NonNull
  public final TitleBarView2 title;

  @NonNull
  public final TextView tvBaziMan;

  @NonNull
  public final TextView tvBaziWoman;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvKind;

  @NonNull
  public final TextView tvKindExplain;

  @NonNull
  public final TextView tvManBirth;

  @NonNull
  public final TextView tvManFather;

  @NonNull
  public final TextView tvManMother;

  @NonNull
  public final TextView tvProgram;

  @NonNull
  public final TextView tvQueriBazi;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvWomanBirth;

  @NonNull
  public final TextView tvWomanFather;

  @NonNull
  public final TextView tvWomanMother;

  /**
   * Private so that bind is the only entry point; it copies each reference it is given into the
   * field of the same name and does no checks of its own.
   */
  private AcQueryDateMarryBinding(@NonNull RelativeLayout rootView, @NonNull Button btnQuery,
      @NonNull CheckBox cbManFather, @NonNull CheckBox cbManMother, @NonNull CheckBox cbWomanFather,
      @NonNull CheckBox cbWomanMother, @NonNull LinearLayout llBaziQuery,
      @NonNull LinearLayout llParentBazi, @NonNull RelativeLayout rlBaziMan,
      @NonNull RelativeLayout rlBaziWoman, @NonNull RelativeLayout rlEndDate,
      @NonNull RelativeLayout rlManFather, @NonNull RelativeLayout rlManMother,
      @NonNull RelativeLayout rlParent, @NonNull RelativeLayout rlStartDate,
      @NonNull RelativeLayout rlWomanFather, @NonNull RelativeLayout rlWomanMother,
      @NonNull ScrollView scroll, @NonNull ToggleButton tbParent, @NonNull ToggleButton tbSwitch,
      @NonNull TitleBarView2 title, @NonNull TextView tvBaziMan, @NonNull TextView tvBaziWoman,
      @NonNull TextView tvEndDate, @NonNull TextView tvKind, @NonNull TextView tvKindExplain,
      @NonNull TextView tvManBirth, @NonNull TextView tvManFather, @NonNull TextView tvManMother,
      @NonNull TextView tvProgram, @NonNull TextView tvQueriBazi, @NonNull TextView tvStartDate,
      @NonNull TextView tvWomanBirth, @NonNull TextView tvWomanFather,
      @NonNull TextView tvWomanMother) {
    this.rootView = rootView;
    this.btnQuery = btnQuery;
    this.cbManFather = cbManFather;
    this.cbManMother = cbManMother;
    this.cbWomanFather = cbWomanFather;
    this.cbWomanMother = cbWomanMother;
    this.llBaziQuery = llBaziQuery;
    this.llParentBazi = llParentBazi;
    this.rlBaziMan = rlBaziMan;
    this.rlBaziWoman = rlBaziWoman;
    this.rlEndDate = rlEndDate;
    this.rlManFather = rlManFather;
    this.rlManMother = rlManMother;
    this.rlParent = rlParent;
    this.rlStartDate = rlStartDate;
    this.rlWomanFather = rlWomanFather;
    this.rlWomanMother = rlWomanMother;
    this.scroll = scroll;
    this.tbParent = tbParent;
    this.tbSwitch = tbSwitch;
    this.title = title;
    this.tvBaziMan = tvBaziMan;
    this.tvBaziWoman = tvBaziWoman;
    this.tvEndDate = tvEndDate;
    this.tvKind = tvKind;
    this.tvKindExplain = tvKindExplain;
    this.tvManBirth = tvManBirth;
    this.tvManFather = tvManFather;
    this.tvManMother = tvManMother;
    this.tvProgram = tvProgram;
    this.tvQueriBazi = tvQueriBazi;
    this.tvStartDate = tvStartDate;
    this.tvWomanBirth = tvWomanBirth;
    this.tvWomanFather = tvWomanFather;
    this.tvWomanMother = tvWomanMother;
  }

  /**
   * Satisfies ViewBinding by returning the root stored when bind ran, with no further lookup.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that passes no parent and does not attach, so the root has no layout params from a
   * parent until the caller adds it to one.
   */
  @NonNull
  public static AcQueryDateMarryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcQueryDateMarryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so the inflater can build layout params for the root from its XML
    // attributes, while attachToRoot stays false; with true the inflater would return the parent
    // instead of the layout's root, and bind would then run against the wrong view.
    View root = inflater.inflate(R.layout.ac_query_date_marry, parent, false);
    // Attaching by hand keeps root pointing at the layout's own top view; when attachToParent is
    // true the parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the layout's own root in both branches, whether or not it was added to the
    // parent.
    return bind(root);
  }

  /**
   * Accepts a root from anywhere, as long as it is a RelativeLayout holding every required id; it
   * never returns a partial binding, so a caller either gets every field or an exception.
   */
  @NonNull
  public static AcQueryDateMarryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup leaves this labeled block with break; the statements after the block handle
    // only that failure, so the return inside runs only when every lookup succeeded.
    missingId: {
      // id is set before each lookup and left unchanged on a break, so it names the view that was
      // missing. Order matters only for reporting: if both cbManMother and tvKind are absent, only
      // cbManMother is named, because it is looked up first.
      id = R.id.btnQuery;
      Button btnQuery = ViewBindings.findChildViewById(rootView, id);
      if (btnQuery == null) {
        break missingId;
      }

      id = R.id.cbManFather;
      CheckBox cbManFather = ViewBindings.findChildViewById(rootView, id);
      if (cbManFather == null) {
        break missingId;
      }

      id = R.id.cbManMother;
      CheckBox cbManMother = ViewBindings.findChildViewById(rootView, id);
      if (cbManMother == null) {
        break missingId;
      }

      id = R.id.cbWomanFather;
      CheckBox cbWomanFather = ViewBindings.findChildViewById(rootView, id);
      if (cbWomanFather == null) {
        break missingId;
      }

      id = R.id.cbWomanMother;
      CheckBox cbWomanMother = ViewBindings.findChildViewById(rootView, id);
      if (cbWomanMother == null) {
        break missingId;
      }

      id = R.id.llBaziQuery;
      LinearLayout llBaziQuery = ViewBindings.findChildViewById(rootView, id);
      if (llBaziQuery == null) {
        break missingId;
      }

      id = R.id.llParentBazi;
      LinearLayout llParentBazi = ViewBindings.findChildViewById(rootView, id);
      if (llParentBazi == null) {
        break missingId;
      }

      id = R.id.rlBaziMan;
      RelativeLayout rlBaziMan = ViewBindings.findChildViewById(rootView, id);
      if (rlBaziMan == null) {
        break missingId;
      }

      id = R.id.rlBaziWoman;
      RelativeLayout rlBaziWoman = ViewBindings.findChildViewById(rootView, id);
      if (rlBaziWoman == null) {
        break missingId;
      }

      id = R.id.rlEndDate;
      RelativeLayout rlEndDate = ViewBindings.findChildViewById(rootView, id);
      if (rlEndDate == null) {
        break missingId;
      }

      id = R.id.rlManFather;
      RelativeLayout rlManFather = ViewBindings.findChildViewById(rootView, id);
      if (rlManFather == null) {
        break missingId;
      }

      id = R.id.rlManMother;
      RelativeLayout rlManMother = ViewBindings.findChildViewById(rootView, id);
      if (rlManMother == null) {
        break missingId;
      }

      // The root itself serves as rlParent, so a cast takes the place of a lookup; a root of
      // another type throws ClassCastException here, before the ids after this point are checked.
      RelativeLayout rlParent = (RelativeLayout) rootView;

      id = R.id.rlStartDate;
      RelativeLayout rlStartDate = ViewBindings.findChildViewById(rootView, id);
      if (rlStartDate == null) {
        break missingId;
      }

      id = R.id.rlWomanFather;
      RelativeLayout rlWomanFather = ViewBindings.findChildViewById(rootView, id);
      if (rlWomanFather == null) {
        break missingId;
      }

      id = R.id.rlWomanMother;
      RelativeLayout rlWomanMother = ViewBindings.findChildViewById(rootView, id);
      if (rlWomanMother == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.tbParent;
      ToggleButton tbParent = ViewBindings.findChildViewById(rootView, id);
      if (tbParent == null) {
        break missingId;
      }

      id = R.id.tbSwitch;
      ToggleButton tbSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tbSwitch == null) {
        break missingId;
      }

      id = R.id.title;
      TitleBarView2 title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvBaziMan;
      TextView tvBaziMan = ViewBindings.findChildViewById(rootView, id);
      if (tvBaziMan == null) {
        break missingId;
      }

      id = R.id.tvBaziWoman;
      TextView tvBaziWoman = ViewBindings.findChildViewById(rootView, id);
      if (tvBaziWoman == null) {
        break missingId;
      }

      id = R.id.tvEndDate;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tvKind;
      TextView tvKind = ViewBindings.findChildViewById(rootView, id);
      if (tvKind == null) {
        break missingId;
      }

      id = R.id.tvKindExplain;
      TextView tvKindExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvKindExplain == null) {
        break missingId;
      }

      id = R.id.tvManBirth;
      TextView tvManBirth = ViewBindings.findChildViewById(rootView, id);
      if (tvManBirth == null) {
        break missingId;
      }

      id = R.id.tvManFather;
      TextView tvManFather = ViewBindings.findChildViewById(rootView, id);
      if (tvManFather == null) {
        break missingId;
      }

      id = R.id.tvManMother;
      TextView tvManMother = ViewBindings.findChildViewById(rootView, id);
      if (tvManMother == null) {
        break missingId;
      }

      id = R.id.tvProgram;
      TextView tvProgram = ViewBindings.findChildViewById(rootView, id);
      if (tvProgram == null) {
        break missingId;
      }

      id = R.id.tvQueriBazi;
      TextView tvQueriBazi = ViewBindings.findChildViewById(rootView, id);
      if (tvQueriBazi == null) {
        break missingId;
      }

      id = R.id.tvStartDate;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tvWomanBirth;
      TextView tvWomanBirth = ViewBindings.findChildViewById(rootView, id);
      if (tvWomanBirth == null) {
        break missingId;
      }

      id = R.id.tvWomanFather;
      TextView tvWomanFather = ViewBindings.findChildViewById(rootView, id);
      if (tvWomanFather == null) {
        break missingId;
      }

      id = R.id.tvWomanMother;
      TextView tvWomanMother = ViewBindings.findChildViewById(rootView, id);
      if (tvWomanMother == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field, so rootView and rlParent end up as
      // the same object.
      return new AcQueryDateMarryBinding((RelativeLayout) rootView, btnQuery, cbManFather,
          cbManMother, cbWomanFather, cbWomanMother, llBaziQuery, llParentBazi, rlBaziMan,
          rlBaziWoman, rlEndDate, rlManFather, rlManMother, rlParent, rlStartDate, rlWomanFather,
          rlWomanMother, scroll, tbParent, tbSwitch, title, tvBaziMan, tvBaziWoman, tvEndDate,
          tvKind, tvKindExplain, tvManBirth, tvManFather, tvManMother, tvProgram, tvQueriBazi,
          tvStartDate, tvWomanBirth, tvWomanFather, tvWomanMother);
    }
    // getResourceName converts the numeric id into a name of the form package:id/entry; for
    // example, a missing tvWomanMother gives a message ending in ":id/tvWomanMother".
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so neither bind nor the inflate methods declare it; a layout lacking a required
    // view fails at bind time rather than when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
