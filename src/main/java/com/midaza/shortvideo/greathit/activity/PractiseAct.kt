/*
 * Shows, one at a time, the songs passed in the launching intent. inflateBinding reads the list
 * and the start index before the views exist, initData renders the entry at currentIndex, and
 * initListener wires the buttons. Tapping the disc toggles AudioPlayer, with isPlaying mirroring
 * the state and the disc image swapped to match. Next stops the audio and re-renders the following
 * entry, while the learn button records progress in PrefStore and closes the screen. Audio is
 * stopped and released whenever the entry changes, playback completes or the activity is
 * destroyed.
 */
package com.midaza.shortvideo.greathit.activity

import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater

import com.blizzard.tool.base.activity.AbstractActivity
import com.bumptech.glide.Glide
import com.midaza.shortvideo.greathit.R
import com.midaza.shortvideo.greathit.VideoBean
import com.midaza.shortvideo.greathit.databinding.ActivityPractiseBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

import unnamed.AudioPlayer
import unnamed.PrefStore
import unnamed.SharedToast

class PractiseAct : AbstractActivity<ActivityPractiseBinding>() {
    /**
     * Set true when play is requested and reset on stop, on completion or when moving to the next
     * entry.
     */
    var isPlaying = false // 音频是否播放了
    /**
     * Starts from the intent's "position" extra, or 0 if it is absent, and only ever increases.
     */
    var currentIndex = 0 // 展示列表下标（默认为0）
    var videoList:ArrayList<VideoBean> = ArrayList()
    /**
     * The extras are read here because this runs before initData, which indexes videoList with
     * currentIndex.
     */
    override fun inflateBinding(inflater: LayoutInflater): ActivityPractiseBinding {
        if (intent!=null){
            // The list must be non-empty and the position in range, otherwise initData's indexing
            // fails.
            videoList = intent.getSerializableExtra("bean") as ArrayList<VideoBean>
            currentIndex= intent.getIntExtra("position",0)
        }
        return ActivityPractiseBinding.inflate(inflater)
    }

    /**
     * The next button calls this again, so it resets every per-entry view from the current entry,
     * including the learned label.
     */
    override fun initData() {
        binding.tvSongValue.movementMethod = ScrollingMovementMethod.getInstance()
        binding.tvTitle.text = videoList[currentIndex].title
        binding.tvSongValue.text = videoList[currentIndex].songValue
        // The learned flag is stored per song under the prefix plus the entry's id; for example,
        // id 7 gives "key_is_learn_song7".
        if (PrefStore.getBoolean("key_is_learn_song" + videoList[currentIndex].id, false)) {
            binding.tvLearn.text = "已完成"
            binding.tvLearn.setBackgroundResource(R.drawable.shape_e7d8ff_crn28)
        } else {
            binding.tvLearn.text = "已学会"
            binding.tvLearn.setBackgroundResource(R.drawable.shape_b284fc_crn28)
        }
        // Every rendered entry starts with the paused disc image, matching isPlaying being false
        // at each call.
        Glide.with(this)
            .load("https://assets.example/web_static_assets/androidApp/150347/WinningCheckrc-upload-1708913959226-12/img_cd_pause.webp")
            .into(binding.ivCd)
    }

    override fun initListener() {
        bindClicks()
    }

    fun bindClicks() {
        binding.ivCd.setOnClickListener {view->
            if (isPlaying) {//停止播放
                isPlaying = false
                Glide.with(this)
                    .load("https://assets.example/web_static_assets/androidApp/150347/WinningCheckrc-upload-1708913959226-12/img_cd_pause.webp")
                    .into(binding.ivCd)
                // This stop-then-release pair is the same one used when moving on and in
                // onDestroy.
                AudioPlayer.stop()
                AudioPlayer.release()
            } else {//进行播放
                isPlaying = true
                Glide.with(this)
                    .load("https://assets.example/web_static_assets/androidApp/150347/WinningCheckrc-upload-1708913959226-15/img_cd_play.webp")
                    .into(binding.ivCd)
                // Plays the current entry's sourceUrl. The callback restores the paused image and
                // the flag, so the next tap plays again rather than stopping.
                AudioPlayer.play(videoList[currentIndex].sourceUrl, { player ->
                    // 播放完成回调：重置状态并释放播放器
                    Glide.with(this)
                        .load("https://assets.example/web_static_assets/androidApp/150347/WinningCheckrc-upload-1708913959226-12/img_cd_pause.webp")
                        .into(binding.ivCd)
                    isPlaying = false
                    AudioPlayer.release()
                }, true)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        binding.btnNext.setOnClickListener {view->
            if (currentIndex < videoList.size - 1) {
                // Audio is stopped before the index moves so the previous song does not keep
                // playing over the new entry.
                AudioPlayer.stop()
                AudioPlayer.release()
                isPlaying = false
                currentIndex++
                Glide.with(this)
                    .load("https://assets.example/web_static_assets/androidApp/150347/WinningCheckrc-upload-1708913959226-12/img_cd_pause.webp")
                    .into(binding.ivCd)
                // Re-renders the title, scrolling lyrics text and learned state for the new index.
                initData()
            } else {
                // 已经是最后一题
                SharedToast.showToast(this, "当前已是最大练习题数")
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        binding.tvLearn.setOnClickListener { view->
            // 点击学会按钮，标记该歌曲为已学会
            if (PrefStore.getBoolean("key_is_learn_song" + videoList[currentIndex].id, false)) {
                SharedToast.showToast(this, "您已学会该歌曲")
            } else {
                // The counter rises only while the song's flag is still false, and the flag is set
                // right after, so each song is counted once and later taps hit the toast.
                PrefStore.putInt("key_greathit_practise_answer_num", PrefStore.getInt("key_greathit_practise_answer_num", 0) + 1)
                PrefStore.putBoolean("key_is_learn_song" + videoList[currentIndex].id, true)
                // Finishing leads to onDestroy, which stops and releases any audio still playing.
                finish()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        binding.btnBack.setOnClickListener { view ->
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    /**
     * Stops the player so audio does not outlive the screen, whether it was closed by back, by
     * learn or by the system.
     */
    override fun onDestroy() {
        super.onDestroy()
        AudioPlayer.stop()
        AudioPlayer.release()
    }
}
