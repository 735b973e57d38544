// Stand-in for the privacy-dialog switch of an ad/analytics SDK that no registry serves: it only
// keeps the two flags the app sets after the user has agreed.
package privacy;

public final class PrivacyConfig {
    private static boolean showPrivacyDialog = true;
    private static boolean checkPrivacy = true;

    private PrivacyConfig() {
    }

    public static void setShowPrivacyDialog(boolean show) {
        showPrivacyDialog = show;
    }

    public static void setCheckPrivacy(boolean check) {
        checkPrivacy = check;
    }
}
