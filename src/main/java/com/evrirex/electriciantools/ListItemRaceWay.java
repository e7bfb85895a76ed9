/*
 * Presents three string fields as a Map with the fixed keys "quantity", "insulation" and
 * "wiresize", mapping each key to its field by string comparison instead of storing entries. The
 * keys are permanent. put, remove and clear only change the values, and isEmpty is true only when
 * all three are null.
 */
package com.evrirex.electriciantools;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("hiding")
public class ListItemRaceWay implements Map<String, String> {

 private String quantity;
 private String insulation;
 private String wiresize;
 /**
  * Fills every field with its own key name.
  */

 public ListItemRaceWay() {
  this("quantity", "insulation", "wiresize");

 }

 /**
  * This is the main constructor
  */
 public ListItemRaceWay(String quantity, String insulation, String wiresize) {
  this.quantity = quantity;
  this.insulation = insulation;
  this.wiresize = wiresize;
 }

 @Override
 public void clear() {
  // Only the values are nulled; the three keys reported by keySet, containsKey and size stay as
  // they are.
  quantity = null;
  insulation = null;
  wiresize = null;
 }

 @Override
 public boolean containsKey(Object arg0) {
  if(arg0.equals("quantity"))
   return true;
  else if(arg0.equals("insulation"))
   return true;
  else if(arg0.equals("wiresize"))
   return true;
  return false;
 }

 @Override
 public boolean containsValue(Object arg0) {
  if(arg0.equals(quantity)) {
   return true;
  }
 
  else if(arg0.equals(insulation)) {
   return true;
  }
  else if(arg0.equals(wiresize)) {
   return true;
  }

  return false;
 }

 @Override
 public Set entrySet() {
  // Each call returns new SimpleEntry objects, so editing an entry does not reach the fields.
  Set set = new HashSet();
  set.add(new AbstractMap.SimpleEntry<String, String>("quantity", quantity));
  set.add(new AbstractMap.SimpleEntry<String, String>("insulation", insulation));
  set.add(new AbstractMap.SimpleEntry<String, String>("wiresize", wiresize));
  
  return set;
 }

 @Override
 public String get(Object arg0) {
  if(arg0.equals("quantity")) {
   return quantity;
  }
  else if(arg0.equals("insulation")) {
   return insulation;
  }
  else if(arg0.equals("wiresize")) {
   return wiresize;
  }
  else {
   throw new ClassCastException();
  }
 }

 @Override
 public boolean isEmpty() {
  if(quantity == null && insulation == null && wiresize == null ) {
   return true;
  }
  return false;
 }

 @Override
 public Set<String> keySet() {
  Set<String> set = new HashSet<String>();
  set.add("quantity");
  set.add("insulation");
  set.add("wiresize");
 
  return set;
 }

 @Override
 public String put(String key, String value) {
  // An unknown key is ignored. The return value is the argument value, not what it replaced.
  if(key.equals("quantity")) {
   quantity = value;
  }
  if(key.equals("insulation")) {
   insulation = value;
  }
  if(key.equals("wiresize")) {
   wiresize = value;
  }
 
  return value;
 }

 @Override
 public void putAll(Map<? extends String, ? extends String> arg0) {

 }

 @Override
 public String remove(Object arg0) {
  // Returns null for an unknown key, else the matched field's prior value, which is then nulled;
  // after the default constructor, remove("insulation") returns "insulation".
  String removed = null;
  if(arg0.equals("quantity")) {
   removed = quantity;
   quantity = null;
  }
  if(arg0.equals("insulation")) {
   removed = insulation;
   insulation = null;
  }
  if(arg0.equals("wiresize")) {
   removed = wiresize;
   wiresize = null;
  }
 
  return removed;
 }

 @Override
 public int size() {
  return 3;
 }

 @Override
 public String toString() {
  // Joins the values in field order with " : ", so the default constructor gives "quantity :
  // insulation : wiresize".
  return quantity +" : "+ insulation +" : "+ wiresize;
 }

 @Override
 public ArrayList<String> values() {
  // Values come in the order quantity, insulation, wiresize, matching toString, whereas keySet's
  // HashSet iteration order is unspecified.
  ArrayList<String> list = new ArrayList<String>();
  list.add(quantity);
  list.add(insulation);
  list.add(wiresize);
 
  return list;
 }

}
