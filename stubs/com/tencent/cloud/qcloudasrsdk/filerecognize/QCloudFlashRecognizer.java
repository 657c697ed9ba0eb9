/*
 * STAND-IN for the Tencent Cloud flash speech-recognition SDK, which no registry serves and whose
 * cloud service can't be reached from here. It holds only the members the app calls and
 * recognises no speech: it reads the file at params.path and answers, on the main thread and after
 * recognize() has returned, a JSON reply of the service's shape whose text is computed from the
 * request (the file's name and size and the voice format).
 */
package com.tencent.cloud.qcloudasrsdk.filerecognize;

import android.os.Handler;
import android.os.Looper;

import com.tencent.cloud.qcloudasrsdk.filerecognize.param.QCloudFlashRecognitionParams;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.UUID;

public class QCloudFlashRecognizer {

    public interface Callback {
        void onResult(QCloudFlashRecognizer recognizer, String response, Exception error);
    }

    private final String appId;
    private Callback callback;

    public QCloudFlashRecognizer(String appId, String secretId, String secretKey) {
        this.appId = appId;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void recognize(final QCloudFlashRecognitionParams params) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                String response = null;
                Exception error = null;
                try {
                    response = answer(params);
                } catch (IOException | JSONException e) {
                    error = e;
                }
                if (callback != null) {
                    callback.onResult(QCloudFlashRecognizer.this, response, error);
                }
            }
        });
    }

    private String answer(QCloudFlashRecognitionParams params) throws IOException, JSONException {
        File file = new File(params.path);
        long size = 0;
        try (InputStream in = new FileInputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                size += read;
            }
        }
        JSONObject result = new JSONObject()
                .put("text", file.getName() + ": " + size + " bytes of " + params.voiceFormat
                        + " audio (" + params.engineModelType + ")")
                .put("channel_id", 0);
        return new JSONObject()
                .put("request_id", appId + "-" + UUID.randomUUID())
                .put("code", 0)
                .put("message", "success")
                .put("audio_duration", 0)
                .put("flash_result", new JSONArray().put(result))
                .toString();
    }
}
