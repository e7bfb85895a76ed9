/*
 * Computes and shows a three-bend conduit figure whose centre bend is twice the side angle. The
 * user picks a side angle from a dialog, and picks a depth D and a distance C through
 * SelectOffset. Each pick comes back as text such as "2-1/2" or "3-0", which is a whole part, a
 * dash, then a fraction or 0. getTravel turns D and the angle into the bend spacing and the
 * shrinkage, and getDistance parses C. Both onActivityResult and the angle dialog recompute from
 * the stored strings, then show mixed fractions and call warning(), so D, C and the angle can be
 * set in any order.
 */
package com.evrirex.electriciantools;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.evrirex.electriciantoolsNew.R;

public class saddle extends AppCompatActivity {
    private ScrollView ScrollViewsaddle;
    private Button buttonAngle;
    private TextView m_shrinkage;
    private TextView m_BenDistancee;
    private TextView m_BenDistancee1;
    /**
     * Parsed C value; it stays 0 until a C is picked and keeps its last value when the C text is
     * empty.
     */
    double distance;
    /**
     * D/sin(angle) minus D/tan(angle), set only by getTravel.
     */
    double shrinkage;
    /**
     * Spacing between bends, D/sin(angle), set only by getTravel.
     */
    double bendTravel;

    private TextView button;
    private TextView buttonDistance;
    private TextView m_degre1;
    private TextView m_degre2;
    private TextView m_degre3;
    private Animation growAnimation;
    /**
     * Side bend angle in degrees; 22.5 matches the label onCreate shows before any angle is
     * picked.
     */
    double offsetAngle = 22.5;
    /**
     * Raw D text returned for request code 1; empty means no D chosen yet.
     */
    private String offset = "";
    /**
     * Raw C text returned for request code 2; empty means no C chosen yet.
     */
    private String offsetDistance = "";
    /**
     * Denominator used for every displayed fraction, taken from the "Pression" extra of the latest
     * result; it is 0 until a result arrives.
     */
    private int Presicion;

    /**
     * Splits a value into a whole part and a numerator over the given denominator, cutting off any
     * remainder rather than rounding. The fraction is then divided by the numerator's lowest set
     * bit, which gives lowest terms when the denominator is a power of two. For example, 2.375
     * over 16 gives a whole part of 2, 38 % 16 = 6 and a bit of 2, so the result is "2 3/8". A
     * value below 1 whose fraction truncates to 0 yields the empty string.
     */
    public static  String ToMixedFraction( double _d, int Denomenator)
    {
        int nNum;  // Numerator
// Get the whole number part of the improper fraction.
        int nWhole = (int)_d;

        double _ddd = _d * Denomenator;

     nNum = (int)_ddd % Denomenator;
        // lowest set bit of the numerator, used to reduce the fraction
        int GCF =  -nNum & nNum;

    if (nWhole > 0) {
    	return   nWhole+(nNum==0 ? "" : " " +nNum/GCF + "/" +  Denomenator/GCF);	}
    else  return   nNum==0 ? "" : nNum/GCF + "/" + Denomenator/GCF ;}


    // Go back to previouse activity
    private void goBack() {
        offsetDistance = "";
        this.finish();
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
    }
    /**
     * Shows a dialog only when both D and C are set and C + shrinkage is shorter than the bend
     * spacing. For D = 2.5 at 22.5°, the spacing is about 6.53 and the shrinkage about 0.50, so
     * any C under about 6.04 triggers it.
     */
    private void warning() {
        if (offset.length() > 0) {
            if (offsetDistance.length() > 0)
            {
                if (shrinkage + distance < bendTravel) {
                    new MaterialDialog.Builder(this)
                            .title("Warning...")
                            .content("C distance should be greater than D in order to be able to do the bends ")
                            .positiveText(R.string.ok)
                            .positiveColorRes(R.color.material_red_400)
                            .titleGravity(GravityEnum.CENTER)
                            .titleColorRes(R.color.material_red_400)
                            .contentColorRes(android.R.color.white)
                            .backgroundColorRes(android.support.design.R.color.material_blue_grey_800)
                            .dividerColorRes(com.codemybrainsout.ratingdialog.R.color.white)
                            .positiveColor(Color.WHITE)
                            .theme(Theme.DARK)
                            .show();
                }
            }
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Any exception thrown while the superclass dispatches a key event is printed, and the
        // event is reported as not handled.
        try {
            return super.dispatchKeyEvent(event);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }


    /**
     * Parses the C text into distance and returns it, logging the value; with an empty C it
     * returns whatever distance already holds.
     */
    public double getDistance()  {
        if (offsetDistance.length() > 0) {
            String[] _offset = offsetDistance.split("-");
            // A second part of "0" means the pick had no fraction. Otherwise the "n/d" part is
            // divided out and added, so "3-1/4" gives 3.25.
            if (!_offset[1].equals("0")) {
                String[] product1 = _offset[1].split("/");
                double i1 = Double.parseDouble(_offset[0]) + (Double.parseDouble(product1[0]) / Double.parseDouble(product1[1]));
                distance = i1;
            } else {
                distance = Double.parseDouble(_offset[0]);  }
        }
        Log.d("distance", "Value: " + distance);
        return distance;
    }

    /**
     * Parses D the same way getDistance parses C, then derives bendTravel and shrinkage from
     * offsetAngle and returns the shrinkage. With an empty D, nothing changes. Example: "2-1/2" at
     * 22.5° gives 2.5/0.3827 ≈ 6.53 for the travel, and 6.53 − 2.5/0.4142 ≈ 0.50 for the
     * shrinkage.
     */
    public double getTravel() {
        if (offset.length() > 0) {
            String[] _offset = offset.split("-");
            Double Bend_distance = Double.parseDouble(_offset[0]);
                if (!_offset[1].equals("0")) {
                    String[] product1 = _offset[1].split("/");
                    Double i1 = Bend_distance + (Double.parseDouble(product1[0]) / Double.parseDouble(product1[1]));
                    bendTravel = i1 / Math.sin(offsetAngle * Math.PI / 180);
                    shrinkage = ((i1 / Math.sin(offsetAngle * Math.PI / 180)) - (i1 / Math.tan(offsetAngle * Math.PI / 180)));
                } else {
                    shrinkage = ((Bend_distance / Math.sin(offsetAngle * Math.PI / 180)) - (Bend_distance / Math.tan(offsetAngle * Math.PI / 180)));
                    bendTravel = (Bend_distance / Math.sin(offsetAngle * Math.PI / 180));
                }

        }
        return shrinkage;
    }
    /**
     * Stores D for request code 1 or C for request code 2, along with the precision, when the
     * result is OK and has data. It then scrolls the form and refreshes every figure from the
     * stored strings, so a D pick also redraws with any earlier C.
     */
    @Override
    public void onActivityResult( final int requestCode, int resultCode,  Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        Bundle b = data.getExtras();
                        offset = b.getString("setOffsetInc");
                        Presicion = b.getInt("Pression");
                    }
                }
                break;
            case 2:
                if (resultCode == RESULT_OK){
                    if (data != null) {
                        Bundle b = data.getExtras();
                        offsetDistance = b.getString("offsetDistance");
                        Presicion = b.getInt("Pression");

                    }
                }
                break;
        }

        // Posting defers the scroll until after the view has handled the pending layout.
        ScrollViewsaddle.post(new Runnable() {
            @Override
            public void run() {
                ScrollViewsaddle.smoothScrollTo(0, 100);
            }
        });

        // With no C, ToMixedFraction(0) returns "", so the literal "(0" makes the text read "C=
        // (0)".
        if (offset.length() > 0) {
            button.setText(offset);
            getTravel();
            m_BenDistancee.setText(ToMixedFraction(bendTravel, Presicion));
            m_BenDistancee1.setText(ToMixedFraction(bendTravel, Presicion));
            button.setText("D = " + offset);
            if (offsetDistance.length() > 0) {
                m_shrinkage.setText("C= (" + ToMixedFraction(distance, Presicion) + ") + S = (" + ToMixedFraction(shrinkage, Presicion) + ") = " + ToMixedFraction(shrinkage + distance, Presicion));
            }  else { m_shrinkage.setText("C= (0" + ToMixedFraction(distance, Presicion) + ") + S = (" + ToMixedFraction(shrinkage, Presicion) + ") = " + ToMixedFraction(shrinkage + distance, Presicion)); }
        }
        // Runs after the D block so that the freshly parsed C overwrites the C + S text, which the
        // D block built with the previous distance.
        if (offsetDistance.length() > 0) {
            getDistance();
            buttonDistance.setText("C = " + offsetDistance);
            m_shrinkage.setText("C= " + "(" + ToMixedFraction(distance, Presicion) + ")" + " + S = " + "(" + ToMixedFraction(shrinkage, Presicion) + ")" + " = " + ToMixedFraction(shrinkage + distance, Presicion));
        }

        // Rechecked after every result, since either D or C may be the value that just changed.
        warning();


    }

    /**
     * Shows a fixed dialog of conduit bend rules; the clicked view is not used.
     */
    public void onClick(View v) {

        new MaterialDialog.Builder(this)
                .title("Conduit Bends")
                .content("Conduit Bends Bends shall be so made that the conduit will not be damaged and the internal diameter of the conduit will not be effectively reduced. The radius of the curve of any field bend to the centerline of the conduit shall not be less than indicated in Table 2, Chapter 9.\n" +
                        "There shall not be more than the equivalent of four quarter bends (360 degrees total) between pull points, for example, conduit bodies and boxes.\n" +
                        "\n" +
                        "342.24 Bends \u2014 How Made. Bends of IMC shall be so made that the conduit will not be damaged and the internal diameter of the conduit will not be effectively reduced. The radius of the curve of any field bend to the centerline of the conduit shall not be less than indicated in Table 2, Chapter 9.\n" +
                        "\n" +
                        "342.26 Bends \u2014 Number in One Run. There shall not be more than the equivalent of four quarter bends (360 degrees total) between pull points, for example, conduit bodies and boxes.\n" +
                        "\n" +
                        "342.28 Reaming and Threading. All cut ends shall be reamed or otherwise finished to remove rough edges. Where conduit is threaded in the field, a standard cutting die with a taper of 1 in 16 (3\u22154 in. taper per foot) shall be used.")
                .positiveText(R.string.ok)
                .positiveColorRes(R.color.material_red_400)
                .titleGravity(GravityEnum.CENTER)
                .titleColorRes(R.color.material_red_400)
                .contentColorRes(android.R.color.white)
                .backgroundColorRes(android.support.design.R.color.material_blue_grey_800)
                .dividerColorRes(com.codemybrainsout.ratingdialog.R.color.white)
                .positiveColor(Color.WHITE)
                .theme(Theme.DARK)
                .show();


    }
    /**
     * Binds the views, resets D and C to empty, and wires three taps. These are the angle chooser
     * and the two animated labels that open SelectOffset for D and for C.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.saddle);
        // Tablets may rotate freely, while other devices stay in portrait.
        if (IsTabletDevice.isTabletDevice(saddle.this)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        buttonAngle = (Button) findViewById(R.id.buttonangle);
        m_degre1 = (TextView) findViewById(R.id.TextViewdegre1);
        m_degre2 = (TextView) findViewById(R.id.TextViewdegre2);
        m_degre3 = (TextView) findViewById(R.id.textViewdegre3);
        m_shrinkage = (TextView) findViewById(R.id.textViewshrinkage);
        m_BenDistancee = (TextView) findViewById(R.id.textViewbend);
        m_BenDistancee1 = (TextView) findViewById(R.id.textViewbend2);
        ScrollViewsaddle = (ScrollView) findViewById(R.id.scrollView1);

        buttonDistance = (TextView) findViewById(R.id.textViewDistance);
        button = (TextView) findViewById(R.id.textViewoffset);
        // Empty strings mark D and C as unset for every length check in this class.
        offset = "";
        offsetDistance ="";

        buttonAngle.setText("22.5°-45°-22.5°");
        buttonAngle.setOnClickListener(new View.OnClickListener() {@Override
        public void onClick(View v) {

            final String items[] = {"10°-20°-10°", "15°-30°-15°", "22.5°-45°-22.5°", "30°-60°-30°", "45°-90°-45°" };

            AlertDialog.Builder builder = new AlertDialog.Builder(saddle.this);
            builder.setTitle("Select OffSet Angle");
            builder.setItems(items, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int item) {
                    buttonAngle.setText(items[item]);

                    // The list index picks the side angle, and the centre label shows twice that
                    // angle.
                    if (item == 0) {
                        offsetAngle = 10;
                        m_degre1.setText("20°");
                        m_degre2.setText("10°");
                        m_degre3.setText("10°");
                    }
                    if (item == 1)   {
                        offsetAngle = 15;
                        m_degre1.setText("30°");
                        m_degre2.setText("15°");
                        m_degre3.setText("15°");
                    }
                    if (item == 2) {
                        offsetAngle = 22.5;
                        m_degre1.setText("45°");
                        m_degre2.setText("22.5°");
                        m_degre3.setText("22.5°");
                    }
                    if (item == 3) {
                        offsetAngle = 30;
                        m_degre1.setText("60°");
                        m_degre2.setText("30°");
                        m_degre3.setText("30°");
                    }
                    if (item == 4) {
                        offsetAngle = 45;
                        m_degre1.setText("90°");
                        m_degre2.setText("45°");
                        m_degre3.setText("45°");
                    }

                    // Recomputes with the new angle; this does nothing when no D is set yet, and
                    // the block below is skipped in that case.
                    getTravel();
                        if (offset.length() > 0) {
                            m_BenDistancee.setText(ToMixedFraction(bendTravel, Presicion));
                            m_BenDistancee1.setText(ToMixedFraction(bendTravel, Presicion));
                        if (offsetDistance.length() > 0) {
                            buttonDistance.setText(offsetDistance);
                        }
                        if (offsetDistance.length() > 0) {
                            m_shrinkage.setText("C= (" + ToMixedFraction(distance, Presicion) + ") + S = (" + ToMixedFraction(shrinkage, Presicion) + ") = " + ToMixedFraction(shrinkage + distance, Presicion));
                        }
                       else { m_shrinkage.setText("C= (0" + ToMixedFraction(distance, Presicion) + ") + S = (" + ToMixedFraction(shrinkage, Presicion) + ") = " + ToMixedFraction(shrinkage + distance, Presicion)); }
                    }

                    // Rechecked because the angle changes both the spacing and the shrinkage that
                    // the check compares.
                    warning();
                    Log.d("ADebugTag", "Value: " + offset.length());
                }});
            builder.setPositiveButton("Cancel", new DialogInterface.OnClickListener() {@Override
            public void onClick(DialogInterface dialog, int which) {

            }});

            builder.show();

        }});

        buttonDistance.setText("TAP HERE");
        buttonDistance.setOnClickListener(new View.OnClickListener() {@Override
        public void onClick(View v) {
            // SelectOffset is opened only when the grow animation ends, so the tap feedback plays
            // first.
            growAnimation = AnimationUtils.loadAnimation(saddle.this,R.anim.grow_shrink_image);
            v.startAnimation(growAnimation);
            growAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation arg0) {}
                @Override
                public void onAnimationRepeat(Animation arg0) {}

                @Override
                public void onAnimationEnd(Animation arg0) {
                    Intent saddle2 = new Intent(saddle.this ,  SelectOffset.class);
                    // "offsetDistance" with request code 2 makes the result land in the C branch
                    // of onActivityResult.
                    saddle2.putExtra("ClassName", "offsetDistance");
                    saddle.this.startActivityForResult(saddle2,2);
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);

                }});}});

        button.setOnClickListener(new View.OnClickListener() {@Override
        public void onClick(View v) {
            growAnimation = AnimationUtils.loadAnimation(saddle.this,R.anim.grow_shrink_image);
            v.startAnimation(growAnimation);
            growAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation arg0) {}
                @Override
                public void onAnimationRepeat(Animation arg0) {}

                @Override
                public void onAnimationEnd(Animation arg0) {
                    Intent saddle1 = new Intent(saddle.this ,  SelectOffset.class);
                    // "saddle" with request code 1 makes the result land in the D branch of
                    // onActivityResult.
                    saddle1.putExtra("ClassName", "saddle");
                    saddle.this.startActivityForResult(saddle1,1);
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);

                }
            });

        }});
    }

    /**
     * The extra key is never read back; onCreate ignores the saved state and starts with D and C
     * empty.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        // workaround for platform bug 19917
        outState.putString("WORKAROUND_FOR_BUG_19917_KEY", "WORKAROUND_FOR_BUG_19917_VALUE");
        super.onSaveInstanceState(outState);
    }
    /**
     * Back is handled on key release by finishing with the slide-right transition, and other keys
     * go to the superclass.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //Calling the goBack() method
            goBack();
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }
}
