/*
 * Part of the stand-in for the app's REST back end (see BackEndStandIn). The back end's search endpoints take a
 * "query" parameter in RSQL form, as the app builds it: "homeId==5;groupId==null", "type=in=(1,29)",
 * "modelCode=out=('GRCCT','GRRGBCCT')", "name=='*lamp*'", "data.deviceEUI==A1". This reads that form and tests
 * stored records against it: ';' is AND and binds tighter than ',' (OR), parentheses group, a dotted name walks
 * into nested objects, '*' in a quoted or plain value is a wildcard (case-insensitive), "null" matches a missing
 * or null field, and numbers compare by value (5 matches 5.0).
 */
package onehome.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Rsql {
    private static final Pattern COMPARISON =
            Pattern.compile("^\\s*([A-Za-z0-9_.]+)\\s*(==|!=|=in=|=out=|=gt=|=ge=|=lt=|=le=|>=|<=|>|<)\\s*(.*?)\\s*$");

    private Rsql() {
    }

    /** A predicate over records for the given query; a null or blank query matches every record. */
    static Predicate<JsonObject> parse(String query) {
        if (query == null || query.trim().isEmpty()) return record -> true;
        return or(query.trim());
    }

    private static Predicate<JsonObject> or(String text) {
        List<String> parts = split(text, ',');
        Predicate<JsonObject> result = null;
        for (String part : parts) {
            Predicate<JsonObject> p = and(part);
            result = result == null ? p : result.or(p);
        }
        return result;
    }

    private static Predicate<JsonObject> and(String text) {
        List<String> parts = split(text, ';');
        Predicate<JsonObject> result = null;
        for (String part : parts) {
            Predicate<JsonObject> p = term(part.trim());
            result = result == null ? p : result.and(p);
        }
        return result;
    }

    private static Predicate<JsonObject> term(String text) {
        if (text.startsWith("(") && closingParen(text) == text.length() - 1) {
            return or(text.substring(1, text.length() - 1).trim());
        }
        if (text.isEmpty()) return record -> true;
        Matcher m = COMPARISON.matcher(text);
        if (!m.matches()) throw new IllegalArgumentException("query term not understood: " + text);
        String field = m.group(1);
        String op = m.group(2);
        String raw = m.group(3);
        switch (op) {
            case "==":
                return record -> equalsValue(lookup(record, field), raw);
            case "!=":
                return record -> !equalsValue(lookup(record, field), raw);
            case "=in=":
                List<String> in = listValues(raw);
                return record -> in.stream().anyMatch(v -> equalsValue(lookup(record, field), v));
            case "=out=":
                List<String> out = listValues(raw);
                return record -> out.stream().noneMatch(v -> equalsValue(lookup(record, field), v));
            default:
                return record -> compare(lookup(record, field), raw, op);
        }
    }

    /** Splits at the separator where it stands outside parentheses and quotes. */
    private static List<String> split(String text, char separator) {
        List<String> parts = new ArrayList<>();
        int depth = 0;
        char quote = 0;
        int start = 0;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (quote != 0) {
                if (c == quote) quote = 0;
            } else if (c == '\'' || c == '"') {
                quote = c;
            } else if (c == '(') {
                depth++;
            } else if (c == ')') {
                depth--;
            } else if (c == separator && depth == 0) {
                parts.add(text.substring(start, i));
                start = i + 1;
            }
        }
        parts.add(text.substring(start));
        return parts;
    }

    private static int closingParen(String text) {
        int depth = 0;
        char quote = 0;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (quote != 0) {
                if (c == quote) quote = 0;
            } else if (c == '\'' || c == '"') {
                quote = c;
            } else if (c == '(') {
                depth++;
            } else if (c == ')' && --depth == 0) {
                return i;
            }
        }
        return -1;
    }

    private static List<String> listValues(String raw) {
        String inner = raw.trim();
        if (inner.startsWith("(") && inner.endsWith(")")) inner = inner.substring(1, inner.length() - 1);
        List<String> values = new ArrayList<>();
        for (String v : split(inner, ',')) {
            if (!v.trim().isEmpty()) values.add(v.trim());
        }
        return values;
    }

    /** The value at a dotted path; arrays along the way yield every element's value. */
    static List<JsonElement> lookup(JsonObject record, String path) {
        List<JsonElement> current = new ArrayList<>();
        current.add(record);
        for (String name : path.split("\\.")) {
            List<JsonElement> next = new ArrayList<>();
            for (JsonElement e : current) {
                if (e != null && e.isJsonObject()) {
                    next.add(e.getAsJsonObject().get(name));
                } else if (e != null && e.isJsonArray()) {
                    for (JsonElement item : (JsonArray) e) {
                        if (item.isJsonObject()) next.add(item.getAsJsonObject().get(name));
                    }
                }
            }
            current = next;
        }
        return current;
    }

    private static String unquote(String raw) {
        String v = raw.trim();
        if (v.length() >= 2 && (v.charAt(0) == '\'' || v.charAt(0) == '"') && v.charAt(v.length() - 1) == v.charAt(0)) {
            return v.substring(1, v.length() - 1);
        }
        return v;
    }

    private static boolean isNullLiteral(String raw) {
        return raw.trim().equals("null");
    }

    private static boolean equalsValue(List<JsonElement> found, String raw) {
        if (isNullLiteral(raw)) {
            return found.isEmpty() || found.stream().allMatch(e -> e == null || e.isJsonNull());
        }
        String wanted = unquote(raw);
        for (JsonElement e : found) {
            if (e == null || e.isJsonNull() || !e.isJsonPrimitive()) continue;
            if (matches(e.getAsString(), wanted)) return true;
        }
        return false;
    }

    private static boolean matches(String actual, String wanted) {
        if (wanted.contains("*")) {
            StringBuilder regex = new StringBuilder("(?i)");
            String[] pieces = wanted.split("\\*", -1);
            for (int i = 0; i < pieces.length; i++) {
                if (i > 0) regex.append(".*");
                regex.append(Pattern.quote(pieces[i]));
            }
            return actual.matches(regex.toString());
        }
        Double a = number(actual);
        Double w = number(wanted);
        if (a != null && w != null) return a.doubleValue() == w.doubleValue();
        return actual.equals(wanted);
    }

    private static boolean compare(List<JsonElement> found, String raw, String op) {
        String wanted = unquote(raw);
        for (JsonElement e : found) {
            if (e == null || e.isJsonNull() || !e.isJsonPrimitive()) continue;
            String actual = e.getAsString();
            Double a = number(actual);
            Double w = number(wanted);
            int c = a != null && w != null ? Double.compare(a, w) : actual.compareTo(wanted);
            switch (op) {
                case "=gt=": case ">": if (c > 0) return true; break;
                case "=ge=": case ">=": if (c >= 0) return true; break;
                case "=lt=": case "<": if (c < 0) return true; break;
                default: if (c <= 0) return true;
            }
        }
        return false;
    }

    private static Double number(String s) {
        try {
            return Double.valueOf(s);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
