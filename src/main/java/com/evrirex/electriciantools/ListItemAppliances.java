/*
 * Wraps two string fields, appliance and applianceVA, in the Map interface, with those two names
 * as its only keys. Lookups pick the field by comparing the key with each name. The collection
 * views are new copies built on each call, so editing them leaves the fields untouched.
 */
package com.evrirex.electriciantools;

import android.support.annotation.NonNull;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class ListItemAppliances implements Map<String, String> {

    private String appliance;

    private String applianceVA;

    /**
     * Both fields start out as their own key names until put replaces them.
     */
    public ListItemAppliances() {
        this("appliance", "applianceVA");
    }

    private ListItemAppliances(String appliance, String applianceVA) {
        this.appliance = appliance;
        this.applianceVA = applianceVA;
    }

    public void clear() {
        appliance = applianceVA = null;
    }

    public boolean containsKey(Object key) {
        return (key.equals("appliance") || key.equals("applianceVA"));
    }

    public boolean containsValue(Object value) {
        return value.equals(appliance) || value.equals(applianceVA);
    }

    /**
     * Builds a new HashSet on each call; setting an entry's value does not reach the fields.
     */
    @NonNull
    public Set entrySet() {
        Set entries = new HashSet();
        entries.add(new AbstractMap.SimpleEntry<String, String>("appliance", appliance));
        entries.add(new AbstractMap.SimpleEntry<String, String>("applianceVA", applianceVA));
        return entries;
    }

    /**
     * Keys other than "appliance" and "applianceVA" throw ClassCastException.
     */
    public String get(Object k) {
        if (k.equals("appliance")) {
            return appliance;
        } else {
            if (k.equals("applianceVA")) {
                return applianceVA;
            }
        }
        throw new ClassCastException();
    }

    /**
     * True only once both fields are null, e.g. after clear or after removing both keys.
     */
    public boolean isEmpty() {
        return (appliance == null) && (applianceVA == null);
    }

    @NonNull
    public Set<String> keySet() {
        Set<String> keys = new HashSet<String>();
        keys.add("appliance");
        keys.add("applianceVA");
        return keys;
    }

    /**
     * Returns the value passed in; an unknown key leaves both fields unchanged.
     */
    public String put(String key, String value) {
        if (key.equals("appliance")) {
            appliance = value;
        }
        if (key.equals("applianceVA")) {
            applianceVA = value;
        }
        return value;
    }

    public void putAll(Map<? extends String, ? extends String> map) {
        // Bulk insertion is ignored
    }

    /**
     * Returns the value that was removed, or null when the key is unknown.
     */
    public String remove(Object key) {
        String returnVal = null;
        if (key.equals("appliance")) {
            returnVal = appliance;
            appliance = null;
        }
        if (key.equals("applianceVA")) {
            returnVal = applianceVA;
            applianceVA = null;
        }
        return returnVal;
    }

    /**
     * Always 2, even when the fields are null.
     */
    public int size() {
        return 2;
    }

    @NonNull
    @Override
    public String toString() {
        return appliance + " : " + applianceVA;
    }

    @NonNull
    public ArrayList<String> values() {
        ArrayList<String> values = new ArrayList<String>();
        values.add(appliance);
        values.add(applianceVA);
        return values;
    }

}
