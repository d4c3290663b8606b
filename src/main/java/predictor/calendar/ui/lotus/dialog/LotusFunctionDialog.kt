/*
 * Shows a lotus's function and use text in a full-screen transparent dialog. newInstance keeps
 * both strings, which may be null, in the arguments. onCreateView inflates the binding, and
 * onViewCreated fills the two text views and makes the root a tap-to-close area.
 */
package predictor.calendar.ui.lotus.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import predictor.calendar.databinding.DialogLotusFunctionBinding
import predictor.calendar.ui.BaseDialogFragment

/**
 * 莲花的功效与用途
 */
class LotusFunctionDialog : BaseDialogFragment() {

    companion object {
        fun newInstance(lotusFunction: String?, lotusUse: String?): LotusFunctionDialog {
            val fragment = LotusFunctionDialog()
            val args = Bundle()
            args.putString("lotusFunction", lotusFunction)
            args.putString("lotusUse", lotusUse)
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var binding: DialogLotusFunctionBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // No title and a clear background let the layout draw the whole screen.
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = DialogLotusFunctionBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Runs on every start, so the full-screen size is applied again each time the dialog is shown.
     */
    override fun onStart() {
        super.onStart()
        //铺满屏幕，点击卡片以外的地方关闭
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null string leaves the view empty.
        binding.tvFunction.text = arguments?.getString("lotusFunction")
        binding.tvUse.text = arguments?.getString("lotusUse")
        binding.rlRoot.setOnClickListener { dismiss() }
    }
}
