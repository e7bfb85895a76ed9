/*
 * Wraps two string fields, "ranges" and "rangesVA", in the Map interface, routing each call to one
 * field by comparing the key with equals. The keys are fixed at two and only the values change.
 * isEmpty is true once both values are null, as after clear().
 */
package com.evrirex.electriciantools;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("hiding")
public class ListItemRanges implements Map<String, String> {

 private String ranges;
 private String rangesVA;

 /**
  * Fills every field with its own key name.
  */

 public ListItemRanges() {
  this("ranges", "rangesVA");

 }

 /**
  * This is the main constructor
  */
 public ListItemRanges(String ranges, String rangesVA) {
  this.ranges = ranges;
  this.rangesVA = rangesVA;

 }

 @Override
 public void clear() {
  ranges = null;
  rangesVA = null;
 }

 @Override
 public boolean containsKey(Object arg0) {
  // Short-circuit || runs the second comparison only when the first fails, and a null argument
  // throws NullPointerException.
  return arg0.equals("ranges") || arg0.equals("rangesVA");
 }

 @Override
 public boolean containsValue(Object arg0) {
  return arg0.equals(ranges) || arg0.equals(rangesVA);
 }

 @Override
 public Set entrySet() {
  // Fresh SimpleEntry objects are made on each call, and changes to them are not written back to
  // the fields.
  Set set = new HashSet();
  set.add(new AbstractMap.SimpleEntry<String, String>("ranges", ranges));
  set.add(new AbstractMap.SimpleEntry<String, String>("rangesVA", rangesVA));
  return set;
 }

 @Override
 public String get(Object arg0) {
  if (arg0.equals("ranges")) {
   return ranges;
  } else if (arg0.equals("rangesVA")) {
   return rangesVA;
  } else {
   throw new ClassCastException();
  }
 }

 @Override
 public boolean isEmpty() {
  if (ranges == null && rangesVA == null) {
   return true;
  }
  return false;
 }

 @Override
 public Set<String> keySet() {
  Set<String> set = new HashSet<String>();
  set.add("ranges");
  set.add("rangesVA");
  return set;
 }

 @Override
 public String put(String key, String value) {
  // Unknown keys change nothing, and the passed value is returned either way.
  if (key.equals("ranges")) {
   ranges = value;
  }
  if (key.equals("rangesVA")) {
   rangesVA = value;
  }
  return value;
 }

 @Override
 public void putAll(Map<? extends String, ? extends String> arg0) {

 }

 @Override
 public String remove(Object arg0) {
  // Returns null for an unknown key, otherwise the field's old value before the field is nulled.
  String removed = null;
  if (arg0.equals("ranges")) {
   removed = ranges;
   ranges = null;
  }
  if (arg0.equals("rangesVA")) {
   removed = rangesVA;
   rangesVA = null;
  }
  return removed;
 }

 @Override
 public int size() {
  return 2;
 }

 @Override
 public String toString() {
  // The default constructor yields "ranges : rangesVA", and cleared fields print as "null".
  return ranges + " : " + rangesVA;
 }

 @Override
 public ArrayList<String> values() {
  ArrayList<String> list = new ArrayList<String>();
  list.add(ranges);
  list.add(rangesVA);
  return list;
 }

}
