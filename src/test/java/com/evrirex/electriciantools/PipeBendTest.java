/*
 * Drives the pipe-bending screens through Robolectric: the start list opens PipeBendMainPage,
 * whose list opens five bending tools. Each tool gets its measurements by starting SelectOffset
 * for a result; pick and answer build SelectOffset from that request intent, type whole inches,
 * choose precision and fraction from list dialogs, press OK and hand the result intent back to the
 * caller. The expected texts come from the trigonometry worked in the test comments, rounded to
 * the chosen fraction of an inch. Dialog helpers use ShadowDialog.getLatestDialog, so each must
 * run right after the click that opens its dialog.
 */
package com.evrirex.electriciantools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.evrirex.electriciantoolsNew.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class PipeBendTest {

    /** Taps a measurement view, enters whole inches and a fraction in SelectOffset, returns OK. */
    private static Intent pick(Activity caller, int viewId, String whole, int precision, int fraction) {
        caller.findViewById(viewId).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the grow animation ends
        // Consumes the caller's pending start-for-result, so each pick answers exactly one tap and
        // fails if the tap did not start SelectOffset.
        ShadowActivity.IntentForResult request = shadowOf(caller).getNextStartedActivityForResult();
        assertEquals(SelectOffset.class.getName(), request.intent.getComponent().getClassName());
        // SelectOffset is built from the caller's own intent, so extras such as ClassName decide
        // the key it answers under.
        Intent result = answer(request.intent, whole, precision, fraction);
        // Feeds the picker's result into the caller as if SelectOffset had returned, which is what
        // updates the caller's views and results.
        shadowOf(caller).receiveResult(request.intent, Activity.RESULT_OK, result);
        return result;
    }

    private static Intent answer(Intent intent, String whole, int precision, int fraction) {
        SelectOffset picker = Robolectric.buildActivity(SelectOffset.class, intent).setup().get();
        ((EditText) picker.findViewById(R.id.editTextWhole)).setText(whole);
        // Precision is chosen before the fraction; the fraction's list index is read as the
        // numerator over that precision, e.g. index 8 at 1/16 gives 10-1/2.
        picker.findViewById(R.id.textViewPrecision).performClick();
        choose(precision);
        picker.findViewById(R.id.textViewFraction).performClick();
        choose(fraction);
        picker.findViewById(R.id.btOk).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertTrue(picker.isFinishing());
        return shadowOf(picker).getResultIntent();
    }

    private static void choose(int item) {
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        // The dialog's list is never drawn in the test, so it is measured and laid out by hand to
        // create its rows; the 10000 height leaves room for high indices such as 48 in the 1/64
        // list.
        dialog.getRecyclerView().measure(0, 0);
        dialog.getRecyclerView().layout(0, 0, 1000, 10000);
        dialog.getRecyclerView().getChildAt(item).performClick();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void startScreenRowOpensPipeBendAndItsFiveTools() {
        ElectricianTools start = Robolectric.buildActivity(ElectricianTools.class).setup().get();
        // Runs pending main-thread work so the category list is ready before its second row is
        // clicked.
        ShadowLooper.idleMainLooper();
        shadowOf((ListView) start.findViewById(R.id.list_categories)).performItemClick(1);
        Intent next = shadowOf(start).getNextStartedActivity();
        assertEquals(PipeBendMainPage.class.getName(), next.getComponent().getClassName());

        PipeBendMainPage menu = Robolectric.buildActivity(PipeBendMainPage.class, next).setup().get();
        // Ordered as the menu rows, so position i must start tools[i].
        Class<?>[] tools = {PipeOffset.class, saddle.class, RollingOffset.class,
                Segmentbending.class, Double_45_Degree_90.class};
        for (int i = 0; i < tools.length; i++) {
            shadowOf((ListView) menu.findViewById(R.id.list_cards)).performItemClick(i);
            assertEquals(tools[i].getName(),
                    shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void offsetOfTenAndAHalfAt30GivesTravel21() {
        PipeOffset activity = Robolectric.buildActivity(PipeOffset.class).setup().get();
        activity.findViewById(R.id.button4).performClick(); // 30°
        Intent result = pick(activity, R.id.txtoffset, "10", 2, 8); // precision 1/16, 8/16
        assertEquals("10-1/2", result.getStringExtra("setOffsetInc"));
        // Pression carries the precision denominator, here 16; the shrink 2.813 rounds to 45/16,
        // shown as 2 13/16.
        assertEquals(16, result.getIntExtra("Pression", 0));
        // travel = 10.5 / sin 30° = 21; shrink = 21 - 10.5 / tan 30° = 21 - 18.187 = 2.813 -> 2 13/16
        assertEquals("Travel = 21 : Shrink = 2 13/16", text(activity, R.id.txtTravel));
    }

    @Test
    public void rollingOffsetUsesTheTrueOffset() {
        RollingOffset activity = Robolectric.buildActivity(RollingOffset.class).setup().get();
        pick(activity, R.id.txtoffset, "3", 2, 0);
        Intent rise = pick(activity, R.id.txtRise, "4", 1, 0); // precision 1/8
        // A value with no fraction comes back as whole-dash-zero, and the key follows the tapped
        // view, offsetRise for the rise.
        assertEquals("4-0", rise.getStringExtra("offsetRise"));
        // true offset = sqrt(3² + 4²) = 5 at 30°: travel = 5 / 0.5 = 10;
        // shrink = 10 - 5 / tan 30° = 10 - 8.660 = 1.340 -> 1 2/8 = 1 1/4
        assertEquals("Travel = 10 : Shrink = 1 1/4", text(activity, R.id.txtTravel));
    }

    @Test
    public void rollingOffsetAngleStopsAt60() {
        RollingOffset activity = Robolectric.buildActivity(RollingOffset.class).setup().get();
        activity.findViewById(R.id.button6).performClick(); // 60°
        // Pressing +1 at 60° leaves the angle at 60° and opens a dialog instead.
        activity.findViewById(R.id.button7).performClick(); // +1°
        assertEquals("60°", text(activity, R.id.TextViewDegre));
        assertEquals("OffSet Should not be greater than 60°", ((MaterialDialog) ShadowDialog
                .getLatestDialog()).getContentView().getText().toString());
    }

    @Test
    public void saddleMarksAndTooShortWarning() {
        saddle activity = Robolectric.buildActivity(saddle.class).setup().get();
        activity.findViewById(R.id.buttonangle).performClick();
        // The fourth entry of the angle list is the 30°-60°-30° saddle.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(3); // 30°-60°-30°
        pick(activity, R.id.textViewoffset, "4", 2, 0);
        Intent c = pick(activity, R.id.textViewDistance, "10", 2, 0);
        assertEquals("10-0", c.getStringExtra("offsetDistance"));
        // D = 4 at 30°: bend spacing = 4 / sin 30° = 8; S = 8 - 4 / tan 30° = 8 - 6.928 = 1.072
        assertEquals("8", text(activity, R.id.textViewbend));
        // Both bend marks show the same spacing of 8.
        assertEquals("8", text(activity, R.id.textViewbend2));
        // 1.072 x 16 = 17.15 rounds to 17/16, so the shrink shows as 1 1/16 and C = 10 + 1 1/16.
        assertEquals("C= (10) + S = (1 1/16) = 11 1/16", text(activity, R.id.textViewshrinkage));

        // C = 2: 2 + 1.072 is shorter than the bend spacing of 8
        pick(activity, R.id.textViewDistance, "2", 2, 0);
        // 2 + 1.072 = 3.072 is under the spacing of 8, so a warning dialog opens.
        assertEquals("Warning...", ((MaterialDialog) ShadowDialog.getLatestDialog())
                .getTitleView().getText().toString());
    }

    @Test
    public void segmentBendOf90In6Bends() {
        Segmentbending activity = Robolectric.buildActivity(Segmentbending.class).setup().get();
        ((EditText) activity.findViewById(R.id.editText2)).setText("6");
        ((EditText) activity.findViewById(R.id.EditText02)).setText("20");
        // length = 90 × 20 × 0.01745 = 31.41 -> next 64th up: 31 27/64
        assertEquals("31-27/64", text(activity, R.id.TextView02));
        assertEquals("15.0", text(activity, R.id.textView6)); // 90 / 6
        // 31.41 / 6 = 5.235 -> next 64th up: 5 16/64 = 5 1/4
        assertEquals("5-1/4", text(activity, R.id.TextView01));
        // 20 x 2000 x 0.01745 = 698 exactly, 349 per bend: a whole number has no fraction to add
        ((EditText) activity.findViewById(R.id.EditText01)).setText("20");
        ((EditText) activity.findViewById(R.id.EditText02)).setText("2000");
        ((EditText) activity.findViewById(R.id.editText2)).setText("2");
        // With whole results the fields show the plain double, as 698.0, with no dash or fraction.
        assertEquals("698.0", text(activity, R.id.TextView02));
        assertEquals("349.0", text(activity, R.id.TextView01));

        ((EditText) activity.findViewById(R.id.EditText02)).setText("6000");
        assertEquals("unlikely value\nField must be between 1 and 5000", ShadowToast.getTextOfLatestToast());
        // 6000 is above the 5000 limit, so it is refused with a toast and the field then shows 45.
        assertEquals("45", text(activity, R.id.EditText02));
    }

    @Test
    public void double45MarksAndBMustBeTwiceA() {
        Double_45_Degree_90 activity = Robolectric.buildActivity(Double_45_Degree_90.class).setup().get();
        activity.findViewById(R.id.buttonConduitType).performClick();
        // The type list opens a second list of sizes, so the latest dialog is read again before
        // picking the size.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0); // EMT
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(8); // 3 1/2, OD 2.500
        pick(activity, R.id.txtRise, "10", 2, 0);

        // A is 10, so B must be at least 20; 15 is refused and the view keeps its TAP HERE prompt.
        pick(activity, R.id.txtoffset, "15", 2, 0); // B 15 < 2 × A
        assertEquals("B value have to be at least twice A Distance", ShadowToast.getTextOfLatestToast());
        assertEquals("TAP HERE", text(activity, R.id.txtoffset));

        pick(activity, R.id.txtoffset, "30", 2, 0);
        // D = 2 × (10 + 2.5) = 25; C = 30 - 12.5 × √2 = 30 - 17.678 = 12.322 -> 12 5/16
        assertEquals("D = 25", text(activity, R.id.textDistance));
        // 12.322 x 16 = 197.15 rounds to 197/16 = 12 5/16.
        assertEquals("C = 12 5/16", text(activity, R.id.textDistance2));
    }

    @Test
    public void pickerAnswersUnderTheCallersKeyAndKeepsThePrecision() {
        // ClassName names the extra the answer is returned under.
        Intent forDistance = new Intent().putExtra("ClassName", "offsetDistance");
        // An empty whole part reads as 0, so 48/64 comes back as 0-3/4.
        Intent result = answer(forDistance, "", 4, 48); // precision 1/64, 48/64
        assertEquals("0-3/4", result.getStringExtra("offsetDistance"));
        assertEquals(64, result.getIntExtra("Pression", 0));

        SelectOffset again = Robolectric.buildActivity(SelectOffset.class,
                new Intent().putExtra("ClassName", "Double_45_Degree_90")).setup().get();
        // A new picker opens with the precision chosen in the previous pick, 1/64.
        assertEquals("1/64", text(again, R.id.textViewPrecision));
        ((EditText) again.findViewById(R.id.editTextWhole)).setText("7");
        again.findViewById(R.id.btOk).performClick();
        // With ClassName Double_45_Degree_90 the answer comes back under offsetRise, and no
        // fraction chosen gives 7-0.
        assertEquals("7-0", shadowOf(again).getResultIntent().getStringExtra("offsetRise"));
    }
}
