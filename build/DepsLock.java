import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.*;
import java.util.regex.*;
import javax.xml.parsers.*;
import org.w3c.dom.*;

/**
 * Writes a flat dependency lock (a parent POM) from a seed file, Gradle style: every AAR that the seed's AARs ask for,
 * at the highest version asked, as {@code <type>aar</type>} with no transitive resolution, and every jar that an AAR asks
 * for as a plain dependency (Maven resolves the jar's own subtree).
 * Usage: java build/DepsLock.java deps/seed.txt deps/pom.xml
 * Seed lines: {@code g:a:v[:aar]}, {@code force g:a:v}, {@code align groupId}, {@code skip g:a}, {@code # comment}.
 */
public class DepsLock {
    static final Path REPO = Paths.get(System.getProperty("user.home"), ".m2", "repository");
    static final Map<String, String> force = new HashMap<>();
    static final Set<String> align = new HashSet<>(), skip = new HashSet<>();
    static final Map<String, String> version = new TreeMap<>();   // g:a -> highest version asked
    static final Map<String, Boolean> isAar = new HashMap<>();    // g:a -> packaging is aar
    static final Set<String> direct = new HashSet<>();
    static final Set<String> crawled = new HashSet<>();          // g:a:v whose POM was read

    public static void main(String[] args) throws Exception {
        for (String raw : Files.readAllLines(Paths.get(args[0]))) {
            String line = raw.replaceAll("#.*", "").trim();
            if (line.isEmpty()) continue;
            String[] w = line.split("\\s+");
            if (w[0].equals("force")) { String[] c = w[1].split(":"); force.put(c[0] + ":" + c[1], c[2]); version.replace(c[0] + ":" + c[1], c[2]); }
            else if (w[0].equals("align")) align.add(w[1]);
            else if (w[0].equals("skip")) skip.add(w[1]);
            else {
                String[] c = w[0].split(":");
                String ga = c[0] + ":" + c[1];
                direct.add(ga);
                ask(ga, c[2]);
                if (c.length > 3 && c[3].equals("aar")) isAar.put(ga, true);
            }
        }
        while (true) {
            List<String> todo = new ArrayList<>();
            for (Map.Entry<String, String> e : version.entrySet()) {
                String gav = e.getKey() + ":" + e.getValue();
                if (!crawled.contains(gav)) todo.add(gav);
            }
            applyAlign(todo);
            if (todo.isEmpty()) break;
            fetch(todo);
            for (String gav : todo) {
                crawled.add(gav);
                String[] c = gav.split(":");
                String ga = c[0] + ":" + c[1];
                Pom pom = Pom.load(c[0], c[1], c[2]);
                if (pom == null) { System.err.println("no POM for " + gav); continue; }
                boolean aar = isAar.getOrDefault(ga, false) || "aar".equals(pom.packaging);
                isAar.put(ga, aar);
                if (!aar) continue;   // Maven resolves a jar's own subtree
                for (String[] d : pom.deps) {
                    String dga = d[0] + ":" + d[1];
                    if (skip.contains(dga) || d[2] == null) continue;
                    ask(dga, d[2]);
                    if ("aar".equals(d[3])) isAar.put(dga, true);
                }
            }
        }
        write(Paths.get(args[1]));
    }

    static void applyAlign(List<String> todo) {
        Map<String, String> top = new HashMap<>();
        for (Map.Entry<String, String> e : version.entrySet()) {
            String g = e.getKey().split(":")[0];
            if (align.contains(g) && !force.containsKey(e.getKey())
                    && (!top.containsKey(g) || cmp(e.getValue(), top.get(g)) > 0)) top.put(g, e.getValue());
        }
        for (Map.Entry<String, String> e : version.entrySet()) {
            String g = e.getKey().split(":")[0];
            if (top.containsKey(g) && !force.containsKey(e.getKey()) && !e.getValue().equals(top.get(g))) {
                e.setValue(top.get(g));
                String gav = e.getKey() + ":" + top.get(g);
                if (!crawled.contains(gav)) todo.add(gav);
            }
        }
        todo.removeIf(gav -> { String[] c = gav.split(":"); return !version.get(c[0] + ":" + c[1]).equals(c[2]); });
    }

    static void ask(String ga, String v) {
        v = v.replaceAll("[\\[\\]()]", "").split(",")[0].trim();
        if (force.containsKey(ga)) v = force.get(ga);
        String old = version.get(ga);
        if (old == null || cmp(v, old) > 0) version.put(ga, v);
    }

    /** Fetches the POMs that the local repository lacks, several Maven runs at once. */
    static void fetch(List<String> gavs) throws Exception {
        ExecutorService pool = Executors.newFixedThreadPool(8);
        List<Future<?>> fs = new ArrayList<>();
        for (String gav : gavs) {
            String[] c = gav.split(":");
            if (Files.exists(Pom.path(c[0], c[1], c[2]))) continue;
            fs.add(pool.submit(() -> {
                run("mvn", "-q", "-B", "dependency:get", "-Dartifact=" + gav + ":pom", "-Dtransitive=false");
                return null;
            }));
        }
        try { for (Future<?> f : fs) f.get(); }
        finally { pool.shutdown(); }
    }

    static void run(String... cmd) throws Exception {
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes());
        if (p.waitFor() != 0) System.err.println(String.join(" ", cmd) + " failed:\n" + out);
    }

    static int cmp(String a, String b) {
        String[] x = a.split("[.\\-]"), y = b.split("[.\\-]");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            String p = i < x.length ? x[i] : "", q = i < y.length ? y[i] : "";
            boolean pn = p.matches("\\d+"), qn = q.matches("\\d+");
            int r;
            if (pn && qn) r = Long.compare(Long.parseLong(p), Long.parseLong(q));
            else if (p.isEmpty()) r = qn ? -1 : 1;      // 1.0 < 1.0.1, 1.0 > 1.0-alpha
            else if (q.isEmpty()) r = pn ? 1 : -1;
            else if (pn) r = 1;
            else if (qn) r = -1;
            else r = p.compareToIgnoreCase(q);
            if (r != 0) return r;
        }
        return 0;
    }

    static void write(Path out) throws IOException {
        StringBuilder sb = new StringBuilder();
        sb.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n")
          .append("<!-- Generated by build/DepsLock.java from deps/seed.txt; do not edit by hand. -->\n")
          .append("<project xmlns=\"http://maven.apache.org/POM/4.0.0\">\n  <modelVersion>4.0.0</modelVersion>\n")
          .append("  <groupId>vn.briveren.ONEHome</groupId>\n  <artifactId>android-deps</artifactId>\n")
          .append("  <version>1</version>\n  <packaging>pom</packaging>\n  <dependencies>\n");
        // A jar's own subtree must not bring an AAR as a jar: the groups that hold AARs are locked here already.
        Set<String> aarGroups = new TreeSet<>();
        for (Map.Entry<String, Boolean> e : isAar.entrySet()) if (e.getValue()) aarGroups.add(e.getKey().split(":")[0]);
        StringBuilder jarExclusions = new StringBuilder("<exclusions>");
        for (String g : aarGroups) jarExclusions.append("<exclusion><groupId>").append(g).append("</groupId><artifactId>*</artifactId></exclusion>");
        jarExclusions.append("</exclusions>");
        for (Map.Entry<String, String> e : version.entrySet()) {
            String[] c = e.getKey().split(":");
            boolean aar = isAar.getOrDefault(e.getKey(), false);
            sb.append("    <dependency><groupId>").append(c[0]).append("</groupId><artifactId>").append(c[1])
              .append("</artifactId><version>").append(e.getValue()).append("</version>");
            if (aar) sb.append("<type>aar</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions>");
            else sb.append(jarExclusions);
            sb.append("</dependency>\n");
        }
        sb.append("  </dependencies>\n</project>\n");
        Files.writeString(out, sb.toString());
        System.out.println("wrote " + out + ": " + version.size() + " artifacts");
    }

    static class Pom {
        String packaging = "jar";
        List<String[]> deps = new ArrayList<>();   // g, a, v (null if unknown), type

        static Path path(String g, String a, String v) {
            return REPO.resolve(g.replace('.', '/')).resolve(a).resolve(v).resolve(a + "-" + v + ".pom");
        }

        static Pom load(String g, String a, String v) throws Exception {
            Path p = path(g, a, v);
            if (!Files.exists(p)) return null;
            DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
            Element root = f.newDocumentBuilder().parse(p.toFile()).getDocumentElement();
            Map<String, String> props = new HashMap<>();
            props.put("project.version", v); props.put("version", v); props.put("pom.version", v);
            props.put("project.groupId", g);
            Element pr = child(root, "properties");
            if (pr != null) for (Element e : children(pr)) props.put(e.getTagName(), e.getTextContent().trim());
            Element parent = child(root, "parent");
            if (parent != null) props.putIfAbsent("project.parent.version", text(parent, "version"));
            Pom pom = new Pom();
            String pk = text(root, "packaging");
            if (pk != null) pom.packaging = pk;
            Element ds = child(root, "dependencies");
            if (ds == null) return pom;
            for (Element d : children(ds)) {
                String scope = text(d, "scope"), opt = text(d, "optional");
                if ("test".equals(scope) || "provided".equals(scope) || "system".equals(scope) || "true".equals(opt)) continue;
                String dv = text(d, "version");
                if (dv != null) {
                    Matcher m = Pattern.compile("\\$\\{([^}]+)}").matcher(dv);
                    StringBuilder sb = new StringBuilder();
                    while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(props.getOrDefault(m.group(1), m.group())));
                    m.appendTail(sb);
                    dv = sb.toString().contains("${") ? null : sb.toString();
                }
                pom.deps.add(new String[]{sub(text(d, "groupId"), props), text(d, "artifactId"), dv, text(d, "type")});
            }
            return pom;
        }

        static String sub(String s, Map<String, String> props) {
            return s != null && s.startsWith("${") ? props.getOrDefault(s.substring(2, s.length() - 1), s) : s;
        }

        static Element child(Element e, String tag) {
            for (Element c : children(e)) if (c.getTagName().equals(tag)) return c;
            return null;
        }

        static String text(Element e, String tag) {
            Element c = child(e, tag);
            return c == null ? null : c.getTextContent().trim();
        }

        static List<Element> children(Element e) {
            List<Element> l = new ArrayList<>();
            NodeList n = e.getChildNodes();
            for (int i = 0; i < n.getLength(); i++) if (n.item(i) instanceof Element) l.add((Element) n.item(i));
            return l;
        }
    }
}
