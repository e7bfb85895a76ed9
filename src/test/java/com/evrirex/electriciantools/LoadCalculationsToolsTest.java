package com.evrirex.electriciantools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.ContextMenu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.evrirex.electriciantoolsNew.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** Ranges (Table 220.55), dryers (Table 220.54) and service/feeder conductors (310.15(B)(7)). */
@RunWith(RobolectricTestRunner.class)
public class LoadCalculationsToolsTest {

    private static <T extends Activity> T start(Class<T> c, String flag, boolean value) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), c).putExtra(flag, value);
        return Robolectric.buildActivity(c, intent).setup().get();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Opens the add-range dialog, ticks the boxes, picks the group, types and presses OK. */
    private static MaterialDialog addRange(LoadRanges a, boolean threePhase, boolean groupTotal,
                                           int option, String va, String quantity) {
        a.findViewById(R.id.btAddRanges).performClick();
        MaterialDialog d = (MaterialDialog) ShadowDialog.getLatestDialog();
        View v = d.getCustomView();
        ((CheckBox) v.findViewById(R.id.checkBox1)).setChecked(threePhase);
        ((CheckBox) v.findViewById(R.id.checkBox2)).setChecked(groupTotal);
        v.findViewById(option).performClick();
        if (va != null) ((EditText) v.findViewById(R.id.textAddRange)).setText(va);
        if (quantity != null) ((EditText) v.findViewById(R.id.textAddQuantity)).setText(quantity);
        d.getActionButton(DialogAction.POSITIVE).performClick();
        return d;
    }

    private static void deleteRow(Activity a, int position) {
        ListView list = a.findViewById(R.id.listView);
        a.onContextItemSelected(new RoboMenuItem(R.id.delete) {
            @Override
            public ContextMenu.ContextMenuInfo getMenuInfo() {
                return new AdapterView.AdapterContextMenuInfo(list, position, position);
            }
        });
    }

    private static void addDryers(LoadDryers a, String count, String va) {
        a.findViewById(R.id.btAddDryers).performClick();
        MaterialDialog d = (MaterialDialog) ShadowDialog.getLatestDialog();
        if (count != null) ((EditText) d.getCustomView().findViewById(R.id.editTextDryers)).setText(count);
        if (va != null) ((EditText) d.getCustomView().findViewById(R.id.editTextMax)).setText(va);
        d.getActionButton(DialogAction.POSITIVE).performClick();
    }

    private static MaterialDialog addDryer(LoadDryers a, String va) {
        a.findViewById(R.id.btAddDryers).performClick();
        MaterialDialog d = (MaterialDialog) ShadowDialog.getLatestDialog();
        ((EditText) d.getCustomView().findViewById(R.id.editTextDryers)).setText(va);
        d.getActionButton(DialogAction.POSITIVE).performClick();
        return d;
    }

    @Test
    public void rangesInTwoGroupsGiveColumnBAndColumnC() {
        LoadRanges a = start(LoadRanges.class, "AddRanges", false);
        assertEquals(View.GONE, a.findViewById(R.id.btOkRangers).getVisibility());
        // 2 ranges at 8000 VA, Column B for 2 = 65 %: 2 x 8000 x 0.65 = 10 400 VA.
        addRange(a, false, false, R.id.option3, "8000", "2");
        // 3 ranges of 8.75-12 kW, Column C for 3 = 14 kW = 14 000 VA; total 24 400 VA.
        addRange(a, false, false, R.id.option4, "9000", "3");
        assertEquals("24400.0VA", text(a, R.id.textViewaddRanges));
        ListView list = a.findViewById(R.id.listView);
        assertEquals(2, list.getAdapter().getCount());
        Map<?, ?> row = (Map<?, ?>) list.getAdapter().getItem(0);
        assertEquals("Quantity:2 @ 3500 <= VA < 8750", row.get("ranges"));
        assertEquals("Total:10400.0VA", row.get("rangesVA"));

        // Entered groups are hidden in the next dialog; deleting one brings it back.
        a.findViewById(R.id.btAddRanges).performClick();
        View dialog = ((MaterialDialog) ShadowDialog.getLatestDialog()).getCustomView();
        assertEquals(View.GONE, dialog.findViewById(R.id.option3).getVisibility());
        ShadowDialog.getLatestDialog().dismiss();
        deleteRow(a, 0);
        assertEquals("14000.0VA", text(a, R.id.textViewaddRanges));
        assertEquals(1, list.getAdapter().getCount());
        MaterialDialog d = addRange(a, false, false, R.id.option3, "8000", "1");
        assertEquals(View.VISIBLE, d.getCustomView().findViewById(R.id.option3).getVisibility());
        // 1 range at 8000 VA, Column B for 1 = 80 %: 6400 VA; 14 000 + 6400 = 20 400 VA.
        assertEquals("20400.0VA", text(a, R.id.textViewaddRanges));
    }

    @Test
    public void rangeNotesAndThreePhaseAndColumnA() {
        LoadRanges a = start(LoadRanges.class, "AddRanges", false);
        // Note 1: 2 ranges of 14 kW, 2 kW over 12: 11 kW x (1 + 2 x 5 %) = 12 100 VA.
        addRange(a, false, false, R.id.option5, "14000", "2");
        assertEquals("12100.0VA", text(a, R.id.textViewaddRanges));
        // Note 3: 3 ranges of 2500, 2500 and 3200 VA entered as a total of 8200 VA,
        // Column A for 3 = 70 %: 5740 VA; running total 17 840 VA.
        addRange(a, false, true, R.id.option2, "8200", "3");
        assertEquals("17840.0VA", text(a, R.id.textViewaddRanges));
        // 3-phase: 34 ranges of 10 kW, at most 12 between any two phases, twice that is 24:
        // Column C 39 kW per two phases, 19.5 kW per phase, x 3 = 58 500 VA; total 76 340 VA.
        addRange(a, true, false, R.id.option4, "10000", "34");
        assertEquals("76340.0VA", text(a, R.id.textViewaddRanges));

        // A load outside its group's band is refused with the band in a toast.
        addRange(a, false, false, R.id.option3, "9000", "1");
        assertEquals(" VA have to be >= 3500 and < 8750", ShadowToast.getTextOfLatestToast());
        assertEquals("76340.0VA", text(a, R.id.textViewaddRanges));

        // The dialog opens with OK off; typing only a quantity for a group that needs a load
        // adds nothing.
        a.findViewById(R.id.btAddRanges).performClick();
        MaterialDialog d = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertFalse(d.getActionButton(DialogAction.POSITIVE).isEnabled());
        d.getCustomView().findViewById(R.id.option1).performClick();
        ((EditText) d.getCustomView().findViewById(R.id.textAddRange)).setText("");
        assertFalse(d.getActionButton(DialogAction.POSITIVE).isEnabled());
        // With both fields filled OK is on; clearing the load turns it off again.
        d.getCustomView().findViewById(R.id.option3).performClick();
        ((EditText) d.getCustomView().findViewById(R.id.textAddQuantity)).setText("2");
        ((EditText) d.getCustomView().findViewById(R.id.textAddRange)).setText("5000");
        assertTrue(d.getActionButton(DialogAction.POSITIVE).isEnabled());
        ((EditText) d.getCustomView().findViewById(R.id.textAddRange)).setText("");
        assertFalse(d.getActionButton(DialogAction.POSITIVE).isEnabled());
        d.dismiss();
        addRange(a, false, false, R.id.option3, null, "2");
        assertEquals(3, ((ListView) a.findViewById(R.id.listView)).getAdapter().getCount());
        assertEquals("76340.0VA", text(a, R.id.textViewaddRanges));
    }

    @Test
    public void rangesOver12KvaEnteredAsAGroupTotalUseTheirAverage() {
        LoadRanges a = start(LoadRanges.class, "AddRanges", false);
        // Note 1, 2 ranges totalling 26 100 VA: the average 13.05 kW is 1 kW over 12 (a fraction
        // of 0.05 does not count): 11 kW x (1 + 5 %) = 11 550 VA.
        addRange(a, false, true, R.id.option5, "26100", "2");
        assertEquals("11550.0VA", text(a, R.id.textViewaddRanges));
        // 3-phase, 2 ranges totalling 26 000 VA: the average 13 kW is 1 kW over 12, so
        // 11 kW x 1.05 x 1.5 = 17 325 VA; running total 28 875 VA.
        addRange(a, true, true, R.id.option5, "26000", "2");
        assertEquals("28875.0VA", text(a, R.id.textViewaddRanges));
    }

    @Test
    public void rangesReturnTheirListToTheDwellingCalculation() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoadRanges.class)
                .putExtra("AddRanges", true).putExtra("RangesArrayLenght", 1)
                .putExtra("Ranges", "10400.0VA")
                .putExtra("RangesArray0", "Quantity:2 @ 3500 <= VA < 8750%Total:10400.0VA");
        LoadRanges a = Robolectric.buildActivity(LoadRanges.class, intent).setup().get();
        assertEquals(View.VISIBLE, a.findViewById(R.id.btOkRangers).getVisibility());
        // 1 range of 8.75-12 kW, Column C for 1 = 8 kW; 10 400 + 8000 = 18 400 VA.
        addRange(a, false, false, R.id.option4, "9000", "1");
        a.findViewById(R.id.btOkRangers).performClick();

        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        Intent back = shadowOf(a).getResultIntent();
        assertEquals(2, back.getIntExtra("RangesArrayLenght", 0));
        assertEquals("18400.0VA", back.getStringExtra("Ranges"));
        assertEquals("Quantity:2 @ 3500 <= VA < 8750%Total:10400.0VA", back.getStringExtra("RangesArray0"));
        assertEquals("Quantity:1 @ 8750 <= VA < 12000%Total:8000.0VA", back.getStringExtra("RangesArray1"));
    }

    @Test
    public void singlePhaseDryersTakeTheTable22054Factor() {
        LoadDryers a = start(LoadDryers.class, "AddDryers", false);
        assertEquals(View.GONE, a.findViewById(R.id.btOkDryers).getVisibility());
        for (int i = 0; i < 5; i++) addDryer(a, "5000");
        // 5 dryers: 85 %, 5 x 5000 x 0.85 = 21 250 VA.
        assertEquals("21250.0VA", text(a, R.id.textViewaddDryers));
        deleteRow(a, 1);
        // 4 dryers: 100 %, 20 000 VA; the rows are numbered again.
        assertEquals("20000.0VA", text(a, R.id.textViewaddDryers));
        ListView list = a.findViewById(R.id.listView);
        assertEquals(4, list.getAdapter().getCount());
        assertEquals("Dryer #4", ((Map<?, ?>) list.getAdapter().getItem(3)).get("dryers"));

        // Zero is refused with a toast; an empty field leaves OK off.
        addDryer(a, "0");
        assertEquals("VA Value Can not be zero", ShadowToast.getTextOfLatestToast());
        MaterialDialog d = addDryer(a, "");
        assertFalse(d.getActionButton(DialogAction.POSITIVE).isEnabled());
        assertEquals(4, list.getAdapter().getCount());
    }

    @Test
    public void threePhaseDryersReturnToTheDwellingCalculation() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoadDryers.class)
                .putExtra("AddDryers", true).putExtra("DryersArrayLenght", 0)
                .putExtra("Dryers", "0VA").putExtra("DryerIs3Phase", false);
        LoadDryers a = Robolectric.buildActivity(LoadDryers.class, intent).setup().get();
        ((CheckBox) a.findViewById(R.id.checkBoxDryers)).setChecked(true);

        // An empty count is refused and nothing is added.
        addDryers(a, null, "5000");
        assertEquals("0VA", text(a, R.id.textViewaddDryers));
        // At most 3 dryers between any two phases: twice that is 6, factor 75 %,
        // 6 x 5000 x 0.75 = 22 500 VA on two phases, 11 250 VA a phase, x 3 = 33 750 VA.
        addDryers(a, "3", "5000");
        assertEquals("33750.0VA", text(a, R.id.textViewaddDryers));
        a.findViewById(R.id.btOkDryers).performClick();

        Intent back = shadowOf(a).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertTrue(back.getBooleanExtra("DryerIs3Phase", false));
        assertEquals(1, back.getIntExtra("DryersArrayLenght", 0));
        assertEquals("33750.0VA", back.getStringExtra("Dryers"));
        assertEquals("33750.0VA", back.getStringExtra("DryersArray0"));
    }

    @Test
    public void threePhaseDryerEntriesAddUp() {
        LoadDryers a = start(LoadDryers.class, "AddDryers", false);
        ((CheckBox) a.findViewById(R.id.checkBoxDryers)).setChecked(true);
        addDryers(a, "3", "5000");
        // 1 dryer at 6000 VA: twice 1 is 2, factor 100 %, 6000 VA a phase, x 3 = 18 000 VA;
        // with the first entry's 33 750 VA the total is 51 750 VA.
        addDryers(a, "1", "6000");
        assertEquals("51750.0VA", text(a, R.id.textViewaddDryers));
    }

    @Test
    public void serviceRatingGivesConductorsAndGroundingSizes() {
        ServiceFeederRating a = start(ServiceFeederRating.class, "unused", false);
        int[] ids = {R.id.textViewcopper, R.id.textViewalumunim, R.id.textViewcopperg,
                R.id.textViewalumunimg, R.id.textViewcoppergc, R.id.textViewalumunimgc};
        // 200 A: 310.15(B)(7) 2/0 Cu, 4/0 Al; 250.66 for 2/0 Cu: 4 Cu, 2 Al; 250.122 for 200 A: 6 Cu, 4 Al.
        // 400 A: 400 kcmil Cu, 600 kcmil Al; 250.66 over 350 Cu: 1/0 Cu, 3/0 Al; 250.122: 3 Cu, 1 Al.
        String[][] expected = {
                {"2/0-AWG CU", "4/0-AWG AL", "4-AWG CU", "2-AWG AL", "6-AWG CU", "4-AWG AL"},
                {"400-kcmil CU", "600-kcmil AL", "1/0-AWG CU", "3/0-AWG AL", "3-AWG CU", "1-AWG AL"}};
        int[] rows = {5, 10};
        for (int r = 0; r < 2; r++) {
            a.findViewById(R.id.buttonservices).performClick();
            AlertDialog list = ShadowAlertDialog.getLatestAlertDialog();
            shadowOf(list).clickOnItem(rows[r]);
            for (int i = 0; i < ids.length; i++) assertEquals(expected[r][i], text(a, ids[i]));
        }
        assertEquals("400", text(a, R.id.buttonservices));
    }
}
