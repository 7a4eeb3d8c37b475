// Stand-in for the app's private tracker SDK (not published): its settings constants.
package cloud.itpub.api;

public final class Constants {
    private Constants() {
    }

    /** Which of the tracker's backends the events are for: RR (the "eu" API hosts) or WW (the rest). */
    public enum PND_API_REGION { RR, WW }
}
