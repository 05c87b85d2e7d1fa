/*
 * Shows a bundled HTML page from the app's asset folder in a WebView. start passes the page name
 * as the "url_path" extra. onCreate falls back to a fixed page when that name is empty or climbs
 * out of the folder, calls init to configure the WebView, and then loads the base URL joined with
 * the name.
 */
package solvalor.saluter.crankily.minaret;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import fenvovo.ResourceLoader;

import game.cointile.master.R;

public class PrivacyPolicyActivity extends BaseActivity {

    /**
     * Pages are read from the packaged assets, and the name from the intent is appended directly
     * to this prefix.
     */
    public final String baseUrl = "file:///android_asset/apphastml/";

    public WebView webView;

    public static void start(Context context, String pageName) {
        Intent intent = new Intent(context, PrivacyPolicyActivity.class);
        // FLAG_ACTIVITY_NEW_TASK lets callers start this screen from a non-activity Context, such
        // as an application context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("url_path", pageName);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_privacy_policy;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        withHordesSuffix("fyrdung");

        ((TextView) findViewById(R.id.tv_title)).setText(ResourceLoader.getFormattedString(R.string.privacy_policy_title ));


        View webRoot = findViewById(R.id.layout_web_root);
        View webHeader = findViewById(R.id.layout_web_header);
        ImageView backButton =  findViewById(R.id.iv_back);
        webRoot.setBackground(ResourceLoader.getDrawable(this, R.mipmap.bg_root) );
        webHeader.setBackground(ResourceLoader.getDrawable(this, R.mipmap.bg_header) );
        backButton.setImageDrawable(ResourceLoader.getDrawable(this, R.mipmap.ic_back) );

        withRedeviseSuffix("cogons");

        com.blankj.utilcode.util.BarUtils.setStatusBarVisibility(this, false);
        com.blankj.utilcode.util.BarUtils.setNavBarVisibility(this, false);
        com.blankj.utilcode.util.BarUtils.transparentStatusBar(this);

        backButton.setOnClickListener((v) -> {
                onBackClicked(v);
        });

        String name = getIntent().getStringExtra("url_path");
        // Example: "a/%2E%2E/b.html" decodes to "a/../b.html", fails staysInBase and is replaced
        // by the default page.
        if (TextUtils.isEmpty(name) || !staysInBase(name)) {
            name = "PrivacyPolicyCoinTile.html";
        }

        // init must come first, since it assigns webView, which would otherwise be null at
        // loadUrl.
        init();

        webView.loadUrl(baseUrl + name);
    }

    public static String withHordesSuffix(String in) {
        return in + "hordes";
    }

    private void onBackClicked(View v) {
        finish();
    }

    /**
     * Returns false when any path segment is exactly "..", after percent-decoding and turning
     * backslashes into slashes. So "..\\x.html" is rejected, while "a..b.html" passes because its
     * dots sit inside one segment.
     */
    private static boolean staysInBase(String name) {
        String decoded = Uri.decode(name).replace('\\', '/');
        for (String segment : decoded.split("/")) {
            if (segment.equals("..")) {
                return false;
            }
        }
        return true;
    }

    public static String withRedeviseSuffix(String in) {
        return in + "redevise";
    }

    public static int add83480(int in) {
        return in + 83480;
    }

    public static int add69662(int in) {
        return in + 69662;
    }

    /**
     * Finds the WebView and turns on JavaScript, DOM storage and file access. It also fits pages
     * to the screen width and allows pinch zoom without on-screen zoom buttons.
     */
    public final void init() {
        webView = findViewById(R.id.web_view);
        WebSettings settings = webView.getSettings();
        settings.setUseWideViewPort(true);
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);

        settings.setLoadWithOverviewMode(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);

        add69662(8357);
        add83480(2267);
    }

    @Override
    public void onDestroy() {
        // Destroys the WebView before the base class tears down; the null check covers the case
        // where init never ran.
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }
}
