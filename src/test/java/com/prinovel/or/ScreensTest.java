/*
 * Robolectric tests of what the details, help, infos and support screens show. The details screen
 * shows a row's fields, icons and vote share, and each screen loads an HTML asset for the chosen
 * language into its WebView. The language menu on a screen relabels it and reloads its page in
 * place. The last test opens every page the screens can ask for, in each language, so a missing
 * asset fails it.
 */
package com.prinovel.or;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.res.AssetManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    private MainActivity main;

    @Before
    public void launch() throws Exception {
        main = User.launch();
    }

    /**
     * Returns the URL most recently passed to the WebView, so after a language switch it shows the
     * reloaded page.
     */
    private static String page(Activity screen) {
        return shadowOf((WebView) screen.findViewById(R.id.webView)).getLastLoadedUrl();
    }

    /**
     * Gives the resource id the view's drawable was created from, compared below with R.drawable
     * constants.
     */
    private static int icon(Activity screen, int view) {
        return shadowOf(((ImageView) screen.findViewById(view)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void detailsShowTheRowAndThePlayersPageInEachLanguage() throws Exception {
        ((EditText) main.findViewById(R.id.EditTxt_Joueur)).setText("Zidane");
        User.idle();
        ((ListView) main.findViewById(R.id.listView)).performItemClick(null, 1, 0);
        Activity details = User.start(User.next(main));

        assertEquals("Ballon d'or", details.getTitle().toString());
        assertEquals("1998", ((TextView) details.findViewById(R.id.edition)).getText().toString());
        assertEquals(R.drawable.first, icon(details, R.id.rang));
        assertEquals(R.drawable.fr, icon(details, R.id.nationalite));
        assertEquals(R.drawable.milieu, icon(details, R.id.poste));
        assertEquals(R.drawable.juv, icon(details, R.id.club));
        TextView player = details.findViewById(R.id.joueur);
        assertEquals("Zinédine Zidane\n(Vote: 31.90%)", player.getText().toString());
        // The page URL is the asset path, then the language folder, then the player name with
        // spaces turned to underscores, with accents kept, then ".html".
        assertEquals("file:///android_asset/fr/Zinédine_Zidane.html", page(details));
        // A second main screen and a second details screen are opened from here and finished, and
        // the first details screen must still answer the language picks below.
        User.pick(details, R.id.itm_home);
        MainActivity home = (MainActivity) User.start(User.next(details));
        ((ListView) home.findViewById(R.id.listView)).performItemClick(null, 0, 0);
        User.start(User.next(home)).finish();
        home.finish();

        // The language switch relabels the vote prefix and reloads the page within the same
        // activity.
        User.pick(details, R.id.itm_lang_es);
        assertEquals("Zinédine Zidane\n(Voto: 31.90%)", player.getText().toString());
        assertEquals("file:///android_asset/es/Zinédine_Zidane.html", page(details));
        User.pick(details, R.id.itm_lang_de);
        assertEquals("Zinédine Zidane\n(Abstimmung: 31.90%)", player.getText().toString());
        assertEquals("Goldener Ball", details.getTitle().toString());
        assertEquals("Teilen", User.menu(details).findItem(R.id.itm_share).getTitle().toString());
    }

    @Test
    public void helpInfosAndSupportLoadTheirPageInTheLanguagePicked() throws Exception {
        User.pick(main, R.id.itm_lang_en);
        int[] items = {R.id.itm_help, R.id.itm_info, R.id.itm_support};
        String[] pages = {"help", "infos", "support"};
        for (int i = 0; i < items.length; i++) {
            User.pick(main, items[i]);
            Activity screen = User.start(User.next(main));
            assertEquals("Golden Ball", screen.getTitle().toString());
            assertEquals("file:///android_asset/en/" + pages[i] + ".html", page(screen));
            // Picking a screen's own item starts another copy of it, which is finished at once.
            User.pick(screen, items[i]);
            User.start(User.next(screen)).finish();

            // The language menu on the opened screen updates its title, share item and page
            // together.
            User.pick(screen, R.id.itm_lang_de);
            assertEquals("Goldener Ball", screen.getTitle().toString());
            assertEquals("Teilen", User.menu(screen).findItem(R.id.itm_share).getTitle().toString());
            assertEquals("file:///android_asset/de/" + pages[i] + ".html", page(screen));
        }
    }

    @Test
    public void everyPageTheScreensAskForIsInTheAssets() throws Exception {
        AssetManager assets = main.getAssets();
        for (String lang : new String[] {"fr", "en", "es", "de"}) {
            // AssetManager.open throws an IOException for a missing asset, which fails the test.
            // Close releases each stream that did open.
            for (String page : new String[] {"help", "infos", "support"}) assets.open(lang + "/" + page + ".html").close();
            for (Edition row : new DBAdapter(main).getEditions()) {
                // Builds each player's page name the same way as the details page URL above, for
                // every row in the database.
                assets.open(lang + "/" + row.getJoueur().replaceAll(" ", "_") + ".html").close();
            }
        }
    }
}
