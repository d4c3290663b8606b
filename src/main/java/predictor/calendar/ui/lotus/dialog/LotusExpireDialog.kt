/*
 * A custom-layout reminder naming lotuses that are about to close. newInstance stores the names in
 * the arguments. onCreateView strips the title and background and inflates the binding, which
 * onViewCreated then fills and wires. The framework calls onCreateView before onViewCreated, so
 * the lateinit binding is set before use.
 */
package predictor.calendar.ui.lotus.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import predictor.calendar.databinding.DialogLotusExpireBinding
import predictor.calendar.ui.BaseDialogFragment

/**
 * 莲花即将闭合的提醒
 */
class LotusExpireDialog : BaseDialogFragment() {

    companion object {
        /**
         * @param names 即将闭合的莲花名，以空格隔开
         */
        fun newInstance(names: String): LotusExpireDialog {
            val fragment = LotusExpireDialog()
            val args = Bundle()
            args.putString("names", names)
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var binding: DialogLotusExpireBinding
    /**
     * Set by the caller and not kept in the arguments, so it is null after recreation until set
     * again.
     */
    private var onDialogClickListener: OnDialogClickListener? = null

    fun setOnDialogClickListener(onDialogClickListener: OnDialogClickListener) {
        this.onDialogClickListener = onDialogClickListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // No title and a transparent background let the layout draw the whole card.
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = DialogLotusExpireBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // trim drops outer spaces, so "A B " becomes "A B" inside the sentence.
        binding.tvExpireContent.text =
            String.format("您的%s即将闭合，赶紧去添加养料吧！", arguments?.getString("names")?.trim())
        binding.imgClose.setOnClickListener { dismiss() }
        // Dismisses before calling the listener, so the dialog closes even without one.
        binding.tvMakeWish.setOnClickListener {
            dismiss()
            onDialogClickListener?.onClick()
        }
    }

    interface OnDialogClickListener {
        fun onClick()
    }
}
