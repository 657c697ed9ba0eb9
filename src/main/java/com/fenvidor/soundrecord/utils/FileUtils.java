/*
 * A process-wide singleton that copies a folder of the app's assets into a folder on external
 * storage. copyAssetsToSD starts a background thread that walks the asset tree with copy,
 * recursing into folders and streaming files. The thread then posts the outcome to the main thread
 * through handler. The outcome goes to whichever callback setFileOperateCallback last stored, read
 * at delivery time. copyAssetsToSD returns this, so the setter can be chained.
 */
package com.fenvidor.soundrecord.utils;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.List;

/**
 * Copies the app's assets onto external storage, off the main thread.
 */
public class FileUtils {
    /**
     * Created by the first getInstance call; later calls return it and ignore their context.
     */
    private static FileUtils instance;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private FileOperateCallback callback;

    public interface FileOperateCallback {
        void onSuccess();

        void onFailed(String error);
    }

    private FileUtils(Context context) {
        // Keeping the application context lets the singleton outlive the activity that created it
        // without holding on to that activity.
        this.context = context.getApplicationContext();
    }

    public static synchronized FileUtils getInstance(Context context) {
        if (instance == null) {
            instance = new FileUtils(context);
        }
        return instance;
    }

    /**
     * Copies the asset tree under srcPath ("" is the root) into sdPath, which is relative to
     * external storage. The callback runs on the main thread once the copy ends, so one set right
     * after this call is heard.
     */
    public FileUtils copyAssetsToSD(final String srcPath, final String sdPath) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String error = null;
                try {
                    copy(srcPath, new File(FileUtil.getSDPath(), sdPath));
                } catch (IOException | RuntimeException e) {
                    error = e.getMessage();
                }
                final String result = error;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callback == null) {
                            return;
                        }
                        if (result == null) {
                            callback.onSuccess();
                        } else {
                            callback.onFailed(result);
                        }
                    }
                });
            }
        }).start();
        return this;
    }

    private void copy(String assetPath, File target) throws IOException {
        String[] children = context.getAssets().list(assetPath);
        // An asset path with listed children is treated as a folder, and one with none as a file.
        // For example, "a" holding "b" recurses into "a/b", which is then opened and copied.
        if (children != null && children.length > 0) {
            if (!target.exists() && !target.mkdirs()) {
                throw new IOException("cannot create " + target);
            }
            // The system's own assets show in the same listing; only the app's are copied.
            List<String> system = Arrays.asList(Resources.getSystem().getAssets().list(assetPath));
            for (String child : children) {
                if (system.contains(child)) {
                    continue;
                }
                // At the root the child name is used as it stands, since "" + "/" + child would
                // not be an asset path.
                copy(assetPath.isEmpty() ? child : assetPath + "/" + child, new File(target, child));
            }
        } else if (!assetPath.isEmpty()) {
            try (InputStream in = context.getAssets().open(assetPath);
                 OutputStream out = new FileOutputStream(target)) {
                // Copies in 8 KB chunks. try-with-resources closes both streams even when a read
                // or write fails.
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }
        }
    }

    public void setFileOperateCallback(FileOperateCallback callback) {
        this.callback = callback;
    }
}
