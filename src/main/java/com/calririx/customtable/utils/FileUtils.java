/*
 * Reads the installed app's version name and copies bundled assets, single files or whole folders,
 * to a path on disk.
 */
package com.calririx.customtable.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 文件工具
 */
public class FileUtils {
    private static final String TAG = "FileUtils";

    /**
     * 当前版本名(versionName), 取不到时为""
     */
    public static String getVersion(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            // versionName can be unset in the package, so a null becomes an empty string.
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 把assets下的assetsPath(文件或目录)复制到savePath, 目录逐层复制
     */
    public static void copyFilesAassets(Context context, String assetsPath, String savePath) {
        try {
            String[] names = context.getAssets().list(assetsPath);
            // AssetManager.list gives an empty array for a file path, so a non-empty result means
            // a folder to recurse into; an empty folder also reaches the file branch, where open
            // fails and the error is logged.
            if (names != null && names.length > 0) {
                new File(savePath).mkdirs();
                for (String name : names) {
                    copyFilesAassets(context, assetsPath + "/" + name, savePath + "/" + name);
                }
            } else {
                InputStream in = context.getAssets().open(assetsPath);
                FileOutputStream out = new FileOutputStream(new File(savePath));
                byte[] buffer = new byte[8192];
                int len;
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                }
                out.close();
                in.close();
            }
        } catch (IOException e) {
            // Caught inside each call, so a failing child is logged and the loop in its parent
            // call goes on with the next name.
            Log.d(TAG, "copyFilesAassets: " + e.getMessage());
        }
    }
}
