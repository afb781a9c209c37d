/*
 * Base binding for the restore screen layout. The constructor receives eighteen views from the
 * inflated tree and keeps ten as public final fields: the restore, skip and get-started controls,
 * the backup choice group, the loader, and the status image and text that show the restore result.
 * No variables or inflate methods are declared, so a subclass that maps view ids to slots supplies
 * the views.
 */
package com.cydalor.android.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.agrawalsuneet.squareloaderspack.loaders.ZipZapLoader;

public abstract class RestoreBaseBinding extends ViewDataBinding {

    // views

    @NonNull
    public final AppCompatButton btnRestore;
    @NonNull
    public final AppCompatButton btnSkip;
    @NonNull
    public final ImageView imageRestoreStatus;
    @NonNull
    public final RelativeLayout layoutGetStarted;
    @NonNull
    public final RelativeLayout layoutRestoreSelection;
    @NonNull
    public final LinearLayout layoutRestoreStatus;
    @NonNull
    public final RelativeLayout layoutSkipRestore;
    /**
     * Loader view from the square loaders library, shown while a restore runs.
     */
    @NonNull
    public final ZipZapLoader loadingIndicator;
    /**
     * Group holding the local and online backup radio buttons; the buttons themselves are not kept
     * as fields, so callers read the choice through this group.
     */
    @NonNull
    public final RadioGroup radioGroupRestore;
    @NonNull
    public final TextView textNoBackUp;

    protected RestoreBaseBinding(Object bindingComponent, View root, int localFieldCount
        , @NonNull AppCompatButton btnGetStarted
        , @NonNull AppCompatButton btnRestore
        , @NonNull AppCompatButton btnSkip
        , @NonNull ImageView imageRestoreStatus
        , @NonNull ImageView ivRestore
        , @NonNull RelativeLayout layoutGetStarted
        , @NonNull RelativeLayout layoutRestoreSelection
        , @NonNull LinearLayout layoutRestoreStatus
        , @NonNull RelativeLayout layoutSkipRestore
        , @NonNull ZipZapLoader loadingIndicator
        , @NonNull RadioGroup radioGroupRestore
        , @NonNull RadioButton radioLocalBackup
        , @NonNull RadioButton radioOnlineBackup
        , @NonNull View separator
        , @NonNull TextView textNoBackUp
        , @NonNull TextView textRestore
        , @NonNull TextView textRestoreMsg
        , @NonNull TextView tvRestoreHeading
    ) {
        // The base class must be set up with component, root and field count before any view is
        // assigned.
        super(bindingComponent, root, localFieldCount);
        this.btnRestore = btnRestore;
        this.btnSkip = btnSkip;
        this.imageRestoreStatus = imageRestoreStatus;
        this.layoutGetStarted = layoutGetStarted;
        this.layoutRestoreSelection = layoutRestoreSelection;
        this.layoutRestoreStatus = layoutRestoreStatus;
        this.layoutSkipRestore = layoutSkipRestore;
        this.loadingIndicator = loadingIndicator;
        this.radioGroupRestore = radioGroupRestore;
        this.textNoBackUp = textNoBackUp;
    }

}
