/*
 * Caches lists of FrenchListBean as JSON files in app-private storage and finds them again by a
 * request key. saveData writes the file and records its name in the default SharedPreferences
 * under the key. loadData follows that name back to the file and parses it. The name carries the
 * save date, so a save on another day writes a new file and repoints the key, while a same-day
 * save overwrites the file.
 */
package com.galririo.fyjcrm.myApp.Util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galririo.fyjcrm.myApp.entitys.FrenchListBean;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class CacheManager {
    private static final String CACHE_FILE_PREFIX = "cached_data_";
    private static final String CACHE_FILE_EXTENSION = ".json";

    public static void saveData(Context context, String requestKey, List<FrenchListBean> data) {
        try {
            // Example: key verbs gives cached_data_verbs_ followed by the yyyyMMdd date and .json.
            String fileName = CACHE_FILE_PREFIX + requestKey + "_" + getCurrentDate() + CACHE_FILE_EXTENSION;
            Gson gson = new Gson();
            String jsonData = gson.toJson(data);

            // 将数据保存到本地文件
            FileOutputStream fos = context.openFileOutput(fileName, Context.MODE_PRIVATE);
            fos.write(jsonData.getBytes());
            fos.close();

            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
            SharedPreferences.Editor editor = preferences.edit();
            // The key is repointed only after the file is written and closed. If writing throws,
            // the catch skips this step and the key keeps its earlier file name.
            editor.putString(requestKey,fileName).apply();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null when the key has no stored name, the named file is gone, or reading or parsing
     * throws. The date in the name is not compared with today, so a file from an earlier day is
     * still returned.
     */
    public static List<FrenchListBean> loadData(Context context, String requestKey) {
        try {

            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
            String fileName = preferences.getString(requestKey,"");

            if (!fileName.isEmpty() && isCacheFileExists(context, fileName)) {
                // 从本地文件读取数据
                FileInputStream fis = context.openFileInput(fileName);
                InputStreamReader isr = new InputStreamReader(fis);
                BufferedReader bufferedReader = new BufferedReader(isr);
                StringBuilder stringBuilder = new StringBuilder();
                String line;
                while ((line = bufferedReader.readLine()) != null) {
                    stringBuilder.append(line);
                }
                fis.close();

                Gson gson = new Gson();
                Type type = new TypeToken<List<FrenchListBean>>() {}.getType();
                return gson.fromJson(stringBuilder.toString(), type);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private static boolean isCacheFileExists(Context context, String fileName) {
        File cacheFile = new File(context.getFilesDir(), fileName);
        return cacheFile.exists();
    }

    private static String getCurrentDate() {
        // 获取当前日期的字符串表示
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
        return dateFormat.format(new Date());
    }
}
