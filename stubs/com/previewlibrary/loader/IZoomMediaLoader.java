// Stand-in for com.previewlibrary.loader.IZoomMediaLoader of ZoomPreviewPicture (not served here),
// reduced to the one call the preview makes.
package com.previewlibrary.loader;

import android.content.Context;
import android.widget.ImageView;

/**
 * Loads a picture into the preview's ImageView (the app plugs in its image library).
 */
public interface IZoomMediaLoader {
    void displayImage(Context context, String path, ImageView imageView);
}
