// Plain stand-in for the Facebook SDK, which this build does not take from a registry: nothing is sent.
package com.facebook;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for the Facebook SDK's Graph request, holding only what the app's code uses: the parcelable
 * wrapper of a file or content resource with its MIME type.
 */
public final class GraphRequest {
    private GraphRequest() {
    }

    public static final class ParcelableResourceWithMimeType<RESOURCE extends Parcelable> implements Parcelable {
        private final RESOURCE resource;
        private final String mimeType;

        public ParcelableResourceWithMimeType(RESOURCE resource) {
            this(resource, null);
        }

        public ParcelableResourceWithMimeType(RESOURCE resource, String mimeType) {
            this.resource = resource;
            this.mimeType = mimeType;
        }

        public RESOURCE getResource() {
            return resource;
        }

        public String getMimeType() {
            return mimeType;
        }

        @Override
        public int describeContents() {
            return CONTENTS_FILE_DESCRIPTOR;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeString(mimeType);
            out.writeParcelable(resource, flags);
        }

        public static final Creator<ParcelableResourceWithMimeType<?>> CREATOR = new Creator<ParcelableResourceWithMimeType<?>>() {
            @Override
            public ParcelableResourceWithMimeType<?> createFromParcel(Parcel in) {
                String mimeType = in.readString();
                Parcelable resource = in.readParcelable(ParcelableResourceWithMimeType.class.getClassLoader());
                return new ParcelableResourceWithMimeType<>(resource, mimeType);
            }

            @Override
            public ParcelableResourceWithMimeType<?>[] newArray(int size) {
                return new ParcelableResourceWithMimeType<?>[size];
            }
        };
    }
}
