/*
 * Shows the user's account profile inside a WebView by first posting the user id, token and target
 * URL as a form body to the mobile access endpoint. The WebViewClient records each started page in
 * login_url; when a link is followed while the last started page ended in auth/mobile_login and
 * the link shares scheme, host and port with WASHBOARD_URL, the same body is posted to it once and
 * then dropped. A page URL ending in #back_to_Kiosoft closes the activity. The WebChromeClient
 * drives the progress overlay, hiding it only after the second full load, and the back key walks
 * WebView history.
 */
package com.evvolin.kiosoft2;

import android.annotation.SuppressLint;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import com.evvolin.kiosoft2.config.AppConfig;
import com.evvolin.kiosoft2.utils.CommonDialog;

import java.io.UnsupportedEncodingException;

public class MyAccountWebActivity extends BaseActivity {
    private WebView wv;
    private RelativeLayout progress_bar;
    /**
     * Form body bytes; posted at start and at most once more after the login page, then set to
     * null.
     */
    byte[] srtbyte;
    /**
     * URL of the most recently started page, written in onPageStarted and read in
     * shouldOverrideUrlLoading.
     */
    private String login_url = "";
    private String targetUrl = "";
    /**
     * Counts page loads that reached 100%; the progress overlay is hidden on the second and the
     * count restarts.
     */
    private int webaccount = 0;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initFrame(R.layout.activity_refill);
        mTitle.setText(getText(R.string.navi_myaccount));
        mNavigationView.getMenu().findItem(R.id.nav_my_account).setChecked(true);
        this.toolbar.setVisibility(View.GONE);
        wv = findViewById(R.id.webView1);
        progress_bar = findViewById(R.id.progress_bar);
        progress_bar.setVisibility(View.VISIBLE);

        wv.getSettings().setJavaScriptEnabled(true);
        wv.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        WebSettings webSettings = wv.getSettings();
        webSettings.setAllowFileAccess(true);
        webSettings.setBuiltInZoomControls(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Remote debugging of web contents is turned on only when the automation flag is set
            // and the app is built debuggable; otherwise it is explicitly turned off.
            WebView.setWebContentsDebuggingEnabled(MyApplication.IS_AUTOMATION
                    && (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Compatibility mode lets the WebView load some insecure subresources on a secure page
            // rather than blocking all of them.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        // Clear cookies
        CookieManager.getInstance().removeAllCookie();

        targetUrl = AppConfig.WASHBOARD_URL + "/tenant/profile";
        String postData = "user_id=" + AppConfig.USER_ID + "&token=" + AppConfig.USER_TOKEN + "&url=" + targetUrl;


		toolbar.setVisibility(View.VISIBLE);

		mTitleImg.setVisibility(View.GONE);
		mTitle.setVisibility(View.VISIBLE);


        srtbyte = null;
        try {
            // UTF-8 is always supported by Java, so the catch branch is not expected to run.
            srtbyte = postData.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        wv.postUrl(AppConfig.WASHBOARD_URL + "/auth/mobile_access", srtbyte);
		Log.i("webdebug", "onCreate:refer url==" + AppConfig.WASHBOARD_URL + "/auth/mobile_access");
		Log.i("webdebug", "onCreate: postData url==" + targetUrl);
		wv.setWebViewClient(new WebViewClient() {
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				Log.i("webdebug", "shouldOverrideUrlLoading: url==" + url);
				if (login_url.endsWith("auth/mobile_login") && isWashboardUrl(url)) {
					view.postUrl(url, srtbyte);
					login_url = "";
					srtbyte = null;
				} else {
					view.loadUrl(url);
				}
				return true;
			}

			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				super.onPageStarted(view, url, favicon);
				login_url = url;
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
                // The page signals that the user wants to leave by navigating to a URL ending in
                // this fragment.
                String finishurl = "#back_to_Kiosoft";
                if (url.endsWith(finishurl)) {
					finish();
				}
			}

			@Override
			public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
				super.onReceivedError(view, errorCode, description, failingUrl);
				// Picks the dialog text: a retry message when a network is available, otherwise
				// the no-connection message.
				if (isNetworkAvailable()) {
					CommonDialog.openSingleDialog(MyAccountWebActivity.this, getResources().getString(R.string.err_load_failed),
					getResources().getString(R.string.err_msg_try_again));
				} else {
					CommonDialog.openSingleDialog(MyAccountWebActivity.this, getResources().getString(R.string.err_refill_title),
					getResources().getString(R.string.err_refill_msg));
				}
			}

		});
		wv.setWebChromeClient(new WebChromeClient() {
			@Override
			public void onProgressChanged(WebView view, int newProgress) {
				// Example: first load hits 100, count 1, overlay stays; second hits 100, count 2,
				// overlay hidden and count reset. Any progress below 100 shows the overlay again.
				if (newProgress == 100) {
					webaccount++;
					setTitle(getString(R.string.load_completed));
					if (progress_bar.getVisibility() != View.GONE && webaccount >= 2) {
						progress_bar.setVisibility(View.GONE);
						webaccount = 0;

					}
				} else {
					if (progress_bar.getVisibility() != View.VISIBLE) {
						progress_bar.setVisibility(View.VISIBLE);
					}
					setTitle(getString(R.string.loading));
				}
			}
		});
	}


	/**
	 * Null-safe; a URL counts only if scheme and host match WASHBOARD_URL ignoring case and the
	 * ports are equal.
	 */
	private static boolean isWashboardUrl(String url) {
		if (url == null) {
			return false;
		}
		Uri target = Uri.parse(url);
		Uri base = Uri.parse(AppConfig.WASHBOARD_URL);
		return target.getHost() != null && target.getHost().equalsIgnoreCase(base.getHost())
				&& target.getScheme() != null && target.getScheme().equalsIgnoreCase(base.getScheme())
				&& target.getPort() == base.getPort();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only intercepts back when the WebView has history; otherwise the default handling closes
		// the activity.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && wv.canGoBack()) {
			// On the profile or referral page back closes the activity, though goBack still runs
			// and the key is still consumed.
			if ((wv.getUrl() != null && wv.getUrl().endsWith("tenant/referral")) || (wv.getUrl() != null && wv.getUrl().endsWith("tenant/profile"))) {
				finish();
			}
			wv.goBack();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

    @Override
    protected void onResume() {
        super.onResume();
        // Re-marks the account item as selected each time the activity returns to the foreground.
        mNavigationView.getMenu().findItem(R.id.nav_my_account).setChecked(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    protected void onPause() {
        super.onPause();
    }
}
