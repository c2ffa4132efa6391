/*
 * Works out which branded build of the app is running by comparing the current package name,
 * fetched through AppUtils, against a fixed table of application ids. Each is-method checks one
 * id, each isNot-method returns the negation of its partner, and isMercadoPago and isLatinAmerica
 * test membership in fixed groups of ids. No state is kept between calls: every check looks up the
 * package name again, so the answer always reflects whatever AppUtils reports at that moment.
 */
package com.evvolin.kiosoft2.utils;

import android.content.Context;

/**
 * 企业字典类
 */
public class AppDict {
    /**
     * Static-only holder: the constructor always throws, so even a reflective instantiation fails
     * instead of producing an object.
     */
    private AppDict() {
        /* cannot be instantiated */
        throw new RuntimeException("You can not initialize me ~");
    }

    /**
     * 字典值
     */
    public interface Dict {
        /**
         * Interface fields are implicitly public static final, so these ids are compile-time
         * constants. Each is meant to equal exactly one package name, and matching uses exact,
         * case-sensitive String.equals.
         */
        String App_Aadvantage = "com.tti.aadvantage";
        String App_Aaxon = "com.kiosoft.aaxonpay";
        String App_ALS = "com.tti.kiosoftals";
        String App_BDS = "com.tti.kiosoftbds";
        String App_PILIP = "com.tti.exatech";
        String App_Caleco = "com.tti.caleco";
        String App_Ceclaundrypay = "com.tti.ceclaundrypay";
        String App_Coinamatic = "com.coinamatic.cpmobile";
        String App_Clothesline = "com.kiosoft.clothesline";
        /**
         * This id is the same string as the package these sources are declared in, so isCpmobile
         * is true for the build whose package name was left unchanged.
         */
        String App_Cpmobile = "com.evvolin.kiosoft2";
        String App_Hercules = "com.tti.kiosofthercules";
        String App_Laundryvalue = "com.kiosoft.laundryvalue";
        String App_Sudkick = "com.kiosoft.sudkick";
        String APP_CLEAN_CASH = "com.kiosoft.cleancash";
        String App_TLC = "com.kiosoft.tlc";
        String App_NAL = "com.tti.nallaundrypay";
        String App_JLSPay = "com.tti.justinlaundrypay";
        String App_NWLPay = "com.tti.nwlaundrypay";
        String App_WASHCOPay = "com.tti.washcopay";
        String App_WASHClEANPay = "com.tti.washcleanpay";
        String APP_LAVAX = "com.kiosoft.lavax";
        String APP_Multihousing = "com.kiosoft.multihousing";
        String APP_Lavanti = "com.kiosoft.lavanti";
        String App_ProntopayChile = "com.kiosoft.prontopaychile";
        String App_ProntopayPeru = "com.kiosoft.prontopayperu";
        String App_ProntopayColombia = "com.kiosoft.prontopaycolombia";
        String App_SerfacPay = "com.kiosoft.serfacpay";
        String App_MayalavPay = "com.kiosoft.mayalavpay";
        String App_KiosoftWash = "com.kiosoft.kiosoftwash";
        String App_EcoPay = "com.kiosoft.ecopay";
        String App_ActivPay = "com.kiosoft.activpay";
        String App_UltraPay = "com.kiosoft.ultrapay";
    }

    /**
     * Calling equals on the constant rather than on the looked-up name means a null package name
     * gives false here instead of throwing. The same ordering is used by every single-id check
     * below.
     */
    public static boolean isAadvantage() {
        return Dict.App_Aadvantage.equals(AppUtils.getPackageName(AppUtils.getAppContext()));
    }

    /**
     * Plain negation, so this is true for every package other than this one, including a null
     * package name.
     */
    public static boolean isNotAadvantage() {
        return !isAadvantage();
    }

    public static boolean isAaxon() {
        return Dict.App_Aaxon.equals(AppUtils.getPackageName(AppUtils.getAppContext()));
    }

    /**
     * The result depends only on the package name reached through AppUtils.getAppContext, so
     * callers get the same answer whichever Context they pass.
     */
    public static boolean isNotAaxon(Context context) {
        return !isAaxon();
    }

    public static boolean isALS() {
        return Dict.App_ALS.equals(AppUtils.getPackageName(AppUtils.getAppContext()));
    }

    public static boolean isNotALS(Context context) {
        return !isALS();
    }

    public static boolean isBDS() {
        return Dict.App_BDS.equals(AppUtils.getPackageName(AppUtils.getAppContext()));
    }

    public static boolean isNotBDS(Context context) {
        return !isBDS();
    }

    /**
     * Only the positive form exists for this id; callers wanting the opposite must negate it
     * themselves.
     */
    public static boolean isPILIP() {
        return Dict.App_PILIP.equals(AppUtils.getPackageName(AppUtils.getAppContext()));
    }

    public static boolean isCaleco() {
        return Dict.App_Caleco.equals(AppUtils.getPackageName(AppUtils.getAppContext()));
    }

    public static boolean isNotCaleco(Context context) {
        return !isCaleco();
    }

    public static boolean isCeclaundrypay() {
        return Dict.App_Ceclaundrypay.equals(AppUtils.getPackageName(AppUtils.getAppContext()));
    }

    public static boolean isNotCeclaundrypay(Context context) {
        return !isCeclaundrypay();
    }

    public static boolean isClothesline() {
        return Dict.App_Clothesline.equals(AppUtils.getPackageName(AppUtils.getAppContext()));
    }

    public static boolean isNotClothesline(Context context) {
        return !isClothesline();
    }

    public static boolean isCoinamatic() {
        return Dict.App_Coinamatic.equals(AppUtils.getPackageName(AppUtils.getAppContext()));
    }

    public static boolean isNotCoinamatic(Context context) {
        return !isCoinamatic();
    }

    public static boolean isCpmobile() {
        return Dict.App_Cpmobile.equals(AppUtils.getPackageName(AppUtils.getAppContext()));
    }

    public static boolean isNotCpmobile(Context context) {
        return !isCpmobile();
    }

    public static boolean isHercules() {
        return Dict.App_Hercules.equals(AppUtils.getPackageName(AppUtils.getAppContext()));
    }

    public static boolean isNotHercules(Context context) {
        return !isHercules();
    }

    public static boolean isLaundryvalue() {
        return Dict.App_Laundryvalue.equals(AppUtils.getPackageName(AppUtils.getAppContext()));
    }

    public static boolean isNotLaundryvalue(Context context) {
        return !isLaundryvalue();
    }

    public static boolean isSudkick() {
        return Dict.App_Sudkick.equals(AppUtils.getPackageName(AppUtils.getAppContext()));
    }

    public static boolean isNotSudkick(Context context) {
        return !isSudkick();
    }

    /**
     * Uses the APP_CLEAN_CASH constant; the prefixes of the Dict names vary, so check the exact
     * spelling when adding a new check.
     */
    public static boolean isCleanCash() {
        return Dict.APP_CLEAN_CASH.equals(AppUtils.getPackageName(AppUtils.getAppContext()));
    }

    public static boolean isTLC() {
        return Dict.App_TLC.equals(AppUtils.getPackageName(AppUtils.getAppContext()));
    }

    public static boolean isNotTLC(Context context) {
        return !isTLC();
    }

    public static boolean isNAL() {
        return Dict.App_NAL.equals(AppUtils.getPackageName(AppUtils.getAppContext()));
    }

    public static boolean isJLSPay() {
        return Dict.App_JLSPay.equals(AppUtils.getPackageName(AppUtils.getAppContext()));
    }

    public static boolean isNWLPay() {
        return Dict.App_NWLPay.equals(AppUtils.getPackageName(AppUtils.getAppContext()));
    }

    public static boolean isWASHCOPay() {
        return Dict.App_WASHCOPay.equals(AppUtils.getPackageName(AppUtils.getAppContext()));
    }

    /**
     * The constant keeps its mixed-case spelling, App_WASHClEANPay, which differs from this
     * method's name; refer to it exactly as it stands.
     */
    public static boolean isWASHCLEANPay() {
        return Dict.App_WASHClEANPay.equals(AppUtils.getPackageName(AppUtils.getAppContext()));
    }

    public static boolean isLavax() {
        return Dict.APP_LAVAX.equals(AppUtils.getPackageName(AppUtils.getAppContext()));
    }

    public static boolean isMultihousing() {
        return Dict.APP_Multihousing.equals(AppUtils.getPackageName(AppUtils.getAppContext()));
    }

    public static boolean isLavanti() {
        return Dict.APP_Lavanti.equals(AppUtils.getPackageName(AppUtils.getAppContext()));
    }

    /**
     * The three country ids are separate strings, so each check is true only for its own build and
     * at most one of them can be true at a time.
     */
    public static boolean isProntopayChile() {
        return Dict.App_ProntopayChile.equals(AppUtils.getPackageName(AppUtils.getAppContext()));
    }

    public static boolean isProntopayPeru() {
        return Dict.App_ProntopayPeru.equals(AppUtils.getPackageName(AppUtils.getAppContext()));
    }

    public static boolean isProntopayColombia() {
        return Dict.App_ProntopayColombia.equals(AppUtils.getPackageName(AppUtils.getAppContext()));
    }

    public static boolean isSerfacPay() {
        return Dict.App_SerfacPay.equals(AppUtils.getPackageName(AppUtils.getAppContext()));
    }

    public static boolean isMayalavPay() {
        return Dict.App_MayalavPay.equals(AppUtils.getPackageName(AppUtils.getAppContext()));
    }

    public static boolean isKiosoftWash() {
        return Dict.App_KiosoftWash.equals(AppUtils.getPackageName(AppUtils.getAppContext()));
    }

    public static boolean isEcoPay() {
        return Dict.App_EcoPay.equals(AppUtils.getPackageName(AppUtils.getAppContext()));
    }

    public static boolean isActivPay() {
        return Dict.App_ActivPay.equals(AppUtils.getPackageName(AppUtils.getAppContext()));
    }

    public static boolean isUltraPay() {
        return Dict.App_UltraPay.equals(AppUtils.getPackageName(AppUtils.getAppContext()));
    }

    /**
     * Is Supported Mercado Pago App.
     */
    public static boolean isMercadoPago() {
        // Unlike the single-id checks, this calls equals on the looked-up name, so a null package
        // name throws NullPointerException rather than returning false.
        String packageName = AppUtils.getPackageName(AppUtils.getAppContext());
        // Seven ids form this group, and every one of them also appears in isLatinAmerica. A true
        // result here therefore always implies isLatinAmerica is true, so adding an id here
        // without adding it there would break that relationship.
        return packageName.equals(Dict.App_KiosoftWash)
                || packageName.equals(Dict.App_SerfacPay)
                || packageName.equals(Dict.App_UltraPay)
                || packageName.equals(Dict.APP_LAVAX)
                || packageName.equals(Dict.App_MayalavPay)
                || packageName.equals(Dict.APP_Multihousing)
                || packageName.equals(Dict.APP_Lavanti);
    }

    /**
     * Is Latin America.
     */
    public static boolean isLatinAmerica() {
        // Same lookup as isMercadoPago, so the same non-null precondition applies before the chain
        // of equals calls.
        String packageName = AppUtils.getPackageName(AppUtils.getAppContext());
        // Twelve ids; short-circuit evaluation stops at the first match, and the order does not
        // change the result. For example, with App_EcoPay as the package name, this returns true
        // while isMercadoPago returns false, because EcoPay is in this list but not in that one.
        return packageName.equals(Dict.APP_LAVAX)
                || packageName.equals(Dict.APP_Lavanti)
                || packageName.equals(Dict.APP_Multihousing)
                || packageName.equals(Dict.App_ProntopayChile)
                || packageName.equals(Dict.App_ProntopayPeru)
                || packageName.equals(Dict.App_ProntopayColombia)
                || packageName.equals(Dict.App_SerfacPay)
                || packageName.equals(Dict.App_MayalavPay)
                || packageName.equals(Dict.App_KiosoftWash)
                || packageName.equals(Dict.App_EcoPay)
                || packageName.equals(Dict.App_ActivPay)
                || packageName.equals(Dict.App_UltraPay);
    }
}
