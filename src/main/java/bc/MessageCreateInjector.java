package bc;

/**
 * Injects the dependencies of the message creation fragment.
 */
public interface MessageCreateInjector {
    /**
     * BaseHiltFragment.onAttach calls this once per fragment instance.
     */
    void inject();
}
