/*
 * A dialog fragment that shows one layout on a transparent window with no title, and closes when
 * its OK view is tapped.
 */
package predictor.calendar.ui.meihua.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import predictor.calendar.R;
import predictor.calendar.ui.BaseDialogFragment;

/**
 * Tells the user to enter a birthday before the reading can start.
 */
public class DialogNoBirthday extends BaseDialogFragment {

    /**
     * Returns a fresh instance with no arguments, so nothing has to be restored.
     */
    public static DialogNoBirthday getInstance() {
        return new DialogNoBirthday();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A fully transparent window background lets the layout's own shape show instead of the
        // default dialog frame.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        // The title feature has to be requested before the dialog's content is set, which is why
        // it is done here, before the view is returned.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        return inflater.inflate(R.layout.dialog_no_birthday, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Tapping tv_ok only dismisses; no result is passed back to whoever showed the dialog.
        view.findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
