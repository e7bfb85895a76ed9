/*
 * Shows a four-band resistor and works out its value from the colours the user picks. Tapping a
 * band view plays a grow-and-shrink animation. When it ends, a dialog lists the colours for that
 * band. Picking a row sets the band's image and its field (band1 to band4), then rebuilds the
 * reading as the two digits band1 and band2 side by side, times the band3 multiplier, with band4
 * shown as the tolerance. The four dialogs share myBooks and selectionDialog, and each one's row
 * handler closes whatever dialog selectionDialog holds. onCreate must bind every view before any
 * band is tapped, because the row handlers and getDistance write to those views.
 */
package com.evrirex.electriciantools;

import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.evrirex.electriciantoolsNew.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * As the switcher's ViewFactory, the activity supplies, through makeView, the TextViews the hint
 * TextSwitcher flips between.
 */
public class ResistanceColor extends AppCompatActivity implements ViewSwitcher.ViewFactory {
	/**
	 * Shows the starting hint, which CountDown clears after three seconds.
	 */
	private TextSwitcher mSwitcher;
	/**
	 * Rows for the open dialog, one map per colour. Each dialog replaces the list when it opens,
	 * so it only ever holds the rows of the last band dialog.
	 */
	private ArrayList<HashMap<String, Object>> myBooks;
	/**
	 * These four constants are only map keys, which the adapter's from-array pairs with row view
	 * ids. Their string contents never reach the screen; only the values stored under them do.
	 */
	private static final String BOOKKEY = "Brown";
	private static final String BOOKKEY1 = "Significant value:";
	private static final String BOOKKEY2 = "1";
	private static final String IMGKEY = "iconfromraw";
	private ImageView ImageViewBand1;
	private ImageView ImageViewBand2;
	private ImageView ImageViewBand3;
	private ImageView ImageViewBand4;
	private TextView TextViewAdescription;
	private TextView TextViewBdescription;
	private TextView TextViewCdescription;
	private TextView TextViewDdescription;
	private TextView resistanceValue;
	/**
	 * The defaults match the brown, black, orange and gold images set in onCreate: "10" × 1000
	 * gives 10 kΩ, with band4 as ±5%.
	 */
	private int band1 = 1;
	private int band2 = 0;
	/**
	 * The multiplier is kept as a Double so the silver and gold rows (0.01 and 0.1) fit next to
	 * the powers of ten.
	 */
	private Double band3 = 1000.00;
	private Double band4 = 5.00;
	/**
	 * Ohm value from the last selection, kept only between the multiply step and getDistance.
	 */
	private Double resistancevalue;
	private Animation growAnimation;
	/**
	 * The dialog open right now. It is assigned from builder.create() before show(), so it is
	 * already set when a row handler calls dismiss on it.
	 */
	AlertDialog selectionDialog;

	/**
	 * Leaves the hint up for three seconds and ignores the one-second ticks; only onFinish does
	 * anything.
	 */
	private void CountDown() {
		new CountDownTimer(3000, 1000) {
			public void onTick(long millisUntilFinished) {
			}

			public void onFinish() {
				// Setting null text makes the switcher move to its other child with no text, so
				// the hint slides out with the out animation set in onCreate.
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
	 * Closes the screen; overridePendingTransition comes right after finish so the slide-right
	 * pair applies to this exit.
	 */
	private void goBack() {
		this.finish();
		this.overridePendingTransition(R.anim.slide_in_right,
				R.anim.slide_out_right);
	}

	/**
	 * Opens the first-digit dialog for the tapped band view. The dialog is built only in
	 * onAnimationEnd, so the grow-shrink effect on v plays fully before the list appears.
	 */
	public void OnClickA(View v) {
		growAnimation = AnimationUtils.loadAnimation(this, R.anim.grow_shrink_image);
		// The animation is loaded fresh on every tap and stored in growAnimation, so each tap
		// attaches its listener to its own Animation object.
		v.startAnimation(growAnimation);
		growAnimation.setAnimationListener(new Animation.AnimationListener() {

			public void onAnimationStart(Animation animation) {
			}

			public void onAnimationRepeat(Animation animation) {
			}

			public void onAnimationEnd(Animation animation) {

				AlertDialog.Builder builder = new AlertDialog.Builder(
						ResistanceColor.this,R.style.MyAlertDialogTheme);
				// Html.fromHtml turns the font tag into styled text, so the title shows in that
				// colour instead of showing the raw tag.
				builder.setTitle(Html.fromHtml("<font color='#FF7F27'>"+"Select first significant value" + "</font>"));

				// The inflater comes from the application context and the layout is inflated with
				// a null root. The dialog then supplies its own parent when the view is set.
				LayoutInflater inflater = (LayoutInflater) ResistanceColor.this
						.getApplicationContext().getSystemService(
								Context.LAYOUT_INFLATER_SERVICE);
				View layout = inflater.inflate(R.layout.firstsignificant, null);		

				builder.setView(layout);

				ListView listView1 = (ListView) layout
						.findViewById(R.id.listView1);
				// Nine rows, brown (1) through white (9). Black is not offered, so band1 always
				// stays between 1 and 9 and the two-digit string never starts with 0.
				myBooks = new ArrayList<HashMap<String, Object>>();

				HashMap<String, Object> map = new HashMap<String, Object>();
				map.put(BOOKKEY, "Brown");
				map.put(BOOKKEY1, "Significant value:");
				map.put(BOOKKEY2, "1");
				map.put(IMGKEY, R.drawable.brown);
				myBooks.add(map);

				HashMap<String, Object> map1 = new HashMap<String, Object>();
				map1.put(BOOKKEY, "Red");
				map1.put(BOOKKEY1, "Significant value:");
				map1.put(BOOKKEY2, "2");
				map1.put(IMGKEY, R.drawable.red);
				myBooks.add(map1);

				HashMap<String, Object> map2 = new HashMap<String, Object>();
				map2.put(BOOKKEY, "Orange");
				map2.put(BOOKKEY1, "Significant value:");
				map2.put(BOOKKEY2, "3");
				map2.put(IMGKEY, R.drawable.orange);
				myBooks.add(map2);

				HashMap<String, Object> map3 = new HashMap<String, Object>();
				map3.put(BOOKKEY, "Yellow");
				map3.put(BOOKKEY1, "Significant value:");
				map3.put(BOOKKEY2, "4");
				map3.put(IMGKEY, R.drawable.yellow);
				myBooks.add(map3);

				HashMap<String, Object> map4 = new HashMap<String, Object>();
				map4.put(BOOKKEY, "Green");
				map4.put(BOOKKEY1, "Significant value:");
				map4.put(BOOKKEY2, "5");
				map4.put(IMGKEY, R.drawable.green);
				myBooks.add(map4);

				HashMap<String, Object> map5 = new HashMap<String, Object>();
				map5.put(BOOKKEY, "Blue");
				map5.put(BOOKKEY1, "Significant value:");
				map5.put(BOOKKEY2, "6");
				map5.put(IMGKEY, R.drawable.blue);
				myBooks.add(map5);

				HashMap<String, Object> map6 = new HashMap<String, Object>();
				map6.put(BOOKKEY, "Violet");
				map6.put(BOOKKEY1, "Significant value:");
				map6.put(BOOKKEY2, "7");
				map6.put(IMGKEY, R.drawable.violet);
				myBooks.add(map6);

				HashMap<String, Object> map7 = new HashMap<String, Object>();
				map7.put(BOOKKEY, "Gray");
				map7.put(BOOKKEY1, "Significant value:");
				map7.put(BOOKKEY2, "8");
				map7.put(IMGKEY, R.drawable.gray);
				myBooks.add(map7);

				HashMap<String, Object> map8 = new HashMap<String, Object>();
				map8.put(BOOKKEY, "White");
				map8.put(BOOKKEY1, "Significant value:");
				map8.put(BOOKKEY2, "9");
				map8.put(IMGKEY, R.drawable.white);
				myBooks.add(map8);

				// The from-keys and to-ids line up by index: colour name, label, value text and
				// the drawable id for the row image, which SimpleAdapter sets as the ImageView's
				// resource.
				SimpleAdapter adapter = new SimpleAdapter(ResistanceColor.this,
						myBooks, R.layout.firstsignificantitem, new String[] {
								BOOKKEY, BOOKKEY1, BOOKKEY2, IMGKEY },
						new int[] { R.id.textViewresistance, R.id.textView2,
								R.id.textView3, R.id.imageView1 });
				listView1.setAdapter(adapter);
				// The layout animation runs on the rows when the list first lays them out, once
				// per dialog.
				listView1.setLayoutAnimation(AnimationUtils.loadLayoutAnimation(
						ResistanceColor.this, R.anim.list_layout_controller));

				listView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {

					public void onItemClick(AdapterView<?> parent, View v,
							int position, long id) {
						// Each position is the row's index in myBooks, so these checks must follow
						// the row order built above. Only one branch can match, so the band image
						// is set at most once.
						if (position == 0) {
							Bitmap b = BitmapFactory.decodeResource(
									getResources(), R.drawable.brown);
							ImageViewBand1.setImageBitmap(b);
						}
						if (position == 1) {
							Bitmap b = BitmapFactory.decodeResource(
									getResources(), R.drawable.red);
							ImageViewBand1.setImageBitmap(b);
						}
						if (position == 2) {
							Bitmap b = BitmapFactory.decodeResource(
									getResources(), R.drawable.orange);
							ImageViewBand1.setImageBitmap(b);
						}
						if (position == 3) {
							Bitmap b = BitmapFactory.decodeResource(
									getResources(), R.drawable.yellow);
							ImageViewBand1.setImageBitmap(b);
						}
						if (position == 4) {
							Bitmap b = BitmapFactory.decodeResource(
									getResources(), R.drawable.green);
							ImageViewBand1.setImageBitmap(b);
						}
						if (position == 5) {
							Bitmap b = BitmapFactory.decodeResource(
									getResources(), R.drawable.blue);
							ImageViewBand1.setImageBitmap(b);
						}
						if (position == 6) {
							Bitmap b = BitmapFactory.decodeResource(
									getResources(), R.drawable.violet);
							ImageViewBand1.setImageBitmap(b);
						}
						if (position == 7) {
							Bitmap b = BitmapFactory.decodeResource(
									getResources(), R.drawable.gray);
							ImageViewBand1.setImageBitmap(b);
						}
						if (position == 8) {
							Bitmap b = BitmapFactory.decodeResource(
									getResources(), R.drawable.white);
							ImageViewBand1.setImageBitmap(b);
						}
						// The list starts at brown = 1, so the digit is position + 1. For example,
						// picking yellow at position 3 gives band1 = 4.
						band1 = position + 1;
						// The digits are joined as text, not added. With band1 4 and band2 7 you
						// get "47", which parses to 47.0, and times the default 1000 gives 47000,
						// shown as "47.0 KΩ ±5.0%".
						String result = (Integer.toString(band1) + Integer
								.toString(band2));
						resistancevalue = (Double.parseDouble(result) * band3);
						// String.valueOf on the Double band4 always prints a decimal point, so the
						// default shows as "5.0%" and never as "5%".
						resistanceValue.setText(getDistance(resistancevalue)+ " \u00B1"+String.valueOf(band4)+"%");
						// Closes the dialog only after the image, band1 and the reading have been
						// updated.
						selectionDialog.dismiss();
					}
				});

				// The listener is attached before the dialog is created and shown, and the stored
				// reference is the one the handler above dismisses.
				selectionDialog = builder.create();
				selectionDialog.show();
			}
		});
	}

	/**
	 * Opens the second-digit dialog. It works the same way as the first-digit dialog, but fills
	 * band2 and ImageViewBand2.
	 */
	public void OnClickB(View v) {
		growAnimation = AnimationUtils.loadAnimation(this, R.anim.grow_shrink_image);
		v.startAnimation(growAnimation);
		growAnimation.setAnimationListener(new Animation.AnimationListener() {

			public void onAnimationStart(Animation animation) {
			}

			public void onAnimationRepeat(Animation animation) {
			}

			public void onAnimationEnd(Animation animation) {
				AlertDialog.Builder builder = new AlertDialog.Builder(
						ResistanceColor.this,R.style.MyAlertDialogTheme);
				builder.setTitle(Html.fromHtml("<font color='#FF7F27'>"+"Select second significant value" + "</font>"));

				LayoutInflater inflater = (LayoutInflater) ResistanceColor.this
						.getApplicationContext().getSystemService(
								Context.LAYOUT_INFLATER_SERVICE);
				View layout = inflater.inflate(R.layout.firstsignificant, null);

				builder.setView(layout);

				ListView listView1 = (ListView) layout
						.findViewById(R.id.listView1);
				// Ten rows, black (0) through white (9). Here 0 is allowed, since a second digit
				// of 0 gives values like 10 or 20.
				myBooks = new ArrayList<HashMap<String, Object>>();

				HashMap<String, Object> map = new HashMap<String, Object>();
				map.put(BOOKKEY, "Black");
				map.put(BOOKKEY1, "Significant value:");
				map.put(BOOKKEY2, "0");
				map.put(IMGKEY, R.drawable.black);
				myBooks.add(map);

				HashMap<String, Object> map1 = new HashMap<String, Object>();
				map1.put(BOOKKEY, "Brown");
				map1.put(BOOKKEY1, "Significant value:");
				map1.put(BOOKKEY2, "1");
				map1.put(IMGKEY, R.drawable.brown);
				myBooks.add(map1);

				HashMap<String, Object> map2 = new HashMap<String, Object>();
				map2.put(BOOKKEY, "Red");
				map2.put(BOOKKEY1, "Significant value:");
				map2.put(BOOKKEY2, "2");
				map2.put(IMGKEY, R.drawable.red);
				myBooks.add(map2);

				HashMap<String, Object> map3 = new HashMap<String, Object>();
				map3.put(BOOKKEY, "Orange");
				map3.put(BOOKKEY1, "Significant value:");
				map3.put(BOOKKEY2, "3");
				map3.put(IMGKEY, R.drawable.orange);
				myBooks.add(map3);

				HashMap<String, Object> map4 = new HashMap<String, Object>();
				map4.put(BOOKKEY, "Yellow");
				map4.put(BOOKKEY1, "Significant value:");
				map4.put(BOOKKEY2, "4");
				map4.put(IMGKEY, R.drawable.yellow);
				myBooks.add(map4);

				HashMap<String, Object> map5 = new HashMap<String, Object>();
				map5.put(BOOKKEY, "Green");
				map5.put(BOOKKEY1, "Significant value:");
				map5.put(BOOKKEY2, "5");
				map5.put(IMGKEY, R.drawable.green);
				myBooks.add(map5);

				HashMap<String, Object> map6 = new HashMap<String, Object>();
				map6.put(BOOKKEY, "Blue");
				map6.put(BOOKKEY1, "Significant value:");
				map6.put(BOOKKEY2, "6");
				map6.put(IMGKEY, R.drawable.blue);
				myBooks.add(map6);

				HashMap<String, Object> map7 = new HashMap<String, Object>();
				map7.put(BOOKKEY, "Violet");
				map7.put(BOOKKEY1, "Significant value:");
				map7.put(BOOKKEY2, "7");
				map7.put(IMGKEY, R.drawable.violet);
				myBooks.add(map7);

				HashMap<String, Object> map8 = new HashMap<String, Object>();
				map8.put(BOOKKEY, "Gray");
				map8.put(BOOKKEY1, "Significant value:");
				map8.put(BOOKKEY2, "8");
				map8.put(IMGKEY, R.drawable.gray);
				myBooks.add(map8);

				HashMap<String, Object> map9 = new HashMap<String, Object>();
				map9.put(BOOKKEY, "White");
				map9.put(BOOKKEY1, "Significant value:");
				map9.put(BOOKKEY2, "9");
				map9.put(IMGKEY, R.drawable.white);
				myBooks.add(map9);

				SimpleAdapter adapter = new SimpleAdapter(ResistanceColor.this,
						myBooks, R.layout.firstsignificantitem, new String[] {
								BOOKKEY, BOOKKEY1, BOOKKEY2, IMGKEY },
						new int[] { R.id.textViewresistance, R.id.textView2,
								R.id.textView3, R.id.imageView1 });
				listView1.setAdapter(adapter);
				listView1.setLayoutAnimation(AnimationUtils.loadLayoutAnimation(
						ResistanceColor.this, R.anim.list_layout_controller));

				listView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {

					public void onItemClick(AdapterView<?> parent, View v,
							int position, long id) {
						// The row order starts at black = 0, so each position matches its digit
						// directly, and the image chosen here must follow that same order.
						if (position == 0) {
							Bitmap b = BitmapFactory.decodeResource(
									getResources(), R.drawable.black);
							ImageViewBand2.setImageBitmap(b);
						}
						if (position == 1) {
							Bitmap b = BitmapFactory.decodeResource(
									getResources(), R.drawable.brown);
							ImageViewBand2.setImageBitmap(b);
						}
						if (position == 2) {
							Bitmap b = BitmapFactory.decodeResource(
									getResources(), R.drawable.red);
							ImageViewBand2.setImageBitmap(b);
						}
						if (position == 3) {
							Bitmap b = BitmapFactory.decodeResource(
									getResources(), R.drawable.orange);
							ImageViewBand2.setImageBitmap(b);
						}
						if (position == 4) {
							Bitmap b = BitmapFactory.decodeResource(
									getResources(), R.drawable.yellow);
							ImageViewBand2.setImageBitmap(b);
						}
						if (position == 5) {
							Bitmap b = BitmapFactory.decodeResource(
									getResources(), R.drawable.green);
							ImageViewBand2.setImageBitmap(b);
						}
						if (position == 6) {
							Bitmap b = BitmapFactory.decodeResource(
									getResources(), R.drawable.blue);
							ImageViewBand2.setImageBitmap(b);
						}
						if (position == 7) {
							Bitmap b = BitmapFactory.decodeResource(
									getResources(), R.drawable.violet);
							ImageViewBand2.setImageBitmap(b);
						}
						if (position == 8) {
							Bitmap b = BitmapFactory.decodeResource(
									getResources(), R.drawable.gray);
							ImageViewBand2.setImageBitmap(b);
						}
						if (position == 9) {
							Bitmap b = BitmapFactory.decodeResource(
									getResources(), R.drawable.white);
							ImageViewBand2.setImageBitmap(b);
						}

						// No offset is needed because the index is the digit. White at position 9
						// gives band2 = 9, so with band1 1 the digits read "19".
						band2 = position;
						// band1 keeps whatever was last picked, or its default of 1, so changing
						// only the second band still gives a full two-digit value.
						String result = (Integer.toString(band1) + Integer
								.toString(band2));
						resistancevalue = (Double.parseDouble(result) * band3);
						resistanceValue.setText(getDistance(resistancevalue)+ " \u00B1"+String.valueOf(band4)+"%");
						selectionDialog.dismiss();
					}
				});

				selectionDialog = builder.create();
				selectionDialog.show();
			}
		});

	}

	/**
	 * Opens the multiplier dialog. This list's row text and the numbers set in its handler are
	 * typed out separately, so both must be changed together.
	 */
	public void OnClickC(View v) {
		growAnimation = AnimationUtils.loadAnimation(this, R.anim.grow_shrink_image);
		v.startAnimation(growAnimation);
		growAnimation.setAnimationListener(new Animation.AnimationListener() {

			public void onAnimationStart(Animation animation) {
			}

			public void onAnimationRepeat(Animation animation) {
			}

			public void onAnimationEnd(Animation animation) {
				AlertDialog.Builder builder = new AlertDialog.Builder(
						ResistanceColor.this,R.style.MyAlertDialogTheme);
				builder.setTitle(Html.fromHtml("<font color='#FF7F27'>"+"Select multiplier" + "</font>"));

				LayoutInflater inflater = (LayoutInflater) ResistanceColor.this
						.getApplicationContext().getSystemService(
								Context.LAYOUT_INFLATER_SERVICE);
				View layout = inflater.inflate(R.layout.firstsignificant, null);

				builder.setView(layout);

				ListView listView1 = (ListView) layout
						.findViewById(R.id.listView1);
				// Twelve rows: silver 0.01 and gold 0.1, then black 1 up to white 1000000000, each
				// ten times the one before.
				myBooks = new ArrayList<HashMap<String, Object>>();

				HashMap<String, Object> map = new HashMap<String, Object>();
				map.put(BOOKKEY, "Silver");
				map.put(BOOKKEY1, "Significant value:");
				map.put(BOOKKEY2, "0.01");
				map.put(IMGKEY, R.drawable.silver);
				myBooks.add(map);

				HashMap<String, Object> map1 = new HashMap<String, Object>();
				map1.put(BOOKKEY, "Gold");
				map1.put(BOOKKEY1, "Significant value:");
				map1.put(BOOKKEY2, "0.1");
				map1.put(IMGKEY, R.drawable.gold);
				myBooks.add(map1);

				HashMap<String, Object> map2 = new HashMap<String, Object>();
				map2.put(BOOKKEY, "Black");
				map2.put(BOOKKEY1, "Significant value:");
				map2.put(BOOKKEY2, "1");
				map2.put(IMGKEY, R.drawable.black);
				myBooks.add(map2);

				HashMap<String, Object> map3 = new HashMap<String, Object>();
				map3.put(BOOKKEY, "Brown");
				map3.put(BOOKKEY1, "Significant value:");
				map3.put(BOOKKEY2, "10");
				map3.put(IMGKEY, R.drawable.brown);
				myBooks.add(map3);

				HashMap<String, Object> map4 = new HashMap<String, Object>();
				map4.put(BOOKKEY, "Red");
				map4.put(BOOKKEY1, "Significant value:");
				map4.put(BOOKKEY2, "100");
				map4.put(IMGKEY, R.drawable.red);
				myBooks.add(map4);

				HashMap<String, Object> map5 = new HashMap<String, Object>();
				map5.put(BOOKKEY, "Orange");
				map5.put(BOOKKEY1, "Significant value:");
				map5.put(BOOKKEY2, "1000");
				map5.put(IMGKEY, R.drawable.orange);
				myBooks.add(map5);

				HashMap<String, Object> map6 = new HashMap<String, Object>();
				map6.put(BOOKKEY, "Yellow");
				map6.put(BOOKKEY1, "Significant value:");
				map6.put(BOOKKEY2, "10000");
				map6.put(IMGKEY, R.drawable.yellow);
				myBooks.add(map6);

				HashMap<String, Object> map7 = new HashMap<String, Object>();
				map7.put(BOOKKEY, "Green");
				map7.put(BOOKKEY1, "Significant value:");
				map7.put(BOOKKEY2, "100000");
				map7.put(IMGKEY, R.drawable.green);
				myBooks.add(map7);

				HashMap<String, Object> map8 = new HashMap<String, Object>();
				map8.put(BOOKKEY, "Blue");
				map8.put(BOOKKEY1, "Significant value:");
				map8.put(BOOKKEY2, "1000000");
				map8.put(IMGKEY, R.drawable.blue);
				myBooks.add(map8);

				HashMap<String, Object> map9 = new HashMap<String, Object>();
				map9.put(BOOKKEY, "Violet");
				map9.put(BOOKKEY1, "Significant value:");
				map9.put(BOOKKEY2, "10000000");
				map9.put(IMGKEY, R.drawable.violet);
				myBooks.add(map9);

				HashMap<String, Object> map10 = new HashMap<String, Object>();
				map10.put(BOOKKEY, "Gray");
				map10.put(BOOKKEY1, "Significant value:");
				map10.put(BOOKKEY2, "100000000");
				map10.put(IMGKEY, R.drawable.gray);
				myBooks.add(map10);

				HashMap<String, Object> map11 = new HashMap<String, Object>();
				map11.put(BOOKKEY, "White");
				map11.put(BOOKKEY1, "Significant value:");
				map11.put(BOOKKEY2, "1000000000");
				map11.put(IMGKEY, R.drawable.white);
				myBooks.add(map11);

				SimpleAdapter adapter = new SimpleAdapter(ResistanceColor.this,
						myBooks, R.layout.firstsignificantitem, new String[] {
								BOOKKEY, BOOKKEY1, BOOKKEY2, IMGKEY },
						new int[] { R.id.textViewresistance, R.id.textView2,
								R.id.textView3, R.id.imageView1 });
				listView1.setAdapter(adapter);
				listView1.setLayoutAnimation(AnimationUtils.loadLayoutAnimation(
						ResistanceColor.this, R.anim.list_layout_controller));

				listView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {

					public void onItemClick(AdapterView<?> parent, View v,
							int position, long id) {
						// The multiplier here is 10 to the power (position − 2). For example,
						// orange at position 5 sets 1000 and silver at position 0 sets 0.01.
						if (position == 0) {
							Bitmap b = BitmapFactory.decodeResource(
									getResources(), R.drawable.silver);
							ImageViewBand3.setImageBitmap(b);
							band3 = .01000;
						}
						if (position == 1) {
							Bitmap b = BitmapFactory.decodeResource(
									getResources(), R.drawable.gold);
							ImageViewBand3.setImageBitmap(b);
							band3 = .10000;
						}
						if (position == 2) {
							Bitmap b = BitmapFactory.decodeResource(
									getResources(), R.drawable.black);
							ImageViewBand3.setImageBitmap(b);
							band3 = 1.00000;
						}
						if (position == 3) {
							Bitmap b = BitmapFactory.decodeResource(
									getResources(), R.drawable.brown);
							ImageViewBand3.setImageBitmap(b);
							band3 = 10.00000;
						}
						if (position == 4) {
							Bitmap b = BitmapFactory.decodeResource(
									getResources(), R.drawable.red);
							ImageViewBand3.setImageBitmap(b);
							band3 = 100.00000;
						}
						if (position == 5) {
							Bitmap b = BitmapFactory.decodeResource(
									getResources(), R.drawable.orange);
							ImageViewBand3.setImageBitmap(b);
							band3 = 1000.00000;
						}
						if (position == 6) {
							Bitmap b = BitmapFactory.decodeResource(
									getResources(), R.drawable.yellow);
							ImageViewBand3.setImageBitmap(b);
							band3 = 10000.00000;
						}
						if (position == 7) {
							Bitmap b = BitmapFactory.decodeResource(
									getResources(), R.drawable.green);
							ImageViewBand3.setImageBitmap(b);
							band3 = 100000.00000;
						}
						if (position == 8) {
							Bitmap b = BitmapFactory.decodeResource(
									getResources(), R.drawable.blue);
							ImageViewBand3.setImageBitmap(b);
							band3 = 1000000.00000;
						}
						if (position == 9) {
							Bitmap b = BitmapFactory.decodeResource(
									getResources(), R.drawable.violet);
							ImageViewBand3.setImageBitmap(b);
							band3 = 10000000.00000;
						}
						if (position == 10) {
							Bitmap b = BitmapFactory.decodeResource(
									getResources(), R.drawable.gray);
							ImageViewBand3.setImageBitmap(b);
							band3 = 100000000.00000;
						}
						if (position == 11) {
							Bitmap b = BitmapFactory.decodeResource(
									getResources(), R.drawable.white);
							ImageViewBand3.setImageBitmap(b);
							band3 = 1000000000.00000;
						}

						// The digits are not changed here, only scaled. With "47" and silver, 47 ×
						// 0.01 can pick up a tiny binary error, which the nine fraction digits in
						// getDistance round away, so it shows "0.47 Ω".
						String result = (Integer.toString(band1) + Integer
								.toString(band2));
						// The largest possible result is 99 × 1000000000 = 99000000000. That is
						// still exact as a double and shows as "99.0 GΩ".
						resistancevalue = (Double.parseDouble(result) * band3);
						resistanceValue.setText(getDistance(resistancevalue)+ " \u00B1"+String.valueOf(band4)+"%");
						selectionDialog.dismiss();
					}
				});

				selectionDialog = builder.create();
				selectionDialog.show();
			}
		});

	}

	/**
	 * Opens the tolerance dialog, which sets only band4 and ImageViewBand4. The ohm value is
	 * recomputed from the current band1 to band3 all the same.
	 */
	public void OnClickD(View v) {
		growAnimation = AnimationUtils.loadAnimation(this, R.anim.grow_shrink_image);
		v.startAnimation(growAnimation);
		growAnimation.setAnimationListener(new Animation.AnimationListener() {

			public void onAnimationStart(Animation animation) {
			}

			public void onAnimationRepeat(Animation animation) {
			}

			public void onAnimationEnd(Animation animation) {
				AlertDialog.Builder builder = new AlertDialog.Builder(
						ResistanceColor.this,R.style.MyAlertDialogTheme);
				builder.setTitle(Html.fromHtml("<font color='#FF7F27'>"+"Select tolerance" + "</font>"));

				LayoutInflater inflater = (LayoutInflater) ResistanceColor.this
						.getApplicationContext().getSystemService(
								Context.LAYOUT_INFLATER_SERVICE);
				View layout = inflater.inflate(R.layout.firstsignificant, null);

				builder.setView(layout);

				ListView listView1 = (ListView) layout
						.findViewById(R.id.listView1);
				// Ten rows, not sorted by tolerance. Yellow and gold both give 5%, and the last
				// row, "None", uses the transparente image and 20%.
				myBooks = new ArrayList<HashMap<String, Object>>();

				HashMap<String, Object> map = new HashMap<String, Object>();
				map.put(BOOKKEY, "Brown");
				map.put(BOOKKEY1, "Significant value:");
				map.put(BOOKKEY2, "\u00B1"+"1%");
				map.put(IMGKEY, R.drawable.brown);
				myBooks.add(map);

				HashMap<String, Object> map1 = new HashMap<String, Object>();
				map1.put(BOOKKEY, "Red");
				map1.put(BOOKKEY1, "Significant value:");
				map1.put(BOOKKEY2, "\u00B1"+"2%");
				map1.put(IMGKEY, R.drawable.red);
				myBooks.add(map1);

				HashMap<String, Object> map2 = new HashMap<String, Object>();
				map2.put(BOOKKEY, "Yellow");
				map2.put(BOOKKEY1, "Significant value:");
				map2.put(BOOKKEY2, "\u00B1"+"5%");
				map2.put(IMGKEY, R.drawable.yellow);
				myBooks.add(map2);

				HashMap<String, Object> map3 = new HashMap<String, Object>();
				map3.put(BOOKKEY, "Green");
				map3.put(BOOKKEY1, "Significant value:");
				map3.put(BOOKKEY2, "\u00B1"+"0.5%");
				map3.put(IMGKEY, R.drawable.green);
				myBooks.add(map3);

				HashMap<String, Object> map4 = new HashMap<String, Object>();
				map4.put(BOOKKEY, "Blue");
				map4.put(BOOKKEY1, "Significant value:");
				map4.put(BOOKKEY2, "\u00B1"+"0.25%");
				map4.put(IMGKEY, R.drawable.blue);
				myBooks.add(map4);

				HashMap<String, Object> map5 = new HashMap<String, Object>();
				map5.put(BOOKKEY, "Violet");
				map5.put(BOOKKEY1, "Significant value:");
				map5.put(BOOKKEY2, "\u00B1"+"0.1%");
				map5.put(IMGKEY, R.drawable.violet);
				myBooks.add(map5);

				HashMap<String, Object> map6 = new HashMap<String, Object>();
				map6.put(BOOKKEY, "Gray");
				map6.put(BOOKKEY1, "Significant value:");
				map6.put(BOOKKEY2, "\u00B1"+"0.05%");
				map6.put(IMGKEY, R.drawable.gray);
				myBooks.add(map6);

				HashMap<String, Object> map7 = new HashMap<String, Object>();
				map7.put(BOOKKEY, "Gold");
				map7.put(BOOKKEY1, "Significant value:");
				map7.put(BOOKKEY2, "\u00B1"+"5%");
				map7.put(IMGKEY, R.drawable.gold);
				myBooks.add(map7);

				HashMap<String, Object> map8 = new HashMap<String, Object>();
				map8.put(BOOKKEY, "Silver");
				map8.put(BOOKKEY1, "Significant value:");
				map8.put(BOOKKEY2, "\u00B1"+"10%");
				map8.put(IMGKEY, R.drawable.silver);
				myBooks.add(map8);

				HashMap<String, Object> map9 = new HashMap<String, Object>();
				map9.put(BOOKKEY, "None");
				map9.put(BOOKKEY1, "Significant value:");
				map9.put(BOOKKEY2, "\u00B1"+"20%");
				map9.put(IMGKEY, R.drawable.transparente);
				myBooks.add(map9);

				SimpleAdapter adapter = new SimpleAdapter(ResistanceColor.this,
						myBooks, R.layout.firstsignificantitem, new String[] {
								BOOKKEY, BOOKKEY1, BOOKKEY2, IMGKEY },
						new int[] { R.id.textViewresistance, R.id.textView2,
								R.id.textView3, R.id.imageView1 });
				listView1.setAdapter(adapter);
				listView1.setLayoutAnimation(AnimationUtils.loadLayoutAnimation(
						ResistanceColor.this, R.anim.list_layout_controller));

				listView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {

					public void onItemClick(AdapterView<?> parent, View v,
							int position, long id) {
						// These percentages copy the row text above, position by position.
						// Changing the list order means changing both this chain and the list.
						if (position == 0) {
							Bitmap b = BitmapFactory.decodeResource(
									getResources(), R.drawable.brown);
							ImageViewBand4.setImageBitmap(b);
							band4 = 1.00;
						}
						if (position == 1) {
							Bitmap b = BitmapFactory.decodeResource(
									getResources(), R.drawable.red);
							ImageViewBand4.setImageBitmap(b);
							band4 = 2.00;
						}
						if (position == 2) {
							Bitmap b = BitmapFactory.decodeResource(
									getResources(), R.drawable.yellow);
							ImageViewBand4.setImageBitmap(b);
							band4 = 5.00;
						}
						if (position == 3) {
							Bitmap b = BitmapFactory.decodeResource(
									getResources(), R.drawable.green);
							ImageViewBand4.setImageBitmap(b);
							band4 = 0.50;
						}
						if (position == 4) {
							Bitmap b = BitmapFactory.decodeResource(
									getResources(), R.drawable.blue);
							ImageViewBand4.setImageBitmap(b);
							band4 = 0.25;
						}
						if (position == 5) {
							Bitmap b = BitmapFactory.decodeResource(
									getResources(), R.drawable.violet);
							ImageViewBand4.setImageBitmap(b);
							band4 = 0.10;
						}
						if (position == 6) {
							Bitmap b = BitmapFactory.decodeResource(
									getResources(), R.drawable.gray);
							ImageViewBand4.setImageBitmap(b);
							band4 = 0.05;
						}
						if (position == 7) {
							Bitmap b = BitmapFactory.decodeResource(
									getResources(), R.drawable.gold);
							ImageViewBand4.setImageBitmap(b);
							band4 = 5.00;
						}
						if (position == 8) {
							Bitmap b = BitmapFactory.decodeResource(
									getResources(), R.drawable.silver);
							ImageViewBand4.setImageBitmap(b);
							band4 = 10.00;
						}
						if (position == 9) {
							Bitmap b = BitmapFactory.decodeResource(
									getResources(), R.drawable.transparente);
							ImageViewBand4.setImageBitmap(b);
							// Choosing the "None" row puts the transparent image in the fourth
							// band and shows ±20.0%.
							band4 = 20.00;
						}
						// The value part of the text comes out the same as before. Only the ±
						// percentage after it can change here.
						String result = (Integer.toString(band1) + Integer
								.toString(band2));
						resistancevalue = (Double.parseDouble(result) * band3);
						resistanceValue.setText(getDistance(resistancevalue)+ " \u00B1"+String.valueOf(band4)+"%");
						selectionDialog.dismiss();
					}
				});

				selectionDialog = builder.create();
				selectionDialog.show();
			}
		});

	}

	/**
	 * Key dispatch runs inside a try block. An exception thrown while the superclass handles the
	 * event is printed, and the event is reported as not handled (false) instead of being passed
	 * up.
	 */
	public boolean dispatchKeyEvent(KeyEvent event) {
		try {
			return super.dispatchKeyEvent(event);
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * Returns the ohm value as text with a unit prefix. As a side effect it rewrites the four band
	 * description lines from the current band fields, so every selection path keeps them in step.
	 */
	public String getDistance(Double resistance) {
		TextViewAdescription.setText(getString(R.string.adescription)+" -> "+band1);
		TextViewBdescription.setText(getString(R.string.bdescription)+" -> "+band2);
		TextViewCdescription.setText(getString(R.string.cdescription)+" -> "+band3);
		TextViewDdescription.setText(getString(R.string.ddescription)+" -> "+band4);
		// Seven suffixes, each 1000 times the one before, starting at plain ohms and using the ohm
		// sign U+2126.
		String[] units = { " \u2126", " K\u2126", " M\u2126", " G\u2126", " T\u2126", " P\u2126", " E\u2126" };
		int i = 0;
		// Divides by 1000 until the value is below 1000 or the last unit is reached. The second
		// check keeps i a valid index. For example, 4700000 becomes 4700 and then 4.7, with i = 2,
		// giving " MΩ".
		while ((resistance >= 1000) && (i < units.length - 1)) {
			resistance /= 1000;
			i++;
		}
		// Going through Double.toString gives the BigDecimal the shortest decimal form of the
		// double, not its full binary expansion.
		BigDecimal bd = new BigDecimal(Double.toString(resistance));
		// There is always at least one integer digit and at least one fraction digit, up to nine.
		// So 47 shows as "47.0", 0.47 shows as "0.47", and anything past nine decimal places is
		// rounded off.
		DecimalFormat df = new DecimalFormat("0.0########");
		// stripTrailingZeros changes only the BigDecimal's scale, not its value. The pattern still
		// adds the one required fraction digit back.
		return df.format(bd.stripTrailingZeros()) + units[i];
	}

	/**
	 * The TextSwitcher calls this through setFactory to make each of its two child views: centred,
	 * 18 sp, black text.
	 */
	public View makeView() {
		TextView t = new TextView(this);
		t.setGravity(Gravity.CENTER);
		t.setTextSize(18);
		t.setTextColor(Color.BLACK);
		return t;
	}

	/**
	 * Sets up the screen in a fixed order: the layout, then orientation, then the hint switcher,
	 * then view binding and default band images. Every later handler depends on these views.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.resistancecolor);

		// The screen is locked to portrait when IsTabletDevice.isTabletDevice returns false;
		// otherwise the orientation is left unspecified.
		setRequestedOrientation(!IsTabletDevice.isTabletDevice(this) ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
				: ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);

		// setFactory must come before setText, since the switcher gets its two TextViews from
		// makeView and setText has nothing to write to without them.
		mSwitcher = (TextSwitcher) findViewById(R.id.textSwitcher1);
		mSwitcher.setFactory(this);
		Animation in = AnimationUtils.loadAnimation(this,
				android.R.anim.slide_in_left);
		Animation out = AnimationUtils.loadAnimation(this,
				android.R.anim.slide_out_right);
		mSwitcher.setInAnimation(in);
		mSwitcher.setOutAnimation(out);
		mSwitcher.setText("Tap a band to set value");
		// Starts the three-second timer that clears the hint. Any exception is printed and
		// onCreate carries on binding views.
		try {
			CountDown();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// These fields are used later by the band dialogs and getDistance, which will fail if any
		// id is missing from the layout.
		ImageViewBand1 = (ImageView) findViewById(R.id.ImageViewBand1);
		ImageViewBand2 = (ImageView) findViewById(R.id.ImageViewBand2);
		ImageViewBand3 = (ImageView) findViewById(R.id.ImageViewBand3);
		ImageViewBand4 = (ImageView) findViewById(R.id.ImageViewBand4);
		TextViewAdescription = (TextView) findViewById(R.id.textViewAdescription);
		TextViewBdescription = (TextView) findViewById(R.id.textViewBdescription);
		TextViewCdescription = (TextView) findViewById(R.id.textViewCdescription);
		TextViewDdescription = (TextView) findViewById(R.id.textViewDdescription);
		// These show the defaults before any choice is made. The Double fields add a decimal
		// point, so the lines read "-> 1", "-> 0", "-> 1000.0" and "-> 5.0".
		TextViewAdescription.setText(getString(R.string.adescription)+" -> "+band1);
		TextViewBdescription.setText(getString(R.string.bdescription)+" -> "+band2);
		TextViewCdescription.setText(getString(R.string.cdescription)+" -> "+band3);
		TextViewDdescription.setText(getString(R.string.ddescription)+" -> "+band4);
		// The reading view is bound here, but its text is only set when a band row is picked.
		resistanceValue = (TextView) findViewById(R.id.textViewresisteancevalue);
		// The starting images are brown, black, orange and gold, which match the default digits 1
		// and 0, the ×1000 multiplier and 5% tolerance.
		Bitmap b1 = BitmapFactory.decodeResource(getResources(),
				R.drawable.brown);
		ImageViewBand1.setImageBitmap(b1);
		Bitmap b2 = BitmapFactory.decodeResource(getResources(),
				R.drawable.black);
		ImageViewBand2.setImageBitmap(b2);
		Bitmap b3 = BitmapFactory.decodeResource(getResources(),
				R.drawable.orange);
		ImageViewBand3.setImageBitmap(b3);
		Bitmap b4 = BitmapFactory
				.decodeResource(getResources(), R.drawable.gold);
		ImageViewBand4.setImageBitmap(b4);

	}

	/**
	 * When Back is released, goBack runs and true is returned. The superclass onKeyUp is never
	 * called for that key, so its usual Back handling does not run.
	 */
	public boolean onKeyUp(int keyCode, KeyEvent msg) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			goBack();
			return true;
		} else {
			return super.onKeyUp(keyCode, msg);
		}
	}

	/**
	 * Puts one fixed string entry into outState, then lets the superclass save its view state.
	 * Nothing in this class reads that entry back.
	 */
	@Override
	public void onSaveInstanceState(Bundle outState) {
		outState.putString("WORKAROUND_FOR_BUG_19917_KEY",
				"WORKAROUND_FOR_BUG_19917_VALUE");
		super.onSaveInstanceState(outState);
	}
}
