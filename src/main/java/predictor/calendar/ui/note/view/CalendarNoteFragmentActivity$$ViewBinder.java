/*
 * Attaches the note activity's view fields and click handlers to a layout, and later detaches the
 * fields. bind resolves each of twenty view ids from the given source through the ButterKnife
 * finder and stores each typed view in the matching field of the target activity. Five of those
 * views also get a click listener that forwards to the activity's submit method. unbind sets the
 * same twenty fields back to null.
 */
package predictor.calendar.ui.note.view;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mobeta.android.dslv.DragSortListView;

import predictor.calendar.R;

/**
 * T is bounded by CalendarNoteFragmentActivity so the binder can assign that activity's
 * package-private view fields directly.
 */
public class CalendarNoteFragmentActivity$$ViewBinder<T extends CalendarNoteFragmentActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The finder decides how source is searched; each view is found, then cast into its field, and
   * that same local view is reused when a click listener is attached.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView raises an exception when the id is absent, and the quoted description goes
    // into its message, so the layout must contain every id listed here.
    view = finder.findRequiredView(source, R.id.calendar_img_right_layout, "field 'calendar_img_right_layout'");
    // castView converts the found view to the field's declared type, so a layout view of an
    // incompatible class fails here, not later in the activity.
    target.calendar_img_right_layout = finder.castView(view, R.id.calendar_img_right_layout, "field 'calendar_img_right_layout'");
    view = finder.findRequiredView(source, R.id.calendar_note_text_date, "field 'calendar_note_text_date'");
    target.calendar_note_text_date = finder.castView(view, R.id.calendar_note_text_date, "field 'calendar_note_text_date'");
    view = finder.findRequiredView(source, R.id.folder_name, "field 'folder_name'");
    target.folder_name = finder.castView(view, R.id.folder_name, "field 'folder_name'");
    view = finder.findRequiredView(source, R.id.calendar_note_ed_img_close, "field 'calendar_note_ed_img_close' and method 'submit'");
    target.calendar_note_ed_img_close = finder.castView(view, R.id.calendar_note_ed_img_close, "field 'calendar_note_ed_img_close'");
    // The DebouncingOnClickListener filters a rapid repeat click, so a double tap does not run
    // submit twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          // The clicked view is passed on unchanged because submit chooses its action by switching
          // on view.getId().
          target.submit(view);
        }
      });
    // For this id, submit opens the overflow popup menu.
    view = finder.findRequiredView(source, R.id.calendar_note_more_img, "field 'calendar_note_more_img' and method 'submit'");
    target.calendar_note_more_img = finder.castView(view, R.id.calendar_note_more_img, "field 'calendar_note_more_img'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          target.submit(view);
        }
      });
    view = finder.findRequiredView(source, R.id.calendar_note_text_date_lunar, "field 'calendar_note_text_date_lunar'");
    target.calendar_note_text_date_lunar = finder.castView(view, R.id.calendar_note_text_date_lunar, "field 'calendar_note_text_date_lunar'");
    view = finder.findRequiredView(source, R.id.ed_bg, "field 'ed_bg'");
    target.ed_bg = finder.castView(view, R.id.ed_bg, "field 'ed_bg'");
    view = finder.findRequiredView(source, R.id.calendar_date_text_layout, "field 'calendar_date_text_layout'");
    target.calendar_date_text_layout = finder.castView(view, R.id.calendar_date_text_layout, "field 'calendar_date_text_layout'");
    view = finder.findRequiredView(source, R.id.calendar_note_ed_img_search, "field 'calendar_note_ed_img_search'");
    target.calendar_note_ed_img_search = finder.castView(view, R.id.calendar_note_ed_img_search, "field 'calendar_note_ed_img_search'");
    view = finder.findRequiredView(source, R.id.empty_txt, "field 'empty_txt'");
    target.empty_txt = finder.castView(view, R.id.empty_txt, "field 'empty_txt'");
    // For this id, submit opens the animated search bar.
    view = finder.findRequiredView(source, R.id.calendar_note_search_img, "field 'calendar_note_search_img' and method 'submit'");
    target.calendar_note_search_img = finder.castView(view, R.id.calendar_note_search_img, "field 'calendar_note_search_img'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          target.submit(view);
        }
      });
    view = finder.findRequiredView(source, R.id.note_input_tips_ed, "field 'note_input_tips_ed'");
    target.note_input_tips_ed = finder.castView(view, R.id.note_input_tips_ed, "field 'note_input_tips_ed'");
    view = finder.findRequiredView(source, R.id.include_back_layout, "field 'include_back_layout'");
    target.include_back_layout = finder.castView(view, R.id.include_back_layout, "field 'include_back_layout'");
    // This list's drop listener and item click handling are installed by the activity after
    // binding.
    view = finder.findRequiredView(source, R.id.dslvList, "field 'dslvList'");
    target.dslvList = finder.castView(view, R.id.dslvList, "field 'dslvList'");
    view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.calendar_empty_layout, "field 'calendar_empty_layout'");
    target.calendar_empty_layout = finder.castView(view, R.id.calendar_empty_layout, "field 'calendar_empty_layout'");
    // For this id, submit resets the folder name and finishes the activity.
    view = finder.findRequiredView(source, R.id.include_back_back, "field 'include_back_back' and method 'submit'");
    target.include_back_back = finder.castView(view, R.id.include_back_back, "field 'include_back_back'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          target.submit(view);
        }
      });
    // For this id, submit adds the text of the input box as a new note.
    view = finder.findRequiredView(source, R.id.calendar_note_edit_finish_btn, "field 'calendar_note_edit_finish_btn' and method 'submit'");
    target.calendar_note_edit_finish_btn = finder.castView(view, R.id.calendar_note_edit_finish_btn, "field 'calendar_note_edit_finish_btn'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          target.submit(view);
        }
      });
    view = finder.findRequiredView(source, R.id.calendar_note_ed_search, "field 'calendar_note_ed_search'");
    target.calendar_note_ed_search = finder.castView(view, R.id.calendar_note_ed_search, "field 'calendar_note_ed_search'");
    view = finder.findRequiredView(source, R.id.calendar_note_search_layout, "field 'calendar_note_search_layout'");
    target.calendar_note_search_layout = finder.castView(view, R.id.calendar_note_search_layout, "field 'calendar_note_search_layout'");
  }

  /**
   * Only the fields are cleared here, and listeners set in bind stay attached to their views; any
   * code that reads these fields after unbind sees null.
   */
  @Override public void unbind(T target) {
    target.calendar_img_right_layout = null;
    target.calendar_note_text_date = null;
    target.folder_name = null;
    target.calendar_note_ed_img_close = null;
    target.calendar_note_more_img = null;
    target.calendar_note_text_date_lunar = null;
    target.ed_bg = null;
    target.calendar_date_text_layout = null;
    target.calendar_note_ed_img_search = null;
    target.empty_txt = null;
    target.calendar_note_search_img = null;
    target.note_input_tips_ed = null;
    target.include_back_layout = null;
    target.dslvList = null;
    target.swipeRefreshLayout = null;
    target.calendar_empty_layout = null;
    target.include_back_back = null;
    target.calendar_note_edit_finish_btn = null;
    target.calendar_note_ed_search = null;
    target.calendar_note_search_layout = null;
  }
}
