// The route-table registration that ARouter's register plugin (arouter-register) does at build time,
// for this Maven build: ARouter finds its Root, Providers and Interceptors classes by scanning the
// app's dex at run time, and on the JVM there is no dex to scan. Like the plugin, this collects every
// com.alibaba.android.arouter.routes.ARouter$$Root$$*, $$Providers$$* and $$Interceptors$$* class of
// the app's classes and the libraries, and writes LogisticsCenter with a register("...") call for each
// into loadRouterMap(), so LogisticsCenter.init() (ARouter.init at the app's start) loads them and
// marks the table as registered by plugin.
// usage: java -cp asm.jar arouter-register.java CLASSES_DIR LIBRARY_JAR...
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ArouterRegister {
    static final String ROUTES = "com/alibaba/android/arouter/routes/";
    static final String CENTER = "com/alibaba/android/arouter/core/LogisticsCenter";
    static final String[] KINDS = {"ARouter$$Root$$", "ARouter$$Providers$$", "ARouter$$Interceptors$$"};

    public static void main(String[] args) throws IOException {
        Path classes = Paths.get(args[0]);
        TreeSet<String> found = new TreeSet<>();
        byte[] center = null;
        Path routes = classes.resolve(ROUTES);
        if (Files.isDirectory(routes)) {
            try (Stream<Path> files = Files.list(routes)) {
                files.forEach(p -> add(found, ROUTES + p.getFileName()));
            }
        }
        for (int i = 1; i < args.length; i++) {
            try (ZipFile jar = new ZipFile(args[i])) {
                for (ZipEntry e : java.util.Collections.list(jar.entries())) {
                    add(found, e.getName());
                    if (e.getName().equals(CENTER + ".class")) {
                        try (InputStream in = jar.getInputStream(e)) {
                            center = in.readAllBytes();
                        }
                    }
                }
            }
        }
        if (center == null) {
            throw new IllegalStateException(CENTER + " is in none of the libraries");
        }
        List<String> names = new ArrayList<>(found);
        ClassReader reader = new ClassReader(center);
        ClassWriter writer = new ClassWriter(reader, 0);
        reader.accept(new ClassVisitor(Opcodes.ASM9, writer) {
            @Override
            public MethodVisitor visitMethod(int access, String name, String desc, String sig, String[] ex) {
                MethodVisitor mv = super.visitMethod(access, name, desc, sig, ex);
                if (!name.equals("loadRouterMap") || !desc.equals("()V")) {
                    return mv;
                }
                return new MethodVisitor(Opcodes.ASM9, mv) {
                    @Override
                    public void visitInsn(int opcode) {
                        if (opcode == Opcodes.RETURN) {
                            for (String n : names) {
                                super.visitLdcInsn(n);
                                super.visitMethodInsn(Opcodes.INVOKESTATIC, CENTER, "register", "(Ljava/lang/String;)V", false);
                            }
                        }
                        super.visitInsn(opcode);
                    }

                    @Override
                    public void visitMaxs(int maxStack, int maxLocals) {
                        super.visitMaxs(Math.max(maxStack, 1), maxLocals);
                    }
                };
            }
        }, 0);
        Path out = classes.resolve(CENTER + ".class");
        Files.createDirectories(out.getParent());
        Files.write(out, writer.toByteArray());
        System.out.println("arouter-register: " + names.size() + " route classes registered in LogisticsCenter.loadRouterMap");
    }

    static void add(TreeSet<String> found, String entry) {
        if (!entry.startsWith(ROUTES) || !entry.endsWith(".class")) {
            return;
        }
        String simple = entry.substring(ROUTES.length(), entry.length() - ".class".length());
        for (String kind : KINDS) {
            if (simple.startsWith(kind) && !simple.contains("$1")) {
                found.add((ROUTES + simple).replace('/', '.'));
            }
        }
    }
}
