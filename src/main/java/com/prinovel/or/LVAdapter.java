/*
 * Binds a list of Edition objects to rows of a list widget: getCount and getItem read the list
 * directly, and getView fills one row per position, inflating layout_id only when no recycled row
 * is supplied. Four of the row's images come from looking up the Edition's string fields in maps
 * on Constants, with R.drawable.error as the fallback.
 */
package com.prinovel.or;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

public class LVAdapter extends BaseAdapter {

    Context context;
    int layout_id;
    /**
     * The caller's list is held by reference and indexed directly, so every position passed in
     * must lie between zero and size minus one.
     */
    private final List<Edition> items;

    public LVAdapter(Context context, int layout_id, List<Edition> items) {
        this.context = context;
        this.layout_id = layout_id;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        Edition edition = items.get(position);
        View row = convertView;

        // A recycled row still shows its previous item, which is why every view below is set again
        // for this position.
        if (row == null) {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            row = inflater.inflate(layout_id, null);
        }

        TextView txtItem = row.findViewById(R.id.edition);
        // The int edition is shown as decimal text, e.g. 1998 becomes "1998".
        txtItem.setText(Integer.toString(edition.getEdition()));

        ImageView imgIcon = row.findViewById(R.id.rang);
        // The error image goes in first so that a rang absent from rangMap leaves the error icon
        // rather than the previous item's icon.
        imgIcon.setImageResource(R.drawable.error);
        if (Constants.rangMap.get(edition.getRang()) != null) {
            imgIcon.setImageResource(Constants.rangMap.get(edition.getRang()));
        }

        txtItem = row.findViewById(R.id.joueur);
        txtItem.setText(edition.getJoueur());

        // Same fallback-then-lookup pattern for nationalite, and below for poste and club.
        imgIcon = row.findViewById(R.id.nationalite);
        imgIcon.setImageResource(R.drawable.error);
        if (Constants.nationaliteMap.get(edition.getNationalite()) != null) {
            imgIcon.setImageResource(Constants.nationaliteMap.get(edition.getNationalite()));
        }

        imgIcon = row.findViewById(R.id.poste);
        imgIcon.setImageResource(R.drawable.error);
        if (Constants.posteMap.get(edition.getPoste()) != null) {
            imgIcon.setImageResource(Constants.posteMap.get(edition.getPoste()));
        }

        imgIcon = row.findViewById(R.id.club);
        imgIcon.setImageResource(R.drawable.error);
        if (Constants.clubMap.get(edition.getClub()) != null) {
            imgIcon.setImageResource(Constants.clubMap.get(edition.getClub()));
        }


        return row;

    }




}
