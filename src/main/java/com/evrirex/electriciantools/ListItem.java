/*
 * Exposes four string fields, wiresize, material, length and load, through the Map interface, so
 * an item can be used where a Map<String, String> is expected, with a fixed set of keys. Reads and
 * writes pick the field by comparing the key with each name. entrySet, keySet and values build new
 * collections on each call, so changing them does not change the item.
 */
package com.evrirex.electriciantools;

import android.support.annotation.NonNull;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class ListItem implements Map<String, String> {

    private String wiresize;

    public String material;

    public String length;

    public String load;

    /**
     * Each field starts out holding its own key name, e.g. get("load") returns "load" until put
     * replaces it.
     */
    public ListItem() {
        this("wiresize", "material", "length", "load");
    }

    public ListItem(String wiresize, String material, String length, String load) {
        this.wiresize = wiresize;
        this.material = material;
        this.length = length;
        this.load = load;
    }

    /**
     * Nulls every field but keeps the keys, so containsKey and size are unchanged.
     */
    public void clear() {
        wiresize = material = length = load = null;
    }

    public boolean containsKey(Object key) {
        return (key.equals("wiresize") || key.equals("material") || key.equals("length") || key
                .equals("load"));
    }

    public boolean containsValue(Object value) {
        return value.equals(wiresize) || value.equals(material) || value.equals(length)
                || value.equals(load);
    }

    @NonNull
    public Set entrySet() {
        Set<Map.Entry<String, String>> entries = new HashSet<Map.Entry<String, String>>();
        entries.add(new AbstractMap.SimpleEntry<String, String>("wiresize", wiresize));
        entries.add(new AbstractMap.SimpleEntry<String, String>("material", material));
        entries.add(new AbstractMap.SimpleEntry<String, String>("length", length));
        entries.add(new AbstractMap.SimpleEntry<String, String>("load", load));
        return entries;
    }

    /**
     * Any key other than the four names throws ClassCastException rather than returning null.
     */
    public String get(Object k) {
        if (k.equals("wiresize")) {
            return wiresize;
        } else {
            if (k.equals("material")) {
                return material;
            } else {
                if (k.equals("length")) {
                    return length;
                } else {
                    if (k.equals("load")) {
                        return load;
                    }
                }
            }
        }
        throw new ClassCastException();
    }

    /**
     * True only once all four fields are null, e.g. right after clear.
     */
    public boolean isEmpty() {
        return (wiresize == null) && (material == null) && (length == null) && (load == null);
    }

    @NonNull
    public Set<String> keySet() {
        Set<String> keys = new HashSet<String>();
        keys.add("wiresize");
        keys.add("material");
        keys.add("length");
        keys.add("load");
        return keys;
    }

    /**
     * Returns the value passed in, not the previous one. An unknown key changes nothing, yet its
     * value is still returned.
     */
    public String put(String key, String value) {
        if (key.equals("wiresize")) {
            wiresize = value;
        }
        if (key.equals("material")) {
            material = value;
        }
        if (key.equals("length")) {
            length = value;
        }
        if (key.equals("load")) {
            load = value;
        }
        return value;
    }

    public void putAll(Map<? extends String, ? extends String> map) {
        // Bulk insertion is ignored
    }

    /**
     * Returns the removed field's value and nulls that field; an unknown key returns null.
     */
    public String remove(Object key) {
        String returnVal = null;
        if (key.equals("wiresize")) {
            returnVal = wiresize;
            wiresize = null;
        }
        if (key.equals("material")) {
            returnVal = material;
            material = null;
        }
        if (key.equals("length")) {
            returnVal = length;
            length = null;
        }
        if (key.equals("load")) {
            returnVal = load;
            load = null;
        }
        return returnVal;
    }

    /**
     * Fixed at 4, counting null fields.
     */
    public int size() {
        return 4;
    }

    @NonNull
    @Override
    public String toString() {
        return wiresize + " : " + material + " : " + length + " : " + load;
    }

    /**
     * Values come in the fixed order wiresize, material, length, load, matching toString.
     */
    @NonNull
    public ArrayList<String> values() {
        ArrayList<String> values = new ArrayList<String>();
        values.add(wiresize);
        values.add(material);
        values.add(length);
        values.add(load);
        return values;
    }
}
