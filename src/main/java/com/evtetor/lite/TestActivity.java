/*
 * Test screen that drives a 10-second countdown from four buttons: the first starts it, the second
 * pauses it, the third resumes it and the fourth stops it. Each tick logs the remaining
 * milliseconds and shows them as whole seconds in tvTime; the finish callback only logs. The timer
 * is also stopped when the activity is destroyed.
 */
package com.evtetor.lite;

import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.mappkit.flowapp.ui.base.BaseActivity;
import com.mappkit.flowapp.utils.CountDownTimerUtil;

public class TestActivity extends BaseActivity {

    private TextView tvTime;
    private View btnOne;
    private View btnTwo;
    private View btn3;
    private View btn4;
    private CountDownTimer mCountDownTimer;
    private CountDownTimerUtil countDownTimerUtil;


    @Override
    protected int getContentViewId() {
        return R.layout.activity_test;
    }

    /**
     * Looks up the views and creates the timer; onDestroy calls stop on countDownTimerUtil, which
     * is only assigned here.
     */
    @Override
    public void initView() {
        super.initView();
        tvTime = findViewById(R.id.tv_time);
        btnOne = findViewById(R.id.btn_one);
        btnTwo = findViewById(R.id.btn_two);
        btn3 = findViewById(R.id.btn_3);
        btn4 = findViewById(R.id.btn_4);

        // Total of 10000 ms with a tick every 1000 ms.
        countDownTimerUtil = new CountDownTimerUtil(10000L, 1000L);
        countDownTimerUtil.setOnCountDownTimerListener(new CountDownTimerUtil.OnCountDownTimerListener() {
            @Override
            public void onTick(long millisUntilFinished) {
                Log.e("wpcc","onTick: "+millisUntilFinished);
                // Integer division drops the remainder, e.g. 9400 ms left shows as 9.
                tvTime.setText("" + millisUntilFinished / 1000);
            }

            @Override
            public void onFinish() {
                Log.e("wpcc","onFinish: ");
            }
        });

        btnOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                countDownTimerUtil.start();
            }
        });

        btnTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                countDownTimerUtil.pause();
            }
        });

        btn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                countDownTimerUtil.resume();
            }
        });

        btn4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                countDownTimerUtil.stop();
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown along with the screen, since the listener writes into this
        // activity's tvTime.
        countDownTimerUtil.stop();
    }
}
