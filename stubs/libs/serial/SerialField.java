// Stand-in for the field marker annotation of the BJCA AnySign SDK (imported here as serial.SerialField, and as
// serialization.SerialField): it marks the fields of the SDK's signature data objects that the SDK's own serializer
// writes. That serializer is not part of the tree; the annotation is kept at run time for a reader.
package serial;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface SerialField {
}
