/*
 * Shows the information page for one language in a WebView, loaded from assets/<lang>/infos.html,
 * with a banner ad and a localized title. lang comes from the "LANG" Intent extra, picks the asset
 * folder and the title, and is forwarded with every Intent this screen starts.
 * Config.onLangDataWebView runs twice: once in onCreate while the menu list is empty, and once in
 * onCreateOptionsMenu after the items are collected. The four language items in onUpdateData
 * change lang and reload the page without leaving the activity.
 */
package com.prinovel.or;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;
import java.util.List;

public class InfosActivity extends AppCompatActivity {

    String lang;
    WebView webView;
    String title = "";
    /**
     * Empty until onCreateOptionsMenu adds the inflated items.
     */
    private List<MenuItem> allMenuItem;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_infos);

        // The initialization callback is empty, and the banner is requested immediately
        // afterwards.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        allMenuItem = new ArrayList<>();

        // There is no fallback value, so lang is taken exactly as sent. The asset path and the
        // title both depend on it.
        lang = getIntent().getStringExtra("LANG");

        webView = findViewById(R.id.webView);
        webView.loadUrl("file:///android_asset/" + lang + "/infos.html");

        WebSettings webViewSettings =  webView.getSettings();
        webViewSettings.setAllowFileAccess(true);
        webViewSettings.setBlockNetworkImage(false);
        webViewSettings.setLoadsImagesAutomatically(true);

        // fr, en and es each have a title, and every other code shows the German one.
        if(lang.equals("fr")) title = "Ballon d'or";
        else if(lang.equals("en")) title = "Golden Ball";
        else if(lang.equals("es")) title = "Balón de Oro";
        else title = "Goldener Ball";

        setTitle(title);

        // Runs before the menu exists, so the item list passed here is still empty.
        Config.onLangDataWebView(this, webView, lang, allMenuItem);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.layout.menu_infos, menu);

        // Collected in fixed order: home, share, the language parent, its four children, help,
        // rate, info, contact and support.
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

        // Second call, now with the collected items.
        Config.onLangDataWebView(this, webView, lang, allMenuItem);

        return true;
    }

    /**
     * Routes a menu item by its id. Language items update this screen, and the others start
     * another activity carrying lang. All paths return true.
     */
    public boolean onUpdateData(MenuItem item) {

        if(item.getItemId() == R.id.itm_home) {
            Intent i = new Intent(InfosActivity.this, MainActivity.class);
            i.putExtra("LANG", lang);
            startActivity(i);
            return true;
        }

        if(item.getItemId() == R.id.itm_share) {
            LinearLayout ll_infos = findViewById(R.id.ll_infos);
            // The screenshot is taken of ll_infos. When Config.takeScreenshot returns null,
            // nothing is started.
            Intent i = Config.takeScreenshot(this, ll_infos);
            if (i == null) return true;
            i.putExtra("LANG", lang);
            startActivity(i);
            return true;
        }

        if(item.getItemId() == R.id.itm_help) {
            Intent i = new Intent(InfosActivity.this, HelpActivity.class);
            i.putExtra("LANG", lang);
            startActivity(i);
            return true;
        }

        // lang is changed first so that the Config call and the reloaded asset path both see the
        // new code.
        if(item.getItemId() == R.id.itm_lang_fr) {
            lang = "fr";
            setTitle("Ballon d'or");
            Config.onLangDataWebView(InfosActivity.this, webView, lang, allMenuItem);
            webView.loadUrl("file:///android_asset/" + lang + "/infos.html");
            return true;
        }

        if(item.getItemId() == R.id.itm_lang_en) {
            lang = "en";
            setTitle("Golden Ball");
            Config.onLangDataWebView(InfosActivity.this, webView, lang, allMenuItem);
            webView.loadUrl("file:///android_asset/" + lang + "/infos.html");
            return true;
        }

        if(item.getItemId() == R.id.itm_lang_es) {
            lang = "es";
            setTitle("Balón de Oro");
            Config.onLangDataWebView(InfosActivity.this, webView, lang, allMenuItem);
            webView.loadUrl("file:///android_asset/" + lang + "/infos.html");
            return true;
        }

        if(item.getItemId() == R.id.itm_lang_de) {
            lang = "de";
            setTitle("Goldener Ball");
            Config.onLangDataWebView(InfosActivity.this, webView, lang, allMenuItem);
            webView.loadUrl("file:///android_asset/" + lang + "/infos.html");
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
            // Choosing info here opens another InfosActivity above this one with the same lang.
            Intent i = new Intent(InfosActivity.this, InfosActivity.class);
            i.putExtra("LANG", lang);
            startActivity(i);
            return true;
        }

        if(item.getItemId() == R.id.itm_contact) {
            Intent i = Config.contactUs();
            i.putExtra("LANG", lang);
            startActivity(i);
            return true;
        }

        if(item.getItemId() == R.id.itm_support) {
            Intent i = new Intent(InfosActivity.this, SupportActivity.class);
            i.putExtra("LANG", lang);
            startActivity(i);
            return true;
        }

        // Any other id is also reported as handled.
        return true;
    }

}
