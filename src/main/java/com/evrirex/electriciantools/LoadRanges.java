/*
 * Activity where the user builds a list of range load groups, each a quantity and VA value in one
 * of five VA bands, with a running VA total shown in TextRanges. Rows passed in the starting
 * intent are loaded in onCreate; AddRangeClickListener opens the input dialog, OK computes a
 * demand-adjusted VA for the chosen band and appends a row, and the context menu deletes a row and
 * subtracts its VA. The five-slot vaRange array, shared with the dialog classes, records which
 * bands already have a row. goBack, reached from the OK button or the back key, returns the rows
 * and total as intent extras and finishes.
 */
package com.evrirex.electriciantools;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.ContextMenu;
import android.view.KeyEvent;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewSwitcher;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.evrirex.electriciantoolsNew.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public class LoadRanges extends AppCompatActivity implements ViewSwitcher.ViewFactory, View.OnClickListener {

	private Button buttonOk, buttonAdd;
	private String Ranges;
	private int RangesArrayLenght;
	private TextView TextRanges;
	private ListView listview;
	/**
	 * Each row holds "ranges" (quantity and band text) and "rangesVA" ("Total:<VA>VA"); the band
	 * text after "@" is matched literally in onCreate and on delete, so the strings written in OK
	 * must stay identical.
	 */
	ArrayList<HashMap<String, String>> rangeRows = new ArrayList<>();
	private SimpleAdapter adapter;
	/**
	 * Read from the starting intent; when false the return button is hidden, and goBack sends the
	 * value back before clearing it.
	 */
	private boolean AddRanges;
	CheckBox checkBox, checkBox1;
	ScrollView ScrollViewLoad;
	RadioButton option1, option2, option3, option4, option5;
	EditText input1, input2;
	View positiveAction;
	private int checkSelectred1, checkSelectred2;
	int rangeSeleted;
	/**
	 * One slot per band in option1 to option5 order: "0" means no row for that band, "1" means one
	 * has been added.
	 */
	String[] vaRange;
	RadioGroup radiogroup;
	private EditText inputMax;
	TextView textviewVA, textviewQ;
	private boolean temp, correct;
	private EditText inputVA;
	/**
	 * Per-band VA of the current OK call; OK resets all five after adding a row and only one radio
	 * option can be checked, so their sum is just the new group.
	 */
	private Double TempRangeLestThan1_75 = 0.0,
			TempRangebetween1_75_3_5 = 0.0, TempRangebetween3_5_8_75 = 0.0,
			TempRangebetween8_75_12 = 0.0, TempRangeover12 = 0.0;

	// Returns the quantity divided by three, rounded up.
	public static int GoHigher(int onool) {
		int TempInt;
		if (onool % 3 == 0) {
			TempInt = onool / 3;
			return TempInt;
		}
		else {
			{
				double fnumber = onool;
				fnumber = fnumber / 3;
				// The integer part is taken by splitting the double's text at the dot, e.g. 7
				// gives 2.333..., parsed as 2, plus 1 gives 3.
				String s[] = Double.toString(fnumber).split("\\.");
				try {
					TempInt = Integer.parseInt(s[0]);
				} catch (Exception es) {
					TempInt = 0;
					es.printStackTrace();
				}
				TempInt += 1;
			}
			return TempInt;
		}
	}

	/**
	 * Runs when the dialog's OK is pressed. It checks that the entered VA lies in the chosen band,
	 * computes that band's VA into one Temp field, adds it to the total in TextRanges, appends a
	 * row, marks the band in vaRange and zeroes the Temp fields. A parse failure, such as a
	 * decimal value in a field parsed as int, is caught and only printed, so no row is added.
	 */
	final void OK(String bla) {

		try {

			// Band limits are checked only when neither option1 nor checkBox1 is checked; for
			// example option3 with 9000 VA fails 3500 <= VA < 8750 and shows a toast instead of
			// adding a row.
			if (!checkBox1.isChecked() && !option1.isChecked()) {
				if (option2.isChecked()) {
					correct = (Integer.parseInt(input1.getText().toString()) < 3500 && Integer
							.parseInt(input1.getText().toString()) >= 1750);
				} else if (option3.isChecked()) {
					correct = Integer.parseInt(input1.getText().toString()) < 8750
							&& Integer.parseInt(input1.getText().toString()) >= 3500;
				} else if (option4.isChecked()) {
					correct = Integer.parseInt(input1.getText().toString()) < 12000
							&& Integer.parseInt(input1.getText().toString()) >= 8750;
				} else if (option5.isChecked()) {
					correct = Integer.parseInt(input1.getText().toString()) < 27000
							&& Integer.parseInt(input1.getText().toString()) >= 12000;
				}
			} else {
				correct = true;
			}

			if (correct) {
				if (option1.isChecked()) {
					// With option1 the quantity field is hidden, so it is filled with 1 to pass
					// the emptiness check below and keep the product equal to the entered total.
					input2.setText("1");
				}

				if (!input1.getText().toString().isEmpty() && !input2.getText().toString().isEmpty()) {

					Double tempRange ;

					if (option4.isChecked()){
						 tempRange = 0.0;
					}
					else  {
						// The regex strips leading zeros but keeps a lone "0", e.g. "007" becomes
						// "7" and "0" stays "0"; the quantity below is cleaned the same way.
						tempRange = Double.parseDouble(input1.getText().toString().replaceFirst("^0+(?!$)", ""));
					}

					int TempInt = Integer.parseInt(input2.getText().toString().replaceFirst("^0+(?!$)", ""));

					// Without checkBox the load is multiplied by the quantity and a factor looked
					// up by quantity, while with checkBox1 the entered VA is already a total so
					// the quantity only picks the factor. Example: option2, quantity 4, 2000 VA,
					// no boxes: 2000 * 4 * 0.66 = 5280.
					if (!checkBox.isChecked()) {

						if (option1.isChecked()) {
							TempRangeLestThan1_75 = tempRange * TempInt;
							vaRange[0] = "1";
						}

						if (option2.isChecked()) {
							if (checkBox1.isChecked()) {
								TempRangebetween1_75_3_5 = tempRange * getDemandColumnA(TempInt);
							} else {
								TempRangebetween1_75_3_5 = tempRange * TempInt * getDemandColumnA(TempInt);
							}
							vaRange[1] = "1";
						}

						if (option3.isChecked()) {
							if (checkBox1.isChecked()) {
								TempRangebetween3_5_8_75 = tempRange * getDemandColumnB(TempInt);
							} else {
								TempRangebetween3_5_8_75 = tempRange * TempInt * getDemandColumnB(TempInt);
							}
							vaRange[2] = "1";
						}

						if (option4.isChecked()) {
							// Band 4 uses only the column C value for the quantity, scaled by
							// 1000, e.g. quantity 3 gives 14.0 * 1000 = 14000.
							TempRangebetween8_75_12 = getDemandColumnC(TempInt) * 1000.0;
							vaRange[3] = "1";
						}

						if (option5.isChecked()) {
							if (!checkBox1.isChecked()) {
								// overVA is the thousands of VA above 12000, each adding 5% of the
								// column C value. Example: 15000 VA, quantity 2: overVA 3, (11 + 3
								// * 0.05 * 11) * 1000 = 12650.
								Double overVA = (tempRange - 12000.0) / 1000.0;
								TempRangeover12 = (getDemandColumnC(Integer.parseInt(input2.getText().toString()))
										+ overVA * 0.05 * getDemandColumnC(Integer.parseInt(input2.getText().toString())))
										* 1000.0;
							} else {
								int averageOver;
								// Rounds the average kVA above 12 to a whole number. It rounds
								// down when the fractional part is at most 0.09, otherwise up, e.g. an
								// average of 13.5 kVA gives ceil(1.5) = 2.
								if ((((tempRange / TempInt) / 1000.0) % 1) <= 0.09) {
									averageOver = ((int) (tempRange / TempInt / 1000.0)) - 12;
								} else {
									averageOver = (int) Math.ceil(tempRange / TempInt / 1000.0 - 12.0);
								}
								TempRangeover12 = (getDemandColumnC(Integer.parseInt(input2.getText().toString()))
										+ averageOver * 0.05 * getDemandColumnC(Integer.parseInt(input2.getText().toString())))
										* 1000.0;
							}
							vaRange[4] = "1";
						}
					} else {
						// With checkBox checked the quantity becomes GoHigher(q), i.e. q/3 rounded
						// up, the factor is looked up for twice that count and the load is
						// multiplied by twice or three times it. Example: option2, q 4, 2000 VA:
						// GoHigher gives 2, factor A(4) is 0.66, 2000 * 0.66 * 6 = 7920.
						if (option1.isChecked()) {
							TempRangeLestThan1_75 = tempRange;
							vaRange[0] = "1";
						}
						if (option2.isChecked()) {
							TempRangebetween1_75_3_5 = (tempRange
									* getDemandColumnA(GoHigher(TempInt) * 2))
									* (GoHigher(TempInt) * 3);
							vaRange[1] = "1";
						}

						if (option3.isChecked()) {
							if (!checkBox1.isChecked()) {
								TempRangebetween3_5_8_75 = tempRange
										* getDemandColumnB(GoHigher(TempInt) * 2)
										* (GoHigher(TempInt) * 2) * 1.5;
							} else {
								TempRangebetween3_5_8_75 = (tempRange
										* getDemandColumnB(GoHigher(TempInt) * 2))
										* (GoHigher(TempInt) * 3);
							}
							vaRange[2] = "1";
						}

						if (option4.isChecked()) {
							if (!checkBox1.isChecked()) {
								// Both branches give the same value: column C for 2 * GoHigher(q),
								// times 1500.
								TempRangebetween8_75_12 = (getDemandColumnC(GoHigher(TempInt) * 2) * 1500.0);
							} else {
								TempRangebetween8_75_12 = (getDemandColumnC(GoHigher(TempInt) * 2) * 1500.0);
							}
							vaRange[3] = "1";
						}

						if (option5.isChecked()) {

							if (!checkBox1.isChecked()) {
								// Same shape as the unchecked-box case but with the 2 *
								// GoHigher(q) count and a 1500 multiplier; here tempRange is the
								// whole entered VA.
								TempRangeover12 = ((getDemandColumnC(GoHigher(TempInt) * 2) + (((tempRange / 1000.0) - 12.0) * 0.05 * getDemandColumnC(GoHigher(TempInt) * 2)))) * 1500;
							} else {
								int averageOver;
								if ((((tempRange / TempInt) / 1000.0) % 1) <= 0.09) {
									// In this branch averageOver uses the average, tempRange /
									// TempInt, the same value the rounding test divides by the
									// quantity.
									averageOver = ((int) (tempRange / TempInt / 1000.0)) - 12;
								} else {
									averageOver = (int) Math.ceil((tempRange / TempInt / 1000.0) - 12.0);
								}
								TempRangeover12 = (getDemandColumnC(GoHigher(TempInt) * 2) + (0.05 * averageOver * getDemandColumnC(GoHigher(TempInt) * 2))) * 1500;
							}
							vaRange[4] = "1";

						}
					}


					// The previous total is read back from the label by dropping the "VA" suffix,
					// so TextRanges must always hold a number followed by "VA", e.g. "5280.0VA"
					// gives 5280.0.
					Double Temp = Double.parseDouble(TextRanges.getText().toString().split("VA")[0]);

					// Only the band just computed is nonzero, so this adds the new group to the
					// old total, rounded to two decimals.
					TextRanges.setText(Double.toString(roundTwoDecimals(TempRangeLestThan1_75
							+ TempRangebetween1_75_3_5 + TempRangebetween3_5_8_75
							+ TempRangebetween8_75_12 + TempRangeover12 + Temp))
							+ "VA");


					// These row texts are matched exactly by onCreate and the delete handler to
					// rebuild vaRange.
					HashMap<String, String> map = new HashMap<>();

					if (option1.isChecked()) {
						map.put("rangesVA", "Total:" + roundTwoDecimals(TempRangeLestThan1_75) + "VA");
						map.put("ranges", "Quantity:" + input2.getText().toString() + " @ VA lest than 1750");
					} else if (option2.isChecked()) {
						map.put("rangesVA", "Total:" + roundTwoDecimals(TempRangebetween1_75_3_5) + "VA");
						map.put("ranges", "Quantity:" + input2.getText().toString() + " @ 1750 <= VA < 3500");
					} else if (option3.isChecked()) {
						map.put("rangesVA", "Total:" + roundTwoDecimals(TempRangebetween3_5_8_75) + "VA");
						map.put("ranges", "Quantity:" + input2.getText().toString() + " @ 3500 <= VA < 8750");
					} else if (option4.isChecked()) {
						map.put("rangesVA", "Total:" + roundTwoDecimals(TempRangebetween8_75_12) + "VA");
						map.put("ranges", "Quantity:" + input2.getText().toString() + " @ 8750 <= VA < 12000");
					} else if (option5.isChecked()) {
						map.put("rangesVA", "Total:" + roundTwoDecimals(TempRangeover12) + "VA");
						map.put("ranges", "Quantity:" + input2.getText().toString() + " @ 12000 <= VA < 27000");
					} else { return;}

					rangeRows.add(map);
					adapter.notifyDataSetChanged();
					// Reset so the next call starts every band at zero and the sum above counts
					// only one group.
					TempRangeLestThan1_75 = 0.0;
					TempRangebetween1_75_3_5 = 0.0;
					TempRangebetween3_5_8_75 = 0.0;
					TempRangebetween8_75_12 = 0.0;
					TempRangeover12 = 0.0;
				}
			} else {
				// A rejected value shows the band's limits and adds nothing; with no option
				// checked nothing is shown.
				Toast toast;
				if (option1.isChecked()) {
					 toast = Toast.makeText(getApplicationContext(), " VA have to be less than 1750", Toast.LENGTH_LONG);
				} else if (option2.isChecked()) {
					 toast = Toast.makeText(getApplicationContext(), " VA have to be > 1750 and < 3500", Toast.LENGTH_LONG);
				} else if (option3.isChecked()) {
					 toast = Toast.makeText(getApplicationContext(), " VA have to be >= 3500 and < 8750", Toast.LENGTH_LONG);
				} else if (option4.isChecked()) {
					 toast = Toast.makeText(getApplicationContext(), " VA have to be >= 8750 and < 12000", Toast.LENGTH_LONG);
				} else if (option5.isChecked()) {
					 toast = Toast.makeText(getApplicationContext(), " VA have to be >= 12000 and < 27000", Toast.LENGTH_LONG);
				}else{
					return;
				}
				toast.show();
			}
		} catch (Exception es) {
				System.out.println(es);
		}
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {

		// Any exception thrown while dispatching a key is printed and the event reported as not
		// handled instead of propagating.
		try {
			return super.dispatchKeyEvent(event);
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * Maps a count to a factor that falls from 0.80 at 1 to 0.31 at 24; every other value,
	 * including 0 and negatives, gives 0.30.
	 */
	public static double getDemandColumnA(int Trange) {
		Double ReturnDouble = 0.0;

		switch (Trange) {
		case 1:
			ReturnDouble = 0.80;
			break;
		case 2:
			ReturnDouble = 0.75;
			break;
		case 3:
			ReturnDouble = 0.70;
			break;
		case 4:
			ReturnDouble = 0.66;
			break;
		case 5:
			ReturnDouble = 0.62;
			break;
		case 6:
			ReturnDouble = 0.59;
			break;
		case 7:
			ReturnDouble = 0.56;
			break;
		case 8:
			ReturnDouble = 0.53;
			break;
		case 9:
			ReturnDouble = 0.51;
			break;
		case 10:
			ReturnDouble = 0.49;
			break;
		case 11:
			ReturnDouble = 0.47;
			break;
		case 12:
			ReturnDouble = 0.45;
			break;
		case 13:
			ReturnDouble = 0.43;
			break;
		case 14:
			ReturnDouble = 0.41;
			break;
		case 15:
			ReturnDouble = 0.40;
			break;
		case 16:
			ReturnDouble = 0.39;
			break;
		case 17:
			ReturnDouble = 0.38;
			break;
		case 18:
			ReturnDouble = 0.37;
			break;
		case 19:
			ReturnDouble = 0.36;
			break;
		case 20:
			ReturnDouble = 0.35;
			break;
		case 21:
			ReturnDouble = 0.34;
			break;
		case 22:
			ReturnDouble = 0.33;
			break;
		case 23:
			ReturnDouble = 0.32;
			break;
		case 24:
			ReturnDouble = 0.31;
			break;

		default:
			ReturnDouble = 0.30;
		}
		return ReturnDouble;

	}

	/**
	 * Factor table by count: single values for 1 to 10, then shared values for blocks of five up
	 * to 30 and of ten up to 60; every other count, including 0 and negatives, gives 0.16, e.g. 27
	 * gives 0.24.
	 */
	public static double getDemandColumnB(int Trange) {
		Double ReturnDouble = 0.0;

		switch (Trange) {
		case 1:
			ReturnDouble = 0.80;
			break;
		case 2:
			ReturnDouble = 0.65;
			break;
		case 3:
			ReturnDouble = 0.55;
			break;
		case 4:
			ReturnDouble = 0.50;
			break;
		case 5:
			ReturnDouble = 0.45;
			break;
		case 6:
			ReturnDouble = 0.43;
			break;
		case 7:
			ReturnDouble = 0.40;
			break;
		case 8:
			ReturnDouble = 0.36;
			break;
		case 9:
			ReturnDouble = 0.35;
			break;
		case 10:
			ReturnDouble = 0.34;
			break;
		case 11:
		case 12:
		case 13:
		case 14:
		case 15:
			ReturnDouble = 0.32;
			break;
		case 16:
		case 17:
		case 18:
		case 19:
		case 20:
			ReturnDouble = 0.28;
			break;
		case 21:
		case 22:
		case 23:
		case 24:
		case 25:
			ReturnDouble = 0.26;
			break;
		case 26:
		case 27:
		case 28:
		case 29:
		case 30:
			ReturnDouble = 0.24;
			break;
		case 31:
		case 32:
		case 33:
		case 34:
		case 35:
		case 36:
		case 37:
		case 38:
		case 39:
		case 40:
			ReturnDouble = 0.22;
			break;
		case 41:
		case 42:
		case 43:
		case 44:
		case 45:
		case 46:
		case 47:
		case 48:
		case 49:
		case 50:
			ReturnDouble = 0.20;
			break;
		case 51:
		case 52:
		case 53:
		case 54:
		case 55:
		case 56:
		case 57:
		case 58:
		case 59:
		case 60:
			ReturnDouble = 0.18;
			break;

		default:
			ReturnDouble = 0.16;

		}
		return ReturnDouble;

	}

	/**
	 * Returns a value that callers scale by 1000 or 1500: 8 at 1 rising by 3 per count to 20 at 5,
	 * then by 1 to 40 at 25; 26 to 40 give 15 plus the count and anything else, including 0 and
	 * negatives, gives 25 plus 0.75 per count, e.g. 50 gives 62.5.
	 */
	public static double getDemandColumnC(int Trange) {
		Double ReturnDouble = 0.0;

		switch (Trange) {
		case 1:
			ReturnDouble = 8.0;
			break;
		case 2:
			ReturnDouble = 11.0;
			break;
		case 3:
			ReturnDouble = 14.0;
			break;
		case 4:
			ReturnDouble = 17.0;
			break;
		case 5:
			ReturnDouble = 20.0;
			break;
		case 6:
			ReturnDouble = 21.0;
			break;
		case 7:
			ReturnDouble = 22.0;
			break;
		case 8:
			ReturnDouble = 23.0;
			break;
		case 9:
			ReturnDouble = 24.0;
			break;
		case 10:
			ReturnDouble = 25.0;
			break;
		case 11:
			ReturnDouble = 26.0;
			break;
		case 12:
			ReturnDouble = 27.0;
			break;
		case 13:
			ReturnDouble = 28.0;
			break;
		case 14:
			ReturnDouble = 29.0;
			break;
		case 15:
			ReturnDouble = 30.0;
			break;
		case 16:
			ReturnDouble = 31.0;
			break;
		case 17:
			ReturnDouble = 32.0;
			break;
		case 18:
			ReturnDouble = 33.0;
			break;
		case 19:
			ReturnDouble = 34.0;
			break;
		case 20:
			ReturnDouble = 35.0;
			break;
		case 21:
			ReturnDouble = 36.0;
			break;
		case 22:
			ReturnDouble = 37.0;
			break;
		case 23:
			ReturnDouble = 38.0;
			break;
		case 24:
			ReturnDouble = 39.0;
			break;
		case 25:
			ReturnDouble = 40.0;
			break;
		case 26:
		case 27:
		case 28:
		case 29:
		case 30:
		case 31:
		case 32:
		case 33:
		case 34:
		case 35:
		case 36:
		case 37:
		case 38:
		case 39:
		case 40:
			ReturnDouble = 15.0 + Trange;
			break;

		default:
			ReturnDouble = 25.0 + Trange * 0.75;

		}
		return ReturnDouble;

	}

	/**
	 * Packs each row into extras RangesArray0 to RangesArrayN-1 as "ranges%rangesVA", plus the
	 * count and total label, the format onCreate parses back, so neither row text may contain "%".
	 */
	private void goBack() {
		int i = 0;
		Intent returnIntent = new Intent();
		returnIntent.putExtra("RangesArrayLenght", rangeRows.size());
		returnIntent.putExtra("Ranges", TextRanges.getText().toString());
		returnIntent.putExtra("AddRanges", AddRanges);

		for (HashMap<String, String> item : rangeRows) {
			returnIntent.putExtra("RangesArray" + i,
					item.get("ranges") + "%" + item.get("rangesVA"));
			i++;
		}

		AddRanges = false;
		// When hosted inside a parent activity the result is set on the parent.
		if (getParent() == null) {
			setResult(Activity.RESULT_OK, returnIntent);
		} else {
			getParent().setResult(Activity.RESULT_OK, returnIntent);
		}

		finish();
		overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
	}

	/**
	 * @param ISPERFECTDECIMAL
	 *            number of digits before the decimal separator
	 * @param DECIMAL_DIGITS
	 *            number of digits after the decimal separator
	 * @return correct decimal number
	 */
	public String PerfectDecimal(String str, int ISPERFECTDECIMAL,
            int DECIMAL_DIGITS) {
		// Utility function to be used as the filter to EditText to allow only
		// perfect floating pointer numbers with required input.

		if (str.charAt(0) == '.') {
			// A leading dot gets a zero prefix, so ".5" becomes "0.5"; an empty string cannot be
			// passed because charAt(0) would throw, which is why both watchers return early on
			// empty text.
			str = "0" + str;
		}
		int len = str.length();

		StringBuilder newString = new StringBuilder();
		boolean decimalFound = false;

		int digitsBeforeDecimal = 0, destDecimalDigitsCount = 0;
		// Copies characters until the integer part exceeds ISPERFECTDECIMAL digits or the fraction
		// exceeds DECIMAL_DIGITS, then returns what was copied so far; with 5 and 2, "123456"
		// gives "12345" and "1.234" gives "1.23".
		for (int i = 0; i < len; i++) {
			char c = str.charAt(i);
			if (c != '.' && !decimalFound) {
				digitsBeforeDecimal++;
				if (digitsBeforeDecimal > ISPERFECTDECIMAL)
					return newString.toString();
			} else {
				if (c == '.') {
					decimalFound = true;
				} else {

					destDecimalDigitsCount++;
					if (destDecimalDigitsCount > DECIMAL_DIGITS) {
						return newString.toString();
					}

				}
			}
			newString.append(c);
		}

		return newString.toString();
	}

	@Override
	public View makeView() {

		return null;
	}

	@Override
	public void onClick(View v) {

		// Shows a static help dialog with worked examples of grouping ranges into one quantity and
		// VA entry per band.
		new MaterialDialog.Builder(this)
				.title("Range Calculation Input Help")
				.content(
						"Input rangers values by group\n"
								+ "For example\n" + "If VA are greater than 8750\n" + "And  small than 12000\n" + "13 at 9000 VA\n"
								+ "10 at 10000 VA\n" + "Enter 13 + 10 = 23 as quantity\n"
								+ "------------------------------\n"
								
								
								+ "For example\n" + "If VA are greater than 12000\n" + "10 at 12000\n" + "10 at 15000\n"
								+ "Enter 10 + 10 = 20 as quantity\n" + "And VA \n" +
								
								"10 x 12000 = 120000\n" + "10 x 15000 = 150000\n" + "120000  + 150000 = 270000 "+
								"VA\n"
								+ "------------------------------\n"
								
								
								+ "For example\n" + "If VA are greater than 3500\n" + "And  small than 8750\n" + "10 at 8000\n"
								+ "Enter 10 as quantity\n" + "And 8000 VA\n"
								+ "------------------------------\n"
								
								
								+ "For example\n" + "If VA are small than 1750\n" + "5 at 1500\n"
								+ "Enter 5 as quantity\n" + "And 1500 VA\n"
								+ "------------------------------\n"
								
								+ "For example\n" + "If VA are greater than 1750\n" + "And small than 3500\n"
								+ "5 at 2500\n" + "5 at 3200\n" + "Enter 10 as quantity\n" + "And VA\n" + "5 x 2500 = 12500\n"
								+ "5 x 3200 = 16000\n" + "28500 VA\n")
				.positiveText(R.string.ok)
				.positiveColorRes(R.color.material_red_400)
				.titleGravity(GravityEnum.CENTER)
				.titleColorRes(R.color.material_red_400)
				.contentColorRes(android.R.color.white)
				.backgroundColorRes(R.color.material_blue_grey_800)
				.dividerColorRes(R.color.white).positiveColor(-1)
				.theme(Theme.DARK).show();

	}

	@Override
	public boolean onContextItemSelected(MenuItem item) {
		AdapterView.AdapterContextMenuInfo info;
		info = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
		int i;
		switch (item.getItemId()) {
		case R.id.delete:
			String TempTotal = "", TempRangesString = "";
			 i = 0;
			// Finds the row by position; info.position indexes rangeRows directly because the
			// adapter shows the list in order.
			for (HashMap<String, String> e : rangeRows)
				if (i == info.position) {
					TempTotal = e.get("rangesVA");
					TempRangesString = e.get("ranges");
					break;
				} else {
					i++;
				}

			// Drops the trailing "VA", then splitting at ":" and "VA" leaves the number, e.g.
			// "Total:5280.0VA" becomes "Total:5280.0" and then "5280.0".
			TempTotal = TempTotal.substring(0, TempTotal.length() - 2);
			rangeRows.remove(info.position);
			adapter.notifyDataSetChanged();
			String s[] = TempTotal.split(":");
			s = s[1].split("VA");
			String s1[] = TextRanges.getText().toString().split("VA");
			String s2[] = TempRangesString.split("@");

			// The band text after "@" tells which vaRange slot to clear so that option is offered
			// again the next time the dialog opens.
			if (s2[1].equals(" VA lest than 1750")) {
				vaRange[0] = "0";
			}
			if (s2[1].equals(" 1750 <= VA < 3500")) {
				vaRange[1] = "0";
			}
			if (s2[1].equals(" 3500 <= VA < 8750")) {
				vaRange[2] = "0";
			}
			if (s2[1].equals(" 8750 <= VA < 12000")) {
				vaRange[3] = "0";
			}
			if (s2[1].equals(" 12000 <= VA < 27000")) {
				vaRange[4] = "0";
			}

			// Subtracts the row's VA from the label total; unlike OK this result is not rounded.
			TextRanges.setText(Double.toString(Double.parseDouble(s1[0])
					- Double.parseDouble(s[0]))
					+ "VA");

			return true;
		default:
			return super.onContextItemSelected(item);
		}

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		int i = 0;
		this.setContentView(R.layout.loadrangers);

		if (IsTabletDevice.isTabletDevice(this) == true)
		{
			this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
		} else {
			this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}

		buttonAdd = (Button) findViewById(R.id.btAddRanges);
		TextRanges = (TextView) findViewById(R.id.textViewaddRanges);
		buttonOk = (Button) findViewById(R.id.btOkRangers);

		// All bands start free; rows from the intent then mark theirs.
		vaRange = new String[5];
		vaRange[0] = "0";
		vaRange[1] = "0";
		vaRange[2] = "0";
		vaRange[3] = "0";
		vaRange[4] = "0";

		// Get data from a recent call

		Bundle data = getIntent().getExtras();

		if (data != null) {
			AddRanges = data.getBoolean("AddRanges");

			// Incoming rows use the "ranges%rangesVA" format goBack writes, keyed RangesArray0
			// onward; the total label is replaced only when at least one row arrives.
			if (AddRanges) {

				RangesArrayLenght = data.getInt("RangesArrayLenght");
				Ranges = data.getString("Ranges");

				if (RangesArrayLenght > 0) {
					String s[];
					for (i = 0; i < RangesArrayLenght; i++) {

						HashMap<String, String> map = new HashMap<>();
						s = data.getString("RangesArray" + i).split("%");
						map.put("ranges", s[0]);
						map.put("rangesVA", s[1]);
						s = s[0].split("@");

						if (s[1].equals(" VA lest than 1750")) {
							vaRange[0] = "1";
						}
						if (s[1].equals(" 1750 <= VA < 3500")) {
							vaRange[1] = "1";
						}
						if (s[1].equals(" 3500 <= VA < 8750")) {
							vaRange[2] = "1";
						}
						if (s[1].equals(" 8750 <= VA < 12000")) {
							vaRange[3] = "1";
						}
						if (s[1].equals(" 12000 <= VA < 27000")) {
							vaRange[4] = "1";
						}

						rangeRows.add(map);
					}
					TextRanges.setText(Ranges);
				}
			} else {

				// Without AddRanges the return button is hidden; the back key still leaves through
				// goBack.
				buttonOk.setVisibility(View.GONE);

			}
		}

		String[] from = { "ranges", "rangesVA" };
		int[] to = { R.id.ranges, R.id.rangesVA };
		// prepared arraylist and passed it to the Adapter class
		adapter = new SimpleAdapter(this, rangeRows,
				R.layout.list_view_item_ranges, from, to);

		listview = (ListView) findViewById(R.id.listView);

		// setting the adapter containing the elements to the listview
		listview.setAdapter(adapter);

		// enabling filtering for the contents of the given ListView
		listview.setTextFilterEnabled(true);
		// Scrolls the list to its last row.
		listview.setSelection(adapter.getCount() - 1);

		registerForContextMenu(listview);

		listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
			}

		});

		registerForContextMenu(listview);

		buttonOk.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				goBack();
			}
		});

		// The add button opens the input dialog, which writes its widgets back into this
		// activity's fields.
		buttonAdd.setOnClickListener(new AddRangeClickListener(this));

	}

	@Override
	public void onCreateContextMenu(ContextMenu menu, View v,
			ContextMenu.ContextMenuInfo menuInfo) {
		super.onCreateContextMenu(menu, v, menuInfo);

		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.rangersmenu, menu);

	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		switch (keyCode) {
		// Back returns the current rows through goBack, and true stops the default handling.
		case KeyEvent.KEYCODE_BACK:
			goBack(); // Go Back
			return true;
		}

		return super.onKeyUp(keyCode, event);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		outState.putString("WORKAROUND_FOR_BUG_19917_KEY",
				"WORKAROUND_FOR_BUG_19917_VALUE");
		super.onSaveInstanceState(outState);
	}

	/**
	 * Round to two decimal places.
	 */
	public double roundTwoDecimals(double d) {
		// Formats with "#.##" and US symbols so the text always uses '.' and Double.valueOf can
		// parse it on any device locale; e.g. 5280.456 gives "5280.46" and then 5280.46.
		DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(
				Locale.US);
		otherSymbols.setDecimalSeparator('.');

		DecimalFormat twoDForm = new DecimalFormat("#.##", otherSymbols);
		try {
			return Double.valueOf(twoDForm.format(d));
		} catch (Exception e) {

			e.printStackTrace();
			return 0.0;
		}

	}
}
