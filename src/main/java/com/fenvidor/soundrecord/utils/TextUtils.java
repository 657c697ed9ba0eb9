/*
 * String helpers: ids from a prefix, the clock and a random number; dotted version comparison;
 * full-width to half-width conversion; null-tolerant parsing; comma joining; size tokens rewritten
 * in image URLs; date formatting. toast reuses one static Toast across calls.
 */
package com.fenvidor.soundrecord.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.widget.TextView;
import android.widget.Toast;

import java.util.List;
import java.util.Locale;
import java.util.Random;

public class TextUtils {
	/**
	 * Appends milliseconds and an unpadded 0–99 number, so id length varies.
	 */
	public static String getMagicId(String prefix) {
		return prefix + System.currentTimeMillis() + getNum(100);
	}

	/**
	 * A non-positive bound returns 0 instead of letting nextInt throw.
	 */
	private static int getNum(int bound) {
		if (bound > 0) {
			Random random = new Random();
			return random.nextInt(bound);
		}
		return 0;
	}

	/**
	 * Parts compare as integers, so 1.2.10 beats 1.2.9; if the shared parts match, the longer
	 * string wins, so 1.2.0 beats 1.2. Non-numeric parts make parseInt throw.
	 */
	public static boolean checkVersion(String versionUpdate, String versionNow) {
		if (versionUpdate != null) {
			String[] updateParts = versionUpdate.split("\\.");
			String[] nowParts = versionNow.split("\\.");
			int result = 0;
			int i = 0;
			int lenMax = Math.min(updateParts.length, nowParts.length);
			for (; i < lenMax; i++) {
				int rA = Integer.parseInt(updateParts[i]);
				int rB = Integer.parseInt(nowParts[i]);
				if (rA == rB) {
					continue;
				} else {
					result = (rA > rB ? 1 : -1);
					break;
				}
			}
			if (result == 0 && updateParts.length != nowParts.length) {
				result = (updateParts.length > nowParts.length ? 1 : -1);
			}
			return result > 0;
		}
		return false;
	}

	public static String toDBC(String input) {
		char[] c = input.toCharArray();
		for (int i = 0; i < c.length; i++) {
			// 12288 is the ideographic space; 65281–65374 are full-width ! through ~, shifted down
			// by 65248, e.g. 65281 becomes 33 '!'.
			if (c[i] == 12288) {
				c[i] = (char) 32;
				continue;
			}
			if (c[i] > 65280 && c[i] < 65375)
				c[i] = (char) (c[i] - 65248);
		}
		return new String(c);
	}

	private static Toast toast;
	private static String lastToastTxt;

	/**
	 * The first call's context creates the shared Toast; later calls only replace its text and
	 * duration.
	 */
	public static void toast(Context context, String msg) {
		msg = toDBC(msg);
		// 第一次Toast时创建，之后复用同一个Toast
		if (toast == null) {
			toast = Toast.makeText(context, msg, Toast.LENGTH_LONG);
			// Below API 30 the default view exists, so its message TextView is resized to 15sp.
			if (Build.VERSION.SDK_INT < 30) {
				System.out.println("##################" + toast.getView());
				TextView tv = toast.getView().findViewById(android.R.id.message);
				tv.setTextSize(15);
			}
		} else {
			toast.setText(msg);
			toast.setDuration(Toast.LENGTH_LONG);
		}
		toast.show();
	}

	public static int getInt(String s) {
		int out = 0;
		try {
			if (!isNull(s)) {
				out = Integer.parseInt(s);
			}
		} catch (Exception e) {
		}
		return out;
	}

	/**
	 * Also matches the literal text "null".
	 */
	public static boolean isNull(Object o) {
		return null == o || o.toString().isEmpty() || o.toString().equals("null") || o.toString().equals("");
	}

	public static String getString(Object o, String v) {
		return (isNull(o) ? v : o.toString());
	}

	public static int getInt(Object o, int v) {
		// The cast only accepts an Integer; other types throw ClassCastException.
		return (isNull(o) ? v : (int) o);
	}

	public static String list2str(List<String> ids) {
		StringBuilder str = new StringBuilder();
		if (ids != null) {
			for (String id : ids) {
				// [a, b] builds ",a,b" and the leading comma is then dropped; null or empty lists
				// give "".
				str.append(",").append(id);
			}
			if (str.length() > 0) {
				str.deleteCharAt(0);
			}
		}
		return str.toString();
	}

	public static String formatAvatarUrl(String url, String size) {
		StringBuilder out = new StringBuilder(url == null ? "" : url);
		return out.toString().replaceAll("=AO|=AD|=AX", "=" + size);
	}

	public static String formatFlowerUrl(String url, int size) {
		StringBuilder out = new StringBuilder(url == null ? "" : url);
		// The check ignores case but only _G180 and _G80 are replaced; otherwise the size goes
		// before the last dot, so a.png with 120 becomes a_G120.png.
		if (out.toString().toUpperCase().contains("_G")) {
			return out.toString().replaceAll("_G180|_G80", "_G" + size);
		} else {
			int index = out.lastIndexOf(".");
			return out.substring(0, index) + "_G" + size + out.substring(index);
		}
	}

	public static String formatPicUrl(String url, String size) {
		StringBuilder out = new StringBuilder(url == null ? "" : url);
		return out.toString().replaceAll("=PD|=PX|=PO", "=" + size);
	}

	@SuppressLint("DefaultLocale")
	public static String formatDt(long dt) {
		return String.format(Locale.getDefault(), "%1$ty-%1$tm-%1$td %1$tH:%1$tM", dt);
	}

	@SuppressLint("DefaultLocale")
	public static boolean isSameDay(long dt1, long dt2) {
		// Compares formatted dates in the default time zone.
		return String.format(Locale.getDefault(), "%1$ty-%1$tm-%1$td", dt1)
				.equals(String.format(Locale.getDefault(), "%1$ty-%1$tm-%1$td", dt2));
	}

    public static void main(String[] args) {
@SuppressLint("DefaultLocale")
        final String dt = String.format(Locale.getDefault(), "%1$tm/%1$td %1$tH:%1$tM", System.currentTimeMillis());
        System.out.println(dt);
    }
}
