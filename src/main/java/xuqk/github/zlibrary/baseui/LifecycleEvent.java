package xuqk.github.zlibrary.baseui;

/**
 * Events pushed into each page's lifecycle subject; bindToLifecycle ends a stream on DESTROY or
 * DETACH, bindUntilEvent on the one event given.
 */
public enum LifecycleEvent {
    /**
     * Created lifecycle event.
     */
    CREATE,
    /**
     * Started lifecycle event.
     */
    START,
    /**
     * Resumed lifecycle event.
     */
    RESUME,
    /**
     * Paused lifecycle event.
     */
    PAUSE,
    /**
     * Stopped lifecycle event.
     */
    STOP,
    /**
     * Destroyed lifecycle event.
     */
    DESTROY,
    /**
     * Attach lifecycle event.
     */
    ATTACH,
    /**
     * Create view lifecycle event.
     */
    CREATE_VIEW,
    /**
     * Destroy view lifecycle event.
     */
    DESTROY_VIEW,
    /**
     * Detach lifecycle event.
     */
    DETACH

}
