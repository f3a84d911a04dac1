/*
 * Shows a localized support page from bundled HTML assets in a WebView, with a banner ad and an
 * options menu for navigation and language switching. The language code arrives as the "LANG"
 * intent extra. It picks both the asset folder and the screen title, and it is forwarded to every
 * screen this one opens. Menu items are gathered into a list that is passed, with the WebView and
 * the language, to Config.onLangDataWebView. onUpdateData dispatches a chosen menu item by its id.
 */
package com.prinovel.or;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;
import java.util.List;

public class SupportActivity extends AppCompatActivity {

    /**
     * Current language code, first read from the intent and later replaced by the language menu
     * items; it builds asset paths and travels on as the "LANG" extra.
     */
    String lang;
    String title="";
    private AdView mAdView;
    WebView webView;
    /**
     * Filled only in onCreateOptionsMenu, so it is still empty when onCreate passes it to Config.
     */
    private List<MenuItem> allMenuItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_support);

        // The completion listener does nothing, and the ad request below is made without waiting
        // for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        mAdView=findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        allMenuItem=new ArrayList<>();

        lang=getIntent().getStringExtra("LANG");
        webView=findViewById(R.id.webView);
        webView.loadUrl("file:///android_asset/"+lang+"/support.html");

        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setBlockNetworkImage(false);
        webView.getSettings().setLoadsImagesAutomatically(true);

        // Any code other than fr, en or es gets the German title, while the page path above still
        // uses the raw code.
        if(lang.equals("fr"))
            title="Ballon d'or";
        else if(lang.equals("en"))
            title="Golden Ball";
        else if(lang.equals("es"))
            title="Balón de Oro";
        else
            title="Goldener Ball";
        setTitle(title);
        // Runs before the options menu is created, so only the WebView and the language have any
        // effect on the menu list at this point.
        Config.onLangDataWebView(SupportActivity.this, webView, lang, allMenuItem);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.layout.menu_support, menu);

        // Collects the inflated items so Config.onLangDataWebView receives them together with the
        // current language.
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
        Config.onLangDataWebView(SupportActivity.this, webView, lang, allMenuItem);
        return true;
    }

    /**
     * Matches the item id against each branch in turn and returns true for every item, including
     * the parent language item, which has no branch.
     */
    public boolean onUpdateData(MenuItem item)
    {
        Intent i;
        if(item.getItemId()==R.id.itm_home)
        {
            i=new Intent(SupportActivity.this, MainActivity.class);
            i.putExtra("LANG", lang);
            startActivity(i);
        }
        else if(item.getItemId()==R.id.itm_share)
        {
            // The screenshot captures the ll_help view, and a null result means nothing is
            // started.
            i=Config.takeScreenshot(SupportActivity.this,findViewById(R.id.ll_help));
            if(i!=null) startActivity(i);
        }
        else if(item.getItemId()==R.id.itm_help)
        {
            i=new Intent(SupportActivity.this, HelpActivity.class);
            i.putExtra("LANG", lang);
            startActivity(i);
        }
        else if(item.getItemId()==R.id.itm_lang_fr)
        {
            // Each language branch sets the code, sets the title, applies the language through
            // Config, and then reloads that language's support page.
            lang="fr";
            setTitle("Ballon d'or");
            Config.onLangDataWebView(SupportActivity.this, webView, lang, allMenuItem);
            webView.loadUrl("file:///android_asset/"+lang+"/support.html");
        }
        else if(item.getItemId()==R.id.itm_lang_en)
        {
            lang="en";
            setTitle("Golden Ball");
            Config.onLangDataWebView(SupportActivity.this, webView, lang, allMenuItem);
            webView.loadUrl("file:///android_asset/"+lang+"/support.html");
        }
        else if(item.getItemId()==R.id.itm_lang_es)
        {
            lang="es";
            setTitle("Balón de Oro");
            Config.onLangDataWebView(SupportActivity.this, webView, lang, allMenuItem);
            webView.loadUrl("file:///android_asset/"+lang+"/support.html");
        }
        else if(item.getItemId()==R.id.itm_lang_de)
        {
            lang="de";
            setTitle("Goldener Ball");
            Config.onLangDataWebView(SupportActivity.this, webView, lang, allMenuItem);
            webView.loadUrl("file:///android_asset/"+lang+"/support.html");
        }
        else if(item.getItemId()==R.id.itm_rate)
        {
            String uri = "market://details?id=" + getPackageName();
            i=Config.rateUsOnGooglePlay(SupportActivity.this,uri);
            if(i!=null)
            {
                i.putExtra("LANG", lang);
                startActivity(i);
            }
        }
        else if(item.getItemId()==R.id.itm_info)
        {
            i=new Intent(SupportActivity.this, InfosActivity.class);
            i.putExtra("LANG", lang);
            startActivity(i);
        }
        else if(item.getItemId()==R.id.itm_contact)
        {
            // contactUs takes no context, and the language extra is added to whatever intent it
            // returns.
            i=Config.contactUs();
            i.putExtra("LANG", lang);
            startActivity(i);
        }
        else if(item.getItemId()==R.id.itm_support)
        {
            // Opens a new instance of this same screen that carries the current language.
            i=new Intent(SupportActivity.this, SupportActivity.class);
            i.putExtra("LANG", lang);
            startActivity(i);
        }
        return true;
    }
}
