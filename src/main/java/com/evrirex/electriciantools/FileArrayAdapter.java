/*
 * Renders a list of Item objects as rows of the layout id. getView reuses a recycled row or
 * inflates a new one. It then fills three text views from the item's name, data and date, and sets
 * the icon from the drawable named by getImage.
 */
package com.evrirex.electriciantools;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.evrirex.electriciantoolsNew.R;

import java.util.List;

public class FileArrayAdapter extends ArrayAdapter<Item> {
    private Context c;
    private int id;
    private List<Item> items;

    public FileArrayAdapter(Context context, int textViewResourceId,
                            List<Item> objects) {
        super(context, textViewResourceId, objects);
        c = context;
        id = textViewResourceId;
        items = objects;
    }
    /**
     * Reads from the list passed to the constructor, the same list given to the superclass.
     */
    public Item getItem(int i)
    {
        return items.get(i);
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;
        if (v == null) {
            LayoutInflater vi = (LayoutInflater)c.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            v = vi.inflate(id, null);
        }

        final Item o = items.get(position);


        // A null item leaves a recycled row showing its earlier contents.
        if (o != null) {
            TextView t1 = (TextView) v.findViewById(R.id.TextView01);
            TextView t2 = (TextView) v.findViewById(R.id.TextView02);
            TextView t3 = (TextView) v.findViewById(R.id.TextViewDate);
            ImageView img = (ImageView)v.findViewById(R.id.fd_Icon1);
            // getImage must name a drawable in this package. An unknown name gives identifier 0,
            // and getDrawable then throws Resources.NotFoundException.
            String uri = "drawable/"+o.getImage();
            int imageResource = c.getResources().getIdentifier(uri, null, c.getPackageName());
            Drawable imag =  c.getResources().getDrawable(imageResource);
            img.setImageDrawable(imag);

        /* Take care of possible nulls */
            if (t1 != null){

                t1.setText(o.getName());

            }

            if (t2 != null) t2.setText(o.getData());
            if (t3 != null) t3.setText(o.getDate());
        }
        return v;
    }



}
