package app.calendar.details;

/** Injector of a fragment on the fragment component; the fragment has no injected fields. */
public interface CalendarDetailsFragmentComponent {
}
