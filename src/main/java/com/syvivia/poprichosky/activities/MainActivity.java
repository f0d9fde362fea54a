/*
 * Shows the menu layout and opens the game screen when its play button is pressed; the activity
 * keeps no state of its own.
 */
package com.syvivia.poprichosky.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.syvivia.poprichosky.R;

public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        findViewById(R.id.btn_play).setOnClickListener(v -> startActivity(new Intent(this, GameActivity.class)));
    }
}
