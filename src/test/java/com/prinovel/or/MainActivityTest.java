/*
 * Robolectric tests that launch the main screen through User, then type into its search fields,
 * pick spinner icons, click column sort buttons and tap rows. They read what the list adapter
 * holds and the counts text after each step. Each helper that changes input calls User.idle, so
 * work queued on the main looper runs before the assertions. One test reads the database straight
 * through DBAdapter to check that every row's values are keys of the Constants icon maps.
 */
package com.prinovel.or;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * A fresh main screen is launched before each test, so filters, sort order and language never
     * carry over between tests.
     */
    private MainActivity main;

    @Before
    public void launch() throws Exception {
        main = User.launch();
    }

    /**
     * Copies the adapter's items in display order, so the assertions see the list as filtered and
     * sorted on screen, not the database.
     */
    private List<Edition> rows() {
        ListAdapter adapter = ((ListView) main.findViewById(R.id.listView)).getAdapter();
        List<Edition> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) rows.add((Edition) adapter.getItem(i));
        return rows;
    }

    private String counts() {
        return ((TextView) main.findViewById(R.id.TxtView_Infos)).getText().toString();
    }

    private void type(int field, String text) {
        ((EditText) main.findViewById(field)).setText(text);
        // Without this idle, the list could still show the previous filter when the next assertion
        // runs.
        User.idle();
    }

    /**
     * Spinner items are compared by equals with a drawable resource id, so an item matches only if
     * it is an Integer equal to that id. If none matches, the selection stays as it was. If
     * several match, the last one wins.
     */
    private void choose(int spinner, int icon) {
        Spinner view = main.findViewById(spinner);
        for (int i = 0; i < view.getAdapter().getCount(); i++) {
            if (view.getAdapter().getItem(i).equals(icon)) view.setSelection(i);
        }
        User.idle();
    }

    @Test
    public void opensWithEveryPodiumAndItsCounts() {
        // With every field empty, all 204 rows are listed.
        assertEquals(204, rows().size());
        assertEquals("Ballon d'or", main.getTitle());
        assertEquals("Année(s): 68 - Joueur(s): 117\nPays: 29 - Position(s): 5 - Club(s): 55", counts());
        ListView list = main.findViewById(R.id.listView);
        // The first child view is the first visible row, which is laid out once setup has run.
        TextView player = list.getChildAt(0).findViewById(R.id.joueur);
        assertEquals("Stanley Matthews", player.getText().toString());
    }

    @Test
    public void searchFieldsFilterTheirColumnAsOneTypes() {
        type(R.id.EditTxt_Joueur, "Messi");
        assertEquals(14, rows().size());
        // The text "Messi" keeps only rows whose full name contains it, so matching is by
        // substring, not whole value.
        for (Edition row : rows()) assertEquals("Lionel Messi", row.getJoueur());
        assertTrue(counts(), counts().contains("Joueur(s): 1\n"));

        // Filters combine: edition 2009 with the player text leaves 1 row, and clearing the player
        // text leaves the 3 rows of 2009.
        type(R.id.EditTxt_Edition, "2009");
        assertEquals(1, rows().size());
        type(R.id.EditTxt_Joueur, "");
        assertEquals(3, rows().size());
        type(R.id.EditTxt_Nationalite, "Espagne");
        assertEquals("Xavi", rows().get(0).getJoueur());
        type(R.id.EditTxt_Club, "Real Madrid");
        // Adding the club text to edition and country leaves no row at all.
        assertEquals(0, rows().size());

        type(R.id.EditTxt_Edition, "");
        type(R.id.EditTxt_Nationalite, "");
        // Club values are checked with contains, not equality, since they may carry more than the
        // name, as in "35|Manchester City".
        for (Edition row : rows()) assertTrue(row.getClub().contains("Real Madrid"));
        type(R.id.EditTxt_Club, "");
        assertEquals(204, rows().size());
    }

    @Test
    public void spinnersFilterByRankAndPositionAndTheirFirstIconShowsAll() {
        choose(R.id.Spinner_Rang, R.drawable.first);
        // The first-place icon keeps only rows whose rank is "1": 67 of them.
        assertEquals(67, rows().size());
        for (Edition row : rows()) assertEquals("1", row.getRang());

        choose(R.id.Spinner_Poste, R.drawable.gardien);
        assertEquals(1, rows().size());
        assertEquals("Lev Yachine", rows().get(0).getJoueur());

        // The all icon lifts the rank filter but keeps the position filter, leaving 7 rows whose
        // position is "0".
        choose(R.id.Spinner_Rang, R.drawable.all);
        assertEquals(7, rows().size());
        for (Edition row : rows()) assertEquals("0", row.getPoste());
        assertTrue(counts(), counts().contains("Position(s): 1 "));

        choose(R.id.Spinner_Poste, R.drawable.all);
        assertEquals(204, rows().size());

        // A row written straight to the database, with position "?", is not listed until the sync
        // menu item reloads the list. Only then does the question icon find it.
        new DBAdapter(main).insertEdition(2024, 1, "Rodri", "11|Espagne|Spain|Spanien|España", "?", "35|Manchester City", "41.15");
        User.pick(main, R.id.itm_sync);
        choose(R.id.Spinner_Poste, R.drawable.question);
        assertEquals(1, rows().size());
        assertEquals("Rodri", rows().get(0).getJoueur());
    }

    @Test
    public void eachColumnButtonSortsUpThenDownWithoutTheYearWithNoAward() {
        // The buttons array and the columns list are parallel: index b pairs a button with the
        // getter of the column it sorts.
        int[] buttons = {R.id.ImgBtn_Edition, R.id.ImgBtn_Rang, R.id.ImgBtn_Joueur, R.id.ImgBtn_Nationalite, R.id.ImgBtn_Poste, R.id.ImgBtn_Club};
        List<Function<Edition, Comparable>> columns = List.of(Edition::getEdition, Edition::getRang, Edition::getJoueur,
                Edition::getNationalite, Edition::getPoste, Edition::getClub);
        for (int b = 0; b < buttons.length; b++) {
            ImageButton button = main.findViewById(buttons[b]);
            // Each button is clicked twice. With order 1 no neighbour pair may compare greater, so
            // the list is ascending. With order -1 none may compare smaller, so it is descending.
            // Equal neighbours pass either way.
            for (int order : new int[] {1, -1}) {
                button.performClick();
                List<Edition> rows = rows();
                // While sorted, the list holds 203 rows, one fewer than the 204 listed at start,
                // and none of them has edition 2020.
                assertEquals(203, rows.size());
                for (int i = 1; i < rows.size(); i++) {
                    assertTrue(Integer.signum(columns.get(b).apply(rows.get(i - 1)).compareTo(columns.get(b).apply(rows.get(i)))) != order);
                }
                assertTrue(rows.stream().noneMatch(row -> row.getEdition() == 2020));
            }
        }
        // The last click in the loop was the club button's second, so the toast names descending
        // order and that button shows arrow_up_float.
        assertEquals("[Tri décroissant] Club", ShadowToast.getTextOfLatestToast());
        assertEquals(android.R.drawable.arrow_up_float, shadowOf(((ImageButton) main.findViewById(R.id.ImgBtn_Club)).getDrawable()).getCreatedFromResId());

        // A third click on the rank button gives ascending order again, with rank "1" first and
        // arrow_down_float as its icon.
        main.findViewById(R.id.ImgBtn_Rang).performClick();
        assertEquals("[Tri croissant] Classement", ShadowToast.getTextOfLatestToast());
        assertEquals("1", rows().get(0).getRang());
        assertEquals(android.R.drawable.arrow_down_float, shadowOf(((ImageButton) main.findViewById(R.id.ImgBtn_Rang)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void tappingARowOpensItsDetailsInTheCurrentLanguage() {
        type(R.id.EditTxt_Joueur, "Kopa");
        ListView list = main.findViewById(R.id.listView);
        // Position 2 counts within the filtered list, so the EDITION_ID extra must equal the id of
        // the third row shown, and LANG is "fr" since no language was picked.
        list.performItemClick(null, 2, 0);
        Intent details = User.next(main);
        assertEquals(DetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(rows().get(2).getId(), details.getIntExtra("EDITION_ID", 0));
        assertEquals("fr", details.getStringExtra("LANG"));
    }

    @Test
    public void everyRowResolvesItsRankCountryPositionAndClubIcons() {
        // Reads every row from the database on the application context, bypassing the screen's
        // filters.
        List<Edition> editions = new DBAdapter(RuntimeEnvironment.getApplication()).getEditions();
        assertEquals(204, editions.size());
        for (Edition row : editions) {
            String what = row.getId() + " " + row.getJoueur();
            // The message string names the row's id and player, so a failure shows which row has a
            // value missing from the map.
            assertTrue(what, Constants.rangMap.containsKey(row.getRang()));
            assertTrue(what, Constants.nationaliteMap.containsKey(row.getNationalite()));
            assertTrue(what, Constants.posteMap.containsKey(row.getPoste()));
            assertTrue(what, Constants.clubMap.containsKey(row.getClub()));
            // A leading or trailing space would change the asset page name built from the player
            // name in ScreensTest.
            assertEquals(what, row.getJoueur().trim(), row.getJoueur());
        }
    }
}
