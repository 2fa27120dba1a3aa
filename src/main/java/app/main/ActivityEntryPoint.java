package app.main;

/** MainActivity's injector on the activity component; MainActivity has no injected fields. */
public interface ActivityEntryPoint {
    /**
     * This is the only member. The interface declares no inject method.
     */
    void clear();
}
