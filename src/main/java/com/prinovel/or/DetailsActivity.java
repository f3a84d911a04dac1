/*
 * Shows one edition record, looked up by the id in the launching Intent. The player's page is
 * loaded into a WebView from the app's assets, and the edition number, vote share and the rank,
 * nationality, position and club icons fill the layout. The language code from the Intent picks
 * the asset folder, the title and the vote label, and the menu's language items switch all three
 * in place. onCreate must set lang, edition, webView and txtJoueur before onUpdateData's language
 * branches use them. The other menu items open sibling screens, and each Intent carries the
 * current lang under "LANG".
 */
package com.prinovel.or;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;
import java.util.List;

public class DetailsActivity extends AppCompatActivity {

    /**
     * Current language code. It names the asset folder and is forwarded as the "LANG" extra, and
     * the language menu items overwrite it.
     */
    String lang;
    /**
     * Set in onCreate from DBAdapter.getEdition. When it comes back null, none of the views below
     * are filled and webView stays null.
     */
    Edition edition;
    WebView webView;

    String title = "";

    TextView txtJoueur;
    TextView txtEdition;

    /**
     * Menu items collected after inflation and handed to Config.onLangDataWebView together with
     * the language.
     */
    private List<MenuItem> allMenuItem;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details);

        // The completion listener is empty, so nothing waits for initialization, and the banner
        // request is sent right after.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        allMenuItem = new ArrayList<>();

        // A missing EDITION_ID extra falls back to id 1.
        int editionId = getIntent().getIntExtra("EDITION_ID", 1);
        lang = getIntent().getStringExtra("LANG");

        DBAdapter dbAdapter = new DBAdapter(getApplicationContext());
        edition = dbAdapter.getEdition(editionId);

        // All of the view set-up below depends on a found edition, and the language branches of
        // onUpdateData read the fields assigned here.
        if(edition!=null) {

            webView = findViewById(R.id.webView);
            webView.loadUrl("file:///android_asset/" + lang + "/" + edition.getJoueur().replaceAll(" ", "_") + ".html");

            WebSettings webViewSettings =  webView.getSettings();
            webViewSettings.setAllowFileAccess(true);
            webViewSettings.setBlockNetworkImage(false);
            webViewSettings.setLoadsImagesAutomatically(true);

            txtEdition = findViewById(R.id.edition);
            txtEdition.setText(Integer.toString(edition.getEdition()));

            ImageView imgRang = findViewById(R.id.rang);
            // The error drawable is set first as a fallback and is replaced only when the rank has
            // an entry in Constants.rangMap. Nationality, position and club below follow the same
            // pattern with their own maps.
            imgRang.setImageResource(R.drawable.error);
            if (Constants.rangMap.get(edition.getRang()) != null) {
                imgRang.setImageResource(Constants.rangMap.get(edition.getRang()));
            }

            // Any code other than fr, en or es gets the German title.
            if(lang.equals("fr")) title = "Ballon d'or";
            else if(lang.equals("en")) title = "Golden Ball";
            else if(lang.equals("es")) title = "Balón de Oro";
            else title = "Goldener Ball";

            setTitle(title);

            // At this point the menu has not been created, so allMenuItem is still empty.
            // onCreateOptionsMenu repeats this call with the filled list.
            Config.onLangDataWebView(this, webView, lang, allMenuItem);

            txtJoueur = findViewById(R.id.joueur);
            // German and Spanish have their own vote label, and every other code, French included,
            // shows "Vote". For example, a pourcentage of 45 gives a second line of "(Vote: 45%)".
            if(lang.equals("de")) txtJoueur.setText(edition.getJoueur() + "\n(Abstimmung: " + edition.getPourcentage() + "%)");
            else if(lang.equals("es")) txtJoueur.setText(edition.getJoueur() + "\n(Voto: " + edition.getPourcentage() + "%)");
            else txtJoueur.setText(edition.getJoueur() + "\n(Vote: " + edition.getPourcentage() + "%)");

            ImageView imgNationalite = findViewById(R.id.nationalite);
            imgNationalite.setImageResource(R.drawable.error);
            if (Constants.nationaliteMap.get(edition.getNationalite()) != null) {
                imgNationalite.setImageResource(Constants.nationaliteMap.get(edition.getNationalite()));
            }

            ImageView imgPoste = findViewById(R.id.poste);
            imgPoste.setImageResource(R.drawable.error);
            if (Constants.posteMap.get(edition.getPoste()) != null) {
                imgPoste.setImageResource(Constants.posteMap.get(edition.getPoste()));
            }

            ImageView imgClub = findViewById(R.id.club);
            imgClub.setImageResource(R.drawable.error);
            if (Constants.clubMap.get(edition.getClub()) != null) {
                imgClub.setImageResource(Constants.clubMap.get(edition.getClub()));
            }

        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.layout.menu_details, menu);

        // Twelve items are added in a fixed order: home, share, the language parent and its four
        // children, then help, rate, info, contact and support.
        allMenuItem.add(menu.findItem(R.id.itm_home));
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

        // Repeats the onCreate call now that allMenuItem holds the menu items.
        Config.onLangDataWebView(this, webView, lang, allMenuItem);

        return true;
    }

    /**
     * Dispatches a menu item by its id. Navigation branches start another activity with the
     * current lang. Language branches update this screen in place without restarting it. Every
     * branch returns true.
     */
    public boolean onUpdateData(MenuItem item) {

        if(item.getItemId() == R.id.itm_home) {
            Intent i = new Intent(DetailsActivity.this, MainActivity.class);
            i.putExtra("LANG", lang);
            startActivity(i);
            return true;
        }

        if(item.getItemId() == R.id.itm_share) {
            LinearLayout ll_details = findViewById(R.id.ll_details);
            // Config.takeScreenshot works on the ll_details layout. A null result leaves nothing
            // to start, so the branch ends without navigating.
            Intent i = Config.takeScreenshot(this, ll_details);
            if (i == null) return true;
            i.putExtra("LANG", lang);
            startActivity(i);
            return true;
        }

        if(item.getItemId() == R.id.itm_help) {
            Intent i = new Intent(DetailsActivity.this, HelpActivity.class);
            i.putExtra("LANG", lang);
            startActivity(i);
            return true;
        }

        // Each language branch sets lang first, because both the Config call and the asset URL
        // read it. It then refreshes the title, the vote label and the page.
        if(item.getItemId() == R.id.itm_lang_fr) {
            lang = "fr";
            setTitle("Ballon d'or");
            Config.onLangDataWebView(DetailsActivity.this, webView, lang, allMenuItem);
            // French uses the same "Vote" label as English, matching the fallback branch in
            // onCreate.
            txtJoueur.setText(edition.getJoueur() + "\n(Vote: " + edition.getPourcentage() + "%)");
            webView.loadUrl("file:///android_asset/" + lang + "/" + edition.getJoueur().replaceAll(" ", "_") + ".html");
            return true;
        }

        if(item.getItemId() == R.id.itm_lang_en) {
            lang = "en";
            setTitle("Golden Ball");
            Config.onLangDataWebView(DetailsActivity.this, webView, lang, allMenuItem);
            txtJoueur.setText(edition.getJoueur() + "\n(Vote: " + edition.getPourcentage() + "%)");
            webView.loadUrl("file:///android_asset/" + lang + "/" + edition.getJoueur().replaceAll(" ", "_") + ".html");
            return true;
        }

        if(item.getItemId() == R.id.itm_lang_es) {
            lang = "es";
            setTitle("Balón de Oro");
            Config.onLangDataWebView(DetailsActivity.this, webView, lang, allMenuItem);
            txtJoueur.setText(edition.getJoueur() + "\n(Voto: " + edition.getPourcentage() + "%)");
            webView.loadUrl("file:///android_asset/" + lang + "/" + edition.getJoueur().replaceAll(" ", "_") + ".html");
            return true;
        }

        if(item.getItemId() == R.id.itm_lang_de) {
            lang = "de";
            setTitle("Goldener Ball");
            Config.onLangDataWebView(DetailsActivity.this, webView, lang, allMenuItem);
            txtJoueur.setText(edition.getJoueur() + "\n(Abstimmung: " + edition.getPourcentage() + "%)");
            webView.loadUrl("file:///android_asset/" + lang + "/" + edition.getJoueur().replaceAll(" ", "_") + ".html");
            return true;
        }

        if(item.getItemId() == R.id.itm_rate) {
            Intent i = Config.rateUsOnGooglePlay(this, "market://details?id=" + getPackageName());
            if (i == null) return true;
            i.putExtra("LANG", lang);
            startActivity(i);
            return true;
        }

        if(item.getItemId() == R.id.itm_info) {
            Intent i = new Intent(DetailsActivity.this, InfosActivity.class);
            i.putExtra("LANG", lang);
            startActivity(i);
            return true;
        }

        if(item.getItemId() == R.id.itm_contact) {
            // Config.contactUs takes no context, and its Intent gets the lang extra like the
            // others.
            Intent i = Config.contactUs();
            i.putExtra("LANG", lang);
            startActivity(i);
            return true;
        }

        if(item.getItemId() == R.id.itm_support) {
            Intent i = new Intent(DetailsActivity.this, SupportActivity.class);
            i.putExtra("LANG", lang);
            startActivity(i);
            return true;
        }

        // Ids that match no branch are still reported as handled.
        return true;
    }
}
