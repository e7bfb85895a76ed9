/*
 * Collects resistor values from a dialog, lists them, and shows their equivalent parallel
 * resistance, 1 / (1/R1 + ... + 1/Rn). OnClickAdd builds the dialog. Its text watcher trims the
 * typed number with PerfectDecimal, stores it in temp5 and writes "number unit" into
 * textViewrValue. The OK button calls addValue, which appends that string as a row and recomputes
 * the total through GetTotalResistance, which parses the rows back and formats the result with
 * getDistance. A long press on a row opens a context menu whose delete rebuilds and renumbers the
 * rows. The data list is shared between the adapter, the total and the delete logic.
 */
package com.evrirex.electriciantools;

import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.ContextMenu;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.AdapterView.AdapterContextMenuInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SimpleAdapter;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewSwitcher;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.evrirex.electriciantoolsNew.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;

public class ResistanceParallel extends AppCompatActivity implements View.OnClickListener,
                                                                        ViewSwitcher.ViewFactory{

	private View positiveAction;
	private EditText imput;
	private RadioButton radio0;
	private RadioButton radio1;
	private RadioButton radio2;
	private RadioGroup radiogroup;
	private RadioButton radioButton;
	/**
	 * Backs the list adapter, one map per resistor: "rText" holds the label such as "R3", and
	 * "rValue" holds a number, a space and a unit such as "4.7 KΩ".
	 */
	private ArrayList<HashMap<String,String>> data = new ArrayList<HashMap<String,String>>();
	/**
	 * Last number parsed from the dialog input, used by addValue to reject zero; it starts at 10
	 * so it is non-zero before any parse.
	 */
	private Double temp5 = 10D;
	private ListView listview;
	private SimpleAdapter adapter;
	private TextView textViewrtotal;
	private TextView textViewrValue;
	private TextSwitcher mSwitcher;
	private Button buttonvoltage;
    private TextView textViewformula;
    private TextView textViewtop;
    private TextView textViewbotton;


	@Override
	public void onClick(View v) {

	}

	/**
	 * Clears the hint shown in mSwitcher three seconds after onCreate starts this; the inner 300
	 * ms timer has empty callbacks.
	 */
	private void CountDown() {
		new CountDownTimer(3000,1000) {
			public void onTick(long millisUntilFinished) {
			}
			public void onFinish() {
                mSwitcher.setText(null);
				new CountDownTimer(300,1000) {
					public void onTick(long millisUntilFinished) {
					}
					public void onFinish() {
					}
				}.start();
			}
		}.start();

	}

	/**
	 * Appends textViewrValue's current "number unit" text as a new row, but only when the input is
	 * non-empty and temp5 is non-zero; any exception is printed and the list is left as is.
	 */
	private void addValue(String message2) {
		try {
			if (!imput.getText().toString().isEmpty()){
			if (temp5 ==0) {

				Toast.makeText(this, "Value Can not be zero", Toast.LENGTH_SHORT).show();
			} else {
				HashMap<String, String> item = new HashMap<String, String>();
				// Labels follow list length, so with two rows present the new one is "R3".
				item.put( "rText", "R" + (data.size() + 1));
				item.put( "rValue", textViewrValue.getText().toString());
				data.add(item);
                adapter.notifyDataSetChanged();
			// Scrolls to the newly added last row.
			listview.setSelection(adapter.getCount() - 1);
			if (data.size() > 1) {
				textViewrtotal.setText(GetTotalResistance());
			} else if (data.size() == 1) {
				textViewrtotal.setText(item.get("rValue"));
			} else {
				textViewrtotal.setText("0.0 \u2126");
			}

			}}
		} catch (Exception e) {
            System.out.println(e);
		}
	}

	/**
	 * Sums the reciprocals of every row, scaling by the unit token after the space, then inverts
	 * the sum and formats it. For example, two "2 KΩ" rows give 1/2000 + 1/2000 = 0.001, and
	 * 1/0.001 = 1000 is formatted as "1 KΩ". A unit other than these three adds nothing to the
	 * sum.
	 */
	public String GetTotalResistance() {

        Double totalresistance = 0D;

        for (HashMap<String, String> item : data) {
            String[] parts = item.get("rValue").split(" ");
            if (parts[1].equals("\u2126")) {
                 totalresistance += 1.0 / Double.parseDouble(parts[0]) ;
                            }
            if(parts[1].equals("K\u2126")) {
                totalresistance += 1.0/ (Double.parseDouble(parts[0])*1000);
            }
            if (parts[1].equals("M\u2126")) {
                totalresistance += 1.0/ (Double.parseDouble(parts[0])*1000000) ;
            }
        }

		return getDistance(1.0 / totalresistance);
	}

	public void OnClickAdd(View v) {
        // The dialog is built on the parent activity's context; the view lookups below all read
        // from its custom layout.
        MaterialDialog dialog = new MaterialDialog.Builder(this.getParent())
                .title("Imput Resistor Value")
                .customView(R.layout.resistorinput, true)
                .positiveText(R.string.ok)
                .positiveColorRes(com.codemybrainsout.ratingdialog.R.color.white)
                .negativeText(R.string.cancel)
                .negativeColor(Color.WHITE)
                .titleGravity(GravityEnum.START)
                .titleColorRes(com.codemybrainsout.ratingdialog.R.color.white)
                .contentColorRes(android.R.color.white)
                .backgroundColorRes(android.support.design.R.color.material_blue_grey_800)
                .dividerColorRes(com.codemybrainsout.ratingdialog.R.color.white)
                .positiveColor(Color.WHITE)
                .theme(Theme.DARK)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

                        addValue(imput.getText().toString());

                    }
                }).build();
        // Kept so the text watcher can enable OK only while there is input.
        positiveAction = dialog.getActionButton(DialogAction.POSITIVE);
        textViewrValue = (TextView) dialog.getCustomView().findViewById(R.id.textViewrValue);
		radiogroup = (RadioGroup) dialog.getCustomView().findViewById(R.id.radiogroup);
		radio0 = (RadioButton) dialog.getCustomView().findViewById(R.id.option1);
		radio1 = (RadioButton) dialog.getCustomView().findViewById(R.id.option2);
		radio2 = (RadioButton) dialog.getCustomView().findViewById(R.id.option3);
		radio0.setText("\u2126 (X1)");
		radio1.setText("K\u2126 (X1,000)");
        radio2.setText("M\u2126 (X1,000,000)");
		imput = (EditText) dialog.getCustomView().findViewById(R.id.editTextrValue);
        imput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // OK is enabled only when the trimmed input is non-empty.
                positiveAction.setEnabled(s.toString().trim().length() > 0);
            }
            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // This local shadows the field. The field is set below from the trimmed text.
                    String temp5 = imput.getText().toString();
                    // Returns early on empty text because PerfectDecimal reads the first
                    // character. Limits the number to 6 integer digits and 2 decimals.
                    if (temp5.isEmpty()) return;String str2 = PerfectDecimal(temp5, 6/*int max lenght for digits*/, 2/*int max lenght for decimal */);
                    ResistanceParallel.this.temp5 =  Double.parseDouble(str2);
                    int radiobuttonid = radiogroup.getCheckedRadioButtonId();
                    radioButton = (RadioButton) dialog.getCustomView().findViewById(radiobuttonid);
                    // The unit is the first word of the checked radio label, e.g. "KΩ" from "KΩ
                    // (X1,000)".
                    String[] parts = radioButton.getText().toString().split("\\s+");
                    textViewrValue.setText(str2+" " + parts[0]);
                    // Compared with the raw text; writing the trimmed text back fires this watcher
                    // again, but then the two match, so it does not loop. The cursor is moved to
                    // the end after rewriting.
                    if (!str2.equals(temp5)) {  // if the PerfectDecimal method return a corrected new string then set it
                        imput.setText(str2);imput.setSelection(imput.getText().length());
                    }
                } catch (Exception e) {e.printStackTrace(); }
            }
        });
		radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// Stores the chosen radio label in the application-wide Globals object and
				// relabels the pending value with the new unit, using the input text as typed.
				Globals g = (Globals) getApplicationContext();
				switch (checkedId) {
                    case R.id.option1:
                        g.setVoltage(radio0.getText().toString());
                        textViewrValue.setText(imput.getText().toString() + " " + "\u2126");
                        break;
                    case R.id.option2:
                        g.setVoltage(radio1.getText().toString());
                        textViewrValue.setText(imput.getText().toString() + " " +"K\u2126");
                        break;
                    case R.id.option3:
                        g.setVoltage(radio2.getText().toString());
                        textViewrValue.setText(imput.getText().toString() + " " + "M\u2126");
                        break;
                    default:
                        break;
                }
			}
		});

        dialog.show();
        // Disabled after showing because the input starts empty.
        positiveAction.setEnabled(false);


	}

	/**
	 * Copies characters until the integer part would exceed MAX_BEFORE_POINT digits or the
	 * fraction would exceed MAX_DECIMAL digits, then cuts there. With 6 and 2, "1234567.8" gives
	 * "123456", "12.345" gives "12.34" and ".5" gives "0.5". It needs a non-empty string.
	 */
	public String PerfectDecimal(String str, int MAX_BEFORE_POINT, int MAX_DECIMAL){
            if (str.charAt(0) == '.') str = "0" + str;
            int max = str.length();
            StringBuilder rFinal = new StringBuilder();
            boolean after = false;
            int i=0 , up = 0 , decimal = 0; char t;
            while (i<max) {
                t = str.charAt(i);
                // Only characters before the first '.' count toward the integer limit; after it, a
                // further '.' is appended without being counted.
                if (t != '.' && after == false) {
                    up++;
                    if (up > MAX_BEFORE_POINT) return rFinal.toString();
                } else {
                    if (t == '.') {
                        after = true;
                    } else {
                        decimal++;
                        if (decimal>MAX_DECIMAL)
                            return rFinal.toString();
                    }
                }
                rFinal.append(t);
                i++;
            }return rFinal.toString();
    }

	/**
	 * Any exception thrown while dispatching a key is printed, and the key is reported as
	 * unhandled instead of propagating.
	 */
	@Override
	public boolean dispatchKeyEvent(KeyEvent e) {

		try {
			return super.dispatchKeyEvent(e);
		} catch ( Exception ex) {
			ex.printStackTrace();
			return false;
		}
	}

	/**
	 * Divides by 1000 while the value is at least 1000 and a larger unit remains, then prints up
	 * to ten decimals without trailing zeros. For example, 4700 becomes "4.7 KΩ". Grouping and the
	 * decimal separator follow the default locale.
	 */
	public String getDistance(Double distance) {
		final String[] units = new String[] { " \u2126", " K\u2126", " M\u2126", " G\u2126", " T\u2126", " P\u2126", " E\u2126" };
		int unitIndex = 0;
		//while not at the last unit and at least 1000
		while (distance >= 1000 && unitIndex < units.length - 1) {
			distance = distance / 1000;
			unitIndex++;
		}

		BigDecimal bd = new BigDecimal(Double.toString(distance));
		final DecimalFormat formatter = new DecimalFormat("###,##0.##########");

		return formatter.format(bd.stripTrailingZeros()) + units[unitIndex];
	}

	@Override
	public View makeView() {
		TextView t = new TextView(this);

		t.setGravity(Gravity.CENTER);
		t.setTextSize(18);
		t.setTextColor(Color.BLACK);
		return t;
	}


	@Override
	public void onSaveInstanceState(Bundle savedInstanceState) {
		// Adds a fixed entry so the saved bundle is never empty before the superclass saves its
		// own state.
		savedInstanceState.putString("WORKAROUND_FOR_BUG_19917_KEY", "WORKAROUND_FOR_BUG_19917_VALUE");
		super.onSaveInstanceState(savedInstanceState);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.resistanceparallel);
        // Tablets may rotate freely; other devices are locked to portrait.
        if (IsTabletDevice.isTabletDevice(this)) {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }
        else {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
		textViewrtotal = (TextView) findViewById(R.id.textViewrtotal);
        textViewformula = (TextView) findViewById(R.id.textViewformula);
        textViewformula.setText(Html.fromHtml("R<sub><small><small>total</small></sub>"));
        textViewtop =  (TextView) findViewById(R.id.textViewtop);
        textViewtop.setText (Html.fromHtml("1"));
        textViewbotton = (TextView) findViewById(R.id.textViewbotton);
        textViewbotton.setText(Html.fromHtml("1/R<sub><small><small>1</small></small></sub> + 1/R<sub><small><small>2</small></small></sub> + .... + 1/R<small><sub><small>n</small></small></sub>"));
		String[] from = new String[] { "rText", "rValue" };
		int[] to = new int[] { R.id.rText, R.id.rValue };
		// Binds each map's "rText" and "rValue" entries to the row layout's two text views, so
		// changes to data appear after notifyDataSetChanged.
		adapter = new SimpleAdapter(this, data, R.layout.list_view_item_sparallel, from, to);
		listview = (ListView) findViewById(R.id.listview);
		listview.setAdapter(adapter);
		listview.setTextFilterEnabled(true);
		listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view,int position, long id) {
			}
		});

		// Enables the long-press menu that onCreateContextMenu fills and onContextItemSelected
		// handles.
		this.registerForContextMenu(listview);

    mSwitcher = (TextSwitcher) findViewById(R.id.textSwitcher1);
    mSwitcher.setFactory(ResistanceParallel.this);
    Animation in = AnimationUtils.loadAnimation(this, android.R.anim.slide_in_left);
    Animation out = AnimationUtils.loadAnimation(this, android.R.anim.slide_out_right);
    mSwitcher.setInAnimation(in);
    mSwitcher.setOutAnimation(out);
    mSwitcher.setText("To Delete an Item Tap and Hold");
	try {
		CountDown();
		} catch (Exception e) {e.printStackTrace();}
	}

	@Override
	public void onCreateContextMenu(ContextMenu menu, View v,ContextMenu.ContextMenuInfo menuInfo) {
		super.onCreateContextMenu(menu, v, menuInfo);
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.rangersmenu, menu);
	}

	@Override
	public boolean onContextItemSelected(MenuItem item) {
		// The menu info gives the adapter position of the row that was long-pressed.
		AdapterContextMenuInfo info = (AdapterContextMenuInfo) item.getMenuInfo();
		switch (item.getItemId()) {
            case R.id.delete:
                String value5="";
                String value;
                // Sized to the row count before removal, so after the remaining values are copied
                // in, its last slot stays empty and the rebuild loop stops one short of it.
                String[] value1 = new String[data.size()];
                int k = 0;
                for (HashMap<String, String> item2 : data) {
                    if (k == info.position) {
                        value = item2.get("rValue");
                        value5 = value;
                        break;
                    }
                    k++;
                }
                value5.substring(0, value5.length() - 2);
                data.remove(info.position);
                int j = 0;
                for (HashMap<String, String> item2 : data) {
                    value1[j] = item2.get("rValue");
                    j++;
                }
                String totalres="";
                // Rows are rebuilt so labels stay contiguous: deleting R2 of three leaves R1 and
                // R2, with R2 now holding the former R3 value.
                data.clear();
                for (int i = 0; i < value1.length - 1; i++) {
                    HashMap<String, String> row = new HashMap<String, String>();
                    if (i == 0) {
                        // Keeps the first remaining value to display directly when exactly one row
                        // is left.
                        totalres = value1[i];
                    }
                    row.put("rText", "R" + (i + 1));
                    row.put("rValue", value1[i]);
                    data.add(row);
                }
                adapter.notifyDataSetChanged();
                listview.setSelection(adapter.getCount() - 1);
                if (data.size() > 1) {
                    textViewrtotal.setText(GetTotalResistance());
                } else if (data.size() == 1) {
                    textViewrtotal.setText(totalres);
                } else {
                    // With every row deleted, the total resets to zero ohms.
                    textViewrtotal.setText("0.0 \u2126");
                }
                return true;
            default:
                return super.onContextItemSelected(item);
        }
	}


}
