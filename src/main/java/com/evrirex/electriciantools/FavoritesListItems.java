/*
 * Exposes two string fields as a Map with the fixed keys "calculationtype" and "link". get, put
 * and remove compare the key against those names and act on the matching field. entrySet, keySet
 * and values build new collections on each call, so changing them does not reach the fields.
 */
package com.evrirex.electriciantools;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class FavoritesListItems implements Map<String,String>{

    private String calculationtype;
    public String link;

    public FavoritesListItems(String dr, String link){
        this.calculationtype=dr;
        this.link = link;
    }

    public void clear(){
        calculationtype = null;
        link = null;

    }

    /**
     * key.equals is called, so a null key throws NullPointerException.
     */
    public boolean containsKey(Object key){
        return (key.equals("calculationtype")||key.equals("link"));
    }

    public boolean containsValue(Object val){
        return (val.equals(calculationtype)||val.equals(link));
    }

    public Set entrySet(){
        Set keys =  new HashSet();
        keys.add(new AbstractMap.SimpleEntry<String, String>("calculationtype", calculationtype));
        keys.add(new AbstractMap.SimpleEntry<String, String>("link", link));

        return keys;
    }

    /**
     * Any other key throws ClassCastException rather than returning null.
     */
    public String get(Object key){
        if(key.equals("calculationtype")){
            return calculationtype;
        }else if(key.equals("link")){
            return link;
        }else{
            throw new ClassCastException();
        }
    }

    /**
     * Returns true only when both fields are null, as after clear().
     */
    public boolean isEmpty(){

        return (calculationtype==null&&link==null);


    }

    public Set<String> keySet(){

        Set<String> keys = new HashSet<String>();
        keys.add("calculationtype");
        keys.add("link");



        return keys;
    }

    /**
     * Any other key changes nothing. val is returned in every case, not the previous value.
     */
    public String put(String key,String val){

        if(key.equals("calculationtype")){
            calculationtype = val;
        }

        if(key.equals("link")){
            link = val;
        }


        return val;
    }

    public void putAll(Map<? extends String, ? extends String> map){


    }
    /**
     * Returns the field's previous value and nulls the field; any other key returns null.
     */
    public String remove(Object key){

        String removed = null;

        if(key.equals("calculationtype")){
            removed = calculationtype;
            calculationtype = null;

        }

        if(key.equals("link")){
            removed = link;
            link = null;
        }



        return removed;

    }

    public int size(){
        return 4;
    }

    public String toString(){
        return calculationtype + " : " + link;
    }

    public ArrayList<String>values(){

        ArrayList<String> vals =  new ArrayList<String>();
        vals.add(calculationtype);
        vals.add(link);


        return vals;

    }

}
