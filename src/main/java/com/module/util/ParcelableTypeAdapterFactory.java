/*
 * create hands Gson an adapter only for Parcelable types, and write and read mirror each other.
 * Each of them borrows a pooled Parcel and recycles it in finally, even when marshalling or
 * unmarshalling throws.
 */
package com.module.util;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Lets Gson carry Parcelables (a Bundle included) as text: the value is written to a Parcel and the
 * Parcel's bytes go into the JSON as one Base64 string, read back the same way.
 */
public class ParcelableTypeAdapterFactory implements TypeAdapterFactory {

    @Override
    @SuppressWarnings("unchecked")
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        // Returning null tells Gson this factory does not handle the type, so Gson moves on to the
        // next factory.
        if (!Parcelable.class.isAssignableFrom(type.getRawType())) {
            return null;
        }
        // readParcelable needs a loader to find the concrete class named in the bytes, so that
        // class must be visible to this factory's loader.
        final ClassLoader classLoader = ParcelableTypeAdapterFactory.class.getClassLoader();
        return (TypeAdapter<T>) new TypeAdapter<Parcelable>() {
            @Override
            public void write(JsonWriter out, Parcelable value) throws IOException {
                if (value == null) {
                    out.nullValue();
                    return;
                }
                Parcel parcel = Parcel.obtain();
                try {
                    // writeParcelable stores the class name ahead of the fields, which lets read
                    // rebuild the concrete type without knowing T.
                    parcel.writeParcelable(value, 0);
                    // NO_WRAP keeps the Base64 text free of line breaks, and read decodes it with
                    // the same flag.
                    out.value(Base64.encodeToString(parcel.marshall(), Base64.NO_WRAP));
                } finally {
                    parcel.recycle();
                }
            }

            @Override
            public Parcelable read(JsonReader in) throws IOException {
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    return null;
                }
                byte[] bytes = Base64.decode(in.nextString(), Base64.NO_WRAP);
                Parcel parcel = Parcel.obtain();
                try {
                    parcel.unmarshall(bytes, 0, bytes.length);
                    // unmarshall leaves the data position at the end, so it is rewound to 0 before
                    // the value is read back.
                    parcel.setDataPosition(0);
                    return parcel.readParcelable(classLoader);
                } finally {
                    parcel.recycle();
                }
            }
        };
    }
}
