/*
 * Main screen: it builds the shared frame around its own layout, has ButterKnife fill its 25
 * package-private view fields, and owns a BTMainPresenter for its lifetime, releasing both when
 * destroyed.
 */
package com.evvolin.kiosoft2;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.evvolin.kiosoft2.refactor.bt.impl.BTMainPresenter;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * The main screen, bound by MainActivity_ViewBinding.
 */
public class MainActivity extends BaseActivity {
    RelativeLayout primaryBtn;
    LinearLayout creditBtn;
    LinearLayout reloadBtn;
    TextView cardNoView;
    LinearLayout cardBalContainer;
    LinearLayout creditBalContainer;
    LinearLayout bonusBalContainer;
    TextView creditBalance;
    TextView bonusBalace;
    TextView cardBalance;
    Group mScanQRCodeGroup;
    RelativeLayout secondaryBtn;
    RelativeLayout refill_rel;
    ScrollView mRootScrollView;
    TextView tv_or;
    RelativeLayout bottomSheetBackground;
    TextView srcView;
    View view1;
    Group mCyclesGroup;
    RecyclerView home_cycle_recyclerview;
    ImageView cycle_click_left;
    ImageView cycle_click_right;
    ImageView home_add_founds;
    TextView my_balance;
    LinearLayout ll_refill;

    private Unbinder unbinder;
    private BTMainPresenter btMainPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before bind, since ButterKnife looks the views up in the content that
        // initFrame inflates.
        initFrame(R.layout.activity_main);
        // The Unbinder is kept so onDestroy can set the bound fields back to null.
        unbinder = ButterKnife.bind(this);
        btMainPresenter = new BTMainPresenter();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter passes its destroy on to its model; unbind then clears the view fields,
        // which the screen tests check field by field.
        btMainPresenter.onDestroy();
        unbinder.unbind();
    }
}
