/*
 * A Dialog with the Splash style and the splash_dialog layout. MainActivity keeps one instance,
 * and showSplash and dismissSplash only call show and dismiss.
 */
package com.quadelio.bt2.quick;

import android.app.Dialog;
import android.content.Context;

import com.brivevel.ydsg.zf8.R;

/**
 * The full-screen loading screen shown over the game until it has loaded.
 */
public class SplashDialog extends Dialog {

    public SplashDialog(Context context) {
        super(context, R.style.Splash);
        setContentView(R.layout.splash_dialog);
    }

    public void showSplash() {
        show();
    }

    public void dismissSplash() {
        dismiss();
    }
}
