/*
 * Plays one video from the "url" extra on a SurfaceView with MediaPlayer, starting at the "seek"
 * offset and muted or not according to "isMute". init configures the player and prepares it
 * asynchronously; once it is prepared, it seeks and then starts only when the seek completes. The
 * surface callback attaches the display and resumes playback it paused itself, while a Glide
 * preview image covers the view until the first frame renders, and onDestroy releases the player.
 */
package predictor.calendar.ui.marriage_object

import android.media.MediaPlayer
import android.net.Uri
import android.util.Log
import android.view.SurfaceHolder
import android.view.View
import com.bumptech.glide.Glide
import predictor.calendar.R
import predictor.calendar.databinding.ActivityVideoPlayBinding
import predictor.kotlin_base.BaseActivity
import predictor.util.ToastUtil

class VideoPlayActivity: BaseActivity<ActivityVideoPlayBinding>() {

    var url: String? = null
    private var sh: SurfaceHolder? = null
    var player: MediaPlayer? = null
    /**
     * Defaults to true, so without the extra the video starts silent.
     */
    var isMute: Boolean = true
    var seek: Int = 0
    /**
     * Set only when surfaceDestroyed pauses a playing video, so surfaceCreated resumes that case
     * and not a video that was already paused or had finished.
     */
    private var pausedBySurface = false

    override fun init() {
        seek = intent.getIntExtra("seek", 0)
        url = intent.getStringExtra("url")
        isMute = intent.getBooleanExtra("isMute", true)
        try {
            player = MediaPlayer()
            player?.setDataSource(this, Uri.parse(url))
            player?.setOnPreparedListener(MediaPlayer.OnPreparedListener { mp ->
                if(isMute){
                    mp.setVolume(0f, 0f)
                    binding.imgSound.setSelected(false)
                }else{
                    mp.setVolume(1f, 1f)
                    binding.imgSound.setSelected(true)
                }
                // Seeks relative to the current position, so a seek extra of 5000 from position 0
                // lands at 5000 ms, and the first start comes from the seek-complete listener
                // after the seek lands.
                player?.seekTo(player?.getCurrentPosition()!! + seek)
                player?.setOnSeekCompleteListener {
                        it?.start()
                }
            })
            player?.setOnCompletionListener {
                // At the end of playback, the control switches to the restart image.
                binding.imgSwitch.setImageResource(R.drawable.marriage_object_big_restart)
                binding.imgSwitch.setVisibility(View.VISIBLE)
            }
            player?.setOnInfoListener(MediaPlayer.OnInfoListener { mp, what, extra ->
                if (MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START == what) {
                    // The preview is hidden only once frames are actually drawing, so the surface
                    // is never blank during prepare and seek.
                    binding.imgPreview.setVisibility(View.GONE)
                }
                true
            })
            player?.setOnErrorListener(MediaPlayer.OnErrorListener { mp, what, extra ->
                ToastUtil.makeText("播放出错")
                // Returning true marks the error as handled, so MediaPlayer does not then call the
                // completion listener.
                true
            })
            sh = binding.surfaceView.getHolder()
            if (null != sh) {
                sh!!.addCallback(surfaceCallBack)
            }
            // Preparing asynchronously keeps the UI thread free, and the prepared listener above
            // does the rest.
            player?.prepareAsync()
        } catch (e: Exception) {
            // A bad or null url ends up here, and the Glide call below still runs.
            e.printStackTrace()
        }
        Glide.with(this).load(url).into(binding.imgPreview)
    }

    private val surfaceCallBack = object : SurfaceHolder.Callback {
        override fun surfaceCreated(holder: SurfaceHolder) {
            // The display has to be reattached each time the surface is recreated, because
            // surfaceDestroyed clears it.
            player?.setDisplay(holder)
            if (pausedBySurface) {
                pausedBySurface = false
                player?.start()
            }
            Log.e("MyCallBack", "surfaceCreated")
        }

        override fun surfaceChanged(
            holder: SurfaceHolder,
            format: Int,
            width: Int,
            height: Int
        ) {
            Log.e("MyCallBack", "surfaceChanged")
        }

        override fun surfaceDestroyed(holder: SurfaceHolder) {
            Log.e("MyCallBack", "surfaceDestroyed")
            // When the surface is destroyed the player is paused and detached; it is released
            // when the activity is destroyed.
            if (player?.isPlaying == true) {
                player?.pause()
                pausedBySurface = true
            }
            player?.setDisplay(null)
        }
    }

    override fun onDestroy() {
        player?.release()
        // Setting the field to null turns later safe calls from the surface callbacks into no-ops
        // instead of calls on a released player.
        player = null
        super.onDestroy()
    }
}
