// Stand-in for androidx's Trace: hands on to the platform.
package androidx.tracing;

public final class Trace {
    /**
     * Unlike androidx, labels over 127 characters are not truncated.
     */
    public static void beginSection(String label) { android.os.Trace.beginSection(label); }

    public static void endSection() { android.os.Trace.endSection(); }
}
