/*
 * Shows a marriage-result analysis screen: it takes a MarriageResultModel from the fragment
 * arguments, fills an explanation text and a four-row list, and plays an inline ExoPlayer video
 * with play/pause, mute, download and fullscreen controls. getInstance stores the model, onCreate
 * reads it back, and init binds the views, builds the player, attaches the listener and prepares
 * it. Fullscreen hands the same player to MarriageObjectResultActivity, and callBackPlay
 * reattaches it afterwards. onPause and onResume pause and resume playback by simulating taps, and
 * onDestroyView releases the player.
 */
package predictor.calendar.ui.marriage_object.fragment

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import predictor.calendar.R
import predictor.calendar.databinding.MarriageObjectAnalyseFragmentBinding
import predictor.calendar.online.OnLineUtils
import predictor.calendar.ui.dialog.DialogFragmentPermissions
import predictor.calendar.ui.marriage_object.MarriageObjectResultActivity
import predictor.calendar.ui.marriage_object.MarriageObjectUtils
import predictor.calendar.ui.marriage_object.adapter.MarriageObjectAnalyseAdapter
import predictor.calendar.ui.marriage_object.model.MarriageResultModel
import predictor.kotlin_base.BaseFragment

class AnalyseFragment : BaseFragment<MarriageObjectAnalyseFragmentBinding>() {

    companion object {

        /**
         * The key written here must match the one read in onCreate. A null model is stored as is,
         * and init then returns early.
         */
        fun getInstance(marriageResultModel: MarriageResultModel?): AnalyseFragment {
            val fragment = AnalyseFragment()
            val bundle = Bundle()
            bundle.putSerializable("marriageResultModel", marriageResultModel)
            fragment.arguments = bundle
            return fragment
        }
    }

    var marriageResultModel: MarriageResultModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        marriageResultModel = arguments?.getSerializable("marriageResultModel") as MarriageResultModel?
    }

    var player: SimpleExoPlayer? = null
    override fun init() {
        // With no model nothing is bound and no player is built, so player stays null for the
        // click handlers and lifecycle hooks.
        if (marriageResultModel == null) return
        //解析
        binding.tvExplain.text = marriageResultModel?.love?.twoGetAlong

        binding.recyclerView.layoutManager = LinearLayoutManager(mActivity)
        binding.recyclerView.isNestedScrollingEnabled = false
        // Titles and texts are paired by index. The second row depends on gender: 2 gives "潜力分析"
        // with love.potential, and any other value gives "美貌分析" with love.beautiful (gender 1 →
        // beautiful).
        val strings1 = listOf("性格分析", if (marriageResultModel?.gender == 2) "潜力分析" else "美貌分析", "认识机缘", "结婚分析")
        val strings2 = listOf(marriageResultModel?.love?.character, if (marriageResultModel?.gender == 2) marriageResultModel?.love?.potential else marriageResultModel?.love?.beautiful, marriageResultModel?.love?.love, marriageResultModel?.love?.marriage)
        binding.recyclerView.adapter = MarriageObjectAnalyseAdapter(mActivity, strings1, strings2)
        //视频
        binding.imgPlaySmall.setOnClickListener {
            // imgPlaySmall.isSelected tracks the playing state. This handler also runs for surface
            // taps, onPause and onResume.
            if (player?.isPlaying!!) {
                //点击暂停
                binding.imgPlaySmall.isSelected = false
                binding.imgSwitch.visibility = View.VISIBLE
                binding.imgSwitch.setImageResource(R.drawable.marriage_object_big_play)
                player?.pause()
            } else {
                //点击播放
                binding.imgPlaySmall.isSelected = true
                binding.imgSwitch.visibility = View.GONE
                // After the end, seeking to 0 with playWhenReady set and preparing again replays
                // from the start.
                if (player != null && player?.playbackState == Player.STATE_ENDED) {
                    //结束
                    player?.playWhenReady = true
                    player?.seekTo(0)
                    player?.prepare()
                } else if (player != null && player?.playbackState == Player.STATE_READY) {
                    //就绪
                    player?.play()
                } else {
                    //buffering，第一次加载
                    binding.progressBar.visibility = View.VISIBLE
                    // Before the first READY state, playWhenReady starts playback once loading
                    // finishes. The listener hides the progress bar at READY.
                    player?.playWhenReady = true
                }
            }
        }
        binding.imgSound.setOnClickListener {
            // A selected imgSound means sound on. Each tap flips it and sets the volume to 0 or 1.
            if (binding.imgSound.isSelected) {
                binding.imgSound.isSelected = false
                player?.volume = 0F //静音
            } else {
                binding.imgSound.isSelected = true
                player?.volume = 1F //播放声音
            }
        }
        binding.imgDownload.setOnClickListener {
            // When getIsShow returns true, a dialog is shown first and the download starts only if
            // its callback passes true. Otherwise the download starts at once. Both build the path
            // from face.mainVideoPath.
            if (DialogFragmentPermissions.getIsShow(mActivity, "marriage_object")) {
                DialogFragmentPermissions.getInstance("marriage_object").apply {
                    this.setOnClickLisenter {
                        if (it) {
                            MarriageObjectUtils.download(mActivity, "http://api.app.example${marriageResultModel?.face?.mainVideoPath}")
                        }
                    }
                    this.show(mActivity.supportFragmentManager, "")
                }
            } else {
                MarriageObjectUtils.download(mActivity, "http://api.app.example${marriageResultModel?.face?.mainVideoPath}")
            }
        }
        // The inline surface is hidden and the live player is passed on, with mute equal to
        // "imgSound not selected". callBackPlay reverses this.
        binding.imgFullscreen.setOnClickListener {
            //点击全屏
            binding.surfaceView.visibility = View.INVISIBLE
            (mActivity as MarriageObjectResultActivity).fullPlay(!binding.imgSound.isSelected, player!!)
        }
        binding.surfaceView.setOnClickListener {
            binding.imgPlaySmall.performClick()
        }

        // Until this line player is null, so the player? calls above do nothing.
        player = SimpleExoPlayer.Builder(mActivity).build()
        player?.setVideoSurfaceView(binding.surfaceView)
        player?.addMediaItem(MediaItem.fromUri("http://api.app.example${marriageResultModel?.face?.mainVideoPath}"))
        player?.volume = 1F //播放声音
        binding.imgSound.isSelected = true

        // The listener is attached before prepare so the first READY change hides the progress
        // bar.
        initPlayerListener()
        player?.prepare()

        // When OnLineUtils.isOpenContent() returns false, the video block is hidden, but the
        // player is still prepared.
        if (!OnLineUtils.isOpenContent()) {
            binding.llVideo.visibility = View.GONE
        }
    }

    /**
     * Kept so initPlayerListener can remove the previous listener before adding a new one.
     */
    private var playerListener: Player.Listener? = null

    /**
     * Runs from init and callBackPlay. Removing first keeps a single listener registered across
     * fullscreen round trips.
     */
    private fun initPlayerListener() {
        playerListener?.let { player?.removeListener(it) }
        val listener = object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                super.onPlaybackStateChanged(playbackState)
                when (playbackState) {
                    // At the end, the restart icon shows and the small button is deselected, so
                    // the next tap takes the STATE_ENDED branch.
                    Player.STATE_ENDED -> {
                        binding.imgSwitch.setImageResource(R.drawable.marriage_object_big_restart)
                        binding.imgSwitch.visibility = View.VISIBLE
                        binding.imgPlaySmall.isSelected = false
                    }
                    Player.STATE_READY -> {
                        binding.progressBar.visibility = View.GONE
                    }
                }
            }
        }
        playerListener = listener
        player?.addListener(listener)
    }

    /**
     * Runs when fullscreen returns. It rebinds the surface, copies the mute state back, and sets
     * the icons from whether the player is actually playing.
     */
    fun callBackPlay(isMute: Boolean) {
        binding.surfaceView.visibility = View.VISIBLE
        player?.setVideoSurfaceView(binding.surfaceView)
        if (isMute) {
            binding.imgSound.isSelected = false
            player?.volume = 0F
        } else {
            binding.imgSound.isSelected = true
            player?.volume = 1F
        }
        if (player?.isPlaying!!) {
            binding.imgSwitch.visibility = View.GONE
            binding.imgPlaySmall.isSelected = true
        } else {
            binding.imgSwitch.visibility = View.VISIBLE
            binding.imgPlaySmall.isSelected = false
        }
        initPlayerListener()
    }

    /**
     * Set only when onPause paused a playing video, so onResume resumes only playback it paused
     * itself.
     */
    var isBackPlay: Boolean = false

    override fun onResume() {
        super.onResume()
        Log.e("AnalyseFragment", "onResume")
        if (isBackPlay) {
            isBackPlay = false
            binding.imgPlaySmall.performClick()
        }
    }

    override fun onPause() {
        super.onPause()
        Log.e("AnalyseFragment", "onPause")
        // isPlaying is true here, so performClick takes the pause branch.
        if (player?.isPlaying == true) {
            isBackPlay = true
            binding.imgPlaySmall.performClick()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Log.e("AnalyseFragment", "onDestroyView")
        // After release the field is nulled, so later player? calls do nothing.
        player?.release()
        player = null
    }

}
