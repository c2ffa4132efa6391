/*
 * Shows AlertDialogs from static helpers and keeps at most one of them on screen through the
 * shared vDialog field. Each open method first passes its context through checkSafety, which swaps
 * a null context for the activity from ActivityLifecycleManager and dismisses the dialog still
 * held in vDialog. It then configures a builder, stores the created dialog in vDialog and shows
 * it, logging any exception from show instead of rethrowing it.
 */
package com.evvolin.kiosoft2.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.evvolin.kiosoft2.R;
import com.evvolin.kiosoft2.managers.ActivityLifecycleManager;

public class CommonDialog {

    static final String TAG = "CommonDialog";
    /**
     * Last dialog created here; each open call replaces it, so opening a new dialog closes the
     * previous one.
     */
    private static AlertDialog vDialog;

    public static void openSingleDialog(Context context, String title, String message) {
        openSingleDialog(context, title, message, null);
    }

    /**
     * A null button listener still adds the OK button, and pressing it just dismisses the dialog.
     */
    public static void openSingleDialog(Context context, String title, String message, DialogInterface.OnClickListener button) {
        context = checkSafety(context);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // Back press and outside taps are ignored, so only the OK button closes this dialog.
        builder.setCancelable(false);
        builder.setTitle(title);
        builder.setMessage(message);
        if (button != null) {
            builder.setPositiveButton(R.string.dialog_ok, button);
        } else {
            builder.setPositiveButton(R.string.dialog_ok, null);
        }
        vDialog = builder.create();
        try {
            vDialog.show();
            Log.i(TAG, "openSingleDialog: vDialog.show();");
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }
    }

    /**
     * With no buttons and no cancel, nothing in this class closes this dialog except the next open
     * call, through checkSafety.
     */
    public static void openNobuttonDialog(Context context, String title, String message) {
        context = checkSafety(context);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setCancelable(false);
        builder.setTitle(title);
        builder.setMessage(message);

        vDialog = builder.create();
        try {
            vDialog.show();
            Log.i(TAG, "openSingleDialog: vDialog.show();");
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }
    }

    /**
     * A null or empty title or message is skipped. Both buttons are always added, and a null
     * listener only dismisses.
     */
    public static void openDoubleDialog(Context context, String positive, String negative, String title,
                                        String message, DialogInterface.OnClickListener btnOKListener,
                                        DialogInterface.OnClickListener btnCancelListener, View mView) {
        context = checkSafety(context);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        if (!TextUtils.isEmpty(message)) {
            builder.setMessage(message);
        }
        builder.setCancelable(false);
        if (mView != null) {
            builder.setView(mView);
        }
        builder.setPositiveButton(positive, btnOKListener);
        builder.setNegativeButton(negative, btnCancelListener);

        vDialog = builder.create();
        try {
            vDialog.show();
            Log.i(TAG, "openDoubleDialog: vDialog.show();");
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }
    }

    /**
     * An icon of -1 means no icon. Each button is added only when its listener is non-null, so a
     * label passed with a null listener is dropped.
     */
    public static void openDialog(Context context, String positive, String neutral, String negative,
                                  String title, String message, int icon, boolean cancel,
                                  DialogInterface.OnClickListener btnOKListener,
                                  DialogInterface.OnClickListener btnNeutralListener,
                                  DialogInterface.OnClickListener btnCancelListener, View mView) {
        context = checkSafety(context);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        if (!TextUtils.isEmpty(message)) {
            builder.setMessage(message);
        }
        if (icon != -1) {
            builder.setIcon(icon);
        }
        builder.setCancelable(cancel);
        if (mView != null) {
            builder.setView(mView);
        }
        if (btnOKListener != null) {
            builder.setPositiveButton(positive, btnOKListener);
        }
        if (btnNeutralListener != null) {
            builder.setNeutralButton(neutral, btnNeutralListener);
        }
        if (btnCancelListener != null) {
            builder.setNegativeButton(negative, btnCancelListener);
        }

        vDialog = builder.create();
        try {
            // show can throw, for example when the context's window is gone; the dialog is then
            // logged but stays stored in vDialog.
            vDialog.show();
            Log.i(TAG, "openDialog: vDialog.show();");
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }
    }

    // Falls back to the current activity and dismisses any dialog still showing.
    private static Context checkSafety(Context context){
        try {
            // The fallback activity comes from ActivityLifecycleManager.
            if (context == null) {
                context = ActivityLifecycleManager.getInstance().getActivityForDialog();
            }
            if (vDialog != null) {
                if(vDialog.isShowing())
                    vDialog.dismiss();
            }
            // Cleared even when the old dialog was not showing, so vDialog holds only the dialog
            // about to be created.
            vDialog = null;
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, e.getMessage());
        }
        return context;
    }

}
