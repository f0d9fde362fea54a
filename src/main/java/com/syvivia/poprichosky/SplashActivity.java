package com.syvivia.poprichosky;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;

import com.syvivia.poprichosky.activities.MainActivity;

import java.util.Timer;
import java.util.TimerTask;

public class SplashActivity extends AppCompatActivity {

    private ProgressBar startProgressBar;
    private Handler handler;
    private Timer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        startProgressBar = findViewById(R.id.startProgressBar);
        startProgressBar.setVisibility(View.VISIBLE);
        handler = new Handler();

        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                if(App.isReady) handler.post(() -> {
                    startProgressBar.setVisibility(View.INVISIBLE);
                    if (timer != null) {
                        timer.cancel();
                        timer = null;
                        startVar();
                    }
                });
            }
        },980,420);
    }

    private void startVar(){
        if(isConnectionAvailable(this)){
            if(App.needRequest){
                final CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                builder.setToolbarColor(Color.parseColor("#424242"));
                builder.enableUrlBarHiding();
                builder.build().launchUrl(this, Uri.parse("https://"+getResources().getString(R.string.ugadajprichosky)+"."+getResources().getString(R.string.digital)+"/gDPtXmLm?app_alias=mel005"));
            }else{
                startActivity(new Intent(this,MainActivity.class));
            }
            finish();
        }else{
            AlertDialog.Builder builder = new AlertDialog.Builder(this )
                    .setTitle( "No internet connection!" )
                    .setIcon (R.mipmap.ic_launcher_round)
                    .setMessage( "Please connect to the Internet and restart the application. Open settings?" )
                    .setPositiveButton("Yes", (dialog, which) -> startActivity(new Intent(android.provider.Settings.ACTION_WIRELESS_SETTINGS)))
                    .setNegativeButton( "No", (dialog, which) -> dialog.cancel());
            builder.show();
        }
    }

    private boolean isConnectionAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = null;
        if (connectivityManager != null) info = connectivityManager.getActiveNetworkInfo();
        return info != null && info.isConnectedOrConnecting();
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (timer != null) timer.cancel();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (timer != null) recreate();
    }
}
