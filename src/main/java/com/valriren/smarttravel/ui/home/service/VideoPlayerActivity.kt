/*
 * Shows a single piece of media full screen, either as an image loaded by Coil or as an HLS stream
 * played by ExoPlayer, depending on the "isNew" extra. Callers open it through start, which puts
 * "url" and "isNew" on the intent that initUI reads back. initUI hides the system bars, picks
 * which of the two views is visible, and wires the two close buttons. showExoPlayer builds the
 * player, and a listener on it keeps the progress bar in step with playback state. The player is
 * the only state the methods share, and onDestroy releases it.
 */
package com.valriren.smarttravel.ui.home.service

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProvider
import coil.Coil
import coil.request.ImageRequest
import com.valriren.common.util.LiveDataBus
import com.valriren.common.util.ToastUtils
import com.valriren.smarttravel.R
import com.valriren.smarttravel.base.BaseMvvmActivity
import com.valriren.smarttravel.databinding.ActivityVideoPlayerBinding
import com.valriren.smarttravel.ui.viewmodel.service.VideoPlayerViewModel
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.util.MimeTypes

class VideoPlayerActivity : BaseMvvmActivity<VideoPlayerViewModel, ActivityVideoPlayerBinding>(R.layout.activity_video_player) {

    companion object {
        /**
         * isNew defaults to false, so a caller that passes only a URL gets the video player path.
         */
        fun start(context: Context, url: String, isNew: Boolean = false) {
            val starter = Intent(context, VideoPlayerActivity::class.java)
                .putExtra("url", url)
                .putExtra("isNew", isNew)
            context.startActivity(starter)
        }
    }

    /**
     * Set only by showExoPlayer; it stays null on the image path, which is why every use in
     * onDestroy is a safe call.
     */
    private var mExoPlayer: ExoPlayer? = null

    override fun initViewModel() {
        uiVM = ViewModelProvider(this)[VideoPlayerViewModel::class.java]
    }

    override fun initUI() {
        // Immersive sticky mode lets a swipe bring the bars back for a moment; they hide again on
        // their own.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION

        val url: String? = intent.getStringExtra("url")

        val isNew = intent.getBooleanExtra("isNew", false)
        // Covers both a missing extra (null) and an empty string, so the url!! further down cannot
        // throw.
        if (TextUtils.isEmpty(url)) {
            finish()
            return
        }

        if (isNew) {
            binding.playerView.visibility = View.GONE
            binding.newplayerView.visibility = View.VISIBLE
            val imageView = binding.newplayerView
            // The URL is treated as image data here, and Coil writes the result straight into
            // newplayerView.
            Coil.imageLoader(imageView.context).enqueue(
                ImageRequest.Builder(imageView.context).data(url).target(imageView).build()
            )
        } else {
            binding.playerView.visibility = View.VISIBLE
            binding.newplayerView.visibility = View.GONE
            showExoPlayer(url!!)
        }


        binding.ivLand.setOnClickListener {
            finish()
        }

        binding.ivClose.setOnClickListener {
            // Unlike ivLand, this posts 201 on the "exitFullScreen" channel before closing, so
            // listeners on that channel can tell the two exits apart.
            LiveDataBus.with("exitFullScreen").postValue(201)
            finish()
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        mExoPlayer?.pause()
        mExoPlayer?.clearMediaItems()
        mExoPlayer?.release()
    }

    private fun showExoPlayer(m3u8Url: String) {
        // Releases any earlier player first, so a repeat call never leaves two players holding
        // decoders.
        if (mExoPlayer != null) {
            mExoPlayer?.pause()
            mExoPlayer?.clearMediaItems()
            mExoPlayer?.release()
            mExoPlayer = null
        }
        mExoPlayer = ExoPlayer.Builder(this).build()
        // The stream is prepared but does not start until play is requested.
        mExoPlayer?.setPlayWhenReady(false)
        // REPEAT_MODE_ALL loops the stream, so STATE_ENDED is not expected while it is in effect.
        mExoPlayer?.setRepeatMode(Player.REPEAT_MODE_ALL)

        binding.playerView.player = mExoPlayer
        //将url转换为MediaItem对象
        val mediaItem = MediaItem.Builder().setUri(m3u8Url).setMimeType(MimeTypes.APPLICATION_M3U8).build()
        // Player设置MediaItem
        mExoPlayer?.setMediaItem(mediaItem)
        // Player初始化，开始加载流
        mExoPlayer?.prepare()
        // The bar is shown as soon as loading starts, and the listener below hides it again.
        binding.progressBar.visibility = View.VISIBLE
        mExoPlayer?.addListener(object : Player.Listener {

            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                when (playbackState) {
                    // Only buffering shows the bar; idle, ready and ended all hide it.
                    Player.STATE_IDLE -> {
                        binding.progressBar.visibility = View.GONE
                        Log.e("qqq", "STATE_IDLE: ")


                    }
                    Player.STATE_BUFFERING -> { //正在缓存

                        Log.e("qqq", "STATE_BUFFERING: ")

                        binding.progressBar.visibility = View.VISIBLE
                    }
                    Player.STATE_READY -> { //准备好了
                        Log.e("qqq", "onPlayerStateChanged: ")
                        binding.progressBar.visibility = View.GONE
                    }

                    Player.STATE_ENDED -> { //结束
                        Log.e("qqq", "STATE_ENDED: ")
                        binding.progressBar.visibility = View.GONE
                    }
                }
            }

            // Any playback error shows a failure toast and closes the screen, so there is no
            // retry.
            override fun onPlayerError(error: PlaybackException) {
                ToastUtils.getInstance().show("加载失败")
                Log.e("qqq", "onPlayerError: ")
                binding.progressBar.visibility = View.GONE
                finish()
            }
        })
    }
}
