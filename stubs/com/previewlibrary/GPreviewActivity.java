// Stand-in for com.previewlibrary.GPreviewActivity of ZoomPreviewPicture (not served here). Its
// layout is built in code: the picture at the given index on black, loaded through
// ZoomMediaLoader's loader, and an indicator on top: "i/n" for Number, dots for Dot. No swiping.
package com.previewlibrary;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.previewlibrary.enitity.IThumbViewInfo;

import java.util.ArrayList;

public class GPreviewActivity extends AppCompatActivity {
    /** Intent extras GPreviewBuilder fills (the library's keys). */
    public static final String EXTRA_IMAGES = "imagePaths";
    public static final String EXTRA_POSITION = "position";
    public static final String EXTRA_TYPE = "type";
    public static final String EXTRA_SINGLE_FLING = "isSingleFling";
    /**
     * The isDrag extra is never read in this stub, while in the library it lets a downward drag
     * close the preview.
     */
    public static final String EXTRA_DRAG = "isDrag";

    private ImageView imageView;
    private TextView indicatorView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<IThumbViewInfo> images = getIntent().getParcelableArrayListExtra(EXTRA_IMAGES);
        if (images == null || images.isEmpty()) {
            finish();
            return;
        }
        // Like the library's pager, an index out of range shows the nearest picture.
        int index = Math.max(0, Math.min(getIntent().getIntExtra(EXTRA_POSITION, 0), images.size() - 1));
        GPreviewBuilder.IndicatorType type = (GPreviewBuilder.IndicatorType) getIntent().getSerializableExtra(EXTRA_TYPE);

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        root.addView(imageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        indicatorView = new TextView(this);
        indicatorView.setTextColor(Color.WHITE);
        indicatorView.setTextSize(16);
        indicatorView.setText(indicatorText(type, index, images.size()));
        root.addView(indicatorView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        if (getIntent().getBooleanExtra(EXTRA_SINGLE_FLING, false)) {
            root.setOnClickListener(v -> finish());
        }
        setContentView(root);

        // The picture shows without the library's zoom transition from the thumbnail's bounds, and
        // it cannot be pinch-zoomed.
        ZoomMediaLoader.getInstance().getLoader().displayImage(this, images.get(index).getUrl(), imageView);
    }

    private static String indicatorText(GPreviewBuilder.IndicatorType type, int index, int count) {
        if (type == GPreviewBuilder.IndicatorType.Number) {
            return (index + 1) + "/" + count;
        }
        StringBuilder dots = new StringBuilder();
        for (int i = 0; i < count; i++) {
            dots.append(i == index ? '●' : '○');
        }
        return dots.toString();
    }

    public ImageView getImageView() {
        return imageView;
    }

    public TextView getIndicatorView() {
        return indicatorView;
    }
}
