/*
 * Holds one lazily created shared instance through double-checked locking and has no other state
 * or behavior.
 */
package com.dj97.app.utils;

public class HttpProxyCacheHelp {
    private static volatile HttpProxyCacheHelp sInstance;
    public static HttpProxyCacheHelp getInstance(){
        if (sInstance == null){
            synchronized (HttpProxyCacheHelp.class){
                if (sInstance == null){
                    sInstance = new HttpProxyCacheHelp();
                }
            }
        }
        return sInstance;
    }


}
