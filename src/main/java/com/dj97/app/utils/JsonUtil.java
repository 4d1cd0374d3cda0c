/*
 * Converts between Java objects and JSON text in both directions. Most methods share one static
 * GsonBuilder whose adapter factory turns a JSON null into an empty String when reading String
 * fields. The Gson-backed methods catch exceptions, print the stack trace and return null, or an
 * empty string for toJson(Object), so callers see a null result instead of a thrown parse error. A
 * second group uses org.json's JSONObject and JSONArray to turn JSON into plain maps or read one
 * field. A third group builds a fresh default Gson per call, so those methods get neither the
 * null-to-empty rule nor the shared date format.
 */
package com.dj97.app.utils;

import android.text.TextUtils;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtil {

    /**
     * Each Gson-based method calls create() on this builder for every conversion, so a change made
     * through setGsonBuilderDateFormat applies to every conversion that starts afterwards.
     */
    public static GsonBuilder gsonBuilder;
    static{
        // serializeNulls keeps null fields in the output as explicit nulls; the String adapter's
        // write also emits null for a null String, so the empty-string substitution happens only
        // when reading.
        gsonBuilder = new GsonBuilder()
                .registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory<>())
                .setDateFormat("yyyy-MM-dd HH:mm:ss")
                .serializeNulls();
    }

    /**
     * 将对象转化为json
     * @param src
     * @return
     */
    public static String toJson(Object src) {
        // Starts empty, so a serialization failure yields "" here; the List overload yields null
        // on failure instead.
        String json = "";
        try {
            json = gsonBuilder.create().toJson(src);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }
    /**
     * 将对象转化为JsonElement
     * @param src
     * @return
     */
    public static JsonElement toJsonElement(Object src) {
        JsonElement json = null;
        try {
            json = gsonBuilder.create().toJsonTree(src);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * 将list对象转化为json
     * @param src
     * @return
     */
    public static String toJson(List<?> src) {
        // Both null input and a failure give null; a non-null empty list serializes to [].
        String json = null;
        try {
            if(src != null){
                json = gsonBuilder.create().toJson(src);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * 将JSON转化为list对象
     * @param jsonStr
     * @return
     */
    @SuppressWarnings("unchecked")
    public static <T> T fromJsonList(String jsonStr, TypeToken<?> type) {
        T t = null;
        // Input of two characters or fewer after trimming, such as "[]" or "{}", is skipped and
        // gives null rather than an empty collection, so callers must check for null.
        if (!UIUtils.isEmpty(jsonStr) && jsonStr.trim().length() > 2) {
            try {
                Type realType = type.getType();
                // The TypeToken carries the full generic type, for example ArrayList<User>, which
                // a Class argument could not express; the cast to T is unchecked, so a mismatched
                // T fails later at the caller.
                t = gsonBuilder.create().fromJson(jsonStr, realType);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return t;
    }

    /**
     * json数组转换成List<Map<String , Object>>对象
     *
     * @param json
     * @return
     */
    public static List<Map<String, Object>> getJsonToList(String json) {
        List<Map<String, Object>> mapList = null;
        try {
            // If the text is not an array, org.json throws here and mapList stays null; if a later
            // element is not an object, the catch returns the list built so far, holding only the
            // earlier elements.
            JSONArray arry = new JSONArray(json);
            mapList = new ArrayList<Map<String, Object>>();
            for (int i = 0; i < arry.length(); i++) {
                JSONObject jsonObject = arry.getJSONObject(i);
                // Each element is written back to text and parsed again by getMap, which returns
                // null on a JSONException, so a failed parse would add a null entry.
                mapList.add(getMap(jsonObject.toString()));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return mapList;
    }

    /**
     * @param json: 用来描述json对象的String
     * @return Map<String,Object>对象
     */
    public static Map<String, Object> getMap(String json) {

        try {
            JSONObject jsonObject = new JSONObject(json);
            Iterator<String> keyIter = jsonObject.keys();
            String key;
            Object value;
            Map<String, Object> valueMap = new HashMap<String, Object>();
            while (keyIter.hasNext()) {
                key = (String) keyIter.next();
                // Values stay as org.json types, so nested objects and arrays arrive as JSONObject
                // or JSONArray rather than Map or List, and a JSON null arrives as
                // JSONObject.NULL.
                value = jsonObject.get(key);
                valueMap.put(key, value);
            }
            return valueMap;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 将JSON转化为对象
     * @param src
     * @return
     */
    @SuppressWarnings("unchecked")
    public static <T> T fromJson(JsonElement src,  TypeToken<?> type) {
        T t = null;
        // A null tree short-circuits to null without touching Gson.
        if(src == null){
            return t;
        }
        try {
            Type realType = type.getType();
            t = gsonBuilder.create().fromJson(src, realType);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return t;
    }
    @SuppressWarnings("unchecked")
    public static <T> T fromJson(String src,  Class<T> type) {
        T t = null;
        try {
            t = gsonBuilder.create().fromJson(src, type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return t;
    }

    public static void main(String[] args) {
        // Keys are unquoted and the numbers feed String fields; Gson's lenient string parsing
        // accepts the keys and the String adapter reads the numbers as text, so this prints 2,
        // then 22, 33 and 22.
        String a = "[{id:1,name:22},{id:2,name:33}]";
        String b = "{id:1,name:22}";
        List<User> users = fromJsonList(a, new TypeToken<ArrayList<User>>() {
        });
        System.out.println(users.size());
        for (User user : users) {
            System.out.println(user.getName());
        }

        User user = fromJson(b, User.class);
        System.out.println(user.getName());
    }

    /**
     * Changes the shared builder, so every later conversion through the Gson-based methods uses
     * the new pattern; the methods that build their own Gson are not affected.
     */
    public static void setGsonBuilderDateFormat(String pattern){
        gsonBuilder.setDateFormat(pattern);
    }

    /**
     * Sample bean for main; Gson binds the JSON keys id and name to these fields by their names.
     */
    static class User {
        String id;
        String name;
        public String getId() {
            return id;
        }
        public void setId(String id) {
            this.id = id;
        }
        public String getName() {
            return name;
        }
        public void setName(String name) {
            this.name = name;
        }

    }

    /**
     * Type 1 keeps the field names as declared; type 2 capitalises the first letter of each field
     * name, so a field name is written as Name; any other value gives an empty string.
     */
    private String toJson(Object obj, int type) {
        if(type == 1){//不格式化
            return new Gson().toJson(obj);
        } else if ( type == 2) {//大驼峰
            return new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.UPPER_CAMEL_CASE).create().toJson(obj);
        }
        return "";
    }

    /**
     * Uses a plain Gson, so the shared builder's settings do not apply; any exception is swallowed
     * without a trace and gives null.
     */
    public static String parseMapToJson(Map<?, ?> map) {
        try {
            Gson gson = new Gson();
            return gson.toJson(map);
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * Works like fromJson(String, Class) but with a default Gson, so a JSON null for a String
     * field stays null instead of becoming "", and errors are swallowed without printing.
     */
    public static <T> T parseJsonToBean(String gsonString, Class<T> cls) {
        T t = null;
        Gson gson = new Gson();
        try {
            t = gson.fromJson(gsonString, cls);
        } catch (Exception e) {
        }
        return t;
    }

    public static HashMap<String, Object> parseJsonToMap(String gsonString) {
        HashMap<String, Object> map = null;
        Gson gson = new Gson();
        // With Object as the value type, Gson reads JSON numbers as Double, so {"id":1} yields id
        // = 1.0, and nested objects become maps.
        Type type = new TypeToken<HashMap<String, Object>>() {
        }.getType();
        try {
            map = gson.fromJson(gsonString, type);
        } catch (Exception e) {
        }
        return map;
    }

    public static List<?> parseJsonToList(String gsonString, Type type) {
        Gson gson = new Gson();
        // Unlike its neighbours this method does not catch, so malformed JSON propagates Gson's
        // exception to the caller; the result is used as List<?> without a check, so type must
        // describe a list.
        return gson.fromJson(gsonString, type);
    }

    public static String getFieldValue(String content, String fieldName) {
        String temp = null;
        // Three outcomes: null for empty content, an empty string when the name appears nowhere in
        // the text, and otherwise the field's value as a string.
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        // This is a plain substring test, so a name that occurs only inside another key or a value
        // still passes; getString then throws for the missing field and the method returns null.
        if (!content.contains(fieldName)) {
            return "";
        }
        try {
            JSONObject js = new JSONObject(content);
            // On Android, getString converts non-string values to text, so a numeric 5 comes back
            // as "5".
            temp = js.getString(fieldName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return temp;
    }

    public static class StringNullAdapter extends TypeAdapter<String> {
        @Override
        public String read(JsonReader reader) throws IOException {
            // The null token is consumed before returning so the reader moves past it; returning
            // without nextNull would leave the stream on the same token for the next read.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return "";
            }
            return reader.nextString();
        }

        @Override
        public void write(JsonWriter writer, String value) throws IOException {
            if (value == null) {
                writer.nullValue();
                return;
            }
            writer.value(value);
        }
    }

    public static class NullStringToEmptyAdapterFactory<T> implements TypeAdapterFactory {
        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            // Only the exact String type gets the adapter; returning null makes Gson fall through
            // to the next factory for every other type.
            Class<T> rawType = (Class<T>) type.getRawType();
            if (rawType != String.class) {
                return null;
            }
            return (TypeAdapter<T>) new StringNullAdapter();
        }
    }
}
