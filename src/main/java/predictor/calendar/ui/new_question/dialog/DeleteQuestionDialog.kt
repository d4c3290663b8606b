/*
 * getInstance stores isAll in the fragment arguments, which the fragment manager keeps across
 * recreation. onViewCreated reads it back to relabel the delete button. Cancel only dismisses the
 * dialog.
 */
package predictor.calendar.ui.new_question.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView

import predictor.calendar.R
import predictor.calendar.ui.BaseDialogFragment

/**
 * Asks before deleting question records: one record, or the whole history when isAll is set.
 * The listener runs only on "delete".
 */
class DeleteQuestionDialog : BaseDialogFragment() {
    companion object {
        fun getInstance(isAll: Boolean): DeleteQuestionDialog {
            val fragment = DeleteQuestionDialog()
            val bundle = Bundle()
            bundle.putBoolean("isAll", isAll)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Held only in memory and may be unset, in which case delete just dismisses the dialog.
     */
    private var onClickListener: (() -> Unit)? = null

    fun setOnClickListener(listener: () -> Unit) {
        onClickListener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return inflater.inflate(R.layout.dialog_delete_question, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val tvDelete = view.findViewById<TextView>(R.id.tv_delete)
        if (arguments?.getBoolean("isAll") == true) tvDelete.text = "清空全部记录"
        tvDelete.setOnClickListener {
            // The dialog is dismissed before the listener is invoked, so the listener runs while
            // the dialog is closing.
            dismiss()
            onClickListener?.invoke()
        }
        view.findViewById<TextView>(R.id.tv_cancel).setOnClickListener { dismiss() }
    }
}
