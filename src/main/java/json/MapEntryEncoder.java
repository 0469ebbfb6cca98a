/*
 * Object encoder whose behaviour is chosen by kind. Kind 1 writes a Map.Entry as two fields
 * through the object context: its key under MapFields.KEY and its value under MapFields.VALUE.
 * Kind 0 and every other kind throw EncodingException naming the object's canonical class, which
 * is how JsonEncoderConfig's fallback rejects unsupported types.
 */
package json;

import app.encoding.EncodingException;
import app.encoding.ObjectEncoder;
import app.encoding.ObjectEncoderContext;
import app.encoding.descriptors.MapFields;

import java.io.IOException;
import java.util.Map;

public final class MapEntryEncoder implements ObjectEncoder {
    public final int kind;

    public MapEntryEncoder(int i) {
        this.kind = i;
    }

    @Override // app.encoding.ObjectEncoder
    public final void encode(Object obj, Object obj2) throws IOException {
        switch (this.kind) {
            case 0:
                throw new EncodingException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
            case 1:
                Map.Entry entry = (Map.Entry) obj;
                ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
                objectEncoderContext.add(MapFields.KEY, entry.getKey());
                objectEncoderContext.add(MapFields.VALUE, entry.getValue());
                return;
            default:
                throw new EncodingException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
        }
    }
}
