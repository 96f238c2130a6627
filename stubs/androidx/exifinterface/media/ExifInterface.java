// Stand-in for androidx's ExifInterface: hands on to the platform.
package androidx.exifinterface.media;

import java.io.IOException;
import java.io.InputStream;

public class ExifInterface {
    private final android.media.ExifInterface exif;

    public ExifInterface(InputStream in) throws IOException { exif = new android.media.ExifInterface(in); }

    public int getAttributeInt(String tag, int defaultValue) { return exif.getAttributeInt(tag, defaultValue); }
}
