/*
 * Wires the note-editing activity's views to its fields and routes clicks to its single handler.
 * For each of ten layout ids it looks up the view in the given source, casts it, and stores it in
 * the matching field of the target. Five of those views also get a click listener that forwards
 * the clicked view to the target's submit method, which then branches on the view id. Unbind sets
 * every field back to null so the target keeps no view references once it is released.
 */
package predictor.calendar.ui.note.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import predictor.calendar.R;

public class CalendarNoteAddNewActivity$$ViewBinder<T extends predictor.calendar.ui.note.view.CalendarNoteAddNewActivity> implements ButterKnife.ViewBinder<T> {

  /**
   * Runs once per binding; each lookup must succeed, so the layout must contain all ten ids or
   * binding stops with an error at that id.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string only feeds the error message if the view is absent; the same found
    // view is then both cast into the field and given a listener.
    view = finder.findRequiredView(source, R.id.calendar_note_add_back, "field 'calendar_note_add_back' and method 'submit'");
    target.calendar_note_add_back = finder.castView(view, R.id.calendar_note_add_back, "field 'calendar_note_add_back'");
    // The debouncing listener drops rapid repeat clicks, so a quick double tap on the back arrow
    // reaches submit once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit(p0);
      }
    });
    // The title is bound for reading and display only, so it gets no listener.
    view = finder.findRequiredView(source, R.id.calendar_note_add_title, "field 'calendar_note_add_title'");
    target.calendar_note_add_title = finder.castView(view, R.id.calendar_note_add_title, "field 'calendar_note_add_title'");
    view = finder.findRequiredView(source, R.id.calendar_note_add_time_remark, "field 'calendar_note_add_time_remark' and method 'submit'");
    target.calendar_note_add_time_remark = finder.castView(view, R.id.calendar_note_add_time_remark, "field 'calendar_note_add_time_remark'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.calendar_note_add_finish_btn, "field 'calendar_note_add_finish_btn' and method 'submit'");
    target.calendar_note_add_finish_btn = finder.castView(view, R.id.calendar_note_add_finish_btn, "field 'calendar_note_add_finish_btn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit(p0);
      }
    });
    // The text field holds the note body that submit and saveData read.
    view = finder.findRequiredView(source, R.id.calendar_note_add_ed, "field 'calendar_note_add_ed'");
    target.calendar_note_add_ed = finder.castView(view, R.id.calendar_note_add_ed, "field 'calendar_note_add_ed'");
    view = finder.findRequiredView(source, R.id.calendar_note_add_remind, "field 'calendar_note_add_remind' and method 'submit'");
    target.calendar_note_add_remind = finder.castView(view, R.id.calendar_note_add_remind, "field 'calendar_note_add_remind'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit(p0);
      }
    });
    // The three icon views are display only; onActivityResult and setImg swap their drawables to
    // show which options are set.
    view = finder.findRequiredView(source, R.id.note_remind_img, "field 'note_remind_img'");
    target.note_remind_img = finder.castView(view, R.id.note_remind_img, "field 'note_remind_img'");
    view = finder.findRequiredView(source, R.id.note_djs_img, "field 'note_djs_img'");
    target.note_djs_img = finder.castView(view, R.id.note_djs_img, "field 'note_djs_img'");
    view = finder.findRequiredView(source, R.id.calendar_note_add_mark, "field 'calendar_note_add_mark' and method 'submit'");
    target.calendar_note_add_mark = finder.castView(view, R.id.calendar_note_add_mark, "field 'calendar_note_add_mark'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.note_mark_img, "field 'note_mark_img'");
    target.note_mark_img = finder.castView(view, R.id.note_mark_img, "field 'note_mark_img'");
  }

  /**
   * Must mirror bind: any field added there should be nulled here too.
   */
  @Override
  public void unbind(T target) {
    target.calendar_note_add_back = null;
    target.calendar_note_add_title = null;
    target.calendar_note_add_time_remark = null;
    target.calendar_note_add_finish_btn = null;
    target.calendar_note_add_ed = null;
    target.calendar_note_add_remind = null;
    target.note_remind_img = null;
    target.note_djs_img = null;
    target.calendar_note_add_mark = null;
    target.note_mark_img = null;
  }
}
