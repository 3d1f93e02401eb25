package com.quadelio.bt2.quick;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.brivevel.ydsg.zf8.R;

/**
 * Shows splash2 for about one second, then starts MainActivity and finishes itself, so Back does
 * not return here.
 */
public class Splash2Activity extends Activity {

    private Thread thread;

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash2);
        //子线程
        thread= new Thread(){
            @Override
            public void run()
            {
                super.run();
                try {
                    //休眠1秒
                    Thread.sleep(1000);
                    // Called on the background thread. onDestroy interrupts the sleep, so
                    // MainActivity is not started once the splash is gone (Back, rotation).
                    SplashStop();
                }catch (InterruptedException e){
                    e.printStackTrace();
                }
            }
        };
        thread.start();
    }

    @Override
    protected void onDestroy(){
        thread.interrupt();
        super.onDestroy();
    }

    protected void SplashStop(){
        startActivity(new Intent(this ,MainActivity.class));
        finish();
    }
}
