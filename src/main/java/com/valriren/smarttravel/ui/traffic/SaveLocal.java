/*
 * Writes text to files on external storage and does nothing when the storage state is not mounted.
 * saveToFile appends to one fixed file in the storage root, while writeFile replaces a named .txt
 * file in the public documents directory. Both log the resolved paths first, and both catch I/O
 * errors and only log them, so callers get no sign that a write failed.
 */
package com.valriren.smarttravel.ui.traffic;

import android.os.Environment;
import android.util.Log;

import com.valriren.common.util.NetLog;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;

public class SaveLocal {
    /**
     * Each call opens the file in append mode and writes a line separator before the text, so
     * entries end up one per line and the file begins with an empty line.
     */
    public static void saveToFile(String str) {
        // 首先判断sd卡是否存在
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            BufferedWriter bufferedWriter = null;

            File file = Environment.getExternalStorageDirectory();//获得sd卡的根目录
            try {

                NetLog.e(":","======SD卡根目录："+file.getCanonicalPath());
                if(file.exists()){
                    NetLog.e("TAG", "file.getCanonicalPath() == " + file.getCanonicalPath());
                }
                 bufferedWriter = new BufferedWriter(new OutputStreamWriter(
                        new FileOutputStream(file.getCanonicalPath()+"/readMsg.txt", true)));
                bufferedWriter.newLine();
                bufferedWriter.write(str);
            } catch (IOException e) {
                e.printStackTrace();
            }finally {
                // Closing flushes the buffered text; if opening the stream failed, the writer is
                // still null and nothing is closed.
                if (bufferedWriter != null) {
                    try {
                        bufferedWriter.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

        }
    }
    /**
     * Opens the target without append, so an existing name.txt is replaced; content is encoded
     * with the platform default charset.
     */
    public static void writeFile(String content,String name) {
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            // 公共文档目录
            File file = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS);
            try {

                Log.e("BNPreferItemsAdapter","======SD卡根目录："+file.getCanonicalPath());
                if(file.exists()){
                    Log.e("BNPreferItemsAdapter", "file.getCanonicalPath() == " + file.getCanonicalPath());
                }
                    if (Environment.getExternalStorageState().equals(
                            Environment.MEDIA_MOUNTED)) {
                        File SDCardRoot = new File(file.getCanonicalPath());
                        // The documents directory may not exist yet, so it is created before the
                        // stream is opened, because opening a file in a missing directory fails.
                        if (!SDCardRoot.exists()){
                            SDCardRoot.mkdirs();
                        }
                        String path = SDCardRoot + "/"+name+".txt";
                        File targetFile = new File(path);
                        Log.e("FilePackUtil", "targetFile.getPath()===" + targetFile.getPath());
                        FileOutputStream outStream = new FileOutputStream(targetFile);
                        try {
                            //写入到sd卡
                            outStream.write(content.getBytes(),0,content.getBytes().length);
                            outStream.flush();
                        } finally {
                            outStream.close();
                        }
                    }


            } catch (final Exception e) {
                NetLog.e("SaveLocal  Exception "+e.getMessage());
                e.printStackTrace();
            }

        }
    }
}
