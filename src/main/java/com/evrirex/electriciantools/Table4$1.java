/*
 * Click listener that lets the user pick a conduit or tubing type for a Table4 screen. It stores
 * twelve type names in the screen's insulation field and shows them in a list dialog, passing the
 * tapped position to Table4.pickConduitType.
 */
package com.evrirex.electriciantools;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

class Table4$1 implements View.OnClickListener {

    /**
     * The owning screen, used as the dialog context and as the target for the picked index.
     */
    final Table4 table;

    Table4$1(Table4 table) {

        this.table = table;
    }

    public void onClick(View view) {
        // The order must match the index that Table4.pickConduitType interprets, since only the position
        // is passed on.
        table. insulation = new String[]{
                "Electrical Metallic Tubing (EMT)",
                "Electrical Nonmetallic Tubing (ENT)",
                "Flexible Metal Conduit (FMC)",
                "Intermediate Metal Conduit (IMC)",
                "Liquidtight Flexible Nonmetallic Conduit (LFNC-B*)",
                "Liquidtight Flexible Nonmetallic Conduit (LFNC-A*)",
                "Liquidtight Flexible Metal Conduit (LFMC)",
                "Rigid Metal Conduit (RMC)",
                "Rigid PVC Conduit (PVC), Schedule 80",
                "Rigid PVC Conduit (PVC), Schedule 40, and HDPE Conduit (HDPE)",
                "Type A, Rigid PVC Conduit (PVC)",
                "Type EB, Rigid PVC Conduit (PVC)",


        };
        // A tap on a row reports its position at once. The only button is cancel, which closes the
        // dialog without calling pickConduitType.
        new MaterialDialog.Builder(table)
                .title("Select Conduit or Tubing type")
                .items(table.insulation)
                .itemsCallback((dialog, itemView, which, text) -> table.pickConduitType(which))
                .positiveText(android.R.string.cancel)

                .show();



    }
}
