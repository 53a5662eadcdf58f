/*
 * Collects unrelated static helpers. The largest group writes Parcel fields as a header int, a
 * length int and a payload. Each such writer calls writeHeader, then writes its payload, then
 * calls finishHeader, which goes back and fills in the length; skipping finishHeader leaves the
 * length as 0. Other methods handle Bundle values, look up a string resource, deep-copy through
 * Java serialization, compare nullable objects and map small indexes.
 */
package app.splash;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;
import java.util.Objects;

import nc.c_2;

import pd.r_2;

import qd.d0_2;

import s3.p9_2;

import x3.f3_2;
import x3.p1_2;
import x3.r1_2;
import x3.s1_2;

public class ParcelUtils implements p1_2 {
    public static d0_2 cachedInstance;
    public static final ParcelUtils primaryInstance = new ParcelUtils();
    public static final ParcelUtils secondaryInstance = new ParcelUtils();

    // Returns the name relative to the given package, or the name itself when it lies outside that package
    public static final c_2 relativeClassName(c_2 fqName, c_2 packageName) {
        boolean isInPackage;
        d0_2.n(fqName, "<this>");
        if (d0_2.i(fqName, packageName) || packageName.d()) {
            isInPackage = true;
        } else {
            String fullName = fqName.b();
            d0_2.m(fullName, "this.asString()");
            String packageString = packageName.b();
            d0_2.m(packageString, "packageName.asString()");
            // The charAt test requires a dot right after the package text. With package "a.b", the
            // name "a.bc" fails because charAt(3) is 'c'.
            if (r_2.s(fullName, packageString, false, 2) && fullName.charAt(packageString.length()) == '.') {
                isInPackage = true;
            } else {
                isInPackage = false;
            }
        }
        // When packageName.d() holds, fqName is returned unchanged even though isInPackage was
        // set.
        if (isInPackage && !packageName.d()) {
            if (d0_2.i(fqName, packageName)) {
                c_2 root = c_2.c;
                d0_2.m(root, "ROOT");
                return root;
            }
            c_2 rootName = c_2.c;
            String nameString = fqName.b();
            d0_2.m(nameString, "asString()");
            // Skips the package text plus its dot. For "a.b.C" under "a.b", substring(4) gives
            // "C".
            String substring = nameString.substring(packageName.b().length() + 1);
            d0_2.m(substring, "this as java.lang.String).substring(startIndex)");
            return new c_2(substring);
        }
        return fqName;
    }

    /**
     * With a null bundle and writeNull set, only fieldId is written, with no length or payload.
     * Without writeNull nothing at all is written. The binder, parcelable and string writers below
     * follow the same rule.
     */
    public static void writeBundle(Parcel parcel, int fieldId, Bundle bundle, boolean writeNull) {
        if (bundle != null) {
            int headerStart = writeHeader(parcel, fieldId);
            parcel.writeBundle(bundle);
            finishHeader(parcel, headerStart);
        } else if (writeNull) {
            parcel.writeInt(fieldId | 0);
        }
    }

    public static void writeBinder(Parcel parcel, int fieldId, IBinder iBinder, boolean writeNull) {
        if (iBinder != null) {
            int headerStart = writeHeader(parcel, fieldId);
            parcel.writeStrongBinder(iBinder);
            finishHeader(parcel, headerStart);
        } else if (writeNull) {
            parcel.writeInt(fieldId | 0);
        }
    }

    public static void writeParcelable(Parcel parcel, int fieldId, Parcelable parcelable, int flags, boolean writeNull) {
        if (parcelable != null) {
            int headerStart = writeHeader(parcel, fieldId);
            parcelable.writeToParcel(parcel, flags);
            finishHeader(parcel, headerStart);
        } else if (writeNull) {
            parcel.writeInt(fieldId | 0);
        }
    }

    public static void writeString(Parcel parcel, int fieldId, String value, boolean writeNull) {
        if (value != null) {
            int headerStart = writeHeader(parcel, fieldId);
            parcel.writeString(value);
            finishHeader(parcel, headerStart);
        } else if (writeNull) {
            parcel.writeInt(fieldId | 0);
        }
    }

    /**
     * Writes the element count and then one entry per element. A null element is a single 0 int;
     * any other element is a length followed by its payload.
     */
    public static void writeParcelableArray(Parcel parcel, int fieldId, Parcelable[] parcelables, int flags, boolean writeNull) {
        if (parcelables != null) {
            int headerStart = writeHeader(parcel, fieldId);
            int length = parcelables.length;
            parcel.writeInt(length);
            for (int index = 0; index < length; index++) {
                Parcelable parcelable = parcelables[index];
                if (parcelable == null) {
                    parcel.writeInt(0);
                } else {
                    writeParcelableWithHeader(parcel, parcelable, flags);
                }
            }
            finishHeader(parcel, headerStart);
        } else if (writeNull) {
            parcel.writeInt(fieldId | 0);
        }
    }

    /**
     * Same layout as the array writer, but always with flags 0. Each element is cast to
     * Parcelable, so a non-Parcelable element throws ClassCastException.
     */
    public static void writeParcelableList(Parcel parcel, int fieldId, List list, boolean writeNull) {
        if (list != null) {
            int headerStart = writeHeader(parcel, fieldId);
            int size = list.size();
            parcel.writeInt(size);
            for (int index = 0; index < size; index++) {
                Parcelable parcelable = (Parcelable) list.get(index);
                if (parcelable == null) {
                    parcel.writeInt(0);
                } else {
                    writeParcelableWithHeader(parcel, parcelable, 0);
                }
            }
            finishHeader(parcel, headerStart);
        } else if (writeNull) {
            parcel.writeInt(fieldId | 0);
        }
    }

    public ParcelUtils() {
    }

    /**
     * Treats keys and values as parallel arrays, walked only up to the shorter length. The first
     * matching key wins, and a null value matches a null key. Example: value "b" with keys
     * {"a","b"} and values {"x"} returns null, because index 1 is beyond values.
     */
    public static String mapValue(String value, String[] keys, String[] values) {
        int min = Math.min(keys.length, values.length);
        for (int index = 0; index < min; index++) {
            String key = keys[index];
            if ((value == null && key == null) || (value != null && value.equals(key))) {
                return values[index];
            }
        }
        return null;
    }

    public static String getGoogleAppId(Context context, String name, String packageName) {
        String appId;
        Objects.requireNonNull(context, "null reference");
        Resources resources = context.getResources();
        boolean isEmpty = TextUtils.isEmpty(packageName);
        // A null or empty packageName is replaced by f3_2.a(context) before the lookup.
        if (isEmpty) {
            packageName = f3_2.a(context);
        }
        int identifier = resources.getIdentifier("google_app_id", "string", packageName);
        // getIdentifier returns 0 when no such resource exists, so this returns null instead of
        // throwing.
        if (identifier == 0) {
            return null;
        }
        try {
            appId = resources.getString(identifier);
        } catch (Resources.NotFoundException unused) {
            appId = null;
        }
        return appId;
    }

    @Override
    public Object a() {
        r1_2 flags = s1_2.b;
        return p9_2.n.a().j();
    }

    // Writes a field header with a placeholder length and returns where the payload starts
    public static int writeHeader(Parcel parcel, int fieldId) {
        // OR-ing with -65536 sets the upper 16 bits and leaves fieldId in the lower 16. The
        // following 0 is the length placeholder that finishHeader overwrites.
        parcel.writeInt(fieldId | -65536);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /**
     * An absent key and a null value both give defaultValue. A value of the type or a subtype is
     * cast. Anything else throws, naming the key and both classes: for example, a Long under a key
     * asked for as String.
     */
    public static <T> T getTypedOrDefault(Bundle bundle, String key, Class<T> type, T defaultValue) {
        Object value = bundle.get(key);
        if (value == null) {
            return defaultValue;
        }
        if (type.isAssignableFrom(value.getClass())) {
            return type.cast(value);
        }
        throw new IllegalStateException(String.format("Invalid conditional user property field type. '%s' expected [%s] but was [%s]", new Object[]{key, type.getCanonicalName(), value.getClass().getCanonicalName()}));
    }

    /**
     * Copies by serializing to a byte array and reading it back, so obj and everything it
     * references must be Serializable. A NotSerializableException is an IOException and so ends in
     * null.
     */
    public static Object deepCopy(Object obj) {
        if (obj == null) {
            return null;
        }
        ObjectOutputStream objectOutputStream = null;
        ObjectInputStream objectInputStream = null;
        try {
            Object readObject;
            try {
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
                objectOutputStream.writeObject(obj);
                objectOutputStream.flush();
                objectInputStream = new ObjectInputStream(new ByteArrayInputStream(byteArrayOutputStream.toByteArray()));
                readObject = objectInputStream.readObject();
            } catch (Throwable th) {
                // Close what was opened; I/O and class lookup failures end in null, anything else is rethrown
                if (objectOutputStream != null) {
                    objectOutputStream.close();
                }
                if (objectInputStream != null) {
                    objectInputStream.close();
                }
                throw th;
            }
            // Streams are closed only after readObject succeeds. An IOException from close also
            // returns null through the outer catch.
            objectOutputStream.close();
            objectInputStream.close();
            return readObject;
        } catch (IOException | ClassNotFoundException unused) {
            return null;
        }
    }

    /**
     * The same reference, including two nulls, is equal. A null first argument against a non-null
     * second is unequal. Otherwise first.equals decides. objectsEqual below has identical logic.
     */
    public static boolean equalsNullable(Object first, Object second) {
        if (first == second) {
            return true;
        }
        if (first == null) {
            return false;
        }
        return first.equals(second);
    }

    /**
     * Maps index 0..2 to 1..3, so index 2 matches at position 2 and returns 3. Any other index,
     * such as -1 or 5, falls through to 1.
     */
    public static int resolveEnum3(int index) {
        int[] values = {1, 2, 3};
        for (int position = 0; position < 3; position++) {
            int value = values[position];
            if (value != 0) {
                if (value - 1 == index) {
                    return value;
                }
            } else {
                throw null;
            }
        }
        return 1;
    }

    public static boolean objectsEqual(Object first, Object second) {
        if (first == second) {
            return true;
        }
        if (first == null) {
            return false;
        }
        return first.equals(second);
    }

    /**
     * Same scheme for six values: index 0..5 maps to 1..6, and anything else gives 1.
     */
    public static int resolveEnum6(int index) {
        int[] values = {1, 2, 3, 4, 5, 6};
        for (int position = 0; position < 6; position++) {
            int value = values[position];
            if (value != 0) {
                if (value - 1 == index) {
                    return value;
                }
            } else {
                throw null;
            }
        }
        return 1;
    }

    /**
     * Only Double and Long keep their numeric types. Other values, Integer included, are stored as
     * their toString text, so 5 becomes "5". A null obj throws NullPointerException at toString.
     */
    public static void putValue(Bundle bundle, Object obj) {
        if (obj instanceof Double) {
            bundle.putDouble("value", ((Double) obj).doubleValue());
        } else if (obj instanceof Long) {
            bundle.putLong("value", ((Long) obj).longValue());
        } else {
            bundle.putString("value", obj.toString());
        }
    }

    /**
     * Example: the header starts at 100, so headerStart is 108. A 20-byte payload ends at 128;
     * this method seeks to 104, writes 20, and returns to 128.
     */
    public static void finishHeader(Parcel parcel, int headerStart) {
        int dataPosition = parcel.dataPosition();
        parcel.setDataPosition(headerStart - 4);
        parcel.writeInt(dataPosition - headerStart);
        parcel.setDataPosition(dataPosition);
    }

    /**
     * The leading 1 is a placeholder that is overwritten with the payload length. Example: it is
     * written at 200, the payload runs from 204 to 216, 12 is written at 200, and the position
     * goes back to 216.
     */
    public static void writeParcelableWithHeader(Parcel parcel, Parcelable parcelable, int flags) {
        int dataPosition = parcel.dataPosition();
        parcel.writeInt(1);
        int payloadStart = parcel.dataPosition();
        parcelable.writeToParcel(parcel, flags);
        int payloadEnd = parcel.dataPosition();
        parcel.setDataPosition(dataPosition);
        parcel.writeInt(payloadEnd - payloadStart);
        parcel.setDataPosition(payloadEnd);
    }
}
