/*
 * Shows one marriage result's face section: two image grids, a score bar with a heart marker, and
 * an inline ExoPlayer video with play, mute, download and fullscreen controls. getInstance stores
 * the model as a serializable argument, onCreate reads it back, and init fills the views only when
 * it is non-null. init builds and prepares the player, which the hosting activity borrows for
 * fullscreen and callBackPlay reattaches afterwards. onPause and onResume pause and resume through
 * the small play button, and onDestroyView releases the player.
 */
package predictor.calendar.ui.marriage_object.fragment

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import predictor.calendar.R
import predictor.calendar.databinding.MarriageObjectFaceFragmentBinding
import predictor.calendar.online.OnLineUtils
import predictor.calendar.ui.dialog.BabyScaleDialog
import predictor.calendar.ui.dialog.DialogFragmentPermissions
import predictor.calendar.ui.marriage_object.MarriageObjectResultActivity
import predictor.calendar.ui.marriage_object.MarriageObjectUtils
import predictor.calendar.ui.marriage_object.adapter.MarriageObjectLifeAdapter
import predictor.calendar.ui.marriage_object.adapter.MarriageObjectMoodAdapter
import predictor.calendar.ui.marriage_object.model.MarriageResultModel
import predictor.kotlin_base.BaseFragment

class FaceFragment : BaseFragment<MarriageObjectFaceFragmentBinding>() {

    /**
     * Read from the arguments in onCreate; when it is null, init returns before building any views
     * or the player.
     */
    var model: MarriageResultModel? = null
    /**
     * Assigned in init, lent to the activity for fullscreen, and released then set to null in
     * onDestroyView.
     */
    var player: SimpleExoPlayer? = null

    companion object {
        /**
         * Stores the model under the same "model" key that onCreate reads; a null model is stored
         * as is.
         */
        fun getInstance(model: MarriageResultModel?): FaceFragment {
            val fragment = FaceFragment()
            val bundle = Bundle().apply {
                putSerializable("model", model)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        model = arguments?.getSerializable("model") as MarriageResultModel?
    }

    override fun init() {
        if (model == null) return
        binding.recyclerViewMood.layoutManager = GridLayoutManager(mActivity, 2)
        binding.recyclerViewMood.isNestedScrollingEnabled = false

        // Always four entries in a fixed order; a missing path stays as a null entry rather than
        // shrinking the list.
        val list = arrayListOf(
            model?.face?.smileImagePath,
            model?.face?.blushImagePath,
            model?.face?.sadImagePath,
            model?.face?.tearImagePath
        )
        binding.recyclerViewMood.adapter = MarriageObjectMoodAdapter(mActivity, list)

        binding.recyclerViewLife.layoutManager = GridLayoutManager(mActivity, 2)
        binding.recyclerViewLife.isNestedScrollingEnabled = false
        val list1 = arrayListOf(
            model?.face?.lifeImagePath1,
            model?.face?.lifeImagePath2,
            model?.face?.lifeImagePath3,
            model?.face?.lifeImagePath4
        )
        // Tapping a life photo opens a zoom dialog on the server base joined with the photo's
        // relative path.
        binding.recyclerViewLife.adapter = MarriageObjectLifeAdapter(mActivity, list1,
            object : MarriageObjectLifeAdapter.OnClickListener {
                override fun scale(url: String?) {
                    BabyScaleDialog.getInstance("http://api.marriage.example${url}").show(
                        childFragmentManager,
                        ""
                    )
                }

            })

        binding.tvExplain.text = model?.face?.describe
        binding.tvTitle.text = model?.face?.title
        binding.tvProgress.text = "${model?.face?.sweetNum}分"
        binding.progressSpirit.progress = model?.face?.sweetNum ?: 0
        // Place the heart icon at the current progress position once the bar is laid out
        binding.progressSpirit.post {
            val params = binding.imgLove.layoutParams as RelativeLayout.LayoutParams
            // The margin is the bar width scaled by progress out of 100, e.g. width 600 and
            // progress 73 give 600 * 73 / 100 = 438 px.
            params.leftMargin =
                (binding.progressSpirit.width * binding.progressSpirit.progress / 100.0f).toInt()
            binding.imgLove.layoutParams = params
        }

        // When gender is 2 the mood section is hidden and the photo title switches to the other
        // text.
        if (model?.gender == 2) {
            binding.rlMood.visibility = View.GONE
            binding.tvTitle2.text = "他的生活照"
        } else {
            binding.tvTitle2.text = "她的生活照"
        }

        // The small button's selected state tracks playing. When playing, it pauses and shows the
        // big play icon; otherwise it picks a way to start from the player's current state.
        binding.imgPlaySmall.setOnClickListener {

            if (player!!.isPlaying) {

                binding.imgPlaySmall.isSelected = false
                binding.imgSwitch.visibility = View.VISIBLE
                binding.imgSwitch.setImageResource(R.drawable.marriage_object_big_play)

                player?.pause()

            } else {

                binding.imgPlaySmall.isSelected = true
                binding.imgSwitch.visibility = View.GONE

                // After the end, seeking to 0 and preparing again with playWhenReady set restarts
                // the video from the start.
                if (player != null && player?.playbackState == Player.STATE_ENDED) {

                    player?.playWhenReady = true
                    player?.seekTo(0)
                    player?.prepare()

                } else if (player != null && player?.playbackState == Player.STATE_READY) {

                    player?.play()

                } else {

                    // While still buffering, a spinner shows and playWhenReady makes playback
                    // begin at READY, where the listener hides the spinner.
                    binding.progressBar.visibility = View.VISIBLE
                    player?.playWhenReady = true

                }
            }
        }

        // Selected means sound on, so each tap flips between volume 1 and volume 0.
        binding.imgSound.setOnClickListener {
            if (binding.imgSound.isSelected) {
                binding.imgSound.isSelected = false
                player?.volume = 0.0f
            } else {
                binding.imgSound.isSelected = true
                player?.volume = 1.0f
            }
        }

        binding.imgDownload.setOnClickListener {

            // Only when getIsShow is true is the permission dialog shown, and the download runs
            // only if it reports true; otherwise the download starts at once.
            if (DialogFragmentPermissions.getIsShow(mActivity, "marriage_object")) {

                val dialogFragmentPermissions =
                    DialogFragmentPermissions.getInstance("marriage_object")

                dialogFragmentPermissions.setOnClickLisenter { result ->

                    if (result) {

                        MarriageObjectUtils.download(
                            mActivity,
                            "http://api.marriage.example${model?.face?.mainVideoPath}"
                        )

                    }

                }

                dialogFragmentPermissions.show(mActivity.supportFragmentManager, "")

            } else {

                MarriageObjectUtils.download(
                    mActivity,
                    "http://api.marriage.example${model?.face?.mainVideoPath}"
                )

            }

        }

        // The inline surface is hidden and the same player goes to the activity, with the mute
        // flag taken from the sound button being unselected.
        binding.imgFullscreen.setOnClickListener {
            binding.surfaceView.visibility = View.INVISIBLE
            (mActivity as MarriageObjectResultActivity).fullPlay(
                !binding.imgSound.isSelected,
                player!!
            )

        }

        // Tapping the video behaves exactly like the small play button.
        binding.surfaceView.setOnClickListener {
            binding.imgPlaySmall.performClick()
        }

        // prepare runs last, after the surface, media item, volume and listener are set. It
        // buffers without playing, so the first tap takes the READY or buffering branch.
        player = SimpleExoPlayer.Builder(mActivity).build()
        player?.setVideoSurfaceView(binding.surfaceView)

        player?.addMediaItem(
            MediaItem.fromUri(
                "http://api.marriage.example${model?.face?.mainVideoPath}"
            )
        )
        player?.volume = 1.0f

        binding.imgSound.isSelected = true

        initPlayerListener()

        player?.prepare()

        // Only the video block is hidden here; the player is still built and prepared.
        if (!OnLineUtils.isOpenContent()) {
            binding.llVideo.visibility = View.GONE
        }

    }

    /**
     * Kept so initPlayerListener can remove the previous listener before adding a new one.
     */
    private var playerListener: Player.Listener? = null

    private fun initPlayerListener() {
        // Removing first keeps at most one listener from this fragment on the player, even when
        // called again from callBackPlay.
        playerListener?.let { player?.removeListener(it) }
        val listener = object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                super.onPlaybackStateChanged(playbackState)
                when (playbackState) {
                    Player.STATE_READY -> {
                        binding.progressBar.visibility = View.GONE
                    }
                    // At the end the big icon switches to the restart image, and the small button
                    // reads as not playing so the next tap takes the restart branch.
                    Player.STATE_ENDED -> {

                        binding.imgSwitch.setImageResource(R.drawable.marriage_object_big_restart)
                        binding.imgSwitch.visibility = View.VISIBLE

                        binding.imgPlaySmall.isSelected = false

                    }
                }
            }
        }
        playerListener = listener
        player?.addListener(listener)
    }

    /**
     * Restores inline playback after fullscreen: reattaches the surface, applies the mute flag to
     * volume and icon, syncs the play icons with isPlaying, and re-registers the listener.
     */
    fun callBackPlay(isMute: Boolean) {
        binding.surfaceView.visibility = View.VISIBLE
        player?.setVideoSurfaceView(binding.surfaceView)

        if (isMute){
            binding.imgSound.isSelected = false
            player?.volume = 0.0f
        } else {
            binding.imgSound.isSelected = true
            player?.volume = 1.0f
        }

       if (player!!.isPlaying) {
           binding.imgSwitch.visibility = View.GONE
           binding.imgPlaySmall.isSelected = true
       } else {
           binding.imgSwitch.visibility = View.VISIBLE
           binding.imgPlaySmall.isSelected = false
       }

        initPlayerListener()
    }

    override fun onResume() {
        super.onResume()
        Log.e("FaceFragment", "onResume")
        // A pause caused by onPause is undone here by clicking again, which takes the play branch.
        if (isBackPlay) {
            isBackPlay = false
            binding.imgPlaySmall.performClick()
        }
    }

   /**
    * True only between an onPause that stopped playback and the next onResume.
    */
   var isBackPlay = false

    override fun onPause() {
        super.onPause()
        Log.e("FaceFragment", "onPause")
        // Clicking while playing takes the pause branch, so the video stops and is flagged for
        // resuming.
        if (player?.isPlaying == true) {
            isBackPlay = true
            binding.imgPlaySmall.performClick()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Log.e("FaceFragment", "onDestroyView")
        // Release frees the player's resources; setting it to null makes the later nullable calls
        // no-ops.
        player?.release()
        player = null
    }
}
