/*
 * Splash screen. It shows the splash layout and plays the intro sound. A background thread then
 * waits about four seconds and starts the activity for the action com.bravoria.xroapp.CLEARSCREEN,
 * and the splash finishes itself.
 */
package com.bravoria.xroapp;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;

public class MainActivity extends Activity
{

protected void onCreate(Bundle savedInstanceState)
{
    super.onCreate(savedInstanceState);
    setContentView(R.layout.splash);
    final MediaPlayer player = MediaPlayer.create(this, R.raw.intro);

    /* Start the player, and free it once the sound has played */
    player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
         public void onCompletion(MediaPlayer mp) {
              mp.release();
         }
    });
    player.start();
     Thread timer = new Thread(){
          public void run(){
               try{
                    int timer = 0;
                    // 40 sleeps of 100 ms make 4000 ms. The finally block calls finish() even when
                    // the thread is interrupted, but in that case no next activity is started.
                    while(timer<4000){
                         sleep(100);
                         timer = timer + 100;
                         }
                    startActivity(new Intent("com.bravoria.xroapp.CLEARSCREEN"));
                    }
               catch (InterruptedException e){
                   e.printStackTrace();
               }
               finally{
                    finish();
               }
            }
       };
    timer.start();
}
}
