/*
 * Stand-in for the wallpaper server (host cdn.example), which can't be had here. The build points
 * the JVM's https handler at this package (-Djava.protocol.handler.pkgs=wallpaperserver, with the
 * JDK's own https handler exported to it): cdn.example answers from the placeholder images beside
 * this file, by path (public/wallpapers/wal_N.jpg), and a path with no file answers 404; every
 * other host goes to the JDK's own https handler.
 */
package wallpaperserver.https;

import java.io.ByteArrayInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;

public class Handler extends URLStreamHandler {
    static final String HOST = "cdn.example";

    private final URLStreamHandler jdkHandler;

    public Handler() throws ReflectiveOperationException {
        jdkHandler = (URLStreamHandler) Class.forName("sun.net.www.protocol.https.Handler")
                .getDeclaredConstructor().newInstance();
    }

    @Override
    protected URLConnection openConnection(URL url) throws IOException {
        if (!HOST.equals(url.getHost())) {
            // The JDK handler, since url.openConnection() would call back here.
            return new URL(null, url.toExternalForm(), jdkHandler).openConnection();
        }
        byte[] body = null;
        // Path /public/wallpapers/wal_1.jpg reads the resource
        // /wallpaperserver/public/wallpapers/wal_1.jpg.
        try (InputStream file = Handler.class.getResourceAsStream("/wallpaperserver" + url.getPath())) {
            if (file != null) {
                body = file.readAllBytes();
            }
        }
        return new FileConnection(url, body);
    }

    /** One request to the stand-in: 200 with the file's bytes, or 404 when there is none. */
    static final class FileConnection extends HttpURLConnection {
        private final byte[] body;

        FileConnection(URL url, byte[] body) {
            super(url);
            this.body = body;
        }

        @Override
        public void connect() {
            connected = true;
        }

        @Override
        public int getResponseCode() {
            return body != null ? HTTP_OK : HTTP_NOT_FOUND;
        }

        @Override
        public String getResponseMessage() {
            return body != null ? "OK" : "Not Found";
        }

        @Override
        public String getHeaderField(String name) {
            if (body == null) {
                return null;
            }
            if ("content-length".equalsIgnoreCase(name)) {
                return String.valueOf(body.length);
            }
            return "content-type".equalsIgnoreCase(name) ? "image/jpeg" : null;
        }

        @Override
        public InputStream getInputStream() throws IOException {
            connect();
            if (body == null) {
                // As in the JDK, reading a 404 throws FileNotFoundException.
                throw new FileNotFoundException(url.toString());
            }
            return new ByteArrayInputStream(body);
        }

        @Override
        public void disconnect() {
            connected = false;
        }

        @Override
        public boolean usingProxy() {
            return false;
        }
    }
}
