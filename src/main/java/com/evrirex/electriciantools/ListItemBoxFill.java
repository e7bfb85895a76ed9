/*
 * Presents three string fields, volumen, wiresize and quantity, as a Map keyed by those three
 * names. get, put and remove pick the field by comparing the key with each name. clear nulls the
 * fields, while size, keySet and containsKey stay fixed. entrySet, keySet and values return new
 * collections on each call.
 */
package com.evrirex.electriciantools;

import android.support.annotation.NonNull;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class ListItemBoxFill implements Map<String, String> {

    private String volumen;

    private String wiresize;

    private String quantity;

    /**
     * Starts with each field equal to its key name, e.g. get("quantity") returns "quantity".
     */
    public ListItemBoxFill() {
        this("volumen", "wiresize", "quantity");
    }

    private ListItemBoxFill(String volumen, String wiresize, String quantity) {
        this.volumen = volumen;
        this.wiresize = wiresize;
        this.quantity = quantity;
    }

    public void clear() {
        volumen = wiresize = quantity = null;
    }

    /**
     * Answers from the fixed key names, not from the fields, so a cleared item still contains all
     * three keys.
     */
    public boolean containsKey(Object key) {
        if (key.equals("volumen")) {
            return true;
        }
        if (key.equals("wiresize")) {
            return true;
        }
        if (key.equals("quantity")) {
            return true;
        }
        return false;
    }

    public boolean containsValue(Object value) {
        return value.equals(volumen) || value.equals(wiresize) || value.equals(quantity);
    }

    @NonNull
    public Set entrySet() {
        Set entries = new HashSet();
        entries.add(new AbstractMap.SimpleEntry<String, String>("volumen", volumen));
        entries.add(new AbstractMap.SimpleEntry<String, String>("wiresize", wiresize));
        entries.add(new AbstractMap.SimpleEntry<String, String>("quantity", quantity));
        return entries;
    }

    /**
     * Unknown keys throw ClassCastException, while a cleared field returns null.
     */
    public String get(Object k) {
        if (k.equals("volumen")) {
            return volumen;
        } else {
            if (k.equals("wiresize")) {
                return wiresize;
            } else if (k.equals("quantity")) {
                return quantity;
            }
        }
        throw new ClassCastException();
    }

    /**
     * True only once all three fields are null.
     */
    public boolean isEmpty() {
        return (volumen == null) && (wiresize == null) && (quantity == null);
    }

    @NonNull
    public Set<String> keySet() {
        Set<String> keys = new HashSet<String>();
        keys.add("volumen");
        keys.add("wiresize");
        keys.add("quantity");
        return keys;
    }

    /**
     * The value passed in is returned whatever the key; only the three names store it.
     */
    public String put(String key, String value) {
        if (key.equals("volumen")) {
            volumen = value;
        }
        if (key.equals("wiresize")) {
            wiresize = value;
        }
        if (key.equals("quantity")) {
            quantity = value;
        }
        return value;
    }

    public void putAll(Map<? extends String, ? extends String> map) {
        // Bulk insertion is ignored
    }

    /**
     * Unknown keys leave the fields as they are and return null.
     */
    public String remove(Object key) {
        String returnVal = null;
        if (key.equals("volumen")) {
            returnVal = volumen;
            volumen = null;
        }
        if (key.equals("wiresize")) {
            returnVal = wiresize;
            wiresize = null;
        }
        if (key.equals("quantity")) {
            returnVal = quantity;
            quantity = null;
        }
        return returnVal;
    }

    /**
     * Reports 3 regardless of null fields.
     */
    public int size() {
        return 3;
    }

    @NonNull
    @Override
    public String toString() {
        // A new item gives "volumen : wiresize : quantity", and a cleared one gives "null : null :
        // null".
        return volumen + " : " + wiresize + " : " + quantity;
    }

    /**
     * Same field order as toString.
     */
    @NonNull
    public ArrayList<String> values() {
        ArrayList<String> values = new ArrayList<String>();
        values.add(volumen);
        values.add(wiresize);
        values.add(quantity);
        return values;
    }

}
