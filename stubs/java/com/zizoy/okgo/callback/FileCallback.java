/*
 * Stand-in for okgo's FileCallback (the library is not served here): saves a response body as the file
 * destFileDir/destFileName (the folder is made if missing), reporting progress on the main thread at most
 * every 200 ms and once at the end.
 */
package com.zizoy.okgo.callback;

import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;

import com.zizoy.okgo.request.BaseRequest;
import com.zizoy.okgo.utils.OkLogger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Response;
import okhttp3.ResponseBody;

public abstract class FileCallback {

    private static final long PROGRESS_INTERVAL = 200;

    private final String destFileDir;
    private final String destFileName;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public FileCallback(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    /**
     * Before the request is sent, on the thread that executes it.
     */
    public void onBefore(BaseRequest request) {
    }

    /**
     * @param progress     fraction done, 0 to 1 (0 while the total size is unknown)
     * @param networkSpeed bytes per second since the last report
     */
    public void downloadProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
    }

    public abstract void onSuccess(File file, Call call, Response response);

    public void onError(Call call, @Nullable Response response, @Nullable Exception e) {
        OkLogger.e("request failed: " + (response != null ? "HTTP " + response.code() : String.valueOf(e)));
    }

    /**
     * Writes the body to the file, on the calling (network) thread.
     */
    public File saveFile(Response response) throws IOException {
        File dir = new File(destFileDir);
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot make " + dir);
        }
        File file = new File(dir, destFileName);
        ResponseBody body = response.body();
        if (body == null) {
            throw new IOException("empty response");
        }
        long total = body.contentLength();
        long current = 0;
        long lastTime = now();
        long lastSize = 0;
        byte[] buffer = new byte[8192];
        InputStream in = body.byteStream();
        FileOutputStream out = new FileOutputStream(file);
        try {
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                current += n;
                long now = now();
                if (now - lastTime >= PROGRESS_INTERVAL) {
                    postProgress(current, total, (current - lastSize) * 1000 / (now - lastTime));
                    lastTime = now;
                    lastSize = current;
                }
            }
            out.flush();
        } catch (IOException e) {
            out.close();
            file.delete();
            throw e;
        } finally {
            out.close();
            in.close();
        }
        long elapsed = Math.max(1, now() - lastTime);
        postProgress(current, total > 0 ? total : current, (current - lastSize) * 1000 / elapsed);
        return file;
    }

    private static long now() {
        return System.nanoTime() / 1000000;
    }

    private void postProgress(final long current, final long total, final long speed) {
        final float progress = total > 0 ? current * 1.0f / total : 0;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                downloadProgress(current, total, progress, speed);
            }
        });
    }
}
