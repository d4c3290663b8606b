/*
 * Shows one wallpaper category's items in a two-column grid. newInstance puts the category model
 * into the arguments Bundle, and init reads it back and hands its list to the adapter. Purchase
 * events that EventBus delivers on the main thread then set IsBuy on matching items of that model
 * and refresh those rows.
 */
package predictor.calendar.ui.wallpaper.fragment

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import predictor.calendar.databinding.WallpaperMainFragmentBinding
import predictor.calendar.ui.wallpaper.adapter.WallpaperMainAdapter
import predictor.calendar.ui.wallpaper.model.WallPaperModel
import predictor.kotlin_base.BaseFragment

class WallpaperMainFragment : BaseFragment<WallpaperMainFragmentBinding>() {

    companion object {
        fun newInstance(wallPaperModel: WallPaperModel): WallpaperMainFragment {
            val bundle = Bundle()
            val fragment = WallpaperMainFragment()
            fragment.arguments = bundle
            // The Bundle is already attached as the arguments, so filling it after the assignment
            // still reaches the fragment.
            bundle.putSerializable("wallPaperModel", wallPaperModel)
            return fragment
        }
    }

    var wallPaperModel: WallPaperModel? = null
    var wallpaperMainAdapter: WallpaperMainAdapter? = null

    override fun init() {
        wallPaperModel = arguments?.getSerializable("wallPaperModel") as WallPaperModel
        binding.rvItemWallpaper.layoutManager = GridLayoutManager(mActivity, 2)

        wallpaperMainAdapter = WallpaperMainAdapter(mActivity, false, wallPaperModel?.Wallpaper)
        binding.rvItemWallpaper.adapter = wallpaperMainAdapter
    }

    // Marks the purchased wallpaper as bought and refreshes its item
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun buySuccess(wallpaper: WallPaperModel.WallpaperBean) {
        // Every index whose Id equals the event's Id is updated, so duplicates each get refreshed;
        // a null event Id also matches items whose Id is null.
        for (i in 0 until wallPaperModel?.Wallpaper!!.size) {
            if (wallPaperModel?.Wallpaper?.get(i)?.Id == wallpaper.Id) {
                wallPaperModel?.Wallpaper?.get(i)?.IsBuy = true
                wallpaperMainAdapter?.notifyItemChanged(i)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        try {
            // onStart can run again after onStop without onDestroyView in between, so a second
            // register throws, and the catch ignores it.
            EventBus.getDefault().register(this)
        } catch (e: Exception) {
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        try {
            EventBus.getDefault().unregister(this)
        } catch (e: Exception) {
        }

    }
}
