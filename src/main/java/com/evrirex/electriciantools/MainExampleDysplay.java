/*
 * Displays one worked load-calculation example, selected by the "test_file_name" string extra. It
 * shows question and answer text, one section of a help string, a result text and, for non-motor
 * examples, a table built from a string array. onCreate makes several separate passes over the
 * same eight example names, and each pass compares the extra again to pick its resources. Table
 * rows come from array lines split on '@'; the bank, store and school examples fill three columns
 * and the others fill two. The back key finishes the screen with a slide animation.
 */
package com.evrirex.electriciantools;

import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.evrirex.electriciantoolsNew.R;

public class MainExampleDysplay extends AppCompatActivity {

    /**
     * The question, answer and help strings are loaded from the numbered string resources that
     * match the selected example.
     */
    String question;
    String answer;
    String help;

    private Toolbar tobar;

    TextView questionView;
    TextView hintView;
    TextView messageView;
    /**
     * Holds the help string split on '#'; only element 1 is ever shown.
     */
    String[] helpParts;
    /**
     * Holds the table rows for the chosen example. It stays null unless one of the eight names
     * matches.
     */
    String[] resultLines = null;
    TextView resultView;

    private void goBack() {
        finish();
        overridePendingTransition(R.anim.slide_in_right,
                R.anim.slide_out_right);
    }

    public boolean dispatchKeyEvent(KeyEvent event) {
        // Swallow exceptions thrown while dispatching key events
        try {
            return super.dispatchKeyEvent(event);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mainexampledyaplay);
        if (IsTabletDevice.isTabletDevice(this)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        // Views are looked up after setContentView, because the lookup needs the inflated layout.
        questionView = (TextView)findViewById(R.id.textViewQuestion);
        tobar = (Toolbar)findViewById(R.id.toolbar);
        messageView = (TextView)findViewById(R.id.textViewMsg);


        // The extra must hold one of eight exact titles, such as "Bank load calculation". The
        // match is case-sensitive and must follow the spelling "Scholl" exactly.
        Bundle b = getIntent().getExtras();
        if(b != null){
            // Each branch loads the numbered kuestion, answer and help resources (1 to 8 in list
            // order) and sets a shorter toolbar title. A name matching no branch leaves all three
            // fields unset.
            if(b.getString("test_file_name").equals("Bank load calculation")){
                Resources res = getResources();
                question = res.getString(R.string.kuestion1);
                answer = res.getString(R.string.answer1);
                tobar.setTitle("Bank calculation");
                help = res.getString(R.string.help1);
            }
            else{
                if(b.getString("test_file_name").equals("Store load calculation")){
                    Resources res = getResources();
                    question = res.getString(R.string.kuestion2);
                    answer = res.getString(R.string.answer2);
                    help = res.getString(R.string.help2);
                    tobar.setTitle("Store calculation");
                }
                else{
                    if(b.getString("test_file_name").equals("Scholl load calculation")){
                        Resources res = getResources();
                        question = res.getString(R.string.kuestion3);
                        answer = res.getString(R.string.answer3);
                        help = res.getString(R.string.help3);
                        tobar.setTitle("Scholl calculation");
                    }
                    else{
                        if(b.getString("test_file_name").equals("Multifamily dwelling load calculation")){
                            Resources res = getResources();
                            question = res.getString(R.string.kuestion4);
                            answer = res.getString(R.string.answer4);
                            help = res.getString(R.string.help4);
                            tobar.setTitle("Multifamily dwelling calculation");
                        }
                        else{
                            if(b.getString("test_file_name").equals("Office building load calculation")){
                                Resources res = getResources();
                                question = res.getString(R.string.kuestion5);
                                answer = res.getString(R.string.answer5);
                                help = res.getString(R.string.help5);
                                tobar.setTitle("Office building calculation");
                            }
                            else{
                                if(b.getString("test_file_name").equals("Restaurant load calculation")){
                                    Resources res = getResources();
                                    question = res.getString(R.string.kuestion6);
                                    answer = res.getString(R.string.answer6);
                                    help = res.getString(R.string.help6);
                                    tobar.setTitle("Restaurant calculation");
                                }
                                else{
                                    if(b.getString("test_file_name").equals("Motor I load calculation")){
                                        Resources res = getResources();
                                        question = res.getString(R.string.kuestion7);
                                        answer = res.getString(R.string.answer7);
                                        help = res.getString(R.string.help7);
                                        tobar.setTitle("Motor I calculation");
                                    }
                                    else{
                                        if(b.getString("test_file_name").equals("Motor II load calculation")){
                                            Resources res = getResources();
                                            question = res.getString(R.string.kuestion8);
                                            answer = res.getString(R.string.answer8);
                                            help = res.getString(R.string.help8);
                                            tobar.setTitle("Motor II calculation");
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // The question and the answer share one view, with the answer on the next line.
            questionView.setText(question+"\n"+answer);
        }



        // The help text must contain at least one '#', so that element 1 exists. For example,
        // "intro#steps#end" splits into three parts, and the message view shows "steps".
        helpParts = help.split("#");
        Resources l = getResources();
        if(b!=null){
            // Second pass: picks the results array for the table. The names pair up as bank/store
            // with Calculo1Results1/2, school/multifamily with Calculo2Results1/2,
            // office/restaurant with Calculo3Results1/2 and Motor I/II with Calculo4Results1/2.
            if(b.getString("test_file_name").equals("Bank load calculation")){
                resultLines = l.getStringArray(R.array.Calculo1Results1);

            }
            if(b.getString("test_file_name").equals("Store load calculation")){
                resultLines = l.getStringArray(R.array.Calculo1Results2);
            }
            if(b.getString("test_file_name").equals("Scholl load calculation")){
                resultLines = l.getStringArray(R.array.Calculo2Results1);

            }
            if(b.getString("test_file_name").equals("Multifamily dwelling load calculation")){
                resultLines = l.getStringArray(R.array.Calculo2Results2);
            }
            if(b.getString("test_file_name").equals("Office building load calculation")){
                resultLines = l.getStringArray(R.array.Calculo3Results1);
            }
            if(b.getString("test_file_name").equals("Restaurant load calculation")){
                resultLines = l.getStringArray(R.array.Calculo3Results2);
            }
            if(b.getString("test_file_name").equals("Motor I load calculation")){
                resultLines = l.getStringArray(R.array.Calculo4Results1);
            }
            if(b.getString("test_file_name").equals("Motor II load calculation")){
                resultLines = l.getStringArray(R.array.Calculo4Results2);
            }
        }

        messageView.setText(helpParts[1]);

        resultView = (TextView)findViewById(R.id.textViewresult);
        // Third pass: sets the result text from the lowercase calculoNresultsM string that pairs
        // with the array picked above.
        if(b!=null){
            if(b.getString("test_file_name").equals("Bank load calculation")){
                resultView.setText(l.getString(R.string.calculo1results1));
            }
            if(b.getString("test_file_name").equals("Store load calculation")){
                resultView.setText(l.getString(R.string.calculo1results2));
            }
            if(b.getString("test_file_name").equals("Scholl load calculation")){
                resultView.setText(l.getString(R.string.calculo2results1));
            }
            if(b.getString("test_file_name").equals("Multifamily dwelling load calculation")){
                resultView.setText(l.getString(R.string.calculo2results2));
            }
            if(b.getString("test_file_name").equals("Office building load calculation")){
                resultView.setText(l.getString(R.string.calculo3results1));
            }
            if(b.getString("test_file_name").equals("Restaurant load calculation")){
                resultView.setText(l.getString(R.string.calculo3results2));
            }
            if(b.getString("test_file_name").equals("Motor I load calculation")){
                resultView.setText(l.getString(R.string.calculo4results1));
            }
            if(b.getString("test_file_name").equals("Motor II load calculation")){
                resultView.setText(l.getString(R.string.calculo4results2));
            }
        }
        TableLayout tableLayout = (TableLayout)
                findViewById(R.id.myTableLayout);

        // The two motor examples hide the table and never read resultLines. Every other example
        // shows it with columns 0 to 2 stretched to share the width.
        if(b.getString("test_file_name").equals("Motor I load calculation") ||
                b.getString("test_file_name").equals("Motor II load calculation")){
            tableLayout.setVisibility(View.GONE);
        }
        else{
            tableLayout.setColumnStretchable(0,true);
            tableLayout.setColumnStretchable(1,true);
            tableLayout.setColumnStretchable(2,true);
            tableLayout.setVisibility(View.VISIBLE);
            // Each result line holds its cells separated by '@'.
            for(String line:resultLines){
                // Each array line is split on '@' into cells: parts[0] and parts[1] are always
                // read, and parts[2] is read only for the three-column examples. For example, the
                // line "Lighting@3 VA@1500" becomes cells "Lighting", "3 VA" and "1500".
                String[] parts = line.split("@");
                // Creating a new row.
                TableRow newRow = new TableRow(this);
                TableRow.LayoutParams layoutParams =new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT,TableRow.LayoutParams.WRAP_CONTENT);
                newRow.setLayoutParams(layoutParams);

                TextView firstCell = new TextView(this);
                TextView secondCell = new TextView(this);
                TextView thirdCell = new TextView(this);

                // Only the bank, store and school examples fill and style the third cell. For
                // multifamily, office and restaurant it stays a plain empty TextView.
                if(b.getString("test_file_name").equals("Bank load calculation") ||
                        b.getString("test_file_name").equals("Store load calculation") ||
                        b.getString("test_file_name").equals("Scholl load calculation")){
                    // setWidth takes pixels, so each cell starts at 130 px before the stretched
                    // columns widen it.
                    thirdCell.setWidth(130);
                    thirdCell.setGravity(Gravity.CENTER);
                    thirdCell.setText(parts[2]);
                    thirdCell.setTextColor(l.getColor(R.color.black));
                    thirdCell.setBackgroundResource(R.drawable.cellshape);

                    thirdCell.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT,TableRow.LayoutParams.WRAP_CONTENT));

                }

                firstCell.setWidth(130);
                firstCell.setGravity(Gravity.CENTER);
                firstCell.setText(parts[0]);
                firstCell.setTextColor(l.getColor(R.color.black));
                firstCell.setBackgroundResource(R.drawable.cellshape);

                firstCell.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT,TableRow.LayoutParams.WRAP_CONTENT));

                secondCell.setWidth(130);
                secondCell.setGravity(Gravity.CENTER);
                secondCell.setText(parts[1]);
                secondCell.setTextColor(l.getColor(R.color.black));
                secondCell.setBackgroundResource(R.drawable.cellshape);

                secondCell.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT,TableRow.LayoutParams.WRAP_CONTENT));

                newRow.addView(firstCell);
                newRow.addView(secondCell);

                b.getString("test_file_name").equals("Scholl load calculation");
                // The third cell is added to every row, so two-column examples still carry an
                // empty third column.
                newRow.addView(thirdCell);

                // Each new row is appended below the ones already in myTableLayout, so rows keep
                // the order of the resource array.
                tableLayout.addView(newRow,new TableLayout.LayoutParams(
                        android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                        android.view.ViewGroup.LayoutParams.MATCH_PARENT));

            }
        }

    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {

        // Back is consumed on release after goBack, so the default back handling is not also run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack();
            return true;
        } else {
            return super.onKeyUp(keyCode, event);
        }

    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        // A fixed string entry goes into the bundle before the superclass saves, so the saved
        // state always holds this key.
        String WORKAROUND_FOR_BUG_19917_KEY = "WORKAROUND_FOR_BUG_19917_KEY";
        String WORKAROUND_FOR_BUG_19917_VALUE = "WORKAROUND_FOR_BUG_19917_VALUE";
        savedInstanceState.putString(WORKAROUND_FOR_BUG_19917_KEY,
                WORKAROUND_FOR_BUG_19917_VALUE);
        super.onSaveInstanceState(savedInstanceState);

    }
}
