// Stand-in for it.xabaras.android.logger.Logger (not served here): writes to android.util.Log.
package it.xabaras.android.logger;

import android.util.Log;

public class Logger {

    private Logger() {
    }

    /** The tag is the String itself, or the simple class name of any other object. */
    static String tag(Object tag) {
        if (tag == null) {
            return "Logger";
        }
        if (tag instanceof String) {
            return (String) tag;
        }
        String name = tag.getClass().getSimpleName();
        return name.isEmpty() ? tag.getClass().getName() : name;
    }

    public static void e(Object tag, Throwable t) {
        Log.e(tag(tag), String.valueOf(t), t);
    }

    public static void e(Object tag, String message) {
        Log.e(tag(tag), String.valueOf(message));
    }

    public static void d(Object tag, String message) {
        Log.d(tag(tag), String.valueOf(message));
    }

    public static void i(Object tag, String message) {
        Log.i(tag(tag), String.valueOf(message));
    }

    public static void w(Object tag, String message) {
        Log.w(tag(tag), String.valueOf(message));
    }
}
