/*
 * Static helpers for files on external storage: building and creating folders under the storage
 * root, listing files as JSON records, formatting sizes, renaming, and building resource URIs.
 * mkdirs hands missing folders to makedir, and both rebuild paths from getSDPath. The three
 * getAllFiles overloads walk a folder tree recursively and describe each file as a JSON object
 * with name, path, fileSize and time. The key-search overload collects matches in the static
 * searchResults array, which only a call with isFirst true replaces, so every search shares that
 * one list.
 */
package com.fenvidor.soundrecord.utils;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.math.BigDecimal;

import org.json.JSONArray;
import org.json.JSONObject;

public class FileUtil {
    /**
     * Result list shared by all recursive calls of the key-search getAllFiles; it is the same
     * object handed back to the caller and is replaced only when isFirst is true.
     */
    static JSONArray searchResults;

    // 获取外部存储器的路径

    /**
     * 获取sd卡路径
     *
     * @return sd卡路径
     */
    public static String getSDPath() {
        File sdDir = null;
        // The storage root is read only when the state is MEDIA_MOUNTED.
        boolean sdCardExist = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);//判断sd卡是否存在
        if (sdCardExist) {
            sdDir = Environment.getExternalStorageDirectory();//获取跟目录
        }
        return sdDir.toString();
    }

    /**
     * 创建文件路径
     *
     * @param filePath 目录路径
     * @return 创建后的路径，失败时为null
     */
    public static String mkdirs(String filePath) {
        String sdPat = getSDPath();
        // Paths without the root are placed under it: "rec" and "/rec" both become root + "/rec",
        // while a path already containing the root is kept as given.
        if (filePath.indexOf(getSDPath()) == -1) {
            filePath = sdPat + (filePath.indexOf("/") == 0 ? "" : "/") + filePath;
        }
        File file = new File(filePath);
        // Only a missing path goes through makedir; an existing one is returned unchanged.
        if (!file.exists()) {
            filePath = makedir(filePath);
            if (filePath == null) {
                return null;
            }
        }
        return filePath;
    }

    /**
     * 依次创建目录
     *
     * @param newPath 目录路径
     * @return 创建后的路径，失败时为null
     */
    private static String makedir(String newPath) {
        String sdPath = getSDPath();
        // Strips the root, then walks the remaining segments and creates each missing level in
        // turn; e.g. root + "/a/b" checks root/a, then root/a/b.
        String pathFolder = newPath.replace(sdPath, "");
        String[] paths = pathFolder.split("/");
        StringBuffer pathBuffer = new StringBuffer(sdPath);
        for (String path : paths) {
            // Empty segments from a leading or doubled slash are skipped.
            if (!"".equals(path) && !path.equals(sdPath)) {
                pathBuffer.append("/").append(path);
                File file = new File(pathBuffer.toString());
                if (!file.exists()) {
                    boolean rs = file.mkdirs();
                    // Stops at the first level that cannot be created and reports null; levels
                    // made before it stay on disk.
                    if (!rs) {
                        return null;
                    }
                }
            }
        }
        // The path is rebuilt from the root, so doubled slashes in the input do not appear in the
        // result.
        return pathBuffer.toString();
    }

    /**
     * 获取某个目录下所有文件
     * 返回文件path和文件的名字和文件大小等信息
     *
     * @param path 目录路径
     * @return 文件列表
     */
    public static JSONArray getAllFiles(String path) {
        // A missing path or one that cannot be listed gives null; an empty folder gives an empty
        // array.
        File file = new File(path);
        if (!file.exists()) {
            return null;
        }
        File[] files = file.listFiles();
        if (files == null) {
            return null;
        }

        JSONArray fileList = new JSONArray();

        for (File value : files) {
            if (value.isFile()) {
                String name = value.getName();
                String fp = value.getAbsolutePath();
                // The name field drops the last four characters, so "memo.amr" becomes "memo".
                String nm = value.getName().substring(0, name.length() - 4);
                long fs = value.length();
                long time = value.lastModified();

                // A failed put only leaves this file out of the list.
                try {
                    JSONObject jo = new JSONObject();
                    jo.put("name", nm);
                    jo.put("path", fp);
                    jo.put("fileSize", fs);
                    jo.put("time", time);

                    fileList.put(jo);

                } catch (Exception e) {

                }

            } else if (value.isDirectory()) {
                String fp = value.getAbsolutePath();
                // Files in subfolders join this folder's list.
                JSONArray sub = getAllFiles(fp);
                // A null from an unlistable subfolder adds nothing.
                for (int i = 0; sub != null && i < sub.length(); i++) {
                    fileList.put(sub.opt(i));
                }
            }
        }

        return fileList;
    }

    /**
     * 某个目录下查找文件
     *
     * @param path path
     * @param key  key
     * @return 文件列表
     */
    public static JSONArray getAllFiles(String path, String key, boolean isFirst) {
        File file = new File(path);
        if (!file.exists()) {
            return null;
        }
        File[] files = file.listFiles();
        if (files == null) {
            return null;
        }
        // A top-level call must pass isFirst true; with false, matches are appended to whatever an
        // earlier search left in searchResults.
        if (isFirst) {
            searchResults = new JSONArray();
        }
        for (File value : files) {
            if (value.isFile()) {
                String name = value.getName();
                String fp = value.getAbsolutePath();
                // Matching uses the name without its last four characters, so the extension text
                // is not searched.
                String nm = value.getName().substring(0, name.length() - 4);
                long fs = value.length();
                long time = value.lastModified();

                // contains is case-sensitive, and an empty key matches every file.
                if (nm.contains(key)) {
                    try {
                        JSONObject jo = new JSONObject();
                        jo.put("name", nm);
                        jo.put("path", fp);
                        jo.put("fileSize", fs);
                        jo.put("time", time);
                        searchResults.put(jo);
                    } catch (Exception e) {

                    }

                }

            } else if (value.isDirectory()) {
                String fp = value.getAbsolutePath();
                // Passes isFirst false so that subfolder matches land in the shared searchResults.
                getAllFiles(fp, key, false);
            }
        }

        // Every level returns the same shared array, so the top call gets all matches; a missing
        // or unlistable top folder returns null instead.
        return searchResults;
    }

    /**
     * 某个目录下查找指定后缀的文件
     *
     * @param path 地址
     * @param ext  文件后缀
     * @return 文件列表
     */
    public static JSONArray getAllFiles(String path, String ext) {
        File file = new File(path);
        if (!file.exists()) {
            return null;
        }
        File[] files = file.listFiles();
        if (files == null) {
            return null;
        }
        JSONArray fileList = new JSONArray();
        for (File value : files) {
            // Only files whose full name ends with ext, e.g. ".amr", are kept; folders are
            // descended into whatever their name.
            if (value.isFile() && value.getName().endsWith(ext)) {
                String name = value.getName();
                String fp = value.getAbsolutePath();
                String nm = value.getName().substring(0, name.length() - 4);
                long fs = value.length();
                long time = value.lastModified();

                try {
                    JSONObject jo = new JSONObject();
                    jo.put("name", nm);
                    jo.put("path", fp);
                    jo.put("fileSize", fs);
                    jo.put("time", time);
                    fileList.put(jo);
                } catch (Exception e) {

                }
            } else if (value.isDirectory()) {
                String fp = value.getAbsolutePath();
                // Subfolder results are copied into this level's own array, so, unlike the key
                // search, no state is shared between calls.
                JSONArray sub = getAllFiles(fp, ext);
                for (int i = 0; sub != null && i < sub.length(); i++) {
                    fileList.put(sub.opt(i));
                }
            }
        }
        return fileList;
    }

    /**
     * get file size
     *
     * @param fileSize filesize
     * @return file size format
     */
    public static String fileSize(long fileSize) {

        BigDecimal df;
        BigDecimal mb = new BigDecimal(1024 * 1024);

        df = new BigDecimal(fileSize);
        // Divides by 1 MiB to two decimals, rounding away from zero: 1,572,864 bytes gives 1.5,
        // shown as "1.5MB".
        float v = df.divide(mb, 2, BigDecimal.ROUND_UP).floatValue();
        boolean isMb = false;
        // Only a value above 1 is shown in MB; exactly 1,048,576 bytes gives 1.0 and falls to the
        // KB branch as "1024.0KB".
        if (v > 1) {
            isMb = true;
        }
        String sv;
        if (isMb) {
            sv = v + "MB";
        } else {
            BigDecimal kb = new BigDecimal(1024);
            // Float text keeps a trailing ".0", e.g. 524,288 bytes becomes "512.0KB".
            float kk = df.divide(kb, 2, BigDecimal.ROUND_UP).floatValue();
            sv = kk + "KB";
        }
        return sv;
    }

    /**
     * @param path path
     * @return size
     */
    public static long getFileSize(String path) {
        File file = new File(path);
        // File.length gives 0 for a path that does not exist.
        return file.length();
    }

    /**
     * 通过resId获取uri路径
     *
     * @param context 上下文
     * @param resId   资源id
     * @return uri path
     */
    public static Uri getUriFromResId(Context context, int resId) {

        return Uri.parse("android.resource://"
                + context.getResources().getResourcePackageName(resId)
                + "/"
                + context.getResources().getResourceTypeName(resId)
                + "/"
                + context.getResources().getResourceEntryName(resId));
    }

    /**
     * 重命名文件
     *
     * @param oldName 原文件
     * @param newName 新文件
     * @return whether the file now has the new name
     */
    public static boolean renameFile(String oldName, String newName) {
        // Null or empty names return false before any file is touched.
        if (TextUtils.isEmpty(oldName)) {
            return false;
        }
        if (TextUtils.isEmpty(newName)) {
            return false;
        }
        File oldFile = new File(oldName);
        File newFile = new File(newName);
        // Another file already under the new name is kept, not replaced.
        if (newFile.exists() && !newFile.equals(oldFile)) {
            return false;
        }
        // The result is renameTo's own success flag; a failed rename returns false rather than
        // throwing.
        return oldFile.renameTo(newFile);
    }

}
