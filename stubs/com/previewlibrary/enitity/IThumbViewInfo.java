// Stand-in for com.previewlibrary.enitity.IThumbViewInfo of ZoomPreviewPicture (not served here).
package com.previewlibrary.enitity;

import android.graphics.Rect;
import android.os.Parcelable;

/**
 * One picture of the preview: its URL, the bounds of its thumbnail and an optional video URL.
 */
public interface IThumbViewInfo extends Parcelable {
    String getUrl();

    Rect getBounds();

    String getVideoUrl();
}
