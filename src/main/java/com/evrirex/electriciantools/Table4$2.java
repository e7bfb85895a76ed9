package com.evrirex.electriciantools;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * This is the click listener for Table4's fill-percentage choice. It passes the chosen index to
 * pickFillPercent.
 */
class Table4$2 implements View.OnClickListener {

    final Table4 table;

    Table4$2(Table4 table) {

        this.table = table;
    }

    public void onClick(View view) {
        // The order must match the index that Table4.pickFillPercent interprets.
        String[] breatherType = new String[]{
                "Total Area 100%",
                "Total Area 60%",
                "1 Wire 53%",
                "2 Wires 31%",
                "Over 2 Wires 40%"


        };
        new MaterialDialog.Builder(table)
                .title("Select Conduit or Tubing type")
                .items(breatherType)
                .itemsCallback((dialog, itemView, which, text) -> table.pickFillPercent(which))
                .positiveText(android.R.string.cancel)

                .show();

    }
}
