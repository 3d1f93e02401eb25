/*
 * Passes calls between the native host and the game's JavaScript runtime: each method either
 * builds a script call run through ConchJNI.RunJS or hands off to QuickGame or the splash dialog
 * on MainActivity. Its static fields are shared with QuickGame, which reads mMainActivity for
 * every SDK call and checks isLoaded before running script calls or the exit prompt.
 */
package com.quadelio.bt2.quick;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import layaair.game.browser.ConchJNI;

public class JSBridge {

    private static final String TAG = "JSBridge";

    public static Handler m_Handler = new Handler(Looper.getMainLooper());

    public static Activity mMainActivity = null;

    public static boolean isLoaded = false;

    public static void getChannel() {
        // 发送平台信息
        Log.d(TAG, ">>>>>>>>>>>>>>>>JFSdk getChannel jfgame_android");
        ConchJNI.RunJS("changePackChannel('" + QuickGame.CHANNEL + "'," + QuickGame.Product_Code + ",'" + QuickGame.SUBCHANNEL + "')");
    }

    public static void closeSplashDialog() {
        Log.d(TAG, ">>>>>>>>>>>>>>>>close SplashDialog when start loading");
        MainActivity.mSplashDialog.dismissSplash();
        // Set only here; until it is true, render and visibility changes are dropped, and
        // QuickExit returns at once.
        isLoaded = true;
    }

    public static void setGameRenderEnable(boolean enable) {
        Log.d(TAG, ">>>>>>>>>>>>>>>>close setGameRenderEnable: " + enable);
        // Logged on every call, but forwarded to the script only after closeSplashDialog has run.
        if (isLoaded)
            ConchJNI.RunJS("setGameRenderEnable(" + enable + ")");
    }

    public static void setVisChange(boolean enable) {
        if (isLoaded)
        {
            Log.d(TAG, ">>>>>>>>>>>>>>>>close setVisChange: " + enable);
            ConchJNI.RunJS("onVisChange(" + enable + ")");
        }
    }
    //退出游戏
    public static void callexit() {
        Log.d(TAG, ">>>>>>>>>>>>>>>>callexit");
        QuickGame.QuickExit();
    }

}
