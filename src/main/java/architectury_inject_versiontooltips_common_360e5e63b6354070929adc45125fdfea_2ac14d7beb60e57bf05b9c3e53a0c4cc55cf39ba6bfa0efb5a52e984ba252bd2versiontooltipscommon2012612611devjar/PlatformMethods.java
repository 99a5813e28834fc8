package architectury_inject_versiontooltips_common_360e5e63b6354070929adc45125fdfea_2ac14d7beb60e57bf05b9c3e53a0c4cc55cf39ba6bfa0efb5a52e984ba252bd2versiontooltipscommon2012612611devjar;

/**
 * Version of PlatformMethods (fabric)
 */
public final class PlatformMethods {
    /**
     * Returns the current target
     *
     * @return the current target
     */
    public static String getCurrentTarget() {
        // This build always reports "fabric"; the value is a fixed constant and is never computed
        // at runtime.
        return "fabric";
    }
}
