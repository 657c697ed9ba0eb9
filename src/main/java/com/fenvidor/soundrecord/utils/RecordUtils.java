/*
 * Reads an audio file's length by preparing a MediaPlayer on it, and formats millisecond lengths
 * as minutes and seconds.
 */
package com.fenvidor.soundrecord.utils;

import android.media.MediaPlayer;

import java.io.File;
import java.io.IOException;

public class RecordUtils {

    /**
     * 读取音频时长
     *
     * @param url 音频文件路径
     * @return 时长（毫秒），文件不存在或读取失败时为-1
     */
    public static int getRecordDuration(String url) {
        File file = new File(url);
        if (!file.exists()) {
            return -1;
        }
        // Stays -1 unless prepare succeeds; the player is released on both the success and the
        // IOException path.
        int duration = -1;
        MediaPlayer mp = new MediaPlayer();
        try {
            mp.setDataSource(url);
            mp.prepare();
            duration = mp.getDuration();

            mp.reset();
            mp.release();

        } catch (IOException e) {
            e.printStackTrace();
            mp.release();
        }

        return duration;
    }

    public static String durationToStr(int duration) {
        if (-1 == duration) {
            return "..:..";
        } else {
            // Keeps whole seconds only: 125,000 ms gives 125 s, shown as "2:5" with no zero
            // padding.
            duration = duration / 1000;
            int min = (int) (duration / 60f);
            int sec = (int) (duration % 60f);

            return min + ":" + sec;
        }
    }
}
