// Host glue (no real class): lists the entries of the class path roots that hold a given resource, as FML's locators do.
package net.neoforged.fml.loading;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.jar.JarFile;
import java.util.stream.Stream;

public class ClassPathScanner {
    /**
     * Each class path root (folder or jar) holding the marker resource, as the URL string that the
     * marker's path is appended to.
     */
    public static List<String> roots(String marker) {
        List<String> roots = new ArrayList<>();
        try {
            for (URL url : Collections.list(ClassPathScanner.class.getClassLoader().getResources(marker))) {
                String text = url.toString();
                roots.add(text.substring(0, text.length() - marker.length()));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return roots;
    }

    /**
     * The names of every file under a root, relative to it ("a/b/C.class").
     */
    public static List<String> entries(String root) {
        List<String> names = new ArrayList<>();
        try {
            if (root.startsWith("jar:")) {
                JarURLConnection connection = (JarURLConnection) new URL(root).openConnection();
                try (JarFile jar = new JarFile(new java.io.File(connection.getJarFileURL().toURI()))) {
                    jar.stream().filter(e -> !e.isDirectory()).forEach(e -> names.add(e.getName()));
                }
            } else {
                Path base = Path.of(new URL(root).toURI());
                try (Stream<Path> files = Files.walk(base)) {
                    files.filter(Files::isRegularFile).forEach(f -> names.add(base.relativize(f).toString().replace('\\', '/')));
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (URISyntaxException e) {
            throw new IllegalStateException(e);
        }
        return names;
    }
}
