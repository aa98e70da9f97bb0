// Plain stand-in for parts of Google Play services / Mobile Ads that no registry serves: no ad is ever loaded.
package com.google.android.gms.internal.ads;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Stand-in for the XML helpers of Google Mobile Ads' bundled media code (R8 name): zzc a start tag
 * of that name, zzb an end tag of that name, zza an attribute's value by its qualified name.
 */
public final class zzge {
    private zzge() {
    }

    public static boolean zzc(XmlPullParser parser, String name) throws XmlPullParserException {
        return parser.getEventType() == XmlPullParser.START_TAG && name.equals(parser.getName());
    }

    public static boolean zzb(XmlPullParser parser, String name) throws XmlPullParserException {
        return parser.getEventType() == XmlPullParser.END_TAG && name.equals(parser.getName());
    }

    public static String zza(XmlPullParser parser, String name) {
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            if (name.equals(parser.getAttributeName(i))) {
                return parser.getAttributeValue(i);
            }
        }
        return null;
    }
}
