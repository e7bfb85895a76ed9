package com.evrirex.electriciantools;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.evrirex.electriciantoolsNew.R;

import java.util.List;

/**
 * Pager adapter that shows one full-size image per DataObject; the page count is the list size.
 */
public class CustomPageAdapter extends PagerAdapter {
    private List<DataObject> dataObjectList;
    private Context context;
    private LayoutInflater layoutInflater;

    //return the number of pages
    @Override
    public int getCount() {
        return dataObjectList.size();
    }

    //CustomPageAdapter constructor which requires a Context
    public CustomPageAdapter(Context context, List<DataObject> dataObjectList) {
        // The list is kept as given, so changing it later requires notifyDataSetChanged on this
        // adapter.
        this.context = context;
        //create a LayoutInflater instance
        layoutInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.dataObjectList = dataObjectList;
    }

    /**
     * This method should create the page for the given position passed to it as an argument.
     *
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        //Inflate the layout for the page
        View view = layoutInflater.inflate(R.layout.pager_list_items, container, false);
        //find the ImageView
        ImageView imageView = (ImageView) view.findViewById(R.id.large_image);
        // position is always below getCount(), so get() stays in range.
        imageView.setImageResource(dataObjectList.get(position).getImageId());

        //now add the view to ViewPager
        container.addView(view);
        //return the View
        return view;
    }

    /**
     * Here we remove the given view at position from the container
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        //remove the view at position
        container.removeView((View) object);
    }

    /**
     * Checks whether the page view belongs to the given key object
     */
    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key, so checking identity is enough.
        return view == object;
    }
}
