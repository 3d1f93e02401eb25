/*
 * Runs setup in one fixed order on create: JSBridge gets this activity, the splash dialog is
 * built, the SDK listeners are attached, and then the SDK is initialised. Pause and resume switch
 * rendering and visibility off and on together.
 */
package com.quadelio.bt2.quick;

import android.app.Activity;
import android.os.Bundle;

/**
 * The game screen. Hands itself to JSBridge, attaches the SDK listeners before the SDK is
 * initialised, and tells the game's JS when it is hidden or shown.
 */
public class MainActivity extends Activity {

    public static SplashDialog mSplashDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        JSBridge.mMainActivity = this;
        mSplashDialog = new SplashDialog(this);
        // This must come before QuickInit, so the init notifier is already set when Sdk.init
        // answers, which can happen before init returns.
        QuickGame.QuickSetListener();
        QuickGame.QuickInit();
    }

    @Override
    protected void onPause() {
        super.onPause();
        JSBridge.setGameRenderEnable(false);
        JSBridge.setVisChange(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        JSBridge.setGameRenderEnable(true);
        JSBridge.setVisChange(true);
    }
}
