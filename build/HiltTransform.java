import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;
import org.objectweb.asm.*;

/**
 * The bytecode rewrite that Hilt's Gradle plugin does: every class annotated {@code @AndroidEntryPoint} or
 * {@code @HiltAndroidApp} that extends its framework base gets {@code Hilt_<Name>} as its superclass, and every
 * {@code invokespecial} on the old superclass (constructors, super calls) goes to {@code Hilt_<Name>}.
 * A class whose {@code Hilt_<Name>} is not compiled, or does not extend the declared superclass, is reported and left as it is.
 * Usage: java build/HiltTransform.java target/classes   (ASM on the class path)
 */
public class HiltTransform {
    static final Set<String> ENTRY = Set.of("Ldagger/hilt/android/AndroidEntryPoint;", "Ldagger/hilt/android/HiltAndroidApp;");

    public static void main(String[] args) throws IOException {
        Path root = Paths.get(args[0]);
        List<Path> classes;
        try (Stream<Path> s = Files.walk(root)) {
            classes = s.filter(p -> p.toString().endsWith(".class")).collect(Collectors.toList());
        }
        int done = 0;
        for (Path p : classes) {
            byte[] bytes = Files.readAllBytes(p);
            ClassReader reader = new ClassReader(bytes);
            boolean[] entry = {false};
            reader.accept(new ClassVisitor(Opcodes.ASM9) {
                @Override public AnnotationVisitor visitAnnotation(String desc, boolean visible) {
                    if (ENTRY.contains(desc)) entry[0] = true;
                    return null;
                }
            }, ClassReader.SKIP_CODE | ClassReader.SKIP_DEBUG | ClassReader.SKIP_FRAMES);
            if (!entry[0]) continue;
            String name = reader.getClassName(), oldSuper = reader.getSuperName();
            int slash = name.lastIndexOf('/');
            String hilt = name.substring(0, slash + 1) + "Hilt_" + name.substring(slash + 1).replace('$', '_');
            if (oldSuper.equals(hilt)) continue;
            Path hiltFile = root.resolve(hilt + ".class");
            if (!Files.exists(hiltFile)) { System.out.println("HiltTransform: no " + hilt + " for " + name); continue; }
            String hiltSuper = new ClassReader(Files.readAllBytes(hiltFile)).getSuperName();
            if (!hiltSuper.equals(oldSuper)) {
                System.out.println("HiltTransform: " + hilt + " extends " + hiltSuper + ", not " + oldSuper + "; " + name + " left as it is");
                continue;
            }
            ClassWriter writer = new ClassWriter(0);
            reader.accept(new ClassVisitor(Opcodes.ASM9, writer) {
                @Override public void visit(int v, int acc, String n, String sig, String sup, String[] itf) {
                    super.visit(v, acc, n, sig, hilt, itf);
                }
                @Override public MethodVisitor visitMethod(int acc, String n, String d, String sig, String[] ex) {
                    return new MethodVisitor(Opcodes.ASM9, super.visitMethod(acc, n, d, sig, ex)) {
                        final Deque<String> news = new ArrayDeque<>();
                        @Override public void visitTypeInsn(int op, String type) {
                            if (op == Opcodes.NEW) news.push(type);
                            super.visitTypeInsn(op, type);
                        }
                        @Override public void visitMethodInsn(int op, String owner, String mn, String md, boolean itf) {
                            boolean onNew = op == Opcodes.INVOKESPECIAL && mn.equals("<init>") && !news.isEmpty();
                            if (onNew) news.pop();
                            super.visitMethodInsn(op, op == Opcodes.INVOKESPECIAL && !onNew && owner.equals(oldSuper) ? hilt : owner, mn, md, itf);
                        }
                    };
                }
            }, 0);
            Files.write(p, writer.toByteArray());
            done++;
        }
        System.out.println("HiltTransform: " + done + " classes now extend their Hilt_ base");
    }
}
