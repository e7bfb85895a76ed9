/*
 * Fills each card_item1 row from a CardModel1, rendering its unit, name and description strings as
 * HTML. Row views are reused: the first inflation stores a ViewHolder with the three TextViews in
 * the view's tag, and later calls read it back instead of searching the layout again. The
 * constructor supplies no items, so the adapter's list starts empty.
 */
package com.evrirex.electriciantools;

import android.content.Context;
import android.os.Build;
import android.support.annotation.NonNull;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.evrirex.electriciantoolsNew.R;

/**
 * Adapter showing unit, name and description of each card item.
 */
public class CardsAdapter1 extends ArrayAdapter<CardModel1> {

  public CardsAdapter1(Context context) {

    super(context, R.layout.card_item1);
  }

  @NonNull @Override public View getView(final int position, View convertView,
      ViewGroup parent) {
    ViewHolder holder;
    if (convertView == null) {
      LayoutInflater inflater =
          (LayoutInflater) getContext().getSystemService(
              Context.LAYOUT_INFLATER_SERVICE);
      convertView = inflater.inflate(R.layout.card_item1, parent, false);
      holder = new ViewHolder(convertView);
      convertView.setTag(holder);
    } else {
      // A recycled view already carries its ViewHolder in the tag set when it was first inflated.
      holder = (ViewHolder) convertView.getTag();
    }
final CardModel1 item = getItem(position);



    TextView descriptionView;
    Spanned spanned;
    // Html.fromHtml with a flags argument exists from API 24 (N). Older versions use the
    // single-argument form, which behaves like FROM_HTML_MODE_LEGACY.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      holder.unitView.setText(Html.fromHtml(item.getUnit(), Html.FROM_HTML_MODE_LEGACY));
      holder.nameView.setText(Html.fromHtml(item.getName(),Html.FROM_HTML_MODE_LEGACY));
      descriptionView = holder.descriptionView;
      spanned = Html.fromHtml(item.getDescription(), Html.FROM_HTML_MODE_LEGACY);
    }
    else {
      holder.unitView.setText(Html.fromHtml(item.getUnit()));
      holder.nameView.setText(Html.fromHtml(item.getName()));
      descriptionView = holder.descriptionView;
      spanned = Html.fromHtml(item.getDescription());
    }
    descriptionView.setText(spanned);

    return convertView;
  }

  /**
   * Caches the three TextViews of one row so findViewById runs only once per inflated view.
   */
  static class ViewHolder {
    TextView unitView;
    TextView nameView;
    TextView descriptionView;

    ViewHolder(View itemView) {

      unitView = itemView.findViewById(R.id.unit);
      nameView = itemView.findViewById(R.id.name);
      descriptionView = itemView.findViewById(R.id.description);
    }
  }
}
