/*
 * Shows a marriage-match result passed in through the intent. It lays out two pages, face and
 * analysis, in a ViewPager with two tab labels kept in step with it, and fills a shareable card
 * from the same model. A full-screen video overlay has no player of its own: a page fragment hands
 * one over through fullPlay. The overlay's controls then drive that player until the scale button
 * or Back hides the overlay again. Playback then goes back to the page now showing, together with
 * the current mute state.
 */
package predictor.calendar.ui.marriage_object

import android.app.AlertDialog
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager

import com.bumptech.glide.Glide
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer

import predictor.calendar.R
import predictor.calendar.databinding.ActivityMarriageObjectResultBinding
import predictor.calendar.share.AcShareDialog
import predictor.calendar.ui.dialog.DialogFragmentPermissions
import predictor.calendar.ui.marriage_object.fragment.AnalyseFragment
import predictor.calendar.ui.marriage_object.fragment.FaceFragment
import predictor.calendar.ui.marriage_object.model.MarriageResultModel
import predictor.kotlin_base.BaseActivity
import predictor.util.DisplayUtil
import predictor.util.ImageUtil
import predictor.util.ScreenCaptureUtil

class MarriageObjectResultActivity : BaseActivity<ActivityMarriageObjectResultBinding>(),
    View.OnClickListener {
    /**
     * Holds the face page and then the analysis page, so pager position 0 is face and 1 is
     * analysis; onClick and the imgScale handler depend on that order.
     */
    var fragments: ArrayList<Fragment> = ArrayList()
    var marriageResultModel: MarriageResultModel? = null
    /**
     * Stays null until fullPlay supplies a player, so every safe call on it does nothing while no
     * video has been opened full screen.
     */
    var player: SimpleExoPlayer? = null
    var isExample = false;
    override fun init() {
        setWindowStatusBarColor(0)
        isExample = intent.getBooleanExtra("isExample", false)
        // The cast is to a non-null type, so a missing or mistyped extra throws here; later code
        // relies on this with marriageResultModel!!.
        marriageResultModel =
            intent.getSerializableExtra("marriageResultModel") as MarriageResultModel
        val layoutParams = binding.rlTitle.layoutParams as LinearLayout.LayoutParams
        // Moves the title bar down by the status bar height so it is not drawn beneath the status
        // bar.
        layoutParams.topMargin = DisplayUtil.getStatusHeight(this)
        binding.imgBack.setOnClickListener {
            onBackPressed()
        }

        if (isExample) {
            val build = AlertDialog.Builder(this)
            build.setTitle("示例")
            build.setMessage("本示例展示了结婚对象的视频和照片，还有她的相貌性格，以及两个人相识机缘和相处的过程，极具参考价值。")
            build.setPositiveButton("确定") { dialog, which ->
            }
            build.create().show()
        }

        binding.tvShare.setOnClickListener {
            // The first capture still has the rlErweima area visible and becomes srcBitmap for the
            // share screen.
            val srcBitmap = ScreenCaptureUtil.convertViewToBitmap(binding.llShare.root)
            val roundedBitmap = ImageUtil.getRoundedBitmap(
                DisplayUtil.dip2px(this, 8F),
                this,
                srcBitmap
            )
            // Hides rlErweima for a second capture. The capture runs in post so the view has been
            // laid out without it, and visibility is restored right after.
            binding.llShare.rlErweima.visibility = View.GONE
            binding.llShare.rlErweima.post {
                val showBitmap = ScreenCaptureUtil.convertViewToBitmap(binding.llShare.root)
                binding.llShare.rlErweima.visibility = View.VISIBLE
                val showBitmap1 = ImageUtil.getRoundedBitmap(
                    DisplayUtil.dip2px(this, 8F),
                    this,
                    showBitmap
                )
                // The two bitmaps reach AcShareDialog through its static fields rather than the
                // intent.
                AcShareDialog.srcBitmap = roundedBitmap
                AcShareDialog.showBitmap = showBitmap1
                intent = Intent(this@MarriageObjectResultActivity, AcShareDialog::class.java)
                intent.action = "action_image"
                intent.putExtra("new_face", true)
                startActivity(intent)
            }
        }

        binding.llFullScreen.imgDownload.setOnClickListener {
            // When the permissions dialog is due, the download starts only after the user confirms
            // (the callback gets true). Otherwise it starts at once. Both paths build the same URL
            // from the face's mainVideoPath.
            if (DialogFragmentPermissions.getIsShow(this, "marriage_object")) {
                DialogFragmentPermissions.getInstance("marriage_object").apply {
                    setOnClickLisenter {
                        if (it) MarriageObjectUtils.download(
                            this@MarriageObjectResultActivity,
                            "http://api.sample.example${marriageResultModel?.face?.mainVideoPath}"
                        )
                    }
                }.show(
                    supportFragmentManager, ""
                )
            } else
                MarriageObjectUtils.download(
                    this,
                    "http://api.sample.example${marriageResultModel?.face?.mainVideoPath}"
                )
        }

        binding.llFullScreen.imgSound.setOnClickListener {
            // A selected imgSound means sound is on: selected maps to volume 1 and unselected to
            // volume 0, the same mapping fullPlay uses.
            if (binding.llFullScreen.imgSound.isSelected) {
                binding.llFullScreen.imgSound.isSelected = false
                player?.volume = 0.0f
            } else {
                binding.llFullScreen.imgSound.isSelected = true
                player?.volume = 1.0f
            }
        }

        binding.llFullScreen.imgPlaySmall.setOnClickListener {
            // A selected imgPlaySmall means playing, so this branch pauses and shows the big play
            // icon over the video.
            if (binding.llFullScreen.imgPlaySmall.isSelected) {
                binding.llFullScreen.imgPlaySmall.isSelected = false
                binding.llFullScreen.imgSwitch.visibility = View.VISIBLE
                binding.llFullScreen.imgSwitch.setImageResource(R.drawable.marriage_object_big_play)
                player?.pause()
            } else {
                binding.llFullScreen.imgPlaySmall.isSelected = true
                binding.llFullScreen.imgSwitch.visibility = View.GONE
                // Resuming depends on state. After the end it seeks to 0 and prepares again; when
                // ready it simply plays. In any other state (idle or buffering) it shows the
                // spinner and sets playWhenReady, and playerListener hides the spinner on
                // STATE_READY.
                if (player?.playbackState == Player.STATE_ENDED) {
                    player?.playWhenReady = true
                    player?.seekTo(0)
                    player?.prepare()
                } else if (player?.playbackState == Player.STATE_READY) {
                    player?.play()
                } else {
                    binding.llFullScreen.progressBar.visibility = View.VISIBLE
                    player?.playWhenReady = true
                }
            }
        }

        binding.llFullScreen.surfaceView.setOnClickListener {
            // A tap on the video toggles playback the same way as the small play button.
            binding.llFullScreen.imgPlaySmall.performClick()
        }

        fragments.clear()
        val faceFragment = FaceFragment.getInstance(marriageResultModel!!)
        val analyseFragment = AnalyseFragment.getInstance(marriageResultModel!!)

        binding.llFullScreen.imgScale.setOnClickListener {
            // Leaving full screen passes playback back to the fragment of the current page. The
            // mute flag is the inverse of imgSound's selected state.
            binding.llFullScreen.root.visibility = View.GONE
            if (binding.viewPager.currentItem == 0) {
                faceFragment.callBackPlay(!binding.llFullScreen.imgSound.isSelected)
            } else {
                analyseFragment.callBackPlay(!binding.llFullScreen.imgSound.isSelected)
            }
        }

        fragments.add(faceFragment)
        fragments.add(analyseFragment)
        binding.viewPager.adapter = object :
            FragmentStatePagerAdapter(
                supportFragmentManager,
                FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
            ) {
            override fun getCount(): Int {
                return fragments.size
            }

            override fun getItem(position: Int): Fragment {
                return fragments[position]
            }
        }
        // A limit equal to the page count keeps both fragments alive off screen, so the instances
        // the handlers above hold are not destroyed and recreated.
        binding.viewPager.offscreenPageLimit = fragments.size
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // A swipe is routed through the tab's click so tab highlighting and the pager stay in
            // one place. onClick sets currentItem back to the page already shown, which ViewPager
            // does not select again, so no loop forms.
            override fun onPageSelected(position: Int) {
                if (position == 0) {
                    binding.tvFace.performClick()
                } else {
                    binding.tvLove.performClick()
                }
            }
        })
        // Page 0 is shown first, so its tab starts selected without a click.
        binding.tvFace.isSelected = true

        binding.tvFace.setOnClickListener(this)
        binding.tvLove.setOnClickListener(this)

        binding.llShare.tvTitle.text = marriageResultModel?.face?.title
        binding.llShare.tvProgress.text = marriageResultModel?.face?.sweetNum?.toString()
        // A missing sweetNum shows an empty text and a progress of 0.
        binding.llShare.progressSpirit.progress = marriageResultModel?.face?.sweetNum ?: 0

        Glide.with(this).asBitmap()
            .load("http://api.sample.example${marriageResultModel?.face?.mainImagePath}")
            .into(binding.llShare.imgShare)

        // Runs after layout, because before that the bar's width is 0. The heart's left margin is
        // width × progress / 100. For example, width 600 px and progress 75 give 450 px.
        binding.llShare.progressSpirit.post {
            val layoutParams1 = binding.llShare.imgLove.layoutParams as RelativeLayout.LayoutParams
            layoutParams1.leftMargin =
                ((binding.llShare.progressSpirit.width * binding.llShare.progressSpirit.progress / 100f).toInt())
            binding.llShare.imgLove.layoutParams = layoutParams1
        }
    }

    /**
     * Takes over a player from a page fragment. The play and sound buttons are first set from its
     * current state and the isMute flag. Then the listener moves from the previous player to this
     * one, and the video is rendered on the overlay's surface.
     */
    fun fullPlay(isMute: Boolean, player: SimpleExoPlayer) {
        if (player.isPlaying) {
            binding.llFullScreen.imgSwitch.visibility = View.GONE
            binding.llFullScreen.imgPlaySmall.isSelected = true
        } else {
            binding.llFullScreen.imgSwitch.visibility = View.VISIBLE
            binding.llFullScreen.imgPlaySmall.isSelected = false
        }
        if (isMute) {
            binding.llFullScreen.imgSound.isSelected = false
            player.volume = 0.0f
        } else {
            binding.llFullScreen.imgSound.isSelected = true
            player.volume = 1.0f
        }
        binding.llFullScreen.root.visibility = View.VISIBLE
        this.player?.removeListener(playerListener)
        this.player = player
        initPlayerListener()
        player.setVideoSurfaceView(binding.llFullScreen.surfaceView)
    }

    /**
     * Hides the buffering spinner once the video is ready. At the end it shows the restart icon
     * and marks playback as stopped, so the next tap on play takes the restart path.
     */
    private val playerListener = object : Player.Listener {
        override fun onPlaybackStateChanged(@Player.State state: Int) {
            super.onPlaybackStateChanged(state)
            if (state == Player.STATE_READY) {
                binding.llFullScreen.progressBar.visibility = View.GONE
            } else if (state == Player.STATE_ENDED) {
                binding.llFullScreen.imgSwitch.setImageResource(R.drawable.marriage_object_big_restart)
                binding.llFullScreen.imgSwitch.visibility = View.VISIBLE
                binding.llFullScreen.imgPlaySmall.isSelected = false
            }
        }
    }

    private fun initPlayerListener() {
        // Removing before adding prevents the listener from being registered twice on the same
        // player.
        player?.removeListener(playerListener)
        player?.addListener(playerListener)
    }

    override fun onClick(v: View) {
        when (v) {
            binding.tvFace -> {
                binding.tvFace.isSelected = true
                binding.tvLove.isSelected = false
                binding.viewPager.currentItem = 0
            }
            binding.tvLove -> {
                binding.tvLove.isSelected = true
                binding.tvFace.isSelected = false
                binding.viewPager.currentItem = 1
            }
        }
    }

    override fun onBackPressed() {
        // While the overlay is visible, Back closes it the way the scale button does, handing
        // playback back, instead of leaving the activity.
        if (binding.llFullScreen.root.visibility == View.VISIBLE) {
            binding.llFullScreen.imgScale.performClick()
        } else {
            super.onBackPressed()
        }
    }
}
