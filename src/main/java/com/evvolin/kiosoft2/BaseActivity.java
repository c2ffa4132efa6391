/*
 * Builds the common screen frame that subclasses fill in. initFrame sets the shared base layout,
 * inflates the subclass layout into its content area, looks up the toolbar views, the navigation
 * view and the drawer, and ties a drawer toggle to the toolbar. The activity then handles drawer
 * menu clicks, opening the account page for its item, and offers subclasses a connectivity check.
 */
package com.evvolin.kiosoft2;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

/**
 * Base frame of the screens: a toolbar with a title, the screen's own layout, and the drawer menu.
 */
public class BaseActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    protected Toolbar toolbar;
    protected TextView mTitle;
    protected ImageView mTitleImg;
    protected NavigationView mNavigationView;
    private DrawerLayout mDrawerLayout;

    /**
     * Call from a subclass's onCreate in place of setContentView; the protected view fields stay
     * null until it runs, and onNavigationItemSelected needs mDrawerLayout set here.
     */
    protected void initFrame(int layoutResID) {
        setContentView(R.layout.activity_base);
        getLayoutInflater().inflate(layoutResID, findViewById(R.id.content_frame), true);
        toolbar = findViewById(R.id.toolbar);
        mTitle = findViewById(R.id.toolbar_title);
        mTitleImg = findViewById(R.id.toolbar_img);
        mNavigationView = findViewById(R.id.nav_view);
        mDrawerLayout = findViewById(R.id.drawer_layout);

        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, mDrawerLayout, toolbar,
                R.string.drawer_open, R.string.drawer_close);
        mDrawerLayout.addDrawerListener(toggle);
        // syncState makes the toolbar icon match the drawer's current state; the toggle stays
        // registered as a drawer listener so the icon keeps matching later.
        toggle.syncState();
        mNavigationView.setNavigationItemSelectedListener(this);
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // The drawer closes for every item; returning false for items other than my account tells
        // NavigationView not to show them as selected.
        mDrawerLayout.closeDrawer(GravityCompat.START);
        if (item.getItemId() == R.id.nav_my_account) {
            startActivity(new Intent(this, MyAccountWebActivity.class));
            return true;
        }
        return false;
    }

    protected boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // With no active network getActiveNetworkInfo gives null, which counts as unavailable
        // here.
        return info != null && info.isConnected();
    }
}
