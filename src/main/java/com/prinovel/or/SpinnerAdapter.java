/*
 * Feeds a Spinner with rows that each show one drawable taken from a list of resource ids. Each
 * row is inflated from spinner_item, and the id at that position is set on its imgSpinner view.
 */
package com.prinovel.or;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.ArrayList;

public class SpinnerAdapter extends BaseAdapter {
    /**
     * Drawable resource ids in display order; getCount and getItem both index into this list.
     */
    ArrayList<Integer> image;
    Context context;
    LayoutInflater layoutInflater;

    public SpinnerAdapter(Context c, ArrayList<Integer> images){
        this.image = images;
        this.context = c;
        this.layoutInflater = LayoutInflater.from(this.context);
    }

    @Override
    public int getCount() {
        return image.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the boxed resource id, not a view or a bitmap.
        return image.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on each call, so the row shows only the image for this position.
        convertView = this.layoutInflater.inflate(R.layout.spinner_item, null);
        ImageView imgView = convertView.findViewById(R.id.imgSpinner);
        imgView.setImageResource(image.get(position));

        return convertView;
    }
}
