import java.io.*;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step run by exec-maven-plugin in generate-sources (single-file Java program, needs only the JDK).
 *
 *  1. explodes every AAR listed (in dependency order) in the path files written by
 *     maven-dependency-plugin:build-classpath, and copies the classes of its classes.jar and
 *     libs/*.jar into target/classes (main AARs) or target/test-classes (test-only AARs);
 *  2. rewrites the AARs' resources into something Debian's aapt (aapt1, platform 29) accepts
 *     (AARs are built for aapt2: <id>, <macro>, android: attrs re-declared with a format,
 *     references to framework resources newer than framework-res.apk, -v30+ folders);
 *  3. runs aapt once over app + library resources (app res first, then libraries in dependency
 *     order, --auto-add-overlay): R.java for the app package and target/android/resources.ap_
 *     (resources.arsc + manifest + assets) for Robolectric's binary resources mode;
 *  4. writes R.java for every library package whose R class some library code uses, with the
 *     fields of that library's R.txt and the ids of the app's table (what AGP does; smaller than
 *     aapt --extra-packages and lets R.styleable.X_android_lStar map onto a stand-in attr);
 *     the app's own packages without an R.java in the tree (extraPackages) get aapt's full R;
 *  5. copies the source roots (sources=a,b) to sourcesOut, less the files named in keptOut
 *     (first-commit files that don't compile yet), and rewrites the support-library names that
 *     arouter-api's classes use to their AndroidX names (JETIFY), as Jetifier would.
 *
 * Arguments are key=value; see the pom for the list.
 */
public class AndroidPrep {
  /**
   * Parsed arguments, shared by every step; req reads the mandatory ones and ends the process when
   * one is absent.
   */
  static Map<String, String> opt = new HashMap<>();
  /**
   * Set from verbose=true; it gates log and the extra jetify messages, and makes run echo aapt's
   * output.
   */
  static boolean verbose;

  public static void main(String[] args) throws Exception {
    for (String a : args) {
      // Splits at the first '=', so "a=b=c" gives key a and value b=c. An argument without '='
      // makes substring(0, -1) throw, and a repeated key keeps its last value.
      int i = a.indexOf('=');
      opt.put(a.substring(0, i), a.substring(i + 1));
    }
    verbose = Boolean.parseBoolean(opt.getOrDefault("verbose", "false"));
    long t0 = System.nanoTime();
    Path work = Path.of(req("work"));
    Path classes = Path.of(req("classes"));
    Path testClasses = Path.of(req("testClasses"));
    Path gen = Path.of(req("gen"));
    Path manifest = Path.of(req("manifest"));
    Path appRes = Path.of(req("res"));
    Path framework = Path.of(req("framework"));
    String aapt = opt.getOrDefault("aapt", "aapt");

    if (!Files.isRegularFile(framework)) {
      fail("framework-res.apk not found at " + framework
          + " (apt-get install aapt android-framework-res)");
    }
    // The source mirror is refreshed before the up-to-date check, so it runs on every invocation,
    // even when the rest is skipped.
    syncSources();
    List<Path> mainAars = readPathFile(Path.of(req("mainAars")));
    List<Path> testAars = readPathFile(Path.of(req("testAars")));

    // up-to-date check: skip everything when no input changed and the outputs are still there
    Path stamp = work.resolve("inputs.fingerprint");
    // The fingerprint covers the raw arguments plus the path, timestamp and size of each input, so
    // touching any AAR, app resource or asset file forces a full rerun.
    String fingerprint = fingerprint(args, mainAars, testAars, appRes, manifest, framework,
        Path.of(opt.getOrDefault("assets", "src/main/assets")), classes, testClasses);
    // force=true bypasses the check. A missing resources.ap_ or gen directory also forces a
    // rebuild, even when the stamp matches.
    if (!Boolean.parseBoolean(opt.getOrDefault("force", "false")) && Files.exists(stamp)
        && Files.readString(stamp).equals(fingerprint) && Files.exists(work.resolve("resources.ap_"))
        && Files.isDirectory(gen)) {
      System.out.println("[android-prep] up to date");
      return;
    }

    // 1. explode AARs, put their classes on the class path
    Path aarDir = work.resolve("aar");
    // libs keeps dependency order, which both macro precedence and the order of the -S resource
    // directories rely on.
    List<Lib> libs = new ArrayList<>();
    Set<String> names = new HashSet<>();
    // Only main AARs become Lib entries, so test-only AARs contribute classes but no resources or
    // R classes. The shared names set keeps their exploded folders apart from main AARs with the
    // same file name.
    for (Path aar : mainAars) libs.add(explode(aar, aarDir, classes, names));
    for (Path aar : testAars) explode(aar, aarDir, testClasses, names);

    // 2. framework symbols + api level
    int fwApi = frameworkApi(aapt, framework);
    Set<String> fw = frameworkSymbols(aapt, framework, work);

    // 3. rewrite library resources for aapt1
    Path resOut = work.resolve("res");
    Map<String, String> macros = new HashMap<>();
    // Macros are gathered from all libraries before any rewrite, because one library may use a
    // macro that another defines; for equal names, the later library in dependency order wins.
    for (Lib lib : libs) if (lib.res != null) collectMacros(lib.res, macros);
    List<Path> resDirs = new ArrayList<>();
    // R-class packages to generate, kept in order of first reference.
    List<String> packages = new ArrayList<>();
    for (Lib lib : libs) {
      if (lib.res != null) {
        Path out = resOut.resolve(lib.name);
        rewriteRes(lib.res, out, fw, fwApi, macros);
        resDirs.add(out);
      }
    }
    // R classes the libraries' code refers to (AGP 8 libraries use each other's R classes)
    Set<String> libPkgs = libs.stream().map(l -> l.pkg).filter(Objects::nonNull).collect(Collectors.toSet());
    for (Lib lib : libs) {
      for (String raw : lib.rPackages) {
        // raw is "<bytes before>pkg/path"; the real package is the longest suffix that is a library package
        for (int i = 0; i < raw.length(); i++) {
          String rp = raw.substring(i).replace('/', '.');
          if (libPkgs.contains(rp)) {
            if (!packages.contains(rp)) packages.add(rp);
            break;
          }
        }
      }
    }

    // aapt1 resolves @id/x only if x is already known: declare every @+id up front (aapt2 does this itself)
    Path idsDir = resOut.resolve("_ids");
    // The sorted set removes duplicates across the app and the libraries, so each id is declared
    // once and the file's content stays stable between runs.
    TreeSet<String> ids = new TreeSet<>();
    collectIds(appRes, ids);
    for (Path d : resDirs) collectIds(d, ids);
    Files.createDirectories(idsDir.resolve("values"));
    Files.writeString(idsDir.resolve("values/ids.xml"), "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n"
        + ids.stream().map(i -> "  <item type=\"id\" name=\"" + i + "\"/>\n").collect(Collectors.joining()) + "</resources>\n");
    Files.writeString(idsDir.resolve("values/placeholder-attrs.xml"), "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n"
        + PLACEHOLDERS.stream().map(a -> "  <attr name=\"" + PLACEHOLDER_PREFIX + a + "\" format=\"reference|string|integer|boolean|color|float|dimension|fraction\"/>\n").collect(Collectors.joining())
        + "</resources>\n");
    resDirs.add(idsDir);

    // 4. aapt
    String appPkg = manifestPackage(manifest);
    // aapt writes the app package's R itself through -J, so it must not also be generated from a
    // library R.txt.
    packages.remove(appPkg);
    Path apk = work.resolve("resources.ap_");
    Files.createDirectories(gen);
    // gen is emptied so that R.java files of packages no longer referenced don't survive.
    // deleteTree removes gen itself too, hence the second createDirectories.
    deleteTree(gen);
    Files.createDirectories(gen);
    // -m makes aapt create package directories under -J, and --output-text-symbols puts R.txt into
    // work, where the type swap and readRTxt below read it.
    List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m",
        "--auto-add-overlay", "--no-version-vectors",
        "-M", manifest.toString(),
        "-I", framework.toString(),
        "-J", gen.toString(),
        "-F", apk.toString(),
        "--output-text-symbols", work.toString()));
    if (!opt.getOrDefault("extraPackages", "").isEmpty()) {
      cmd.add("--extra-packages");
      cmd.add(opt.get("extraPackages"));
    }
    Path assets = Path.of(opt.getOrDefault("assets", "src/main/assets"));
    // The assets folder is optional; without it, the archive carries no assets.
    if (Files.isDirectory(assets)) {
      cmd.add("-A");
      cmd.add(assets.toString());
    }
    // aapt1 insists that type 1 is attr; a pinned type 1 (anim here) is built at a free type id and
    // moved back afterwards (the attr type takes the free id), so the committed ids stand
    int[] swap = swapTypes(appRes);
    Path appResIn = appRes;
    if (swap != null) {
      appResIn = work.resolve("res/_app");
      // Removing the previous copy keeps files deleted from appRes from lingering; the app's own
      // res tree is never edited.
      deleteTree(appResIn);
      copyTree(appRes, appResIn);
      Path pub = appResIn.resolve("values/public.xml");
      // Every textual occurrence of id="0x7f01 is rewritten, which covers all entries pinned at
      // type 1. The two-digit hex format keeps each id the same length.
      Files.writeString(pub, Files.readString(pub).replaceAll("id=\"0x7f01", String.format("id=\"0x7f%02x", swap[1])));
    }
    cmd.add("-S");
    cmd.add(appResIn.toString());
    for (Path d : resDirs) {
      cmd.add("-S");
      cmd.add(d.toString());
    }
    // The command is saved with shell line continuations so a failed aapt run can be repeated by
    // hand; run's error message points at this file.
    Files.writeString(work.resolve("aapt-command.txt"), String.join(" \\\n  ", cmd) + "\n");
    run(cmd, work.resolve("aapt.log"));
    // Every artefact that carries 0x7f ids is swapped the same way: the packaged table and binary
    // XML, the symbol file, and all generated R.java files, including those of extra packages.
    if (swap != null) {
      TypeSwap ts = new TypeSwap(1, swap[1]);
      ts.apk(apk);
      ts.text(work.resolve("R.txt"));
      // Matching on the file name catches R.java in every package directory aapt created.
      try (Stream<Path> st = Files.walk(gen)) {
        for (Path f : st.filter(f -> f.getFileName().toString().equals("R.java")).toList()) ts.text(f);
      }
    }
    // Keys look like "int anim fade_in" or "int[] styleable Foo", and values are the rest of the
    // line, so library R classes copy the app's exact ids and arrays.
    Map<String, String> appSymbols = readRTxt(work.resolve("R.txt"));
    int missing = 0, rCount = 0;
    for (Lib lib : libs) {
      // If two libraries share a package, only the first in dependency order writes its R, because
      // the package is removed from the list once written.
      if (lib.pkg == null || !packages.contains(lib.pkg)) continue;
      missing += writeLibraryR(lib, appSymbols, gen);
      packages.remove(lib.pkg);
      rCount++;
    }
    if (!packages.isEmpty()) fail("no R.txt for referenced packages " + packages);
    // Missing fields still compile as 0 or an empty array, so the build goes on; the count is
    // printed only in verbose mode.
    if (missing > 0) log(missing + " library R fields not in the app's table (set to 0)");
    System.out.printf("[android-prep] %d AARs (%d test-only), %d res dirs, R for %s + %d libraries, %.1fs%n",
        mainAars.size() + testAars.size(), testAars.size(), resDirs.size() + 1, appPkg, rCount,
        (System.nanoTime() - t0) / 1e9);
    // The fingerprint is recomputed here rather than reusing the earlier string, because this run
    // can change the timestamps of the classes directories it includes; the stored value then
    // matches what the next run computes.
    Files.writeString(stamp, fingerprint(args, mainAars, testAars, appRes, manifest, framework,
        Path.of(opt.getOrDefault("assets", "src/main/assets")), classes, testClasses));
  }

  static String fingerprint(String[] args, List<Path> mainAars, List<Path> testAars, Path appRes, Path manifest,
      Path framework, Path assets, Path classes, Path testClasses) throws IOException {
    // Arguments are joined in order, so the same arguments in a different order also count as a
    // change.
    StringBuilder sb = new StringBuilder(String.join("\n", args)).append('\n');
    List<Path> files = new ArrayList<>(mainAars);
    files.addAll(testAars);
    // An absent tool argument gives an empty path, which the loop below skips.
    files.addAll(List.of(manifest, framework, Path.of(opt.getOrDefault("tool", "")), classes, testClasses));
    for (Path root : List.of(appRes, assets)) {
      // Sorted walks give a fixed order, so an unchanged tree yields the same string.
      if (Files.isDirectory(root)) try (Stream<Path> s = Files.walk(root)) { s.sorted().forEach(files::add); }
    }
    for (Path f : files) {
      if (f.toString().isEmpty()) continue;
      sb.append(f).append(' ');
      // A missing file contributes only its path. Directories record size 0, so only their
      // timestamp matters.
      if (Files.exists(f)) sb.append(Files.getLastModifiedTime(f).toMillis()).append(' ').append(Files.isDirectory(f) ? 0 : Files.size(f));
      sb.append('\n');
    }
    return sb.toString();
  }

  static String req(String k) {
    String v = opt.get(k);
    // fail exits the JVM, so the return is reached only with a non-null value.
    if (v == null) fail("missing argument " + k + "=...");
    return v;
  }

  static void fail(String msg) {
    // Prints to stderr and ends the JVM with status 1; no code after a fail call runs.
    System.err.println("[android-prep] ERROR: " + msg);
    System.exit(1);
  }

  /**
   * A missing or blank file means no AARs. Otherwise entries are split on the platform path
   * separator, ':' on Unix and ';' on Windows.
   */
  static List<Path> readPathFile(Path f) throws IOException {
    if (!Files.exists(f)) return List.of();
    String s = Files.readString(f).trim();
    if (s.isEmpty()) return List.of();
    return Arrays.stream(s.split(File.pathSeparator)).map(Path::of).collect(Collectors.toList());
  }

  // ---------------------------------------------------------------- AARs
  static class Lib {
    String name, pkg;
    Path dir, res;
    Set<String> rPackages = new TreeSet<>();
  }

  static Lib explode(Path aar, Path aarDir, Path classesOut, Set<String> names) throws IOException {
    Lib lib = new Lib();
    lib.name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
    // Duplicate file names get a numeric suffix: a second "core" becomes "core~2". A third finds
    // "core~2" taken too, strips the suffix and becomes "core~3".
    for (int n = 2; !names.add(lib.name); n++) lib.name = lib.name.replaceFirst("~\\d+$", "") + "~" + n;
    lib.dir = aarDir.resolve(lib.name);
    Path stamp = lib.dir.resolve(".exploded");
    // The AAR is extracted again only when no stamp exists or the AAR is newer than the stamp, so
    // unchanged AARs reuse the previous extraction.
    if (!Files.exists(stamp) || Files.getLastModifiedTime(stamp).compareTo(Files.getLastModifiedTime(aar)) < 0) {
      deleteTree(lib.dir);
      unzip(aar, lib.dir, n -> true);
      Files.writeString(stamp, aar.toString());
    }
    Files.createDirectories(classesOut);
    List<Path> jars = new ArrayList<>();
    if (Files.exists(lib.dir.resolve("classes.jar"))) jars.add(lib.dir.resolve("classes.jar"));
    if (Files.isDirectory(lib.dir.resolve("libs"))) {
      try (Stream<Path> s = Files.list(lib.dir.resolve("libs"))) {
        s.filter(p -> p.toString().endsWith(".jar")).sorted().forEach(jars::add);
      }
    }
    // Classes are copied on every run that gets this far, with jetify on. Jars later in the list,
    // and AARs later in dependency order, overwrite earlier files at the same path.
    for (Path jar : jars) {
      // Jar manifests and module descriptors are skipped because every jar would write them to the
      // same path in the shared directory.
      unzip(jar, classesOut, n -> !n.equals("META-INF/MANIFEST.MF") && !n.startsWith("META-INF/versions/9/module-info")
          && !n.equals("module-info.class"), true);
    }
    Path m = lib.dir.resolve("AndroidManifest.xml");
    // Without a manifest, pkg stays null and the library gets no generated R.
    if (Files.exists(m)) lib.pkg = manifestPackage(m);
    if (Files.isDirectory(lib.dir.resolve("res"))) lib.res = lib.dir.resolve("res");
    for (Path jar : jars) rClassesMentioned(jar, lib.rPackages);
    return lib;
  }

  /**
   * Matches slash-separated internal names ending in /R$type, such as com/example/lib/R$string.
   * Group 1 is everything before /R$, and it needs at least two path segments.
   */
  static final Pattern R_CLASS = Pattern.compile("([a-zA-Z0-9_]+(?:/[a-zA-Z0-9_]+)+)/R\\$[a-z]+");

  /** Candidates "xxpkg/path" for which the classes in jar mention pkg/path/R$type. */
  static void rClassesMentioned(Path jar, Set<String> out) throws IOException {
    try (ZipInputStream z = new ZipInputStream(new BufferedInputStream(Files.newInputStream(jar)))) {
      for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
        if (!e.getName().endsWith(".class")) continue;
        // ISO-8859-1 maps each byte to one char, so the regex scans raw class bytes. Bytes just
        // before a name can read as identifier characters and join the match, which main's suffix
        // search handles.
        Matcher m = R_CLASS.matcher(new String(z.readAllBytes(), StandardCharsets.ISO_8859_1));
        while (m.find()) out.add(m.group(1));
      }
    }
  }

  /** R.txt: "int type name value" and "int[] styleable name { ... }" -> key "type name" -> line. */
  static Map<String, String> readRTxt(Path f) throws IOException {
    Map<String, String> m = new LinkedHashMap<>();
    if (!Files.exists(f)) return m;
    for (String line : Files.readAllLines(f)) {
      // Splitting into at most four parts keeps a styleable line's whole array literal as one
      // value; lines with fewer than four fields are ignored.
      String[] p = line.split(" ", 4);
      if (p.length == 4) m.put(p[0] + " " + p[1] + " " + p[2], p[3]);
    }
    return m;
  }

  /** Writes <lib.pkg>.R with the fields of the library's own R.txt, valued from the app's table. */
  static int writeLibraryR(Lib lib, Map<String, String> app, Path gen) throws IOException {
    Map<String, String> wanted = readRTxt(lib.dir.resolve("R.txt"));
    // An AAR without an R.txt, or with an empty one, gets every field of the app's table.
    if (wanted.isEmpty()) wanted = app;
    Map<String, StringBuilder> byType = new TreeMap<>();
    int missing = 0;
    for (String key : wanted.keySet()) {
      String[] k = key.split(" ");
      String value = app.get(key);
      if (value == null && k[1].equals("styleable")) {
        int i = k[2].lastIndexOf("_android_");
        if (i >= 0) value = app.get(k[0] + " styleable " + k[2].substring(0, i) + "_" + PLACEHOLDER_PREFIX + k[2].substring(i + 9));
      }
      if (value == null) {
        missing++;
        log("R field " + lib.pkg + ".R." + k[1] + "." + k[2] + " not in app table");
        // Unresolvable fields get 0 or an empty array so the generated class still compiles.
        value = k[0].equals("int[]") ? "{ }" : "0";
      }
      // The TreeMap sorts the nested classes by type name. Dots in names, as in style names,
      // become underscores so they are valid Java field names.
      byType.computeIfAbsent(k[1], t -> new StringBuilder())
          .append("    public static final ").append(k[0]).append(' ').append(k[2].replace('.', '_'))
          .append(" = ").append(value).append(";\n");
    }
    StringBuilder src = new StringBuilder("/* generated by AndroidPrep from " + lib.name + "/R.txt */\npackage ")
        .append(lib.pkg).append(";\n\npublic final class R {\n  private R() {}\n");
    byType.forEach((t, body) -> src.append("  public static final class ").append(t).append(" {\n    private ")
        .append(t).append("() {}\n").append(body).append("  }\n"));
    src.append("}\n");
    // The file lands in the package's directory under gen, beside aapt's own R.java files.
    Path out = gen.resolve(lib.pkg.replace('.', '/')).resolve("R.java");
    Files.createDirectories(out.getParent());
    Files.writeString(out, src);
    return missing;
  }

  interface NameFilter { boolean keep(String n); }

  static void unzip(Path zip, Path out, NameFilter f) throws IOException {
    unzip(zip, out, f, false);
  }

  /**
   * An entry whose normalized path would leave out, such as "../x", is rejected with an
   * IOException before it is written. With jetify set, .class entries are rewritten in memory;
   * every other file is streamed and replaces any existing one.
   */
  static void unzip(Path zip, Path out, NameFilter f, boolean jetify) throws IOException {
    try (ZipInputStream z = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
      for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
        String n = e.getName();
        if (!f.keep(n)) continue;
        Path p = out.resolve(n).normalize();
        if (!p.startsWith(out)) throw new IOException("bad zip entry " + n);
        if (e.isDirectory()) {
          Files.createDirectories(p);
        } else if (jetify && n.endsWith(".class")) {
          Files.createDirectories(p.getParent());
          Files.write(p, jetify(z.readAllBytes(), zip.getFileName() + "!" + n));
        } else {
          Files.createDirectories(p.getParent());
          Files.copy(z, p, StandardCopyOption.REPLACE_EXISTING);
        }
      }
    }
  }

  static String manifestPackage(Path manifest) throws IOException {
    // A regex rather than an XML parser: it takes the first package attribute inside the manifest
    // start tag, across line breaks, and returns null when there is none.
    Matcher m = Pattern.compile("<manifest[^>]*?\\spackage\\s*=\\s*\"([^\"]+)\"", Pattern.DOTALL)
        .matcher(Files.readString(manifest));
    return m.find() ? m.group(1) : null;
  }

  // ---------------------------------------------------------------- framework
  static int frameworkApi(String aapt, Path framework) throws Exception {
    String out = capture(List.of(aapt, "dump", "badging", framework.toString()));
    Matcher m = Pattern.compile("versionCode='(\\d+)'").matcher(out);
    // The versionCode of framework-res.apk is taken as the platform API level; 29 is used when
    // aapt's output has none.
    return m.find() ? Integer.parseInt(m.group(1)) : 29;
  }

  /** "attr/textFontWeight", "color/system_accent1_100", ... of framework-res.apk (cached). */
  static Set<String> frameworkSymbols(String aapt, Path framework, Path work) throws Exception {
    Path cache = work.resolve("framework-symbols.txt");
    // The aapt dump runs again only when the cache is missing or older than the apk. The cache
    // holds one type/name per line, without the android: prefix.
    if (!Files.exists(cache) || Files.getLastModifiedTime(cache).compareTo(Files.getLastModifiedTime(framework)) < 0) {
      String out = capture(List.of(aapt, "dump", "resources", framework.toString()));
      Matcher m = Pattern.compile("spec resource 0x[0-9a-f]+ android:([a-z\\-]+/[A-Za-z0-9_.]+):").matcher(out);
      TreeSet<String> s = new TreeSet<>();
      while (m.find()) s.add(m.group(1));
      Files.createDirectories(work);
      Files.write(cache, s);
    }
    return new HashSet<>(Files.readAllLines(cache));
  }

  // ---------------------------------------------------------------- resources
  static final String PLACEHOLDER_PREFIX = "aapt1_android_";
  /**
   * Filled by rewriteValues with each android: attr that the framework lacks; it is mutable and
   * shared across all libraries.
   */
  static final Set<String> PLACEHOLDERS = new TreeSet<>();
  static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
  static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
  /**
   * Matches <id .../> and <id ...></id>, with the attributes in group 1.
   */
  static final Pattern ID_TAG = Pattern.compile("<id(\\s[^>]*?)\\s*(/>|>\\s*</id>)");
  /**
   * Groups 1 and 3 are the attributes around the android: name; group 4 is the slash of a
   * self-closing tag.
   */
  static final Pattern ANDROID_ATTR_DECL = Pattern.compile("<attr(\\s[^>]*?)name=\"android:([A-Za-z0-9_]+)\"([^>]*?)(/?)>");
  static final Pattern FORMAT = Pattern.compile("\\s+format=\"[^\"]*\"");
  static final Pattern ITEM = Pattern.compile("<item\\s[^>]*?/>|<item\\s[^>]*?>.*?</item>", Pattern.DOTALL);
  static final Pattern ANDROID_REF = Pattern.compile("[@?]\\*?android:(?:([a-z\\-]+)/)?([A-Za-z0-9_.]+)");
  static final Pattern ITEM_NAME = Pattern.compile("name=\"android:([A-Za-z0-9_]+)\"");
  static final Pattern XML_ANDROID_ATTR = Pattern.compile("\\s+android:([A-Za-z0-9_]+)\\s*=\\s*\"[^\"]*\"");
  /**
   * A dimen whose value is a percentage, such as 30% or 50%p.
   */
  static final Pattern FRACTION_DIMEN = Pattern.compile("<dimen(\\s[^>]*)>\\s*([-0-9.]+%p?)\\s*</dimen>");
  /**
   * Group 1 is the API of a -vNN qualifier that ends the folder name or precedes another
   * qualifier; drawable-v21 gives 21.
   */
  static final Pattern VERSION_QUALIFIER = Pattern.compile("-v(\\d+)(?=$|-)");

  static final Pattern NEW_ID = Pattern.compile("@\\+id/([A-Za-z0-9_.]+)");

  static void collectIds(Path res, Set<String> ids) throws IOException {
    // Any xml file, not only layouts, contributes its @+id names; a missing directory adds
    // nothing.
    if (!Files.isDirectory(res)) return;
    try (Stream<Path> s = Files.walk(res)) {
      for (Path p : (Iterable<Path>) s.filter(p -> p.toString().endsWith(".xml"))::iterator) {
        Matcher m = NEW_ID.matcher(Files.readString(p));
        while (m.find()) ids.add(m.group(1));
      }
    }
  }

  static void collectMacros(Path res, Map<String, String> macros) throws IOException {
    try (Stream<Path> s = Files.walk(res)) {
      // Only files directly inside a values* folder are searched, and a later definition of a name
      // overwrites an earlier one.
      for (Path p : (Iterable<Path>) s.filter(p -> p.getParent().getFileName().toString().startsWith("values")
          && p.toString().endsWith(".xml"))::iterator) {
        Matcher m = MACRO.matcher(Files.readString(p));
        while (m.find()) macros.put(m.group(1), m.group(2).trim());
      }
    }
  }

  static String expandMacros(String s, Map<String, String> macros) {
    // Nested macros expand over several rounds, up to ten. Unknown names stay as written, so a
    // leftover @macro/ reference or a cycle ends at the round limit instead of looping.
    for (int round = 0; round < 10 && s.contains("@macro/"); round++) {
      s = MACRO_REF.matcher(s).replaceAll(r -> Matcher.quoteReplacement(macros.getOrDefault(r.group(1), r.group())));
    }
    return s;
  }

  static boolean known(Set<String> fw, String type, String name) {
    // A null type comes from the ?android:name shorthand, which names an attr.
    return fw.contains((type == null ? "attr" : type) + "/" + name);
  }

  static void rewriteRes(Path res, Path out, Set<String> fw, int fwApi, Map<String, String> macros) throws IOException {
    // The output folder is rebuilt from scratch, so files dropped by the rules don't linger from
    // an earlier run.
    deleteTree(out);
    Files.createDirectories(out);
    try (DirectoryStream<Path> dirs = Files.newDirectoryStream(res)) {
      for (Path dir : dirs) {
        if (!Files.isDirectory(dir)) continue;
        String dname = dir.getFileName().toString();
        Matcher vq = VERSION_QUALIFIER.matcher(dname);
        // Example: with fwApi 29, values-v31 and drawable-night-v30 are skipped whole, while
        // values-v29 is kept.
        if (vq.find() && Integer.parseInt(vq.group(1)) > fwApi) {
          log("drop " + res.getParent().getFileName() + "/" + dname + " (needs API " + vq.group(1) + ")");
          continue;
        }
        boolean values = dname.equals("values") || dname.startsWith("values-");
        Path od = out.resolve(dname);
        Files.createDirectories(od);
        try (DirectoryStream<Path> files = Files.newDirectoryStream(dir)) {
          for (Path f : files) {
            Path of = od.resolve(f.getFileName());
            if (!f.toString().endsWith(".xml")) {
              Files.copy(f, of, StandardCopyOption.REPLACE_EXISTING);
              continue;
            }
            String s = Files.readString(f);
            // values folders hold resource tables; every other XML is a file resource, whose
            // android: attributes and references are checked instead. A null result leaves the
            // file out.
            String t = values ? rewriteValues(s, fw, macros) : rewriteXml(s, fw, macros, f);
            if (t != null) Files.writeString(of, t);
          }
        }
      }
    }
  }

  static String rewriteValues(String s, Set<String> fw, Map<String, String> macros) {
    // Macro definitions are removed before expansion, since aapt1 doesn't accept the tag; the
    // collected map still supplies their values.
    s = MACRO.matcher(s).replaceAll("");
    s = expandMacros(s, macros);
    // <id name="x"/>  ->  <item type="id" name="x"/>
    s = ID_TAG.matcher(s).replaceAll(m -> Matcher.quoteReplacement("<item type=\"id\"" + m.group(1) + "/>"));
    // <dimen>30%</dimen>: aapt1 takes a fraction only as <item type="dimen">
    s = FRACTION_DIMEN.matcher(s).replaceAll(m -> Matcher.quoteReplacement("<item" + m.group(1) + " type=\"dimen\">" + m.group(2) + "</item>"));
    // android: attrs may only be referenced, not (re)declared with a format; unknown ones are dropped
    s = ANDROID_ATTR_DECL.matcher(s).replaceAll(m -> {
      // Example: <attr name="android:lStar" format="float"/> with lStar unknown becomes <attr
      // name="aapt1_android_lStar"/>, while a known android:textColor keeps its name and loses
      // only the format.
      if (!known(fw, "attr", m.group(2))) {
        // keep the styleable's shape: a local stand-in attr, so R.styleable.X_android_<attr> can be mapped
        PLACEHOLDERS.add(m.group(2));
        return Matcher.quoteReplacement("<attr name=\"" + PLACEHOLDER_PREFIX + m.group(2) + "\"" + m.group(4) + ">");
      }
      String rest = FORMAT.matcher(m.group(1) + "name=\"android:" + m.group(2) + "\"" + m.group(3)).replaceAll("");
      return Matcher.quoteReplacement("<attr" + rest + m.group(4) + ">");
    });
    // style items that set or reference framework resources this platform does not have
    s = ITEM.matcher(s).replaceAll(m -> {
      String item = m.group();
      // Only the item's start tag is searched for the name, so text in the value that looks like
      // name="android:..." does not count.
      Matcher n = ITEM_NAME.matcher(item.substring(0, item.indexOf('>')));
      if (n.find() && !known(fw, "attr", n.group(1))) return "";
      Matcher r = ANDROID_REF.matcher(item);
      while (r.find()) if (!known(fw, r.group(1), r.group(2))) return "";
      return Matcher.quoteReplacement(item);
    });
    return s;
  }

  static String rewriteXml(String s, Set<String> fw, Map<String, String> macros, Path f) {
    s = expandMacros(s, macros);
    // Unknown android: attributes are removed from their element, and the file itself is kept.
    s = XML_ANDROID_ATTR.matcher(s).replaceAll(m -> known(fw, "attr", m.group(1)) ? Matcher.quoteReplacement(m.group()) : "");
    Matcher r = ANDROID_REF.matcher(s);
    while (r.find()) {
      // An unknown framework reference left in an attribute value or text drops the whole file.
      if (!known(fw, r.group(1), r.group(2))) {
        log("drop " + f + " (uses " + r.group() + ")");
        return null;
      }
    }
    return s;
  }

  // ---------------------------------------------------------------- util
  /** {1, free type id} when the app's public.xml pins a type other than attr at type id 1, else null. */
  static int[] swapTypes(Path appRes) throws IOException {
    Path pub = appRes.resolve("values/public.xml");
    if (!Files.exists(pub)) return null;
    String s = Files.readString(pub);
    // This matches only when type comes before id in a tag. Group 2 is the type byte of each
    // pinned id.
    Matcher m = Pattern.compile("type=\"(\\w+)\"[^>]*id=\"0x7f([0-9a-fA-F]{2})").matcher(s);
    Set<Integer> used = new HashSet<>();
    boolean one = false;
    while (m.find()) {
      int t = Integer.parseInt(m.group(2), 16);
      used.add(t);
      // Type 1 counts only when something other than attr is pinned there.
      one |= t == 1 && !m.group(1).equals("attr");
    }
    if (!one) return null;
    int free = 2;
    while (used.contains(free)) free++;
    return new int[] {1, free};
  }

  static void copyTree(Path from, Path to) throws IOException {
    try (Stream<Path> s = Files.walk(from)) {
      for (Path f : s.toList()) {
        // Resolving by the string form lets from and to lie on different file systems. walk lists
        // parents first, so directories exist before their files are copied.
        Path t = to.resolve(from.relativize(f).toString());
        if (Files.isDirectory(f)) Files.createDirectories(t);
        else Files.copy(f, t, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  /** Exchanges two type ids of package 0x7f in resources.arsc, the compiled XML files and R text files. */
  static class TypeSwap {
    /**
     * The two type ids to exchange; buf is the buffer of the file currently being patched.
     */
    final int a, b;
    ByteBuffer buf;

    TypeSwap(int a, int b) {
      this.a = a;
      this.b = b;
    }

    /**
     * Only package 0x7f ids change. With a = 1 and b = 4, 0x7f010003 becomes 0x7f040003,
     * 0x7f040002 becomes 0x7f010002, and framework ids such as 0x01010000 stay as they are.
     */
    int id(int v) {
      if ((v >>> 24) != 0x7f) return v;
      int t = (v >> 16) & 0xff;
      return t == a ? (v & 0xff00ffff) | (b << 16) : t == b ? (v & 0xff00ffff) | (a << 16) : v;
    }

    void idAt(int pos) { buf.putInt(pos, id(buf.getInt(pos))); }

    /** Res_value at pos: size u16, res0 u8, dataType u8, data u32. */
    void value(int pos) {
      int type = buf.get(pos + 3) & 0xff;
      // Data types 1, 2, 7 and 8 are reference, attribute, dynamic reference and dynamic
      // attribute; only these hold resource ids, while other types carry literal data.
      if (type == 1 || type == 2 || type == 7 || type == 8) idAt(pos + 4);
    }

    byte[] table(byte[] data) {
      buf = ByteBuffer.wrap(data).order(java.nio.ByteOrder.LITTLE_ENDIAN);
      // Chunks start after the table header, whose size is the u16 at offset 2. Each chunk header
      // holds type u16, header size u16 and total size u32.
      int pos = buf.getShort(2) & 0xffff;
      while (pos < data.length) {
        int type = buf.getShort(pos) & 0xffff, size = buf.getInt(pos + 4);
        // Only package chunks (0x0200) are patched; the global string pool is skipped.
        if (type == 0x0200) pkg(pos, size);
        pos += size;
      }
      return data;
    }

    void pkg(int start, int size) {
      // The package header has an id u32 and a 128-char name after its 8-byte chunk header, so
      // offset 268 holds the offset of the type-string pool. That pool's own header size leads to
      // its string offset array.
      int ts = start + buf.getInt(start + 268);
      int offs = ts + (buf.getShort(ts + 2) & 0xffff);
      int x = buf.getInt(offs + 4 * (a - 1));   // type strings: index i names type i + 1
      // Swapping the string offsets at a - 1 and b - 1 makes the type names follow their new ids.
      buf.putInt(offs + 4 * (a - 1), buf.getInt(offs + 4 * (b - 1)));
      buf.putInt(offs + 4 * (b - 1), x);
      // Type (0x0201) and type spec (0x0202) chunks carry the type id at byte 8, and both are
      // relabelled; only type chunks also have their values patched.
      int pos = start + (buf.getShort(start + 2) & 0xffff);
      while (pos < start + size) {
        int type = buf.getShort(pos) & 0xffff, csize = buf.getInt(pos + 4);
        if (type == 0x0201 || type == 0x0202) {
          int t = buf.get(pos + 8) & 0xff;
          buf.put(pos + 8, (byte) (t == a ? b : t == b ? a : t));
        }
        if (type == 0x0201) entries(pos);
        pos += csize;
      }
    }

    void entries(int chunk) {
      // A type chunk holds its entry count at 12 and the start of entry data at 16, with the
      // offset array right after the header.
      int count = buf.getInt(chunk + 12), entriesStart = chunk + buf.getInt(chunk + 16);
      int offsets = chunk + (buf.getShort(chunk + 2) & 0xffff);
      // Sparse types store index/offset pairs instead of a dense offset array, which this loop
      // can't read, so they abort the swap.
      if ((buf.get(chunk + 9) & 1) != 0) throw new IllegalStateException("sparse resource type");
      for (int i = 0; i < count; i++) {
        int off = buf.getInt(offsets + 4 * i);
        // An offset of -1 marks an entry that is absent in this configuration.
        if (off == -1) continue;
        int e = entriesStart + off, esize = buf.getShort(e) & 0xffff, flags = buf.getShort(e + 2) & 0xffff;
        // Flag bit 1 marks a complex (map) entry; a simple entry's Res_value follows its header
        // directly.
        if ((flags & 1) == 0) {
          value(e + esize);
          continue;
        }
        idAt(e + 8);   // parent
        int n = buf.getInt(e + 12);
        // Each map element is 12 bytes: the attr id, then an 8-byte Res_value.
        for (int k = 0, m = e + esize; k < n; k++, m += 12) {
          idAt(m);     // key: an attr
          value(m + 4);
        }
      }
    }

    byte[] xml(byte[] data) {
      buf = ByteBuffer.wrap(data).order(java.nio.ByteOrder.LITTLE_ENDIAN);
      int pos = buf.getShort(2) & 0xffff;
      while (pos < data.length) {
        int type = buf.getShort(pos) & 0xffff, hs = buf.getShort(pos + 2) & 0xffff, size = buf.getInt(pos + 4);
        // 0x0180 is the resource map, an array of attr ids for the attribute names, so every u32
        // after its header is an id.
        if (type == 0x0180) {
          for (int p = pos + hs; p < pos + size; p += 4) idAt(p);
        } else if (type == 0x0102) {
          int ext = pos + hs, attrStart = buf.getShort(ext + 8) & 0xffff, attrSize = buf.getShort(ext + 10) & 0xffff;
          int n = buf.getShort(ext + 12) & 0xffff;
          for (int k = 0; k < n; k++) value(ext + attrStart + k * attrSize + 12);
        } else if (type == 0x0104) {
          value(pos + hs + 4);
        }
        pos += size;
      }
      return data;
    }

    void apk(Path apk) throws IOException {
      Path tmp = apk.resolveSibling(apk.getFileName() + ".tmp");
      try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(apk)));
           ZipOutputStream out = new ZipOutputStream(new BufferedOutputStream(Files.newOutputStream(tmp)))) {
        for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
          byte[] d = in.readAllBytes();
          if (e.getName().equals("resources.arsc")) d = table(d);
          else if (e.getName().endsWith(".xml") && d.length > 8 && d[0] == 3 && d[1] == 0) d = xml(d);
          ZipEntry o = new ZipEntry(e.getName());
          // ZipOutputStream requires size, compressed size and CRC before a STORED entry is
          // written; other entries are deflated by default.
          if (e.getMethod() == ZipEntry.STORED) {
            CRC32 crc = new CRC32();
            crc.update(d);
            o.setMethod(ZipEntry.STORED);
            o.setSize(d.length);
            o.setCompressedSize(d.length);
            o.setCrc(crc.getValue());
          }
          out.putNextEntry(o);
          out.write(d);
          out.closeEntry();
        }
      }
      // The new archive is built beside the original and moved over it, so the apk is replaced
      // only after the rewrite completes.
      Files.move(tmp, apk, StandardCopyOption.REPLACE_EXISTING);
    }

    void text(Path f) throws IOException {
      // Each lowercase 0x7fTTEEEE literal goes through id and is written back with eight hex
      // digits; for example, 0x7f040001 becomes 0x7f010001 when a = 1 and b = 4.
      Matcher m = Pattern.compile("0x7f([0-9a-f]{2})([0-9a-f]{4})").matcher(Files.readString(f));
      StringBuilder r = new StringBuilder();
      while (m.find()) {
        int v = id(0x7f000000 | Integer.parseInt(m.group(1), 16) << 16 | Integer.parseInt(m.group(2), 16));
        m.appendReplacement(r, String.format("0x%08x", v));
      }
      m.appendTail(r);
      Files.writeString(f, r);
    }
  }

  /** Support-library names in library classes -> their AndroidX names (what Jetifier maps them to). */
  static final Map<String, String> JETIFY = Map.ofEntries(
      Map.entry("android/support/v4/app/ActivityCompat", "androidx/core/app/ActivityCompat"),
      Map.entry("android/support/v4/app/ActivityOptionsCompat", "androidx/core/app/ActivityOptionsCompat"),
      Map.entry("android/support/v4/app/Fragment", "androidx/fragment/app/Fragment"),
      Map.entry("android/support/annotation/NonNull", "androidx/annotation/NonNull"),
      Map.entry("android/support/annotation/Nullable", "androidx/annotation/Nullable"),
      Map.entry("android/support/annotation/RequiresApi", "androidx/annotation/RequiresApi"),
      // refresh-layout-kernel (SmartRefreshLayout) is built against the support library too; nested
      // classes (RestrictTo$Scope, AppBarLayout$OnOffsetChangedListener) follow their outer name
      Map.entry("android/support/annotation/ColorInt", "androidx/annotation/ColorInt"),
      Map.entry("android/support/annotation/ColorRes", "androidx/annotation/ColorRes"),
      Map.entry("android/support/annotation/DrawableRes", "androidx/annotation/DrawableRes"),
      Map.entry("android/support/annotation/FloatRange", "androidx/annotation/FloatRange"),
      Map.entry("android/support/annotation/IdRes", "androidx/annotation/IdRes"),
      Map.entry("android/support/annotation/RestrictTo", "androidx/annotation/RestrictTo"),
      Map.entry("android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"),
      Map.entry("android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"),
      Map.entry("android/support/v4/app/FragmentActivity", "androidx/fragment/app/FragmentActivity"),
      Map.entry("android/support/v4/app/FragmentManager", "androidx/fragment/app/FragmentManager"),
      Map.entry("android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"),
      Map.entry("android/support/v4/view/NestedScrollingChild", "androidx/core/view/NestedScrollingChild"),
      Map.entry("android/support/v4/view/NestedScrollingChildHelper", "androidx/core/view/NestedScrollingChildHelper"),
      Map.entry("android/support/v4/view/NestedScrollingParent", "androidx/core/view/NestedScrollingParent"),
      Map.entry("android/support/v4/view/NestedScrollingParentHelper", "androidx/core/view/NestedScrollingParentHelper"),
      Map.entry("android/support/v4/view/ScrollingView", "androidx/core/view/ScrollingView"),
      Map.entry("android/support/v4/view/ViewCompat", "androidx/core/view/ViewCompat"),
      Map.entry("android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"),
      Map.entry("android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"),
      Map.entry("android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"));
  /**
   * Greedy over name characters and slashes but not '$' or ';'. So
   * Landroid/support/v4/app/FragmentActivity; yields the full FragmentActivity name rather than
   * the Fragment prefix, and Fragment$SavedState matches as Fragment with $SavedState kept.
   */
  static final Pattern SUPPORT_NAME = Pattern.compile("android/support/[A-Za-z0-9_/]+");

  /** Rewrites the UTF8 constants of a class file that name a JETIFY key; the rest is copied as it is. */
  static byte[] jetify(byte[] b, String where) throws IOException {
    // Classes without that byte sequence are returned as they are, without parsing.
    if (!new String(b, StandardCharsets.ISO_8859_1).contains("android/support/")) return b;
    DataInputStream in = new DataInputStream(new ByteArrayInputStream(b));
    ByteArrayOutputStream bo = new ByteArrayOutputStream(b.length + 64);
    DataOutputStream o = new DataOutputStream(bo);
    // Magic number, then minor and major version.
    o.writeInt(in.readInt());
    o.writeInt(in.readInt());
    int count = in.readUnsignedShort();
    o.writeShort(count);
    boolean changed = false;
    // Pool indexes run from 1 to count - 1.
    for (int i = 1; i < count; i++) {
      int tag = in.readUnsignedByte();
      o.writeByte(tag);
      switch (tag) {
        case 1 -> {
          // readUTF and writeUTF use the same u2-length modified UTF-8 as class files, so a
          // rewritten string gets its new length. The rest of the class refers to pool entries by
          // index, not offset, so a length change needs no other adjustment.
          String v = in.readUTF();
          Matcher m = SUPPORT_NAME.matcher(v);
          StringBuilder r = new StringBuilder();
          while (m.find()) {
            String to = JETIFY.get(m.group());
            if (to == null && verbose) log("support name left in " + where + ": " + m.group());
            m.appendReplacement(r, Matcher.quoteReplacement(to == null ? m.group() : to));
          }
          m.appendTail(r);
          changed |= !r.toString().equals(v);
          o.writeUTF(r.toString());
        }
        // Integer and float constants are 4 bytes.
        case 3, 4 -> o.writeInt(in.readInt());
        // Long and double constants take two pool slots, hence the extra increment.
        case 5, 6 -> { o.writeLong(in.readLong()); i++; }
        // Class, string, method type, module and package entries hold one u2 index.
        case 7, 8, 16, 19, 20 -> o.writeShort(in.readUnsignedShort());
        // Field, method and interface-method refs, name-and-type and the two dynamic kinds hold
        // two u2 values.
        case 9, 10, 11, 12, 17, 18 -> o.writeInt(in.readInt());
        // A method handle holds a u1 kind and a u2 reference index.
        case 15 -> { o.writeByte(in.readUnsignedByte()); o.writeShort(in.readUnsignedShort()); }
        default -> throw new IOException("bad constant tag " + tag + " in " + where);
      }
    }
    // When no string changed, the original array is returned, so unaffected classes stay
    // byte-identical.
    if (!changed) return b;
    if (verbose) log("jetified " + where);
    // Everything after the constant pool is copied unchanged.
    in.transferTo(o);
    return bo.toByteArray();
  }

  /** Copies the source roots to sourcesOut, less the kept-out files; deletes what is no longer there. */
  static void syncSources() throws IOException {
    Path out = Path.of(req("sourcesOut"));
    Path listFile = Path.of(req("keptOut"));
    // Entries in the kept-out list are relative to the directory three levels above the list file,
    // so the list file must sit at least three levels deep.
    Path base = listFile.getParent().getParent().getParent();
    Set<Path> keptOut = new HashSet<>();
    for (String line : Files.readAllLines(listFile)) {
      line = line.strip();
      // Blank lines and lines starting with # are ignored.
      if (!line.isEmpty() && !line.startsWith("#")) keptOut.add(base.resolve(line).normalize());
    }
    Set<Path> wanted = new HashSet<>();
    int kept = 0;
    for (String root : req("sources").split(",")) {
      Path r = Path.of(root);
      if (!Files.isDirectory(r)) continue;
      List<Path> files;
      try (Stream<Path> s = Files.walk(r)) {
        files = s.filter(Files::isRegularFile).filter(f -> f.toString().matches(".*\\.(kt|java)")).toList();
      }
      for (Path f : files) {
        // Matching is by normalized path, so a list entry must resolve to the same form, relative
        // or absolute, as the walked source path.
        if (keptOut.contains(f.normalize())) {
          kept++;
          continue;
        }
        Path t = out.resolve(r.relativize(f).toString());
        // Two roots holding the same relative path would write one target, so the build stops.
        if (!wanted.add(t)) fail("two source roots hold " + r.relativize(f));
        // A file is copied only when the target is missing or differs in size or timestamp.
        // COPY_ATTRIBUTES carries the timestamp over, so the next run finds them equal.
        if (!Files.exists(t) || Files.size(t) != Files.size(f)
            || Files.getLastModifiedTime(t).compareTo(Files.getLastModifiedTime(f)) != 0) {
          Files.createDirectories(t.getParent());
          Files.copy(f, t, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.COPY_ATTRIBUTES);
        }
      }
    }
    if (Files.isDirectory(out)) {
      try (Stream<Path> s = Files.walk(out)) {
        // Files in the mirror that this run didn't produce are deleted, including files newly kept
        // out; empty directories remain.
        for (Path t : s.filter(Files::isRegularFile).toList()) if (!wanted.contains(t)) Files.delete(t);
      }
    }
    System.out.printf("[android-prep] %d source files compiled, %d kept out%n", wanted.size(), kept);
  }

  static void log(String s) {
    if (verbose) System.out.println("[android-prep] " + s);
  }

  static String capture(List<String> cmd) throws Exception {
    Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    // Reading all output before waitFor keeps the child from blocking on a full pipe; stderr is
    // merged into the same stream.
    String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    if (p.waitFor() != 0) fail(String.join(" ", cmd) + " failed:\n" + out);
    return out;
  }

  static void run(List<String> cmd, Path logFile) throws Exception {
    Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    // The log is written even when aapt succeeds.
    Files.writeString(logFile, out);
    if (p.waitFor() != 0) fail("aapt failed (command in " + logFile.resolveSibling("aapt-command.txt") + "):\n" + out);
    if (verbose && !out.isBlank()) System.out.println(out);
  }

  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    try (Stream<Path> s = Files.walk(p)) {
      // Reverse order lists children before their parents, so each directory is empty when
      // deleted; the root itself is deleted too.
      for (Path q : (Iterable<Path>) s.sorted(Comparator.reverseOrder())::iterator) Files.delete(q);
    }
  }
}
