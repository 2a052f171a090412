/*
 * Persists app settings in a private SharedPreferences file through a process-wide singleton. init
 * must run before getInstance, which returns null until then, and each later init replaces the
 * instance. Every setter writes through one shared editor and commits at once. The current user is
 * stored as JSON produced by a Gson with a Date adapter registered. Typed getters fall back to
 * fixed defaults when a key is absent.
 */
package core.android.support.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.internal.bind.DateTypeAdapter;

import core.android.support.bean.User;

import java.util.Date;

public class Config {
    private static final String PREFS_NAME = "pref_config";

    private static final String PROP_ACCESS_TOKEN = "access_token";
    private static final String PROP_MOBILE = "mobile";

    private static final String PROP_USER = "prop_user";

    private static Config config;

    private SharedPreferences settings;
    private SharedPreferences.Editor editor;
    private Context context;

    private Gson gson;

    /**
     * The constructor assigns itself to the static field, so building an instance through init is
     * the only way getInstance stops returning null.
     */
    private Config(Context context) {
        this.context = context;
        settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        editor = settings.edit();
        config = this;

        GsonBuilder builder = new GsonBuilder();
        builder.registerTypeAdapter(Date.class, new DateTypeAdapter());
        gson = builder.create();
    }

    public static void init(Context context) {

        new Config(context);
    }

    public static Config getInstance() {
        return config;
    }

    public void setAccessToken(String token) {
        setStringPref(PROP_ACCESS_TOKEN, token);
    }

    public String getAccessToken() {
        return getStringPref(PROP_ACCESS_TOKEN);
    }

    public void setUser(User user) {
        String userJson = gson.toJson(user);
        setStringPref(PROP_USER, userJson);
    }

    /**
     * Returns null when nothing is stored, since Gson gives null for a null string, and also when
     * the stored JSON cannot be parsed; the parse error is only logged.
     */
    public User getUser() {
        String userJson = getStringPref(PROP_USER);
        User user = null;

        try {
            user = gson.fromJson(userJson, User.class);
        } catch (JsonSyntaxException e) {
            Log.e("CONFIG", "read user info", e);
        }

        return user;
    }


    /**
     * commit changes
     */
    public void commit(){
        editor.commit();
    }

    /**
     * flush all cache configs
     */
    public void clearCache() {
        editor.clear();
        commit();
    }

    public void setStringPref(String key, String value) {
        editor.putString(key, value);
        commit();
    }

    public void setIntegerPref(String key, Integer value) {
        editor.putInt(key, value);
        commit();
    }

    public void setLongPref(String key, Long value) {
        editor.putLong(key, value);
        commit();
    }

    public void setBooleanPref(String key, boolean value) {
        editor.putBoolean(key, value);
        commit();
    }

    /**
     * An absent key reads as true here, while getKeyContains reads the same boolean storage with a
     * false default.
     */
    public boolean getBooleanPref(String key){
        return settings.getBoolean(key, true);
    }

    /**
     * A missing key reads as -1, so a stored -1 cannot be told apart from no value; getLongPref
     * uses the same default.
     */
    public Integer getIntegerPref(String key) {
        return settings.getInt(key, -1);
    }

    public Long getLongPref(String key) {
        return settings.getLong(key, -1);
    }

    public String getStringPref(String key) {
        return settings.getString(key, null);
    }

    public void removePref(String key) {
        editor.remove(key);
        editor.commit();
    }




    public boolean getKeyContains(String key){
        return settings.getBoolean(key,false);
    }

    public void writeKeyContains(String key){
        editor.putBoolean(key, true);
        commit();
    }

    /**
     * Each key is overwritten with false rather than removed, and all writes go out in one commit
     * after the loop.
     */
    public void cleanAllKeys(String... keys){
        for (String key : keys){
            editor.putBoolean(key, false);
        }
        commit();
    }
}
