// What the Android build's jetifier does to ARouter's jar in a Gradle build: ARouter 1.5.2 is built against
// the old support library (Postcard.withOptionsCompat takes android.support.v4.app.ActivityOptionsCompat,
// _ARouter checks android.support.v4.app.Fragment), while the app's code passes and holds the AndroidX
// classes. This copies ARouter's classes from the library jar into the app's classes with those references
// mapped to their AndroidX names, so the compilers and the run see the jetified ARouter first.
// usage: java -cp asm.jar:asm-commons.jar arouter-jetify.java CLASSES_DIR LIBRARY_JAR
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ArouterJetify {
    static final String AROUTER = "com/alibaba/android/arouter/";
    // support-library name prefix -> AndroidX name prefix (the entries of the jetifier's table ARouter uses)
    static final String[][] MAP = {
        {"android/support/annotation/", "androidx/annotation/"},
        {"android/support/v4/app/ActivityOptionsCompat", "androidx/core/app/ActivityOptionsCompat"},
        {"android/support/v4/app/ActivityCompat", "androidx/core/app/ActivityCompat"},
        {"android/support/v4/app/Fragment", "androidx/fragment/app/Fragment"},
    };

    public static void main(String[] args) throws IOException {
        Path classes = Paths.get(args[0]);
        Remapper remapper = new Remapper() {
            @Override
            public String map(String name) {
                for (String[] m : MAP) {
                    if (name.equals(m[0]) || name.startsWith(m[0] + "$")
                            || (m[0].endsWith("/") && name.startsWith(m[0]))) {
                        return m[1] + name.substring(m[0].length());
                    }
                }
                return name;
            }
        };
        int n = 0;
        try (ZipFile jar = new ZipFile(args[1])) {
            for (ZipEntry e : Collections.list(jar.entries())) {
                if (!e.getName().startsWith(AROUTER) || !e.getName().endsWith(".class")) continue;
                byte[] in;
                try (InputStream s = jar.getInputStream(e)) {
                    in = s.readAllBytes();
                }
                ClassReader reader = new ClassReader(in);
                ClassWriter writer = new ClassWriter(0);
                reader.accept(new ClassRemapper(writer, remapper), 0);
                byte[] out = writer.toByteArray();
                if (java.util.Arrays.equals(in, out)) continue;
                Path target = classes.resolve(e.getName());
                Files.createDirectories(target.getParent());
                Files.write(target, out);
                n++;
            }
        }
        System.out.println("arouter-jetify: " + n + " ARouter classes mapped to AndroidX");
    }
}
