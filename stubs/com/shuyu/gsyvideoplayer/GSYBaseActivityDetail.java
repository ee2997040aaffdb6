// Stand-in for com.shuyu.gsyvideoplayer.GSYBaseActivityDetail of GSYVideoPlayer (not served
// here): the detail page base that sets up its player from the subclass's option builder.
package com.shuyu.gsyvideoplayer;

import androidx.appcompat.app.AppCompatActivity;

import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public abstract class GSYBaseActivityDetail<T extends GSYBaseVideoPlayer> extends AppCompatActivity {

    public abstract T getGSYVideoPlayer();

    public abstract GSYVideoOptionBuilder getGSYVideoOptionBuilder();

    /** Called by the library's full-screen button; the stand-in player has none. */
    public abstract void clickForFullScreen();

    /** Whether the library turns the video with the device; the stand-in player does not turn. */
    public abstract boolean getDetailOrientationRotateAuto();

    /** Applies the subclass's options to its player. */
    public void initVideoBuilderMode() {
        getGSYVideoOptionBuilder().build(getGSYVideoPlayer());
    }
}
