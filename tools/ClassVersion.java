// Lowers the class file version of a library's classes to Java 17's (61) when it was built for a newer Java
// (eu.davidea:flexible-adapter 5.1.0 is Java 21 bytecode that javac 17 and the Java 17 test JVM refuse).
// Run by tools/android-res.sh:  java tools/ClassVersion.java <classes dir> < <class paths, one per line>
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.RandomAccessFile;
import java.nio.file.Path;

public class ClassVersion {
    static final int JAVA_17 = 61;

    public static void main(String[] args) throws Exception {
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            if (!line.endsWith(".class")) continue;
            try (RandomAccessFile f = new RandomAccessFile(Path.of(args[0], line).toFile(), "rw")) {
                f.seek(6);
                if (f.readUnsignedShort() > JAVA_17) {
                    f.seek(6);
                    f.writeShort(JAVA_17);
                }
            }
        }
    }
}
