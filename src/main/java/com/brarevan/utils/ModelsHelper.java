/*
 * Converts between JSON text and model objects with the Gson instance supplied by RetrofitUtils,
 * so local parsing follows the same configuration as network responses. The parse helpers catch
 * errors, log the message (and the JSON for syntax errors), and return null instead of throwing.
 * Serialisation returns "" for null input or on failure.
 */
package com.brarevan.utils;

import com.brarevan.webservices.RetrofitUtils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import it.xabaras.android.logger.Logger;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class ModelsHelper {


    public static <T> T getObjectFromJSON(String json, Class<T> c) {

        T element = null;

        try {

            if (!AppUtils.hasValue(json))
                return null;

            element = getGson().fromJson(json, c);

        } catch (JsonSyntaxException e) {
            Logger.e("ModelsHelper", e.getMessage());
            Logger.e("ModelsHelper", json);
        } catch (Exception e) {
            Logger.e("ModelsHelper", e.getMessage());
        }

        return element;
    }

    /**
     * Returns null, not an empty list, when Gson gives no array or an empty one. Otherwise it
     * copies into an ArrayList, because Arrays.asList is fixed-size, so the result can grow or
     * shrink.
     */
    public static <T> List<T> getListFromJSON(String json, Class<T[]> clazz) {

        List<T> list = null;

        try {

            T[] elements = getGson().fromJson(json, clazz);

            if (elements == null || elements.length == 0)
                return null;

            list = new ArrayList<>(Arrays.asList(elements));

        } catch (JsonSyntaxException e) {
            Logger.e("ModelsHelper", e.getMessage());
            Logger.e("ModelsHelper", json);
        } catch (Exception e) {
            Logger.e("ModelsHelper", e.getMessage());
        }

        return list;
    }


    /**
     * The Type must describe the full generic map, for example one built with Gson's TypeToken.
     * The result is cast unchecked to HashMap<T, S>, and any failure returns null.
     */
    public static <T, S> HashMap<T, S> getHashMapFromJSON(String json, Type hashMapType) {

        try {
            return getGson().fromJson(json, hashMapType);
        } catch (JsonSyntaxException e) {
            Logger.e("ModelsHelper", e.getMessage());
            Logger.e("ModelsHelper", json);
        } catch (Exception e) {
            Logger.e("ModelsHelper", e.getMessage());
        }

        return null;
    }


    public static String serializeObject(Object object) {

        if (object == null) {
            return "";
        }

        try {
            return getGson().toJson(object);
        } catch (JsonSyntaxException e) {
            Logger.e("ModelsHelper", e.getMessage());
        } catch (Exception e) {
            Logger.e("ModelsHelper", e.getMessage());
        }

        return "";
    }


    public static Gson getGson() {
        return RetrofitUtils.getGson();
    }

    public static Gson getGsonWithNulls() {
        return RetrofitUtils.getGsonWithNulls();
    }

}
