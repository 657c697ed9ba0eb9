/*
 * STAND-IN for the Tencent Cloud flash speech-recognition SDK's request parameters: only the
 * fields the app sets. See QCloudFlashRecognizer.
 */
package com.tencent.cloud.qcloudasrsdk.filerecognize.param;

public class QCloudFlashRecognitionParams {
    public String path;
    public String voiceFormat;
    public String engineModelType;
    public int filterDirty;
    public int filterModal;
    public int filterPunc;
    public int convertNumMode;
    public int speakerDiarization;
    public int firstChannelOnly;
    public int wordInfo;

    public static QCloudFlashRecognitionParams defaultRequestParams() {
        return new QCloudFlashRecognitionParams();
    }
}
