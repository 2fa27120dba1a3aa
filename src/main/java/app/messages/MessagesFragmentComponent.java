package app.messages;

/** Injector of a fragment on the fragment component; the fragment has no injected fields. */
public interface MessagesFragmentComponent {
}
