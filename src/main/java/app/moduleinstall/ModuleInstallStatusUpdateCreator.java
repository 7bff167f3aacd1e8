/*
 * Rebuilds a ModuleInstallStatusUpdate from a safe-parcel. It reads three ints (fields 1, 2 and 5)
 * and two longs (fields 3 and 4) while walking the field headers up to the object's end, and it
 * skips unknown fields. The values go to the constructor in field-number order.
 */
package app.moduleinstall;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.moduleinstall.ModuleInstallStatusUpdate;

/**
 * <p>
 * 模块安装状态更新创建器
 * </p>
 */
public final class ModuleInstallStatusUpdateCreator implements Parcelable.Creator {
    /** {@inheritDoc} */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int status = 0; int errorCode = 0; int lastCode = 0;
        // These are boxed so that a missing field stays null rather than becoming 0.
        Long firstValue = null; Long secondValue = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1: status = SafeParcelReader.readInt(parcel, header); break;
                case 2: errorCode = SafeParcelReader.readInt(parcel, header); break;
                // readLongObject yields a Long, which is how a parcelled value can be told apart
                // from an absent one.
                case 3: firstValue = SafeParcelReader.readLongObject(parcel, header); break;
                case 4: secondValue = SafeParcelReader.readLongObject(parcel, header); break;
                case 5: lastCode = SafeParcelReader.readInt(parcel, header); break;
                default: SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Throws unless reading finished exactly at the end position.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ModuleInstallStatusUpdate(status, errorCode, firstValue, secondValue, lastCode);
    }

    /** {@inheritDoc} */
    @Override
    public final Object[] newArray(int size) {
        return new ModuleInstallStatusUpdate[size];
    }
}
