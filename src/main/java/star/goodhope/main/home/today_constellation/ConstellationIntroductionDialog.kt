/*
 * Shows a full-height dialog with a four-column grid of constellations. The current name comes
 * through fragment arguments and is passed on to the adapter. Tapping an item forwards the name to
 * the caller's onClickListener and then closes the dialog; tapping the top area only closes it.
 */
package star.goodhope.main.home.today_constellation

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.recyclerview.widget.GridLayoutManager

import predictor.calendar.databinding.ConstellationIntroductionDialogBinding
import predictor.calendar.ui.BaseDialogFragment
import predictor.calendar.ui.today_constellation.adapter.ConstellationListAdapter
import predictor.util.DisplayUtil

class ConstellationIntroductionDialog : BaseDialogFragment() {
    lateinit var binding: ConstellationIntroductionDialogBinding
    var constellation: String? = null
    /**
     * Set by the caller after getInstance. It is not kept in arguments, so after the fragment is
     * recreated it is null, and an item tap only dismisses the dialog.
     */
    var onClickListener: OnClickListener? = null

    companion object {
        /**
         * The name goes into arguments rather than the field, so onCreate can restore it when the
         * system recreates the fragment.
         */
        fun getInstance(constellation: String): ConstellationIntroductionDialog {
            val dialog = ConstellationIntroductionDialog()
            val bundle = Bundle()
            bundle.putString("constellation", constellation)
            dialog.arguments = bundle
            return dialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            constellation = it.getString("constellation")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The transparent background lets the layout's own shape show. The title feature must be
        // requested here, before the content view is attached.
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = ConstellationIntroductionDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Sized in onStart, once the dialog window is in place, to full width and to the display
        // height from DisplayUtil.
        dialog!!.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, DisplayUtil.getDisplaySize(mActivity).height)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        binding.viewTop.setOnClickListener {
            dismiss()
        }
        val recycleView = binding.recycleView
        recycleView.layoutManager = GridLayoutManager(mActivity, 4)
        recycleView.adapter = ConstellationListAdapter(mActivity, constellation, object : OnClickListener {
            override fun onClick(name: String) {
                onClickListener?.onClick(name)
                dismiss()
            }
        })
    }

    interface OnClickListener {
        fun onClick(name: String)
    }
}
