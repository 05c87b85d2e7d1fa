/*
 * Checks that PrivacyPolicyActivity loads its pages from bundled assets under apphastml, and that
 * it falls back to the privacy page when url_path leaves that folder, is encoded so as to leave
 * it, is empty, or is missing. Pages are opened from the intents AppBootstrap starts. loaded()
 * checks the URL prefix and opens the asset, proving the file exists and is HTML.
 */
package solvalor.saluter.crankily.minaret;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import game.cointile.master.R;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import wireless.AppBootstrap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class PrivacyPageTest {

    /**
     * Every loaded URL must begin with this prefix; the rest is the asset path inside apphastml.
     */
    private static final String BASE = "file:///android_asset/apphastml/";

    private final Application app = RuntimeEnvironment.getApplication();

    private PrivacyPolicyActivity open(Intent intent) {
        PrivacyPolicyActivity page = Robolectric.buildActivity(PrivacyPolicyActivity.class, intent).setup().get();
        // Idling runs the posted load before the URL is read.
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    /** The page the activity loaded, checked to be a bundled asset. */
    private String loaded(PrivacyPolicyActivity page) throws Exception {
        String url = shadowOf(page.webView).getLastLoadedUrl();
        assertTrue(url, url.startsWith(BASE));
        // Opening the asset throws an IOException if the named page is not bundled, so a URL that
        // points nowhere fails the test.
        try (InputStream in = app.getAssets().open("apphastml/" + url.substring(BASE.length()))) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("<html"));
        }
        return url.substring(BASE.length());
    }

    @Test
    public void privacyAndTermsPagesLoadFromAssetsAndBackCloses() throws Exception {
        AppBootstrap.showPrivacyPolicy();
        PrivacyPolicyActivity privacy = open(shadowOf(app).getNextStartedActivity());
        assertEquals("PrivacyPolicyCoinTile.html", loaded(privacy));
        assertEquals("Privacy Policy", ((TextView) privacy.findViewById(R.id.tv_title)).getText().toString());
        // Also writes a screenshot of the page to target/screens, through PurchaseScreenTest.shot.
        PurchaseScreenTest.shot(privacy.getWindow().getDecorView(), "privacy");

        AppBootstrap.showTermsOfService();
        PrivacyPolicyActivity terms = open(shadowOf(app).getNextStartedActivity());
        assertEquals("TermsofServiceCoinTile.html", loaded(terms));

        // The back arrow finishes the activity.
        terms.findViewById(R.id.iv_back).performClick();
        assertTrue(terms.isFinishing());
    }

    @Test
    public void pathsLeavingTheFolderOrMissingFallBackToPrivacy() throws Exception {
        // The cases are a plain "..", percent-encoded dots in mixed case combined with encoded
        // slashes, a backslash separator, an empty path, and no extra at all. Each one must load
        // the privacy page.
        for (String path : new String[]{"../TermsofServiceCoinTile.html", "%2E%2E/x.html", "a/%2e%2e%2F..%2Fb",
                "..\\x.html", "", null}) {
            Intent intent = new Intent(app, PrivacyPolicyActivity.class);
            // A null entry leaves the extra out entirely, which is a different case from an empty
            // string.
            if (path != null) {
                intent.putExtra("url_path", path);
            }
            assertEquals(path, "PrivacyPolicyCoinTile.html", loaded(open(intent)));
        }
    }
}
