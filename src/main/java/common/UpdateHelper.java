/*
 * Fetches one update file and installs it: download() enqueues the request, and its callback
 * streams the body through save(), which posts each chunk's running byte count to the listener.
 * Once the stream ends without a cancel, save() marks the helper finished and posts the install.
 * The cancelled and finished flags are volatile because the worker thread reads them while
 * cancel() and reset() write them from the caller's thread. reset() clears both flags before the
 * helper is reused, and every error path goes through failed().
 */
package common;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.obvimex.zsyx.utils.LogUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import ui.InstallHelper;

/**
 * Downloads the new APK on OkHttp's worker thread into the cache dir (cache-path "apk" of
 * res/xml/file_paths), reports progress on the main thread and then hands the file to
 * InstallHelper. cancel() stops the download and deletes the partial file.
 */
public class UpdateHelper {
    public interface UpdateListener {
        void onProgress(int progress, int total);
    }

    /**
     * One client is shared by every helper, so all downloads reuse its connection pool and
     * dispatcher threads.
     */
    private static final OkHttpClient client = new OkHttpClient();

    private final Activity activity;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final File apkFile;
    private UpdateListener updateListener;
    private Call call;
    private volatile boolean cancelled;
    private volatile boolean finished;

    public UpdateHelper(Activity activity) {
        this.activity = activity;
        // The name is fixed, so each download overwrites the previous update.apk in cache/apk.
        this.apkFile = new File(new File(activity.getCacheDir(), "apk"), "update.apk");
    }

    /**
     * Stops any running download and removes an earlier APK, ready for a fresh download.
     */
    public void reset() {
        if (call != null) {
            call.cancel();
            call = null;
        }
        cancelled = false;
        finished = false;
        apkFile.delete();
    }

    /**
     * The listener is read when each progress report runs, so it may be set after download().
     */
    public void setUpdateListener(UpdateListener listener) {
        this.updateListener = listener;
    }

    public void download(String url, String title, String description) {
        LogUtil.d(title + " " + description + ": " + url);
        // Kept so that cancel() and reset() can stop this request.
        call = client.newCall(new Request.Builder().url(url).build());
        call.enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call c, @NonNull IOException e) {
                failed("下载失败：" + e.getMessage());
            }

            @Override
            public void onResponse(@NonNull Call c, @NonNull Response response) {
                // Try-with-resources closes the body on every path, including the early failure
                // return.
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        failed("下载失败：" + response.code());
                        return;
                    }
                    save(body);
                } catch (IOException e) {
                    failed("下载失败：" + e.getMessage());
                }
            }
        });
    }

    public void cancel() {
        cancelled = true;
        if (call != null) {
            call.cancel();
        }
        // A finished APK stays for the installer
        if (!finished) {
            apkFile.delete();
        }
    }

    private void save(ResponseBody body) throws IOException {
        File dir = apkFile.getParentFile();
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        // contentLength() is -1 when the server sends no length, so the listener then gets total
        // -1.
        int total = (int) body.contentLength();
        int progress = 0;
        byte[] buffer = new byte[8192];
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(apkFile)) {
            int read;
            // cancelled is checked after each read of up to 8192 bytes, so a cancel stops the loop
            // at the next chunk. The thrown IOException then reaches failed(), which stays quiet.
            while ((read = in.read(buffer)) != -1) {
                if (cancelled) {
                    throw new IOException("cancelled");
                }
                out.write(buffer, 0, read);
                progress += read;
                postProgress(progress, total);
            }
        }
        // A cancel that lands after the last read still aborts here, so the installer never gets a
        // file that cancel() may have deleted.
        if (cancelled) {
            throw new IOException("cancelled");
        }
        // Set before the install is posted, so a later cancel() leaves the file in place.
        finished = true;
        mainHandler.post(() -> InstallHelper.install(activity, apkFile));
    }

    private void postProgress(int progress, int total) {
        // Each chunk gets its own main-thread post with its values captured, e.g. after three full
        // chunks progress is 24576.
        mainHandler.post(() -> {
            if (updateListener != null) {
                updateListener.onProgress(progress, total);
            }
        });
    }

    private void failed(String message) {
        // The partial file goes even on a cancel; only the log and toast are skipped.
        apkFile.delete();
        // A cancelled download ends quietly
        if (!cancelled) {
            LogUtil.e(message);
            LogUtil.Toast(message);
        }
    }
}
