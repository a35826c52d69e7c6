package com.mappkit.flowapp.utils;

import android.os.CountDownTimer;

/**
 * Stand-in for the outside framework's countdown: an android.os.CountDownTimer that can be
 * paused and resumed from the time left at its last tick.
 */
public class CountDownTimerUtil {

    public interface OnCountDownTimerListener {
        void onTick(long millisUntilFinished);

        void onFinish();
    }

    private final long mMillisInFuture;
    private final long mCountDownInterval;
    private OnCountDownTimerListener mListener;
    private CountDownTimer mTimer;
    private long mMillisLeft;

    public CountDownTimerUtil(long millisInFuture, long countDownInterval) {
        mMillisInFuture = millisInFuture;
        mCountDownInterval = countDownInterval;
    }

    public void setOnCountDownTimerListener(OnCountDownTimerListener listener) {
        mListener = listener;
    }

    public void start() {
        stop();
        run(mMillisInFuture);
    }

    public void pause() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    public void resume() {
        if (mTimer == null && mMillisLeft > 0) {
            run(mMillisLeft);
        }
    }

    public void stop() {
        pause();
        mMillisLeft = 0;
    }

    private void run(long millis) {
        mMillisLeft = millis;
        mTimer = new CountDownTimer(millis, mCountDownInterval) {
            @Override
            public void onTick(long millisUntilFinished) {
                mMillisLeft = millisUntilFinished;
                if (mListener != null) {
                    mListener.onTick(millisUntilFinished);
                }
            }

            @Override
            public void onFinish() {
                mTimer = null;
                mMillisLeft = 0;
                if (mListener != null) {
                    mListener.onFinish();
                }
            }
        }.start();
    }
}
