package smart.kycmobile.Eagle_util;

/**
 * Ad unit ids and the app's URLs. The ids are placeholders; the two promoted-apps lists are served
 * by the promoted-apps stand-in server on this machine (stubs/server).
 */
public class AdConfig {

    //AdMob
    public static final String ADMOB_INTERSTITIAL_ID = "admob-interstitial-placeholder";
    public static final String ADMOB_NATIVE_ID = "admob-native-placeholder";

    //Audience Network
    public static final String FB_NATIVE_ID = "fb-native-placeholder";
    public static final String FB_INTERSTITIAL_ID = "fb-interstitial-placeholder";
    public static final String FB_NATIVE_BANNER_ID = "fb-native-banner-placeholder";
    public static final String fbBannerId = "fb-banner-placeholder";

    //Promoted apps (POST)
    public static final String API_URL = "http://localhost:18473/api/main.json";
    /**
     * StartApp serves both lists from one server on API_URL's port, so this URL has to keep the
     * same host and port.
     */
    public static final String exitAppsUrl = "http://localhost:18473/api/exit.json";

    //Links
    public static final String PRIVACY_POLICY_URL = "https://example.com/privacy-policy";
    /**
     * A market: URI that the home screen's more button opens with ACTION_VIEW.
     */
    public static final String MORE_APPS_URL = "market://search?q=pub:Example";
}
