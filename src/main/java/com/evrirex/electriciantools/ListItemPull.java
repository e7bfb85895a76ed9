/*
 * Exposes five string fields as a Map keyed by the fixed names "pulltype", "racewaysize",
 * "conduitSize", "boxrow" and "conductorqty", with no backing table. Each lookup, write and
 * removal compares the key against those names with equals and reads or writes the matching field.
 * The key set never changes. Only the values can be replaced or set to null, and isEmpty reports
 * whether all five are null.
 */
package com.evrirex.electriciantools;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("hiding")
public class ListItemPull implements Map<String, String> {

 /**
  * Each field answers to the key spelled exactly like it, case included, so "conduitSize" is the
  * only camel-cased key.
  */
 private String pulltype;
 private String racewaysize;
 private String conduitSize;
 private String boxrow;
 private String conductorqty;
 /**
  * Fills every field with its own key name.
  */

 public ListItemPull() {
  this("pulltype", "racewaysize", "conduitSize", "boxrow", "conductorqty");

 }

 /**
  * This is the main constructor
  */
 public ListItemPull(String pulltype, String racewaysize, String conduitSize, String boxrow, String conductorqty) {
  this.pulltype = pulltype;
  this.racewaysize = racewaysize;
  this.conduitSize = conduitSize;
  this.boxrow = boxrow;
	  this.conductorqty = conductorqty;
 }

 @Override
 public void clear() {
  // Only the values are cleared. keySet, containsKey and size still report all five keys, and
  // isEmpty becomes true.
  pulltype = null;
  racewaysize = null;
  conduitSize = null;
  boxrow = null;
	  conductorqty = null;
 }

 @Override
 public boolean containsKey(Object arg0) {
  // The argument's own equals is called, so a null argument throws NullPointerException instead of
  // returning false.
  if(arg0.equals("pulltype"))
   return true;
  else if(arg0.equals("racewaysize"))
   return true;
  else if(arg0.equals("conduitSize"))
   return true;
  else if(arg0.equals("conductorqty"))
	   return true;
  else if(arg0.equals("boxrow"))
  return true;
  return false;
 }

 @Override
 public boolean containsValue(Object arg0) {
  // A null field is harmless here because the argument's equals does the comparing, but a null
  // argument throws.
  if(arg0.equals(pulltype)) {
   return true;
  }
  
  else if(arg0.equals(racewaysize)) {
   return true;
  }
  else if(arg0.equals(conduitSize)) {
   return true;
  }
  else if(arg0.equals(conductorqty)) {
	  return true;
  }
  else if(arg0.equals(boxrow)) {
  return true;
  }
  return false;
 }

 @Override
 public Set entrySet() {
  // Each call builds a new set of fresh SimpleEntry objects, so setValue on an entry changes only
  // that entry and not this object's fields.
  Set set = new HashSet();
  set.add(new AbstractMap.SimpleEntry<String, String>("pulltype", pulltype));
  set.add(new AbstractMap.SimpleEntry<String, String>("racewaysize", racewaysize));
  set.add(new AbstractMap.SimpleEntry<String, String>("conduitSize", conduitSize));
  set.add(new AbstractMap.SimpleEntry<String, String>("boxrow", boxrow));
	  set.add(new AbstractMap.SimpleEntry<String, String>("conductorqty", conductorqty));
  return set;
 }

 @Override
 public String get(Object arg0) {
  if(arg0.equals("pulltype")) {
   return pulltype;
  }
  else if(arg0.equals("racewaysize")) {
   return racewaysize;
  }
  else if(arg0.equals("conduitSize")) {
   return conduitSize;
  }
  else if(arg0.equals("conductorqty")) {
	  return conductorqty;
  }
  else if(arg0.equals("boxrow")) {
  return boxrow;
  }
  else {
   throw new ClassCastException();
  }
 }

 @Override
 public boolean isEmpty() {
  if(pulltype == null && racewaysize == null && conduitSize == null && boxrow == null &&
     conductorqty == null) {
   return true;
  }
  return false;
 }

 @Override
 public Set<String> keySet() {
  Set<String> set = new HashSet<String>();
  set.add("pulltype");
  set.add("racewaysize");
  set.add("conduitSize");
  set.add("conductorqty");
  set.add("boxrow");
  return set;
 }

 @Override
 public String put(String key, String value) {
  // The keys are distinct, so at most one of these ifs writes a field. An unknown key changes
  // nothing, and either way the given value is returned, not the one it replaced.
  if(key.equals("pulltype")) {
   pulltype = value;
  }
  if(key.equals("racewaysize")) {
   racewaysize = value;
  }
  if(key.equals("conduitSize")) {
   conduitSize = value;
  }
  if(key.equals("boxrow")) {
   boxrow = value;
  }
	  if(key.equals("conductorqty")) {
	   conductorqty = value;
	  }
  return value;
 }

 @Override
 public void putAll(Map<? extends String, ? extends String> arg0) {

 }

 @Override
 public String remove(Object arg0) {
  // This stays null for an unknown key. For a known key it holds the old value; e.g.
  // remove("boxrow") after the default constructor returns "boxrow" and leaves that field null.
  String removed = null;
  if(arg0.equals("pulltype")) {
   removed = pulltype;
   pulltype = null;
  }
  if(arg0.equals("racewaysize")) {
   removed = racewaysize;
   racewaysize = null;
  }
  if(arg0.equals("conduitSize")) {
   removed = conduitSize;
   conduitSize = null;
  }
  if(arg0.equals("conductorqty")) {
	   removed = conductorqty;
	   conductorqty = null;
	  }
  if(arg0.equals("boxrow")) {
   removed = boxrow;
   boxrow = null;
  }
  return removed;
 }

 @Override
 public int size() {
  return 5;
 }

 @Override
 public String toString() {
  // Null fields print as "null", so after clear() this yields "null : null : null : null : null".
  return pulltype +" : "+ racewaysize +" : "+ conduitSize +" : "+ boxrow +" : "+ conductorqty;
 }

 @Override
 public ArrayList<String> values() {
  // The order follows the constructor's parameters (boxrow before conductorqty), while keySet's
  // HashSet gives no defined order.
  ArrayList<String> list = new ArrayList<String>();
  list.add(pulltype);
  list.add(racewaysize);
  list.add(conduitSize);
  list.add(boxrow);
  list.add(conductorqty);
  return list;
 }

}
