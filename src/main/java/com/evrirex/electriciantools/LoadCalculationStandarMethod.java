/*
 * Runs a dwelling service load calculator screen. TextWatchers on the lighting, small-appliance,
 * laundry and motor inputs recompute each VA line, the reduced lighting total, the grand VA total,
 * the minimum amperes and the service size. A watcher on the service field then derives the
 * conductor and grounding sizes from those results. Fastened appliances, dryers, ranges and the
 * neutral come back from child activities through onActivityResult, which copies their lists into
 * parallel array fields and reruns the same chain. Intermediate numbers live only as TextView text
 * with a "VA" or "A" suffix that each helper strips by character count, so every written result
 * must keep that suffix. Projects are saved one field per line by CreateStringToSave and reloaded
 * by readFileFromInternalStorage at offsets that depend on the exact same order.
 */
package com.evrirex.electriciantools;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnLongClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.evrirex.electriciantoolsNew.R;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

/**
 * Activity that keeps the whole state of one load calculation. Its result TextViews double as
 * storage for intermediate values, so reading a total means parsing its displayed text back into a
 * number.
 */
@SuppressLint("InflateParams")
public class LoadCalculationStandarMethod extends AppCompatActivity{

	/**
	 * Rebuilt from scratch on every CreateStringToSave call, because the first assignment there
	 * discards whatever the previous save left in it.
	 */
	private String DataToSave="";
	/**
	 * Result views. Each VA total holds a number followed by the two characters "VA", and
	 * MinimunAmpere holds a number ending in ".0A". TotalVoltAmpere, FillMinimunAmpere,
	 * FillConductorSize and CreateStringToSave cut those suffixes off by length, so any text
	 * written to these views must keep the same shape or the next parse throws.
	 */
	private TextView TextGLVA,TextSABCircuits,
	TextLBCircuit,TextTotalGL,TextTotalAC,TextTotalV,TextFastInPlace,TotalRanges,TotalDryers,
	TotalLMotor,TotalVA,MinimunAmpere,MinimunServices,MinimunServicesConductor,MinimunServicesNeutralConductor,MinimunServicesNeutralGroundingConductor;
	/**
	 * User inputs. The lighting value is multiplied by 3, each small-appliance and laundry circuit
	 * counts 1500 VA, and a quarter of the motor value is added. Their watchers write the matching
	 * result views, and readFileFromInternalStorage restores them by setText so that the same
	 * watchers fire.
	 */
	private EditText editTextGLighting,editTextSABCircuits,editTextLBCircuit,
	editTextLMotor;
	/**
	 * The run, voltage and neutral-run buttons show the picked option as their label.
	 * CreateStringToSave writes those labels into the project, and the loader puts them back, so
	 * the labels are project data and not just captions.
	 */
	private Button buttonaddFasten,buttonAddDryers,buttonaddRanger,buttonAddAC,buttonPRun,buttonvoltage,buttonPRunNeutral;
	/**
	 * Divisor for every ampere result. It is only ever 120, 240 or 208, chosen from the labels
	 * "120", "120/240" and "208Y/120" by the picker or the loader, and it starts at 240 before any
	 * choice is made.
	 */
	private double voltageSeleted=240;
	/**
	 * Number of live entries in FastenInPlaceArray and booleanFastenedinPlace. Loops, child-screen
	 * extras and the file offsets all use this count rather than the array lengths.
	 */
	private int FastenInPlaceArrayLenght;
	private String [] FastenInPlaceArray;
	/**
	 * Request codes that onActivityResult compares to tell which child screen returned;
	 * OPEN_PROJECT is the file chooser started from the menu.
	 */
	private static final int NEUTRAL_LOAD = 3;
	private static final int FASTEN_IN_PLACE = 2;
	private static final int OPEN_PROJECT = 1;
	private static final int DRYER_LOAD = 4;
	private static final int RANGES_LOAD = 5;
	/**
	 * Neutral-load flags that the neutral screen returns and receives again on the next visit.
	 * CreateStringToSave writes them after NeutralVA in this declared order, and the loader reads
	 * them back at those offsets.
	 */
	private boolean booleanExtraNeutralVA,booleanTGeneralLightingandReceptacle,booleanClothesDryers,booleanCookingAppliances,booleanA_CorHeating,booleanLargestMotor;
	/**
	 * One flag per fastened appliance, index-matched to FastenInPlaceArray. onCreate gives it 20
	 * slots, and the fastened and neutral results reallocate it, but only the first
	 * FastenInPlaceArrayLenght entries are ever read.
	 */
	private boolean [] booleanFastenedinPlace;
	private Animation growAnimation;
	/**
	 * The two air-conditioning dialog values. extraAC holds the first field and extraAc the
	 * second, and their sum is shown in TextTotalAC. They are saved as "extraAC:extraAc" and sent
	 * to the neutral screen as the heating/air-conditioning and blower loads.
	 */
	private Double extraAc = 0.0, extraAC = 0.0;
	/**
	 * Report text, fully rebuilt each time the Send row or the action-bar icon is used.
	 */
	private String bodyEmail = "Load Calculation Result";
	/**
	 * Request code matched in onRequestPermissionsResult to resume the save flow.
	 */
	private int REQUEST_WRITE_STORAGE = 112;
	/**
	 * Set only by the permission callback. writereadFileFromInternalStorage writes nothing while
	 * this is false.
	 */
	private boolean hasPermission;
	/**
	 * Parallel run counts from 1 to 5. NumberofRuns divides the service amperes and
	 * NumberofRunsNeutral the neutral amperes; for example, 24000 VA at 240 V over 2 runs gives 50
	 * A.
	 */
	private int NumberofRuns=1,NumberofRunsNeutral=1;
	/**
	 * Neutral results from the neutral screen. A NeutralVA above zero is what replaces the neutral
	 * field's tap prompt with an ampere value and conductor sizes.
	 */
	private double ExtraNeutralVA=0,NeutralVA=0;
	/**
	 * Number of live entries in DryersArray. Like the range count, it shifts every fixed offset
	 * after the dryer entries in a saved project.
	 */
	private int DryersArrayLenght=0;
	/**
	 * Per-appliance entries kept in display form with a trailing "VA", which CreateStringToSave
	 * strips before writing and the loader appends again.
	 */
	private String [] DryersArray,RangesArray;
	/**
	 * Only passed to the dryer screen and read back from its result; it is not part of a saved
	 * project.
	 */
	private boolean DryerIs3Phase=false;
	private int RangesArrayLenght=0;
	/**
	 * Rows of the custom menu list, one map per row holding its label under BOOKKEY; OnMenuClick
	 * rebuilds it on every call.
	 */
	private ArrayList<HashMap<String, Object>> myBooks;
	private static final String BOOKKEY = "bookname";

	/**
	 * Positive action of the air-conditioning dialog. It parses input1 and input2, hides the
	 * keyboard, shows their sum in TextTotalAC, stores both parts, and reruns the total, ampere
	 * and service chain. For example, 3000 and 500 give "3500.0VA". An empty or non-numeric field
	 * throws NumberFormatException before anything is written, and the catch swallows it, so the
	 * screen stays unchanged.
	 */
	final void OK2(String s) {
		try{
			Double value1 = Double.parseDouble(input1.getText().toString());
			Double value2 = Double.parseDouble(input2.getText().toString());
			// Either dialog field may have held focus, so the keyboard is hidden against each
			// field's window token.
			InputMethodManager inputManager = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE); 
			inputManager.hideSoftInputFromWindow(input1.getWindowToken(), 0);
			inputManager.hideSoftInputFromWindow(input2.getWindowToken(), 0);
			TextTotalAC.setText(Double.toString(value1+value2)+"VA");
			// The parts are stored separately because the save writes them apart and the neutral
			// screen treats them as different loads.
			extraAc=value2;
			extraAC=value1;
			// TextTotalAC must be written first because TotalVoltAmpere reads the air-conditioning
			// value back from that view.
			TextTotalV.setText(TotalVoltAmpere(TextTotalGL.getText().toString(),TextFastInPlace.getText().toString(),TotalDryers.getText().toString(),TotalRanges.getText().toString(),TextTotalAC.getText().toString(),TotalLMotor.getText().toString()));
			TotalVA.setText(TextTotalV.getText().toString());	
			// MinimunAmpere is written before MinimunServices because the service watcher sizes
			// the conductors from MinimunAmpere's current text.
			MinimunAmpere.setText(FillMinimunAmpere(TotalVA.getText().toString()));
			MinimunServices.setText(FillMinimunServices(MinimunAmpere.getText().toString()));
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	/**
	 * Closes the screen with a slide-to-the-right transition; onKeyUp calls this for the back key.
	 * The transition call follows finish so that it replaces the default exit animation.
	 */
	private void goBack() {
		finish();
		overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
	}

	/**
	 * Loads a project written by CreateStringToSave. A first pass reads every line into memory and
	 * counts fastened ("@"), dryer ("%") and range ("&") lines to size the arrays. A second pass
	 * fills the arrays, and the fixed fields are then read at indices offset by those three
	 * counts. Restoring the edit texts fires their watchers, so the derived VA views are current
	 * before the totals here are rebuilt. A file whose first line is not the app name only shows a
	 * toast, and I/O errors are only printed.
	 */
	@SuppressWarnings("deprecation")
	private void readFileFromInternalStorage(String string) {
		try
		{
			String reading;
			// These counters first act as array sizes after the first pass, then are reset to zero
			// and reused as fill positions in the second pass.
			int FastIPLCont=0;
			int DryersCont=0;
			int RangesCont=0;
			ArrayList<String> arrayList= new ArrayList<String>();
			BufferedInputStream bF = new BufferedInputStream(new FileInputStream(string));
			BufferedReader br=new BufferedReader(new InputStreamReader(bF));
			// All lines are kept in the list so that the fixed fields after the variable-length
			// lists can be reached by index.
			while((reading=br.readLine())!=null){
				arrayList.add(reading);
				if(reading.startsWith("@"))
					FastIPLCont++;
				if (reading.startsWith("%"))
					DryersCont++;
				if (reading.startsWith("&"))
					RangesCont++;
			}
			// The header line must equal the app name string, which CreateStringToSave always
			// writes first.
			reading=arrayList.get(0);
			if(reading.equals(getString(R.string.app_name)))
			{
				booleanFastenedinPlace=new boolean[FastIPLCont];
				FastenInPlaceArray=new String[FastIPLCont];
				FastenInPlaceArrayLenght=FastIPLCont;

				DryersArray=new String[DryersCont];
				DryersArrayLenght=DryersCont;

				RangesArray=new String[RangesCont];
				RangesArrayLenght=RangesCont;
				// Running sum of all fastened appliance VA. Entries marked true and false are
				// added alike; the flag only travels to the neutral screen.
				double Agregado=0;
				FastIPLCont=0;
				DryersCont=0;
				RangesCont=0;
				for (int i = 0; i < arrayList.size(); i++) 
				{	
					if ((arrayList.get(i)).startsWith("@") ) {
						reading=arrayList.get(i);
						// A fastened entry looks like "@true:1200.0" or "@false:1200.0", and the
						// text after the colon is the VA without its suffix.
						String [] noWhitespace = reading.split(":");

						if((noWhitespace[0]).equals("@true"))
						{
							booleanFastenedinPlace[FastIPLCont]=true;
							// "VA" is appended back because CreateStringToSave and the child
							// screens expect each entry in display form.
							FastenInPlaceArray[FastIPLCont]=noWhitespace[1]+"VA";
							Agregado+=Double.parseDouble(noWhitespace[1]);
							FastIPLCont++;
						}
						else if((noWhitespace[0]).equals("@false"))
						{
							FastenInPlaceArray[FastIPLCont]=noWhitespace[1]+"VA";
							booleanFastenedinPlace[FastIPLCont]=false;	
							Agregado+=Double.parseDouble(noWhitespace[1]);
							FastIPLCont++;
						}
					}
					if ((arrayList.get(i)).startsWith("%") ) {
						// Drops the leading "%" and appends the suffix again, so "%5000.0" becomes
						// "5000.0VA".
						DryersArray[DryersCont]=arrayList.get(i).substring(1, (arrayList.get(i)).length())+"VA";
						DryersCont++;
					}
					if ((arrayList.get(i)).startsWith("&") ) {
						// Range entries get "VA" appended back. CreateStringToSave strips two
						// characters from each entry, so the array must hold the display form.
						RangesArray[RangesCont]=arrayList.get(i).substring(1, (arrayList.get(i)).length())+"VA";
						RangesCont++;
					}
				}
				br.close();

				// Each setText fires that field's watcher, which recomputes its VA view and the
				// reduced lighting total from the restored value.
				editTextGLighting.setText(arrayList.get(1));
				editTextSABCircuits.setText(arrayList.get(2));
				editTextLBCircuit.setText(arrayList.get(3));
				// Four or more fastened appliances count at 75 percent of their sum. Four entries
				// of 1000 VA give 3000.0VA, while three of 1000 VA stay at 3000.0VA unreduced.
				if(FastIPLCont>=4)
				TextFastInPlace.setText(Double.toString(Agregado*0.75)+"VA");
				else
					TextFastInPlace.setText(Double.toString(Agregado)+"VA");
				// The remaining fields follow the variable-length appliance lists
				TotalDryers.setText(arrayList.get(4+DryersCont+FastenInPlaceArrayLenght)+"VA");
				// The range total follows the range entries, one index past the dryer total plus
				// the R range lines.
				TotalRanges.setText(arrayList.get(5+FastenInPlaceArrayLenght+RangesCont+DryersCont)+"VA");
				// The air-conditioning pair is stored as first:second, and the parts are split at
				// the colon back into extraAC and extraAc.
				String [] AmpArray = arrayList.get(6+FastenInPlaceArrayLenght+RangesCont+DryersCont).split(":");
				extraAC = Double.parseDouble(AmpArray[0]);
				extraAc = Double.parseDouble(AmpArray[1]);
				TextTotalAC.setText(Double.toString(extraAC+extraAc)+"VA");
				// Restoring the motor input here fires its watcher, so TotalLMotor is current
				// before the grand total below parses it.
				editTextLMotor.setText(arrayList.get(7+FastenInPlaceArrayLenght+RangesCont+DryersCont));
				TextTotalV.setText(TotalVoltAmpere(TextTotalGL.getText().toString(),TextFastInPlace.getText().toString(),TotalDryers.getText().toString(),TotalRanges.getText().toString(),TextTotalAC.getText().toString(),TotalLMotor.getText().toString()));
				TotalVA.setText(TextTotalV.getText().toString());
				// The six neutral flags occupy offsets 13 to 18 past the three lists, in the same
				// order CreateStringToSave writes them, followed by ExtraNeutralVA at 19.
				booleanTGeneralLightingandReceptacle=Boolean.parseBoolean(arrayList.get(13+FastenInPlaceArrayLenght+DryersCont+RangesCont));
				booleanClothesDryers=Boolean.parseBoolean(arrayList.get(14+FastenInPlaceArrayLenght+DryersCont+RangesCont));
				booleanCookingAppliances=Boolean.parseBoolean(arrayList.get(15+FastenInPlaceArrayLenght+DryersCont+RangesCont));
				booleanA_CorHeating=Boolean.parseBoolean(arrayList.get(16+FastenInPlaceArrayLenght+DryersCont+RangesCont));
				booleanLargestMotor=Boolean.parseBoolean(arrayList.get(17+FastenInPlaceArrayLenght+DryersCont+RangesCont));
				booleanExtraNeutralVA=Boolean.parseBoolean(arrayList.get(18+FastenInPlaceArrayLenght+DryersCont+RangesCont));
				ExtraNeutralVA=Double.parseDouble(arrayList.get(19+FastenInPlaceArrayLenght+DryersCont+RangesCont));
				// The voltage label at offset 8 picks the divisor. An unrecognised label leaves
				// voltageSeleted at its previous value.
				if(arrayList.get(8+FastenInPlaceArrayLenght+DryersCont+RangesCont).equals("120/240"))
				{
					voltageSeleted=240;
				}	
				else if(arrayList.get(8+FastenInPlaceArrayLenght+DryersCont+RangesCont).equals("120"))
				{
					voltageSeleted=120;
				}
				else if(arrayList.get(8+FastenInPlaceArrayLenght+DryersCont+RangesCont).equals("208Y/120"))
				{
					voltageSeleted=208;
				}
				// Restoring the run counts and also the button labels means a later save writes
				// the same text back.
				NumberofRuns=Integer.parseInt(arrayList.get(10+FastenInPlaceArrayLenght+DryersCont+RangesCont));
				NumberofRunsNeutral=Integer.parseInt(arrayList.get(11+FastenInPlaceArrayLenght+DryersCont+RangesCont));
				buttonvoltage.setText(arrayList.get(8+FastenInPlaceArrayLenght+DryersCont+RangesCont));
				buttonPRun.setText(arrayList.get(10+FastenInPlaceArrayLenght+DryersCont+RangesCont));
				buttonPRunNeutral.setText(arrayList.get(11+FastenInPlaceArrayLenght+DryersCont+RangesCont));
				// Recomputed after the voltage and runs are restored, because the watcher runs
				// triggered above used the earlier divisor.
				MinimunAmpere.setText(FillMinimunAmpere(TotalVA.getText().toString()));
				MinimunServices.setText(FillMinimunServices(MinimunAmpere.getText().toString()));
				// NeutralVA is restored as well as displayed, so a later save keeps the same
				// neutral value.
				NeutralVA=Double.parseDouble(arrayList.get(12+FastenInPlaceArrayLenght+DryersCont+RangesCont));
				if((Double.parseDouble(arrayList.get(12+FastenInPlaceArrayLenght+DryersCont+RangesCont)))>0)
				{
					// The neutral amperes use the numeric voltage saved at offset 9, not
					// voltageSeleted, divided by the neutral run count. For example, 12000 VA at
					// 240.0 with one run gives 50.
					Double TempAmpereNeutralAux=(Double.parseDouble(arrayList.get(12+FastenInPlaceArrayLenght+DryersCont+RangesCont))/(Double.parseDouble(arrayList.get(9+FastenInPlaceArrayLenght+DryersCont+RangesCont))*Double.parseDouble(arrayList.get(11+FastenInPlaceArrayLenght+DryersCont+RangesCont))));
					// Math.round returns a long that Double.toString widens, so the text reads
					// "50.0"; FillNeutralConductorSize then keeps only the part before the dot.
					String AmpereNeutral=Double.toString(Math.round(TempAmpereNeutralAux.doubleValue()));
					FillMinimunServices(AmpereNeutral+"A");
					MinimunServicesNeutralConductor.setText(AmpereNeutral+"A\n"+FillNeutralConductorSize(AmpereNeutral));
				}
				else
					MinimunServicesNeutralConductor.setText("Tap here for neutral calculation");
			}
			else
				Toast.makeText(this, "This is not a project file.", 0).show();

		}
		catch (FileNotFoundException e)
		{
			e.printStackTrace();
		}
		catch (IOException e) 
		{
			e.printStackTrace();
		}
	}

	/**
	 * Writes the current project to a "Load Calculation" folder on external storage as the given
	 * name plus ".txt", creating the folder when needed. An existing file of that name is
	 * replaced. Without the storage permission it only shows a toast, and I/O failures are printed
	 * without telling the caller.
	 */
	private void writereadFileFromInternalStorage(String value) {

		if (hasPermission) {
			File externalStorage = Environment.getExternalStorageDirectory();
			File myExternalFile1 = new File(externalStorage.getAbsolutePath() + "/Load Calculation");
			// The mkdirs result is not checked. If the folder cannot be made, opening the stream
			// below throws FileNotFoundException, which is only printed.
			myExternalFile1.mkdirs();
			File myExternalFile = new File(myExternalFile1, value+".txt");
			Log.d("File", "File contents: " + myExternalFile1+""+value+".txt");
			FileOutputStream fos;
			try
			{
				fos = new FileOutputStream(myExternalFile);
				PrintWriter pw =new PrintWriter(fos);
				// println adds one more line separator after the final field, which the loader's
				// readLine loop simply ends on.
				pw.println(CreateStringToSave());
				pw.flush();
				pw.close();
				fos.close();
			}
			catch(FileNotFoundException e){e.printStackTrace();}
			catch(IOException e){e.printStackTrace();}
		} else {
			Toast.makeText(this, "Permission denied", Toast.LENGTH_SHORT).show();
		}


	}

	public String CreateStringToSave()
	{
		final String newline = System.getProperty("line.separator");

		DataToSave=getString(R.string.app_name);
		DataToSave+=newline+editTextGLighting.getText().toString();
		DataToSave+=newline+editTextSABCircuits.getText().toString();
		DataToSave+=newline+editTextLBCircuit.getText().toString();
		// The live counts, not the array lengths, bound these loops, so the larger
		// booleanFastenedinPlace left by onCreate is never read past the count.
		if(FastenInPlaceArrayLenght>0)
			for (int i = 0; i < FastenInPlaceArrayLenght; i++)
			{
			if(booleanFastenedinPlace[i]==true)
				DataToSave+=newline+"@true:"+FastenInPlaceArray[i].substring(0,FastenInPlaceArray[i].length()-2);
			else
				DataToSave+=newline+"@false:"+FastenInPlaceArray[i].substring(0,FastenInPlaceArray[i].length()-2);
		}
		// Dryer lines are written before the dryer total, which is what lets the loader place that
		// total at 4+F+D.
		if(DryersArrayLenght>0)
			for(int i=0;i<DryersArrayLenght;i++)
			{
				DataToSave+=newline+"%"+DryersArray[i].substring(0,DryersArray[i].length()-2);
			}
		// The dryer total is written even with no dryers, so the fixed offsets hold whatever the
		// lists contain.
		DataToSave+=newline+TotalDryers.getText().toString().substring(0,TotalDryers.getText().toString().length()-2);
		if(RangesArrayLenght>0)
			for(int i=0;i<RangesArrayLenght;i++)
			{
				DataToSave+=newline+"&"+RangesArray[i].substring(0,RangesArray[i].length()-2);
			}

		// Fixed tail after the range list. Inserting or reordering any field here shifts every
		// offset used in readFileFromInternalStorage.
		DataToSave+=newline+TotalRanges.getText().toString().substring(0,TotalRanges.getText().toString().length()-2)+newline+Double.toString(extraAC)+":"+Double.toString(extraAc)+newline+editTextLMotor.getText().toString()+
		newline+buttonvoltage.getText().toString()+newline+Double.toString(voltageSeleted)+newline+buttonPRun.getText().toString()+newline+buttonPRunNeutral.getText().toString()+newline+Double.toString(NeutralVA)+
		newline+String.valueOf(booleanTGeneralLightingandReceptacle)+newline+String.valueOf(booleanClothesDryers)+newline+String.valueOf(booleanCookingAppliances)+newline+String.valueOf(booleanA_CorHeating)+newline+String.valueOf(booleanLargestMotor)+
		newline+String.valueOf(booleanExtraNeutralVA)+newline+Double.toString(ExtraNeutralVA);		

		return DataToSave;
	}

	/**
	 * Picks a grounding conductor from the first space-separated token of the conductor text made
	 * by FillConductorSize. "2/0 AWG CU\n…" yields "2/0" and so "4 AWG CU\n2 AWG AL", and "250
	 * Kcmil CU\n…" yields "250" and so "2 AWG CU\n1/0 AWG AL". Branches are tested top to bottom
	 * and the first match wins. An unlisted token, including "Load" from the too-large text, gives
	 * the too-large message.
	 */
	public String FillConductorGroundingSize(String conductorSize)
	{
		String Size="";
		String []Conductor=conductorSize.split(" ");

		if(Conductor[0].equals("2")||Conductor[0].equals("3")||Conductor[0].equals("4"))
			Size="8 AWG CU\n6 AWG AL";
		else if(Conductor[0].equals("1")||Conductor[0].equals("1/0"))
			Size="6 AWG CU\n4 AWG AL";
		else if(Conductor[0].equals("2/0")||Conductor[0].equals("3/0"))
			Size="4 AWG CU\n2 AWG AL";
		else if(Conductor[0].equals("2/0")||Conductor[0].equals("3/0"))
			Size="6 AWG CU\n4 AWG AL";
		else if(Conductor[0].equals("4/0")||Conductor[0].equals("250")||Conductor[0].equals("300")||Conductor[0].equals("350"))
			Size="2 AWG CU\n1/0 AWG AL";
		else if(Conductor[0].equals("400")||Conductor[0].equals("500")||Conductor[0].equals("600"))
			Size="1/0 AWG CU\n3/0 AWG AL";
		else if(Conductor[0].equals("700")||Conductor[0].equals("750")||Conductor[0].equals("800")||Conductor[0].equals("900")||Conductor[0].equals("1000"))
			Size="2/0 AWG CU\n4/0 AWG AL";
		else if(Conductor[0].equals("4/0")||Conductor[0].equals("250")||Conductor[0].equals("300")||Conductor[0].equals("350"))
			Size="3/0 AWG CU\n250 kcmil AL";
		else
			Size="Load to big for single run CU\nLoad to big for single run AL";
		return Size;
	}
	
	/**
	 * Returns the prompt that marks the neutral as not calculated yet. onRequestPermissionsResult
	 * compares the field to this exact text to block a save, and the same literal is written
	 * directly elsewhere, so all copies must stay identical.
	 */
	public String FillConductorNeutralSize()
	{
		return "Tap here for neutral calculation";
	}

	/**
	 * Maps the service ampere text to a copper line and an aluminium line, returned as "…CU\n…AL".
	 * Each band includes its upper value.
	 */
	public String FillConductorSize(String amperageValue)
	{
		String Size="", CopperSize="",	AluminumSize="";
		// Three trailing characters are dropped, matching FillMinimunAmpere's "125.0A" form and
		// leaving 125, which gives "2 AWG CU\n1/0 AWG AL". Text in any other form throws
		// NumberFormatException to the caller, where the service watcher's catch stops the update.
		int newAmperage=Integer.parseInt(amperageValue.substring(0, amperageValue.length()-3));
		// At or below 400 A every value has both a copper and an aluminium size, because the first
		// band has no lower bound.
		if(newAmperage<=400)
		{		
			if(newAmperage<=100)	CopperSize="4 AWG CU\n";
			else if(newAmperage>100&&newAmperage<=110)	CopperSize="3 AWG CU\n";
			else if(newAmperage>110&&newAmperage<=125)	CopperSize="2 AWG CU\n";
			else if(newAmperage>125&&newAmperage<=150)	CopperSize="1 AWG CU\n";
			else if(newAmperage>150&&newAmperage<=175)	CopperSize="1/0 AWG CU\n";
			else if(newAmperage>175&&newAmperage<=200)	CopperSize="2/0 AWG CU\n";
			else if(newAmperage>200&&newAmperage<=225)	CopperSize="3/0 AWG CU\n";
			else if(newAmperage>225&&newAmperage<=250)	CopperSize="4/0 AWG CU\n";
			else if(newAmperage>250&&newAmperage<=300)	CopperSize="250 Kcmil CU\n";
			else if(newAmperage>300&&newAmperage<=350)	CopperSize="350 Kcmil CU\n";
			else if(newAmperage>350&&newAmperage<=400)	CopperSize="400 Kcmil CU\n";

			if(newAmperage<=100)	AluminumSize="2 AWG AL";
			else if(newAmperage>100&&newAmperage<=110)	AluminumSize="1 AWG AL";
			else if(newAmperage>110&&newAmperage<=125)	AluminumSize="1/0 AWG AL";
			else if(newAmperage>125&&newAmperage<=150)	AluminumSize="2/0 AWG AL";
			else if(newAmperage>150&&newAmperage<=175)	AluminumSize="3/0 AWG AL";
			else if(newAmperage>175&&newAmperage<=200)	AluminumSize="4/0 AWG AL";
			else if(newAmperage>200&&newAmperage<=225)	AluminumSize="250 Kcmil AL";
			else if(newAmperage>225&&newAmperage<=250)	AluminumSize="300 Kcmil AL";
			else if(newAmperage>250&&newAmperage<=300)	AluminumSize="350 Kcmil AL";
			else if(newAmperage>300&&newAmperage<=350)	AluminumSize="500 Kcmil AL";
			else if(newAmperage>350&&newAmperage<=400)	AluminumSize="600 Kcmil AL";

		}
		else
		{				
			// The second table covers larger currents: copper beyond 520 A and aluminium beyond
			// 545 A return the too-large text.
			if(newAmperage>400&&newAmperage<=420)	CopperSize="600 kcmil CU\n";
			else if(newAmperage>420&&newAmperage<=460)	CopperSize="700 Kcmil CU\n";
			else if(newAmperage>460&&newAmperage<=475)	CopperSize="750 Kcmil CU\n";
			else if(newAmperage>475&&newAmperage<=490)	CopperSize="800 Kcmil CU\n";
			else if(newAmperage>490&&newAmperage<=520)	CopperSize="900 Kcmil CU\n";
			else	CopperSize="Load to big for single run CU\n";

			if(newAmperage>395&&newAmperage<=425)	AluminumSize="900 kcmil AL";
			else if(newAmperage>425&&newAmperage<=445)	AluminumSize="1000 Kcmil AL";
			else if(newAmperage>445&&newAmperage<=485)	AluminumSize="1250 Kcmil AL";
			else if(newAmperage>485&&newAmperage<=520)	AluminumSize="1500 Kcmil AL";
			else if(newAmperage>520&&newAmperage<=545)	AluminumSize="1750 Kcmil AL";
			else	AluminumSize="Load to big for single run AL";
		}
		Size=CopperSize+AluminumSize;
		return Size;
	}

	/**
	 * Drops the "VA" suffix from the total, divides by voltageSeleted times NumberofRuns, and
	 * rounds to the nearest whole ampere with an "A" suffix. Math.round returns a long that
	 * Double.toString widens, so 30000VA at 240 V and one run gives "125.0A". Two runs give 62.5,
	 * which rounds up to "63.0A".
	 */
	public String FillMinimunAmpere(String amperageValue)
	{
		return (Double.toString((Math.round(Double.valueOf((Double.parseDouble(amperageValue.substring(0, amperageValue.length()-2)))/(voltageSeleted*NumberofRuns))))))+"A";
	}

	/**
	 * Raises the ampere value to the next listed service rating, from 100A up to 1200A. Only the
	 * digits before the first dot are parsed, so "137.0A" becomes 137 and then "150A". Writing the
	 * result into MinimunServices fires its watcher, which also refreshes the conductor and
	 * grounding sizes.
	 */
	public String FillMinimunServices(String amperageValue)
	{
		String Services="";
		int amperage;
		try
		{amperage = Integer.parseInt(amperageValue.split("\\.")[0]); 
		// Any value at or below 100, including zero or a negative number, gives "100A". A value
		// above 1200 matches no branch, and unparsable text is printed; both leave the result
		// empty.
		if(amperage<=100)	Services="100A"; 
		else if(amperage>100&&amperage<=110)	Services="110A";
		else if(amperage>110&&amperage<=125)	Services="125A";
		else if(amperage>125&&amperage<=150)	Services="150A";
		else if(amperage>150&&amperage<=175)	Services="175A";
		else if(amperage>175&&amperage<=200)	Services="200A";
		else if(amperage>200&&amperage<=225)	Services="225A";
		else if(amperage>225&&amperage<=250)	Services="250A";
		else if(amperage>250&&amperage<=300)	Services="300A";
		else if(amperage>300&&amperage<=350)	Services="350A";
		else if(amperage>350&&amperage<=400)	Services="400A";
		else if(amperage>400&&amperage<=450)	Services="450A";
		else if(amperage>450&&amperage<=500)	Services="500A";
		else if(amperage>500&&amperage<=600)	Services="600A";
		else if(amperage>600&&amperage<=700)	Services="700A";
		else if(amperage>700&&amperage<=800)	Services="800A";
		else if(amperage>800&&amperage<=1000)	Services="1000A";
		else if(amperage>1000&&amperage<=1200)	Services="1200A";
		}
		catch (NumberFormatException nfe)  
		{System.out.println("Could not parse " + nfe);}
		// An empty result means the service watcher skips conductor sizing and leaves the earlier
		// sizes on screen.
		return Services;
	}
	/**
	 * Uses the same bands as FillConductorSize, but takes a plain number such as "50.0" from the
	 * neutral ampere calculation and parses the part before the dot; 50 gives "4 AWG CU\n2 AWG
	 * AL". Unparsable text is printed and yields an empty string instead of an exception.
	 */
	public String FillNeutralConductorSize(String amperageValue)
	{
		int amperage;
		String CopperSize="",	AluminumSize="";
		// Splitting on an escaped dot is needed because split takes a regular expression, and a
		// bare "." would match every character.
		String []ampereVa=amperageValue.split("\\.");
		try
		{
		amperage=Integer.parseInt(ampereVa[0]);

		if(amperage<=400)
		{		
			if(amperage<=100)	CopperSize="4 AWG CU\n";
			else if(amperage>100&&amperage<=110)	CopperSize="3 AWG CU\n";
			else if(amperage>110&&amperage<=125)	CopperSize="2 AWG CU\n";
			else if(amperage>125&&amperage<=150)	CopperSize="1 AWG CU\n";
			else if(amperage>150&&amperage<=175)	CopperSize="1/0 AWG CU\n";
			else if(amperage>175&&amperage<=200)	CopperSize="2/0 AWG CU\n";
			else if(amperage>200&&amperage<=225)	CopperSize="3/0 AWG CU\n";
			else if(amperage>225&&amperage<=250)	CopperSize="4/0 AWG CU\n";
			else if(amperage>250&&amperage<=300)	CopperSize="250 Kcmil CU\n";
			else if(amperage>300&&amperage<=350)	CopperSize="350 Kcmil CU\n";
			else if(amperage>350&&amperage<=400)	CopperSize="400 Kcmil CU\n";

			if(amperage<=100)	AluminumSize="2 AWG AL";
			else if(amperage>100&&amperage<=110)	AluminumSize="1 AWG AL";
			else if(amperage>110&&amperage<=125)	AluminumSize="1/0 AWG AL";
			else if(amperage>125&&amperage<=150)	AluminumSize="2/0 AWG AL";
			else if(amperage>150&&amperage<=175)	AluminumSize="3/0 AWG AL";
			else if(amperage>175&&amperage<=200)	AluminumSize="4/0 AWG AL";
			else if(amperage>200&&amperage<=225)	AluminumSize="250 Kcmil AL";
			else if(amperage>225&&amperage<=250)	AluminumSize="300 Kcmil AL";
			else if(amperage>250&&amperage<=300)	AluminumSize="350 Kcmil AL";
			else if(amperage>300&&amperage<=350)	AluminumSize="500 Kcmil AL";
			else if(amperage>350&&amperage<=400)	AluminumSize="600 Kcmil AL";

		}
		else
		{				
			if(amperage>400&&amperage<=420)	CopperSize="600 kcmil CU\n";
			else if(amperage>420&&amperage<=460)	CopperSize="700 Kcmil CU\n";
			else if(amperage>460&&amperage<=475)	CopperSize="750 Kcmil CU\n";
			else if(amperage>475&&amperage<=490)	CopperSize="800 Kcmil CU\n";
			else if(amperage>490&&amperage<=520)	CopperSize="900 Kcmil CU\n";
			else	CopperSize="Load to big for single run CU\n";

			if(amperage>395&&amperage<=425)	AluminumSize="900 kcmil AL";
			else if(amperage>425&&amperage<=445)	AluminumSize="1000 Kcmil AL";
			else if(amperage>445&&amperage<=485)	AluminumSize="1250 Kcmil AL";
			else if(amperage>485&&amperage<=520)	AluminumSize="1500 Kcmil AL";
			else if(amperage>520&&amperage<=545)	AluminumSize="1750 Kcmil AL";
			else	AluminumSize="Load to big for single run AL";
		}
		}
		catch (NumberFormatException nfe)  
		{System.out.println("Could not parse " + nfe);}
		return CopperSize+AluminumSize;
	}

	/**
	 * Moves the cursor to the end of whichever input field was tapped so that typing appends;
	 * other views are ignored.
	 */
	public void OnClick(View v){

		if(v.getId()==R.id.editTextGLighting)
			editTextGLighting.setSelection(editTextGLighting.getText().length());
		if(v.getId()==R.id.EditTextSABCircuits)
			editTextSABCircuits.setSelection(editTextSABCircuits.getText().length());
		if(v.getId()==R.id.EditTextLBCircuit)
			editTextLBCircuit.setSelection(editTextLBCircuit.getText().length());
		if(v.getId()==R.id.editTextLArgetMotor)
			editTextLMotor.setSelection(editTextLMotor.getText().length());
	}

	/**
	 * Shows the custom menu dialog with five rows. The item listener acts on row position, so the
	 * order Help, Save Project, Open project, Delete project, Send must match the positions it
	 * tests.
	 */
	public void OnMenuClick(View v){
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(LoadCalculationStandarMethod.this,R.style.PauseDialog1);
		LayoutInflater factory = LayoutInflater.from(getApplicationContext());
		View textEntryView = factory.inflate(R.layout.menu, null);
		alertDialog.setView(textEntryView);
		textEntryView.setBackgroundResource(R.color.Black);
		// The dialog is created before the listener is attached so that every branch can dismiss
		// it first; it is final so the anonymous listener can capture it.
		final AlertDialog AD=alertDialog.create();
		AD.requestWindowFeature(Window.FEATURE_NO_TITLE);
		textEntryView.findViewById(R.id.textViewtitle);
		ListView lv=(ListView)textEntryView.findViewById(R.id.listView1); 
		
		// The row list is rebuilt on each call, replacing the previous myBooks.
		myBooks = new ArrayList<HashMap<String, Object>>();
		HashMap<String, Object> map = new HashMap<String, Object>();
		map.put(BOOKKEY, "Help");
		myBooks.add(map);
		map = new HashMap<String, Object>();
		map.put(BOOKKEY, "Save Project");
		myBooks.add(map);
		map = new HashMap<String, Object>();
		map.put(BOOKKEY, "Open project");
		myBooks.add(map);
		map = new HashMap<String, Object>();
		map.put(BOOKKEY, "Delete project");
		myBooks.add(map);
		map = new HashMap<String, Object>();
		map.put(BOOKKEY, "Send");
		myBooks.add(map);
		
		// SimpleAdapter copies each row's BOOKKEY value into the row layout's text view.
		SimpleAdapter adapter = new SimpleAdapter(this, myBooks,
			R.layout.menulistitem, new String[]{BOOKKEY}, new int[]{R.id.textViewresistance});
		lv.setAdapter(adapter);
		lv.setChoiceMode(ListView.CHOICE_MODE_SINGLE); 
		lv.setOnItemClickListener(new OnItemClickListener()  {
			
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
				// Row positions: 0 help, 1 save, 2 open, 3 delete, 4 send.
				if(arg2==0){
					AD.dismiss();
					new MaterialDialog.Builder(LoadCalculationStandarMethod.this)
  	            	  	.title("Branch-Circuit Load Calculations.")
						.content("Branch-circuit loads shall be calculated as shown in 220.12, 220.14, and 220.16.\n220.12 Lighting Load for Specified Occupancies. A unit load of not less than that specified in Table 220.12 for occupancies specified therein shall constitute the minimum lighting load. The floor area for each floor shall be calculated from the outside dimensions of the building, dwelling unit, or other area involved. For dwelling units, the calculated floor area shall not include open porches, garages, or unused or unfinished spaces not adaptable for future use.\n220.14 Other Loads \u2014 All Occupancies. In all occupancies, the minimum load for each outlet for general-use receptacles and outlets not used for general illumination shall not be less than that calculated in 220.14(A) through (L), the loads shown being based on nominal branch-circuit voltages.\nDwelling Occupancies. In one-family, two-family, and multifamily dwellings and in guest rooms or guest suites of hotels and motels, the outlets specified in (J)(1), (J)(2), and (J)(3) are included in the general lighting load calculations of 220.12. No additional load calculations shall be required for such outlets.\n(1) All general-use receptacle outlets of 20-ampere rating or less, including receptacles connected to the circuits in 210.11(C)(3)\n(2) The receptacle outlets specified in 210.52(E) and (G) (3) The lighting outlets specified in 210.70(A) and (B)\n\n220.16 Loads for Additions to Existing Installations. (A) Dwelling Units. Loads added to an existing dwelling unit(s) shall comply with the following as applicable:\n(1) Loads for structural additions to an existing dwelling unit or for a previously unwired portion of an existing dwelling unit, either of which exceeds 46.5 m2 (500 ft2), shall be calculated in accordance with 220.12 and 220.14.\n(2) Loads for new circuits or extended circuits in previously wired dwelling units shall be calculated in accordance with either 220.12 or 220.14, as applicable.\n(B) Other Than Dwelling Units. Loads for new circuits or extended circuits in other than dwelling units shall be calculated in accordance with either 220.12 or 220.14, as applicable.")
 						.positiveText(R.string.ok)
 						.positiveColorRes(R.color.material_red_400)
 						.titleGravity(GravityEnum.CENTER)
 						.titleColorRes(R.color.material_red_400)
 						.contentColorRes(android.R.color.white)
 						.backgroundColorRes(R.color.material_blue_grey_800)
 						.dividerColorRes(R.color.white)
 						.positiveColor(Color.WHITE)
 						.theme(Theme.DARK)
						.show();
				}
				// Saving writes nothing here. It only asks for the storage permission, and
				// onRequestPermissionsResult then either routes to the neutral screen or asks for
				// a project name.
				if(arg2==1){
					AD.dismiss();
					String[] permissions = new String[1];
					permissions[0]="android.permission.WRITE_EXTERNAL_STORAGE";
					ActivityCompat.requestPermissions(LoadCalculationStandarMethod.this, permissions, REQUEST_WRITE_STORAGE);
				}
				// The chooser's answer arrives in onActivityResult under OPEN_PROJECT, with the
				// "GetPath" and "GetFileName" extras.
				if(arg2==2){
					AD.dismiss();
					Intent settingsIntent = new Intent(LoadCalculationStandarMethod.this, FileChooser.class);
					startActivityForResult(settingsIntent, OPEN_PROJECT);
				}
				// Deletion is left to the chooser: it is started without a result, and the extra
				// supplies its prompt text.
				if(arg2==3){
					AD.dismiss();
					Intent settingsIntent = new Intent(LoadCalculationStandarMethod.this, FileChooser.class);
					settingsIntent.putExtra("Delete","Select Project to Delete");
					startActivity(settingsIntent);
				}
				// Builds a plain-text report from the current view texts, showing the inputs with
				// their multipliers. onOptionsItemSelected builds the same text, so any change to
				// the wording belongs in both places.
				if(arg2==4){
					AD.dismiss();
					bodyEmail="General Lighting and Receptacle Loads:\n";	
					bodyEmail+="3 x "+editTextGLighting.getText().toString()+"= "+TextGLVA.getText().toString();
					bodyEmail+="\nSmall-Appliance Branch Circuits:\n";
					bodyEmail+="1500 x "+editTextSABCircuits.getText().toString()+"= "+TextSABCircuits.getText().toString();
					bodyEmail+="\nLaundry Branch Circuit:\n";
					bodyEmail+="1500 x "+editTextLBCircuit.getText().toString()+"= "+TextLBCircuit.getText().toString();
					bodyEmail+="\nTotal General Lighting and Receptacles: "+TextTotalGL.getText().toString();
					bodyEmail+="\nFastened-In-Place Appliances: "+TextFastInPlace.getText().toString();
					bodyEmail+="\nClothes Dryers: "+TotalDryers.getText().toString();
					bodyEmail+="\nHousehold Electric Ranges: "+TotalRanges.getText().toString();
					bodyEmail+="\nHeating or Air-Conditioning System: "+TextTotalAC.getText().toString();
					bodyEmail+="\nLargest Motor:\n"+editTextLMotor.getText().toString()+" x 0.25 = "+TotalLMotor.getText().toString();
					bodyEmail+="\nTotal Volt-Ampere Demand Load: "+TotalVA.getText().toString();
					bodyEmail+="\nMinimum Amperes:\n"+TotalVA.getText().toString()+" / "+voltageSeleted+" = "+MinimunAmpere.getText().toString();
					bodyEmail+="\nMinimun Size Service or Feeder: "+MinimunServices.getText().toString();
					bodyEmail+="\nMinimum Size Conductors:\n"+MinimunServicesConductor.getText().toString();
					bodyEmail+="\nMinimum Size Neutral Conductors:\n"+MinimunServicesNeutralConductor.getText().toString();
					bodyEmail+="\nMinimum Size Ground Conductors:\n"+MinimunServicesNeutralGroundingConductor.getText().toString();
					bodyEmail+="\n\n";

					// The recipient list is empty, so the user picks recipients in the mail app;
					// the chooser lists every app that handles text/plain sends.
					Intent intent = new Intent(Intent.ACTION_SEND);
					intent.setType("text/plain");
					intent.putExtra(Intent.EXTRA_EMAIL, new String[] { });
					intent.putExtra(Intent.EXTRA_SUBJECT, "Load Calculation Result");
					intent.putExtra(Intent.EXTRA_TEXT, bodyEmail);
					// To avoid crashes when no client is installed
					try {
						startActivity(Intent.createChooser(intent, "Send mail..."));
					} catch (ActivityNotFoundException ex) {
						Toast.makeText(LoadCalculationStandarMethod.this,
								"There are no email clients installed.", Toast.LENGTH_SHORT).show();
					}
				}
			}
		});
		AD.show();
	}


	/**
	 * Trims a numeric string to at most MAX_BEFORE_POINT digits before the dot and MAX_DECIMAL
	 * digits after it. It stops at the first character that would exceed a limit and drops
	 * everything after that. With limits 7 and 2, "12.345" gives "12.34", and "123456789.5" gives
	 * "1234567" because the loop stops before reaching the dot.
	 */
	public String PerfectDecimal(String str, int MAX_BEFORE_POINT, int MAX_DECIMAL)
	{
		// A leading dot gets a "0" in front, so ".5" becomes "0.5". The string must not be empty
		// because charAt(0) is read, which is why both callers check for that first.
		if(str.charAt(0) == '.') str = "0" + str;

		int max = str.length();

		StringBuilder currentNumber = new StringBuilder();
		boolean foundPoint = false;
		int beforePoint=0, afterPoint=0;
		for(int i = 0;i < max;i++)
		{
			char currentChar = str.charAt(i);
			// Once a dot has been seen, every later character is counted as a decimal. A further
			// dot only sets the flag again and is kept without counting.
			if(currentChar == '.' || foundPoint)
			{
				if(currentChar == '.')
					foundPoint = true;
				else
				{
					afterPoint++;
					if(afterPoint > MAX_DECIMAL)break;
				}
			}
			else
			{
				beforePoint++;
				// Exceeding the limit ends the whole scan, so later digits are never appended.
				if(beforePoint > MAX_BEFORE_POINT)break;
			}
			currentNumber.append(currentChar);
		}
		return currentNumber.toString();
	}

	/**
	 * Applies a tiered reduction to the sum of the lighting, small-appliance and laundry VA, each
	 * parsed after dropping "VA". The first 3000 VA count in full, the part from 3000 to 120000
	 * counts at 35 percent, and the rest counts at 25 percent. For example, 4500 + 3000 + 1500 =
	 * 9000 gives 3000 + 6000 × 0.35 = 5100.0VA.
	 */
	public String TotalGeneralLinghting(String LinhtingValue,String AppliancesValue,String BranchCircuitValue)
	{

		Double gLighting= Double.parseDouble(LinhtingValue.substring(0, LinhtingValue.length()-2));
		Double Appliances= Double.parseDouble(AppliancesValue.substring(0, AppliancesValue.length()-2));
		Double ClothesBranchCircuit=Double.parseDouble(BranchCircuitValue.substring(0, BranchCircuitValue.length()-2));
		String answer;
		Double sum=  gLighting+Appliances+ClothesBranchCircuit;
		// At or below 3000 the sum is returned unchanged. An empty input shows as "0VA", which
		// parses to 0 here.
		if(sum<=3000)	
		{
			Log.v("temp1111", Double.toString(sum));
			answer=Double.toString(sum)+"VA";
		}
		else if(sum>3000&&sum<120000)
		{
			double temp = (sum-3000)*0.35;
			Log.v("temp2222", Double.toString(temp));
			answer=Double.toString(temp+3000)+"VA";
		}
		else 
		{
			// 40950 is 117000 × 0.35, the full middle tier. Both formulas give 43950 at exactly
			// 120000, so the result has no jump at that boundary.
			double temp = (40950+((sum-120000)*0.25));
			Log.v("temp3333", Double.toString(temp));
			answer=Double.toString(temp+3000)+"VA";
		}
		return answer;
	}

	/**
	 * Adds six totals after dropping the last two characters of each. Every argument must end in a
	 * two-character suffix such as "VA" and parse as a double, otherwise the exception reaches the
	 * caller. The sum keeps the "VA" suffix so FillMinimunAmpere can strip it the same way.
	 */
	public String TotalVoltAmpere(String TotalGL, String Fastened,String ClothesDryers,String CookingAppliances,String HeatingAir,String LargeMotor)
	{
		Double TotalGeneralLinghting=Double.parseDouble(TotalGL.substring(0, TotalGL.length()-2));
		Double TotalTFastened=Double.parseDouble(Fastened.substring(0, Fastened.length()-2));
		Double TotalClothesDryers=Double.parseDouble(ClothesDryers.substring(0, ClothesDryers.length()-2));
		Double TotalCookingAppliances=Double.parseDouble(CookingAppliances.substring(0, CookingAppliances.length()-2));
		Double TotalHeatingAir=Double.parseDouble(HeatingAir.substring(0, HeatingAir.length()-2));
		Double Motor=Double.parseDouble(LargeMotor.substring(0, LargeMotor.length()-2));
		Double sum = (TotalGeneralLinghting+TotalTFastened+TotalClothesDryers+TotalCookingAppliances+TotalHeatingAir+Motor);
		return Double.toString(sum)+"VA";
	}

	/**
	 * Binds the views, seeds empty appliance state, wires every watcher and button, and finally
	 * computes the totals once from the views' starting text. That final computation runs outside
	 * any try, so each result view must already hold parseable text with a two-character suffix.
	 */
	@SuppressLint({ "NewApi", "UseSparseArrays" })
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);

		setContentView(R.layout.loadcalculationstandardmethod);
		// Phones are locked to portrait, while tablets keep the unspecified orientation and so may
		// rotate.
		if (IsTabletDevice.isTabletDevice(this))
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
		else
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		// The soft keyboard is kept hidden when the screen opens, so it appears only when the user
		// taps an input.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		
		// All three appliance lists start empty. No project is loaded yet, so every flag starts
		// false.
		FastenInPlaceArrayLenght=0; 
		FastenInPlaceArray=new String[0];
		booleanTGeneralLightingandReceptacle=false;
		booleanClothesDryers=false ;
		booleanCookingAppliances=false ;
		booleanA_CorHeating=false;
		booleanLargestMotor=false ;
		booleanExtraNeutralVA=false;
		// Twenty slots are allocated, but only the first FastenInPlaceArrayLenght entries are ever
		// sent or saved.
		booleanFastenedinPlace=new boolean[20];

		TextGLVA=(TextView) findViewById(R.id.textViewGLVA);
		TextSABCircuits=(TextView) findViewById(R.id.TextViewSABCircuits);
		TextLBCircuit=(TextView) findViewById(R.id.TextViewLBCircuit);				
		TextTotalGL=(TextView) findViewById(R.id.TextViewTotalGL);
		TextTotalAC=(TextView) findViewById(R.id.TextViewTotalAC);
		TextTotalV=(TextView) findViewById(R.id.TextViewTotalVA);
		TextFastInPlace=(TextView) findViewById(R.id.TextViewFastInPlace);
		TotalRanges=(TextView) findViewById(R.id.TextViewTotalRanges);
		TotalDryers=(TextView) findViewById(R.id.TextViewDryers);
		TotalLMotor=(TextView) findViewById(R.id.TextViewLargestMotor);
		TotalVA=(TextView) findViewById(R.id.textViewTVA);
		MinimunAmpere=(TextView) findViewById(R.id.TextViewTotalAmp);
		MinimunServices=(TextView) findViewById(R.id.TextViewMinimunSizeFeeder);
		MinimunServicesConductor=(TextView) findViewById(R.id.TextViewMinimunSizeConductor);
		MinimunServicesNeutralConductor=(TextView) findViewById(R.id.TextViewMinimunSizeNeutral);
		MinimunServicesNeutralGroundingConductor=(TextView) findViewById(R.id.TextViewMinimunSizeGrounding);
		editTextGLighting = (EditText) findViewById(R.id.editTextGLighting);
		editTextSABCircuits = (EditText) findViewById(R.id.EditTextSABCircuits);
		editTextLBCircuit = (EditText) findViewById(R.id.EditTextLBCircuit);
		buttonaddFasten= (Button) findViewById(R.id.buttonaddFasten);
		buttonAddDryers= (Button) findViewById(R.id.ButtonAddDryers);
		buttonaddRanger= (Button) findViewById(R.id.buttonaddranges);
		buttonAddAC= (Button) findViewById(R.id.buttonaddAC);
		editTextLMotor = (EditText) findViewById(R.id.editTextLArgetMotor);
		buttonPRun= (Button) findViewById(R.id.buttonPRun);
		buttonvoltage= (Button) findViewById(R.id.btVoltage);	
		buttonPRunNeutral= (Button) findViewById(R.id.buttonPRunNeutral);	



		// Trims the lighting input to 7 whole and 2 decimal digits and writes three times its
		// value to TextGLVA with two decimals. It then reruns the lighting, total, ampere and
		// service chain and resets the neutral field to its prompt. An empty field shows "0VA".
		editTextGLighting.addTextChangedListener(new TextWatcher() {

			public void afterTextChanged(Editable edt) {
				try{
					TextView cr;String text;
					if(!edt.toString().isEmpty())
					{
						String str = editTextGLighting.getText().toString();
						// Repeats the emptiness check on the field itself, because PerfectDecimal
						// cannot take an empty string.
						if(str.isEmpty()) return;
						String str2 = PerfectDecimal(str, 7, 2);
						if (!str2.equals(str))
						{
							// Writing the trimmed text re-enters this watcher with the trimmed
							// value, and the outer call then continues with str2, so both passes
							// compute the same result.
							editTextGLighting.setText(str2);
							int pos = editTextGLighting.getText().length();
							editTextGLighting.setSelection(pos);
						}

						// Locale.US keeps a dot as the decimal separator, so the text parses again
						// in TotalGeneralLinghting; 100.5 gives "301.50VA".
						cr = TextGLVA;  text =String.format(Locale.US, "%.2f",(Double.parseDouble(str2) * 3))+"VA";}
					else {cr = TextGLVA; text ="0VA";}
					cr.setText(text);
					TextTotalGL.setText(TotalGeneralLinghting(TextGLVA.getText().toString(), TextSABCircuits.getText().toString(), TextLBCircuit.getText().toString()));
					TextTotalV.setText(TotalVoltAmpere(TextTotalGL.getText().toString(),TextFastInPlace.getText().toString(),TotalDryers.getText().toString(),TotalRanges.getText().toString(),TextTotalAC.getText().toString(),TotalLMotor.getText().toString()));
					TotalVA.setText(TextTotalV.getText().toString());
					MinimunAmpere.setText(FillMinimunAmpere(TotalVA.getText().toString()));
					MinimunServices.setText(FillMinimunServices(MinimunAmpere.getText().toString()));
					// A changed load makes any earlier neutral result stale, so the field goes
					// back to its prompt until the neutral screen runs again.
					MinimunServicesNeutralConductor.setText(FillConductorNeutralSize());
				}catch(Exception e){
					e.printStackTrace();
				}
			}

			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			public void onTextChanged(CharSequence s, int start, int before, int count) 
			{
			}
		});

		// Counts each small-appliance circuit at 1500 VA, so 2 gives "3000.0VA", then reruns the
		// same chain as the lighting watcher.
		editTextSABCircuits.addTextChangedListener(new TextWatcher() {

			public void afterTextChanged(Editable edt) {
				try{
					TextView cr;String text;
					// Input is not trimmed here, so text that fails to parse throws into the catch
					// and leaves every result as it was.
					if(!edt.toString().isEmpty())
					{cr = TextSABCircuits; text =Double.toString((Double.parseDouble(editTextSABCircuits.getText().toString()) * 1500))+"VA";}
					else {cr = TextSABCircuits; text ="0VA";}
					cr.setText(text);
					TextTotalGL.setText(TotalGeneralLinghting(TextGLVA.getText().toString(), TextSABCircuits.getText().toString(), TextLBCircuit.getText().toString()));
					TextTotalV.setText(TotalVoltAmpere(TextTotalGL.getText().toString(),TextFastInPlace.getText().toString(),TotalDryers.getText().toString(),TotalRanges.getText().toString(),TextTotalAC.getText().toString(),TotalLMotor.getText().toString()));
					TotalVA.setText(TextTotalV.getText().toString());
					MinimunAmpere.setText(FillMinimunAmpere(TotalVA.getText().toString()));
					MinimunServices.setText(FillMinimunServices(MinimunAmpere.getText().toString()));
				}catch(Exception e){
					e.printStackTrace();
				}
			}

			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			public void onTextChanged(CharSequence s, int start, int before, int count) 
			{
			}
		});
		// Same steps for laundry circuits at 1500 VA each; 1 gives "1500.0VA".
		editTextLBCircuit.addTextChangedListener(new TextWatcher() {

			public void afterTextChanged(Editable edt) {
				try{
					TextView cr;String text;
					if(!edt.toString().isEmpty())
					{cr = TextLBCircuit; text = Double.toString((Double.parseDouble(editTextLBCircuit.getText().toString()) * 1500))+"VA";}
					else {cr = TextLBCircuit; text ="0VA";}
					cr.setText(text);
					TextTotalGL.setText(TotalGeneralLinghting(TextGLVA.getText().toString(), TextSABCircuits.getText().toString(), TextLBCircuit.getText().toString()));
					TextTotalV.setText(TotalVoltAmpere(TextTotalGL.getText().toString(),TextFastInPlace.getText().toString(),TotalDryers.getText().toString(),TotalRanges.getText().toString(),TextTotalAC.getText().toString(),TotalLMotor.getText().toString()));
					TotalVA.setText(TextTotalV.getText().toString());
					MinimunAmpere.setText(FillMinimunAmpere(TotalVA.getText().toString()));
					MinimunServices.setText(FillMinimunServices(MinimunAmpere.getText().toString()));
				}catch(Exception e){
					e.printStackTrace();
				}
			}

			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			public void onTextChanged(CharSequence s, int start, int before, int count) 
			{
			}
		});
		// Sends the current fastened list to LoadAddFasterInPlace as indexed extras
		// ("booleanFastenedinPlace0", "FastenInPlaceArray0", …) with the count and the displayed
		// total. The edited list comes back under FASTEN_IN_PLACE.
		buttonaddFasten.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {	
				try{
				Intent newIntent = new Intent(LoadCalculationStandarMethod.this, LoadAddFasterInPlace.class);
				newIntent.putExtra("FastenInPlaceArrayLenght", FastenInPlaceArrayLenght);
				newIntent.putExtra("FasterInPlace", TextFastInPlace.getText().toString());
				newIntent.putExtra("AddFasterInPlace", true);
				if(FastenInPlaceArrayLenght>0){
					for (int i = 0; i < FastenInPlaceArrayLenght; i++) {
						newIntent.putExtra("booleanFastenedinPlace"+i, booleanFastenedinPlace[i]);
						newIntent.putExtra("FastenInPlaceArray"+i, FastenInPlaceArray[i]);
					}
				}
				startActivityForResult(newIntent, FASTEN_IN_PLACE);
				overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
				}catch(Exception e)
				{
					e.printStackTrace();
				}
			}
		});
		// Same handoff for dryers, including the three-phase flag that the dryer screen returns
		// with its result.
		buttonAddDryers.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {	
				Intent newIntent = new Intent(LoadCalculationStandarMethod.this, LoadDryers.class);
				newIntent.putExtra("DryersArrayLenght", DryersArrayLenght);
				newIntent.putExtra("AddDryers", true);
				newIntent.putExtra("Dryers", TotalDryers.getText().toString());
				newIntent.putExtra("DryerIs3Phase", DryerIs3Phase);
				if(DryersArrayLenght>0)
					for (int i = 0; i < DryersArrayLenght; i++) {
						newIntent.putExtra("DryersArray"+i, DryersArray[i]);
					}
				startActivityForResult(newIntent, DRYER_LOAD);
				overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
			}
		});
		// Same handoff for ranges; the returned list and total arrive under RANGES_LOAD.
		buttonaddRanger.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {	
				Intent newIntent = new Intent(LoadCalculationStandarMethod.this, LoadRanges.class);
				newIntent.putExtra("RangesArrayLenght", RangesArrayLenght);
				newIntent.putExtra("AddRanges", true);
				newIntent.putExtra("Ranges", TotalRanges.getText().toString());
				if(RangesArrayLenght>0)
					for (int i = 0; i < RangesArrayLenght; i++) {
						newIntent.putExtra("RangesArray"+i, RangesArray[i]);
					}
				startActivityForResult(newIntent, RANGES_LOAD);
				overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
			}
		});
		// Opens the heating/air-conditioning dialog. Its OK runs OK2, which reads input1 and
		// input2 from the fields set below.
		buttonAddAC.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				try{
					LayoutInflater factory = LayoutInflater.from(LoadCalculationStandarMethod.this);
					final View textEntryView = factory.inflate(R.layout.loadalert_dialog_ac, null);
					final AlertDialog alter=	new AlertDialog.Builder(LoadCalculationStandarMethod.this)
					.setIcon(R.drawable.fanship512)
					.setTitle("Heating or Air-Conditioning Load")
					.setView(textEntryView)
					.setPositiveButton("OK", (dialog, which) -> OK2(""))
					.create();

					// The fields are assigned after create() but before the dialog shows, so OK2
					// reads this dialog's inputs and not an earlier one's.
					input1 = (EditText) textEntryView.findViewById(R.id.editTextRefrigenator);
					input2 = (EditText) textEntryView.findViewById(R.id.editTextAirCondicionersplit2);
					input1.selectAll();
					TextView textViewr = (TextView) textEntryView.findViewById(R.id.textView41);
					TextView textViewa = (TextView) textEntryView.findViewById(R.id.textView43);

					// The lighting VA and the fastened total are copied into the dialog as
					// read-only reference text.
					textViewr.setText(TextGLVA.getText().toString());
					textViewa.setText(TextFastInPlace.getText().toString());
					
					final Button button5=(Button)textEntryView.findViewById(R.id.buttonAnalysis);
					button5.setOnClickListener(new OnClickListener() {

						public void onClick(View v) {
							try{
								boolean change = false;
								// Blank fields are filled with "0" and the tap ends there. A
								// second tap then opens LoadCalculationAnalysis with the first
								// field and the current total VA.
								if(input2.getText().toString().isEmpty())
								{
									change = true;
									input2.setText("0");
								}
								if(input1.getText().toString().isEmpty())
								{
									change = true;
									input1.setText("0");
								}
								// Opening the analysis screen needs both fields filled, so a tap
								// that had to fill in a zero stops here.
								if(change) return;
									Intent explicits = new Intent(LoadCalculationStandarMethod.this, LoadCalculationAnalysis.class);
									explicits.putExtra("Refrigerator", input1.getText().toString());
									explicits.putExtra("TotalVA", TextTotalV.getText().toString());  			         	
									startActivity(explicits);
									overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
							}catch(Exception e){
								e.printStackTrace();
							}
						}
					});
					// A long press shows help and returns true, so no click is delivered
					// afterwards.
					button5.setOnLongClickListener(new OnLongClickListener() {
						public boolean onLongClick(View view) {
							new MaterialDialog.Builder(LoadCalculationStandarMethod.this)
								.title("heating/Air Conditioner Load Analysis")
								.content("To calculate heating or air conditioner load you just must enter the two loads on the block names Cooling and Heating.\n- Extra loads will divide 40% of its value and just apply to not continuous loads.\n- The current value was calculated by VA for phase D.")
								.positiveText(R.string.ok)
								.positiveColorRes(R.color.material_red_400)
								.titleGravity(GravityEnum.CENTER)
								.titleColorRes(R.color.material_red_400)
								.contentColorRes(android.R.color.white)
								.backgroundColorRes(R.color.material_blue_grey_800)
								.dividerColorRes(R.color.white)
								.positiveColor(Color.WHITE)
								.theme(Theme.DARK)
								.show();
							return true;
						}
					});
									
					ImageButton imagebuttonRefrigenator=(ImageButton) textEntryView.findViewById(R.id.ImageButtonRefrigenator);			
					// Shows fixed help text; any exception from building the dialog is dropped.
					imagebuttonRefrigenator.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							try{
								new MaterialDialog.Builder(LoadCalculationStandarMethod.this)
									.content("To calculate the full-load current of motors require 125% of the nameplate rating, 200% for start-up current values are multiplied by the current value.")
									.positiveText(R.string.ok)
									.positiveColorRes(R.color.material_red_400)
									.titleGravity(GravityEnum.CENTER)
									.titleColorRes(R.color.material_red_400)
									.contentColorRes(android.R.color.white)
									.backgroundColorRes(R.color.material_blue_grey_800)
									.dividerColorRes(R.color.white)
									.positiveColor(Color.WHITE)
									.theme(Theme.DARK)
									.show();
							}
							catch(Exception e){
								
							}
							}
					});
					ImageButton imagebuttonLaregetMotor=(ImageButton) textEntryView.findViewById(R.id.ImageButtonLaregetMotor);			
					// Shows fixed help text about the largest motor; any exception is dropped.
					imagebuttonLaregetMotor.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							try{
							new MaterialDialog.Builder(LoadCalculationStandarMethod.this)
	                  	  	.title("Largest Motor Load.")
							.content("125% of the largest motor full load current in accordence with 430.17, plus 100% of the sum of full load current of all the other motors in the grop.")
	 						.positiveText(R.string.ok)
	 						.positiveColorRes(R.color.material_red_400)
	 						.titleGravity(GravityEnum.CENTER)
	 						.titleColorRes(R.color.material_red_400)
	 						.contentColorRes(android.R.color.white)
	 						.backgroundColorRes(R.color.material_blue_grey_800)
	 						.dividerColorRes(R.color.white)
	 						.positiveColor(Color.WHITE)
	 						.theme(Theme.DARK)
							.show();
						}
						catch(Exception e){
							
						}
}
					});
					// Called before show, because window features must be requested before the
					// dialog's content is set.
					alter.requestWindowFeature(Window.FEATURE_NO_TITLE);
					alter.show();
				}catch(Exception e){
					e.printStackTrace();
				}
			}

		});
		// Trims the motor input to 5 whole and 2 decimal digits and adds a quarter of it as
		// TotalLMotor, then reruns the totals and resets the neutral field.
		editTextLMotor.addTextChangedListener(new TextWatcher() {

			public void afterTextChanged(Editable edt) {
				try{
					TextView cr;String text;
					if(!edt.toString().isEmpty())
					{
						String str = editTextLMotor.getText().toString();
						if(str.isEmpty()) return;
						String str2 = PerfectDecimal(str, 5, 2);
						if (!str2.equals(str))
						{
							editTextLMotor.setText(str2);
							int pos = editTextLMotor.getText().length();
							editTextLMotor.setSelection(pos);
						}

						// 4000 entered gives "1000.0VA". Double.toString is used here, unlike the
						// lighting watcher's two-decimal format.
						cr = TotalLMotor; text = Double.toString(Double.parseDouble(str2) * 0.25)+"VA";}
					else {cr = TotalLMotor; text ="0VA";}
					cr.setText(text);
					TextTotalV.setText(TotalVoltAmpere(TextTotalGL.getText().toString(),TextFastInPlace.getText().toString(),TotalDryers.getText().toString(),TotalRanges.getText().toString(),TextTotalAC.getText().toString(),TotalLMotor.getText().toString()));
					TotalVA.setText(TextTotalV.getText().toString());
					MinimunAmpere.setText(FillMinimunAmpere(TotalVA.getText().toString()));
					MinimunServices.setText(FillMinimunServices(MinimunAmpere.getText().toString()));
					MinimunServicesNeutralConductor.setText(FillConductorNeutralSize());
				}catch(Exception e){
					e.printStackTrace();
				}
			}

			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			public void onTextChanged(CharSequence s, int start, int before, int count) 
			{
			}
		});
		// Every non-empty service result triggers conductor sizing from MinimunAmpere and then
		// grounding sizing from that conductor text. So wherever both change, MinimunAmpere must
		// be written before MinimunServices.
		MinimunServices.addTextChangedListener(new TextWatcher() {

			public void afterTextChanged(Editable edt) {
				try{

					if(!edt.toString().isEmpty())
					{
						// The field is cleared first, so if FillConductorSize throws, the field
						// stays empty instead of showing an older size.
						MinimunServicesConductor.setText("");
						MinimunServicesConductor.setText(FillConductorSize(MinimunAmpere.getText().toString()));
						MinimunServicesNeutralGroundingConductor.setText(FillConductorGroundingSize(MinimunServicesConductor.getText().toString()));
					}
				}catch(Exception e){
					e.printStackTrace();
				}
			}

			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			public void onTextChanged(CharSequence s, int start, int before, int count) 
			{
			}
		});

		// The picked index plus one becomes the run count, and the ampere and service results are
		// recomputed at once.
		buttonPRun.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				final String items[] = {"1","2","3","4","5"};
				AlertDialog.Builder builderSingle = new AlertDialog.Builder(LoadCalculationStandarMethod.this);
				builderSingle.setTitle("Select Number of parallel Runs");            
				builderSingle.setItems(items, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						// Items are "1" to "5" in order, so index 0 means one run.
						NumberofRuns=which+1;
						buttonPRun.setText(items[which]);
						MinimunAmpere.setText(FillMinimunAmpere(TotalVA.getText().toString()));
						MinimunServices.setText(FillMinimunServices(MinimunAmpere.getText().toString()));
					}
				});
				builderSingle.setPositiveButton("Cancel",new DialogInterface.OnClickListener() 
				{public void onClick(DialogInterface dialog, int which) {}});
				builderSingle.show();
			}
		});
		// Maps the picked label to the numeric divisor. The label itself is what gets saved, and
		// on load it again decides the divisor.
		buttonvoltage.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				final String items[] = {"120","120/240","208Y/120" };
				AlertDialog.Builder builderSingle = new AlertDialog.Builder(LoadCalculationStandarMethod.this);
				builderSingle.setTitle("Select System Voltage");            
				builderSingle.setItems(items, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						// Three independent ifs; exactly one matches because the labels are
						// distinct.
						if(items[which].equals("120"))
							voltageSeleted=120;
						if(items[which].equals("120/240"))
							voltageSeleted=240;
						if(items[which].equals("208Y/120"))
							voltageSeleted=208;
						buttonvoltage.setText(items[which]);
						MinimunAmpere.setText(FillMinimunAmpere(TotalVA.getText().toString()));
						MinimunServices.setText(FillMinimunServices(MinimunAmpere.getText().toString()));
					}
				});
				builderSingle.setPositiveButton("Cancel",new DialogInterface.OnClickListener() 
				{public void onClick(DialogInterface dialog, int which) {}});
				builderSingle.show();
			}
		});
		// Sets the neutral run count. This makes any earlier neutral result stale, so the neutral
		// field returns to its prompt.
		buttonPRunNeutral.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				final String items[] = {"1","2","3","4","5"};
				AlertDialog.Builder builderSingle = new AlertDialog.Builder(LoadCalculationStandarMethod.this);
				builderSingle.setTitle("Select Number of parallel Runs");            
				builderSingle.setItems(items, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						NumberofRunsNeutral=which+1;
						buttonPRunNeutral.setText(items[which]);
						MinimunAmpere.setText(FillMinimunAmpere(TotalVA.getText().toString()));
						MinimunServices.setText(FillMinimunServices(MinimunAmpere.getText().toString()));
						// The neutral amperes depend on NumberofRunsNeutral and are only
						// recomputed when the neutral screen returns.
						MinimunServicesNeutralConductor.setText("Tap here for neutral calculation");
					}
				});
				builderSingle.setPositiveButton("Cancel",new DialogInterface.OnClickListener() 
				{public void onClick(DialogInterface dialog, int which) {}});
				builderSingle.show();
			}
		});

		// Plays a grow animation on the tapped field, then opens NeutralLoad when it ends. Each
		// load is passed as labelled text together with the neutral flags and the fastened list,
		// and the answer returns under NEUTRAL_LOAD.
		MinimunServicesNeutralConductor.setOnClickListener(new View.OnClickListener() {
			public void onClick(final View v) {
				growAnimation = AnimationUtils.loadAnimation(LoadCalculationStandarMethod.this, R.anim.grow_shrink_image);
				v.startAnimation(growAnimation);	  	
				growAnimation.setAnimationListener(new AnimationListener() {
					public void onAnimationStart(Animation animation) {
					}


					public void onAnimationRepeat(Animation animation) {
					}


					// Launching from the end callback lets the tap animation finish before the
					// screen changes.
					public void onAnimationEnd(Animation animation) {
						try{
							Intent newIntent = new Intent(LoadCalculationStandarMethod.this, NeutralLoad.class);
							newIntent.putExtra("Generallighting", "General Lighting:"+TextTotalGL.getText().toString());
							newIntent.putExtra("ClothesDryers", "Clothes Dryers:"+TotalDryers.getText().toString());
							newIntent.putExtra("CookingAppliances", "Cooking Appliances:"+TotalRanges.getText().toString());
							// extraAC is sent as the heating/air-conditioning load and extraAc as
							// the blower, the same split that OK2 and the loader store.
							newIntent.putExtra("HeatingorAirConditioning", "Heating/Air Conditioning:"+Double.toString(extraAC)+"VA");
							newIntent.putExtra("extraAC","Blower:"+( Double.toString(extraAc))+"VA");

							newIntent.putExtra("LargestMotor", "Largest Motor:"+TotalLMotor.getText().toString());
							newIntent.putExtra("ExtraNeutralVA", "Extra VA:"+ExtraNeutralVA+"VA");

							newIntent.putExtra("booleanTGeneralLightingandReceptacle", booleanTGeneralLightingandReceptacle);
							if(FastenInPlaceArrayLenght>0){
								for (int i = 0; i < FastenInPlaceArrayLenght; i++) {
									newIntent.putExtra("booleanFastenedinPlace"+i, booleanFastenedinPlace[i]);
									newIntent.putExtra("FastenInPlaceArray"+i, FastenInPlaceArray[i]);
								}
							}
							newIntent.putExtra("FastenInPlaceArrayLenght", FastenInPlaceArrayLenght);
							newIntent.putExtra("booleanClothesDryers", booleanClothesDryers);
							newIntent.putExtra("booleanCookingAppliances", booleanCookingAppliances);
							newIntent.putExtra("booleanA_CorHeating", booleanA_CorHeating);
							newIntent.putExtra("booleanLargestMotor", booleanLargestMotor);
							newIntent.putExtra("booleanExtraNeutralVA", booleanExtraNeutralVA);
							startActivityForResult(newIntent, NEUTRAL_LOAD);
							overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
						}catch(Exception e){
							e.printStackTrace();
						}
					}
				});
			}
		});
		// Initial pass over the starting view texts, so the totals, amperes and service size show
		// before any input.
		TextTotalV.setText(TotalVoltAmpere(TextTotalGL.getText().toString(),TextFastInPlace.getText().toString(),TotalDryers.getText().toString(),TotalRanges.getText().toString(),TextTotalAC.getText().toString(),TotalLMotor.getText().toString()));
		TotalVA.setText(TextTotalV.getText().toString());
		MinimunAmpere.setText(FillMinimunAmpere(TotalVA.getText().toString()));
		MinimunServices.setText(FillMinimunServices(MinimunAmpere.getText().toString()));

	}
 

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu, menu);
		return true;
	}

	/**
	 * The back key is consumed here so that goBack's slide-out transition runs instead of the
	 * default finish.
	 */
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if(keyCode == KeyEvent.KEYCODE_BACK){ goBack();return true;}
		return super.onKeyUp(keyCode, event);
	}

	/**
	 * Only the R.id.icon item acts: it sends the same report as the menu's Send row.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		if (id == R.id.icon) {

			bodyEmail="General Lighting and Receptacle Loads:\n";	
			bodyEmail+="3 x "+editTextGLighting.getText().toString()+"= "+TextGLVA.getText().toString();
			bodyEmail+="\nSmall-Appliance Branch Circuits:\n";
			bodyEmail+="1500 x "+editTextSABCircuits.getText().toString()+"= "+TextSABCircuits.getText().toString();
			bodyEmail+="\nLaundry Branch Circuit:\n";
			bodyEmail+="1500 x "+editTextLBCircuit.getText().toString()+"= "+TextLBCircuit.getText().toString();
			bodyEmail+="\nTotal General Lighting and Receptacles: "+TextTotalGL.getText().toString();
			bodyEmail+="\nFastened-In-Place Appliances: "+TextFastInPlace.getText().toString();
			bodyEmail+="\nClothes Dryers: "+TotalDryers.getText().toString();
			bodyEmail+="\nHousehold Electric Ranges: "+TotalRanges.getText().toString();
			bodyEmail+="\nHeating or Air-Conditioning System: "+TextTotalAC.getText().toString();
			bodyEmail+="\nLargest Motor:\n"+editTextLMotor.getText().toString()+" x 0.25 = "+TotalLMotor.getText().toString();
			bodyEmail+="\nTotal Volt-Ampere Demand Load: "+TotalVA.getText().toString();
			bodyEmail+="\nMinimum Amperes:\n"+TotalVA.getText().toString()+" / "+voltageSeleted+" = "+MinimunAmpere.getText().toString();
			bodyEmail+="\nMinimun Size Service or Feeder: "+MinimunServices.getText().toString();
			bodyEmail+="\nMinimum Size Conductors:\n"+MinimunServicesConductor.getText().toString();
			bodyEmail+="\nMinimum Size Neutral Conductors:\n"+MinimunServicesNeutralConductor.getText().toString();
			bodyEmail+="\nMinimum Size Ground Conductors:\n"+MinimunServicesNeutralGroundingConductor.getText().toString();
			bodyEmail+="\n\n";

			Intent intent = new Intent(Intent.ACTION_SEND);
			intent.setType("text/plain");
			intent.putExtra(Intent.EXTRA_EMAIL, new String[] { });
			intent.putExtra(Intent.EXTRA_SUBJECT, "Load Calculation Result");
			intent.putExtra(Intent.EXTRA_TEXT, bodyEmail);
			// To avoid crashes when no client is installed
			try {
				startActivity(Intent.createChooser(intent, "Send mail..."));
			} catch (ActivityNotFoundException ex) {
				Toast.makeText(LoadCalculationStandarMethod.this,
						"There are no email clients installed.", Toast.LENGTH_SHORT).show();
			}
		}

		// Returns true for every item, so all items count as handled even when nothing was done.
		return true;
	}
	/**
	 * Fields of the air-conditioning dialog currently open, reassigned each time it opens and read
	 * by OK2.
	 */
	EditText input1,input2;
	View positiveAction;
	/**
	 * Any exception from normal key dispatch is printed and the event is reported as unhandled
	 * instead of ending the activity.
	 */
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		boolean dispatch = true;
		try {
			dispatch = super.dispatchKeyEvent(event);
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
		return dispatch;
	}
	/**
	 * Adds one fixed key/value pair to the state bundle before the superclass writes its own
	 * entries.
	 */
	@Override
	public void onSaveInstanceState(Bundle outState) {
		outState.putString("WORKAROUND_FOR_BUG_19917_KEY", "WORKAROUND_FOR_BUG_19917_VALUE");
		super.onSaveInstanceState(outState); 
	}
	public View makeView() {

		return null;
	}
	@Override  
	protected void onResume() {  
		super.onResume();  
	}  
	/**
	 * Dispatches on the request code; each matching branch copies a child's returned values into
	 * fields and views. Whatever the code or result, the last lines rerun the total, ampere and
	 * service chain so the display matches the latest views.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) 
	{

		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == NEUTRAL_LOAD && resultCode == RESULT_OK && data!=null) 
		{
			Bundle extras = data.getExtras();
			booleanTGeneralLightingandReceptacle=extras.getBoolean("booleanTGeneralLightingandReceptacle");
			// Flags are read only up to the current fastened count, and the array is reallocated
			// to exactly that size.
			if(FastenInPlaceArrayLenght>0){
				booleanFastenedinPlace=new boolean[FastenInPlaceArrayLenght];
				for (int i = 0; i < FastenInPlaceArrayLenght; i++) {
					booleanFastenedinPlace[i]=extras.getBoolean("booleanFastenedinPlace"+i);
				}
			}
			booleanClothesDryers=extras.getBoolean("booleanClothesDryers");
			booleanCookingAppliances=extras.getBoolean("booleanCookingAppliances");
			booleanA_CorHeating=extras.getBoolean("booleanA_CorHeating");
			booleanLargestMotor=extras.getBoolean("booleanLargestMotor");
			booleanExtraNeutralVA=extras.getBoolean("booleanExtraNeutralVA");	
			try
			{
				// Bundle.getDouble returns 0.0 for a missing key. A zero NeutralVA leaves the
				// neutral field at its prompt below.
				ExtraNeutralVA= extras.getDouble("ExtraNeutralVA");
				NeutralVA=extras.getDouble("NeutralVA");
			} 
			catch (NumberFormatException nfe)  
			{
			}
			// Only a positive neutral load produces a size; zero or below resets the prompt.
			if(NeutralVA>0)
			{
				// NeutralVA 18000 at 240 V with 2 neutral runs gives 18000 / 480 = 37.5, which
				// rounds to 38. It is shown as "38.0A" with "4 AWG CU" and "2 AWG AL".
				Double TempAmpereNeutralAux=(NeutralVA/(voltageSeleted*NumberofRunsNeutral));
				String TempAmpereNeutral=Double.toString(Math.round(TempAmpereNeutralAux.doubleValue()));
				FillMinimunServices(TempAmpereNeutral+"A");
				MinimunServicesNeutralConductor.setText(TempAmpereNeutral+"A\n"+FillNeutralConductorSize(TempAmpereNeutral));
			}
			else
				MinimunServicesNeutralConductor.setText("Tap here for neutral calculation");
			TextTotalV.setText(TotalVoltAmpere(TextTotalGL.getText().toString(),TextFastInPlace.getText().toString(),TotalDryers.getText().toString(),TotalRanges.getText().toString(),TextTotalAC.getText().toString(),TotalLMotor.getText().toString()));
			TotalVA.setText(TextTotalV.getText().toString());
			MinimunAmpere.setText(FillMinimunAmpere(TotalVA.getText().toString()));
			MinimunServices.setText(FillMinimunServices(MinimunAmpere.getText().toString()));
		}
		// The chooser returns the folder and the file name separately, and they are joined with a
		// slash to form the path to read.
		if (requestCode == OPEN_PROJECT && resultCode == RESULT_OK ) 
		{
			String s=data.getStringExtra("GetPath");
			String s1=data.getStringExtra("GetFileName");
			readFileFromInternalStorage(s+"/"+s1); 

		}

		// The child returns the new count, the entries, and the fastened total text, which is
		// shown as it is. The neutral field is reset because the loads changed.
		if (requestCode == FASTEN_IN_PLACE && resultCode == RESULT_OK && data!=null)
		{	
			Bundle extras = data.getExtras();
			FastenInPlaceArrayLenght=extras.getInt("FastenInPlaceArrayLenght");
			// A count of zero keeps the old arrays, but since every loop is bounded by the count,
			// those old entries are never read.
			if(FastenInPlaceArrayLenght>0){
				FastenInPlaceArray=new String[FastenInPlaceArrayLenght];
				booleanFastenedinPlace=new boolean[FastenInPlaceArrayLenght];
				for (int i = 0; i < FastenInPlaceArrayLenght; i++) 
				{
					booleanFastenedinPlace[i]=extras.getBoolean("booleanFastenedinPlace"+i);
					FastenInPlaceArray[i]=extras.getString("FastenInPlaceArray"+i);
				}
			}	
			// The child already applied any reduction to this total, so it is not recomputed here
			// from the entries.
			TextFastInPlace.setText(extras.getString("FasterInPlace"));
			MinimunServicesNeutralConductor.setText(FillConductorNeutralSize());
		}
		// Same copy-back for dryers, also storing the three-phase flag for the next visit to the
		// dryer screen.
		if (requestCode == DRYER_LOAD && resultCode == RESULT_OK && data!=null)
		{	
			Bundle extras = data.getExtras();
			DryersArrayLenght=extras.getInt("DryersArrayLenght");
			// Read even when the count is zero, so the flag always reflects the last dryer result.
			DryerIs3Phase=extras.getBoolean("DryerIs3Phase");
			if(DryersArrayLenght>0){
				DryersArray=new String[DryersArrayLenght];
				for (int i = 0; i < DryersArrayLenght; i++) 
				{
					DryersArray[i]=extras.getString("DryersArray"+i);
				}
			}	
			TotalDryers.setText(extras.getString("Dryers"));
			MinimunServicesNeutralConductor.setText(FillConductorNeutralSize());
		}
		// Same copy-back for ranges; the entries keep their "VA" suffix as CreateStringToSave
		// expects.
		if (requestCode == RANGES_LOAD && resultCode == RESULT_OK && data!=null)
		{	
			Bundle extras = data.getExtras();
			RangesArrayLenght=extras.getInt("RangesArrayLenght");
			if(RangesArrayLenght>0){
				RangesArray=new String[RangesArrayLenght];
				for (int i = 0; i < RangesArrayLenght; i++) 
				{
					RangesArray[i]=extras.getString("RangesArray"+i);
				}
			}	
			TotalRanges.setText(extras.getString("Ranges"));
			MinimunServicesNeutralConductor.setText(FillConductorNeutralSize());
		}
		// Runs after every result, including cancelled ones, which simply recompute the same
		// values from unchanged views.
		TextTotalV.setText(TotalVoltAmpere(TextTotalGL.getText().toString(),TextFastInPlace.getText().toString(),TotalDryers.getText().toString(),TotalRanges.getText().toString(),TextTotalAC.getText().toString(),TotalLMotor.getText().toString()));
		TotalVA.setText(TextTotalV.getText().toString());
		MinimunAmpere.setText(FillMinimunAmpere(TotalVA.getText().toString()));
		MinimunServices.setText(FillMinimunServices(MinimunAmpere.getText().toString()));

	}
	/**
	 * Shows the help dialog for the tapped info button, chosen by view id. Unknown ids do nothing,
	 * and any exception is dropped.
	 */
	public void onClick(View v)
	{
		try
		{
		switch (v.getId())
		{
		case R.id.ImageButton1:
				new MaterialDialog.Builder(LoadCalculationStandarMethod.this)
                	  	.title("220.12 Lighting Load for Specified Occupancies.")
						.content("A unit load of not less than that specified in Table 220.12 for occupancies specified therein shall constitute the minimum lighting load. The floor area for each floor shall be calculated from the outside dimensions of the building, dwelling unit, or other area involved. For dwelling units, the calculated floor area shall not include open porches, garages, or unused or unfinished spaces not adaptable for future use.\n" + 
							"Informational Note: The unit values herein are based on minimum load conditions and 100 percent power factor and may not provide sufficient capacity for the installation contemplated.\n" + 
							"Exception: Where the building is designed and constructed to comply with an energy code adopted by the local authority, the lighting load shall be permitted to be calculated at the values specified in the energy code where the following conditions are met:\n" + 
							"(1) A power monitoring system is installed that will provide continuous information regarding the total general lighting load of the building.\n" + 
							"(2)The power monitoring system will be set with alarm values to alert the building m-vner or manager if the lighting load exceeds the values set by the energy code.\n" + 
							"(3)The demand factors specified in 220.42 are not applied to the general lighting load.\n" + 
							"Exception No. 2: Where a building is designed and constructed to comply with an energy code " + 
							"adopted by the local authority and specifying an overall lighting density of less than " + 
							"13.5 volt-amperes/13.5 m2 (1.2 volt-amperes/1.2 ft2), " + 
		 					"the unit lighting loads in Table 220.12 for" + 
							" office and bank areas within the building shall be" + 
							" permitted to be reduced by 11 volt-amperes/11 m2 (1 volt-amperes/1 ft2).")
		 				.positiveText(R.string.ok)
		 				.positiveColorRes(R.color.material_red_400)
		 				.titleGravity(GravityEnum.CENTER)
		 				.titleColorRes(R.color.material_red_400)
		 				.contentColorRes(android.R.color.white)
		 				.backgroundColorRes(R.color.material_blue_grey_800)
		 				.dividerColorRes(R.color.white)
		 				.positiveColor(Color.WHITE)
		 				.theme(Theme.DARK)
						.show();
			break;
			case R.id.ImageButton2:
				new MaterialDialog.Builder(LoadCalculationStandarMethod.this)
                	  	.title("220.52 Small-Appliance and Laundry Loads.")
						.content("(A) Small-Appliance Circuit Load. In each dwelling unit, the load shall be calculated at 1500 volt-amperes for each 2-wire small-appliance branch circuit as covered by 2l0.11(C)(l). Where the load is subdivided through two or more feeders, the calculated load for each shall include not less than 1500 volt-amperes for each 2-wire small appliance branch circuit. These loads shall be permitted to be included with the general lighting load and subjected to the demand factors provided in Table 220.42.\n" + 
								"Exception: The individual branch circuit permissible by 210.52(B)(1), Exception No.2, shall be permissible to be excluded .limn the calculation required b.y 220.52.\n" + 
								"(B) Laundry Circuit Load. A load of not less than 1500 volt-amperes shall be included for each 2-wire laundry branch circuit installed as covered by 210.] 1(C)(2). This load shall be permitted to be included with the general lighting load and subjected to the demand factors provided in Table 220.42.")
						.positiveText(R.string.ok)
						.positiveColorRes(R.color.material_red_400)
						.titleGravity(GravityEnum.CENTER)
						.titleColorRes(R.color.material_red_400)
						.contentColorRes(android.R.color.white)
						.backgroundColorRes(R.color.material_blue_grey_800)
						.dividerColorRes(R.color.white)
						.positiveColor(Color.WHITE)
						.theme(Theme.DARK)
						.show();
			break;
			case R.id.ImageButton3:
				new MaterialDialog.Builder(LoadCalculationStandarMethod.this)
                	  	.title("220.52 Small-Appliance and Laundry Loads.")
						.content("(B) Laundry Circuit Load. A load of not less than 1500 voltamperes shall be included for each 2-wire laundry branch circuit installed as covered by 210.11(C)(2). This load shall be permitted to be included with the general lighting load and shall be subjected to the demand factors provided in Table 220.42.")
						.positiveText(R.string.ok)
						.positiveColorRes(R.color.material_red_400)
						.titleGravity(GravityEnum.CENTER)
						.titleColorRes(R.color.material_red_400)
						.contentColorRes(android.R.color.white)
						.backgroundColorRes(R.color.material_blue_grey_800)
						.dividerColorRes(R.color.white)
						.positiveColor(Color.WHITE)
						.theme(Theme.DARK)
						.show();
			break;
			case R.id.ImageButton4:
				new MaterialDialog.Builder(LoadCalculationStandarMethod.this)
                	  	.title("220.42 General Lighting.")
						.content("The demand factors specified in Table 220.42 shall apply to that portion of the total branchcircuit load calculated for general illumination. They shall not be applied in determining the number of branch circuits for general illumination.")
						.positiveText(R.string.ok)
						.positiveColorRes(R.color.material_red_400)
						.titleGravity(GravityEnum.CENTER)
						.titleColorRes(R.color.material_red_400)
						.contentColorRes(android.R.color.white)
						.backgroundColorRes(R.color.material_blue_grey_800)
						.dividerColorRes(R.color.white)
						.positiveColor(Color.WHITE)
						.theme(Theme.DARK)
						.show();
			break;
			case R.id.ImageButton5:
				new MaterialDialog.Builder(LoadCalculationStandarMethod.this)
                	  	.title("220.53 Appliance Load \u2014 Dwelling Unit(s).")
						.content("It shall be permissible to apply a demand factor of 75 percent to the nameplate rating load of four or more appliances fastened in place, other than electric ranges, clothes dryers, space-heating equipment, or air-conditioning equipment, that are served by the same feeder or service in a one-family, two-family, or multifamily dwelling.")
						.positiveText(R.string.ok)
						.positiveColorRes(R.color.material_red_400)
						.titleGravity(GravityEnum.CENTER)
						.titleColorRes(R.color.material_red_400)
						.contentColorRes(android.R.color.white)
						.backgroundColorRes(R.color.material_blue_grey_800)
						.dividerColorRes(R.color.white)
						.positiveColor(Color.WHITE)
						.theme(Theme.DARK)
						.show();
			break;
			case R.id.ImageButton6:
				new MaterialDialog.Builder(LoadCalculationStandarMethod.this)
                	  	.title("220.54 Electric Clothes Dryers \u2014 Dwelling Unit(s).")
						.content("The load for household electric clothes dryers in a dwelling unit(s) shall be either 5000 watts (volt-amperes) or the nameplate rating, whichever is larger, for each dryer served. The use of the demand factors in Table 220.54 shall be permitted. Where two or more single-phase dryers are supplied by a 3-phase, 4-wire feeder or service, the total load shall be calculated on the basis of twice the maximum number connected between any two phases. Kilovolt-amperes (kVA) shall be considered equivalent to kilowatts (kW) for loads calculated in this section.")
						.positiveText(R.string.ok)
						.positiveColorRes(R.color.material_red_400)
						.titleGravity(GravityEnum.CENTER)
						.titleColorRes(R.color.material_red_400)
						.contentColorRes(android.R.color.white)
						.backgroundColorRes(R.color.material_blue_grey_800)
						.dividerColorRes(R.color.white)
						.positiveColor(Color.WHITE)
						.theme(Theme.DARK)
						.show();
			break;
			case R.id.ImageButton7:
				new MaterialDialog.Builder(LoadCalculationStandarMethod.this)
                	  	.title("220.55 Electric Cooking Appliances in Dwelling Units and Household Cooking Appliances Used in Instructional Programs.")
						.content("The load for household electric ranges, wall mounted ovens, counter-mounted " +
								"cooking units, and other household cooking appliances individually " +
								"rated in excess of 13\u22154 kW shall be permitted to be calculated in " +
								"accordance with Table 220.55. Kilovolt-amperes (kVA) shall be " +
								"considered equivalent to kilowatts (kW) for loads calculated " +
								"under this section.\nWhere two or more single-phase ranges are " +
								"supplied by a 3-phase, 4-wire feeder or service, the total load " +
								"shall be calculated on the basis of twice the maximum number " +
								"connected between any two phases.\n" + 
								"Informational Note No. 1: See the examples in Informative Annex D.\n" + 
								"Informational Note No. 2: See Table 220.56 for commercial cooking equipment.")
						.positiveText(R.string.ok)
						.positiveColorRes(R.color.material_red_400)
						.titleGravity(GravityEnum.CENTER)
						.titleColorRes(R.color.material_red_400)
						.contentColorRes(android.R.color.white)
						.backgroundColorRes(R.color.material_blue_grey_800)
						.dividerColorRes(R.color.white)
						.positiveColor(Color.WHITE)
						.theme(Theme.DARK)
						.show();
			break;
			case R.id.ImageButton8:
				new MaterialDialog.Builder(LoadCalculationStandarMethod.this)
                	  	.title("220.82 Dwelling Unit.")
						.content("(C)Heating and Air-Conditioning Load. The Iargest of the following six selections (load in kVA) shall be included:\n(1) 100 percent of the nameplate rating( s) of the air conditioning and cooling.\n(2) 100 percent of the nameplate rating(s) of the heat pump when the heat pump is used without any supplemental electric heating.\n (3) 100 percent of the nameplate rating(s) of the heat pump compressor and 65 percent of the supplemental electric heating for central electric space-heating systems. If the heat pump compressor is prevented from operating at the same time as the supplementary heat, it does not need to be added to the supplementary heat for the total central space heating load.\n (4) 65 percent of the namep late rati ng( s) of electric space heating if less than four separately controlled units.\n(5) 40 percent of the nameplate rating(s) of electric space heating if four or more separately controlled units.\n (6) 100 percent of the nameplate ratings of electric thermal storage and other heating systems where the usual load is expected to be continuous at the full nameplate value. " +
								"Systems qualifying under this selection shall not be calculated under any other " +
								"selection in 220.82(C)\n" + "Where it is unlikely that two or more noncoincident loads " +
								"will be in use simultaneously, it shall be permissible " +
								"to use only the largest load(s) that will be used at one " +
								"time for calculating the total load of a feeder or service.\n" + 
								"220.50 Motors Motor loads shall be calculated in accordance with 430.24, 430.25, and 430.26 and with 440.6 for hermetic refrigerant motor compressors.\n" + 
								"Include the air handler when using either one.for heat pumps include the compressor and the maximun amount of electric heat that can be energized while the compressor is running.")
						.positiveText(R.string.ok)
						.positiveColorRes(R.color.material_red_400)
						.titleGravity(GravityEnum.CENTER)
						.titleColorRes(R.color.material_red_400)
						.contentColorRes(android.R.color.white)
						.backgroundColorRes(R.color.material_blue_grey_800)
						.dividerColorRes(R.color.white)
						.positiveColor(Color.WHITE)
						.theme(Theme.DARK)
						.show();
			break;
			case R.id.ImageButton9:
				new MaterialDialog.Builder(LoadCalculationStandarMethod.this)
                	  	.title("Maximum Loads.")
						.content("220.18 Maximum Loads. The total load shall not exceed the rating of " +
								"the branch circuit, and it shall not exceed the maximum loads " +
								"specified in 220.18(A) through (C) under the conditions " +
								"specified therein.\n" + 
								"(A) Motor-Operated and Combination Loads. Where a circuit supplies " +
								"only motor-operated loads, Article 430 shall apply. Where " +
								"a circuit supplies only air-conditioning equipment, refrigerating " +
								"equipment, or both, Article 440 shall apply. For circuits " +
								"supplying loads consisting of motor-operated utilization " +
								"equipment that is fastened in place and has a motor larger " +
								"than 1\u22158 hp in combination with other loads, the total calculated " +
								"load shall be based on 125 percent of the largest motor load " +
								"plus, the sum of the other loads.\n" + 
								"(B) Inductive and LED Lighting Loads. For circuits supplying lighting " +
								"units that have ballasts, transformers, autotransformers, or LED " +
								"drivers, the calculated load shall be based on the total ampere " +
								"ratings of such units and not on the total watts of the lamps.\n" + 
								"(C) Range Loads. It shall be permissible to apply demand factors for " +
								"range loads in accordance with Table 220.55, including Note 4.\n" +
								"440.7 Highest Rated (Largest) Motor. In determining compliance with this article " + 
								"and with 430.24, 430.53(B) and 430.53(C), and 430.62(A), " +
								"the highest rated (largest) motor shall be considered to be the " +
								"motor that has the highest rated load current. Where two or more " +
								"motors have the same highest rated-load current, only " +
								"one of them shall be considered as the highest rated (largest) " +
								"motor. For other than hermetic refrigerant motor-compressors, " +
								"and fan or blower motors as covered in 440.6(B), the full-load " +
								"current used to determine the highest rated motor shall be the " +
								"equivalent value corresponding to the motor horsepower rating " +
								"selected from Table 430.248, Table 430.249, or Table 430.250.\n" + 
								"Exception: Where so marked, the branch-circuit selection current " +
								"shall be used instead of the rated-load current in determining" +
								" the highest rated (largest) motor-compressor.")
						.positiveText(R.string.ok)
						.positiveColorRes(R.color.material_red_400)
						.titleGravity(GravityEnum.CENTER)
						.titleColorRes(R.color.material_red_400)
						.contentColorRes(android.R.color.white)
						.backgroundColorRes(R.color.material_blue_grey_800)
						.dividerColorRes(R.color.white)
						.positiveColor(Color.WHITE)
						.theme(Theme.DARK)
						.show();
			break;
			case R.id.ImageButton10:
				new MaterialDialog.Builder(LoadCalculationStandarMethod.this)
                	  	.title("Total Volt-Ampere Demand Load.")
						.content("This is the result of adding:\n" + 
								"1-Total General Lighting and Receptacle Load.\n" + 
								"2-Fastened-In-Place Appliances.\n" + 
								"3-Clothes Dryers.\n" + 
								"4-Ranges.\n" + 
								"5-Heating or Air-Conditioning System.\n" + 
								"6-Largest Motor.")
						.positiveText(R.string.ok)
						.positiveColorRes(R.color.material_red_400)
						.titleGravity(GravityEnum.CENTER)
						.titleColorRes(R.color.material_red_400)
						.contentColorRes(android.R.color.white)
						.backgroundColorRes(R.color.material_blue_grey_800)
						.dividerColorRes(R.color.white)
						.positiveColor(Color.WHITE)
						.theme(Theme.DARK)
						.show();
			break;
			case R.id.ImageButton11:
				new MaterialDialog.Builder(LoadCalculationStandarMethod.this)
                	  	.title("220.5 Calculations.")
						.content("(A) Voltages. Unless other voltages are specified, for purposes of calculating branch-circuit and feeder loads, nominal system voltages of 120, 120/240, 208Y/120, 240, 347, 480Y/277, 480, 600Y/347, and 600 volts shall be used.\n" + 
								"(B) Fractions of an Ampere. Calculations shall be permitted to be rounded to the nearest whole ampere, with decimal fractions smaller than 0.5 dropped.")
						.positiveText(R.string.ok)
						.positiveColorRes(R.color.material_red_400)
						.titleGravity(GravityEnum.CENTER)
						.titleColorRes(R.color.material_red_400)
						.contentColorRes(android.R.color.white)
						.backgroundColorRes(R.color.material_blue_grey_800)
						.dividerColorRes(R.color.white)
						.positiveColor(Color.WHITE)
						.theme(Theme.DARK)
						.show();
			break;
			case R.id.ImageButton12:
				new MaterialDialog.Builder(LoadCalculationStandarMethod.this)
                	  	.title("310.15 Ampacities for Conductors Rated 0\u20132000 Volts.")
						.content("(A) General.\n" + 
								"(1) Tables or Engineering Supervision. Ampacities for conductors shall " +
								"be permitted to be determined by tables as provided in " +
								"310.15(B) or under engineering supervision, as provided in " +
								"310.15(C).\n" + 
								"Informational Note No. 1: Ampacities provided by this section do not take " +
								"voltage drop into consideration. See 210.19(A), Informational Note No. 4, for branch " +
								"circuits and 215.2(A), Informational Note No. 2, for feeders.\n" + 
								"Informational Note No. 2: For the allowable ampacities of Type MTW wire, see " +
								"Table 13.5.1 in NFPA 79-2015, Electrical Standard for Industrial Machinery.\n" + 
								"(2) Selection of Ampacity. Where more than one ampacity applies for a " +
								"given circuit length, the lowest value shall be used.\n" + 
								" Exception: Where different ampacities apply to portions of a circuit," + 
								" the higher ampacity shall be permitted to be used if the total portion(s) of the circuit with lower ampacity " + 
								"does not exceed the lesser of 3.0 m (10 ft) or 10 percent of the total circuit.\n" + 
								"Informational Note: See 110.14(C) for conductor temperature limitations due " +
								"to termination provisions.\n" + 
								"(3) Temperature Limitation of Conductors. No conductor shall be used " +
								"in such a manner that its operating temperature exceeds that " +
								"designated for the type of insulated conductor involved. In " +
								"no case shall conductors be associated together in such a way, " +
								"with respect to type of circuit, the wiring method employed, " +
								"or the number of conductors, that the limiting temperature of " +
								"any conductor is exceeded.\n" + 
								"Informational Note No. 1: The temperature rating of a conductor [see Table " +
								"310.104(A) and Table 310.104(C)] is the maximum temperature, " +
								"at any location along its length, that the conductor can withstand " +
								"over a prolonged time period without serious degradation. The" +
								" allowable ampacity tables, the ampacity tables of Article 310" + 
								" and the ampacity tables of Informative Annex B, the ambient" + 
								" temperature correction factors in 310.15(B)(2), and the notes to" + 
								" the tables provide guidance for coordinating conductor sizes, types," + 
								" allowable ampacities, ampacities, ambient temperatures, and number" +
								" of associated conductors. The principal determinants of operating" +
								" temperature are as follows:\n" + 
								"(1) Ambient temperature \u2014 ambient temperature may vary along the conductor length as well as from time to time.\n" + 
								"(2) Heat generated internally in the conductor as the result of " +
								"load current flow, including fundamental and harmonic currents.\n" + 
								"(3) The rate at which generated heat dissipates into the ambient medium. " +
								"Thermal insulation that covers or surrounds conductors affect " +
								"the rate of heat dissipation.\n" + 
								"(4) Adjacent load-carrying conductors \u2014 adjacent conductors have the " +
								"dual effect of raising the ambient temperature and impeding heat dissipation.\n" + 
								"Informational Note No. 2: Refer to 110.14(C) for the temperature limitation " +
								"of terminations.\n" + 
								"(B) Tables. Ampacities for conductors rated 0 to 2000 volts shall be " +
								"as specified in the Allowable Ampacity Table 310.15(B) (16) " +
								"through Table 310.15(B)(19), and Ampacity Table 310.15(B)(20)" +
								" and Table 310.15(B)(21) as modified by " + 
								"310.15(B)(1) through (B)(7).\n" + 
								"The temperature correction and adjustment factors shall be permitted to " +
								"be applied to the ampacity for the temperature rating of the " +
								"conductor, if the corrected and adjusted ampacity does not " +
								"exceed the ampacity for the temperature rating of the " +
								"termination in accordance with the provisions of 110.14(C).\n" + 
								"Informational Note: Table 310.15(B)(16) through Tablem310.15(B)(19) are" + 
								" application tables for use in determining conductor sizes on loads " +
								"calculated in accordance with Article 220. Allowable ampacities result " +
								"from consideration of one or more of the following:\n" + 
								"(1) Temperature compatibility with connected equipment, especially " +
								"the connection points.\n" + 
								"(2) Coordination with circuit and system overcurrent protection.\n" + 
								"(3) Compliance with the requirements of product listings or " +
								"certifications. See 110.3(B).\n" + 
								"(4) Preservation of the safety benefits of established industry " +
								"practices and standardized procedures.")
						.positiveText(R.string.ok)
						.positiveColorRes(R.color.material_red_400)
						.titleGravity(GravityEnum.CENTER)
						.titleColorRes(R.color.material_red_400)
						.contentColorRes(android.R.color.white)
						.backgroundColorRes(R.color.material_blue_grey_800)
						.dividerColorRes(R.color.white)
						.positiveColor(Color.WHITE)
						.theme(Theme.DARK)
						.show();
			break;
			case R.id.ImageButton13:
				new MaterialDialog.Builder(LoadCalculationStandarMethod.this)
                	  	.title("220.61 Feeder or Service Neutral Load.")
						.content("(A) Basic Calculation. The feeder or service neutral load shall be " +
								"the maximum unbalance of the load determined by this article. " +
								"The maximum unbalanced load shall be the maximum net calculated " +
								"load between the neutral conductor and any one ungrounded " +
								"conductor.\n" + 
								"Exception: For 3-wire, 2-phase or 5-wire, 2-phase systems, the " +
								"maximum unbalanced load shall be the maximum net calculated " +
								"load between the neutral conductor and any one ungrounded conductor " +
								"multiplied by 140 percent.\n" + 
								"(B) Permitted Reductions. A service or feeder supplying the following " +
								"loads shall be permitted to have an additional demand factor of " +
								"70 percent applied to the amount in 220.61(B)(1) or portion " +
								"of the amount in 220.61(B)(2) determinedmby the following basic calculations:\n" + 
								"(1) A feeder or service supplying household electric ranges, " +
								"wall-mounted ovens, counter-mounted cooking units, and electric " +
								"dryers, where the maximum unbalanced load has been determined " +
								"in accordance with Table 220.55 for ranges and Table 220.54 for dryers\n" + 
								"(2) That portion of the unbalanced load in excess of 200 amperes where" +
								" the feeder or service is supplied from a 3-wire dc or single-phase ac system; " +
								"or a 4-wire, 3-phase system; or a 3-wire, 2-phase system; or a 5-wire, 2-phase system\n" + 
								"Informational Note: See Examples D1(a), D1(b), D2(b), D4(a), and D5(a) in Informative Annex D.\n" + 
								"(C) Prohibited Reductions. There shall be no reduction of the neutral or " +
								"grounded conductor capacity applied to the amount in 220.61(C)(1), " +
								"or portion of the amount in (C)(2), from that determined by the basic calculation:\n" + 
								"(1) Any portion of a 3-wire circuit consisting of 2 ungrounded conductors " +
								"and the neutral conductor of a 4-wire, 3-phase, wye-connected system\n" + 
								"(2) That portion consisting of nonlinear loads supplied from a 4-wire, " +
								"wye-connected, 3-phase system\n" + 
								"Informational Note: A 3-phase, 4-wire, wye-connected power system used to " +
								"supply power to nonlinear loads may necessitate that the power system design allows " +
								"for the possibility of high harmonic neutral conductor currents.")
						.positiveText(R.string.ok)
						.positiveColorRes(R.color.material_red_400)
						.titleGravity(GravityEnum.CENTER)
						.titleColorRes(R.color.material_red_400)
						.contentColorRes(android.R.color.white)
						.backgroundColorRes(R.color.material_blue_grey_800)
						.dividerColorRes(R.color.white)
						.positiveColor(Color.WHITE)
						.theme(Theme.DARK)
						.show();
			break;
			case R.id.ImageButton14:
				new MaterialDialog.Builder(LoadCalculationStandarMethod.this)
                	  	.title("250.66 Size of Alternating-Current Grounding Electrode.")
						.content("Conductor. The size of the grounding electrode conductor at " +
								"the service, at each building or structure where supplied by a " +
								"feeder(s) or branch circuit(s), or at a separately derived system " +
								"of a grounded or ungrounded ac system shall not be less than " +
								"given in Table 250.66, except as permitted in 250.66(A) through " +
								"(C).\n" + 
								"(A) Connections to a Rod, Pipe, or Plate Electrode(s). If the grounding " +
								"electrode conductor or bonding jumper connected to a single or multiple " +
								"rod, pipe, or plate electrode(s), or any combination thereof, as " +
								"described in 250.52(A)(5) or (A)(7), does not extend on to other " +
								"types of electrodes that require a larger size conductor, the grounding " +
								"electrode conductor shall not be required to be larger than 6 AWG " +
								"copper wire or 4 AWG aluminum wire.\n" + 
								"(B) Connections to Concrete-Encased Electrodes. If the grounding electrode " +
								"conductor or bonding jumper connected to a single or multiple concrete-encased " +
								"electrode(s), as described in 250.52(A)(3), does not extend on to other types " +
								"of electrodes that require a larger size of conductor, the grounding electrode " +
								"conductor shall not be required to be larger than 4 AWG copper wire.\n" + 
								"(C) Connections to Ground Rings. If the grounding electrode conductor " +
								"or bonding jumper connected to a ground ring, as described in " +
								"250.52(A)(4), does not extend on to other types of electrodes " +
								"that require a larger size of conductor, the grounding electrode " +
								"conductor shall not be required to be larger than the conductor " +
								"used for the ground ring.")
						.positiveText(R.string.ok)
						.positiveColorRes(R.color.material_red_400)
						.titleGravity(GravityEnum.CENTER)
						.titleColorRes(R.color.material_red_400)
						.contentColorRes(android.R.color.white)
						.backgroundColorRes(R.color.material_blue_grey_800)
						.dividerColorRes(R.color.white)
						.positiveColor(Color.WHITE)
						.theme(Theme.DARK)
						.show();
			break;
			
		}
		}catch(Exception e){
			
		}
	}
	/**
	 * Shows the same branch-circuit help text as the menu's Help row.
	 */
	public void onClick1(View v)
	{
		new MaterialDialog.Builder(LoadCalculationStandarMethod.this)
    	  	.title("Branch-Circuit Load Calculations.")
			.content("Branch-circuit loads shall be calculated as shown in 220.12, 220.14, and 220.16.\n220.12 Lighting Load for Specified Occupancies. A unit load of not less than that specified in Table 220.12 for occupancies specified therein shall constitute the minimum lighting load. The floor area for each floor shall be calculated from the outside dimensions of the building, dwelling unit, or other area involved. For dwelling units, the calculated floor area shall not include open porches, garages, or unused or unfinished spaces not adaptable for future use.\n220.14 Other Loads \u2014 All Occupancies. In all occupancies, the minimum load for each outlet for general-use receptacles and outlets not used for general illumination shall not be less than that calculated in 220.14(A) through (L), the loads shown being based on nominal branch-circuit voltages.\nDwelling Occupancies. In one-family, two-family, and multifamily dwellings and in guest rooms or guest suites of hotels and motels, the outlets specified in (J)(1), (J)(2), and (J)(3) are included in the general lighting load calculations of 220.12. No additional load calculations shall be required for such outlets.\n(1) All general-use receptacle outlets of 20-ampere rating or less, including receptacles connected to the circuits in 210.11(C)(3)\n(2) The receptacle outlets specified in 210.52(E) and (G) (3) The lighting outlets specified in 210.70(A) and (B)\n\n220.16 Loads for Additions to Existing Installations. (A) Dwelling Units. Loads added to an existing dwelling unit(s) shall comply with the following as applicable:\n(1) Loads for structural additions to an existing dwelling unit or for a previously unwired portion of an existing dwelling unit, either of which exceeds 46.5 m2 (500 ft2), shall be calculated in accordance with 220.12 and 220.14.\n(2) Loads for new circuits or extended circuits in previously wired dwelling units shall be calculated in accordance with either 220.12 or 220.14, as applicable.\n(B) Other Than Dwelling Units. Loads for new circuits or extended circuits in other than dwelling units shall be calculated in accordance with either 220.12 or 220.14, as applicable.")
		.positiveText(R.string.ok)
		.positiveColorRes(R.color.material_red_400)
		.titleGravity(GravityEnum.CENTER)
		.titleColorRes(R.color.material_red_400)
		.contentColorRes(android.R.color.white)
		.backgroundColorRes(R.color.material_blue_grey_800)
		.dividerColorRes(R.color.white)
		.positiveColor(Color.WHITE)
		.theme(Theme.DARK)
		.show();
	}

	/**
	 * Continues the save started from the menu. The grant is stored in hasPermission. Whether or
	 * not it was granted, a neutral field still showing its prompt leads to a toast and the
	 * neutral screen; otherwise a name dialog opens whose OK writes the file, and a denied
	 * permission then ends in a toast.
	 */
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		Log.v("requestCode", String.valueOf(requestCode));
		if (requestCode == REQUEST_WRITE_STORAGE) {
			// An empty result array, which Android delivers when the request is interrupted,
			// counts as denied.
			hasPermission = grantResults != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;

			// Matches the exact prompt literal, so saving waits until a neutral result exists.
			if (MinimunServicesNeutralConductor.getText().toString().equals("Tap here for neutral calculation")) {
				Toast.makeText(LoadCalculationStandarMethod.this, "Minimum Size Neutral Conductors can not be null", Toast.LENGTH_SHORT).show();

				Intent newIntent = new Intent(LoadCalculationStandarMethod.this, NeutralLoad.class);
				newIntent.putExtra("Generallighting", "General Lighting:"+TextTotalGL.getText().toString());
				newIntent.putExtra("ClothesDryers", "Clothes Dryers:"+TotalDryers.getText().toString());
				newIntent.putExtra("CookingAppliances", "Cooking Appliances:"+TotalRanges.getText().toString());
				newIntent.putExtra("HeatingorAirConditioning", "Heating/Air Conditioning:"+Double.toString(extraAC)+"VA");
				newIntent.putExtra("extraAC","Blower:"+( Double.toString(extraAc))+"VA");

				newIntent.putExtra("LargestMotor", "Largest Motor:"+TotalLMotor.getText().toString());
				newIntent.putExtra("ExtraNeutralVA", "Extra VA:"+ExtraNeutralVA+"VA");

				newIntent.putExtra("booleanTGeneralLightingandReceptacle", booleanTGeneralLightingandReceptacle);
				if(FastenInPlaceArrayLenght>0){
					for (int i = 0; i < FastenInPlaceArrayLenght; i++) {
						newIntent.putExtra("booleanFastenedinPlace"+i, booleanFastenedinPlace[i]);
						newIntent.putExtra("FastenInPlaceArray"+i, FastenInPlaceArray[i]);
					}
				}
				newIntent.putExtra("FastenInPlaceArrayLenght", FastenInPlaceArrayLenght);
				newIntent.putExtra("booleanClothesDryers", booleanClothesDryers);
				newIntent.putExtra("booleanCookingAppliances", booleanCookingAppliances);
				newIntent.putExtra("booleanA_CorHeating", booleanA_CorHeating);
				newIntent.putExtra("booleanLargestMotor", booleanLargestMotor);
				newIntent.putExtra("booleanExtraNeutralVA", booleanExtraNeutralVA);
				startActivityForResult(newIntent, NEUTRAL_LOAD);
				overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
			} else {
				AlertDialog.Builder alert = new AlertDialog.Builder(LoadCalculationStandarMethod.this);
				alert.setTitle("Project Title ");

				final EditText edittext = new EditText(LoadCalculationStandarMethod.this);
				// Rejects the whole inserted chunk if any character is not a letter or digit; for
				// example, pasting "a b" inserts nothing. Returning null keeps the input as typed.
				// The accepted text becomes the file name.
				InputFilter filter = new InputFilter() {
					public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
						for (int i = start; i < end; i++)
							if (!Character.isLetterOrDigit(source.charAt(i)))
								return "";
						return null;
					}
				};
				edittext.setInputType(InputType.TYPE_CLASS_TEXT);
				edittext.setFilters(new InputFilter[]{filter});
				alert.setView(edittext);

				alert.setPositiveButton("OK", new DialogInterface.OnClickListener() {

					public void onClick(DialogInterface dialog, int whichButton) {
						// An empty name saves nothing and only shows a toast.
						if (edittext.getText().toString().equals("")) {
							Toast.makeText(LoadCalculationStandarMethod.this, "Project name needed\nNothing SAVE!!", Toast.LENGTH_SHORT).show();
						} else {
							Log.v("!value", edittext.getText().toString());
							writereadFileFromInternalStorage(edittext.getText().toString());
						}
					}
				});

				alert.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) {
						dialog.cancel();
					}
				});

				alert.show();
			}

		}

	}

}
