/*
 * Declares the views of the image picker dialog layout, exposing its camera, gallery and PDF
 * option layouts and inflating the layout without a parent.
 */
package com.cydalor.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydalor.android.R;

public abstract class ImagePickerDialogBinding extends ViewDataBinding {
    public final LinearLayout cameraLayout;
    public final LinearLayout galleryLayout;
    public final LinearLayout pdfLayout;

    protected ImagePickerDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       LinearLayout layoutCamera, LinearLayout layoutGallery, LinearLayout layoutPdf) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cameraLayout = layoutCamera;
        this.galleryLayout = layoutGallery;
        this.pdfLayout = layoutPdf;
    }

    public static ImagePickerDialogBinding inflate(LayoutInflater inflater) {
        // Delegates using the default component taken from DataBindingUtil.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ImagePickerDialogBinding inflateWithComponent(LayoutInflater inflater,
                                                                Object component) {
        // A null parent with attachToRoot false returns a detached view with no parent layout
        // parameters applied, which the caller must place itself; the cast throws if the layout's
        // binding is another type.
        return (ImagePickerDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_image_picker,
                null, false, component);
    }
}
