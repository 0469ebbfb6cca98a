/*
 * Builds the encoder registry for JSON output. It keeps one class-keyed map of object encoders and
 * one of scalar value encoders, seeded with scalar encoders for String, Boolean and Date, plus a
 * fallback that throws for unsupported types. Each registration removes the class from the other
 * map, so a class sits in at most one of them.
 */
package json;

import app.encoding.ObjectEncoder;
import app.encoding.config.Configurator;

import java.util.Date;
import java.util.HashMap;

public final class JsonEncoderConfig implements Configurator {
    public static final MapEntryEncoder unsupportedEncoder = new MapEntryEncoder(0);
    public static final ValueEncoder stringEncoder = new ValueEncoder(0);
    public static final ValueEncoder booleanEncoder = new ValueEncoder(1);
    public static final DateEncoder dateEncoder = new DateEncoder();
    public final MapEntryEncoder fallbackEncoder;
    public boolean ignoreNullValues = false;
    public final HashMap objectEncoders = new HashMap();
    public final HashMap valueEncoders;

    public JsonEncoderConfig() {
        HashMap hashMap = new HashMap();
        this.valueEncoders = hashMap;
        this.fallbackEncoder = unsupportedEncoder;
        hashMap.put(String.class, stringEncoder);
        this.objectEncoders.remove(String.class);
        hashMap.put(Boolean.class, booleanEncoder);
        this.objectEncoders.remove(Boolean.class);
        hashMap.put(Date.class, dateEncoder);
        this.objectEncoders.remove(Date.class);
    }

    /**
     * Returns this so calls can be chained. Registering String here moves it from scalar to object
     * encoding, so JsonValueWriter would then wrap strings in braces.
     */
    public final Configurator registerEncoder(Class cls, ObjectEncoder objectEncoder) {
        this.objectEncoders.put(cls, objectEncoder);
        this.valueEncoders.remove(cls);
        return this;
    }
}
