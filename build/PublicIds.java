import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;

/**
 * Keeps the numeric resource ids that the checked-in R classes hold: writes a public.xml that pins every name that
 * src/main/res and the AARs define (aapt's first-pass R.txt) to the value the checked-in R classes give it, so that the
 * compiled module R classes and aapt's R agree. Styles whose R name has '_' (a dot in the resource name, or an underscore)
 * attrs (aapt v1 puts them
 * first) and styleable arrays are not pinned.
 * Usage: java build/PublicIds.java target/R.txt src/main/java OUT/values/public.xml
 */
public class PublicIds {
    static final Set<String> TYPES = Set.of("anim", "animator", "array", "attr", "bool", "color", "dimen", "drawable", "font",
            "id", "integer", "interpolator", "layout", "menu", "mipmap", "navigation", "plurals", "raw", "string", "style", "xml");

    public static void main(String[] args) throws IOException {
        Set<String> linked = new HashSet<>();
        for (String line : Files.readAllLines(Paths.get(args[0]))) {
            String[] w = line.split(" ");
            if (w.length >= 3 && w[0].equals("int")) linked.add(w[1] + " " + w[2]);
        }
        List<Path> rFiles;
        try (Stream<Path> s = Files.walk(Paths.get(args[1]))) {
            rFiles = s.filter(p -> p.getFileName().toString().matches("R(\\.\\d+)?\\.java")).sorted().collect(Collectors.toList());
        }
        Pattern cls = Pattern.compile("class (\\w+)\\s*\\{");
        Pattern field = Pattern.compile("public static (?:final )?int (\\w+) = (0x[0-9a-fA-F]+|\\d+);");
        Map<String, Long> pins = new TreeMap<>();
        Map<Long, String> owners = new HashMap<>();
        for (Path p : rFiles) {
            String type = null;
            for (String line : Files.readAllLines(p)) {
                Matcher c = cls.matcher(line);
                if (c.find()) { type = TYPES.contains(c.group(1)) ? c.group(1) : null; continue; }
                Matcher f = field.matcher(line);
                if (type == null || !f.find()) continue;
                String name = f.group(1), key = type + " " + name;
                if (!linked.contains(key) || (type.equals("style") && name.contains("_"))) continue;
                long v = f.group(2).startsWith("0x") ? Long.parseLong(f.group(2).substring(2), 16) : Long.parseLong(f.group(2));
                // aapt v1 gives attr the first type id (0x01): attrs, and what the R classes put at 0x01, keep aapt's ids.
                if ((v >>> 24) != 0x7f || type.equals("attr") || ((v >> 16) & 0xff) == 0x01) continue;
                String prev = owners.putIfAbsent(v, key);
                if (prev != null && !prev.equals(key)) { System.err.println("PublicIds: " + key + " and " + prev + " share an id; not pinned"); continue; }
                pins.putIfAbsent(key, v);
            }
        }
        // One type id per type: keep the pins of the type id most names agree on.
        Map<String, Map<Long, Integer>> typeIds = new HashMap<>();
        for (Map.Entry<String, Long> e : pins.entrySet())
            typeIds.computeIfAbsent(e.getKey().split(" ")[0], k -> new HashMap<>()).merge((e.getValue() >> 16) & 0xff, 1, Integer::sum);
        Map<Long, String> typeOfId = new HashMap<>();
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        int n = 0;
        for (Map.Entry<String, Long> e : pins.entrySet()) {
            String[] k = e.getKey().split(" ");
            long tid = (e.getValue() >> 16) & 0xff;
            long best = Collections.max(typeIds.get(k[0]).entrySet(), Map.Entry.comparingByValue()).getKey();
            if (tid != best || !k[0].equals(typeOfId.computeIfAbsent(tid, t -> k[0]))) continue;
            sb.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n", k[0], k[1], e.getValue()));
            // aapt v1 pins an id only where values define it; a layout's @+id alone is not enough.
            if (k[0].equals("id")) sb.append("  <item type=\"id\" name=\"").append(k[1]).append("\"/>\n");
            n++;
        }
        sb.append("</resources>\n");
        Path out = Paths.get(args[2]);
        Files.createDirectories(out.getParent());
        Files.writeString(out, sb.toString());
        System.out.println("PublicIds: " + n + " ids kept");
    }
}
