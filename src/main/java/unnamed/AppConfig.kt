package unnamed

/**
 * Fixed switches of this build for the home page.
 */
object AppConfig {

    /**
     * Choosing a city first offers the location-permission prompt (the list opens either way).
     */
    fun isCityNeedPermission(): Boolean = true

    /**
     * Locating runs only once location permission is held.
     */
    fun isLocationNeedPermission(): Boolean = true

    /**
     * Loading skeletons stay on.
     */
    fun isSkeletonOff(): Boolean = false
}
