/*
 * Builds an ExoPlayer that loops one HLS stream and attaches it to the styled player view. The
 * player is prepared but left paused. Pressing the button rebuilds the player from scratch. Each
 * rebuild releases the previous player first, and onDestroy releases the last one, so at most one
 * player is held at a time.
 */
package com.valriren.smarttravel.test

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.valriren.smarttravel.databinding.ActivityTestHhhhhBinding
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.util.MimeTypes

class TestActivity : AppCompatActivity() {

    lateinit var binding: ActivityTestHhhhhBinding

    private var mExoPlayer: ExoPlayer? = null
    private var mMediaItem: MediaItem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityTestHhhhhBinding.inflate(layoutInflater)
        setContentView(binding.root)

        getTabView()

        binding.btnPlaySingleVideo.setOnClickListener {
            getTabView()
        }
    }

    override fun onDestroy() {
        mExoPlayer?.release()
        mExoPlayer = null
        super.onDestroy()
    }

    /**
     * Releases any existing player before building a new one, so repeated presses never leave an
     * unreleased instance. The view is pointed at the new player before its media is set.
     */
    private fun getTabView() {
        mExoPlayer?.release()
        mExoPlayer = ExoPlayer.Builder(this).build()
        binding.styledPlayerView.setPlayer(mExoPlayer)

        // With playWhenReady false, prepare() below loads and buffers the stream, but playback
        // does not start until play is requested. REPEAT_MODE_ALL restarts the single item when it
        // ends.
        mExoPlayer?.playWhenReady = false
        mExoPlayer?.repeatMode = Player.REPEAT_MODE_ALL

        // The MIME type marks the URI as an HLS playlist, so the player picks its HLS source for
        // it.
        mMediaItem = MediaItem.Builder()
            .setUri("https://video.example/stream/hd-sample.m3u8?t=0&k=YOUR_STREAM_KEY")
            .setMimeType(MimeTypes.APPLICATION_M3U8)
            .build()
        mExoPlayer?.setMediaItem(mMediaItem!!)
        mExoPlayer?.prepare()

    }

}
