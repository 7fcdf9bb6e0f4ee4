/*
 * Stand-in helper (not a real library): reads the settings of the stand-ins for the outside services
 * (Baidu location, Umeng sign-in, XQRCode scan) from stand-ins.properties on the class path; a Java system
 * property of the same name overrides each one. Also opens the stand-ins' data files on the class path.
 */
package standin;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

public final class StandInSettings {

    private static final String FILE = "stand-ins.properties";

    private static Properties properties;

    private StandInSettings() {
    }

    /**
     * The setting's value: the system property if set, else the properties file's, else "".
     */
    public static String get(String key) {
        String value = System.getProperty(key);
        if (value != null) {
            return value.trim();
        }
        return load().getProperty(key, "").trim();
    }

    /**
     * The whole text of a class path resource, or null when there is none.
     */
    public static String readText(String resource) {
        InputStream in = StandInSettings.class.getClassLoader().getResourceAsStream(resource);
        if (in == null) {
            return null;
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new RuntimeException("cannot read " + resource, e);
        } finally {
            try {
                in.close();
            } catch (IOException ignored) {
            }
        }
    }

    private static synchronized Properties load() {
        if (properties == null) {
            Properties p = new Properties();
            InputStream in = StandInSettings.class.getClassLoader().getResourceAsStream(FILE);
            if (in != null) {
                try {
                    p.load(new InputStreamReader(in, StandardCharsets.UTF_8));
                    in.close();
                } catch (IOException e) {
                    throw new RuntimeException("cannot read " + FILE, e);
                }
            }
            properties = p;
        }
        return properties;
    }
}
