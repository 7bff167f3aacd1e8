/*
 * Rebuilds a ModuleAvailabilityResponse from a safe-parcel. It reads the object header to learn
 * where the object ends, then walks the field headers up to that position. Field 1 is taken as a
 * boolean and field 2 as an int, and any other field is skipped. It checks the end position before
 * constructing the response.
 */
package app.moduleinstall;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;

/**
 * <p>
 * 模块可用响应创建器
 * </p>
 */
public final class ModuleAvailabilityResponseCreator
        implements Parcelable.Creator {
    /** {@inheritDoc} */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        boolean available = false;
        // A field that is absent from the parcel keeps its default here, false or 0.
        int status = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    available = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 2:
                    status = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Throws if reading did not stop exactly at the end position found from the object header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ModuleAvailabilityResponse(available, status);
    }

    /** {@inheritDoc} */
    @Override
    public final Object[] newArray(int size) {
        return new ModuleAvailabilityResponse[size];
    }
}
