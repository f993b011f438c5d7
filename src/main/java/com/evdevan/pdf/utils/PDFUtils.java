/*
 * Maps a URL to a file in the app's external "pdf" directory. It can look up whether a non-empty
 * copy of that file is already there, or delete it on a background thread. getFileDir and
 * getFileNameByUrl together build the path, so lookup and delete resolve the same file for the
 * same URL.
 */
package com.evdevan.pdf.utils;

import android.os.Environment;

import com.evdevan.comm.base.BaseApplication;

import java.io.File;

public class PDFUtils {
    /**
     * @param url
     * @return 根据url生成的本地文件名
     */
    public static String getFileNameByUrl(String url) {
        String fileName = "";
        try {
            // URLs ending in pdf keep everything after the first slash, e.g. "a/b/c.pdf" gives
            // "b/c.pdf". Other URLs keep their last nine characters plus ".PDF".
            if (url.endsWith(".pdf") || url.endsWith(".PDF")) {
                fileName = url.substring(url.indexOf("/") + 1, url.length());
            } else {
                fileName = url.substring(url.length() - 9, url.length()).concat(".PDF");
            }
            // Slashes become "%" so the name is a single file inside the directory, e.g. "b/c.pdf"
            // becomes "b%c.pdf".
            if (fileName.contains("/")) {
                fileName = fileName.replace("/", "%");
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A URL shorter than nine characters makes substring throw, so the name falls back to
            // the whole URL plus ".PDF", with no slash replacement.
            fileName = url+".PDF";
        }
        return fileName;
    }

    public static String getFileDir(){
        return BaseApplication.baseContext.getExternalFilesDir("pdf").getAbsolutePath();
    }

    public static String getDownPDFFile(String url) {
        try {
            String state = Environment.getExternalStorageState();
            if (state.equals(Environment.MEDIA_MOUNTED)) {
                String name = getFileNameByUrl(url);
                File file = new File(getFileDir() + "/" + name);
                // File.length returns 0 for a missing file too, so an absent file and an empty
                // file both end with null.
                if (file.getParentFile().exists() && file.length() != 0) {
                    return file.getPath();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 删除外部储存的文件
     */
    public static void deleteFileByUrl(final String url){
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    String state = Environment.getExternalStorageState();
                    if (state.equals(Environment.MEDIA_MOUNTED)) {
                        String name = getFileNameByUrl(url);
                        File file = new File(getFileDir() + "/" + name);
                        if (file.exists() && file.length() != 0) {
                            file.delete();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        // The check and delete run on a new thread, so this returns at once and reports nothing
        // about the outcome.
        new Thread(runnable).start();
    }
}
