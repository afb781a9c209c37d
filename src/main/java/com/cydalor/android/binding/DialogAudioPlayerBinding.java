/*
 * Declares the view binding for the audio player dialog layout, with the play/pause button, seek
 * bar and three text views as final fields. The static inflate methods inflate
 * R.layout.dialog_audio_player through the data binding runtime, which builds the concrete
 * subclass for the matching layout variant, such as the landscape binding. Callers inflate first
 * and then read the view fields; this binding declares no variables.
 */
package com.cydalor.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydalor.android.R;

public abstract class DialogAudioPlayerBinding extends ViewDataBinding {

    @NonNull
    public final ImageView playPauseButton;

    @NonNull
    public final SeekBar seekBar;

    @NonNull
    public final TextView fileNameText;

    @NonNull
    public final TextView variableTimeText;

    @NonNull
    public final TextView fixedTimeText;


    /**
     * Stores views that the concrete subclass has already located in its binding array; the
     * superclass receives the root and the count of observed local fields.
     */
    protected DialogAudioPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView playPauseButton
            , SeekBar seekBar
            , TextView fileNameText
            , TextView variableTimeText
            , TextView fixedTimeText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.playPauseButton = playPauseButton;
        this.seekBar = seekBar;
        this.fileNameText = fileNameText;
        this.variableTimeText = variableTimeText;
        this.fixedTimeText = fixedTimeText;
    }


    /**
     * Uses the application-wide default DataBindingComponent, so callers need not supply one.
     */
    public static DialogAudioPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateInternal(inflater, DataBindingUtil.getDefaultComponent());
    }


    /**
     * Inflates with a null parent and attachToRoot false, so the returned root is detached and the
     * caller must add it to a window or parent itself.
     */
    @Deprecated
    public static DialogAudioPlayerBinding inflateInternal(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_audio_player, null, false, component);
    }
}
