/*
 * Holds twelve device and build strings plus an SDK version as one immutable value with value
 * semantics. The constructor stores each argument exactly as passed, nulls included. equals
 * compares against any k2.a_2 through that type's accessors, and hashCode folds every field in
 * constructor order, so two objects built from equal arguments compare equal and hash alike. The
 * nested class has the same twelve fields as mutable public slots.
 */
package clientlog;

/**
 * The accessors a through l return the fields in alphabetical order of field name, from
 * applicationBuild to sdkVersion. Keep that mapping when adding a field, because equals reads the
 * other object through the same letters.
 */
public final class AutoValue_AndroidClientInfo extends k2.a_2 {
    public final String applicationBuild;
    public final String country;
    public final String device;
    public final String fingerprint;
    public final String hardware;
    public final String locale;
    public final String manufacturer;
    public final String mccMnc;
    public final String model;
    public final String osBuild;
    public final String product;
    /**
     * This is the only non-String field, and its hash is Integer's, so an sdkVersion of 0 adds 0
     * to the hash, the same as null.
     */
    public final Integer sdkVersion;

    /**
     * Mutable holder with the same field names as the outer class, all public and null until
     * assigned.
     */
    public static final class Object_AndroidClientInfo extends k2.a_2.a_3 {
        public String applicationBuild;
        public String country;
        public String device;
        public String fingerprint;
        public String hardware;
        public String locale;
        public String manufacturer;
        public String mccMnc;
        public String model;
        public String osBuild;
        public String product;
        public Integer sdkVersion;
    }

    /**
     * Parameter order runs from sdkVersion to applicationBuild, which differs from the
     * alphabetical accessor order. No argument is checked for null.
     */
    public AutoValue_AndroidClientInfo(Integer sdkVersion, String model, String hardware, String device, String product, String osBuild, String manufacturer, String fingerprint, String locale, String country, String mccMnc, String applicationBuild) {
        this.sdkVersion = sdkVersion;
        this.model = model;
        this.hardware = hardware;
        this.device = device;
        this.product = product;
        this.osBuild = osBuild;
        this.manufacturer = manufacturer;
        this.fingerprint = fingerprint;
        this.locale = locale;
        this.country = country;
        this.mccMnc = mccMnc;
        this.applicationBuild = applicationBuild;
    }

    @Override
    public String a() {
        return this.applicationBuild;
    }

    @Override
    public String b() {
        return this.country;
    }

    @Override
    public String c() {
        return this.device;
    }

    @Override
    public String d() {
        return this.fingerprint;
    }

    @Override
    public String e() {
        return this.hardware;
    }

    @Override
    public String f() {
        return this.locale;
    }

    @Override
    public String g() {
        return this.manufacturer;
    }

    @Override
    public String h() {
        return this.mccMnc;
    }

    @Override
    public String i() {
        return this.model;
    }

    @Override
    public String j() {
        return this.osBuild;
    }

    @Override
    public String k() {
        return this.product;
    }

    @Override
    public Integer l() {
        return this.sdkVersion;
    }

    @Override
    public String toString() {
        // Lists fields in constructor order; string concatenation prints a null field as the text
        // null.
        return "AndroidClientInfo{sdkVersion=" + this.sdkVersion + ", model=" + this.model + ", hardware=" + this.hardware + ", device=" + this.device + ", product=" + this.product + ", osBuild=" + this.osBuild + ", manufacturer=" + this.manufacturer + ", fingerprint=" + this.fingerprint + ", locale=" + this.locale + ", country=" + this.country + ", mccMnc=" + this.mccMnc + ", applicationBuild=" + this.applicationBuild + "}";
    }

    @Override
    public boolean equals(Object obj) {
        // Identity shortcut taken before the field-by-field comparison.
        if (obj == this) {
            return true;
        }
        // Accepts any k2.a_2, not only this class, and reads the other side only through its
        // accessors, so a different implementation holding the same values compares equal.
        if (obj instanceof k2.a_2) {
            k2.a_2 androidClientInfo = (k2.a_2) obj;
            // Compares each field null-aware: a null here matches only a null accessor result, and
            // otherwise equals decides. The chain stops at the first mismatch.
            if ((this.sdkVersion != null ? this.sdkVersion.equals(androidClientInfo.l()) : androidClientInfo.l() == null) && (this.model != null ? this.model.equals(androidClientInfo.i()) : androidClientInfo.i() == null) && (this.hardware != null ? this.hardware.equals(androidClientInfo.e()) : androidClientInfo.e() == null) && (this.device != null ? this.device.equals(androidClientInfo.c()) : androidClientInfo.c() == null) && (this.product != null ? this.product.equals(androidClientInfo.k()) : androidClientInfo.k() == null) && (this.osBuild != null ? this.osBuild.equals(androidClientInfo.j()) : androidClientInfo.j() == null) && (this.manufacturer != null ? this.manufacturer.equals(androidClientInfo.g()) : androidClientInfo.g() == null) && (this.fingerprint != null ? this.fingerprint.equals(androidClientInfo.d()) : androidClientInfo.d() == null) && (this.locale != null ? this.locale.equals(androidClientInfo.f()) : androidClientInfo.f() == null) && (this.country != null ? this.country.equals(androidClientInfo.b()) : androidClientInfo.b() == null) && (this.mccMnc != null ? this.mccMnc.equals(androidClientInfo.h()) : androidClientInfo.h() == null)) {
                // applicationBuild gets the same null-aware test, written out separately as the
                // final step.
                String applicationBuild = this.applicationBuild;
                String otherApplicationBuild = androidClientInfo.a();
                if (applicationBuild == null) {
                    if (otherApplicationBuild != null) {
                        return false;
                    }
                } else if (!applicationBuild.equals(otherApplicationBuild)) {
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts from sdkVersion's hash XOR 1000003, then for each later field multiplies by
        // 1000003 and XORs in that field's hash, or 0 for null. Int multiplication wraps on
        // overflow. With sdkVersion and model both null, this line gives 1000003 * 1000003 =
        // 1000006000009, which wraps to -721379959. Field order matters, so swapping two values
        // usually changes the hash.
        int result = (((this.sdkVersion == null ? 0 : this.sdkVersion.hashCode()) ^ 1000003) * 1000003) ^ (this.model == null ? 0 : this.model.hashCode());
        result = (result * 1000003) ^ (this.hardware == null ? 0 : this.hardware.hashCode());
        result = (result * 1000003) ^ (this.device == null ? 0 : this.device.hashCode());
        result = (result * 1000003) ^ (this.product == null ? 0 : this.product.hashCode());
        result = (result * 1000003) ^ (this.osBuild == null ? 0 : this.osBuild.hashCode());
        result = (result * 1000003) ^ (this.manufacturer == null ? 0 : this.manufacturer.hashCode());
        result = (result * 1000003) ^ (this.fingerprint == null ? 0 : this.fingerprint.hashCode());
        result = (result * 1000003) ^ (this.locale == null ? 0 : this.locale.hashCode());
        result = (result * 1000003) ^ (this.country == null ? 0 : this.country.hashCode());
        result = (result * 1000003) ^ (this.mccMnc == null ? 0 : this.mccMnc.hashCode());
        return (result * 1000003) ^ (this.applicationBuild == null ? 0 : this.applicationBuild.hashCode());
    }
}
