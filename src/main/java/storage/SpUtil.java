package storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * App-wide key/value store in SharedPreferences. Integers and booleans are kept as they are;
 * strings get the prefix "S" and any other Serializable value "O" plus its Java serialisation in
 * Base64, so get() hands back the same type that was put.
 */
public class SpUtil {
    private static final String PREFS_NAME = "zsyx_prefs";
    private static final String STRING_PREFIX = "S";
    private static final String OBJECT_PREFIX = "O";

    private static SpUtil instance;

    private final Context context;
    private SharedPreferences prefs;

    private SpUtil(Context context) {
        this.context = context;
    }

    /**
     * One instance per application context; a new application (as in a new test) gets a new one.
     */
    public static SpUtil getInstance(Context context) {
        if (instance == null || instance.context != context) {
            instance = new SpUtil(context);
        }
        return instance;
    }

    public void init() {
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * A null value removes the key, so get() then returns null.
     */
    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = instance.prefs.edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof String) {
            editor.putString(key, STRING_PREFIX + value);
        } else if (value instanceof Serializable) {
            editor.putString(key, OBJECT_PREFIX + serialize((Serializable) value));
        } else {
            throw new IllegalArgumentException("SpUtil cannot store " + value.getClass().getName());
        }
        editor.apply();
    }

    /**
     * The stored value with its original type, or null when the key is absent.
     */
    public static Object get(String key) {
        Object value = instance.prefs.getAll().get(key);
        if (!(value instanceof String)) {
            return value;
        }
        String text = (String) value;
        if (text.startsWith(OBJECT_PREFIX)) {
            return deserialize(text.substring(OBJECT_PREFIX.length()));
        }
        return text.substring(STRING_PREFIX.length());
    }

    @SuppressWarnings("unchecked")
    public static <T> T getOrDefault(String key, T defaultValue) {
        Object value = get(key);
        return value == null ? defaultValue : (T) value;
    }

    public static void remove(String key) {
        instance.prefs.edit().remove(key).apply();
    }

    private static String serialize(Serializable value) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(value);
        } catch (IOException e) {
            throw new IllegalArgumentException("SpUtil cannot serialise " + value.getClass().getName(), e);
        }
        return Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP);
    }

    private static Object deserialize(String base64) {
        byte[] bytes = Base64.decode(base64, Base64.NO_WRAP);
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes))) {
            return in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            // A value written by an older class version can no longer be read; treat it as absent
            return null;
        }
    }
}
