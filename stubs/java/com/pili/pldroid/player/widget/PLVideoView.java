/*
 * Stand-in for the Pili player SDK's PLVideoView (the SDK is not served here): a renderer that decodes
 * nothing. start() with a video path "connects" and "renders" at once: on the main thread it hides the
 * buffering indicator and the cover view and reports 200 (connected), 340 (metadata) and 3 (first frame,
 * extra = ms since start) to the info listener, then counts as playing until pause() or stopPlayback().
 * Without a path, start() does nothing.
 */
package com.pili.pldroid.player.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.PLOnErrorListener;
import com.pili.pldroid.player.PLOnInfoListener;

public class PLVideoView extends FrameLayout {

    private static final int STATE_IDLE = 0;
    private static final int STATE_PREPARING = 1;
    private static final int STATE_PLAYING = 2;
    private static final int STATE_PAUSED = 3;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AVOptions options;
    private PLOnErrorListener onErrorListener;
    private PLOnInfoListener onInfoListener;
    private View bufferingIndicator;
    private View coverView;
    private String videoPath;
    private boolean looping;
    private int displayAspectRatio;
    private int state = STATE_IDLE;
    /**
     * Whether the current path has been "prepared"; a new path or stopPlayback() clears it.
     */
    private boolean prepared;

    public PLVideoView(Context context) {
        super(context);
    }

    public PLVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAVOptions(AVOptions options) {
        this.options = options;
    }

    public void setOnErrorListener(PLOnErrorListener listener) {
        this.onErrorListener = listener;
    }

    public void setOnInfoListener(PLOnInfoListener listener) {
        this.onInfoListener = listener;
    }

    /**
     * Shown while the stream connects.
     */
    public void setBufferingIndicator(View view) {
        this.bufferingIndicator = view;
    }

    /**
     * Shown until the first frame is rendered.
     */
    public void setCoverView(View view) {
        this.coverView = view;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    public void setDisplayAspectRatio(int ratio) {
        this.displayAspectRatio = ratio;
    }

    public void setVideoPath(String path) {
        handler.removeCallbacksAndMessages(null);
        videoPath = path;
        prepared = false;
        state = STATE_IDLE;
    }

    public void start() {
        if (videoPath == null || state == STATE_PLAYING || state == STATE_PREPARING) {
            return;
        }
        if (prepared) {
            state = STATE_PLAYING;
            return;
        }
        state = STATE_PREPARING;
        if (bufferingIndicator != null) {
            bufferingIndicator.setVisibility(View.VISIBLE);
        }
        final long startTime = SystemClock.uptimeMillis();
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (state != STATE_PREPARING) {
                    return;
                }
                prepared = true;
                state = STATE_PLAYING;
                if (bufferingIndicator != null) {
                    bufferingIndicator.setVisibility(View.GONE);
                }
                if (coverView != null) {
                    coverView.setVisibility(View.GONE);
                }
                if (onInfoListener != null) {
                    onInfoListener.onInfo(200, 0);
                    onInfoListener.onInfo(340, 0);
                    onInfoListener.onInfo(3, (int) (SystemClock.uptimeMillis() - startTime));
                }
            }
        });
    }

    public void pause() {
        if (state == STATE_PLAYING || state == STATE_PREPARING) {
            handler.removeCallbacksAndMessages(null);
            state = prepared ? STATE_PAUSED : STATE_IDLE;
        }
    }

    public boolean isPlaying() {
        return state == STATE_PLAYING;
    }

    /**
     * Stops and forgets the preparation; the path is kept, so start() plays it again from the start.
     */
    public void stopPlayback() {
        handler.removeCallbacksAndMessages(null);
        prepared = false;
        state = STATE_IDLE;
        if (bufferingIndicator != null) {
            bufferingIndicator.setVisibility(View.GONE);
        }
    }
}
