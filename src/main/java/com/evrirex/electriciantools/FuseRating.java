/*
 * Shows a fixed, read-only list of fuse ampere ratings in a ListView. onCreate picks the screen
 * orientation and builds myBooks with one single-entry map per row. A SimpleAdapter then copies
 * each map's BOOKKEY value into the text view of the row layout. Rows appear in insertion order:
 * 37 ratings rising from 15 to 6000, then a heading row, then five more ratings. The back key
 * finishes the activity with a right-slide animation, and exceptions thrown during key dispatch
 * are printed instead of propagated.
 */
package com.evrirex.electriciantools;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.evrirex.electriciantoolsNew.R;

import java.util.ArrayList;
import java.util.HashMap;

public class FuseRating extends Activity {

    /**
     * The same key is used to fill every row map and as the adapter's only "from" key, so both
     * sides stay bound when it is renamed.
     */
    private static final String BOOKKEY = "bookname";
    /**
     * Backs the ListView with one map per row, each holding one display string under BOOKKEY.
     * onCreate assigns a fresh list each time it runs, so rows never pile up when the activity is
     * recreated.
     */
    private ArrayList<HashMap<String, Object>> myBooks;
    /**
     * The transition override is called right after finish() so that the slide applies to this
     * activity's exit.
     */
    private void goBack() {
        finish();
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
    }

    /**
     * Any exception thrown while the framework dispatches a key event is printed and swallowed.
     * The event is then reported as not handled by returning false, so the failing key press does
     * not end the activity with an exception.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent ev) {
        try{
            return super.dispatchKeyEvent(ev);
        }catch(Exception e){
            e.printStackTrace();
        }
        return false;
    }
    /**
     * The layout must be set before findViewById below, or the list lookup has nothing to search.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fuserating);

        // Tablets follow the device rotation; every other device is locked to portrait.
        if (IsTabletDevice.isTabletDevice(this)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }else{
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        final ListView ls = (ListView) findViewById(R.id.ListView);

        // Each row gets its own new HashMap. Reusing a single map would put the same reference in
        // the list many times, and every row would show the last text put into it.
        myBooks = new ArrayList<>();
        HashMap<String, Object> map; // a temporary ref for book, used to create & add books
        map = new HashMap<>();
        map.put(BOOKKEY, "15 Ampere");
        myBooks.add(map); //b 1

        map = new HashMap<>();
        map.put(BOOKKEY, "20 Ampere");
        myBooks.add(map); //b 2

        map = new HashMap<>();
        map.put(BOOKKEY, "25 Ampere");
        myBooks.add(map); //b 3

        map = new HashMap<>();
        map.put(BOOKKEY, "30 Ampere");
        myBooks.add(map); //b 4

        map = new HashMap<>();
        map.put(BOOKKEY, "35 Ampere");
        myBooks.add(map); //b 5

        map = new HashMap<>();
        map.put(BOOKKEY, "40 Ampere");
        myBooks.add(map); //b 6

        map = new HashMap<>();
        map.put(BOOKKEY, "45 Ampere");
        myBooks.add(map); //b 7

        map = new HashMap<>();
        map.put(BOOKKEY, "50 Ampere");
        myBooks.add(map); //b 8
        

        map = new HashMap<>();
        map.put(BOOKKEY, "60 Ampere");
        myBooks.add(map); //b 9

        map = new HashMap<>();
        map.put(BOOKKEY, "70 Ampere");
        myBooks.add(map); //b 10

        map = new HashMap<>();
        map.put(BOOKKEY, "80 Ampere");
        myBooks.add(map); //b 11

        map = new HashMap<>();
        map.put(BOOKKEY, "90 Ampere");
        myBooks.add(map); //b 12

        map = new HashMap<>();
        map.put(BOOKKEY, "100 Ampere");
        myBooks.add(map); //b 13

        map = new HashMap<>();
        map.put(BOOKKEY, "110 Ampere");
        myBooks.add(map); //b 14

        map = new HashMap<>();
        map.put(BOOKKEY, "125 Ampere");
        myBooks.add(map); //b 15

        map = new HashMap<>();
        map.put(BOOKKEY, "150 Ampere");
        myBooks.add(map); //b 16

        map = new HashMap<>();
        map.put(BOOKKEY, "175 Ampere");
        myBooks.add(map); //b 17

        map = new HashMap<>();
        map.put(BOOKKEY, "200 Ampere");
        myBooks.add(map); //b 18

        map = new HashMap<>();
        map.put(BOOKKEY, "225 Ampere");
        myBooks.add(map); //b 19


        map = new HashMap<>();
        map.put(BOOKKEY, "250 Ampere");
        myBooks.add(map); //b 20

        map = new HashMap<>();
        map.put(BOOKKEY, "300 Ampere");
        myBooks.add(map); //b 21


        map = new HashMap<>();
        map.put(BOOKKEY, "350 Ampere");
        myBooks.add(map); //b 22

        map = new HashMap<>();
        map.put(BOOKKEY, "400 Ampere");
        myBooks.add(map); //b 23

        map = new HashMap<>();
        map.put(BOOKKEY, "450 Ampere");
        myBooks.add(map); //b 24

        map = new HashMap<>();
        map.put(BOOKKEY, "500 Ampere");
        myBooks.add(map); //b 25

        map = new HashMap<>();
        map.put(BOOKKEY, "600 Ampere");
        myBooks.add(map); //b 26

        map = new HashMap<>();
        map.put(BOOKKEY, "700 Ampere");
        myBooks.add(map); //b 27

        map = new HashMap<>();
        map.put(BOOKKEY, "800 Ampere");
        myBooks.add(map); //b 28

    map = new HashMap<>();
    map.put(BOOKKEY, "1000 Ampere");
    myBooks.add(map); //b 29

    map = new HashMap<>();
    map.put(BOOKKEY, "1200 Ampere");
    myBooks.add(map); //b 30

    map = new HashMap<>();
    map.put(BOOKKEY, "1600 Ampere");
    myBooks.add(map); //b 31

    map = new HashMap<>();
    map.put(BOOKKEY, "2000 Ampere");
    myBooks.add(map); //b 32

    map = new HashMap<>();
    map.put(BOOKKEY, "2500 Ampere");
    myBooks.add(map); //b 33

    map = new HashMap<>();
    map.put(BOOKKEY, "3000 Ampere");
    myBooks.add(map); //b 34

    map = new HashMap<>();
    map.put(BOOKKEY, "4000 Ampere");
    myBooks.add(map); //b 35

    map = new HashMap<>();
    map.put(BOOKKEY, "5000 Ampere");
    myBooks.add(map); //b 36

    map = new HashMap<>();
    map.put(BOOKKEY, "6000 Ampere");
    myBooks.add(map); //b 37

        // Row 38 is a heading text, not a rating. It is bound like any other row, so the list has
        // no separate header view.
        map = new HashMap<>();
        map.put(BOOKKEY, "Additional standard ampere ratings for fuses shall be");
        myBooks.add(map); //b 38

        map = new HashMap<>();
        // Rows appear exactly in the order they are added, so 1, 3, 6, 10 and 601 show after 6000
        // and not in sorted position among the first block.
        map.put(BOOKKEY, "1 Ampere");
        myBooks.add(map); //b 39

        map = new HashMap<>();
        map.put(BOOKKEY, "3 Ampere");
        myBooks.add(map); //b 40

        map = new HashMap<>();
        map.put(BOOKKEY, "6 Ampere");
        myBooks.add(map); //b 41

        map = new HashMap<>();
        map.put(BOOKKEY, "10 Ampere");
        myBooks.add(map); //b 42

    map = new HashMap<>();
    map.put(BOOKKEY, "601 Ampere");
    myBooks.add(map); //b 43


        // book entries (ListItems) will be displayed in the order in which
        //they are added to the ArrayList
        // "new SimpleAdapter" uses these references to manage the ListItems in the ListView
        // 1st ref - "this" is a reference to the context
        // 2nd ref - "myBooks" is a reference to the ArrayList, the list of ListItems
        // 3rd ref - "R.layout.ratelistview" is a reference to the row template
        ListAdapter myBookAdapter = new SimpleAdapter(this, myBooks,
                R.layout.ratelistview,
                new String[] { BOOKKEY },
                new int[]    { R.id.textViewresistance});

        // apply this ListAdapter to the ListView
        ls.setAdapter(myBookAdapter);

        // set the selection mode to single
        ls.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

    }

    /**
     * Handles back on key release: the activity finishes with the slide animation and the event is
     * consumed with true. Every other key goes to the default handling.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        switch(keyCode){
            case KeyEvent.KEYCODE_BACK:{
                goBack();
                return true;
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * Puts a fixed string entry into the bundle before the superclass saves its own state, so the
     * bundle always holds at least that entry. Nothing in this class reads it back.
     */
    @Override
    public void onSaveInstanceState(final Bundle outState) {
        // Workaround for bug 19917
        outState.putString("WORKAROUND_FOR_BUG_19917_KEY",
                "WORKAROUND_FOR_BUG_19917_VALUE");
        super.onSaveInstanceState(outState);
    }

}
