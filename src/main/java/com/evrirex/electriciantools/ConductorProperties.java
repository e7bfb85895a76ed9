/*
 * Shows a reference sheet for one of 28 conductor insulation types. Separate text views hold its
 * maximum operating temperature, application, insulation material, thickness per AWG/kcmil range
 * in millimetres and mils, outer covering and notes. onCreate picks the type from the integer
 * extra "radiogroupIndex", fills the texts and gives the button a one-line label. OnClick builds
 * the insulation name array and shows a single-choice dialog; the chosen position goes to
 * pickInsulationType, which writes the same rows and takes the button label from that array.
 * OnClick must therefore run before pickInsulationType, because the array is only assigned there.
 */
package com.evrirex.electriciantools;

import android.app.ProgressDialog;
import android.content.pm.ActivityInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.evrirex.electriciantoolsNew.R;

/**
 * The activity's state is the view references bound in onCreate plus the insulation array assigned
 * in OnClick. Both switches number the types by the same positions 0–27, so adding or reordering a
 * type means changing onCreate, pickInsulationType and the array together.
 */
public class ConductorProperties extends AppCompatActivity {

	/**
	 * Each text view is one column of the table. A multi-row column is a newline-separated string
	 * whose first line is a heading, and row N of one column lines up with row N of the others
	 * only if the strings keep matching line counts.
	 */
	private TextView textViewMaxOperTemp, TextViewApplication,
			TextViewInsulation, TextViewThicknessAWG, TextViewThicknessmm,
			TextViewThicknessin, TextViewOutercovering, TextViewNotes;
	/**
	 * Button that carries the current type's name; every case of both switches overwrites its
	 * text.
	 */
	private Button buttoninsulation;
	/**
	 * Null until OnClick runs. pickInsulationType reads it by the chosen index, so it needs at
	 * least 28 entries by the time that method is reached.
	 */
	private String[] insulation;
	private View inflatedview;
	private RadioGroup radiogroup;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before the findViewById calls below; otherwise they would find no
		// views and every later setText would fail.
		super.setContentView(R.layout.conductorproperties);
        // Devices for which IsTabletDevice.isTabletDevice returns true may rotate freely; all
        // others are held in portrait.
        setRequestedOrientation(IsTabletDevice
                .isTabletDevice(ConductorProperties.this) ? ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		buttoninsulation = (Button) super
				.findViewById(R.id.buttoninsulation);
		textViewMaxOperTemp = (TextView) super
				.findViewById(R.id.textViewMaxOperTemp);
		TextViewApplication = (TextView) super
				.findViewById(R.id.TextViewApplication);
		TextViewInsulation = (TextView) super
				.findViewById(R.id.TextViewInsulation);
		TextViewThicknessAWG = (TextView) super
				.findViewById(R.id.TextViewThicknessAWG);
		TextViewThicknessmm = (TextView) super
				.findViewById(R.id.TextViewThicknessmm);
		TextViewThicknessin = (TextView) super
				.findViewById(R.id.TextViewThicknessin);
		TextViewOutercovering = (TextView) super
				.findViewById(R.id.TextViewOutercovering);
		TextViewNotes = (TextView) super.findViewById(R.id.TextViewNotes);

		// getExtras returns null when the starting intent carried no extras. The switch is then
		// skipped and the views keep the text the layout declares.
		Bundle bundle = super.getIntent().getExtras();

		// A bundle without "radiogroupIndex" falls back to 0 and shows FEP/FEPB. A value outside
		// 0–27 matches no case and leaves the layout text in place.
		if (bundle != null)
			switch (bundle.getInt("radiogroupIndex", 0)) {
			case 0:
				// The two temperature lines pair with the two application lines below. 90°C goes
				// with dry and damp locations, and 200°C goes with the special dry-location use
				// marked by the asterisk in the notes.
				textViewMaxOperTemp.setText(" 90°C 194°F\n 200°C 392°F");
				TextViewApplication
						.setText(" Dry and damp locations\n Dry locations — special applications*");
				TextViewInsulation.setText(" Fluorinated ethylene propylene");
				// There are four data rows under the heading. The first two pair with "None" in
				// the outer covering column and the last two with "Glass braid", so all four
				// columns must keep four rows each.
				TextViewThicknessAWG.setText("AWG/kcmil\n14–10\n8–2\n14-8\n6-2");
				TextViewThicknessmm.setText("mm\n0.51\n0.76\n0.36\n0.36");
				// Mils and millimetres give the same thickness: 20 mils × 0.0254 mm per mil =
				// 0.508 mm, shown as 0.51.
				TextViewThicknessin.setText("mils\n20\n30\n14\n14");
				TextViewOutercovering
						.setText("Outer Covering\nNone\nNone\nGlass braid\nGlass braid");
				TextViewNotes
						.setText("*Where design conditions require maximum conductor operating temperatures above 90°C (194°F).");
				// This is a single-line label. pickInsulationType uses the array entries, which
				// contain line breaks, so the button's shape depends on which path set it.
				buttoninsulation.setText("Fluorinated ethylene propylene (FEP/FEPB)");
				break;

			case 1:
				textViewMaxOperTemp.setText(" 90°C 194°F\n 250°C 482°F");
				TextViewApplication
						.setText(" Dry and wet locations\n For special applications*");
				TextViewInsulation.setText(" Magnesium oxide");
				// The double asterisk on the 18–16 row points to the second line of the notes
				// text.
				TextViewThicknessAWG.setText("AWG/kcmil\n18–16**\n16-10\n9-4\n3-500");
				TextViewThicknessmm.setText("mm\n0.58\n0.91\n1.27\n1.40");
				TextViewThicknessin.setText("mils\n23\n36\n50\n55");
				// There is only one row here, so the covering applies to the whole table rather
				// than lining up with single thickness rows.
				TextViewOutercovering.setText("Outer Covering\nCopper or alloy steel");
				TextViewNotes
						.setText("*Where design conditions require maximum conductor operating temperatures above 90°C (194°F).\n"
								+ "**For signaling circuits permitting 300-volt insulation.");
				buttoninsulation.setText("Mineral insulation (metal sheathed) (MI)");
				break;

			case 2:
				textViewMaxOperTemp.setText("" + " 60°C 140°F\n" + " 90°C 194°F");
				TextViewApplication.setText(" Machine tool wiring in wet locations\n Machine tool wiring in dry locations.");
				TextViewInsulation.setText(" Flame-retardant moisture-heat-and oil-resistant thermoplastic");
				// The blank line after the heading keeps the size rows level with the "(A) (B)"
				// sub-heading that the mm and mils columns carry on their second line.
				TextViewThicknessAWG.setText("AWG/kcmil\n\n22-12\n10\n8\n6\n4-2\n1-4/0\n213-500\n501-1000");
				// Each row has two values, one per outer-covering option. For the 10 AWG row, (A)
				// with no covering is 0.76 mm and (B) with a nylon jacket is 0.51 mm.
				TextViewThicknessmm.setText("   mm\n  (A)   (B)\n0.76 0.38\n0.76 0.51\n1.14 0.76\n1.52 0.76\n1.52 1.02\n2.03 1.27\n2.41 1.52\n2.79 1.78");
				TextViewThicknessin.setText("   mils\n (A)  (B)\n 30   15\n 30   20\n 45   30\n 60   30\n 60   40\n 80   50\n 95   60\n110 70");
				TextViewOutercovering.setText("Outer Covering\n(A) None\n(B) Nylon jacket or equivalent");
				// An empty string still replaces whatever the view held, so no earlier notes
				// remain. Every case sets all eight text views and the button for the same reason.
				TextViewNotes.setText("");
				buttoninsulation.setText("Moisture heat-oil-resistant thermoplastic (MTW)");
				break;

			case 3:
				// Cases 3 and 4 share the same three thickness rows. They differ in temperature,
				// application, notes and label.
				textViewMaxOperTemp.setText(" 90°C 194°F\n 200°C 392°F");
				TextViewApplication.setText(" Dry and damp locations\n Dry locations — special applications*");
				TextViewInsulation.setText(" Perfluoro-alkoxy");
				TextViewThicknessAWG.setText("AWG/kcmil\n14–10\n8–2\n1–4/0");
				TextViewThicknessmm.setText("mm\n0.51\n0.76\n1.14");
				TextViewThicknessin.setText("mils\n20\n30\n45");
				TextViewOutercovering.setText("Outer Covering\nNone");
				TextViewNotes.setText("*Where design conditions require maximum conductor operating temperatures above 90°C (194°F).");
				buttoninsulation.setText("Perfluoro-alkoxy (PFA)");
				break;

			case 4:
				// There is one temperature line and one application line, so no asterisk note
				// applies and the notes are cleared below.
				textViewMaxOperTemp.setText(" 250°C 482°F");
				TextViewApplication.setText(" Dry locations only. Only for leads within apparatus or within raceways connected to apparatus (nickel or nickel-coated copper only)");
				TextViewInsulation.setText(" Perfluoro-alkoxy");
				TextViewThicknessAWG.setText("AWG/kcmil\n14–10\n8–2\n1–4/0");
				TextViewThicknessmm.setText("mm\n0.51\n0.76\n1.14");
				TextViewThicknessin.setText("mils\n20\n30\n45");
				TextViewOutercovering.setText("Outer Covering\nNone");
				TextViewNotes.setText("");
				buttoninsulation.setText("Perfluoro-alkoxy (PFAH)");
				break;

			case 5:
				textViewMaxOperTemp.setText(" 90°C 194°F");
				TextViewApplication.setText(" Dry and damp locations");
				// RHH gets an empty insulation description, so this column shows nothing for it.
				TextViewInsulation.setText("");
				TextViewThicknessAWG.setText("AWG/kcmil\n14–10\n8–2\n1–4/0\n"
						+ "213–500\n501–1000\n1001–2000");
				TextViewThicknessmm.setText("mm\n1.14\n1.52\n2.03\n2.41\n2.79\n3.18");
				TextViewThicknessin.setText("mils\n45\n60\n80\n95\n110\n125");
				// The asterisk links to the note that some insulations need no outer covering.
				TextViewOutercovering.setText("Outer Covering\nMoisture-resistant, "
						+ "flame-retardant, nonmetallic covering*");
				TextViewNotes.setText("*Some insulations do not require an outer covering.");
				buttoninsulation.setText("Thermoset RHH");
				break;

			case 6:
				textViewMaxOperTemp.setText(" 75°C 167°F");
				TextViewApplication.setText(" Dry and wet locations");
				TextViewInsulation.setText(" Flame-retardant, moistureresistant thermoset");
				TextViewThicknessAWG.setText("AWG/kcmil\n14–10\n8–2\n1–4/0\n"
						+ "213–500\n501–1000\n1001–2000");
				TextViewThicknessmm.setText("mm\n1.14\n1.52\n2.03\n2.41\n2.79\n3.18");
				TextViewThicknessin.setText("mils\n45\n60\n80\n95\n110\n125");
				TextViewOutercovering.setText("Outer Covering\nMoisture-resistant, "
						+ "flame-retardant, nonmetallic covering");
				TextViewNotes.setText("");
				buttoninsulation.setText("Moistureresistant thermoset (RHW)");
				break;

			case 7:
				textViewMaxOperTemp.setText(" 90°C 194°F");
				TextViewApplication.setText(" Dry and wet locations");
				TextViewInsulation.setText(" Flame-retardant, moistureresistant thermoset");
				TextViewThicknessAWG.setText("AWG/kcmil\n14–10\n8–2\n1–4/0\n"
						+ "213–500\n501–1000\n1001–2000");
				TextViewThicknessmm.setText("mm\n1.14\n1.52\n2.03\n2.41\n2.79\n3.18");
				TextViewThicknessin.setText("mils\n45\n60\n80\n95\n110\n125");
				TextViewOutercovering.setText("Outer Covering\nMoisture-resistant, "
						+ "flame-retardant, nonmetallic covering");
				TextViewNotes.setText("");
				buttoninsulation.setText("Moistureresistant thermoset (RHW-2)");
				break;

			case 8:
				textViewMaxOperTemp.setText(" 90°C 194°F\n 200°C 392°F");
				TextViewApplication.setText(" Dry and damp locations\n For special application*");
				TextViewInsulation.setText(" Silicone rubber");
				TextViewThicknessAWG.setText("AWG/kcmil\n14–10\n8–2\n1–4/0\n"
						+ "213–500\n501–1000\n1001–2000");
				// Six rows run from 14–10 up to 1001–2000 kcmil. The 1–4/0 row gives 2.03 mm,
				// since 80 mils × 0.0254 = 2.032.
				TextViewThicknessmm.setText("mm\n1.14\n1.52\n2.03\n2.41\n2.79\n3.18");
				TextViewThicknessin.setText("mils\n45\n60\n80\n95\n110\n125");
				TextViewOutercovering.setText("Outer Covering\nGlass or other suitable "
						+ "braid material");
				TextViewNotes.setText("*Where design conditions require maximum conductor operating temperatures above 90°C (194°F).");
				buttoninsulation.setText("Silicone (SA)");
				break;

			case 9:
				textViewMaxOperTemp.setText(" 90°C 194°F");
				TextViewApplication.setText(" Switchboard wiring only");
				TextViewInsulation.setText(" Flame-retardant thermoset");
				TextViewThicknessAWG.setText("AWG/kcmil\n14–10\n8–2\n1–4/0");
				// Three rows. The 14–10 row gives 0.76 mm, since 30 mils × 0.0254 = 0.762.
				TextViewThicknessmm.setText("mm\n0.76\n1.14\n2.41");
				TextViewThicknessin.setText("mils\n30\n45\n95");
				TextViewOutercovering.setText("Outer Covering\nNone");
				TextViewNotes.setText("");
				buttoninsulation.setText("Thermoset (SIS)");
				break;

			case 10:
				textViewMaxOperTemp.setText(" 90°C 194°F");
				TextViewApplication.setText(" Switchboard wiring only");
				TextViewInsulation.setText(" Thermoplastic");
				// The sizes step 14–10, 8, 6–2, 1–4/0, and each has its own mm and mils line,
				// giving four rows in every thickness column.
				TextViewThicknessAWG.setText("AWG/kcmil\n14–10\n8\n6-2\n1–4/0");
				TextViewThicknessmm.setText("mm\n0.76\n1.14\n1.52\n2.03");
				TextViewThicknessin.setText("mils\n30\n45\n60\n80");
				TextViewOutercovering.setText("Outer Covering\nFlame-retardant, nonmetallic covering");
				TextViewNotes.setText("");
				buttoninsulation.setText("Thermoplastic and fibrous outer braid (TBS)");
				break;

			case 11:
				textViewMaxOperTemp.setText(" 250°C 482°F");
				// The long application text is one joined string with no newlines. It wraps inside
				// the view and does not form rows.
				TextViewApplication.setText(" Dry locations only. Only for leads "
						+ "within apparatus or within raceways connected to apparatus, "
						+ "or as open wiring (nickel or nickel-coated copper only)");
				TextViewInsulation.setText(" Extruded polytetrafluoroethylene");
				TextViewThicknessAWG.setText("AWG/kcmil\n14–10\n8–2\n1–4/0");
				TextViewThicknessmm.setText("mm\n0.51\n0.76\n1.14");
				TextViewThicknessin.setText("mils\n20\n30\n45");
				TextViewOutercovering.setText("Outer Covering\nNone");
				TextViewNotes.setText("");
				buttoninsulation.setText("Extended polytetrafluoroethylene (TFE)");
				break;

			case 12:
				textViewMaxOperTemp.setText(" 90°C 194°F");
				TextViewApplication.setText(" Dry and damp locations");
				TextViewInsulation.setText(" Flame-retardant, heat-resistant thermoplastic");
				TextViewThicknessAWG.setText("AWG/kcmil\n14–12\n10\n8-6\n4-2\n1-4/0\n250-500\n501-1000");
				TextViewThicknessmm.setText("mm\n0.38\n0.51\n0.76\n1.02\n1.27\n1.52\n1.78");
				TextViewThicknessin.setText("mils\n15\n20\n30\n40\n50\n60\n70");
				TextViewOutercovering.setText("Outer Covering\nNylon jacket or equivalent");
				TextViewNotes.setText("");
				buttoninsulation.setText("Heat-resistant thermoplastic (THHN)");
				break;

			case 13:
				textViewMaxOperTemp.setText(" 75°C 167°F\n 90°C 194°F");
				TextViewApplication.setText(" Wet location\n Dry location");
				TextViewInsulation.setText(" Flame-retardant, moisture- and heat-resistant thermoplastic");
				TextViewThicknessAWG.setText("AWG/kcmil\n14–10\n8\n6-2\n1-4/0\n213-500\n501-1000\n1001-2000");
				TextViewThicknessmm.setText("mm\n0.76\n1.14\n1.52\n2.03\n2.41\n2.79\n3.18");
				TextViewThicknessin.setText("mils\n30\n45\n60\n80\n95\n110\n125");
				TextViewOutercovering.setText("Outer Covering\nNone");
				TextViewNotes.setText("");
				buttoninsulation.setText("Moisture-heat resistant thermoplastic (THHW)");
				break;

			case 14:
				textViewMaxOperTemp.setText(" 75°C 167°F\n 90°C 194°F");
				TextViewApplication.setText(" Dry and wet locations\nSpecial applications "
						+ "within electric discharge lighting equipment. Limited to 1000 "
						+ "open-circuit volts or less. (size 14-8 only as permitted in 410.68)");
				TextViewInsulation.setText(" Flame-retardant, moisture- and heat-resistant thermoplastic");
				TextViewThicknessAWG.setText("AWG/kcmil\n14–10\n8\n6-2\n1-4/0\n213-500\n501-1000\n1001-2000");
				TextViewThicknessmm.setText("mm\n0.76\n1.14\n1.52\n2.03\n2.41\n2.79\n3.18");
				TextViewThicknessin.setText("mils\n30\n45\n60\n80\n95\n110\n125");
				TextViewOutercovering.setText("Outer Covering\nNone");
				TextViewNotes.setText("");
				buttoninsulation.setText("Moisture-heat resistant thermoplastic (THW)");
				break;

			case 15:
				// Shares the seven thickness rows of cases 13, 14 and 18. Only the temperature,
				// application and label differ from case 14.
				textViewMaxOperTemp.setText(" 90°C 194°F");
				TextViewApplication.setText(" Dry and wet locations");
				TextViewInsulation.setText(" Flame-retardant, moisture- and heat-resistant thermoplastic");
				TextViewThicknessAWG.setText("AWG/kcmil\n14–10\n8\n6-2\n1-4/0\n213-500\n501-1000\n1001-2000");
				TextViewThicknessmm.setText("mm\n0.76\n1.14\n1.52\n2.03\n2.41\n2.79\n3.18");
				TextViewThicknessin.setText("mils\n30\n45\n60\n80\n95\n110\n125");
				TextViewOutercovering.setText("Outer Covering\nNone");
				TextViewNotes.setText("");
				buttoninsulation.setText("Moisture-heat resistant thermoplastic (THW-2)");
				break;

			case 16:
				// Cases 16 and 17 repeat case 12's seven thickness rows and nylon jacket covering.
				// Temperature, application and insulation text differ.
				textViewMaxOperTemp.setText(" 75°C 167°F");
				TextViewApplication.setText(" Dry and wet locations");
				TextViewInsulation.setText(" Flame-retardant, moisture- and heat-resistant thermoplastic");
				TextViewThicknessAWG.setText("AWG/kcmil\n14–12\n10\n8-6\n4-2\n1-4/0\n250-500\n501-1000");
				TextViewThicknessmm.setText("mm\n0.38\n0.51\n0.76\n1.02\n1.27\n1.52\n1.78");
				TextViewThicknessin.setText("mils\n15\n20\n30\n40\n50\n60\n70");
				TextViewOutercovering.setText("Outer Covering\nNylon jacket or equivalent");
				TextViewNotes.setText("");
				buttoninsulation.setText("Moisture-heat resistant thermoplastic (THWN)");
				break;

			case 17:
				textViewMaxOperTemp.setText(" 90°C 194°F");
				TextViewApplication.setText(" Dry and wet locations");
				TextViewInsulation.setText(" Flame-retardant, moisture- and heat-resistant thermoplastic");
				TextViewThicknessAWG.setText("AWG/kcmil\n14–12\n10\n8-6\n4-2\n1-4/0\n250-500\n501-1000");
				TextViewThicknessmm.setText("mm\n0.38\n0.51\n0.76\n1.02\n1.27\n1.52\n1.78");
				TextViewThicknessin.setText("mils\n15\n20\n30\n40\n50\n60\n70");
				TextViewOutercovering.setText("Outer Covering\nNylon jacket or equivalent");
				TextViewNotes.setText("");
				buttoninsulation.setText("Moisture-heat resistant thermoplastic (THWN-2)");
				break;

			case 18:
				textViewMaxOperTemp.setText(" 60°C 140°F");
				TextViewApplication.setText(" Dry and wet locations");
				TextViewInsulation.setText(" Flame-retardant, moisture- and heat-resistant thermoplastic");
				TextViewThicknessAWG.setText("AWG/kcmil\n14–10\n8\n6-2\n1-4/0\n213-500\n501-1000\n1001-2000");
				TextViewThicknessmm.setText("mm\n0.76\n1.14\n1.52\n2.03\n2.41\n2.79\n3.18");
				TextViewThicknessin.setText("mils\n30\n45\n60\n80\n95\n110\n125");
				TextViewOutercovering.setText("Outer Covering\nNone");
				TextViewNotes.setText("");
				buttoninsulation.setText("Moisture-resistant thermoplastic (TW)");
				break;

			case 19:
				// The asterisk on the 75°C line refers to the ampacity note set below.
				textViewMaxOperTemp.setText(" 60°C 140°F\n 75°C 167°F*");
				TextViewApplication.setText(" See Article 340.");
				TextViewInsulation.setText(" Moistureresistant\n Moisture- and heat-resistant");
				TextViewThicknessAWG.setText("AWG/kcmil\n14–10\n8-2\n1-4/0");
				TextViewThicknessmm.setText("mm\n1.52\n2.03\n2.41");
				// Every row carries the double asterisk that the second notes line explains as
				// including the integral jacket.
				TextViewThicknessin.setText("mils\n60**\n80**\n95**");
				TextViewOutercovering.setText("Outer Covering\nIntegral with insulation");
				TextViewNotes.setText("*For ampacity limitation, see 340.80.\n**Includes integral jacket.");
				buttoninsulation.setText("Underground feeder (UF)");
				break;

			case 20:
				textViewMaxOperTemp.setText(" 75°C 167°F*");
				// The application column refers to an article instead of listing locations.
				TextViewApplication.setText(" See Article 338.");
				TextViewInsulation.setText(" Heat- and moisture-resistant");
				TextViewThicknessAWG.setText("AWG/kcmil\n14–10\n8-2\n1-4/0\n"
						+ "213-500\n501-1000\n1001-2000");
				TextViewThicknessmm.setText("mm\n1.14\n1.52\n2.03\n2.41\n2.79\n3.18");
				// Only the 213–500 row is starred, pointing to the long second note about the
				// permitted 2.03 mm thickness.
				TextViewThicknessin.setText("mils\n45\n60\n80\n95**\n110\n125");
				TextViewOutercovering.setText("Outer Covering\nMoisture-resistant "
						+ "nonmetallic covering (See 338.2.)");
				TextViewNotes.setText("*For ampacity limitation, see 340.80.\n"
						+ "**Insulation thickness shall be permitted to be 2.03 mm (80 mils) for listed Type USE "
						+ "conductors that have been subjected to special investigations. The nonmetallic covering "
						+ "over individual rubber-covered conductors of aluminum-sheathed cable and of "
						+ "lead-sheathed or multiconductor cable shall not be required to be flame retardant. For "
						+ "Type MC cable, see 330.104. For nonmetallic-sheathed cable, see Article 334, Part III. "
						+ "For Type UF cable, see Article 340, Part III.");
				buttoninsulation.setText("Underground feeder (USE)");
				break;

			case 21:
				textViewMaxOperTemp.setText(" 90°C 194°F");
				TextViewApplication.setText(" Dry and wet locations");
				TextViewInsulation.setText(" Heat- and moisture-resistant");
				TextViewThicknessAWG.setText("AWG/kcmil\n14–10\n8-2\n1-4/0\n"
						+ "213-500\n501-1000\n1001-2000");
				TextViewThicknessmm.setText("mm\n1.14\n1.52\n2.03\n2.41\n2.79\n3.18");
				TextViewThicknessin.setText("mils\n45\n60\n80\n95*\n110\n125");
				TextViewOutercovering.setText("Outer Covering\nMoisture-resistant "
						+ "nonmetallic covering (See 338.2.)");
				TextViewNotes.setText("*For ampacity limitation, see 340.80.");
				buttoninsulation.setText("Underground feeder (USE-2)");
				break;

			case 22:
				textViewMaxOperTemp.setText(" 90°C 194°F");
				TextViewApplication.setText(" Dry and damp locations");
				TextViewInsulation.setText(" Flame-retardant thermoset");
				TextViewThicknessAWG.setText("AWG/kcmil\n14–10\n8-2\n1-4/0\n"
						+ "213-500\n501-1000\n1001-2000");
				// The mm values match the mils row by row. For example, 55 mils × 0.0254 = 1.397,
				// shown as 1.40.
				TextViewThicknessmm.setText("mm\n0.76\n1.14\n1.40\n1.65\n2.03\n2.41");
				TextViewThicknessin.setText("mils\n30\n45\n55\n65\n80\n95");
				TextViewOutercovering.setText("Outer Covering\nNone");
				TextViewNotes.setText("");
				buttoninsulation.setText("Thermoset (XHH)");
				break;

			case 23:
				// The order 90°C then 75°C matches the two application lines: dry and damp first,
				// wet second.
				textViewMaxOperTemp.setText(" 90°C 194°F\n 75°C 167°F");
				TextViewApplication.setText(" Dry and damp locations\n Wet locations");
				TextViewInsulation.setText(" Flame-retardant, moistureresistant thermoset");
				TextViewThicknessAWG.setText("AWG/kcmil\n14–10\n8-2\n1-4/0\n"
						+ "213-500\n501-1000\n1001-2000");
				TextViewThicknessmm.setText("mm\n0.76\n1.14\n1.40\n1.65\n2.03\n2.41");
				TextViewThicknessin.setText("mils\n30\n45\n55\n65\n80\n95");
				TextViewOutercovering.setText("Outer Covering\nNone");
				TextViewNotes.setText("");
				buttoninsulation.setText("Moistureresistant thermoset (XHHW)");
				break;

			case 24:
				textViewMaxOperTemp.setText(" 90°C 194°F");
				TextViewApplication.setText(" Dry and wet locations");
				TextViewInsulation.setText(" Flame-retardant, moistureresistant thermoset");
				TextViewThicknessAWG.setText("AWG/kcmil\n14–10\n8-2\n1-4/0\n"
						+ "213-500\n501-1000\n1001-2000");
				TextViewThicknessmm.setText("mm\n0.76\n1.14\n1.40\n1.65\n2.03\n2.41");
				TextViewThicknessin.setText("mils\n30\n45\n55\n65\n80\n95");
				TextViewOutercovering.setText("Outer Covering\nNone");
				TextViewNotes.setText("");
				buttoninsulation.setText("Moistureresistant thermoset (XHHW-2)");
				break;

			case 25:
				textViewMaxOperTemp.setText(" 90°C 194°F\n 150°C 302°F");
				TextViewApplication.setText(" Dry and damp locations\n Dry locations — special applications*");
				TextViewInsulation.setText(" Modified ethylene tetrafluoroethylene");
				// Five rows use 1/0–4/0 where other cases use 1–4/0, and each row has its own mm
				// and mils line.
				TextViewThicknessAWG.setText("AWG/kcmil\n14-12\n10\n8-4\n3-1\n1/0-4/0");
				TextViewThicknessmm.setText("mm\n0.38\n0.51\n0.64\n0.89\n1.14");
				TextViewThicknessin.setText("mils\n15\n20\n25\n35\n45");
				TextViewOutercovering.setText("Outer Covering\nNone");
				TextViewNotes.setText("*Where design conditions require maximum conductor operating temperatures above 90°C (194°F).");
				buttoninsulation.setText("Modified ethylene tetrafluoroethylene (Z)");
				break;

			case 26:
				// The three temperatures pair line by line with the three application lines.
				textViewMaxOperTemp.setText(" 75°C 167°F\n 90°C 194°F\n 150°C 302°F");
				TextViewApplication.setText(" Wet locations\n Dry and damp locations\n Dry locations — special applications*");
				TextViewInsulation.setText(" Modified ethylene tetrafluoroethylene");
				// There are only two size rows, so the mm and mils columns hold two values each.
				TextViewThicknessAWG.setText("AWG/kcmil\n14-10\n8-2");
				TextViewThicknessmm.setText("mm\n0.76\n1.14");
				TextViewThicknessin.setText("mils\n30\n45");
				TextViewOutercovering.setText("Outer Covering\nNone");
				TextViewNotes.setText("*Where design conditions require maximum conductor operating temperatures above 90°C (194°F).");
				buttoninsulation.setText("Modified ethylene tetrafluoroethylene (ZW)");
				break;

			case 27:
				textViewMaxOperTemp.setText(" 90°C 194°F");
				TextViewApplication.setText(" Dry and wet locations");
				TextViewInsulation.setText(" Modified ethylene tetrafluoroethylene");
				TextViewThicknessAWG.setText("AWG/kcmil\n14-10\n8-2");
				TextViewThicknessmm.setText("mm\n0.76\n1.14");
				TextViewThicknessin.setText("mils\n30\n45");
				TextViewOutercovering.setText("Outer Covering\nNone");
				TextViewNotes.setText("");
				buttoninsulation.setText("Modified ethylene tetrafluoroethylene (ZW-2)");
				break;
			}
	}

	/**
	 * This overrides the Activity method even without the annotation, since the signature matches.
	 * It stores one fixed string entry before the superclass saves view state, so the saved bundle
	 * always holds at least that entry; nothing in this class reads it back.
	 */
	public void onSaveInstanceState(Bundle savedInstanceState)
	{
		savedInstanceState.putString("WORKAROUND_FOR_BUG_19917_KEY",
				"WORKAROUND_FOR_BUG_19917_VALUE");
		super.onSaveInstanceState(savedInstanceState);
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent msg) {
		switch (keyCode) {
		case android.view.KeyEvent.KEYCODE_BACK:
			goBack();
			return true;
		}
		return super.onKeyUp(keyCode, msg);
	}

	/**
	 * Ends the activity and replaces the default exit animation. The transition call follows
	 * finish directly so that it applies to this exit.
	 */
	private void goBack() {
		finish();
		overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_right);
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {

		try {
			return super.dispatchKeyEvent(event);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}



	/**
	 * Dialog callback target. For position which, it writes the same table as the matching case in
	 * onCreate and labels the button with insulation[which]. It needs OnClick to have set
	 * insulation, and a which outside 0–27 changes nothing. Since it can run many times on the
	 * same views, each case overwrites every view, so no text from the previous choice survives.
	 */
	private void pickInsulationType(int which) {
		switch (which) {
		case 0:
			textViewMaxOperTemp.setText(" 90°C 194°F\n 200°C 392°F");
			TextViewApplication
					.setText(" Dry and damp locations\n Dry locations — special applications*");
			TextViewInsulation.setText(" Fluorinated ethylene propylene");
			TextViewThicknessAWG.setText("AWG/kcmil\n14–10\n8–2\n14-8\n6-2");
			TextViewThicknessmm.setText("mm\n0.51\n0.76\n0.36\n0.36");
			TextViewThicknessin.setText("mils\n20\n30\n14\n14");
			TextViewOutercovering
					.setText("Outer Covering\nNone\nNone\nGlass braid\nGlass braid");
			TextViewNotes
					.setText("*Where design conditions require maximum conductor operating temperatures above 90°C (194°F).");
			// The label comes from the chooser's array, so the button shows the same multi-line
			// name as the dialog list.
			buttoninsulation.setText(insulation[0]);
			break;

		case 1:
			textViewMaxOperTemp.setText(" 90°C 194°F\n 250°C 482°F");
			TextViewApplication
					.setText(" Dry and wet locations\n For special applications*");
			TextViewInsulation.setText(" Magnesium oxide");
			TextViewThicknessAWG.setText("AWG/kcmil\n18–16**\n16-10\n9-4\n3-500");
			TextViewThicknessmm.setText("mm\n0.58\n0.91\n1.27\n1.40");
			TextViewThicknessin.setText("mils\n23\n36\n50\n55");
			TextViewOutercovering.setText("Outer Covering\nCopper or alloy steel");
			TextViewNotes
					.setText("*Where design conditions require maximum conductor operating temperatures above 90°C (194°F).\n"
							+ "**For signaling circuits permitting 300-volt insulation.");
			buttoninsulation.setText(insulation[1]);
			break;

		case 2:
			textViewMaxOperTemp.setText("" + " 60°C 140°F\n" + " 90°C 194°F");
			TextViewApplication.setText(" Machine tool wiring in wet locations\n Machine tool wiring in dry locations.");
			TextViewInsulation.setText(" Flame-retardant moisture-heat-and oil-resistant thermoplastic");
			// Same two-column layout as onCreate's case 2. The leading blank row aligns the sizes
			// with the (A)/(B) sub-heading.
			TextViewThicknessAWG.setText("AWG/kcmil\n\n22-12\n10\n8\n6\n4-2\n1-4/0\n213-500\n501-1000");
			TextViewThicknessmm.setText("   mm\n  (A)   (B)\n0.76 0.38\n0.76 0.51\n1.14 0.76\n1.52 0.76\n1.52 1.02\n2.03 1.27\n2.41 1.52\n2.79 1.78");
			TextViewThicknessin.setText("   mils\n (A)  (B)\n 30   15\n 30   20\n 45   30\n 60   30\n 60   40\n 80   50\n 95   60\n110 70");
			TextViewOutercovering.setText("Outer Covering\n(A) None\n(B) Nylon jacket or equivalent");
			TextViewNotes.setText("");
			buttoninsulation.setText(insulation[2]);
			break;

		case 3:
			textViewMaxOperTemp.setText(" 90°C 194°F\n 200°C 392°F");
			TextViewApplication.setText(" Dry and damp locations\n Dry locations — special applications*");
			TextViewInsulation.setText(" Perfluoro-alkoxy");
			TextViewThicknessAWG.setText("AWG/kcmil\n14–10\n8–2\n1–4/0");
			TextViewThicknessmm.setText("mm\n0.51\n0.76\n1.14");
			TextViewThicknessin.setText("mils\n20\n30\n45");
			TextViewOutercovering.setText("Outer Covering\nNone");
			TextViewNotes.setText("*Where design conditions require maximum conductor operating temperatures above 90°C (194°F).");
			buttoninsulation.setText(insulation[3]);
			break;

		case 4:
			textViewMaxOperTemp.setText(" 250°C 482°F");
			TextViewApplication.setText(" Dry locations only. Only for leads within apparatus or within raceways connected to apparatus (nickel or nickel-coated copper only)");
			TextViewInsulation.setText(" Perfluoro-alkoxy");
			TextViewThicknessAWG.setText("AWG/kcmil\n14–10\n8–2\n1–4/0");
			TextViewThicknessmm.setText("mm\n0.51\n0.76\n1.14");
			TextViewThicknessin.setText("mils\n20\n30\n45");
			TextViewOutercovering.setText("Outer Covering\nNone");
			TextViewNotes.setText("");
			buttoninsulation.setText(insulation[4]);
			break;

		case 5:
			textViewMaxOperTemp.setText(" 90°C 194°F");
			TextViewApplication.setText(" Dry and damp locations");
			// As in onCreate, RHH clears the insulation text. Here that also removes the
			// description left by the previously chosen type.
			TextViewInsulation.setText("");
			TextViewThicknessAWG.setText("AWG/kcmil\n14–10\n8–2\n1–4/0\n"
					+ "213–500\n501–1000\n1001–2000");
			TextViewThicknessmm.setText("mm\n1.14\n1.52\n2.03\n2.41\n2.79\n3.18");
			TextViewThicknessin.setText("mils\n45\n60\n80\n95\n110\n125");
			TextViewOutercovering.setText("Outer Covering\nMoisture-resistant, "
					+ "flame-retardant, nonmetallic covering*");
			TextViewNotes.setText("*Some insulations do not require an outer covering.");
			buttoninsulation.setText(insulation[5]);
			break;

		case 6:
			textViewMaxOperTemp.setText(" 75°C 167°F");
			TextViewApplication.setText(" Dry and wet locations");
			TextViewInsulation.setText(" Flame-retardant, moistureresistant thermoset");
			TextViewThicknessAWG.setText("AWG/kcmil\n14–10\n8–2\n1–4/0\n"
					+ "213–500\n501–1000\n1001–2000");
			TextViewThicknessmm.setText("mm\n1.14\n1.52\n2.03\n2.41\n2.79\n3.18");
			TextViewThicknessin.setText("mils\n45\n60\n80\n95\n110\n125");
			TextViewOutercovering.setText("Outer Covering\nMoisture-resistant, "
					+ "flame-retardant, nonmetallic covering");
			TextViewNotes.setText("");
			buttoninsulation.setText(insulation[6]);
			break;

		case 7:
			textViewMaxOperTemp.setText(" 90°C 194°F");
			TextViewApplication.setText(" Dry and wet locations");
			TextViewInsulation.setText(" Flame-retardant, moistureresistant thermoset");
			TextViewThicknessAWG.setText("AWG/kcmil\n14–10\n8–2\n1–4/0\n"
					+ "213–500\n501–1000\n1001–2000");
			TextViewThicknessmm.setText("mm\n1.14\n1.52\n2.03\n2.41\n2.79\n3.18");
			TextViewThicknessin.setText("mils\n45\n60\n80\n95\n110\n125");
			TextViewOutercovering.setText("Outer Covering\nMoisture-resistant, "
					+ "flame-retardant, nonmetallic covering");
			TextViewNotes.setText("");
			buttoninsulation.setText(insulation[7]);
			break;

		case 8:
			textViewMaxOperTemp.setText(" 90°C 194°F\n 200°C 392°F");
			TextViewApplication.setText(" Dry and damp locations\n For special application*");
			TextViewInsulation.setText(" Silicone rubber");
			TextViewThicknessAWG.setText("AWG/kcmil\n14–10\n8–2\n1–4/0\n"
					+ "213–500\n501–1000\n1001–2000");
			TextViewThicknessmm.setText("mm\n1.14\n1.52\n2.03\n2.41\n2.79\n3.18");
			TextViewThicknessin.setText("mils\n45\n60\n80\n95\n110\n125");
			TextViewOutercovering.setText("Outer Covering\nGlass or other suitable "
					+ "braid material");
			TextViewNotes.setText("*Where design conditions require maximum conductor operating temperatures above 90°C (194°F).");
			buttoninsulation.setText(insulation[8]);
			break;

		case 9:
			textViewMaxOperTemp.setText(" 90°C 194°F");
			TextViewApplication.setText(" Switchboard wiring only");
			TextViewInsulation.setText(" Flame-retardant thermoset");
			TextViewThicknessAWG.setText("AWG/kcmil\n14–10\n8–2\n1–4/0");
			// SIS has three rows in each thickness column against six for RHH. Leftover lines from
			// a longer previous table do not remain, because the whole string is replaced.
			TextViewThicknessmm.setText("mm\n0.76\n1.14\n2.41");
			TextViewThicknessin.setText("mils\n30\n45\n95");
			TextViewOutercovering.setText("Outer Covering\nNone");
			TextViewNotes.setText("");
			buttoninsulation.setText(insulation[9]);
			break;

		case 10:
			textViewMaxOperTemp.setText(" 90°C 194°F");
			TextViewApplication.setText(" Switchboard wiring only");
			TextViewInsulation.setText(" Thermoplastic");
			TextViewThicknessAWG.setText("AWG/kcmil\n14–10\n8\n6-2\n1–4/0");
			TextViewThicknessmm.setText("mm\n0.76\n1.14\n1.52\n2.03");
			TextViewThicknessin.setText("mils\n30\n45\n60\n80");
			TextViewOutercovering.setText("Outer Covering\nFlame-retardant, nonmetallic covering");
			TextViewNotes.setText("");
			// The array index and case number must agree; insulation[10] is the TBS entry in
			// OnClick's ordering.
			buttoninsulation.setText(insulation[10]);
			break;

		case 11:
			textViewMaxOperTemp.setText(" 250°C 482°F");
			TextViewApplication.setText(" Dry locations only. Only for leads "
					+ "within apparatus or within raceways connected to apparatus, "
					+ "or as open wiring (nickel or nickel-coated copper only)");
			TextViewInsulation.setText(" Extruded polytetrafluoroethylene");
			TextViewThicknessAWG.setText("AWG/kcmil\n14–10\n8–2\n1–4/0");
			TextViewThicknessmm.setText("mm\n0.51\n0.76\n1.14");
			TextViewThicknessin.setText("mils\n20\n30\n45");
			TextViewOutercovering.setText("Outer Covering\nNone");
			TextViewNotes.setText("");
			buttoninsulation.setText(insulation[11]);
			break;

		case 12:
			textViewMaxOperTemp.setText(" 90°C 194°F");
			TextViewApplication.setText(" Dry and damp locations");
			TextViewInsulation.setText(" Flame-retardant, heat-resistant thermoplastic");
			TextViewThicknessAWG.setText("AWG/kcmil\n14–12\n10\n8-6\n4-2\n1-4/0\n250-500\n501-1000");
			TextViewThicknessmm.setText("mm\n0.38\n0.51\n0.76\n1.02\n1.27\n1.52\n1.78");
			TextViewThicknessin.setText("mils\n15\n20\n30\n40\n50\n60\n70");
			TextViewOutercovering.setText("Outer Covering\nNylon jacket or equivalent");
			TextViewNotes.setText("");
			buttoninsulation.setText(insulation[12]);
			break;

		case 13:
			textViewMaxOperTemp.setText(" 75°C 167°F\n 90°C 194°F");
			TextViewApplication.setText(" Wet location\n Dry location");
			TextViewInsulation.setText(" Flame-retardant, moisture- and heat-resistant thermoplastic");
			TextViewThicknessAWG.setText("AWG/kcmil\n14–10\n8\n6-2\n1-4/0\n213-500\n501-1000\n1001-2000");
			TextViewThicknessmm.setText("mm\n0.76\n1.14\n1.52\n2.03\n2.41\n2.79\n3.18");
			TextViewThicknessin.setText("mils\n30\n45\n60\n80\n95\n110\n125");
			TextViewOutercovering.setText("Outer Covering\nNone");
			TextViewNotes.setText("");
			buttoninsulation.setText(insulation[13]);
			break;

		case 14:
			textViewMaxOperTemp.setText(" 75°C 167°F\n 90°C 194°F");
			TextViewApplication.setText(" Dry and wet locations\nSpecial applications "
					+ "within electric discharge lighting equipment. Limited to 1000 "
					+ "open-circuit volts or less. (size 14-8 only as permitted in 410.68)");
			TextViewInsulation.setText(" Flame-retardant, moisture- and heat-resistant thermoplastic");
			TextViewThicknessAWG.setText("AWG/kcmil\n14–10\n8\n6-2\n1-4/0\n213-500\n501-1000\n1001-2000");
			TextViewThicknessmm.setText("mm\n0.76\n1.14\n1.52\n2.03\n2.41\n2.79\n3.18");
			TextViewThicknessin.setText("mils\n30\n45\n60\n80\n95\n110\n125");
			TextViewOutercovering.setText("Outer Covering\nNone");
			TextViewNotes.setText("");
			buttoninsulation.setText(insulation[14]);
			break;

		case 15:
			textViewMaxOperTemp.setText(" 90°C 194°F");
			TextViewApplication.setText(" Dry and wet locations");
			TextViewInsulation.setText(" Flame-retardant, moisture- and heat-resistant thermoplastic");
			TextViewThicknessAWG.setText("AWG/kcmil\n14–10\n8\n6-2\n1-4/0\n213-500\n501-1000\n1001-2000");
			TextViewThicknessmm.setText("mm\n0.76\n1.14\n1.52\n2.03\n2.41\n2.79\n3.18");
			TextViewThicknessin.setText("mils\n30\n45\n60\n80\n95\n110\n125");
			TextViewOutercovering.setText("Outer Covering\nNone");
			TextViewNotes.setText("");
			buttoninsulation.setText(insulation[15]);
			break;

		case 16:
			textViewMaxOperTemp.setText(" 75°C 167°F");
			TextViewApplication.setText(" Dry and wet locations");
			TextViewInsulation.setText(" Flame-retardant, moisture- and heat-resistant thermoplastic");
			TextViewThicknessAWG.setText("AWG/kcmil\n14–12\n10\n8-6\n4-2\n1-4/0\n250-500\n501-1000");
			TextViewThicknessmm.setText("mm\n0.38\n0.51\n0.76\n1.02\n1.27\n1.52\n1.78");
			TextViewThicknessin.setText("mils\n15\n20\n30\n40\n50\n60\n70");
			TextViewOutercovering.setText("Outer Covering\nNylon jacket or equivalent");
			TextViewNotes.setText("");
			buttoninsulation.setText(insulation[16]);
			break;

		case 17:
			textViewMaxOperTemp.setText(" 90°C 194°F");
			TextViewApplication.setText(" Dry and wet locations");
			TextViewInsulation.setText(" Flame-retardant, moisture- and heat-resistant thermoplastic");
			TextViewThicknessAWG.setText("AWG/kcmil\n14–12\n10\n8-6\n4-2\n1-4/0\n250-500\n501-1000");
			TextViewThicknessmm.setText("mm\n0.38\n0.51\n0.76\n1.02\n1.27\n1.52\n1.78");
			TextViewThicknessin.setText("mils\n15\n20\n30\n40\n50\n60\n70");
			TextViewOutercovering.setText("Outer Covering\nNylon jacket or equivalent");
			TextViewNotes.setText("");
			buttoninsulation.setText(insulation[17]);
			break;

		case 18:
			// TW shares the seven thickness rows of THW but has a single 60°C temperature.
			textViewMaxOperTemp.setText(" 60°C 140°F");
			TextViewApplication.setText(" Dry and wet locations");
			TextViewInsulation.setText(" Flame-retardant, moisture- and heat-resistant thermoplastic");
			TextViewThicknessAWG.setText("AWG/kcmil\n14–10\n8\n6-2\n1-4/0\n213-500\n501-1000\n1001-2000");
			TextViewThicknessmm.setText("mm\n0.76\n1.14\n1.52\n2.03\n2.41\n2.79\n3.18");
			TextViewThicknessin.setText("mils\n30\n45\n60\n80\n95\n110\n125");
			TextViewOutercovering.setText("Outer Covering\nNone");
			TextViewNotes.setText("");
			buttoninsulation.setText(insulation[18]);
			break;

		case 19:
			textViewMaxOperTemp.setText(" 60°C 140°F\n 75°C 167°F*");
			TextViewApplication.setText(" See Article 340.");
			TextViewInsulation.setText(" Moistureresistant\n Moisture- and heat-resistant");
			TextViewThicknessAWG.setText("AWG/kcmil\n14–10\n8-2\n1-4/0");
			TextViewThicknessmm.setText("mm\n1.52\n2.03\n2.41");
			// Each mils value is starred, matching the second line of the notes set just below.
			TextViewThicknessin.setText("mils\n60**\n80**\n95**");
			TextViewOutercovering.setText("Outer Covering\nIntegral with insulation");
			TextViewNotes.setText("*For ampacity limitation, see 340.80.\n**Includes integral jacket.");
			buttoninsulation.setText(insulation[19]);
			break;

		case 20:
			textViewMaxOperTemp.setText(" 75°C 167°F*");
			TextViewApplication.setText(" See Article 338.");
			TextViewInsulation.setText(" Heat- and moisture-resistant");
			TextViewThicknessAWG.setText("AWG/kcmil\n14–10\n8-2\n1-4/0\n"
					+ "213-500\n501-1000\n1001-2000");
			TextViewThicknessmm.setText("mm\n1.14\n1.52\n2.03\n2.41\n2.79\n3.18");
			TextViewThicknessin.setText("mils\n45\n60\n80\n95**\n110\n125");
			TextViewOutercovering.setText("Outer Covering\nMoisture-resistant "
					+ "nonmetallic covering (See 338.2.)");
			TextViewNotes.setText("*For ampacity limitation, see 340.80.\n"
					+ "**Insulation thickness shall be permitted to be 2.03 mm (80 mils) for listed Type USE "
					+ "conductors that have been subjected to special investigations. The nonmetallic covering "
					+ "over individual rubber-covered conductors of aluminum-sheathed cable and of "
					+ "lead-sheathed or multiconductor cable shall not be required to be flame retardant. For "
					+ "Type MC cable, see 330.104. For nonmetallic-sheathed cable, see Article 334, Part III. "
					+ "For Type UF cable, see Article 340, Part III.");
			buttoninsulation.setText(insulation[20]);
			break;

		case 21:
			textViewMaxOperTemp.setText(" 90°C 194°F");
			TextViewApplication.setText(" Dry and wet locations");
			TextViewInsulation.setText(" Heat- and moisture-resistant");
			TextViewThicknessAWG.setText("AWG/kcmil\n14–10\n8-2\n1-4/0\n"
					+ "213-500\n501-1000\n1001-2000");
			TextViewThicknessmm.setText("mm\n1.14\n1.52\n2.03\n2.41\n2.79\n3.18");
			TextViewThicknessin.setText("mils\n45\n60\n80\n95*\n110\n125");
			TextViewOutercovering.setText("Outer Covering\nMoisture-resistant "
					+ "nonmetallic covering (See 338.2.)");
			TextViewNotes.setText("*For ampacity limitation, see 340.80.");
			buttoninsulation.setText(insulation[21]);
			break;

		case 22:
			textViewMaxOperTemp.setText(" 90°C 194°F");
			TextViewApplication.setText(" Dry and damp locations");
			TextViewInsulation.setText(" Flame-retardant thermoset");
			TextViewThicknessAWG.setText("AWG/kcmil\n14–10\n8-2\n1-4/0\n"
					+ "213-500\n501-1000\n1001-2000");
			TextViewThicknessmm.setText("mm\n0.76\n1.14\n1.40\n1.65\n2.03\n2.41");
			TextViewThicknessin.setText("mils\n30\n45\n55\n65\n80\n95");
			TextViewOutercovering.setText("Outer Covering\nNone");
			TextViewNotes.setText("");
			buttoninsulation.setText(insulation[22]);
			break;

		case 23:
			textViewMaxOperTemp.setText(" 90°C 194°F\n 75°C 167°F*");
			TextViewApplication.setText(" Dry and damp locations\n Wet locations");
			TextViewInsulation.setText(" Flame-retardant, moistureresistant thermoset");
			TextViewThicknessAWG.setText("AWG/kcmil\n14–10\n8-2\n1-4/0\n"
					+ "213-500\n501-1000\n1001-2000");
			TextViewThicknessmm.setText("mm\n0.76\n1.14\n1.40\n1.65\n2.03\n2.41");
			TextViewThicknessin.setText("mils\n30\n45\n55\n65\n80\n95");
			TextViewOutercovering.setText("Outer Covering\nNone");
			TextViewNotes.setText("");
			buttoninsulation.setText(insulation[23]);
			break;

		case 24:
			textViewMaxOperTemp.setText(" 90°C 194°F");
			TextViewApplication.setText(" Dry and wet locations");
			TextViewInsulation.setText(" Flame-retardant, moistureresistant thermoset");
			TextViewThicknessAWG.setText("AWG/kcmil\n14–10\n8-2\n1-4/0\n"
					+ "213-500\n501-1000\n1001-2000");
			TextViewThicknessmm.setText("mm\n0.76\n1.14\n1.40\n1.65\n2.03\n2.41");
			TextViewThicknessin.setText("mils\n30\n45\n55\n65\n80\n95");
			TextViewOutercovering.setText("Outer Covering\nNone");
			TextViewNotes.setText("");
			buttoninsulation.setText(insulation[24]);
			break;

		case 25:
			// Z, ZW and ZW-2 share the insulation material. Z has five size rows; ZW and ZW-2 have
			// two.
			textViewMaxOperTemp.setText(" 90°C 194°F\n 150°C 302°F");
			TextViewApplication.setText(" Dry and damp locations\n Dry locations — special applications*");
			TextViewInsulation.setText(" Modified ethylene tetrafluoroethylene");
			TextViewThicknessAWG.setText("AWG/kcmil\n14-12\n10\n8-4\n3-1\n1/0-4/0");
			TextViewThicknessmm.setText("mm\n0.38\n0.51\n0.64\n0.89\n1.14");
			TextViewThicknessin.setText("mils\n15\n20\n25\n35\n45");
			TextViewOutercovering.setText("Outer Covering\nNone");
			TextViewNotes.setText("*Where design conditions require maximum conductor operating temperatures above 90°C (194°F).");
			buttoninsulation.setText(insulation[25]);
			break;

		case 26:
			textViewMaxOperTemp.setText(" 75°C 167°F\n 90°C 194°F\n 150°C 302°F");
			TextViewApplication.setText(" Wet locations\n Dry and damp locations\n Dry locations — special applications*");
			TextViewInsulation.setText(" Modified ethylene tetrafluoroethylene");
			TextViewThicknessAWG.setText("AWG/kcmil\n14-10\n8-2");
			TextViewThicknessmm.setText("mm\n0.76\n1.14");
			TextViewThicknessin.setText("mils\n30\n45");
			TextViewOutercovering.setText("Outer Covering\nNone");
			TextViewNotes.setText("*Where design conditions require maximum conductor operating temperatures above 90°C (194°F).");
			buttoninsulation.setText(insulation[26]);
			break;

		case 27:
			textViewMaxOperTemp.setText(" 90°C 194°F");
			TextViewApplication.setText(" Dry and wet locations");
			TextViewInsulation.setText(" Modified ethylene tetrafluoroethylene");
			TextViewThicknessAWG.setText("AWG/kcmil\n14-10\n8-2");
			TextViewThicknessmm.setText("mm\n0.76\n1.14");
			TextViewThicknessin.setText("mils\n30\n45");
			TextViewOutercovering.setText("Outer Covering\nNone");
			TextViewNotes.setText("");
			// Index 27 is the array's last entry, so the array must hold 28 names for this case to
			// work.
			buttoninsulation.setText(insulation[27]);
			break;

		}

	}

	/**
	 * The public method with a single View parameter is the form Android uses for handlers named
	 * in a layout's onClick attribute. It rebuilds the name array on each call and then shows the
	 * chooser.
	 */
	public void OnClick(View view) {
		try {
			// The position of each name is its case number in pickInsulationType and in onCreate's switch.
			// Index 0 is FEP/FEPB and index 27 is ZW-2.
			insulation = new String[] { "Fluorinated ethylene\npropylene\n(FEP/FEPB)",
					"Mineral insulation\n(metal sheathed)\n(MI)",
					"Moisture heat-oil-resistant\nthermoplastic\n(MTW)",
					"Perfluoro-alkoxy\n(PFA)",
					"Perfluoro-alkoxy\n(PFAH)", "Thermoset\nRHH",
					"Moistureresistant thermoset\n(RHW)",
					"Moistureresistant thermoset\n(RHW-2)", "Silicone\n(SA)",
					"Thermoset\n(SIS)",
					"Thermoplastic and\nfibrous outer braid\n(TBS)",
					"Extended\npolytetrafluoroethylene\n(TFE)",
					"Heat-resistant thermoplastic\n(THHN)",
					"Moisture-heat\nresistant thermoplastic\n(THHW)",
					"Moisture-heat\nresistant thermoplastic\n(THW)",
					"Moisture-heat\nresistant thermoplastic\n(THW-2)",
					"Moisture-heat\nresistant thermoplastic\n(THWN)",
					"Moisture-heat\nresistant thermoplastic\n(THWN-2)",
					"Moisture-resistant\nthermoplastic\n(TW)",
					"Underground feeder\n(UF)",
					"Underground feeder\n(USE)",
					"Underground feeder\n(USE-2)",
					"Thermoset\n(XHH)",
					"Moistureresistant\nthermoset\n(XHHW)",
					"Moistureresistant\nthermoset\n(XHHW-2)", 
					"Modified ethylene\ntetrafluoroethylene\n(Z)",
					"Modified ethylene\ntetrafluoroethylene\n(ZW)",
					"Modified ethylene\ntetrafluoroethylene\n(ZW-2)"
					};
			
			// The dialog lists the 28 names and has a single "Choose" button. Position 0 is
			// preselected every time it opens, whatever type is currently shown.
			new MaterialDialog.Builder(this)
			.title("Choose a trade name")
			.items(insulation)
			.itemsCallbackSingleChoice(
					0,
					(dialog, itemView, which, text) -> {
						// The selected position goes straight to pickInsulationType. Returning
						// true tells the library to accept the selection.
						pickInsulationType(which);
				        return true;
					})
			.positiveText("Choose")
			.show();

		}
		catch (Exception e) {
			// Any exception from building or showing the dialog is logged under the tag
			// "Exception" at verbose level and swallowed, so the table keeps its current contents.
			Log.v("Exception", e.toString() );

		}

	}

	/**
	 * Raw AsyncTask, so doInBackground and onPostExecute take and return Object. They cast to
	 * String[] and Boolean and forward to the typed helpers. A progress dialog is shown before the
	 * work starts and dismissed when the result arrives.
	 */
	private class DownloadingProgressTask extends AsyncTask {

	     /**
	      * Created when the task object is built, using the enclosing activity as its context.
	      */
	     private ProgressDialog dialog = new ProgressDialog(ConductorProperties.this);
		      
	      /**
	       * Runs on the UI thread before doInBackground, so the "Please wait" dialog appears
	       * before any background work.
	       */
	      protected void onPreExecute(){
	         this.dialog.setMessage("Please wait");
	         this.dialog.show();
	      }

	      protected Boolean runBackgroundWork(String... url){
	          boolean result = false; 	          
	    	  
	          try {


	              result = true;  
	          }
	          catch(Exception e) {
	              Log.e("tag", "error", e);
	              result = false;
	          }
	          
		      
	          return result;
	      }
	      
	      /**
	       * A false result shows a long "Error" toast. The dialog is then dismissed only if it is
	       * still showing.
	       */
	      protected void handleResult(Boolean result) {
	    	  if (!result)
	    	  Toast.makeText(ConductorProperties.this, "Error", Toast.LENGTH_LONG).show();
	    	  
	    	  if (dialog.isShowing()) { 
	    			dialog.dismiss(); 
	    		}
	    		
	      }

			@Override
			protected Object doInBackground(Object[] params) {
				// Runs on a background thread. The Object[] parameters are cast to String[] before
				// being passed to runBackgroundWork.
				return runBackgroundWork((String[]) params);
			}
			@Override
			protected void onPostExecute(Object result) {
				// Runs on the UI thread with doInBackground's return value cast back to Boolean.
				// The toast and dialog in handleResult are therefore touched from the UI thread.
				handleResult((Boolean) result);
				
			}
	   }
	
}
