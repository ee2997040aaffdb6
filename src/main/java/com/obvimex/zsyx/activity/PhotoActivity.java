/*
 * Shows a list of pictures in a zoomable preview and closes this screen once the user comes back
 * from it. onCreate reads the picture list and start index from the intent, sets up the image
 * loader and starts the preview. The isTransformOut flag then lets the first onResume keep the
 * screen and makes the next onResume finish it.
 */
package com.obvimex.zsyx.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.obvimex.zsyx.R;
import com.obvimex.zsyx.model.UserViewInfo;
import com.obvimex.zsyx.utils.LogUtil;

import java.util.List;

import com.previewlibrary.ZoomMediaLoader;
import com.previewlibrary.GPreviewBuilder;

import app.ui.ActivityStack;

import widget.PreviewImageLoader;

/**
 * 查看图片界面
 */

public class PhotoActivity extends AppCompatActivity {

    public List<UserViewInfo> pictures;
    public int startIndex;

    /**
     * 第一次onResume时保留界面，之后再次onResume时关闭界面
     */
    public boolean isTransformOut = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo);
        ActivityStack.getInstance().push(this);
        // If the intent has no "id" extra, -1 is used and passed unchanged to setCurrentIndex.
        startIndex = getIntent().getIntExtra("id", -1);
        pictures = getIntent().getParcelableArrayListExtra("list");
        ZoomMediaLoader.getInstance().init(new PreviewImageLoader());
        GPreviewBuilder.from(this)
                .setData(pictures)
                .setCurrentIndex(startIndex)
                .setSingleFling(true)
                .setDrag(true)
                .setType(GPreviewBuilder.IndicatorType.Number)
                .start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ActivityStack.getInstance().finishTop();
        LogUtil.e("---------------------------onDestroy");
    }

    @Override
    public void onResume() {
        super.onResume();
        // On launch the flag goes from true to false and the screen stays. When it resumes again
        // after the preview started below, the flag is false, so it is set back to true and
        // finish() closes it.
        if (isTransformOut) {
            isTransformOut = false;
            LogUtil.e("---------------------------isTransformOut");
        } else {
            isTransformOut = true;
            finish();
        }
        LogUtil.e("---------------------------onResume");

    }

    @Override
    public void onStop() {
        super.onStop();
        LogUtil.e("---------------------------onstop");

    }
}
