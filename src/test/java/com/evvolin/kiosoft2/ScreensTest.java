/*
 * Drives the app's screens under Robolectric. It covers the main screen in the shared frame with
 * its ButterKnife fields bound and then cleared, and the drawer opening the account page. It
 * covers the account page's web view login and its link, error, finish, progress and back-key
 * handling. It also covers the dialogs shown over the front activity. A shadow WebView records
 * posted requests and the debugging switch, so the tests read what the page sent without any
 * network.
 */
package com.evvolin.kiosoft2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.evvolin.kiosoft2.config.ConfigManager;
import com.evvolin.kiosoft2.utils.CommonDialog;
import com.evvolin.kiosoft2.utils.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;

/**
 * Installs the recording shadow for every WebView in this class, so Shadow.extract on a WebView
 * gives a PostRecordingWebView.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ScreensTest.PostRecordingWebView.class)
public class ScreensTest {

    /** Robolectric's WebView with what is posted to it recorded too. */
    @Implements(WebView.class)
    public static class PostRecordingWebView extends ShadowWebView {
        String postedUrl;
        byte[] postedData;
        /**
         * Static because the switch it records is a static WebView method. It stays null until
         * that method is called, so a FALSE check proves the switch was set off rather than left
         * alone. Nothing here resets it between tests.
         */
        static Boolean contentsDebugging;

        @Implementation
        public static void setWebContentsDebuggingEnabled(boolean enabled) {
            contentsDebugging = enabled;
        }

        @Implementation
        protected void postUrl(String url, byte[] postData) {
            // Keeps the last posted address and body for the tests to read back.
            postedUrl = url;
            postedData = postData;
        }
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private static String title(Dialog dialog) {
        return text(dialog, androidx.appcompat.R.id.alertTitle);
    }

    private static MyAccountWebActivity openAccountPage() {
        Context app = MyApplication.getInstance();
        app.getSharedPreferences(Constants.PREF_FILE_KEY, Context.MODE_PRIVATE).edit()
                .putString(Constants.WASHBOARD_URL, "https://wb.example")
                .putString(Constants.USER_ID, "42")
                .putString(Constants.USER_TOKEN, "t0k").commit();
        // Copies the values just written from the preference file into AppConfig before the page
        // is built; otherwise AppConfig would still hold earlier values.
        ConfigManager.initData();
        // setup takes the activity through create, start and resume, so the page has already made
        // its login request when this returns.
        return Robolectric.buildActivity(MyAccountWebActivity.class).setup().get();
    }

    @Test
    public void mainScreenOpensInTheBaseFrameBoundAndUnbindsOnClose() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        assertNotNull(activity.findViewById(R.id.drawer_layout));
        ArrayList<Field> bound = new ArrayList<>();
        for (Field field : MainActivity.class.getDeclaredFields()) {
            if (View.class.isAssignableFrom(field.getType())) {
                bound.add(field);
                // The fields are package-private and the test shares the package, so reading them
                // needs no setAccessible.
                assertNotNull(field.getName(), field.get(activity));
            }
        }
        // 25 is the number of view fields MainActivity declares; adding or removing one means
        // changing this count.
        assertEquals(25, bound.size());

        controller.destroy();
        for (Field field : bound) {
            // ButterKnife's unbind sets each bound field back to null.
            assertNull(field.getName(), field.get(activity));
        }
    }

    @Test
    public void drawerOpensTheAccountPageWithItsItemChecked() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ArrayList<View> found = new ArrayList<>();
        // While the drawer is closed, the toggle gives the toolbar's navigation button the
        // drawer_open description, so the button is found by that text; get(0) throws if nothing
        // matched.
        main.toolbar.findViewsWithText(found, main.getString(R.string.drawer_open), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        found.get(0).performClick();
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        // The drawer slides open by animation. Advancing the main looper by 20 ms thirty times,
        // 600 ms in all, and calling computeScroll on each frame lets the slide finish, so
        // isDrawerOpen turns true.
        for (int frame = 0; frame < 30; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            drawer.computeScroll();
        }
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));

        // Runs the menu item as a click would, reaching BaseActivity.onNavigationItemSelected,
        // whose startActivity Robolectric records instead of launching.
        main.mNavigationView.getMenu().performIdentifierAction(R.id.nav_my_account, 0);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(MyAccountWebActivity.class.getName(), next.getComponent().getClassName());
        MyAccountWebActivity account = Robolectric.buildActivity(MyAccountWebActivity.class, next).setup().get();
        assertTrue(account.mNavigationView.getMenu().findItem(R.id.nav_my_account).isChecked());
        assertEquals("My account", account.mTitle.getText().toString());
    }

    @Test
    public void accountPageLogsInFollowsTheWashboardAndReportsErrors() {
        MyAccountWebActivity activity = openAccountPage();
        WebView webView = activity.findViewById(R.id.webView1);
        PostRecordingWebView web = Shadow.extract(webView);
        // Login is a POST to the washboard address plus /auth/mobile_access, with a form that
        // carries the user id, the token and the profile page to go to.
        assertEquals("https://wb.example/auth/mobile_access", web.postedUrl);
        assertEquals("user_id=42&token=t0k&url=https://wb.example/tenant/profile", new String(web.postedData));
        assertEquals(Boolean.FALSE, PostRecordingWebView.contentsDebugging);

        WebViewClient client = web.getWebViewClient();
        client.onPageStarted(webView, "https://wb.example/auth/mobile_login", null);
        // Cleared so a post made for the next link can be told apart from the login post.
        web.postedUrl = null;
        // A link to another host is loaded plainly, with no post, while one on the washboard host
        // is posted again.
        client.shouldOverrideUrlLoading(webView, "https://other.example/tenant/laundry");
        assertNull(web.postedUrl);
        assertEquals("https://other.example/tenant/laundry", web.getLastLoadedUrl());
        client.shouldOverrideUrlLoading(webView, "https://wb.example/tenant/laundry");
        assertEquals("https://wb.example/tenant/laundry", web.postedUrl);

        client.onReceivedError(webView, WebViewClient.ERROR_HOST_LOOKUP, "lookup", "https://wb.example/x");
        // Robolectric's default network is connected, so the failure reads as a load error. Once
        // the active network is null, BaseActivity.isNetworkAvailable gives false and the same
        // error reads as no connection.
        assertEquals("Load failed", title(ShadowDialog.getLatestDialog()));
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        client.onReceivedError(webView, WebViewClient.ERROR_HOST_LOOKUP, "lookup", "https://wb.example/x");
        assertEquals("No connection", title(ShadowDialog.getLatestDialog()));

        client.onPageFinished(webView, "https://wb.example/tenant/profile");
        // The bare profile address leaves the page open; only the profile address carrying the
        // back fragment closes it.
        assertFalse(activity.isFinishing());
        client.onPageFinished(webView, "https://wb.example/tenant/profile#back_to_Kiosoft");
        assertTrue(activity.isFinishing());
    }

    @Test
    public void accountPageProgressBarAndBackKey() {
        MyAccountWebActivity activity = openAccountPage();
        WebView webView = activity.findViewById(R.id.webView1);
        PostRecordingWebView web = Shadow.extract(webView);
        WebChromeClient chrome = web.getWebChromeClient();
        View progress = activity.findViewById(R.id.progress_bar);
        // The test expects the first report of 100 to leave the bar shown, a second 100 to hide
        // it, and a lower value to show it again.
        chrome.onProgressChanged(webView, 100);
        assertEquals(View.VISIBLE, progress.getVisibility());
        chrome.onProgressChanged(webView, 100);
        assertEquals(View.GONE, progress.getVisibility());
        chrome.onProgressChanged(webView, 40);
        assertEquals(View.VISIBLE, progress.getVisibility());

        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        webView.loadUrl("https://wb.example/tenant/laundry");
        web.setCanGoBack(true);
        // With history to go back to, the back key is consumed and goes back once in the web view
        // instead of closing the screen.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals(1, web.getGoBackInvocations());
        assertFalse(activity.isFinishing());
        // On the referral page the back key closes the screen, although the shadow still reports
        // history.
        webView.loadUrl("https://wb.example/tenant/referral");
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void dialogsShowOverTheFrontActivityOneAtATime() {
        Activity front = Robolectric.buildActivity(MainActivity.class).setup().get();
        // With a null context the test expects the dialog to appear over the resumed MainActivity.
        CommonDialog.openSingleDialog(null, "Card read", "Balance updated");
        AlertDialog single = (AlertDialog) ShadowDialog.getLatestDialog();
        Context context = single.getContext();
        // AlertDialog wraps its context, so the loop unwraps ContextWrapper layers until it
        // reaches the activity; a chain with no activity would end in a ClassCastException.
        while (!(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        assertSame(front, context);
        assertEquals("Card read", title(single));
        assertEquals("Balance updated", text(single, android.R.id.message));
        assertEquals("OK", single.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());

        CommonDialog.openNobuttonDialog(front, "Please wait", "Connecting");
        AlertDialog noButton = (AlertDialog) ShadowDialog.getLatestDialog();
        // Each new dialog dismisses the one before it, so at most one is shown at a time.
        assertFalse(single.isShowing());
        assertEquals("Connecting", text(noButton, android.R.id.message));
        assertEquals(View.GONE, noButton.getButton(DialogInterface.BUTTON_POSITIVE).getVisibility());

        CommonDialog.openDoubleDialog(front, "Yes", "No", "Start?", "Start machine 7", (d, w) -> { }, null, null);
        AlertDialog twoButtons = (AlertDialog) ShadowDialog.getLatestDialog();
        assertFalse(noButton.isShowing());
        assertEquals("Start?", title(twoButtons));
        assertEquals("No", twoButtons.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());

        CommonDialog.openDialog(front, "Pay", "Later", "Cancel", "Refill", "Add 10.00", -1, true,
                (d, w) -> { }, (d, w) -> { }, null, null);
        AlertDialog full = (AlertDialog) ShadowDialog.getLatestDialog();
        assertFalse(twoButtons.isShowing());
        assertTrue(full.isShowing());
        assertEquals("Later", full.getButton(DialogInterface.BUTTON_NEUTRAL).getText().toString());
        // In the full form the neutral button carries the second label and the negative button is
        // hidden.
        assertEquals(View.GONE, full.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
    }
}
