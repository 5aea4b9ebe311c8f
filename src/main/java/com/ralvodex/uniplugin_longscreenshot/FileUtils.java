/*
 * Saves a bitmap as a PNG under a folder it creates, and deletes the plain files directly inside a
 * folder, reporting a fastjson code; the two static helpers share no state.
 */
package com.ralvodex.uniplugin_longscreenshot;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileUtils {
    private static final String TAG = "FileUtils";

    /**
     * 保存图片
     * @param bitmap 图片
     * @param path 存放路径，不存在时创建
     * @param fileName 文件名
     * @return 图片路径，保存失败时为null
     */
    public static String bitmap2Path(Bitmap bitmap, String path, String fileName) {
        File dir = new File(path);
        // If the folder cannot be made, opening the stream throws and null is returned.
        dir.mkdirs();
        File file = new File(dir, fileName);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            Log.e(TAG, "保存图片失败", e);
            return null;
        }
        return file.getAbsolutePath();
    }

    /**
     * 删除路径下的文件夹所有文件
     * @param path 文件夹路径
     * @return code 200：已删除 400：路径为空或不是文件夹
     */
    public static JSONObject removeFilePath(String path) {
        JSONObject options = new JSONObject();
        // listFiles gives null for a missing path or a plain file, so those and an empty path all
        // answer 400.
        File[] files = TextUtils.isEmpty(path) ? null : new File(path).listFiles();
        if (files == null) {
            options.put("code", "400");
            options.put("msg", "文件夹不存在");
            return options;
        }
        for (File file : files) {
            // Subfolders are left alone, and a failed delete still ends in code 200.
            if (file.isFile()) {
                file.delete();
            }
        }
        options.put("code", "200");
        return options;
    }
}
