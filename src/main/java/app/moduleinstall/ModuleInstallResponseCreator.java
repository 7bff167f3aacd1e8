/*
 * Rebuilds a ModuleInstallResponse from a safe-parcel. It walks the field headers up to the end
 * position given by the object header. Field 1 is read as an int and field 2 as a boolean, and
 * unknown fields are skipped. The constructor receives them in that order, and absent fields
 * default to 0 and false.
 */
package app.moduleinstall;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;

/**
 * <p>
 * 模块安装响应创建器
 * </p>
 */
public final class ModuleInstallResponseCreator
        implements Parcelable.Creator {
    /** {@inheritDoc} */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int code = 0;
        boolean flag = false;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    code = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    flag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Throws if the read position does not land exactly on the object's end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ModuleInstallResponse(code, flag);
    }

    /** {@inheritDoc} */
    @Override
    public final Object[] newArray(int size) {
        return new ModuleInstallResponse[size];
    }
}
