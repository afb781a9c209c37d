/*
 * Plays one recording from the app's audio folder in a bottom-anchored dialog with a play/pause
 * button, total and elapsed time labels and a 0–100 seek bar. setFileName must be called before
 * the dialog is shown, because onCreate reads the name, prepares a MediaPlayer if the file exists
 * and starts playback at once. While the updater runs, a Handler runnable refreshes the labels and
 * seek bar every 100 ms. It is removed when playback completes, while the user drags the seek bar,
 * and on cancel or dismiss, which also release the player. When the file is missing or preparation
 * fails, mediaPlayer stays null and the play button does nothing.
 */
package com.cydalor.android.myaudios;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.cydalor.android.R;
import com.cydalor.android.binding.DialogAudioPlayerBinding;
import com.cydalor.android.util.AppUtils;

import java.io.File;

public class AudioPlayerDialog extends Dialog implements MediaPlayer.OnCompletionListener, SeekBar.OnSeekBarChangeListener {


    private MediaPlayer mediaPlayer;
    private String fileName;
    private Handler handler = new Handler();
    private Context context;
    private DialogAudioPlayerBinding binding;
    /**
     * Reposts itself after each run, so it keeps going until removeCallbacks is called; while
     * paused it keeps redrawing the same position.
     */
    private Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            long totalDuration = mediaPlayer.getDuration();
            long currentPosition = mediaPlayer.getCurrentPosition();
            binding.variableTimeText.setText(formatTime(totalDuration));
            binding.fixedTimeText.setText(formatTime(currentPosition));
            int progress = calculateProgress(currentPosition, totalDuration);
            // The seek bar max is 100, so progress is a whole percentage.
            binding.seekBar.setProgress(progress);
            handler.postDelayed(this, 100);
        }
    };

    public AudioPlayerDialog(@NonNull Context context) {
        super(context, R.style.BottomViewDialogTheme);
        this.context = context;
    }

    private void releasePlayer() {
        try {
            // Nulling the field makes a second call, such as a cancel followed by a dismiss, skip
            // the player and only remove the callback.
            if (mediaPlayer != null) {
                mediaPlayer.stop();
                mediaPlayer.release();
                mediaPlayer = null;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        if (handler != null)
            handler.removeCallbacks(progressUpdater);
    }

    /**
     * Both values are truncated to whole seconds first; for example 45500 ms of 90900 ms gives 45
     * / 90, which returns 50.
     */
    private int calculateProgress(long currentPosition, long totalDuration) {
        int durationSec = (int) (totalDuration / 1000);    // total duration in seconds
        int currentSec = (int) (currentPosition / 1000);   // current position in seconds

        return (int) (((double) currentSec / (double) durationSec) * 100.0);      // progress percentage
    }

    private void preparePlayer(String path) {
        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(path);
            // prepare() is synchronous and blocks until the file is ready to play.
            mediaPlayer.prepare();
            mediaPlayer.setLooping(false);
            mediaPlayer.setOnCompletionListener(this);
            // set seekbar listener ..
            binding.seekBar.setOnSeekBarChangeListener(this);
            binding.seekBar.setProgress(0);
            binding.seekBar.setMax(100);
        } catch (Exception ex) {
            ex.printStackTrace();
            // After a failure the field is left null, so togglePlayback returns early and
            // releasePlayer skips the player.
            if (mediaPlayer != null) {
                mediaPlayer.release();
                mediaPlayer = null;
            }
        }
    }

    private void onPlayPauseClicked(View view) {
        togglePlayback();
    }

    private void onCancel(DialogInterface dialog1) {
        releasePlayer();
    }

    private void onDismissed(DialogInterface dialog1) {
        releasePlayer();

    }

    /**
     * Minutes are not zero-padded, and hours appear only when nonzero: 65000 ms gives "1:05" and
     * 3725000 ms gives "1:2:05".
     */
    private String formatTime(long milliseconds) {
        int hrs = (int) (milliseconds / (1000 * 60 * 60));   // number of hours
        int mn = (int) ((milliseconds % (1000 * 60 * 60)) / (1000 * 60));   // number of minutes
        int sec = (int) (((milliseconds % (1000 * 60 * 60)) % (1000 * 60)) / 1000);  // number of seconds

        // prefix seconds with 0 if less than 10
        String hours_text = (hrs > 0) ? String.valueOf(hrs) + ":" : "";
        String mins_text = String.valueOf(mn);
        String secs_text = (sec < 10) ? "0" + String.valueOf(sec) : String.valueOf(sec);

        return hours_text + mins_text + ":" + secs_text;
    }

    /**
     * Without a player nothing happens; otherwise the progress updater is scheduled on every toggle.
     */
    private void togglePlayback() {
        if (mediaPlayer == null) return;
        startProgressUpdates();
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            binding.playPauseButton.setImageDrawable(ContextCompat.getDrawable(context, android.R.drawable.ic_media_play));
        } else {
            mediaPlayer.start();
            binding.playPauseButton.setImageDrawable(ContextCompat.getDrawable(context, android.R.drawable.ic_media_pause));
        }
    }

    /**
     * Maps a percentage back to milliseconds at whole-second precision: 50 of 90900 ms gives 90 s
     * × 0.5 = 45 s, returned as 45000.
     */
    private int calculateSeekPosition(int seekBarProgress, int totalDuration) {
        int seconds = totalDuration / 1000;
        double progress = (double) seekBarProgress / (double) 100.0;
        return (int) (progress * seconds) * 1000;                               // milliseconds
    }

    private void startProgressUpdates() {
        handler.postDelayed(progressUpdater, 100);
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // Stopping the updater before resetting keeps it from overwriting the zeroed seek bar and
        // time.
        handler.removeCallbacks(progressUpdater);
        binding.seekBar.setProgress(0);
        binding.fixedTimeText.setText(formatTime(0));
        binding.playPauseButton.setImageDrawable(ContextCompat.getDrawable(context, android.R.drawable.ic_media_play));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogAudioPlayerBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        final Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        binding.fileNameText.setText(fileName);

        // The stored name is resolved inside the app's audio folder.
        File audioFile = new File(AppUtils.getAudioFolder(context), fileName);
        if (audioFile.exists()) {
            preparePlayer(audioFile.getAbsolutePath());
            // Starts playback right away, since a freshly prepared player is not playing.
            togglePlayback();
        }
        binding.playPauseButton.setOnClickListener(v -> onPlayPauseClicked(v));
        setOnCancelListener(dialog1 -> onCancel(dialog1));
        setOnDismissListener(dialog1 -> onDismissed(dialog1));
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Pausing updates keeps the runnable from moving the thumb while the user drags it.
        handler.removeCallbacks(progressUpdater);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        handler.removeCallbacks(progressUpdater);
        // Converts the released thumb position back to milliseconds against the current duration
        // before seeking.
        int totalDuration = mediaPlayer.getDuration();
        int currentPosition = calculateSeekPosition(seekBar.getProgress(), totalDuration);
        mediaPlayer.seekTo(currentPosition);
        // Resumes the 100 ms refresh from the new position.
        startProgressUpdates();
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
}
