/*
 * Displays images for the zoom-preview library by passing each path to Glide, which loads it
 * asynchronously into the given ImageView.
 */
package widget;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.previewlibrary.loader.IZoomMediaLoader;

/**
 * Loads the preview library's pictures with Glide.
 */
public class PreviewImageLoader implements IZoomMediaLoader {

    @Override
    public void displayImage(Context context, String path, ImageView imageView) {
        Glide.with(context).load(path).into(imageView);
    }
}
