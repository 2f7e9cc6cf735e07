import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;

/**
 * Rewrites the unpacked AARs' resources (written for aapt2) into a form that Debian's aapt v1 links. Idempotent.
 * Usage: java build/FixRes.java target/aars
 * - expands {@code <macro>} definitions into their uses;
 * - {@code <id name="x"/>} becomes {@code <item type="id" name="x"/>};
 * - a {@code <dimen>} holding a percentage becomes a fraction item;
 * - in a styleable: no {@code format} on {@code android:} attrs, and no attr named twice;
 * - {@code "@id/x"} outside values becomes {@code "@+id/x"} (used before its definition);
 * - {@code android:lStar} (API 31) becomes the stand-in {@code android:identifier}; android-prep.sh puts the name back in R.
 */
public class FixRes {
    static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
    static final Pattern ID = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*/>");
    static final Pattern ID_FULL = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*>\\s*</id>");
    static final Pattern PERCENT = Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>([^<]*%)</dimen>");
    static final Pattern STYLEABLE = Pattern.compile("(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)", Pattern.DOTALL);
    static final Pattern ATTR = Pattern.compile("<attr\\b([^>]*?)(/>|>.*?</attr>)", Pattern.DOTALL);
    static final Pattern NAME = Pattern.compile("name=\"([^\"]+)\"");
    static final Pattern FORMAT = Pattern.compile("\\s+format=\"[^\"]*\"");

    public static void main(String[] args) throws IOException {
        Path aars = Paths.get(args[0]);
        List<Path> files;
        try (Stream<Path> s = Files.walk(aars)) {
            files = s.filter(p -> p.toString().endsWith(".xml") && p.toString().contains("/res/")).collect(Collectors.toList());
        }
        Map<String, String> macros = new HashMap<>();
        for (Path p : files) {
            if (!isValues(p)) continue;
            Matcher m = MACRO.matcher(read(p));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        for (Path p : files) {
            String s = read(p), t = s;
            if (isValues(p)) {
                t = MACRO.matcher(t).replaceAll("");
                t = ID.matcher(t).replaceAll("<item type=\"id\" name=\"$1\"/>");
                t = ID_FULL.matcher(t).replaceAll("<item type=\"id\" name=\"$1\"/>");
                t = PERCENT.matcher(t).replaceAll("<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
                t = fixStyleables(t);
            } else {
                t = t.replace("\"@id/", "\"@+id/");
            }
            t = expand(t, macros);
            t = t.replace("android:lStar", "android:identifier");
            if (!t.equals(s)) Files.writeString(p, t, StandardCharsets.UTF_8);
        }
    }

    static boolean isValues(Path p) {
        return p.getParent().getFileName().toString().startsWith("values");
    }

    static String expand(String s, Map<String, String> macros) {
        for (int i = 0; i < 5 && s.contains("@macro/"); i++) {
            Matcher m = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(s);
            StringBuilder sb = new StringBuilder();
            while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), "@null")));
            m.appendTail(sb);
            s = sb.toString();
        }
        return s;
    }

    static String fixStyleables(String s) {
        Matcher m = STYLEABLE.matcher(s);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            Set<String> seen = new HashSet<>();
            Matcher a = ATTR.matcher(m.group(2));
            StringBuilder out = new StringBuilder();
            while (a.find()) {
                Matcher n = NAME.matcher(a.group(1));
                String name = n.find() ? n.group(1) : "";
                String attr = name.startsWith("android:") ? "<attr" + FORMAT.matcher(a.group(1)).replaceAll("") + a.group(2) : a.group();
                a.appendReplacement(out, seen.add(name) ? Matcher.quoteReplacement(attr) : "");
            }
            a.appendTail(out);
            m.appendReplacement(sb, Matcher.quoteReplacement(m.group(1) + out + m.group(3)));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    static String read(Path p) throws IOException {
        return new String(Files.readAllBytes(p), StandardCharsets.UTF_8);
    }
}
