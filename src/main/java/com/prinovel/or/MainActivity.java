/*
 * Main screen that lists editions from DBAdapter in a ListView, filtered by four text fields and
 * two spinners and re-sorted by six image buttons. onCreate gathers the widgets into lists,
 * resolves the display language from the "LANG" extra and then calls setUpData, which lets Config
 * wire the widgets and loads the first, unsorted result. allTxt (four entries) and allSpr (two
 * entries) hold the current filter values and are shared with Config and DBAdapter. onClick
 * refreshes those values from the widgets before each sorted query. onUpdateData handles menu
 * items by id, passing lang on to every activity it opens.
 */
package com.prinovel.or;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MainActivity extends AppCompatActivity {

    //Ads
    private InterstitialAd mInterstitialAd;
    private AdView mAdView; //banner ads

    private List<Spinner> allSpinner;
    /**
     * Static, so it can be read without an instance; it is rebuilt on every onCreate.
     */
    static List<ImageButton> allImageButton;
    private List<EditText> allEditText;
    private List<MenuItem> allMenuItem;
    /**
     * The order of entries matches the order of allEditText and allSpinner, which the Config
     * helpers fill from.
     */
    private ArrayList<String> allTxt, allSpr;

    private DBAdapter dbAdapter;
    private ListView lv;
    private Intent intent;
    /**
     * Static and read at click time by the list listener, so a language switch applies to the
     * details screens opened later.
     */
    static String lang;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Forces the light theme whatever the system setting.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);

        //configuration ADS Banner
        MobileAds.initialize(this, initializationStatus -> {
            String my_admob_app_id = getString(R.string.admob_id);
        });
        MobileAds.initialize(this);
        mAdView = findViewById(R.id.adView);
        System.out.println("############# HKO Google Ads-----Banner Ads Integration ");
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        allMenuItem = new ArrayList<>();
        //ImageButton allocation
        allImageButton = new ArrayList<>();
        allEditText = new ArrayList<>();
        allSpinner = new ArrayList<>();

        //resetting global variable
        allTxt = new ArrayList<>(
                Arrays.asList("", "", "", "")
        );
        allSpr = new ArrayList<>(
                Arrays.asList("", "")
        );

        //assign Widget
        allImageButton.add(findViewById(R.id.ImgBtn_Edition));
        allImageButton.add(findViewById(R.id.ImgBtn_Rang));
        allImageButton.add(findViewById(R.id.ImgBtn_Joueur));
        allImageButton.add(findViewById(R.id.ImgBtn_Nationalite));
        allImageButton.add(findViewById(R.id.ImgBtn_Poste));
        allImageButton.add(findViewById(R.id.ImgBtn_Club));

        //allEditText allocation
        allEditText.add(findViewById(R.id.EditTxt_Edition));
        allEditText.add(findViewById(R.id.EditTxt_Joueur));
        allEditText.add(findViewById(R.id.EditTxt_Nationalite));
        allEditText.add(findViewById(R.id.EditTxt_Club));
        Spinner sp_poste = findViewById(R.id.Spinner_Poste);
        Spinner sp_rang = findViewById(R.id.Spinner_Rang);
        // Added rank first and position second, even though the position spinner was looked up
        // first.
        allSpinner.add(sp_rang);
        allSpinner.add(sp_poste);

        lv = findViewById(R.id.listView);
        lv.setBackgroundColor(Color.WHITE);

        intent = getIntent();
        lang = getIntent().getStringExtra("LANG");
        // A missing or empty extra falls back to "fr", for example on a launch that carries no
        // "LANG" extra.
        if (lang == null || lang.equals(""))
        {
            lang = "fr";
            // Writes the default back into this activity's own intent, as the language menu
            // handlers do, so the intent always carries the current language.
            intent.putExtra("LANG", "fr");
        }

        dbAdapter = new DBAdapter(this);

        setUpData();
    }

    /**
     * Builds an LVAdapter over the editions and opens DetailsActivity with the tapped edition's
     * id, then sets the window title from the statistics list.
     */
    protected void configListView(ListView lv, ArrayList<Edition> alE, ArrayList<Integer> allStats){
        LVAdapter arrayAdapter = new LVAdapter(this, R.layout.edition_item, alE);
        lv.setAdapter(arrayAdapter);

        lv.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(MainActivity.this, DetailsActivity.class);
            // Reads the item through the adapter at click time, so the id matches whatever the
            // adapter holds for that row.
            intent.putExtra("EDITION_ID", ((Edition) arrayAdapter.getItem(position)).getId());
            intent.putExtra("LANG", lang);
            startActivity(intent);
        });

        Config.onSetTitle(MainActivity.this, lang, allStats); //Set Title on window creation
    }

    /**
     * Config first attaches the spinner and text-field behaviour, then applies the language to
     * labels and menu items. After that, the unfiltered, unsorted data is loaded into the list.
     */
    protected void setUpData(){
        Config.setUpSpinners(MainActivity.this, dbAdapter, lv, allTxt, allEditText, allSpr, allSpinner);
        Config.setUpEditText(MainActivity.this, lv, allTxt, allEditText, allSpr, allSpinner);
        Config.onLangData(MainActivity.this, lv, lang, allTxt, allEditText, allSpr, allSpinner, allMenuItem);

        //Setup ListView
        ArrayList<Object> lt = DBAdapter.getResponseFromDB(allTxt, allSpr, null, "");
        // getResponseFromDB returns a two-element list: index 0 holds the editions and index 1 the
        // statistics. These unchecked casts depend on that order.
        ArrayList<Edition> alE = (ArrayList<Edition>) lt.get(0);
        ArrayList<Integer> allStats = (ArrayList<Integer>) lt.get(1);
        configListView(lv, alE, allStats);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu resource is inflated from the layout folder, as R.layout.menu_main.
        getMenuInflater().inflate(R.layout.menu_main, menu);
        // Items are appended in a fixed order and the list is not cleared first, so
        // Config.onLangData sees them in this sequence.
        allMenuItem.add(menu.findItem(R.id.itm_sync));
        allMenuItem.add(menu.findItem(R.id.itm_share));
        allMenuItem.add(menu.findItem(R.id.itm_lang));
        allMenuItem.add(menu.findItem(R.id.itm_lang_fr));
        allMenuItem.add(menu.findItem(R.id.itm_lang_en));
        allMenuItem.add(menu.findItem(R.id.itm_lang_es));
        allMenuItem.add(menu.findItem(R.id.itm_lang_de));
        allMenuItem.add(menu.findItem(R.id.itm_help));
        allMenuItem.add(menu.findItem(R.id.itm_rate));
        allMenuItem.add(menu.findItem(R.id.itm_info));
        allMenuItem.add(menu.findItem(R.id.itm_contact));
        allMenuItem.add(menu.findItem(R.id.itm_support));

        return true;
    }

    /**
     * Each branch returns true, as does the fall-through at the end, so every item passed in
     * counts as handled.
     */
    public boolean onUpdateData(MenuItem item){
        if (item.getItemId() == R.id.itm_sync){
            // Sync replaces both filter lists with fresh empty ones and empties the text fields,
            // then reloads everything through setUpData.
            allTxt = new ArrayList<>(
                    Arrays.asList("", "", "", "")
            );
            allSpr = new ArrayList<>(
                    Arrays.asList("", "")
            );
            Config.cleanEditText(allEditText);
            setUpData();

            return true;
        }
        if (item.getItemId() == R.id.itm_share) {
            Intent intent = Config.takeScreenshot(MainActivity.this, findViewById(R.id.ll_main));
            // takeScreenshot can return null, in which case nothing is started.
            if (intent == null) return true;
            intent.putExtra("LANG", lang);
            startActivity(intent);
            return true;
        }
        if (item.getItemId() == R.id.itm_help) {
            Intent intent = new Intent(this, HelpActivity.class);
            intent.putExtra("LANG",lang);
            startActivity(intent);

            return true;
        }
        if (item.getItemId() == R.id.itm_lang_fr){
            // Each language branch updates the static lang, relabels the screen and menu through
            // Config, and stores the choice in the activity's intent.
            lang = "fr";
            Config.onLangData(this, lv, "fr", allTxt, allEditText, allSpr, allSpinner, allMenuItem);
            intent.putExtra("LANG", lang);
            return true;
        }
        if (item.getItemId() == R.id.itm_lang_en){
            lang = "en";
            Config.onLangData(this, lv, "en", allTxt, allEditText, allSpr, allSpinner, allMenuItem);
            intent.putExtra("LANG", lang);
            return true;
        }
        if (item.getItemId() == R.id.itm_lang_es){
            lang = "es";
            Config.onLangData(this, lv, "es", allTxt, allEditText, allSpr, allSpinner, allMenuItem);
            intent.putExtra("LANG", lang);
            return true;
        }
        if (item.getItemId() == R.id.itm_lang_de){
            lang = "de";
            Config.onLangData(this, lv, "de", allTxt, allEditText, allSpr, allSpinner, allMenuItem);
            intent.putExtra("LANG", lang);
            return true;
        }
        if (item.getItemId() == R.id.itm_rate) {
            final String appPackageName = getPackageName(); // getPackageName() from Context or Activity object
            // Builds a market URI from this app's package name; a null intent means nothing is
            // launched.
            Intent intent = Config.rateUsOnGooglePlay(this, "market://details?id=" + appPackageName);
            if (intent == null) return true;

            startActivity(intent);
            return true;
        }
        if (item.getItemId() == R.id.itm_info) {
            Intent intent = new Intent(this, InfosActivity.class);
            intent.putExtra("LANG", lang);
            startActivity(intent);

            return true;
        }
        if (item.getItemId() == R.id.itm_contact) {
            Intent intent = Config.contactUs();
            intent.putExtra("LANG", lang);
            startActivity(intent);

            return true;
        }
        if (item.getItemId() == R.id.itm_support) {
            // The support branch has no return of its own and ends at the final return true.
            Intent intent = new Intent(this, SupportActivity.class);
            intent.putExtra("LANG", lang);
            startActivity(intent);
        }
        return true;
    }

    public void onClick(View v){
        // If v is none of the six buttons, the parameter stays empty and the sort column stays
        // null.
        String parameter = "";
        Integer sortColumn = null;

        if (v.getId() == R.id.ImgBtn_Edition){
            EditText et = findViewById(R.id.EditTxt_Edition);
            parameter = et.getHint().toString();
            // Sort columns run from 0 to 5 in button order. For example, ImgBtn_Nationalite gives
            // column 3 and uses the hint of EditTxt_Nationalite as the parameter.
            sortColumn = 0;
        }

        if (v.getId() == R.id.ImgBtn_Rang){
            Spinner sp = findViewById(R.id.Spinner_Rang);
            // The spinner columns take their parameter from the spinner's tooltip text rather than
            // from a hint.
            parameter = sp.getTooltipText().toString();
            sortColumn = 1;
        }

        if (v.getId() == R.id.ImgBtn_Joueur){
            EditText et = findViewById(R.id.EditTxt_Joueur);
            parameter = et.getHint().toString();
            sortColumn = 2;
        }

        if (v.getId() == R.id.ImgBtn_Nationalite){
            EditText et = findViewById(R.id.EditTxt_Nationalite);
            parameter = et.getHint().toString();
            sortColumn = 3;
        }

        if (v.getId() == R.id.ImgBtn_Poste){
            Spinner sp = findViewById(R.id.Spinner_Poste);
            parameter = sp.getTooltipText().toString();
            sortColumn = 4;
        }

        if (v.getId() == R.id.ImgBtn_Club){
            EditText et = findViewById(R.id.EditTxt_Club);
            parameter = et.getHint().toString();
            sortColumn = 5;
        }

        //Implementing Sort data
        String queryMode = Config.onSortData(MainActivity.this, v, allImageButton, v.getId(), parameter, lang);

        //getting data entered on EditText
        Config.getEditTextChanged(allTxt, allEditText);
        Config.getSpinnerChanged(allSpr, allSpinner);

        ArrayList<Object> lt = DBAdapter.getResponseFromDB(allTxt, allSpr, sortColumn, queryMode);
        ArrayList<Edition> alE = (ArrayList<Edition>) lt.get(0);
        ArrayList<Integer> allStats = (ArrayList<Integer>) lt.get(1);

        Config.updateListView(MainActivity.this, lv, lang, alE, allStats);
    }
}
