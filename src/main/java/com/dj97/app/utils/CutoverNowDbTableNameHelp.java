/*
 * Points LitePal at a database named after the stored user token, so each token gets its own
 * tables.
 */
package com.dj97.app.utils;

import org.litepal.LitePal;
import org.litepal.LitePalDB;

/**
 * description ：已登录，启动与之对应的数据库，借口表的切换
 */

public class CutoverNowDbTableNameHelp {
    /**
     * Volatile is needed so the double-checked lock in getInstance publishes a fully built
     * instance.
     */
    private static volatile CutoverNowDbTableNameHelp sInstance;

    public static CutoverNowDbTableNameHelp getInstance() {
        if (sInstance == null) {
            synchronized (CutoverNowDbTableNameHelp.class) {
                if (sInstance == null) {
                    sInstance = new CutoverNowDbTableNameHelp();
                }
            }
        }
        return sInstance;
    }

    public void startCutoverDbTable() {
        String mToken = SpUtil.getInstance().getString("code_key_user_token", "default");
        // fromDefault copies the default LitePal configuration, changing only the database name.
        LitePal.use(LitePalDB.fromDefault(mToken));
    }

}
