/*
 * Robolectric tests of the options menu on every screen: sync resets the filters, share sends a
 * JPEG screenshot through a chooser or shows a toast when it cannot be saved, each language
 * relabels the screen, navigation items pass the language on, and rate and contact start outside
 * intents. User.pick runs the item from the screen's toolbar menu and then idles the main looper,
 * and User.next pops the intent the screen last started, or null if it started none.
 */
package com.prinovel.or;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    private MainActivity main;

    @Before
    public void launch() throws Exception {
        main = User.launch();
    }

    /**
     * Counts the rows shown after filters, not the rows in the database.
     */
    private int rowCount() {
        return ((ListView) main.findViewById(R.id.listView)).getAdapter().getCount();
    }

    @Test
    public void syncClearsTheFieldsAndShowsEveryRow() {
        EditText player = main.findViewById(R.id.EditTxt_Joueur);
        player.setText("Cruyff");
        ((Spinner) main.findViewById(R.id.Spinner_Rang)).setSelection(1);
        User.idle();
        assertEquals(3, rowCount());

        // Sync both empties the field and lists all 204 rows again.
        User.pick(main, R.id.itm_sync);
        assertEquals("", player.getText().toString());
        assertEquals(204, rowCount());
    }

    @Test
    public void shareSendsAScreenshotOfEachScreen() throws Exception {
        ((ListView) main.findViewById(R.id.listView)).performItemClick(null, 0, 0);
        Activity details = User.start(User.next(main));
        // Holds main and details, plus three slots that the loop fills with the help, info and
        // support screens started from main.
        Activity[] screens = {main, details, null, null, null};
        int[] items = {R.id.itm_help, R.id.itm_info, R.id.itm_support};
        for (int i = 0; i < items.length; i++) {
            User.pick(main, items[i]);
            screens[2 + i] = User.start(User.next(main));
        }
        // The same path that ScreenshotUtils.getMainDirectoryName and store produce for the name
        // screenshot.jpg.
        File screenshot = new File(new File(main.getFilesDir(), "screenshots"), "screenshot.jpg");
        for (Activity screen : screens) {
            // Deleting the file before each share proves that this screen wrote it anew, since the
            // length check below needs a non-empty file.
            screenshot.delete();
            User.pick(screen, R.id.itm_share);
            Intent chooser = User.next(screen);
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, share.getAction());
            assertEquals("image/*", share.getType());
            Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
            // The stream extra is a content URI carrying the app's provider authority and the
            // screenshots/screenshot.jpg path, not a file path.
            assertEquals("content://com.prinovel.or.provider/screenshots/screenshot.jpg", uri.toString());
            assertTrue(screenshot.length() > 0);
        }

        // The screenshot cannot be saved where its folder should be: no share, a toast instead.
        screenshot.delete();
        // Deleting the folder works here only because the screenshot inside was removed just
        // before. createNewFile then puts a plain file at the folder's path, so mkdirs cannot make
        // the folder and opening the JPEG stream fails.
        screenshot.getParentFile().delete();
        screenshot.getParentFile().createNewFile();
        for (Activity screen : screens) {
            // Resetting toasts makes the latest toast come from this screen's share, not from an
            // earlier one.
            ShadowToast.reset();
            User.pick(screen, R.id.itm_share);
            assertNull(User.next(screen));
            assertEquals(main.getString(R.string.screenshot_failed), ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void eachLanguageRenamesTheMainScreen() {
        // Each row gives the language code, edition hint, rank tooltip, title, start of the counts
        // text and share item title. Rows are parallel to items, and French comes last, so main
        // ends back in its starting language.
        String[][] expected = {
                {"en", "Year", "Ranking", "Golden Ball", "Year(s): 68", "Share"},
                {"es", "Año", "Clasificación", "Balón de Oro", "Año(s): 68", "Compartir"},
                {"de", "Jahr", "Rangfolge", "Goldener Ball", "Jahr(s): 68", "Teilen"},
                {"fr", "Année", "Classement", "Ballon d'or", "Année(s): 68", "Partage"}};
        int[] items = {R.id.itm_lang_en, R.id.itm_lang_es, R.id.itm_lang_de, R.id.itm_lang_fr};
        for (int i = 0; i < items.length; i++) {
            User.pick(main, items[i]);
            assertEquals(expected[i][1], ((EditText) main.findViewById(R.id.EditTxt_Edition)).getHint().toString());
            assertEquals(expected[i][2], ((Spinner) main.findViewById(R.id.Spinner_Rang)).getTooltipText().toString());
            assertEquals(expected[i][3], main.getTitle().toString());
            assertTrue(((TextView) main.findViewById(R.id.TxtView_Infos)).getText().toString().startsWith(expected[i][4]));
            assertEquals(expected[i][5], User.menu(main).findItem(R.id.itm_share).getTitle().toString());
            // A change of language keeps all 204 rows listed.
            assertEquals(204, rowCount());
        }
    }

    @Test
    public void helpInfosSupportAndHomeOpenTheirScreenInTheCurrentLanguage() throws Exception {
        // Spanish is picked before the details screen opens, so every screen in the chain below
        // must carry "es" onward.
        User.pick(main, R.id.itm_lang_es);
        ((ListView) main.findViewById(R.id.listView)).performItemClick(null, 0, 0);
        Activity screen = User.start(User.next(main));
        int[] items = {R.id.itm_help, R.id.itm_info, R.id.itm_support, R.id.itm_home};
        Class<?>[] opened = {HelpActivity.class, InfosActivity.class, SupportActivity.class, MainActivity.class};
        for (int i = 0; i < items.length; i++) {
            User.pick(screen, items[i]);
            Intent intent = User.next(screen);
            assertEquals(opened[i].getName(), intent.getComponent().getClassName());
            assertEquals("es", intent.getStringExtra("LANG"));
            // Each next pick is made from the screen just started, chaining details, help, infos,
            // support and finally a new main.
            screen = User.start(intent);
        }
        // The new main screen takes its Spanish title from the LANG extra alone.
        assertEquals("Balón de Oro", screen.getTitle().toString());
        // The first main screen still answers its own language menu after the chain.
        User.pick(main, R.id.itm_lang_de);
        assertEquals("Jahr", ((EditText) main.findViewById(R.id.EditTxt_Edition)).getHint().toString());
    }

    @Test
    public void rateOpensTheStoreAndContactWritesAnEmail() throws Exception {
        User.pick(main, R.id.itm_support);
        Activity support = User.start(User.next(main));
        ((ListView) main.findViewById(R.id.listView)).performItemClick(null, 0, 0);
        Activity details = User.start(User.next(main));
        // Until a resolver is registered for the market intent, rate on each of these three
        // screens starts nothing and shows the error toast.
        for (Activity screen : new Activity[] {main, support, details}) {
            ShadowToast.reset();
            User.pick(screen, R.id.itm_rate);
            assertNull(User.next(screen));
            assertEquals("[ERREUR] Impossible de trouver PlayStore sur cet appareil", ShadowToast.getTextOfLatestToast());
        }

        Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.prinovel.or"));
        ResolveInfo store = new ResolveInfo();
        store.activityInfo = new ActivityInfo();
        store.activityInfo.packageName = "com.android.vending";
        store.activityInfo.name = "com.android.vending.AssetBrowserActivity";
        // Registering a ResolveInfo for this exact intent makes it resolvable, so rate then starts
        // the market view.
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(market, store);
        User.pick(main, R.id.itm_rate);
        Intent rate = User.next(main);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=com.prinovel.or", rate.getData().toString());

        // Contact starts a send intent of type message/rfc822 with a single recipient address in
        // EXTRA_EMAIL.
        User.pick(main, R.id.itm_contact);
        Intent contact = User.next(main);
        assertEquals(Intent.ACTION_SEND, contact.getAction());
        assertEquals("message/rfc822", contact.getType());
        assertArrayEquals(new String[] {"app-contact@mail.example"}, contact.getStringArrayExtra(Intent.EXTRA_EMAIL));
    }
}
