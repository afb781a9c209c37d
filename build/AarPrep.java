/*
 * Runs as a single-file Java program with two arguments: the build's target directory and the
 * directory that receives generated sources. Each AAR is unpacked once into target/aar/unpacked,
 * and its jar contents are copied into the class output on every run. One aapt command then covers
 * the app's manifest, assets and res plus the res of every main AAR, and the R.txt it emits is
 * read into a map keyed by type and name. writeR uses that map for each main library, so library R
 * classes carry the app's ids, and the Robolectric properties file is written last.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step (generate-sources): unpacks the AARs that maven-dependency-plugin copied to target/aar/{main,test},
 * puts their classes in target/classes (test-only ones in target/test-classes), runs Debian's aapt on the app's
 * res plus the AARs' res to make the app's R and the resource apk, writes each library's R from its R.txt, and
 * writes the config by which Robolectric finds the app.
 * Usage: java build/AarPrep.java <target dir> <generated sources dir>
 */
public class AarPrep {
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";

    public static void main(String[] args) throws Exception {
        // Both paths are made absolute so the paths written into the aapt command and the
        // properties file do not depend on the working directory.
        Path target = Paths.get(args[0]).toAbsolutePath();
        Path gen = Paths.get(args[1]).toAbsolutePath();
        // The project directory is taken as the parent of target, and src/main is resolved against
        // it.
        Path base = target.getParent();
        Path unpacked = target.resolve("aar/unpacked");
        Set<String> mainAars = names(target.resolve("aar/main"));
        List<Path> libs = new ArrayList<>();
        for (String kind : new String[]{"main", "test"}) {
            Path dir = target.resolve("aar/" + kind);
            Path classes = target.resolve(kind.equals("main") ? "classes" : "test-classes");
            for (String name : names(dir)) {
                // A test-scope AAR that is also in main is skipped, so its classes land only in
                // target/classes.
                if (kind.equals("test") && mainAars.contains(name)) continue;
                // There is one unpack directory per AAR file, named without the .aar suffix and
                // shared by main and test.
                Path out = unpacked.resolve(name.replaceAll("\\.aar$", ""));
                // The .done marker is created only after unzip and fixRes finish. An interrupted
                // unpack is therefore redone on the next run, while a finished one is not repeated
                // and fixRes never runs twice on the same files.
                if (!Files.exists(out.resolve(".done"))) {
                    unzip(Files.newInputStream(dir.resolve(name)), out);
                    if (Files.isDirectory(out.resolve("res"))) fixRes(out.resolve("res"));
                    Files.createFile(out.resolve(".done"));
                }
                Files.createDirectories(classes);
                List<Path> jars = new ArrayList<>();
                // Jar contents are copied on every run, not only on the first unpack, so a cleaned
                // classes directory is refilled from the cached unpack.
                if (Files.exists(out.resolve("classes.jar"))) jars.add(out.resolve("classes.jar"));
                if (Files.isDirectory(out.resolve("libs")))
                    try (Stream<Path> s = Files.list(out.resolve("libs"))) { s.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add); }
                for (Path jar : jars) unzipClasses(jar, classes);
                // Only main AARs give res to aapt and get an R class. Test AARs supply classes
                // only.
                if (kind.equals("main")) libs.add(out);
            }
        }

        Path manifest = base.resolve("src/main/AndroidManifest.xml");
        Path symbols = target.resolve("aar/symbols");
        Files.createDirectories(gen);
        Files.createDirectories(symbols);
        // -m puts R.java under package directories in gen, --auto-add-overlay lets resources that
        // exist only in a later -S directory be added, -F writes the resource apk, and
        // --output-text-symbols writes R.txt into symbols.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-crunch",
                "--no-version-vectors", "-M", manifest.toString(), "-I", FRAMEWORK, "-J", gen.toString(),
                "-F", target.resolve("resources.ap_").toString(), "--output-text-symbols", symbols.toString()));
        // -A is added only when the assets directory exists.
        if (Files.isDirectory(base.resolve("src/main/assets"))) { cmd.add("-A"); cmd.add(base.resolve("src/main/assets").toString()); }
        if (Files.isDirectory(base.resolve("src/main/res"))) { cmd.add("-S"); cmd.add(base.resolve("src/main/res").toString()); }
        // Library res directories follow the app's own res, in the sorted order of AAR names.
        for (Path lib : libs) if (Files.isDirectory(lib.resolve("res"))) { cmd.add("-S"); cmd.add(lib.resolve("res").toString()); }
        // inheritIO sends aapt's output to this process's console. A nonzero exit stops the build
        // before any R.txt is read.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");

        Map<String, String> ids = new HashMap<>();
        // Each R.txt line has four space-separated fields: kind (int or int[]), resource type,
        // name and value. The limit of 4 keeps a styleable value such as { 0x1, 0x2 } whole in the
        // last field, and shorter lines are ignored.
        for (String line : Files.readAllLines(symbols.resolve("R.txt"))) {
            String[] f = line.split(" ", 4);
            if (f.length == 4) ids.put(f[1] + " " + f[2], line);
        }
        // The set is seeded with the app's own package, so a library declaring that package never
        // overwrites the R that aapt wrote. A later library whose package was already written is
        // skipped too.
        Set<String> done = new HashSet<>(Set.of("com.cydalor.android"));
        for (Path lib : libs) {
            Path rtxt = lib.resolve("R.txt");
            // With a missing or empty R.txt the library has nothing to map, so no R class is
            // written for it.
            if (!Files.exists(rtxt) || Files.size(rtxt) == 0) continue;
            // The first package attribute in the library manifest names its R class. A manifest
            // without one skips the library.
            Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(lib.resolve("AndroidManifest.xml")));
            if (!m.find() || !done.add(m.group(1))) continue;
            writeR(m.group(1), rtxt, ids, gen);
        }

        // Robolectric reads com/android/tools/test_config.properties from the test classpath, and
        // test-classes is on it. The file points at the source manifest and at the resource apk
        // that aapt just wrote.
        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_merged_manifest=" + manifest + "\n"
                + "android_resource_apk=" + target.resolve("resources.ap_") + "\n"
                + "android_custom_package=com.cydalor.android\n");
    }

    static Set<String> names(Path dir) throws IOException {
        // A missing directory yields an empty set rather than an error. The TreeSet keeps names
        // sorted, which fixes the order of unpacking and of the -S arguments.
        if (!Files.isDirectory(dir)) return new TreeSet<>();
        try (Stream<Path> s = Files.list(dir)) {
            return s.map(p -> p.getFileName().toString()).filter(n -> n.endsWith(".aar")).collect(Collectors.toCollection(TreeSet::new));
        }
    }

    static void unzip(InputStream in, Path out) throws IOException {
        // Closing the ZipInputStream also closes the stream passed in.
        try (ZipInputStream zip = new ZipInputStream(in)) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                // Entries whose normalized path would land outside out are skipped.
                Path f = out.resolve(e.getName()).normalize();
                if (!f.startsWith(out)) continue;
                if (e.isDirectory()) { Files.createDirectories(f); continue; }
                Files.createDirectories(f.getParent());
                // Files.copy reads the ZipInputStream only to the end of the current entry, so the
                // loop can move on to the next one.
                Files.copy(zip, f, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void unzipClasses(Path jar, Path classes) throws IOException {
        try (ZipInputStream zip = new ZipInputStream(Files.newInputStream(jar))) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                // META-INF entries are left out. Directory entries need no copy because parents
                // are created for each file.
                if (e.isDirectory() || e.getName().startsWith("META-INF/")) continue;
                Path f = classes.resolve(e.getName()).normalize();
                if (!f.startsWith(classes)) continue;
                Files.createDirectories(f.getParent());
                // A later jar replaces a class file at the same path written by an earlier jar.
                Files.copy(zip, f, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /** Rewrites AAPT2-only syntax in an unpacked AAR's res so that aapt v1 reads it. */
    static void fixRes(Path res) throws IOException {
        List<Path> files;
        // The list is collected first, so the walk is closed before any file is rewritten.
        try (Stream<Path> s = Files.walk(res)) { files = s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList()); }
        for (Path f : files) {
            String text = Files.readString(f);
            String old = text;
            // Any directory name starting with values, such as values or values-v21, holds
            // resource definitions. All other directories take the @id branch.
            boolean values = f.getParent().getFileName().toString().startsWith("values");
            if (values) {
                // Example: <id name="foo"/> becomes <item type="id" name="foo"/>. The next line
                // does the same for an empty <id ...></id> pair.
                text = text.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                text = text.replaceAll("<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
                // Only inside declare-styleable blocks, the format attribute is dropped from attr
                // elements that name an android: attribute, whether format comes after name or
                // before it. The lazy match stops at the first closing tag.
                Matcher m = Pattern.compile("<declare-styleable[\\s\\S]*?</declare-styleable>").matcher(text);
                StringBuilder sb = new StringBuilder();
                while (m.find())
                    m.appendReplacement(sb, Matcher.quoteReplacement(m.group().replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1")
                            .replaceAll("<attr format=\"[^\"]*\"\\s+(name=\"android:)", "<attr $1")));
                m.appendTail(sb);
                text = sb.toString();
            } else {
                // Each "@id/ reference becomes "@+id/, which declares the id if nothing else does.
                text = text.replace("\"@id/", "\"@+id/");
            }
            // A file is rewritten only when its text changed.
            if (!text.equals(old)) Files.writeString(f, text);
        }
    }

    /** Writes a library's R class with the ids that aapt gave the app. */
    static void writeR(String pkg, Path rtxt, Map<String, String> ids, Path gen) throws IOException {
        // The TreeMap emits the inner classes in sorted type order, for example attr before id
        // before string.
        Map<String, StringBuilder> types = new TreeMap<>();
        for (String line : Files.readAllLines(rtxt)) {
            String[] f = line.split(" ", 4);
            if (f.length < 4) continue;
            // Only resources that the app's R.txt also has are written, and the value comes from
            // the app. Example: a library line int string title 0x7f0a0001 with the app line int
            // string title 0x7f0b0004 writes public static int title = 0x7f0b0004;.
            String app = ids.get(f[1] + " " + f[2]);
            if (app == null) continue;
            String[] a = app.split(" ", 4);
            types.computeIfAbsent(f[1], k -> new StringBuilder())
                    .append("    public static ").append(a[0].equals("int[]") ? "int[] " : "int ")
                    .append(f[2]).append(" = ").append(a[3]).append(";\n");
        }
        StringBuilder src = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        for (Map.Entry<String, StringBuilder> t : types.entrySet())
            src.append("  public static final class ").append(t.getKey()).append(" {\n").append(t.getValue()).append("  }\n");
        src.append("}\n");
        // The package's dots become directories under gen.
        Path out = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(out.getParent());
        Files.writeString(out, src.toString());
    }
}
