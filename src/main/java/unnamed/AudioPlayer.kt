package unnamed

import android.media.AudioAttributes
import android.media.MediaPlayer

/** Plays one audio track at a time with MediaPlayer. */
object AudioPlayer {
    private var player: MediaPlayer? = null

    /** Plays the track, prepared in the background when [async]; [onComplete] hears its end. */
    fun play(url: String, onComplete: (MediaPlayer) -> Unit, async: Boolean) {
        // Only one player lives at a time; the previous track's player is freed first.
        release()
        val mediaPlayer = MediaPlayer()
        player = mediaPlayer
        mediaPlayer.setAudioAttributes(AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).build())
        mediaPlayer.setOnCompletionListener(onComplete)
        // Playback starts only once preparation finishes.
        mediaPlayer.setOnPreparedListener { it.start() }
        try {
            mediaPlayer.setDataSource(url)
            if (async) mediaPlayer.prepareAsync() else mediaPlayer.prepare()
        } catch (e: Exception) {
            // A bad source or failed prepare leaves no player behind, so stop() then does nothing.
            release()
        }
    }

    fun stop() {
        // A stopped player is kept until release() frees it.
        player?.let { if (it.isPlaying) it.stop() }
    }

    fun release() {
        player?.release()
        player = null
    }
}
