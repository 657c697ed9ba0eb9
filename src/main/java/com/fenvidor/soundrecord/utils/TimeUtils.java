/*
 * Turns a past timestamp in milliseconds into a Chinese relative-time label.
 */
package com.fenvidor.soundrecord.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {
    public static String timeTransfer(Long publishTime) {
        long currentTime = System.currentTimeMillis();
        // Minutes are truncated, and hours come from a second division, so 90 minutes gives 1小时前;
        // a day or more shows the full date.
        int betweenTime = (int) ((currentTime - publishTime) / (1000 * 60));
        if (betweenTime < 60) {
            return betweenTime + "分钟前";
        } else if (betweenTime < 24 * 60) {
            betweenTime = betweenTime / 60;
            return betweenTime + "小时前";
        } else {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA);
            Date date = new Date(publishTime);
            return sdf.format(date);
        }
    }
}
