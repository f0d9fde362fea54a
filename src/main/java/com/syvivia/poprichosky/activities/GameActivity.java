package com.syvivia.poprichosky.activities;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.syvivia.poprichosky.R;

public class GameActivity extends AppCompatActivity implements View.OnClickListener {

    ImageView ivPlayer;
    TextView tvAnswer1,tvAnswer2,tvAnswer3,tvAnswer4;
    MediaPlayer mediaPlayer;

    String[][] variants = {{"\u0410\u0440\u0443\u043d\u0430 \u041a\u043e\u043d\u0435","\u0414\u0436\u0438\u0431\u0440\u0438\u043b\u044c \u0421\u0438\u0441\u0441\u0435","\u0412\u0430\u0433\u043d\u0435\u0440 \u041b\u0430\u0432","\u0421\u0435\u0439\u0434\u0443 \u0414\u0443\u043c\u0431\u0438\u044f"},
            {"\u0420\u0430\u0443\u043b\u044c \u041c\u0435\u0439\u0440\u0435\u043b\u0435\u0448","\u041a\u0440\u0438\u0448\u0442\u0438\u0430\u043d\u0443 \u0420\u043e\u043d\u0430\u043b\u0434\u0443","\u0414\u044d\u0432\u0438\u0434 \u0411\u0435\u043a\u0445\u044d\u043c","\u0410\u043d\u0442\u043e\u043d\u0438\u043e \u0414\u0438 \u041d\u0430\u0442\u0430\u043b\u0435"},
            {"\u041d\u0435\u0439\u043c\u0430\u0440","\u0421\u0435\u0439\u0434\u0443 \u041a\u0435\u0439\u0442\u0430","\u0420\u0438\u043a\u0430\u0440\u0434\u0443 \u041a\u0443\u0430\u0440\u0435\u0436\u043c\u0430","\u0420\u0438\u043a\u0430\u0440\u0434\u043e \u041c\u043e\u043d\u0442\u043e\u043b\u0438\u0432\u043e"},
            {"\u0412\u0430\u0433\u043d\u0435\u0440 \u041b\u0430\u0432","\u041b\u0430\u0441\u0438\u043d\u0430 \u0422\u0440\u0430\u043e\u0440\u0435","\u0411\u0430\u043a\u0430\u0440\u0438 \u0421\u0430\u043d\u044c\u044f","\u0421\u0435\u0440\u0436 \u041e\u0440\u044c\u0435"},
            {"\u041d\u0430\u0439\u0434\u0436\u0435\u043b \u0414\u0435 \u0419\u043e\u043d\u0433","\u0424\u0440\u0435\u0434\u0434\u0438 \u042e\u043d\u0433\u0431\u0435\u0440\u0433","\u0421\u0442\u0435\u0444\u0430\u043d \u042d\u043b\u044c-\u0428\u0430\u0430\u0440\u0430\u0432\u0438","\u041a\u0440\u0438\u0441\u0442\u0438\u0430\u043d \u0426\u0438\u0433\u0435"},
            {"\u041c'\u0411\u0430\u0439\u0435 \u041d\u044c\u044f\u043d\u0433","\u041c\u0430\u0440\u0438\u043e \u0411\u0430\u043b\u043e\u0442\u0435\u043b\u043b\u0438","\u0416\u0435\u0440\u0432\u0438\u043d\u044c\u043e","\u041e\u043b\u0435\u0433 \u0418\u0432\u0430\u043d\u043e\u0432"},
            {"\u0420\u043e\u0431\u0435\u0440\u0442 \u041a\u0438\u0434\u0438\u0430\u0431\u0430","\u0421\u0438\u043b\u044c\u0432\u0435\u043d \u0413\u0431\u043e\u0443\u043e","\u0428\u0430\u0440\u043b\u044c \u0418\u0442\u0430\u043d\u0436","\u0424\u0430\u0442\u0430\u0443 \u0414\u0430\u0443\u0434\u0430"},
            {"\u041c\u0443\u0441\u0442\u0430\u0444\u0430 \u0410\u043c\u0438\u043d\u0438","\u041c\u0430\u0440\u0443\u0430\u043d \u0424\u0435\u043b\u043b\u0430\u0438\u043d\u0438","\u0414\u0430\u0432\u0438\u0434 \u041b\u0443\u0438\u0437","\u0424\u0435\u043b\u0438\u043f\u0435 \u041a\u043e\u0443\u0442\u0438\u043d\u044c\u043e"},
            {"\u0420\u0443\u0434\u0438 \u0424\u0435\u043b\u043b\u0435\u0440","\u0413\u0430\u0440\u0438 \u041b\u0438\u043d\u0435\u043a\u0435\u0440","\u0421\u0430\u043b\u044c\u0432\u0430\u0442\u043e\u0440\u0435 \u0421\u043a\u0438\u043b\u043b\u0430\u0447\u0438","\u041a\u0440\u0438\u0441 \u0423\u043e\u0434\u0434\u043b"},
            {"\u041c\u0430\u043c\u0430\u0434\u0443 \u0421\u0430\u043a\u043e","\u0414\u044d\u043d\u0438\u0435\u043b \u0421\u0442\u0430\u0440\u0440\u0438\u0434\u0436","\u0411\u043b\u0435\u0437 \u041c\u0430\u0442\u044e\u0438\u0434\u0438","\u0414\u0438\u0430\u0444\u0440\u0430 \u0421\u0430\u043a\u043e"},
            {"\u0414\u0436\u043e\u0440\u0434\u0430\u043d \u0410\u0439\u0431","\u041b\u043e\u0438\u043a \u0420\u0435\u043c\u0438","\u0414\u0435\u0430\u043d\u0434\u0440\u0435 \u0419\u0435\u0434\u043b\u0438\u043d","\u0414\u0438\u0432\u043e\u043a \u041e\u0440\u0438\u0436\u0438"},
            {"\u0411\u0430\u043a\u0430\u0440\u0438 \u0421\u0430\u043d\u044c\u044f","\u0420\u0430\u0445\u0438\u043c \u0421\u0442\u0435\u0440\u043b\u0438\u043d\u0433","\u041c\u0430\u0440\u0438\u043e \u0411\u0430\u043b\u043e\u0442\u0435\u043b\u043b\u0438","\u0414\u0438\u0432\u043e\u043a \u041e\u0440\u0438\u0436\u0438"},
            {"\u0424\u0430\u0431\u0438\u0443 \u041a\u043e\u044d\u043d\u0442\u0440\u0430\u0443","\u0420\u0430\u0443\u043b\u044c \u041c\u0435\u0439\u0440\u0435\u043b\u0435\u0448","\u041c\u0438\u0433\u0435\u043b \u0412\u0435\u043b\u043e\u0437\u0443","\u0416\u043e\u0430\u0443 \u041c\u043e\u0443\u0442\u0438\u043d\u044c\u044e"},
            {"\u0416\u0443\u043b\u0438\u043e \u0411\u0430\u043f\u0442\u0438\u0441\u0442\u0430","\u0420\u0430\u0445\u0438\u043c \u0421\u0442\u0435\u0440\u043b\u0438\u043d\u0433","\u041b\u0438\u0435\u0434\u0441\u043e\u043d","\u041b\u0443\u0438\u0448 \u041d\u0430\u043d\u0438"},
            {"\u041a\u0430\u0437\u0443\u044e\u043a\u0438 \u0422\u043e\u0434\u0430","\u041d\u0430\u0442\u0430\u043d \u0412\u0430\u043d \u0421\u043e\u043c\u0435\u0440\u0435\u043d","\u041a\u0435\u0432\u0438\u043d-\u041f\u0440\u0438\u043d\u0441 \u0411\u043e\u0430\u0442\u0435\u043d\u0433","\u041c\u0430\u0440\u0435\u043a \u0413\u0430\u043c\u0448\u0438\u043a"},
            {"\u041b\u0430\u0441\u0441\u0430\u043d\u0430 \u0414\u0438\u0430\u0440\u0440\u0430","\u0414\u0436\u0438\u0431\u0440\u0438\u043b\u044c \u0421\u0438\u0441\u0441\u0435","\u0410\u043b\u0443 \u0414\u0438\u0430\u0440\u0440\u0430","\u041f\u0430\u043f\u0438\u0441\u0441 \u0421\u0438\u0441\u0441"},
            {"\u041a\u0430\u0440\u043b\u0435\u0441 \u041f\u0443\u0439\u043e\u043b\u044c","\u0413\u0438\u043b\u044c\u0435\u0440\u043c\u043e \u041e\u0447\u043e\u0430","\u041a\u0430\u0440\u043b\u043e\u0441 \u0412\u0430\u043b\u044c\u0434\u0435\u0440\u0440\u0430\u043c\u0430","\u0414\u044d\u0432\u0438\u0434 \u0414\u0436\u0435\u0439\u043c\u0441"},
            {"\u0411\u0435\u043d\u0443\u0430 \u0410\u0441\u0441\u0443-\u042d\u043a\u043e\u0442\u0442\u043e","\u0414\u0430\u0432\u0438\u0434 \u041b\u0443\u0438\u0437","\u041a\u0435\u0432\u0438\u043d \u041a\u0438\u0433\u0430\u043d","\u041a\u0430\u0440\u043b\u043e\u0441 \u042d\u0434\u0443\u0430\u0440\u0434\u043e"},
            {"\u0414\u0436\u0430\u043d\u043b\u0443\u043a\u0430 \u0414\u0437\u0430\u043c\u0431\u0440\u043e\u0442\u0442\u0430","\u0424\u0438\u043b\u0438\u043f\u043f\u043e \u0418\u043d\u0434\u0437\u0430\u0433\u0438","\u041a\u0440\u0438\u0441\u0442\u0438\u0430\u043d \u0412\u044c\u0435\u0440\u0438","\u0420\u043e\u0431\u0435\u0440\u0442\u043e \u0411\u0430\u0434\u0436\u043e"},
            {"\u041c\u0430\u0440\u043a\u043e \u0420\u043e\u0439\u0441","\u0410\u043d\u0434\u0440\u0435\u0439 \u0410\u0440\u0448\u0430\u0432\u0438\u043d","\u0414\u044d\u0432\u0438\u0434 \u0411\u0435\u043a\u0445\u044d\u043c","\u0421\u0435\u0431\u0430\u0441\u0442\u044c\u044f\u043d \u0414\u0436\u043e\u0432\u0438\u043d\u043a\u043e"}};

    String[] right = {"\u0412\u0430\u0433\u043d\u0435\u0440 \u041b\u0430\u0432","\u041a\u0440\u0438\u0448\u0442\u0438\u0430\u043d\u0443 \u0420\u043e\u043d\u0430\u043b\u0434\u0443","\u041d\u0435\u0439\u043c\u0430\u0440","\u0411\u0430\u043a\u0430\u0440\u0438 \u0421\u0430\u043d\u044c\u044f","\u041a\u0440\u0438\u0441\u0442\u0438\u0430\u043d \u0426\u0438\u0433\u0435","\u0416\u0435\u0440\u0432\u0438\u043d\u044c\u043e","\u0420\u043e\u0431\u0435\u0440\u0442 \u041a\u0438\u0434\u0438\u0430\u0431\u0430","\u041c\u0443\u0441\u0442\u0430\u0444\u0430 \u0410\u043c\u0438\u043d\u0438","\u041a\u0440\u0438\u0441 \u0423\u043e\u0434\u0434\u043b","\u041c\u0430\u043c\u0430\u0434\u0443 \u0421\u0430\u043a\u043e","\u0414\u0435\u0430\u043d\u0434\u0440\u0435 \u0419\u0435\u0434\u043b\u0438\u043d","\u041c\u0430\u0440\u0438\u043e \u0411\u0430\u043b\u043e\u0442\u0435\u043b\u043b\u0438","\u0420\u0430\u0443\u043b\u044c \u041c\u0435\u0439\u0440\u0435\u043b\u0435\u0448","\u0420\u0430\u0445\u0438\u043c \u0421\u0442\u0435\u0440\u043b\u0438\u043d\u0433","\u041c\u0430\u0440\u0435\u043a \u0413\u0430\u043c\u0448\u0438\u043a","\u0414\u0436\u0438\u0431\u0440\u0438\u043b\u044c \u0421\u0438\u0441\u0441\u0435","\u0414\u044d\u0432\u0438\u0434 \u0414\u0436\u0435\u0439\u043c\u0441","\u0411\u0435\u043d\u0443\u0430 \u0410\u0441\u0441\u0443-\u042d\u043a\u043e\u0442\u0442\u043e","\u0420\u043e\u0431\u0435\u0440\u0442\u043e \u0411\u0430\u0434\u0436\u043e","\u0414\u044d\u0432\u0438\u0434 \u0411\u0435\u043a\u0445\u044d\u043c"};

    int[] players = {R.drawable.f1,R.drawable.f2,R.drawable.f3,R.drawable.f4,R.drawable.f5,R.drawable.f6,R.drawable.f7,R.drawable.f8,R.drawable.f9,R.drawable.f10,R.drawable.f11,R.drawable.f12,R.drawable.f13,R.drawable.f14,R.drawable.f15,R.drawable.f16,R.drawable.f17,R.drawable.f18,R.drawable.f19,R.drawable.f20};

    int[] players1 = {R.drawable.f1a,R.drawable.f2a,R.drawable.f3a,R.drawable.f4a,R.drawable.f5a,R.drawable.f6a,R.drawable.f7a,R.drawable.f8a,R.drawable.f9a,R.drawable.f10a,R.drawable.f11a,R.drawable.f12a,R.drawable.f13a,R.drawable.f14a,R.drawable.f15a,R.drawable.f16a,R.drawable.f17a,R.drawable.f18a,R.drawable.f19a,R.drawable.f20a};

    int level=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game);

        mediaPlayer = MediaPlayer.create(this, R.raw.sound1);

        tvAnswer1 = findViewById(R.id.tv_answer1);
        tvAnswer2 = findViewById(R.id.tv_answer2);
        tvAnswer3 = findViewById(R.id.tv_answer3);
        tvAnswer4 = findViewById(R.id.tv_answer4);
        tvAnswer1.setOnClickListener(this);
        tvAnswer2.setOnClickListener(this);
        tvAnswer3.setOnClickListener(this);
        tvAnswer4.setOnClickListener(this);

        ivPlayer=findViewById(R.id.iv_player);

        startGame();

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Угадай футболиста по прическе");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == android.R.id.home){
            mediaPlayer.release();
            mediaPlayer = MediaPlayer.create(this, R.raw.sound1);
            mediaPlayer.start();

            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mediaPlayer != null) {
            try {
                mediaPlayer.release();
                mediaPlayer = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void startGame(){
        if(level<players.length) {
            ivPlayer.setImageResource(players[level]);
            tvAnswer1.setText(variants[level][0]);
            tvAnswer2.setText(variants[level][1]);
            tvAnswer3.setText(variants[level][2]);
            tvAnswer4.setText(variants[level][3]);
        }
    }

    @Override
    public void onClick(View v) {

        mediaPlayer.release();
        mediaPlayer = MediaPlayer.create(this, R.raw.sound1);
        mediaPlayer.start();

        switch (v.getId()) {
            case R.id.tv_answer1:
                if(level<players.length){
                    checkAnswer(0);
                }
                break;
            case R.id.tv_answer2:
                if(level<players.length){
                    checkAnswer(1);
                }
                break;
            case R.id.tv_answer3:
                if(level<players.length){
                    checkAnswer(2);
                }
                break;
            case R.id.tv_answer4:
                if(level<players.length){
                    checkAnswer(3);
                }
                break;
        }
    }

    private void checkAnswer(int answerNumber){
        if(level<players.length){
            if(variants[level][answerNumber].equals(right[level])){
                mediaPlayer.release();
                mediaPlayer = MediaPlayer.create(this, R.raw.sound2);
                mediaPlayer.start();

                ivPlayer.setImageResource(players1[level]);
                tvAnswer1.setEnabled(false);
                tvAnswer2.setEnabled(false);
                tvAnswer3.setEnabled(false);
                tvAnswer4.setEnabled(false);

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        level++;
                        if (level < players.length) ivPlayer.setImageResource(players[level]);

                        tvAnswer1.setEnabled(true);
                        tvAnswer2.setEnabled(true);
                        tvAnswer3.setEnabled(true);
                        tvAnswer4.setEnabled(true);
                        startGame();
                    }
                }, 1500);
            }else{
                mediaPlayer.release();
                mediaPlayer = MediaPlayer.create(this, R.raw.sound3);
                mediaPlayer.start();

                level=0;
                startGame();
            }
        }
    }
}
