package com.prinovel.or;

import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start (README): Robolectric launches the app from its manifest and this prints what the main screen shows. */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        MainActivity main = User.launch();
        System.out.println(main.getTitle());
        System.out.println(((TextView) main.findViewById(R.id.TxtView_Infos)).getText());
        ListView list = main.findViewById(R.id.listView);
        // Assumes at least 12 rows. getItem fails on a shorter list.
        for (int i = 0; i < 12; i++) {
            Edition row = (Edition) list.getAdapter().getItem(i);
            System.out.println(row.getEdition() + "  " + row.getRang() + "  " + row.getJoueur());
        }
        System.out.println("... " + list.getAdapter().getCount() + " rows");
    }
}
