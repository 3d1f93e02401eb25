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

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash2);
        //子线程
        Thread thread= new Thread(){
            @Override
            public void run()
            {
                super.run();
                try {
                    //休眠1秒
                    Thread.sleep(1000);
                    // Called on the background thread. If the sleep is interrupted, MainActivity
                    // is never started.
                    SplashStop();
                }catch (InterruptedException e){
                    e.printStackTrace();
                }
            }
        };
        thread.start();
    }

    protected void SplashStop(){
        startActivity(new Intent(this ,MainActivity.class));
        finish();
    }
}
