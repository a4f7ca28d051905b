/*
 * Plays short sound effects through a one-stream SoundPool and triggers one-shot vibrations. The
 * four sounds start loading when the object is built. Callers pass one of the exposed IDs to
 * playSound and call release when finished, after which the pool can no longer play.
 */
package e.a.a.m.feedback.impl

import android.content.Context
import android.media.AudioAttributes
import android.media.SoundPool
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator

import com.sellenia.edlock.R

import e.a.a.m.feedback.Feedback

class SoundFeedback(val context: Context) : Feedback {

    /**
     * With one stream, only one sound plays at a time.
     */
    private val soundPool: SoundPool = SoundPool.Builder()
        .setMaxStreams(1)
        .setAudioAttributes(AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_MEDIA)
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .build())
        .build()
    /**
     * Loading is asynchronous; playing an ID before its load completes produces no sound.
     */
    val wrongSoundId = soundPool.load(context, R.raw.wrong, 1)
    val successSoundId = soundPool.load(context,R.raw.success, 1)
    val hintSoundId = soundPool.load(context, R.raw.hint, 1)
    val correctSoundId = soundPool.load(context, R.raw.correct, 1)


    fun playSound(soundId: Int) {
        // Full volume on both channels, priority 0, no looping, normal playback rate.
        soundPool.play(soundId, 1f, 1f, 0, 0, 1f)
    }
    fun vibrate(milliseconds: Long) {
        try{
            // API 26 and later use VibrationEffect, while older versions use the millisecond
            // overload. Any exception is caught, so a failed vibration never reaches the caller.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                vibrator.vibrate(VibrationEffect.createOneShot(milliseconds, VibrationEffect.DEFAULT_AMPLITUDE))
            } else {
                val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                vibrator.vibrate(milliseconds)
            }
        } catch (ex: Exception){
            ex.message
            return
        }

    }

    /** Frees the loaded sounds. */
    fun release() = soundPool.release()
}
