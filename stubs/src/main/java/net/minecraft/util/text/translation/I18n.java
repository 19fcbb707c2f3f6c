// Stands in for Minecraft 1.12.2 (not the game): translations from the loaded lang files.
package net.minecraft.util.text.translation;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.IllegalFormatException;
import java.util.Map;

public class I18n {
    private static final Map<String, String> TRANSLATIONS = new HashMap<String, String>();

    // Stand-in: reads /assets/<domain>/lang/en_us.lang (key=value lines) from the classpath.
    public static void loadLanguage(String domain) {
        InputStream in = I18n.class.getResourceAsStream("/assets/" + domain + "/lang/en_us.lang");
        if (in == null) return;
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                int eq = line.indexOf('=');
                // The game turns %d and %f forms into %s; this stub keeps them.
                if (!line.startsWith("#") && eq > 0) TRANSLATIONS.put(line.substring(0, eq).trim(), line.substring(eq + 1));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    // An unknown key comes back as it is.
    public static String func_74838_a(String key) {
        String text = TRANSLATIONS.get(key);
        return text == null ? key : text;
    }

    public static String func_74837_a(String key, Object... args) {
        try {
            return String.format(func_74838_a(key), args);
        } catch (IllegalFormatException e) {
            // The game puts "Format error: " before this text; this stub does not.
            return func_74838_a(key);
        }
    }
}
