package butterknife.internal;

/**
 * ButterKnife turns clicks off for a moment after each one and turns them on again from a message on
 * the main looper; Robolectric drops that message at the end of a test, so a later test would find
 * clicks off. Tests that click ButterKnife views call open() first.
 */
public final class ClickGate {
    private ClickGate() {
    }

    public static void open() {
        DebouncingOnClickListener.enabled = true;
    }
}
