package unnamed

/**
 * Runs once the start permission request has been answered: it is remembered, so the tip is not
 * shown again.
 */
object AfterPermissionTask {
    /**
     * Only the record is written; nothing is requested or started here.
     */
    fun execute() {
        PermissionState.markAsked()
    }
}
