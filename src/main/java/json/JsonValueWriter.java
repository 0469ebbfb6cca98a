/*
 * Writes values as JSON through an android.util.JsonWriter. It serves both as the object context
 * that encoders call with named fields and as the value context for scalar encoders. writeValue
 * dispatches on the runtime type in a fixed order: null, Number, arrays, Collection, Map,
 * registered object encoders, registered scalar encoders, enums, then the fallback. Encoders call
 * back into add and writeNamedValue, so nested structures share one JsonWriter. Each named add
 * writes a name, so it must run inside an open object.
 */
package json;

import android.util.Base64;
import android.util.JsonWriter;

import app.encoding.EncodingException;
import app.encoding.FieldDescriptor;
import app.encoding.ObjectEncoder;
import app.encoding.ObjectEncoderContext;
import app.encoding.ScalarEncoder;
import app.encoding.ValueEncoderContext;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class JsonValueWriter implements ObjectEncoderContext, ValueEncoderContext {
    public final boolean active = true;
    public final boolean ignoreNullValues;
    public final MapEntryEncoder fallbackEncoder;
    public final HashMap objectEncoders;
    public final HashMap valueEncoders;
    public final JsonWriter writer;

    public JsonValueWriter(Writer writer, HashMap hashMap, HashMap hashMap2, MapEntryEncoder mapEntryEncoder, boolean z) {
        this.writer = new JsonWriter(writer);
        this.objectEncoders = hashMap;
        this.valueEncoders = hashMap2;
        this.fallbackEncoder = mapEntryEncoder;
        this.ignoreNullValues = z;
    }

    @Override // app.encoding.ObjectEncoderContext
    public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, boolean z) throws IOException {
        String str = fieldDescriptor.name;
        checkActive();
        this.writer.name(str);
        checkActive();
        this.writer.value(z);
        return this;
    }

    @Override // app.encoding.ObjectEncoderContext
    public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, int i) throws IOException {
        String str = fieldDescriptor.name;
        checkActive();
        this.writer.name(str);
        checkActive();
        this.writer.value(i);
        return this;
    }

    @Override // app.encoding.ObjectEncoderContext
    public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, long j) throws IOException {
        String str = fieldDescriptor.name;
        checkActive();
        this.writer.name(str);
        checkActive();
        this.writer.value(j);
        return this;
    }

    @Override // app.encoding.ObjectEncoderContext
    public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, double d) throws IOException {
        String str = fieldDescriptor.name;
        checkActive();
        this.writer.name(str);
        checkActive();
        this.writer.value(d);
        return this;
    }

    /**
     * The value-context adds write a bare value with no name; this is the path ValueEncoder uses.
     */
    @Override // app.encoding.ValueEncoderContext
    public final ValueEncoderContext add(String str) throws IOException {
        checkActive();
        this.writer.value(str);
        return this;
    }

    @Override // app.encoding.ValueEncoderContext
    public final ValueEncoderContext add(boolean z) throws IOException {
        checkActive();
        this.writer.value(z);
        return this;
    }

    /**
     * Object fields go through writeNamedValue, so ignoreNullValues applies to them. The primitive
     * overloads above always write their field.
     */
    @Override // app.encoding.ObjectEncoderContext
    public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, Object obj) throws IOException {
        writeNamedValue(obj, fieldDescriptor.name);
        return this;
    }

    public final JsonValueWriter writeValue(Object obj) throws IOException {
        ObjectEncoder objectEncoder;
        ScalarEncoder scalarEncoder;
        if (obj == null) {
            this.writer.nullValue();
            return this;
        }
        // Boxed numbers such as Integer or Double go straight to JsonWriter.value(Number) and
        // never reach the encoder maps.
        boolean z = obj instanceof Number;
        JsonWriter jsonWriter = this.writer;
        if (z) {
            jsonWriter.value((Number) obj);
            return this;
        }
        if (obj.getClass().isArray()) {
            // Flag 2 is Base64.NO_WRAP, so the string has no line breaks. Example: bytes 1, 2, 3
            // are written as the string "AQID" rather than as an array.
            if (obj instanceof byte[]) {
                byte[] bArr = (byte[]) obj;
                checkActive();
                jsonWriter.value(Base64.encodeToString(bArr, 2));
                return this;
            }
            jsonWriter.beginArray();
            if (obj instanceof int[]) {
                for (int i : (int[]) obj) {
                    jsonWriter.value(i);
                }
            } else if (obj instanceof long[]) {
                for (long j : (long[]) obj) {
                    checkActive();
                    jsonWriter.value(j);
                }
            } else if (obj instanceof double[]) {
                for (double d : (double[]) obj) {
                    jsonWriter.value(d);
                }
            } else if (obj instanceof boolean[]) {
                for (boolean z2 : (boolean[]) obj) {
                    jsonWriter.value(z2);
                }
            } else if (obj instanceof Number[]) {
                for (Number number : (Number[]) obj) {
                    writeValue(number);
                }
            } else {
                for (Object obj2 : (Object[]) obj) {
                    writeValue(obj2);
                }
            }
            jsonWriter.endArray();
            return this;
        }
        if (obj instanceof Collection) {
            jsonWriter.beginArray();
            Iterator it = ((Collection) obj).iterator();
            while (it.hasNext()) {
                writeValue(it.next());
            }
            jsonWriter.endArray();
            return this;
        }
        // Keys are cast to String. A non-String key such as Integer 5 throws EncodingException
        // wrapping the ClassCastException, and any entries written before it stay in the stream.
        if (obj instanceof Map) {
            jsonWriter.beginObject();
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) obj).entrySet()) {
                Object key = entry.getKey();
                try {
                    writeNamedValue(entry.getValue(), (String) key);
                } catch (ClassCastException e) {
                    throw new EncodingException(String.format("Only String keys are currently supported in maps, got %s of type %s instead.", key, key.getClass()), e);
                }
            }
            jsonWriter.endObject();
            return this;
        }
        // Lookup uses the exact runtime class, so a subclass of a registered class does not match.
        // Object encoders are checked before scalar encoders, and their output is wrapped in
        // braces.
        objectEncoder = (ObjectEncoder) this.objectEncoders.get(obj.getClass());
        if (objectEncoder != null) {
            jsonWriter.beginObject();
            objectEncoder.encode(obj, this);
            jsonWriter.endObject();
            return this;
        }
        scalarEncoder = (ScalarEncoder) this.valueEncoders.get(obj.getClass());
        if (scalarEncoder != null) {
            scalarEncoder.encode(obj, this);
            return this;
        }
        // Enums are reached only when no encoder is registered for their class. An
        // IntValueProvider enum writes its value() as a number; any other enum writes its name(),
        // e.g. "RED".
        if (obj instanceof Enum) {
            if (obj instanceof IntValueProvider) {
                int value = ((IntValueProvider) obj).value();
                checkActive();
                jsonWriter.value(value);
                return this;
            }
            String name = ((Enum) obj).name();
            checkActive();
            jsonWriter.value(name);
            return this;
        }
        // Unmatched types open an object and hand off to fallbackEncoder. When that is a
        // MapEntryEncoder of kind 0, it throws EncodingException naming the class.
        jsonWriter.beginObject();
        this.fallbackEncoder.encode(obj, this);
        throw null;
    }

    public final JsonValueWriter writeNamedValue(Object obj, String str) throws IOException {
        // With ignoreNullValues, a null field is left out entirely, name included, giving {} where
        // the other path gives {"id":null} for a null field named id.
        if (this.ignoreNullValues) {
            if (obj != null) {
                checkActive();
                this.writer.name(str);
                writeValue(obj);
            }
            return this;
        }
        checkActive();
        this.writer.name(str);
        if (obj == null) {
            this.writer.nullValue();
        } else {
            writeValue(obj);
        }
        return this;
    }

    public final void checkActive() {
        if (!this.active) {
            throw new IllegalStateException("Parent context used since this context was created. Cannot use this context anymore.");
        }
    }
}
