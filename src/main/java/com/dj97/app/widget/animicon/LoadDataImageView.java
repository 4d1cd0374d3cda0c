/*
 * Runs the view's frame animation only while audio is playing. It reads PlayManager.isPlaying()
 * when it is built and whenever window focus changes, and it also follows StatusChangedEvent
 * messages from the event bus. The registered flag pairs bus registration with the view's life:
 * the constructors register once, detaching unregisters, and attaching again registers only if the
 * view is not already registered.
 */
package com.dj97.app.widget.animicon;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.dj97.app.mvp.model.event.StatusChangedEvent;
import com.dj97.app.player.PlayManager;
import com.jess.arms.integration.EventBusManager;

import org.simple.eventbus.Subscriber;

/**
 * 帧动画图标，跟随播放状态开始或停止动画。
 */
public class LoadDataImageView extends AppCompatImageView {

    private AnimationDrawable animationDrawable;

    /**
     * True while this view is subscribed on the event bus; it stops a second register after
     * construction and a second unregister after detach.
     */
    private boolean registered;

    public LoadDataImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initImageView();
    }
    
    public LoadDataImageView(Context context) {
        super(context);
        initImageView();
    }

    public LoadDataImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initImageView();
    }
    
    private void initImageView() {
        EventBusManager.getInstance().register(this);
        registered = true;
        // A drawable that is not an AnimationDrawable throws ClassCastException here; a missing
        // drawable leaves the field null, and both start and stop then do nothing.
        animationDrawable = (AnimationDrawable) getDrawable();
        if (PlayManager.isPlaying()) {
            startAnimation();
        } else {
            stopAnimation();
        }
    }

    public void startAnimation() {
        if (animationDrawable != null) {
            animationDrawable.start();
        }
    }

    public void stopAnimation() {
        // Stops only a running animation, so calling this repeatedly while paused is harmless.
        if (animationDrawable != null && animationDrawable.isRunning()) {
            animationDrawable.stop();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!registered) {
            EventBusManager.getInstance().register(this);
            registered = true;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (registered) {
            EventBusManager.getInstance().unregister(this);
            registered = false;
        }
    }
    
    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        if (PlayManager.isPlaying()) {
            startAnimation();
        } else {
            stopAnimation();
        }
    }

    @Subscriber
    public void updatePlayStatus(StatusChangedEvent statusChangedEvent) {
        // Follows the event's own flag rather than asking PlayManager again.
        if (statusChangedEvent.isPlay()) {
            startAnimation();
        } else {
            stopAnimation();
        }
    }

}
