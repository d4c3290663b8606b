// Build step run by Maven (exec-maven-plugin at generate-sources) as a single-file Java program:
//   java tools/AndroidPrep.java key=value ...      (JDK 11+, no compilation step)
// It does, without an Android SDK, what the Android Gradle plugin does before javac/kotlinc:
//  1. mirrors src/main/java into a generated source root, leaving out the files that match
//     the exclusion list (glob patterns relative to src/main/java, one per line, # comments);
//  2. unpacks classes.jar (+ libs/*.jar) of every AAR dependency into target/classes
//     (test-only AARs into target/test-classes), so javac, kotlinc, surefire and exec see them;
//  3. copies the app's and each AAR's res/ (patched where aapt v1 is stricter than aapt2) and runs
//     Debian's aapt v1 once: R.java for the app package and for each library package that has
//     resources or whose classes use their R, plus an .apk that Robolectric loads.
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class AndroidPrep {
  static final Map<String, String> opt = new HashMap<>();

  static Path path(String key) {
    String v = opt.get(key);
    if (v == null) throw new IllegalArgumentException("missing argument " + key + "=...");
    return Paths.get(v);
  }

  public static void main(String[] args) throws Exception {
    for (String a : args) { int i = a.indexOf('='); opt.put(a.substring(0, i).trim(), a.substring(i + 1).trim()); }
    long t0 = System.currentTimeMillis();
    syncSources(path("src"), path("srcOut"), path("excludes"));

    List<Path> mainAars = aars(path("aarsMain"));
    List<Path> testAars = new ArrayList<>(aars(path("aarsAll")));
    testAars.removeAll(mainAars);

    Path work = path("work"), apk = path("apk"), gen = path("gen"), classes = path("classes");
    Path stamp = work.resolve("stamp.txt"), unpacked = classes.resolve(".aars-unpacked");
    String inputs = mainAars + "|" + testAars + "|" + opt.get("extraRPackages") + "|"
        + newest(path("res"), path("stubRes"), path("manifest"), path("assets"), path("self"));
    if (Files.exists(apk) && Files.isDirectory(gen) && Files.exists(unpacked)
        && Files.exists(stamp) && Files.readString(stamp).equals(inputs)) {
      System.out.println("[android-prep] resources and AARs up to date");
      return;
    }

    List<String> libResArgs = new ArrayList<>();
    Set<String> libPackages = new TreeSet<>();
    for (Path aar : mainAars) unpackAar(aar, classes, work, libResArgs, libPackages);
    for (Path aar : testAars) unpackAar(aar, path("testClasses"), null, null, null);
    Files.createDirectories(classes);
    Files.writeString(unpacked, "");

    // R classes the sources need in other packages (e.g. a former library module): extraRPackages=a.b:c.d
    for (String x : opt.getOrDefault("extraRPackages", "").split("[,:\\s]+")) if (!x.isEmpty()) libPackages.add(x);

    checkDuplicateValues(path("res"));
    Path appRes = work.resolve("app-res"), stubRes = work.resolve("stub-res");
    copyPatched(path("res"), appRes);
    copyPatched(path("stubRes"), stubRes);   // resources of the stand-ins in stubs/ (their R comes from extraRPackages)

    deleteTree(gen);
    Files.createDirectories(gen);
    Files.createDirectories(apk.getParent());
    String aapt = opt.getOrDefault("aapt", "aapt");
    if (!Files.exists(path("framework")))
      throw new IllegalStateException(path("framework") + " missing: apt-get install -y aapt android-framework-res");
    List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay",
        "-M", opt.get("manifest"), "-I", opt.get("framework"), "-J", gen.toString(), "-F", apk.toString(),
        "-S", appRes.toString()));
    cmd.addAll(List.of("-S", stubRes.toString()));
    cmd.addAll(libResArgs);                       // app first: it overrides the libraries
    if (Files.isDirectory(path("assets"))) cmd.addAll(List.of("-A", opt.get("assets")));
    if (!libPackages.isEmpty()) cmd.addAll(List.of("--extra-packages", String.join(":", libPackages)));
    Process p;
    try {
      p = new ProcessBuilder(cmd).inheritIO().start();
    } catch (IOException e) {
      throw new IllegalStateException("cannot run " + aapt + ": apt-get install -y aapt android-framework-res", e);
    }
    if (p.waitFor() != 0) throw new IllegalStateException("aapt failed: " + String.join(" ", cmd));
    Files.writeString(stamp, inputs);
    System.out.printf("[android-prep] %d AARs unpacked, R for %s + %d library packages, %s, %d ms%n",
        mainAars.size() + testAars.size(), "app", libPackages.size(), apk.getFileName(), System.currentTimeMillis() - t0);
  }

  /** The .aar entries of a class path file written by dependency:build-classpath. */
  static List<Path> aars(Path listFile) throws IOException {
    String s = Files.readString(listFile).trim();
    if (s.isEmpty()) return List.of();
    return Arrays.stream(s.split(File.pathSeparator)).filter(x -> x.endsWith(".aar")).map(Paths::get)
        .collect(Collectors.toList());
  }

  /**
   * Extracts the classes of one AAR into classesOut and, if work is given, its res/ (patched)
   * into work/NAME/res. Its package gets an R class if it has resources or its classes use its R.
   */
  static void unpackAar(Path aar, Path classesOut, Path work, List<String> resArgs, Set<String> packages)
      throws IOException {
    String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
    Path resOut = work == null ? null : work.resolve(name).resolve("res");
    if (resOut != null) deleteTree(resOut);
    boolean hasRes = false, usesR = false;
    try (ZipFile z = new ZipFile(aar.toFile())) {
      String pkg = null;
      ZipEntry manifest = z.getEntry("AndroidManifest.xml");
      if (manifest != null) {
        Matcher m = Pattern.compile("\\bpackage\\s*=\\s*\"([^\"]+)\"")
            .matcher(new String(z.getInputStream(manifest).readAllBytes(), StandardCharsets.UTF_8));
        if (m.find()) pkg = m.group(1);
      }
      String ownR = pkg == null ? "\u0000" : pkg.replace('.', '/') + "/R$";
      for (ZipEntry e : Collections.list(z.entries())) {
        String n = e.getName();
        if (e.isDirectory()) continue;
        if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
          try (InputStream in = z.getInputStream(e)) { usesR |= unjar(in, classesOut, ownR); }
        } else if (resOut != null && n.startsWith("res/")) {
          Path out = resOut.resolve(n.substring(4));
          Files.createDirectories(out.getParent());
          Files.write(out, patch(n, z.getInputStream(e).readAllBytes()));
          hasRes = true;
        }
      }
      if (resArgs != null && hasRes) { resArgs.add("-S"); resArgs.add(resOut.toString()); }
      if (packages != null && pkg != null && (hasRes || usesR)) packages.add(pkg);
    }
  }

  /** Unpacks a jar; tells whether one of its classes contains needle (e.g. "androidx/core/R$"). */
  static boolean unjar(InputStream in, Path out, String needle) throws IOException {
    boolean found = false;
    ZipInputStream zin = new ZipInputStream(in);
    for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
      String n = e.getName();
      if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.endsWith("module-info.class")) continue;
      Path f = out.resolve(n);
      Files.createDirectories(f.getParent());
      byte[] b = zin.readAllBytes();
      Files.write(f, b);
      if (!found && n.endsWith(".class")) found = new String(b, StandardCharsets.ISO_8859_1).contains(needle);
    }
    return found;
  }

  static void copyPatched(Path res, Path out) throws IOException {
    deleteTree(out);
    Files.createDirectories(out);
    if (!Files.isDirectory(res)) return;
    try (Stream<Path> s = Files.walk(res)) {
      for (Path f : (Iterable<Path>) s.filter(Files::isRegularFile)::iterator) {
        Path rel = res.relativize(f), t = out.resolve(rel.toString());
        Files.createDirectories(t.getParent());
        Files.write(t, patch("res/" + rel.toString().replace('\\', '/'), Files.readAllBytes(f)));
      }
    }
  }

  /** Rewrites what aapt v1 rejects but aapt2 (which built the AARs) accepts. */
  static byte[] patch(String path, byte[] b) {
    if (!path.endsWith(".xml")) return b;
    String x = new String(b, StandardCharsets.UTF_8);
    if (path.matches("(.*/)?res/values[^/]*/[^/]*")) {
      // <id name="a"/>  ->  <item type="id" name="a"/>
      x = x.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
      // <attr name="android:foo" format="..."/> in a declare-styleable: aapt v1 says "already defined"
      Matcher m = Pattern.compile("<attr\\b[^>]*name=\"android:[^>]*>").matcher(x);
      StringBuilder sb = new StringBuilder();
      while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(m.group().replaceAll("\\s+format=\"[^\"]*\"", "")));
      m.appendTail(sb);
      x = sb.toString();
    } else {
      // a layout may name an id that is declared (@+id) further down or in another file
      x = x.replace("\"@id/", "\"@+id/");
    }
    return x.getBytes(StandardCharsets.UTF_8);
  }

  /** Mirrors src into out minus the files matching a glob of the exclusion list; drops stale copies. */
  static void syncSources(Path src, Path out, Path excludeFile) throws IOException {
    List<PathMatcher> excludes = new ArrayList<>();
    if (Files.exists(excludeFile))
      for (String l : Files.readAllLines(excludeFile)) {
        l = l.replaceAll("#.*", "").trim();
        if (!l.isEmpty()) excludes.add(FileSystems.getDefault().getPathMatcher("glob:" + l));
      }
    Set<Path> keep = new HashSet<>();
    int copied = 0, skipped = 0;
    try (Stream<Path> s = Files.walk(src)) {
      for (Path f : (Iterable<Path>) s.filter(Files::isRegularFile)::iterator) {
        Path rel = src.relativize(f);
        if (excludes.stream().anyMatch(m -> m.matches(rel))) { skipped++; continue; }
        Path t = out.resolve(rel.toString());
        keep.add(t);
        if (Files.exists(t) && Files.size(t) == Files.size(f)
            && Files.getLastModifiedTime(t).toMillis() == Files.getLastModifiedTime(f).toMillis()) continue;
        Files.createDirectories(t.getParent());
        Files.copy(f, t, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.COPY_ATTRIBUTES);
        copied++;
      }
    }
    if (Files.exists(out))
      try (Stream<Path> s = Files.walk(out)) {
        for (Path f : (Iterable<Path>) s.filter(Files::isRegularFile)::iterator) if (!keep.contains(f)) Files.delete(f);
      }
    System.out.printf("[android-prep] sources: %d compiled (%d copied), %d left out by %s%n",
        keep.size(), copied, skipped, excludeFile.getFileName());
  }

  /** aapt v1 lets a value name stand twice in one res dir and keeps either one: refuse that. */
  static void checkDuplicateValues(Path res) throws IOException {
    Pattern value = Pattern.compile("<(string-array|string|color|dimen|style|integer-array|array|bool|integer|plurals|declare-styleable)\\b[^>]*?\\bname=\"([^\"]+)\""
        + "|<item\\b[^>]*?\\btype=\"(\\w+)\"[^>]*?\\bname=\"([^\"]+)\"|<item\\b[^>]*?\\bname=\"([^\"]+)\"[^>]*?\\btype=\"(\\w+)\"");
    Map<String, String> seen = new HashMap<>();
    List<String> dups = new ArrayList<>();
    if (!Files.isDirectory(res)) return;
    try (Stream<Path> s = Files.walk(res)) {
      for (Path f : (Iterable<Path>) s.filter(x -> x.toString().endsWith(".xml") && x.getParent().getFileName().toString().startsWith("values")).sorted()::iterator) {
        String x = Files.readString(f).replaceAll("(?s)<!--.*?-->", "");
        Matcher m = value.matcher(x);
        while (m.find()) {
          String type = m.group(1) != null ? m.group(1).replaceAll(".*array", "array") : m.group(3) != null ? m.group(3) : m.group(6);
          String name = m.group(2) != null ? m.group(2) : m.group(4) != null ? m.group(4) : m.group(5);
          String key = f.getParent().getFileName() + "/" + type + "/" + name, where = f.getFileName().toString();
          String before = seen.putIfAbsent(key, where);
          if (before != null) dups.add(key + " in " + before + " and " + where);
        }
      }
    }
    if (!dups.isEmpty()) throw new IllegalStateException("resource values defined twice:\n  " + String.join("\n  ", dups));
  }

  static long newest(Path... roots) throws IOException {
    long t = 0;
    for (Path r : roots) {
      if (!Files.exists(r)) continue;
      try (Stream<Path> s = Files.walk(r)) { t = Math.max(t, s.mapToLong(p -> p.toFile().lastModified()).max().orElse(0)); }
    }
    return t;
  }

  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    try (Stream<Path> s = Files.walk(p)) {
      for (Path f : (Iterable<Path>) s.sorted(Comparator.reverseOrder())::iterator) Files.delete(f);
    }
  }
}
