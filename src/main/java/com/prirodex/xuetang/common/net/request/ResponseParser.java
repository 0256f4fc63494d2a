/*
 * Turns a JSON response string into typed objects with Gson, either as one object or as a list.
 * The list methods differ in how they get the element type: from an array class, from a single
 * element class applied to each array entry, or through an intermediate list of JsonObject.
 */
package com.prirodex.xuetang.common.net.request;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

class ResponseParser<T> {
    T parse(Gson gson, String result, Class<T> classType) {
        return gson.fromJson(result, classType);
    }

    /**
     * classType must be an array class such as Foo[].class; Arrays.asList wraps the array in a
     * fixed-size list, so add and remove on the result throw.
     */
    public <T> List<T> parseList(Gson gson, String result, Class<T[]> classType) {

        T[] t = new Gson().fromJson(result, classType);
        return Arrays.asList(t);
    }

    /**
     * result must hold a top-level JSON array, otherwise getAsJsonArray throws
     * IllegalStateException; each element is converted with the caller's gson.
     */
    public <T> List<T> parseList2(Gson gson, String result, Class<T> classType) {
        List<T> list = new ArrayList<>();

        JsonParser parser = new JsonParser();
        JsonArray Jarray = parser.parse(result).getAsJsonArray();

        for (JsonElement obj : Jarray) {
            list.add(gson.fromJson(obj, classType));
        }
        return list;
    }

    /**
     * Reads the JSON as a list of JsonObject through a TypeToken first, then converts each object
     * to clazz one at a time.
     */
    public static <T> List<T> jsonToArrayList(String json, Class<T> clazz) {

        Type type = new TypeToken<ArrayList<JsonObject>>() {
        }.getType();

        ArrayList<JsonObject> jsonObjs = new Gson().fromJson(json, type);
        List<T> listOfT = new ArrayList();

        for (JsonObject jsonObj : jsonObjs) {
            listOfT.add(new Gson().fromJson(jsonObj, clazz));
        }
        return listOfT;
    }
}
