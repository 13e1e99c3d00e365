/*
 * Generates an R class for each library directory from its R.txt symbol list, taking ids from the
 * app's R.txt. Before that, it checks the committed app R.java against those ids. main builds a
 * table keyed by "type name", and checkAppR throws on any mismatch before a file is written. For
 * each directory, the package comes from its AndroidManifest.xml and the result goes to outDir
 * under that package path. Directories lacking R.txt or a package attribute are skipped.
 */
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Build tool: writes an R class for each AAR package from that AAR's R.txt, with the values aapt
 * gave in the app's R.txt (0 where the app table lacks a symbol), and checks that the committed
 * app R.java agrees with the table. Usage: GenR appR.txt R.java outDir aarDir...
 */
public class GenR {
    public static void main(String[] args) throws IOException {
        Map<String, String> table = new HashMap<>();
        for (String line : Files.readAllLines(Paths.get(args[0]))) {
            // Fields are java type, resource type, name and value. The limit of four keeps values
            // with spaces such as "{ 0x1, 0x2 }" whole. An app line with fewer than four fields
            // throws here.
            String[] p = line.split(" ", 4);
            table.put(p[1] + " " + p[2], p[3]);
        }
        checkAppR(Paths.get(args[1]), table);
        Pattern pkg = Pattern.compile("package=\"([^\"]+)\"");
        for (int i = 3; i < args.length; i++) {
            Path rTxt = Paths.get(args[i], "R.txt");
            if (!Files.exists(rTxt)) continue;
            Matcher m = pkg.matcher(new String(Files.readAllBytes(Paths.get(args[i], "AndroidManifest.xml")), "UTF-8"));
            if (!m.find()) continue;
            String p = m.group(1);
            Map<String, StringBuilder> classes = new LinkedHashMap<>();
            for (String line : Files.readAllLines(rTxt)) {
                String[] f = line.split(" ", 4);
                if (f.length < 3) continue;
                // Symbols missing from the app table become 0, or "{ }" for int[]. So "int[]
                // styleable Foo" absent from the app gives "public static int[] Foo = { };".
                String value = table.getOrDefault(f[1] + " " + f[2], f[0].equals("int[]") ? "{ }" : "0");
                // LinkedHashMap keeps the resource types in the order they first appear in R.txt.
                classes.computeIfAbsent(f[1], k -> new StringBuilder())
                        .append("    public static ").append(f[0]).append(' ').append(f[2]).append(" = ").append(value).append(";\n");
            }
            StringBuilder out = new StringBuilder("package " + p + ";\n\npublic final class R {\n");
            for (Map.Entry<String, StringBuilder> e : classes.entrySet()) {
                out.append("  public static final class ").append(e.getKey()).append(" {\n").append(e.getValue()).append("  }\n");
            }
            // Package a.b.c is written to outDir/a/b/c/R.java.
            Path file = Paths.get(args[2], p.replace('.', '/'), "R.java");
            Files.createDirectories(file.getParent());
            Files.write(file, out.append("}\n").toString().getBytes("UTF-8"));
        }
    }

    /** Fails the build when a field of the committed R.java differs from aapt's id. */
    private static void checkAppR(Path rJava, Map<String, String> table) throws IOException {
        // Holds the most recent nested class name. A field before any class header is looked up as
        // "null name", finds nothing and is skipped.
        String type = null;
        Pattern cls = Pattern.compile("public static final class (\\w+)");
        // Only decimal int fields match, so array fields are not checked.
        Pattern field = Pattern.compile("public static final int (\\w+) = (\\d+);");
        StringBuilder errors = new StringBuilder();
        List<String> lines = Files.readAllLines(rJava);
        for (String line : lines) {
            Matcher c = cls.matcher(line);
            if (c.find()) type = c.group(1);
            Matcher f = field.matcher(line);
            if (f.find()) {
                String value = table.get(type + " " + f.group(1));
                if (value == null) continue;
                // Long.decode accepts the table's hex, so 0x7f0a0001 becomes 2131361793 before
                // comparison with the decimal in R.java.
                if (Long.decode(value) != Long.parseLong(f.group(2))) {
                    errors.append(type).append('.').append(f.group(1)).append(" = ").append(f.group(2))
                            .append(", aapt gives ").append(value).append('\n');
                }
            }
        }
        if (errors.length() > 0) throw new IllegalStateException("R.java does not match the resources:\n" + errors);
    }
}
