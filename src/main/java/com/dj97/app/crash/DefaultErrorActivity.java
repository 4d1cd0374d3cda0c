/*
 * Shows the crash screen that CustomActivityOnCrash opens after an uncaught exception. onCreate
 * styles the system bars, makes sure an AppCompat theme is active, inflates the library's layout
 * and reads the CaocConfig carried in the launching Intent. That config decides whether the main
 * button restarts or closes the app, whether error details can be opened, and which image is
 * shown. The details dialog and copyErrorToClipboard both read the error text back from the same
 * Intent, so the activity depends on being started with the library's extras.
 */
package com.dj97.app.crash;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;

import com.dj97.app.R;
import com.dj97.app.utils.BarUtils;

import cat.ereza.customactivityoncrash.CustomActivityOnCrash;
import cat.ereza.customactivityoncrash.config.CaocConfig;

import me.jessyan.autosize.internal.CancelAdapt;

/**
 * 默认的错误提醒页面
 */
public final class DefaultErrorActivity extends AppCompatActivity implements CancelAdapt{

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Bar styling runs first: the navigation bar is hidden, the status bar is made
        // transparent, and light mode is turned off for the status bar.
        BarUtils.setNavBarVisibility(this, false);
        BarUtils.setStatusBarColor(this, getResources().getColor(R.color.color_transparent));
        BarUtils.setStatusBarLightMode(this, false);
        //Fall back to an AppCompat theme when the current theme lacks the required attribute
        final TypedArray attributes = obtainStyledAttributes(R.styleable.AppCompatTheme);
        // setTheme must run before setContentView below, otherwise views already inflated would
        // keep the old theme.
        if(!attributes.hasValue(115)) {
            setTheme(R.style.Theme_AppCompat_Light_DarkActionBar);
        }
        // Recycling hands the TypedArray back to the system, so it must not be read after this
        // point.
        attributes.recycle();

        setContentView(R.layout.customactivityoncrash_default_error_activity);

        final Button restartButton = findViewById(R.id.customactivityoncrash_error_activity_restart_button);

        // Every later choice on this screen comes from this config, which the library placed in
        // the launching Intent.
        final CaocConfig config = CustomActivityOnCrash.getConfigFromIntent(getIntent());

        // Restart is offered only when the flag is set and a restart activity class is also known.
        // Otherwise the same button keeps its layout text and closes the app instead.
        if (config.isShowRestartButton() && config.getRestartActivityClass() != null) {
            restartButton.setText(R.string.customactivityoncrash_error_activity_restart_app);
            restartButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CustomActivityOnCrash.restartApplication(DefaultErrorActivity.this, config);
                }
            });
        } else {
            restartButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CustomActivityOnCrash.closeApplication(DefaultErrorActivity.this, config);
                }
            });
        }

        final Button moreInfoButton = findViewById(R.id.customactivityoncrash_error_activity_more_info_button);
        moreInfoButton.setVisibility(View.GONE);
        if (config.isShowErrorDetails()) {
            moreInfoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog has to be shown before its message TextView can be found, which
                    // is why the text styling comes after show().
                    AlertDialog dialog = new AlertDialog.Builder(DefaultErrorActivity.this)
                            .setTitle(R.string.customactivityoncrash_error_activity_error_details_title)
                            .setMessage(CustomActivityOnCrash.getAllErrorDetailsFromIntent(DefaultErrorActivity.this, getIntent()))
                            .setPositiveButton(R.string.customactivityoncrash_error_activity_error_details_close, null)
                            .setNeutralButton(R.string.customactivityoncrash_error_activity_error_details_copy, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    copyErrorToClipboard();
                                    Toast.makeText(DefaultErrorActivity.this, R.string.customactivityoncrash_error_activity_error_details_copied, Toast.LENGTH_SHORT).show();
                                }
                            })
                            .show();
                    //Sets the text colour and size of the dialog message
                    TextView textView = dialog.findViewById(android.R.id.message);
                    textView.setTextColor(Color.parseColor("#000000"));
                    // The size is given in pixels because getDimension already converts the sp_14
                    // resource to pixels; passing it as sp would scale it a second time.
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_14));
                }
            });
        } else {
            moreInfoButton.setVisibility(View.GONE);
        }

        // A null id leaves whatever image the layout already defines.
        final Integer errorDrawableResourceId = config.getErrorDrawable();

        final ImageView errorImageView = findViewById(R.id.customactivityoncrash_error_activity_image);

        if (errorDrawableResourceId != null) {
            errorImageView.setImageDrawable(ResourcesCompat.getDrawable(
                    getResources(),
                    errorDrawableResourceId,
                    getTheme()
            ));
        }
    }

    /**
     * Copies the same full error text that the dialog shows into a labelled plain-text clip,
     * replacing the clipboard's current primary clip.
     */
    @SuppressWarnings("deprecation")
    private void copyErrorToClipboard() {
        String errorInformation = CustomActivityOnCrash.getAllErrorDetailsFromIntent(DefaultErrorActivity.this, getIntent());
        ClipboardManager clipboard = (ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText(getString(R.string.customactivityoncrash_error_activity_error_details_clipboard_label), errorInformation);
        clipboard.setPrimaryClip(clip);
    }
}
