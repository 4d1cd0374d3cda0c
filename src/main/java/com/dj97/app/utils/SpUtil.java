/*
 * Wraps one SharedPreferences file with typed get and put methods and stores the logged-in user
 * and the task list as Gson JSON. The preferences, their Editor and the instance are static and
 * built together in the private constructor from ContextUtil's context; getInstance rebuilds them
 * if any of them is null. Each write calls commit, which writes to disk synchronously on the
 * calling thread before returning.
 */
package com.dj97.app.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.dj97.app.mvp.model.entity.TaskJsonBean;
import com.dj97.app.mvp.model.entity.UserBean;
import com.google.gson.Gson;

public class SpUtil {
    private static final String SP_NAME = "DJ_CONFIG";
    /**
     * Every write method puts and commits through this one shared editor.
     */
    private static SharedPreferences.Editor editor;
    private static SpUtil spUtil;
    private static SharedPreferences sp;

    public static final String SP_DEFAULT_USER = "group_default_user"; // 当前登录用户
    public static final String SP_DEFAULT_TASK_LIST = "group_default_tasklist";
    public static final String SP_DEFAULT_GROUP_WORD_ID = "group_default_word_id";
    public static final String SP_DEFAULT_GROUP_WORD = "group_default_word";
    public static final String SP_DEFAULT_GROUP_ARTICLE_ID = "group_default_article_id";
    public static final String SP_DEFAULT_GROUP_ARTICLE = "group_default_article";
    public static final String SP_DEFAULT_GROUP_TWEETS_ID = "group_default_tweets_id";

    private SpUtil() {
        //第一个参数是xml文件的文件名，第二个参数是模式
        sp = ContextUtil.getContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        //保存就要用Edit
        editor = sp.edit();

    }

    public static SpUtil getInstance() {
        // Rebuilding also when sp or editor is null covers the case where spUtil exists but the
        // statics it filled do not.
        if (spUtil == null || sp == null || editor == null) {
            spUtil = new SpUtil();
        }
        return spUtil;

    }


    //保存各种数据
    public void putInt(String key, int value) {
        editor.putInt(key, value);
        editor.commit();
    }

    public int getInt(String key, int def) {
        return sp.getInt(key, def);
    }


    /**
     * value is a boxed Long unboxed for putLong, so passing null throws NullPointerException.
     */
    public void putLong(String key, Long value) {
        editor.putLong(key, value);
        editor.commit();
    }

    /**
     * def is an int widened to long, so defaults beyond the int range cannot be given.
     */
    public long getLong(String key, int def) {
        return sp.getLong(key, def);
    }
    public void putString(String key, String value) {
        editor.putString(key, value);
        editor.commit();
    }

    public String getString(String key, String def) {
        return sp.getString(key, def);
    }

    public void putFloat(String key, float value) {
        editor.putFloat(key, value);
        editor.commit();

    }


    /**
     * Tells a stored value from a default: getInt(key, 0) returns 0 both when 0 is stored and when
     * the key is absent.
     */
    public boolean isKeyExist(String key){
        return sp.contains(key);
    }

    public float getFloat(String key, float def) {
        return sp.getFloat(key, def);
    }


    public void putBoolean(String key, boolean value) {
        editor.putBoolean(key, value);
        editor.commit();
    }

    public boolean getBoolean(String key, boolean def) {
        return sp.getBoolean(key, def);
    }

    public void remove(String key) {
        editor.remove(key);
        editor.commit();

    }

    /**
     * Removes every key in DJ_CONFIG, including the saved user and task list.
     */
    public void clean() {
        editor.clear();
        editor.commit();
    }

    /**
     * 保存登录的用户信息 和 更新登录的用户信息
     */
    public void saveLoginOrUpdateUser(UserBean bean){
        // A null bean stores an empty string rather than removing the key; getLoginUser treats
        // that like a missing key and returns null.
        String jsonUser = "";
        Gson gson = new Gson();
        if(bean != null) {
            jsonUser = gson.toJson(bean);
        }

        editor.putString(SP_DEFAULT_USER,jsonUser);
        editor.commit();
    }

    /**
     * 获取登录过的用户信息
     */
    public UserBean getLoginUser(){
        UserBean user;
        Gson gson = new Gson();
        String jsonUser = sp.getString(SP_DEFAULT_USER,null);

        // isEmpty covers both the missing key, which yields the null default, and the empty string
        // written for a null user.
        if(!TextUtils.isEmpty(jsonUser)) {
            user = gson.fromJson(jsonUser, UserBean.class);
        } else {
            user = null;
        }
        return user;
    }


    /**
     * 保存登录的用户任务列表 和 更新登录的用户任务列表
     */
    public void saveLoginOrUpdateTaskList(TaskJsonBean bean){
        // Same scheme as the user: null saves an empty string, which getTaskList reads back as
        // null.
        String jsonUser = "";
        Gson gson = new Gson();
        if(bean != null) {
            jsonUser = gson.toJson(bean);
        }

        editor.putString(SP_DEFAULT_TASK_LIST,jsonUser);
        editor.commit();
    }

    /**
     * 获取登录过的用户任务列表
     */
    public TaskJsonBean getTaskList(){
        TaskJsonBean bean;
        Gson gson = new Gson();
        String jsonUser = sp.getString(SP_DEFAULT_TASK_LIST,null);

        if(!TextUtils.isEmpty(jsonUser)) {
            bean = gson.fromJson(jsonUser, TaskJsonBean.class);
        } else {
            bean = null;
        }

        return bean;
    }

}
