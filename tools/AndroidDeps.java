import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;

/**
 * Writes build/android-deps.pom: a flat, pinned list of every AAR and jar that the top-level
 * Android libraries in build/android-deps.txt need, each with its real type (aar or jar) and
 * exclusions *:*, so Maven resolves exactly that list and nothing else.
 *
 * Why: the POMs of androidx/compose (written by Gradle) name AAR dependencies without
 * <type>aar</type> and pin version ranges like [1.7.6], so Maven's own transitive resolution
 * either looks for jars that do not exist or stops at "Could not resolve version conflict".
 * This does what Gradle does: the highest version of each group:artifact wins, the
 * <dependencyManagement> of a reached POM (Gradle's constraints, e.g. all of androidx.lifecycle at
 * one version) raises the versions it names, a Kotlin-multiplatform root (collection) keeps the
 * version of its platform artifact (collection-jvm, ui-android), and the type is the one whose
 * file the repository really has.
 *
 * Run (only when build/android-deps.txt changes; commit the result):
 *   java tools/AndroidDeps.java build/android-deps.txt build/android-deps.pom
 * POMs and artifacts are fetched with mvn itself (dependency:resolve on a scratch POM in
 * target/android-deps-fetch), into the local repository (-Dmaven.repo.local is honoured).
 */
public class AndroidDeps {
    static final String REPO_PROP = System.getProperty("maven.repo.local");
    static final Path LOCAL = REPO_PROP != null ? Paths.get(REPO_PROP)
            : Paths.get(System.getProperty("user.home"), ".m2", "repository");
    static final Path SCRATCH = Paths.get("target", "android-deps-fetch");
    static final Map<String, String> pomCache = new HashMap<>();
    static final Set<String> missingPoms = new TreeSet<>();   // g:a:v to fetch
    static final Set<String> absent = new HashSet<>();         // g:a:type:v the repository does not have

    // the app pom declares these itself
    static boolean skipped(String ga) {
        return ga.startsWith("org.jetbrains.kotlin:kotlin-stdlib") || ga.startsWith("org.jetbrains.kotlin:kotlin-test")
                || ga.equals("org.jetbrains.kotlin:kotlin-reflect")
                // multiplatform wrappers of androidx, the old support library and build-time tools: not for Android here
                || ga.startsWith("org.jetbrains.compose.") || ga.startsWith("org.jetbrains.androidx.")
                || ga.startsWith("com.android.support:") || ga.startsWith("com.android.databinding:")
                || ga.startsWith("com.guardsquare:") || ga.startsWith("org.jetbrains.kotlinx:kotlinx-coroutines-test")
                // simple-xml's StAX and XmlPull: Android has its own parsers
                || ga.startsWith("stax:") || ga.startsWith("xpp3:") || ga.startsWith("xmlbeans:");
    }

    record Dep(String g, String a, String v, String scope) { String ga() { return g + ":" + a; } }

    public static void main(String[] args) throws Exception {
        List<Dep> roots = new ArrayList<>();
        for (String line : Files.readAllLines(Paths.get(args[0]))) {
            line = line.replaceAll("#.*", "").trim();
            if (line.isEmpty()) continue;
            String[] p = line.split(":");
            roots.add(new Dep(p[0], p[1], p[2], p.length > 3 ? p[3] : "compile"));
        }
        Map<String, String> selected = new TreeMap<>();
        Map<String, String> scopeOf = new HashMap<>();
        Set<String> reached = new TreeSet<>();
        for (int pass = 1; ; pass++) {
            selected.clear();
            for (Dep r : roots) selected.merge(r.ga(), r.v(), AndroidDeps::max);
            missingPoms.clear();
            closure(roots, selected, scopeOf, reached);
            if (missingPoms.isEmpty()) break;
            System.err.println("android-deps: pass " + pass + ", fetching " + missingPoms.size() + " POMs");
            Set<String> batch = new TreeSet<>();
            for (String gav : missingPoms) { String[] p = gav.split(":"); batch.add(p[0] + ":" + p[1] + ":pom:" + p[2]); }
            fetch(batch);
            for (String gav : missingPoms) pomCache.remove(gav);
            if (pass > 40) throw new IllegalStateException("POMs still missing: " + missingPoms);
        }
        // the type of each artifact: the one its file exists for (packaging first, then the other one)
        Map<String, String> type = new TreeMap<>();
        for (String ga : reached) {
            String[] p = ga.split(":");
            String pom = pom(p[0], p[1], selected.get(ga));
            String packaging = pom == null ? "jar" : Optional.ofNullable(tag(pom.replaceAll("(?s)<parent>.*?</parent>", ""), "packaging")).orElse("jar");
            type.put(ga, packaging.equals("aar") ? "aar" : "jar");
        }
        for (int round = 0; round < 3; round++) {
            Set<String> batch = new TreeSet<>();
            for (Map.Entry<String, String> e : type.entrySet())
                if (e.getValue() != null) batch.add(gatv(e.getKey(), e.getValue(), selected.get(e.getKey())));
            Set<String> failed = fetch(batch);
            if (failed.isEmpty()) break;
            for (Map.Entry<String, String> e : type.entrySet()) {
                if (e.getValue() == null || !failed.contains(gatv(e.getKey(), e.getValue(), selected.get(e.getKey())))) continue;
                String other = e.getValue().equals("aar") ? "jar" : "aar";
                // neither file: a Gradle-metadata-only root (KMP); its platform artifact is listed instead
                e.setValue(absent.contains(gatv(e.getKey(), other, selected.get(e.getKey()))) ? null : other);
            }
        }
        StringBuilder out = new StringBuilder();
        out.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n")
           .append("<!-- GENERATED by: java tools/AndroidDeps.java ").append(args[0]).append(' ').append(args[1])
           .append("\n     from the top-level list in ").append(args[0]).append(". Do not edit by hand. -->\n")
           .append("<project xmlns=\"http://maven.apache.org/POM/4.0.0\">\n  <modelVersion>4.0.0</modelVersion>\n")
           .append("  <groupId>local.build</groupId>\n  <artifactId>android-deps</artifactId>\n  <version>1</version>\n")
           .append("  <packaging>pom</packaging>\n  <dependencies>\n");
        int aars = 0, jars = 0;
        for (String ga : reached) {
            String t = type.get(ga);
            if (t == null) continue;
            if (t.equals("aar")) aars++; else jars++;
            String[] p = ga.split(":");
            String scope = scopeOf.getOrDefault(ga, "compile");
            out.append("    <dependency><groupId>").append(p[0]).append("</groupId><artifactId>").append(p[1])
               .append("</artifactId><version>").append(selected.get(ga)).append("</version>")
               .append(t.equals("jar") ? "" : "<type>" + t + "</type>")
               .append(scope.equals("compile") ? "" : "<scope>" + scope + "</scope>")
               .append("<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>\n");
        }
        out.append("  </dependencies>\n</project>\n");
        Files.writeString(Paths.get(args[1]), out);
        System.err.println("android-deps: " + aars + " aars, " + jars + " jars -> " + args[1]);
    }

    static String gatv(String ga, String type, String v) {
        String[] p = ga.split(":");
        return p[0] + ":" + p[1] + ":" + type + ":" + v;
    }

    /** Resolves g:a:type:v coordinates with mvn; returns those the repository does not have. */
    static Set<String> fetch(Set<String> coords) throws IOException, InterruptedException {
        Set<String> failed = new TreeSet<>();
        Set<String> todo = new TreeSet<>(coords);
        todo.removeIf(c -> { String[] p = c.split(":"); return Files.isRegularFile(LOCAL.resolve(path(p[0], p[1], p[3], p[2]))); });
        while (!todo.isEmpty()) {
            StringBuilder pom = new StringBuilder("<project xmlns=\"http://maven.apache.org/POM/4.0.0\"><modelVersion>4.0.0</modelVersion>"
                    + "<groupId>local.build</groupId><artifactId>android-deps-fetch</artifactId><version>1</version><packaging>pom</packaging><dependencies>\n");
            for (String c : todo) {
                String[] p = c.split(":");
                pom.append("<dependency><groupId>").append(p[0]).append("</groupId><artifactId>").append(p[1]).append("</artifactId><type>")
                   .append(p[2]).append("</type><version>").append(p[3])
                   .append("</version><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>\n");
            }
            pom.append("</dependencies></project>\n");
            Files.createDirectories(SCRATCH);
            Files.writeString(SCRATCH.resolve("pom.xml"), pom);
            List<String> cmd = new ArrayList<>(List.of("mvn", "-B", "-q", "-f", SCRATCH.resolve("pom.xml").toString(),
                    "org.apache.maven.plugins:maven-dependency-plugin:3.8.1:resolve"));
            if (REPO_PROP != null) cmd.add("-Dmaven.repo.local=" + REPO_PROP);
            Process proc = new ProcessBuilder(cmd).redirectErrorStream(true).start();
            String log = new String(proc.getInputStream().readAllBytes());
            if (proc.waitFor() == 0) break;
            Set<String> notFound = new TreeSet<>();
            Matcher m = Pattern.compile("([A-Za-z0-9_.\\-]+:[A-Za-z0-9_.\\-]+:(?:aar|jar|pom):[A-Za-z0-9_.\\-]+)").matcher(log);
            while (m.find()) if (todo.contains(m.group(1))) notFound.add(m.group(1));
            if (notFound.isEmpty()) throw new IllegalStateException("mvn failed:\n" + log);
            failed.addAll(notFound);
            absent.addAll(notFound);
            todo.removeAll(notFound);
        }
        return failed;
    }

    static void closure(List<Dep> roots, Map<String, String> selected, Map<String, String> scopeOf, Set<String> reached) throws IOException {
        boolean changed = true;
        while (changed) {
            changed = false;
            reached.clear();
            scopeOf.clear();
            Map<String, String> constraintsSeen = new HashMap<>();
            Deque<String> todo = new ArrayDeque<>();
            for (Dep r : roots) { todo.add(r.ga()); mergeScope(scopeOf, r.ga(), r.scope()); }
            while (!todo.isEmpty()) {
                String ga = todo.poll();
                if (!reached.add(ga)) continue;
                String[] p = ga.split(":");
                for (Dep c : constraints(p[0], p[1], selected.get(ga))) constraintsSeen.merge(c.ga(), c.v(), AndroidDeps::max);
                for (Dep d : deps(p[0], p[1], selected.get(ga))) {
                    if (skipped(d.ga())) continue;
                    String before = selected.get(d.ga());
                    String after = before == null ? d.v() : max(before, d.v());
                    if (!after.equals(before)) { selected.put(d.ga(), after); changed = true; }
                    String oldScope = scopeOf.get(d.ga());
                    mergeScope(scopeOf, d.ga(), scopeOf.get(ga));
                    if (!Objects.equals(oldScope, scopeOf.get(d.ga()))) reached.remove(d.ga());   // walk again with the stronger scope
                    todo.add(d.ga());
                }
            }
            for (String ga : reached) {
                String v = selected.get(ga), c = constraintsSeen.get(ga);
                for (String suffix : new String[] {"-jvm", "-android"}) {   // root follows its platform artifact
                    String platform = selected.get(ga + suffix);
                    if (platform != null && reached.contains(ga + suffix)) c = c == null ? platform : max(c, platform);
                }
                for (String suffix : new String[] {"-jvm", "-android"})      // platform artifact follows its root's constraint
                    if (ga.endsWith(suffix)) {
                        String rc = constraintsSeen.get(ga.substring(0, ga.length() - suffix.length()));
                        if (rc != null) c = c == null ? rc : max(c, rc);
                    }
                if (c != null && compare(c, v) > 0) { selected.put(ga, c); changed = true; }
            }
        }
    }

    static void mergeScope(Map<String, String> m, String ga, String scope) {
        m.merge(ga, scope == null ? "compile" : scope, (x, y) -> x.equals("compile") || y.equals("compile") ? "compile" : x);
    }

    static List<Dep> deps(String g, String a, String v) throws IOException {
        String pom = pom(g, a, v);
        List<Dep> res = new ArrayList<>();
        if (pom == null) return res;
        Map<String, String> managed = new HashMap<>();
        Matcher dm = Pattern.compile("<dependencyManagement>(.*?)</dependencyManagement>", Pattern.DOTALL).matcher(pom);
        String body = pom;
        if (dm.find()) {
            for (String d : blocks(dm.group(1))) managed.put(tag(d, "groupId") + ":" + tag(d, "artifactId"), tag(d, "version"));
            body = pom.substring(0, dm.start()) + pom.substring(dm.end());
        }
        body = body.replaceAll("(?s)<build>.*?</build>", "").replaceAll("(?s)<profiles>.*?</profiles>", "");
        for (String d : blocks(body)) {
            String scope = Optional.ofNullable(tag(d, "scope")).orElse("compile");
            if (!(scope.equals("compile") || scope.equals("runtime"))) continue;
            if ("true".equals(tag(d, "optional"))) continue;
            String dg = tag(d, "groupId"), da = tag(d, "artifactId"), dv = tag(d, "version");
            if (dv == null) dv = managed.get(dg + ":" + da);
            if (dv == null || dv.contains("${")) { System.err.println("skip (no version) " + dg + ":" + da + " in " + g + ":" + a + ":" + v); continue; }
            res.add(new Dep(dg, da, plain(dv), "compile"));
        }
        return res;
    }

    static List<Dep> constraints(String g, String a, String v) throws IOException {
        String pom = pom(g, a, v);
        List<Dep> res = new ArrayList<>();
        if (pom == null) return res;
        Matcher dm = Pattern.compile("<dependencyManagement>(.*?)</dependencyManagement>", Pattern.DOTALL).matcher(pom);
        if (dm.find())
            for (String d : blocks(dm.group(1))) {
                String dv = tag(d, "version");
                if (dv != null && !dv.contains("${") && !"import".equals(tag(d, "scope")))
                    res.add(new Dep(tag(d, "groupId"), tag(d, "artifactId"), plain(dv), "compile"));
            }
        return res;
    }

    static List<String> blocks(String s) {
        List<String> r = new ArrayList<>();
        Matcher m = Pattern.compile("<dependency>(.*?)</dependency>", Pattern.DOTALL).matcher(s);
        while (m.find()) r.add(m.group(1).replaceAll("(?s)<exclusions>.*?</exclusions>", ""));
        return r;
    }

    static String tag(String s, String t) {
        Matcher m = Pattern.compile("<" + t + ">\\s*(.*?)\\s*</" + t + ">", Pattern.DOTALL).matcher(s);
        return m.find() ? m.group(1) : null;
    }

    /** "[1.7.6]" or "[1.0,2.0)" -> lower bound. */
    static String plain(String v) {
        v = v.trim();
        if (v.startsWith("[") || v.startsWith("(")) v = v.substring(1).split("[,\\])]")[0];
        return v.trim();
    }

    static String max(String x, String y) { return compare(x, y) >= 0 ? x : y; }

    static int compare(String x, String y) {
        String[] a = x.split("[.-]"), b = y.split("[.-]");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            String p = i < a.length ? a[i] : null, q = i < b.length ? b[i] : null;
            if (p == null) return q.matches("\\d+") ? -1 : 1;   // 1.0 < 1.0.1, 1.0 > 1.0-alpha01
            if (q == null) return p.matches("\\d+") ? 1 : -1;
            boolean pn = p.matches("\\d+"), qn = q.matches("\\d+");
            int c = pn && qn ? Long.compare(Long.parseLong(p), Long.parseLong(q)) : pn ? 1 : qn ? -1 : p.compareTo(q);
            if (c != 0) return c;
        }
        return 0;
    }

    static String path(String g, String a, String v, String ext) {
        return g.replace('.', '/') + "/" + a + "/" + v + "/" + a + "-" + v + "." + ext;
    }

    /** The POM from the local repository; null (and noted for the next fetch) when not there yet. */
    static String pom(String g, String a, String v) throws IOException {
        String key = g + ":" + a + ":" + v;
        if (pomCache.containsKey(key)) return pomCache.get(key);
        Path local = LOCAL.resolve(path(g, a, v, "pom"));
        String text = null;
        if (Files.isRegularFile(local)) text = Files.readString(local);
        else if (absent.contains(g + ":" + a + ":pom:" + v)) System.err.println("no pom: " + key);
        else missingPoms.add(key);
        pomCache.put(key, text);
        return text;
    }
}
