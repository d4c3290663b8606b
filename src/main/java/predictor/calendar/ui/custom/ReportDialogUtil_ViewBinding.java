/*
 * Connects ReportDialogUtil's fields and row clicks to views found under a source view, and undoes
 * both on unbind. Each of the five rows is looked up, cast to RelativeLayout, remembered in its
 * own click field and given a debouncing listener that forwards to onViewClicked; the buttons and
 * radio buttons are only looked up and cast. unbind nulls every field, removes the five row
 * listeners, and may run only once.
 */
package predictor.calendar.ui.custom;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import predictor.calendar.R;

public class ReportDialogUtil_ViewBinding implements Unbinder {
  private ReportDialogUtil target;

  /**
   * Row views kept apart from the target's fields so unbind can still remove their listeners after
   * those fields are nulled.
   */
  private View listOneClick;
  private View listTwoClick;
  private View listThreeClick;
  private View listFourClick;
  private View listFiveClick;

  public ReportDialogUtil_ViewBinding(ReportDialogUtil target) {
    // Dialog views live under the window's decor view, so the search starts there; it only finds
    // the rows once setContentView has run, as onCreate ensures before binding.
    this(target, target.getWindow().getDecorView());
  }

  public ReportDialogUtil_ViewBinding(final ReportDialogUtil target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing and castView throws if the view is not a
    // RelativeLayout, so a layout change fails at bind time rather than leaving a null field.
    view = Utils.findRequiredView(source, R.id.list_one, "field 'listOne' and method 'onViewClicked'");
    target.listOne = Utils.castView(view, R.id.list_one, "field 'listOne'", RelativeLayout.class);
    listOneClick = view;
    // The debouncing listener drops further clicks arriving in quick succession, so rapid repeated
    // taps on a row do not each reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.list_two, "field 'listTwo' and method 'onViewClicked'");
    target.listTwo = Utils.castView(view, R.id.list_two, "field 'listTwo'", RelativeLayout.class);
    listTwoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.list_three, "field 'listThree' and method 'onViewClicked'");
    target.listThree = Utils.castView(view, R.id.list_three, "field 'listThree'", RelativeLayout.class);
    listThreeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.list_four, "field 'listFour' and method 'onViewClicked'");
    target.listFour = Utils.castView(view, R.id.list_four, "field 'listFour'", RelativeLayout.class);
    listFourClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.list_five, "field 'listFive' and method 'onViewClicked'");
    target.listFive = Utils.castView(view, R.id.list_five, "field 'listFive'", RelativeLayout.class);
    listFiveClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Buttons and radio buttons get no click wiring here; ReportDialogUtil sets the button
    // listeners itself in initView.
    target.BtnCancel = Utils.findRequiredViewAsType(source, R.id.BtnCancel, "field 'BtnCancel'", Button.class);
    target.BtnOk = Utils.findRequiredViewAsType(source, R.id.BtnOk, "field 'BtnOk'", Button.class);
    target.rdOne = Utils.findRequiredViewAsType(source, R.id.rd_one, "field 'rdOne'", RadioButton.class);
    target.rdTwo = Utils.findRequiredViewAsType(source, R.id.rd_two, "field 'rdTwo'", RadioButton.class);
    target.rdThree = Utils.findRequiredViewAsType(source, R.id.rd_three, "field 'rdThree'", RadioButton.class);
    target.rdFour = Utils.findRequiredViewAsType(source, R.id.rd_four, "field 'rdFour'", RadioButton.class);
    target.rdFive = Utils.findRequiredViewAsType(source, R.id.rd_five, "field 'rdFive'", RadioButton.class);
  }

  @Override
  public void unbind() {
    ReportDialogUtil target = this.target;
    // target is cleared before the fields, so any later unbind call fails this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listOne = null;
    target.listTwo = null;
    target.listThree = null;
    target.listFour = null;
    target.listFive = null;
    target.BtnCancel = null;
    target.BtnOk = null;
    target.rdOne = null;
    target.rdTwo = null;
    target.rdThree = null;
    target.rdFour = null;
    target.rdFive = null;

    // Listeners come off the stored row views so those views no longer reference the dialog once
    // bindings are cleared.
    listOneClick.setOnClickListener(null);
    listOneClick = null;
    listTwoClick.setOnClickListener(null);
    listTwoClick = null;
    listThreeClick.setOnClickListener(null);
    listThreeClick = null;
    listFourClick.setOnClickListener(null);
    listFourClick = null;
    listFiveClick.setOnClickListener(null);
    listFiveClick = null;
  }
}
