// Stand-in for com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer of GSYVideoPlayer (not
// served here). It decodes nothing: it keeps the URL and title it is set up with and whether it
// plays, and its subclass shows them.
package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class GSYBaseVideoPlayer extends FrameLayout {
    private String playUrl;
    private String playTitle;
    private boolean playing;

    public GSYBaseVideoPlayer(Context context) {
        super(context);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Points the player at a new video and stops it; cacheWithPlay has nothing to cache here. */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        playUrl = url;
        playTitle = title;
        playing = false;
        showState();
        return true;
    }

    public void startPlayLogic() {
        playing = !TextUtils.isEmpty(playUrl);
        showState();
    }

    public void onVideoPause() {
        playing = false;
        showState();
    }

    public String getPlayUrl() {
        return playUrl;
    }

    public String getPlayTitle() {
        return playTitle;
    }

    public boolean isPlaying() {
        return playing;
    }

    /** Shows the current URL, title and playing state. */
    protected abstract void showState();
}
