package vn.briveren.ONEHome.utils.extension.feedbackinteraction

import android.content.Context
import android.media.AudioManager
import android.media.SoundPool
import android.view.SoundEffectConstants
import android.view.View
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.utils.extension.feedbackinteraction.enum_.OHSoundType

/**
 * Handler chịu trách nhiệm quản lý và phát âm thanh phản hồi (click hoặc toggle switch).
 */
internal object OHSoundFeedbackHandler {

    private var soundPool: SoundPool? = null
    private var soundId: Int? = null
    private var soundLoaded = false

    /**
     * Khởi tạo SoundPool và tải âm thanh từ res/raw.
     * @param context Ngữ cảnh ứng dụng để tải tài nguyên âm thanh
     */
    fun loadSounds(context: Context) {
        // Must run before TOGGLE_SWITCH can play. Each call builds a new pool with at most two
        // simultaneous streams.
        soundPool = SoundPool.Builder()
            .setMaxStreams(2)
            .build()

        soundId = soundPool?.load(context, R.raw.switch_click, 1)

        // soundLoaded turns true on the first load completion, without checking status or sample
        // id.
        soundPool?.setOnLoadCompleteListener { _, _, _ ->
            soundLoaded = true
        }
    }

    /**
     * Phát âm thanh phản hồi tương ứng với loại tương tác.
     * @param context Ngữ cảnh để truy cập AudioManager
     * @param view View dùng để phát âm thanh kiểu click
     * @param type Loại âm thanh cần phát (CLICK, TOGGLE_SWITCH, CUSTOM)
     */
    fun playSound(context: Context, view: View, type: OHSoundType = OHSoundType.TOGGLE_SWITCH) {
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as? AudioManager
        // Silent or vibrate mode, or a missing AudioManager, skips every sound type.
        if (audioManager?.ringerMode != AudioManager.RINGER_MODE_NORMAL) return

        when (type) {
            OHSoundType.CLICK -> {
                // CLICK uses the view's system click sound and needs no loaded sample.
                view.playSoundEffect(SoundEffectConstants.CLICK)
            }

            OHSoundType.TOGGLE_SWITCH -> {
                // Before loading completes, the request is dropped, not queued.
                if (soundLoaded) {
                    soundId?.let {
                        soundPool?.play(
                            /* soundID = */ it,
                            /* leftVolume = */ 1f,
                            /* rightVolume = */ 1f,
                            /* priority = */ 1,
                            /* loop = */ 0,
                            /* rate = */ 1f
                        )
                    }
                }
            }

            OHSoundType.CUSTOM -> {
                // Âm thanh tùy chỉnh chưa được hỗ trợ
            }
        }
    }


}
