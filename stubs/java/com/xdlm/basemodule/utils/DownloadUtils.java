/*
 * Stand-in for the maker's base library (com.xdlm.basemodule, not served): downloads files with
 * OkHttp to the given paths and reports on the main thread.
 */
package com.xdlm.basemodule.utils;

import android.os.Handler;
import android.os.Looper;

import com.xdlm.basemodule.http.HttpUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class DownloadUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static class DownloadSet {
        private final String url;
        private final String savePath;

        public DownloadSet(String url, String savePath) {
            this.url = url;
            this.savePath = savePath;
        }

        public String getUrl() {
            return url;
        }

        public String getSavePath() {
            return savePath;
        }
    }

    public interface DownloadCallback {
        void complete(boolean isSuccess, String message, File file, DownloadSet set);

        void progress(int progress);
    }

    public interface DownloadListCallback {
        void progress(int progress);

        void complete(boolean isSuccess, String message, File file, DownloadSet set);

        void completeAll(List<DownloadSet> success, List<DownloadSet> error);
    }

    public static void downloadFile(DownloadSet set, DownloadCallback callback) {
        new Thread(() -> {
            String error = fetch(set, p -> MAIN.post(() -> callback.progress(p)));
            MAIN.post(() -> callback.complete(error == null, error == null ? "下载成功" : error, new File(set.getSavePath()), set));
        }).start();
    }

    public static void downloadFileList(List<DownloadSet> sets, DownloadListCallback callback) {
        new Thread(() -> {
            List<DownloadSet> success = new ArrayList<>();
            List<DownloadSet> failed = new ArrayList<>();
            for (DownloadSet set : sets) {
                String error = fetch(set, p -> { });
                (error == null ? success : failed).add(set);
                int done = success.size() + failed.size();
                MAIN.post(() -> {
                    callback.complete(error == null, error == null ? "下载成功" : error, new File(set.getSavePath()), set);
                    callback.progress(done * 100 / sets.size());
                });
            }
            MAIN.post(() -> callback.completeAll(success, failed));
        }).start();
    }

    private interface Progress {
        void onProgress(int percent);
    }

    /** Downloads one file; returns null on success or the error's message. */
    private static String fetch(DownloadSet set, Progress progress) {
        try (Response response = HttpUtil.getInstant().newCall(new Request.Builder().url(set.getUrl()).build()).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                return "HTTP " + response.code();
            }
            File file = new File(set.getSavePath());
            File parent = file.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            long total = body.contentLength();
            long read = 0;
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                    read += n;
                    if (total > 0) {
                        progress.onProgress((int) (read * 100 / total));
                    }
                }
            }
            return null;
        } catch (IOException | RuntimeException e) {
            return String.valueOf(e.getMessage());
        }
    }

    public static String inputStream2String(InputStream in) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            in.close();
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return "";
        }
    }
}
