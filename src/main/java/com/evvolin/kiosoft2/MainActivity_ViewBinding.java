/*
 * Binds the view fields of MainActivity to views looked up by id under a root view, and later
 * clears those fields. The one-argument constructor uses the activity window's decor view as the
 * root and hands off to the two-argument constructor, which does every lookup. unbind nulls the
 * same fields and can be called only once, since a second call finds target already null and
 * throws. Nothing here is cached: each binding instance holds the activity only until unbind.
 */
package com.evvolin.kiosoft2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Holds the activity between binding and unbinding; the target reference doubles as the "still
 * bound" flag.
 */
public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run, which is how a repeated unbind is detected.
   */
  private MainActivity target;

  /**
   * Searches the window's decor view, so the lookups only succeed if the activity's layout has
   * already been set on its window.
   */
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root under which every id below is searched; the views are assigned straight
   * into the activity's fields.
   */
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType throws if the id is absent under source or the view is not of
    // the given class; the quoted text names the field in that error.
    target.primaryBtn = Utils.findRequiredViewAsType(source, R.id.start_btn, "field 'primaryBtn'", RelativeLayout.class);
    target.creditBtn = Utils.findRequiredViewAsType(source, R.id.edit_credit_btn, "field 'creditBtn'", LinearLayout.class);
    target.reloadBtn = Utils.findRequiredViewAsType(source, R.id.main_reload_btn, "field 'reloadBtn'", LinearLayout.class);
    target.cardNoView = Utils.findRequiredViewAsType(source, R.id.card_id, "field 'cardNoView'", TextView.class);
    target.cardBalContainer = Utils.findRequiredViewAsType(source, R.id.card_bal_container, "field 'cardBalContainer'", LinearLayout.class);
    target.creditBalContainer = Utils.findRequiredViewAsType(source, R.id.credit_bal_container, "field 'creditBalContainer'", LinearLayout.class);
    target.bonusBalContainer = Utils.findRequiredViewAsType(source, R.id.bonus_bal_container, "field 'bonusBalContainer'", LinearLayout.class);
    target.creditBalance = Utils.findRequiredViewAsType(source, R.id.balance_credit, "field 'creditBalance'", TextView.class);
    target.bonusBalace = Utils.findRequiredViewAsType(source, R.id.balance_bonus, "field 'bonusBalace'", TextView.class);
    target.cardBalance = Utils.findRequiredViewAsType(source, R.id.balance_card, "field 'cardBalance'", TextView.class);
    target.mScanQRCodeGroup = Utils.findRequiredViewAsType(source, R.id.group_scan_qr_code, "field 'mScanQRCodeGroup'", Group.class);
    target.secondaryBtn = Utils.findRequiredViewAsType(source, R.id.manual_btn, "field 'secondaryBtn'", RelativeLayout.class);
    target.refill_rel = Utils.findRequiredViewAsType(source, R.id.refill_rel, "field 'refill_rel'", RelativeLayout.class);
    target.mRootScrollView = Utils.findRequiredViewAsType(source, R.id.root_scroll_view, "field 'mRootScrollView'", ScrollView.class);
    target.tv_or = Utils.findRequiredViewAsType(source, R.id.tv_or, "field 'tv_or'", TextView.class);
    target.bottomSheetBackground = Utils.findRequiredViewAsType(source, R.id.bottomsheet_background, "field 'bottomSheetBackground'", RelativeLayout.class);
    target.srcView = Utils.findRequiredViewAsType(source, R.id.text_washbard_src, "field 'srcView'", TextView.class);
    // view1 is bound as a plain View, so only its presence is checked, not its type.
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.mCyclesGroup = Utils.findRequiredViewAsType(source, R.id.my_cycles_group, "field 'mCyclesGroup'", Group.class);
    target.home_cycle_recyclerview = Utils.findRequiredViewAsType(source, R.id.home_cycle_recyclerview, "field 'home_cycle_recyclerview'", RecyclerView.class);
    target.cycle_click_left = Utils.findRequiredViewAsType(source, R.id.cycle_click_left, "field 'cycle_click_left'", ImageView.class);
    target.cycle_click_right = Utils.findRequiredViewAsType(source, R.id.cycle_click_right, "field 'cycle_click_right'", ImageView.class);
    target.home_add_founds = Utils.findRequiredViewAsType(source, R.id.home_add_founds, "field 'home_add_founds'", ImageView.class);
    target.my_balance = Utils.findRequiredViewAsType(source, R.id.balance, "field 'my_balance'", TextView.class);
    target.ll_refill = Utils.findRequiredViewAsType(source, R.id.ll_refill, "field 'll_refill'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the fields can still be cleared after this.target is nulled.
    MainActivity target = this.target;
    // Guards against a second unbind, which would otherwise silently re-null an activity no longer
    // owned.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field set in the constructor so the activity no longer holds its views after
    // unbinding.
    target.primaryBtn = null;
    target.creditBtn = null;
    target.reloadBtn = null;
    target.cardNoView = null;
    target.cardBalContainer = null;
    target.creditBalContainer = null;
    target.bonusBalContainer = null;
    target.creditBalance = null;
    target.bonusBalace = null;
    target.cardBalance = null;
    target.mScanQRCodeGroup = null;
    target.secondaryBtn = null;
    target.refill_rel = null;
    target.mRootScrollView = null;
    target.tv_or = null;
    target.bottomSheetBackground = null;
    target.srcView = null;
    target.view1 = null;
    target.mCyclesGroup = null;
    target.home_cycle_recyclerview = null;
    target.cycle_click_left = null;
    target.cycle_click_right = null;
    target.home_add_founds = null;
    target.my_balance = null;
    target.ll_refill = null;
  }
}
