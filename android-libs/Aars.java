/*
 * Works in two steps that must run in order: unpack copies each AAR's jars into a classes
 * directory and writes, for each library, its rewritten res, R.txt and package.txt under a shared
 * res root; aapt then reads that res root, packages the app's and all libraries' resources in a
 * single aapt run, and writes Java R classes. Rewriting res in unpack needs the framework's attr
 * names, which come from running aapt dump, so the aapt tool must be on the PATH for both steps. A
 * library's own R.txt supplies only field names and Java types; every value comes from the R.txt
 * of the combined run.
 */
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * The build's own helper for Android libraries under Maven (run by maven-antrun-plugin).
 *
 * unpack AAR_DIR CLASSES_DIR RES_DIR FRAMEWORK_APK
 *     unpacks each AAR's classes.jar and libs/*.jar into CLASSES_DIR, and its res/, R.txt and
 *     package name into RES_DIR/NAME/, the res rewritten so that Debian's aapt v1 takes it.
 * aapt MANIFEST APP_RES RES_DIR ASSETS GEN_DIR OUT_DIR FRAMEWORK_APK MIN_SDK TARGET_SDK EXTRA_PACKAGES
 *     runs aapt over the app's res and every unpacked library res (the app's first), then writes
 *     each library's R class from its R.txt with the final ids from the app's R.txt. The app's
 *     own code in other packages (EXTRA_PACKAGES, colon-separated) gets an R class of its own.
 */
public class Aars {

    /**
     * Finds a -vN qualifier that ends at a hyphen or at the folder name's end: "values-v31" gives
     * 31 and "drawable-night-v30" gives 30, while "values" has no match.
     */
    static final Pattern QUALIFIER_API = Pattern.compile("-v(\\d+)(?=-|$)");
    /**
     * Folders qualified above this level are skipped by tooNew, and names that only they define
     * get placeholders in rewriteRes.
     */
    static final int MAX_API = 29;

    public static void main(String[] args) throws Exception {
        // Any other first argument is rejected, and too few arguments fail with
        // ArrayIndexOutOfBoundsException.
        if (args[0].equals("unpack")) {
            unpack(Paths.get(args[1]), Paths.get(args[2]), Paths.get(args[3]), Paths.get(args[4]));
        } else if (args[0].equals("aapt")) {
            aapt(args);
        } else {
            throw new IllegalArgumentException(args[0]);
        }
    }

    // ---------------------------------------------------------------- unpack

    static void unpack(Path aarDir, Path classes, Path resRoot, Path framework) throws Exception {
        // Read once, before the classes directory is created, and shared by every AAR, so a failed
        // dump stops the step before anything is written.
        Set<String> androidAttrs = frameworkAttrs(framework);
        Files.createDirectories(classes);
        List<Path> aars;
        try (Stream<Path> s = Files.list(aarDir)) {
            // Sorting fixes the order, so when two AARs hold the same class path, the later name's
            // copy overwrites the earlier one's.
            aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
        for (Path aar : aars) {
            // "core-1.2.0.aar" becomes "core-1.2.0", so its res, R.txt and package.txt go under
            // RES_DIR/core-1.2.0.
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path out = resRoot.resolve(name);
            // All res entries of the AAR are collected first, keyed by path without "res/",
            // because rewriteRes needs every values file before it writes any file.
            Map<String, byte[]> res = new TreeMap<>();
            try (ZipInputStream zip = new ZipInputStream(Files.newInputStream(aar))) {
                for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                    String n = e.getName();
                    if (e.isDirectory()) continue;
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        // The nested jar is read straight from the current entry; unjar never
                        // closes its wrapping stream, so the outer zip stays open for the next
                        // entry.
                        unjar(zip, classes);
                    } else if (n.startsWith("res/")) {
                        res.put(n.substring(4), zip.readAllBytes());
                    } else if (n.equals("R.txt")) {
                        write(out.resolve("R.txt"), zip.readAllBytes());
                    } else if (n.equals("AndroidManifest.xml")) {
                        // When the manifest has no package attribute, no package.txt is written,
                        // and the aapt step then writes no R class for this library.
                        Matcher m = Pattern.compile("package=\"([^\"]+)\"")
                                .matcher(new String(zip.readAllBytes(), StandardCharsets.UTF_8));
                        if (m.find()) write(out.resolve("package.txt"), m.group(1).getBytes(StandardCharsets.UTF_8));
                    }
                }
            }
            // An AAR without res gets no res folder, and the aapt step passes -S only for
            // libraries that have one.
            if (!res.isEmpty()) rewriteRes(res, out.resolve("res"), androidAttrs);
        }
    }

    static void unjar(InputStream in, Path classes) throws IOException {
        ZipInputStream jar = new ZipInputStream(in);
        for (ZipEntry e; (e = jar.getNextEntry()) != null; ) {
            String n = e.getName();
            // && binds tighter than ||, so module-info.class is skipped at any path, while the
            // signature suffixes and MANIFEST.MF are skipped only under META-INF/; other META-INF
            // files are copied.
            if (e.isDirectory() || n.endsWith("module-info.class") || n.startsWith("META-INF/")
                    && (n.endsWith(".SF") || n.endsWith(".RSA") || n.endsWith(".DSA") || n.endsWith("MANIFEST.MF"))) {
                continue;
            }
            write(classes.resolve(n), jar.readAllBytes());
        }
    }

    /** The public attrs of the framework that aapt compiles against (API 29). */
    static Set<String> frameworkAttrs(Path framework) throws Exception {
        // Stderr is merged into stdout, so reading a single stream drains all output and the tool
        // cannot block on a full error pipe.
        Process p = new ProcessBuilder("aapt", "dump", "resources", framework.toString())
                .redirectErrorStream(true).start();
        Set<String> attrs = new TreeSet<>();
        // Only android:attr spec lines with exactly this flags value count; group 1 is the bare
        // attr name.
        Pattern spec = Pattern.compile("spec resource 0x\\w+ android:attr/(\\w+): flags=0x40000000");
        try (var r = new java.io.BufferedReader(new java.io.InputStreamReader(p.getInputStream()))) {
            for (String l; (l = r.readLine()) != null; ) {
                Matcher m = spec.matcher(l);
                if (m.find()) attrs.add(m.group(1));
            }
        }
        // waitFor comes after the whole output has been read, and a nonzero exit aborts the step.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt dump failed");
        return attrs;
    }

    /**
     * string-array and integer-array come before string and integer in the alternation because \b
     * also matches before a hyphen; group 3 is the name, and groups 2 and 4 hold the other
     * attributes, where typeOf looks for type=.
     */
    static final Pattern VALUE_DEF = Pattern.compile(
            "<(item|color|dimen|string-array|integer-array|string|bool|integer|style|attr|declare-styleable|plurals|array|fraction|drawable)\\b([^>]*?)\\bname=\"([^\"]+)\"([^>]*)>");

    static void rewriteRes(Map<String, byte[]> res, Path out, Set<String> androidAttrs) throws IOException {
        // Macros (inlined where referenced) and what only the dropped API 30+ folders define.
        Map<String, String> macros = new HashMap<>();
        // Only macros whose body has no nested tags match, and folders that tooNew drops are read
        // as well, so their macros are still inlined; a name defined twice keeps the value seen
        // last in path order.
        Pattern macro = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>");
        for (var e : res.entrySet()) {
            if (e.getKey().startsWith("values") && e.getKey().endsWith(".xml")) {
                Matcher m = macro.matcher(new String(e.getValue(), StandardCharsets.UTF_8));
                while (m.find()) macros.put(m.group(1), m.group(2).trim());
            }
        }
        // A dimen such as <dimen name="w">50%</dimen> becomes a fraction in rewriteValues, and the
        // "dimen:w" entry makes the loop below turn its references into @fraction/w.
        Pattern percent = Pattern.compile("<dimen name=\"([^\"]+)\">-?[\\d.]+%</dimen>");
        for (var e : res.entrySet()) {
            if (e.getKey().startsWith("values") && e.getKey().endsWith(".xml")) {
                Matcher m = percent.matcher(new String(e.getValue(), StandardCharsets.UTF_8));
                while (m.find()) macros.put("dimen:" + m.group(1), "@fraction/" + m.group(1));
            }
        }
        Set<String> kept = new TreeSet<>();
        Map<String, String> droppedOnly = new TreeMap<>();
        for (var e : res.entrySet()) {
            // "values-v31/values.xml" gives the folder "values-v31" and the base "values".
            String folder = e.getKey().substring(0, e.getKey().indexOf('/'));
            boolean drop = tooNew(folder);
            String base = folder.replaceAll("-.*", "");
            if (base.equals("values")) {
                Matcher m = VALUE_DEF.matcher(new String(e.getValue(), StandardCharsets.UTF_8));
                while (m.find()) {
                    // An item without a type attribute yields null and defines nothing here.
                    String type = typeOf(m.group(1), m.group(2) + m.group(4));
                    if (type == null) continue;
                    String key = type + "/" + m.group(3);
                    // Each definition is keyed by type and name, for example "dimen/w";
                    // droppedOnly uses only its keys later.
                    if (drop) droppedOnly.putIfAbsent(key, m.group(0)); else kept.add(key);
                }
            } else {
                // The file name is cut at its first dot, so "drawable-v31/ic_x.9.png" gives the
                // key "drawable/ic_x".
                String fileName = e.getKey().substring(e.getKey().indexOf('/') + 1).replaceAll("\\..*", "");
                String key = base + "/" + fileName;
                if (drop) droppedOnly.putIfAbsent(key, ""); else kept.add(key);
            }
        }
        // A name that a kept folder also defines needs no placeholder.
        droppedOnly.keySet().removeAll(kept);

        for (var e : res.entrySet()) {
            String path = e.getKey();
            String folder = path.substring(0, path.indexOf('/'));
            // Too-new folders are never written, so aapt never sees them.
            if (tooNew(folder)) continue;
            byte[] data = e.getValue();
            if (path.endsWith(".xml")) {
                String xml = new String(data, StandardCharsets.UTF_8);
                // The dimen replacement touches a reference only where it is followed by "<" or is
                // a whole quoted value, so "@dimen/w" becomes "@fraction/w" but "@dimen/wide" is
                // left alone.
                for (var m : macros.entrySet()) {
                    xml = m.getKey().startsWith("dimen:")
                            ? xml.replace("@dimen/" + m.getKey().substring(6) + "<", m.getValue() + "<")
                                    .replace("\"@dimen/" + m.getKey().substring(6) + "\"", "\"" + m.getValue() + "\"")
                            : xml.replace("@macro/" + m.getKey(), m.getValue());
                }
                // Values folders get rewriteValues and other XML gets rewriteXml; files that are
                // not XML are copied byte for byte.
                xml = folder.startsWith("values") ? rewriteValues(xml, androidAttrs) : rewriteXml(xml, androidAttrs);
                data = xml.getBytes(StandardCharsets.UTF_8);
            }
            write(out.resolve(path), data);
        }
        if (!droppedOnly.isEmpty()) {
            // The placeholders keep each name that only dropped folders defined, in sorted key
            // order, so references to it still resolve; a styleable adds only an empty line.
            StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
            for (String key : droppedOnly.keySet()) {
                String type = key.substring(0, key.indexOf('/'));
                String name = key.substring(key.indexOf('/') + 1);
                sb.append(placeholder(type, name)).append('\n');
            }
            sb.append("</resources>\n");
            write(out.resolve("values/aapt1-placeholders.xml"), sb.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    static boolean tooNew(String folder) {
        Matcher m = QUALIFIER_API.matcher(folder);
        // "values-v30" gives true, while "values-v29" and "values" give false; only the first -vN
        // in the name is tested.
        return m.find() && Integer.parseInt(m.group(1)) > MAX_API;
    }

    static String typeOf(String tag, String attrs) {
        // <item type="id" name="x"/> gives "id", and an item without type gives null.
        if (tag.equals("item")) {
            Matcher m = Pattern.compile("type=\"(\\w+)\"").matcher(attrs);
            return m.find() ? m.group(1) : null;
        }
        if (tag.equals("string-array") || tag.equals("integer-array")) return "array";
        if (tag.equals("declare-styleable")) return "styleable";
        return tag;
    }

    static String placeholder(String type, String name) {
        switch (type) {
            case "color": return "<color name=\"" + name + "\">#00000000</color>";
            case "dimen": return "<dimen name=\"" + name + "\">0dp</dimen>";
            case "string": return "<string name=\"" + name + "\"></string>";
            case "bool": return "<bool name=\"" + name + "\">false</bool>";
            case "integer": return "<integer name=\"" + name + "\">0</integer>";
            case "style": return "<style name=\"" + name + "\"/>";
            case "attr": return "<attr name=\"" + name + "\" format=\"reference\"/>";
            case "styleable": return "";
            case "drawable": case "layout": case "anim": case "animator": case "interpolator":
            case "xml": case "font": case "raw": case "menu": case "color-state":
                return "<item type=\"" + type + "\" name=\"" + name + "\">@null</item>";
            default: return "<item type=\"" + type + "\" name=\"" + name + "\">@null</item>";
        }
    }

    static String rewriteValues(String xml, Set<String> androidAttrs) {
        // <id name="x"/> and an empty <id name="x"></id> both become <item type="id" name="x"/>.
        xml = xml.replaceAll("<id\\s+name=(\"[^\"]*\")\\s*/>", "<item type=\"id\" name=$1/>");
        xml = xml.replaceAll("<id\\s+name=(\"[^\"]*\")\\s*>\\s*</id>", "<item type=\"id\" name=$1/>");
        // The definitions go because rewriteRes has already inlined each @macro reference.
        xml = xml.replaceAll("<macro name=\"[^\"]+\">[^<]*</macro>", "");
        // <dimen name="w">50%</dimen> becomes <item name="w" type="fraction">50%</item>, which the
        // @fraction/w references from rewriteRes point at.
        xml = xml.replaceAll("<dimen name=(\"[^\"]+\")>(-?[\\d.]+%)</dimen>", "<item name=$1 type=\"fraction\">$2</item>");
        // android: attrs: no format (they are the framework's); those API 29 lacks become local
        // attrs named android_X, so that R.styleable.Style_android_X still exists.
        StringBuffer sb = new StringBuffer();
        // Groups: 1 holds the attributes before name, 2 the attr name, 3 the attributes after it,
        // and 4 a self-closing slash if there is one.
        Matcher m = Pattern.compile("<attr\\b([^>]*?)\\bname=\"android:(\\w+)\"([^>]*?)(/?)>").matcher(xml);
        while (m.find()) {
            // format is removed in both branches, so <attr name="android:foo" format="color"/>,
            // with foo unknown to the framework, becomes <attr name="android_foo"
            // format="reference|...|flags"/>.
            String rest = (m.group(1) + m.group(3)).replaceAll("\\s*format=\"[^\"]*\"", "");
            String tag = androidAttrs.contains(m.group(2))
                    ? "<attr name=\"android:" + m.group(2) + "\"" + rest + m.group(4) + ">"
                    : "<attr name=\"android_" + m.group(2) + "\" format=\"reference|string|color|dimension|boolean|integer|float|fraction|enum|flags\"" + rest + m.group(4) + ">";
            // quoteReplacement keeps a $ or a backslash in the XML from being read as a group
            // reference.
            m.appendReplacement(sb, Matcher.quoteReplacement(tag));
        }
        m.appendTail(sb);
        xml = sb.toString();
        // style items for android: attrs that API 29 lacks
        sb = new StringBuffer();
        // Matches style items whose body has no nested tags; an item for an attr the framework
        // lacks is removed along with its value.
        m = Pattern.compile("<item name=\"android:(\\w+)\"[^>]*?(/>|>[^<]*</item>)").matcher(xml);
        while (m.find()) {
            m.appendReplacement(sb, androidAttrs.contains(m.group(1)) ? Matcher.quoteReplacement(m.group(0)) : "");
        }
        m.appendTail(sb);
        return sb.toString();
    }

    static String rewriteXml(String xml, Set<String> androidAttrs) {
        // Each plain @id/ reference becomes @+id/, so an id used in this file is created there.
        xml = xml.replace("\"@id/", "\"@+id/");
        StringBuffer sb = new StringBuffer();
        // An android:foo="..." attribute that the framework lacks is removed along with the
        // whitespace before it; attributes it knows are kept.
        Matcher m = Pattern.compile("\\sandroid:(\\w+)=\"[^\"]*\"").matcher(xml);
        while (m.find()) {
            m.appendReplacement(sb, androidAttrs.contains(m.group(1)) ? Matcher.quoteReplacement(m.group(0)) : "");
        }
        m.appendTail(sb);
        return sb.toString();
    }

    // ---------------------------------------------------------------- aapt and R classes

    static void aapt(String[] a) throws Exception {
        Path manifest = Paths.get(a[1]), appRes = Paths.get(a[2]), resRoot = Paths.get(a[3]);
        Path assets = Paths.get(a[4]), gen = Paths.get(a[5]), out = Paths.get(a[6]);
        String framework = a[7], minSdk = a[8], targetSdk = a[9], extraPackages = a[10];
        List<Path> libs;
        try (Stream<Path> s = Files.list(resRoot)) {
            // Each subfolder is one library written by unpack; sorting sets the order of the -S
            // folders after the app's res.
            libs = s.filter(Files::isDirectory).sorted().collect(Collectors.toList());
        }
        Files.createDirectories(gen);
        Files.createDirectories(out);
        // -m creates package folders under -J, and --auto-add-overlay lets a later -S folder add
        // resources that the earlier ones do not define.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "-M", manifest.toString(), "-S", appRes.toString()));
        for (Path lib : libs) {
            if (Files.isDirectory(lib.resolve("res"))) {
                cmd.add("-S");
                cmd.add(lib.resolve("res").toString());
            }
        }
        if (Files.isDirectory(assets)) {
            cmd.add("-A");
            cmd.add(assets.toString());
        }
        // --output-text-symbols writes the combined R.txt into OUT_DIR, and the code below reads
        // it; -F writes the packaged resources.ap_.
        cmd.addAll(List.of("-I", framework, "--min-sdk-version", minSdk, "--target-sdk-version", targetSdk,
                "--extra-packages", extraPackages,
                "-J", gen.toString(), "--output-text-symbols", out.toString(),
                "-F", out.resolve("resources.ap_").toString()));
        // With inheritIO, aapt's output goes to the build log and no pipe has to be drained.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");

        Map<String, String> ids = new HashMap<>();
        for (String line : Files.readAllLines(out.resolve("R.txt"))) {
            // A line such as "int dimen w 0x7f050001" splits into Java type, resource type, name
            // and value; the limit of 4 keeps a value such as "{ 0x7f.., 0x7f.. }" whole.
            String[] f = line.split(" ", 4);
            if (f.length == 4) ids.put(f[1] + " " + f[2], f[3]);
        }
        String appPackage = readPackage(manifest);
        Map<String, Map<String, Map<String, String[]>>> classes = new TreeMap<>();
        for (Path lib : libs) {
            Path rtxt = lib.resolve("R.txt"), pkg = lib.resolve("package.txt");
            if (!Files.exists(rtxt) || !Files.exists(pkg)) continue;
            String name = Files.readString(pkg).trim();
            // aapt has already generated the app's own R under -J, so a library with that package
            // gets no second R class.
            if (name.equals(appPackage)) continue;
            // Libraries that share a package merge into one R class, and for a duplicate name the
            // later library's field wins.
            Map<String, Map<String, String[]>> types = classes.computeIfAbsent(name, k -> new TreeMap<>());
            for (String line : Files.readAllLines(rtxt)) {
                String[] f = line.split(" ", 4);
                if (f.length < 4) continue;
                String value = ids.get(f[1] + " " + f[2]);
                // A percent dimen became a fraction in unpack, so its final id sits under
                // "fraction" in the combined R.txt.
                if (value == null && f[1].equals("dimen")) value = ids.get("fraction " + f[2]);
                // Names missing from the combined run still get a field, 0 or an empty array, so
                // code that refers to them compiles.
                if (value == null) value = f[0].equals("int[]") ? "{ }" : "0";
                types.computeIfAbsent(f[1], k -> new TreeMap<>()).put(f[2], new String[] {f[0], value});
            }
        }
        for (var c : classes.entrySet()) {
            StringBuilder sb = new StringBuilder("package " + c.getKey() + ";\n\npublic final class R {\n");
            for (var t : c.getValue().entrySet()) {
                sb.append("    public static final class ").append(t.getKey()).append(" {\n");
                for (var f : t.getValue().entrySet()) {
                    sb.append("        public static final ").append(f.getValue()[0]).append(' ')
                            .append(f.getKey()).append(" = ")
                            .append(f.getValue()[1].startsWith("{") ? "new int[] " : "")
                            .append(f.getValue()[1]).append(";\n");
                }
                sb.append("    }\n");
            }
            sb.append("}\n");
            // Package a.b.c goes to GEN_DIR/a/b/c/R.java.
            write(gen.resolve(c.getKey().replace('.', '/')).resolve("R.java"), sb.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    static String readPackage(Path manifest) throws IOException {
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        // With no package attribute the result is empty, which never equals a package.txt value,
        // because that regex needs at least one character.
        return m.find() ? m.group(1) : "";
    }

    static void write(Path path, byte[] data) throws IOException {
        // Parent folders are created so that any nested path can be written, and an existing file
        // is overwritten.
        Files.createDirectories(path.getParent());
        Files.write(path, data);
    }
}
