/*
 * Lets the user pick two raceway sizes for a U pull, lists them as two rows, and shows the box
 * dimensions Y, X, B and C computed from them. The add button opens a dialog for the bigger size.
 * That choice goes through onBiggerSizePicked, which stores conduitSize1 and opens a second
 * dialog. The second choice goes through onSmallerSizePicked, which stores conduitSize2, adds both
 * rows to data and calls getBoxDimention. The data list is shared with the SimpleAdapter, so it is
 * changed in place and then followed by notifyDataSetChanged. A long press offers a delete that
 * clears every row, and the rows survive activity recreation through the saved instance state.
 */
package com.evrirex.electriciantools;

import android.app.AlertDialog;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.view.ContextMenu;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewSwitcher;

import com.afollestad.materialdialogs.MaterialDialog;
import com.evrirex.electriciantoolsNew.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;

public class InsideUPull extends AppCompatActivity implements ViewSwitcher.ViewFactory {

    /**
     * Binds the "pulltype" value of each map in data to the pulltype text view of a row. It keeps
     * the list object it was given, so data must not be reassigned after onCreate builds the
     * adapter.
     */
    private SimpleAdapter adapter;
    /**
     * Only ever set to 1 in this class, so the suffix written after the colon in each
     * "racewaysize" value is "0".
     */
    private int temppp;
    private ListView listview;
    private TextView textViewAreaHorizontal;
    private TextSwitcher mSwitcher;
    private Button buttonAdd;
    //for the Listview
    private ListView lv;
    /**
     * One map per listed raceway, holding a "pulltype" display label and a "racewaysize" value of
     * the form size:suffix. This is also the list saved to and restored from the instance state.
     */
    private ArrayList<HashMap<String, String>> data = new ArrayList<>();
    /**
     * Bigger and smaller raceway sizes in inches, taken from the two dialogs; both are null until
     * the first pick.
     */
    private Double conduitSize1, conduitSize2;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.insideupull);
        // Tablets may rotate freely, while phones stay in portrait.
        if (IsTabletDevice.isTabletDevice(this)) {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        } else {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        temppp = 1;

        textViewAreaHorizontal = findViewById(R.id.textViewAreaHorizontal);

        // Replaced before the adapter is built, so the adapter and this field share this one list
        // from here on.
        data = new ArrayList<>();

        String[] from = new String[]{"pulltype"};
        int[] to = new int[]{R.id.pulltype};

        adapter = new SimpleAdapter(this, data, R.layout.lisy_view_pull, from, to);
        listview = findViewById(R.id.listViewinside);

        listview.setAdapter(adapter);
        listview.setTextFilterEnabled(true);

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1,
                                    int arg2, long arg3) {
                // Plain clicks do nothing; deleting is done from the context menu
            }
        });

        // Long-pressing a row opens the menu built in onCreateContextMenu; rows are deleted only
        // from there.
        InsideUPull.this.registerForContextMenu(listview);

        mSwitcher = findViewById(R.id.textSwitcher1);
        mSwitcher.setFactory(this);
        Animation in = AnimationUtils.loadAnimation(this, android.R.anim.slide_in_left);
        Animation out = AnimationUtils.loadAnimation(this, android.R.anim.slide_out_right);
        mSwitcher.setInAnimation(in);
        mSwitcher.setOutAnimation(out);
        // The hint slides in now, and CountDown clears it three seconds later.
        mSwitcher.setText("To Delete Tap and Hold");
        try {
            CountDown();
        } catch (Exception e) {
            e.printStackTrace();
        }

        buttonAdd = findViewById(R.id.btAdd);
        buttonAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // The bigger size is chosen first, and onSmallerSizePicked rejects a second choice
                // that is not strictly smaller.
                final String[] items = getResources().getStringArray(R.array.RacewaySize);
                new MaterialDialog.Builder(InsideUPull.this)
                        .title("Select Bigger Raceway Size First")
                        .items(items)
                        .titleColorRes(com.codemybrainsout.ratingdialog.R.color.white)
                        .contentColorRes(android.R.color.white)
                        .backgroundColorRes(android.support.design.R.color.material_blue_grey_800)
                        .itemsCallbackSingleChoice(
                                0,
                                (dialog, itemView, which, text) -> {
                                    // which is the index of the chosen entry in RacewaySize;
                                    // returning true accepts the choice.
                                    onBiggerSizePicked(which);
                                    return true;
                                })
                        .positiveText("Choose")
                        .positiveColor(Color.WHITE)
                        .negativeText("Cancel")
                        .negativeColor(Color.WHITE)
                        .show();
            }
        });
        // Restores rows saved by onSaveInstanceState. When rows are present the dimensions are
        // recomputed, which also hides the add button again.
        if (savedInstanceState != null && savedInstanceState.getSerializable("data") != null) {
            data.addAll((ArrayList<HashMap<String, String>>) savedInstanceState.getSerializable("data"));
            if (!data.isEmpty()) textViewAreaHorizontal.setText(getBoxDimention());
        }

    }

    /**
     * Runs on the main thread; after 3000 ms the outer timer's onFinish clears the switcher's hint
     * text.
     */
    private void CountDown() {
        new CountDownTimer(3000, 1000) {
            public void onTick(long millisUntilFinished) {
            }

            public void onFinish() {
                mSwitcher.setText(null);
                new CountDownTimer(300, 1000) {
                    public void onTick(long millisUntilFinished) {
                    }

                    public void onFinish() {
                    }
                }.start();
            }
        }.start();
    }

    /**
     * Rounds to at most two decimals with DecimalFormat's default half-even rounding. For example,
     * 3.14159 formats as "3.14" and parses back to 3.14, while 2.0 formats as "2".
     */
    public double roundTwoDecimals(double d) {
        DecimalFormat twoDForm = new DecimalFormat("#.##");
        return Double.valueOf(twoDForm.format(d));
    }

    /**
     * Reads the raceway sizes back from data, taking the part of each "racewaysize" before the
     * colon, and sorts them largest first. Every size is one digit before the point, so the
     * reverse string sort matches numeric order. With bigger d0 and smaller d1, Y = 7·d0 + 2·d1
     * and X = 8·d0 + 1. If 8·d1 + 1.5 exceeds 6·d0, C becomes 8·d1 + 1.5 and X widens to C + 2·d0
     * + 1; otherwise C = 6·d0. B is 6·d1 in both branches. The method also hides the add button,
     * so only one pair is listed until delete.
     */
    private String getBoxDimention() {
        String tempRaceway[] = new String[1];
        tempRaceway[0] = "";

        String raceeway[] = new String[data.size()];
        buttonAdd.setVisibility(View.GONE);
        int count = 0;
        for (HashMap<String, String> element : data) {
            raceeway[count] = element.get("racewaysize").split(":")[0];
            count++;
        }

        Double y = 0.0, x = 0.0;

        // Sorts largest first, e.g. {"1.0", "2.0"} becomes {"2.0", "1.0"}.
        Arrays.sort(raceeway, Collections.<String>reverseOrder());

        if (raceeway.length == 2) {
            // For d0 = 2.0 and d1 = 1.0: Y = 12 + 2 + 2 = 16.0 and X = 12 + 4 + 1 = 17.0.
            y = (Double.parseDouble(raceeway[0]) * 6) + Double.parseDouble(raceeway[0]) + (Double.parseDouble(raceeway[1]) * 2);
            x = (Double.parseDouble(raceeway[0]) * 6) + (Double.parseDouble(raceeway[0]) * 2) + 1.0;
        }

        // For d0 = 2.0 and d1 = 1.0, 6 + 2 + 1.5 = 9.5 is not above 12, so C = 12.0 and B = 6.0.
        // For d0 = 1.0 and d1 = 0.75, 7.5 is above 6, so C = 7.5, X = 7.5 + 2 + 1 = 10.5, Y = 8.5
        // and B = 4.5.
        if (((Double.parseDouble(raceeway[1]) * 6) + (Double.parseDouble(raceeway[1]) * 2) + 1.5) > (Double.parseDouble(raceeway[0]) * 6)) {
            x = (Double.parseDouble(raceeway[1]) * 6) + (Double.parseDouble(raceeway[1]) * 2) + 1.5 + (Double.parseDouble(raceeway[0]) * 2) + 1.0;
            return "Y = " + y + "\nX = " + x + "\nB = " + (Double.parseDouble(raceeway[1]) * 6) + "\nC = " + ((Double.parseDouble(raceeway[1]) * 6) + (Double.parseDouble(raceeway[1]) * 2) + 1.5);
        } else {
            return "Y = " + y + "\nX = " + x + "\nB = " + (Double.parseDouble(raceeway[1]) * 6) + "\nC = " + (Double.parseDouble(raceeway[0]) * 6);
        }
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);

        MenuInflater inflater = getMenuInflater();
        // The rangersmenu resource supplies the delete item that onContextItemSelected handles.
        inflater.inflate(R.menu.rangersmenu, menu);

    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.delete:
                // Delete removes every row, not only the pressed one. It then resets the counter,
                // the result text and the add button to their starting state.
                data.clear();
                adapter.notifyDataSetChanged();
                buttonAdd.setVisibility(View.VISIBLE);
                temppp = 1;
                textViewAreaHorizontal.setText("");
                return true;
            default:
                return super.onContextItemSelected(item);
        }

    }

    @Override
    public View makeView() {
        // Called by the switcher to build the views it flips between: centered red text at size
        // 18.
        TextView t = new TextView(this);
        t.setGravity(Gravity.CENTER);
        t.setTextSize(18);
        t.setTextColor(Color.RED);
        return t;
    }

    /**
     * Closes the screen with a right-side slide transition.
     */
    private void goBack() {
        finish();
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Back is handled on key up so this screen exits through goBack and its slide animation.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack();
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * Stores the bigger size, then opens the dialog for the smaller size. Rows are added only once
     * that second choice is made.
     */
    final void onBiggerSizePicked(int position) {

        try {
            Thread.sleep(50);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        // Map the chosen list position to a raceway size in inches
        switch (position) {
            case 0:
                conduitSize1 = 0.5;
                break;
            case 1:
                conduitSize1 = 0.75;
                break;
            case 2:
                conduitSize1 = 1.0;
                break;
            case 3:
                conduitSize1 = 1.25;
                break;
            case 4:
                conduitSize1 = 1.50;
                break;
            case 5:
                conduitSize1 = 2.0;
                break;
            case 6:
                conduitSize1 = 2.5;
                break;
            case 7:
                conduitSize1 = 3.0;
                break;
            case 8:
                conduitSize1 = 3.5;
                break;
            case 9:
                conduitSize1 = 4.0;
                break;
            case 10:
                conduitSize1 = 5.0;
                break;
            case 11:
                conduitSize1 = 6.0;
                break;
            // An index outside 0 to 11 leaves conduitSize1 as it was. The switch relies on the
            // RacewaySize entries being listed in this same order.
            default:
                break;
        }

        // Uses the same item list as the first dialog, so a position means the same size in both.
        final String[] items = getResources().getStringArray(R.array.RacewaySize);
        new MaterialDialog.Builder(this)
                .title("Select Smaller Raceway Size")
                .items(items)
                .titleColorRes(com.codemybrainsout.ratingdialog.R.color.white)
                .contentColorRes(android.R.color.white)
                .backgroundColorRes(android.support.design.R.color.material_blue_grey_800)
                .itemsCallbackSingleChoice(
                        0,
                        (dialog, itemView, which, text) -> {
                            // which is the chosen index into the same RacewaySize list.
                            onSmallerSizePicked(which);
                            return true;
                        })
                .positiveText("Choose")
                .positiveColor(Color.WHITE)
                .negativeText("Cancel")
                .negativeColor(Color.WHITE)
                .show();

        final AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setTitle("Select Smaller Raceway Size");
    }

    /**
     * Stores the smaller size. When it is strictly below the bigger one, this appends the pair and
     * refreshes the dimensions.
     */
    private void onSmallerSizePicked(int position) {

        try {
            Thread.sleep(50);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        // Map the chosen list position to a raceway size in inches
        switch (position) {
            case 0:
                conduitSize2 = 0.5;
                break;
            case 1:
                conduitSize2 = 0.75;
                break;
            case 2:
                conduitSize2 = 1.0;
                break;
            case 3:
                conduitSize2 = 1.25;
                break;
            case 4:
                conduitSize2 = 1.50;
                break;
            case 5:
                conduitSize2 = 2.0;
                break;
            case 6:
                conduitSize2 = 2.5;
                break;
            case 7:
                conduitSize2 = 3.0;
                break;
            case 8:
                conduitSize2 = 3.5;
                break;
            case 9:
                conduitSize2 = 4.0;
                break;
            case 10:
                conduitSize2 = 5.0;
                break;
            case 11:
                conduitSize2 = 6.0;
                break;
            default:
                break;
        }

        // Equal sizes fail this test too, e.g. picking 1.0 twice shows the toast and adds nothing.
        if (conduitSize1 > conduitSize2) {

            HashMap<String, String> temp = new HashMap<>();

            // The bigger raceway is added first, e.g. label "U Pull No.1 -- Raceway Size: 2.0"
            // with racewaysize "2.0:0".
            temp.put("pulltype", "U Pull No.1 -- Raceway Size: " + Double.toString(conduitSize1));
            temp.put("racewaysize", Double.toString(conduitSize1) + ":" + Integer.toString(temppp - 1));
            data.add(temp);

            temp = new HashMap<>();

            temp.put("pulltype", "U Pull No.2 -- Raceway Size: " + Double.toString(conduitSize2));
            temp.put("racewaysize", Double.toString(conduitSize2) + ":" + Integer.toString(temppp - 1));
            data.add(temp);

            // Refreshes the list for the two new rows; getBoxDimention then reads those same two
            // rows back from data.
            adapter.notifyDataSetChanged();
            textViewAreaHorizontal.setText(getBoxDimention());

        } else {
            Toast.makeText(getApplicationContext(), "Select Bigger Conduit Size First", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putString("WORKAROUND_FOR_BUG_19917_KEY",
                "WORKAROUND_FOR_BUG_19917_VALUE");
        // ArrayList and HashMap are serializable, so the rows are stored whole and read back in
        // onCreate.
        outState.putSerializable("data", data);
        super.onSaveInstanceState(outState);
    }


}
