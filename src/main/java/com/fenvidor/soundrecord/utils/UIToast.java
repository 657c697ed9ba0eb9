/*
 * Shows short or long toasts through one static Toast kept for the process. The first call creates
 * and styles it; later calls change duration and text on that same object. oneTime and twoTime
 * record call times so a repeated message is shown again only after a gap, while a different
 * message is shown at once.
 */
package com.fenvidor.soundrecord.utils;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.fenvidor.soundrecord.R;

public class UIToast {
	private static final String TAG = "UIToast";
	private static String oldMsg;
	private static Toast toast;
	private static long oneTime;
	private static long twoTime;

	public static void show(Context context, CharSequence message) {
		if (message == null) {
			Log.e(TAG, "吐司message为空  notice?");
			return;
		}
		toast(context.getApplicationContext(), message, Toast.LENGTH_SHORT);
		// oneTime becomes this call's time, so the next gap check measures from here.
		oneTime = twoTime;
	}

	public static void showLong(Context context, CharSequence message) {
		if (message == null) {
			Log.e(TAG, "吐司message为空  notice?");
			return;
		}
		toast(context.getApplicationContext(), message, Toast.LENGTH_LONG);
		oneTime = twoTime;
	}

	public static void showDebugLong(Context context, CharSequence message) {
	}

	public static void showDebug(Context context, CharSequence message) {
    }

	/**
	 * 使用Toast的原理是：
	 * 	1.第一次使用Toast的时候通过makeText初始化了Toast对象并设置样式
	 * 	2.已经初始化了的情况下,只需要将Toast的文本更新成最新的文本就可以了
	 */
	private static void toast(Context context, CharSequence message, int last) {
		if (toast == null) {// 只初始化了一次
			toast = Toast.makeText(context.getApplicationContext(), message, last);
			// Custom frame, padding and white centred text are applied only on other manufacturers
			// below API 30, where getView returns the default layout.
			if (!"Xiaomi".equals(Build.MANUFACTURER) && Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                LinearLayout linearLayout = (LinearLayout) toast.getView();
                linearLayout.setMinimumWidth(UIUtils.dp2px(context, 100));
                linearLayout.setBackgroundResource(R.drawable.toast_frame);
                TextView tv = (TextView) linearLayout.getChildAt(0);
                tv.setText(message);
                tv.setTextSize(14);
                tv.setPadding(UIUtils.dp2px(context, 20), UIUtils.dp2px(context, 2), UIUtils.dp2px(context, 20), UIUtils.dp2px(context, 2));
                tv.setTextColor(Color.WHITE);
                tv.setGravity(Gravity.CENTER);
                toast.setDuration(last);
            }
			// Shown unconditionally on creation.
			toast.show();//第一次一定要显示
			oneTime = System.currentTimeMillis();

		} else {
			twoTime = System.currentTimeMillis();
			toast.setDuration(last);
			if (message.equals(oldMsg)) {// 显示的是同一个内容的Toast，根据时间来判断是否要显示
				// The gap in milliseconds is compared with the value of last itself.
				if (twoTime - oneTime > last) {
					toast.show();
				}
			} else {// 显示的是不同内容的Toast，直接覆盖掉之前的文本
				// On that manufacturer above API 26 a fresh LENGTH_LONG Toast replaces the shared
				// one.
				if ("Xiaomi".equals(Build.MANUFACTURER) && Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
					toast = Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_LONG);
				}
				oldMsg = message.toString();
				toast.setText(message);
				toast.show();
			}
		}
	}
}
