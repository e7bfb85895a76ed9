/*
 * Computes conduit bend layout values. The user picks a conduit type and size, then an A value,
 * then a B value, and the screen shows D and C as mixed fractions. Choosing a size sets the shared
 * gap field through GetOD. A and B come back from SelectOffset as strings such as "3-1/2" through
 * onActivityResult with request codes 1 and 2, along with the fraction denominator kept in
 * Presicion. getHipotenuza combines offsetA, offsetC and gap, and it runs only when none of the
 * type button, the A view or the B view still shows "TAP HERE".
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
import android.view.View.OnClickListener;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.evrirex.electriciantoolsNew.R;

public class Double_45_Degree_90 extends AppCompatActivity {

	
	private Button buttonconduittype;
	/**
	 * A holds the parsed A value and is used only to check B against it. getHipotenuza re-parses
	 * offsetA instead of reading A, and overwrites distance with A plus gap on each run. gap is
	 * whatever GetOD last stored for the chosen size and type.
	 */
	private double A,distance,gap;
	private TextView m_rise;
	private TextView m_rise2;
	/**
	 * Denominator for every displayed fraction, taken from the "Pression" extra of each
	 * SelectOffset result; with 16, results come out in sixteenths or reduced forms such as 3/8.
	 */
	private int Presicion;
	private EditText passwordInput;
	private View positiveAction;
	private TextView m_distance;
	private TextView m_distance2;
	private String raceway;
	private String conduitsize;
	/**
	 * Raw A and B strings in the form whole-fraction, such as "3-1/2" or "12-0". getHipotenuza
	 * parses both again on each run, so they must keep that form.
	 */
	private String offsetA;
	private String offsetC;
	private Animation growAnimation;
	
	/**
	 * Splits dValue into a whole part and a fraction over iDen, truncating anything below 1/iDen
	 * rather than rounding. Example with iDen 16: 2.375 gives whole 2, then 2.375*16 = 38, and 38
	 * % 16 = 6, which reduces to "2 3/8". For 2.0, 32 % 16 = 0, so only "2" is printed.
	 */
	public static String ToMixedFraction (double dValue, int iDen)
	{
		double dWholeNum = 0.0;
		double dNum = 0.0;
		int iNum;

		dWholeNum = (int)dValue;
		// scale to the denominator and keep the remainder as numerator
		dNum = dValue * (double)iDen;
		iNum = (int)dNum;
		iNum = (iNum % iDen);
		// reduce the fraction by the largest power of two dividing the numerator
		int denom = -iNum & iNum;
		Log.v("return ","" +(int)dWholeNum + (iNum == 0 ? "" : " " + iNum/denom + "/" + iDen/denom));
        return "" +(int)dWholeNum + (iNum == 0 ? "" : " " + iNum/denom + "/" + iDen/denom);

	}
	
	/**
	 * Stores the looked-up value in gap rather than returning it; the return value is always null.
	 * Each size string must exactly match the text before the dash in the size lists built in
	 * onCreate. A size or type with no entry leaves gap at its previous value.
	 */
	public String GetOD(String pSize, String pType) {

		if(pType.equals("EMT")){

			if(pSize.equals("1/2")) {	gap=0.853;}
			else if(pSize.equals("3/4")) {	gap=0.961;}
			else if(pSize.equals("1")) {gap=1.081;}
			else if(pSize.equals("1 1/4")) {gap=1.255;}
			else if(pSize.equals("1 1/2")) {gap=1.370;}
			else if(pSize.equals("2")) {gap=1.598;}
			else if(pSize.equals("2 1/2")) {gap=1.937;}
			else if(pSize.equals("3")) {gap=2.250;}
			else if(pSize.equals("3 1/2")) {gap=2.500;}
			else if(pSize.equals("4")) {gap=2.750;}
		}
		//Intermediate Metal Conduit
		if(pType.equals("IMC")){
			if(pSize.equals("1/2")) {gap=0.907;}
			else if(pSize.equals("3/4")) {gap=1.014;}
			else if(pSize.equals("1")) {gap=1.145;}
			else if(pSize.equals("1 1/4")) {gap=1.319;}
			else if(pSize.equals("1 1/2")) {gap=1.416;}
			else if(pSize.equals("2")) {gap=1.680;}
			else if(pSize.equals("2 1/2")) {gap=1.928;}
			else if(pSize.equals("3")) {gap=2.238;}
			else if(pSize.equals("3 1/2")) {gap=2.485;}
			else if(pSize.equals("4")) {gap=2.733;}
		}

		//Rigid Metal Conduit - Rigid PVC Conduit Sch. 80 & 40
		if((pType.equals("RMC"))||pType.equals("PVC80") ||pType.equals("PVC40") ){
			if(pSize.equals("1/2")) {gap=0.920;}
			else if(pSize.equals("3/4")) {gap=1.025;}
			else if(pSize.equals("1")) {gap=1.157;}
			else if(pSize.equals("1 1/4")) {gap=1.330;}
			else if(pSize.equals("1 1/2")) {gap=1.450;}
			else if(pSize.equals("2")) {gap=1.687;}
			else if(pSize.equals("2 1/2")) {gap=1.937;}
			else if(pSize.equals("3")) {gap=2.250;}
			else if(pSize.equals("3 1/2")) {gap=2.500;}
			else if(pSize.equals("4")) {gap=2.750;}
			else if(pSize.equals("5")) {gap=3.281;}
			else if(pSize.equals("6")) {gap=3.812;}
		}

		return null;
	}
	
	/**
	 * Shows a dark-themed dialog of fixed reference text on conduit bends with an OK button; it
	 * reads and changes no fields.
	 */
	public void OnClick(View view){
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
	 * Shows the conduitbendshoes layout in a dialog with an OK button; like OnClick, it only
	 * displays.
	 */
	public void OnClick12(View view){

        new MaterialDialog.Builder(this)
                .title("Used Center of Bend Rim Notches")
                .titleColor(Color.WHITE)
                .customView(R.layout.conduitbendshoes, true)
                .backgroundColorRes(android.support.design.R.color.material_blue_grey_800)
                .positiveText(R.string.ok)
                .positiveColor(Color.WHITE)
                .build()
                .show();
	}
	
	/**
	 * Writes D and C to the screen; the return value is always null. distance = A + gap, the
	 * diagonal is sqrt(2*distance^2) = distance*sqrt(2), D = 2*distance and C = B minus the
	 * diagonal. Example: A "3-1/2", 1/2 EMT (gap 0.853), B "12-0", Presicion 16 give distance
	 * 4.353 and a diagonal of about 6.156. D = 8.706 shows as "8 11/16", and C of about 5.844
	 * shows as "5 13/16" and triggers the warning toast.
	 */
	public String getHipotenuza(){

		// offsetC is not checked here. Every caller first confirms m_rise2 no longer shows "TAP
		// HERE", which happens only after a valid B sets offsetC.
		if(offsetA.length()>0 ){

			double dist,gapString;
			String[] offsetA1 = offsetA.split("-");
			dist=Double.parseDouble(offsetA1[0]);

			// A fraction part such as "1/2" is divided out. "0" splits to the single element "0"
			// and adds zero.
			if( !offsetA1[1].equals("0")){
				offsetA1 =offsetA1[1].split("/");
				gapString=Double.parseDouble(offsetA1[0])/Double.parseDouble(offsetA1[1]);
				distance=dist+gapString+gap;
			}else{
				offsetA1 =offsetA1[1].split("/");
				gapString=Double.parseDouble(offsetA1[0]);
				distance=dist+gapString+gap;
			}

			double dobleHipotenuse=( Math.pow(Math.abs(distance), 2));
			dobleHipotenuse=( dobleHipotenuse* 2 );
			double simpleHipotenuse=Math.sqrt(dobleHipotenuse);			
			m_distance.setText("D = "+ToMixedFraction(distance*2, Presicion));
			offsetA1 = offsetC.split("-");
			dist=Double.parseDouble(offsetA1[0]);
			if( !offsetA1[1].equals("0")){
				offsetA1 =offsetA1[1].split("/");
				gapString=Double.parseDouble(offsetA1[0])/Double.parseDouble(offsetA1[1]);
				gapString = dist+gapString;
			}else{
				offsetA1 =offsetA1[1].split("/");
				gapString=Double.parseDouble(offsetA1[0]);
				gapString = dist+gapString;
			}
			gapString = gapString-simpleHipotenuse;
			// C below 6 only warns; the value is still displayed.
			if(Double.compare(gapString,6.0 )<0)Toast.makeText(this, "C value to small try to increase B Distance", Toast.LENGTH_LONG).show();
			m_distance2.setText("C = "+ToMixedFraction( gapString, Presicion));
		}

		return null;
	}
	
	/**
	 * Request code 1 carries A and code 2 carries B. Both parse the whole-fraction string the same
	 * way getHipotenuza does, and both store the denominator. A result that is not RESULT_OK, or
	 * null data, leaves every field unchanged.
	 */
	@Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        
        Log.v("buttonconduittype", buttonconduittype.toString());
        
        switch (requestCode) {
        
        case 1: //A value
            if (resultCode == RESULT_OK && data != null) {
                Bundle extras = data.getExtras();
                offsetA =extras.getString("offsetRise");

                String[] offsetA1 = offsetA.split("-");
                A=Double.parseDouble(offsetA1[0]);

                if( !offsetA1[1].equals("0")){
                    offsetA1 =offsetA1[1].split("/");
                    A=A+Double.parseDouble(offsetA1[0])/Double.parseDouble(offsetA1[1]);
                }else{
                    offsetA1 =offsetA1[1].split("/");
                    A=A+Double.parseDouble(offsetA1[0]);
                }

                m_rise.setText(offsetA) ;

                Presicion=extras.getInt("Pression");
        
                // This break leaves the switch, so the calculation waits until the type, A and B
                // all show something other than "TAP HERE".
                if(buttonconduittype.getText().equals("TAP HERE")
                        ||m_rise.getText().equals("TAP HERE")
                        ||m_rise2.getText().equals("TAP HERE"))break;
                getHipotenuza();
                
            }
            break;
        case 2: //B value
            if (resultCode == RESULT_OK && data != null) {
                Bundle extras = data.getExtras();

                offsetC =extras.getString("offsetRise");
                String[] offsetC1 = offsetC.split("-");
                double tmp=Double.parseDouble(offsetC1[0]);

                if( !offsetC1[1].equals("0")){
                    offsetC1 =offsetC1[1].split("/");
                    tmp=tmp+Double.parseDouble(offsetC1[0])/Double.parseDouble(offsetC1[1]);
                }else{
                    offsetC1 =offsetC1[1].split("/");
                    tmp=tmp+Double.parseDouble(offsetC1[0]);
                }
                // B must be at least twice A; for example, A = 3.5 needs B of 7 or more. On
                // failure, B's view goes back to "TAP HERE" and the method returns before
                // Presicion is updated. offsetC keeps the rejected string, but the "TAP HERE" text
                // blocks every call to getHipotenuza until a valid B replaces it.
                if(tmp < A*2){
                    Toast.makeText(this, "B value have to be at least twice A Distance", Toast.LENGTH_LONG).show();
                    m_rise2.setText("TAP HERE") ;
                    return;
                }
                m_rise2.setText(offsetC) ;

                Presicion=extras.getInt("Pression");
                
                
                if(buttonconduittype.getText().equals("TAP HERE")
                        ||m_rise.getText().equals("TAP HERE")
                        ||m_rise2.getText().equals("TAP HERE"))break;
                getHipotenuza();
            }
            break;
        
        
        }

        
    }
	
	/**
	 * Wires three tap targets in a fixed order. The type button opens a type list and then a size
	 * list; the A view and the B view each play an animation and then open SelectOffset. The views
	 * must be looked up here before any listener or onActivityResult touches them.
	 */
	@Override
    protected void onCreate(Bundle savedInstanceState) {
		
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_double_45__degree_90);
        
        final String[] conduitTypes = { "Electrical Metalic Tubing (EMT)","Intermidiate Metal Conduit (IMC)", "Rigid Metal Conduit (RMC)", "PVC Conduit Schedule 80", "PVC Conduit Schedule 40"};

        // Locks the screen to portrait unless IsTabletDevice.isTabletDevice returns true.
        setRequestedOrientation(
                IsTabletDevice.isTabletDevice(this)? ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        m_rise=(TextView) findViewById(R.id.txtRise);
        m_rise2=(TextView) findViewById(R.id.txtoffset);
        m_distance=(TextView) findViewById(R.id.textDistance);
        m_distance2=(TextView) findViewById(R.id.textDistance2);
        buttonconduittype=(Button) findViewById(R.id.buttonConduitType);
        
        buttonconduittype.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            	// Entries take the form "size-suffix". Only the part before the dash is used, both
            	// for the GetOD lookup and for the button label. The twelve-entry list adds 5 and
            	// 6 for the three types whose GetOD table has them.
            	final String[] Dimensions11 = { "1/2-16", "3/4-21", "1-27", "1 1/4-35", "1 1/2-41", "2-53", "2 1/2-63", "3-78", "3 1/2-91", "4-103"};
            	final String[] Dimensions12 = { "1/2-16", "3/4-21", "1-27", "1 1/4-35", "1 1/2-41", "2-53", "2 1/2-63", "3-78", "3 1/2-91", "4-103", "5-129", "6-155"};

            	 AlertDialog.Builder builder = new AlertDialog.Builder(Double_45_Degree_90.this);
                 builder.setTitle("Select Conduit Type");
                 builder.setItems(conduitTypes, new DialogInterface.OnClickListener() {
                     @Override
                     public void onClick(DialogInterface dialog, int which) {
                         String[] Dimensions1;
                         final String typeName = conduitTypes[which];
                         if (conduitTypes[which].equals("Electrical Metalic Tubing (EMT)")) {
                             raceway="EMT";
                         }

                         if (conduitTypes[which].equals("Intermidiate Metal Conduit (IMC)")) {
                        	 raceway="IMC";
                         }
                         if (conduitTypes[which].equals("Rigid Metal Conduit (RMC)")) {
                        	 raceway="RMC";
                         }
                         if (conduitTypes[which].equals("PVC Conduit Schedule 80")) {
                        	 raceway="PVC80";
                         }
                         if (conduitTypes[which].equals("PVC Conduit Schedule 40")) {
                        	 raceway="PVC40";
                         }
                         // raceway is always set by one of the five checks above, since every item
                         // in conduitTypes matches exactly one of them.
                         if (raceway.equals("EMT")||raceway.equals("IMC")){
                           	 Dimensions1=Dimensions11;
                         }else {
                        	 Dimensions1=Dimensions12;
                         }
                         
                         // Every raceway value set above passes this check, so a size list always
                         // follows a type choice.
                         if(raceway.equals("EMT")||raceway.equals("IMC")||raceway.equals("RMC")||raceway.equals("PVC80")||raceway.equals("PVC40")){
                        	 AlertDialog.Builder builder1 = new AlertDialog.Builder(Double_45_Degree_90.this);
                             builder1.setTitle("Select Conduit Size");
                             final String[] Dimensions = Dimensions1;

                             builder1.setItems(Dimensions, new DialogInterface.OnClickListener() {
                                 @Override
                                 public void onClick(DialogInterface dialog, int which) {
                                     // The 'which' argument contains the index position of the selected item
                                	 conduitsize=Dimensions[which];
                                     String[] Amount = conduitsize.split("-");
                                     // The button text becomes "size-type description". It is
                                     // rebuilt from the chosen type name on every size selection,
                                     // so sizes do not pile up.
                                     buttonconduittype.setText(Amount[0] +"-" +typeName);
                                     // GetOD runs first so that getHipotenuza uses the new gap.
                                     // The results are recomputed straight away when A and B are
                                     // already set.
                                     GetOD(Amount[0], raceway);
            						 if(m_rise.getText().equals("TAP HERE")||m_rise2.getText().equals("TAP HERE")) return;
     								getHipotenuza();
                                 }
                             });
                             builder1.setPositiveButton("Cancel", new DialogInterface.OnClickListener() {
                                 public void onClick(DialogInterface dialog, int which) { }
                             });
                             builder1.show();
                         }
                         
                         
                     }
                 });
                 builder.setPositiveButton("Cancel", new DialogInterface.OnClickListener() {
                     public void onClick(DialogInterface dialog, int which) { }
                 });
                 builder.show();
            }

        });

        // A can be picked only after a conduit type. Both branches play the same grow animation
        // and act only when it ends: one opens SelectOffset, the other shows a hint.
        m_rise.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
            	
            if(!buttonconduittype.getText().equals("TAP HERE")){
            	
            	 growAnimation = AnimationUtils.loadAnimation(Double_45_Degree_90.this, R.anim.grow_shrink_image);
       		 
       		 	v.startAnimation(growAnimation);
       		 	growAnimation.setAnimationListener(new AnimationListener() {
			
						@Override
						public void onAnimationStart(Animation animation) {
							
						}
			
						@Override
						public void onAnimationRepeat(Animation animation) {
							
						}
			
						@Override
						public void onAnimationEnd(Animation animation) {
							
						Intent intent = new Intent(Double_45_Degree_90.this, SelectOffset.class);
						intent.putExtra("ClassName","Double_45_Degree_90");
						// Request code 1 routes the result to the A case of onActivityResult.
						startActivityForResult(intent, 1);
						// Slides the new screen in; goBack plays the reverse pair when leaving.
						overridePendingTransition (R.anim.slide_in_left, R.anim.slide_out_left);
						}
			
						
			});
            }
            else {
            	growAnimation = AnimationUtils.loadAnimation(Double_45_Degree_90.this, R.anim.grow_shrink_image);
      		 	v.startAnimation(growAnimation);
      		 	
      		 	
      		 	growAnimation.setAnimationListener(new AnimationListener() {
      				
					@Override
					public void onAnimationStart(Animation animation) {
						
					}
		
					@Override
					public void onAnimationRepeat(Animation animation) {
						
					}
		
					@Override
					public void onAnimationEnd(Animation animation) {
						Toast.makeText(Double_45_Degree_90.this, "Select conduit type first", Toast.LENGTH_LONG).show();
						}
		
					
		});
            }

            }
            });
        
        // B requires A first, because onActivityResult compares B against A.
        m_rise2.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
            	
            if(!m_rise.getText().equals("TAP HERE")){
            	
            	 growAnimation = AnimationUtils.loadAnimation(Double_45_Degree_90.this, R.anim.grow_shrink_image);
       		 
       		 	v.startAnimation(growAnimation);
       		 	growAnimation.setAnimationListener(new AnimationListener() {
			
						@Override
						public void onAnimationStart(Animation animation) {
							
						}
			
						@Override
						public void onAnimationRepeat(Animation animation) {
							
						}
			
						@Override
						public void onAnimationEnd(Animation animation) {
							
						Intent intent = new Intent(Double_45_Degree_90.this, SelectOffset.class);
						intent.putExtra("ClassName","Double_45_Degree_90");
						// Request code 2 routes the result to the B case of onActivityResult.
						startActivityForResult(intent, 2);
						overridePendingTransition (R.anim.slide_in_left, R.anim.slide_out_left);
						}
			
						
			});
            }
            else {
            	growAnimation = AnimationUtils.loadAnimation(Double_45_Degree_90.this, R.anim.grow_shrink_image);
      		 	v.startAnimation(growAnimation);
      		 	
      		 	
      		 	growAnimation.setAnimationListener(new AnimationListener() {
      				
					@Override
					public void onAnimationStart(Animation animation) {
						
					}
		
					@Override
					public void onAnimationRepeat(Animation animation) {
						
					}
		
					@Override
					public void onAnimationEnd(Animation animation) {
						Toast.makeText(Double_45_Degree_90.this, "Enter A value first", Toast.LENGTH_LONG).show();
						}
		
					
		});
            }

            }
            });
        

       }

	  
    /**
     * Back is handled on key release by goBack, and returning true stops the default back
     * handling.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
              
                goBack();
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    private void goBack() {
        finish();
        overridePendingTransition (R.anim.slide_in_right, R.anim.slide_out_right);
    }

    private void showToast(String message){
    }

	/**
	 * Adds a fixed entry before calling super, so the saved bundle always holds at least one key.
	 */
	@Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        savedInstanceState.putString("WORKAROUND_FOR_BUG_19917_KEY", "WORKAROUND_FOR_BUG_19917_VALUE");
        super.onSaveInstanceState(savedInstanceState);
    }
}
