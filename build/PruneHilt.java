import java.io.IOException;
import java.nio.file.*;
import java.nio.file.attribute.FileTime;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;

/**
 * The checked-in Dagger component, the Hilt component interfaces and the Dagger modules name every entry point, view
 * model and binding of the app; the parts come into the build one at a time (excluded-sources.txt). This step keeps, in
 * the build's source mirror, only the pieces of that wiring whose classes are in the build (for a Kotlin module, its
 * provider functions): an import, member, statement, switch case,
 * `.put(...)` map entry or `implements`/annotation list item that names a class of this project (or a member dropped for
 * that reason) that the mirror doesn't hold is left out, until a fixpoint. The checked-in files stay whole; the mirror
 * copy gets mtime 0 so that the next sync copies the file again.
 *
 * Arguments: src-filtered dir, then the source roots (src/main/java, stubs), then "--", then the files (relative paths).
 */
public class PruneHilt {
    static final Pattern DECL = Pattern.compile("\\b(?:class|interface|object|enum|typealias)\\s+([A-Za-z_][A-Za-z0-9_]*)");
    static final Pattern JVMNAME = Pattern.compile("@file:JvmName\\(\"([A-Za-z0-9_]+)\"\\)");
    static final Pattern IDENT = Pattern.compile("[A-Za-z_][A-Za-z0-9_]*");

    static Path filtered;
    static List<Path> roots = new ArrayList<>();
    static Map<String, Set<String>> declared = new HashMap<>();

    public static void main(String[] args) throws IOException {
        filtered = Paths.get(args[0]);
        int i = 1;
        while (!args[i].equals("--")) roots.add(Paths.get(args[i++]));
        List<String> files = Arrays.asList(args).subList(i + 1, args.length);
        Set<String> missing = new HashSet<>();
        Map<String, String> texts = new LinkedHashMap<>();
        for (String f : files) {
            Path p = filtered.resolve(f);
            if (!Files.exists(p)) continue;
            String t = Files.readString(p);
            texts.put(f, t);
            missing.addAll(missingOf(t, f));
        }
        // Fixpoint over all files together: a member dropped in one may be named in another.
        boolean changed = true;
        Map<String, String> out = new LinkedHashMap<>(texts);
        while (changed) {
            changed = false;
            Set<String> dropped = new HashSet<>(), kept = new HashSet<>();
            for (String f : texts.keySet()) {
                Pruner pr = new Pruner(missing);
                String r = f.endsWith(".kt") ? pr.pruneKotlin(texts.get(f)) : pr.pruneFile(texts.get(f));
                out.put(f, r);
                dropped.addAll(pr.dropped);
                kept.addAll(pr.kept);
            }
            dropped.removeAll(kept);
            if (missing.addAll(dropped)) changed = true;
        }
        for (String f : out.keySet()) {
            Path p = filtered.resolve(f);
            if (!out.get(f).equals(texts.get(f))) {
                Files.writeString(p, out.get(f));
                System.out.println("PruneHilt: " + f + ": " + (texts.get(f).length() - out.get(f).length())
                        + " characters of classes outside the build left out");
            }
            Files.setLastModifiedTime(p, FileTime.fromMillis(0));
        }
    }

    /** Simple names that the file names (by import, or in its own package) and that the build doesn't hold. */
    static Set<String> missingOf(String text, String rel) throws IOException {
        Set<String> m = new HashSet<>();
        Matcher im = Pattern.compile("(?m)^import\\s+(static\\s+)?([\\w.]+)\\s*(;|$|\\sas\\s)").matcher(text);
        while (im.find()) checkName(im.group(2), im.group(1) != null || rel.endsWith(".kt"), m);
        if (rel.endsWith(".kt")) {
            // names written out in full in Kotlin code
            Matcher fq = Pattern.compile("(?<![\\w.])vn\\.briveren(\\.\\w+)+").matcher(stripComments(text).replaceAll("(?m)^import .*$", ""));
            while (fq.find()) checkName(fq.group(), true, m);
        }
        // same package: classes whose files are in the source roots but not in the mirror
        String pkg = rel.contains("/") ? rel.substring(0, rel.lastIndexOf('/')) : "";
        Set<String> ours = new HashSet<>(declaredIn(pkg, true));
        ours.removeAll(declaredIn(pkg, false));
        m.addAll(ours);
        return m;
    }

    static boolean isPackage(String dir) {
        return roots.stream().anyMatch(r -> Files.isDirectory(r.resolve(dir)));
    }

    /**
     * A class name (with its nested names; `member` when the last part may be a member, as in a static or Kotlin import)
     * is missing when a package of our source roots should hold it and the mirror doesn't.
     */
    static void checkName(String name, boolean member, Set<String> m) throws IOException {
        String[] parts = name.split("\\.");
        // the package: the longest prefix that is a directory of our source roots
        int k = parts.length - 1;
        while (k > 0 && !isPackage(String.join("/", Arrays.copyOfRange(parts, 0, k)))) k--;
        int last = parts.length - 1;
        if (k == 0 || Character.isLowerCase(parts[k].charAt(0))) {
            // a package of the app's own namespace that no file holds: its class is missing everywhere
            if (!name.startsWith("vn.briveren.")) return;
            k = 3;
            while (k < parts.length && !Character.isUpperCase(parts[k].charAt(0))) k++;
            if (k >= parts.length) return;
        } else {
            String pkg = String.join("/", Arrays.copyOfRange(parts, 0, k));
            boolean ours = name.startsWith("vn.briveren.") || declaredIn(pkg, true).contains(parts[k]);
            if (!ours || declaredIn(pkg, false).contains(parts[k])) return;
        }
        if (member && last > k && Character.isLowerCase(parts[last].charAt(0))) last--;
        for (int j = k; j <= last; j++) m.add(parts[j]);
    }

    /** Names that the files of a package declare: in our source roots (all), or in the build's mirror. */
    static Set<String> declaredIn(String pkg, boolean all) throws IOException {
        String key = (all ? "all:" : "") + pkg;
        Set<String> s = declared.get(key);
        if (s != null) return s;
        s = new HashSet<>();
        for (Path root : all ? roots : List.of(filtered)) {
            Path d = root.resolve(pkg);
            if (!Files.isDirectory(d)) continue;
            try (Stream<Path> st = Files.list(d)) {
                for (Path p : st.filter(Files::isRegularFile).collect(Collectors.toList())) {
                    String n = p.getFileName().toString();
                    if (!n.endsWith(".java") && !n.endsWith(".kt")) continue;
                    String base = n.substring(0, n.lastIndexOf('.'));
                    if (base.contains(".")) continue; // a piece such as A.2
                    s.add(base);
                    String t = Files.readString(p);
                    if (n.endsWith(".kt")) {
                        Matcher jm = JVMNAME.matcher(t);
                        s.add(jm.find() ? jm.group(1) : base + "Kt");
                    }
                    Matcher dm = DECL.matcher(stripComments(t));
                    while (dm.find()) s.add(dm.group(1));
                }
            }
        }
        declared.put(key, s);
        return s;
    }

    static String stripComments(String s) {
        StringBuilder b = new StringBuilder(s.length());
        int i = 0, n = s.length();
        while (i < n) {
            char c = s.charAt(i);
            if (c == '/' && i + 1 < n && s.charAt(i + 1) == '/') { while (i < n && s.charAt(i) != '\n') i++; }
            else if (c == '/' && i + 1 < n && s.charAt(i + 1) == '*') { int e = s.indexOf("*/", i + 2); i = e < 0 ? n : e + 2; b.append(' '); }
            else if (c == '"' || c == '\'') { int e = skipString(s, i); b.append(s, i, e); i = e; }
            else { b.append(c); i++; }
        }
        return b.toString();
    }

    static int skipString(String s, int i) {
        char q = s.charAt(i);
        if (q == '"' && s.startsWith("\"\"\"", i)) { int e = s.indexOf("\"\"\"", i + 3); return e < 0 ? s.length() : e + 3; }
        i++;
        while (i < s.length() && s.charAt(i) != q) { if (s.charAt(i) == '\\') i++; i++; }
        return Math.min(i + 1, s.length());
    }

    /** Index after the comment or string starting at i, or i when none starts there. */
    static int skipNonCode(String s, int i) {
        if (s.startsWith("//", i)) { int e = s.indexOf('\n', i); return e < 0 ? s.length() : e; }
        if (s.startsWith("/*", i)) { int e = s.indexOf("*/", i + 2); return e < 0 ? s.length() : e + 2; }
        char c = s.charAt(i);
        if (c == '"' || c == '\'') return skipString(s, i);
        return i;
    }

    static int matchClose(String s, int open) {
        char o = s.charAt(open), c = o == '{' ? '}' : o == '(' ? ')' : ']';
        int depth = 0;
        for (int i = open; i < s.length(); ) {
            int j = skipNonCode(s, i);
            if (j != i) { i = j; continue; }
            char ch = s.charAt(i);
            if (ch == o) depth++;
            else if (ch == c && --depth == 0) return i;
            i++;
        }
        return s.length() - 1;
    }

    static class Pruner {
        final Set<String> missing;
        final Set<String> dropped = new HashSet<>(), kept = new HashSet<>();
        Pruner(Set<String> missing) { this.missing = missing; }

        boolean names(String code) {
            Matcher m = IDENT.matcher(stripComments(code));
            while (m.find()) if (missing.contains(m.group())) return true;
            return false;
        }

        /**
         * A Kotlin module: its imports, and the declarations of its class body (each with the annotations and comments
         * above it) that name what is missing.
         */
        String pruneKotlin(String t) {
            StringBuilder b = new StringBuilder();
            for (String line : t.split("\n", -1)) {
                if (line.startsWith("import ") && names(line.replaceAll("^import ", "").replaceAll("\\sas\\s.*", "").replace(".", " "))) continue;
                b.append(line).append('\n');
            }
            String r = b.substring(0, b.length() - 1);
            Matcher cm = Pattern.compile("(?m)^(class|object|abstract class|open class)\\s+\\w+[^{\\n]*\\{").matcher(r);
            if (!cm.find()) return r;
            int open = cm.end() - 1, close = matchClose(r, open);
            String body = r.substring(open + 1, close);
            // declarations: a chunk starts at a depth-0 line of an annotation, doc comment or declaration once the
            // chunk before it holds its declaration
            List<String> chunks = new ArrayList<>();
            StringBuilder cur = new StringBuilder();
            boolean hasDecl = false;
            int depth = 0;
            for (String line : body.split("(?<=\n)")) {
                String s = line.trim();
                boolean ann = s.startsWith("@") || s.startsWith("/**") || s.startsWith("//");
                boolean decl = s.matches("(?:(?:private|internal|public|protected|override|open|abstract|suspend|inline|lateinit|const)\\s+)*(fun|val|var|companion|object|class)\\b.*");
                if (depth == 0 && (ann || decl) && hasDecl) {
                    chunks.add(cur.toString());
                    cur.setLength(0);
                    hasDecl = false;
                }
                if (depth == 0 && decl) hasDecl = true;
                cur.append(line);
                String code = stripComments(line);
                for (int i = 0; i < code.length(); i++) {
                    char c = code.charAt(i);
                    if (c == '"' || c == '\'') { i = skipString(code, i) - 1; continue; }
                    if (c == '{' || c == '(') depth++;
                    else if (c == '}' || c == ')') depth--;
                }
            }
            chunks.add(cur.toString());
            StringBuilder out = new StringBuilder();
            for (String c : chunks) {
                if (names(c)) {
                    Matcher n = Pattern.compile("\\bfun\\s+(\\w+)").matcher(stripComments(c));
                    if (n.find()) dropped.add(n.group(1));
                    // keep the line break that ends the chunk before
                    continue;
                }
                Matcher n = Pattern.compile("\\bfun\\s+(\\w+)").matcher(stripComments(c));
                if (n.find()) kept.add(n.group(1));
                out.append(c);
            }
            return r.substring(0, open + 1) + out + r.substring(close);
        }

        String pruneFile(String t) {
            // imports
            StringBuilder b = new StringBuilder();
            for (String line : t.split("\n", -1)) {
                if (line.startsWith("import ") && names(line.replace("import static ", "").replaceAll("^import ", "").replace(".", " "))) continue;
                b.append(line).append('\n');
            }
            String r = b.substring(0, b.length() - 1);
            int first = firstTypeBrace(r, 0);
            if (first < 0) return r;
            int close = matchClose(r, first);
            String header = pruneHeader(r.substring(0, first));
            return header + "{" + pruneClassBody(r.substring(first + 1, close)) + r.substring(close);
        }

        /** The `{` that opens the first type declaration at or after from, skipping comments, strings and annotations' parens. */
        int firstTypeBrace(String s, int from) {
            for (int i = from; i < s.length(); ) {
                int j = skipNonCode(s, i);
                if (j != i) { i = j; continue; }
                char c = s.charAt(i);
                if (c == '(') { i = matchClose(s, i) + 1; continue; }
                if (c == '{') return i;
                i++;
            }
            return -1;
        }

        /** Drops the items of implements/extends lists and of {...} annotation arrays that name what is missing. */
        String pruneHeader(String h) {
            // annotation arrays
            StringBuilder a = new StringBuilder();
            for (int k = 0; k < h.length(); ) {
                int j = skipNonCode(h, k);
                if (j != k) { a.append(h, k, j); k = j; continue; }
                if (h.charAt(k) == '{') {
                    int e = matchClose(h, k);
                    a.append('{').append(pruneList(h.substring(k + 1, e))).append('}');
                    k = e + 1;
                } else a.append(h.charAt(k++));
            }
            String code = a.toString();
            Matcher m = Pattern.compile("\\b(implements|extends)\\b").matcher(code);
            if (m.find()) return code.substring(0, m.end()) + pruneListKeepType(code.substring(m.end()));
            return code;
        }

        String pruneListKeepType(String list) {
            // a header's tail: "A, B<C>, D " possibly with "implements" again after extends
            Matcher m = Pattern.compile("\\bimplements\\b").matcher(list);
            if (m.find()) return pruneList(list.substring(0, m.start())) + "implements" + pruneList(list.substring(m.end()));
            return pruneList(list);
        }

        /** Comma-separated items at depth 0; those naming what is missing are left out. */
        String pruneList(String l) {
            List<String> items = split(l, ',');
            List<String> keep = new ArrayList<>();
            for (String it : items) if (!names(it)) keep.add(it);
            if (keep.size() == items.size()) return l;
            String r = String.join(",", keep);
            if (keep.isEmpty()) return " ";
            // keep the list's leading layout when its first item went
            if (!Character.isWhitespace(r.isEmpty() ? ' ' : r.charAt(0)) && Character.isWhitespace(l.isEmpty() ? 'x' : l.charAt(0))) r = " " + r;
            if (!r.endsWith(" ") && l.endsWith(" ")) r = r + " ";
            return r;
        }

        List<String> split(String s, char sep) {
            List<String> r = new ArrayList<>();
            int depth = 0, last = 0;
            for (int i = 0; i < s.length(); ) {
                int j = skipNonCode(s, i);
                if (j != i) { i = j; continue; }
                char c = s.charAt(i);
                if (c == '(' || c == '{' || c == '[' || c == '<') depth++;
                else if (c == ')' || c == '}' || c == ']' || c == '>') depth--;
                else if (c == sep && depth == 0) { r.add(s.substring(last, i)); last = i + 1; }
                i++;
            }
            r.add(s.substring(last));
            return r;
        }

        /** Members of a class body: each ends at a depth-0 `;` or at the `}` closing its body. */
        String pruneClassBody(String body) {
            StringBuilder out = new StringBuilder();
            int start = 0;
            for (int i = 0; i < body.length(); ) {
                int j = skipNonCode(body, i);
                if (j != i) { i = j; continue; }
                char c = body.charAt(i);
                if (c == '(') { i = matchClose(body, i) + 1; continue; }
                if (c == ';') { out.append(member(body.substring(start, i + 1), -1)); start = ++i; continue; }
                if (c == '{') {
                    int e = matchClose(body, i);
                    String head = body.substring(start, i);
                    if (stripComments(head).contains("=") && !Pattern.compile("(?<!\\.)\\b(class|interface|enum)\\b").matcher(stripComments(head)).find()) { i = e + 1; continue; } // a field's initializer
                    out.append(member(body.substring(start, e + 1), i - start));
                    start = i = e + 1;
                    continue;
                }
                i++;
            }
            out.append(body.substring(start));
            return out.toString();
        }

        String member(String m, int brace) {
            String head = brace < 0 ? m : m.substring(0, brace);
            String code = stripComments(head);
            String name = declName(code, brace < 0);
            boolean isType = Pattern.compile("(?<!\\.)\\b(class|interface|enum)\\b").matcher(code).find();
            if (isType) {
                int close = m.lastIndexOf('}');
                String h = pruneHeader(head);
                if (names(h.replaceAll("\\bextends\\b[\\s\\S]*", ""))) return drop(name);
                keep(name);
                return h + "{" + pruneClassBody(m.substring(brace + 1, close)) + "}";
            }
            if (names(code)) {
                injector(name, code);
                return drop(name);
            }
            if (brace < 0) { keep(name); return m; }
            int close = m.lastIndexOf('}');
            String[] r = pruneStatements(m.substring(brace + 1, close));
            if (r == null) {
                injector(name, code);
                return drop(name);
            }
            keep(name);
            return head + "{" + r[0] + "}";
        }

        /** An entry point's inject method goes: so does its X_GeneratedInjector from the component's interfaces. */
        void injector(String name, String code) {
            if (name == null || !name.startsWith("inject") || !code.contains("@Override")) return;
            Matcher p = Pattern.compile("\\(\\s*([A-Za-z0-9_]+)\\s+\\w+\\s*\\)").matcher(code);
            if (p.find()) dropped.add(p.group(1) + "_GeneratedInjector");
        }

        String drop(String name) {
            if (name != null) dropped.add(name);
            // keep the member's line breaks out of the result; its leading comment goes with it
            return "";
        }

        void keep(String name) { if (name != null) kept.add(name); }

        String declName(String code, boolean field) {
            String c = code.replaceAll("@\\w+(\\([^)]*\\))?", " ");
            Matcher t = Pattern.compile("\\b(?:class|interface|enum)\\s+(\\w+)").matcher(c);
            if (t.find()) return t.group(1);
            int p = c.indexOf('(');
            int eq = c.indexOf('=');
            int end = field ? (eq >= 0 && (p < 0 || eq < p) ? eq : (p >= 0 ? p : c.lastIndexOf(';'))) : (p >= 0 ? p : c.length());
            if (end < 0) return null;
            Matcher m = IDENT.matcher(c.substring(0, end));
            String last = null;
            while (m.find()) last = m.group();
            return last;
        }

        /** Returns the pruned statements, or null when a return statement had to go (the method goes). */
        String[] pruneStatements(String body) {
            StringBuilder out = new StringBuilder();
            int start = 0;
            for (int i = 0; i < body.length(); ) {
                int j = skipNonCode(body, i);
                if (j != i) { i = j; continue; }
                char c = body.charAt(i);
                if (c == '(' ) { i = matchClose(body, i) + 1; continue; }
                if (c == ';' || c == '{') {
                    int end = i;
                    if (c == '{') {
                        end = matchClose(body, i);
                        // a block statement may go on: else / catch / finally, or an expression goes on to its `;`
                        String rest = stripComments(body.substring(end + 1)).trim();
                        if (rest.startsWith("else") || rest.startsWith("catch") || rest.startsWith("finally")
                                || rest.startsWith(";") || rest.startsWith(")") || rest.startsWith(",") || rest.startsWith(".")) {
                            i = end + 1;
                            continue;
                        }
                    }
                    String st = body.substring(start, end + 1);
                    String r = statement(st);
                    if (r == null) return null;
                    out.append(r);
                    start = i = end + 1;
                    continue;
                }
                i++;
            }
            out.append(body.substring(start));
            return new String[]{out.toString()};
        }

        String statement(String st) {
            String code = stripComments(st).trim();
            if (!names(code)) return st;
            if (code.startsWith("switch")) {
                int open = st.indexOf('{');
                int close = matchClose(st, open);
                return st.substring(0, open + 1) + pruneCases(st.substring(open + 1, close)) + st.substring(close);
            }
            if (code.contains(".put(")) {
                String r = pruneChain(st);
                if (!names(r)) return r;
            }
            if (code.startsWith("return")) return null;
            return "";
        }

        String pruneCases(String body) {
            StringBuilder out = new StringBuilder();
            Matcher m = Pattern.compile("(?m)^\\s*(case\\b[^:]*:|default\\s*:)").matcher(body);
            List<Integer> starts = new ArrayList<>();
            while (m.find()) starts.add(m.start());
            if (starts.isEmpty()) return body;
            out.append(body, 0, starts.get(0));
            for (int k = 0; k < starts.size(); k++) {
                String c = body.substring(starts.get(k), k + 1 < starts.size() ? starts.get(k + 1) : body.length());
                // the case's label comment names its class; only the code decides
                if (!names(c.replaceFirst("^\\s*case\\b[^:]*:", ""))) out.append(c);
            }
            return out.toString();
        }

        /** Drops the `.put(...)` links of a builder chain that name what is missing. */
        String pruneChain(String st) {
            StringBuilder out = new StringBuilder();
            int i = 0;
            while (i < st.length()) {
                int p = st.indexOf(".put(", i);
                if (p < 0) { out.append(st.substring(i)); break; }
                // the link starts at the line break before ".put(" when there is one
                int ls = p;
                while (ls > i && (st.charAt(ls - 1) == ' ' || st.charAt(ls - 1) == '\t')) ls--;
                if (ls > i && st.charAt(ls - 1) == '\n') ls--; else ls = p;
                int e = matchClose(st, p + 4);
                out.append(st, i, ls);
                String link = st.substring(ls, e + 1);
                if (!names(link)) out.append(link);
                i = e + 1;
            }
            return out.toString();
        }
    }
}
