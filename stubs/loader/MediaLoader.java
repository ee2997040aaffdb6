// Stand-in for com.previewlibrary.ZoomMediaLoader of ZoomPreviewPicture (not served here): holds
// the image loader the preview activity uses; init it before GPreviewBuilder.start().
package loader;

import com.previewlibrary.loader.IZoomMediaLoader;

public class MediaLoader {
    private static final MediaLoader INSTANCE = new MediaLoader();
    private IZoomMediaLoader loader;

    public static MediaLoader getInstance() {
        return INSTANCE;
    }

    public void init(IZoomMediaLoader loader) {
        this.loader = loader;
    }

    public IZoomMediaLoader getLoader() {
        if (loader == null) {
            throw new NullPointerException("MediaLoader loader no init");
        }
        return loader;
    }
}
