import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.function.Predicate;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Android resource/AAR step for a plain Maven build. Run by exec-maven-plugin in generate-sources as a JDK
 * single-file program (java tools/AndroidPrep.java --key=value ...). Needs only the JDK and Debian's `aapt` package.
 *
 *  1. unpacks every AAR that maven-dependency-plugin:build-classpath listed: classes.jar (+ libs/*.jar) go into
 *     target/classes (compile/runtime AARs) or target/test-classes (test-only AARs, e.g. androidx.test:monitor);
 *  2. pins resource ids to the ones hard-coded in the committed R.java files (every R.java under --src whose
 *     package is not the app package): --mode=aapt1, a generated public.xml (+ a type-id swap, see aapt1());
 *     --mode=aapt2, aapt2 --stable-ids. Both tools come with Debian's package "aapt";
 *  3. links app res + every AAR's res: R.java for the app package and for each AAR package (--extra-packages,
 *     never for a package that has a committed R) into target/generated-sources/aapt, binary resources into
 *     target/android/resources.ap_;
 *  4. writes com/android/tools/test_config.properties into target/test-classes: Robolectric 4.18.1 reads
 *     android_merged_manifest, android_resource_apk and android_custom_package from it (binary resources mode).
 */
public class AndroidPrep {
  static final Map<String, List<String>> opts = new LinkedHashMap<>();
  static String opt(String k, String def) { List<String> v = opts.get(k); return v == null ? def : v.get(v.size() - 1); }
  static List<String> opts(String k) { return opts.getOrDefault(k, List.of()); }
  static boolean verbose;

  public static void main(String[] args) throws Exception {
    for (String a : args) {
      int i = a.indexOf('=');
      if (!a.startsWith("--") || i < 0) throw new IllegalArgumentException("bad argument " + a);
      opts.computeIfAbsent(a.substring(2, i), k -> new ArrayList<>()).add(a.substring(i + 1));
    }
    verbose = Boolean.parseBoolean(opt("verbose", "false"));
    String mode = opt("mode", "aapt2");
    Path build = Paths.get(opt("build", "target")).toAbsolutePath();
    Path androidDir = build.resolve("android");
    Path classes = build.resolve("classes"), testClasses = build.resolve("test-classes");
    Path gen = build.resolve("generated-sources/aapt");
    String appPackage = Objects.requireNonNull(opt("package", null), "--package");
    Path manifest = Paths.get(opt("manifest", "src/main/AndroidManifest.xml")).toAbsolutePath();
    Path framework = Paths.get(opt("framework", "/usr/share/android-framework-res/framework-res.apk"));
    if (!Files.isRegularFile(framework)) fail(framework + " missing: apt-get install -y aapt android-framework-res");

    // ---- 1. AARs (main list is in class-path order: dependents before their dependencies)
    List<Path> mainAars = readList(Paths.get(opt("aars-main", androidDir.resolve("aars-main.txt").toString())));
    List<Path> allAars = readList(Paths.get(opt("aars-all", androidDir.resolve("aars-all.txt").toString())));
    Set<Path> mainSet = new HashSet<>(mainAars);
    List<Path> aarRes = new ArrayList<>();          // highest priority first
    Set<String> libPackages = new TreeSet<>();
    for (Path aar : allAars) {
      boolean isMain = mainSet.contains(aar);
      // ~/.m2/repository/<group path>/<artifact>/<version>/<artifact>-<version>.aar -> "<last group part>.<artifact>-<version>"
      Path gp = aar.getParent().getParent().getParent();
      Path dir = androidDir.resolve("aar").resolve((gp != null ? gp.getFileName() + "." : "") + aar.getFileName().toString().replaceAll("\\.aar$", ""));
      String stamp = "v4 " + missingAndroidAttrs();
      if (!Files.isRegularFile(dir.resolve(".done")) || !Files.readString(dir.resolve(".done")).equals(stamp)) {
        deleteTree(dir);                                     // an AAR in ~/.m2 never changes for its version
        unzip(aar, dir, e -> true);
        sanitizeRes(dir.resolve("res"));
        Files.writeString(dir.resolve(".done"), stamp);
      }
      List<Path> jars = new ArrayList<>();
      if (Files.isRegularFile(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
      if (Files.isDirectory(dir.resolve("libs"))) try (Stream<Path> s = Files.list(dir.resolve("libs"))) {
        s.filter(p -> p.toString().endsWith(".jar")).sorted().forEach(jars::add);
      }
      for (Path jar : jars)
        unzip(jar, isMain ? classes : testClasses, e -> !e.equals("META-INF/MANIFEST.MF") && !e.endsWith("module-info.class"));
      if (!isMain) continue;
      if (Files.isDirectory(dir.resolve("res")) && hasFiles(dir.resolve("res"))) aarRes.add(dir.resolve("res"));
      Path am = dir.resolve("AndroidManifest.xml");
      if (Files.isRegularFile(am)) {
        Matcher m = Pattern.compile("package\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(am));
        if (m.find()) libPackages.add(m.group(1));
      }
    }
    List<Path> appRes = new ArrayList<>();
    for (String r : opts("res")) if (Files.isDirectory(Paths.get(r))) appRes.add(Paths.get(r).toAbsolutePath());

    // committed R classes: their ids are pinned, and aapt must not generate those packages
    Map<String, Path> committedR = new TreeMap<>();
    for (String src : opts("src")) findCommittedR(Paths.get(src), committedR);
    if (committedR.containsKey(appPackage)) fail("the app package " + appPackage + " has a committed R: " + committedR.get(appPackage));
    libPackages.removeAll(committedR.keySet());
    libPackages.remove(appPackage);
    Map<String, Long> pins = new TreeMap<>();     // "type/Mangled_name" -> id
    Map<Long, String> byId = new HashMap<>();
    for (Path r : committedR.values()) {
      for (Map.Entry<String, Long> e : parseCommittedR(r).entrySet()) {
        Long prev = pins.putIfAbsent(e.getKey(), e.getValue());
        if (prev != null && !prev.equals(e.getValue()))
          fail(e.getKey() + " has two ids in the committed R files: 0x" + Long.toHexString(prev) + " and 0x" + Long.toHexString(e.getValue()) + " (" + r + ")");
        String other = byId.putIfAbsent(e.getValue(), e.getKey());
        if (other != null && !other.equals(e.getKey())) fail("0x" + Long.toHexString(e.getValue()) + " is both " + other + " and " + e.getKey());
      }
    }

    deleteTree(gen);
    Files.createDirectories(gen);
    Path apk = androidDir.resolve("resources.ap_");
    Files.deleteIfExists(apk);
    List<String> extra = new ArrayList<>(libPackages);
    if (mode.equals("aapt2")) aapt2(manifest, framework, appPackage, appRes, aarRes, extra, pins, androidDir, gen, apk);
    else if (mode.equals("aapt1")) aapt1(manifest, framework, appPackage, appRes, aarRes, extra, pins, androidDir, gen, apk);
    else fail("--mode must be aapt2 or aapt1");

    // ---- 4. Robolectric: binary resources (RobolectricTestRunner reads this file from the test class path)
    Path props = testClasses.resolve("com/android/tools/test_config.properties");
    Files.createDirectories(props.getParent());
    Properties p = new Properties();
    p.setProperty("android_merged_manifest", manifest.toString());
    p.setProperty("android_resource_apk", apk.toString());
    p.setProperty("android_custom_package", appPackage);
    try (Writer w = Files.newBufferedWriter(props)) { p.store(w, "written by tools/AndroidPrep.java"); }
    System.out.println("[android-prep] " + mode + ": " + allAars.size() + " AARs (" + mainAars.size() + " main, " + aarRes.size()
        + " with res), R for " + appPackage + " + " + extra.size() + " library packages; committed R kept: " + committedR.keySet());
  }

  // ------------------------------------------------------------------ aapt2 (from the same Debian package)
  static void aapt2(Path manifest, Path framework, String pkg, List<Path> appRes, List<Path> aarRes, List<String> extra,
                    Map<String, Long> pins, Path androidDir, Path gen, Path apk) throws Exception {
    String aapt2 = opt("aapt2", "/usr/lib/android-sdk/build-tools/debian/aapt2");
    Path flat = androidDir.resolve("flat");
    Files.createDirectories(flat);
    // compile: one archive per res dir; an AAR's is kept between builds, the app's is redone
    List<Path> overlays = new ArrayList<>();      // lowest priority first: aapt2 -R lets the last one win
    for (int i = aarRes.size() - 1; i >= 0; i--) {
      Path res = aarRes.get(i);
      Path out = res.getParent().resolve("res-aapt2.zip");      // beside the unpacked AAR: goes when it is redone
      if (!Files.isRegularFile(out)) run(List.of(aapt2, "compile", "--dir", res.toString(), "-o", out.toString()));
      overlays.add(out);
    }
    for (int i = appRes.size() - 1; i >= 0; i--) {
      Path out = flat.resolve("app-" + i + ".zip");
      Files.deleteIfExists(out);
      run(List.of(aapt2, "compile", "--dir", appRes.get(i).toString(), "-o", out.toString()));
      overlays.add(out);
    }
    List<String> link = new ArrayList<>(List.of(aapt2, "link", "--manifest", manifest.toString(), "-I", framework.toString(),
        "--auto-add-overlay", "--no-version-vectors"));
    for (String a : opts("assets")) if (Files.isDirectory(Paths.get(a))) { link.add("-A"); link.add(a); }
    for (Path o : overlays) { link.add("-R"); link.add(o.toString()); }
    Path stable = androidDir.resolve("stable-ids.txt");
    Files.deleteIfExists(stable);
    if (!pins.isEmpty()) {
      // pass 1 only to learn the real names (R fields mangle "Theme.AppCompat" to "Theme_AppCompat")
      Path probe = androidDir.resolve("probe.ap_"), probeIds = androidDir.resolve("probe-ids.txt");
      List<String> cmd = new ArrayList<>(link);
      cmd.addAll(List.of("-o", probe.toString(), "--emit-ids", probeIds.toString()));
      run(cmd);
      Map<String, String> real = new HashMap<>();     // type/Mangled -> type/real
      for (String line : Files.readAllLines(probeIds)) {
        int c = line.indexOf(':'), eq = line.indexOf(" = ");
        if (c < 0 || eq < 0) continue;
        String tn = line.substring(c + 1, eq).trim();
        real.put(mangle(tn), tn);
      }
      StringBuilder sb = new StringBuilder();
      int skipped = 0;
      for (Map.Entry<String, Long> e : pins.entrySet()) {
        String tn = real.get(e.getKey());
        if (tn == null) {          // named in a committed R but defined nowhere: still listed, so that its id stays reserved
          skipped++;
          tn = e.getKey();
          if (verbose) System.out.println("[android-prep] not defined, id only reserved: " + e.getKey());
        }
        sb.append(pkg).append(':').append(tn).append(" = 0x").append(String.format("%08x", e.getValue())).append('\n');
      }
      Files.writeString(stable, sb.toString());
      link.addAll(List.of("--stable-ids", stable.toString()));
      System.out.println("[android-prep] pinned " + (pins.size() - skipped) + " ids from the committed R files"
          + (skipped > 0 ? " (" + skipped + " more are named there but defined by no res dir: their ids stay unused)" : ""));
    }
    link.addAll(List.of("-o", apk.toString(), "--java", gen.toString(), "--output-text-symbols", androidDir.resolve("R.txt").toString()));
    if (!extra.isEmpty()) { link.add("--extra-packages"); link.add(String.join(":", extra)); }
    run(link);
    verifyPins(androidDir.resolve("R.txt"), pins);
  }

  // ------------------------------------------------------------------ aapt1 (public.xml)
  /**
   * aapt1 honours <public> and fills the holes with unpinned resources, but aborts ("First type is not attr!") unless
   * type 0x01 is attr. AGP/aapt2 ids usually have anim at 0x01 and attr at 0x04. So aapt1 is given the pins with those
   * two type ids swapped, and afterwards the swap is undone in resources.arsc, in every compiled XML of the .ap_ and in
   * the generated R.java/R.txt (a pure type-id permutation: entry indices and the sort order of bag keys and of XML
   * attributes do not change, since all app attrs move together).
   */
  static void aapt1(Path manifest, Path framework, String pkg, List<Path> appRes, List<Path> aarRes, List<String> extra,
                    Map<String, Long> pins, Path androidDir, Path gen, Path apk) throws Exception {
    List<Path> resDirs = new ArrayList<>(appRes);
    resDirs.addAll(aarRes);                       // aapt1: the first -S wins
    int swapA = 1, swapB = 1;                     // type ids exchanged between aapt1's table and the final one
    if (!pins.isEmpty()) {
      Path probeDir = androidDir.resolve("probe");
      deleteTree(probeDir);
      Files.createDirectories(probeDir);
      run(aapt1Command(manifest, framework, resDirs, List.of(), probeDir, probeDir.resolve("probe.ap_"), probeDir));
      Map<String, String> real = new HashMap<>();  // type/Mangled -> type/real name
      Matcher m = Pattern.compile("spec resource 0x[0-9a-f]+ [^:]+:([^:]+):").matcher(
          capture(List.of(opt("aapt", "aapt"), "dump", "resources", probeDir.resolve("probe.ap_").toString())));
      while (m.find()) real.put(mangle(m.group(1)), m.group(1));
      Map<String, Integer> typeIds = new TreeMap<>();
      for (Map.Entry<String, Long> e : pins.entrySet()) typeIds.put(e.getKey().split("/")[0], (int) ((e.getValue() >> 16) & 0xff));
      Integer attrType = typeIds.get("attr");
      String atOne = typeIds.entrySet().stream().filter(e -> e.getValue() == 1 && !e.getKey().equals("attr")).map(Map.Entry::getKey).findFirst().orElse(null);
      boolean pinAttr = false;
      if (attrType != null && attrType != 1) { swapB = attrType; }
      else if (attrType == null && atOne != null) {
        swapB = 1 + typeIds.values().stream().max(Integer::compare).orElse(1);   // a free type id
        pinAttr = true;                           // and hold type 0x01 for attr
      }
      final int a = swapA, b = swapB;
      StringBuilder pub = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
      StringBuilder ids = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
      int skipped = 0;
      for (Map.Entry<String, Long> e : pins.entrySet()) {
        String tn = real.get(e.getKey());
        if (tn == null) {          // named in a committed R, defined nowhere: a placeholder keeps aapt1 off its id
          skipped++;
          tn = e.getKey();
          String[] t = tn.split("/", 2);
          if (!t[0].equals("id")) ids.append("  ").append(placeholder(t[0], t[1])).append('\n');
        }
        String[] t = tn.split("/", 2);
        pub.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n", t[0], t[1], swapTypes((int) (long) e.getValue(), a, b)));
        // aapt1 applies <public> before it has seen the @+id/ of layouts: declare the pinned ids as values too
        if (t[0].equals("id")) ids.append(String.format("  <item type=\"id\" name=\"%s\"/>%n", t[1]));
      }
      if (pinAttr) {
        String anyAttr = real.values().stream().filter(x -> x.startsWith("attr/")).sorted().findFirst().orElse(null);
        if (anyAttr != null) pub.append(String.format("  <public type=\"attr\" name=\"%s\" id=\"0x7f010000\"/>%n", anyAttr.substring(5)));
      }
      Path pubRes = androidDir.resolve("public-res/values");
      deleteTree(pubRes.getParent());
      Files.createDirectories(pubRes);
      Files.writeString(pubRes.resolve("public.xml"), pub.append("</resources>\n").toString());
      Files.writeString(pubRes.resolve("ids.xml"), ids.append("</resources>\n").toString());
      resDirs.add(0, pubRes.getParent());
      System.out.println("[android-prep] pinned " + pins.size() + " ids from the committed R files"
          + (skipped > 0 ? " (" + skipped + " of them defined by no res dir: placeholders hold their ids)" : "")
          + (a != b ? "; aapt1 type ids 0x" + Integer.toHexString(a) + "<->0x" + Integer.toHexString(b) + " swapped back afterwards" : ""));
    }
    Path symbols = androidDir.resolve("aapt1-symbols");
    Files.createDirectories(symbols);
    run(aapt1Command(manifest, framework, resDirs, extra, gen, apk, symbols));
    if (swapA != swapB) {
      final int a = swapA, b = swapB;
      swapTypesInApk(apk, a, b);
      List<Path> javas;
      try (Stream<Path> st = Files.walk(gen)) { javas = st.filter(f -> f.toString().endsWith(".java")).collect(Collectors.toList()); }
      for (Path j : javas) Files.writeString(j, swapTypesInText(Files.readString(j), a, b));
      Files.writeString(androidDir.resolve("R.txt"), swapTypesInText(Files.readString(symbols.resolve("R.txt")), a, b));
    } else {
      Files.copy(symbols.resolve("R.txt"), androidDir.resolve("R.txt"), StandardCopyOption.REPLACE_EXISTING);
    }
    verifyPins(androidDir.resolve("R.txt"), pins);
  }

  /** A value-only definition of a resource, for aapt1 to hold an id that a committed R names. */
  static String placeholder(String type, String name) {
    switch (type) {
      case "attr": return "<attr name=\"" + name + "\" format=\"string\"/>";
      case "id": return "<item type=\"id\" name=\"" + name + "\"/>";
      case "style": return "<style name=\"" + name + "\"/>";
      case "string": return "<string name=\"" + name + "\"></string>";
      case "color": return "<color name=\"" + name + "\">#00000000</color>";
      case "dimen": return "<dimen name=\"" + name + "\">0dp</dimen>";
      case "bool": return "<bool name=\"" + name + "\">false</bool>";
      case "integer": return "<integer name=\"" + name + "\">0</integer>";
      case "array": return "<array name=\"" + name + "\"></array>";
      case "plurals": return "<plurals name=\"" + name + "\"><item quantity=\"other\"></item></plurals>";
      default: return "<item type=\"" + type + "\" name=\"" + name + "\">@android:color/transparent</item>";   // file types: an alias
    }
  }

  static int swapTypes(int id, int a, int b) {
    if ((id >>> 24) != 0x7f) return id;
    int t = (id >>> 16) & 0xff;
    if (t == a) t = b; else if (t == b) t = a; else return id;
    return (id & 0xff00ffff) | (t << 16);
  }

  static String swapTypesInText(String text, int a, int b) {
    Matcher m = Pattern.compile("0x7f[0-9a-fA-F]{6}").matcher(text);
    StringBuilder sb = new StringBuilder();
    while (m.find()) m.appendReplacement(sb, String.format("0x%08x", swapTypes((int) Long.parseLong(m.group().substring(2), 16), a, b)));
    m.appendTail(sb);
    return sb.toString();
  }

  /** Rewrites resources.arsc and every compiled XML of the .ap_ with type ids a and b exchanged. */
  static void swapTypesInApk(Path apk, int a, int b) throws IOException {
    Path tmp = apk.resolveSibling(apk.getFileName() + ".tmp");
    try (ZipFile in = new ZipFile(apk.toFile()); ZipOutputStream out = new ZipOutputStream(Files.newOutputStream(tmp))) {
      for (ZipEntry e : Collections.list(in.entries())) {
        byte[] data = in.getInputStream(e).readAllBytes();
        java.nio.ByteBuffer buf = java.nio.ByteBuffer.wrap(data).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        if (e.getName().equals("resources.arsc")) swapInArsc(buf, a, b);
        else if (e.getName().endsWith(".xml") && data.length >= 8 && buf.getShort(0) == 0x0003) swapInXml(buf, a, b);
        ZipEntry o = new ZipEntry(e.getName());
        o.setMethod(e.getMethod());
        if (e.getMethod() == ZipEntry.STORED) {
          CRC32 crc = new CRC32();
          crc.update(data);
          o.setSize(data.length);
          o.setCompressedSize(data.length);
          o.setCrc(crc.getValue());
        }
        out.putNextEntry(o);
        out.write(data);
        out.closeEntry();
      }
    }
    Files.move(tmp, apk, StandardCopyOption.REPLACE_EXISTING);
  }

  static void swapValue(java.nio.ByteBuffer buf, int pos, int a, int b) {   // Res_value at pos
    int type = buf.get(pos + 3) & 0xff;
    if (type == 0x01 || type == 0x02 || type == 0x07 || type == 0x08) buf.putInt(pos + 4, swapTypes(buf.getInt(pos + 4), a, b));
  }

  static void swapInArsc(java.nio.ByteBuffer buf, int a, int b) {
    int pos = buf.getShort(2) & 0xffff, end = buf.getInt(4);
    for (; pos < end; pos += buf.getInt(pos + 4)) {
      if ((buf.getShort(pos) & 0xffff) != 0x0200) continue;           // RES_TABLE_PACKAGE_TYPE
      int pkg = pos, pkgEnd = pos + buf.getInt(pos + 4);
      if (buf.getInt(pkg + 8) != 0x7f) continue;
      // type names: string i names type i+1; exchange the two offsets
      int pool = pkg + buf.getInt(pkg + 8 + 4 + 256);
      int count = buf.getInt(pool + 8), offs = pool + (buf.getShort(pool + 2) & 0xffff);
      if (Math.max(a, b) > count) throw new IllegalStateException("type 0x" + Integer.toHexString(Math.max(a, b)) + " does not exist in aapt1's table");
      int oa = buf.getInt(offs + 4 * (a - 1)), ob = buf.getInt(offs + 4 * (b - 1));
      buf.putInt(offs + 4 * (a - 1), ob);
      buf.putInt(offs + 4 * (b - 1), oa);
      for (int c = pkg + (buf.getShort(pkg + 2) & 0xffff); c < pkgEnd; c += buf.getInt(c + 4)) {
        int ctype = buf.getShort(c) & 0xffff;
        if (ctype != 0x0201 && ctype != 0x0202) continue;              // TYPE, TYPE_SPEC
        int id = buf.get(c + 8) & 0xff;
        if (id == a) buf.put(c + 8, (byte) b); else if (id == b) buf.put(c + 8, (byte) a);
        if (ctype != 0x0201) continue;
        if ((buf.get(c + 9) & 0x01) != 0) throw new IllegalStateException("sparse type chunk");
        int entryCount = buf.getInt(c + 12), entriesStart = c + buf.getInt(c + 16), offsets = c + (buf.getShort(c + 2) & 0xffff);
        for (int i = 0; i < entryCount; i++) {
          int off = buf.getInt(offsets + 4 * i);
          if (off == -1) continue;
          int e = entriesStart + off, size = buf.getShort(e) & 0xffff, flags = buf.getShort(e + 2) & 0xffff;
          if ((flags & 0x0001) != 0) {                                   // bag: parent, count, maps
            buf.putInt(e + 8, swapTypes(buf.getInt(e + 8), a, b));
            int n = buf.getInt(e + 12);
            for (int k = 0, map = e + size; k < n; k++, map += 12) {
              buf.putInt(map, swapTypes(buf.getInt(map), a, b));
              swapValue(buf, map + 4, a, b);
            }
          } else {
            swapValue(buf, e + size, a, b);
          }
        }
      }
    }
  }

  static void swapInXml(java.nio.ByteBuffer buf, int a, int b) {
    int end = buf.getInt(4);
    for (int c = buf.getShort(2) & 0xffff; c < end; c += buf.getInt(c + 4)) {
      int type = buf.getShort(c) & 0xffff, hs = buf.getShort(c + 2) & 0xffff, size = buf.getInt(c + 4);
      if (type == 0x0180) {                                              // resource map: attr ids
        for (int p = c + hs; p < c + size; p += 4) buf.putInt(p, swapTypes(buf.getInt(p), a, b));
      } else if (type == 0x0102) {                                       // start element
        int ext = c + hs, start = buf.getShort(ext + 8) & 0xffff, asize = buf.getShort(ext + 10) & 0xffff, n = buf.getShort(ext + 12) & 0xffff;
        for (int i = 0; i < n; i++) swapValue(buf, ext + start + i * asize + 12, a, b);
      } else if (type == 0x0104) {                                       // CDATA
        swapValue(buf, c + hs + 4, a, b);
      }
    }
  }

  static List<String> aapt1Command(Path manifest, Path framework, List<Path> resDirs, List<String> extra, Path genDir, Path apk, Path symbolsDir) {
    List<String> cmd = new ArrayList<>(List.of(opt("aapt", "aapt"), "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
        "-M", manifest.toString(), "-I", framework.toString(), "-J", genDir.toString(), "--output-text-symbols", symbolsDir.toString()));
    for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
    for (String a : opts("assets")) if (Files.isDirectory(Paths.get(a))) { cmd.add("-A"); cmd.add(a); }
    if (!extra.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", extra)); }
    cmd.addAll(List.of("-0", "arsc", "-F", apk.toString()));
    return cmd;
  }

  /** Fail the build if a committed id did not come out as pinned (a resource that exists got another id). */
  static void verifyPins(Path rTxt, Map<String, Long> pins) throws IOException {
    Map<String, Long> got = new HashMap<>();
    for (String line : Files.readAllLines(rTxt)) {
      String[] f = line.split(" ");
      if (f.length == 4 && f[0].equals("int") && !f[1].equals("styleable")) got.put(f[1] + "/" + f[2], Long.decode(f[3]) & 0xffffffffL);
    }
    List<String> bad = new ArrayList<>();
    for (Map.Entry<String, Long> e : pins.entrySet()) {
      Long g = got.get(e.getKey());
      if (g != null && !g.equals(e.getValue())) bad.add(e.getKey() + " wanted 0x" + Long.toHexString(e.getValue()) + " got 0x" + Long.toHexString(g));
    }
    if (!bad.isEmpty()) fail("ids differ from the committed R files: " + bad.subList(0, Math.min(20, bad.size())));
  }

  static String mangle(String typeSlashName) { return typeSlashName.replaceAll("[.:-]", "_"); }

  // ------------------------------------------------------------------ helpers
  static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*(/>|>\\s*</id>)");
  static final Pattern ATTR_TAG = Pattern.compile("<attr\\b[^>]*>");
  static final Pattern FORMAT = Pattern.compile("\\s+format=\"[^\"]*\"");

  /** Framework attrs newer than the framework-res.apk linked against (API 29): AndroidX >= core 1.7 names android:lStar. */
  static List<String> missingAndroidAttrs() {
    return Arrays.stream(opt("missing-android-attrs", "lStar").split(",")).map(String::trim).filter(x -> !x.isEmpty()).collect(Collectors.toList());
  }

  /**
   * AAR res is written for the AGP's aapt2 and a newer framework. Rewrite what Debian's aapt1/aapt2 (Android 10) reject:
   *  - values: <id name="x"/> -> <item type="id" name="x"/>            (aapt1: "Found tag id where item is expected")
   *  - values: <attr format=".." name="android:x"/> in a styleable -> no format  (aapt1: "has already been defined")
   *  - layouts: a forward reference "@id/x" -> "@+id/x"              (aapt1: "No resource found", material 1.4.0)
 *  - android:lStar (API 31) and other --missing-android-attrs: a styleable's <attr name="android:lStar"/> becomes a
   *    private <attr name="android_lStar"/> (same R field name ColorStateListItem_android_lStar), style items and XML
   *    attributes naming it are dropped                        (both: "resource android:attr/lStar not found")
   */
  static void sanitizeRes(Path res) throws IOException {
    if (!Files.isDirectory(res)) return;
    List<Path> files;
    try (Stream<Path> s = Files.walk(res)) { files = s.filter(f -> f.toString().endsWith(".xml")).collect(Collectors.toList()); }
    List<String> missing = missingAndroidAttrs();
    for (Path f : files) {
      String in = Files.readString(f), out = in;
      boolean values = f.getParent().getFileName().toString().startsWith("values");
      for (String a : missing) {
        String q = Pattern.quote(a);
        if (values) {
          out = out.replaceAll("<attr\\s+name=\"android:" + q + "\"\\s*/>", "<attr name=\"android_" + a + "\" format=\"float|integer|reference|color|dimension|boolean|string\"/>");
          out = out.replaceAll("(?s)<item\\s+name=\"android:" + q + "\"\\s*>.*?</item>", "");
        } else {
          out = out.replaceAll("\\s+android:" + q + "\\s*=\\s*\"[^\"]*\"", "");
        }
      }
      // aapt1 takes no forward reference "@id/x" to an id that a later element of the file creates: make it "@+id/x"
      if (!values) out = out.replace("=\"@id/", "=\"@+id/");
      if (values) {
        out = ID_TAG.matcher(out).replaceAll("<item type=\"id\" name=\"$1\"/>");
        Matcher m = ATTR_TAG.matcher(out);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
          String tag = m.group();
          if (tag.contains("name=\"android:")) tag = FORMAT.matcher(tag).replaceAll("");
          m.appendReplacement(sb, Matcher.quoteReplacement(tag));
        }
        m.appendTail(sb);
        out = sb.toString();
      }
      if (!out.equals(in)) Files.writeString(f, out);
    }
  }

  /** type/name -> id for each "int name = 0x7f..." (or "name = 0x7f..." in a static block) of a committed R.java (styleable skipped). */
  static Map<String, Long> parseCommittedR(Path r) throws IOException {
    String src = Files.readString(r).replaceAll("(?s)/\\*.*?\\*/", "").replaceAll("//[^\n]*", "");
    Map<String, Long> out = new LinkedHashMap<>();
    Matcher cls = Pattern.compile("class\\s+(\\w+)\\s*\\{").matcher(src);
    List<Integer> starts = new ArrayList<>();
    List<String> names = new ArrayList<>();
    while (cls.find()) { starts.add(cls.end()); names.add(cls.group(1)); }
    for (int i = 0; i < names.size(); i++) {
      String type = names.get(i);
      if (type.equals("R") || type.equals("styleable")) continue;
      int end = i + 1 < names.size() ? starts.get(i + 1) : src.length();
      Matcher f = Pattern.compile("\\b(?:int\\s+)?(\\w+)\\s*=\\s*(0x[0-9a-fA-F]+|-?\\d+)\\s*;").matcher(src.substring(starts.get(i), end));
      while (f.find()) out.put(type + "/" + f.group(1), Long.decode(f.group(2)) & 0xffffffffL);
    }
    return out;
  }

  static void findCommittedR(Path root, Map<String, Path> out) throws IOException {
    if (!Files.isDirectory(root)) return;
    List<Path> rs;
    try (Stream<Path> s = Files.walk(root)) { rs = s.filter(f -> f.getFileName().toString().equals("R.java")).collect(Collectors.toList()); }
    for (Path p : rs) {
      Matcher m = Pattern.compile("^\\s*package\\s+([\\w.]+)\\s*;", Pattern.MULTILINE).matcher(Files.readString(p));
      if (m.find() && out.put(m.group(1), p.toAbsolutePath()) != null) fail("two committed R.java for package " + m.group(1));
    }
  }

  static void run(List<String> cmd) throws Exception {
    if (verbose) System.out.println("[android-prep] " + String.join(" ", cmd));
    Process pr = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    String out = new String(pr.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    int rc = pr.waitFor();
    if (rc != 0) {
      System.err.println(out);
      fail("exit " + rc + ": " + String.join(" ", cmd));
    }
    for (String l : out.split("\n")) if (verbose || l.contains("error")) System.out.println(l);   // aapt warns a lot
  }

  static String capture(List<String> cmd) throws Exception {
    Process pr = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    String out = new String(pr.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    if (pr.waitFor() != 0) fail(out + "\nfailed: " + String.join(" ", cmd));
    return out;
  }

  static void fail(String msg) { System.err.println("[android-prep] FAILED: " + msg); System.exit(1); }

  static List<Path> readList(Path f) throws IOException {
    if (!Files.isRegularFile(f)) return List.of();
    return Arrays.stream(Files.readString(f).trim().split(Pattern.quote(File.pathSeparator) + "|\\R"))
        .map(String::trim).filter(s -> !s.isEmpty()).map(s -> Paths.get(s).toAbsolutePath()).distinct().collect(Collectors.toList());
  }

  static boolean hasFiles(Path dir) throws IOException {
    try (Stream<Path> s = Files.walk(dir)) { return s.anyMatch(Files::isRegularFile); }
  }

  static void unzip(Path zip, Path to, Predicate<String> want) throws IOException {
    try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
      for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
        if (e.isDirectory() || !want.test(e.getName())) continue;
        Path out = to.resolve(e.getName()).normalize();
        if (!out.startsWith(to)) throw new IOException("bad zip entry " + e.getName() + " in " + zip);
        Files.createDirectories(out.getParent());
        Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    try (Stream<Path> s = Files.walk(p)) {
      for (Path f : (Iterable<Path>) s.sorted(Comparator.reverseOrder())::iterator) Files.delete(f);
    }
  }
}
