/*
 * Shows a note's text and returns it to the caller, in one of two modes chosen by the "from"
 * extra. From "list", it loads a stored DocRecord read-only. In that mode the title bar's edit
 * action unlocks the box, save writes the text to the record through DocketDataBaseUtil and
 * returns it as "mark" with RESULT_OK, and delete removes the record and returns code 101 with the
 * event kind id. Otherwise it edits the "mark" extra, and the create save returns the text without
 * storing anything.
 */
package predictor.calender.docket;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import predictor.calendar.R;
import predictor.calendar.ui.BaseActivity;

public class AcMarkInput extends BaseActivity {
    private EditText edContent;
    private TitleEditBarView title;
    private DocRecord docRecord;
    private String from = "";
    private String mark = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_mark_input);
        // This may be null when the extra is absent; the checks use "list".equals(from), so a
        // missing value selects the editable mode.
        from = getIntent().getStringExtra("from");
        initTitle();
        findView();
        initView();
    }

    private void findView() {
        edContent = (EditText) findViewById(R.id.edContent);
    }

    private void initView() {
        if ("list".equals(from)) {
            // docRecord is loaded only in this mode, and the save, delete and cancel handlers read
            // it.
            docRecord = (DocRecord) getIntent().getSerializableExtra("docRecord");
            edContent.setEnabled(false);
            edContent.setText(docRecord.mark);
        } else {
            mark = getIntent().getStringExtra("mark");
            edContent.setEnabled(true);
            edContent.setText(mark);
        }
    }

    private void initTitle() {
        title = (TitleEditBarView) findViewById(R.id.title);
        title.setAcName(getString(R.string.mark));
        // State 1 opens the record for viewing and 0 starts a new note; onDocEdit later moves to
        // 2, and cancel returns to 1.
        if ("list".equals(from)) {
            title.setState(1);
        } else {
            title.setState(0);
        }
        title.setOnDocEditDoListner(new TitleEditBarView.OnDocEditDo() {

            @Override
            public void onFinish() {
                finish();
            }

            @Override
            public void onDocEditSave() {
                docRecord.mark = edContent.getEditableText().toString();
                DocketDataBaseUtil.SaveOrUpdateRecord(AcMarkInput.this, docRecord);
                Intent intent = new Intent();
                intent.putExtra("mark", edContent.getEditableText().toString());
                setResult(Activity.RESULT_OK, intent);
                finish();
            }

            @Override
            public void onDocDelete() {
                DocketDataBaseUtil.delDocRecorde(AcMarkInput.this, docRecord.id);
                Intent intent = new Intent();
                intent.putExtra("whitch", docRecord.eventKind.id);
                setResult(101, intent);
                finish();
            }

            @Override
            public void onCreateSave() {
                Intent intent = new Intent();
                intent.putExtra("mark", edContent.getEditableText().toString());
                setResult(Activity.RESULT_OK, intent);
                finish();
            }

            @Override
            public void onDocEdit() {
                title.setState(2);
                edContent.setEnabled(true);
            }

            @Override
            public void onDocEditCancel() {
                // Locks the field again and restores the stored text.
                title.setState(1);
                edContent.setEnabled(false);
                edContent.setText(docRecord.mark);
            }
        });
    }
}
