/*
 * Checks every decimal resource id written in the app's Java sources against
 * res/values/public.xml. The pins are read into a map from id to "type/name". Then each .java file
 * under src/main/java is scanned for ten-digit literals starting with 21, the range that holds app
 * resource ids from 0x7F000000 (2130706432). Each literal must be pinned and must resolve at run
 * time to the same type/name.
 */
package com.obvimex.zsyx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

/** The code writes resource ids as numbers: each must be pinned in public.xml and keep its value. */
@RunWith(RobolectricTestRunner.class)
public class ResourceIdsTest {

    @Test
    public void everyIdTheCodeWritesIsPinnedAndResolves() throws Exception {
        Map<Integer, String> pins = new HashMap<>();
        // The pattern needs type, name and id in that order, each separated by one space; an entry
        // written otherwise is not read as a pin, and its id then fails as not pinned.
        Matcher pin = Pattern.compile("type=\"(\\w+)\" name=\"(\\w+)\" id=\"0x(\\w+)\"")
                .matcher(new String(Files.readAllBytes(Paths.get("src/main/res/values/public.xml")), "UTF-8"));
        while (pin.find()) pins.put((int) Long.parseLong(pin.group(3), 16), pin.group(1) + "/" + pin.group(2));

        Resources res = RuntimeEnvironment.getApplication().getResources();
        // The word boundaries keep the ten digits from matching inside a longer number.
        Pattern literal = Pattern.compile("\\b21[0-9]{8}\\b");
        int checked = 0;
        try (Stream<Path> files = Files.walk(Paths.get("src/main/java"))) {
            for (Path file : (Iterable<Path>) files.filter(p -> p.toString().endsWith(".java"))::iterator) {
                Matcher m = literal.matcher(new String(Files.readAllBytes(file), "UTF-8"));
                while (m.find()) {
                    int id = Integer.parseInt(m.group());
                    assertTrue(file + ": " + id + " is not pinned", pins.containsKey(id));
                    // getResourceTypeName and getResourceEntryName resolve the id through the
                    // built resources, so a pin whose name no longer matches the compiled id fails
                    // here.
                    assertEquals(file + ": " + id, pins.get(id),
                            res.getResourceTypeName(id) + "/" + res.getResourceEntryName(id));
                    checked++;
                }
            }
        }
        // Keeps the test from passing when the pattern finds too few literals, e.g. if ids come to
        // be written in another form.
        assertTrue(checked > 100);
    }
}
