/*
 * Static helpers shared by the app's screens that tie the filter widgets to a database query. On
 * any spinner selection, keystroke or language switch, every text field and spinner value is
 * copied into the parallel string lists allTxt and allSpr. The code then calls
 * DBAdapter.getResponseFromDB and rebuilds the ListView and the screen title from the result.
 * Element 0 of that result is the Edition list kept in the static Editions field, and element 1 is
 * a list of summary values that onSetTitle reads by index 0 to 4. Other helpers build Intents for
 * sharing, rating, contact and support, and relabel menus, hints and tooltips in four languages,
 * with German used for any code other than fr, en or es.
 */
package com.prinovel.or;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class Config extends AppCompatActivity {

    /**
     * Holds the most recent query result, overwritten by every spinner selection, text change and
     * language switch; being static, it is shared by all callers of these helpers.
     */
    private static ArrayList<Edition> Editions;

    /**
     * Spinner 0 is filled from getRangs and every later spinner from getPostes. The adapter and
     * the initial selection are set before configSpinner attaches the selection listener.
     */
    public static void setUpSpinners(Context ctx, DBAdapter dbAdapter, ListView listView, ArrayList<String> allTxt, List<EditText> allEditText, ArrayList<String> allSpr, List<Spinner> allSpinner) {
        // Initialisation des Spinners
        for (int i = 0; i < allSpinner.size(); i++) {
             ArrayList<Integer> sprs;
             if(i == 0) sprs = dbAdapter.getRangs(); else sprs = dbAdapter.getPostes();
             // Inserting at index 0 shifts every database entry up by one, so a database list of
             // three images gives a spinner with four items, the all image first.
             sprs.add(0, R.drawable.all);
             SpinnerAdapter adapter = new SpinnerAdapter(ctx, sprs);
            allSpinner.get(i).setAdapter(adapter);
            allSpinner.get(i).setSelection(Integer.MIN_VALUE, true);

            configSpinner(ctx, listView, allSpinner.get(i), allTxt, allEditText, allSpr, allSpinner);
        }
    }

    /**
     * Each selection rereads every text field and spinner, not only the one that changed, so the
     * query always uses the whole filter state; the method always returns null.
     */
    public static ArrayList<Edition> configSpinner(Context ctx, ListView listView, Spinner spinner, ArrayList<String> allTxt, List<EditText> allEditText, ArrayList<String> allSpr, List<Spinner> allSpinner) {

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                getEditTextChanged(allTxt, allEditText);
                getSpinnerChanged(allSpr, allSpinner);
                ArrayList<Object> results = DBAdapter.getResponseFromDB(allTxt, allSpr, null, "");
                Editions = (ArrayList<Edition>) results.get(0);
                ArrayList infos = (ArrayList) results.get(1);
                updateListView(ctx, listView, MainActivity.lang, Editions, infos);

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {}
        });

        return null;
    }

    public static void setUpEditText(Context ctx, ListView listView, ArrayList<String> allTxt, List<EditText> allEditText, ArrayList<String> allSpr, List<Spinner> allSpinner) {
        for (int i = 0; i < allEditText.size(); i++) {
            addEditTextChangedListener(ctx, listView, allTxt, allEditText, allEditText.get(i), allSpr, allSpinner);
        }
    }

    /**
     * Values are written with set at the same index as their field, so allTxt must already hold at
     * least as many entries as allEditText or set throws IndexOutOfBoundsException.
     */
    public static void getEditTextChanged(ArrayList<String> allTxt, List<EditText> allEditText){
        for(int i =0; i < allEditText.size(); i++) { allTxt.set(i, String.valueOf(allEditText.get(i).getText())); }
    }

    /**
     * Once setUpEditText has attached listeners, clearing each field fires its TextWatcher, so
     * this runs one database query per field.
     */
    public static void cleanEditText(List<EditText> allEditText){
        for(int i =0; i < allEditText.size(); i++) {allEditText.get(i).setText("");}
    }

    /**
     * String.valueOf turns a missing selection into the text "null" rather than throwing; allSpr
     * must be pre-sized like allTxt.
     */
    public static void getSpinnerChanged(ArrayList<String> allSpr, List<Spinner> allSpinner){
        for(int i = 0; i < allSpinner.size(); i++) { allSpr.set(i, String.valueOf(allSpinner.get(i).getSelectedItem())); }
    }

    /**
     * The button's selected flag is the toggle: unselected gives ASC and a down arrow, selected
     * gives DESC and an up arrow, and the flag is flipped afterwards, so repeated taps alternate
     * ASC, DESC, ASC. The button is looked up by res inside the tapped view's parent, so it must
     * sit in that same LinearLayout.
     */
    public static String onSortData(Context ctx, View view, List<ImageButton> icons, int res, String btnTxt, String lang) {

        LinearLayout layout = (LinearLayout) view.getParent();
        ImageButton imgBtn = layout.findViewById(res);
        // Every arrow is reset to down before the tapped one is set, so at most the tapped column
        // shows an up arrow.
        setDownAllArrowIcon(icons);
        String order ;

        // Example: a first tap with lang "en" and btnTxt "Year" finds the button unselected,
        // toasts "[Sort ascending] Year" and returns "ASC"; the next tap returns "DESC".
        if(imgBtn.isSelected())  {
            if (lang.equals("fr")) btnTxt = "[Tri décroissant] " + btnTxt;
            else if (lang.equals("en")) btnTxt = "[Sort descending] " + btnTxt;
            else if (lang.equals("es")) btnTxt = "[Orden descendente] " + btnTxt;
            else btnTxt = "[Absteigend sortieren] " + btnTxt;
            imgBtn.setImageResource(android.R.drawable.arrow_up_float);
            order = "DESC";
        }
        else {
            if (lang.equals("fr")) btnTxt = "[Tri croissant] " + btnTxt;
            else if (lang.equals("en")) btnTxt = "[Sort ascending] " + btnTxt;
            else if (lang.equals("es")) btnTxt = "[Orden ascendente] " + btnTxt;
            else btnTxt = "[Aufsteigend sortieren] " + btnTxt;
            imgBtn.setImageResource(android.R.drawable.arrow_down_float);
            order = "ASC";
        }

        // The flip comes after the order is chosen, so the value returned reflects the state
        // before this tap.
        imgBtn.setSelected(!imgBtn.isSelected());
        Toast.makeText(ctx, btnTxt, Toast.LENGTH_SHORT).show();
        return order;
    }

    public static void setDownAllArrowIcon(List<ImageButton> icons) {
        for (int i = 0; i < icons.size(); i++)
            icons.get(i).setImageResource(android.R.drawable.arrow_down_float);
    }

    /**
     * A new adapter is built on every call, and ctx is cast to Activity for the title, so callers
     * must pass an Activity.
     */
    protected static void updateListView(Context ctx, ListView lv, String language, ArrayList editions, ArrayList infos) {
        LVAdapter adapter = new LVAdapter(ctx, R.layout.edition_item, editions);
        lv.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        lv.setOnItemClickListener( (adapterView, view, i, l) -> {
            Intent intent = new Intent(ctx, DetailsActivity.class);
            // The item is read from the adapter captured in this call, so a click resolves against
            // the list currently shown, even after Editions is replaced later.
            intent.putExtra("EDITION_ID", ((Edition)adapter.getItem(i)).getId());
            intent.putExtra("LANG", language);
            ctx.startActivity(intent);
        });

        onSetTitle((Activity) ctx, language, infos) ;
    }

    /**
     * Linear scan that returns the first key whose value equals the given one, or null when none
     * match; if several keys share the value, which one is returned depends on the map's iteration
     * order.
     */
    public static String getKey(Map<String, Integer> map, Integer value) {
        for (Map.Entry<String,Integer> entry : map.entrySet())
            if (entry.getValue().equals(value)) return entry.getKey();

        return null;
    }

    /**
     * Matching is exact and case-sensitive with equals; an empty array gives false.
     */
    public boolean contains(String[] array, String target) {
        for (String s: array)
            if (s.equals(target)) return true;
        return false;
    }

    public static void addEditTextChangedListener(Context ctx, ListView listView, ArrayList<String> allTxt, List<EditText> allEditText, EditText editText, ArrayList<String> allSpr, List<Spinner> allSpinner) {
          // Every keystroke reruns the full query and replaces the list adapter, as the spinner
          // listener does.
          editText.addTextChangedListener(new TextWatcher() {
             @Override
             public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Clears any text filter on the list before the field changes, so the rebuilt list
                // is not narrowed by a stale filter.
                listView.clearTextFilter();
             }

             @Override
             public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                 getEditTextChanged(allTxt, allEditText);
                 getSpinnerChanged(allSpr, allSpinner);
                 ArrayList<Object> results = DBAdapter.getResponseFromDB(allTxt, allSpr, null, "");
                 Editions = (ArrayList<Edition>) results.get(0);
                 ArrayList infos = (ArrayList) results.get(1);
                 updateListView(ctx, listView, MainActivity.lang, Editions, infos);
             }

             @Override
             public void afterTextChanged(Editable editable) { }
         });
    }


    /**
     * Returns a share chooser Intent, or null after showing a failure toast when either the
     * capture or the file store returns null, so callers must check for null before starting it.
     */
    public static Intent takeScreenshot(Context ctx, LinearLayout linearLayout) {
                Bitmap bitmap = ScreenshotUtils.getScreenShot(linearLayout);

            if (bitmap != null) {
                File file = ScreenshotUtils.store(bitmap, "screenshot.jpg", ScreenshotUtils.getMainDirectoryName(ctx));
                if (file != null) return shareScreenshot(ctx, file);
            }
            Toast.makeText(ctx, R.string.screenshot_failed, Toast.LENGTH_SHORT).show();
            return null;
    }

    private static Intent shareScreenshot(Context ctx, File file) {
        // The authority is the package name plus ".provider" and must match a FileProvider
        // declared with that authority, otherwise getUriForFile throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(ctx, ctx.getPackageName() + ".provider", file);

        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_SUBJECT, "");
        intent.putExtra(Intent.EXTRA_TEXT, "");
        intent.putExtra(Intent.EXTRA_STREAM, uri);

        // Wrapping in a chooser makes the system list every app that accepts an image send.
        return Intent.createChooser(intent, "Share Screenshot");
    }

    /**
     * The given string is parsed directly as the URI to view; when no installed app resolves it,
     * the code throws ActivityNotFoundException itself so that case takes the same toast path, and
     * the method returns null.
     */
    public static Intent rateUsOnGooglePlay(Context ctx, String packageName) {
        Uri uri = Uri.parse(packageName);
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            if (intent.resolveActivity(ctx.getPackageManager()) == null) throw new ActivityNotFoundException();
            return intent;
        } catch (ActivityNotFoundException e) {
            String message = null;
            if (MainActivity.lang.equals("fr")) message  = "[ERREUR] Impossible de trouver PlayStore sur cet appareil";
            else if (MainActivity.lang.equals("en")) message = "[ERROR] Couldn't find PlayStore on this device";
            else if (MainActivity.lang.equals("es")) message = "[ERROR] No puedo encontrar PlayStore en este dispositivo";
            else  message = "[FEHLER] PlayStore kann auf diesem Gerät nicht gefunden werden";
            Toast.makeText(ctx, message, Toast.LENGTH_SHORT).show();
        }

        return null;
    }

    public static Intent contactUs() {
        String[] email = {"app-contact@mail.example"};
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_EMAIL, email);
        intent.putExtra(Intent.EXTRA_SUBJECT, "");
        intent.putExtra(Intent.EXTRA_TEXT, "");
        intent.setType("message/rfc822");
        // setPackage limits resolution to that single package, so starting this Intent throws
        // ActivityNotFoundException when the package is not installed; this method does not catch
        // it.
        intent.setPackage("com.google.android.gm");

        return intent;
    }

    /**
     * Builds a view Intent for a fixed web address; no check is made here that an app can open it.
     */
    public static Intent supportUs() {
        return new Intent(Intent.ACTION_VIEW, Uri.parse("https://paypal.me/example-user?country.x=FR&locale.x=fr_FR"));
    }

    /**
     * Only menu titles change here. infos has no default but is assigned in every branch, so it is
     * always set before the list is built.
     */
    public static void onLangDataWebView(Context ctx, WebView webView, String lang, List<MenuItem> menuItems) {

        String sync = "Sync", share = "Share", help = "Help", rate = "Rate us", support = "Support us", infos, contact = "Contact us",
                english = "English", spanish = "Spanish", german = "German", french = "French", language = "Langue";

        if (lang.equals("fr")) {
            sync = "Sync";
            share = "Partage";
            help = "Aide";
            rate = "Avis";
            support = "Soutien";
            infos = "Infos";
            contact = "Contact";
            english = "Anglais";
            spanish = "Espagnol";
            german = "Allemand";
            french = "Français";
            language = "Langue";

        } else if (lang.equals("en")) {
            sync = "Sync";
            share = "Share";
            help = "Help";
            rate = "Rate us";
            support = "Support us";
            infos = "Details";
            contact = "Contact us";
            english = "English";
            spanish = "Spanish";
            german = "German";
            french = "French";
            language = "Langue";

        } else if (lang.equals("es")) {
            sync = "Sync";
            share = "Compartir";
            help = "Ayuda";
            rate = "Nos califica";
            support = "Soporte";
            infos = "Información";
            contact = "Contacto";
            english = "Inglés";
            spanish = "Español";
            german = "Alemán";
            french = "Francés";
            language = "Idioma";

        } else {
            sync = "Sync";
            share = "Teilen";
            help = "Hilfe";
            rate = "Bewerten Sie uns";
            support = "Unterstützen Sie uns";
            infos = "Details";
            contact = "Kontaktieren Sie uns";
            english = "Englisch";
            spanish = "Spanisch";
            german = "Deutsch";
            french = "Französisch";
            language = "Sprache";
        }

        // This order must match the order of menuItems: item 0 gets sync, item 2 the language
        // heading, items 3 to 6 the four language names, and so on. More than twelve items makes
        // get throw IndexOutOfBoundsException, while fewer leave the rest unchanged.
        List<String> menuTitles = Arrays.asList(sync, share, language, french, english, spanish, german, help, rate, infos, contact, support);
        for (int i = 0; i < menuItems.size(); i++) menuItems.get(i).setTitle(menuTitles.get(i));
    }

    /**
     * When allTxt or allEditText is null, only the menu titles are relabelled and no query runs;
     * otherwise hints, tooltips, the list and the title are refreshed for the new language.
     */
    public static void onLangData(Context ctx, ListView listView, String lang, ArrayList<String> allTxt, List<EditText> allEditText, ArrayList<String> allSpr, List<Spinner> allSpinner, List<MenuItem> menuItems) {

        String year = "Année", ranking = "Classement", player = "Joueur", country = "Pays", position = "Position", team = "Club",
                english = "English", spanish = "Spanish", german = "German", french = "French", language = "Langue",
                sync = "Sync", share = "Share", help = "Help", rate = "Rate us", support = "Support us", infos, contact = "Contact us";

        if (lang.equals("fr")) {
            year = "Année";
            ranking = "Classement";
            player = "Joueur";
            country = "Pays";
            position = "Position";
            team = "Club";
            english = "Anglais";
            spanish = "Espagnol";
            german = "Allemand";
            french = "Français";
            language = "Langue";
            sync = "Sync";
            share = "Partage";
            help = "Aide";
            rate = "Avis";
            support = "Soutien";
            infos = "Infos";
            contact = "Contact";

        } else if (lang.equals("en")) {
            year = "Year";
            ranking = "Ranking";
            player = "Player";
            country = "Country";
            position = "Position";
            team = "Club";
            english = "English";
            spanish = "Spanish";
            german = "German";
            french = "French";
            language = "Langue";
            sync = "Sync";
            share = "Share";
            help = "Help";
            rate = "Rate us";
            support = "Support us";
            infos = "Details";
            contact = "Contact us";

        } else if (lang.equals("es")) {
            year = "Año";
            ranking = "Clasificación";
            player = "Jugador";
            country = "País";
            position = "Posición";
            team = "Club";
            english = "Inglés";
            spanish = "Español";
            german = "Alemán";
            french = "Francés";
            language = "Idioma";
            sync = "Sync";
            share = "Compartir";
            help = "Ayuda";
            rate = "Nos califica";
            support = "Soporte";
            infos = "Información";
            contact = "Contacto";

        } else {
            year = "Jahr";
            ranking = "Rangfolge";
            player = "Spieler";
            country = "Land";
            position = "Position";
            team = "Verein";
            english = "Englisch";
            spanish = "Spanisch";
            german = "Deutsch";
            french = "Französisch";
            language = "Sprache";
            sync = "Sync";
            share = "Teilen";
            help = "Hilfe";
            rate = "Bewerten Sie uns";
            support = "Unterstützen Sie uns";
            infos = "Details";
            contact = "Kontaktieren Sie uns";
        }

        // Hints go to text fields 0 to 3 in this order and tooltips to spinners 0 and 1, matching
        // setUpSpinners where spinner 0 holds ranks and spinner 1 positions; a fifth field or
        // third spinner would make get throw.
        List<String> hints = Arrays.asList(year, player, country, team);
        List<String> tooltips = Arrays.asList(ranking, position);
        List<String> menuTitles = Arrays.asList(sync, share, language, french, english, spanish, german, help, rate, infos, contact, support);
        for (int i = 0; i < menuItems.size(); i++) menuItems.get(i).setTitle(menuTitles.get(i));

        if(allTxt != null && allEditText != null) {
            for (int i = 0; i < allEditText.size(); i++) {
                // The single-argument setTextSize uses scaled pixels, so the hint text follows the
                // user's font scale.
                allEditText.get(i).setTextSize(10);
                allEditText.get(i).setHint(hints.get(i));
            }

            for (int i = 0; i < allSpinner.size(); i++) {
                allSpinner.get(i).setTooltipText(tooltips.get(i));
            }

            getEditTextChanged(allTxt, allEditText);
            getSpinnerChanged(allSpr, allSpinner);
            ArrayList<Object> results = DBAdapter.getResponseFromDB(allTxt, allSpr, null, "");
            Editions = (ArrayList<Edition>) results.get(0);
            ArrayList infos1 = (ArrayList) results.get(1);

            updateListView(ctx, listView, lang, Editions, infos1);
            // updateListView has already called onSetTitle with the same values, so this call
            // repeats the same title and text.
            onSetTitle((Activity) ctx, lang, infos1);
        }
    }

    /**
     * infos must hold at least five entries, read by index 0 to 4; for example, with lang "en" and
     * infos ["1998", "A", "B", "C", "D"] the text is "Year(s): 1998 - Player(s): A", a line break,
     * then "Country(ies): B - Position(s): C - Club(s): D".
     */
    public static void onSetTitle(Activity act, String lang, ArrayList infos) {
        String txt = "";
        act.setTitle("");

        if (lang.equals("fr")) txt = "Année(s): "+ infos.get(0) +" - Joueur(s): "+ infos.get(1) +"\nPays: "+ infos.get(2) +" - Position(s): "+ infos.get(3) +" - Club(s): "+ infos.get(4);
        else if (lang.equals("en")) txt = "Year(s): "+ infos.get(0) +" - Player(s): "+ infos.get(1) +"\nCountry(ies): "+ infos.get(2) +" - Position(s): "+ infos.get(3) +" - Club(s): "+ infos.get(4);
        else if (lang.equals("es")) txt = "Año(s): "+ infos.get(0) +" - Jugador(s): "+ infos.get(1) +"\nPaís: "+ infos.get(2) +" - Posición(s): "+ infos.get(3) +" - Club(s): "+ infos.get(4);
        else txt = "Jahr(s): "+ infos.get(0) +" - Spieler(s): "+ infos.get(1) +"\nLand: "+ infos.get(2) +" - Position(s): "+ infos.get(3) +" - Verein(s): "+ infos.get(4);

        // The Activity's layout must contain a view with id TxtView_Infos, otherwise findViewById
        // returns null and the calls below throw NullPointerException.
        TextView tv = act.findViewById(R.id.TxtView_Infos);
        act.setTitle(lang.equals("fr") ? "Ballon d'or" : lang.equals("en") ? "Golden Ball" : lang.equals("es") ? "Balón de Oro" : "Goldener Ball");
        tv.setTextColor(ContextCompat.getColor(act, R.color.colorBlack));
        tv.setText(txt);
        tv.setTextSize(15);
        tv.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
    }
}
