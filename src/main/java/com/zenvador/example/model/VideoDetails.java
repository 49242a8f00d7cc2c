/*
 * Plain holder for the app-info entry, made of string fields set one by one through setters. Every
 * field stays null until its setter runs. Setters store the value as given, with no checks or
 * trimming. The eight app fields in the first group have both a getter and a setter. The seven
 * fields in the second group have only setters.
 */
package com.zenvador.example.model;

/**
 * The app-info entry the server publishes: what the about screen shows and the ad settings.
 */
public class VideoDetails {

    /**
     * App details with getter and setter pairs. A getter returns null for any field whose setter
     * was never called.
     */
    private String appName, appLogo, appVersion, appAuthor, appEmail, appWebsite, appContact, appDescription;
    /**
     * Developer and ad settings. These are write-only in this class, since no getters are declared
     * for them.
     */
    private String appDevelopedBy, bannerAdId, interstitialAdId, bannerAd, interstitialAd, publisherId, interstitialAdClick;

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getAppLogo() {
        return appLogo;
    }

    public void setAppLogo(String appLogo) {
        this.appLogo = appLogo;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getAppAuthor() {
        return appAuthor;
    }

    public void setAppAuthor(String appAuthor) {
        this.appAuthor = appAuthor;
    }

    public String getAppEmail() {
        return appEmail;
    }

    public void setAppEmail(String appEmail) {
        this.appEmail = appEmail;
    }

    public String getAppWebsite() {
        return appWebsite;
    }

    public void setAppWebsite(String appWebsite) {
        this.appWebsite = appWebsite;
    }

    public String getAppContact() {
        return appContact;
    }

    public void setAppContact(String appContact) {
        this.appContact = appContact;
    }

    public String getAppDescription() {
        return appDescription;
    }

    public void setAppDescription(String appDescription) {
        this.appDescription = appDescription;
    }

    public void setAppDevelopedBy(String appDevelopedBy) {
        this.appDevelopedBy = appDevelopedBy;
    }

    public void setBannerAdId(String bannerAdId) {
        this.bannerAdId = bannerAdId;
    }

    public void setInterstitialAdId(String interstitialAdId) {
        this.interstitialAdId = interstitialAdId;
    }

    public void setBannerAd(String bannerAd) {
        this.bannerAd = bannerAd;
    }

    public void setInterstitialAd(String interstitialAd) {
        this.interstitialAd = interstitialAd;
    }

    public void setPublisherId(String publisherId) {
        this.publisherId = publisherId;
    }

    public void setInterstitialAdClick(String interstitialAdClick) {
        this.interstitialAdClick = interstitialAdClick;
    }
}
