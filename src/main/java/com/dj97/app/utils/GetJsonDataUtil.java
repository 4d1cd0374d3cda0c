/*
 * Reads a text asset into one string for JSON parsing. Lines are joined with no separators. Any
 * failure prints the stack trace and returns whatever was read so far, which may be an empty
 * string.
 */
package com.dj97.app.utils;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.InputStreamReader;

/**
 * 功能描述：从 assets 读取 JSON 文本
 */
public class GetJsonDataUtil {

    public String getJson(Context context, String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        try {
            AssetManager assetManager = context.getAssets();
            try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)))) {
                String line;
                while ((line = bf.readLine()) != null) {
                    stringBuilder.append(line);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
        return stringBuilder.toString();
    }
}
